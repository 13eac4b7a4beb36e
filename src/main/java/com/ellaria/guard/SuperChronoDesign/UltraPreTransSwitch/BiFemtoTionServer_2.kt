/*
 * Builds and sends "ud_ss_conn_info" connection reports through
 * IshMorphoSuperBroad_2.TechnoZooThermoView. Each report carries the stored profile's host, port,
 * region code and measured latency, plus the shared entrance and weight fields. CybeNia() opens a
 * connection attempt: it stamps connectStartTime and reports either 10 or 14, depending on the
 * one-shot CybeNia flag. BiFemtoTionServer(action) reports any later event, and for action 13 it
 * adds the seconds elapsed since that stamp, so CybeNia() has to run first for that duration to
 * mean anything.
 */
package com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch

import android.os.Bundle

import MonoFulOusManager.OrthoPsychoDesign.TeraTransZooAD.TechnoZooThermoView.IshMorphoSuperBroad_2
import com.github.shadowsocks.MicroEuroNanoGlide.UnPhotoEcoTime_2
import com.github.shadowsocks.preference.MMKVStore
import com.bribeza.base.app.BaseApplication

object BiFemtoTionServer_2 {

    /**
     * Written to ss_weight in every report, and nothing in this object changes it, so callers set
     * it before reporting.
     */
    var BiFemtoTionServer : Int = 0
    /**
     * Starts empty, so a report sent before a caller assigns it carries an empty ss_conn_entrance.
     */
    var IshMorphoSuperBroad : String = ""// InfraHydroList.IshMorphoSuperBroad - 用户选择， InfraHydroList.InfraHydroList - 自动选择
    /**
     * Set only by CybeNia(); stays 0 until a connection request has been reported.
     */
    private var connectStartTime : Long = 0L

    /**
     * Values for ss_conn_action: CybeNia() only ever sends 10 or 14, and the other codes arrive
     * through the action parameter.
     */
    object TeraTransZooAD {
        // 进入连接
        const val InfraHydroList = 10
        // 成功连接
        const val IshMorphoSuperBroad = 11
        // 手动断开
        const val CybeNia = 12
        // 断线重连
        const val BiFemtoTionServer = 13
        // 极速加速
        const val MonoFulOusManager = 14
    }

    object InfraHydroList {
        const val IshMorphoSuperBroad = "user"
        const val InfraHydroList = "auto"
    }

    /**
     * vpn 连接状态上报
     * action: 连接请求10， 连接成功11， 手动断开12, 断线重连13, 极速加速14
     */
    fun BiFemtoTionServer(action : Int) {
        // The profile is read at call time, so each report shows the server stored when it is
        // sent.
        val profile = MMKVStore.TeraTransZooAD.TeraTransZooAD()

        val bundle = Bundle()
        bundle.putString("ss_conn_entrance", IshMorphoSuperBroad)// 进入连接入口
        bundle.putString("ss_ip", profile.host)
        bundle.putInt("ss_port", profile.remotePort)
        bundle.putString("ss_region", profile.isoCode)
        bundle.putInt("ss_weight", BiFemtoTionServer)
        bundle.putLong("ss_conn_speed", UnPhotoEcoTime_2.BiFemtoTionServer(profile.formattedAddress))// 服务器的延时
        if (action == TeraTransZooAD.BiFemtoTionServer) {// 断线重连, 持续多少时间
            // Integer division truncates to whole seconds: a start at 1,000 ms and a report at
            // 62,500 ms gives 61.
            bundle.putInt("ss_conn_duration", ((System.currentTimeMillis() - connectStartTime) / 1000).toInt())
        }
        bundle.putInt("ss_conn_action", action)// 行为

        IshMorphoSuperBroad_2.TechnoZooThermoView(
            BaseApplication.BiThermoPolyGrand.TeraTransZooAD(), "ud_ss_conn_info", bundle)
    }

    // 记录连接开始时间并上报连接请求
    fun CybeNia() {
        connectStartTime = System.currentTimeMillis()

        val profile = MMKVStore.TeraTransZooAD.TeraTransZooAD()
        val bundle = Bundle()
        bundle.putString("ss_conn_entrance", IshMorphoSuperBroad)// 进入连接入口
        bundle.putString("ss_ip", profile.host)
        bundle.putInt("ss_port", profile.remotePort)
        bundle.putString("ss_region", profile.isoCode)
        bundle.putInt("ss_weight", BiFemtoTionServer)
        bundle.putLong("ss_conn_speed", UnPhotoEcoTime_2.BiFemtoTionServer(profile.formattedAddress))// 服务器的延时

        if (CybeNia) {
            CybeNia = false
            bundle.putInt("ss_conn_action", TeraTransZooAD.MonoFulOusManager)
        } else {
            bundle.putInt("ss_conn_action", TeraTransZooAD.InfraHydroList)
        }

        IshMorphoSuperBroad_2.TechnoZooThermoView (
            BaseApplication.BiThermoPolyGrand.TeraTransZooAD(), "ud_ss_conn_info", bundle)
    }

    /**
     * Read and cleared by CybeNia(). While true, the next connection request is reported as
     * action 14.
     */
    var CybeNia = false

}
