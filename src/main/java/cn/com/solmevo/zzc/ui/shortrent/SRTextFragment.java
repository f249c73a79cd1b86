/*
 * Shows a list of sample text items the user must tick one by one, plus a free-text box, and sends
 * a report through ReportPresenter once every item is ticked. The constructor stores the type and
 * service order in the arguments, onViewCreated reads them back, and initViews fills the list and
 * sizes the ListView to its content. Item clicks toggle selection and recompute whether the submit
 * button is enabled; onResume repeats that check. Submitting hands the user id, the order id, the
 * text and the type to the presenter, and showLoading posts a ReportSubmittedEvent when type is 1.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.SRTextAdapter;
import cn.com.solmevo.zzc.callback.LoadingOnlyView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerShortRentComponent;
import cn.com.solmevo.zzc.event.ReportSubmittedEvent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;
import cn.com.solmevo.zzc.network.response.entity.SRTextInfo;
import cn.com.solmevo.zzc.presenter.ReportPresenter;
import cn.com.solmevo.rental.ui.BaseFragment;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.util.LogUtil;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

/**
 * The lint check is suppressed because this fragment has a constructor with arguments besides the
 * no-argument one.
 */
@SuppressLint("ValidFragment")
public class SRTextFragment extends BaseFragment<ReportPresenter> implements LoadingOnlyView {

    private static final String LOG_TAG = SRTextFragment.class.getSimpleName();

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.content_edit)
    CustomEditText contentEdit;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.btn_ll)
    LinearLayout btnLl;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    private SRTextAdapter textAdapter;
    Unbinder unbinder;

    /**
     * Report type passed to submitReport; only type 1 makes showLoading post a
     * ReportSubmittedEvent.
     */
    private int type = 1;

    private ArrayList<SRTextInfo> textInfos = new ArrayList<>();
    /**
     * Lets the layout listener resize the list once; after its first pass it sets this to false
     * and later layouts leave the height alone.
     */
    private boolean needMeasure = true;
    private SRServiceOrder bookingOrderInfo;

    public SRTextFragment() {
    }

    /**
     * The values go into the arguments Bundle as well as the fields, so a fragment rebuilt through
     * the no-argument constructor can still read them in onViewCreated.
     */
    public SRTextFragment(int type, SRServiceOrder bookingOrderInfo) {
        this.type = type;
        this.bookingOrderInfo = bookingOrderInfo;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("serviceOrder", bookingOrderInfo);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sr_fragment_text, null);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(getContext());
        }
        // The field value is the fallback when the Bundle has no "type" entry.
        type = getArguments().getInt("type", type);
        bookingOrderInfo = (SRServiceOrder) getArguments().getSerializable("serviceOrder");
        initViews();
    }

    private void initViews() {
        // Each initViews call appends four items to the shared textInfos list, all unselected, so
        // the submit button starts disabled.
        textInfos.add(new SRTextInfo(getString(R.string.sampleText), false));
        textInfos.add(new SRTextInfo(getString(R.string.sampleText), false));
        textInfos.add(new SRTextInfo(getString(R.string.sampleText), false));
        textInfos.add(new SRTextInfo(getString(R.string.sampleText), false));
        ViewUtils.setClickListener(submitBtn, this);
        submitBtn.setEnabled(false);
        textAdapter = new SRTextAdapter(context);
        textAdapter.setItems(textInfos);
        listView.setAdapter(textAdapter);

        // Must run after setAdapter, because measureListHeight reads the adapter from the ListView
        // and does nothing when it is null.
        measureListHeight();

        listView.setOnItemClickListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        updateSubmitState();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }


    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                submit();
                break;
        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        SRTextInfo textInfo = (SRTextInfo) textAdapter.getItem(position);
        textInfo.setSelect(!textInfo.isSelect());
        updateSubmitState();
        LogUtil.d(LOG_TAG, "pos=====" + (position));
        textAdapter.notifyDataSetChanged();
    }

    /**
     * 计算ListView高度
     */
    public void measureListHeight() {
        // The first pass measures every row without constraints and adds one more row's height as
        // spare room; for four 100px rows and a 2px divider the height is 400 + 100 + 4 * 2 = 508.
        android.widget.ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;
            int diviedrHeight = 0;
            for (int i = 0, len = listAdapter.getCount(); i < len; i++) { //listAdapter.getCount()返回数据项的数目
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));//计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); //统计所有子项的总高度
                // After the loop this holds the height of the last row measured, which becomes the
                // extra room added below.
                diviedrHeight = listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            layoutParams.height = totalHeight + diviedrHeight + (listView.getDividerHeight() * (listAdapter.getCount()));
            listView.setLayoutParams(layoutParams);
            listView.requestLayout();


            // 布局完成后按实际子项高度重新计算一次
            ViewTreeObserver vto = listView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (needMeasure) {
                        ListAdapter listAdapter = listView.getAdapter();
                        if (listAdapter == null) {
                            return;
                        }
                        int count = listAdapter.getCount();
                        int totalHeight = 0;
                        for (int i = 0; i < count; i++) {
                            // getChildAt returns null for rows that are not attached; those rows
                            // are skipped and add no height.
                            View view = listView.getChildAt(i);
                            if (view != null) {
                                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                // This uses the laid-out height from getHeight, not the measured
                                // height, and adds a divider only between rows; four 100px rows
                                // with a 2px divider give 400 + 3 * 2 = 406.
                                totalHeight += view.getHeight();
                                if (i < count - 1) {
                                    totalHeight += listView.getDividerHeight();
                                }
                            }
                        }
                        ViewGroup.LayoutParams params = listView.getLayoutParams();
                        params.height = totalHeight;
                        listView.setLayoutParams(params);
                        needMeasure = false;
                    }
                }
            });
        }
    }

    /**
     * Returns true only when the adapter has rows and every one is selected; with selections true,
     * true, false, true the loop stops at index 2 and disables the button. With no rows the button
     * keeps its current state and the method returns false.
     */
    private boolean updateSubmitState() {
        int count = textAdapter.getCount();
        boolean isChoseAll = false;
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                SRTextInfo textInfo1 = (SRTextInfo) textAdapter.getItem(i);
                if (!textInfo1.isSelect()) {
                    isChoseAll = false;
                    break;
                } else {
                    isChoseAll = true;
                }
            }
            if (isChoseAll) {
                submitBtn.setEnabled(true);
            } else {
                submitBtn.setEnabled(false);

            }
        }
        return isChoseAll;
    }

    /**
     * 提交
     */
    private void submit() {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
        } else {
            // The text is trimmed, so input made only of spaces is sent as an empty string.
            String text = contentEdit.getText().toString().trim();
            // The button is disabled before the request so that further taps cannot send it again;
            // only an item click or onResume enables it again, through updateSubmitState.
            submitBtn.setEnabled(false);
            presenter.submitReport(ZZCApplication.getInstance().getUserId(), bookingOrderInfo.getServiceOrderId(), "", text, type);
        }
    }


    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerShortRentComponent.builder().initialize(appComponent).build().injectTextFragment(this);
    }

    @Override
    public void onDestroy() {

        // The presenter is detached before the views are unbound, so a late presenter callback no
        // longer reaches this fragment.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        unbinder.unbind();
        super.onDestroy();
    }


    @Override
    public void showLoading() {
        // For type 1 the loading callback posts a ReportSubmittedEvent on the event bus.
        if (type == 1) {
            EventBusManager.getInstance().post(new ReportSubmittedEvent());
        }
    }

    @Override
    public void hideLoading() {
    }


}
