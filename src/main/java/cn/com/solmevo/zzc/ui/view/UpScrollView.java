/*
 * A ScrollView that on every touch event stops its grandparent view from intercepting touches,
 * then lifts that block during an upward drag once the content left below the scroll offset fits
 * within the screen height, so an outer container can take over the gesture.
 */
package cn.com.solmevo.zzc.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ScrollView;

@SuppressLint("AppCompatCustomView")
public class UpScrollView extends ScrollView {
    private int screenHeight;//屏幕的高度
    private float downY;//手指按下时的Y值
    /**
     * Latest vertical scroll offset, kept current by onScrollChanged for the move check.
     */
    private int scrollY;
    private int childHeight;

    public UpScrollView(Context context) {
        super(context);
        initScreenHeight(context);

    }

    public UpScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScreenHeight(context);
    }

    public UpScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScreenHeight(context);

    }

    //获取屏幕的高度
    private void initScreenHeight(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Runs before each action, so every event starts with the grandparent blocked again; it
        // expects at least two ancestor levels.
        getParent().getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Set only on down, so dy in later moves is measured from the press point.
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = ev.getY();
                float dy = moveY - downY;
                int childContentHeight = getChildAt(0).getMeasuredHeight();
                childHeight = childContentHeight;
                // Example: content 3000, scrollY 1200 gives 1800; with a 1920 screen and dy below
                // zero, interception is allowed.
                int distanceToBottom = childContentHeight - scrollY;
                if (dy < 0 && distanceToBottom <= screenHeight) {
                    //手指上滑且剩余高度不超过屏幕高度时，允许父视图拦截事件
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:

                break;
        }
        // The actual scrolling is still done by ScrollView for every action.
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrollY = t;
    }
}
