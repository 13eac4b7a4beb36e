/*
 * Tests the chat view model's failure paths against a backend that verifies signatures with a
 * different key. A send is accepted, a second send while the first is generating is refused, and
 * the answer row ends in state "fail" with the text for 401. With no active network, a further
 * send fails with the offline text and makes no backend request. The static helpers are shared
 * with the activity test.
 */
package com.bribeza.chat.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.chat.data.MessageManager;
import com.bribeza.chat.data.entity.ChatMessageInfo;
import com.bribeza.chat.data.entity.ConversationHistory;
import com.bribeza.chat.data.response.RoleItem;
import com.bribeza.networklibrary.http.librequest.RequestClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import backend.BackendServer;

/** The chat's failure paths: a request whose signature the backend refuses, and no network. */
@RunWith(RobolectricTestRunner.class)
public class ConversationViewModelTest {
  private static final RoleItem ROLE = new RoleItem("role_1", "Ann", Collections.emptyList(), 2, "", null);
  private BackendServer backend;

  @Before
  public void setUp() {
    // a backend that checks signatures with another key than the app's
    backend = BackendServer.start(java.nio.file.Paths.get("src", "test", "resources", "backend", "other-sign-key"));
    System.setProperty(RequestClient.BASE_URL_PROPERTY, backend.baseUrl());
    // The blankj Utils are initialised with the Robolectric application for each test.
    Utils.init(RuntimeEnvironment.getApplication());
  }

  @After
  public void tearDown() {
    backend.stop();
    System.clearProperty(RequestClient.BASE_URL_PROPERTY);
  }

  /** Runs the main looper until the last row is no longer generating; returns the rows. */
  static List<ChatMessageInfo> awaitAnswer(ConversationViewModel model) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      List<ChatMessageInfo> rows = model.getMessages().getValue();
      if (rows != null && !rows.isEmpty() && !model.isGenerating()
          && !"generating".equals(rows.get(rows.size() - 1).getState())) {
        return rows;
      }
      Thread.sleep(10);
    }
    throw new AssertionError("no answer");
  }

  static List<ConversationHistory> stored(String roleId) throws Exception {
    // Runs the history read on a new single-thread executor and blocks on get, so the read never
    // happens on the test thread.
    return Executors.newSingleThreadExecutor().submit(() -> MessageManager.INSTANCE.history(roleId)).get();
  }

  private ConversationViewModel model() {
    ConversationViewModel model = new ConversationViewModel();
    model.setRole(ROLE);
    return model;
  }

  @Test
  public void wronglySignedRequestIsRefusedAndNoNetworkSendsNothing() throws Exception {
    ConversationViewModel model = model();
    assertTrue(model.sendMessage("hi"));
    // The first send is accepted and starts generating; a second send before the answer arrives
    // returns false.
    assertFalse("a second send while generating is refused", model.sendMessage("again"));
    ChatMessageInfo refused = last(awaitAnswer(model));
    assertEquals("fail", refused.getState());
    // 401 is the code for the refused signature, so the row shows failureText(401).
    assertEquals(ConversationViewModel.Companion.failureText(401), refused.getMessageItems().get(0).getContent());

    // The request count is taken before going offline; an equal count afterwards proves the
    // offline send reached no backend.
    int requests = backend.received().size();
    ConnectivityManager cm = (ConnectivityManager) BaseApplication.getAppContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network, the next send fails on the device side.
    shadowOf(cm).setActiveNetworkInfo(null);
    model.sendMessage("still there?");
    ChatMessageInfo offline = last(awaitAnswer(model));
    assertEquals(ConversationViewModel.Companion.failureText(-17), offline.getMessageItems().get(0).getContent());
    assertEquals(requests, backend.received().size());
  }

  private static ChatMessageInfo last(List<ChatMessageInfo> rows) {
    return rows.get(rows.size() - 1);
  }
}
