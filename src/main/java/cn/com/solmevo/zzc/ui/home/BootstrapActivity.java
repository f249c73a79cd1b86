/*
 * Shows a full-screen, three-page introduction in a ViewPager with a circle indicator. Only the
 * last page shows the button. The button stores a preference value, opens the welcome page and
 * closes this activity. The back key is passed to BackKeyHelper, and the activity uses no event
 * bus and no injected dependencies.
 */
package cn.com.solmevo.zzc.ui.home;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.CircleIndicator;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.util.BackKeyHelper;
import cn.com.solmevo.zzc.util.PreferenceUtils;
import cn.com.solmevo.zzc.util.ViewUtils;

/**
 * 初始化介绍页面活动
 * <p>
 * 通过翻页的方式依次介绍
 */

public class BootstrapActivity extends BaseActivity {

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.indicator)
    CircleIndicator indicator;

    private WelcomePagerAdapter pagerAdapter;
    private BackKeyHelper backPressHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        // Hides the status bar so the introduction images fill the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Binding must come after setContentView, since pager and indicator are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        pagerAdapter = new WelcomePagerAdapter();
        pager.setAdapter(pagerAdapter);
        backPressHelper = new BackKeyHelper(this);
        // The pager gets its adapter first, so it already has its three pages when the indicator
        // is attached.
        indicator.setViewPager(pager);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onClickEffective(View view) {
        // Only the experience button reacts; the button is only given this activity as listener on
        // the third page.
        switch (view.getId()) {
            case R.id.experience_immediately:
                completeBootstrap();
                break;

            default:
                break;
        }
    }

    /**
     * Left empty because this activity needs nothing from the app component.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key's handling, including whether the event counts as consumed, is left
            // entirely to the helper.
            return backPressHelper.handleKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void completeBootstrap() {
        // Writes "1" under key first_bootstrap in the evcat_data preferences before navigating
        // away.
        PreferenceUtils.putString(this, "evcat_data", "first_bootstrap", "1");
        PageNavigator.startWelcome(this, false);
        // Finishing removes the introduction from the back stack once the welcome page starts.
        finish();
    }

    /**
     * 欢迎页面的页面适配器
     */
    private class WelcomePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Fixed at three, matching cases 0 to 2 below; a higher position would get a page with
            // no image set.
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object returned by instantiateItem is its view, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent because the view is added to the container by hand below.
            View createdView = getLayoutInflater().inflate(R.layout.welcome_sub_view, null);
            switch (position) {
                case 0:
                    ImageView imageView = (ImageView) createdView.findViewById(R.id.image_view);
                    imageView.setImageResource(R.drawable.yindaoye1);
                    // The first two pages hide the button, so the introduction can only be
                    // completed from the last page.
                    createdView.findViewById(R.id.experience_immediately).setVisibility(View.GONE);
                    break;
                case 1:
                    ImageView imageView2 = (ImageView) createdView.findViewById(R.id.image_view);
                    imageView2.setImageResource(R.drawable.yindaoye2);
                    createdView.findViewById(R.id.experience_immediately).setVisibility(View.GONE);
                    break;
                case 2:
                    ImageView imageView3 = (ImageView) createdView.findViewById(R.id.image_view);
                    imageView3.setImageResource(R.drawable.yindaoye3);
                    // Registering the activity as listener routes the button tap to
                    // onClickEffective and then completeBootstrap.
                    ViewUtils.setClickListener(createdView.findViewById(R.id.experience_immediately), BootstrapActivity.this);
                    View tmpView = createdView.findViewById(R.id.experience_immediately);
                    tmpView.setVisibility(View.VISIBLE);
                    break;
            }
            container.addView(createdView, 0);
            return createdView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the view itself, so it can be removed directly.
            container.removeView((View) object);
        }
    }
}
