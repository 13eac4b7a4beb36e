/*
 * Tests the request client against a live test backend. A typed GET for the server list must
 * succeed, deliver on the main looper and send its query parameters. An unknown path, a stopped
 * backend and a missing base URL must each reach the listener as a failed task with the matching
 * error code. The listener stores the task in an AtomicReference, and await drains the main looper
 * until it appears.
 */
package com.bribeza.networklibrary.http.librequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bribeza.networklibrary.http.librequest.task.Task;
import com.ellaria.guard.common.regions.server.bean.ServerResponse;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import InHypoGeoInterNative.ApiUrls;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RequestClientTest {
  private BackendServer backend;

  @Before
  public void setUp() {
    backend = BackendServer.start();
    System.setProperty(RequestClient.BASE_URL_PROPERTY, backend.baseUrl());
  }

  @After
  public void tearDown() {
    backend.stop();
    System.clearProperty(RequestClient.BASE_URL_PROPERTY);
  }

  /** Runs the main looper until the listener has been called on it. */
  static <T> Task<T> await(AtomicReference<Task<T>> ref) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (ref.get() == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertNotNull("no reply", ref.get());
    return ref.get();
  }

  /**
   * Requests a JsonObject body and records whether the listener ran on the main looper.
   */
  private Task<JsonObject> get(String url, Map<String, Object> params, AtomicBoolean onMain)
      throws InterruptedException {
    AtomicReference<Task<JsonObject>> ref = new AtomicReference<>();
    RequestClient.getInstance().get(url, params, JsonObject.class, task -> {
      onMain.set(Looper.myLooper() == Looper.getMainLooper());
      ref.set(task);
    });
    return await(ref);
  }

  @Test
  public void fetchesTheServerListFromTheBackendOnTheMainThread() throws Exception {
    AtomicBoolean onMain = new AtomicBoolean();
    AtomicReference<Task<ServerResponse>> ref = new AtomicReference<>();
    Map<String, Object> params = new HashMap<>();
    params.put("lang", "en");
    // The typed call maps the reply to ServerResponse and checks the thread inside the listener.
    RequestClient.getInstance().get(ApiUrls.SERVER_LIST_AD_URL, params, ServerResponse.class,
        t -> {
          onMain.set(Looper.myLooper() == Looper.getMainLooper());
          ref.set(t);
        });
    Task<ServerResponse> task = await(ref);

    assertTrue(task.isSuccessful());
    assertTrue(onMain.get());
    assertFalse(task.getResult().serverGroups.isEmpty());
    // The backend records every request; the first must be a GET whose query carries lang=en.
    BackendServer.Request sent = backend.received().get(0);
    assertEquals("GET", sent.method);
    assertEquals("en", sent.query.get("lang"));
  }

  @Test
  public void failuresReachTheListenerWithAnErrorCode() throws Exception {
    AtomicBoolean onMain = new AtomicBoolean();
    // An unknown path gets a non-200 reply, which is reported as CODE_HTTP_ERROR.
    Task<JsonObject> notFound = get("/api/v1/none", new HashMap<>(), onMain);
    assertFalse(notFound.isSuccessful());
    assertEquals(RequestTask.CODE_HTTP_ERROR, notFound.getErrorCode());

    // With the backend stopped the connection itself fails, which is reported as CODE_EXCEPTION
    // with a null result and is still delivered on the main looper.
    backend.stop();
    Task<JsonObject> unreachable = get(ApiUrls.SERVER_LIST_URL, new HashMap<>(), onMain);
    assertFalse(unreachable.isSuccessful());
    assertEquals(RequestTask.CODE_EXCEPTION, unreachable.getErrorCode());
    assertNull(unreachable.getResult());
    assertTrue(onMain.get());

    // Without the base URL property the request also fails as an exception rather than as an HTTP
    // error.
    System.clearProperty(RequestClient.BASE_URL_PROPERTY);
    Task<JsonObject> noBaseUrl = get(ApiUrls.SERVER_LIST_URL, new HashMap<>(), onMain);
    assertEquals(RequestTask.CODE_EXCEPTION, noBaseUrl.getErrorCode());
  }
}
