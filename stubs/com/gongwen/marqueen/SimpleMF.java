// Stand-in for com.gongwen.marqueen.SimpleMF (the item factory of a SimpleMarqueeView: one TextView per text),
// written from its callers in this app.
package com.gongwen.marqueen;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SimpleMF<E extends CharSequence> {
    private final Context context;
    final List<E> data = new ArrayList<>();
    final List<TextView> views = new ArrayList<>();

    public SimpleMF(Context context) {
        this.context = context;
    }

    public void setData(List<E> data) {
        this.data.clear();
        this.views.clear();
        for (E text : data) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setSingleLine(true);
            this.data.add(text);
            this.views.add(view);
        }
    }
}
