/*
 * Keeps one OkHttpClient behind a lazily created singleton. get and post turn their arguments into
 * an OkHttp Request, using resolve for the URL; any error while building goes straight to fail. A
 * built request goes to enqueue, whose callback either parses the reply or maps the error to a
 * RequestTask code. Both a parsed reply and fail end in deliver, which hands the task to
 * TaskDispatcher.
 */
package com.bribeza.networklibrary.http.librequest;

import android.text.TextUtils;

import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener;
import com.bribeza.networklibrary.http.librequest.task.TaskDispatcher;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's HTTP client on OkHttp. URLs that are paths (the API constants) are put after the base
 * URL read from the system property swift.api.base_url at request time. Replies are JSON read
 * into the given class; every outcome reaches the listener once, on the main thread.
 */
public class RequestClient {
  /**
   * The property is read for each request, not at construction, so the base URL can be set after
   * the client exists.
   */
  public static final String BASE_URL_PROPERTY = "swift.api.base_url";
  private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
  /**
   * It is volatile so that the double-checked getInstance never hands out a partly built client.
   */
  private static volatile RequestClient instance;

  private final OkHttpClient http;
  /**
   * One Gson both encodes bodies and parses replies. Gson is thread-safe, so the OkHttp callback
   * threads can share it.
   */
  private final Gson gson = new Gson();

  private RequestClient() {
    http = new OkHttpClient.Builder()
        .connectTimeout(VelreRia.NetTimeouts.CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .readTimeout(VelreRia.NetTimeouts.READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .build();
  }

  public static RequestClient getInstance() {
    // The lock is taken only while no instance exists yet, and the second check stops two racing
    // threads from each building a client.
    if (instance == null) {
      synchronized (RequestClient.class) {
        if (instance == null) {
          instance = new RequestClient();
        }
      }
    }
    return instance;
  }

  /** The API base URL setting, without a trailing slash; null when unset. */
  public static String baseUrl() {
    String base = System.getProperty(BASE_URL_PROPERTY);
    if (TextUtils.isEmpty(base)) {
      return null;
    }
    // Drops one trailing slash, so a base ending in "/" followed by a path "/v1" does not produce
    // a double slash.
    return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
  }

  /** A full URL as is; a path after the base URL. */
  static HttpUrl resolve(String url) {
    // Absolute URLs do not use the base setting at all.
    if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
      return HttpUrl.get(url);
    }
    String base = baseUrl();
    if (base == null) {
      // get and post catch this as a RuntimeException, so the listener receives CODE_EXCEPTION
      // instead of the caller getting a throw.
      throw new IllegalStateException("API base URL is not set (" + BASE_URL_PROPERTY + ")");
    }
    // A path with or without a leading slash resolves the same way: "v1/x" and "/v1/x" both give
    // base + "/v1/x". A null url throws at startsWith here and also ends as CODE_EXCEPTION.
    return HttpUrl.get(base + (url.startsWith("/") ? url : "/" + url));
  }

  /** GET with the parameters as query string. */
  public <T> void get(String url, Map<String, ?> params, Class<T> clazz,
      OnCompleteListener<T> listener) {
    Request request;
    try {
      HttpUrl.Builder builder = resolve(url).newBuilder();
      if (params != null) {
        for (Map.Entry<String, ?> e : params.entrySet()) {
          // Values go through String.valueOf, so a null value is sent as the text "null". OkHttp
          // encodes the names and values.
          builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
      }
      request = new Request.Builder().url(builder.build()).get().build();
    } catch (RuntimeException e) {
      fail(listener, RequestTask.CODE_EXCEPTION, e.toString());
      return;
    }
    enqueue(request, clazz, listener);
  }

  /** POST of the request as a JSON body. */
  public <T> void post(String url, BaseRequest body, Class<T> clazz,
      OnCompleteListener<T> listener) {
    Request request;
    try {
      // A null body is sent as an empty BaseRequest, which Gson writes as "{}" because all its
      // fields are null.
      String json = gson.toJson(body == null ? new BaseRequest() : body);
      request = new Request.Builder().url(resolve(url)).post(RequestBody.create(json, JSON)).build();
    } catch (RuntimeException e) {
      fail(listener, RequestTask.CODE_EXCEPTION, e.toString());
      return;
    }
    enqueue(request, clazz, listener);
  }

  private <T> void enqueue(Request request, Class<T> clazz, OnCompleteListener<T> listener) {
    http.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        // Network failures and cancelled calls arrive here, on an OkHttp thread.
        fail(listener, RequestTask.CODE_EXCEPTION, e.toString());
      }

      @Override
      public void onResponse(Call call, Response response) {
        // try-with-resources closes the body on every path, which OkHttp needs in order to release
        // the connection.
        try (ResponseBody body = response.body()) {
          if (!response.isSuccessful()) {
            fail(listener, RequestTask.CODE_HTTP_ERROR, "HTTP " + response.code());
            return;
          }
          // Gson reads an empty body as null, so a success can carry a null result. Malformed JSON
          // throws and becomes CODE_EXCEPTION below.
          T result = gson.fromJson(body == null ? "" : body.string(), clazz);
          RequestTask<T> task = new RequestTask<>();
          task.setResult(result);
          task.setErrorCode(RequestTask.CODE_SUCCESS);
          deliver(listener, task);
        } catch (Exception e) {
          fail(listener, RequestTask.CODE_EXCEPTION, e.toString());
        }
      }
    });
  }

  private <T> void fail(OnCompleteListener<T> listener, int code, String message) {
    RequestTask<T> task = new RequestTask<>();
    task.setErrorMessage(message);
    task.setErrorCode(code);
    deliver(listener, task);
  }

  private <T> void deliver(OnCompleteListener<T> listener, RequestTask<T> task) {
    // Every outcome ends here. OkHttp calls exactly one of onFailure or onResponse, so each
    // request reaches its listener once, on the main thread.
    TaskDispatcher.dispatch(task, listener);
  }
}
