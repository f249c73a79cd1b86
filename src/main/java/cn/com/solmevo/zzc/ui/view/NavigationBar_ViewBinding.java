/*
 * Assigns each of NavigationBar's view fields by finding its id under a source view and casting it
 * to the field's type, and clears those fields again on unbind. The single-argument constructor
 * uses the bar itself as the source, which matches the bar inflating its layout into itself.
 */
package cn.com.solmevo.zzc.ui.view;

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

public class NavigationBar_ViewBinding implements Unbinder {
  private NavigationBar target;

  @UiThread
  public NavigationBar_ViewBinding(NavigationBar target) {
    // Passing the target twice makes the view's own hierarchy the search root.
    this(target, target);
  }

  @UiThread
  public NavigationBar_ViewBinding(NavigationBar target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws an IllegalStateException naming the quoted field
    // if the id is missing or the view has the wrong type, so a layout change fails here instead
    // of causing a later null dereference.
    target.leftIv = Utils.findRequiredViewAsType(source, R.id.left_iv, "field 'leftIv'", ImageView.class);
    target.leftLl = Utils.findRequiredViewAsType(source, R.id.left_ll, "field 'leftLl'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.rightLl = Utils.findRequiredViewAsType(source, R.id.right_ll, "field 'rightLl'", LinearLayout.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", CustomEditText.class);
    target.delSearchIv = Utils.findRequiredViewAsType(source, R.id.del_search_iv, "field 'delSearchIv'", ImageView.class);
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
    // These two fields are declared as plain View, so no cast type is needed.
    target.leftSpaceV = Utils.findRequiredView(source, R.id.left_space_v, "field 'leftSpaceV'");
    target.rightSpaceV = Utils.findRequiredView(source, R.id.right_space_v, "field 'rightSpaceV'");
    target.topBarLl = Utils.findRequiredViewAsType(source, R.id.top_bar_ll, "field 'topBarLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationBar target = this.target;
    // A second unbind throws, because target is cleared right below; each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the bar's references to its child views after unbinding.
    target.leftIv = null;
    target.leftLl = null;
    target.titleTv = null;
    target.rightTv = null;
    target.rightIv = null;
    target.rightLl = null;
    target.searchIv = null;
    target.searchEt = null;
    target.delSearchIv = null;
    target.searchRl = null;
    target.leftSpaceV = null;
    target.rightSpaceV = null;
    target.topBarLl = null;
  }
}
