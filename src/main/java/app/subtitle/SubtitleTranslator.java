/*
 * Shows each subtitle line at once and, when the line is not purely Chinese and the translation
 * preference is on, posts it to a web translation service and shows the first returned translation
 * in the bottom translation area. A sequence counter shared with the callbacks lets only the
 * newest line's reply reach the view.
 */
package app.subtitle;

import app.crypto.YoukaPrefs;

import app.core.PlayerManager;

import app.network2.GsonResponseConverter;

import app.AppContextHolder;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quararex.playerlib.info.TranInfo;
import com.quararex.playerlib.util.DensityUtil;
import com.quararex.playerlib.widget.SubtitleView;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.regex.Pattern;

public class SubtitleTranslator {

    private SubtitleView subtitleView;
    private boolean paused = false;
    private int textSize = 40;
    private int translationSeq = 0;

    public SubtitleTranslator(@NonNull SubtitleView subtitleView) {
        this.subtitleView = subtitleView;
    }

    /**
     * matches needs the whole string to be ideographs in U+4E00 to U+9FA5, so an empty string or
     * "你好，" with its comma count as not Chinese.
     */
    public static boolean isChinese(String string) {
        return Pattern.compile("[\u4E00-\u9FA5]+").matcher(string).matches();
    }

    /**
     * The lazy match removes each brace group on its own: "{a}Hi{b}!" becomes "Hi!".
     */
    public static String removeBraceTags(String string) {
        return Pattern.compile("\\{.*?\\}").matcher(string).replaceAll("");
    }

    public void setTextScale(int textScale) {
        // textScale is a percentage of what DensityUtil.dp2px returns for 50: with that value at
        // 150, a scale of 80 gives 120.
        this.textSize = (int) (textScale / 100f * DensityUtil.dp2px(PlayerManager.getAppContext(), 50));
    }

    public void showTranslation(final String original) {
        if (paused) {
            return;
        }
        SubtitleDisplay.showSubtitle(subtitleView, original, textSize);
        // Every call bumps the counter, including lines that skip translation, so a reply for an
        // older line is dropped once any newer line has been shown.
        final int seq = ++translationSeq;

        if (!isChinese(original)) {
            if (!TextUtils.isEmpty(original)) {
                if (!YoukaPrefs.getBoolean2(AppContextHolder.getContext(), "chose_show_trans_enable", false)) {
                    return;
                }
                String formatEnglish = original;
                if (formatEnglish.contains("{")) {
                    formatEnglish = removeBraceTags(formatEnglish);
                }
                final String sourceText = formatEnglish;
                Kalle.post("https://aidemo.youdao.com/trans")
                        .converter(new GsonResponseConverter())
                        .param("q", formatEnglish.replace("\n", " ")).param("from", "Auto").param("to", "Auto")
                        .perform(new SimpleCallback<TranInfo>() {
                            @Override
                            public void onResponse(SimpleResponse<TranInfo, String> response) {
                                try {
                                    if (seq != translationSeq) {
                                        return;
                                    }
                                    // A missing or empty translation list throws here and is
                                    // caught below, so nothing is shown for that reply.
                                    String translation = response.succeed().getTranslation().get(0);
                                    SubtitleDisplay.showBottomTranslation(subtitleView, translation, textSize);
                                    String line = sourceText + "\n" + translation;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });
            } else {
                // An empty line clears the bottom translation; a wholly Chinese line leaves it as
                // it was.
                SubtitleDisplay.showBottomTranslation(subtitleView, "", textSize);
            }
        }
    }

}
