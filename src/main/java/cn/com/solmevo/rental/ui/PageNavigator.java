/*
 * Static helpers that open the app's screens and handle a few shared UI chores. Each start method
 * builds an explicit Intent for one Activity, packs its arguments into a Bundle under fixed string
 * keys, and calls startActivity on the given Context. Many of them first call ensureLoggedIn,
 * which reads the application-wide login flag and, when it is false, opens the login screen
 * instead and skips the target. Extras are looked up by key on the receiving side, so a key
 * renamed here must be renamed where it is read. The other helpers dial a number after a runtime
 * permission grant, attach an empty-state view to a list, and pick the pull-to-refresh mode from
 * how many rows a list holds.
 */
package cn.com.solmevo.rental.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.event.BookingItemsHolder;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.event.PlaceholderTwelve;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.request.AuthForm;
import cn.com.solmevo.zzc.network.request.LRVehicleModelForm;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.network.response.entity.LROrderInfo;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModeInfo;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelCond;
import cn.com.solmevo.zzc.network.response.entity.SRBookingOrderInfo;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;
import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;
import cn.com.solmevo.zzc.network.response.entity.UserInfo;
import cn.com.solmevo.zzc.ui.home.BootstrapActivity;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.home.NavigationActivity;
import cn.com.solmevo.zzc.ui.home.WelcomeActivity;
import cn.com.solmevo.zzc.ui.person.AboutActivity;
import cn.com.solmevo.zzc.ui.person.AuthDevActivity;
import cn.com.solmevo.zzc.ui.person.AuthEntActivity;
import cn.com.solmevo.zzc.ui.person.AuthHandleActivity;
import cn.com.solmevo.zzc.ui.person.AuthIdeActivity;
import cn.com.solmevo.zzc.ui.person.AuthStatusActivity;
import cn.com.solmevo.zzc.ui.person.AuthSuccessActivity;
import cn.com.solmevo.zzc.ui.person.ChargeListActivity;
import cn.com.solmevo.zzc.ui.person.DiscountActivity;
import cn.com.solmevo.zzc.ui.person.DiscountInfoActivity;
import cn.com.solmevo.zzc.ui.person.HelpActivity;
import cn.com.solmevo.zzc.ui.person.InstructionsActivity;
import cn.com.solmevo.zzc.ui.person.LRBookingOrderInfoActivity;
import cn.com.solmevo.zzc.ui.person.LRDepositListActivity;
import cn.com.solmevo.zzc.ui.person.LROrderInfoActivity;
import cn.com.solmevo.zzc.ui.person.LRVehicleListActivity;
import cn.com.solmevo.zzc.ui.person.LRVehicleOrderInfoActivity;
import cn.com.solmevo.zzc.ui.person.LoginActivity;
import cn.com.solmevo.zzc.ui.person.MessageActivity;
import cn.com.solmevo.zzc.ui.person.OrderListActivity;
import cn.com.solmevo.zzc.ui.person.PasswordActivity;
import cn.com.solmevo.zzc.ui.person.ProtocolActivity;
import cn.com.solmevo.zzc.ui.person.RechargeActivity;
import cn.com.solmevo.zzc.ui.person.RegGuideActivity;
import cn.com.solmevo.zzc.ui.person.RegisterActivity;
import cn.com.solmevo.zzc.ui.person.SRActivityListActivity;
import cn.com.solmevo.zzc.ui.person.SROrderInfoActivity;
import cn.com.solmevo.zzc.ui.person.SettingActivity;
import cn.com.solmevo.zzc.ui.person.TipActivity;
import cn.com.solmevo.zzc.ui.person.UserGuideActivity;
import cn.com.solmevo.zzc.ui.person.UserInfoActivity;
import cn.com.solmevo.zzc.ui.person.WalletActivity;
import cn.com.solmevo.zzc.ui.person.WebActivity;
import cn.com.solmevo.zzc.ui.salerent.InsuranceActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingPayActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingVehicleListActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishPayActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishSuccessActivity;
import cn.com.solmevo.zzc.ui.salerent.LRCheckingVehicleActivity;
import cn.com.solmevo.zzc.ui.salerent.LRFilterActivity;
import cn.com.solmevo.zzc.ui.salerent.LRVehicleActivity;
import cn.com.solmevo.zzc.ui.salerent.ProvinceActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRAddServiceListActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRDepositListActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRDiscountListActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPayDepositActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPinCodeActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPreOrderActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPreTakeCarActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRProContentActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRRefundDepositActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRSearchMapActivity;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;
import cn.com.solmevo.zzc.ui.view.pullview.PullMode;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeListView;
import cn.com.solmevo.zzc.util.LogUtil;
import cn.com.solmevo.zzc.util.PermissionCallback;
import cn.com.solmevo.zzc.util.PermissionUtil;
import cn.com.solmevo.zzc.wxapi.WXPayEntryActivity;

import java.util.ArrayList;

/**
 * 页面导航
 */
public class PageNavigator {




    /**
     * 启动 审核状态
     */
    public static void startAuthStatus(Context context, AuthDetail authDetail) {
        // The PlaceholderTwelve event is posted before the login check, so it goes out even when
        // the user is not logged in and is sent to the login screen instead of the status screen.
        EventBusManager.getInstance().post(new PlaceholderTwelve());
        // Only a logged-in user reaches the status screen; otherwise ensureLoggedIn has already
        // opened login and nothing else happens here.
        if (ensureLoggedIn(context)) {
            Intent intent = new Intent(context, AuthStatusActivity.class);
            Bundle bundle = new Bundle();
            // The receiving screen reads the detail back under the key "authDetail", the same key
            // used by startAuthSuccess, startAuthIde and the three material screens below.
            bundle.putSerializable("authDetail", authDetail);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * 启动 心仪车辆-支付
     */
    public static void startWishPay(Context context, String formId, String orderNo, double payMoney, double totalMoney, long time) {
        // The payment screen opens only for a logged-in user; the amounts travel as doubles and
        // the time as a long, with no checks on their values here.
        if (ensureLoggedIn(context)) {
            Intent intent = new Intent(context, LRBookingWishPayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", orderNo);
            bundle.putString("formId", formId);
            bundle.putDouble("payMoney", payMoney);
            bundle.putDouble("totalMoney", totalMoney);
            bundle.putLong("time", time);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * 启动 预约-支付
     */
    public static void startBookingPay(Context context, String vehicleModelId, long expectedTime, int num, String orgId, String applyFormId) {
        // Booking payment needs login; the vehicle model, expected time, count, organisation and
        // apply-form id are all passed through unchanged under their own keys.
        if (ensureLoggedIn(context)) {
            Intent intent = new Intent(context, LRBookingPayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("vehicleModelId", vehicleModelId);
            bundle.putLong("expectedTime", expectedTime);
            bundle.putInt("num", num);
            bundle.putString("orgId", orgId);
            bundle.putString("applyFormId", applyFormId);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }


    /**
     * 启动 微信支付
     */
    public static void startWxPay(Context context, String channel, String charge) {
        // The WeChat pay entry screen gets the charge string and channel as given, and only after
        // the login check passes.
        if (ensureLoggedIn(context)) {
            Intent intent = new Intent(context, WXPayEntryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("charge", charge);
            bundle.putString("channel", channel);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }


    /**
     * 启动 大车详情的车辆列表
     */
    public static void startVehicleModels(Context context, ArrayList<LRVehicleModel> vehicleModelList, int position) {
        // No login check here, so this list can be opened while logged out.
        Intent intent = new Intent(context, LRVehicleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("vehicleModelList", vehicleModelList);
        // The position is stored next to the list with no range check, so a caller must pass an
        // index that is valid for vehicleModelList.
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 预约 可预约的车辆列表
     */
    public static void startBookingVehicleList(Context context, BookingItemsHolder event) {
        // The whole BookingItemsHolder event object is handed over as one serializable extra under
        // the key "event".
        if (ensureLoggedIn(context)) {
            Intent intent = new Intent(context, LRBookingVehicleListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("event", event);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }


    /**
     * 启动登录页面
     */
    public static void startLogin(Context context) {
        // ensureLoggedIn calls this for every guarded screen. No new-task flag is set, so the
        // context should be an Activity, unlike startWelcome and startMessage, which set
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(new Intent(context, LoginActivity.class));
    }


    /**
     * 启动 密码 页面
     */
    public static void startPassword(Context context, int type, String phone) {
        // The int type and phone are passed through as-is; what each type value means is decided
        // by the password screen.
        Intent intent = new Intent(context, PasswordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("phone", phone);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动注册页面
     */
    public static void startRegister(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    /**
     * 启动 设置 页面
     */
    public static void startSetting(Context context, UserInfo userInfo, int authStatus) {
        // Settings open only when logged in and receive both the user object and the auth status
        // int.
        if (ensureLoggedIn(context)) {
            Intent intent = new Intent(context, SettingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("userInfo", userInfo);
            bundle.putInt("authStatus", authStatus);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * 启动 个人信息
     */
    public static void startUserInfo(Context context, UserInfo userInfo) {
        // The profile screen receives the same "userInfo" key that startSetting uses.
        if (ensureLoggedIn(context)) {
            Intent intent = new Intent(context, UserInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("userInfo", userInfo);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }


    /**
     * 启动 WEB View
     *
     * @param context   上下文
     * @param title     页面标题
     * @param urlString 指定WEB 页面的 URL
     */
    public static void startWeb(Context context, String title, String urlString) {
        // The URL is written to the debug log before launch, so every web page opened through here
        // leaves a trace in the log.
        LogUtil.debug("URL", urlString);
        Intent intent = new Intent(context, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", urlString);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 申请拨号权限，获得后以系统默认拨号方式拨打指定号码
     *
     * @param activity    上下文
     * @param phoneNumber 需要拨打的电话号码
     */
    public static void callPhoneWithPermission(final Activity activity, final String phoneNumber) {
        // The request is asynchronous: this method returns at once, and the call is placed later
        // from the callback. R.string.open_call_text is handed to PermissionUtil as a resource id.
        PermissionUtil.requestPermission(activity, new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                // On denial the callback does nothing, so the user gets no call and no further
                // message from this code.
                if (granted) {
                    dialPhone(activity, phoneNumber);
                }
            }
        }, R.string.open_call_text);
    }

    /**
     * 以系统默认拨号方式拨打指定号码
     *
     * @param activity    上下文
     * @param phoneNumber 需要拨打的电话号码
     */
    public static void dialPhone(Activity activity, String phoneNumber) {
        Intent intent = new Intent();
        // ACTION_CALL places the call straight away instead of showing the dialer, which needs the
        // call-phone permission; callers that skip callPhoneWithPermission must already hold it.
        intent.setAction(Intent.ACTION_CALL);
        // The number is appended to the tel: scheme as given, so an input of 12345 becomes the URI
        // tel:12345.
        intent.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }


    /**
     * 判断用户是否已经登录，如果没有，则引导他们到登录页面
     *
     * @param context App 上下文
     * @return 用户是否已经登录
     */
    public static boolean ensureLoggedIn(Context context) {
        // Login state comes from the ZZCApplication singleton, so every guarded start method in
        // this class checks the same flag.
        if (!ZZCApplication.getInstance().isLoggedIn()) {
            // Opening login here is a side effect of the check itself; callers must not open their
            // target as well when false comes back.
            startLogin(context);
            return false;
        }

        return true;
    }

    /**
     * 启动 欢迎页
     *
     * @param context    上下文
     * @param reopenApp  是否为重新打开 app
     */
    public static void startWelcome(Context context, boolean reopenApp) {
        // FLAG_ACTIVITY_NEW_TASK below lets this be called from a non-Activity context, such as
        // the application object.
        Intent intent = new Intent(context, WelcomeActivity.class);
        Bundle bundle = new Bundle();
        // The "reopen_app" key is the same one startHome writes, so both screens can tell a
        // reopened app apart from a fresh start.
        bundle.putBoolean("reopen_app", reopenApp);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * 启动 引导页
     */
    public static void startBootstrap(Context context) {
        context.startActivity(new Intent(context, BootstrapActivity.class));
    }


    /**
     * 给空白列表添加提示view
     *
     * @param listView 需要添加提示view的列表
     */
    public static NoDataTipsView addEmptyTips(ListView listView) {
        // The list must already sit inside a ViewGroup parent, because its parent is cast and the
        // tips view is added there as a sibling.
        NoDataTipsView layerError = new NoDataTipsView(listView.getContext());
        // MATCH_PARENT in both directions lets the tips view fill the list's parent.
        layerError.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) listView.getParent()).addView(layerError);
        // With this set, ListView itself shows the tips view and hides the list while the adapter
        // is empty, and switches back when rows arrive. The view is returned so the caller can
        // change what it shows.
        listView.setEmptyView(layerError);
        return layerError;
    }

    /**
     * 设置上拉刷新的模式
     *
     * @param mListView   上拉刷新的 ListView
     * @param RequestSize 请求数据的上限
     */
    public static void setPullMode(PullToRefreshSwipeListView mListView, int RequestSize) {
        // The mode is worked out from how many rows are already loaded, so this should be called
        // after each data load, once the adapter has been updated.
        ListView refreshableView = mListView.getRefreshableView();
        // When headers or footers are present ListView wraps the adapter, and the wrapper's count
        // includes those extra views.
        Adapter adapter = refreshableView.getAdapter();

        boolean isLoadable = true;
        // Headers and footers are added together here and subtracted below, so only data rows are
        // counted.
        int headersCount = refreshableView.getHeaderViewsCount() + refreshableView.getFooterViewsCount();

        //列表为空，或数据不是请求数据上限的整数倍，设置为单项刷新
        if (adapter == null || (adapter.getCount() - headersCount) % RequestSize != 0) {
            isLoadable = false;
        }


        if (isLoadable) {
            // BOTH allows pull-down refresh and pull-up loading of the next page.
            mListView.setMode(PullMode.BOTH);
        } else {
            // Only pull-down refresh stays available once the last page came back short or there
            // is no adapter.
            mListView.setMode(PullMode.PULL_FROM_START);
        }
    }

    /**
     * 启动 导航页面
     */
    public static void startNavigation(Context context, boolean isWalk, double startLatitude, double startLongitude,
                                       double endLatitude, double endLongitude) {
        // The coordinates are stored under short keys (sLat, sLon, eLat, eLon), and isWalk chooses
        // walking or the other mode on the navigation screen.
        Intent intent = new Intent(context, NavigationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isWalk", isWalk);
        bundle.putDouble("sLat", startLatitude);
        bundle.putDouble("sLon", startLongitude);
        bundle.putDouble("eLat", endLatitude);
        bundle.putDouble("eLon", endLongitude);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 大车预约 - 详情
     */
    public static void startBookingOrderInfo(Context context, SRBookingOrderInfo bookingOrderInfo) {
        // The booking detail and startOrderInfo both use the key "orderInfo", but the objects are
        // of different types, so each screen must read the type it expects.
        Intent intent = new Intent(context, LRBookingOrderInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderInfo", bookingOrderInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 大车订单 - 详情
     */
    public static void startOrderInfo(Context context, LROrderInfo orderInfo) {
        Intent intent = new Intent(context, LROrderInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderInfo", orderInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 帮助
     */
    public static void startHelp(Context context) {
        context.startActivity(new Intent(context, HelpActivity.class));
    }


    /**
     * 启动 关于
     */
    public static void startAbout(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }


    /**
     * 启动 消息
     */
    public static void startMessage(Context context) {
        // FLAG_ACTIVITY_NEW_TASK is set so that messages can be opened from a non-Activity context
        // once the user is logged in.
        if (ensureLoggedIn(context)) {
            Intent intent = new Intent(context, MessageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    /**
     * 启动 押金列表展示
     */
    public static void startDepositList(Context context) {
        // The long-rent deposit list opens with no login check and no extras.
        context.startActivity(new Intent(context, LRDepositListActivity.class));
    }



    /**
     * 启动 准备取车页面
     */
    public static void startPreTakeCar(Context context, int operateType, SRServiceOrder serviceOrder) {
        // operateType and the service order go to the pre-pickup screen together; the meaning of
        // each operateType value is decided there.
        Intent intent = new Intent(context, SRPreTakeCarActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("operateType", operateType);
        bundle.putSerializable("serviceOrder", serviceOrder);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 提示
     */
    public static void startTip(Context context, int type) {
        // The int type is the only input; the tip screen picks its content from it.
        Intent intent = new Intent(context, TipActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 认证成功
     */
    public static void startAuthSuccess(Context context, AuthDetail authDetail) {
        // This method and the other auth screens below open without a login check, unlike
        // startAuthStatus.
        Intent intent = new Intent(context, AuthSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("authDetail", authDetail);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 认证 身份认证
     */
    public static void startAuthIde(Context context, AuthDetail authDetail) {
        Intent intent = new Intent(context, AuthIdeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("authDetail", authDetail);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 认证 认证资料 个人
     */
    public static void startAuthDev(Context context, AuthForm authForm, AuthDetail authDetail) {
        // The form being filled in travels with the current detail, so the personal, company and
        // handler screens share the same pair of keys.
        Intent intent = new Intent(context, AuthDevActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("authForm", authForm);
        bundle.putSerializable("authDetail", authDetail);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 认证 认证资料 企业
     */
    public static void startAuthEnt(Context context, AuthForm authForm, AuthDetail authDetail) {
        Intent intent = new Intent(context, AuthEntActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("authForm", authForm);
        bundle.putSerializable("authDetail", authDetail);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 认证 认证资料 经办
     */
    public static void startAuthHandle(Context context, AuthForm authForm, AuthDetail authDetail) {
        Intent intent = new Intent(context, AuthHandleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("authForm", authForm);
        bundle.putSerializable("authDetail", authDetail);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 大车列表
     */
    public static void startVehicleList(Context context) {
        // The vehicle list opens with no login check and no extras.
        context.startActivity(new Intent(context, LRVehicleListActivity.class));
    }

    /**
     * 启动 首页
     */
    public static void startHome(Context context, boolean reopenApp) {
        // No new-task flag is set here, so unlike startWelcome this needs an Activity context.
        Intent intent = new Intent(context, HomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("reopen_app", reopenApp);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 大车  选择心仪车辆
     */
    public static void startWish(Context context, ArrayList<LRVehicleModeInfo> vehicleModeInfoList, double payMoney) {
        // The wish list is passed as a serializable ArrayList together with the amount to pay,
        // once login is confirmed.
        if (ensureLoggedIn(context)) {
            Intent intent = new Intent(context, LRBookingWishActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("vehicleModeInfoList", vehicleModeInfoList);
            bundle.putDouble("payMoney", payMoney);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * 启动 大车  选择心仪车辆 成功页面
     */
    public static void startWishSuccess(Context context, String orderId, String orderNo, long time, int type) {
        if (ensureLoggedIn(context)) {
            // IndexHolder carries the same type that is also placed in the bundle, and it is
            // posted only after the login check passes and before the success screen starts.
            EventBusManager.getInstance().post(new IndexHolder(type));
            Intent intent = new Intent(context, LRBookingWishSuccessActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("orderNo", orderNo);
            bundle.putLong("time", time);
            bundle.putInt("type", type);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
    /**
     * 启动 选择城市
     */
    public static void startProvince(Context context) {
        // City selection opens with no login check and no extras.
        context.startActivity(new Intent(context, ProvinceActivity.class));
    }

    /**
     * 启动 短租附加费用列表
     */
    public static void startAddServiceList(Context context) {
        // The short-rent extra-fee list opens with no login check and no extras.
        context.startActivity(new Intent(context, SRAddServiceListActivity.class));
    }

    /**
     * 启动 选择优惠券弹窗
     */
    public static void startDiscountList(Context context, SRServiceProduct serviceProduct, boolean isRelet, boolean isShow) {
        // The coupon picker needs login; the flags isRelet and isShow and the service product are
        // read by the picker.
        if (ensureLoggedIn(context)) {
            Intent intent = new Intent(context, SRDiscountListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isRelet", isRelet);
            bundle.putBoolean("isShow", isShow);
            bundle.putSerializable("serviceProduct", serviceProduct);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * 启动 短租地图界面
     */
    public static void startSearchMap(Activity activity) {
        // An Activity is needed instead of a Context because overridePendingTransition exists only
        // on Activity.
        activity.startActivity(new Intent(activity, SRSearchMapActivity.class));
        // Called right after startActivity, so the fade animations apply to this transition in
        // place of the default one.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    /**
     * 启动 短租验证码界面
     */
    public static void startPinCode(Context context, int type) {
        // The int type is the only extra and is left for the pin code screen to interpret.
        Intent intent = new Intent(context, SRPinCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 大车验车
     */
    public static void startCheckingVehicle(Context context) {
        context.startActivity(new Intent(context, LRCheckingVehicleActivity.class));
    }

    /**
     * 启动 活动列表
     */
    public static void startActivityList(Context context) {
        // The activity list opens with no login check and no extras.
        context.startActivity(new Intent(context, SRActivityListActivity.class));
    }

    /**
     * 启动 订单
     */
    public static void startOrderList(Context context) {
        // The order list is the only plain list screen here that requires login.
        if (ensureLoggedIn(context)) {
            context.startActivity(new Intent(context, OrderListActivity.class));
        }
    }

    /**
     * 启动 用户指南
     */
    public static void startUserGuide(Context context) {
        context.startActivity(new Intent(context, UserGuideActivity.class));
    }

    /**
     * 启动 注册指南
     */
    public static void startRegGuide(Context context) {
        context.startActivity(new Intent(context, RegGuideActivity.class));
    }
    /**
     * 启动 筛选
     */
    public static void startFilter(Context context,ArrayList<LRVehicleModelCond> filterLeftInfoList,LRVehicleModelForm vehicleModelForm
            ,LRVehicleModelCond typeNameCond, LRVehicleModelCond cityCodeCond, String leftPriceFlag, String rightPriceFlag) {

        // The filter screen receives the current query form and the chosen conditions, so it can
        // start from the user's earlier choices. The two price flags travel as strings.
        Intent intent = new Intent(context, LRFilterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("filterLeftInfoList", filterLeftInfoList);
        bundle.putSerializable("vehicleModelForm", vehicleModelForm);
        bundle.putSerializable("typeNameCond", typeNameCond);
        bundle.putSerializable("cityCodeCond", cityCodeCond);
        bundle.putString("leftPriceFlag",leftPriceFlag);
        bundle.putString("rightPriceFlag",rightPriceFlag);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * 启动 车辆订单详情
     */
    public static void startVehicleOrderInfo(Context context, ArrayList<String> paths) {
        Intent intent = new Intent(context, LRVehicleOrderInfoActivity.class);
        Bundle bundle = new Bundle();
        // An ArrayList of paths can go in as a serializable extra because ArrayList implements
        // Serializable.
        bundle.putSerializable("paths", paths);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 使用说明
     */
    public static void startInstructions(Context context) {
        context.startActivity(new Intent(context, InstructionsActivity.class));
    }

    /**
     * 启动 选择车辆保险
     */
    public static void startInsurance(Context context) {
        // Insurance selection needs login but carries no extras.
        if (ensureLoggedIn(context)) {
            context.startActivity(new Intent(context, InsuranceActivity.class));
        }
    }


    /**
     * 启动 协议
     */
    public static void startProtocol(Context context, String url, String title, String content) {
        // The url, title and content are all passed as given; any of them may be left null by a
        // caller, and the protocol screen decides which one to show.
        Intent intent = new Intent(context, ProtocolActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("content",content);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 预订单
     */
    public static void startPreOrder(Context context, SRServiceOrder serviceOrder) {
        // The pre-order screen and startServiceOrderInfo both read the service order under the key
        // "serviceOrder".
        Intent intent = new Intent(context, SRPreOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("serviceOrder", serviceOrder);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * 启动 订单详情
     */
    public static void startServiceOrderInfo(Context context, SRServiceOrder serviceOrder) {
        Intent intent = new Intent(context, SROrderInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("serviceOrder", serviceOrder);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 我的钱包
     */
    public static void startWallet(Context context) {
        // The wallet opens without a login check, unlike startPayDeposit and startDiscount below.
        context.startActivity(new Intent(context, WalletActivity.class));
    }

    /**
     * 启动 消费记录
     */
    public static void startChargeList(Context context) {
        context.startActivity(new Intent(context, ChargeListActivity.class));
    }


    /**
     * 启动 充值
     */
    public static void startRecharge(Context context) {
        context.startActivity(new Intent(context, RechargeActivity.class));
    }
    /**
     * 启动 短租押金列表
     */
    public static void startShortDepositList(Context context) {
        // The short-rent deposit list is separate from startDepositList, which opens the long-rent
        // one.
        context.startActivity(new Intent(context, SRDepositListActivity.class));
    }

    /**
     * 启动 短租退押金
     */
    public static void startRefundDeposit(Context context) {
        context.startActivity(new Intent(context, SRRefundDepositActivity.class));
    }


    /**
     * 启动 押金说明
     */
    public static void startDepositRule(Context context, String depositRule) {
        // The deposit rule text goes under the key "depositRule" to the content screen, which
        // shows it as text.
        Intent intent = new Intent(context, SRProContentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("depositRule", depositRule);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动 缴纳押金
     */
    public static void startPayDeposit(Context context) {
        // Paying a deposit requires login and passes no extras.
        if (ensureLoggedIn(context)) {
            context.startActivity(new Intent(context, SRPayDepositActivity.class));
        }
    }


    /**
     * 启动 优惠券
     */
    public static void startDiscount(Context context) {
        // The coupon list requires login and passes no extras.
        if (ensureLoggedIn(context)) {
            context.startActivity(new Intent(context, DiscountActivity.class));
        }
    }


    /**
     * 启动 优惠券详情
     */
    public static void startDiscountInfo(Context context, String serviceProductId) {
        // Coupon details are looked up by the service product id alone, with no login check.
        Intent intent = new Intent(context, DiscountInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("serviceProductId", serviceProductId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
