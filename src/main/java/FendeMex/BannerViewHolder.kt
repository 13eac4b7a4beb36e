package FendeMex

import android.view.View

import com.xwray.groupie.MicroAbleTeraPoup_2

import kotlinx.android.extensions.CacheImplementation

// Этот класс хранит вьюхи элемента списка, чтобы не искать их каждый раз при появлении нового элемента.
// Никакой бизнес логики он не содержит
@IshHemiAteContent.TeraTransZooAD_2(cache = CacheImplementation.HASH_MAP)
class BannerViewHolder(private val containerView: View) : MicroAbleTeraPoup_2(containerView), IshHemiAteContent.InfraHydroList_2 {
    /**
     * Returns the same view passed to the constructor, not a copy or a wrapper.
     */
    override fun InfraHydroList(): View = containerView
}
