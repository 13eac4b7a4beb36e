/*
 * Registers with androidx.startup so that the singleton OkHttpClient, with its timeouts, exists
 * before the first request. create returns the same instance that getInstance gives out later.
 */
package com.bribeza.networklibrary.initializer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.bribeza.networklibrary.http.librequest.RequestClient;

import java.util.Collections;
import java.util.List;

/** App-startup component that builds the HTTP client early. */
public class YoloRepositoryHttpInitializer implements Initializer<RequestClient> {
  @NonNull
  @Override
  public RequestClient create(@NonNull Context context) {
    return RequestClient.getInstance();
  }

  @NonNull
  @Override
  public List<Class<? extends Initializer<?>>> dependencies() {
    // Nothing needs to run before it, because the client reads the base URL only when a request is
    // built.
    return Collections.emptyList();
  }
}
