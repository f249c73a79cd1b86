/*
 * Swipe-menu version of the pull-to-refresh list: builds a SwipeMenuListView with an empty,
 * unselectable header view and takes pull readiness from the base helpers on the first and last
 * rows. setAdapter and setOnItemClickListener forward to that list, and refresh callbacks arrive
 * through the PullToRefreshSwipeBase listener type.
 */
package cn.com.solmevo.zzc.ui.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.tubb.smrv.SwipeMenuListView;

/**
 * 下拉刷新的侧滑菜单列表
 */
public class PullToRefreshSwipeListView extends PullToRefreshSwipeBase<SwipeMenuListView> {

    public PullToRefreshSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SwipeMenuListView createRefreshableView(Context context) {
        SwipeMenuListView listView = new SwipeMenuListView(context);
        // 如下拉刷新库：列表头部留给下拉提示，列表项的位置从 1 起（调用处取 position - 1）
        listView.addHeaderView(new FrameLayout(context), null, false);
        return listView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return isFirstItemVisible(getRefreshableView());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        // Upward pulls use this only when the mode is BOTH.
        return isLastItemVisible(getRefreshableView());
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }
}
