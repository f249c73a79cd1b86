/*
 * Builds the app's single HTTP gateway. It makes one OkHttp client with a header-adding
 * interceptor, optional body logging and 10-second timeouts, and wraps it in three Retrofit
 * proxies of ApiService. Each public request method fills a request form, picks a proxy, and
 * passes the resulting Observable to one of two private helpers. These helpers run the call on the
 * IO scheduler, deliver the result on the Android main thread and register the subscriber in the
 * caller's CompositeDisposable. No request method returns anything; results reach the
 * ObjectSubscriber or StringSubscriber built with the caller's what code and any view data.
 * Callers get the client through getInstance, and after clearInstance the next getInstance builds
 * a fresh client that reads the debug flag again.
 */
package cn.com.solmevo.app.api;

import android.util.Log;

import io.reactivex.Observable;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.network.ObjectSubscriber;
import cn.com.solmevo.zzc.network.StringSubscriber;
import cn.com.solmevo.zzc.network.converter.StringConverterFactory;
import cn.com.solmevo.zzc.network.request.AuthForm;
import cn.com.solmevo.zzc.network.request.CompelForm;
import cn.com.solmevo.zzc.network.request.EmptyForm;
import cn.com.solmevo.zzc.network.request.InsuranceForm;
import cn.com.solmevo.zzc.network.request.JPushForm;
import cn.com.solmevo.zzc.network.request.LRApplyOrderForm;
import cn.com.solmevo.zzc.network.request.LRBookingOrderForm;
import cn.com.solmevo.zzc.network.request.LRDepositForm;
import cn.com.solmevo.zzc.network.request.LREvaluateForm;
import cn.com.solmevo.zzc.network.request.LROrderForm;
import cn.com.solmevo.zzc.network.request.LRPayForm;
import cn.com.solmevo.zzc.network.request.LRRentForm;
import cn.com.solmevo.zzc.network.request.LRRentPayForm;
import cn.com.solmevo.zzc.network.request.LRVehicleForm;
import cn.com.solmevo.zzc.network.request.LRVehicleModelForm;
import cn.com.solmevo.zzc.network.request.ReChargeForm;
import cn.com.solmevo.zzc.network.request.SRCancelOrderForm;
import cn.com.solmevo.zzc.network.request.SRCarImageForm;
import cn.com.solmevo.zzc.network.request.SRDepositForm;
import cn.com.solmevo.zzc.network.request.SROrderForm;
import cn.com.solmevo.zzc.network.request.SRPayOrderForm;
import cn.com.solmevo.zzc.network.request.SRServiceProductForm;
import cn.com.solmevo.zzc.network.request.SRVehicleOptForm;
import cn.com.solmevo.zzc.network.request.SRVehicleTypeForm;
import cn.com.solmevo.zzc.network.request.SignForm;
import cn.com.solmevo.zzc.network.request.StationsForm;
import cn.com.solmevo.zzc.network.request.UserForm;
import cn.com.solmevo.zzc.network.request.VerCodeForm;
import cn.com.solmevo.zzc.network.response.ActivityProductResp;
import cn.com.solmevo.zzc.network.response.AuthDetailResp;
import cn.com.solmevo.zzc.network.response.ChargeListResp;
import cn.com.solmevo.zzc.network.response.CityListResp;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.LRBookingOrderInfoResp;
import cn.com.solmevo.zzc.network.response.LRBookingOrderListResp;
import cn.com.solmevo.zzc.network.response.LRBookingOrderResp;
import cn.com.solmevo.zzc.network.response.LRCancelOrderResp;
import cn.com.solmevo.zzc.network.response.LRDepositListResp;
import cn.com.solmevo.zzc.network.response.LROrderListResp;
import cn.com.solmevo.zzc.network.response.LRRentResp;
import cn.com.solmevo.zzc.network.response.LRVehicleModelCondsResp;
import cn.com.solmevo.zzc.network.response.LRVehicleModelListResp;
import cn.com.solmevo.zzc.network.response.LRVehicleModelResp;
import cn.com.solmevo.zzc.network.response.LoginResp;
import cn.com.solmevo.zzc.network.response.RegisterResp;
import cn.com.solmevo.zzc.network.response.SRAOrderListResp;
import cn.com.solmevo.zzc.network.response.SRAddServiceListResp;
import cn.com.solmevo.zzc.network.response.SRBluetoothInfoResp;
import cn.com.solmevo.zzc.network.response.SRCompelResp;
import cn.com.solmevo.zzc.network.response.SRDepositDetailResp;
import cn.com.solmevo.zzc.network.response.SRDepositListResp;
import cn.com.solmevo.zzc.network.response.SRDepositProResp;
import cn.com.solmevo.zzc.network.response.SRFreeCancelResp;
import cn.com.solmevo.zzc.network.response.SRSaveOrderResp;
import cn.com.solmevo.zzc.network.response.SRServiceOrderListResp;
import cn.com.solmevo.zzc.network.response.SRServiceOrderResp;
import cn.com.solmevo.zzc.network.response.SRServiceProductListResp;
import cn.com.solmevo.zzc.network.response.SRStationListResp;
import cn.com.solmevo.zzc.network.response.SRVehicleCurrInfoResp;
import cn.com.solmevo.zzc.network.response.SRVehicleTypeListResp;
import cn.com.solmevo.zzc.network.response.ServiceProductInfoResp;
import cn.com.solmevo.zzc.network.response.StationListResp;
import cn.com.solmevo.zzc.network.response.StringResp;
import cn.com.solmevo.zzc.network.response.UserAuthResp;
import cn.com.solmevo.zzc.network.response.UserInfoResp;
import cn.com.solmevo.zzc.network.response.VehicleListResp;
import cn.com.solmevo.zzc.network.response.VersionResp;
import cn.com.solmevo.zzc.util.LogUtil;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.UrlConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

	/**
	 * Proxy on the main base URL whose responses Gson parses into the typed response classes; most
	 * request methods go through it.
	 */
	private ApiService gsonService;
    /**
     * Proxy on the second base URL, also parsed by Gson; in this class only fetchStations uses it.
     */
    private ApiService secondaryService;
	/**
	 * Proxy on the main base URL whose bodies go through StringConverterFactory. The payment,
	 * deposit-payment and recharge methods use it, always paired with a StringSubscriber rather
	 * than a typed ObjectSubscriber.
	 */
	private ApiService stringService;
	
	/**
	 * Shared client. It is null until the first getInstance call, and again after clearInstance or
	 * setInstance(null).
	 */
	private static ApiClient instance;

	private static final String TAG = "api";

	/**
	 * Creates the client on first use and returns that same object afterwards, until clearInstance
	 * or setInstance replaces the stored reference. The first call does all the construction work,
	 * including building the OkHttp client and three proxies, on the calling thread.
	 */
	public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
	}


    /**
     * Replaces the shared reference with the given client, which later getInstance calls return.
     * Passing null has the same result as clearInstance, so the next getInstance builds a new
     * client.
     */
    public static void setInstance(ApiClient client) {
        instance = client;
    }

    /**
     * Private, so instances come only from getInstance. All three proxies share the one
     * OkHttpClient built here, so the interceptors and timeouts apply to every request any method
     * in this class makes.
     */
    private ApiClient() {
        Log.i(TAG, "api init");
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Runs once per request and reads the user id, token, device id, key and version
                // from the application object at that moment. Logging in or out therefore changes
                // the headers of later requests without rebuilding the client.
                Request.Builder requestBuilder = chain.request().newBuilder();

                String userId = ZZCApplication.getInstance().getUserId();
                // Stays empty when there is no user object, which sends the request down the
                // shorter header branch below.
                String token = "";
                if (ZZCApplication.getInstance().getUser() != null) {
                    token =ZZCApplication.getInstance().getUser().getToken();
                }
                String identify = ZZCApplication.getInstance().getDeviceId();
                String secretKey = ZZCApplication.getInstance().getAppKey();
                String version = ZZCApplication.getInstance().getAppVersion();

                LogUtil.log(TAG, "userId:" + userId + " imei:" + identify);

                Request request = null;

                // The user headers are added only when the user id, token and device id are all
                // non-null and non-empty. For example, a user id with an empty token still gets
                // only the device headers from the else branch. In both branches osType and
                // appIdentify are fixed values written as strings.
                if (userId != null && !userId.equals("") && token != null && !token.equals("") && identify != null && !identify.equals("")) {
                    request = requestBuilder.header("userId", userId)
                            .header("token", token)
                            .header("secretKey", secretKey)
                            .header("imei", identify)
                            .header("osType", String.valueOf(2))
                            .header("clientVersion", version)
                            .header("appIdentify",String.valueOf(1))
                            .build();
                }
                else
                {
                    // Device-only header set: the same headers as above minus userId and token.
                    // OkHttp's header call replaces any existing value of the same name rather
                    // than appending a second one.
                    request = requestBuilder.header("imei", identify)
                            .header("secretKey",secretKey)
                            .header("osType", String.valueOf(2))
                            .header("clientVersion", version)
                            .header("appIdentify",String.valueOf(1))
                            .build();
                }
                // Passes the rebuilt request to the next interceptor or to the network and returns
                // its response unchanged.
                return chain.proceed(request);
            }
        };

        // Body logging is added only in debug mode, and it is added before the header interceptor.
        // Application interceptors run in the order added, so the logged request is the one before
        // the headers above are set, while the logged response is the final one.
        if (ZZCApplication.getInstance().isDebugMode()) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
        }
        // Connect and read timeouts are both 10 seconds. A server that exceeds them produces an
        // IOException, which reaches the subscriber as an error from the Observable.
        okHttpClientBuilder.addInterceptor(headerInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);

        OkHttpClient okHttpClient = okHttpClientBuilder.build();

        // The three builders differ only in base URL and converter, and each proxies the same
        // ApiService interface. Each request method's choice of proxy therefore decides both the
        // host and how the body is parsed.
        try {
            gsonService = new Retrofit.Builder()
                    .baseUrl(UrlConfig.BASE_URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);

            stringService = new Retrofit.Builder()
                    .baseUrl(UrlConfig.BASE_URL)
                    .client(okHttpClient)
                    .addConverterFactory(StringConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);

            secondaryService = new Retrofit.Builder()
                    .baseUrl(UrlConfig.SECONDARY_BASE_URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        catch (Exception ex)
        {
            // If any builder throws, a toast is shown and construction still completes. Proxies
            // not yet assigned at that point stay null, and getInstance keeps returning this
            // instance.
            ToastUtil.show(R.string.sever_err);
        }
    }

    /**
     * Drops only the shared static reference, even though this is an instance method. This
     * object's proxies and any subscriptions already made keep running, and the next getInstance
     * builds a new client.
     */
    public void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }

	/**
	 * subscribeOn moves the HTTP call onto the IO scheduler, and observeOn delivers results on the
	 * main thread so the subscriber can update views. subscribeWith returns the subscriber itself,
	 * which goes into the caller's CompositeDisposable. Disposing that container cancels the call
	 * and drops its result. If the container is already disposed, add disposes the subscriber at
	 * once.
	 */
	private <T extends StringResp> void subscribeString(CompositeDisposable compositeDisposable, Observable<T> single, StringSubscriber subscriber) {
		compositeDisposable.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber));
	}

	/**
	 * Same threading and registration as subscribeString, but for Gson-parsed responses. The
	 * subscriber is built with the response class and typed to match the Observable.
	 */
	private <T extends CommonResp> void subscribeObject(CompositeDisposable compositeDisposable, Observable<T> single, ObjectSubscriber<T> subscriber) {
		compositeDisposable.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber));
	}

	/**
	 * Builds a login form with login type 1, the phone as user name, the verification code, the
	 * push registration id and the device id. The appIdentify argument goes into the user type
	 * field, while the form's app identity stays fixed at 1 and its os type at 2.
	 */
	public void login(CompositeDisposable compositeDisposable, String phone, String vercode, String registerId, String identity, int appIdentify, int what) {
		UserForm form = new UserForm();
		form.setLoginType(1);
		form.setVerificationCode(vercode);
		form.setUserName(phone);
		form.setRegisterId(registerId);
		form.setImei(identity);
		form.setOsType(2);
		form.setAppIdentity(1);
		form.setUserType(appIdentify);

		Observable<LoginResp> single = gsonService.userLogin(form);
		ObjectSubscriber<LoginResp> subscriber = new ObjectSubscriber<>(LoginResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Looks the user up by id alone; the reply is parsed as UserInfoResp and handed to a
	 * subscriber carrying the what code.
	 */
	public void getUserInfo(CompositeDisposable compositeDisposable, String userId, int what) {
		UserForm form = new UserForm();
		form.setUserId(userId);
		Observable<UserInfoResp> single = gsonService.getUserInfo(form);
		ObjectSubscriber<UserInfoResp> subscriber = new ObjectSubscriber<>(UserInfoResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * The phone number and style are sent unchanged, with app identity fixed at 1. The reply is
	 * only a CommonResp, so no code comes back in it.
	 */
	public void sendVerificationCode(CompositeDisposable compositeDisposable, String phoneNum, int style, int what) {
		VerCodeForm form = new VerCodeForm();
		form.setPhoneNumber(phoneNum);
		form.setStyle(style);
        form.setAppIdentity(1);
		Observable<CommonResp> single = gsonService.getVerificationCode(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}


	/**
	 * Unlike login, the phone goes into the phone number field rather than user name. The new
	 * password and the verification code travel together in a single updatePwd request.
	 */
	public void resetPassword(CompositeDisposable compositeDisposable, String phoneNum, String theNewPassword, String verificationCode, int what) {
		UserForm form = new UserForm();
		form.setPhoneNum(phoneNum);
		form.setLoginType(1);
		form.setTheNewPassword(theNewPassword);
		form.setVerificationCode(verificationCode);

		Observable<CommonResp> single = gsonService.updatePwd(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Sends the phone as user name, together with the verification code and login type 1; the
	 * reply is parsed as RegisterResp.
	 */
	public void register(CompositeDisposable compositeDisposable, String phoneNum, String password, String verificationCode, int what) {
		UserForm form = new UserForm();
		form.setLoginType(1);
		form.setUserName(phoneNum);
		form.setVerificationCode(verificationCode);
		Observable<RegisterResp> single = gsonService.userRegister(form);
		ObjectSubscriber<RegisterResp> subscriber = new ObjectSubscriber<>(RegisterResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Builds the profile form from separate values: the icon argument becomes the head picture URL
	 * and the birthday becomes the birth date. All five fields plus the user id are set on every
	 * call.
	 */
	public void updateUserInfo(CompositeDisposable compositeDisposable, String userId, String nickname, int sex, String birthday, String aIcon, int what) {
		UserForm form = new UserForm();
		form.setUserId(userId);
		form.setNickname(nickname);
		form.setSex(sex);
		form.setHeadPicUrl(aIcon);
		form.setBirthdate(birthday);
		Observable<CommonResp> single = gsonService.modifyUserInfo(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Overload for callers that fill the form themselves. The form is sent as given to the same
	 * modifyUserInfo endpoint as the other overload.
	 */
	public void updateUserInfo(CompositeDisposable compositeDisposable, UserForm form, int what) {
		Observable<CommonResp> single = gsonService.modifyUserInfo(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * setViewData stores the extra args on the subscriber alongside the what code. With no args,
	 * Java passes an empty array, so an empty array is stored.
	 */
	public void getAuthDetail(CompositeDisposable compositeDisposable, String userId, int what, Object... args) {
		UserForm form = new UserForm();
		form.setUserId(userId);
		Observable<AuthDetailResp> single = gsonService.getUserAuthInfo(form);
		ObjectSubscriber<AuthDetailResp> subscriber = new ObjectSubscriber<>(AuthDetailResp.class, what);
		subscriber.setViewData(args);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Sends a caller-built form to applyUserAuth. The reply is parsed as UserAuthResp, not as the
	 * AuthDetailResp that getAuthDetail reads.
	 */
	public void submitAuth(CompositeDisposable compositeDisposable, AuthForm form, int what) {
		Observable<UserAuthResp> single = gsonService.applyUserAuth(form);
		ObjectSubscriber<UserAuthResp> subscriber = new ObjectSubscriber<>(UserAuthResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * The caller builds the whole booking form; this method only picks the applyOrder endpoint and
	 * the LRBookingOrderResp type.
	 */
	public void submitLrBookingOrder(CompositeDisposable compositeDisposable, LRBookingOrderForm form, int what) {
		Observable<LRBookingOrderResp> single = gsonService.applyOrder(form);
		ObjectSubscriber<LRBookingOrderResp> subscriber = new ObjectSubscriber<>(LRBookingOrderResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Only the form id is set before calling getApplyFormInfo; the args are kept on the subscriber
	 * as in getAuthDetail.
	 */
	public void getLrBookingOrderInfo(CompositeDisposable compositeDisposable, String id, int what, Object... args) {
		LRBookingOrderForm form = new LRBookingOrderForm();
		form.setFormId(id);
		Observable<LRBookingOrderInfoResp> single = gsonService.getApplyFormInfo(form);
		ObjectSubscriber<LRBookingOrderInfoResp> subscriber = new ObjectSubscriber<>(LRBookingOrderInfoResp.class, what);
		subscriber.setViewData(args);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Sends the booking id together with the user id. Here the id goes through setId, whereas
	 * getLrBookingOrderInfo uses setFormId.
	 */
	public void cancelLrBookingOrder(CompositeDisposable compositeDisposable, String userId, String id, int what) {
		LRBookingOrderForm form = new LRBookingOrderForm();
		form.setId(id);
		form.setUserId(userId);
		Observable<CommonResp> single = gsonService.cancelBookingOrder(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * All listing filters and paging come from the caller's form.
	 */
	public void listLrBookingOrders(CompositeDisposable compositeDisposable, LRBookingOrderForm form, int what) {
		Observable<LRBookingOrderListResp> single = gsonService.getUserOrders(form);
		ObjectSubscriber<LRBookingOrderListResp> subscriber = new ObjectSubscriber<>(LRBookingOrderListResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Model filters come from the caller's form, and the args are kept on the subscriber.
	 */
	public void fetchLrVehicleModels(CompositeDisposable compositeDisposable, LRVehicleModelForm form, int what, Object... args) {
		Observable<LRVehicleModelListResp> single = gsonService.getModelList(form);
		ObjectSubscriber<LRVehicleModelListResp> subscriber = new ObjectSubscriber<>(LRVehicleModelListResp.class, what);
		subscriber.setViewData(args);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Goes through the string proxy, so the body is handled by StringConverterFactory and a
	 * StringSubscriber instead of a typed class. Only the channel, form id and user id are set.
	 */
	public void payLrOrder(CompositeDisposable compositeDisposable, String userId, String formId, String channel, int what) {
		LRPayForm form = new LRPayForm();
		form.setChannel(channel);
		form.setFormId(formId);
		form.setUserId(userId);
		Observable<StringResp> single = stringService.payOrderMoney(form);
		StringSubscriber subscriber = new StringSubscriber(what);
		subscribeString(compositeDisposable, single, subscriber);
	}

	/**
	 * The only call routed to the secondary base URL. Latitude and longitude arrive as strings and
	 * go unchanged into their own fields, and the search key is passed as given.
	 */
	public void fetchStations(CompositeDisposable compositeDisposable, String userId, String latit, String lontit, String searchKey, int what) {
		StationsForm form = new StationsForm();
		form.setUserId(userId);
		form.setLon(lontit);
		form.setLat(latit);
		form.setSearchKey(searchKey);
		Observable<StationListResp> single = secondaryService.getStations(form);
		ObjectSubscriber<StationListResp> subscriber = new ObjectSubscriber<>(StationListResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * The caller builds the whole evaluation form; the reply is a plain CommonResp.
	 */
	public void submitLrEvaluate(CompositeDisposable compositeDisposable, LREvaluateForm form, int what) {
		Observable<CommonResp> single = gsonService.evaluateOrder(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Fetches every vehicle for one user id; the reply is parsed as VehicleListResp.
	 */
	public void listLrVehicles(CompositeDisposable compositeDisposable, String userId, int what) {
		LRVehicleForm form = new LRVehicleForm();
		form.setUserId(userId);
		Observable<VehicleListResp> single = gsonService.getAllVehicles(form);
		ObjectSubscriber<VehicleListResp> subscriber = new ObjectSubscriber<>(VehicleListResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * The model id and area id are the only two fields set before calling getModelInfo.
	 */
	public void getLrVehicleModel(CompositeDisposable compositeDisposable, String modelId, String areaInfoId, int what) {
		LRVehicleForm form = new LRVehicleForm();
		form.setModelId(modelId);
		form.setAreaInfoId(areaInfoId);
		Observable<LRVehicleModelResp> single = gsonService.getModelInfo(form);
		ObjectSubscriber<LRVehicleModelResp> subscriber = new ObjectSubscriber<>(LRVehicleModelResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Sends only the form id to applyCancelOrder and parses the reply as LRCancelOrderResp.
	 */
	public void submitLrApplyOrder(CompositeDisposable compositeDisposable, String formId, int what) {
		LRApplyOrderForm form = new LRApplyOrderForm();
		form.setFormId(formId);
		Observable<LRCancelOrderResp> single = gsonService.applyCancelOrder(form);
		ObjectSubscriber<LRCancelOrderResp> subscriber = new ObjectSubscriber<>(LRCancelOrderResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Builds the same one-field form as submitLrApplyOrder, but sends it to applyRtnDeposit and
	 * parses the reply as a plain CommonResp.
	 */
	public void confirmLrApplyOrder(CompositeDisposable compositeDisposable, String formId, int what) {
		LRApplyOrderForm form = new LRApplyOrderForm();
		form.setFormId(formId);
		Observable<CommonResp> single = gsonService.applyRtnDeposit(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Sends an EmptyForm because this call takes no parameters from the caller.
	 */
	public void getLrVehicleModelConds(CompositeDisposable compositeDisposable, int what) {
		EmptyForm form = new EmptyForm();
		Observable<LRVehicleModelCondsResp> single = gsonService.getVehicleModelConds(form);
		ObjectSubscriber<LRVehicleModelCondsResp> subscriber = new ObjectSubscriber<>(LRVehicleModelCondsResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * The caller builds the whole rental form; the reply is parsed as LRRentResp.
	 */
	public void submitLrRent(CompositeDisposable compositeDisposable, LRRentForm form, int what) {
		Observable<LRRentResp> single = gsonService.applyCarRentals(form);
		ObjectSubscriber<LRRentResp> subscriber = new ObjectSubscriber<>(LRRentResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Uses the string proxy, like payLrOrder. The order number argument is stored as the rental
	 * order id.
	 */
	public void payLrRent(CompositeDisposable compositeDisposable, String userId, String mOrderNo, String channel, int what) {
		LRRentPayForm form = new LRRentPayForm();
		form.setChannel(channel);
		form.setCarRentalorderId(mOrderNo);
		form.setUserId(userId);
		Observable<StringResp> single = stringService.payRentals(form);
		StringSubscriber subscriber = new StringSubscriber(what);
		subscribeString(compositeDisposable, single, subscriber);
	}

	/**
	 * The caller's form supplies every filter for the rental order list.
	 */
	public void listLrOrders(CompositeDisposable compositeDisposable, LROrderForm form, int what) {
		Observable<LROrderListResp> single = gsonService.getCarRentalList(form);
		ObjectSubscriber<LROrderListResp> subscriber = new ObjectSubscriber<>(LROrderListResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Builds a form with only the id set. cancelLrOrder builds the identical form and differs only
	 * in the endpoint it calls.
	 */
	public void confirmLrOrder(CompositeDisposable compositeDisposable, String id, int what) {
		LROrderForm form = new LROrderForm();
		form.setId(id);
		Observable<CommonResp> single = gsonService.updateCarRentals(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Same one-field form as confirmLrOrder, sent to cancelCarRentals.
	 */
	public void cancelLrOrder(CompositeDisposable compositeDisposable, String id, int what) {
		LROrderForm form = new LROrderForm();
		form.setId(id);
		Observable<CommonResp> single = gsonService.cancelCarRentals(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Uses the caller's deposit form and keeps the args on the subscriber.
	 */
	public void listLrDeposits(CompositeDisposable compositeDisposable, LRDepositForm form, int what, Object... args) {
		Observable<LRDepositListResp> single = gsonService.getPayList(form);
		ObjectSubscriber<LRDepositListResp> subscriber = new ObjectSubscriber<>(LRDepositListResp.class, what);
		subscriber.setViewData(args);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * The city list takes no input, so an EmptyForm is sent.
	 */
	public void getCityList(CompositeDisposable compositeDisposable, int what) {
		EmptyForm form = new EmptyForm();
		Observable<CityListResp> single = gsonService.getBizAreas(form);
		ObjectSubscriber<CityListResp> subscriber = new ObjectSubscriber<>(CityListResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	public void doNothing(CompositeDisposable compositeDisposable, String userId, int what) {
	}

	/**
	 * The version lookup also sends an EmptyForm, and its reply is parsed as VersionResp.
	 */
	public void getVersion(CompositeDisposable compositeDisposable, int what) {
		EmptyForm form = new EmptyForm();
		Observable<VersionResp> single = gsonService.getVersionInfo(form);
		ObjectSubscriber<VersionResp> subscriber = new ObjectSubscriber<>(VersionResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	public void uploadCarImages(CompositeDisposable compositeDisposable, String userId, String orderId, String imageUrls, String content,
								int operateType, int what, Object... args) {
		// imageUrls is sent as one string as given, and this method does no splitting or checking.
		// operateType, the order id, the user id and the content are passed through unchanged.
		SRCarImageForm form = new SRCarImageForm();
		form.setOperateType(operateType);
		form.setServiceOrderId(orderId);
		form.setUserId(userId);
		form.setContent(content);
		form.setImageUrls(imageUrls);

		Observable<CommonResp> single = gsonService.saveTakeReturnCarImage(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscriber.setViewData(args);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Stores the given push registration id against the user id.
	 */
	public void bindJPush(CompositeDisposable compositeDisposable, String userId, String regId, int what) {
		JPushForm form = new JPushForm();
		form.setUserId(userId);
		form.setRegisterId(regId);
		Observable<CommonResp> single = gsonService.addUserRegisterId(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Only the user id is set; no registration id is sent with this request.
	 */
	public void unbindJPush(CompositeDisposable compositeDisposable, String userId, int what) {
		JPushForm form = new JPushForm();
		form.setUserId(userId);
		Observable<CommonResp> single = gsonService.removeUserRegisterId(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * The id argument becomes the assignment id, orderId becomes the form id, and the address is
	 * sent as the place.
	 */
	public void signIn(CompositeDisposable compositeDisposable, String id, String orderId, String address, int what) {
		SignForm form = new SignForm();
		form.setApplyAssignmentId(id);
		form.setPlace(address);
		form.setApplyFormId(orderId);
		Observable<CommonResp> single = gsonService.sign(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * The caller's insurance form is sent to getInsuranceCustomerInfo, and the reply is a plain
	 * CommonResp.
	 */
	public void submitInsurance(CompositeDisposable compositeDisposable, InsuranceForm form, int what) {
		Observable<CommonResp> single = gsonService.getInsuranceCustomerInfo(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Sets a fixed size type and OS type next to the product id. This size type differs from the
	 * fixed one used by the service order calls below.
	 */
	public void getServiceProductInfo(CompositeDisposable compositeDisposable, String id, int what) {
		SRServiceProductForm form = new SRServiceProductForm();
		form.setServiceProductId(id);
		form.setSizeType(212);
		form.setOsType(2);
		Observable<ServiceProductInfoResp> single = gsonService.getServiceProductInfo(form);
		ObjectSubscriber<ServiceProductInfoResp> subscriber = new ObjectSubscriber<>(ServiceProductInfoResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Sends only the vehicle id and keeps the args on the subscriber.
	 */
	public void getSrVehicleCurrInfo(CompositeDisposable compositeDisposable, String vehicleId, int what, Object... args) {
		SRVehicleOptForm form = new SRVehicleOptForm();
		form.setVehicleId(vehicleId);
		Observable<SRVehicleCurrInfoResp> single = gsonService.getVehicleRealTimeData(form);
		ObjectSubscriber<SRVehicleCurrInfoResp> subscriber = new ObjectSubscriber<>(SRVehicleCurrInfoResp.class, what);
		subscriber.setViewData(args);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Sends the vehicle id and user id together, and the reply is parsed as SRBluetoothInfoResp.
	 */
	public void getSrBluetoothInfo(CompositeDisposable compositeDisposable, String vid, String userId, int what) {
		SRVehicleOptForm form = new SRVehicleOptForm();
		form.setVehicleId(vid);
		form.setUserId(userId);
		Observable<SRBluetoothInfoResp> single = gsonService.queryBluetoothInfo(form);
		ObjectSubscriber<SRBluetoothInfoResp> subscriber = new ObjectSubscriber<>(SRBluetoothInfoResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * The type argument becomes the operate type, and the reply is parsed as SRCompelResp, with
	 * the args kept on the subscriber.
	 */
	public void compelSrOrder(CompositeDisposable compositeDisposable, String userId, String orderId, int type, int what, Object... args) {
		CompelForm form = new CompelForm();
		form.setOperateType(type);
		form.setServiceOrderId(orderId);
		form.setUserId(userId);
		Observable<SRCompelResp> single = gsonService.queryIsCompel(form);
		ObjectSubscriber<SRCompelResp> subscriber = new ObjectSubscriber<>(SRCompelResp.class, what);
		subscriber.setViewData(args);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Sends the service order id and user id to cancelServiceOrder.
	 */
	public void cancelSrOrder(CompositeDisposable compositeDisposable, String userId, String orderId, int what) {
		SROrderForm form = new SROrderForm();
		form.setServiceOrderId(orderId);
		form.setUserId(userId);
		Observable<CommonResp> single = gsonService.cancelServiceOrder(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Fetches purse records for one user id, parsed as ChargeListResp.
	 */
	public void listCharges(CompositeDisposable compositeDisposable, String userId, int what) {
		UserForm form = new UserForm();
		form.setUserId(userId);
		Observable<ChargeListResp> single = gsonService.getPurseRecord(form);
		ObjectSubscriber<ChargeListResp> subscriber = new ObjectSubscriber<>(ChargeListResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * The amount is passed as a string exactly as given, with no parsing here. Like the other
	 * payment calls, it goes through the string proxy.
	 */
	public void recharge(CompositeDisposable compositeDisposable, String userId, String channel, String amount, int what) {
		ReChargeForm form = new ReChargeForm();
		form.setChannel(channel);
		form.setAmount(amount);
		form.setUserId(userId);
		Observable<StringResp> single = stringService.recharge(form);
		StringSubscriber subscriber = new StringSubscriber(what);
		subscribeString(compositeDisposable, single, subscriber);
	}

	/**
	 * The id argument is stored with setActive, type becomes the order type and pageCount selects
	 * the page, while size type and OS type are fixed.
	 */
	public void listSrServiceOrders(CompositeDisposable compositeDisposable, String userId, String type, String id, int pageCount, int what) {
		SROrderForm form = new SROrderForm();
		form.setUserId(userId);
		form.setSizeType(211);
		form.setOsType(2);
		form.setActive(id);
		form.setOrderType(type);
		form.setPageCount(pageCount);
		Observable<SRServiceOrderListResp> single = gsonService.getServiceOrderList(form);
		ObjectSubscriber<SRServiceOrderListResp> subscriber = new ObjectSubscriber<>(SRServiceOrderListResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}


	/**
	 * Builds the same form as listSrServiceOrders, field for field, but sends it to
	 * getServiceOrderStatus and parses the reply as SRAOrderListResp.
	 */
	public void listSrAOrders(CompositeDisposable compositeDisposable, String userId, String type, String id, int pageCount, int what) {
		SROrderForm form = new SROrderForm();
		form.setUserId(userId);
		form.setSizeType(211);
		form.setOsType(2);
		form.setActive(id);
		form.setOrderType(type);
		form.setPageCount(pageCount);
		Observable<SRAOrderListResp> single = gsonService.getServiceOrderStatus(form);
		ObjectSubscriber<SRAOrderListResp> subscriber = new ObjectSubscriber<>(SRAOrderListResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Here the caller chooses the size type, unlike the order calls, which fix it; app identity
	 * stays at 1.
	 */
	public void getActivityProducts(CompositeDisposable compositeDisposable, String userId, int sizeType, int what) {
		SROrderForm form = new SROrderForm();
		form.setUserId(userId);
		form.setSizeType(sizeType);
		form.setOsType(2);
		form.setAppIdentity(1);
		Observable<ActivityProductResp> single = gsonService.getActivityProductList(form);
		ObjectSubscriber<ActivityProductResp> subscriber = new ObjectSubscriber<>(ActivityProductResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * The type argument becomes the product type, and the size type comes from the caller.
	 */
	public void listSrServiceProducts(CompositeDisposable compositeDisposable, String userId, int sizeType, int type, int what) {
		SRServiceProductForm form = new SRServiceProductForm();
		form.setUserId(userId);
		form.setSizeType(sizeType);
		form.setOsType(2);
		form.setProductType(type);
		form.setAppIdentity(1);
		Observable<SRServiceProductListResp> single = gsonService.getServiceProductList(form);
		ObjectSubscriber<SRServiceProductListResp> subscriber = new ObjectSubscriber<>(SRServiceProductListResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * The caller builds the whole order form; the reply is parsed as SRSaveOrderResp.
	 */
	public void saveSrOrder(CompositeDisposable compositeDisposable, SROrderForm form, int what) {
		Observable<SRSaveOrderResp> single = gsonService.saveServiceOrder(form);
		ObjectSubscriber<SRSaveOrderResp> subscriber = new ObjectSubscriber<>(SRSaveOrderResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Sends the caller's payment form through the string proxy, paired with a StringSubscriber.
	 */
	public void paySrOrder(CompositeDisposable compositeDisposable, SRPayOrderForm form, int what) {
		Observable<StringResp> single = stringService.payServiceOrder(form);
		StringSubscriber subscriber = new StringSubscriber(what);
		subscribeString(compositeDisposable, single, subscriber);
	}

	/**
	 * The caller's form describes the vehicle operation, and the args are kept on the subscriber.
	 */
	public void operateSrVehicle(CompositeDisposable compositeDisposable, SRVehicleOptForm form, int what, Object... args) {
		Observable<CommonResp> single = gsonService.operatingVehicle(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscriber.setViewData(args);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Looks up a single order using the same fixed size type and OS type as the order list calls.
	 */
	public void getSrServiceOrder(CompositeDisposable compositeDisposable, String id, int what, Object... args) {
		SROrderForm form = new SROrderForm();
		form.setServiceOrderId(id);
		form.setSizeType(211);
		form.setOsType(2);
		Observable<SRServiceOrderResp> single = gsonService.getServiceOrderInfo(form);
		ObjectSubscriber<SRServiceOrderResp> subscriber = new ObjectSubscriber<>(SRServiceOrderResp.class, what);
		subscriber.setViewData(args);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Sends the user id with app identity fixed at 1, and parses the reply as SRDepositListResp.
	 */
	public void listSrDeposits(CompositeDisposable compositeDisposable, String userId, int what) {
		UserForm form = new UserForm();
		form.setUserId(userId);
        form.setAppIdentity(1);
		Observable<SRDepositListResp> single = gsonService.getUserDepositRecord(form);
		ObjectSubscriber<SRDepositListResp> subscriber = new ObjectSubscriber<>(SRDepositListResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * depositType is passed through unchanged along with the user id and the fixed app identity.
	 */
	public void getSrDepositDetail(CompositeDisposable compositeDisposable, String userId, int depositType, int what) {
		UserForm form = new UserForm();
		form.setUserId(userId);
        form.setAppIdentity(1);
		form.setDepositType(depositType);
		Observable<SRDepositDetailResp> single = gsonService.getDepositDetail(form);
		ObjectSubscriber<SRDepositDetailResp> subscriber = new ObjectSubscriber<>(SRDepositDetailResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * The caller's deposit form goes to payAndRefundDeposit through the string proxy.
	 */
	public void paySrDeposit(CompositeDisposable compositeDisposable, SRDepositForm form, int what) {
		Observable<StringResp> single = stringService.payAndRefundDeposit(form);
		StringSubscriber subscriber = new StringSubscriber(what);
		subscribeString(compositeDisposable, single, subscriber);
	}

	/**
	 * Sends no user id, only the fixed app identity.
	 */
	public void getSrDepositProducts(CompositeDisposable compositeDisposable, int what) {
		UserForm form = new UserForm();
        form.setAppIdentity(1);
		Observable<SRDepositProResp> single = gsonService.getDepositRule(form);
		ObjectSubscriber<SRDepositProResp> subscriber = new ObjectSubscriber<>(SRDepositProResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * The caller builds the vehicle type filter form, and the args are kept on the subscriber.
	 */
	public void listSrVehicleTypes(CompositeDisposable compositeDisposable, SRVehicleTypeForm form, int what, Object... args) {
		Observable<SRVehicleTypeListResp> single = gsonService.getVehicleTypeList(form);
		ObjectSubscriber<SRVehicleTypeListResp> subscriber = new ObjectSubscriber<>(SRVehicleTypeListResp.class, what);
		subscriber.setViewData(args);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Builds the same station form as fetchStations, but sends it through the main Gson proxy to
	 * getStationList and parses the reply as SRStationListResp.
	 */
	public void listSrStations(CompositeDisposable compositeDisposable, String userId, String latit, String lontit, String searchKey, int what) {
		StationsForm form = new StationsForm();
		form.setUserId(userId);
		form.setLon(lontit);
		form.setLat(latit);
		form.setSearchKey(searchKey);
		Observable<SRStationListResp> single = gsonService.getStationList(form);
		ObjectSubscriber<SRStationListResp> subscriber = new ObjectSubscriber<>(SRStationListResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Sends only the fixed app identity; the reply is parsed as SRAddServiceListResp.
	 */
	public void listSrAddServices(CompositeDisposable compositeDisposable, int what) {
		UserForm form = new UserForm();
        form.setAppIdentity(1);
		Observable<SRAddServiceListResp> single = gsonService.getAdditionalServiceList(form);
		ObjectSubscriber<SRAddServiceListResp> subscriber = new ObjectSubscriber<>(SRAddServiceListResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * Only the user id is set, and the args are kept on the subscriber.
	 */
	public void getSrFreeCancel(CompositeDisposable compositeDisposable, String userId, int what, Object... args) {
		SRCancelOrderForm form = new SRCancelOrderForm();
		form.setUserId(userId);
		Observable<SRFreeCancelResp> single = gsonService.getFreeCancelTimes(form);
		ObjectSubscriber<SRFreeCancelResp> subscriber = new ObjectSubscriber<>(SRFreeCancelResp.class, what);
		subscriber.setViewData(args);
		subscribeObject(compositeDisposable, single, subscriber);
	}

	/**
	 * The code travels in the pin code field to setPinCode. The reply is a plain CommonResp, so
	 * the subscriber reads the outcome from that alone.
	 */
	public void verifyPinCode(CompositeDisposable compositeDisposable, String userId, String code, int what) {
		UserForm form = new UserForm();
		form.setUserId(userId);
		form.setPinCode(code);
		Observable<CommonResp> single = gsonService.setPinCode(form);
		ObjectSubscriber<CommonResp> subscriber = new ObjectSubscriber<>(CommonResp.class, what);
		subscribeObject(compositeDisposable, single, subscriber);
	}
}
