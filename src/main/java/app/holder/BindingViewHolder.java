/*
 * Adapts a CardGroupBinding to RecyclerView. The binding's root becomes the item view, and its
 * child views and nested rating bindings are copied into public fields so an adapter can fill them
 * on each bind without looking them up again.
 */
package app.holder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardGroupBinding;
import app.binding.RatingItemBinding;

public class BindingViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView imageView;
    public ImageView badgeView;
    public RatingItemBinding primaryAction;
    public RatingItemBinding secondaryAction;
    public RatingItemBinding tertiaryAction;

    public BindingViewHolder(CardGroupBinding groupBinding) {
        super(groupBinding.getRoot());
        titleView = groupBinding.label;
        imageView = groupBinding.icon;
        // The three nested RatingItemBinding objects are kept whole, so callers reach each one's
        // own child views through it.
        primaryAction = groupBinding.first;
        secondaryAction = groupBinding.second;
        tertiaryAction = groupBinding.third;
        badgeView = groupBinding.avatar;
    }
}
