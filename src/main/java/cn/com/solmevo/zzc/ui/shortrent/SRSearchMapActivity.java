/*
 * Lets the user search short-rent stations and map POIs by keyword, and hands the chosen entry to
 * event-bus listeners before closing. Each search round first asks the presenter for stations
 * matching the keyword. The showStations callback adds them sorted by distance and, if the keyword
 * is non-empty, chains into an asynchronous AMap POI query whose results are appended as
 * non-station entries. The searching and searchPending flags serialize rounds: a request made
 * while a round runs is deferred and rerun once it ends.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.DisAdapter;
import cn.com.solmevo.zzc.adapter.SRSearchMapAdapter;
import cn.com.solmevo.zzc.callback.StationListView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerShortRentComponent;
import cn.com.solmevo.zzc.event.StationHolder;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.entity.City;
import cn.com.solmevo.zzc.network.response.entity.DisInfo;
import cn.com.solmevo.zzc.network.response.entity.SRStation;
import cn.com.solmevo.zzc.presenter.StationPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;
import cn.com.solmevo.zzc.ui.view.dialog.StringPopupWindow;
import cn.com.solmevo.zzc.util.DistanceUtils;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * AMap poi搜索
 *
 */
public class SRSearchMapActivity extends BaseActivity<StationPresenter> implements StationListView, PoiSearch.OnPoiSearchListener {

    private static final String LOG_TAG = SRSearchMapActivity.class.getSimpleName();


    @BindView(R.id.left_iv)
    ImageView leftIv;
    @BindView(R.id.left_ll)
    LinearLayout leftLl;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.city_ll)
    LinearLayout cityLl;
    @BindView(R.id.search_tip_iv)
    ImageView searchTipIv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search_et)
    CustomEditText searchEt;
    @BindView(R.id.del_search_iv)
    ImageView delSearchIv;
    @BindView(R.id.search_rl)
    RelativeLayout searchRl;
    @BindView(R.id.top_bar_ll)
    LinearLayout topBarLl;
    @BindView(R.id.dis_list_view)
    ListView disListView;
    @BindView(R.id.station_list_view)
    ListView stationListView;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.city_arrow_iv)
    ImageView cityArrowIv;

    private StringPopupWindow popupWindow;
    private NoDataTipsView noDataTipsView;
    private SRSearchMapAdapter stationAdapter;
    private DisAdapter disAdapter;
    Unbinder unbinder;

    /**
     * Single list backing stationAdapter; search clears it, showStations and onPoiSearched append
     * to it, and each change is followed by notifyDataSetChanged so the list view stays in step.
     */
    private ArrayList<SRStation> stations = new ArrayList<SRStation>();
    /**
     * Filled once in initViews from the R.array.city resource, one DisInfo per string, and shown
     * through disAdapter.
     */
    private ArrayList<DisInfo> cities = new ArrayList<DisInfo>();// 地点list
    /**
     * Never changed in the shown code, so every POI query requests page 1.
     */
    private int pageNum = 1;
    /**
     * True from search() until the round ends, either in showStations for an empty keyword or in
     * onPoiSearched; while true, new requests only set searchPending.
     */
    private boolean searching = false;
    private boolean searchPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sr_activity_search_map);
        unbinder = ButterKnife.bind(this);

        // The presenter is injected through injectComponent; onDestroy sets its view and context
        // back to null.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }

        initViews();

    }

    private void initViews() {
        ViewUtils.setClickListener(leftLl, this);
        ViewUtils.setClickListener(searchIv, this);
        ViewUtils.setClickListener(delSearchIv, this);
        ViewUtils.setClickListener(cityLl, this);

        // An IME send action or an Enter key event starts a search, and returning true consumes
        // the event.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean action = false;
                if (i == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search();
                    action = true;
                }
                return action;
            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke; during a running round it only sets searchPending, so
                // fast typing collapses into one follow-up round that reads the latest text.
                search();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while the field holds text.
                if (!TextUtils.isEmpty(editable)) {
                    delSearchIv.setVisibility(View.VISIBLE);
                } else {
                    delSearchIv.setVisibility(View.GONE);

                }
            }
        });

        stationAdapter = new SRSearchMapAdapter(context);
        stationAdapter.setItems(stations);
        stationListView.setAdapter(stationAdapter);

        // Empty-state tips view for the station list; resetSearch calls setText(true) on it.
        noDataTipsView = PageNavigator.addEmptyTips(stationListView);

        stationListView.setOnItemClickListener(this);

        resetSearch();
        showKeyboardDelayed();

        String[] stringArr = getResources().getStringArray(R.array.city);

        for (int i = 0; i < stringArr.length; i++) {
            cities.add(new DisInfo(stringArr[i]));
        }

        disAdapter = new DisAdapter(context);
        disAdapter.setItems(cities);
        disListView.setAdapter(disAdapter);
        disListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

        // With the field empty, this round ends in showStations without a POI query, so only
        // presenter stations are listed.
        search();
    }


    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        if (searchEt != null) {
            ViewUtils.hideSoftInput(context, searchEt);
        }

        // Entries may come from the presenter or from POI results; the POI ones carry a station
        // flag of false.
        SRStation srStation = (SRStation) stationAdapter.getItem(position);
        // The picked entry is posted before finish(), so a listener on the event bus receives it
        // as this screen closes.
        EventBusManager.getInstance().post(new StationHolder(srStation));
        finish();
    }

    public void resetSearch() {
        if (noDataTipsView != null) {
            noDataTipsView.setText(true);
        }
        searchEt.setText("");

        delSearchIv.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Sets fade animations for the transition away from this activity.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Hides the keyboard using the root view before the activity stops.
        ViewUtils.hideSoftInput(this, rootView);
        super.onStop();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }


    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {

            case R.id.left_ll:
                finish();
                break;
            case R.id.city_ll:
                PageNavigator.startProvince(context);
                break;
            case R.id.search_iv:
                search();
                break;
            case R.id.del_search_iv:
                clearSearch();
                break;
        }
    }

    /**
     * 开始进行poi搜索
     */
    private void search() {
        // Example: typing "ab" quickly calls search twice; the first call starts a round with "a",
        // the second only sets searchPending, and the round's end calls search again with "ab".
        if (!searching) {
            searching = true;
            searchPending = false;
            String keyWord = searchEt.getText().toString();
            stations.clear();
            stationAdapter.notifyDataSetChanged();
            // Passes the user id, two nulls and the keyword; the reply arrives in showStations or
            // hideLoading.
            presenter.loadStations(ZZCApplication.getInstance().getUserId(), null, null, keyWord);
        } else {
            searchPending = true;
        }
    }

    /**
     * 点击 搜索显示de清除搜索
     */
    private void clearSearch() {
        // Clears the list and the text, refreshes the view, then searches with an empty keyword
        // (deferred if a round is running).
        stations.clear();
        resetSearch();
        stationAdapter.notifyDataSetChanged();
        search();
    }


    /**
     * 搜索POI
     */
    private void searchPois() {
        String keyWord = searchEt.getText().toString();
        // Uses the app's current location city code, or an empty string when there is no location,
        // which the query comment below treats as nationwide.
        String city = ZZCApplication.getInstance().getLocation() != null ? ZZCApplication.getInstance().getLocation().getCityCode() : "";
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poi item
        query.setPageNum(pageNum);// 设置查第一页

        // A new PoiSearch per call, with results delivered to onPoiSearched on this activity.
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步poi查询
    }


    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerShortRentComponent.builder().initialize(appComponent).build().injectSearchMapActivity(this);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }

        // Unbinds the views after the presenter is detached, so no later callback touches bound
        // views through this activity.
        unbinder.unbind();

        super.onDestroy();
    }

    /**
     * 延迟弹出键盘
     */
    private void showKeyboardDelayed() {
        // A one-shot Timer asks for the soft keyboard on searchEt 500 ms after the views are set
        // up.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(searchEt, 0);
            }
        };
        timer.schedule(timerTask, 500);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Cleared before checking rCode, so a failed POI query still ends the round and later
        // searches can start.
        searching = false;
        // Results are added only when rCode is 1000; any other code leaves the list as it was.
        if (rCode == 1000) {
            List<PoiItem> items = poiResult.getPois();
            for (PoiItem item : items) {
                LatLonPoint llp = item.getLatLonPoint();
                SRStation srStation = new SRStation();
                srStation.setLat(llp.getLatitude());
                srStation.setLon(llp.getLongitude());
                srStation.setAddress(item.getSnippet());
                srStation.setStationName(item.getTitle());
                // Marks the entry as a POI, unlike the stations from the presenter.
                srStation.setStation(false);
                stations.add(srStation);
            }
            stationAdapter.notifyDataSetChanged();
        }
        // Runs the round that was deferred while this one was in flight.
        if (searchPending) {
            search();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showStations(List<SRStation> list) {
        if (list != null && list.size() > 0) {
            // Presenter stations are sorted by distance and added first, so POI results appended
            // later follow them.
            DistanceUtils.sortByDistance(list);
            stations.addAll(list);
        }
        String keyword = searchEt.getText().toString();
        // An empty keyword ends the round here with no POI query.
        if (keyword == null || keyword.equals("")) {
            searching = false;
            stationAdapter.notifyDataSetChanged();
            if (searchPending) {
                search();
            }
        } else {
            // The round stays open (searching remains true) until onPoiSearched.
            searchPois();

        }
    }

    @Override
    public void hideLoading() {
        // Discards the current list and starts a POI query with the current keyword, whose results
        // come back in onPoiSearched.
        stations.clear();
        searchPois();
    }

    @Override
    public void showCity(City city) {
        // Only the city name is shown.
        String code = city.getCityCode();
        cityTv.setText(city.getName());
    }
}
