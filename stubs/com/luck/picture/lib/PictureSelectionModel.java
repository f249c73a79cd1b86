// Stand-in for PictureSelector's com.luck.picture.lib.PictureSelectionModel (the options builder returned by
// PictureSelector.openGallery/openCamera), written from its callers in this app. See PictureSelector for why.
// The options are kept in public fields so a test can read what was asked; forResult opens nothing.
package com.luck.picture.lib;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Each builder method stores its option in a public field and returns this same model, so calls
 * chain in any order and a repeated call keeps its last value; forResult then saves the request
 * code and this model in PictureSelector's static fields, replacing whatever an earlier request
 * left there.
 */
public final class PictureSelectionModel {

    /** Where the result goes: the fragment if the selector was created with one, else the activity. */
    public final Activity activity;
    public final Fragment fragment;
    public final int chooseMode;
    public final boolean openCamera;

    public int themeId;
    public int maxSelectNum;
    public int minSelectNum;
    public int imageSpanCount;
    public int selectionMode;
    public boolean previewImage;
    public boolean isCamera;
    public boolean compress;
    public boolean previewEggs;
    public List<LocalMedia> selectionMedia;

    // watermark on photos taken with the camera
    public boolean waterMark;
    public int textColor;
    public int bgColor;
    public int bgHeight;
    public int textSize;
    public int stroke;
    public String time;
    public double latitude;
    public double longitude;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean openCamera) {
        this.activity = selector.activity;
        this.fragment = selector.fragment;
        this.chooseMode = chooseMode;
        this.openCamera = openCamera;
    }

    public PictureSelectionModel theme(int themeId) {
        this.themeId = themeId;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        this.previewEggs = previewEggs;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia = selectionMedia;
        return this;
    }

    public PictureSelectionModel isWaterMark(boolean waterMark) {
        this.waterMark = waterMark;
        return this;
    }

    public PictureSelectionModel setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public PictureSelectionModel setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public PictureSelectionModel setBgHeight(int bgHeight) {
        this.bgHeight = bgHeight;
        return this;
    }

    public PictureSelectionModel setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public PictureSelectionModel setStroke(int stroke) {
        this.stroke = stroke;
        return this;
    }

    public PictureSelectionModel setTime(String time) {
        this.time = time;
        return this;
    }

    public PictureSelectionModel setLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        return this;
    }

    /** Records the request (no gallery or camera here); the result comes back through onActivityResult. */
    public void forResult(int requestCode) {
        PictureSelector.lastRequestCode = requestCode;
        PictureSelector.lastSelection = this;
    }
}
