/*
 * Returns the base URL saved under "base_url_key", falling back to the first search history entry,
 * or an empty string when there is no search history.
 */
package com.file.function.view.smart;

import app.crypto.YoukaPrefs;

import android.content.Context;

import app.network.AppConstants;

public class BaseUrlHelper {
    public static int index = 0;
    public static String getBaseUrl(Context context) {
        String url = "";
        if(AppConstants.searchHistory!=null && AppConstants.searchHistory.size()>0) {
            url = YoukaPrefs.getString2(context, "base_url_key", AppConstants.searchHistory.get(0));
        }
        return url;
    }
}
