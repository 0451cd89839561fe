/*
 * Resolves a video whose tag names a stored parsing rule. The rule's JSON is read through
 * ResRuleDao, converted to a RuleSourceBean, and run through RuleSourceModel.parseVideo as a
 * reactive stream. Each emitted play URL has its extras block removed by BlockListAdapter, and the
 * extras are merged into the shared map before the URL goes to the listener. Each parseUrl call
 * replaces its CompositeDisposable, so a new request or cancelRequest stops the previous
 * subscription. Equality depends on parserName, which canParse overwrites with the matched rule
 * name.
 */
package app.download.play;

import android.content.Context;
import android.text.TextUtils;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ResRuleDao;
import app.quararex.com.common.room.data.ResRuleInfo;

import app.core.PlayerManager;

import app.AppContextHolder;

import com.engine.plugin_base.IParser;
import com.engine.plugin_base.VideoVo;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;

import io.reactivex.Observer;

import java.util.List;
import java.util.Objects;

import rx.RxTransformers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class PlayParser implements IParser {
    public String parserName = "PlayParser";
    private CompositeDisposable disposable;
    private ResRuleDao resRuleDao;

    public void cancelRequest() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public boolean canParse(String url, int type) {
        // The rows from the DAO query are checked again for an exact name match, and only parse
        // type 2 is accepted.
        List<ResRuleInfo> all = resRuleDao.getName(url);
        for (ResRuleInfo ruleInfo : all){
            if (ruleInfo.getName().equals(url) && type==2){
                // This changes the value used by equals and hashCode, even for an instance already
                // held in ParserRegistry's list.
                parserName = ruleInfo.getName();
                return true;
            }
        }
        return false;
    }

    @ Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            return false;
        }
        PlayParser that = (PlayParser) o;
        return Objects.equals(parserName , that.parserName);
    }

    @ Override
    public int hashCode(){
        return Objects. hashCode(parserName);
    }

    public PlayParser(){
        resRuleDao = AppDbManager.getInstance(AppContextHolder.getContext()).resRuleDao();
    }

    @Override
    public void parseUrl(Context context, VideoVo videoVo, final OnResponseListener listener) {
        // Disposing the previous subscription means that only the latest request can deliver
        // results.
        if (disposable != null) {
            disposable.dispose();
        }

        disposable = new CompositeDisposable();
        // Without an application context the method returns without calling the listener.
        if (PlayerManager.getAppContext() == null) return;
        if (resRuleDao == null){
            resRuleDao = AppDbManager.getInstance(PlayerManager.getAppContext()).resRuleDao();
        }

        if (listener!=null) {
            // Uses the first rule row for the tag and depends on such a row existing, as canParse
            // checked.
            String ruleStr = resRuleDao.getName(videoVo.getTag()).get(0).getRuleStr();

            RuleSourceBean ruleSourceBean = new Gson().fromJson(ruleStr, RuleSourceBean.class);

            model.RuleSourceModel.getInstance().parseVideo(videoVo,ruleSourceBean).compose(RxTransformers::applySchedulers)
                    .subscribe(new Observer<VideoVo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Adding the subscription to the container lets cancelRequest and the
                            // next parseUrl call stop it.
                            disposable.add(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                            listener.onFail();
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(VideoVo vo) {
                            String url = vo.getPlayUrl();
                            if (!TextUtils.isEmpty(url)) {
                                // Extras from the URL block are merged first, and the result's own
                                // extras are merged after them, so the latter win on equal keys.
                                String newUrl = BlockListAdapter.extractExtras(url);
                                if (vo.getExtra() != null) {
                                    BlockListAdapter.extras.putAll(vo.getExtra());
                                }
                                listener.onResult(newUrl, BlockListAdapter.extras);
                            } else {
                                // An emission without a play URL is reported as a failure.
                                listener.onFail();
                            }

                        }

                        @Override
                        public void onComplete() {

                        }


                    });

        }
    }


}
