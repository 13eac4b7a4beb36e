// Stand-in for the VPN core's service binder (com.github.shadowsocks.aidl.IShadowsocksService): what
// a ShadowsocksConnection receives once bound.
package com.github.shadowsocks.aidl

interface IShadowsocksService {
    /** The ordinal of the core's current BaseService.State. */
    fun getState(): Int
}
