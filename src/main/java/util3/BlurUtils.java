/*
 * Blurs a bitmap's RGB channels in two passes with a weighted sliding window that is radius pixels
 * wide on each side. The horizontal pass reads packed pixels and writes blurred channels into
 * separate red, green and blue arrays. The vertical pass blurs those arrays and packs the result
 * back, keeping each pixel's alpha. Pixels past an edge are clamped to the nearest edge pixel.
 */
package util3;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public class BlurUtils {
    public static Bitmap stackBlur(Bitmap bitmap, int radius, boolean canReuseInBitmap) {
        Bitmap result;
        // When reuse is allowed, the caller's bitmap is overwritten in place; otherwise a mutable
        // copy is blurred.
        if (canReuseInBitmap) {
            result = bitmap;
        } else {
            result = bitmap.copy(bitmap.getConfig(), true);
        }
        // The check comes after the copy, so with radius 0 a copy is still made and then dropped.
        if (radius < 1) {
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthMax = width - 1;
        int heightMax = height - 1;
        // Window size. For example, radius 2 gives div 5: the centre pixel plus two on each side.
        int div = radius + radius + 1;
        int[] reds = new int[pixelCount];
        int[] greens = new int[pixelCount];
        int[] blues = new int[pixelCount];
        int[] offsets = new int[Math.max(width, height)];
        // Weights rise from 1 to radius+1 and fall back, and they sum to divSum. For example,
        // radius 2 gives weights 1,2,3,2,1, so divSum is 9 and the table has 2304 entries. The
        // largest weighted sum, 255*9=2295, stays inside the table.
        int halfDiv = (div + 1) >> 1;
        int divSum = halfDiv * halfDiv;
        int tableSize = divSum * 256;
        // lookup table for dividing a weighted sum by divSum
        int[] divTable = new int[tableSize];
        for (int k = 0; k < tableSize; k++) {
            divTable[k] = k / divSum;
        }
        // Creates int[div][3], a ring buffer holding the red, green and blue values of the pixels
        // currently in the window.
        int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, div, 3);
        int radiusPlusOne = radius + 1;
        int rowIndex = 0;
        int rowStart = 0;

        // horizontal pass
        for (int y = 0; y < height; y++) {
            int rSum = 0;
            int gSum = 0;
            int bSum = 0;
            int rOutSum = 0;
            int gOutSum = 0;
            int bOutSum = 0;
            int rInSum = 0;
            int gInSum = 0;
            int bInSum = 0;
            for (int k = -radius; k <= radius; k++) {
                // Clamping k to the range 0 to widthMax repeats the first pixel for the left half
                // of the first window.
                int pixel = pixels[rowIndex + Math.min(widthMax, Math.max(k, 0))];
                int[] entry = stack[k + radius];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                // Distance from the centre sets the weight: radius+1 at the centre, falling to 1
                // at the window ends.
                int weight = radiusPlusOne - Math.abs(k);
                rSum += entry[0] * weight;
                gSum += entry[1] * weight;
                bSum += entry[2] * weight;
                // "In" sums hold the pixels right of centre and "out" sums hold the centre and the
                // pixels left of it. Sliding uses these two halves to shift every weight by one.
                if (k > 0) {
                    rInSum += entry[0];
                    gInSum += entry[1];
                    bInSum += entry[2];
                } else {
                    rOutSum += entry[0];
                    gOutSum += entry[1];
                    bOutSum += entry[2];
                }
            }
            // The pointer marks the centre slot of the ring; the oldest entry sits radius slots
            // behind it.
            int stackPointer = radius;
            for (int x = 0; x < width; x++) {
                reds[rowIndex] = divTable[rSum];
                greens[rowIndex] = divTable[gSum];
                blues[rowIndex] = divTable[bSum];
                // Subtracting the out sum lowers the weight of each left-side pixel by one. The
                // oldest entry's value is then removed from the out sum before its slot is
                // refilled.
                rSum -= rOutSum;
                gSum -= gOutSum;
                bSum -= bOutSum;
                int[] entry = stack[(stackPointer - radius + div) % div];
                rOutSum -= entry[0];
                gOutSum -= entry[1];
                bOutSum -= entry[2];
                // Column offsets are the same for every row, so they are computed on the first row
                // only. The values are clamped so the window repeats the last pixel past the right
                // edge.
                if (y == 0) {
                    offsets[x] = Math.min(x + radius + 1, widthMax);
                }
                int pixel = pixels[rowStart + offsets[x]];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                rInSum += entry[0];
                gInSum += entry[1];
                bInSum += entry[2];
                // Adding the in sum, which now includes the new pixel, raises each right-side
                // weight by one. Moving the next entry from in to out then makes it the new
                // centre.
                rSum += rInSum;
                gSum += gInSum;
                bSum += bInSum;
                stackPointer = (stackPointer + 1) % div;
                int[] next = stack[stackPointer % div];
                rOutSum += next[0];
                gOutSum += next[1];
                bOutSum += next[2];
                rInSum -= next[0];
                gInSum -= next[1];
                bInSum -= next[2];
                rowIndex++;
            }
            rowStart += width;
        }

        // vertical pass
        for (int x = 0; x < width; x++) {
            int k = -radius;
            int rSum = 0;
            int gSum = 0;
            int bSum = 0;
            int rOutSum = 0;
            int gOutSum = 0;
            int bOutSum = 0;
            int rInSum = 0;
            int gInSum = 0;
            int bInSum = 0;
            // Row offset of the window's top entry; it starts negative, and index clamps it to row
            // 0.
            int offset = k * width;
            for (; k <= radius; k++) {
                int index = Math.max(0, offset) + x;
                int[] entry = stack[k + radius];
                entry[0] = reds[index];
                entry[1] = greens[index];
                entry[2] = blues[index];
                int weight = radiusPlusOne - Math.abs(k);
                rSum += reds[index] * weight;
                gSum += greens[index] * weight;
                bSum += blues[index] * weight;
                if (k > 0) {
                    rInSum += entry[0];
                    gInSum += entry[1];
                    bInSum += entry[2];
                } else {
                    rOutSum += entry[0];
                    gOutSum += entry[1];
                    bOutSum += entry[2];
                }
                // The offset stops advancing once k reaches the last row index.
                if (k < heightMax) {
                    offset += width;
                }
            }
            int stackPointer = radius;
            int index = x;
            for (int y = 0; y < height; y++) {
                // keep the original alpha
                pixels[index] = (pixels[index] & 0xff000000) | (divTable[rSum] << 16) | (divTable[gSum] << 8) | divTable[bSum];
                rSum -= rOutSum;
                gSum -= gOutSum;
                bSum -= bOutSum;
                int[] entry = stack[(stackPointer - radius + div) % div];
                rOutSum -= entry[0];
                gOutSum -= entry[1];
                bOutSum -= entry[2];
                if (x == 0) {
                    // Vertical offsets are cached on the first column, reusing the array filled by
                    // the horizontal pass, and are clamped to the last row.
                    offsets[y] = Math.min(y + radiusPlusOne, heightMax) * width;
                }
                int source = offsets[y] + x;
                entry[0] = reds[source];
                entry[1] = greens[source];
                entry[2] = blues[source];
                rInSum += entry[0];
                gInSum += entry[1];
                bInSum += entry[2];
                rSum += rInSum;
                gSum += gInSum;
                bSum += bInSum;
                stackPointer = (stackPointer + 1) % div;
                int[] next = stack[stackPointer];
                rOutSum += next[0];
                gOutSum += next[1];
                bOutSum += next[2];
                rInSum -= next[0];
                gInSum -= next[1];
                bInSum -= next[2];
                index += width;
            }
        }
        // The whole pixel array is written back at once after both passes.
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
