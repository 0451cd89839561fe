package app.image2;

import android.graphics.Color;

/**
 * 由图片取色（Palette）得到的颜色再加工：背景、主题色和遮罩色都压暗一些，保证上面的白字看得清。
 */
public class ColorUtil {

    /**
     * Header and card backgrounds: same hue, brightness capped at 60%, e.g. a light beige
     * becomes a mid brown. Alpha is made opaque.
     */
    public static int adjustColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = Math.min(hsv[2], 0.6f);
        return Color.HSVToColor(hsv);
    }

    /**
     * Page, status bar and navigation bar colour: the colour at 80% of its brightness, opaque.
     */
    public static int toThemeColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = hsv[2] * 0.8f;
        return Color.HSVToColor(hsv);
    }

    /**
     * Mask drawn over a picture: the darkened colour. Being opaque it is never 0, so the mask is
     * always drawn (the view sets its own alpha).
     */
    public static int toMaskColor(int color) {
        return adjustColor(color);
    }
}
