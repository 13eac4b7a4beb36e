/*
 * Shows the ongoing notification for the running VPN service. Its title is built from the app
 * name, and its text is one of eight idle messages picked at random. show builds it the same way
 * as DisconnectNotification. On Android O and later it then ensures the low-importance channel
 * exists and calls startForeground, while older versions only post the notification through
 * NotificationManager.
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

object VpnNotification {
    /**
     * This runs on every show. Creating a channel whose id already exists keeps its importance and
     * the settings the user has changed.
     */
    private fun createChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(NotificationChannel("service-vpn", "service-vpn", NotificationManager.IMPORTANCE_LOW).apply {
                // Private visibility hides the message text on a secure lock screen.
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                setShowBadge(false)
            })
        }
    }

    fun show(service: Service) {
        val idleTexts = arrayOf(
            R.string.notification_idle_text_1,
            R.string.notification_idle_text_2,
            R.string.notification_idle_text_3,
            R.string.notification_idle_text_4,
            R.string.notification_idle_text_5,
            R.string.notification_idle_text_6,
            R.string.notification_idle_text_7,
            R.string.notification_idle_text_8
        )
        // pick one of the idle texts at random
        val id = idleTexts[idleTexts.indices.random()]
        val configCn = service.getString(id)
        val title = service.getString(R.string.notification_idle_title, service.getString(R.string.app_name_str))

        val builder = NotificationCompat.Builder(service, "service-vpn")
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
            .IzeBioOusHydroHilt(1)

        // Before O the service is never put in the foreground; the notification is only posted
        // with the same id 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(service)
            try {
                // Any failure here is printed and swallowed, so show returns normally even when
                // the service could not be made foreground.
                service.startForeground(1, notification.build())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            try {
                val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.notify(1, notification.build())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
