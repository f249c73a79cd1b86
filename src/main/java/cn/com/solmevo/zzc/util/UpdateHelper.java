/*
 * Runs the in-app update flow. showUpdateDialog reads the version info from the server response
 * and either shows a version dialog or reports that there is no update. onConfirm then downloads
 * the package behind a progress dialog and opens the system installer, while onCancel reports no
 * update. The version info and the force and manual flags live in fields, so init and
 * showUpdateDialog must run before onConfirm or onCancel.
 */
package cn.com.solmevo.zzc.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.event.NoUpdateEvent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.RetrofitDownload;
import cn.com.solmevo.zzc.network.response.VersionResp;
import cn.com.solmevo.zzc.network.response.entity.VersionInfo;
import cn.com.solmevo.zzc.ui.view.dialog.VersionDialog;

import com.daimajia.numberprogressbar.NumberProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 版本更新：提示新版本，确认后下载安装包（显示进度）并打开安装界面
 */
public class UpdateHelper {

    /**
     * 用户主动检查（设置页）：没有新版本时提示，不发 NoUpdateEvent
     */
    private boolean manual;
    /**
     * Set by showUpdateDialog and read by download for the package URL.
     */
    private VersionInfo versionInfo;
    /**
     * When true, the version dialog cannot be dismissed, and a failed download does not report no
     * update.
     */
    private boolean force;
    private VersionDialog versionDialog;
    private Dialog progressDialog;
    private NumberProgressBar progressBar;

    public void init(Activity activity, boolean manual) {
        this.manual = manual;
    }

    /**
     * 有新版本时弹出更新对话框
     *
     * @param force 是否强制更新（服务端 aosUpdate 为 1 时也强制），强制时不能取消
     */
    public void showUpdateDialog(Activity activity, VersionResp resp, boolean force, int dialogWidth,
                                 View.OnClickListener okListener, View.OnClickListener cancelListener) {
        // A response with no data or no version info counts as no update.
        versionInfo = resp.getData() == null ? null : resp.getData().getVersionInfo();
        if (versionInfo == null) {
            noUpdate();
            return;
        }
        // Either the caller's flag or a server aosUpdate value of 1 forces the update.
        this.force = force || versionInfo.getAosUpdate() == 1;
        versionDialog = new VersionDialog(activity);
        versionDialog.setContents(String.format(activity.getString(R.string.version_title_text), versionInfo.getAosVersion()),
                versionInfo.getAosContent(), okListener, this.force ? null : cancelListener);
        // A forced dialog gets no cancel listener and ignores the back key and outside taps.
        versionDialog.setCancelable(!this.force);
        versionDialog.show();
        // The width is applied to the shown dialog's window, and the height wraps the content.
        versionDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 确认更新：下载安装包
     */
    public void onConfirm(Activity activity) {
        dismissVersionDialog();
        download(activity);
    }

    /**
     * 暂不更新
     */
    public void onCancel(Activity activity) {
        dismissVersionDialog();
        noUpdate();
    }

    /**
     * For a manual check, "no update" is a toast; otherwise it is a NoUpdateEvent on the event
     * bus.
     */
    private void noUpdate() {
        if (manual) {
            ToastUtil.show(R.string.is_new_version_text);
        } else {
            EventBusManager.getInstance().post(new NoUpdateEvent());
        }
    }

    private void dismissVersionDialog() {
        if (versionDialog != null) {
            versionDialog.dismiss();
            versionDialog = null;
        }
    }

    private void download(final Activity activity) {
        progressBar = new NumberProgressBar(activity);
        progressDialog = new Dialog(activity, R.style.dialog);
        progressDialog.setContentView(progressBar);
        // Not cancelable, so it stays up until onError or onComplete dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        String url = versionInfo.getAosUrl();
        // A relative path such as "/apk/app.apk" gets BASE_URL prepended; a value that already
        // starts with http is used as it is.
        if (!url.startsWith("http")) {
            url = UrlConfig.BASE_URL + url;
        }
        // Fixed name in the app's external downloads folder; FileOutputStream truncates the file,
        // so each download replaces the last one.
        final File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "zzc-update.apk");
        // subscribeOn moves the request and the file writing to an IO thread, and observeOn brings
        // progress and completion back to the main thread for the dialog.
        new Retrofit.Builder()
                .baseUrl(UrlConfig.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitDownload.class)
                .downloadRetrofit(url)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<ResponseBody, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(final ResponseBody body) {
                        return Observable.create(new ObservableOnSubscribe<Integer>() {
                            @Override
                            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                                // save emits percents and completes from inside this source, so
                                // the outer stream finishes when the writing does.
                                save(body, apk, emitter);
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Integer>() {
                    @Override
                    public void onNext(Integer percent) {
                        progressBar.setProgress(percent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        ToastUtil.show(R.string.download_fail_text);
                        // A forced update gets no fallback after a failed download; only the toast
                        // is shown.
                        if (!force) {
                            noUpdate();
                        }
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.dismiss();
                        install(activity, apk);
                    }
                });
    }

    /**
     * 写入安装包，按百分比报告进度
     */
    private static void save(ResponseBody body, File apk, ObservableEmitter<Integer> emitter) throws Exception {
        // contentLength is -1 when the server sends no length, which keeps every percent at 0
        // until the final 100.
        long total = body.contentLength();
        long written = 0;
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(apk);
        try {
            byte[] buffer = new byte[8192];
            int read;
            int lastPercent = -1;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                // With a total of 200000, the first 8192-byte chunk gives 8192*100/200000 = 4;
                // multiplying before dividing keeps whole percents.
                int percent = total > 0 ? (int) (written * 100 / total) : 0;
                // Only changed values are emitted, so many small reads cause at most one update
                // per percent.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    emitter.onNext(percent);
                }
            }
            // Forces a final 100 even when the length was unknown.
            emitter.onNext(100);
            emitter.onComplete();
        } finally {
            // Streams are closed on success and on failure, and a thrown exception reaches
            // onError.
            out.close();
            in.close();
        }
    }

    private static void install(Activity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N a file URI cannot be handed to another app, so a FileProvider content
            // URI is used; its authority must match a provider declared as the package name plus
            // ".fileprovider".
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
            // Lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
