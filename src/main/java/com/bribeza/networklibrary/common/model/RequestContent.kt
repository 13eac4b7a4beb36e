/*
 * Flattens any mix of objects into one string-keyed map. Each item is serialized to JSON with Gson
 * and read back as a TreeMap, then merged in order, so a later item overwrites an earlier item's
 * value for the same key. Builder only collects items, and build does all the conversion.
 * createWithDeviceInfo fills a DeviceParams from device, app, user and install providers. It adds
 * that first, then the caller's items, then any ad source result.
 */
package com.bribeza.networklibrary.common.model

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.bribeza.networklibrary.common.util.DeviceInfo
import com.bribeza.networklibrary.common.util.InstallInfoProvider
import com.bribeza.networklibrary.common.util.NetworkTypeUtil
import com.bribeza.networklibrary.common.util.UserInfoProvider
import java.util.TreeMap

class RequestContent : LinkedHashMap<String, Any> {
    /**
     * Private, so instances come only from Builder or the companion factories.
     */
    private constructor(capacity: Int = 16) : super(capacity)

    class Builder {
        private var items: MutableList<Any>? = null
        // Creates the backing list on first access, so items is never read as null here.
        private val itemList: MutableList<Any>
            get() {
                if (items == null) {
                    items = mutableListOf()
                }
                return items!!
            }

        // Adds the arguments in the order given, which decides which item wins on a key clash.
        fun addParams(vararg otherItems: Any): Builder {
            itemList.addAll(otherItems.toList())
            return this
        }

        fun add(item: Any): Builder {
            itemList.add(item)
            return this
        }

        fun build(): RequestContent {
            val newMap = RequestContent()
            if (itemList.isNotEmpty()) {
                for (item in itemList) {
                    // If conversion or putAll throws, that item adds nothing and the loop goes on.
                    // For example, {b:"1", a:"x"} followed by {a:"y"} yields a="y", b="1". Key a
                    // keeps its first position because LinkedHashMap keeps the original insertion
                    // slot when a value is replaced.
                    val result = runCatching {
                        newMap.putAll(
                            GsonUtils.fromJson(
                                GsonUtils.toJson(item),
                                typeToken().type
                            )
                        )
                    }.onFailure { it.printStackTrace() }
                    if (item is DeviceParams) {
                        // Walks every key already in the map, including keys from items merged
                        // before the DeviceParams.
                        newMap.keys.forEach {
                            if (newMap[it] is String && (newMap[it] as String).isEmpty()) {
                                newMap[it] = ""
                            }
                        }
                    }
                    result.onFailure {
                        it.printStackTrace()
                    }
                }
            }
            return newMap
        }
    }


    companion object {
        /**
         * The anonymous subclass keeps the generic TreeMap type for Gson, so each item's keys
         * arrive sorted.
         */
        private fun typeToken(): TypeToken<TreeMap<String, Any>> {
            return object : TypeToken<TreeMap<String, Any>>() {}
        }

        /**
         * Builds a map from the given items alone, with no device fields.
         */
        fun create(vararg otherItems: Any): RequestContent {
            return Builder().addParams(*otherItems).build()
        }


        fun createWithDeviceInfo(vararg otherItems: Any): RequestContent {
            val deviceParams = DeviceParams()
            val context = Utils.getApp()
            val builder = Builder()
            deviceParams.uniqueId = DeviceInfo.getUniqueID(context)
            deviceParams.advertisingId = DeviceInfo.getAdvertisingId(context)
            deviceParams.networkType = NetworkTypeUtil.networkType(context)
            deviceParams.mnc = DeviceInfo.getMnc(context)
            deviceParams.osRegionCodeLang = DeviceInfo.getOSRegionCodeLang(context)
            deviceParams.appVersionName = AppUtils.getAppVersionName()
            deviceParams.rooted = DeviceInfo.isRooted
            deviceParams.appPackageName = AppUtils.getAppPackageName()
            deviceParams.screenSize = DeviceInfo.screenSize(context)
            deviceParams.cpuInfo = DeviceInfo.cpuInfo
            deviceParams.brand = Build.BRAND
            deviceParams.model = Build.MODEL
            deviceParams.release = Build.VERSION.RELEASE
            // uid and token are set only when user info exists; otherwise they keep DeviceParams'
            // own values.
            UserInfoProvider.userInfo()?.let { userInfo ->
                deviceParams.uid = userInfo.uid
                deviceParams.token = userInfo.token
            }
            InstallInfoProvider.installBean()?.let { installBean ->
                if (installBean.utmSource.isNullOrEmpty()) {
                    deviceParams.utmSource = InstallInfoProvider.defaultUtmSource()
                } else {
                    deviceParams.utmSource = installBean.utmSource
                    deviceParams.utmCampaign = installBean.utmCampaign
                    deviceParams.utmMedium = installBean.utmMedium
                    deviceParams.utmContent = installBean.utmContent
                    deviceParams.utmCountry = installBean.utmCountry
                    deviceParams.utmCreativeId = installBean.utmCreativeId
                }
            }
            // Device params go first, so caller items with the same keys override them.
            builder.add(deviceParams).addParams(*otherItems)
            // Added last, and only when load returns non-null. The default source adds nothing.
            AdProvider.source().load()?.let { builder.add(it) }
            return builder.build()
        }
    }


}
