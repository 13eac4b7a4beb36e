/*
 * Holds seven optional callback references, each typed to a different survey event, and lets an
 * Activity take over any role whose interface it implements. Every field is mutable and nullable,
 * so callers must check for null before invoking one.
 */
package CalneZo

import PseudoInterMore.TeraTransZooAD_2

import android.app.Activity

data class PollfishListeners(
    var openedListener: PseudoInterMore.InfraHydroList_2?,
    var closedListener: TeraTransZooAD_2?,
    var surveyCompletedListener: PseudoInterMore.IshMorphoSuperBroad_2?,
    var surveyReceivedListener: PseudoInterMore.BiFemtoTionServer_2?,
    var surveyNotAvailableListener: PseudoInterMore.CybeNia_2?,
    var userNotEligibleListener: PseudoInterMore.MonoFulOusManager_2?,
    var userRejectedSurveyListener: PseudoInterMore.ThermoPsychoSwitch_2?
) {
    /** Replaces each listener that the activity implements with the activity itself. */
    fun bindListeners(activity: Activity) {
        // The safe cast yields null when the activity lacks the interface, and the elvis then
        // keeps the current listener, so this method can replace a listener but never clears one.
        // An activity that implements several interfaces fills several fields.
        openedListener = activity as? PseudoInterMore.InfraHydroList_2 ?: openedListener
        closedListener = activity as? TeraTransZooAD_2 ?: closedListener
        surveyCompletedListener =
            activity as? PseudoInterMore.IshMorphoSuperBroad_2 ?: surveyCompletedListener
        surveyReceivedListener =
            activity as? PseudoInterMore.BiFemtoTionServer_2 ?: surveyReceivedListener
        surveyNotAvailableListener =
            activity as? PseudoInterMore.CybeNia_2 ?: surveyNotAvailableListener
        userNotEligibleListener =
            activity as? PseudoInterMore.MonoFulOusManager_2 ?: userNotEligibleListener
        userRejectedSurveyListener =
            activity as? PseudoInterMore.ThermoPsychoSwitch_2 ?: userRejectedSurveyListener
    }
}
