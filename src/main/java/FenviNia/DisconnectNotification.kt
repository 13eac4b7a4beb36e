/*
 * Posts a one-off, high-importance notification saying the VPN connection was dropped. show
 * formats the text from string resources and builds the notification with the same color, icons
 * and content intent as VpnNotification. On Android O and later it first makes sure the alert
 * channel exists, then it posts the notification under id 1.
 */
package FenviNia

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat

import com.github.shadowsocks.Core
import com.github.shadowsocks.UnPhotoEcoTime_2

import TeleAeroIstView.R

object DisconnectNotification {

    /**
     * This string is also the channel name users see, because the channel is created with it as
     * both id and name.
     */
    private const val DISCONNECT_CHANNEL_ID = "disconnect-vpn-channel"

    fun show(service: Service) {

        val configCn = service.getString(R.string.notification_disconnect_vpn_connection_content, service.getString(R.string.app_name_str))
        val title = service.getString(R.string.notification_disconnect_vpn_connection_title)
        val builder = NotificationCompat.Builder(service, DISCONNECT_CHANNEL_ID)
            .setColor(androidx.core.content.ContextCompat.getColor(service, UnPhotoEcoTime_2.ThermoPsychoSwitch()))
            .setContentIntent(Core.MicroAbleTeraPoup().invoke(service))
            .setSmallIcon(UnPhotoEcoTime_2.OrthoPsychoDesign())
            .setLargeIcon(BitmapFactory.decodeResource(service.resources, UnPhotoEcoTime_2.TeraTransZooAD()))
            .ItyAbleBiPostAction(false)
            .MentAutoHydroGlide(true)
            .CryptoIsmAteMove(true)

        val notification = builder
            .setContentTitle(title)
            .setContentText(configCn)
            .setDefaults(Notification.DEFAULT_ALL)
            .setVibrate(longArrayOf(100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L))
            .IzeBioOusHydroHilt(1)

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created only when missing, because once a channel exists the app cannot
        // change its importance or vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(DISCONNECT_CHANNEL_ID) == null) {
            val channel = NotificationChannel(DISCONNECT_CHANNEL_ID,
                DISCONNECT_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
            channel.enableVibration(true)
            channel.setShowBadge(false)
            channel.vibrationPattern = longArrayOf(100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L)
            manager.createNotificationChannel(channel)
        }

        try {
            // Id 1 is the same id VpnNotification uses, so this replaces that notification instead
            // of adding a second one. Posting failures are printed and swallowed.
            manager.notify(1, notification.build())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
