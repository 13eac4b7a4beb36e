/*
 * Checks that a new auth manager signs in a guest against the test backend and stores the user. It
 * also checks that a second manager reads the same uid from storage, with only one backend request
 * made in total.
 */
package com.bribeza.base.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bribeza.base.auth.bean.User;
import com.bribeza.cache.storage.CacheStorage;
import com.bribeza.networklibrary.http.librequest.RequestClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BaseAuthManagerTest {
  /**
   * One backend is started per test instance and stopped in tearDown; its URL is put into the
   * request client's base property.
   */
  private final BackendServer backend = BackendServer.start();

  @After
  public void tearDown() {
    backend.stop();
    System.clearProperty(RequestClient.BASE_URL_PROPERTY);
  }

  @Test
  public void guestSignInIsSavedAndReadByTheNextManager() throws Exception {
    System.setProperty(RequestClient.BASE_URL_PROPERTY, backend.baseUrl());
    CacheStorage.init(RuntimeEnvironment.getApplication());
    BaseAuthManager manager = new BaseAuthManager();
    AtomicInteger changes = new AtomicInteger();
    manager.addAuthStateListener(changes::incrementAndGet);

    manager.initUserInfo();
    // Polls for up to ten seconds, draining the paused main looper on each pass so that posted
    // listener calls can run.
    long end = System.currentTimeMillis() + 10_000;
    while (changes.get() == 0 && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }

    User user = manager.currentUser();
    assertNotNull(user);
    assertEquals(user.getUid(), new BaseAuthManager().currentUser().getUid());
    // Exactly one request is allowed, which shows the second manager's user came from storage and
    // not from the network.
    assertEquals(1, backend.received().size());
  }
}
