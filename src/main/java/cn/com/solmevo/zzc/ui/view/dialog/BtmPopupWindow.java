/*
 * Shows a titled list in a popup anchored to the bottom of the screen. toggle shows it at full
 * width at the bottom of the parent and dims the activity window to 40% alpha; the dismiss
 * listener restores full opacity. setAdapter installs the list adapter and calls fitListHeight.
 * That sets a first height estimate, then resizes the list on the first global layout pass to its
 * laid-out children, capped at maxHeight.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;

public class BtmPopupWindow extends PopupWindow {
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private Activity activity;
    private View contentView;
    /**
     * Upper bound in pixels on the list height applied after layout.
     */
    private int maxHeight = 0;
    /**
     * Cleared after the first layout-pass resize and never set back. Only one resize happens per
     * popup instance, even if fitListHeight runs again and adds another listener.
     */
    private boolean pendingHeightAdjust = true;

    public BtmPopupWindow(final Activity activity, int dropDownHeight, int maxHeight,
                          int titleRes) {
        super(activity);
        this.activity = activity;
        this.contentView = LayoutInflater.from(activity).inflate(R.layout.bottom_dialog, null);
        ButterKnife.bind(this, contentView);
        this.setContentView(contentView);
        //窗口大小
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.maxHeight = maxHeight;
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //焦点在窗口上出现
        this.setFocusable(true);
        //点击边框外消失
        this.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup on platform
        // versions that require one.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        titleTv.setText(titleRes);
        this.update();
    }

    public void setAdapter(ListAdapter adapter) {
        this.listView.setAdapter(adapter);
        fitListHeight();
    }

    public void fitListHeight() {
        ListAdapter adapter;
        if ((adapter = this.listView.getAdapter()) == null){
            return;
        }
        // Pre-layout estimate: sums the unconstrained measured height of every item, adds the last
        // item's height again, and adds one divider per item. For example, three 40 px items with
        // 2 px dividers give 120 + 40 + 6 = 166 px.
        int totalHeight = 0;
        int lastHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, this.listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
            lastHeight = listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = this.listView.getLayoutParams();
        params.height = totalHeight + lastHeight + (this.listView.getDividerHeight() * (adapter.getCount()));

        this.listView.setLayoutParams(params);
        this.listView.requestLayout();
        // Runs after layout to replace the estimate with the real size. Positions with no attached
        // child return null from getChildAt and are skipped.
        this.listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!pendingHeightAdjust) return;
                ListAdapter adapter = listView.getAdapter();
                if (adapter == null) return;

                int totalHeight = 0;
                int itemCount = adapter.getCount();
                for (int i = 0; i < itemCount; i++) {
                    View listItem = listView.getChildAt(i);
                    if (listItem == null) continue;
                    listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    // Uses each child's laid-out height and counts dividers only between items.
                    // The same three items give 120 + 4 = 124 px, and a maxHeight of 100 trims
                    // that to 100.
                    totalHeight += listItem.getHeight();
                    if (i < (itemCount - 1)) totalHeight += listView.getDividerHeight();
                }

                ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
                layoutParams.height = Math.min(totalHeight, maxHeight);
                listView.setLayoutParams(layoutParams);
                pendingHeightAdjust = false;
            }
        });
    }

    public ListAdapter getAdapter(){
        return this.listView.getAdapter();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * Opens the popup when hidden and dismisses it when shown; the dimming applied here is undone
     * only by the dismiss listener.
     */
    public void toggle(View parent) {
        if (!this.isShowing()) {
            WindowManager.LayoutParams lp = this.activity.getWindow().getAttributes();
            lp.alpha = 0.4f;
            this.activity.getWindow().setAttributes(lp);
            this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }else {
            this.dismiss();
        }
    }
}
