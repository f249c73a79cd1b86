/*
 * Puts a subclass-made scrollable view between a header and a footer label kept just outside the
 * visible area, and turns a vertical drag at the view's top or bottom into scrolling of this whole
 * container. Touch handling decides when a drag starts and scrolls by half the finger distance. On
 * release it either snaps back or enters the refreshing state and calls onRefreshStarted, which
 * notifies the listener. While refreshing, touches go to the child and no new pull starts;
 * onRefreshComplete must be called to scroll back, reset the labels and allow pulling again.
 */
package cn.com.solmevo.zzc.ui.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solmevo.app.R;

/**
 * 下拉刷新/上拉加载的容器：上方提示、可刷新视图（包在 FrameLayout 中）、下方提示。
 * 在可刷新视图到顶时下拉、或（BOTH 模式）到底时上拉，拉过提示高度松手即开始刷新，
 * 刷新结束调用 onRefreshComplete。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView headerView;
    private final TextView footerView;
    /**
     * Label height, 60 dp: also the halved pull distance that triggers a refresh and the scroll
     * offset held while refreshing.
     */
    private final int labelHeight;
    private final int touchSlop;
    private PullMode mode = PullMode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private float initialY;
    private boolean beingDragged;
    /**
     * true when the current drag reveals the header (downward pull), false when it reveals the
     * footer.
     */
    private boolean pullingFromStart;
    private boolean refreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        labelHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerView = createLabel(context);
        LayoutParams headerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, labelHeight);
        // The negative margin puts the header just above the top edge, so only a negative scrollY
        // brings it into view; the footer mirrors this with a positive scrollY.
        headerParams.topMargin = -labelHeight;
        addView(headerView, headerParams);

        refreshableView = createRefreshableView(context);
        FrameLayout wrapper = new FrameLayout(context);
        wrapper.addView(refreshableView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Weight 1 with zero height lets the wrapper fill all the space between the two hidden
        // labels.
        addView(wrapper, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        footerView = createLabel(context);
        LayoutParams footerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, labelHeight);
        footerParams.bottomMargin = -labelHeight;
        addView(footerView, footerParams);
        resetLabels();
    }

    protected abstract T createRefreshableView(Context context);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(PullMode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    /**
     * 刷新开始，通知监听者
     *
     * @param fromStart true 下拉刷新，false 上拉加载
     */
    protected void onRefreshStarted(boolean fromStart) {
        if (onRefreshListener != null) {
            if (fromStart) {
                onRefreshListener.onPullDownToRefresh(this);
            } else {
                onRefreshListener.onPullUpToRefresh(this);
            }
        }
    }

    public void onRefreshComplete() {
        refreshing = false;
        scrollTo(0, 0);
        resetLabels();
    }

    private TextView createLabel(Context context) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        return label;
    }

    private void resetLabels() {
        headerView.setText(R.string.pull_to_refresh_pull_label);
        footerView.setText(R.string.pull_to_refresh_from_bottom_pull_label);
    }

    private void checkStartDrag(float dy) {
        // A downward pull is checked without looking at mode; an upward pull needs mode BOTH.
        // Movement within touchSlop never starts a drag.
        if (dy > touchSlop && isReadyForPullStart()) {
            beingDragged = true;
            pullingFromStart = true;
        } else if (dy < -touchSlop && mode == PullMode.BOTH && isReadyForPullEnd()) {
            beingDragged = true;
            pullingFromStart = false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    checkStartDrag(event.getY() - initialY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
        // Returning true once a drag starts takes the rest of the gesture from the child and sends
        // it to onTouchEvent.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                beingDragged = false;
                // Claims the gesture only if a pull could start, so when the content is scrolled
                // mid-way the touch is left for others.
                return isReadyForPullStart() || (mode == PullMode.BOTH && isReadyForPullEnd());
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - initialY;
                if (!beingDragged) {
                    checkStartDrag(dy);
                }
                if (beingDragged) {
                    // 拉动距离减半，拉过提示高度显示“松开刷新”
                    int scroll = pullingFromStart ? Math.min(0, Math.round(-dy / 2)) : Math.max(0, Math.round(-dy / 2));
                    scrollTo(0, scroll);
                    TextView label = pullingFromStart ? headerView : footerView;
                    if (Math.abs(scroll) >= labelHeight) {
                        label.setText(R.string.pull_to_refresh_release_label);
                    } else {
                        resetLabels();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    // A release past the label height starts refreshing; a shorter one just
                    // scrolls back with no callback.
                    if (Math.abs(getScrollY()) >= labelHeight) {
                        setRefreshing(pullingFromStart);
                    } else {
                        scrollTo(0, 0);
                    }
                }
                return true;
        }
        return false;
    }

    private void setRefreshing(boolean fromStart) {
        refreshing = true;
        // Holds the container so the active label stays fully visible while the refresh runs.
        scrollTo(0, fromStart ? -labelHeight : labelHeight);
        (fromStart ? headerView : footerView).setText(R.string.pull_to_refresh_refreshing_label);
        onRefreshStarted(fromStart);
    }

    /**
     * 列表为空或第一项完全可见
     */
    protected static boolean isFirstItemVisible(AbsListView listView) {
        Adapter adapter = listView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        if (listView.getFirstVisiblePosition() == 0 && listView.getChildCount() > 0) {
            // The first row counts as fully visible only when its top is not above the top
            // padding; a missing or empty adapter also counts as ready.
            return listView.getChildAt(0).getTop() >= listView.getPaddingTop();
        }
        return false;
    }

    /**
     * 列表为空或最后一项完全可见
     */
    protected static boolean isLastItemVisible(AbsListView listView) {
        Adapter adapter = listView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        int lastIndex = adapter.getCount() - 1;
        if (listView.getLastVisiblePosition() == lastIndex && listView.getChildCount() > 0) {
            View last = listView.getChildAt(listView.getChildCount() - 1);
            // Mirrors isFirstItemVisible: the last row must be the adapter's last position and end
            // at or above the bottom padding.
            return last.getBottom() <= listView.getHeight() - listView.getPaddingBottom();
        }
        return false;
    }
}
