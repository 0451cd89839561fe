// Replacement for MultiType (me.drakeet.multitype, not served here): only the members this app calls.
package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates and binds the view holders for one item class of a {@link MultiTypeAdapter}.
 */
public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> {
    /**
     * Set by {@link MultiTypeAdapter#register} when this binder is registered.
     */
    MultiTypeAdapter adapter;

    @NonNull
    protected abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item);

    /**
     * Position of the holder in the adapter, or {@link RecyclerView#NO_POSITION} while it is not bound.
     */
    protected final int getPosition(@NonNull RecyclerView.ViewHolder holder) {
        return holder.getBindingAdapterPosition();
    }

    @NonNull
    protected final MultiTypeAdapter getAdapter() {
        if (adapter == null) {
            throw new IllegalStateException(getClass().getName() + " is not registered with a MultiTypeAdapter");
        }
        return adapter;
    }
}
