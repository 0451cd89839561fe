/*
 * Renders each parse rule as a list row whose switch mirrors the enable flag of the matching
 * ParseInfo record in the Room database and writes changes back to it. On bind it looks up the
 * records by the item's ruleId and wires four actions. Tapping the row opens a test dialog built
 * from the first record, and toggling the switch updates that record. A long press offers delete
 * or copy-as-JSON. Deleting removes both the database record and the row from the adapter's item
 * list, then notifies the adapter of the removal.
 */
package app.playlist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ParserDao;
import app.quararex.com.common.room.data.ParseInfo;

import app.image2.ToastUtils;
import app.util.common.ClipboardUtils;

import com.file.function.view.widget.TestParseDialog;
import com.google.gson.Gson;
import com.jeffmony.downloaders.R;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import callback.ConfirmCallback;

import popup.PopupHelper;

public class ParseRuleBinder extends ItemViewBinder<ParseRuleItem, ParseRuleBinder.ParseRuleHolder> {
    @NonNull
    @Override
    protected ParseRuleHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        View root = layoutInflater.inflate(R.layout.item_parse_line, parent, false);
        return new ParseRuleHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ParseRuleHolder holder, @NonNull ParseRuleItem item) {
        holder.nameView.setText(item.name);

        // The icon follows the item's own enabled flag, while the switch below follows the stored
        // record, so the two can differ.
        holder.iconView.setImageResource(item.enabled ? R.drawable.ic_fast_svg : R.drawable.ic_slow_svg);

        ParserDao parserDao = AppDbManager.getInstance(holder.itemView.getContext()).parserDao();
        // Only the first record with this ruleId is used. If none exists, the switch is cleared and
        // the row has no tap action.
        List<ParseInfo> infos = parserDao.getById(item.ruleId);
        // Recycled holders still carry the previous row's listener, which captured that row's
        // records. Clearing it before setChecked stops the initial state from firing a toast and
        // writing another rule's record.
        holder.enableSwitch.setOnCheckedChangeListener(null);
        if (infos != null && infos.size() > 0) {
            holder.enableSwitch.setChecked(infos.get(0).isEnable());
            holder.itemView.setOnClickListener((v) -> showParseDialog(infos, item, v));
        } else {
            holder.enableSwitch.setChecked(false);
            holder.itemView.setOnClickListener(null);
        }

        if (!TextUtils.isEmpty(item.source)) {
            // Only the exact value "server" gets the system label. An empty source shows no
            // label.
            holder.sourceView.setText(item.source.equals("server") ? "系统" : "本地");
        } else {
            holder.sourceView.setText("");
        }
        // The listener is attached only after the initial state is set, so binding itself never
        // triggers onEnableChanged.
        holder.enableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onEnableChanged(holder, infos, parserDao, buttonView, isChecked));

        //长按弹出删除，复制
        String[] menus = {"删除", "复制内容"};
        // Menu position 0 is delete and position 1 is copy, matching the order of the menus array.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            private void onMenuSelected(View v, ParseRuleItem item, ParseRuleHolder holder, List<ParseInfo> infos, int position, String text) {
                if (position == 0) {
                    new PopupHelper.Builder(v.getContext()).asConfirm("", "确定删除此条内容", new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            ParserDao parserDao = AppDbManager.getInstance(v.getContext()).parserDao();
                            // The record is fetched again at confirm time. If it was removed after
                            // binding, the failure toast is shown and nothing is deleted.
                            List<ParseInfo> infos = parserDao.getById(item.ruleId);
                            if (infos != null && infos.size() > 0) {
                                parserDao.delete(infos.get(0));
                                // The adapter position is read when the user confirms, not when
                                // the menu opened, so rows removed in the meantime are accounted
                                // for.
                                int mPosition = getPosition(holder);
                                getAdapter().getItems().remove(mPosition);
                                getAdapter().notifyItemRemoved(mPosition);
                            } else {
                                ToastUtils.showToastOnMainThread("删除失败");
                            }
                        }
                    }).show();
                }
                if (position == 1) {
                    // Copy is refused only when the source is exactly "server"; a null or empty
                    // source passes this check.
                    if ("server".equals(item.source)) {
                        ToastUtils.showToastOnMainThread("系统规则暂不支持拷贝");
                        return;
                    }
                    if (infos == null || infos.isEmpty()) {
                        ToastUtils.showToastOnMainThread("复制失败");
                        return;
                    }
                    // The clipboard receives the first bound record serialized to JSON by Gson.
                    ClipboardUtils.copyText(holder.itemView.getContext(), new Gson().toJson(infos.get(0)));
                    ToastUtils.showToastOnMainThread("解析规则已拷贝到剪贴板");
                }
            }

            @Override
            public boolean onLongClick(View v) {
                new PopupHelper.Builder(holder.itemView.getContext()).asCenterListPlain("", menus, (position, text) -> {
                    onMenuSelected(v, item, holder, infos, position, text);
                }).show();
                // Returning true consumes the long press, so no regular click fires after it.
                return true;
            }
        });
    }

    /**
     * Requires a non-empty infos. It is only reached from the click listener set when at least one
     * record was found.
     */
    private static void showParseDialog(List<ParseInfo> infos, ParseRuleItem item, View view) {
        new PopupHelper.Builder(view.getContext()).applyPopupInfo(new TestParseDialog(view.getContext(), infos.get(0).getFroms(), item.ruleId,
                item.enabled, infos.get(0).getRefer())).show();
    }

    /**
     * The toast shows on every toggle, even when no record exists. The write happens only when the
     * bound list has a record, and then only the first record is updated.
     */
    private static void onEnableChanged(ParseRuleHolder view, List<ParseInfo> infos, ParserDao parserDao, CompoundButton
            buttonView, boolean isChecked) {
        if (isChecked) {
            ToastUtils.showReusableToast(view.itemView.getContext(), "已开启");
        } else {
            ToastUtils.showReusableToast(view.itemView.getContext(), "已禁用");
        }
        if (infos == null || infos.size() == 0) {
            return;
        }
        infos.get(0).setEnable(isChecked);
        parserDao.update(infos.get(0));
    }


    /**
     * Holds the row's views, looked up once when the layout is inflated and reused across binds.
     */
    static class ParseRuleHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public SwitchCompat enableSwitch;
        public TextView sourceView;
        public ImageView iconView;

        public TextView extraView;

        ParseRuleHolder(View root) {
            super(root);
            nameView = root.findViewById(R.id.name);
            enableSwitch = root.findViewById(R.id.check);
            sourceView = root.findViewById(R.id.source);
            iconView = root.findViewById(R.id.icon);
            extraView = root.findViewById(R.id.extra);
        }
    }
}
