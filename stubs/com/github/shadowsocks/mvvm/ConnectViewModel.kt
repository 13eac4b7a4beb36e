// Stand-in for the VPN core's view model (com.github.shadowsocks.mvvm.ConnectViewModel): what the
// core stand-in (Core) reports, as LiveData for a screen; each instance gets the events that occur
// while it exists.
package com.github.shadowsocks.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.shadowsocks.Core
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.bg.BaseService

class ConnectViewModel : ViewModel() {
    private val _stateData = MutableLiveData<Triple<BaseService.State, String?, String?>>()
    private val _connectedData = MutableLiveData<Boolean>()
    private val _trafficData = MutableLiveData<Pair<String?, TrafficStats>>()
    private val _timeData = MutableLiveData<Long>()
    private val _timeUpData = MutableLiveData<Boolean>()
    private val _serviceConnectedData = MutableLiveData<IShadowsocksService>()
    private val _serviceDisconnectedData = MutableLiveData<Boolean>()
    private val _binderDiedData = MutableLiveData<Boolean>()

    /** (state, profile name, error message) on every state change. */
    val stateData: LiveData<Triple<BaseService.State, String?, String?>> get() = _stateData
    /** true on Connected, false on Stopped. */
    val connectedData: LiveData<Boolean> get() = _connectedData
    /** (profile name, traffic) at connect and on each poll. */
    val trafficData: LiveData<Pair<String?, TrafficStats>> get() = _trafficData
    /** Seconds left before the force-disconnect. */
    val timeData: LiveData<Long> get() = _timeData
    /** true when the force-disconnect time ran out (the core then stops). */
    val timeUpData: LiveData<Boolean> get() = _timeUpData
    /** The core's service, each time a ShadowsocksConnection binds. */
    val serviceConnectedData: LiveData<IShadowsocksService> get() = _serviceConnectedData
    /** The service went away without an unbind (the stand-in's service never does). */
    val serviceDisconnectedData: LiveData<Boolean> get() = _serviceDisconnectedData
    /** The service's process died (the stand-in's service never does). */
    val binderDiedData: LiveData<Boolean> get() = _binderDiedData

    init {
        Core.register(this)
    }

    override fun onCleared() {
        Core.unregister(this)
    }

    internal fun onStateChanged(state: BaseService.State, profileName: String?, msg: String?) {
        _stateData.value = Triple(state, profileName, msg)
        if (state == BaseService.State.Connected) _connectedData.value = true
        if (state == BaseService.State.Stopped) _connectedData.value = false
    }

    internal fun onTrafficUpdated(profileName: String?, stats: TrafficStats) {
        _trafficData.value = Pair(profileName, stats)
    }

    internal fun onTimeChanged(seconds: Long) {
        _timeData.value = seconds
    }

    internal fun onTimeUp() {
        _timeUpData.value = true
    }

    internal fun onServiceConnected(service: IShadowsocksService) {
        _serviceConnectedData.value = service
    }
}
