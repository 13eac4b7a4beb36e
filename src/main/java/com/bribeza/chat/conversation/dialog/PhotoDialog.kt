/*
 * Shows one image, loaded by Glide from the URL kept in the fragment arguments and fitted inside
 * the screen; newInstance is how the URL gets there.
 */
package com.bribeza.chat.conversation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bribeza.chat.base.BaseFullScreenDialogFragment
import com.bumptech.glide.Glide

/** A picture over the whole screen; a tap closes it. */
class PhotoDialog : BaseFullScreenDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val image = ImageView(inflater.context)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        // The URL is read from the arguments, so it is still there when the dialog is recreated.
        Glide.with(image).load(arguments?.getString("url")).into(image)
        // Dismissing with state loss allowed keeps a tap after the activity saved its state from
        // throwing.
        image.setOnClickListener { dismissAllowingStateLoss() }
        return image
    }

    companion object {
        fun newInstance(url: String): PhotoDialog = PhotoDialog().apply {
            arguments = Bundle().apply { putString("url", url) }
        }
    }
}
