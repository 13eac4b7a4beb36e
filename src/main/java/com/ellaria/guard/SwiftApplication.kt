/*
 * Boots the app: startup components, the VPN core, its service connection and the auth provider
 * are set up in every process. Cache, ads, Firebase and the foreground/background ad hooks are set
 * up only in the main process. onCreate drives all of this through setup in a fixed order. The
 * same Core object also supplies the WorkManager configuration and refreshes notification channels
 * when the configuration changes. The single ShadowsocksConnection is handed to other code through
 * a getter.
 */
package com.ellaria.guard

import InHypoGeoInterNative.BypassUrls

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.startup.AppInitializer
import androidx.work.Configuration

import com.blankj.utilcode.util.ProcessUtils
import com.github.shadowsocks.Core
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ellaria.guard.common.auth.AuthManager
import com.ellaria.guard.common.installl.InstallReporter
import com.ellaria.guard.tool.SplashActivity
import com.x.swift.guard.vpn.R
import com.telsavio.handler.hotsplash.HotSplashHelper
import com.telsavio.handler.hotsplash.HotSplashManager
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.auth.AuthConfig
import com.bribeza.base.auth.BaseAuthManager
import com.bribeza.base.base.BaseActivity
import com.bribeza.base.util.LogUtil
import com.bribeza.cache.storage.CacheStorage
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer

class SwiftApplication : BaseApplication(), Configuration.Provider {

    companion object {
        /**
         * Mutable through updateTag; the listener reads it at each callback, so a change also
         * alters later log lines.
         */
        private var tag = SwiftApplication::class.java.simpleName

        fun updateTag(tag: String) {
            SwiftApplication.tag = tag
        }

        fun currentTag(): String {
            return tag
        }
    }

    private val core: Core = Core
    private val shadowsocksConnection = ShadowsocksConnection(true)

    override fun onCreate() {
        super.onCreate()
        setup()
    }

    /**
     * Startup components run first and core/auth last in every process; only the middle step
     * depends on whether this is the main process.
     */
    private fun setup() {
        initStartupComponents()
        // Services below are only started in the main process
        if (ProcessUtils.isMainProcess()) {
            initServices()
        } else {
            onEmptyPath()
        }
        initCoreAndAuth()
    }

    private fun initServices() {
        // One try covers cache, ads and Firebase, so if an earlier call throws, the later ones
        // here are skipped, but the hot-splash listener below is still registered.
        try {
            CacheStorage.init(this)
            AdStarter.start(applicationContext)
            FirebaseApp.initializeApp(this).also {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        HotSplashManager.register(
            this,
            object : HotSplashManager.Listener {
                // Ads are restarted on every foreground event, while tracking and the hot-splash
                // ad are limited to BaseActivity screens other than SplashActivity.
                override fun onForeground(activity: Activity) {
                    LogUtil.d(tag, "AppFrontBackHelper onFront")

                    AdStarter.start(this@SwiftApplication)

                    if (activity is BaseActivity && SplashActivity::class.java.isInstance(activity).not()) {
                        RewardHelper.Tracker.track(activity)
                        HotSplashHelper.showAd(activity as AppCompatActivity, false)
                    }
                }

                override fun onBackground() {
                    LogUtil.d(tag, "AppFrontBackHelper onBack")

                    HotSplashHelper.reset()
                }
            }
        )
    }

    private fun initStartupComponents() {
        CryptoAction.Config.setEnabled(false)
        AppInitializer.getInstance(this)
            .initializeComponent(YoloRepositoryHttpInitializer::class.java)

        StartupWorkers.Setup.start()

        InstallReporter.report()
    }

    private fun initCoreAndAuth() {
        LogUtil.setDebugEnabled(false)
        InstallReporter.report()

        // configureCore runs right after this, against the initialised core.
        core.init(
            this,
            HomeActivity::class,
            packageName
        )
        configureCore()
        // Screens without a connection of their own (the connected summary) poll traffic through it.
        shadowsocksConnection.connect(this, null)

        BaseAuthManager.setAuthProvider(AuthManager.newInstance())
    }

    private fun configureCore() {
        core.configure(
            R.color.color_363647,
            R.mipmap.swift_ic_launcher,
            R.mipmap.swift_ic_server_smart,
            R.mipmap.swift_ic_launcher,
            false,
            AuthConfig.isGuest(),
            BypassUrls.getBypassApiUrls(),
            44311,
            2919
        )
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        core.updateNotificationChannels()
    }

    private fun onEmptyPath() {

    }

    /**
     * Returns the one connection created with the application, on which connect was called in
     * initCoreAndAuth, so callers share it.
     */
    fun getShadowsocksConnection() = shadowsocksConnection

    /**
     * Required by Configuration.Provider; WorkManager uses it when it initialises on demand, so
     * the core decides the worker setup.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        core.workManagerConfiguration
}
