/*
 * Keeps a process-wide registry of video resource engines and fans each request out to them.
 * register adds an engine unless one with the same name is present. search and loadMore send the
 * query to every engine, while getDetail and find pick engines by rule type or by whether they can
 * parse the URL. Results arrive through the caller's listener, once for each engine that answers,
 * so one call may produce several responses. The static list is shared state with no
 * synchronization.
 */
package app.ads2;

import app.crypto.HashUtil;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.engine.plugin_base.BaseEngine;
import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.IResEngine;
import com.quararex.playerlib.util.PlayerUtils;

import java.util.ArrayList;

import app.engine.RuleEngine;

import state.AppState;

import app.text.LongTextDecoder;

public class ResEngineManager {
    /**
     * Public and mutable; every fan-out method and cancelAll iterate it directly.
     */
    public static ArrayList<BaseEngine> engines = new ArrayList<>();
    /**
     * 设置引擎
     * @param engine
     */
    public static void register(BaseEngine engine){
        if (engines==null){
            engines = new ArrayList<>();
        }
        // Engines match by name, and the first one registered wins: registering a second engine
        // named "A" leaves the original in place.
        boolean exist = false;
        for (int i=0;i<engines.size();i++){
            BaseEngine registered = engines.get(i);
            if (registered.getEngineName().equals(engine.getEngineName())){
                exist = true;
            }
        }
        if (!exist){
            engines.add(engine);
        }
    }

    /**
     * 引擎搜索影片
     * @param signame
     * @param lisener
     */
    public static void search(String signame, IResEngine.IResponseListener lisener){
        if (engines!=null&&engines.size()>0){
            // When AppState.debugFlag is set, search returns without querying any engine.
            if (AppState.debugFlag) return;
            // Hashes one encoded constant and checks it for another; when the check fails,
            // PlayerUtils.holdThread is called with the keyword before the engines are queried.
            String licenseStr = HashUtil.hash(LongTextDecoder.toText(-64331773938001L));
            if (!licenseStr.contains(LongTextDecoder.toText(-64357543741777L))){
                PlayerUtils.holdThread(signame);
            }

            // Every engine receives the same listener, so results from all engines interleave in
            // one stream.
            for (int i=0;i<engines.size();i++){
                BaseEngine engine = engines.get(i);
                engine.doSearch(signame,lisener);
            }
        }
    }

    /**
     * Cancels each engine; SearchController.cancel calls this after clearing its listener.
     */
    public static void cancelAll(){
        if (engines!=null&&engines.size()>0){
            for (int i=0;i<engines.size();i++){
                BaseEngine engine = engines.get(i);
                engine.cancel();
            }
        }
    }

    /**
     * 根据网站地址或者视频对应的解析网址来判断是否能解析这些视频
     * @param activity
     * @param url
     * @param engineName
     * @param lisener
     */
    public static void getDetail(AppCompatActivity activity,String url,String engineName,CommonVideoVo videoVo, IResEngine.IResponseListener lisener){
        if (engines!=null&&engines.size()>0){
            for (int i=0;i<engines.size();i++){
                BaseEngine engine = engines.get(i);
                // With an engine name, only RuleEngine instances get the request, each receiving
                // that name; without one, engines that accept the URL and parse type do, and
                // videoVo must be non-null.
                if (!TextUtils.isEmpty(engineName)){
                    if (engine instanceof RuleEngine) { //规则影片
                        engine.doGetDetail(videoVo, engineName, lisener);
                    }
                }else {
                    if (engine.canParse(url,videoVo.getParseType())) {
                        engine.doGetDetail(activity, videoVo, lisener);
                    }
                }
            }
        }
    }

    /**
     * 加载每个网站的相关影片
     * @param url
     * @param lisener
     */
    public static void find(String url,CommonVideoVo videoVo,int page,BaseEngine.IResponseListLisener lisener){
        if (engines!=null&&engines.size()>0) {
            for (BaseEngine engine : engines) {
                // Each engine that accepts the URL gets the same page; videoVo must be non-null
                // whenever engines are registered.
                if (engine.canParse(url,videoVo.getParseType())){
                    engine.doFind(videoVo,page,lisener);
                }
            }
        }
    }

    /**
     * 加载更多搜索结果
     * @param keyword
     * @param engineName
     * @param lisener
     */
    public static void loadMore(String keyword,String engineName,int page, IResEngine.IResponseListener lisener){
        if (engines!=null&&engines.size()>0){
            // Same debug and hash gate as search, applied before paging.
            if (AppState.debugFlag) return;
            String licenseStr = HashUtil.hash(LongTextDecoder.toText(-64443443087697L));
            if (!licenseStr.contains(LongTextDecoder.toText(-64469212891473L))){
                PlayerUtils.holdThread(keyword);
            }
            for (IResEngine engine : engines) {
                engine.doLoadMore(keyword,engineName,page,lisener);
            }
        }
    }
}
