/*
 * Initialises the util library with the application before BaseActivity's onCreate runs, so code
 * there and in subclasses can already use it.
 */
package com.bribeza.chat.base

import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.bribeza.base.base.BaseActivity

/** Base of the chat's activities: the util library the chat's code calls is set up first. */
open class CommonActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.init(application)
        super.onCreate(savedInstanceState)
    }
}
