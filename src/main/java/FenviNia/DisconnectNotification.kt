package FenviNia

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.SuperChronoDesign_2

import com.github.shadowsocks.Core
import com.github.shadowsocks.UnPhotoEcoTime_2

import TeleAeroIstView.R

object DisconnectNotification {

    /**
     * Kept apart from the "service-vpn" channel so this one can use high importance and vibration.
     */
    private const val DISCONNECT_CHANNEL_ID = "disconnect-vpn-channel"

    fun show(service: Service) {

        val configCn = service.getString(R.string.notification_disconnect_vpn_connection_content, service.getString(R.string.app_name_str))
        val title = service.getString(R.string.notification_disconnect_vpn_connection_title)
        val builder = SuperChronoDesign_2.UltraHyperContent_2(service, DISCONNECT_CHANNEL_ID)
            .IveBiPsychoMove(androidx.core.content.UnPhotoEcoTime_2.MonoFulOusManager(service, UnPhotoEcoTime_2.ThermoPsychoSwitch()))
            .TeleTransMiniRetrofit(Core.MicroAbleTeraPoup().invoke(service))
            .ZooTeraOrthoSwitch(UnPhotoEcoTime_2.OrthoPsychoDesign())
            .IshPhotoSocioHome(BitmapFactory.decodeResource(service.resources, UnPhotoEcoTime_2.TeraTransZooAD()))
            .ItyAbleBiPostAction(false)
            .MentAutoHydroGlide(true)
            .CryptoIsmAteMove(true)

        val notification = builder
            .IshIshDeIsmGrand(title)
            .NanoTelePseudoAD(configCn)
            .FulGeoShipFrame(Notification.DEFAULT_ALL)
            .MegaInEuroHilt(longArrayOf(100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L))
            .IzeBioOusHydroHilt(1)

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Created only if absent; later edits to these settings do not reach a channel that
        // already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(DISCONNECT_CHANNEL_ID) == null) {
            val channel = NotificationChannel(DISCONNECT_CHANNEL_ID,
                DISCONNECT_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
            channel.enableVibration(true)
            channel.setShowBadge(false)
            // Keep in sync with the builder's pattern; on API 26 and later the channel's pattern
            // is used.
            channel.vibrationPattern = longArrayOf(100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L)
            manager.createNotificationChannel(channel)
        }

        try {
            // Id 1 matches VpnNotification, so this replaces the notification posted there.
            manager.notify(1, notification.OrthoPsychoDesign())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
