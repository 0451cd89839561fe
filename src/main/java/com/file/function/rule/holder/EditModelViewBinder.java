/*
 * Shows each EditModelItem as a list row with a text input and a debug button. Binding copies the
 * item's hint and text into a recycled holder. Edits flow back into the item through a TextWatcher
 * that is attached only while the field has focus, and gaining focus is also reported to the
 * item's callback. The debug button asks the callback for the current rule source and, if that
 * source has a URL, opens a BottomDebugWindow. A rule saved there is written to both the item and
 * the field.
 */
package com.file.function.rule.holder;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.file.function.R;
import butterknife.ButterKnife;

import com.file.function.rule.RuleEditActivity;
import com.file.function.rule.view.BottomDebugWindow;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;

import me.drakeet.multitype.ItemViewBinder;

import app.image2.ToastUtils;

public class EditModelViewBinder extends ItemViewBinder<EditModelItem, EditModelViewBinder.ViewHolder> {

    FragmentManager fragmentManager;
    Activity activity;

    public EditModelViewBinder(Activity activity, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_edit_rule, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EditModelItem item) {
        // Holders are recycled, so the previous item's watcher is removed first; otherwise
        // clearing and refilling the text below would write into that old item.
        if (holder.textWatcher != null) {
            holder.textInput.removeTextChangedListener(holder.textWatcher);
        }
        holder.textInput.setText("");
        // With an empty hint, the layout keeps whatever hint the recycled row showed before.
        if (!TextUtils.isEmpty(item.hint)) {
            holder.layoutWrap.setHint(item.hint);
        }
        if (!TextUtils.isEmpty(item.getText())) {
            holder.textInput.setText(item.getText());
            // Puts the cursor at the end, e.g. selection 12 for a 12-character rule.
            holder.textInput.setSelection(holder.textInput.length());
        }

        holder.debugBtn.setOnClickListener(view -> onDebugClick(item, holder, view));

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only focused edits update the item, with empty input stored as an empty string;
                // the button visibility is refreshed on every change either way.
                if (holder.textInput.hasFocus()) {
                    item.setText(TextUtils.isEmpty(s.toString()) ? "" : s.toString());
                }
                updateDebugButton(holder, item.type);
            }
        };

        updateDebugButton(holder, item.type);
        holder.textWatcher = textWatcher;
        // A field that already has focus gets no new focus event, so the watcher is attached here
        // directly.
        if (holder.textInput.hasFocus()) {
            holder.textInput.addTextChangedListener(textWatcher);
        }

        // The watcher is only attached while the field has focus, so programmatic setText calls don't write back
        holder.textInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    holder.textInput.addTextChangedListener(textWatcher);
                    if (item.getCallback() != null) {
                        item.getCallback().onViewClick(holder.textInput);
                    }
                } else {
                    holder.textInput.removeTextChangedListener(textWatcher);
                }
            }
        });

    }

    /**
     * Types 0 and 2 leave the button's visibility as it was; any other type shows it only while
     * the field holds text, using INVISIBLE so the row keeps its layout space.
     */
    private void updateDebugButton(@NonNull final ViewHolder holder, int type) {
        if ((type != 0) && (type != 2)) {
            if (TextUtils.isEmpty(holder.textInput.getText().toString())) {
                holder.debugBtn.setVisibility(View.INVISIBLE);
            } else {
                holder.debugBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onDebugClick(final EditModelItem item, final ViewHolder holder, View view) {
        if (item.getCallback() != null) {
            // The debug flow is asynchronous: the callback's owner later hands a RuleSourceBean to
            // this listener. Without a callback the click does nothing.
            item.getCallback().setEditListener(new RuleEditActivity.RuleSourceListener() {
                @Override
                public void onRuleSource(RuleSourceBean bean) {

                    // With no source URL, only a toast appears and no window opens.
                    if (TextUtils.isEmpty(bean.getSourceUrl())) {
                        ToastUtils.showToastOnMainThread("源地址为空哦，检查后再试试");
                    } else {
                        String source = new Gson().toJson(bean);
                        // These four keys open the window in mode 1 and every other key in mode 0;
                        // a null key would throw here.
                        boolean isSort = item.key.equals("sortNameList")
                                || item.key.equals("sortUrlList")
                                || item.key.equals("findList")
                                || item.key.equals("searchList")
                                ? true : false;
                        String hint = item.hint;
                        String text = item.getText();
                        BottomDebugWindow bottomDebugWindow = BottomDebugWindow.newInstance(item.key, hint, source, text, isSort ? 1 : 0, item.type);

                        // The cast requires the row to sit in a RuleEditActivity.
                        // commitAllowingStateLoss lets the add go through even after the activity
                        // has saved its state.
                        RuleEditActivity context = (RuleEditActivity) holder.itemView.getContext();
                        FragmentTransaction fragmentTransaction = context.getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.add(bottomDebugWindow, "rule_item");
                        fragmentTransaction.commitAllowingStateLoss();

                        // The item is set explicitly because the field may not have focus then,
                        // and in that case the watcher would not copy the text.
                        bottomDebugWindow.setSaveListener(rule -> {
                            item.setText(rule);
                            holder.textInput.setText(rule);
                            holder.textInput.setSelection(holder.textInput.getText().length());
                        });
                        bottomDebugWindow.setRunListener(item.getCallback());
                    }
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_wrap)
        TextInputLayout layoutWrap;
        @BindView(R.id.text_input)
        TextInputEditText textInput;
        @BindView(R.id.debug_btn)
        TextView debugBtn;
        /**
         * The watcher last built for this holder, kept so the next bind can detach it.
         */
        TextWatcher textWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * setEditListener receives the listener that a debug click installs; onViewClick is told when
     * a field gains focus.
     */
    public interface EditCallback {

        void setEditListener(RuleEditActivity.RuleSourceListener editListener);

        void onViewClick(View view);
    }

}
