/*
 * Manages loading, caching and listener notification for one ad type code. The constructor calls
 * initPlatforms, which builds the platform list from the remote config entries that fetchAdItems
 * picks for that code, using the subclass's createPlatform for each entry. It also registers a
 * config-change callback that runs refreshPlatforms. canLoadAd gates new requests on SDK
 * permission, a 500 ms gap since lastRequestTime and a cache limit. isCacheFull and hasAvailableAd
 * also prune invalid ads from the shared loadedAds list. Listeners added with addListener receive
 * load and failure events from dispatchEvent and dispatchStatus.
 */
package com.telsavio.telsavio.ad.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.AdSdk;
import com.telsavio.telsavio.ad.bean.AdBean;
import com.telsavio.telsavio.ad.platform.BaseAdPlatform;
import com.telsavio.telsavio.cloud.AdConfigManager;
import com.telsavio.telsavio.cloud.bean.AdCloudConfig;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告加载和展示的管理基类
 */
public abstract class BaseAdManager<T extends AdBean> {

    /**广告平台*/
    List<BaseAdPlatform> platforms;
    /**广告事件集合*/
    public List<LannoTo.AdLoadListener> listeners;
    /**
     * canLoadAd compares this timestamp with the current time. It starts at 0, so the first check
     * always passes that gap test.
     */
    long lastRequestTime;
    /**广告类型**/
    private int adType;
    /**当前已加载的广告列表**/
    public List<AdBean> loadedAds;

    /**
     * adType is assigned before initPlatforms because fetchAdItems reads it. initPlatforms runs
     * during super construction, so a subclass's createPlatform executes before that subclass's
     * own field initializers and constructor body.
     */
    BaseAdManager(int adType) {
        this.adType = adType;
        initPlatforms();
    }
    /**缓存超出限制**/
    private boolean isCacheFull(Context context) {
        // A null or empty list means the cache is not full, and no lock is taken in that case.
        if(loadedAds == null || loadedAds.size()==0)
            return false;
        synchronized (loadedAds) {
            Iterator<AdBean> iterator = loadedAds.iterator();
            int size = 0;
            // Also prunes the cache: each ad that fails isValid is released with false
            // and removed before counting.
            while(iterator.hasNext()){
                AdBean ad = iterator.next();
                if(!ad.isValid(context)){
                    ad.release(context,false);
                    iterator.remove();
                    continue;
                }
                // Only ads whose getAdType() is 100001 count toward the limit; other
                // types stay cached but are ignored.
                if(ad.getAdType()!= 100001)
                    continue;
                size++;
            }
            // For example, with a limit of 3, two valid type-100001 ads and one ad of another
            // type, size is 2 and the cache is not full.
            return size >= getCacheLimit();
        }
    }
    /**
     * The checks run in order and stop at the first failure: SDK permission, platform list
     * present, request throttle, then cache limit.
     */
    public boolean canLoadAd(Context context) {
        if (!AdSdk.canRequestAds()) {
            return false;
        }
        // An empty list makes initPlatforms re-read the config. Only a null list is rejected
        // below, so an empty list still passes.
        if (platforms == null || platforms.size() == 0) {
            initPlatforms();
        }
        if (platforms == null) {
            return false;
        }

        // 请求过于频繁
        if (System.currentTimeMillis() - lastRequestTime < 500) {
            return false;
        }
        if (isCacheFull(context)) {
            return false;
        }
        return true;
    }

    public int getCacheLimit(){

        // The limit comes from the global config's ad max cache count, and isCacheFull compares
        // the counted ads against it.
        return AdConfigManager.getInstance().getConfig().getAdMaxCacheCount();
    }
    public abstract void releaseAds(@NonNull Context context);


    /**
     * 加载广告
     * @param context
     * @param loadSource
     * @param adListener
     */
    public void loadAd(@NonNull Context context, String loadSource, LannoTo.AdShowListener adListener) {
        // The ad is created by the subclass and shown at once. This path never adds anything to
        // loadedAds.
        if (!AdSdk.canRequestAds())
            return;
        T ad = createAd(context);
        if (ad != null) {
            ad.show(context, loadSource, adListener);
        }
    }

    /**
     * Releases the given ad with the isShow flag and removes it under the list lock. When
     * loadedAds is null or empty, the ad is not released at all.
     */
    public void releaseAd(Context context,AdBean ad,boolean isShow) {
        if(loadedAds == null || loadedAds.size()==0)
            return;
        synchronized (loadedAds) {
            if(loadedAds.size() > 0){
                ad.release(context,isShow);
                loadedAds.remove(ad);
            }
        }
    }
    /**
     * 是否有可用的广告
     *
     * @return ture  是
     */
    public boolean hasAvailableAd(@NonNull Context context) {
        // Stops at the first valid ad. Invalid ads met before it are released with false and
        // removed, and any ads after it are left unchecked.
        if(loadedAds != null && loadedAds.size()!=0) {
            Iterator<AdBean> iterator = loadedAds.iterator();
            while(iterator.hasNext()){
                AdBean ad = iterator.next();
                if(ad.isValid(context))
                    return true;
                ad.release(context,false);
                iterator.remove();
            }
        }
        return false;
    }

    /**
     * 创建广告
     */
    public abstract T createAd(@NonNull Context context);

    /**
     * 初始化广告平台
     */
    public void initPlatforms() {
        if (!AdSdk.canRequestAds())
            return;
        // The list is built only when it is absent or empty. Duplicate platforms are dropped
        // according to the platform's contains/equals.
        if (platforms == null || platforms.size()==0) {
            platforms = new CopyOnWriteArrayList<>();
            List<AdCloudMeta> items = fetchAdItems(adType);
            // An empty config leaves an empty list, which lets canLoadAd retry initialization
            // later.
            if(items == null || items.size()==0)
                return;
            for (AdCloudMeta config : items) {
                BaseAdPlatform platform = createPlatform(config);
                if (platform == null) {
                    continue;
                }
                if (!platforms.contains(platform)) {
                    platforms.add(platform);
                }
            }
        }
        //远端配置变更的通知
        AdConfigManager.getInstance().addListener(new PelnoDex.OnProgressListener<AdCloudConfig>() {
            @Override
            public void onProgress(AdCloudConfig... args) {
                refreshPlatforms();
            }
        });
    }
    /**
     * Returning null makes initPlatforms and refreshPlatforms skip that config entry.
     */
    public abstract BaseAdPlatform createPlatform(AdCloudMeta config);

    public void removeListener( LannoTo.AdLoadListener listener) {
        if(listeners == null)
            return;
        // Removal happens under the list's own lock, the same lock addListener uses.
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }

    /**
     * 填充事件
     * @param context
     * @param ad
     * @param type
     * @param errorCode
     */
    void dispatchEvent(Context context,AdBean ad,String type,int errorCode){
        if(listeners == null)
            return;
        // Dispatch iterates over a snapshot, so a listener may add or remove listeners during the
        // callback without disturbing this loop.
        CopyOnWriteArrayList<LannoTo.AdLoadListener>  mListeners = new CopyOnWriteArrayList<>(listeners);
        for (LannoTo.AdLoadListener listener:mListeners) {
            listener.onAdLoaded(context,ad,type,errorCode);
        }

    }
    /**
     * 填充状态
     * @param context
     * @param event
     * @param type
     * @param loadSource
     * @param weakReference
     * @param loadTime
     */
    void dispatchStatus(Context context,String event,String type,int loadSource,String weakReference,String loadTime){
        if(listeners == null)
            return;
        CopyOnWriteArrayList<LannoTo.AdLoadListener>  mListeners = new CopyOnWriteArrayList<>(listeners);
        for (LannoTo.AdLoadListener listener:mListeners) {
            listener.onAdLoadFailed(context,event,type,loadSource,weakReference,loadTime);
        }

    }
    public void addListener( LannoTo.AdLoadListener listener) {
        if (listeners == null) {
            // The list is created lazily as a synchronized list, and a listener already present is
            // not added again.
            listeners = Collections.synchronizedList(new ArrayList<LannoTo.AdLoadListener>());
        }
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
        }

    }

    /**
     * 刷新平台
     */
    public void refreshPlatforms() {
        // When the config returns no entries, the existing platforms are kept unchanged.
        List<AdCloudMeta> items = fetchAdItems(adType);
        if(items == null || items.size()==0)
            return;
        ArrayList<BaseAdPlatform> originPlatfroms =new ArrayList<>();
        for (AdCloudMeta config : items) {
            BaseAdPlatform platform = createPlatform(config);
            if (platform == null) {
                continue;
            }
            if (!originPlatfroms.contains(platform)) {
                originPlatfroms.add(platform);
            }
        }
        int sameNum = 0;
        // A new platform whose getAdUnitId matches an existing one is swapped for the
        // existing instance, which moves to the end. With existing [A,B] and new [A',C], the list
        // becomes [C,A] and sameNum is 1.
        for (BaseAdPlatform platfrom : platforms) {
            for (BaseAdPlatform subPlatform : originPlatfroms) {
                if (subPlatform.getAdUnitId()
                        .equals(platfrom.getAdUnitId())) {
                    originPlatfroms.remove(subPlatform);
                    originPlatfroms.add(platfrom);
                    sameNum++;
                    break;
                }
            }
        }
        // sameNum equals both sizes only when every old and every new platform matched by ad unit
        // ID. For example, [A,B] against [A',B'] gives 2, 2 and 2, so the list and its instances
        // stay as they are.
        if (sameNum == originPlatfroms.size() && sameNum == platforms.size()) {
            return;
        }
        // Otherwise the list is replaced in place, so code holding this CopyOnWriteArrayList sees
        // the new contents.
        platforms.clear();
        platforms.addAll(originPlatfroms);
    }

    public List<AdCloudMeta> fetchAdItems(int adType) {
        List<AdCloudMeta> adItems = null;
        // Each type code selects one config list. Any other code returns null, which leaves no
        // platforms.
        switch (adType){
            case 100000:
                adItems = AdConfigManager.getInstance().getConfig().getCommonInterstitial();
                break;
            case 110000:
                adItems = AdConfigManager.getInstance().getConfig().getExtraInterstitial();
                break;
            case 200000:
                adItems = AdConfigManager.getInstance().getConfig().getCommonReward();
                break;
            case 300000:
                adItems = AdConfigManager.getInstance().getConfig().getExtraReward();
                break;
            default:break;
        }
        return adItems;
    }
}
