/*
 * Finds the home fragment's banner, search bar, service entry rows, headline marquee and personal
 * area inside a given root view and assigns them to the fragment's fields; unbind clears the same
 * fields. A binder is good for one bind/unbind cycle, after which unbind throws.
 */
package cn.com.solmevo.zzc.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.CustomEditText;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * source must be the fragment's inflated root; each lookup throws if the id is missing or the
   * view has a different type, so the layout must contain all nineteen views.
   */
  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // The Banner and SimpleMarqueeView types come from third-party libraries, so the layout must
    // declare those exact classes for the type check to pass.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.scanLl = Utils.findRequiredViewAsType(source, R.id.scan_ll, "field 'scanLl'", LinearLayout.class);
    target.messageLl = Utils.findRequiredViewAsType(source, R.id.message_ll, "field 'messageLl'", LinearLayout.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    // searchEt is typed as the app's CustomEditText rather than a plain EditText, so the layout
    // must use that class.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", CustomEditText.class);
    target.topBarLl = Utils.findRequiredViewAsType(source, R.id.top_bar_ll, "field 'topBarLl'", LinearLayout.class);
    target.trusteeshipRl = Utils.findRequiredViewAsType(source, R.id.trusteeship_rl, "field 'trusteeshipRl'", RelativeLayout.class);
    target.insuranceRl = Utils.findRequiredViewAsType(source, R.id.insurance_rl, "field 'insuranceRl'", RelativeLayout.class);
    target.creditRl = Utils.findRequiredViewAsType(source, R.id.credit_rl, "field 'creditRl'", RelativeLayout.class);
    target.profit2Rl = Utils.findRequiredViewAsType(source, R.id.profit2_rl, "field 'profit2Rl'", RelativeLayout.class);
    target.chargeRl = Utils.findRequiredViewAsType(source, R.id.charge_rl, "field 'chargeRl'", RelativeLayout.class);
    target.waybillRl = Utils.findRequiredViewAsType(source, R.id.waybill_rl, "field 'waybillRl'", RelativeLayout.class);
    target.conversionRl = Utils.findRequiredViewAsType(source, R.id.conversion_rl, "field 'conversionRl'", RelativeLayout.class);
    target.policyRl = Utils.findRequiredViewAsType(source, R.id.policy_rl, "field 'policyRl'", RelativeLayout.class);
    target.peccancyRl = Utils.findRequiredViewAsType(source, R.id.peccancy_rl, "field 'peccancyRl'", RelativeLayout.class);
    target.repairRl = Utils.findRequiredViewAsType(source, R.id.repair_rl, "field 'repairRl'", RelativeLayout.class);
    target.headlineContentMv = Utils.findRequiredViewAsType(source, R.id.headline_content_mv, "field 'headlineContentMv'", SimpleMarqueeView.class);
    target.personalLl = Utils.findRequiredViewAsType(source, R.id.personal_ll, "field 'personalLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // Reading and clearing target before touching fields means a repeated call fails fast rather
    // than nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null here so the fragment keeps no
    // views after unbind; a field added to one list must be added to the other.
    target.banner = null;
    target.scanLl = null;
    target.messageLl = null;
    target.searchIv = null;
    target.searchLl = null;
    target.searchEt = null;
    target.topBarLl = null;
    target.trusteeshipRl = null;
    target.insuranceRl = null;
    target.creditRl = null;
    target.profit2Rl = null;
    target.chargeRl = null;
    target.waybillRl = null;
    target.conversionRl = null;
    target.policyRl = null;
    target.peccancyRl = null;
    target.repairRl = null;
    target.headlineContentMv = null;
    target.personalLl = null;
  }
}
