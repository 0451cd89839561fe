/*
 * Handles long presses on a link row by showing a centered two-entry list popup. The choice goes
 * to LinkMenuListener, which reads the binder, holder and item kept here.
 */
package app.ui.list;

import android.view.View;

import popup.PopupHelper;

class LinkLongClickListener implements View.OnLongClickListener {
    final LinkBinder.LinkViewHolder holder;

    final LinkItem item;

    final LinkBinder binder;

    LinkLongClickListener(LinkBinder binder, LinkBinder.LinkViewHolder holder, LinkItem item) {
        this.binder = binder;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        String[] menu = new String[] { "使用浏览器打开", "复制此链接" };
        (new PopupHelper.Builder(view
                .getContext()))
                .asCenterListPlain("提示", menu, new LinkMenuListener(this, view))
                .show();
        // Returning true consumes the long press, so the row's ordinary click listener does not
        // also fire.
        return true;
    }
}
