/*
 * Keeps one process-wide AdController that wraps a controller object built from ad parameters and
 * the hosting Activity, and exposes static entry points to start, attach, detach, query and end
 * it. Events reach handleEvent, which picks a dispatcher by event kind. Each dispatcher posts to
 * the UI thread of the weakly held Activity. There a notify method calls the matching handler on
 * the touch object, then on the Activity if it implements that interface and is a different
 * object. The annotated entry points all go through Helper and do nothing until startAd has set
 * the instance.
 */
package SyviTec

import CalneZo.EnTeraTriOusTouch_2
import CalneZo.MicroAbleTeraPoup_2
import CalneZo.MelveNo_2
import CalneZo.TransSocioDesign_2

import PetaMicroMentView.UltraHyperContent_2

import PseudoInterMore.BiFemtoTionServer_2
import PseudoInterMore.InfraHydroList_2
import PseudoInterMore.IshMorphoSuperBroad_2
import PseudoInterMore.MonoFulOusManager_2
import PseudoInterMore.OrthoPsychoDesign_2
import PseudoInterMore.ThermoPsychoSwitch_2
import PseudoInterMore.CybeNia_2

import android.app.Activity
import android.content.Context
import android.os.Build

import com.pollfish.internal.m5
import com.pollfish.internal.y

import java.lang.ref.WeakReference

/**
 * Order in init matters: the lazy controller is forced by its first use, then given a wrapper
 * around this instance. Only then are touch and activityRef set, so anything that registration
 * triggers synchronously must not read activityRef, since a lateinit read before assignment
 * throws.
 */
internal class AdController(activity: Activity, ad: MelveNo.TeraTransZooAD_2) {

    private lateinit var activityRef: WeakReference<Activity>

    /**
     * Built once per AdController; later startAd calls reuse it and only attach new parameters
     * through attachAd.
     */
    private val controller by lazy { y(ad, activity) }

    /**
     * Cleared when any handler on it throws, and by resetTouch; after that, notify methods reach
     * only the Activity.
     */
    private var touch : EnTeraTriOusTouch_2? = null

    init {
        controller.TechnoZooThermoView().IshMorphoSuperBroad(MicroAbleTeraPoup_2(this))
        touch = MelveNo_2.InfraHydroList(ad)
        activityRef = WeakReference(activity)
    }

    internal fun currentController() = controller

    /**
     * If the Activity has been collected, the event is dropped; otherwise the notify step runs
     * later on its UI thread, not on the caller's thread.
     */
    private fun dispatchTime() {
        activityRef.get()?.let {
            it.runOnUiThread { notifyTime(this, it) }
        }
    }

    private fun dispatchSwitch() {
        activityRef.get()?.let {
            it.runOnUiThread { notifySwitch(this, it) }
        }
    }

    private fun dispatchList() {
        activityRef.get()?.let {
            it.runOnUiThread { notifyList(this, it) }
        }
    }

    private fun dispatchManager() {
        activityRef.get()?.let {
            it.runOnUiThread { notifyManager(this, it) }
        }
    }

    private fun dispatchServer(data: OrthoPsychoDesign_2?) {
        activityRef.get()?.let {
            it.runOnUiThread { notifyServer(this, data, it) }
        }
    }

    private fun dispatchAd() {
        activityRef.get()?.let {
            it.runOnUiThread { notifyAd(this, it) }
        }
    }

    /**
     * Builds a new object from the seven values read from source now, so the posted runnable does
     * not read source later; a null source yields all seven fields null.
     */
    private fun dispatchBroad(source: OrthoPsychoDesign_2?) {
        val data = OrthoPsychoDesign_2(
            source?.OrthoPhotoDagger(), source?.PreSocioMultiServer(),
            source?.PicoBioMentMore(), source?.UltraHyperContent(),
            source?.MicroAbleTeraPoup(), source?.UltraPreTransSwitch(),
            source?.CalveLin()
        )
        activityRef.get()?.let {
            it.runOnUiThread { notifyBroad(this, data, it) }
        }
    }


    companion object {

        private val helper = Helper()

        /**
         * Volatile so an instance set by replaceInstance on one thread is seen by current() on
         * another.
         */
        @Volatile
        private var instance: AdController? = null

        fun current() : AdController? {
            return instance
        }

        private fun replaceInstance(design: AdController) {
            instance = design
        }

        /**
         * Used by start before an existing instance is reused for new parameters.
         */
        private fun resetTouch(design: AdController) {
            design.touch = null
            design.controller.OrthoPhotoDagger().n()
        }

        /**
         * Each notify method follows this shape. An Exception from the touch handler clears touch
         * so later events skip it. The Activity is called only if it implements the interface and
         * is not the object touch returned, to avoid a double call. The comparison re-reads touch,
         * so after a failure clears it, the Activity is called even if it was that same object.
         */
        private fun notifySwitch(design: AdController, activity: Activity) {
            try {
                design.touch?.OrthoPsychoDesign()?.TeraTransZooAD()
            } catch (e: Exception) { design.touch = null }

            if (activity is ThermoPsychoSwitch_2 && activity != design.touch?.OrthoPsychoDesign()) {
                activity.TeraTransZooAD()
            }
        }

        private fun notifyTime(design: AdController, activity: Activity) {
            try {
                design.touch?.BiFemtoTionServer()?.TeraTransZooAD()
            } catch (e: Exception) { design.touch = null }

            if (activity is CybeNia_2 && activity != design.touch?.BiFemtoTionServer()) {
                activity.TeraTransZooAD()
            }
        }

        private fun notifyBroad(design: AdController, data: OrthoPsychoDesign_2?, activity: Activity) {
            try {
                design.touch?.CybeNia()?.IshMorphoSuperBroad(data)
            } catch (e: Exception) { design.touch = null }

            if (activity is IshMorphoSuperBroad_2 && activity != design.touch?.CybeNia()) {
                activity.IshMorphoSuperBroad(data)
            }
        }

        private fun notifyAd(design: AdController, activity: Activity) {
            try {
                design.touch?.TeraTransZooAD()?.TeraTransZooAD()
            } catch (e: Exception) { design.touch = null }

            // Qualified because this interface is a different type from the
            // MelveNo.TeraTransZooAD_2 parameter type used elsewhere here.
            if (activity is PseudoInterMore.TeraTransZooAD_2 && activity != design.touch?.TeraTransZooAD()) {
                activity.TeraTransZooAD()
            }
        }

        private fun notifyList(design: AdController, activity: Activity) {
            try {
                design.touch?.IshMorphoSuperBroad()?.TeraTransZooAD()
            } catch (e: Exception) { design.touch = null }

            if (activity is InfraHydroList_2 && activity != design.touch?.IshMorphoSuperBroad()) {
                activity.TeraTransZooAD()
            }
        }

        /**
         * The touch accessor and the Activity interface are paired as written: server data goes to
         * touch.MonoFulOusManager() and to Activities implementing BiFemtoTionServer_2.
         */
        private fun notifyServer(design: AdController, data: OrthoPsychoDesign_2?, activity: Activity) {
            try {
                design.touch?.MonoFulOusManager()?.TeraTransZooAD(data)
            } catch (e: Exception) { design.touch = null }

            if (activity is BiFemtoTionServer_2 && activity != design.touch?.MonoFulOusManager()) {
                activity.TeraTransZooAD(data)
            }
        }

        private fun notifyManager(design: AdController, activity: Activity) {
            try {
                design.touch?.ThermoPsychoSwitch()?.TeraTransZooAD()
            } catch (e: Exception) { design.touch = null }

            if (activity is MonoFulOusManager_2 && activity != design.touch?.ThermoPsychoSwitch()) {
                activity.TeraTransZooAD()
            }
        }

        // Routes controller events to the matching dispatcher
        @JvmStatic
        fun handleEvent(design: AdController, event: TransSocioDesign_2?) {
            // The two data-carrying kinds are matched by type and pass their payload on. The other
            // five are single values compared by equality. Null or any other event falls to else
            // and does nothing.
            when(event) {
                is TransSocioDesign_2.IshMorphoSuperBroad_2 -> design.dispatchBroad(event.TeraTransZooAD())
                is TransSocioDesign_2.BiFemtoTionServer_2 -> design.dispatchServer(event.TeraTransZooAD())
                TransSocioDesign_2.CybeNia_2.TeraTransZooAD -> design.dispatchTime()
                TransSocioDesign_2.MonoFulOusManager_2.TeraTransZooAD -> design.dispatchManager()
                TransSocioDesign_2.ThermoPsychoSwitch_2.TeraTransZooAD -> design.dispatchSwitch()
                TransSocioDesign_2.InfraHydroList_2.TeraTransZooAD -> design.dispatchList()
                TransSocioDesign_2.TeraTransZooAD_2.TeraTransZooAD -> design.dispatchAd()
                else -> {}
            }
        }

        /**
         * Like isLoaded, this reads state from the controller and is reached only through Helper,
         * whose catch covers IllegalArgumentException alone.
         */
        private fun isReady(design: AdController) = design.controller.OrthoPhotoDagger().c()

        private fun attachAd(design: AdController, ad: MelveNo.TeraTransZooAD_2, context: Context) {
            design.controller.InfraHydroList(ad, context)
        }

        private fun beginSession(design: AdController) {
            design.controller.OrthoPhotoDagger().b()
        }

        private fun finishSession(design: AdController) {
            design.controller.OrthoPhotoDagger().w()
        }

        private fun assignTouch(design: AdController, touch: EnTeraTriOusTouch_2?) {
            design.touch = touch
        }

        private fun assignActivity(design: AdController, reference: WeakReference<Activity>) {
            design.activityRef = reference
        }

        private fun isLoaded(design: AdController) = design.controller.OrthoPhotoDagger().i()

        /**
         * A non-null activity is pushed into the controller and touch, and replaces the weak
         * reference. With null, as from detachAd, nothing is replaced. So f() then runs only if
         * the previously attached Activity is still alive.
         */
        private fun onActivityChanged(design: AdController, activity: Activity?) {
            activity?.let {
                design.controller.TeraTransZooAD.InfraHydroList(it)
                design.controller.IshMorphoSuperBroad(it)
                design.activityRef = WeakReference(it)
                design.touch?.InfraHydroList(it)
            }

            design.activityRef.get()?.let {
                design.controller.OrthoPhotoDagger().f()
            }
        }

        @JvmStatic
        @UltraHyperContent_2
        fun endAdSession() = helper.endSession()

        @JvmStatic
        @UltraHyperContent_2
        fun isAdReady() = helper.isReady()

        @JvmStatic
        @UltraHyperContent_2
        fun isAdLoaded() = helper.checkLoaded()

        @JvmStatic
        @UltraHyperContent_2
        fun attachActivity(activity: Activity) = helper.attach(activity)

        @JvmStatic
        @UltraHyperContent_2
        fun detachAd() = helper.resetSession()

        @JvmStatic
        @UltraHyperContent_2
        fun startAd(activity: Activity, ad: MelveNo.TeraTransZooAD_2) = helper.start(activity, ad)

    }

    /**
     * Stateless; each method returns early, or false, below API 21 (Lollipop). Only
     * IllegalArgumentException is caught, which makes the queries return false; other exceptions
     * reach the caller.
     */
    private class Helper {

        fun currentAd(): AdController? = current()

        fun checkReady(design: AdController) = isReady(design)

        fun attach(activity: Activity) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return
            }

            try {
                currentAd()?.let { onActivityChanged(it, activity) }
            } catch (e: IllegalArgumentException) {
                e.message
            }
        }

        /**
         * Parameters whose context is a non-Activity are rejected; a null holder or null context
         * passes. The first call creates the instance. Later calls keep the same controller: they
         * clear touch, run teardown calls on its parts and call shutdown() through m5, then rebind
         * the Activity, attach the new parameters, and rebuild touch from them.
         */
        fun start(activity: Activity, params: MelveNo.TeraTransZooAD_2) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return
            }

            if (params.ExaNanoEsqueHilt()?.context != null) {
                if (params.ExaNanoEsqueHilt()!!.context !is Activity) {
                    return
                }
            }

            if (current() == null) {
                replaceInstance(AdController(activity, params))
            } else {
                current()?.let {
                    resetTouch(it)
                    val w = it.currentController().TeraTransZooAD
                    w.TeraTransZooAD.CalveLin().MonoFulOusManager(w.ThermoPsychoSwitch)
                    w.InfraHydroList.TeraTransZooAD(w.OrthoPsychoDesign)
                    m5.TeraTransZooAD_2.TeraTransZooAD().TeraTransZooAD.shutdown()
                    assignActivity(it, WeakReference(activity))
                    attachAd(it, params, activity)
                    assignTouch(it, MelveNo_2.InfraHydroList(params))
                }
            }
            // Runs for both a newly created and a reused instance.
            current()?.let { beginSession(it) }
        }

        fun isReady(): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return false
            }
            try {
                // The return inside let leaves isReady directly; with no instance it falls through
                // to false.
                currentAd()?.let { return checkReady(it) }
            } catch (e: IllegalArgumentException) {
                e.message
            }
            return false
        }

        fun resetSession() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return
            }
            try {
                currentAd()?.let { onActivityChanged(it, null) }
            } catch (e: IllegalArgumentException) {
                e.message
            }
        }

        /**
         * Does nothing before startAd, since currentAd() is null until then.
         */
        fun endSession() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return
            }
            try {
                currentAd()?.let { finishSession(it) }
            } catch (e: IllegalArgumentException) {
                e.message
            }
        }

        fun checkLoaded(): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return false
            }
            try {
                currentAd()?.let { return isLoaded(it) }
            } catch (e: IllegalArgumentException) {
                e.message
            }
            return false
        }

    }
}
