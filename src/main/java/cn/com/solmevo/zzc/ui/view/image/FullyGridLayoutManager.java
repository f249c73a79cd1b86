/*
 * Grid layout manager that reports it cannot scroll vertically, so its RecyclerView leaves
 * vertical scrolling to an enclosing scroll view.
 */
package cn.com.solmevo.zzc.ui.view.image;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 嵌在ScrollView中的网格：自身不滚动，全部条目展开显示
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
