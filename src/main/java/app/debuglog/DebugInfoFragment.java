/*
 * Shows page source captured during rule debugging, received as DebugInfo events on the RxBus tag
 * base_event_debug while the view exists. Each event is appended to the TextView, and the full
 * text is copied into RuleEditActivity.debugInfoLog so that a view built later starts from the
 * same text. Registration happens in onCreateView and is undone in onDestroyView.
 */
package app.debuglog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.file.function.R;
import com.file.function.rule.RuleEditActivity;
import com.quararex.playerlib.info.DebugInfo;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class DebugInfoFragment extends Fragment {

    TextView logView;

    public static DebugInfoFragment newInstance() {
        return new DebugInfoFragment();
    }

    private void initView(View inflate) {
        this.logView = (TextView) inflate.findViewById(R.id.webview_log);
        // isEmpty covers both null and an empty string; in either case the layout's own text
        // stays.
        if (!TextUtils.isEmpty(RuleEditActivity.debugInfoLog)) {
            this.logView.setText(RuleEditActivity.debugInfoLog);
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("base_event_debug")})
    public void OnlisenDebugOut(DebugInfo info) {
        if (info != null) {
            // Type 0 marks search-page code and any other value marks detail-page code; the text
            // and rule go to the matching static fields in RuleEditActivity, replacing the
            // previous ones.
            if (info.type == 0) {
                this.logView.append("搜索页面代码:\n" + info.info);
                RuleEditActivity.listContent = info.info;
                RuleEditActivity.sContentAnalyzeRule = info.analyzeRule;
            } else {
                this.logView.append("\n详情页面代码：\n" + info.info);
                RuleEditActivity.detailContent = info.info;
                RuleEditActivity.sBookAnalyzeRule = info.analyzeRule;
            }
            // The whole view text is saved, not just this entry, so initView can restore it as one
            // string.
            RuleEditActivity.debugInfoLog = this.logView.getText().toString();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        RxBus.get().register(this);
        View inflate = layoutInflater.inflate(R.layout.layout_webview_log, viewGroup, false);
        initView(inflate);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters with the view that onCreateView registered for, so a new view registers again.
        RxBus.get().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
