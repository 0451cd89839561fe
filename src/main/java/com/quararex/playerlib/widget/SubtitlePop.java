/*
 * Shows a drawer popup that lists the given tracks in two sections by type and reports the user's
 * actions to the SubtitleListener passed to the constructor. The actions are a tapped track, a
 * flip of the translation switch, and a chosen srt or ass file. The constructor stores the list,
 * the initial switch state and the listener. onCreate splits the list, builds the adapter rows,
 * writes the initial switch state to YoukaPrefs, and wires each view so that its events go to the
 * listener.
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

public class SubtitlePop extends DrawerPopupView {
    public static int REQUEST_CODE_FOR_SUB=16666;
    /**
     * May be null. Every callback checks it before calling, so the popup also works without a
     * listener.
     */
    private SubtitleListener clickedListener;
    ArrayList<Subtitle> clickbeans;
    private SwitchCompat transToggle;
    /**
     * Initial state of the translation switch, taken from the constructor and saved to YoukaPrefs
     * in onCreate.
     */
    private boolean showTrans;
    public SubtitlePop(@NonNull Context context, ArrayList<Subtitle> listitems,boolean showTranslate,SubtitleListener ly) {
        super(context);
        clickedListener=ly;
        clickbeans = listitems;
        showTrans = showTranslate;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must provide sub_list, close_btn, chose_srt and trans_toggle, the ids that
        // onCreate looks up.
        return R.layout.subtitle_list_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Both lists keep the input order. Types other than 1 and 2 are dropped from the popup.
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
        adapter.register(SubtitleItem.class, new SubtitleViewBinder());
        adapter.register(TitleItem.class, new TitleBinder());

        // A section and its header row are added only if the section is non-empty, so an input
        // with only type 1 tracks shows a single header.
        if (subtitles.size() > 0) {
            datas.add(new TitleItem("音轨"));
            for (Subtitle sub : subtitles) {
                // The listener of each row forwards the Subtitle it was built with to
                // onTrackClick.
                datas.add(new SubtitleItem(sub, new SubtitleViewBinder.SubtitleSelectListener() {
                    @Override
                    public void onSubtitleSelected(Subtitle item) {
                        if (clickedListener != null)
                            clickedListener.onTrackClick(item);
                    }
                }));
            }
        }

        if (lyrics.size() > 0) {
            datas.add(new TitleItem("字幕轨"));
            for (Subtitle lyric : lyrics) {
                // Both sections forward to the same onTrackClick, so the receiver has to tell
                // audio and subtitle tracks apart by getType.
                datas.add(new SubtitleItem(lyric, new SubtitleViewBinder.SubtitleSelectListener() {
                    @Override
                    public void onSubtitleSelected(Subtitle item) {
                        if (clickedListener != null)
                            clickedListener.onTrackClick(item);
                    }
                }));
            }
        }

        adapter.setItems(datas);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);

        TextView choseSrtTv = findViewById(R.id.chose_srt);
        transToggle = findViewById(R.id.trans_toggle);
        // The constructor's value is stored each time the popup is built, overwriting any earlier
        // value. Later flips of the switch are only forwarded, not written here.
        YoukaPrefs.putBoolean(getContext(), "chose_show_trans_enable", showTrans);
        // The checked state is set before the change listener is attached, so the initial state
        // does not trigger onTransToggled.
        transToggle.setChecked(showTrans);
        transToggle.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (clickedListener != null)
                            clickedListener.onTransToggled(isChecked);
                    }
                }
        );

        choseSrtTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens in the hosting activity with single selection, a maximum of one
                // file, and only srt and ass types.
                FilePicker.from(getActivity())
                        .chooseForBrowser()
                        .isSingle()
                        .setMaxCount(1)
                        .setFileTypes("srt","ass")
                        .start(getActivity() , new SelectCreator.OnFileChoseListener() {
                            @Override
                            public void OnChose(ArrayList<EssFile> chosed_files) {
                                if (clickedListener!=null) {
                                    // Only the first entry of the returned list is passed on,
                                    // matching the single-file setup of the picker.
                                    clickedListener.onFileChosen(chosed_files.get(0));
                                }
                            }
                        });
            }
        });
    }

    /**
     * Each method is called from a UI event in onCreate: a row tap, a switch change, or a file
     * choice.
     */
    public interface SubtitleListener {
        void onTrackClick(Subtitle track);
        void onTransToggled(boolean state);
        void onFileChosen(EssFile file);
    }
}
