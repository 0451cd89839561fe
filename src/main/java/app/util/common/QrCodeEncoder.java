/*
 * Renders text as a QR code bitmap with ZXing, painting set matrix modules black and the rest
 * white.
 */
package app.util.common;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QrCodeEncoder {

    public static Bitmap encodeQrCode(String text, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();


        // UTF-8 makes non-ASCII text encode as UTF-8 bytes inside the code.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");


        QRCodeWriter writer = new QRCodeWriter();

        // A WriterException from encoding is passed straight to the caller.
        BitMatrix matrix = writer.encode(text, BarcodeFormat.QR_CODE, width, height, hints);


        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Visits every pixel of the requested size, e.g. 300×300 means 90,000 setPixel calls.
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }

        return bitmap;
    }


}
