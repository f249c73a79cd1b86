package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory {
    private final MembersInjector<FeedbackPresenter> membersInjector;
    private final Provider<ApiClient> appModelProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public FeedbackPresenterFactory(MembersInjector<FeedbackPresenter> membersInjector, Provider<ApiClient> appModelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appModelProvider != null;
        this.appModelProvider = appModelProvider;
    }

    public FeedbackPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector, new FeedbackPresenter(appModelProvider.get()));
    }
    public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> membersInjector, Provider<ApiClient> appModelProvider) {
        return new FeedbackPresenterFactory(membersInjector, appModelProvider);
    }


}
