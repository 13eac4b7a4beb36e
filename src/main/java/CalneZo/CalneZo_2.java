/*
 * Declares the bridge that script in a web page calls into: methods marked @JavascriptInterface
 * become callable from JavaScript once an object implementing this interface is added to a
 * WebView. The page passes strings for keys, values and consent data, and gets strings back from
 * getFromServer() and getDeviceInfo().
 */
package CalneZo;

import android.webkit.JavascriptInterface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CalneZo_2 extends FyPostIveHyperServer_2 {
    @NotNull
    @JavascriptInterface
    String getFromServer();
    @JavascriptInterface
    void sendToServer(@NotNull String key, @NotNull String value, boolean isNumber);
    @JavascriptInterface
    void textFieldFocus();
    @JavascriptInterface
    void textFieldUnFocus();
    @JavascriptInterface
    void setSurveyCompleted();
    @JavascriptInterface
    void setSurveyCompleted(@Nullable String key);
    @JavascriptInterface
    void openWebsite(@NotNull String key);
    @JavascriptInterface
    void openWebsiteInWebview(@NotNull String key);
    @JavascriptInterface
    void userRejectedSurvey();
    @JavascriptInterface
    void userNotEligible();
    @JavascriptInterface
    void webViewLoaded();
    @JavascriptInterface
    @NotNull
    String getDeviceInfo();
    @JavascriptInterface
    void showToastMsg(@NotNull String key);
    void b();
    @JavascriptInterface
    void close();
    @JavascriptInterface
    void openWeb();
    void d();
    @JavascriptInterface
    void sentDataOfUserConsentToServer(@NotNull String aaid, @NotNull String consentData);
    @JavascriptInterface
    void sentDataOfUserConsentToServer(@NotNull String aaid, @NotNull String consentData, @NotNull String key);
    @JavascriptInterface
    void hideMediationViews();
    @JavascriptInterface
    void notifyVideoEnd();
    void e();
    @JavascriptInterface
    void closeAndNoShow();
    @JavascriptInterface
    void noSurveyFound();
}
