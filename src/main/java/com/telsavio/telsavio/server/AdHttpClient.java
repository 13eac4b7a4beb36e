/*
 * Runs backend GET requests for ad code on one background thread and delivers each outcome on the
 * main looper. get queues a job on the single-thread executor, and that job calls request. request
 * reads the base URL property anew for each call, adds the query parameters and requires HTTP 200.
 * It then reads the body as UTF-8 JSON, unwraps an object-valued "data" field when one is present,
 * and maps the result with Gson to the requested class. Any exception becomes a failed Result, and
 * both outcomes are posted through MainHandler, so callbacks run on the main thread in submission
 * order.
 */
package com.telsavio.telsavio.server;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telsavio.telsavio.util.MainHandler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ad library's small HTTP client: a GET against the app's backend (base URL from the system
 * property swift.api.base_url, read per request) on a worker thread; the parsed "data" of the
 * reply, or the whole reply, comes back on the main looper.
 */
public class AdHttpClient {
    /**
     * The property is read on every request rather than cached, so setting or clearing it affects
     * the next queued call.
     */
    public static final String BASE_URL_PROPERTY = "swift.api.base_url";
    /** Path of the cloud ad config on the backend. */
    public static final String AD_CONFIG_PATH = "/api/v1/app/ad_config";

    public interface Callback<T> {
        void onResult(Result<T> result);
    }

    /**
     * On success, data holds the mapped value and error is null; on failure, data is null and
     * error holds the exception's toString text.
     */
    public static class Result<T> {
        private final boolean success;
        private final T data;
        private final String error;

        Result(boolean success, T data, String error) {
            this.success = success;
            this.data = data;
            this.error = error;
        }

        public boolean isSuccess() {
            return success;
        }

        public T getData() {
            return data;
        }

        public String getError() {
            return error;
        }
    }

    private static final AdHttpClient INSTANCE = new AdHttpClient();
    /**
     * A single worker thread runs requests one at a time in submission order, so a slow request
     * delays every request queued behind it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Gson gson = new Gson();

    public static AdHttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * Returns at once; the callback runs later on the main looper, after request either returns or
     * throws.
     */
    public <T> void get(Context context, String path, Map<String, String> params, Class<T> dataClass, Callback<T> callback) {
        executor.execute(() -> {
            Result<T> result;
            try {
                result = new Result<>(true, request(path, params, dataClass), null);
            } catch (Exception e) {
                result = new Result<>(false, null, e.toString());
            }
            // Copied into an effectively final local so that the lambda posted to the main thread
            // can capture it.
            Result<T> done = result;
            MainHandler.get().post(() -> callback.onResult(done));
        });
    }

    private <T> T request(String path, Map<String, String> params, Class<T> dataClass) throws Exception {
        String base = System.getProperty(BASE_URL_PROPERTY);
        // A missing or empty base URL fails before any connection is opened, and the caller sees
        // it as a failed Result.
        if (base == null || base.isEmpty()) {
            throw new IllegalStateException("no backend base url");
        }
        // The base URL and the path are joined as plain text; appendQueryParameter encodes each
        // key and value before it adds them.
        Uri.Builder builder = Uri.parse(base + path).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.appendQueryParameter(e.getKey(), e.getValue());
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(builder.build().toString()).openConnection();
        // Both the connect and the read get ten seconds, so a stalled backend ends in a timeout
        // exception that is reported as a failure.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            // Any status other than 200 fails, including other 2xx codes, and the error body is
            // never read.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("http " + code);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                // Copies the body in 8 KB chunks until read returns no more bytes.
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
            JsonElement body = JsonParser.parseString(out.toString("UTF-8"));
            if (body.isJsonObject()) {
                JsonObject object = body.getAsJsonObject();
                // Only an object-valued "data" is unwrapped: {"code":0,"data":{"a":1}} maps
                // {"a":1}, while {"data":[1]} or a top-level array is mapped whole.
                if (object.has("data") && object.get("data").isJsonObject()) {
                    body = object.get("data");
                }
            }
            return gson.fromJson(body, dataClass);
        } finally {
            // disconnect sits in finally, so the connection is released on success, on an HTTP
            // error and on a parse failure alike.
            connection.disconnect();
        }
    }
}
