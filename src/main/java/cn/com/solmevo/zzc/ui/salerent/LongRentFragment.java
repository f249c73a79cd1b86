/*
 * Shows long-rent vehicle models in a pull-to-refresh list, with a keyword box, a city selector
 * and a drop-down filter menu whose tabs are sort order, brand, label, container and an empty
 * panel. After the presenter delivers the filter conditions, the fragment builds the filter
 * panels, settles the city and then searches. Each search rebuilds searchForm from the keyword,
 * the city code and the selected condition items, then asks the presenter for models. The
 * condition objects inside condsData are shared state: grid taps, showModelForm and search all
 * read and write the same select flags, and item 0 of each list acts as the "all" choice.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.LRFilterAdapter;
import cn.com.solmevo.zzc.adapter.LRListDropDownAdapter;
import cn.com.solmevo.zzc.adapter.LRRightListAdapter;
import cn.com.solmevo.zzc.callback.VehicleModelListView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerSaleRentComponent;
import cn.com.solmevo.zzc.event.VehicleNumEvent;
import cn.com.solmevo.zzc.network.request.LRVehicleModelForm;
import cn.com.solmevo.zzc.network.response.data.LRVehicleModeCondsDataResp;
import cn.com.solmevo.zzc.network.response.entity.City;
import cn.com.solmevo.zzc.network.response.entity.LRConditionItem;
import cn.com.solmevo.zzc.network.response.entity.LROrderByItem;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelCond;
import cn.com.solmevo.zzc.presenter.VehicleModelListPresenter;
import cn.com.solmevo.rental.ui.BaseFragment;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;
import cn.com.solmevo.zzc.ui.view.dialog.Tip2PopupDialog;
import cn.com.solmevo.zzc.ui.view.dialog.TipPopupDialog;
import cn.com.solmevo.zzc.ui.view.filter.DropDownMenu;
import cn.com.solmevo.zzc.ui.view.filter.FilterItem;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeBase;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeListView;
import cn.com.solmevo.zzc.util.JsonUtils;
import cn.com.solmevo.zzc.util.LogUtil;
import cn.com.solmevo.zzc.util.PreferenceUtils;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.tubb.smrv.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the VehicleModelListView callbacks that the presenter calls. The presenter field
 * comes from BaseFragment and is filled by the Dagger component in injectComponent.
 */
public class LongRentFragment extends BaseFragment<VehicleModelListPresenter> implements VehicleModelListView {
    private static final String TAG = LongRentFragment.class.getSimpleName();

    @BindView(R.id.city_tv)
    TextView cityTv;

    @BindView(R.id.city_arrow_iv)
    ImageView cityArrowIv;

    @BindView(R.id.drop_down_menu)
    DropDownMenu dropDownMenu;

    @BindView(R.id.search_ll)
    LinearLayout searchLl;

    @BindView(R.id.que_ll)
    LinearLayout queLl;

    @BindView(R.id.security_ll)
    LinearLayout securityLl;

    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;

    @BindView(R.id.city_ll)
    LinearLayout cityLl;

    @BindView(R.id.message_ll)
    LinearLayout messageLl;

    @BindView(R.id.msg_tv)
    TextView msgTv;

    @BindView(R.id.help_iv)
    ImageView helpIv;

    @BindView(R.id.help_ll)
    LinearLayout helpLl;

    @BindView(R.id.feedback_ll)
    LinearLayout feedbackLl;

    @BindView(R.id.root_view)
    RelativeLayout rootView;

    @BindView(R.id.search_et)
    CustomEditText searchEt;

    @BindView(R.id.search_iv)
    ImageView searchIv;

    @BindView(R.id.tool_left_rl)
    RelativeLayout toolLeftRl;

    @BindView(R.id.tool_left_bg_iv)
    ImageView toolLeftBgIv;

    @BindView(R.id.tool_right_ll)
    LinearLayout toolRightLl;

    @BindView(R.id.top_bar_ll)
    LinearLayout topBarLl;

    /**
     * Inflated in initViews rather than bound, and later handed to dropDownMenu as its content
     * view.
     */
    PullToRefreshSwipeListView listView;

    private TipPopupDialog tipDialog;

    private Tip2PopupDialog cityChangeDialog;

    private View contentView;

    private LRRightListAdapter rightListAdapter;

    private NoDataTipsView noDataTipsView;

    /**
     * Stays null until showFilterConditions runs. onResume keeps requesting conditions while it is
     * null, and many methods below dereference it without a check, so they must only run after it
     * is set.
     */
    private LRVehicleModeCondsDataResp condsData;

    /**
     * Blocks a new search while one is in flight; set in search and cleared only in showLoading.
     */
    private boolean searching = false;

    /**
     * The same list instance is given to rightListAdapter, so it is always cleared and refilled in
     * place and never replaced.
     */
    private ArrayList<LRVehicleModel> vehicleModels = new ArrayList<>();

    private List<FilterItem> tabItems = new ArrayList<>();

    private List<FilterItem> orderItems = new ArrayList<>();

    private LRListDropDownAdapter dropDownAdapter;

    private List<View> popupViews = new ArrayList<>();

    private LRFilterAdapter brandsAdapter;

    private LRFilterAdapter labelAdapter;

    private LRFilterAdapter containerAdapter;

    /**
     * Lets showCityDetail act only once, on the first call made after conditions are loaded.
     */
    private boolean cityPending = true;

    /**
     * Reused for every request. Its conds list is rebuilt on each search, while orderBy persists
     * until the sort drop-down changes it.
     */
    private LRVehicleModelForm searchForm = new LRVehicleModelForm();

    /**
     * Bounds of the first sale-price item, captured in initFilterData and passed unchanged to the
     * filter page in showEmpty.
     */
    private String salePriceStart;
    private String salePriceEnd;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so binding, presenter wiring and initViews run only once,
        // and the list and filter state survive when the view is recreated.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_long_rental, container, false);
            ButterKnife.bind(this, contentView);
            if (presenter != null) {
                presenter.setView(this);
                presenter.setContext(getContext());
            }
            initViews();
        }
        // A cached view may still be attached to the old container, and a view can have only one
        // parent, so it is detached before being returned for re-attachment.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Conditions are requested only until they arrive; later resumes do not reload them or
        // rerun the search.
        if (condsData == null) {
            presenter.loadConditions();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {

        // Closes an open filter popup before the fragment goes away.
        if (dropDownMenu != null) {
            if (dropDownMenu.isShowing()) {
                dropDownMenu.closeMenu();
            }
        }
        // Clears the view and context that onCreateView handed to the presenter.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerSaleRentComponent.builder().initialize(appComponent).build().injectLongRentFragment(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View v) {
        try {
            switch (v.getId()) {
                // Dispatches clicks from every view registered in initViews; any exception thrown
                // by a branch is caught and dropped.
                case R.id.city_ll:
                    PageNavigator.startProvince(context);
                    break;
                case R.id.message_ll:
                    PageNavigator.startMessage(context);
                    break;
                case R.id.que_ll:
                    PageNavigator.startUserGuide(context);
                    break;
                case R.id.security_ll:
                    PageNavigator.startTip(context, 1);
                    break;
                case R.id.phone_ll:
                    PageNavigator.callPhoneWithPermission(getActivity(), getString(R.string.phone_no_text));
                    break;
                // Empties the keyword and searches again, so this control clears the search while
                // afterTextChanged shows the close icon.
                case R.id.search_ll:
                    searchEt.setText("");
                    search();
                    break;
                // Both toggle the help panel through updateSummaryBar(true).
                case R.id.tool_left_rl:
                case R.id.help_iv:
                    updateSummaryBar(true);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Builds searchForm from the current selections and starts a first-page load. Nothing happens
     * while a search is running or before conditions exist.
     */
    private void search() {
        if (!searching) {
            if (condsData != null) {
                searching = true;
                String content = searchEt.getText().toString();

                // Clears the current results so the load starts from an empty list; this also
                // makes the count passed below 0.
                vehicleModels.clear();
                rightListAdapter.notifyDataSetChanged();

                searchForm.getConds().clear();

                // 搜索车型名称
                LRVehicleModelCond typeNameCond = condsData.getTypeNameCond();
                // The keyword goes into value[0][1] of the first type-name item, wrapped in %, so
                // "abc" becomes "%abc%". An empty keyword blanks that value, deselects the item
                // and leaves the condition out of the form.
                LRConditionItem item = typeNameCond.getCondItem().get(0);
                String[][] valueArr = item.getValue();
                if (!content.isEmpty()) {
                    valueArr[0][1] = "%" + content + "%";
                    item.setSelect(true);
                    searchForm.getConds().add(typeNameCond);
                } else {
                    valueArr[0][1] = "";
                    item.setSelect(false);
                }

                // 搜索城市代码
                if (condsData.getCityCodeCond() != null) {
                    searchForm.getConds().add(condsData.getCityCodeCond());
                }

                // Item 0 of these lists is the "all" choice, so it is skipped; a list where only
                // "all" is selected adds no condition for that key.
                collectSelectedCondsSkipFirst(condsData.getBrandsCond());
                collectSelectedCondsSkipFirst(condsData.getContainerCond());
                collectSelectedCondsSkipFirst(condsData.getEnduranceCond());
                collectSelectedCondsSkipFirst(condsData.getLabelCond());
                collectSelectedCondsSkipFirst(condsData.getMaxPowerCond());
                // The sale-price condition has no "all" entry, so every selected item counts,
                // including item 0.
                collectSelectedConds(condsData.getSalePriceCond());

                // rightListAdapter.getCount() is 0 here because the list was just cleared.
                presenter.loadVehicleModels(true, rightListAdapter.getCount(), searchForm);
            }
        }
    }

    /**
     * Copies the key into a new condition holding only the selected items, which are the same
     * objects as in cond, and adds it to the form only if at least one item is selected. Example:
     * items [A selected, B, C selected] add a condition holding [A, C]; with none selected,
     * nothing is added.
     */
    private void collectSelectedConds(LRVehicleModelCond cond) {
        LRVehicleModelCond condTemp = new LRVehicleModelCond();
        condTemp.setKey(cond.getKey());
        List<LRConditionItem> condItemTemp = new ArrayList<>();
        int hasSelected = 0;
        int size = cond.getCondItem().size();
        for (int index = 0; index < size; index++) {
            LRConditionItem items = cond.getCondItem().get(index);
            if (items.isSelect()) {
                hasSelected = 1;
                condItemTemp.add(items);
            }
        }
        if (condItemTemp.size() > 0) {
            condTemp.setCondItem(condItemTemp);
        }
        if (hasSelected == 1) {
            searchForm.getConds().add(condTemp);
        }
    }

    /**
     * Same as collectSelectedConds, but index 0 is ignored. Example: [all selected] adds nothing,
     * and [all, X selected, Y] adds a condition holding [X]. The list must be non-null, and an
     * empty list simply adds nothing.
     */
    private void collectSelectedCondsSkipFirst(LRVehicleModelCond cond) {
        LRVehicleModelCond condTemp = new LRVehicleModelCond();
        condTemp.setKey(cond.getKey());
        List<LRConditionItem> condItemTemp = new ArrayList<>();
        int hasSelected = 0;
        int size = cond.getCondItem().size();
        for (int index = 0; index < size; index++) {
            LRConditionItem items = cond.getCondItem().get(index);
            if (index != 0 && items.isSelect()) {
                hasSelected = 1;
                condItemTemp.add(items);
            }
        }
        if (condItemTemp.size() > 0) {
            condTemp.setCondItem(condItemTemp);
        }
        if (hasSelected == 1) {
            searchForm.getConds().add(condTemp);
        }
    }

    private void initViews() {
        // The help panel starts hidden; updateSummaryBar toggles it against helpIv.
        toolRightLl.setVisibility(View.GONE);
        toolLeftRl.setOnClickListener(this);
        ViewUtils.setClickListener(feedbackLl, this);
        ViewUtils.setClickListener(queLl, this);
        ViewUtils.setClickListener(securityLl, this);
        ViewUtils.setClickListener(phoneLl, this);
        ViewUtils.setClickListener(messageLl, this);
        ViewUtils.setClickListener(searchLl, this);
        ViewUtils.setClickListener(searchLl, this);
        ViewUtils.setClickListener(msgTv, this);
        ViewUtils.setClickListener(cityLl, this);
        ViewUtils.setClickListener(helpIv, this);

        // Inflated with no parent; it is attached later when initFilterViews passes it to
        // dropDownMenu.
        listView = (PullToRefreshSwipeListView) getActivity().getLayoutInflater().inflate(R.layout.list_content, null);

        rightListAdapter = new LRRightListAdapter(context);
        // Shares vehicleModels, so the adapter reflects every in-place change once notified.
        rightListAdapter.setItems(vehicleModels);
        listView.setAdapter(rightListAdapter);

        // Pull-down passes true and pull-up passes false, both with the current item count and the
        // same searchForm, so refreshing and paging reuse the last search's conditions.
        listView.setOnRefreshListener(new PullToRefreshSwipeBase.OnRefreshListener<SwipeMenuListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {
                if (noDataTipsView != null) {
                    // Passes false, the opposite of showError's true, before reloading.
                    noDataTipsView.setText(false);
                }
                presenter.loadVehicleModels(true, rightListAdapter.getCount(), searchForm);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {
                presenter.loadVehicleModels(false, rightListAdapter.getCount(), searchForm);
            }
        });
        noDataTipsView = PageNavigator.addEmptyTips(listView.getRefreshableView());
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Searches on the IME send action or on an Enter key event; event can be null for
                // IME actions, hence the check. The action is consumed only in those cases.
                if ((actionId == EditorInfo.IME_ACTION_SEND) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search();
                    handled = true;
                }
                return handled;
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows one icon while the box is empty and another once it has text, matching
                // search_ll's clear-and-search behaviour.
                if (TextUtils.isEmpty(s)) {
                    searchIv.setImageResource(R.drawable.shouye_sousuo);
                } else {
                    searchIv.setImageResource(R.drawable.shouye_guanbi);
                }
            }
        });
        // Shows the app-wide saved city name if there is one; otherwise the label keeps its layout
        // text.
        if (ZZCApplication.getInstance().getCity() != null) {
            cityTv.setText(ZZCApplication.getInstance().getCity().getName());
        }
    }

    /**
     * Sums positive num and num2 over all models into a summary line and sets the help panel's
     * visibility. Example: nums 2 and 0, num2s 0 and 3 give longRentNum 2 and exchangeNum 3, so
     * tip4 formatted with "2" plus tip5 formatted with "3" is wrapped by tip3. Negative counts are
     * ignored.
     */
    private void updateSummaryBar(boolean showHelp) {
        if (hasVehicleCounts()) {
            msgTv.setVisibility(View.VISIBLE);
            int longRentNum = 0;
            int exchangeNum = 0;

            for (LRVehicleModel model : vehicleModels) {
                if (model.getNum() > 0) {
                    longRentNum += model.getNum();
                }
                if (model.getNum2() > 0) {
                    exchangeNum += model.getNum2();
                }
            }

            String modelText1 = "";
            if (longRentNum > 0) {
                modelText1 = String.format(getString(R.string.price_tip4_text), String.valueOf(longRentNum));
            }
            if (exchangeNum > 0) {
                modelText1 = modelText1 + String.format(getString(R.string.price_tip5_text), String.valueOf(exchangeNum));
            }

            String msg = String.format(getString(R.string.price_tip3_text), modelText1);
            msgTv.setText(msg);

            // showHelp true swaps toolRightLl and helpIv. false forces the panel visible when
            // there are counts but leaves helpIv unchanged.
            if (showHelp) {
                if (toolRightLl.getVisibility() == View.GONE) {
                    helpIv.setVisibility(View.GONE);
                    toolRightLl.setVisibility(View.VISIBLE);
                } else {
                    toolRightLl.setVisibility(View.GONE);
                    helpIv.setVisibility(View.VISIBLE);
                }
            } else {
                toolRightLl.setVisibility(View.VISIBLE);
            }
        } else {
            msgTv.setVisibility(View.GONE);
            if (showHelp) {
                if (toolRightLl.getVisibility() == View.GONE) {
                    helpIv.setVisibility(View.GONE);
                    toolRightLl.setVisibility(View.VISIBLE);
                } else {
                    toolRightLl.setVisibility(View.GONE);
                    helpIv.setVisibility(View.VISIBLE);
                }
            } else {
                if (toolRightLl.getVisibility() == View.VISIBLE) {
                    toolRightLl.setVisibility(View.GONE);
                    helpIv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Fills the five tab descriptors and the sort options, then marks item 0 ("all") of each
     * filter list as the default. It needs non-empty orderBy, brand, container, endurance,
     * max-power and sale-price lists, or a get(0) throws.
     */
    private void initFilterData() {
        tabItems.clear();
        tabItems.add(new FilterItem(getString(R.string.tab_1_text), 1.5f, R.drawable.shang1, R.drawable.xia1, R.drawable.xia));
        tabItems.add(new FilterItem(getString(R.string.tab_2_text), 1f, R.drawable.shang1, R.drawable.xia1, R.drawable.xia));
        tabItems.add(new FilterItem(getString(R.string.tab_3_text), 1.5f, R.drawable.shang1, R.drawable.xia1, R.drawable.xia));
        tabItems.add(new FilterItem(getString(R.string.tab_4_text), 1f, R.drawable.shang1, R.drawable.xia1, R.drawable.xia));
        tabItems.add(new FilterItem(getString(R.string.tab_5_text), 1f, R.drawable.sy_shaixuuan1, R.drawable.sy_shaixuuan, R.drawable.sy_shaixuuan));

        orderItems.clear();
        // Icons are chosen by substring: a value containing "DESC" gets down icons, except the one
        // named like tab 1, which gets the default icons. Values with "ASC" get up icons, and
        // other values get the default icons. The first option becomes the selected default.
        for (LROrderByItem item : condsData.getOrderByCond()) {
            if (item.getValue().contains("DESC")) {
                if (item.getName().equals(getString(R.string.tab_1_text))) {
                    orderItems.add(new FilterItem(item.getName(), item.getValue(), R.drawable.shouye_paixu_moren1, R.drawable.shouye_paixu_moren));
                } else {
                    orderItems.add(new FilterItem(item.getName(), item.getValue(), R.drawable.shouye_paixu_xiaoliang_down1, R.drawable.shouye_paixu_xiaoliang_down));
                }
            } else if (item.getValue().contains("ASC")) {
                orderItems.add(new FilterItem(item.getName(), item.getValue(), R.drawable.shouye_paixu_xiaoliang1, R.drawable.shouye_paixu_xiaoliang));
            } else {
                orderItems.add(new FilterItem(item.getName(), item.getValue(), R.drawable.shouye_paixu_moren1, R.drawable.shouye_paixu_moren));
            }

        }

        // 默认选中
        orderItems.get(0).setSelected(true);

        // Only the label list is checked for null and emptiness before item 0 is selected.
        if (condsData.getLabelCond() != null) {
            if (condsData.getLabelCond().getCondItem().size() > 0) {
                if (condsData.getLabelCond().getCondItem().size() > 0) {
                    condsData.getLabelCond().getCondItem().get(0).setSelect(true);
                }
            }
        }

        condsData.getBrandsCond().getCondItem().get(0).setSelect(true);

        condsData.getContainerCond().getCondItem().get(0).setSelect(true);

        condsData.getEnduranceCond().getCondItem().get(0).setSelect(true);

        condsData.getMaxPowerCond().getCondItem().get(0).setSelect(true);

        // value[0][0] and value[1][0] of the first price item are kept as the range bounds.
        salePriceStart = condsData.getSalePriceCond().getCondItem().get(0).getValue()[0][0];
        salePriceEnd = condsData.getSalePriceCond().getCondItem().get(0).getValue()[1][0];
    }

    /**
     * Builds the five popup panels after initFilterData has prepared the items. The panels are
     * listed in the same order as the five tabs: sort list, brand grid, label grid, container grid
     * and an empty view.
     */
    private void initFilterViews() {
        initFilterData();

        ListView dropDownView = new ListView(context);
        dropDownAdapter = new LRListDropDownAdapter(context, orderItems);
        dropDownView.setDividerHeight(0);
        dropDownView.setAdapter(dropDownAdapter);

        dropDownView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 restores the default sort by clearing orderBy and putting back tab
                // 0's own name. Any other position shows that option's name and sends its value as
                // orderBy. Either way a new search runs and the menu closes.
                dropDownAdapter.selectItem(position);

                dropDownMenu.setTabText(position == 0 ? tabItems.get(0).getName() : orderItems.get(position).getName());

                if (position == 0) {
                    searchForm.setOrderBy(null);
                } else {
                    searchForm.setOrderBy(orderItems.get(position).getValue());
                }
                search();
                dropDownMenu.closeMenu();
            }
        });

        View brandsView = getActivity().getLayoutInflater().inflate(R.layout.lr_filter_grid_layout, null);
        GridView brandsContentView = (GridView) brandsView.findViewById(R.id.content_gv);
        // Grid taps edit the shared brand condition directly; the change reaches the request only
        // on OK.
        brandsAdapter = new LRFilterAdapter(context, condsData.getBrandsCond(), true);
        brandsContentView.setAdapter(brandsAdapter);
        brandsContentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggleCondItem(position, condsData.getBrandsCond());
                brandsAdapter.notifyDataSetChanged();

            }
        });
        Button brandsCancelView = (Button) brandsView.findViewById(R.id.cancel_btn);
        brandsCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel resets the grid to "all" without searching; the list keeps its old
                // results until OK or another search.
                clearCondSelection(condsData.getBrandsCond());
                brandsAdapter.notifyDataSetChanged();
            }
        });
        Button brandsOkView = (Button) brandsView.findViewById(R.id.ok_btn);
        brandsOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs a search with every current selection, not just this grid's, then closes
                // the menu.
                applyFilter(condsData.getBrandsCond());
            }
        });

        View labelView = getActivity().getLayoutInflater().inflate(R.layout.lr_filter_grid_layout, null);
        GridView labelContentView = (GridView) labelView.findViewById(R.id.content_gv);

        labelAdapter = new LRFilterAdapter(context, condsData.getLabelCond(), false);
        labelContentView.setAdapter(labelAdapter);
        labelContentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggleCondItem(position, condsData.getLabelCond());
                labelAdapter.notifyDataSetChanged();

            }
        });
        Button labelCancelView = (Button) labelView.findViewById(R.id.cancel_btn);
        labelCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCondSelection(condsData.getLabelCond());
                labelAdapter.notifyDataSetChanged();
            }
        });
        Button labelOkView = (Button) labelView.findViewById(R.id.ok_btn);
        labelOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyFilter(condsData.getLabelCond());
            }
        });

        View containerView = getActivity().getLayoutInflater().inflate(R.layout.lr_filter_grid_layout, null);
        GridView containerContentView = (GridView) containerView.findViewById(R.id.content_gv);

        containerAdapter = new LRFilterAdapter(context, condsData.getContainerCond(), false);
        containerContentView.setAdapter(containerAdapter);
        containerContentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggleCondItem(position, condsData.getContainerCond());
                containerAdapter.notifyDataSetChanged();

            }
        });
        Button containerCancelView = (Button) containerView.findViewById(R.id.cancel_btn);
        containerCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCondSelection(condsData.getContainerCond());
                containerAdapter.notifyDataSetChanged();
            }
        });
        Button containerOkView = (Button) containerView.findViewById(R.id.ok_btn);
        containerOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyFilter(condsData.getContainerCond());
            }
        });

        // The fifth tab gets an empty layout as its panel.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_layout, null);

        popupViews.clear();
        popupViews.add(dropDownView);
        popupViews.add(brandsView);
        popupViews.add(labelView);
        popupViews.add(containerView);
        popupViews.add(emptyView);

        // The list view becomes the menu's content view.
        dropDownMenu.setDropDownMenu(tabItems, popupViews, listView);
    }

    /**
     * Multi-select in which item 0 ("all") excludes every other item. Example: [all selected, A,
     * B], tap A, gives [A]; tapping A again leaves nothing selected, so "all" comes back. Tapping
     * item 0 always leaves only "all" selected.
     */
    private void toggleCondItem(int position, LRVehicleModelCond cond) {
        if (position != 0) {
            // toggle当前选项状态
            boolean isSelect = cond.getCondItem().get(position).isSelect();
            cond.getCondItem().get(position).setSelect(!isSelect);

            // 取消第一项选择状态
            cond.getCondItem().get(0).setSelect(false);

            // 至少有一个选项处于选中状态，否则设置第一项为选中
            boolean anySelected = false;
            for (LRConditionItem items : cond.getCondItem()) {
                if (items.isSelect()) {
                    anySelected = true;
                    break;
                }
            }

            if (!anySelected) {
                cond.getCondItem().get(0).setSelect(true);
            }
        } else {
            // 取消所有选择状态
            for (LRConditionItem items : cond.getCondItem()) {
                items.setSelect(false);
            }

            // 设置第一项为选中
            cond.getCondItem().get(0).setSelect(true);
        }
    }

    /**
     * Resets a grid to "all"; requires at least one item.
     */
    private void clearCondSelection(LRVehicleModelCond cond) {
        for (LRConditionItem items : cond.getCondItem()) {
            items.setSelect(false);
        }

        cond.getCondItem().get(0).setSelect(true);
    }

    private void applyFilter(LRVehicleModelCond cond) {
        search();
        dropDownMenu.closeMenu();
    }

    /**
     * True as soon as any model has a positive num or num2.
     */
    private boolean hasVehicleCounts() {
        boolean hasCounts = false;
        for (LRVehicleModel model : vehicleModels) {
            if (model.getNum() > 0 || model.getNum2() > 0) {
                hasCounts = true;
                break;
            }
        }
        return hasCounts;
    }

    /**
     * Updates the first model whose id equals the event's. Type 1 copies num, type 2 copies num2
     * and any other type copies both. The summary is then refreshed without toggling help, and ids
     * must be non-null for equals.
     */
    @Override
    public void showModelSelector(VehicleNumEvent event) {
        for (LRVehicleModel model : vehicleModels) {
            if (model.getId().equals(event.getModel().getId())) {
                if (event.getType() == 1) {
                    model.setNum(event.getModel().getNum());
                } else if (event.getType() == 2) {
                    model.setNum2(event.getModel().getNum2());
                } else {
                    model.setNum(event.getModel().getNum());
                    model.setNum2(event.getModel().getNum2());
                }
                updateSummaryBar(false);
                rightListAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void showModelList(List<LRVehicleModel> modelList) {
        // Appends, so a first page relies on search or showMoreModels having cleared the list
        // beforehand.
        if (modelList != null && modelList.size() > 0) {
            vehicleModels.addAll(modelList);
            rightListAdapter.notifyDataSetChanged();
        }

        // Runs on every call, including an empty page.
        PageNavigator.setPullMode(listView, 20);
    }

    @Override
    public void showMoreModels(List<LRVehicleModel> modelList) {
        // Replaces the whole list; an empty or null result shows the no-data text instead.
        vehicleModels.clear();
        rightListAdapter.notifyDataSetChanged();

        if (modelList != null && modelList.size() > 0) {
            showModelList(modelList);
        } else {
            showError();
        }
    }

    @Override
    public void showLoading() {
        // The only place the search guard is released, and it also stops the refresh animation.
        searching = false;
        listView.onRefreshComplete();
    }


    @Override
    public void showError() {
        if (noDataTipsView != null) {
            noDataTipsView.setText(true);
        }

        PageNavigator.setPullMode(listView, 20);
    }

    @Override
    public void hideLoading() {
        // Zeroes every model's counts; with no counts left, the summary line hides.
        for (LRVehicleModel model : vehicleModels) {
            model.setNum(0);
            model.setNum2(0);
        }

        updateSummaryBar(false);
    }

    @Override
    public void showFilterConditions(LRVehicleModeCondsDataResp resp) {
        // Order matters: conditions must be stored and the panels built before the city step,
        // because that step ends in a search that reads condsData.
        condsData = resp;
        initFilterViews();

        // A located city with a non-empty code goes through showCityDetail. Without one, the saved
        // city is used, and if there is none the search runs without setting a city code.
        if (ZZCApplication.getInstance().getLocation() != null && ZZCApplication.getInstance().getLocation().getCityCode() != null && !ZZCApplication.getInstance().getLocation().getCityCode().isEmpty()) {
            City c = new City(ZZCApplication.getInstance().getLocation().getCity());
            c.setCityCode(ZZCApplication.getInstance().getLocation().getCityCode());
            showCityDetail(c);
        } else {
            if (ZZCApplication.getInstance().getCity() != null) {
                showCity(ZZCApplication.getInstance().getCity());
            } else {
                search();
            }
        }
    }

    @Override
    public void showEmpty() {
        // Closes any open popup before opening the filter page.
        if (dropDownMenu != null) {
            if (dropDownMenu.isShowing()) {
                dropDownMenu.closeMenu();
            }
        }

        // Passes the six filter conditions in a fixed order: label, brands, container, endurance,
        // max power and sale price. The label condition is marked selected at the condition level.
        ArrayList<LRVehicleModelCond> conds = new ArrayList<>();
        conds.add(condsData.getLabelCond());
        conds.add(condsData.getBrandsCond());
        conds.add(condsData.getContainerCond());
        conds.add(condsData.getEnduranceCond());
        conds.add(condsData.getMaxPowerCond());
        conds.add(condsData.getSalePriceCond());

        conds.get(0).setSelect(true);
        PageNavigator.startFilter(context, conds, searchForm, condsData.getTypeNameCond(), condsData.getCityCodeCond(), salePriceStart, salePriceEnd);
    }

    /**
     * Applies a form returned from the filter page to the shared conditions. Each of the five
     * keyed lists copies the form's selections when the form has its key and otherwise resets to
     * "all". The price item and a new search follow.
     */
    @Override
    public void showModelForm(LRVehicleModelForm form) {
        if (syncCondFromForm(form, condsData.getLabelCond())) {
            labelAdapter.notifyDataSetChanged();
        } else {
            resetCondSelection(condsData.getLabelCond());
            labelAdapter.notifyDataSetChanged();
        }

        if (syncCondFromForm(form, condsData.getBrandsCond())) {
            brandsAdapter.notifyDataSetChanged();
        } else {
            resetCondSelection(condsData.getBrandsCond());
            brandsAdapter.notifyDataSetChanged();
        }

        if (syncCondFromForm(form, condsData.getContainerCond())) {
            containerAdapter.notifyDataSetChanged();
        } else {
            resetCondSelection(condsData.getContainerCond());
            containerAdapter.notifyDataSetChanged();
        }

        if (!syncCondFromForm(form, condsData.getEnduranceCond())) {
            resetCondSelection(condsData.getEnduranceCond());
        }
        if (!syncCondFromForm(form, condsData.getMaxPowerCond())) {
            resetCondSelection(condsData.getMaxPowerCond());
        }

        // Only the first price condition with a matching key is used. A selected item copies its
        // value and slider ends; otherwise it is deselected and the slider is reset to 0 and 100.
        for (LRVehicleModelCond cond : form.getConds()) {
            if (cond.getKey().equals(condsData.getSalePriceCond().getKey())) {
                LRConditionItem modelItem = condsData.getSalePriceCond().getCondItem().get(0);
                LRConditionItem item = cond.getCondItem().get(0);

                if (item.isSelect()) {
                    modelItem.setSelect(item.isSelect());
                    modelItem.setValue(item.getValue());
                    modelItem.setLeftValue(item.getLeftValue());
                    modelItem.setRightValue(item.getRightValue());
                } else {
                    modelItem.setSelect(false);
                    modelItem.setLeftValue(0f);
                    modelItem.setRightValue(100f);
                }
                break;
            }
        }

        search();
    }

    /**
     * Same reset to "all" as clearCondSelection; requires at least one item.
     */
    private void resetCondSelection(LRVehicleModelCond cl) {
        List<LRConditionItem> items = cl.getCondItem();
        for (LRConditionItem item : items) {
            item.setSelect(false);
        }
        items.get(0).setSelect(true);
    }

    /**
     * Applies every form condition whose key matches, so a later duplicate key overrides an
     * earlier one. Returns false when the form has no such key.
     */
    private boolean syncCondFromForm(LRVehicleModelForm form, LRVehicleModelCond cl) {
        boolean matched = false;
        for (LRVehicleModelCond cond : form.getConds()) {
            if (cond.getKey().equals(cl.getKey())) {
                syncItemSelection(cond.getCondItem(), cl.getCondItem());
                matched = true;
            }
        }

        return matched;
    }

    /**
     * Items are matched by getIndex, not by list position, and items absent from the form are
     * deselected. Item 0 then follows the rest. Example: indices 0 to 3 with only index 2 selected
     * in the form leave item 2 on and item 0 off; if only index 0 is selected, item 0 is switched
     * back on.
     */
    private void syncItemSelection(List<LRConditionItem> lr, List<LRConditionItem> cl) {
        for (LRConditionItem item : cl) {
            boolean found = false;
            for (LRConditionItem vmci : lr) {
                if (vmci.getIndex() == item.getIndex()) {
                    item.setSelect(vmci.isSelect());
                    found = true;
                    break;
                }
            }

            if (!found) {
                item.setSelect(false);
            }
        }

        if (hasExtraSelection(cl)) {
            cl.get(0).setSelect(false);
        } else {
            cl.get(0).setSelect(true);
        }
        LogUtil.debug(TAG, JsonUtils.getInstance().toJson(cl));
    }

    /**
     * Checks every item except index 0, the "all" choice.
     */
    private boolean hasExtraSelection(List<LRConditionItem> cl) {
        boolean selected = false;
        for (int index = 0; index < cl.size(); index++) {
            if (index != 0 && cl.get(index).isSelect()) {
                selected = true;
                break;
            }
        }
        return selected;
    }

    @Override
    public void showCity(City city) {
        // The code is written into value[0][1] of the first city item, and a null or empty code
        // becomes "". The label is updated even before conditions load, but the search runs only
        // once they exist.
        String code = city.getCityCode();
        cityTv.setText(city.getName());
        if (condsData != null) {
            LRVehicleModelCond cityCodeCond = condsData.getCityCodeCond();
            if (cityCodeCond != null) {
                LRConditionItem item = cityCodeCond.getCondItem().get(0);
                String[][] value = item.getValue();
                if (code != null && !code.isEmpty()) {
                    value[0][1] = code;
                } else {
                    value[0][1] = "";
                }
            }

            search();
        }
    }

    @Override
    public void showCityDetail(City city) {
        // Acts only once and only after conditions load. A saved city with the same code is
        // reused, a different one triggers the change dialog, and with no saved city the located
        // city is persisted and adopted. The saved city's code must be non-null for equals.
        if (cityPending && condsData != null) {
            cityPending = false;
            if (ZZCApplication.getInstance().getCity() != null) {
                if (ZZCApplication.getInstance().getCity().getCityCode().equals(city.getCityCode())) {
                    showCity(ZZCApplication.getInstance().getCity());
                } else {
                    showCityChangeDialog(city);
                }
            } else {
                // Persisted as JSON under the "cur_city" key of the "evcat_data" preferences, the
                // same place the dialog's OK branch writes.
                PreferenceUtils.putString(context, "evcat_data", "cur_city", JsonUtils.getInstance().toJson(city));
                ZZCApplication.getInstance().setCity(city);
                showCity(city);
            }
        }
    }

    @Override
    public void refreshList() {
        // The tip popup is created lazily and reused; each call toggles it with the missing-city
        // message.
        if (tipDialog == null) {
            tipDialog = new TipPopupDialog(context);
        }
        tipDialog.toggleWithTextRes(rootView, R.string.city_not_exist2_text);
    }

    /**
     * Reached only from showCityDetail, which acts once, so the dialog and its captured city are
     * built at most once from there. OK adopts and persists the located city, Cancel keeps the
     * saved one, and both call showCity, which searches.
     */
    private void showCityChangeDialog(City city) {
        if (cityChangeDialog == null) {
            cityChangeDialog = new Tip2PopupDialog(context, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ok_btn:
                            ZZCApplication.getInstance().setCity(city);
                            PreferenceUtils.putString(context, "evcat_data", "cur_city", JsonUtils.getInstance().toJson(city));
                            showCity(city);
                            cityChangeDialog.dismiss();
                            break;
                        case R.id.cancel_btn:
                            showCity(ZZCApplication.getInstance().getCity());
                            cityChangeDialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        // The message is filled with the located city's name.
        cityChangeDialog.toggleWithText(rootView, String.format(getString(R.string.city_tip_text), city.getName()));
    }
}
