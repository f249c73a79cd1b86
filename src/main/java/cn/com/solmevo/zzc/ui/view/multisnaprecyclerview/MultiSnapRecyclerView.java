/*
 * RecyclerView that attaches a LinearSnapHelper when built, so once a fling or drag stops, the
 * item nearest the center is snapped into place.
 */
package cn.com.solmevo.zzc.ui.view.multisnaprecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 滑动停止后自动对齐到条目的RecyclerView，一次可滑过多个条目
 */
public class MultiSnapRecyclerView extends RecyclerView {

    public MultiSnapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinearSnapHelper().attachToRecyclerView(this);
    }
}
