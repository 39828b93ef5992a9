// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice): only the members the app
// calls. startUpload() sends the multipart/form-data request with OkHttp on a background thread,
// retrying up to the set count on an I/O error or a non-2xx answer, and logs the outcome.
package net.gotev.uploadservice.protocols.multipart;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Objects;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MultipartUploadRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request.Builder request;
    private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
    private String method = "POST";
    private int maxRetries = 3;

    public MultipartUploadRequest(Context context, String serverUrl) {
        request = new Request.Builder().url(serverUrl);
    }

    public MultipartUploadRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public MultipartUploadRequest addHeader(String name, String value) {
        request.addHeader(name, value);
        return this;
    }

    public MultipartUploadRequest addParameter(String name, String value) {
        body.addFormDataPart(name, value);
        return this;
    }

    public MultipartUploadRequest addFileToUpload(String path, String parameterName) throws FileNotFoundException {
        File file = new File(Objects.requireNonNull(path, "No file to upload"));
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        body.addFormDataPart(parameterName, file.getName(),
                RequestBody.create(file, MediaType.parse("application/octet-stream")));
        return this;
    }

    public MultipartUploadRequest setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    /**
     * Starts the upload and returns its id at once.
     */
    public String startUpload() {
        String id = UUID.randomUUID().toString();
        Request req = request.method(method, body.build()).build();
        // Unlike the library, which runs uploads in its Android service with a notification and
        // reports outcomes to observers, this stub ignores the context, uses a bare thread, only
        // logs, and retries at once with no backoff wait between attempts.
        new Thread(() -> {
            for (int attempt = 0; attempt <= maxRetries; attempt++) {
                try (Response response = CLIENT.newCall(req).execute()) {
                    if (response.isSuccessful()) {
                        Log.i("UploadService", "Upload " + id + " completed: " + response.code());
                        return;
                    }
                    Log.w("UploadService", "Upload " + id + " answered " + response.code());
                } catch (IOException e) {
                    Log.w("UploadService", "Upload " + id + " failed", e);
                }
            }
            Log.e("UploadService", "Upload " + id + " gave up after " + maxRetries + " retries");
        }, "upload-" + id).start();
        return id;
    }
}
