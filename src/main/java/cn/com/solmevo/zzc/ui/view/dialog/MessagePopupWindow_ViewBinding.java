/*
 * Assigns each view field of a MessagePopupWindow from the view tree passed as source, and clears
 * those fields on unbind. Every id is required: a missing view, or one of another class, throws an
 * IllegalStateException naming the field. unbind nulls the stored window first and then the seven
 * fields, so a second call throws because the stored window is already null.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class MessagePopupWindow_ViewBinding implements Unbinder {
  private MessagePopupWindow target;

  @UiThread
  public MessagePopupWindow_ViewBinding(MessagePopupWindow target, View source) {
    this.target = target;

    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtn'", Button.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
    target.dialogRl = Utils.findRequiredViewAsType(source, R.id.dialog_rl, "field 'dialogRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the window into a local before clearing it lets the method null the fields after the
    // binding itself has let go of the window.
    MessagePopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBtn = null;
    target.titleTv = null;
    target.timeTv = null;
    target.msgTv = null;
    target.contentLl = null;
    target.delIv = null;
    target.dialogRl = null;
  }
}
