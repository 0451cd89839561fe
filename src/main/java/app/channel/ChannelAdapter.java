/*
 * Feeds a fixed row of channel logos to an Android list or grid view, inflating one item layout
 * per position. The item count and order come from the logo array, not from the stored channel
 * list.
 */
package app.channel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mineza.myapplication.R;

import java.util.List;

public class ChannelAdapter extends BaseAdapter {
    /**
     * Drawable IDs in display order; position i in getView shows logoIds[i].
     */
    private int logoIds[] = new int[] {
            R.drawable.aqylogo,
            R.drawable.youkulogo,
            R.drawable.qqlogo,
            R.drawable.sohulogo,
            R.drawable.a56logo,
            R.drawable.a163logo,
            R.drawable.letvlogo,
            R.drawable.tudoulogo,
            R.drawable.hunantvlogo
    };

    private List<ChannelInfo> channels;

    public ChannelAdapter(List<ChannelInfo> channelinfo) {
        channels = channelinfo;
    }

    @Override
    public int getCount() {
        // Nine tiles, one per logo ID, which keeps every position passed to getView inside the
        // array bounds.
        return logoIds.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new item view is inflated on every call; the recycled view argument is overwritten,
        // not reused.
        view = View.inflate(viewGroup.getContext(), R.layout.program_item, null);
        ImageView icons = view.findViewById(R.id.icons);
        icons.setImageResource(logoIds[i]);

        return view;
    }
}
