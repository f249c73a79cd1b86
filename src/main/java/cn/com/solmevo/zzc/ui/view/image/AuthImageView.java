/*
 * Shows a camera placeholder until a picture is set; after setup(), a click opens the picker for
 * one image, with an optional camera entry. The result returns to the activity under the given
 * request code. The activity then passes the chosen ImageForm to setImageForm, which keeps it for
 * getImageForm and loads its path with Glide. release() drops the click listener and the activity.
 */
package cn.com.solmevo.zzc.ui.view.image;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.request.ImageForm;

/**
 * 认证照片：点击从相册（可拍照）选一张图片，结果以 requestCode 回到 Activity.onActivityResult，
 * 由 Activity 通过 setImageForm 显示选中的图片
 */
public class AuthImageView extends AppCompatImageView {

    private Activity activity;
    private int requestCode;
    private boolean enableCamera;
    private ImageForm imageForm;

    public AuthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A src given in the layout is kept; only an empty view gets the camera placeholder.
        if (getDrawable() == null) {
            setImageResource(R.drawable.paizhaomoshi_xiangji_beijing);
        }
    }

    public void setup(Activity activity, int requestCode, boolean enableCamera) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.enableCamera = enableCamera;
        // Clicks do nothing until setup installs this listener.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
    }

    private void pickImage() {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(enableCamera)
                .forResult(requestCode);
    }

    public ImageForm getImageForm() {
        return imageForm;
    }

    public void setImageForm(ImageForm imageForm) {
        this.imageForm = imageForm;
        // imageForm must be non-null, since its path is read here.
        Glide.with(getContext()).load(imageForm.getPath()).into(this);
    }

    public void release() {
        setOnClickListener(null);
        activity = null;
    }
}
