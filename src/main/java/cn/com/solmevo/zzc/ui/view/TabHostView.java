/*
 * A FragmentTabHost that can be built from XML attributes and passes every tab change unchanged to
 * the parent class.
 */
package cn.com.solmevo.zzc.ui.view;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

public class TabHostView extends FragmentTabHost {


    public TabHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onTabChanged(String tabId) {
        super.onTabChanged(tabId);
    }
}
