/*
 * Uploads image files with OkHttp, one request per image, and reports each outcome on the main
 * thread. Both public methods walk their input and hand each image, with a running index, to the
 * private upload. That method builds a multipart form, enqueues it asynchronously, and later
 * parses the JSON reply. Requests run concurrently, so callbacks arrive in completion order rather
 * than input order. Every success calls both success methods of the callback, and every failure
 * calls both error methods.
 */
package cn.com.solmevo.zzc.util;

import android.os.Handler;
import android.os.Looper;

import cn.com.solmevo.zzc.network.request.ImageForm;
import cn.com.solmevo.zzc.ui.view.image.PictureType;
import cn.com.solmevo.zzc.ui.view.image.UploadCallback;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片上传：每张图片以 multipart 表单（file、type、name）POST 到图片服务器的 uploadImage，
 * 应答 {"result":0,"data":{"path":...}}，path 为服务器上的相对路径。回调在主线程执行。
 */
public class ImageUploader {

    /**
     * One client is shared by all uploads from this instance. It allows 10 s to connect and 30 s
     * to read the reply.
     */
    private OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * The handler is bound to the main looper, so callbacks posted from OkHttp's worker threads
     * run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 上传列表中的图片，成功时回调 onSuccess(path, 序号)
     */
    public void uploadImages(List<ImageForm> images, PictureType type, UploadCallback callback) {
        for (int i = 0; i < images.size(); i++) {
            upload(images.get(i), i, type, callback);
        }
    }

    /**
     * 上传各张图片，成功时回调 onSuccessNamed(path, 图片名称)
     */
    public void upload(Map<String, ImageForm> images, PictureType type, UploadCallback callback) {
        // The index follows the map's iteration order, with the first value returned getting 0. It
        // is only as meaningful as that order.
        int index = 0;
        for (ImageForm image : images.values()) {
            upload(image, index++, type, callback);
        }
    }

    private void upload(final ImageForm image, final int index, PictureType type, final UploadCallback callback) {
        File file = new File(image.getPath());
        // The type part carries the enum constant's name, for example AVATAR. The name comes from
        // the form, and the file part keeps the file's own name.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", type.name())
                .addFormDataPart("name", image.getName())
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Request request = new Request.Builder()
                .url(UrlConfig.IMAGE_BASE_URL + "uploadImage")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Transport failures, and reply bodies that fail to parse below, report
                        // code -1 with the exception's message.
                        callback.onError(index, -1);
                        callback.onErrorMessage(-1, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // The response is closed before posting. code and message are still read
                    // afterwards from the Response object.
                    response.close();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(index, response.code());
                            callback.onErrorMessage(response.code(), response.message());
                        }
                    });
                    return;
                }
                final JsonObject json;
                try {
                    // A body that is not JSON, or not a JSON object, throws a RuntimeException
                    // here. That case is rerouted to onFailure.
                    json = new JsonParser().parse(response.body().string()).getAsJsonObject();
                } catch (RuntimeException e) {
                    response.close();
                    onFailure(call, new IOException(e.getMessage(), e));
                    return;
                }
                // The body has already been read in full, so the response can be closed before the
                // parsed result is used.
                response.close();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A result of 0 means success. For example,
                        // {"result":0,"data":{"path":"a/b.jpg"}} calls onSuccess("a/b.jpg", index)
                        // and then onSuccessNamed("a/b.jpg", name).
                        int result = json.get("result").getAsInt();
                        if (result == 0) {
                            String path = json.getAsJsonObject("data").get("path").getAsString();
                            callback.onSuccess(path, index);
                            callback.onSuccessNamed(path, image.getName());
                        } else {
                            // Any other result becomes the error code. For example, 3 calls
                            // onError(index, 3) and passes on the reply's message, or an empty
                            // string when there is none.
                            callback.onError(index, result);
                            callback.onErrorMessage(result, json.has("message") ? json.get("message").getAsString() : "");
                        }
                    }
                });
            }
        });
    }
}
