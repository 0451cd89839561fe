package com.zenbetro.filepicker;

import android.app.Activity;

/**
 * Entry of the file picker: FilePicker.from(activity).chooseForBrowser() (pick files) or
 * .chooseForFloder() (pick a folder), then the options and start on the SelectCreator.
 */
public final class FilePicker {

    private final Activity mActivity;

    private FilePicker(Activity activity) {
        mActivity = activity;
    }

    public static FilePicker from(Activity activity) {
        return new FilePicker(activity);
    }

    Activity getActivity() {
        return mActivity;
    }

    public SelectCreator chooseForBrowser() {
        return new SelectCreator(this, false);
    }

    public SelectCreator chooseForFloder() {
        return new SelectCreator(this, true);
    }
}
