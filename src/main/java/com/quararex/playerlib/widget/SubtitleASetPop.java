/*
 * Shows a drawer popup that lists the given tracks in two sections by type, each with a header
 * row, plus a translation switch and a button that opens a file browser for srt or ass files. The
 * constructor stores the list. onCreate runs when the popup is built: it splits the list, fills a
 * MultiTypeAdapter, and wires the views found in the layout named by getImplLayoutId. The switch
 * starts from a flag read from YoukaPrefs.
 */
package com.quararex.playerlib.widget;

import app.crypto.YoukaPrefs;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbetro.filepicker.FilePicker;
import com.zenbetro.filepicker.SelectCreator;
import com.zenbetro.filepicker.model.EssFile;
import com.quararex.playerlib.R;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import app.playlist2.SubtitleItem;
import app.playlist2.TitleItem;
import app.playlist2.SubtitleViewBinder;
import app.playlist2.TitleBinder;

import com.kk.taurus.playerbase.entity.Subtitle;

public class SubtitleASetPop extends DrawerPopupView {
    public static int REQUEST_CODE_FOR_SUB=16666;
    private SubtitleASetListener clickedListener;
    /**
     * Set by the constructor and iterated in onCreate, so it must be non-null by the time the
     * popup is shown.
     */
    ArrayList<Subtitle> clickbeans;
    private SwitchCompat transToggle;
    // the listener is not kept, so selections in this popup are ignored
    public SubtitleASetPop(@NonNull Context context, ArrayList<Subtitle> listitems,SubtitleASetListener ly) {
        super(context);
        clickbeans = listitems;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain sub_list, close_btn, chose_srt and trans_toggle, because
        // onCreate looks up each of them by id.
        return R.layout.subtitle_list_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Each list keeps the input order for its type. An entry whose type is neither 1 nor 2
        // lands in neither list and is not shown.
        ArrayList<Subtitle> subtitles = new ArrayList<>();
        ArrayList<Subtitle> lyrics = new ArrayList<>();

        // type 2: audio track, type 1: subtitle track
        for (Subtitle sub : clickbeans) {
            if (sub.getType() == 2)
                subtitles.add(sub);

            if (sub.getType() == 1)
                lyrics.add(sub);
        }

        RecyclerView rv = findViewById(R.id.sub_list);
        findViewById(R.id.close_btn).setOnClickListener((view2 -> {
            dismiss();
        }));

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        ArrayList<Object> datas = new ArrayList<>();
        // datas mixes TitleItem and SubtitleItem rows, so each class needs a binder registered
        // before setItems.
        adapter.register(SubtitleItem.class, new SubtitleViewBinder());
        adapter.register(TitleItem.class, new TitleBinder());

        // A header and its section are added only when the section has entries. For example, two
        // type 2 tracks and no type 1 give three rows: one header and two items.
        if (subtitles.size() > 0) {
            datas.add(new TitleItem("音轨"));
            for (Subtitle sub : subtitles) {
                datas.add(new SubtitleItem(sub, item -> {
                }));
            }
        }

        if (lyrics.size() > 0) {
            datas.add(new TitleItem("字幕轨"));
            for (Subtitle lyric : lyrics) {
                datas.add(new SubtitleItem(lyric, item -> {
                }));
            }
        }

        adapter.setItems(datas);

        // A LinearLayoutManager stacks the rows in a single vertical column, headers followed by
        // their items.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);

        TextView choseSrtTv = findViewById(R.id.chose_srt);
        transToggle = findViewById(R.id.trans_toggle);
        // Falls back to false when nothing is stored under this key.
        boolean showT = YoukaPrefs.getBoolean2(getContext(), "chose_show_trans_enable", false);
        transToggle.setChecked(showT);
        transToggle.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    }
                }
        );

        choseSrtTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is set to single selection, a maximum count of one, and only the srt
                // and ass extensions.
                FilePicker.from(getActivity())
                        .chooseForBrowser()
                        .isSingle()
                        .setMaxCount(1)
                        .setFileTypes("srt","ass")
                        .start(getActivity() , new SelectCreator.OnFileChoseListener() {
                            @Override
                            public void OnChose(ArrayList<EssFile> chosed_files) {
                            }
                        });
            }
        });
    }

    public interface SubtitleASetListener {

    }
}
