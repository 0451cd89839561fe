/*
 * Acts on the choice from the link long-press menu. Position 0 opens the item's url through
 * LinkBinder.openLink, and any other position copies the url to the clipboard and shows a toast.
 */
package app.ui.list;

import android.view.View;

import app.image2.ToastUtils;
import app.util.common.ClipboardUtils;
import listener.OnSelectListener;

class LinkMenuListener implements OnSelectListener {
    final View view;

    final LinkLongClickListener outer;

    LinkMenuListener(LinkLongClickListener outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void onSelect(int position, String text) {
        // Positions follow the menu array built in LinkLongClickListener, so any entry added after
        // the second would also take the copy branch.
        if (position == 0) {
            LinkBinder.openLink(this.outer.binder, this.outer.holder.itemView.getContext(), this.outer.item.url);
        } else {
            ClipboardUtils.copyText(this.view.getContext(), this.outer.item.url);
            ToastUtils.showToastOnMainThread("链接已复制");
        }
    }
}
