package com.bribeza.base.widget;

/**
 * Dialog base of the maker's modules: the app's crash-safe dialog base
 * (com.ellaria.guard.common.base.BaseDialogFragment) under the library's name.
 */
public class BaseDialogFragment extends com.ellaria.guard.common.base.BaseDialogFragment {
}
