/*
 * Binds one titled section of a multi-type list. Each bind shows the title and fills a fresh
 * four-column grid of the section's videos through a VideoListAdapter in mode 0. That adapter's
 * refresh callback redraws the whole outer list. Sections whose name contains the marker text also
 * get a backup control, and a tappable placeholder while they have no videos. The backup control
 * opens a two-entry menu, and each confirmed choice posts an event on RxBus under its own string
 * tag. Every bind sets both controls' visibility again, because holders are reused across
 * sections.
 */
package app.binders;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.file.function.domain.BakEvent;
import com.file.function.domain.ImportEvent;
import com.hwangjr.rxbus.RxBus;

import callback.ConfirmCallback;
import listener.OnSelectListener;
import popup.PopupHelper;

import me.drakeet.multitype.ItemViewBinder;

public class ListBinder extends ItemViewBinder<ListItem, ListBinder.ListHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ListHolder holder, @NonNull ListItem item) {
        holder.titleView.setText(item.name);
        // A new nested adapter is built on every bind. Its onRefresh calls getAdapter(), the outer
        // list adapter, so one change inside the grid rebinds every section.
        VideoListAdapter adapter = new VideoListAdapter(item.videos, 0, new VideoListAdapter.OnRefreshListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onRefresh() {
                getAdapter().notifyDataSetChanged();
            }
        });
        holder.listView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 4));
        holder.listView.setAdapter(adapter);

        // Sections are told apart only by a substring of their display name, so any section whose
        // name contains the marker text takes this branch.
        if (item.name.contains("自定义")) {
            int size = item.videos.size();
            // Example: a marker section with 0 videos shows customView, and a tap calls the item's
            // retryListener if one was given. With 3 videos the placeholder is hidden.
            if (size == 0) {
                holder.customView.setVisibility(View.VISIBLE);
                holder.customView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != item.retryListener) {
                            item.retryListener.onRetry();
                        }
                    }
                });
            } else {
                holder.customView.setVisibility(View.GONE);
            }
            // Within this branch backupView is always made visible. The else branch hides both
            // customView and backupView.
            holder.backupView.setVisibility(View.VISIBLE);
            holder.backupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PopupHelper.Builder(holder.itemView.getContext())
                            .setAtView(holder.itemView)
                            .asAttachList(new String[]{"备份", "导入"}, null,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            // The popup reports the tapped index: index 0 is the
                                            // first entry and index 1 is the second. Any other
                                            // index does nothing.
                                            if (position == 0) {
                                                new PopupHelper.Builder(v.getContext())
                                                        .asConfirm("提示", "选择目标文件夹，然后备份所有本地数据",
                                                                new ConfirmCallback() {
                                                                    @Override
                                                                    public void onConfirm() {
                                                                        // Nothing runs before the user confirms. The event
                                                                        // carries no data; only the "key_bak_event" tag and
                                                                        // the event type identify it to subscribers.
                                                                        RxBus.get().post("key_bak_event", new BakEvent());
                                                                    }
                                                                })
                                                        .show();
                                            }
                                            if (position == 1) {
                                                // 文件管理---选择.wbak后缀文件
                                                new PopupHelper.Builder(v.getContext())
                                                        .asConfirm("提示", "从文件管理选择.wbak后缀文件",
                                                                new ConfirmCallback() {
                                                                    @Override
                                                                    public void onConfirm() {
                                                                        // Uses a different tag from the backup event,
                                                                        // "import_web_event", so subscribers must register
                                                                        // for this exact string.
                                                                        RxBus.get().post("import_web_event", new ImportEvent());
                                                                    }
                                                                })
                                                        .show();
                                            }
                                        }
                                    })
                            .show();
                }
            });

        } else {
            // Hiding the controls and dropping backupView's listener keeps a holder reused from a
            // marker section from showing or running that section's actions.
            holder.customView.setVisibility(View.GONE);
            holder.backupView.setVisibility(View.GONE);
            holder.backupView.setOnClickListener(null);
        }

    }

    @NonNull
    @Override
    protected ListBinder.ListHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout must contain the ids list, title, backup and custom, which ListHolder looks
        // up.
        View view = inflater.inflate(R.layout.item_home_website, parent, false);
        return new ListHolder(view);
    }

    /**
     * Looks up the four child views once per inflated row, so each bind only sets their text,
     * visibility and listeners.
     */
    static class ListHolder extends RecyclerView.ViewHolder {
        RecyclerView listView;
        TextView titleView;
        TextView backupView;

        ViewGroup customView;

        ListHolder(@NonNull View itemView) {
            super(itemView);
            listView = itemView.findViewById(R.id.list);
            titleView = itemView.findViewById(R.id.title);
            backupView = itemView.findViewById(R.id.backup);
            customView = itemView.findViewById(R.id.custom);
        }


    }


    /**
     * The retry callback a ListItem carries. It is invoked only when the placeholder of an empty
     * marker section is tapped, and a null listener is skipped.
     */
    public interface OnRetryListener {
        void onRetry();
    }

}
