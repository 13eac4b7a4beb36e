/*
 * Adapts a lambda to PermissionUtils.SimpleCallback; it runs only when permission is granted, and
 * denial does nothing.
 */
package com.bribeza.chat.conversation.fragment

import com.blankj.utilcode.util.PermissionUtils

/**
 * Permission callback wrapper
 */
class PermissionCallback internal constructor(private val function: () -> Unit) : PermissionUtils.SimpleCallback {
    override fun onGranted() { function() }
    override fun onDenied() {}
}
