// Stand-in for the VPN core (com.github.shadowsocks.Core), a device-level engine that cannot run
// here. It is a plain state machine Idle -> Connecting -> Connected -> Stopping -> Stopped on the
// main looper. Its connect runs the connection check (HttpsTester) against the backend base URL
// and counts the bytes that moved as the session's traffic; it stores state, connect time, totals
// and the profile in MMKVStore, reports to bound ShadowsocksConnections and ConnectViewModels,
// counts down the force-disconnect time and shows the VPN notification while connected.
package com.github.shadowsocks

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.work.Configuration
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.bg.VpnNotification
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.mvvm.ConnectViewModel
import com.github.shadowsocks.net.HttpsTester
import com.github.shadowsocks.optimizer.ServerOptimizer
import com.github.shadowsocks.preference.MMKVStore
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

object Core {
    /** Connecting lasts at least this long; the connection check must finish by then (or block). */
    private const val CONNECT_DELAY_MS = 1000L
    private const val CHECK_TIMEOUT_MS = 10_000L
    private const val STOP_DELAY_MS = 300L
    private const val TICK_MS = 1000L

    private var application: Application? = null

    /** The application given to init (before init: the running application). */
    val app: Application
        get() = application ?: (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Application).also { application = it }

    /** The activity the VPN notification opens. */
    var configureClass: Class<*>? = null
        private set
    private var pkg: String? = null
    val packageName: String get() = pkg ?: app.packageName

    var notificationColor = 0
        private set
    var notificationIcon = 0
        private set
    var debug = false
        private set
    var guest = false
        private set

    val workManagerConfiguration: Configuration by lazy { Configuration.Builder().build() }

    internal var handler = Handler(Looper.getMainLooper())
        private set
    internal val executor: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "core-stand-in").apply { isDaemon = true }
    }

    /** Current state; written on the main looper only. */
    var state = BaseService.State.Idle
        private set
    /** The profile the core was given last. */
    var profile: Profile? = null
        private set
    private var running = false
    /** Bumped by every start and stop; posted steps of an older session do nothing. */
    private var session = 0

    private val connections = CopyOnWriteArraySet<ShadowsocksConnection>()
    private val viewModels = CopyOnWriteArraySet<ConnectViewModel>()

    private var txTotal = 0L
    private var rxTotal = 0L
    private var lastTx = 0L
    private var lastRx = 0L
    private var lastPublishAt = 0L

    /** Seconds left before the core disconnects by itself; -1 while no limit was set. */
    var remainingSeconds = -1L
        private set
    /** When the time left runs out (elapsedRealtime, ms); set while connected. */
    private var deadline = 0L
    private var ticking = false

    internal val service = object : IShadowsocksService {
        override fun getState(): Int = state.ordinal
    }

    /** Called once at the application's start: the core starts afresh, Idle, nothing bound. */
    fun init(app: Application, configureClass: KClass<out Any>, pkg: String) {
        handler.removeCallbacksAndMessages(null)
        handler = Handler(Looper.getMainLooper())
        application = app
        this.configureClass = configureClass.java
        this.pkg = pkg
        session++
        running = false
        ticking = false
        state = BaseService.State.Idle
        profile = null
        remainingSeconds = -1L
        connections.clear()
        viewModels.clear()
        txTotal = 0L
        rxTotal = 0L
        ServerOptimizer.clearServerScores()
    }

    fun configure(
        notificationColor: Int, notificationIcon: Int, smartIcon: Int, largeIcon: Int,
        debug: Boolean, guest: Boolean, bypassUrls: List<String>, portProxy: Int, portLocalDns: Int,
    ) {
        this.notificationColor = notificationColor
        this.notificationIcon = notificationIcon
        this.debug = debug
        this.guest = guest
    }

    fun updateNotificationChannels() = VpnNotification.createChannel(app)

    /** Starts the VPN with this profile; ignored while it is already running. */
    fun connectVpnService(profile: Profile) {
        if (!running) start(profile)
    }

    /** Switches a running VPN to this profile (Connecting, then Connected); starts it otherwise. */
    fun reloadVpnService(profile: Profile) = start(profile)

    fun delayReloadVpnService(profile: Profile, delayMs: Long) {
        val expected = session
        handler.postDelayed({ if (session == expected) reloadVpnService(profile) }, delayMs)
    }

    /** Stopping, then Stopped; ignored when not running. */
    fun stopService() {
        if (!running) return
        running = false
        val current = ++session
        handler.post {
            if (current != session) return@post
            stopTicking()
            changeState(BaseService.State.Stopping)
            handler.postDelayed({
                if (current != session) return@postDelayed
                VpnNotification.cancel(app)
                changeState(BaseService.State.Stopped)
            }, STOP_DELAY_MS)
        }
    }

    /** The connected time left; at 0 the core reports time-up and stops. */
    fun setForceDisconnectTimeInSecond(seconds: Long) {
        handler.post {
            remainingSeconds = maxOf(0L, seconds)
            deadline = SystemClock.elapsedRealtime() + remainingSeconds * 1000L
            viewModels.forEach { it.onTimeChanged(remainingSeconds) }
            if (state == BaseService.State.Connected) {
                VpnNotification.show(app)
                if (remainingSeconds == 0L) timeUp()
            }
        }
    }

    private fun start(profile: Profile) {
        running = true
        val current = ++session
        this.profile = profile
        MMKVStore.INSTANCE.setCurrentProfile(profile)
        // The connection check through the new session is the first traffic it carries.
        val check: Future<HttpsTester.Probe> = executor.submit<HttpsTester.Probe> { HttpsTester.probe() }
        handler.post {
            if (current != session) return@post
            stopTicking()
            resetTraffic()
            changeState(BaseService.State.Connecting)
            handler.postDelayed({
                if (current != session) return@postDelayed
                val probe = try {
                    check.get(CHECK_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                } catch (e: Exception) {
                    null
                }
                if (probe != null) addTraffic(probe.sent, probe.received)
                MMKVStore.INSTANCE.setConnectStartTime(System.currentTimeMillis())
                publishTraffic()
                changeState(BaseService.State.Connected)
                VpnNotification.show(app)
                if (remainingSeconds == 0L) timeUp() else startTicking()
            }, CONNECT_DELAY_MS)
        }
    }

    private fun changeState(newState: BaseService.State, msg: String? = null) {
        state = newState
        MMKVStore.INSTANCE.setVpnState(newState)
        val name = profile?.name
        connections.forEach { it.callback?.stateChanged(newState, name, msg) }
        viewModels.forEach { it.onStateChanged(newState, name, msg) }
    }

    private fun timeUp() {
        stopTicking()
        viewModels.forEach { it.onTimeUp() }
        stopService()
    }

    private val tick = object : Runnable {
        override fun run() {
            if (!ticking) return
            if (remainingSeconds > 0) {
                remainingSeconds = maxOf(0L, (deadline - SystemClock.elapsedRealtime() + 999L) / 1000L)
                viewModels.forEach { it.onTimeChanged(remainingSeconds) }
            }
            if (connections.any { it.bandwidthTimeout > 0 }) publishTraffic()
            VpnNotification.show(app)
            if (remainingSeconds == 0L) {
                ticking = false
                timeUp()
            } else {
                handler.postDelayed(this, TICK_MS)
            }
        }
    }

    private fun startTicking() {
        if (ticking) return
        ticking = true
        deadline = SystemClock.elapsedRealtime() + remainingSeconds * 1000L
        handler.postDelayed(tick, TICK_MS)
    }

    private fun stopTicking() {
        ticking = false
        handler.removeCallbacks(tick)
    }

    private fun resetTraffic() {
        txTotal = 0L
        rxTotal = 0L
        lastTx = 0L
        lastRx = 0L
        lastPublishAt = SystemClock.elapsedRealtime()
        MMKVStore.INSTANCE.setTxTotal(0L)
        MMKVStore.INSTANCE.setRxTotal(0L)
    }

    /** Bytes that went through the core; called on the main looper. */
    internal fun addTraffic(sent: Long, received: Long) {
        txTotal += sent
        rxTotal += received
        MMKVStore.INSTANCE.setTxTotal(txTotal)
        MMKVStore.INSTANCE.setRxTotal(rxTotal)
    }

    /** Totals, and rates over the time since the last report. */
    private fun publishTraffic() {
        val now = SystemClock.elapsedRealtime()
        val elapsed = maxOf(1L, now - lastPublishAt)
        val stats = TrafficStats(
            txRate = (txTotal - lastTx) * 1000L / elapsed,
            rxRate = (rxTotal - lastRx) * 1000L / elapsed,
            txTotal = txTotal,
            rxTotal = rxTotal,
        )
        lastTx = txTotal
        lastRx = rxTotal
        lastPublishAt = now
        val name = profile?.name
        connections.forEach { it.callback?.trafficUpdated(stats) }
        viewModels.forEach { it.onTrafficUpdated(name, stats) }
    }

    internal fun bind(connection: ShadowsocksConnection) {
        connections.add(connection)
        handler.post {
            if (!connections.contains(connection)) return@post
            connection.callback?.onServiceConnected(service)
            viewModels.forEach { it.onServiceConnected(service) }
        }
    }

    internal fun unbind(connection: ShadowsocksConnection) {
        connections.remove(connection)
    }

    internal fun register(viewModel: ConnectViewModel) {
        viewModels.add(viewModel)
    }

    internal fun unregister(viewModel: ConnectViewModel) {
        viewModels.remove(viewModel)
    }
}
