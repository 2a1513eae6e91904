/*
 * Uploads images and videos for a user and reads image size and orientation from a file.
 * uploadWithTransferUtility is the shared path: lightUploadBitmap and uploadVideo feed it. It
 * builds an object key from the upload type, the file name, the time and userPseudo, then
 * dispatches by type to AmplifyMediaUploader, and any exception becomes an onFailed call. The
 * nested listeners work on an S3 TransferUtility. AuthStateListener cancels a transfer when the
 * user leaves the signed-in state and restarts it after re-authentication, TellusTransferListener
 * maps transfer states to callback calls, and AsyncTransferWaitingStateListener cancels a
 * restarted transfer that never leaves WAITING. The listeners skip failure calls on a detached
 * Fragment callback.
 */
package cg.tellus4leyam.nwa.general.firebase;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.room.webService.AWSAuthenticator;
import cg.tellus4leyam.nwa.room.webService.aws.AmplifyMediaUploader;
import cg.tellus4leyam.nwa.room.webService.aws.GlobalOp;

import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.client.UserStateListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class FirebaseUploader {

    public static final String CLOUDFRONT_DNS = "https://cdn.example";
    public static final String PROFILE_UPLOAD = "profiles";
    public static final String MOMENT_UPLOAD = "moments";

    /**
     * Positions in the array returned by getSelectedImageInformation; index 3, which has no
     * constant, holds the rotated flag.
     */
    public static final int IMG_WIDTH_INDEX = 0;
    public static final int IMG_HEIGHT_INDEX = 1;
    public static final int IMG_LANDSCAPE_INDEX = 2;
    private static final String TAG = "test";

    /**
     * Receives the outcome of uploads started by this instance; the inner listener classes also
     * report to it.
     */
    private final FirebaseUploaderCallback mediaHelperCallback;
    /**
     * Path segment naming the user in each object key; the value pol@roid$ gets an extra special
     * segment in plain uploads.
     */
    private final String userPseudo;

    public FirebaseUploader(FirebaseUploaderCallback mediaHelperCallback, String userPseudo) {
        this.mediaHelperCallback = mediaHelperCallback;
        this.userPseudo = userPseudo;
    }

    /**
     * Reads width and height with a bounds-only decode, which fills outWidth and outHeight without
     * allocating pixels. For 90/270-degree and transposed EXIF orientations it swaps them so they
     * describe the picture as displayed. Example: a 4000x3000 file tagged ROTATE_90 returns {3000,
     * 4000, 0, 1}, and the same file untagged returns {4000, 3000, 1, 0}. Throws IOException when
     * EXIF cannot be read, and NumberFormatException on a non-numeric EXIF size.
     */
    public static int[] getSelectedImageInformation(String url) throws IOException {
        ExifInterface exifInterface = new ExifInterface(url);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        int height = 0;
        int width = 0;
        boolean isLandscape = false;
        boolean isRotated = false;

        if (options.outHeight == 0 || options.outWidth == 0) {
            // Bounds could not be decoded, fall back to the EXIF dimensions
            String widthString = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH);
            // A missing EXIF tag yields 0; this path never reads orientation, so the landscape and
            // rotated flags stay 0.
            width = widthString != null ? Integer.parseInt(widthString) : 0;
            String heightString = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH);
            height = heightString != null ? Integer.parseInt(heightString) : 0;
        } else {
            height = options.outHeight;
            width = options.outWidth;
            String orientation = exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION);
            if (orientation != null && (orientation.equals(String.valueOf(ExifInterface.ORIENTATION_TRANSVERSE))
                    || orientation.equals(String.valueOf(ExifInterface.ORIENTATION_TRANSPOSE))
                    || orientation.equals(String.valueOf(ExifInterface.ORIENTATION_ROTATE_90))
                    || orientation.equals(String.valueOf(ExifInterface.ORIENTATION_ROTATE_270)))) {
                // Width and height are still the stored values here, so a stored portrait (width
                // <= height) becomes landscape once turned; the pair is swapped in the returned
                // array.
                isLandscape = width <= height;
                isRotated = true;
                return new int[]{height, width, isLandscape ? 1 : 0, isRotated ? 1 : 0};
            } else {
                // A square image counts as landscape.
                isLandscape = width >= height;
            }
        }

        return new int[]{width, height, isLandscape ? 1 : 0, isRotated ? 1 : 0};
    }

    /**
     * Uploads a single image file; with isSpecial the key gets the pol@roid$ segment after
     * userPseudo.
     */
    public void lightUploadBitmap(String uploadType, String minPicFile, boolean isSpecial) {
        uploadWithTransferUtility(null, new File(minPicFile), uploadType, false, false, isSpecial);
    }

    public void uploadVideo(String videoFile, String photoFile) {
        //upload video
        //upload photo
        File photo = new File(photoFile);
        // Passing isGif as true routes every video through the branch that derives a .jpg urlPath
        // from the key.
        uploadWithTransferUtility(new File(videoFile), photo, MOMENT_UPLOAD, true, true, false);
    }

    /**
     * A null photoFile or uploadType throws a NullPointerException that the catch turns into
     * onFailed. The method returns once the file is handed to AmplifyMediaUploader together with
     * mediaHelperCallback.
     */
    private void uploadWithTransferUtility(File videoFile, File photoFile, String uploadType, boolean isVideo, boolean isGif, boolean isSpecial) {
        try {
            String filePath = photoFile.getAbsolutePath();
            // An empty absolute path reports failure before any key is built.
            if (TextUtils.isEmpty(filePath)) {
                Log.e(TAG, "uploadWithTransferUtility: no path");
                mediaHelperCallback.onFailed();
                return;
            }
            // Keeps the text after the last slash; with no slash, lastIndexOf gives -1 and the
            // whole path is kept.
            String filename = filePath.substring(filePath.lastIndexOf('/') + 1);
            Calendar calendar = Calendar.getInstance();
            // Non-profile keys are prefixed with epoch milliseconds, e.g. 1700_a.jpg for
            // /sdcard/a.jpg. Profile keys ignore the file name and use the unpadded time of day,
            // e.g. img_profile_14_5_9 at 14:05:09, so two profile uploads in the same second get
            // the same key.
            String uploadedObjectKey = !uploadType.equals(PROFILE_UPLOAD) ? System.currentTimeMillis() + "_" + filename : "img_profile_" + calendar.get(Calendar.HOUR_OF_DAY) + "_"
                    + calendar.get(Calendar.MINUTE) + "_" + calendar.get(Calendar.SECOND);
            // Stays empty unless isGif and is only passed on for videos.
            String urlPath = "";
            if (isGif) {
                // Strips the extension from the timestamped name; a name with no dot makes
                // lastIndexOf return -1, so substring throws and the catch reports failure.
                String substring = uploadedObjectKey.substring(0, uploadedObjectKey.lastIndexOf("."));
                urlPath = uploadType + "/" + userPseudo + "/" + "5d10554b_edfb_4d3d_8fc8_a7404289e959" + substring + ".jpg";
                uploadedObjectKey = uploadType + "/" + userPseudo + "/" + "5d10554b_edfb_4d3d_8fc8_a7404289e959" + uploadedObjectKey;
            } else if (isSpecial) {
                uploadedObjectKey = uploadType + "/" + userPseudo + "/pol@roid$/" + uploadedObjectKey;
            } else {
                // Example: userPseudo pol@roid$ with type moments gives moments/pol@roid$/special/
                // followed by the timestamped name.
                String pPseudo = "pol@roid$".equalsIgnoreCase(userPseudo) ? userPseudo + "/special" : userPseudo;
                uploadedObjectKey = uploadType + "/" + pPseudo + "/" + uploadedObjectKey;
            }

            // Ends the MEDIA_PROCESSING operation in GlobalOp before the upload is handed off.
            GlobalOp.Companion.terminate(GlobalOp.MEDIA_PROCESSING);
            // Matching here trims and ignores case, unlike the key building above, which uses
            // exact equals; a type matching neither constant uploads nothing and calls no
            // callback.
            if (uploadType.trim().equalsIgnoreCase(PROFILE_UPLOAD)) {
                AmplifyMediaUploader.INSTANCE.uploadProfileImage(uploadedObjectKey, photoFile, mediaHelperCallback);
            } else if (uploadType.trim().equalsIgnoreCase(MOMENT_UPLOAD)) {
                if (isVideo) {
                    AmplifyMediaUploader.INSTANCE.uploadVideo(urlPath, uploadedObjectKey, videoFile, photoFile, mediaHelperCallback);
                } else {
                    AmplifyMediaUploader.INSTANCE.uploadImage(uploadedObjectKey, photoFile, mediaHelperCallback);
                }
            }
        } catch (Exception e) {
            // Logs the cause rather than the exception itself; failures in key building or
            // dispatch end here in onFailed.
            Log.e(TAG, "uploadWithTransferUtility: " + e.getMessage(), e.getCause());
            mediaHelperCallback.onFailed();
        }
    }

    /**
     * Receives upload results and, as a LifecycleOwner, supplies a lifecycle; Fragment
     * implementations are skipped by the listeners once detached. onUploadCompleted gets a
     * type-tagged URL for moments and a bare URL for profiles.
     */
    public interface FirebaseUploaderCallback extends LifecycleOwner {
        void onUploadCompleted(String url);

        void onFailed();
    }

    /**
     * Watchdog for a restarted transfer: polls the observer's state off the main thread for up to
     * 20 seconds, then on the main thread cancels the transfer and reports failure if it never
     * started.
     */
    private static class AsyncTransferWaitingStateListener extends AsyncTask<TransferObserver, Void, AsyncTransferWaitingStateListener.ATWSLResult> {

        private final TransferUtility transferUtility;
        private final FirebaseUploaderCallback uploaderCallback;

        AsyncTransferWaitingStateListener(FirebaseUploaderCallback callback, TransferUtility transferUtility) {
            this.transferUtility = transferUtility;
            this.uploaderCallback = callback;
        }

        @Override
        protected ATWSLResult doInBackground(TransferObserver... obs) {
            TransferObserver observer = obs[0];
            // Stops early once the state leaves WAITING; an interrupt is only printed and the loop
            // keeps sleeping.
            for (int i = 0; i < 20 && observer.getState() == TransferState.WAITING; i++) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return new ATWSLResult(uploaderCallback, transferUtility, observer);
        }

        @Override
        protected void onPostExecute(ATWSLResult result) {
            super.onPostExecute(result);
            // Both conditions must hold: a WAITING transfer that has already moved bytes is left
            // running.
            if (result.obs.getState() == TransferState.WAITING && result.obs.getBytesTransferred() == 0) {
                Log.e(TAG, "onPostExecute: canceling all, current operation taking too long to start");
                result.transferUtility.cancel(result.obs.getId());
                if (result.uploaderCallback instanceof Fragment) {
                    if (!((Fragment) result.uploaderCallback).isDetached()) {
                        result.uploaderCallback.onFailed();
                    }
                } else {
                    result.uploaderCallback.onFailed();
                }
            }
        }

        /**
         * Carries the callback, utility and observer from the background thread to onPostExecute.
         */
        private static class ATWSLResult {
            FirebaseUploaderCallback uploaderCallback;
            TransferUtility transferUtility;
            TransferObserver obs;

            ATWSLResult(FirebaseUploaderCallback callback, TransferUtility transferUtility, TransferObserver obs) {
                this.uploaderCallback = callback;
                this.transferUtility = transferUtility;
                this.obs = obs;
            }
        }
    }

    /**
     * Translates TransferUtility events for one upload into callback calls; urlPath and the type
     * flags shape the URL passed on completion.
     */
    private class TellusTransferListener implements TransferListener {

        boolean isGif;
        boolean isVideo;
        String urlPath;
        String uploadType;

        TellusTransferListener(String urlPath, String uploadType, boolean isVideo, boolean isGif) {
            this.isGif = isGif;
            this.isVideo = isVideo;
            this.urlPath = urlPath;
            this.uploadType = uploadType;
        }

        @Override
        public void onStateChanged(int id, TransferState state) {
            Log.i(TAG, "onStateChanged: " + state);
            if (mediaHelperCallback instanceof Fragment) {
                if (((Fragment) mediaHelperCallback).isDetached()) return;
            }
            if (TransferState.COMPLETED == state) {
                // Example for a video moment: GIF#~@sep##~ followed by the CDN base, a slash and
                // urlPath. IMG marks a non-video moment, VID a video that is not a GIF, and
                // profiles get no prefix.
                mediaHelperCallback.onUploadCompleted(
                        (uploadType.equals(PROFILE_UPLOAD) ? "" : (isVideo ? (isGif ? "GIF" : "VID") : "IMG") + "#~@sep##~")
                                + CLOUDFRONT_DNS + "/" + urlPath);
            } else if (TransferState.FAILED == state) {
                mediaHelperCallback.onFailed();
            }
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            // Float division keeps the fraction: 512 of 2048 bytes gives 25. A total of 0 gives 0
            // when no bytes have moved, since NaN casts to 0, and Integer.MAX_VALUE otherwise.
            int percentage = (int) (bytesCurrent / (float) bytesTotal * 100);
            Log.d(TAG, "ID:" + id + " bytesCurrent: " + bytesCurrent + " bytesTotal: " + bytesTotal + " " + percentage + "%");
        }

        @Override
        public void onError(int id, Exception ex) {
            // Wraps only the message and cause into a new exception for the log.
            Log.e(TAG, "onError ", new RuntimeException(ex.getMessage(), ex.getCause()));
            if (mediaHelperCallback instanceof Fragment) {
                if (((Fragment) mediaHelperCallback).isDetached()) return;
            }
            mediaHelperCallback.onFailed();
        }
    }

    /**
     * Watches AWS sign-in state during a transfer: when the user leaves SIGNED_IN it cancels the
     * transfer, starts re-authentication, then restarts the same upload once signed in again.
     */
    private class AuthStateListener implements UserStateListener, Runnable {

        private final TransferUtility transferUtility;
        private final TellusApp app;
        private final String uploadedObjectKey;
        private final FirebaseUploaderCallback firebaseUploaderCallback;
        /**
         * Not final, because it is replaced by the observer of the restarted upload.
         */
        private TransferObserver transferObserver;
        private final TellusTransferListener transferListener;
        private final File file;
        /**
         * Set in onUserStateChanged just before run is posted; run relies on it being set first.
         */
        private LiveData<UserStateDetails> lAuth;

        AuthStateListener(FirebaseUploaderCallback firebaseUploaderCallback, TransferObserver transferObserver, TransferUtility transferUtility, TellusApp app, String uploadedObjectKey, File file, TellusTransferListener transferListener) {
            this.transferObserver = transferObserver;
            this.transferUtility = transferUtility;
            this.app = app;
            this.firebaseUploaderCallback = firebaseUploaderCallback;
            this.file = file;
            this.transferListener = transferListener;
            this.uploadedObjectKey = uploadedObjectKey;
        }

        @Override
        public void onUserStateChanged(UserStateDetails userStateDetails) {

            // Signed-in updates need no action.
            if (userStateDetails.getUserState() == UserState.SIGNED_IN)
                return;

            Log.e(TAG, "uploadWithTransferUtility.addUserStateListener(): " + userStateDetails.getUserState());
            AWSAuthenticator instance = AWSAuthenticator.getInstance();
            // Creates the authenticator from the app when none exists yet.
            if (instance == null) instance = AWSAuthenticator.getInstance(app);
            this.lAuth = (instance).proceedAwsAuth(userStateDetails.getUserState());
            transferUtility.cancel(transferObserver.getId());

            // Posts run to the main thread because LiveData.observeForever must be called there.
            Handler handler = new Handler(app.getMainLooper());
            handler.post(this);
        }

        @Override
        public void run() {
            // Handles only the first emitted value; the observer removes itself afterwards,
            // whether sign-in succeeded or not.
            lAuth.observeForever(new Observer<UserStateDetails>() {
                @Override
                public void onChanged(UserStateDetails userStateDetails) {

                    if (userStateDetails != null && userStateDetails.getUserState() == UserState.SIGNED_IN) {
                        Log.e(TAG, "onChanged: uploading with refreshed token");
                        // Restarts with the same key and file, reattaches the same listener and
                        // starts the 20-second watchdog. The watchdog gets the outer
                        // mediaHelperCallback, while failures here go to firebaseUploaderCallback.
                        transferObserver = transferUtility.upload(uploadedObjectKey, file);
                        transferObserver.setTransferListener(transferListener);
                        new AsyncTransferWaitingStateListener(mediaHelperCallback, transferUtility).execute(transferObserver);
                    } else {
                        if (firebaseUploaderCallback instanceof Fragment) {
                            if (!((Fragment) firebaseUploaderCallback).isDetached()) {
                                firebaseUploaderCallback.onFailed();
                            }
                        } else {
                            firebaseUploaderCallback.onFailed();
                        }
                    }

                    lAuth.removeObserver(this);
                }
            });
        }

    }
}
