/*
 * Binds each TaggedLink in one row to an actor card showing the name, the tag as a subtitle, and a
 * picture. The picture address is taken from a CSS background-image value. Cards with such a value
 * load the image through Glide and open ActorHomeActivity when tapped. Every other card is reset
 * to the placeholder image and has no tap action.
 */
package app.ui.cards;

import com.bumptech.glide.request.RequestOptions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenbetro.filepicker.R;
import com.file.function.view.ActorHomeActivity;

import java.util.ArrayList;

import app.model.TaggedLink;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class ActorRowAdapter extends RecyclerView.Adapter<ActorRowAdapter.ActorHolder> {

    private ArrayList<TaggedLink> actors;

    public ActorRowAdapter(ArrayList<TaggedLink> actors) {
        this.actors = actors;
    }

    @NonNull
    @Override
    public ActorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_actor,parent,false);
        return new ActorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActorHolder holder, int position) {
        // Name and tag are set for every card, whichever image branch runs next.
        holder.nameView.setText(actors.get(position).getName());
        holder.subtitleView.setText(actors.get(position).getTag());

        RequestOptions options = new RequestOptions();
        options.placeholder(com.zenbetro.filepicker.R.drawable.nim_empty);

        // Both branches set the image and the click listener because a recycled holder keeps
        // whatever the previous item left on it.
        if (actors.get(position).getUrl().contains("background-image")) {
            // the image address sits inside the CSS url(...)
            String imgUrl = actors.get(position).getUrl();
            // Example: "background-image: url(a/b.jpg)" loads "a/b.jpg", the text between the
            // first '(' and the first ')'. If the value has no '(' before a ')', substring throws.
            Glide.with(holder.itemView.getContext())
                    .load(imgUrl.substring(imgUrl.indexOf("(")+1, imgUrl.indexOf(")")))
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .apply(options)
                    .into(holder.image);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ActorHomeActivity receives the link's description, not its url.
                    ActorHomeActivity.launch(actors.get(position).getDescription(), holder.itemView.getContext());
                }
            });
        } else {
            // Clearing the Glide request first keeps an earlier load for this recycled view from
            // replacing the placeholder set on the next line.
            Glide.with(holder.itemView.getContext()).clear(holder.image);
            holder.image.setImageResource(com.zenbetro.filepicker.R.drawable.nim_empty);
            holder.itemView.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty row instead of failing.
        return actors != null ? actors.size() : 0;
    }


    /**
     * Looks up the three child views of item_actor once per holder, so binding does not search the
     * layout again.
     */
    class ActorHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView nameView;
        TextView subtitleView;

        public ActorHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
            nameView = itemView.findViewById(R.id.txtCelebrityName);
            subtitleView = itemView.findViewById(R.id.txtCharacterName);

        }
    }
}
