/*
 * Binds a list of SearchInfo2 records to item_all_actor rows in a RecyclerView. Each row shows an
 * avatar whose address is cut from the content text, the rating as its title, the summary, and a
 * line of tappable work names built from spans. Tapping a name opens SubjectSearchActivity, and
 * tapping the rest of the row opens ActorHomeActivity. The list reference is kept as given, so
 * changes to it appear only after the caller notifies the adapter.
 */
package app.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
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
import com.file.function.view.SubjectSearchActivity;
import app.ui.cards.ColorLinkSpan;

import java.util.ArrayList;

import app.model.SearchInfo2;

public class AuthorWorksAdapter extends RecyclerView.Adapter<AuthorWorksAdapter.AuthorViewHolder> {

    /**
     * May be null; getItemCount then reports zero and onBindViewHolder returns early.
     */
    private ArrayList<SearchInfo2> items;

    public AuthorWorksAdapter(ArrayList<SearchInfo2> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public AuthorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_actor, parent, false);
        return new AuthorViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull AuthorViewHolder holder, int position) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.nim_empty);
        // Guards against a position past the end, for example when the list shrank before a
        // refresh.
        if (items == null || items.size() <= position) {
            return;
        }
        String actText = items.get(position).getContent();
        // the image address is the text between the parentheses; without them there is none
        if (actText != null && actText.indexOf(")") >= actText.indexOf("(") + 1) {
            // For "Tom (a.jpg)", "(" is at 4 and ")" is at 10, giving substring(5, 10) = "a.jpg".
            // When only ")" is present, indexOf("(") is -1, so the test passes and the text before
            // ")" is taken from index 0.
            actText = actText.substring(actText.indexOf("(") +1 , actText.indexOf(")"));
        } else {
            actText = null;
        }
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image loads at its own size
        // rather than at the view's size.
        Glide.with(holder.itemView.getContext()).load(actText)
                .placeholder(R.drawable.nim_empty).override(Integer.MIN_VALUE).into(holder.avatar);

        holder.title.setText(items.get(position).getRating());
        items.get(position).getRating();
        holder.content.setText(items.get(position).getSummary());
        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder();

        // setText replaces the whole text on every bind, so spans left in a recycled row are
        // dropped before this row's works are appended.
        holder.works.setText("代表作：");
        if (items.get(position).getAttributes() != null && items.get(position).getAttributes().size() > 0) {
            for (int i = 0; i < items.get(position).getAttributes().size(); i ++) {
                // Each attribute pair gives a work name (first) and an id (second). The name gets
                // two trailing spaces as a separator, and those spaces are part of the text passed
                // on click.
                SpannableString spannableString =
                        new SpannableString(items.get(position).getAttributes().get(i).first + "  ");
                String authorId = items.get(position).getAttributes().get(i).second;
                // Both spans cover the whole name: the colour span sets the visible colour, and
                // the link span handles the tap.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0C8FFE")), 0
                        , spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(
                        new ColorLinkSpan("#429b82") {
                            @Override
                            public void onClick(View widget) {
                                // Captures the spannableString and authorId of this iteration, so
                                // each name opens a search with its own text and id.
                                SubjectSearchActivity.start(holder.itemView.getContext(), spannableString.toString(),
                                        authorId, "");
                            }
                        },
                        0,
                        spannableString.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString);
            }
        }

        holder.works.append(spannableStringBuilder);
        // A TextView passes taps to clickable spans only with a LinkMovementMethod, so without
        // this line the work names would not respond.
        holder.works.setMovementMethod(LinkMovementMethod.getInstance());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position from bind time, and passes the item's getImageUrl value to
                // ActorHomeActivity.
                ActorHomeActivity.launch(items.get(position).getImageUrl(), holder.itemView.getContext());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the four views of one row. The ids come from several generated R classes, and each one
     * must exist in item_all_actor.
     */
    class AuthorViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        TextView title;
        TextView content;
        TextView works;

        public AuthorViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            title = itemView.findViewById(butterknife.R.id.title);
            content = itemView.findViewById(com.file.parse.R.id.content);
            works = itemView.findViewById(R.id.works);
        }
    }
}
