// Stand-in for com.gongwen.marqueen.util.OnItemClickListener (a tap on a marquee item), written from its callers in this app.
package com.gongwen.marqueen.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {
    void onItemClickListener(V view, E data, int position);
}
