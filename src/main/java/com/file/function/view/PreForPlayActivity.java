/*
 * Full-screen waiting screen shown before playback. It reads the episode list and the selected
 * position from the launching intent, then hands that one VideoVo to ParserRegistry for parsing.
 * The screen stays awake while parsing runs. If parsing fails, a toast appears and the activity
 * closes itself three seconds later.
 */
package com.file.function.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.download.play.ParserRegistry;
import app.image2.ToastUtils;
import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.IParser;
import com.engine.plugin_base.VideoVo;

import com.file.function.R;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 播放加载页面
 */
public class PreForPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_for_play);
        // Keeps the display on while the user waits for parsing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        CommonVideoVo videoDetail = (CommonVideoVo) getIntent().getSerializableExtra("online_movie_info");

        ArrayList<VideoVo> movieInfoList = (ArrayList<VideoVo>) getIntent().getSerializableExtra("vod_list_data");

        // If no position extra is present, the index defaults to 0, the first entry in the list.
        int indexOfCallPlayer = getIntent().getIntExtra("vod_list_position", 0);
        ParserRegistry.parse(this, movieInfoList.get(indexOfCallPlayer), new IParser.OnResponseListener() {
            @Override
            public void onFail() {

                // Nothing is assumed about the thread the parser calls back on, so the toast and
                // timer are moved to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastOnMainThread("解析失败，3秒后自动退出");
                        // The 3000 ms delay matches the three seconds promised in the toast.
                        new Handler(getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 3000);

                    }
                });
            }

            @Override
            public void onResult(String data, HashMap<String, String> headers) {

            }
        });

    }
}
