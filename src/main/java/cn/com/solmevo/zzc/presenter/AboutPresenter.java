/*
 * Presenter for the about screen that only stores the injected ApiClient and adds no requests or
 * event handlers of its own.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.AboutView;

import javax.inject.Inject;

/**
 * 关于界面
 */
public class AboutPresenter extends BasePresenter<AboutView> implements AboutInfoView {
	private final static String TAG = AboutPresenter.class.getSimpleName();

	@Inject
	public AboutPresenter(ApiClient model) {
		this.model=model;
	}
}
