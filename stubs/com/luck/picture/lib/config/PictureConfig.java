// Stand-in for PictureSelector's com.luck.picture.lib.config.PictureConfig (selection constants),
// written from its callers in this app. See com.luck.picture.lib.PictureSelector for why.
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** The request code the app uses for the avatar pick (PersonFragment passes 188). */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
