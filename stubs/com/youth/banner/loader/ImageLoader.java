// Stand-in for com.youth.banner.loader.ImageLoader (Banner 1.x: pages that are plain ImageViews), written from its callers in this app.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    @Override
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
