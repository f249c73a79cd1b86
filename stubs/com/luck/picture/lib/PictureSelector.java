// Stand-in for PictureSelector's com.luck.picture.lib.PictureSelector (io.github.lucksiege:pictureselector, 2.x API),
// written from its callers in this app. The served v2.7.3-rc10 is built on androidx, and the app hands it
// android.support Fragments, so it cannot be used here. The gallery, camera and previewer are a device UI:
// nothing is opened; each request is recorded in the static fields below so a test can see it was asked,
// and a test delivers the picked media with putIntentResult(...) to the screen's onActivityResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final String EXTRA_RESULT_MEDIA = "extra_result_media";

    /** Test hooks: the last selection started with forResult (its request code and options). */
    public static int lastRequestCode = -1;
    public static PictureSelectionModel lastSelection;

    /** Test hooks: the last externalPicturePreview call. */
    public static int lastPreviewPosition = -1;
    public static List<LocalMedia> lastPreviewMedia;

    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    /**
     * This stub only records the call, while PictureSelector opens its full-screen previewer at
     * that position.
     */
    public void externalPicturePreview(int position, List<LocalMedia> media) {
        lastPreviewPosition = position;
        lastPreviewMedia = media;
    }

    /** The media carried in a selection result intent (an empty list when it carries none). */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null && data.getSerializableExtra(EXTRA_RESULT_MEDIA) != null) {
            return (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT_MEDIA);
        }
        return new ArrayList<>();
    }

    /** Test hook: a result intent carrying the given media, as the picker would return it. */
    public static Intent putIntentResult(List<LocalMedia> media) {
        return new Intent().putExtra(EXTRA_RESULT_MEDIA, new ArrayList<>(media));
    }
}
