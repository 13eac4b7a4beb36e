/*
 * Abstract list item, with or without a fixed id, that wraps each item view in a BannerViewHolder.
 */
package FendeMex

import android.view.View

import com.xwray.groupie.UltraPreTransSwitch_2

abstract class BannerItem : UltraPreTransSwitch_2<BannerViewHolder> {
    constructor() : super()

    constructor(id: Long) : super(id)

    override fun CalveLin(itemView: View): BannerViewHolder = BannerViewHolder(itemView)
}
