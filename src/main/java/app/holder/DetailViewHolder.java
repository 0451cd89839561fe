package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class DetailViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView imageView;
    public TextView infoView;
    public TextView subtitleView;
    public TextView countView;
    public TextView timeView;

    /**
     * Assignment order does not matter; each lookup is independent and searches only this row's
     * view tree.
     */
    public DetailViewHolder(View view) {
        super(view);
        imageView = view.findViewById(2131297302);
        titleView = view.findViewById(2131297303);
        subtitleView = view.findViewById(2131297609);
        infoView = view.findViewById(2131296807);
        countView = view.findViewById(2131297353);
        timeView = view.findViewById(2131297026);
    }
}
