package app.config;

import android.content.Context;
import android.text.TextUtils;

import com.file.function.domain.EncInfo;
import com.quararex.playerlib.info.ResNewDto;
import com.file.function.domain.TabInfoBuilder;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

import api.ApiRequests;
import app.AppContextHolder;
import app.crypto.AppConstants;
import app.crypto.YoukaPrefs;
import app.image2.ToastUtils;
import app.network.VideoApi;
import app.network.XYConfig;
import codec.Base64Codec;
import events.ConfigEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the rule configuration up to date. The server sends it encrypted (EncInfo.Data); it is
 * decrypted with the app's key, kept under tab_info_data_mov, its rules are stored through
 * TabInfoBuilder, and screens that list rules are told through the res_config_json_str bus tag.
 */
public class RuleUpdater {
    private static final String KEY_RULE_VERSION = "RuleVersion";
    private static final String KEY_RES_PARSER_INFO = "tab_info_data_mov";

    /** Loads the rule configuration; manual is true when the user asked, which shows the outcome. */
    public void checkUpdate(Context context, boolean manual) {
        load(manual, true);
    }

    /** Loads the configuration again; override replaces stored rules of the same name. */
    public void fetchEncryptedConfig(boolean override) {
        load(override, override);
    }

    private void load(boolean manual, boolean override) {
        Context context = AppContextHolder.getContext();
        ApiRequests.create("base_url_native", XYConfig.baseUrl, VideoApi.class)
                .getVodInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> apply(context, info, manual, override), error -> {
                    if (manual) {
                        ToastUtils.showToastOnMainThread("规则更新失败");
                    }
                });
    }

    private void apply(Context context, EncInfo info, boolean manual, boolean override) {
        if (info == null || TextUtils.isEmpty(info.getData())) {
            return;
        }
        String json = Base64Codec.decrypt(info.getData(), AppConstants.secretKey, AppConstants.secretIv);
        ResNewDto config = new Gson().fromJson(json, ResNewDto.class);
        if (config == null || config.getData() == null) {
            return;
        }
        YoukaPrefs.putString(context, KEY_RES_PARSER_INFO, json);
        TabInfoBuilder.build(config, override);
        YoukaPrefs.putInt(context, KEY_RULE_VERSION, 1);
        RxBus.get().post("res_config_json_str", new ConfigEvent());
        if (manual) {
            ToastUtils.showToastOnMainThread("规则已更新");
        }
    }
}
