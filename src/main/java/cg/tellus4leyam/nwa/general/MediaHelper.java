/*
 * Launches camera and picker intents, turns a shot or picked photo into a compressed JPEG copy in
 * the app's Pictures folder, and lists recent device images and videos through two cursor loaders.
 * One helper is kept per process and rebound to the latest activity by getInstance. The field
 * currentFileName links the photo steps: createImageFile sets it, the camera writes to that path,
 * and saveImage then points it at the compressed copy. The activity must pass its results to
 * onPictureSelected or onPictureTaken, which filter by request code. For listing, onLoadFinished
 * waits for both cursors before it delivers one merged path list.
 */
package cg.tellus4leyam.nwa.general;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MergeCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;

import cg.tellus4leyam.nwa.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

public class MediaHelper implements ContentFetchCallBack, LoaderManager.LoaderCallbacks<Cursor> {
    public static final String IMG_GENERAL_TYPE = "IMG";
    public static final String VID_GENERAL_TYPE = "VID";
    public static final String GIF_GENERAL_TYPE = "GIF";
    /**
     * Request codes passed to startActivityForResult. The result handlers act only when their own
     * code comes back, so the activity can pass every result to all of them.
     */
    public static final int TAKE_PICTURE_CODE = 100;
    public static final int SELECT_PICTURE_CODE = 200;
    public static final int SELECT_VIDEO_CODE = 300;
    /**
     * Passed to requestPermissions when read and write storage access is asked for. The answer
     * goes to the activity's permission callback, not to this class.
     */
    public static final int RES_CODE_RW_EXTERNAL_STORAGE_PERMISSION = 314;
    /**
     * Loader ids. onCreateLoader picks the query by id, and onLoadFinished stores the cursor by
     * id.
     */
    public static final int IMAGE_LOADER = 110;
    public static final int VIDEO_LOADER = 220;

    private static final String TAG = "test";


    /**
     * Path of the last file made by createImageFile, or null after resetFileName. The camera flow
     * and saveImage both depend on it, so resetting it while a capture is pending makes
     * onPictureTaken log an error and do nothing.
     */
    private String currentFileName = null;

    /**
     * Holder for the one helper of the process. Once set it is never cleared.
     */
    private static MediaHelper.Instance instance;


    private FragmentActivity context;
    /**
     * Wrapper that creates the helper once. Only MediaHelper.getInstance rebinds the helper to a
     * new activity.
     */
    public static class Instance {
        private static MediaHelper.Instance currentInstance;
        private MediaHelper instance;

        /**
         * Returns the first wrapper ever made. Contexts passed on later calls are ignored here.
         */
        public static MediaHelper.Instance getNewInstance(FragmentActivity context) {
            if (currentInstance == null)
                currentInstance = new MediaHelper.Instance(context);
            return currentInstance;
        }

        private Instance(FragmentActivity context) {
            this.instance = new MediaHelper(context);
        }

        public MediaHelper getInstance() {
            return instance;
        }

        public void setInstance(MediaHelper instance) {
            this.instance = instance;
        }

    }

    private MediaHelper(FragmentActivity context) {
        this.context = context;
    }

    /**
     * Later calls return the same helper, rebound to the activity passed, so intents start from
     * the live screen.
     */
    public static MediaHelper getInstance(FragmentActivity context) {
        if (instance == null) {
            instance = MediaHelper.Instance.getNewInstance(context);
        }
        instance.getInstance().context = context;
        return (instance.getInstance());
    }

    /**
     * Any extension other than the listed image ones counts as video, so "clip.mp4" and "note.txt"
     * both give true, "photo.JPG" gives false, and a path without a dot gives false. Only the text
     * from the last dot to the end is compared, ignoring case.
     */
    public static boolean isVideo(String path) {
        int index = path.lastIndexOf('.');
        if (index > -1) {
            String type = path.substring(index);
            return !type.equalsIgnoreCase(".png") && !type.equalsIgnoreCase(".gif") && !type.equalsIgnoreCase(".jpg")
                    && !type.equalsIgnoreCase(".jpeg") && !type.equalsIgnoreCase(".bmp") && !type.equalsIgnoreCase(".webp")
                    && !type.equalsIgnoreCase(".heic") && !type.equalsIgnoreCase(".heif");
        } else{
            return false;
        }

    }

    public static boolean isGif(String path) {
        int index = path.lastIndexOf('.');
        if (index > -1){
            String type = path.substring(index);
            return type.equalsIgnoreCase(".gif");
        } else return false;
    }

    /**
     * Starts the camera from the activity bound by the latest getInstance call, so the result
     * arrives in that activity's onActivityResult.
     */
    public void takePicture() {
        takePictureFromActivity(this.context);
    }

    /**
     * The result goes to the fragment's onActivityResult instead of the activity's.
     */
    public void takePictureFromFragment(Fragment fragment) {
        Intent pictureIntent = proceedTakePicture();
        if (pictureIntent != null){
            fragment.startActivityForResult(pictureIntent, TAKE_PICTURE_CODE);
        }
    }

    private void takePictureFromActivity(FragmentActivity context) {
        Intent pictureIntent = proceedTakePicture();
        if (pictureIntent != null){
            context.startActivityForResult(pictureIntent, TAKE_PICTURE_CODE);
        }
    }

    /**
     * Returns null when the device reports no camera or the temp file cannot be created. Otherwise
     * it returns an intent, which carries EXTRA_OUTPUT only if a camera app resolves.
     */
    private Intent proceedTakePicture() {
        final PackageManager packageManager = this.context.getPackageManager();
        Intent cameraIntent = null;
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (cameraIntent.resolveActivity(packageManager) != null) {
                File file = null;
                try {
                    // Besides creating the empty target file, this sets currentFileName, which
                    // onPictureTaken later reads.
                    file = this.createImageFile(this.context);
                } catch (Exception e) {
                    Log.e(TAG, "#proceedTakePicture: " + e.getMessage());
                    return null;
                }
                if (file != null) {
                    // The authority string has to match a FileProvider declared in the manifest
                    // whose paths cover this folder. Otherwise getUriForFile throws an
                    // IllegalArgumentException, which is not caught here.
                    Uri photoUri = FileProvider.getUriForFile(this.context, "cg.tellus4leyam.nwa" +
                            ".fileprovider", file);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                }
            }
        }
        return cameraIntent;
    }

    private void choosePictureFromActivity(FragmentActivity context) {
        Intent chooseIntent = proceedChoosePicture();
        if (chooseIntent != null){
            context.startActivityForResult(chooseIntent, SELECT_PICTURE_CODE);
        }
    }

    public void choosePictureFromFragment(Fragment fragment) {
        Intent pictureIntent = proceedChoosePicture();
        if (pictureIntent != null){
            fragment.startActivityForResult(pictureIntent, SELECT_PICTURE_CODE);
        }
    }

    /**
     * Never returns null. On KitKat and later it opens the document picker, limited to images that
     * can be opened as streams. Older versions use the gallery pick action.
     */
    private Intent proceedChoosePicture() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    public void choosePicture() {
        choosePictureFromActivity(this.context);
    }

    /**
     * Accepts images as well as videos. The result comes back with SELECT_VIDEO_CODE, which
     * onVideoSelected receives but does not handle.
     */
    public void chooseVideo() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/* video/*");
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        this.context.startActivityForResult(intent, SELECT_VIDEO_CODE);

    }

    /**
     * Compresses the bitmap to JPEG in memory and writes it to a new temp file. It then copies the
     * orientation tag from inputStream onto that file, because the decoded bitmap carries no EXIF
     * data. It returns the new path, which is also now currentFileName, or "" on failure. Both
     * paths dismiss the Loader. inputStream must be positioned at the start of the original image
     * data.
     */
    private String saveImage(Context context, Bitmap originalPicture, InputStream inputStream) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The quality value is AppConstants.TELLUS_COMPRESSION_FACTOR, on the 0 to 100 scale that
        // Bitmap.compress uses.
        originalPicture.compress(Bitmap.CompressFormat.JPEG, AppConstants.TELLUS_COMPRESSION_FACTOR, bytes);
        try {
            // This replaces currentFileName, so after a camera capture it points at the compressed
            // copy rather than at the camera's file.
            File file = createImageFile(context);
            file.deleteOnExit();
            if (currentFileName != null) {
                FileOutputStream outputStream = new FileOutputStream(file);
                outputStream.write(bytes.toByteArray());
                MediaScannerConnection.scanFile(context, new String[]{file.getPath()},
                        new String[]{"image/jpeg"}, null);
                // The stream is closed before ExifInterface opens the same path and rewrites it
                // with saveAttributes.
                outputStream.close();
                // Carry the original orientation over to the compressed copy
                ExifInterface oldExif = new ExifInterface(inputStream);
                String orientation = oldExif.getAttribute(ExifInterface.TAG_ORIENTATION);
                oldExif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH);
                oldExif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH);
                ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                if (orientation != null) {
                    exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                }
                exif.saveAttributes();
                Loader.dismiss();
                return currentFileName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Loader.dismiss();
        return "";
    }


    /**
     * Produces a name like Tellus_yyyyMMdd_HHmmss_ followed by a random suffix from createTempFile
     * and ".jpg". The file goes in the app-specific external Pictures folder, so two calls in the
     * same second still get different files. If getExternalFilesDir returns null, createTempFile
     * falls back to the default temp folder. An IOException here makes proceedTakePicture return
     * null.
     */
    private File createImageFile(Context context) throws Exception {
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "Tellus_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        currentFileName = image.getAbsolutePath();
        return image;
    }

    /**
     * Asks the media scanner, through a broadcast with a file URI, to index the file so it appears
     * in the gallery.
     */
    private void saveNewToGallery(Context context, String filePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(filePath);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Returns early when the picker gives no URI. Any failure is logged and the Loader is
     * dismissed, so the progress indicator does not stay up.
     */
    @Override
    public void onPictureSelected(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_PICTURE_CODE) {
            try {
                Uri imageUri = data.getData();
                if (imageUri == null) {
                    return;
                }
                Loader.getInstance(this.context).load(true);
                // Decodes the whole image at full size. A second stream is opened below because
                // the bitmap has lost the EXIF orientation that saveImage copies.
                Bitmap originalPicture = MediaStore.Images.Media.getBitmap(this.context.getContentResolver(), imageUri);
                // try-with-resources closes the stream after saveImage has read the EXIF data from
                // it.
                try (InputStream inputStream = this.context.getContentResolver().openInputStream(imageUri)) {
                    this.saveImage(this.context, originalPicture, inputStream);
                }
            } catch (Exception e) {
                Log.e(TAG, "#onPictureSelected: "+e.getMessage());
                Loader.dismiss();
            }
        }
    }

    @Override
    public void onVideoSelected(int requestCode, int resultCode, Intent data) {

    }

    /**
     * The camera has written the full-size photo to currentFileName through EXTRA_OUTPUT. That
     * original is added to the gallery, and then a compressed copy is made, after which
     * getLastFileName returns the copy's path. Only IOException is caught here.
     */
    @Override
    public void onPictureTaken(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == TAKE_PICTURE_CODE) {
            if (currentFileName != null) {
                try {
                    this.saveNewToGallery(this.context, currentFileName);
                    Bitmap originalPicture = BitmapFactory.decodeFile(currentFileName);
                    try (FileInputStream inputStream = new FileInputStream(currentFileName)) {
                        this.saveImage(this.context, originalPicture, inputStream);
                    }

                } catch (IOException e) {
                    Log.e(TAG, "onPictureTaken: ", new RuntimeException(e.getMessage()));
                }
            } else {
                Log.e(TAG, "the current file is null");
            }
        }
    }

    /**
     * Returns the path of the file created most recently: the camera target before a capture
     * result arrives, or the compressed copy after saveImage has run.
     */
    public String getLastFileName(){
        return currentFileName;
    }

    public void resetFileName(){
        currentFileName = null;
    }



    /**
     * The latest cursor from each loader. Both must be set before onLoadFinished builds a list.
     */
    private Cursor imageCursor = null, videoCursor = null;
    private FragmentActivity loaderActivity;
    private MediaHelperLoaderCallback loaderCallback;

    /**
     * Without read permission, it either shows a rationale dialog that only closes or asks for
     * read and write access. Neither branch starts loading, so this method must be called again
     * once permission is granted. The activity and callback are stored for onCreateLoader and
     * onLoadFinished.
     */
    public void getAsynchronouslyImagesPath(FragmentActivity context, MediaHelperLoaderCallback mediaHelperLoaderCallback) {
        this.loaderActivity = context;
        this.loaderCallback = mediaHelperLoaderCallback;
        if (ContextCompat.checkSelfPermission(this.loaderActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this.loaderActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setPositiveButton(R.string.bt_ok, (dialog, which) -> dialog.dismiss())
                        .setMessage(R.string.sharable_permission)
                        .setTitle(R.string.sharable_permission_rationale)
                        .setCancelable(true)
                        .create()
                        .show();
            } else {
                ActivityCompat.requestPermissions(
                        this.loaderActivity,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        RES_CODE_RW_EXTERNAL_STORAGE_PERMISSION
                );
            }
        } else {
            // initLoader reuses a loader that already exists for the id, and forceLoad makes it
            // query again. Both loaders report back to this helper.
            LoaderManager.getInstance(loaderActivity).initLoader(IMAGE_LOADER, null, this).forceLoad();
            LoaderManager.getInstance(loaderActivity).initLoader(VIDEO_LOADER, null, this).forceLoad();
        }

    }

    @Override
    public androidx.loader.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Defaults to the image query and swaps in the video query for VIDEO_LOADER. Each query
        // returns at most 500 rows, newest DATE_ADDED first, because "LIMIT 500" is appended to
        // the sort order. The Images column constants are also used for videos, since both name
        // the same shared media columns.
        androidx.loader.content.Loader<Cursor> loader = new CursorLoader(this.loaderActivity,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATA},
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC LIMIT 500");
        if (id == VIDEO_LOADER) {
            loader = new CursorLoader(this.loaderActivity,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATA},
                    null,
                    null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC LIMIT 500");
        }
        return loader;
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor data) {
        int id = loader.getId();
        switch (id) {
            case VIDEO_LOADER: {
                this.videoCursor = data;
                break;
            }
            case IMAGE_LOADER:
                this.imageCursor = data;
                break;
        }
        // No list is built until both loaders have delivered. After that, every later finish from
        // either loader builds and delivers the list again.
        if (this.imageCursor != null && this.videoCursor != null) {
            if (!this.imageCursor.isClosed() && !this.videoCursor.isClosed()) {

                // Paths are grouped by DATE_ADDED, sorted by date from newest, and sorted in
                // reverse string order inside each date. For example, images A and C plus video B,
                // with B and A added at date 100 and C at 90, give the keys [100, 90] and the list
                // [B, A, C].
                MergeCursor mergeCursor = new MergeCursor(new Cursor[]{imageCursor, videoCursor});
                ArrayList<Integer> dateList = new ArrayList<>();
                SparseArray<String> filesArray = new SparseArray<>();
                ArrayList<String> storageArray = new ArrayList<>();
                if (!mergeCursor.isClosed() && mergeCursor.getCount() > 0) {
                    int dataColumn = mergeCursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    int dateColumn = mergeCursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
                    String filePath;
                    String fileList;
                    int fileDate;
                    // If the path column is missing, the callback still runs, but with an empty
                    // list.
                    if (dataColumn != -1) {
                        // Paths added at the same date are joined with a separator under one key
                        while (mergeCursor.moveToNext()) {
                            filePath = mergeCursor.getString(dataColumn);
                            fileDate = mergeCursor.getInt(dateColumn);
                            if (!dateList.contains(fileDate)) {
                                dateList.add(fileDate);
                            }
                            fileList = filesArray.get(fileDate);
                            if (fileList != null) {
                                filesArray.put(fileDate, fileList.concat("#~@sep##~").concat(filePath));
                            } else {
                                filesArray.put(fileDate, filePath);
                            }
                        }
                        // SparseArray keys have no guaranteed order here, so the dates gathered in
                        // dateList fix the final order.
                        Collections.sort(dateList, Collections.reverseOrder());
                        for (int i = 0; i < dateList.size(); i++
                        ) {
                            ArrayList<String> rawList =
                                    new ArrayList<>(Arrays.asList(filesArray.get(dateList.get(i)).split("#~@sep##~")));
                            Collections.sort(rawList, Collections.reverseOrder());
                            storageArray.addAll(rawList);
                        }
                    } else {
                        Log.e(TAG, "the column you're looking for doesn't exist");
                    }
                }
                // The tag passed on is the id of whichever loader finished last, not a fixed
                // value.
                loaderCallback.onLoadFinished(
                        storageArray,
                        loader.getId()
                );
            }
        }
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader<Cursor> loader) { }

    /**
     * Receives the merged newest-first list of image and video paths, which is empty if nothing
     * was found.
     */
    public interface MediaHelperLoaderCallback {
        void onLoadFinished(ArrayList<String> paths, int loaderTag);
    }
}
