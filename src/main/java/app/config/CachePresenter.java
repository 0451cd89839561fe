/*
 * Presenter bound to a MarkerListener whose clearCache does no clearing itself and instead calls
 * UpdateChecker.checkUpdate with the flag set to true.
 */
package app.config;

import android.content.Context;

import app.route.MarkerListener;

import app.image2.UpdateChecker;

public class CachePresenter extends BasePresenter<MarkerListener>{
    public CachePresenter(Context ctx,MarkerListener iface){
        super(ctx,iface);
    }
    public void clearCache(Context ctx){
        UpdateChecker.checkUpdate(ctx,true);
    }
}
