/*
 * Builds a VK API request for downloadedGames.getPaidStatus, parsing the JSON reply into the
 * wrapped paid-status type and unwrapping it via CybeNia(); user_id is sent only when non-null.
 */
package DrasaRa

import com.google.gson.reflect.TypeToken
import com.vk.api.sdk.requests.VKRequest
import com.vk.dto.common.id.UserId
import com.vk.sdk.api.BiFemtoTionServer_2
import com.vk.sdk.api.GsonHolder
import com.vk.sdk.api.NewApiRequest

class InfraHydroList_2 {

    object TeraTransZooAD_2 {
        const val InfraHydroList = 0L
    }

    /**
     * Returns the paid status
     *
     * @param user_id User id, not less than 0. Not sent if null
     */
    fun InfraHydroList(user_id: UserId? = null): VKRequest<SuperMiniIshRetrofit.TeraTransZooAD_2> =
        NewApiRequest("downloadedGames.getPaidStatus") {
            // The parameterized TypeToken keeps the generic argument at runtime, so Gson builds
            // the inner payload as that type rather than as a generic map.
            GsonHolder.TeraTransZooAD.TeraTransZooAD().fromJson<BiFemtoTionServer_2<SuperMiniIshRetrofit.TeraTransZooAD_2>>(
                it,
                TypeToken.getParameterized(BiFemtoTionServer_2::class.java, SuperMiniIshRetrofit.TeraTransZooAD_2::class.java).type
            ).CybeNia()
        }.apply {
            user_id?.let {
                IshIshDeIsmGrand("user_id", it, 0L)
            }
        }

}
