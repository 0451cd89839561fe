/*
 * Binds four views of a RelativeLayout-rooted layout: two ImageViews, a CardView and an EditText.
 * Both inflate overloads lead to bind. bind looks up each id in turn and either constructs the
 * binding or throws, naming the first id not found. The fields are final, so the references never
 * change after binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jeffmony.downloaders.R;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backPre;

    @NonNull
    public final CardView card;

    @NonNull
    public final EditText edSearch;

    @NonNull
    public final ImageView ivIcon;

    private SearchBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backPre,
            @NonNull CardView card, @NonNull EditText edSearch, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.backPre = backPre;
        this.card = card;
        this.edSearch = edSearch;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout parameters and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The caller's flag is honored by addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_browser_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported below.
        int id;
        // Each failed lookup breaks here with id still set to it. For example, if back_pre and
        // edit_card are found but et_search is not, the message names et_search and search_now is
        // never searched.
        missingId: {
            id = R.id.back_pre;
            ImageView backPre = ViewBindings.findChildViewById(rootView, id);
            if (backPre == null) {
                break missingId;
            }

            // The CardView field is named card but is found by edit_card. Keep this id in step
            // with the layout.
            id = R.id.edit_card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText edSearch = ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null) {
                break missingId;
            }

            // Each result is cast to the local's type on assignment. A view with this id that is
            // not an ImageView throws ClassCastException rather than reaching the missing-view
            // message.
            id = R.id.search_now;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, because the cast is unchecked.
            return new SearchBarBinding((RelativeLayout) rootView, backPre, card, edSearch, ivIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
