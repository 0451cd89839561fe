/*
 * Builds its layout in code: a vertical LinearLayout with 16dp padding that holds the address box
 * and three buttons made by playerButton. Each button reads the box when tapped, so the address
 * typed last is used, and empty input is refused with a toast.
 */
package com.mineza.myapplication.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Entry page of the web players: an address box and one button per player (X5 page, X5 player,
 * system WebView page). Each player gets the address as "PLAYURL".
 */
public class IndexActivity extends AppCompatActivity {

    private EditText urlInput;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16dp converted to pixels for this screen's density; for example, 32 px at density 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        urlInput = new EditText(this);
        urlInput.setHint("输入网页地址");
        urlInput.setSingleLine(true);
        root.addView(urlInput);

        root.addView(playerButton("X5网页播放", YunboWebview.class));
        root.addView(playerButton("X5播放器", WebviewPlayer.class));
        root.addView(playerButton("系统网页播放", YunboTestWebview.class));
        setContentView(root);
    }

    private Button playerButton(String text, final Class<?> player) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> {
            // Trimmed first, so input of only spaces counts as empty and is rejected.
            String url = urlInput.getText().toString().trim();
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(this, "地址不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // The target activity class is captured for each button, so the same listener code
            // opens a different player from each one.
            Intent intent = new Intent(this, player);
            intent.putExtra("PLAYURL", url);
            startActivity(intent);
        });
        return button;
    }
}
