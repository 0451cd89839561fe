/*
 * A center popup, built in code, that tests one parse rule. startTest checks the typed page
 * address and the rule address, then replaces any running VideoSniffer with a new one whose
 * callbacks post the found address, or a failure text, to resultView. JSON rules go through
 * fetchAndParse; other rules go through loadPage, which needs an Activity context. The result text
 * also serves as the state: only text starting with "http" is copied on tap. The sniffer is
 * destroyed when the dialog is dismissed.
 */
package com.file.function.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.quararex.playerlib.util.VideoSniffer;

import java.util.Map;

import app.image2.ToastUtils;
import app.util.common.ClipboardUtils;

/**
 * Tries one parse rule on a video page address typed by the user and shows the stream it yields.
 * A JSON rule is asked through its API; any other rule loads its page and sniffs the requests.
 * Tapping the result copies it.
 */
public class TestParseDialog extends CenterPopupView {

    /**
     * Set once in the constructor and read by both the header text and every test.
     */
    private final String froms;
    private final String parseUrl;
    private final boolean jsonMode;
    private final String refer;

    /**
     * Holds the test currently running. It is null before the first test and again after dismiss.
     */
    private VideoSniffer sniffer;
    private TextView resultView;

    /**
     * froms is "server" for a system rule (its address is not shown) or "local"; parseUrl is the
     * rule's parse address; jsonMode is true for a JSON rule; refer is sent as the Referer.
     */
    public TestParseDialog(@NonNull Context context, String froms, String parseUrl, boolean jsonMode, String refer) {
        super(context);
        this.froms = froms;
        this.parseUrl = parseUrl;
        this.jsonMode = jsonMode;
        this.refer = refer;
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was set, and the width becomes 90% of the screen. For
        // example, a 1080 px wide screen gives 972.
        return popupInfo.maxWidth == 0 ? (int) (getResources().getDisplayMetrics().widthPixels * 0.9f) : popupInfo.maxWidth;
    }

    @Override
    protected View createDefaultContent() {
        Context context = getContext();
        int padding = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(0xFF333333);
        titleView.setText("测试解析");
        root.addView(titleView);

        TextView ruleView = new TextView(context);
        ruleView.setTextColor(0xFF999999);
        ruleView.setPadding(0, dp(8), 0, dp(8));
        // A server rule shows a fixed label in place of its address.
        String address = "server".equals(froms) ? "系统解析" : parseUrl;
        ruleView.setText((jsonMode ? "JSON · " : "HTML · ") + address);
        root.addView(ruleView);

        final EditText input = new EditText(context);
        input.setHint("输入视频网页地址");
        input.setSingleLine(true);
        root.addView(input);

        resultView = new TextView(context);
        resultView.setTextColor(0xFF333333);
        resultView.setPadding(0, dp(8), 0, dp(8));
        resultView.setOnClickListener(v -> {
            CharSequence text = resultView.getText();
            // The status texts do not start with "http", so only a found address is copied.
            if (text != null && text.toString().startsWith("http")) {
                ClipboardUtils.copyText(getContext(), text.toString());
                ToastUtils.showToastOnMainThread("播放地址已拷贝");
            }
        });
        root.addView(resultView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> dismiss());
        Button test = new Button(context);
        test.setText("测试");
        // The input is trimmed before the test, so spaces around a pasted address are ignored.
        test.setOnClickListener(v -> startTest(input.getText().toString().trim()));
        buttons.addView(close);
        buttons.addView(test);
        root.addView(buttons);
        return root;
    }

    private void startTest(String videoUrl) {
        // The "http" prefix check also accepts "https" addresses.
        if (TextUtils.isEmpty(videoUrl) || !videoUrl.startsWith("http")) {
            ToastUtils.showToastOnMainThread("请输入正确的视频网页地址");
            return;
        }
        if (TextUtils.isEmpty(parseUrl)) {
            ToastUtils.showToastOnMainThread("解析地址为空");
            return;
        }
        // One test at a time: a new test drops the page of the previous one.
        if (sniffer != null) {
            sniffer.destroyWeb();
        }
        // This status stays until one of the sniffer callbacks replaces it.
        resultView.setText("正在解析，请稍后");
        sniffer = new VideoSniffer(new VideoSniffer.SniffListener() {
            @Override
            public void onSniffed(String url, String referer, Map<String, String> headers) {
                // post makes the text change on the view's UI thread, whatever thread the listener
                // is called on.
                resultView.post(() -> resultView.setText(url));
            }

            @Override
            public void onFail() {
                resultView.post(() -> resultView.setText("解析失败"));
            }
        });
        if (jsonMode) {
            // A JSON rule needs no page, so no Activity is needed on this path.
            sniffer.fetchAndParse(videoUrl, videoUrl, parseUrl, refer, "url");
        } else if (getContext() instanceof Activity) {
            // loadPage takes an Activity, hence the instanceof check on the dialog's context.
            sniffer.loadPage((Activity) getContext(), videoUrl, videoUrl, parseUrl, refer);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The field is nulled after destroying, so a later startTest does not destroy the sniffer
        // a second time.
        if (sniffer != null) {
            sniffer.destroyWeb();
            sniffer = null;
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
