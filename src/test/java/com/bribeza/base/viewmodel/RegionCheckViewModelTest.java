/*
 * Checks that the region check view model returns the restricted code for an Iran locale and 1 for
 * the US locale. Each check sets the JVM default locale, builds a new view model and polls its
 * result LiveData while draining the main looper.
 */
package com.bribeza.base.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bribeza.cache.storage.CacheStorage;
import com.bribeza.networklibrary.http.librequest.RequestClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RegionCheckViewModelTest {
  private final BackendServer backend = BackendServer.start();
  /**
   * Saved at construction so that tearDown can restore the JVM-wide default locale, which
   * checkFrom changes.
   */
  private final Locale locale = Locale.getDefault();

  @After
  public void tearDown() {
    backend.stop();
    System.clearProperty(RequestClient.BASE_URL_PROPERTY);
    Locale.setDefault(locale);
  }

  /**
   * Sets the default locale before building the view model, calls check, then drains the main
   * looper for up to ten seconds until a value is posted. On a timeout the value stays null, and
   * unboxing it to int throws NullPointerException.
   */
  private int checkFrom(Locale where) throws InterruptedException {
    Locale.setDefault(where);
    RegionCheckViewModel vm = new RegionCheckViewModel(RuntimeEnvironment.getApplication());
    vm.check();
    long end = System.currentTimeMillis() + 10_000;
    while (vm.getCheckResult().getValue() == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return vm.getCheckResult().getValue();
  }

  @Test
  public void restrictedCountriesAreAnsweredWithTheRestrictedCode() throws Exception {
    System.setProperty(RequestClient.BASE_URL_PROPERTY, backend.baseUrl());
    CacheStorage.init(RuntimeEnvironment.getApplication());
    assertEquals(RegionCheckViewModel.CODE_RESTRICTED, checkFrom(new Locale("fa", "IR")));
    assertEquals(1, checkFrom(Locale.US));
  }
}
