/*
 * Builds the home screen. On the first onCreateView it inflates the layout and caches it, and
 * initViews wires the tile clicks, a four-image auto-playing banner and a scrolling headline
 * marquee; later calls reuse the cached view. The presenter gets this view and its context when
 * the layout is first built, and loses both in onDestroy. The banner plays only between onResume
 * and onPause. Of the tile clicks, only the insurance tile opens a page; every other registered
 * view shows a tip toast.
 */
package cn.com.solmevo.zzc.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.callback.SettingsView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerHomeComponent;
import cn.com.solmevo.zzc.presenter.ConfigPresenter;
import cn.com.solmevo.rental.ui.BaseFragment;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.image.BannerImageLoader;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.gongwen.marqueen.SimpleMF;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class MainFragment extends BaseFragment<ConfigPresenter> implements SettingsView, com.youth.banner.listener.OnBannerListener {
    private static final String TAG = MainFragment.class.getSimpleName();
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.scan_ll)
    LinearLayout scanLl;
    @BindView(R.id.message_ll)
    LinearLayout messageLl;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.search_et)
    CustomEditText searchEt;
    @BindView(R.id.top_bar_ll)
    LinearLayout topBarLl;

    @BindView(R.id.trusteeship_rl)
    RelativeLayout trusteeshipRl;
    @BindView(R.id.insurance_rl)
    RelativeLayout insuranceRl;
    @BindView(R.id.credit_rl)
    RelativeLayout creditRl;
    @BindView(R.id.profit2_rl)
    RelativeLayout profit2Rl;
    @BindView(R.id.charge_rl)
    RelativeLayout chargeRl;
    @BindView(R.id.waybill_rl)
    RelativeLayout waybillRl;
    @BindView(R.id.conversion_rl)
    RelativeLayout conversionRl;
    @BindView(R.id.policy_rl)
    RelativeLayout policyRl;
    @BindView(R.id.peccancy_rl)
    RelativeLayout peccancyRl;
    @BindView(R.id.repair_rl)
    RelativeLayout repairRl;
    @BindView(R.id.headline_content_mv)
    SimpleMarqueeView headlineContentMv;
    @BindView(R.id.personal_ll)
    LinearLayout personalLl;

    /**
     * Cached for the fragment's whole life, so inflating, listener wiring, banner setup and
     * marquee setup run once and not each time the view is recreated.
     */
    private View rootView;
    /**
     * Replaced on every onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Built on the first buildRequestOptions call and reused afterwards.
     */
    private RequestOptions requestOptions;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates; the presenter is wired only if it was already set, which
        // injectComponent does through Dagger.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main, container, false);
            ButterKnife.bind(this, rootView);
            if (presenter != null)
            {
                presenter.setView(this);
                presenter.setContext(getContext());
            }
            initViews();
        }
        // A cached view returned again may still sit in its old container, and Android throws
        // IllegalStateException when a view that already has a parent is added again, so it is
        // detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // ButterKnife's unbind in onDestroyView nulls the bound fields, so they are bound again on
        // every call to keep them usable with the reused view.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner field is null between unbind and the next bind, hence the check.
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (banner != null) {
            // Auto-play stops while the fragment is not visible; onResume starts it again.
            banner.stopAutoPlay();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }



    @Override
    public void onDestroy() {
        // Clears the presenter's view and context so it keeps no references to the destroyed
        // fragment.
        if (presenter != null)
        {
            //解除绑定
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the home component on top of the app-wide component and fills this fragment's
        // injected fields, including presenter.
        DaggerHomeComponent.builder()
                .initialize(appComponent)
                .build()
                .injectMainFragment(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        // This fragment does not register with the event bus.
        return false;
    }

    @Override
    public void onClickEffective(View view) {
        // Only insurance_rl has a destination. Every other view registered in initViews, for
        // example scan_ll or search_iv, falls to the default case and shows R.string.tip_text.
        switch (view.getId()) {
            case R.id.insurance_rl:
                //保险
                PageNavigator.startInsurance(context);
                break;
            default: {
                ToastUtil.show(R.string.tip_text);
            }
            break;
        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {

    }

    private RequestOptions buildRequestOptions() {
        if (requestOptions == null) {
            // The same drawable is shown while loading and on failure; results are kept in the
            // memory cache and in the disk cache.
            requestOptions = new RequestOptions()
                    .placeholder(R.drawable.gerenzhongxin)
                    .error(R.drawable.gerenzhongxin)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        return requestOptions;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initViews(){
        // Thirteen views are registered with this fragment as their click handler; personalLl,
        // searchLl, searchEt and topBarLl are bound but get no listener here.
        ViewUtils.setClickListener(scanLl, this);
        ViewUtils.setClickListener(messageLl, this);
        ViewUtils.setClickListener(searchIv, this);
        ViewUtils.setClickListener(trusteeshipRl, this);
        ViewUtils.setClickListener(insuranceRl, this);
        ViewUtils.setClickListener(creditRl, this);
        ViewUtils.setClickListener(profit2Rl, this);
        ViewUtils.setClickListener(chargeRl, this);
        ViewUtils.setClickListener(waybillRl, this);
        ViewUtils.setClickListener(conversionRl, this);
        ViewUtils.setClickListener(policyRl, this);
        ViewUtils.setClickListener(peccancyRl, this);
        ViewUtils.setClickListener(repairRl, this);

        //开始设置数据
        final List<Integer> images = new ArrayList<>();
        // The banner receives drawable resource ids, not URLs, and BannerImageLoader loads them.
        images.add(R.drawable.xin_lunbo1);
        images.add(R.drawable.xin_lunbo2);
        images.add(R.drawable.xin_lunbo3);
        images.add(R.drawable.xin_lunbo4);

        // Taps on a banner page go to OnBannerClick with that page's index.
        banner.setImages(images)
                .setImageLoader(new BannerImageLoader())
                .setOnBannerListener(this)
                .start();
        startHeadlineMarquee();
    }

    /**
     * 头条滚动广播
     */
    private void startHeadlineMarquee() {
        //  ==========头条的广播==========
        SimpleMF marqueeFactory1 = new SimpleMF<>(context);
        // Html.fromHtml turns each font color tag into a colored span, so each of the three
        // headlines scrolls in its own color.
        List<Spanned> headlines = new ArrayList<>();

        Spanned headline1 = Html.fromHtml("<font color=\"#000000\">5年收益翻倍，爱车托管找安行</font>");
        Spanned headline2 = Html.fromHtml("<font color=\"#ffb200\">爱车受伤无妨 ，只因为您早有预防</font>");
        Spanned headline3 = Html.fromHtml("<font color=\"#009cff\">只买自己钟意的车！小安替你作担保~</font>");

        headlines.add(headline1);
        headlines.add(headline2);
        headlines.add(headline3);

        marqueeFactory1.setData(headlines);
        headlineContentMv.setMarqueeFactory(marqueeFactory1);
        // Cycles through the three headlines one at a time.
        headlineContentMv.startFlipping();
        headlineContentMv.setOnItemClickListener(new com.gongwen.marqueen.util.OnItemClickListener<TextView, Spanned>() {
            @Override
            public void onItemClickListener(TextView textView, Spanned o, int position) {

            }
        });
    }

    @Override
    public void OnBannerClick(int index) {

    }
}
