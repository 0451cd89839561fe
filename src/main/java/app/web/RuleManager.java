/*
 * Keeps rule sources in a database table for a web interface, keyed by source name. Rules arrive
 * as JSON text and are parsed into RuleSourceBean objects. Writes run inside RxJava observables
 * composed with the shared schedulers, while reads query the DAO directly on the calling thread.
 * Every public method returns an ErrorResult holding a message or data, and for writes the
 * observer sets a success or failure message on that same object. Each row stores the whole rule
 * as JSON plus a hash of that JSON as its rule id.
 */
package app.web;

import android.text.TextUtils;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ResRuleDao;
import app.quararex.com.common.room.data.ResRuleInfo;

import app.web2.ErrorResult;

import com.file.function.MyApp2;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.RxObserver;

import app.util.JsonUtil;
import app.crypto.HashUtil;
import rx.RxTransformers;

public class RuleManager {

    /**
     * Obtained once, when the manager is built, from the database singleton created with the
     * application context.
     */
    private ResRuleDao ruleDao = AppDbManager.getInstance(MyApp2.Companion.getContext()).resRuleDao();


    public ErrorResult saveRule(String text) {

        RuleSourceBean ruleRuleBean = JsonUtil.parseObject(text, RuleSourceBean.class);
        ErrorResult errorResult = new ErrorResult();

        // Both fields are required because the name is the key for later updates and deletes.
        if (TextUtils.isEmpty(ruleRuleBean.getSourceName()) || TextUtils.isEmpty(ruleRuleBean.getSourceUrl())) {
            return errorResult.setMessage("规则名称和URL不能为空");
        }


        // The DAO work runs inside Observable.create, so a database exception reaches onError
        // instead of the caller; the emitter sends a single true and never completes.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> upsertRule(ruleRuleBean, emitter))
                .compose(RxTransformers::applySchedulers)
                .subscribe(new RxObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        errorResult.setMessage("WEB保存成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorResult.setMessage("WEB保存失败");
                    }
                });


        // The caller gets the same object the observer writes its message into, with its data set
        // to an empty string whatever the outcome.
        return errorResult.setData("");
    }


    public ErrorResult saveRules(String text) {

        List<RuleSourceBean> ruleRuleBean = JsonUtil.parseList(text, RuleSourceBean.class);

        // Filled by storeRules with only the beans that passed the checks and were written, so the
        // returned data reflects saved rules once that work has run.
        List<RuleSourceBean> saveList = new ArrayList<>();

        ErrorResult errorResult = new ErrorResult();


        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> storeRules(ruleRuleBean, saveList, emitter))
                .compose(RxTransformers::applySchedulers)
                .subscribe(new RxObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        errorResult.setMessage("WEB保存成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorResult.setMessage("WEB保存失败");
                    }
                });


        return errorResult.setData(saveList);
    }


    public ErrorResult listRules() {
        // Reads every row synchronously and rebuilds each bean from its stored JSON.
        List<ResRuleInfo> ruleSourceBeans = ruleDao.getAll();
        List<RuleSourceBean> list = new ArrayList<>();
        for (ResRuleInfo resource : ruleSourceBeans) {
            RuleSourceBean ruleSourceBean = new Gson().fromJson(resource.getRuleStr(), RuleSourceBean.class);
            list.add(ruleSourceBean);
        }

        ErrorResult errorResult = new ErrorResult();

        // An empty table yields a message and no data instead of an empty list.
        if (list.size() == 0) {
            return errorResult.setMessage("设备规则列表为空");
        }


        return errorResult.setData(list);
    }


    public ErrorResult getRuleByUrl(Map<String, List<String>> param) {

        ErrorResult errorResult = new ErrorResult();

        // Only the first value of the url parameter is used, and only the first row is returned
        // when several rows share that URL.
        List<String> url = param.get("url");
        if (url == null) {
            return errorResult.setMessage("参数url不能为空，请指定规则地址");
        }

        List<ResRuleInfo> ruleInfos = ruleDao.getUrl(url.get(0));
        if (ruleInfos == null || ruleInfos.isEmpty()) {
            return errorResult.setMessage("未找到规则，请检查规则地址");
        }
        RuleSourceBean ruleSourceBean = new Gson().fromJson(ruleInfos.get(0).getRuleStr(), RuleSourceBean.class);
        // Gson returns null for an empty JSON string, which is reported the same way as a missing
        // row.
        if (ruleSourceBean == null) {
            return errorResult.setMessage("未找到规则，请检查规则地址");
        }

        return errorResult.setData(ruleSourceBean);
    }


    public ErrorResult removeRules(String text) {
        List<RuleSourceBean> ruleList = JsonUtil.parseList(text, RuleSourceBean.class);
        ErrorResult errorResult = new ErrorResult();

        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> deleteRuleList(ruleList, emitter))
                .compose(RxTransformers::applySchedulers)
                .subscribe(new RxObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        errorResult.setMessage("WEB删除成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorResult.setMessage("WEB删除失败");
                    }
                });

        // The data is a fixed marker set right after subscribing, independent of how many rules
        // were found and deleted.
        return errorResult.setData("已执行");
    }


    /**
     * The first row with the same source name is overwritten, or a new row is inserted when none
     * exists. Because the id is the hash of the JSON, any change to the rule gives the row a new
     * id. For example, saving an existing name with a new URL updates that row instead of adding a
     * second one.
     */
    private void upsertRule(RuleSourceBean ruleSourceBean, ObservableEmitter<Boolean> emitter) throws Exception {
        String ruleJson = new Gson().toJson(ruleSourceBean);
        List<ResRuleInfo> resRuleInfos = ruleDao.getName(ruleSourceBean.getSourceName());
        if (resRuleInfos != null && resRuleInfos.size() > 0) {
            resRuleInfos.get(0).setEnable(ruleSourceBean.getEnable());
            resRuleInfos.get(0).setUrl(ruleSourceBean.getSourceUrl());
            resRuleInfos.get(0).setName(ruleSourceBean.getSourceName());
            resRuleInfos.get(0).setRuleStr(ruleJson);
            resRuleInfos.get(0).setRuleId(HashUtil.hash(ruleJson));
            ruleDao.update(resRuleInfos.get(0));
        } else {
            ResRuleInfo ruleInfo = new ResRuleInfo();
            ruleInfo.setEnable(ruleSourceBean.getEnable());
            ruleInfo.setUrl(ruleSourceBean.getSourceUrl());
            ruleInfo.setName(ruleSourceBean.getSourceName());
            ruleInfo.setRuleStr(ruleJson);
            ruleInfo.setRuleId(HashUtil.hash(ruleJson));
            ruleDao.insert(ruleInfo);
        }

        emitter.onNext(true);
    }


    private void storeRules(List<RuleSourceBean> ruleList, List<RuleSourceBean> saveList,
                            ObservableEmitter<Boolean> emitter) throws Exception {

        // Entries missing a name or URL are skipped silently, so a list of three where one lacks a
        // URL writes two rows and returns two beans.
        for (RuleSourceBean ruleSourceBean : ruleList) {
            if (TextUtils.isEmpty(ruleSourceBean.getSourceName()) || TextUtils.isEmpty(ruleSourceBean.getSourceUrl())) {
                continue;
            }

            String ruleJson = new Gson().toJson(ruleSourceBean);

            List<ResRuleInfo> resRuleInfos = ruleDao.getName(ruleSourceBean.getSourceName());
            if (resRuleInfos != null && resRuleInfos.size() > 0) {
                resRuleInfos.get(0).setEnable(ruleSourceBean.getEnable());
                resRuleInfos.get(0).setUrl(ruleSourceBean.getSourceUrl());
                resRuleInfos.get(0).setName(ruleSourceBean.getSourceName());
                resRuleInfos.get(0).setRuleStr(ruleJson);
                resRuleInfos.get(0).setRuleId(HashUtil.hash(ruleJson));
                ruleDao.update(resRuleInfos.get(0));
            } else {
                ResRuleInfo ruleInfo = new ResRuleInfo();
                ruleInfo.setEnable(ruleSourceBean.getEnable());
                ruleInfo.setUrl(ruleSourceBean.getSourceUrl());
                ruleInfo.setName(ruleSourceBean.getSourceName());
                ruleInfo.setRuleStr(ruleJson);
                ruleInfo.setRuleId(HashUtil.hash(ruleJson));
                ruleDao.insert(ruleInfo);
            }
            saveList.add(ruleSourceBean);
        }

        emitter.onNext(true);
    }


    private void deleteRuleList(List<RuleSourceBean> ruleList, ObservableEmitter<Boolean> emitter) throws Exception {
        for (RuleSourceBean ruleSourceBean : ruleList) {
            // Rules match by source name only, and just the first row with that name is deleted.
            List<ResRuleInfo> resRuleInfos = ruleDao.getName(ruleSourceBean.getSourceName());
            if (resRuleInfos != null && resRuleInfos.size() > 0) {
                ruleDao.delete(resRuleInfos.get(0));
            }
        }

        emitter.onNext(true);
    }


}
