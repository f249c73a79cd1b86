/*
 * Paints the header of the section holding the first visible row over the list's children, using
 * an adapter that also implements PinnedHeaderSource. dispatchDraw asks that source for the
 * section view, measures it to the inner width and shifts it up when the next section's first row
 * reaches it. The header view is kept between frames and passed back as the convertView only while
 * the section's view type is unchanged.
 */
package cn.com.solmevo.zzc.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组头吸顶的ListView：当前第一个可见条目所在分组的头部固定绘制在顶部，
 * 下一个分组头到达时把它顶上去
 */
public class PinnedHeaderListView extends ListView {

    public interface PinnedHeaderSource {
        boolean isSectionPosition(int position);

        int getSectionForPosition(int position);

        View getSectionView(int section, View convertView, ViewGroup parent);

        int getSectionViewType(int section);
    }

    private PinnedHeaderSource source;
    private View headerView;
    private int headerViewType = -1;

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The adapter must implement PinnedHeaderSource or this cast fails; clearing the header
        // and type stops a view from the old adapter being reused.
        source = (PinnedHeaderSource) adapter;
        headerView = null;
        headerViewType = -1;
        super.setAdapter(adapter);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (source == null || getChildCount() == 0 || getAdapter().getCount() == 0) {
            return;
        }
        int first = getFirstVisiblePosition();
        int section = source.getSectionForPosition(first);
        int viewType = source.getSectionViewType(section);
        headerView = source.getSectionView(section, viewType == headerViewType ? headerView : null, this);
        headerViewType = viewType;

        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        // A positive fixed height in the header's layout params is used exactly; otherwise the
        // header takes its own wanted height.
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        headerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        int headerHeight = headerView.getMeasuredHeight();
        headerView.layout(0, 0, width, headerHeight);

        // 下一个分组头把当前吸顶头顶上去
        int top = getPaddingTop();
        int offset = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTop() >= top + headerHeight) {
                break;
            }
            if (source.isSectionPosition(first + i)) {
                // Example: with a 40 px header and no top padding, a section row whose top is at
                // 25 gives an offset of -15, so the header is drawn 15 px above the top edge.
                offset = child.getTop() - top - headerHeight;
                break;
            }
        }

        canvas.save();
        canvas.translate(getPaddingLeft(), top + offset);
        headerView.draw(canvas);
        canvas.restore();
    }
}
