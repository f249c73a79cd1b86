/*
 * Runs the personal center screen, which shows either a logged-out panel with a login button or a
 * logged-in panel with the user's nickname, account, avatar, wallet balance and authentication
 * badge. The view is inflated once and cached, and the presenter is given this fragment as its
 * view. The presenter calls back into showUserInfo, showAuthDetail and showError to fill or reset
 * the panels. Taps on the sixteen wired views go to onClickEffective, which opens other pages,
 * edits the nickname or picks an avatar. An avatar goes from the gallery picker (request code 188)
 * to onActivityResult, then a local preview, an image upload, and finally a UserForm sent through
 * uploadListener.
 */
package cn.com.solmevo.zzc.ui.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.callback.UserAuthView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.entity.PushMessage;
import cn.com.solmevo.zzc.entity.User;
import cn.com.solmevo.zzc.network.request.ImageForm;
import cn.com.solmevo.zzc.network.request.UserForm;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.network.response.entity.UserInfo;
import cn.com.solmevo.zzc.presenter.UserInfoPresenter2;
import cn.com.solmevo.rental.ui.BaseFragment;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.CircleImageView;
import cn.com.solmevo.zzc.ui.view.dialog.AuthPopupWindow;
import cn.com.solmevo.zzc.ui.view.dialog.InputDialog;
import cn.com.solmevo.zzc.ui.view.image.PictureType;
import cn.com.solmevo.zzc.ui.view.image.UploadCallback;
import cn.com.solmevo.zzc.util.LogUtil;
import cn.com.solmevo.zzc.util.UrlConfig;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter-backed fragment that receives user-info and authentication results through the
 * UserAuthView callbacks.
 */
public class PersonFragment extends BaseFragment<UserInfoPresenter2> implements UserAuthView {

    private static final String TAG = PersonFragment.class.getSimpleName();
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.no_login_rl)
    RelativeLayout noLoginRl;
    @BindView(R.id.head_iv)
    CircleImageView headIv;
    @BindView(R.id.setting_rl)
    RelativeLayout settingRl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.account_state_iv)
    ImageView accountStateIv;
    @BindView(R.id.login_rl)
    RelativeLayout loginRl;
    @BindView(R.id.order_rl)
    RelativeLayout orderRl;
    @BindView(R.id.deposit_rl)
    RelativeLayout depositRl;
    @BindView(R.id.violation_rl)
    RelativeLayout violationRl;
    @BindView(R.id.car_rl)
    RelativeLayout carRl;
    @BindView(R.id.auth_rl)
    RelativeLayout authRl;
    @BindView(R.id.msg_flag_iv)
    ImageView msgFlagIv;
    @BindView(R.id.msg_rl)
    RelativeLayout msgRl;
    @BindView(R.id.help_rl)
    RelativeLayout helpRl;
    @BindView(R.id.personal_ll)
    LinearLayout personalLL;
    @BindView(R.id.insurance_rl)
    RelativeLayout insuranceRl;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.order_iv)
    ImageView orderIv;
    @BindView(R.id.deposit_iv)
    ImageView depositIv;
    @BindView(R.id.violation_iv)
    ImageView violationIv;
    @BindView(R.id.car_iv)
    ImageView carIv;
    @BindView(R.id.auth_iv)
    ImageView authIv;
    @BindView(R.id.msg_iv)
    ImageView msgIv;
    @BindView(R.id.msg_arr_iv)
    ImageView msgArrIv;
    @BindView(R.id.help_iv)
    ImageView helpIv;
    @BindView(R.id.join_rl)
    RelativeLayout joinRl;
    @BindView(R.id.wallet_rl)
    RelativeLayout walletRl;
    @BindView(R.id.wallet_tv)
    TextView walletTv;
    @BindView(R.id.gift_rl)
    RelativeLayout giftRl;
    @BindView(R.id.discount_rl)
    RelativeLayout discountRl;
    /**
     * Replaced on every onCreateView, so it always holds the binding from the latest call.
     */
    Unbinder unbinder;
    /**
     * Kept across view recreations, so the layout is inflated and clicks are wired only the first
     * time.
     */
    private View rootView;
    /**
     * Last user info that loaded successfully; null means showLoggedInView must fetch it again,
     * and showError sets it back to null.
     */
    private UserInfo userInfo;
    private AuthPopupWindow authPopupWindow;
    /**
     * Starts at 1 and is overwritten by each non-null showAuthDetail result; the settings page
     * receives whatever value was stored last.
     */
    private int authState = 1;
    /**
     * Built lazily by getHeadOptions and shared by loadHeadPic and loadImage.
     */
    private RequestOptions glideOptions;

    /**
     * Handed back to the picker as the current selection and replaced completely when a new pick
     * returns.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Runs after the avatar upload: it stores the returned path in the cached info and submits a
     * UserForm holding only the user id and the new head picture path.
     */
    private UploadCallback uploadListener = new UploadCallback() {
        @Override
        public void onSuccess(String path, int index) {
            if (userInfo != null) {
                userInfo.setHeadPicUrl(path);
            }
            UserForm userForm = new UserForm();
            userForm.setUserId(ZZCApplication.getInstance().getUserId());
            userForm.setHeadPicUrl(path);
            presenter.submitUserForm(userForm);
        }

        @Override
        public void onError(int index, int errorCode) {

        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflate, bind, presenter wiring and click setup only run while rootView is still
        // null, so each listener is attached once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_person, container, false);
            ButterKnife.bind(this, rootView);
            // The view and context are set only when a presenter exists; onDestroy later clears
            // the same two references.
            if (presenter != null) {
                presenter.setView(this);
                presenter.setContext(getContext());
            }
            bindClicks();
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        //绑定到butterknife
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Picks the panel from the application's login state; the logged-in branch may also start
        // loading data.
        if (ZZCApplication.getInstance().isLoggedIn()) {
            showLoggedInView();
        } else {
            loginRl.setVisibility(View.GONE);
            noLoginRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the unread-message dot each time the fragment returns to the foreground, for
        // example after coming back from the message page.
        showSuccess();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Clears the presenter's references to this fragment and its context before destruction,
        // so later callbacks cannot reach a destroyed screen.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the generated component from the application component and uses it to inject this
        // fragment's fields.
        DaggerPersonComponent.builder().initialize(appComponent).build().injectPersonFragment(this);
    }

    /**
     * All sixteen views send their taps to this fragment, which handles them in onClickEffective.
     */
    private void bindClicks() {
        ViewUtils.setClickListener(loginBtn, this);
        ViewUtils.setClickListener(orderRl, this);
        ViewUtils.setClickListener(violationRl, this);
        ViewUtils.setClickListener(authRl, this);
        ViewUtils.setClickListener(settingRl, this);
        ViewUtils.setClickListener(depositRl, this);
        ViewUtils.setClickListener(helpRl, this);
        ViewUtils.setClickListener(msgRl, this);
        ViewUtils.setClickListener(nameLl, this);
        ViewUtils.setClickListener(headIv, this);
        ViewUtils.setClickListener(carRl, this);
        ViewUtils.setClickListener(insuranceRl, this);
        ViewUtils.setClickListener(joinRl, this);
        ViewUtils.setClickListener(walletRl, this);
        ViewUtils.setClickListener(giftRl, this);
        ViewUtils.setClickListener(discountRl, this);
    }

    @Override

    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View v) {
        // Branches on the view id. Each action sits in a try with an empty catch, so if opening a
        // page throws, the tap simply has no effect.
        switch (v.getId()) {
            case R.id.login_btn://登录或注册页面
                try {
                    PageNavigator.startLogin(context);
                } catch (Exception e) {
                }
                break;
            case R.id.order_rl://订单
                try {
                    PageNavigator.startOrderList(context);
                } catch (Exception e) {
                }
                break;
            case R.id.deposit_rl://押金
                try {
                    PageNavigator.startDepositList(context);
                } catch (Exception e) {
                }
                break;
            case R.id.car_rl://车辆归还
                try {
                    PageNavigator.startVehicleList(context);
                } catch (Exception e) {
                }
                break;
            case R.id.auth_rl://用户认证
                try {
                    // Passing true makes showAuthDetail open either the authentication-type popup
                    // or the auth status page, depending on the returned status.
                    presenter.loadAuthDetail(ZZCApplication.getInstance().getUserId(), true);
                } catch (Exception e) {
                }
                break;
            case R.id.setting_rl://设置
                try {
                    // Passes the cached info, which may be null, together with the last stored
                    // auth state.
                    PageNavigator.startSetting(context, userInfo, authState);
                } catch (Exception e) {
                }
                break;
            case R.id.msg_rl://消息
                try {
                    PageNavigator.startMessage(context);
                } catch (Exception e) {
                }
                break;
            case R.id.help_rl://帮助中心
                try {
                    PageNavigator.startUserGuide(context);
                } catch (Exception e) {
                }
                break;
            case R.id.join_rl://加入合作
                try {
                    // The page address is the configured base URL with the fixed page name
                    // appended.
                    PageNavigator.startProtocol(context, UrlConfig.baseUrl + "joinInCooperation.html", getString(R.string.join_text), getString(R.string.join_tip_text));
                } catch (Exception e) {
                }
                break;
            case R.id.insurance_rl://保险
                try {
                    PageNavigator.startInsurance(context);
                } catch (Exception e) {
                }
                break;
            case R.id.name_ll://修改昵称
                try {
                    editNickname();
                } catch (Exception e) {
                }
                break;
            case R.id.head_iv://修改头像
                try {
                    pickAvatar();
                } catch (Exception e) {
                }
                break;
            case R.id.wallet_rl://钱包
                try {
                    PageNavigator.startWallet(context);
                } catch (Exception e) {
                }
                break;
            case R.id.discount_rl://我的优惠券
                try {
                    PageNavigator.startDiscount(context);
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * Switches to the logged-in panel. It fetches info and auth detail only while no info is
     * cached, so repeated calls after a successful load do not fetch again.
     */
    private void showLoggedInView() {
        loginRl.setVisibility(View.VISIBLE);
        noLoginRl.setVisibility(View.GONE);
        if (userInfo == null) {
            presenter.loadUserInfo(ZZCApplication.getInstance().getUserId());
            presenter.loadAuthDetail(ZZCApplication.getInstance().getUserId(), false);
        }
    }

    /**
     * An empty url shows the default avatar. A url without "http" is treated as relative, so
     * "a/1.jpg" becomes picBaseUrl + "a/1.jpg". Any url containing "http" anywhere is used
     * unchanged.
     */
    private void loadHeadPic(String url) {
        LogUtil.debug("updateUserPicIv", "url:::" + url);
        if (ViewUtils.isEmpty(url)) {
            headIv.setImageResource(R.drawable.gerenzhongxin);
        } else {
            if (!url.contains("http")) {
                url = UrlConfig.picBaseUrl + url;
            }
            Glide.with(context).load(url).apply(getHeadOptions()).into(headIv);
        }
    }

    /**
     * Built once. The default avatar serves as both placeholder and error image, memory caching
     * stays on, and all disk cache variants are kept.
     */
    private RequestOptions getHeadOptions() {
        if (glideOptions == null) {
            glideOptions = new RequestOptions()
                    .placeholder(R.drawable.gerenzhongxin)
                    .error(R.drawable.gerenzhongxin)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        }
        return glideOptions;
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (userInfo != null && userInfo.getUserId() != null && !userInfo.getUserId().equals("")) {
            User user = ZZCApplication.getInstance().getUser();
            user.setNickName(userInfo.getNikeName());
            user.setAvatarPath(userInfo.getHeadPicUrl());
            user.setAuthState(userInfo.getAuthStatus());
            user.setName(userInfo.getRealName());
            user.save();

            nameTv.setText(ViewUtils.formatNickName(userInfo.getNikeName()));
            accountTv.setText(ViewUtils.formatAccount(userInfo.getUserName()));
            // Reads the field when the delayed task runs, 800 ms later, not the argument. If
            // showError has cleared the field in the meantime, no image is loaded, and a newer
            // info object's url is used if one has arrived.
            headIv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PersonFragment.this.userInfo != null) {
                        loadHeadPic(PersonFragment.this.userInfo.getHeadPicUrl());
                    }
                }
            }, 800);
            // The balance goes through formatAmount and is then turned into text.
            walletTv.setText(String.valueOf(ViewUtils.formatAmount(userInfo.getBalance())));
        } else {
            showError();
        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void showError() {
        // Resets the screen to the logged-out panel with the sample name, the unverified badge and
        // the default avatar. Clearing userInfo makes the next showLoggedInView fetch again.
        loginRl.setVisibility(View.GONE);
        noLoginRl.setVisibility(View.VISIBLE);
        nameTv.setText(R.string.sampleText);
        accountStateIv.setImageResource(R.drawable.gerenzhongxin_weirenzheng);
        headIv.setImageResource(R.drawable.gerenzhongxin);
        userInfo = null;
    }

    @Override
    public void showLoading() {
        // Loading is shown by switching to the logged-in panel, which fetches only if no info is
        // cached.
        showLoggedInView();
    }

    @Override
    public void hideLoading() {
        // Cancels any Glide request on the avatar view, then reloads info and auth detail every
        // time, without the cache check that showLoggedInView applies.
        Glide.with(context).clear(headIv);
        presenter.loadUserInfo(ZZCApplication.getInstance().getUserId());
        presenter.loadAuthDetail(ZZCApplication.getInstance().getUserId(), false);
    }

    @Override
    public void showSuccess() {
        // The dot is updated only when logged in; when logged out it keeps whatever visibility it
        // had.
        if (ZZCApplication.getInstance().isLoggedIn()) {
            boolean hasUnreadMsg = PushMessage.hasUnreadMessage(ZZCApplication.getInstance().getUserId());
            msgFlagIv.setVisibility(hasUnreadMsg ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showAuthDetail(AuthDetail authDetail, boolean startNext) {
        if (authDetail != null) {
            // Unknown status values are stored too, and then passed to the settings page.
            authState = authDetail.getStatus();
            switch (authState) {
                case 1://未认证
                    if (startNext) {
                        showAuthDialog(authDetail);
                    }
                    accountStateIv.setImageResource(R.drawable.gerenzhongxin_weirenzheng);
                    break;
                case 2://认证中
                    if (startNext)
                        PageNavigator.startAuthSuccess(context, authDetail);
                    accountStateIv.setImageResource(R.drawable.gerenzhongxin_renzhengzhong);
                    break;
                case 3://已认证
                    if (startNext)
                        PageNavigator.startAuthSuccess(context, authDetail);
                    accountStateIv.setImageResource(R.drawable.gerenzhongxin_renzheng);
                    break;
                case 4://认证失败
                    if (startNext)
                        PageNavigator.startAuthSuccess(context, authDetail);
                    accountStateIv.setImageResource(R.drawable.gerenzhongxin_renzhengshibai);
                    break;
                default:
                    if (startNext) {
                        showAuthDialog(authDetail);
                    }
                    accountStateIv.setImageResource(R.drawable.gerenzhongxin_weirenzheng);
                    break;
            }

        }
    }

    /**
     * The popup is created on the first call only; every call toggles it anchored to the personal
     * layout.
     */
    private void showAuthDialog(final AuthDetail authDetail) {
        if (authPopupWindow == null) {
            authPopupWindow = new AuthPopupWindow(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // personal_tv sets auth type 1 and ent_tv sets type 2; any other id leaves the
                    // type unchanged before the identity page opens and the popup closes.
                    switch (v.getId()) {
                        case R.id.personal_tv:
                            authDetail.setAuthType(1);
                            break;
                        case R.id.ent_tv:
                            authDetail.setAuthType(2);
                            break;
                    }
                    PageNavigator.startAuthIde(context, authDetail);
                    authPopupWindow.dismiss();
                }
            });
        }
        authPopupWindow.toggle(personalLL);
    }

    /**
     * 编辑昵称
     */
    private void editNickname() {
        // On confirm, the cached info gets the new nickname and a UserForm with only the user id
        // and nickname goes to the presenter; cancel does nothing.
        final InputDialog inputDialog = new InputDialog(context);
        inputDialog.setup(getString(R.string.tips_nickname_input), "", 10, false, new InputDialog.InputListener() {
            @Override
            public void onConfirm(String text) {
                if (userInfo != null) {
                    userInfo.setNikeName(text);
                }
                UserForm userForm = new UserForm();
                userForm.setUserId(ZZCApplication.getInstance().getUserId());
                userForm.setNickname(text);
                presenter.submitUserForm(userForm);
            }

            @Override
            public void onCancel() {
            }
        });
        inputDialog.show();
        // Asks for the keyboard 500 ms after the dialog is shown, so the dialog's window is on
        // screen when the request is made.
        personalLL.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputDialog.showKeyboard();
            }
        }, 500L);
    }

    /**
     * Opens the gallery for exactly one image, with camera and compression enabled. Result code
     * 188 must match the case in onActivityResult for the pick to be processed.
     */
    private void pickAvatar() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .previewEggs(true)
                .selectionMedia(selectedMedia)
                .forResult(188);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LogUtil.error(TAG, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK is handled. For 188 the selection is replaced and the first item is
        // previewed, which relies on the picker returning at least one item as minSelectNum(1)
        // requests. It is then uploaded as an avatar under "user_img", and success continues in
        // uploadListener.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188: // 图片选择结果回调
                    selectedMedia.clear();
                    selectedMedia.addAll(PictureSelector.obtainMultipleResult(intent));
                    String headPath = selectedMedia.get(0).getPath();
                    loadImage(headIv, headPath);
                    List<ImageForm> images = new ArrayList<>();
                    images.add(new ImageForm(headPath, "user_img"));
                    ZZCApplication.getInstance().getImageLoader().uploadImages(images, PictureType.AVATAR, uploadListener);
                    break;
            }

        }
    }

    /**
     * Loads the path exactly as given with the shared avatar options; unlike loadHeadPic, no base
     * URL is added.
     */
    private void loadImage(ImageView imageView, String path) {
        Glide.with(context).load(path).apply(getHeadOptions()).into(imageView);
    }
}
