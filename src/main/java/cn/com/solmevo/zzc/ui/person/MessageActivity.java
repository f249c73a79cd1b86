/*
 * Shows a message screen with two tabs. onCreate sets the layout, binds the views and attaches the
 * presenter. initView then sets up the navigation bar and creates one MessageFragment per title
 * id, two in all. It hands the titles and fragments to a RecordAdapter on the pager and attaches
 * the tab strip to that pager. The only click handled is left_ll, which closes the screen.
 * onDestroy detaches the presenter.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.adapter.RecordAdapter;
import cn.com.solmevo.zzc.callback.HelpView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.presenter.NotificationPresenter;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.NotScrollViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<NotificationPresenter> implements HelpView {

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.tab_view)
    SmartTabLayout tabView;
    @BindView(R.id.view_pager)
    NotScrollViewPager viewPager;
    @BindView(R.id.content_view)
    RelativeLayout contentView;

    /**
     * The order here sets the tab order. Each id also tells its fragment which message type it
     * loads.
     */
    private List<Integer> titleResIds = new ArrayList<>();

    Unbinder unbinder;

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the annotated fields can be found.
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initView();
    }

    private void initView() {
        topBar.setTitle(R.string.my_msg_text);
        topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.hideRight();

        List<MessageFragment> fragments = new ArrayList<>();
        titleResIds.add(R.string.msg_title_text);
        titleResIds.add(R.string.msg_title2_text);
        // Creates one fragment per title. The first title maps to message type 1 and the second to
        // type 2 in MessageFragment's constructor.
        for (int i = 0; i < titleResIds.size(); i++) {
            fragments.add(new MessageFragment(titleResIds.get(i)));
        }
        RecordAdapter recordAdapter = new RecordAdapter(getSupportFragmentManager(), context, titleResIds, fragments);

        viewPager.setNoScroll(false);
        viewPager.setAdapter(recordAdapter);
        // The tab strip is attached after the adapter is set, so the tabs take their pages from
        // that adapter.
        tabView.setViewPager(viewPager);
    }

    @Override
    public void onClickEffective(View view) {
        if (view.getId() == R.id.left_ll) {
            finish();
        }
    }

    @Override
    public void onItemClickEffective(AdapterView parent, View view, int position, long id) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds a person component over the app component and injects this activity through it.
        DaggerPersonComponent.builder().initialize(appComponent).build().injectMessageActivity(this);
    }

    @Override
    public void onDestroy() {
        // Clears the view and context set in onCreate before the base class tears down.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }
}
