// Stand-in for com.youth.banner.loader.ImageLoaderInterface (Banner 1.x: makes and fills the view of each page),
// written from its callers in this app.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
