// Stand-in for PictureSelector's com.luck.picture.lib.config.PictureMimeType (media kinds),
// written from its callers in this app. See com.luck.picture.lib.PictureSelector for why.
// Kinds: 1 = image (what the app previews), 2 = video, 3 = audio.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    /** The kind of a LocalMedia picture type such as "image/jpeg" or "video/mp4"; no type counts as an image. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return 2;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }

    private PictureMimeType() {
    }
}
