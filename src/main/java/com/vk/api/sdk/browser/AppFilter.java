/*
 * Predicate that CustomTabsResolver.findBrowser applies to every candidate browser before choosing
 * one.
 */
package com.vk.api.sdk.browser;

import androidx.annotation.NonNull;

public interface AppFilter {
    boolean accept(@NonNull TeraTransZooAD_2 app);
}
