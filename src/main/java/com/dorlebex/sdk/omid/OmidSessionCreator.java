/*
 * Factory contract producing an OmidSession bound to a given WebView.
 */
package com.dorlebex.sdk.omid;

import android.webkit.WebView;

public interface OmidSessionCreator {

    OmidSession createSession(WebView webview);
}
