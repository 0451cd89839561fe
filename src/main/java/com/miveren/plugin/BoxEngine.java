/*
 * Adapts the sources from ApiConfigPlugin to the BaseEngine contract. canParse and checkUrl match
 * a tag against source names. doSearch sends a keyword to each searchable source whose key is not
 * within a looked-up string, and doGetDetail resolves one item's detail. A single SourceViewModel
 * in the model field carries both jobs: the listener is registered on it before each request, so
 * results reach the caller through the model rather than as return values. For origin tags with a
 * given prefix, doGetDetail first reads a JSON file in the cache directory. Depending on that
 * file, it either fetches detail at once or shows a dialog whose buttons can lead to the fetch.
 */
package com.miveren.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.engine.plugin_base.BaseEngine;
import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.IResEngine;
import com.file.parse.ApiConfigPlugin;
import com.file.parse.SourceViewModel;
import com.file.parse.bean.SourceBean;
import com.miveren.plugin.util.DeviceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.text.StringTable;

import popup.PopupHelper;

import org.json.JSONObject;

public class BoxEngine extends BaseEngine {
    /**
     * Name reported by getEngineName.
     */
    private static String boxEngine = StringTable.lookup(-211015291892524L);
    private static final String CONFIG = StringTable.lookup(-211019586859820L);
    /**
     * Pool running one search task per source; null before the first doSearch and after cancel.
     * Each doSearch shuts the previous pool down with shutdownNow before making a new one, so
     * queued tasks from an older keyword never start and running ones are interrupted.
     */
    private ExecutorService searchExecutorService = null;
    /**
     * Shared by getDetail and doSearch, which register their listeners through separate setters;
     * each call replaces the listener for its own kind of request.
     */
    SourceViewModel model;

    public BoxEngine() {
        this.model = new SourceViewModel();
    }

    /**
     * Asks the model for the movie id's detail once for every source whose name equals the item's
     * origin tag. If no source matches, nothing is requested and the listener is never called. The
     * listener is set before the loop so the model can report to it.
     */
    private void getDetail(CommonVideoVo commonVideoVo, IResEngine.IResponseListener iResponseListener){
        if (this.model == null) {
            this.model = new SourceViewModel();
        }
        this.model.setDetailResultListener(iResponseListener);
        List<SourceBean> sourceBeanList = ApiConfigPlugin.get().getSourceBeanList();
        if (sourceBeanList != null && sourceBeanList.size() > 0) {
            try {
                for (SourceBean sb : sourceBeanList) {
                    if (sb.getName().equals(commonVideoVo.getOriginTag())) {
                        this.model.getDetail(commonVideoVo.getMovId(), sb, true);
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts to the main looper because an AlertDialog must be built and shown on the UI thread.
     * The positive button fetches detail at once, the neutral button only shows a toast, and the
     * negative button opens a WebViewDialog for the movie id.
     */
    private void showAlert(final Activity context, final CommonVideoVo mCommonVideoVo, final IResEngine.IResponseListener iResponseListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(StringTable.lookup(-209073966674732L));
                builder.setPositiveButton(StringTable.lookup(-210435471307564L), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        getDetail(mCommonVideoVo, iResponseListener);
                    }
                });
                builder.setNeutralButton(StringTable.lookup(-210551435424556L), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(context, StringTable.lookup(-209018132099884L), Toast.LENGTH_SHORT).show();
                    }
                });
                builder.setNegativeButton(StringTable.lookup(-210538550522668L), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        new PopupHelper.Builder(context).applyPopupInfo(new WebViewDialog(context, mCommonVideoVo.getMovId(), () -> {
                            // When the web dialog's callback runs, the fetch is posted to the main
                            // looper 1000 ms later and then proceeds as it does for the positive
                            // button.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getDetail(mCommonVideoVo, iResponseListener);
                                }
                            }, 1000);
                        })).show();
                    }
                });
                AlertDialog myDialog = builder.create();
                myDialog.show();
            }
        });
    }
    @Override
    public String getEngineName() {
        return boxEngine;
    }
    @Override
    public boolean canParse(String originTag, int parseType) {
        // Returns true as soon as any source name equals originTag; parseType is not consulted.
        final List<SourceBean> sourceBeanList = ApiConfigPlugin.get().getSourceBeanList();
        for (SourceBean  beans : sourceBeanList) {
            if (beans.getName().equals(originTag)){
                return true;
            }
        }
        return false;
    }


    /**
     * Does nothing, so a caller's listener receives no further results from this engine.
     */
    @Override
    public void doLoadMore(String originTag, String movId, int type, IResEngine.IResponseListener mListener) {

    }

    @Override
    public void cancel(){
        // Runs the base cancel first, then interrupts any running search tasks and clears the pool
        // so the next doSearch builds a fresh one.
        super.cancel();
        if (searchExecutorService != null) {
            searchExecutorService.shutdownNow();
            searchExecutorService = null;
        }
    }
    /**
     * Uses the same name match as canParse, but returns false without iterating when the list is
     * null or empty.
     */
    public boolean checkUrl(String url){
        List<SourceBean> sourceBeanList = ApiConfigPlugin.get().getSourceBeanList();
        if (sourceBeanList != null && sourceBeanList.size() > 0) {
            for (SourceBean sb : sourceBeanList) {
                String str = StringTable.lookup(-210225017910060L);
                sb.getName();
                if (sb.getName().equals(url)) {
                    return true;
                }
            }
        }
        String str2 = StringTable.lookup(-210839198233388L);
        String str3 = StringTable.lookup(-210903622742828L);
        return false;
    }
    @Override
    public void doGetDetail(final Activity context, final CommonVideoVo commonVideoVo, final IResEngine.IResponseListener iResponseListener) {
        // Tags without the prefix go straight to getDetail; tags with it depend on the cache file.
        if (!commonVideoVo.getOriginTag().startsWith(StringTable.lookup(-210512780718892L))){
            getDetail(commonVideoVo, iResponseListener);
        }else {
            // A missing file shows the dialog (else branch below); a present file is read as text.
            File file = new File(context.getCacheDir().getAbsolutePath(), StringTable.lookup(-210495600849708L));
            if (file.exists()) {
                try {
                    String data = DeviceUtil.readFileToString(file);
                    System.out.println(data);
                    // Only content that contains the marker string is parsed as JSON; any other
                    // content ends the call with no response.
                    if (data.contains(StringTable.lookup(-210010269545260L))) {
                        JSONObject jsonObject = new JSONObject(data);
                        String log = jsonObject.getString(StringTable.lookup(-210087578956588L));
                        // An empty field value deletes a second cache file, if present, and shows
                        // the dialog; a non-empty value fetches detail directly.
                        if (TextUtils.isEmpty(log)) {
                            file = new File(context.getCacheDir().getAbsolutePath(), StringTable.lookup(-210164888367916L));
                            if (file.exists()) {
                                file.delete();
                            }
                            showAlert(context, commonVideoVo, iResponseListener);
                        } else {
                            getDetail(commonVideoVo, iResponseListener);
                        }
                    }
                } catch (Exception e) {
                    // Read or JSON errors, including a missing field in getString, are printed,
                    // and the listener gets no response.
                    e.printStackTrace();
                }
            } else {
                showAlert(context, commonVideoVo, iResponseListener);
            }
        }
    }

    @Override
    public void doSearch(final String key, final IResEngine.IResponseListener iResponseListener) {
        try {
            if (this.searchExecutorService != null) {
                this.searchExecutorService.shutdownNow();
                this.searchExecutorService = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // At most 16 sources are queried at once; the remaining tasks wait in the pool's queue.
        this.searchExecutorService = Executors.newFixedThreadPool(16);
        List<SourceBean> searchSites = new ArrayList<>();
        // The loop runs over a copy of the configured sources.
        searchSites.addAll(ApiConfigPlugin.get().getSourceBeanList());

        if (this.model == null) {
            this.model = new SourceViewModel();
        }
        this.model.setSearchListener(iResponseListener);
        List<String> siteKey = new ArrayList<>();

        for (final SourceBean bean : searchSites) {
            // The exclusion is a substring test with String.contains on the looked-up string, not
            // an exact key match.
            if (bean.isSearchable() && !StringTable.lookup(-210517075686188L).contains(bean.getKey())) {
                siteKey.add(bean.getKey());
                this.searchExecutorService.execute(new Runnable() {
                    public void run() {
                        // The model field is read when the task runs rather than when it is
                        // queued; the null check covers the case where it is null at that moment.
                        SourceViewModel viewModel = model;
                        if (viewModel != null) {
                            viewModel.getSearch(bean, key);
                        }
                    }
                });
            }
        }
    }
}
