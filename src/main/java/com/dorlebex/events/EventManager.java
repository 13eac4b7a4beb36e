/*
 * Builds analytics events and sends each one as a single-event batch. A process-wide instance is
 * created on the first getInstance call, and it loads its log level, developer id and session id
 * either from the supplied settings or from shared preferences, then resolves an install referral.
 * Every public logging method fills an EventParams and passes it to logEventInternal. That method
 * drops events above the configured level, stamps common fields, pairs the event with freshly
 * built device info and hands the batch to EventSender. Timed events wait in a map keyed by id
 * between startTimedEvent and endTimedEvent.
 */
package com.dorlebex.events;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.WindowManager;

import com.dorlebex.sdk.api.Dorlebex;
import com.dorlebex.sdk.api.general.utils.SDKLogger;
import com.dorlebex.sdk.api.general.utils.ScreenUtils;
import com.dorlebex.sdk.api.general.utils.SdkDeviceUtils;
import com.dorlebex.sdk.api.general.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public class EventManager {
    private static final int MAX_QUEUE_LENGTH = 10;
    private static final int MAX_RETRY_COUNT = 8;
    public static final String LOG_LEVEL_KEY = "log_level";
    public static final String LAST_SESSION_ID_KEY = "last_session_id";
    private static final int MAX_EVENT_NAME_LENGTH = 20;
    /**
     * Level used by the sponsored and organic helpers, and the fallback level when neither
     * settings nor preferences give one; it is public and non-final, so it starts at 0 and may be
     * reassigned.
     */
    public static int DEFAULT_LOG_LEVEL;
    /**
     * Content clicks are only sent when the configured level is at least 1, because
     * logEventInternal keeps only events whose level is at most logLevel.
     */
    public static int CONTENT_CLICK_LOG_LEVEL = 1;
    private static final int MAX_PARAM_COUNT = 21;
    private static final int MAX_KEY_LENGTH = 20;
    private static final String OS_TYPE = "Android";
    public static final String PREFS_NAME = "events_shared_preferences";
    public static int autoRenewAd = 0;
    private static final int MAX_BATCH_SIZE = 10;
    private static final int MAX_STORED_EVENTS = 50;
    private static final int MAX_PENDING_EVENTS = 10;
    private static Utils.StaticHandler handler = null;
    private static final String FAILED_SYNC_MESSAGE = "Failed server syncing event.";
    /**
     * Threshold set in init: an event goes out only when its level is less than or equal to this
     * value.
     */
    private int logLevel;
    /**
     * Set in init from settings, or -1 when init had no settings; written on every event as
     * SessionID.
     */
    private long sessionId;
    /**
     * Loaded in init; buildDeviceInfo reloads it from preferences only while it is still null.
     */
    private String developerId;
    /**
     * Install referral from SdkDeviceUtils, replaced by the app's PROPERTY_APPLICATION_REFFERAL
     * string resource when that resource exists; sent as UserRefferal.
     */
    private String referral;
    private static EventManager instance = null;

    /**
     * Pending timed events keyed by a caller-chosen id; startTimedEvent fills it and endTimedEvent
     * clears the entry.
     */
    private SparseArray<EventParams> durationEvents = new SparseArray<>();

    private EventManager() {
    }

    /**
     * Settings only take effect on the call that creates the instance; later calls return the
     * existing instance and ignore both arguments.
     */
    public static EventManager getInstance(Context context, JSONObject settings) {
        if (instance == null) {
            instance = new EventManager();
            instance.init(context, settings);
        }
        return instance;
    }

    /**
     * If this call creates the instance, init runs without settings, so values come from shared
     * preferences and the session id becomes -1.
     */
    public static EventManager getInstance(Context context) {
        if (instance == null) {
            instance = new EventManager();
            instance.init(context, null);
        }
        return instance;
    }

    /**
     * Null arguments are skipped, so their keys are simply absent from the event. SessionID and
     * SdkVersion are always written, creativeId is stored under the key StyleId, and same-named
     * keys already present are overwritten.
     */
    private int addCommonParams(EventParams event, String category, String action, String label, String widgetType, String creativeId) {
        if (category != null)
            event.putString("Category", category);

        if (action != null)
            event.putString("Action", action);

        if (label != null)
            event.putString("Label", label);

        event.putLong("SessionID", this.sessionId);

        if (widgetType != null)
            event.putString("WidgetType", widgetType);

        if (creativeId != null)
            event.putString("StyleId", creativeId);

        event.putString("SdkVersion", Dorlebex.getSDKVersion());

        return 0;
    }

    /**
     * With a null context the result is an empty object. If any lookup throws, the error is logged
     * and the keys put before the failure stay in the returned object, so the result can be
     * partial.
     */
    private JSONObject buildDeviceInfo(Context context) {
        JSONObject deviceParams = new JSONObject();
        if (context != null) {
            try {
                if (developerId == null) {
                    SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, 0);
                    developerId = pref.getString("DeveloperID", "");
                }
                deviceParams.put("UserRefferal", referral);
                deviceParams.put("PackageID", context.getPackageName());
                deviceParams.put("AppVersion", String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName));
                deviceParams.put("AppID", context.getPackageName());
                deviceParams.put("DeveloperID", developerId);
                deviceParams.put("EventVersion", 0);
                deviceParams.put("DeviceType", String.valueOf(Build.DEVICE));
                deviceParams.put("DeviceBrand", String.valueOf(Build.MANUFACTURER));
                deviceParams.put("DeviceModel", String.valueOf(Build.MODEL));
                // Masking screenLayout keeps only the screen size class bits, which are sent as
                // their number.
                deviceParams.put("ScreenType", String.valueOf(context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK));
                deviceParams.put("ScreenSize", String.valueOf(ScreenUtils.getDeviceScreenSizeInInches(context)));
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metrics);
                deviceParams.put("DpiFactor", String.valueOf(metrics.densityDpi));
                deviceParams.put("ScreenW", String.valueOf(SdkDeviceUtils.getScreenSize(context, true)));
                deviceParams.put("ScreenH", String.valueOf(SdkDeviceUtils.getScreenSize(context, false)));
                deviceParams.put("OsType", OS_TYPE);
                deviceParams.put("OsVersion", String.valueOf(Build.VERSION.SDK_INT));
                deviceParams.put("DeviceLang", String.valueOf(Locale.getDefault().getLanguage()));
                deviceParams.put("TimeZone", TimezoneUtils.getTimezone());
                deviceParams.put("EventType", "Device Info");
                deviceParams.put("SdkVersion", Dorlebex.getSDKVersion());

            } catch (Exception e) {
                SDKLogger.printErrorLog("Error when trying to create device params: " +
                        e.getMessage());
            }
        }
        return deviceParams;
    }

    private Handler getHandler() {
        if (handler == null) {
            handler = new Utils.StaticHandler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // do nothing
                }
            };
        }
        return handler;
    }

    /**
     * Synchronized, so concurrent callers build and dispatch one event at a time. With logLevel 1,
     * for example, a level 0 or 1 event is sent and a level 2 event is silently dropped. A null
     * event is replaced by an empty one, and each event is wrapped alone in a new batch with fresh
     * device info. Exceptions while building or sending are caught without logging, and the result
     * is 0 in every case.
     */
    private synchronized int logEventInternal(Context context, String widgetType,
                                              String creativeId, int level, EventParams event, String category,
                                              String action, String label) {
        if (level <= logLevel) {
            if (event == null) {
                event = new EventParams();
            }
            addCommonParams(event, category, action, label, widgetType, creativeId);
            try {
                JSONObject eventInfo = buildDeviceInfo(context);
                EventBatch batch = new EventBatch();
                batch.setDeviceParams(eventInfo);
                ArrayList<EventParams> events = new ArrayList<>();
                events.add(event);
                batch.setEvents(events);
                sendEvents(context, batch);
            } catch (Exception ignored) {

            }
        }
        return 0;
    }

    /**
     * Each batch gets its own EventSender, started with execute.
     */
    private void sendEvents(Context context, EventBatch batch) {
        new EventSender(context, batch).execute();
    }


    /**
     * This overload ignores the internal result, though both overloads end up returning 0.
     */
    public int logEvent(Context context, String widgetType, String creativeId, int level, String category, String action, String label) {
        logEventInternal(context, widgetType, creativeId, level, null, category, action, label);
        return 0;
    }

    public int logEvent(Context context, String widgetType, String creativeId, int level, EventParams event, String category, String action, String label) {
        return logEventInternal(context, widgetType, creativeId, level, event, category, action, label);
    }

    /**
     * The sponsored helpers share one pattern. Item id, advertiser id and index go into the event,
     * the category is Sponsored Content, the campaign name becomes the label, and the level is
     * DEFAULT_LOG_LEVEL. They return -1 only when building the params throws.
     */
    public int logSponsoredInstallEvent(Context context, String creativeId, String widgetType, String campaignName, String campaignIdentifier, String itemId, int itemIndex) {
        try {
            EventParams eventParams = new EventParams();
            eventParams.putString("ItemID", itemId);
            eventParams.putString("AdvertiserID", campaignIdentifier);
            eventParams.putInt("ItemIndex", itemIndex);
            logEventInternal(context, widgetType, creativeId, DEFAULT_LOG_LEVEL, eventParams, "Sponsored Content", "Install Completed", campaignName);
        } catch (Exception e) {
            SDKLogger.printErrorLog("Error on EventManager logImpressionEvent " + e.getMessage());
            return -1;
        }
        return 0;
    }

    public int
    logSponsoredImpressionEvent(Context context, String creativeId, String widgetType, String action, String campaignName, String campaignIdentifier, String itemId, int itemIndex) {
        try {
            EventParams eventParams = new EventParams();
            eventParams.putString("ItemID", itemId);
            eventParams.putString("AdvertiserID", campaignIdentifier);
            eventParams.putInt("ItemIndex", itemIndex);
            logEventInternal(context, widgetType, creativeId, DEFAULT_LOG_LEVEL, eventParams, "Sponsored Content", action, campaignName);
        } catch (Exception e) {
            SDKLogger.printErrorLog("Error on EventManager logImpressionEvent " + e.getMessage());
            return -1;
        }
        return 0;
    }

    public int logSponsoredClickEvent(Context context, String creativeId, String widgetType, String campaignName, String campaignIdentifier, String itemId, int itemIndex) {
        try {
            EventParams eventParams = new EventParams();
            eventParams.putString("ItemID", itemId);
            eventParams.putString("AdvertiserID", campaignIdentifier);
            eventParams.putInt("ItemIndex", itemIndex);
            logEventInternal(context, widgetType, creativeId, DEFAULT_LOG_LEVEL, eventParams, "Sponsored Content", "Click", campaignName);
        } catch (Exception e) {
            SDKLogger.printErrorLog("Error on EventManager logImpressionEvent " + e.getMessage());
            return -1;
        }
        return 0;
    }

    /**
     * Works like the sponsored impression helper but files under Organic Content and adds no
     * AdvertiserID.
     */
    public int logOrganicImpressionEvent(Context context, String creativeId, String widgetType, String action, String campaignName, String itemId, int itemIndex) {
        try {
            EventParams eventParams = new EventParams();
            eventParams.putString("ItemID", itemId);
            eventParams.putInt("ItemIndex", itemIndex);
            logEventInternal(context, widgetType, creativeId, DEFAULT_LOG_LEVEL, eventParams, "Organic Content", action, campaignName);
        } catch (Exception e) {
            SDKLogger.printErrorLog("Error on EventManager logImpressionEvent " + e.getMessage());
            return -1;
        }
        return 0;
    }

    /**
     * Nothing is sent here: the event, whose timestamp was taken in its constructor, waits in
     * durationEvents until endTimedEvent. Reusing an eventId before it ends replaces the earlier
     * pending event.
     */
    public int startTimedEvent(String creativeId, String widgetType, int level, int eventId, String category, String action, String label, String itemId) {
        try {
            EventParams event = new EventParams();
            addCommonParams(event, category, action, label, widgetType, creativeId);
            event.putString("ItemID", itemId);
            event.setLevel(level);
            durationEvents.put(eventId, event);
        } catch (Exception e) {
            SDKLogger.printErrorLog("Error on EventManager logEventWithDuration " + e.getMessage());
        }
        return 0;
    }

    public int endTimedEvent(Context context, String creativeId, String widgetType, int eventId) {
        try {
            EventParams event = durationEvents.get(eventId);
            if (event != null) {
                // Elapsed milliseconds since the event was created, narrowed to int; an event
                // started at 1000 and ended at 3500 gets Duration 2500.
                int duration = (int) (System.currentTimeMillis() - event.getTimestamp());
                event.putInt("Duration", duration);
                // Category, action and label are null here, so the values stored at start are
                // kept. Widget type, style id, session id and SDK version are written again from
                // this call.
                logEventInternal(context, widgetType, creativeId, event.getLevel(), event, null, null, null);
                // Removing the entry after logging makes a second end with the same id do nothing
                // beyond the info log.
                durationEvents.remove(eventId);
            }
            SDKLogger.printInfoLog("activity end event called");
        } catch (Exception e) {
            SDKLogger.printErrorLog("Error on EventManager logEventWithDuration " + e.getMessage());
        }
        return 0;
    }

    /**
     * A caller-supplied event is modified in place, so the caller's object also gains these keys.
     */
    public int logSponsoredConversionEvent(Context context, String widgetType, String creativeId, EventParams event, String campaignName, String campaignIdentifier, String itemId, int itemIndex, int intField, int intField2) {
        try {
            if (event == null) {
                event = new EventParams();
            }

            event.putString("ItemID", itemId);
            event.putString("AdvertiserID", campaignIdentifier);
            event.putInt("ItemIndex", itemIndex);
            event.putInt("intField", intField);
            event.putInt("intField2", intField2);
            logEventInternal(context, widgetType, creativeId, DEFAULT_LOG_LEVEL, event, "Sponsored Content", "Conversion", campaignName);
        } catch (Exception e) {
            SDKLogger.printErrorLog("Error on EventManager logSponsoredConversionEvent " + e.getMessage());
            return -1;
        }
        return 0;
    }

    public int logContentClickEvent(Context context, String creativeId, String widgetType, String action,
                                    String campaignName, String itemId, int itemIndex) {
        EventParams event = new EventParams();
        event.putString("ItemID", itemId);
        event.putInt("ItemIndex", itemIndex);

        return logEventInternal(context, widgetType, creativeId, CONTENT_CLICK_LOG_LEVEL, event,
                "Content Click", action, campaignName);
    }

    /**
     * Attaches one integer under the key intField and otherwise behaves like logEvent.
     */
    public int logEventWithIntField(Context context, String widgetType, String creativeId, int level, String category, String action, String label, int intField) {

        final EventParams event = new EventParams();

        event.putInt("intField", intField);

        return logEventInternal(context, widgetType,
                creativeId, level, event,
                category, action, label);
    }

    /**
     * Called by getInstance on a new instance. With settings, the level and developer id are taken
     * from them and saved to preferences for later runs; without settings, they are read back from
     * those preferences.
     */
    public void init(Context context, JSONObject settings) {
        referral = SdkDeviceUtils.getDeviceReferral(context);
        try {
            // The resource is looked up by name at runtime, so an app can override the referral by
            // defining this string.
            int FLAG_RES = context.getResources().getIdentifier("PROPERTY_APPLICATION_REFFERAL", "string", context.getPackageName());
            if (FLAG_RES != 0) { // 0 means the resource was not found
                referral = context.getString(FLAG_RES);
            }
        } catch (Exception e) {
            // we do nothing
        }

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        try {
            JSONObject params;
            if (settings != null) {
                params = settings;
                this.logLevel = params.optInt(LOG_LEVEL_KEY, DEFAULT_LOG_LEVEL);
                this.developerId = params.optString("DeveloperID", "");
                // optInt reads SessionID as an int and falls back to 0 when the key is missing.
                this.sessionId = params.optInt("SessionID", 0);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(LOG_LEVEL_KEY, logLevel);
                editor.putString("DeveloperID", developerId);
                // apply writes in the background; the fields are already set, so init does not
                // wait for the disk.
                editor.apply();
            } else {
                this.logLevel = prefs.getInt(LOG_LEVEL_KEY, DEFAULT_LOG_LEVEL);
                this.developerId = prefs.getString("DeveloperID", "");
                this.sessionId = -1L;
            }
            SDKLogger.printInfoLog("init Event manager");
        } catch (Exception e) {
            SDKLogger.printErrorLog("Error on EventManager init " + e.getMessage());
        }

    }
}
