// Stand-in for com.tubb.smrv.SwipeMenuListView (a ListView whose rows can be swiped to show a menu), written from its callers in this app.
// The app only uses it as the list inside its pull-to-refresh view and sets no swipe menus, so it is a plain ListView.
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
