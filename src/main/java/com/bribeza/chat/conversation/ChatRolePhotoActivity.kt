/*
 * Shows the image at the "url" extra, fitted to the screen, and closes on a tap; start is the way
 * in and fills that extra.
 */
package com.bribeza.chat.conversation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.bribeza.chat.base.CommonActivity
import com.bumptech.glide.Glide

/** A role's photo on its own screen. */
class ChatRolePhotoActivity : CommonActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        setContentView(image)
        // Glide.with(image) ties the load to the view, so it is cleared when the view goes away.
        Glide.with(image).load(intent.getStringExtra("url")).into(image)
        image.setOnClickListener { finish() }
    }

    companion object {
        fun start(activity: Activity, url: String, roleId: String, from: String) {
            activity.startActivity(Intent(activity, ChatRolePhotoActivity::class.java)
                .putExtra("url", url).putExtra("role_id", roleId).putExtra("from", from))
        }
    }
}
