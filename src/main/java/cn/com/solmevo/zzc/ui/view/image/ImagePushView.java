/*
 * Image slot for one photo. An empty url means no photo yet, so a click opens the camera; once
 * setSrcImgUrl has stored a url, a click instead reports this slot's index to the preview
 * listener. init() must run first, because it installs the click listener. The camera result goes
 * to the activity under the request code, and the page passes the url back through setSrcImgUrl,
 * which also loads it with Glide. release() drops the listener, the activity and the preview
 * listener.
 */
package cn.com.solmevo.zzc.ui.view.image;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import cn.com.solmevo.app.R;

/**
 * 拍照位：未拍照时点击打开相机（结果以 requestCode 回到页面，由页面调用 setSrcImgUrl），
 * 已拍照时点击预览，长按重拍
 */
public class ImagePushView extends AppCompatImageView {

    public abstract static class PreviewListener {
        protected abstract void onPreview(int index);
    }

    private Activity activity;
    private int index;
    private int requestCode;
    private PreviewListener previewListener;
    /**
     * Starts empty so the first click takes a photo; the click handler calls equals on it, so it
     * must never be null.
     */
    private String selImgUrl = "";

    public ImagePushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getDrawable() == null) {
            setImageResource(R.drawable.paizhaomoshi_xiangji_beijing);
        }
    }

    /**
     * @param index       预览时图片在列表中的位置
     * @param requestCode 拍照结果的请求码
     */
    public void init(Activity activity, int index, int requestCode, PreviewListener previewListener) {
        this.activity = activity;
        this.index = index;
        this.requestCode = requestCode;
        this.previewListener = previewListener;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selImgUrl.equals("")) {
                    takePhoto();
                } else {
                    ImagePushView.this.previewListener.onPreview(ImagePushView.this.index);
                }
            }
        });
    }

    private void takePhoto() {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .forResult(requestCode);
    }

    public void setSrcImgUrl(String url) {
        selImgUrl = url;
        Glide.with(getContext()).load(url).into(this);
    }

    public String getSelImgUrl() {
        return selImgUrl;
    }

    public void release() {
        setOnClickListener(null);
        activity = null;
        previewListener = null;
    }
}
