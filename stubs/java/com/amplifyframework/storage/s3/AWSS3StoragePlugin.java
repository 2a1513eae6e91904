// Small working replacement of Amplify's S3 storage plugin (not served; no S3 here): uploadFile PUTs
// the file's bytes to the replacement server at <base>/public/<key>, where the media URL the app
// builds is served, with progress, success and error callbacks and cancel(). <base> is the system
// property "tellus.backend.url" (set by backend.TellusBackend.start()). The other storage calls are
// not used by the app and throw.
package com.amplifyframework.storage.s3;

import android.content.Context;

import androidx.annotation.NonNull;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StoragePlugin;
import com.amplifyframework.storage.operation.StorageDownloadFileOperation;
import com.amplifyframework.storage.operation.StorageGetUrlOperation;
import com.amplifyframework.storage.operation.StorageListOperation;
import com.amplifyframework.storage.operation.StorageRemoveOperation;
import com.amplifyframework.storage.operation.StorageUploadFileOperation;
import com.amplifyframework.storage.operation.StorageUploadInputStreamOperation;
import com.amplifyframework.storage.options.StorageDownloadFileOptions;
import com.amplifyframework.storage.options.StorageGetUrlOptions;
import com.amplifyframework.storage.options.StorageListOptions;
import com.amplifyframework.storage.options.StorageRemoveOptions;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.options.StorageUploadInputStreamOptions;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.amplifyframework.storage.result.StorageGetUrlResult;
import com.amplifyframework.storage.result.StorageListResult;
import com.amplifyframework.storage.result.StorageRemoveResult;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.amplifyframework.storage.result.StorageUploadInputStreamResult;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * configure ignores its JSON, so bucket and region are never read and a missing storage section
 * raises nothing. Amplify's plugin reads both from that section.
 */
public final class AWSS3StoragePlugin extends StoragePlugin<AmazonS3Client> {
    private static final ExecutorService UPLOADS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "s3-uploads");
        t.setDaemon(true);
        return t;
    });
    private AmazonS3Client escapeHatch;

    @Override
    public String getPluginKey() {
        return "awsS3StoragePlugin";
    }

    /** Any configuration is accepted: bucket and region do not matter, uploads go to the replacement server. */
    @Override
    public void configure(JSONObject pluginConfiguration, Context context) {
    }

    @NonNull
    @Override
    public synchronized AmazonS3Client getEscapeHatch() {
        // The escape hatch is a client with anonymous credentials, built on first request and then
        // reused. Amplify's plugin hands out a client backed by the auth category's credentials.
        if (escapeHatch == null) escapeHatch = new AmazonS3Client(new AnonymousAWSCredentials());
        return escapeHatch;
    }

    @Override
    public String getVersion() {
        // A fixed string is returned, where the library reports its own release version.
        return "replacement";
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, StorageUploadFileOptions options,
                                                    Consumer<StorageTransferProgress> onProgress,
                                                    Consumer<StorageUploadFileResult> onSuccess,
                                                    Consumer<StorageException> onError) {
        Upload upload = new Upload(key, local, onProgress, onSuccess, onError);
        upload.start();
        return upload;
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, StorageUploadFileOptions options,
                                                    Consumer<StorageUploadFileResult> onSuccess,
                                                    Consumer<StorageException> onError) {
        return uploadFile(key, local, options, progress -> { }, onSuccess, onError);
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, Consumer<StorageUploadFileResult> onSuccess,
                                                    Consumer<StorageException> onError) {
        return uploadFile(key, local, StorageUploadFileOptions.defaultInstance(), onSuccess, onError);
    }

    private static final class Upload extends StorageUploadFileOperation<String> implements Runnable {
        private final File file;
        private final Consumer<StorageTransferProgress> onProgress;
        private final Consumer<StorageUploadFileResult> onSuccess;
        private final Consumer<StorageException> onError;
        private volatile boolean canceled;
        private volatile HttpURLConnection connection;

        Upload(String key, File file, Consumer<StorageTransferProgress> onProgress,
               Consumer<StorageUploadFileResult> onSuccess, Consumer<StorageException> onError) {
            super(key);
            this.file = file;
            this.onProgress = onProgress;
            this.onSuccess = onSuccess;
            this.onError = onError;
        }

        @Override
        public void start() {
            UPLOADS.execute(this);
        }

        @Override
        public void cancel() {
            canceled = true;
            HttpURLConnection c = connection;
            if (c != null) c.disconnect();
        }

        @Override
        public void pause() {
            // Calling pause or resume throws. Amplify's upload operation pauses and resumes the
            // underlying transfer instead.
            throw new UnsupportedOperationException("pause is not supported by the replacement S3 plugin");
        }

        @Override
        public void resume() {
            throw new UnsupportedOperationException("resume is not supported by the replacement S3 plugin");
        }

        @Override
        public void run() {
            String key = getRequest();
            String base = System.getProperty("tellus.backend.url");
            // Without the base property the upload fails through onError before any connection is
            // opened. Amplify's plugin needs no such property and sends to the configured bucket.
            if (base == null || base.isEmpty()) {
                onError.accept(new StorageException("no replacement server to upload " + key + " to",
                        "set the system property tellus.backend.url"));
                return;
            }
            HttpURLConnection c = null;
            try {
                long total = file.length();
                // Trailing slashes on the base are dropped and each key segment is encoded on its
                // own, keeping the slashes between segments. For example, the key "photos/my
                // pic.jpg" becomes <base>/public/photos/my%20pic.jpg, where URLEncoder's "+" is
                // turned back into %20.
                c = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/public/" + encode(key)).openConnection();
                connection = c;
                c.setRequestMethod("PUT");
                c.setDoOutput(true);
                c.setFixedLengthStreamingMode(total);
                c.setRequestProperty("Content-Type", "application/octet-stream");
                try (InputStream in = new FileInputStream(file); OutputStream out = c.getOutputStream()) {
                    byte[] buffer = new byte[64 * 1024];
                    long sent = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        if (canceled) return;
                        out.write(buffer, 0, n);
                        sent += n;
                        onProgress.accept(new StorageTransferProgress(sent, total));
                    }
                }
                int status = c.getResponseCode();
                if (canceled) return;
                if (status / 100 == 2) {
                    onSuccess.accept(StorageUploadFileResult.fromKey(key));
                } else {
                    onError.accept(new StorageException("upload of " + key + " failed: HTTP " + status,
                            "check the replacement server"));
                }
            } catch (IOException e) {
                if (!canceled) {
                    onError.accept(new StorageException("upload of " + key + " failed", e,
                            "check that the file exists and the replacement server runs"));
                }
            } finally {
                if (c != null) c.disconnect();
            }
        }

        private static String encode(String key) throws UnsupportedEncodingException {
            StringBuilder out = new StringBuilder();
            for (String part : key.split("/", -1)) {
                if (out.length() > 0) out.append('/');
                out.append(URLEncoder.encode(part, "UTF-8").replace("+", "%20"));
            }
            return out.toString();
        }
    }

    /**
     * Every storage call below throws this exception at once instead of reaching S3 and invoking
     * its callbacks, as Amplify's plugin does.
     */
    private static UnsupportedOperationException unused() {
        return new UnsupportedOperationException("not used by the app; not in the replacement S3 plugin");
    }

    @Override
    public StorageGetUrlOperation<?> getUrl(String key, Consumer<StorageGetUrlResult> onSuccess, Consumer<StorageException> onError) {
        throw unused();
    }

    @Override
    public StorageGetUrlOperation<?> getUrl(String key, StorageGetUrlOptions options, Consumer<StorageGetUrlResult> onSuccess,
                                            Consumer<StorageException> onError) {
        throw unused();
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local, Consumer<StorageDownloadFileResult> onSuccess,
                                                        Consumer<StorageException> onError) {
        throw unused();
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local, StorageDownloadFileOptions options,
                                                        Consumer<StorageDownloadFileResult> onSuccess,
                                                        Consumer<StorageException> onError) {
        throw unused();
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local, StorageDownloadFileOptions options,
                                                        Consumer<StorageTransferProgress> onProgress,
                                                        Consumer<StorageDownloadFileResult> onSuccess,
                                                        Consumer<StorageException> onError) {
        throw unused();
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream local,
                                                                  Consumer<StorageUploadInputStreamResult> onSuccess,
                                                                  Consumer<StorageException> onError) {
        throw unused();
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream local,
                                                                  StorageUploadInputStreamOptions options,
                                                                  Consumer<StorageUploadInputStreamResult> onSuccess,
                                                                  Consumer<StorageException> onError) {
        throw unused();
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream local,
                                                                  StorageUploadInputStreamOptions options,
                                                                  Consumer<StorageTransferProgress> onProgress,
                                                                  Consumer<StorageUploadInputStreamResult> onSuccess,
                                                                  Consumer<StorageException> onError) {
        throw unused();
    }

    @Override
    public StorageRemoveOperation<?> remove(String key, Consumer<StorageRemoveResult> onSuccess, Consumer<StorageException> onError) {
        throw unused();
    }

    @Override
    public StorageRemoveOperation<?> remove(String key, StorageRemoveOptions options, Consumer<StorageRemoveResult> onSuccess,
                                            Consumer<StorageException> onError) {
        throw unused();
    }

    @Override
    public StorageListOperation<?> list(String path, Consumer<StorageListResult> onSuccess, Consumer<StorageException> onError) {
        throw unused();
    }

    @Override
    public StorageListOperation<?> list(String path, StorageListOptions options, Consumer<StorageListResult> onSuccess,
                                        Consumer<StorageException> onError) {
        throw unused();
    }
}
