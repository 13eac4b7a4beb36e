/*
 * Tests the key-value storage facades on the Robolectric application. Values written through
 * KvStorage and YoloCacheStorage must survive a second CacheStorage.init. An object written with
 * the secure flag must not appear in readable form in the "yolo_cache" preferences. Removed and
 * unset keys must return their defaults, and a key without a recognised prefix must throw
 * IllegalArgumentException.
 */
package com.bribeza.cache.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.bribeza.base.auth.bean.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KvStorageTest {
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // Initialised before each test so that the facades have a context to work with.
    CacheStorage.init(app);
  }

  @Test
  public void valuesPutThroughTheFacadeReadBackThroughANewInstance() {
    User user = new User();
    user.setUid("10000042");
    KvStorage.put("sp_key_app_user_connect_count", 3);
    YoloCacheStorage.put("sp_key_app_connected_rest_time", 5400000L);
    KvStorage.putObject("sp_key_auth_user", user, true);
    KvStorage.put("file_key_hosts", new ArrayList<>(Arrays.asList("a.example", "b.example")));

    // Calling init a second time makes the reads below go through storage that was set up afresh,
    // as it would be after a restart.
    CacheStorage.init(app);

    assertEquals(3, KvStorage.getInt("sp_key_app_user_connect_count", 0));
    assertEquals(5400000L, YoloCacheStorage.getLong("sp_key_app_connected_rest_time", 0L));
    assertEquals("10000042", KvStorage.getObject("sp_key_auth_user", null, User.class).getUid());
    // Uses the raw List class, so the stored strings must come back as a list equal to the
    // original order and contents.
    List<String> hosts = KvStorage.getObject("file_key_hosts", null, List.class);
    assertEquals(Arrays.asList("a.example", "b.example"), hosts);
  }

  @Test
  public void secureValuesAreNotStoredInClearAndRemovedKeysGiveTheDefault() {
    User user = new User();
    user.setUid("uid-in-clear?");
    KvStorage.putObject("sp_key_secret", user, true);
    // Reads the raw preference value directly, bypassing the facade; the "" default keeps contains
    // working when nothing is stored under that key.
    String raw = app.getSharedPreferences("yolo_cache", Context.MODE_PRIVATE)
        .getString("sp_key_secret", "");
    assertFalse(raw.contains("uid-in-clear?"));

    assertTrue(KvStorage.remove("sp_key_secret"));
    assertNull(KvStorage.getObject("sp_key_secret", null, User.class));
    assertTrue(KvStorage.getBoolean("sp_key_never_set", true));
  }

  @Test
  public void keysWithoutAStoragePrefixAreRefused() {
    // A bare key such as "token", with no prefix like sp_key_ or file_key_, is refused at put
    // time.
    assertThrows(IllegalArgumentException.class, () -> KvStorage.put("token", "x"));
  }
}
