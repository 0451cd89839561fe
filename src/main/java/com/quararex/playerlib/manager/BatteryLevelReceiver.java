/*
 * Turns battery broadcasts into a whole percentage, shown both as the icon drawable's level and as
 * text.
 */
package com.quararex.playerlib.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.widget.ImageView;
import android.widget.TextView;

public class BatteryLevelReceiver extends BroadcastReceiver {

    private ImageView batteryIcon;
    private TextView batteryText;

    public BatteryLevelReceiver(ImageView batteryIcon, TextView batteryText) {
        this.batteryIcon = batteryIcon;
        this.batteryText = batteryText;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        BaseBundle extras = intent.getExtras();
        // Without extras, the views keep their previous values.
        if (extras == null) {
            return;
        }
        // Multiplying before dividing keeps integer precision: level 45 of scale 50 gives 4500 /
        // 50 = 90, whereas 45 / 50 would give 0.
        int i = extras.getInt("level") * 100;
        int intPower = i / extras.getInt("scale");
        batteryIcon.getDrawable().setLevel(intPower);
        batteryText.setText(intPower + "%");
    }
}
