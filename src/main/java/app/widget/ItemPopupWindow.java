/*
 * A lazily created singleton that wraps one PopupWindow, lists AppConstants.selectorRules in a
 * horizontal RecyclerView and passes a tapped rule to the registered listener. createPopup must
 * run before showAtBottom or dismiss have any effect, because both check the popup field first.
 * The adapter reads the listener field at click time, so a listener set after the popup is built
 * still receives selections.
 */
package app.widget;

import app.crypto.AppConstants;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;

/**
 * A single shared popup of AppConstants.selectorRules shown as a horizontal list.
 */
public class ItemPopupWindow {

    //声明一个volatile单例实例
    public volatile static ItemPopupWindow instance;
    /**
     * Null until createPopup runs; each call to createPopup builds a new popup and stores it here.
     */
    private PopupWindow popup;
    /**
     * Read when an item is clicked; while it is null, taps are ignored.
     */
    public OnItemSelectListener listener;
    private ItemPopupWindow() {}

    public static ItemPopupWindow getInstance() {
        // Double-checked locking: the outer check avoids taking the lock once the instance exists,
        // and the inner check stops two threads that both saw null from creating two instances;
        // volatile makes the published instance visible to other threads.
        if (instance == null) {
            synchronized (ItemPopupWindow.class) {
                if (instance == null) {
                    instance = new ItemPopupWindow();
                }
            }
        }
        return instance;
    }

    public void dismiss(){
        if(popup != null){
            popup.dismiss();
        }
    }

    public void createPopup(Activity context){
        // Inflated with a null parent, so the popup size comes from the PopupWindow constructor
        // below rather than from a parent view.
        View customView = LayoutInflater.from(context).inflate(R.layout.item_list_pop_popupwindow, null);
        RecyclerView ruleListView = customView.findViewById(R.id.emoji_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ruleListView.setLayoutManager(linearLayoutManager);

        ItemAdapter itemAdapter = new ItemAdapter();
        ruleListView.setAdapter(itemAdapter);

        // Full screen width, with the height wrapping the list row.
        popup = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置PopupWindow是否能响应外部触摸事件
        popup.setOutsideTouchable(false);
        // 设置PopupWindow输入法模式，影响是否可以接收输入法焦点
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    // 定义 OnItemSelectListener 接口
    public interface OnItemSelectListener {
        void onItemSelected(String item);
    }

    // 设置 OnItemSelectListener 的方法
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void showAtBottom(View view){
        if(popup != null){
            // Shown at the bottom of the anchor view's window with no offset; if createPopup has
            // not run, nothing is shown.
            popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // The position indexes selectorRules directly, which stays in range because
            // getItemCount returns that array's length.
            holder.textView.setText(AppConstants.selectorRules[position]);
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        // Uses the position captured when the item was bound, which is why the
                        // lint warning is suppressed; it matches the tapped item only while the
                        // array is not changed after binding.
                        listener.onItemSelected(AppConstants.selectorRules[position]);
                    }
                }
            });
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating against the parent with attach false gives the item RecyclerView layout
            // params, and RecyclerView attaches the view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_pop_item, parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return AppConstants.selectorRules.length;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_tv);
        }
    }

}
