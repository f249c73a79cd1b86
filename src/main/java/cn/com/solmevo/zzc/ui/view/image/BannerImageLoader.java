/*
 * Connects the banner library's image loader to Glide. Each path object the banner passes in is
 * loaded by Glide into the given ImageView.
 */
package cn.com.solmevo.zzc.ui.view.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载本地图片资源
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
