/*
 * Shows the result of an authentication request carried in the launching intent as an AuthDetail
 * under the "authDetail" extra, and picks text, color and icon by its status. onCreate attaches
 * the presenter, binds the views, then fills them in showStatus. Clicks arrive through
 * onClickEffective, which either opens the authentication form again or closes the page. onDestroy
 * reverses onCreate by detaching the presenter and unbinding.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.callback.DialogView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.presenter.BlankPresenter;

public class AuthStatusActivity extends BaseActivity<BlankPresenter> implements DialogView {
  private final String tag = AuthStatusActivity.class.getSimpleName();
  Unbinder unbinder;
  @BindView(R.id.top_bar)
  NavigationBar topBar;
  @BindView(R.id.status_tv)
  TextView statusTv;
  @BindView(R.id.tip1_tv)
  TextView tip1Tv;
  @BindView(R.id.auth_btn)
  Button authBtn;
  @BindView(R.id.status_iv)
  ImageView statusIv;
  private AuthDetail authDetail;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, which looks the views up in the window.
    setContentView(R.layout.activity_auth_status);
    if (presenter != null) {
      presenter.setView(this);
      super.presenter.setContext(this);
    }
    unbinder = ButterKnife.bind(this);
    showStatus();

  }

  private void showStatus() {
    // The extras must be present and hold an AuthDetail under "authDetail"; otherwise either b or
    // authDetail is null and a read below throws a NullPointerException.
    Bundle b = getIntent().getExtras();
    authDetail = (AuthDetail) b.getSerializable("authDetail");
    topBar.setTitle(R.string.cert_status_text);
    topBar.getTitleTv().setGravity(Gravity.LEFT
            | Gravity.CENTER);
    topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
    ViewUtils.setClickListener(authBtn, this);
    // Only statuses 2, 3 and 4 change the views, and any other value leaves the layout's defaults.
    // Status 4 is the only case that shows authBtn and fills tip1Tv with the formatted review
    // reason.
    switch (authDetail.getStatus()) {
      case 2:
        authBtn.setVisibility(View.GONE);
        statusTv.setText(R.string.auth_examine_text);
        statusTv.setTextColor(ContextCompat.getColor(context, R.color.textColorBlackC2));
        statusIv.setImageResource(R.drawable.jieguo_gouxuan);
        break;
      case 3:
        authBtn.setVisibility(View.GONE);
        statusTv.setText(R.string.auth_successful_text);
        statusTv.setTextColor(ContextCompat.getColor(context, R.color.textColorGreen1));
        statusIv.setImageResource(R.drawable.jieguo_gouxuan);
        break;
      case 4:
        statusTv.setVisibility(View.VISIBLE);
        authBtn.setVisibility(View.VISIBLE);
        statusTv.setText(R.string.not_pass_state_text);
        tip1Tv.setText(ViewUtils.formatReason(authDetail.getReviewedReason()));
        statusIv.setImageResource(R.drawable.ic_error);
        tip1Tv.setTextColor(ContextCompat.getColor(context, R.color.textColorRedC1));
        break;
    }
  }


  @Override
  protected boolean isEventBusEnabled() {
    return false;
  }

  @Override
  public void onClickEffective(View v) {
    switch (v.getId()) {
      case R.id.auth_btn:
        // Reopens the authentication form with the same AuthDetail and finishes, so this page is
        // not left beneath it.
        PageNavigator.startAuthIde(context, authDetail);
        finish();
        break;
      case R.id.left_ll:
        finish();
        break;
    }
  }

  @Override
  protected void injectComponent(AppComponent appComponent) {
    DaggerPersonComponent.builder().initialize(appComponent).build().injectAuthStatusActivity(this);
  }

  @Override
  protected void onDestroy() {
    // Detaches the presenter before unbinding. unbind then nulls the bound fields and would throw
    // if it were called a second time.
    if (presenter != null) {
      presenter.setView(null);
      super.presenter.setContext(null);
    }
    unbinder.unbind();
    super.onDestroy();
  }
}
