/*
 * A two-list picker screen: provinces on the left and a pinned-header list on the right with one
 * section per province. Province data comes from the application-wide cache when it is non-empty,
 * otherwise from the presenter's loadCityList. Tapping a left row scrolls the right list to that
 * province's section. Scrolling the right list moves the left highlight to the section at the top.
 * The shared syncScroll flag lets a tap-driven scroll skip exactly one scroll callback, so the two
 * lists do not fight.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.ProvinceAdapter;
import cn.com.solmevo.zzc.adapter.ProvinceCityAdapter;
import cn.com.solmevo.zzc.callback.ProvinceListView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerSaleRentComponent;
import cn.com.solmevo.zzc.network.response.entity.Province;
import cn.com.solmevo.zzc.presenter.CityPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.List;

public class ProvinceActivity extends BaseActivity<CityPresenter> implements ProvinceListView{

    private static final String TAG = ProvinceActivity.class.getSimpleName();
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.left_list_view)
    ListView leftListView;
    @BindView(R.id.right_list_view)
    PinnedHeaderListView rightListView;
    @BindView(R.id.curr_city_tv)
    TextView currCityTv;

    /**
     * Set in onCreate and released in onDestroy after super.onDestroy.
     */
    Unbinder unbinder;

    private ProvinceAdapter provinceAdapter;
    private ProvinceCityAdapter rightAdapter;

    // false while a left-list click drives the right list, so onScroll skips one sync
    private boolean syncScroll = true;

    private boolean pendingReset = false;

    /**
     * Refilled in place and never reassigned. The click and scroll handlers index it by position,
     * so index i must be both left row i and right section i.
     */
    private ArrayList<Province> provinces = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province);

        unbinder = ButterKnife.bind(this);

        // The view and context are attached only when injection supplied a presenter, and
        // onDestroy detaches them the same way.
        if(presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initViews();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerSaleRentComponent.builder().initialize(appComponent).build().injectProvinceActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check runs on every resume, so a cache that is null or empty triggers a fresh load
        // each time the screen returns.
        if(ZZCApplication.getInstance().getProvinces() == null || ZZCApplication.getInstance().getProvinces().size() == 0) {
            presenter.loadCityList();
        } else {
            showProvinces(ZZCApplication.getInstance().getProvinces());
        }
        currCityTv.setText(ZZCApplication.getInstance().getCity().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the activity is torn down.
        if(presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.left_ll:
                try {
                    finish();
                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
    }

    private void initViews() {
        topBar.setTitle(R.string.sel_city_text);
        topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);

        rightAdapter = new ProvinceCityAdapter(context);
        rightListView.setAdapter(rightAdapter);
        // Both adapters start on the same, still empty, list and are refreshed by showProvinces.
        rightAdapter.setProvinces(provinces);

        provinceAdapter = new ProvinceAdapter(context);
        provinceAdapter.setItems(provinces);
        leftListView.setAdapter(provinceAdapter);

        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing the flag makes the scroll callback caused by the setSelection below
                // skip one sync, because the left highlight has just been set here.
                syncScroll = false;
                int size = provinces.size();
                for (int i = 0; i < size; i++) {
                    if (i == position) {
                        provinces.get(i).setSelect(true);
                    } else {
                        provinces.get(i).setSelect(false);
                    }
                }
                provinceAdapter.notifyDataSetChanged();

                // The right list has one header row before each section's items, so the target row
                // is the sum of (items + 1) over all earlier sections. For example, with position
                // 2 and sections of 3 and 5 items, (3+1)+(5+1) = 10, which is the header row of
                // section 2.
                int rightSection = 0;
                for (int i = 0; i < position; i++) {
                    rightSection += rightAdapter.getItemCountInSection(i) + 1;
                }
                rightListView.setSelection(rightSection);
            }
        });

        rightListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // These fields start at 0 to match showProvinces, which selects the first province.
            int previousIndex = 0;
            int currentIndex = 0;
            int leftScrollPosition = 0;
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only the idle state is handled. It aligns the left list with the ends of the
                // right list once scrolling stops.
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        //让左ListView滑到最后1个
                        if(rightListView.getLastVisiblePosition() == rightListView.getCount()-1) {
                            leftListView.setSelection(130);
                        }
                        //让左ListView滑到第1个
                        if(rightListView.getFirstVisiblePosition() == 0) {
                            leftListView.setSelection(0);
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if(syncScroll) {
                    // The section of the right list's first visible row decides which single
                    // province is selected.
                    for (int i = 0; i < provinces.size(); i++) {
                        if (i == rightAdapter.getSectionForPosition(rightListView.getFirstVisiblePosition())) {
                            provinces.get(i).setSelect(true);
                            currentIndex = i;
                        } else {
                            provinces.get(i).setSelect(false);
                        }
                    }
                    // The left adapter is refreshed and the left list nudged only when the top
                    // section actually changed, not on every scroll frame.
                    if (currentIndex != previousIndex) {
                        provinceAdapter.notifyDataSetChanged();
                        //如果偏移到最底部的，左边的ListView跟着右边滑动
                        previousIndex = currentIndex;
                        if(previousIndex == leftListView.getLastVisiblePosition()) {
                            leftScrollPosition = currentIndex;
                            leftListView.setSelection(leftScrollPosition);
                        }
                        //如果偏移到第一个的，左边的ListView跟着右边滑动
                        if (currentIndex == leftListView.getFirstVisiblePosition()) {
                            // The left list lands one row above the current one so that the row
                            // stays visible. Math.max keeps the position at 0 when the current
                            // index is the first row.
                            leftScrollPosition = Math.max(0, currentIndex - 1);
                            leftListView.setSelection(leftScrollPosition);
                        }
                        //当滑到最后一个的时候，要把最后1个显示出来
                        if(firstVisibleItem+visibleItemCount == totalItemCount -1){
                            leftListView.setSelection(130);
                        }
                    }
                } else {
                    // This is the callback skipped after a left-list tap. Re-enabling the flag
                    // here means only that one callback is ignored.
                    syncScroll = true;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        finish();
    }

    @Override
    public void showProvinces(List<Province> provinces) {
        // The caller's list is copied into the shared field. An empty input leaves both lists
        // empty and selects nothing.
        this.provinces.clear();
        if(provinces.size() > 0) {
            this.provinces.addAll(provinces);
            // The first province is highlighted so the left list agrees with a right list that
            // starts at section 0.
            this.provinces.get(0).setSelect(true);
        }
        provinceAdapter.notifyDataSetChanged();
        rightAdapter.setProvinces(this.provinces);
    }
}
