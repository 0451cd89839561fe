/*
 * Runs a rule test and shows its log. startRuleTest clears the view, cancels any earlier test and
 * starts a search through SearchController. Lines the search sends on the RxBus tags printDebugLog
 * and printRuleLog are appended and mirrored into RuleEditActivity.ruleDebugLog, which initView
 * reads back when the view is rebuilt. Leaving the view unregisters from the bus and cancels the
 * running test.
 */
package app.debuglog;

import android.content.IntentFilter;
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
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import app.search.SearchController;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import io.reactivex.disposables.CompositeDisposable;

public class DebugLogFragment extends Fragment {

    TextView logView;
    private CompositeDisposable disposable;

    public static DebugLogFragment newInstance() {
        return new DebugLogFragment();
    }

    private void initView(View view) {
        this.logView = (TextView) view.findViewById(R.id.webview_log);
        if (!TextUtils.isEmpty(RuleEditActivity.ruleDebugLog)) {
            this.logView.setText(RuleEditActivity.ruleDebugLog);
        }
        new IntentFilter().addAction("rule_debug_log");
    }

    public void startRuleTest(String ruleStr, String searchWord, String resultRule) {
        // Before onCreateView has run, logView is null and the call does nothing, so no test
        // starts.
        if (this.logView != null) {
            this.logView.setText("");
            // Disposing stops the previous test's streams so their output does not mix into the
            // cleared log. A new container is needed because a disposed CompositeDisposable
            // disposes anything added to it afterwards.
            if (this.disposable != null) {
                this.disposable.dispose();
            }
            this.disposable = new CompositeDisposable();
            // The arguments go in a different order from this method's parameters: result rule
            // first, rule string last.
            SearchController.startSearch(resultRule, searchWord, ruleStr, this.disposable);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.layout_webview_log, viewGroup, false);
        initView(inflate);
        RxBus.get().register(this);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        if (getActivity() != null) {
            RxBus.get().unregister(this);
        }
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("printDebugLog")})
    public void printDebugLog(String info) {
        if (this.logView != null) {
            // Each line is prefixed with a newline, so after startRuleTest clears the view the log
            // begins with an empty first line.
            this.logView.append("\n" + info);
            RuleEditActivity.ruleDebugLog = this.logView.getText().toString();
        }
        if (info.equals("finish")) {
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("printRuleLog")})
    public void printRuleLog(String info) {
        if (this.logView != null) {
            this.logView.append("\n" + info);
            RuleEditActivity.ruleDebugLog = this.logView.getText().toString();
        }
        if (info.equals("finish")) {
        }
    }
}
