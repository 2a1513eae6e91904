// Small working replacement of the Android Image Cropper's CropImageView (not served): an ImageView
// that loads an image Uri through the ContentResolver, shows it, and hands back the cropped bitmap.
// There is no crop window to drag here: the crop is the whole image. The image is decoded when
// setImageUriAsync is called; both listeners are called later on the main thread.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike the library, which loads the image on a background task and samples large images down,
 * setImageUriAsync here decodes the full-size image on the thread that calls it.
 */
public class CropImageView extends ImageView {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private OnCropImageCompleteListener onCropImageCompleteListener;
    private Bitmap bitmap;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    public void setImageUriAsync(Uri uri) {
        Bitmap loaded = null;
        Exception error = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            loaded = in == null ? null : BitmapFactory.decodeStream(in);
            if (loaded == null) throw new IOException("not an image: " + uri);
        } catch (IOException | RuntimeException e) {
            error = e;
        }
        Bitmap result = loaded;
        Exception failure = error;
        main.post(() -> {
            if (result != null) {
                bitmap = result;
                setImageBitmap(result);
            }
            if (onSetImageUriCompleteListener != null) {
                onSetImageUriCompleteListener.onSetImageUriComplete(this, uri, failure);
            }
        });
    }

    public void getCroppedImageAsync() {
        main.post(() -> {
            CropResult result = bitmap == null
                    ? new CropResult(null, new IllegalStateException("no image is set"))
                    : new CropResult(bitmap.copy(bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig(), false), null);
            if (onCropImageCompleteListener != null) onCropImageCompleteListener.onCropImageComplete(this, result);
        });
    }

    public static class CropResult {
        private final Bitmap bitmap;
        private final Exception error;

        CropResult(Bitmap bitmap, Exception error) {
            this.bitmap = bitmap;
            this.error = error;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }
}
