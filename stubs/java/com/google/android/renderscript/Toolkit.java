// Small working replacement of the RenderScript Intrinsics Replacement Toolkit (not served): blur only,
// as three passes of a box blur (close to a Gaussian) over the pixels, in plain Java.
package com.google.android.renderscript;

import android.graphics.Bitmap;

public final class Toolkit {
    private Toolkit() {
    }

    /** A new bitmap: bitmap blurred with the given radius (1 to 25). */
    public static Bitmap blur(Bitmap bitmap, int radius) {
        if (radius < 1 || radius > 25) throw new IllegalArgumentException("radius must be 1 to 25: " + radius);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] scratch = new int[pixels.length];
        // Three box passes of radius b spread like a Gaussian of variance b(b+1); sigma = 0.4 radius + 0.6.
        double sigma = 0.4 * radius + 0.6;
        int box = Math.max(1, (int) Math.round(Math.sqrt(sigma * sigma + 0.25) - 0.5));
        for (int pass = 0; pass < 3; pass++) {
            boxPass(pixels, scratch, w, h, box, 1, w); // rows
            boxPass(scratch, pixels, h, w, box, w, 1); // columns
        }
        Bitmap out = Bitmap.createBitmap(w, h, bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig());
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** Averages each pixel with its r neighbours on each side along lines of length n (step apart), lineCount lines (lineStep apart); edges repeat. */
    private static void boxPass(int[] in, int[] out, int n, int lineCount, int r, int step, int lineStep) {
        int size = 2 * r + 1;
        for (int line = 0; line < lineCount; line++) {
            int start = line * lineStep;
            int a = 0, red = 0, g = 0, b = 0;
            for (int k = -r; k <= r; k++) {
                int p = in[start + clamp(k, n) * step];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < n; i++) {
                out[start + i * step] = (a / size) << 24 | (red / size) << 16 | (g / size) << 8 | (b / size);
                int add = in[start + clamp(i + r + 1, n) * step];
                int drop = in[start + clamp(i - r, n) * step];
                a += (add >>> 24) - (drop >>> 24);
                red += ((add >> 16) & 0xff) - ((drop >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((drop >> 8) & 0xff);
                b += (add & 0xff) - (drop & 0xff);
            }
        }
    }

    private static int clamp(int i, int n) {
        return i < 0 ? 0 : (i >= n ? n - 1 : i);
    }
}
