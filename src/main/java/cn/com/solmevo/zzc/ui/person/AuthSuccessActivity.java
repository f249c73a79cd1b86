/*
 * Shows the outcome of an authentication request from the AuthDetail in the "authDetail" extra,
 * with a retry popup on failure, a tappable phone number and a self-closing countdown. onCreate
 * binds the views and calls showStatus, which sets the texts by status, builds the phone span and
 * starts a Timer whose ticks are posted to the UI thread. Clicks go to onClickEffective. The
 * popup's own listener sets the AuthDetail's type and opens the authentication form. onDestroy
 * stops the timer, then unbinds.
 */
package cn.com.solmevo.zzc.ui.person;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.callback.PopupView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.presenter.MessagePresenter;
import cn.com.solmevo.zzc.ui.view.dialog.AuthPopupWindow;

import java.util.Timer;
import java.util.TimerTask;

public class AuthSuccessActivity extends BaseActivity<MessagePresenter> implements PopupView {
  private final String tag = AuthSuccessActivity.class.getSimpleName();
  Unbinder unbinder;
  @BindView(R.id.top_bar)
  NavigationBar topBar;
  @BindView(R.id.root_view)
  RelativeLayout rootView;
  @BindView(R.id.status_iv)
  ImageView statusIv;
  @BindView(R.id.status_tv)
  TextView statusTv;
  @BindView(R.id.content_tip_tv)
  TextView contentTipTv;
  @BindView(R.id.result_tv)
  TextView resultTv;
  @BindView(R.id.content_tv)
  TextView contentTv;
  @BindView(R.id.time_tv)
  TextView timeTv;
  @BindView(R.id.tip2_tv)
  TextView tip2Tv;
  @BindView(R.id.tip2_ll)
  LinearLayout tip2Ll;
  @BindView(R.id.again_auth_btn)
  Button againAuthBtn;
  @BindView(R.id.home_tv)
  TextView homeTv;
  @BindView(R.id.phone_tv)
  TextView phoneTv;
  private AuthDetail authDetail;
  protected Timer timer;
  /**
   * Remaining countdown in milliseconds, lowered by 1000 on each tick on the UI thread.
   */
  private int countdownMs = 5000;
  /**
   * Gates both starting the timer in showStatus and stopping it in onDestroy. This class never
   * reassigns it, so the countdown always runs.
   */
  private boolean countdownEnabled = true;
  private AuthPopupWindow authPopup;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_auth_success);
    if (presenter != null) {
      presenter.setView(this);
      super.presenter.setContext(this);
    }
    unbinder = ButterKnife.bind(this);
    showStatus();
  }

  private void showStatus() {
    Bundle b = getIntent().getExtras();
    authDetail = (AuthDetail) b.getSerializable("authDetail");
    // Only statuses 2, 3 and 4 set the texts. Status 4 alone reveals contentTipTv and againAuthBtn
    // and shows the raw review reason.
    switch (authDetail.getStatus()) {
      case 2:
        statusIv.setImageResource(R.drawable.jieguo_gouxuan);
        statusTv.setText(R.string.auth_apply_tip_text);
        statusTv.setTextColor(ContextCompat.getColor(context, R.color.textColorBlue1));
        resultTv.setText(R.string.auth_apply_tip3_text);
        contentTv.setText(R.string.auth_apply_tip2_text);
        break;
      case 3:
        statusIv.setImageResource(R.drawable.jieguo_gouxuan);
        statusTv.setText(R.string.auth_successful_tip_text);
        statusTv.setTextColor(ContextCompat.getColor(context, R.color.textColorGreen1));
        resultTv.setText(R.string.auth_successful_tip3_text);
        contentTv.setText(R.string.auth_successful_tip2_text);
        break;
      case 4:
        statusIv.setImageResource(R.drawable.jieguo_shibai);
        statusTv.setText(R.string.auth_err_tip_text);
        contentTipTv.setVisibility(View.VISIBLE);
        statusTv.setTextColor(ContextCompat.getColor(context, R.color.textColorRedC1));
        resultTv.setText(authDetail.getReviewedReason());
        contentTv.setText(R.string.auth_err_tip2_text);
        againAuthBtn.setVisibility(View.VISIBLE);
        break;
    }
    // Drops the tap highlight, sets the partly clickable text and enables LinkMovementMethod,
    // without which the ClickableSpan would receive no taps.
    clearHighlight(phoneTv);
    phoneTv.setText(buildPhoneSpan());
    phoneTv.setMovementMethod(LinkMovementMethod.getInstance());
    topBar.setTitle(R.string.cert_status_text);
    topBar.getTitleTv().setGravity(Gravity.LEFT
            | Gravity.CENTER);
    topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
    timeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    timeTv.getPaint().setAntiAlias(true);
    if (countdownEnabled) {
      // Counts down once per second and closes the page when it reaches zero
      startTimer(new TimerTask() {
        @Override
        public void run() {
          // The TimerTask runs on the Timer's background thread, so the view update is posted to
          // timeTv's UI thread. With countdownMs at 5000 and a first tick at once, timeTv shows 5,
          // 4, 3, 2 and 1, then shows 0 on the sixth tick about five seconds in, when finish is
          // called.
          timeTv.post(new Runnable() {
            @Override
            public void run() {
              if (countdownMs <= 0) {
                timeTv.setText(String.valueOf(countdownMs));
                finish();
              } else {
                timeTv.setText(String.valueOf(countdownMs / 1000));
                countdownMs = countdownMs - 1000;
              }
            }
          });
        }
      }, 1000);
    }
    ViewUtils.setClickListener(againAuthBtn, this);
    ViewUtils.setClickListener(homeTv, this);
  }

  @Override
  protected boolean isEventBusEnabled() {
    return false;
  }

  @Override
  public void onClickEffective(View v) {
    switch (v.getId()) {
      case R.id.again_auth_btn:
        // Unlike the button in AuthStatusActivity, this keeps the page open and shows the popup.
        showAuthPopup(authDetail);
        break;
      case R.id.home_tv:
      case R.id.left_ll:
        finish();
        break;
    }
  }

  @Override
  protected void injectComponent(AppComponent appComponent) {
    DaggerPersonComponent.builder().initialize(appComponent).build().injectAuthSuccessActivity(this);
  }

  @Override
  protected void onDestroy() {
    if (presenter != null) {
      presenter.setView(null);
      super.presenter.setContext(null);
    }
    if (countdownEnabled) {
      stopTimer();
    }
    unbinder.unbind();
    super.onDestroy();
  }

  public void startTimer(TimerTask task, long ms) {
    // Cancels any earlier timer first, so at most one Timer runs; a null task leaves no timer at
    // all.
    stopTimer();
    if (task != null) {
      // 重新创建
      timer = new Timer();
      timer.schedule(task, 0, ms);
    }
  }

  public void stopTimer() {
    if (timer != null) {
      // A cancelled Timer cannot be scheduled again, so the field is cleared and startTimer
      // creates a new one.
      timer.cancel();
      timer = null;
    }
  }

  private void showAuthPopup(final AuthDetail authDetail) {
    // The popup is built once and reused. Its listener keeps the AuthDetail passed on this first
    // call, which is the same object held in the authDetail field.
    if (authPopup == null) {
      //实例化标签弹出
      authPopup = new AuthPopupWindow(this, new View.OnClickListener() {
        @Override
        public void onClick(View qView) {
          // personal_tv sets auth type 1 and ent_tv sets 2; any other id leaves the type unchanged
          // before the form opens.
          switch (qView.getId()) {
            case R.id.personal_tv://身份认证(个人）
              authDetail.setAuthType(1);
              break;
            case R.id.ent_tv://身份认证（企业）
              authDetail.setAuthType(2);
              break;
          }
          PageNavigator.startAuthIde(context, authDetail);
          authPopup.dismiss();
        }
      });
    }
    authPopup.toggle(rootView);
  }

  private CharSequence buildPhoneSpan() {
    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        PageNavigator.callPhoneWithPermission(AuthSuccessActivity.this, getString(R.string.phone_no_text));

      }
    };
    String src = getString(R.string.auth_phone_tip_text);
    String target = getString(R.string.phone_no_format_text);
    SpannableString span = new SpannableString(src);
    // The clickable range is the target.length() characters just before the final character of
    // src. For a 20-character src and an 11-character target, start is 8 and end is 19, which
    // covers indexes 8 to 18. src must be at least one character longer than target, or start goes
    // negative and setSpan throws.
    int start = src.length() - 1 - target.length();
    int end = src.length() - 1;
    span.setSpan(new ListenerClickableSpan(listener), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    return span;
  }

  private void clearHighlight(View widget) {
    // A transparent highlight color stops the TextView from tinting the span while it is tapped.
    if (widget instanceof TextView) {
      ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent));
    }
  }

  /**
   * ClickableSpan's onClick(View) also satisfies View.OnClickListener, so one method serves both
   * roles. It clears the highlight, then forwards to the wrapped listener.
   */
  class ListenerClickableSpan extends ClickableSpan implements View.OnClickListener {
    private final View.OnClickListener listener;

    public ListenerClickableSpan(View.OnClickListener listener) {
      this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
      clearHighlight(widget);
      listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      super.updateDrawState(ds);
      // Draws the span in red and removes the underline that ClickableSpan adds by default.
      ds.setColor(ContextCompat.getColor(context, R.color.textColorRedC1));
      ds.setUnderlineText(false);
    }
  }

}
