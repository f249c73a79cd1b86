/*
 * Connects LongRentFragment's twenty view fields to views found under a source view, then clears
 * them on unbind. There is only a constructor that takes a source view, so the caller supplies the
 * root view to search, which should be the fragment's inflated layout. The fields must not be used
 * after unbind, because each one is set back to null. The binding holds the fragment only until
 * unbind, which drops that reference as well.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.filter.DropDownMenu;

public class LongRentFragment_ViewBinding implements Unbinder {
  private LongRentFragment target;

  /**
   * Every field is filled in this constructor, so the fragment's views are ready as soon as it
   * returns.
   */
  @UiThread
  public LongRentFragment_ViewBinding(LongRentFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under the source view and casts the view to the stated class; it
    // throws if the view is absent or of another type.
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.cityArrowIv = Utils.findRequiredViewAsType(source, R.id.city_arrow_iv, "field 'cityArrowIv'", ImageView.class);
    target.cityLl = Utils.findRequiredViewAsType(source, R.id.city_ll, "field 'cityLl'", LinearLayout.class);
    target.messageLl = Utils.findRequiredViewAsType(source, R.id.message_ll, "field 'messageLl'", LinearLayout.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    // The search field and the drop-down menu are the app's own view classes, so the layout must
    // declare those exact types.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", CustomEditText.class);
    target.topBarLl = Utils.findRequiredViewAsType(source, R.id.top_bar_ll, "field 'topBarLl'", LinearLayout.class);
    target.toolLeftBgIv = Utils.findRequiredViewAsType(source, R.id.tool_left_bg_iv, "field 'toolLeftBgIv'", ImageView.class);
    target.toolLeftRl = Utils.findRequiredViewAsType(source, R.id.tool_left_rl, "field 'toolLeftRl'", RelativeLayout.class);
    target.feedbackLl = Utils.findRequiredViewAsType(source, R.id.feedback_ll, "field 'feedbackLl'", LinearLayout.class);
    target.queLl = Utils.findRequiredViewAsType(source, R.id.que_ll, "field 'queLl'", LinearLayout.class);
    target.securityLl = Utils.findRequiredViewAsType(source, R.id.security_ll, "field 'securityLl'", LinearLayout.class);
    target.phoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
    target.toolRightLl = Utils.findRequiredViewAsType(source, R.id.tool_right_ll, "field 'toolRightLl'", LinearLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'dropDownMenu'", DropDownMenu.class);
    target.helpIv = Utils.findRequiredViewAsType(source, R.id.help_iv, "field 'helpIv'", ImageView.class);
    target.helpLl = Utils.findRequiredViewAsType(source, R.id.help_ll, "field 'helpLl'", LinearLayout.class);
    // The root view is bound last, but the order does not matter because the lookups do not depend
    // on one another.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the reference is cleared, and the fields are nulled
    // through that local.
    LongRentFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null so the fragment holds none of these views after
    // unbinding.
    target.cityTv = null;
    target.cityArrowIv = null;
    target.cityLl = null;
    target.messageLl = null;
    target.searchIv = null;
    target.searchLl = null;
    target.searchEt = null;
    target.topBarLl = null;
    target.toolLeftBgIv = null;
    target.toolLeftRl = null;
    target.feedbackLl = null;
    target.queLl = null;
    target.securityLl = null;
    target.phoneLl = null;
    target.msgTv = null;
    target.toolRightLl = null;
    target.dropDownMenu = null;
    target.helpIv = null;
    target.helpLl = null;
    target.rootView = null;
  }
}
