/*
 * Shows WebView console output sent as DebugInfo on the RxBus tag base_event_debug_cons, each
 * entry on a new line after "->". The full text is kept in RuleEditActivity.webViewLog so a
 * rebuilt view shows the same log; the bus subscription lasts from onCreateView to onDestroyView.
 */
package app.debuglog;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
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

public class WebViewLogFragment extends Fragment {

    TextView logView;

    public static WebViewLogFragment newInstance() {
        return new WebViewLogFragment();
    }

    private void initView(View inflate) {
        this.logView = (TextView) inflate.findViewById(R.id.webview_log);
        // Lets the TextView scroll its own content when the log is taller than the view.
        this.logView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The header is shown first and then replaced by any saved log; text saved by this
        // fragment already starts with that header, since it is copied from the view.
        this.logView.setText("webview日志:\n\n");
        if (!TextUtils.isEmpty(RuleEditActivity.webViewLog)) {
            this.logView.setText(RuleEditActivity.webViewLog);
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("base_event_debug_cons")})
    public void OnlisenDebugOut(DebugInfo info) {
        if (info != null) {
            this.logView.append("\n->" + info.info);
            // Copies the whole text after every entry, so the saved log matches what the view
            // shows.
            RuleEditActivity.webViewLog = this.logView.getText().toString();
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
