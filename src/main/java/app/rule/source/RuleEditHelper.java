/*
 * Builds the editable field rows for a video-source rule, copies values between those rows and a
 * RuleSourceBean, and imports rules, website lists and parser lists into the Room database. An
 * editor first calls createItems for one section, then readRuleFields to fill the rows from a
 * bean, and writeRuleFields to copy the edited text back; the key strings are what tie the three
 * together. Rules arrive from the clipboard, from a bean passed in, or through saveRuleToDb, and
 * each path checks the ResRuleDao for an existing name or hash before inserting. Each import path
 * reports completion through the optional FinishCallback.
 */
package app.rule.source;

import app.util.common.ClipboardUtils;

import android.text.TextUtils;

import app.crypto.AppConstants;
import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ParserDao;
import app.quararex.com.common.room.ResRuleDao;
import app.quararex.com.common.room.WebInfoDao;
import app.quararex.com.common.room.data.ParseInfo;
import app.quararex.com.common.room.data.ResRuleInfo;
import app.quararex.com.common.room.data.WebNativeInfo;

import app.image2.ToastUtils;

import com.file.function.MyApp2;
import com.file.function.domain.BakEvent;
import com.file.function.domain.PBakEvent;
import com.file.function.rule.holder.EditModelItem;
import com.file.function.rule.holder.EditModelViewBinder;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import codec.Base64Codec;

import app.crypto.HashUtil;

import callback.ConfirmCallback;

import popup.PopupHelper;

/**
 * 规则字段列表构建工具类。
 * 提供规则编辑模型的 createItems() / readRuleFields() / writeRuleFields() 等逻辑。
 *
 * type 0=基本信息, 1=搜索字段, 2=发现字段, 3=详情字段
 */
public class RuleEditHelper {

    /**
     * Callers pass this to be told when an insert or batch import has finished, typically to
     * refresh a list; every method here accepts null and then skips the notification.
     */
    public interface FinishCallback {
        void onFinish();
    }

    // ── 字段列表构建 ──

    public static ArrayList<Object> createItems(int type, EditModelViewBinder.EditCallback callback) {
        // A type other than 0 to 3 matches no case, so the caller gets an empty list rather than
        // an error.
        ArrayList<Object> list = new ArrayList<>();
        switch (type) {
            case 0: addSourceItems(list, callback); break;
            case 1: addSearchItems(list, callback); break;
            case 2: addFindItems(list, callback); break;
            case 3: addDetailItems(list, callback); break;
        }
        return list;
    }

    /**
     * Each row's key string must equal a case label in readRuleFields and writeRuleFields,
     * otherwise the row is shown but never filled or saved; rows appear in the order they are
     * added here.
     */
    private static void addSourceItems(ArrayList<Object> items, EditModelViewBinder.EditCallback cb) {
        items.add(new EditModelItem(0, "分组名称(sourceGroup)", "sourceGroup", cb));
        items.add(new EditModelItem(0, "规则名称(sourceName)", "sourceName", cb));
        items.add(new EditModelItem(0, "源地址(sourceUrl)", "sourceUrl", cb));
        items.add(new EditModelItem(0, "请求头(HttpHeader)", "httpHeader", cb));
    }

    /**
     * Search section: the first row holds the search request URL, and the rest hold the rules that
     * pick the list and each field out of the search result.
     */
    private static void addSearchItems(ArrayList<Object> items, EditModelViewBinder.EditCallback cb) {
        items.add(new EditModelItem(1, "搜索URL(RuleSearchUrl)", "searchUrl", cb));
        items.add(new EditModelItem(1, "搜索列表获取规则(RuleSearchList)", "searchList", cb));
        items.add(new EditModelItem(1, "名称获取规则(RuleSearchName)", "searchName", cb));
        items.add(new EditModelItem(1, "图片获取规则(RuleSearchCoverUrl)", "searchImg", cb));
        items.add(new EditModelItem(1, "简介获取规则(RuleSearchDesc)", "searchDesc", cb));
        items.add(new EditModelItem(1, "地区获取规则(RuleSearchArea)", "searchArea", cb));
        items.add(new EditModelItem(1, "演员获取规则(RuleSearchActor)", "searchActor", cb));
        items.add(new EditModelItem(1, "导演获取规则(RuleSearchDirector)", "searchDirector", cb));
        items.add(new EditModelItem(1, "状态获取规则(RuleSearchRemark)", "searchRemark", cb));
        items.add(new EditModelItem(1, "年份获取规则(RuleSearchYear)", "searchYear", cb));
        items.add(new EditModelItem(1, "详情URL获取规则(RuleSearchNoteUrl)", "searchNoteUrl", cb));
    }

    /**
     * Discovery section, parallel to the search section with "find" keys in place of "search"
     * keys.
     */
    private static void addFindItems(ArrayList<Object> items, EditModelViewBinder.EditCallback cb) {
        items.add(new EditModelItem(2, "发现URL(RuleFindUrl)", "findUrl", cb));
        items.add(new EditModelItem(2, "发现列表获取规则(RuleFindList)", "findList", cb));
        items.add(new EditModelItem(2, "名称获取规则(RuleFindName)", "findName", cb));
        items.add(new EditModelItem(2, "图片获取规则(RuleFindCoverUrl)", "findImg", cb));
        items.add(new EditModelItem(2, "简介获取规则(RuleFindDesc)", "findDesc", cb));
        items.add(new EditModelItem(2, "地区获取规则(RuleFindArea)", "findArea", cb));
        items.add(new EditModelItem(2, "演员获取规则(RuleFindActor)", "findActor", cb));
        items.add(new EditModelItem(2, "导演获取规则(RuleFindDirector)", "findDirector", cb));
        items.add(new EditModelItem(2, "状态获取规则(RuleFindRemark)", "findRemark", cb));
        items.add(new EditModelItem(2, "年份获取规则(RuleFindYear)", "findYear", cb));
        items.add(new EditModelItem(2, "详情URL获取规则(RuleFindNoteUrl)", "findNoteUrl", cb));
    }

    /**
     * Detail section, covering detail-page fields, the route (sort) lists, the play lists, and the
     * playback-related keys parserUrl, play, playHeader, recoUrl and exclude.
     */
    private static void addDetailItems(ArrayList<Object> items, EditModelViewBinder.EditCallback cb) {
        items.add(new EditModelItem(3, "简介获取规则(RuleDetailDesc)", "detailDesc", cb));
        items.add(new EditModelItem(3, "地区获取规则(RuleDetailArea)", "detailArea", cb));
        items.add(new EditModelItem(3, "演员获取规则(RuleDetailActor)", "detailActor", cb));
        items.add(new EditModelItem(3, "海报获取规则(RuleDetailPoster)", "detailPoster", cb));
        items.add(new EditModelItem(3, "导演获取规则(RuleDetailDirector)", "detailDirector", cb));
        items.add(new EditModelItem(3, "状态获取规则(RuleDetailRemark)", "detailRemark", cb));
        items.add(new EditModelItem(3, "年份获取规则(RuleDetailYear)", "detailYear", cb));
        items.add(new EditModelItem(3, "线路名列获取表规则(RuleSortNameList)", "sortNameList", cb));
        items.add(new EditModelItem(3, "线路名称获取规则(RuleSortName)", "sortName", cb));
        items.add(new EditModelItem(3, "线路URL列表获取规则(RuleSortUrlList)", "sortUrlList", cb));
        items.add(new EditModelItem(3, "视频列表获取规则(RulePlayList)", "playList", cb));
        items.add(new EditModelItem(3, "视频名称获取规则(RulePlayName)", "playName", cb));
        items.add(new EditModelItem(3, "视频链接获取规则(RulePlayUrl)", "playUrl", cb));
        items.add(new EditModelItem(3, "解析地址/规则(ruleParserUrl)", "parserUrl", cb));
        items.add(new EditModelItem(3, "播放地址获取规则(RulePlay)", "play", cb));
        items.add(new EditModelItem(3, "播放请求头(playHeader)", "playHeader", cb));
        items.add(new EditModelItem(3, "播放地址辅助识别关键词(RuleRecoUrl)", "recoUrl", cb));
        items.add(new EditModelItem(0, "解析视频过滤地址(exclude)", "exclude", cb));
    }

    // ── 备份/规则导入 ──

    public static void fetchAndImportRule(android.app.Activity activity, FinishCallback cb) {
        // Reading is asynchronous; everything below runs inside the listener once the clipboard
        // text has been delivered.
        ClipboardUtils.readClipText(activity, new ClipboardUtils.OnFinishListener() {
            @Override
            public void onFinish(String result) {
                // Surrounding whitespace is removed so a copied rule with a leading newline still
                // hits the "{" check below.
                result = result.trim();
                if (!TextUtils.isEmpty(result)) {
                    // Text that starts with "{" is taken as plain rule JSON; any other non-empty
                    // text is treated as a sealed rule and decrypted with the app's key and IV
                    // first.
                    if (result.startsWith("{")) {
                        try {
                            // A parse failure lands in the catch and is only printed, so malformed
                            // clipboard text produces no dialog and no message.
                            RuleSourceBean info = new Gson().fromJson(result, RuleSourceBean.class);
                            showImportClipboardRule(result, info, activity, cb);
                        } catch (Exception e) { e.printStackTrace(); }
                    } else {
                        // The plaintext, not the clipboard string, is what gets parsed and passed
                        // on, so the stored ruleStr is always JSON.
                        String text = Base64Codec.decrypt(result, AppConstants.secretKey, AppConstants.secretIv);
                        try {
                            RuleSourceBean bean = new Gson().fromJson(text, RuleSourceBean.class);
                            // The decrypted rule is stored, so the engines can read it.
                            showImportClipboardRule(text, bean, activity, cb);
                        } catch (Exception e) { e.printStackTrace(); }
                    }
                }
            }
        });
    }

    /**
     * A null event returns at once, and a null or empty list shows no dialog, so in both cases the
     * callback is never called.
     */
    public static void importWebInfoBackup(android.app.Activity activity, BakEvent bakEvent, FinishCallback cb) {
        if (bakEvent == null) return;
        WebInfoDao webInfoDao = AppDbManager.getInstance(MyApp2.app.getContext()).webInfoDao();
        List<WebNativeInfo> list = bakEvent.getAll();
        if (list != null && list.size() > 0) {
            // Nothing is written until the user confirms; the DAO is resolved now and captured by
            // the lambda.
            new PopupHelper.Builder(activity)
                    .asConfirm("", "此文件包含"+list.size()+"个网站，确定导入？",
                            () -> importWebInfos(list, webInfoDao, cb)).show();
        }
    }

    /**
     * Same flow as importWebInfoBackup, but for parser entries, which importParsers checks for
     * duplicates by their parse value.
     */
    public static void importParserBackup(android.app.Activity activity, PBakEvent pBakEvent, FinishCallback cb) {
        if (pBakEvent == null) return;
        ParserDao parserDao = AppDbManager.getInstance(MyApp2.app.getContext()).parserDao();
        List<ParseInfo> list = pBakEvent.getAll();
        if (list != null && list.size() > 0) {
            new PopupHelper.Builder(activity)
                    .asConfirm("", "此文件包含"+list.size()+"个网站，确定导入？",
                            () -> importParsers(list, parserDao, cb)).show();
        }
    }

    /**
     * Returns without calling the callback when the bean is null or has no source name.
     */
    public static void saveRuleToDb(RuleSourceBean bean, String groupName, FinishCallback cb) {
        if (bean == null || TextUtils.isEmpty(bean.getSourceName())) return;
        ResRuleDao dao = AppDbManager.getInstance(MyApp2.app.getContext()).resRuleDao();
        // A duplicate is detected by hashing the bean's full JSON, so a rule that differs in any
        // field counts as new.
        List<ResRuleInfo> ruleInfos = dao.getByRuleId(HashUtil.hash(new Gson().toJson(bean)));
        // An identical rule is skipped with a toast, but the callback still fires so a batch
        // caller can move on to the next rule.
        if (ruleInfos != null && ruleInfos.size() > 0) {
            String curWeb = bean.getSourceName();
            ToastUtils.showToastOnMainThread("规则" +curWeb+ "已存在，跳过");
            if (cb != null) cb.onFinish();
        } else {
            String curWeb = bean.getSourceName();
            ResRuleInfo ruleInfo = new ResRuleInfo();
            ruleInfo.setGroupName(groupName);
            // A name clash with a different rule gets a single "_(2)" suffix: a bean named
            // "Movies" is stored as "Movies_(2)", and the bean itself is renamed too so its JSON
            // matches the stored name.
            List<ResRuleInfo> ruleInfos2 = dao.getName(bean.getSourceName());
            if (ruleInfos2 != null && ruleInfos2.size() > 0) {
                ruleInfo.setName(MessageFormat.format("{0}_(2)", bean.getSourceName()));
                bean.setSourceName(ruleInfo.getName());
            } else {
                ruleInfo.setName(bean.getSourceName());
            }
            // The JSON is built after any rename, so the stored ruleStr and the rule id both
            // reflect the final name, and the id differs from the hash checked above.
            String json = new Gson().toJson(bean);
            ruleInfo.setRuleStr(json);
            ruleInfo.setEnable(true);
            // Unlike the clipboard and confirm paths, rules saved here are stored with open set to
            // false and carry the given group name.
            ruleInfo.setOpen(false);
            ruleInfo.setRuleId(HashUtil.hash(json));
            dao.insert(ruleInfo);
            if (cb != null) cb.onFinish();
        }
    }

    /**
     * Unlike saveRuleToDb, a name clash is not renamed: the user is told the rule exists and
     * nothing is stored.
     */
    public static void importRuleWithConfirm(android.app.Activity activity, RuleSourceBean info, FinishCallback cb) {
        if (info == null || TextUtils.isEmpty(info.getSourceName())) return;
        ResRuleDao dao = AppDbManager.getInstance(MyApp2.app.getContext()).resRuleDao();
        // The lookup is by name only, so a different rule that has the same name is also refused.
        List<ResRuleInfo> ruleInfos = dao.getName(info.getSourceName());
        if (ruleInfos != null && ruleInfos.size() > 0) {
            ToastUtils.showToastOnMainThread("当前规则已存在");
        } else {
            // The JSON is captured before the dialog opens, so later changes to info do not reach
            // the stored ruleStr; the id is derived from this same string in insertRuleDirectly.
            String json = new Gson().toJson(info);
            new PopupHelper.Builder(activity)
                    .asConfirm("即将导入规则", info.getSourceName(),
                            () -> insertRuleDirectly(json, info, dao, cb)).show();
        }
    }

    /**
     * Package-level entry point for clipboard imports; it delegates directly, so both names run
     * the same checks.
     */
    static void showImportClipboardRule(String ruleStr, RuleSourceBean info,
            android.app.Activity activity, FinishCallback cb) {
        confirmClipboardImport(ruleStr, info, activity, cb);
    }

    /**
     * ruleStr is the exact JSON that was parsed into info, so the stored text and the id match
     * what the user copied.
     */
    private static void confirmClipboardImport(String ruleStr, RuleSourceBean info,
            android.app.Activity activity, FinishCallback cb) {
        if (info == null || TextUtils.isEmpty(info.getSourceName())) return;
        ResRuleDao dao = AppDbManager.getInstance(MyApp2.app.getContext()).resRuleDao();
        List<ResRuleInfo> ruleInfos = dao.getName(info.getSourceName());
        // An existing name aborts silently, with no toast and no callback, so a rule already
        // imported does not trigger the dialog again.
        if (ruleInfos != null && ruleInfos.size() > 0) return;
        // The row is only built and inserted when the user confirms; dismissing the dialog leaves
        // the database untouched and skips the callback.
        new PopupHelper.Builder(activity)
                .asConfirm("发现剪贴板规则", info.getSourceName() + "，是否导入？",
                        new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                ResRuleInfo ruleInfo = new ResRuleInfo();
                                // The string stored here is the rule JSON (decrypted where it was
                                // copied sealed).
                                ruleInfo.setRuleStr(ruleStr);
                                ruleInfo.setName(info.getSourceName());
                                // The rule id is the hash of that same text. Copying identical
                                // text twice gives the same id.
                                ruleInfo.setRuleId(HashUtil.hash(ruleStr));
                                ruleInfo.setOpen(true);
                                ruleInfo.setEnable(true);
                                dao.insert(ruleInfo);
                                if (cb != null) cb.onFinish();
                            }
                        }).show();
    }

    /**
     * Runs on confirmation from importRuleWithConfirm; unlike the clipboard path it also copies
     * the source URL onto the row.
     */
    private static void insertRuleDirectly(String ruleStr, RuleSourceBean info,
            ResRuleDao dao, FinishCallback cb) {
        ResRuleInfo ruleInfo = new ResRuleInfo();
        ruleInfo.setRuleStr(ruleStr);
        ruleInfo.setName(info.getSourceName());
        ruleInfo.setUrl(info.getSourceUrl());
        ruleInfo.setEnable(true);
        ruleInfo.setOpen(true);
        // The id is the hash of the stored JSON, the same derivation the other insert paths use,
        // so equal JSON always yields an equal id.
        ruleInfo.setRuleId(HashUtil.hash(ruleStr));
        dao.insert(ruleInfo);
        if (cb != null) cb.onFinish();
    }

    /**
     * Entries are inserted one at a time, in list order, after a per-entry lookup by parse value.
     */
    private static void importParsers(List<ParseInfo> list, ParserDao parserDao, FinishCallback cb) {
        for (ParseInfo info : list) {
            // Because each insert happens before the next lookup, a second entry in the same list
            // with the same parse value is also skipped.
            List<ParseInfo> infos = parserDao.getById(info.getParse());
            if (infos != null && infos.size() > 0) {
                // 已存在则跳过
                continue;
            }
            parserDao.insert(info);
        }
        // Fires once after the whole loop, even when every entry was skipped as a duplicate.
        if (cb != null) cb.onFinish();
    }

    /**
     * Website entries are matched by URL, so two entries that share a URL keep only the first.
     */
    private static void importWebInfos(List<WebNativeInfo> list, WebInfoDao webInfoDao, FinishCallback cb) {
        for (WebNativeInfo bean : list) {
            List<WebNativeInfo> infos = webInfoDao.getByUrl(bean.url);
            if (infos != null && infos.size() > 0) {
                // 已存在则跳过
                continue;
            }
            webInfoDao.insert(bean);
        }
        // Called once per batch, whether or not anything was inserted.
        if (cb != null) cb.onFinish();
    }

    // ── 字段读取/写入 ──

    public static void readRuleFields(ArrayList<Object> items, int type, RuleSourceBean bean) {
        // An empty list returns early; otherwise every element must be an EditModelItem, or the
        // cast throws ClassCastException.
        if (items.size() == 0) return;
        for (int i = 0; i < items.size(); i++) {
            // Each row is filled from the bean getter that matches its key, so the type argument
            // plays no part in which fields are read.
            String key = ((EditModelItem)items.get(i)).key;
            switch (key) {
                case "searchUrl": ((EditModelItem)items.get(i)).setText(bean.getSearchUrl()); break;
                case "searchList": ((EditModelItem)items.get(i)).setText(bean.getSearchList()); break;
                case "searchName": ((EditModelItem)items.get(i)).setText(bean.getSearchName()); break;
                case "searchImg": ((EditModelItem)items.get(i)).setText(bean.getSearchImg()); break;
                case "searchDesc": ((EditModelItem)items.get(i)).setText(bean.getSearchDesc()); break;
                case "searchArea": ((EditModelItem)items.get(i)).setText(bean.getSearchArea()); break;
                case "searchActor": ((EditModelItem)items.get(i)).setText(bean.getSearchActor()); break;
                case "searchDirector": ((EditModelItem)items.get(i)).setText(bean.getSearchDirector()); break;
                case "searchRemark": ((EditModelItem)items.get(i)).setText(bean.getSearchRemark()); break;
                case "searchYear": ((EditModelItem)items.get(i)).setText(bean.getSearchYear()); break;
                case "searchNoteUrl": ((EditModelItem)items.get(i)).setText(bean.getSearchNoteUrl()); break;
                case "findUrl": ((EditModelItem)items.get(i)).setText(bean.getFindUrl()); break;
                case "findList": ((EditModelItem)items.get(i)).setText(bean.getFindList()); break;
                case "findName": ((EditModelItem)items.get(i)).setText(bean.getFindName()); break;
                case "findImg": ((EditModelItem)items.get(i)).setText(bean.getFindImg()); break;
                case "findDesc": ((EditModelItem)items.get(i)).setText(bean.getFindDesc()); break;
                case "findArea": ((EditModelItem)items.get(i)).setText(bean.getFindArea()); break;
                case "findActor": ((EditModelItem)items.get(i)).setText(bean.getFindActor()); break;
                case "findDirector": ((EditModelItem)items.get(i)).setText(bean.getFindDirector()); break;
                case "findRemark": ((EditModelItem)items.get(i)).setText(bean.getFindRemark()); break;
                case "findYear": ((EditModelItem)items.get(i)).setText(bean.getFindYear()); break;
                case "findNoteUrl": ((EditModelItem)items.get(i)).setText(bean.getFindNoteUrl()); break;
                case "detailDesc": ((EditModelItem)items.get(i)).setText(bean.getDetailDesc()); break;
                case "detailArea": ((EditModelItem)items.get(i)).setText(bean.getDetailArea()); break;
                case "detailActor": ((EditModelItem)items.get(i)).setText(bean.getDetailActor()); break;
                case "detailPoster": ((EditModelItem)items.get(i)).setText(bean.getDetailPoster()); break;
                case "detailDirector": ((EditModelItem)items.get(i)).setText(bean.getDetailDirector()); break;
                case "detailRemark": ((EditModelItem)items.get(i)).setText(bean.getDetailRemark()); break;
                case "detailYear": ((EditModelItem)items.get(i)).setText(bean.getDetailYear()); break;
                case "sortNameList": ((EditModelItem)items.get(i)).setText(bean.getSortNameList()); break;
                case "sortName": ((EditModelItem)items.get(i)).setText(bean.getSortName()); break;
                case "sortUrlList": ((EditModelItem)items.get(i)).setText(bean.getSortUrlList()); break;
                case "playList": ((EditModelItem)items.get(i)).setText(bean.getPlayList()); break;
                case "playName": ((EditModelItem)items.get(i)).setText(bean.getPlayName()); break;
                case "playUrl": ((EditModelItem)items.get(i)).setText(bean.getPlayUrl()); break;
                case "play": ((EditModelItem)items.get(i)).setText(bean.getPlay()); break;
                case "recoUrl": ((EditModelItem)items.get(i)).setText(bean.getRecoUrl()); break;
                case "parserUrl": ((EditModelItem)items.get(i)).setText(bean.getParserUrl()); break;
                case "exclude": ((EditModelItem)items.get(i)).setText(bean.getExclude()); break;
                case "sourceName": ((EditModelItem)items.get(i)).setText(bean.getSourceName()); break;
                case "sourceGroup": ((EditModelItem)items.get(i)).setText(bean.getSourceGroup()); break;
                case "sourceUrl": ((EditModelItem)items.get(i)).setText(bean.getSourceUrl()); break;
                // The serial number is turned into text by string concatenation, so a value of 0
                // shows as "0".
                case "serialNumber": ((EditModelItem)items.get(i)).setText(bean.getSerialNumber() + ""); break;
                case "httpHeader": ((EditModelItem)items.get(i)).setText(bean.getHttpHeader()); break;
                case "playHeader": ((EditModelItem)items.get(i)).setText(bean.getPlayHeader()); break;
            }
        }
    }

    /**
     * Rows are copied back by key and overwrite the bean's fields in place; keys with no matching
     * case leave the bean unchanged.
     */
    public static void writeRuleFields(int type, ArrayList<Object> items, RuleSourceBean bean) {
        // Only the bean is null-checked; items must be non-null and hold only EditModelItem rows.
        if (bean == null) return;
        for (int i = 0; i < items.size(); i++) {
            String key = ((EditModelItem)items.get(i)).key;
            switch (key) {
                case "sourceName": bean.setSourceName(((EditModelItem)items.get(i)).getText()); break;
                case "sourceUrl": bean.setSourceUrl(((EditModelItem)items.get(i)).getText()); break;
                // Empty text becomes 0, and any other text goes through Integer.parseInt, so "12"
                // stores 12 while text such as "12a" throws NumberFormatException out of this
                // method and stops the copy.
                case "serialNumber": bean.setSerialNumber(TextUtils.isEmpty(((EditModelItem)items.get(i)).getText()) ? 0 : Integer.parseInt(((EditModelItem)items.get(i)).getText())); break;
                // Parsed like serialNumber: blank text gives 0, and non-numeric text throws.
                case "weight": bean.setWeight(TextUtils.isEmpty(((EditModelItem)items.get(i)).getText()) ? 0 : Integer.parseInt(((EditModelItem)items.get(i)).getText())); break;
                case "sourceGroup": bean.setSourceGroup(((EditModelItem)items.get(i)).getText()); break;
                case "playHeader": bean.setPlayHeader(((EditModelItem)items.get(i)).getText()); break;
                case "searchUrl": bean.setSearchUrl(((EditModelItem)items.get(i)).getText()); break;
                case "searchList": bean.setSearchList(((EditModelItem)items.get(i)).getText()); break;
                case "searchName": bean.setSearchName(((EditModelItem)items.get(i)).getText()); break;
                case "searchImg": bean.setSearchImg(((EditModelItem)items.get(i)).getText()); break;
                case "searchActor": bean.setSearchActor(((EditModelItem)items.get(i)).getText()); break;
                case "searchRemark": bean.setSearchRemark(((EditModelItem)items.get(i)).getText()); break;
                case "searchYear": bean.setSearchYear(((EditModelItem)items.get(i)).getText()); break;
                case "searchNoteUrl": bean.setSearchNoteUrl(((EditModelItem)items.get(i)).getText()); break;
                case "findUrl": bean.setFindUrl(((EditModelItem)items.get(i)).getText()); break;
                case "findList": bean.setFindList(((EditModelItem)items.get(i)).getText()); break;
                case "findName": bean.setFindName(((EditModelItem)items.get(i)).getText()); break;
                case "findImg": bean.setFindImg(((EditModelItem)items.get(i)).getText()); break;
                case "findDesc": bean.setFindDesc(((EditModelItem)items.get(i)).getText()); break;
                case "findArea": bean.setFindArea(((EditModelItem)items.get(i)).getText()); break;
                case "findActor": bean.setFindActor(((EditModelItem)items.get(i)).getText()); break;
                case "findDirector": bean.setFindDirector(((EditModelItem)items.get(i)).getText()); break;
                case "findRemark": bean.setFindRemark(((EditModelItem)items.get(i)).getText()); break;
                case "findYear": bean.setFindYear(((EditModelItem)items.get(i)).getText()); break;
                case "findNoteUrl": bean.setFindNoteUrl(((EditModelItem)items.get(i)).getText()); break;
                case "recoUrl": bean.setRecoUrl(((EditModelItem)items.get(i)).getText()); break;
                case "parserUrl": bean.setParserUrl(((EditModelItem)items.get(i)).getText()); break;
                case "searchDirector": bean.setSearchDirector(((EditModelItem)items.get(i)).getText()); break;
                case "searchDesc": bean.setSearchDesc(((EditModelItem)items.get(i)).getText()); break;
                case "searchArea": bean.setSearchArea(((EditModelItem)items.get(i)).getText()); break;
                case "detailArea": bean.setDetailArea(((EditModelItem)items.get(i)).getText()); break;
                case "detailDesc": bean.setDetailDesc(((EditModelItem)items.get(i)).getText()); break;
                case "detailActor": bean.setDetailActor(((EditModelItem)items.get(i)).getText()); break;
                case "detailPoster": bean.setDetailPoster(((EditModelItem)items.get(i)).getText()); break;
                case "detailDirector": bean.setDetailDirector(((EditModelItem)items.get(i)).getText()); break;
                case "detailRemark": bean.setDetailRemark(((EditModelItem)items.get(i)).getText()); break;
                case "detailYear": bean.setDetailYear(((EditModelItem)items.get(i)).getText()); break;
                case "sortNameList": bean.setSortNameList(((EditModelItem)items.get(i)).getText()); break;
                case "sortName": bean.setSortName(((EditModelItem)items.get(i)).getText()); break;
                case "sortUrlList": bean.setSortUrlList(((EditModelItem)items.get(i)).getText()); break;
                case "playList": bean.setPlayList(((EditModelItem)items.get(i)).getText()); break;
                case "playName": bean.setPlayName(((EditModelItem)items.get(i)).getText()); break;
                case "playUrl": bean.setPlayUrl(((EditModelItem)items.get(i)).getText()); break;
                case "play": bean.setPlay(((EditModelItem)items.get(i)).getText()); break;
                case "exclude": bean.setExclude(((EditModelItem)items.get(i)).getText()); break;
                case "httpHeader": bean.setHttpHeader(((EditModelItem)items.get(i)).getText()); break;
            }
        }
    }
}
