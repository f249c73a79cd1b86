/*
 * Implements a two-pane filter screen for long-rent vehicle models: condition groups on the left,
 * each group's items under pinned headers on the right. The intent extras supply the groups, the
 * request form, the type-name and city conditions and the two price flags. Every selection change
 * calls refreshFilter, which rebuilds the form's condition list and asks the presenter to reload;
 * the presenter answers through showModels, which shows the match count. A left click jumps the
 * right list to that group's section, and right-list scrolling highlights the group on the left.
 * Cancel resets all selections, and OK posts the form on the event bus and closes.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.adapter.ConditionFilterAdapter;
import cn.com.solmevo.zzc.adapter.LRFilterLeftAdapter;
import cn.com.solmevo.zzc.callback.VehicleModelsView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerSaleRentComponent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.request.LRVehicleModelForm;
import cn.com.solmevo.zzc.network.response.entity.LRConditionItem;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelCond;
import cn.com.solmevo.zzc.presenter.VehicleModelPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements VehicleModelsView so the presenter can hand loaded models back through showModels.
 */
public class LRFilterActivity extends BaseActivity<VehicleModelPresenter> implements VehicleModelsView{

    private static final String TAG = LRFilterActivity.class.getSimpleName();
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.ok_ll)
    LinearLayout okLl;
    @BindView(R.id.btn_ll)
    LinearLayout btnLl;
    @BindView(R.id.left_list_view)
    ListView leftListView;
    @BindView(R.id.right_list_view)
    PinnedHeaderListView rightListView;
    @BindView(R.id.num_tv)
    TextView numTv;
    Unbinder unbinder;

    // false while a left-list click drives the right list, so onScroll skips one sync
    private boolean syncScroll = true;

    private ConditionFilterAdapter rightAdapter;
    private LRFilterLeftAdapter leftAdapter;

    /**
     * The same group objects back both adapters and refreshFilter, so a selection flag changed
     * here is seen everywhere. The last group is handled as a value range rather than a pick list.
     */
    private ArrayList<LRVehicleModelCond> filterLeftInfoList = new ArrayList<>();
    //价格梯度
    private String leftPriceFlag;
    private String rightPriceFlag;
    //查询车型请求参数
    private LRVehicleModelForm vehicleModelForm;
    //长租车型车型名条件
    private LRVehicleModelCond typeNameCond;
    //长租车型城市名条件
    private LRVehicleModelCond cityCodeCond;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lr_activity_filter);

        unbinder = ButterKnife.bind(this);

        // The view and context must be attached before initViews, because initViews already starts
        // a load whose result arrives in showModels.
        if(presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initViews();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerSaleRentComponent.builder().initialize(appComponent).build().injectFilterActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter first so a response that arrives late cannot reach this
        // activity's views.
        if(presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
        // Unbinding clears the bound view fields, so no view may be touched after this point.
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
        // The extras bundle must carry every key read here; the group list replaces the empty list
        // the field was created with.
        filterLeftInfoList = (ArrayList<LRVehicleModelCond>) getIntent().getExtras().getSerializable("filterLeftInfoList");
        vehicleModelForm = (LRVehicleModelForm) getIntent().getExtras().getSerializable("vehicleModelForm");
        typeNameCond = (LRVehicleModelCond) getIntent().getExtras().getSerializable("typeNameCond");
        cityCodeCond = (LRVehicleModelCond) getIntent().getExtras().getSerializable("cityCodeCond");
        leftPriceFlag = getIntent().getExtras().getString("leftPriceFlag");
        rightPriceFlag = getIntent().getExtras().getString("rightPriceFlag");
        topBar.setTitle(R.string.filter_title_text);
        topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);

        // The count stays 0 until the first load calls showModels.
        numTv.setText(String.valueOf(0));
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every group except the last gets only its first item selected, and the last
                // group's first item is deselected with its range reset to 0..100. Each group
                // needs at least one item, or get(0) throws.
                int size = filterLeftInfoList.size();
                for (int i = 0; i < size; i++) {
                    LRVehicleModelCond vehicleModelCond = filterLeftInfoList.get(i);
                    if (i != (size-1)) {
                        for (LRConditionItem item : vehicleModelCond.getCondItem()) {
                            item.setSelect(false);
                        }
                        vehicleModelCond.getCondItem().get(0).setSelect(true);
                    } else {
                        vehicleModelCond.getCondItem().get(0).setSelect(false);
                        vehicleModelCond.getCondItem().get(0).setLeftValue(0);
                        vehicleModelCond.getCondItem().get(0).setRightValue(100);
                    }
                }
                // The adapter is redrawn first, and then refreshFilter rebuilds the conditions and
                // reloads the count.
                rightAdapter.notifyDataSetChanged();
                refreshFilter();
            }
        });

        okLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form carries whatever conditions the last refreshFilter call put into it.
                EventBusManager.getInstance().post(vehicleModelForm);
                finish();
            }
        });

        rightAdapter = new ConditionFilterAdapter(context, leftPriceFlag, rightPriceFlag, new ConditionFilterAdapter.ConditionSelectListener() {
            @Override
            public void onConditionSelected(int groupPosition, int childPosition, int selectedTag) {
                // Any toggle in the right list rebuilds the conditions and requests a new count.
                refreshFilter();
            }
        });
        rightAdapter.setConditions(filterLeftInfoList);
        rightListView.setAdapter(rightAdapter);

        leftAdapter = new LRFilterLeftAdapter(context);
        leftAdapter.setItems(filterLeftInfoList);
        leftListView.setAdapter(leftAdapter);

        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moving the right list below fires onScroll, and this flag makes that one event
                // skip re-highlighting, so the clicked group stays selected.
                syncScroll = false;
                int size = filterLeftInfoList.size();
                for (int i = 0; i < size; i++) {
                    if (i == position) {
                        filterLeftInfoList.get(i).setSelect(true);
                    } else {
                        filterLeftInfoList.get(i).setSelect(false);
                    }
                }
                leftAdapter.notifyDataSetChanged();

                // Each section takes one header row plus its items. With 3 and 4 items in sections
                // 0 and 1, a click on group 2 gives (3+1)+(4+1)=9, which is the header row of
                // group 2.
                int rightSection = 0;
                for (int i = 0; i < position; i++) {
                    rightSection += rightAdapter.getItemCountInSection(i) + 1;
                }
                rightListView.setSelection(rightSection);
            }
        });

        rightListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // These fields belong to this listener only: previousIndex is the group last
            // highlighted, and currentIndex is the group found on the latest scroll.
            int previousIndex = 0;
            int currentIndex = 0;
            int leftScrollPosition = 0;
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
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
                    for (int i = 0; i < filterLeftInfoList.size(); i++) {
                        // The section of the right list's first visible row decides which group is
                        // selected.
                        if (i == rightAdapter.getSectionForPosition(rightListView.getFirstVisiblePosition())) {
                            filterLeftInfoList.get(i).setSelect(true);
                            currentIndex = i;
                        } else {
                            filterLeftInfoList.get(i).setSelect(false);
                        }
                    }
                    // The left adapter is redrawn only when the section changes, not on every
                    // scroll frame.
                    if (currentIndex != previousIndex) {
                        leftAdapter.notifyDataSetChanged();
                        //如果偏移到最底部的，左边的ListView跟着右边滑动
                        previousIndex = currentIndex;
                        // When the highlighted group sits at the left list's first or last visible
                        // row, the left list is repositioned.
                        if(previousIndex == leftListView.getLastVisiblePosition()) {
                            leftListView.setSelection(leftScrollPosition);
                        }
                        //如果偏移到第一个的，左边的ListView跟着右边滑动
                        if (currentIndex == leftListView.getFirstVisiblePosition()) {
                            leftListView.setSelection(leftScrollPosition);
                        }
                        //当滑到最后一个的时候，要把最后1个显示出来
                        if(firstVisibleItem+visibleItemCount == totalItemCount -1){
                            leftListView.setSelection(130);
                        }
                    }
                } else {
                    // Clearing the flag here means a left click suppresses exactly one onScroll.
                    syncScroll = true;
                }
            }
        });

        // The first load uses the form exactly as received, which fills the count before the user
        // changes anything.
        presenter.loadVehicleModels(true, 0, vehicleModelForm);
    }

    /**
     * The list is rebuilt from scratch: typeNameCond is added only when its first item is
     * selected, and cityCodeCond is always added. For every group except the last, a selected item
     * at index 0 is ignored. So a group with items 0, 1 and 2, where 1 and 2 are selected, adds a
     * condition holding items 1 and 2. A group where only item 0 is selected adds nothing. In the
     * last group any selected item counts.
     */
    private void refreshFilter() {
        vehicleModelForm.getConds().clear();
        boolean hasSelect = false;
        int size = filterLeftInfoList.size();
        if(typeNameCond.getCondItem().get(0).isSelect()) {
            vehicleModelForm.getConds().add(typeNameCond);
        }
        vehicleModelForm.getConds().add(cityCodeCond);
        for (int i = 0; i < size; i++) {
            LRVehicleModelCond vehicleModelCond = filterLeftInfoList.get(i);
            // A new condition is built so that the group's own item list is left unchanged, but
            // the chosen item objects themselves are shared with it.
            LRVehicleModelCond newModelCond = new LRVehicleModelCond();
            newModelCond.setKey(vehicleModelCond.getKey());
            List<LRConditionItem> conditionItems = new ArrayList<>();
            int itemSize = vehicleModelCond.getCondItem().size();
            hasSelect = false;
            for (int j = 0; j < itemSize; j++) {
                LRConditionItem item = vehicleModelCond.getCondItem().get(j);
                if ((i == (size - 1) && item.isSelect()) || ((j != 0) && item.isSelect())) {
                    conditionItems.add(item);
                    hasSelect = true;
                }
            }
            if (conditionItems.size() > 0) {
                newModelCond.setCondItem(conditionItems);
            }
            if (hasSelect) {
                vehicleModelForm.getConds().add(newModelCond);
            }
        }
        presenter.loadVehicleModels(true, 0, vehicleModelForm);
    }

    @Override
    public void showModels(List<LRVehicleModel> vehicleModels) {
        // A null result is shown as 0.
        int size = vehicleModels != null ? vehicleModels.size() : 0;
        numTv.setText(String.valueOf(size));
    }
}
