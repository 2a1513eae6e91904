/*
 * Keeps one shared modal loading dialog. getInstance dismisses any running dialog and replaces the
 * instance, then builds a non-cancelable dialog with a transparent window. load shows that dialog
 * once, and the static dismiss hides it and drops the instance.
 */
package cg.tellus4leyam.nwa.general;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import cg.tellus4leyam.nwa.R;

public class Loader {
    private static Loader instance = null;

    private Dialog dial = null;
    public boolean isRunning = false;

    private Loader() {
    }

    /**
     * The context is cast to Activity, so it must be one. With null or a finishing Activity no
     * dialog is made, and load then does nothing.
     */
    public static Loader getInstance(Context cont) {
        if (Loader.instance != null) {
            Loader.dismiss();
        }
        Loader.instance = new Loader();
        if (cont != null) {
            if (((Activity) cont).isFinishing()) {
                Loader.instance.isRunning = false;
                Loader.instance.dial = null;
            }

            if (!Loader.instance.isRunning && !((Activity) cont).isFinishing()) {
                Loader.instance.dial = new Dialog(cont);
                Loader.instance.dial.setContentView(R.layout.dialog_loader);
                Loader.instance.dial.setTitle(cont.getString(R.string.loading));
                Loader.instance.dial.setCancelable(false);
                Loader.instance.dial.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            }
        }
        return Loader.instance;
    }

    /**
     * Acts on the shared instance, not on the receiver; the isRunning check stops a second show.
     */
    public void load(boolean isCancelable) {
        if (!Loader.instance.isRunning && Loader.instance.dial != null) {
            Loader.instance.dial.show();
            Loader.instance.isRunning = true;
        }
    }

    /**
     * Drops the instance only if it was loaded; one that never ran stays until getInstance
     * replaces it.
     */
    public static void dismiss() {
        if (Loader.instance != null && Loader.instance.isRunning) {
            if (Loader.instance.dial != null && Loader.instance.dial.isShowing()) {
                Loader.instance.dial.dismiss();
                Loader.instance.isRunning = false;
            }
            Loader.instance = null;
        }
    }
}
