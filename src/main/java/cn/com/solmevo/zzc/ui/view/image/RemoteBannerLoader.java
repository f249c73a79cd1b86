/*
 * Banner image loader that prefixes each path with UrlConfig.IMAGE_BASE_URL and loads the result
 * into the banner's image view with Glide.
 */
package cn.com.solmevo.zzc.ui.view.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.util.UrlConfig;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载服务器图片（路径相对于图片服务器地址）
 */
public class RemoteBannerLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.morentupian_jiazaizhong)
                .error(R.drawable.morentupian_jiazaizhong);
        Glide.with(context).load(UrlConfig.IMAGE_BASE_URL + path).apply(options).into(imageView);
    }
}
