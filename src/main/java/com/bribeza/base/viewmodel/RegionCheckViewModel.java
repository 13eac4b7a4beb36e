/*
 * Builds a RegionCheckRequest from the signed-in account, the default locale and the SIM, then
 * posts it to the region-check endpoint. On a successful reply with a body, it publishes the
 * reply's code through getCheckResult. Each check() call sends a new request, and each answer that
 * arrives through the request client's callback replaces the previous value of result.
 */
package com.bribeza.base.viewmodel;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.bribeza.networklibrary.http.librequest.RequestClient;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import InHypoGeoInterNative.ApiUrls;

/**
 * Region restriction check: sends the device's country, SIM country and language with the
 * account to the backend and posts the code it answers (CODE_WHITELISTED, CODE_RESTRICTED, or
 * another code when the region is allowed for now). A failed request posts nothing.
 */
public class RegionCheckViewModel extends AndroidViewModel {
  /** The account may use every region from now on. */
  public static final int CODE_WHITELISTED = 0;
  /** The app may not be used from this region. */
  public static final int CODE_RESTRICTED = 9;

  /**
   * Holds the last code received; it has no value until the first successful answer.
   */
  private final MutableLiveData<Integer> result = new MutableLiveData<>();

  public RegionCheckViewModel(@NonNull Application application) {
    super(application);
  }

  public LiveData<Integer> getCheckResult() {
    return result;
  }

  public void check() {
    RegionCheckRequest request = new RegionCheckRequest();
    User user = BaseAuthManager.getCurrentUser();
    // Without a signed-in user, uid and token stay unset and the request carries only the locale
    // and SIM fields.
    if (user != null) {
      request.uid = user.getUid();
      request.token = user.getToken();
    }
    request.country = Locale.getDefault().getCountry();
    request.language = Locale.getDefault().getLanguage();
    TelephonyManager tm =
        (TelephonyManager) getApplication().getSystemService(Context.TELEPHONY_SERVICE);
    // The SIM's ISO code is upper-cased with Locale.US so it has the same form as
    // Locale.getCountry(), e.g. "us" becomes "US"; with no telephony service the field is an empty
    // string.
    request.simCountry = tm == null ? "" : tm.getSimCountryIso().toUpperCase(Locale.US);
    RequestClient.getInstance().post(ApiUrls.REGION_CHECK_URL, request, RegionCheckResponse.class,
        task -> {
          RegionCheckResponse response = task.getResult();
          if (task.isSuccessful() && response != null) {
            result.setValue(response.code);
          }
        });
  }

  static class RegionCheckRequest extends BaseRequest {
    @SerializedName("country")
    String country;
    @SerializedName("sim_country")
    String simCountry;
    @SerializedName("language")
    String language;
  }

  static class RegionCheckResponse {
    /**
     * Gson builds the response through the default constructor, so this initializer runs; a reply
     * without a code field therefore posts -1, which is neither CODE_WHITELISTED nor
     * CODE_RESTRICTED.
     */
    @SerializedName("code")
    int code = -1;
  }
}
