/*
 * Lets a user photograph a vehicle into four required slots plus up to four optional extra photos,
 * then uploads them and submits the result for a service order. Each required slot is an
 * ImagePushView started with its own request code, and the extra photos sit in a grid fed by the
 * camera picker; onActivityResult routes each picker result by that code. A presenter timer,
 * started in onResume and after upload errors and stopped in onStop and submit, calls hideLoading,
 * which enables the submit button only when all four slots have a URL. submit uploads every photo
 * as an ImageForm, and once uploadCallback has counted as many successes as forms it sends the
 * joined URL string through the presenter.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.GridImageAdapter;
import cn.com.solmevo.zzc.callback.ActivityResultView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerShortRentComponent;
import cn.com.solmevo.zzc.event.NoticeRefreshEvent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.request.ImageForm;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;
import cn.com.solmevo.zzc.presenter.TransferPresenter;
import cn.com.solmevo.rental.ui.BaseFragment;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.dialog.TipPopupWindow;
import cn.com.solmevo.zzc.ui.view.image.FullyGridLayoutManager;
import cn.com.solmevo.zzc.ui.view.image.ImagePushView;
import cn.com.solmevo.zzc.ui.view.image.PictureType;
import cn.com.solmevo.zzc.ui.view.image.UploadCallback;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimerTask;

/**
 * 车辆拍照界面
 */

@SuppressLint("ValidFragment")
public class SRPhotoFragment extends BaseFragment<TransferPresenter> implements ActivityResultView {
    private static final String TAG = SRPhotoFragment.class.getSimpleName();

    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.btn_ll)
    LinearLayout btnLl;
    @BindView(R.id.phone_1_ipv)
    ImagePushView phone1Ipv;
    @BindView(R.id.phone_2_ipv)
    ImagePushView phone2Ipv;
    @BindView(R.id.phone_1_ll)
    LinearLayout phone1Ll;
    @BindView(R.id.phone_3_ipv)
    ImagePushView phone3Ipv;
    @BindView(R.id.phone_4_ipv)
    ImagePushView phone4Ipv;
    @BindView(R.id.phone_2_ll)
    LinearLayout phone2Ll;
    @BindView(R.id.other_photo_title_tv)
    TextView otherPhotoTitleTv;
    @BindView(R.id.photo_rv)
    RecyclerView photoRv;
    @BindView(R.id.content_edit)
    CustomEditText contentEdit;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.content_sv)
    ScrollView contentSv;

    private Unbinder unbinder;
    private TipPopupWindow tipPopup;
    private GridImageAdapter photoAdapter;

    /**
     * Picker results for each required slot; onActivityResult replaces the list, and only the
     * first entry is shown and uploaded.
     */
    private List<LocalMedia> phone1Photos = new ArrayList<>();
    private List<LocalMedia> phone2Photos = new ArrayList<>();
    private List<LocalMedia> phone3Photos = new ArrayList<>();
    private List<LocalMedia> phone4Photos = new ArrayList<>();
    /**
     * Extra photos, also the list handed to photoAdapter; replaced wholesale when the picker
     * returns.
     */
    private List<LocalMedia> otherPhotos = new ArrayList<>();
    /**
     * Request codes are compile-time constants, so onActivityResult can use them as switch case
     * labels; 10001 to 10004 map to the four slots and 10007 to the extra-photo grid.
     */
    private final int requestPhone1 = 10001;
    private final int requestPhone2 = 10002;
    private final int requestPhone3 = 10003;
    private final int requestPhone4 = 10004;
    private final int requestOtherPhotos = 10007;

    /**
     * Caps both the picker selection and the grid size; submit has exactly four upload type names
     * for extra photos, one per allowed item.
     */
    private int maxSelectNum = 4;// 最多选择4张
    /**
     * Passed unchanged to presenter.submitTransfer; restored from the "type" argument in
     * onViewCreated.
     */
    private int fragmentType = 1;

    /**
     * Set in onStop and cleared in onResume so the delayed scroll in initViews does nothing once
     * the fragment is no longer visible.
     */
    private boolean stopped = false;
    /**
     * The batch built by submit; its size is the success count uploadCallback waits for.
     */
    private List<ImageForm> imageForms = new ArrayList<>();
    private GridImageAdapter.OnPushActionListener photoGridListener = new GridImageAdapter.OnPushActionListener() {
        @Override
        public void onAddClick() {
            // Without a known location the watermark gets 0, 0 rather than failing.
            double lat = 0;
            double lng = 0;
            if (ZZCApplication.getInstance().getLocation() != null) {
                lat = ZZCApplication.getInstance().getLocation().getLatitude();
                lng = ZZCApplication.getInstance().getLocation().getLongitude();
            }
            // Opens the camera with a time and location watermark; passing otherPhotos as the
            // current selection means the returned list already holds the earlier picks, which is
            // why onActivityResult replaces otherPhotos instead of appending.
            PictureSelector.create(getActivity())
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_white_style)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isCamera(true)
                    .compress(true)
                    .isWaterMark(true)
                    .setTextColor(ContextCompat.getColor(context, R.color.textColorWhiteC1))
                    .setBgColor(ContextCompat.getColor(context, R.color.blackTransparent))
                    .setBgHeight(getResources().getDimensionPixelOffset(R.dimen.item_common_4))
                    .setTextSize(getResources().getDimensionPixelOffset(R.dimen.text_common_1))
                    .setStroke(getResources().getDimensionPixelOffset(R.dimen.x2))
                    .setTime(ViewUtils.formatTime(Calendar.getInstance().getTimeInMillis()))
                    .setLatLng(lat, lng)
                    .selectionMedia(otherPhotos)
                    .forResult(requestOtherPhotos);
        }

        @Override
        public void onDeleteClick() {
            // The count comes from otherPhotos, the list given to the adapter through
            // setMediaList, and the grid height is recomputed for the new count.
            otherPhotoTitleTv.setText(String.format(context.getString(R.string.photo_tip2_text),
                    otherPhotos.size()));
            updatePhotoListHeight();
        }
    };

    private SRServiceOrder bookingOrderInfo;

    public SRPhotoFragment() {
    }

    /**
     * Values go into the arguments Bundle as well as the fields so they survive the framework
     * recreating the fragment through the empty constructor; the ValidFragment lint warning is
     * suppressed for this constructor.
     */
    public SRPhotoFragment(int fragmentType, SRServiceOrder transfer) {
        this.fragmentType = fragmentType;
        bookingOrderInfo = transfer;
        Bundle args = new Bundle();
        args.putInt("type", fragmentType);
        args.putSerializable("serviceOrder", transfer);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout is not attached here; ButterKnife then binds
        // the annotated fields, and unbinder is released in onDestroy.
        View view = inflater.inflate(R.layout.sr_fragment_photo, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presenter is injected through injectComponent; the view and context given here are
        // cleared in onDestroy.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(getContext());
        }
        // Arguments win over the fields, keeping the old field value only when "type" is absent.
        fragmentType = getArguments().getInt("type", fragmentType);
        bookingOrderInfo = (SRServiceOrder) getArguments().getSerializable("serviceOrder");

        initViews();
    }

    private void initViews() {
        ViewUtils.setClickListener(submitBtn, this);
        // Each slot gets its own request code so its picker result returns to the matching case in
        // onActivityResult; previews read the slot's current list.
        phone1Ipv.init(getActivity(), 0, requestPhone1, new ImagePushView.PreviewListener() {
            @Override
            protected void onPreview(int index) {
                PictureSelector.create(SRPhotoFragment.this)
                        .externalPicturePreview(index, phone1Photos);
            }
        });
        phone2Ipv.init(getActivity(), 0, requestPhone2, new ImagePushView.PreviewListener() {
            @Override
            protected void onPreview(int index) {
                PictureSelector.create(SRPhotoFragment.this)
                        .externalPicturePreview(index, phone2Photos);
            }
        });
        phone3Ipv.init(getActivity(), 0, requestPhone3, new ImagePushView.PreviewListener() {
            @Override
            protected void onPreview(int index) {
                PictureSelector.create(SRPhotoFragment.this)
                        .externalPicturePreview(index, phone3Photos);
            }
        });

        phone4Ipv.init(getActivity(), 0, requestPhone4, new ImagePushView.PreviewListener() {
            @Override
            protected void onPreview(int index) {
                PictureSelector.create(SRPhotoFragment.this)
                        .externalPicturePreview(index, phone4Photos);
            }
        });

        // Starts disabled; only hideLoading, driven by the timer, turns it on once all four slots
        // are filled.
        submitBtn.setEnabled(false);
        // Extra photos use a two-span grid; updatePhotoListHeight sizes the RecyclerView by hand
        // to one or two rows.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(),
                2, 1, false);
        photoRv.setLayoutManager(manager);
        photoAdapter = new GridImageAdapter(context, photoGridListener);
        photoAdapter.setMediaList(otherPhotos);
        photoAdapter.setMaxSize(maxSelectNum);
        photoRv.setAdapter(photoAdapter);

        photoAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // PictureMimeType.pictureToVideo returns 1 for images, so only images open the
                // preview; any other media type falls through and nothing happens.
                LocalMedia media = otherPhotos.get(position);
                String type = media.getPictureType();
                int mediaType = PictureMimeType.pictureToVideo(type);
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(SRPhotoFragment.this).externalPicturePreview(position, otherPhotos);
                        break;
                }

            }
        });
        otherPhotoTitleTv.setText(String.format(context.getString(R.string.photo_tip2_text),
                0));

        // After 1.5 s the scroll view jumps back to the top, skipped if the fragment has stopped
        // by then.
        contentSv.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!stopped)
                    contentSv.fullScroll(ScrollView.FOCUS_UP);
            }
        }, 1500);

    }

    @Override
    public void onResume() {
        super.onResume();
        stopped = false;
        // Restarts the readiness check every time the fragment becomes visible; onStop cancels it.
        scheduleSubmitCheck();
    }

    private void scheduleSubmitCheck(){
        // The presenter runs this task on its timer with a value of 1000; the work is posted to
        // submitBtn because views may only be changed on the UI thread.
        presenter.startTimerTask(new TimerTask() {
            @Override
            public void run() {
                submitBtn.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
        presenter.stopTimerTask();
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

    }

    /**
     * Validation order: all four slots, then every extra photo's path in its grid holder, then
     * network; any failure shows a toast and leaves the button as it was.
     */
    private void submit() {
        if (phone1Ipv.getSelImgUrl().equals("") || phone2Ipv.getSelImgUrl().equals("")
                || phone3Ipv.getSelImgUrl().equals("") || phone4Ipv.getSelImgUrl().equals("")) {
            ToastUtil.show(R.string.auth_img_null_text);
            return;
        } else if (!allOtherPhotosReady()) {
            ToastUtil.show(R.string.auth_img_update_text);
            return;
        }
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        // Disabling the button and stopping the timer keeps hideLoading from re-enabling submit
        // while the upload is running; the error path restarts the timer.
        submitBtn.setEnabled(false);
        presenter.stopTimerTask();
        // Resets the success counter and batch so a retry after a failed upload starts from zero.
        uploadedCount = 0;
        imageForms.clear();
        imageForms.add(new ImageForm(phone1Photos.get(0).getPath(), "car_img_1"));
        imageForms.add(new ImageForm(phone2Photos.get(0).getPath(), "car_img_2"));
        imageForms.add(new ImageForm(phone3Photos.get(0).getPath(), "car_img_3"));
        imageForms.add(new ImageForm(phone4Photos.get(0).getPath(), "car_img_4"));
        // Extra photos are named by index: index 0 becomes other_car_img_1 up to index 3 as
        // other_car_img_4, e.g. two extras add two forms, giving six in total.
        if (otherPhotos.size() > 0) {
            String type = "";
            for (int i = 0; i < otherPhotos.size(); i++) {
                String url = otherPhotos.get(i).getPath();
                switch (i) {
                    case 0:
                        type = "other_car_img_1";
                        break;
                    case 1:
                        type = "other_car_img_2";
                        break;
                    case 2:
                        type = "other_car_img_3";
                        break;
                    case 3:
                        type = "other_car_img_4";
                        break;
                }
                imageForms.add(new ImageForm(url, type));
            }
        }
        // Uploads go through the application's image loader; results arrive in uploadCallback, one
        // onSuccess per image or onError.
        ZZCApplication.getInstance().getImageLoader().uploadImages(imageForms,
                PictureType.AUTHENTICATION, uploadCallback);
    }

    /**
     * Joins each slot URL with its slot number, then the extras tagged 7, e.g.
     * "a,1;b,2;c,3;d,4;e,7;f,7;" for two extras; trim only removes outer whitespace.
     */
    private String buildPhotoUrls() {
        StringBuffer sB = new StringBuffer();
        sB.append(phone1Ipv.getSelImgUrl() + ",1;");
        sB.append(phone2Ipv.getSelImgUrl() + ",2;");
        sB.append(phone3Ipv.getSelImgUrl() + ",3;");
        sB.append(phone4Ipv.getSelImgUrl() + ",4;");
        sB.append(buildOtherPhotoUrls());
        return sB.toString().trim();
    }

    private String buildOtherPhotoUrls() {
        StringBuffer sB = new StringBuffer();
        if (otherPhotos != null && otherPhotos.size() > 0) {
            int s = otherPhotos.size();
            for (int i = 0; i < s; i++) {
                // Paths come from the grid's view holders by position, not from otherPhotos, so
                // each extra photo needs a holder at its index.
                sB.append(photoAdapter.getViewHolder(i).getImagePath() + ",7;");
            }
        }
        return sB.toString().trim();
    }

    /**
     * True when there are no extra photos; otherwise false as soon as any holder's image path is
     * null or empty.
     */
    private boolean allOtherPhotosReady() {
        if (otherPhotos != null && otherPhotos.size() > 0) {
            int s = otherPhotos.size();
            for (int i = 0; i < s; i++) {
                if (photoAdapter.getViewHolder(i).getImagePath() == null
                        || photoAdapter.getViewHolder(i).getImagePath().equals("")) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Timer callback that decides whether submit may be pressed: enabled only when none of the
     * four slot URLs is empty; any exception is swallowed and the button keeps its state.
     */
    @Override
    public void hideLoading() {
        try {
            boolean ready;
            if (phone1Ipv.getSelImgUrl().equals("") || phone2Ipv.getSelImgUrl().equals("")
                    || phone3Ipv.getSelImgUrl().equals("") || phone4Ipv.getSelImgUrl().equals("")) {
                ready = false;
            } else {
                ready = true;
            }
            submitBtn.setEnabled(ready);
        } catch (Exception e) {
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and injects this fragment, which
        // supplies presenter.
        DaggerShortRentComponent.builder()
                .initialize(appComponent)
                .build()
                .injectPhotoFragment(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled camera, leaves the current photos
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case requestPhone1:
                // Only the first picked item is shown in the slot and later uploaded.
                phone1Photos = PictureSelector.obtainMultipleResult(data);
                phone1Ipv.setSrcImgUrl(phone1Photos.get(0).getPath());
                break;
            case requestPhone2:
                phone2Photos = PictureSelector.obtainMultipleResult(data);
                phone2Ipv.setSrcImgUrl(phone2Photos.get(0).getPath());
                break;
            case requestPhone3:
                phone3Photos = PictureSelector.obtainMultipleResult(data);
                phone3Ipv.setSrcImgUrl(phone3Photos.get(0).getPath());
                break;
            case requestPhone4:
                phone4Photos = PictureSelector.obtainMultipleResult(data);
                phone4Ipv.setSrcImgUrl(phone4Photos.get(0).getPath());
                break;
            case requestOtherPhotos:
                List<LocalMedia> tmpPhoto = PictureSelector.obtainMultipleResult(data);
                // A null picker result becomes an empty list so later size checks and the adapter
                // never see null.
                otherPhotos = tmpPhoto != null ? tmpPhoto : new ArrayList<LocalMedia>();
                updatePhotoListHeight();
                photoAdapter.setMediaList(otherPhotos);
                photoAdapter.notifyDataSetChanged();
                if (otherPhotos.size() > 0) {
                    otherPhotoTitleTv.setText(String.format(context.getString(R.string.photo_tip2_text),
                            otherPhotos.size()));
                } else {
                    otherPhotoTitleTv.setText(String.format(context.getString(R.string.photo_tip2_text),
                            0));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter before releasing the slot views and unbinding, so presenter
        // callbacks no longer reach this fragment.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        phone1Ipv.release();
        phone2Ipv.release();
        phone3Ipv.release();
        phone4Ipv.release();
        unbinder.unbind();

        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Posts a NoticeRefreshEvent on the event bus, which isEventBusEnabled opts this fragment
        // into.
        EventBusManager.getInstance().post(new NoticeRefreshEvent());
    }

    @Override
    public void showError() {
        // A failed presenter call restarts the readiness check so the submit button can be enabled
        // again.
        scheduleSubmitCheck();
    }

    /**
     * Two or more extra photos get twice the x224 row height, fewer get one, e.g. three photos
     * give 2 × x224.
     */
    private void updatePhotoListHeight() {
        ViewGroup.LayoutParams lp = photoRv.getLayoutParams();
        if (otherPhotos != null && otherPhotos.size() >= 2) {
            lp.height = getResources().getDimensionPixelSize(R.dimen.x224) * 2;
        } else {
            lp.height = getResources().getDimensionPixelSize(R.dimen.x224);
        }
        photoRv.setLayoutParams(lp);
    }

    /**
     * Counts successful uploads of the current batch; submit resets it to zero before each upload
     * starts.
     */
    int uploadedCount = 0;
    private UploadCallback uploadCallback = new UploadCallback() {
        @Override
        public void onSuccess(String url, int w) {
            // Submission happens exactly when the count reaches the batch size, e.g. the sixth
            // success of six forms; earlier successes only count.
            uploadedCount++;
            if (uploadedCount == imageForms.size()) {
                // The trimmed text from contentEdit is sent along with the joined photo URLs, the
                // order id and fragmentType.
                String travelDestControlOil = contentEdit.getText().toString().trim();
                String photoUrls = buildPhotoUrls();
                presenter.submitTransfer(ZZCApplication.getInstance().getUserId(),
                        bookingOrderInfo.getServiceOrderId(),
                        photoUrls,
                        travelDestControlOil,
                        fragmentType);
            }
        }

        @Override
        public void onError(int id, int w) {
            // Any failed image shows a failure toast and restarts the timer, which re-enables
            // submit; uploadedCount stays as it is until the next submit resets it.
            ToastUtil.showFailure(R.string.push_fail_text);
            scheduleSubmitCheck();
        }
    };

}
