/*
 * Pulls the same way as its base class, but sends refresh callbacks to a listener whose methods
 * receive this type.
 */
package cn.com.solmevo.zzc.ui.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 可侧滑菜单列表的下拉刷新容器，拉动与刷新同 {@link PullToRefreshBase}，回调带本类类型
 */
public abstract class PullToRefreshSwipeBase<T extends View> extends PullToRefreshBase<T> {

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshSwipeBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshSwipeBase<V> refreshView);
    }

    private OnRefreshListener<T> onRefreshListener;

    public PullToRefreshSwipeBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    @Override
    protected void onRefreshStarted(boolean fromStart) {
        if (onRefreshListener != null) {
            if (fromStart) {
                onRefreshListener.onPullDownToRefresh(this);
            } else {
                onRefreshListener.onPullUpToRefresh(this);
            }
        }
    }
}
