/*
 * Gathers the fixed strings used to label analytics data: event names such as clicks and views,
 * field keys such as device and time data, and flag values. It also has one helper that renders
 * the device's current UTC offset in whole hours. Everything is static and the class keeps no
 * state, so callers read the constants directly and may call the helper from any thread.
 */
package com.dorlebex.events;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Only static members are declared, so nothing in the class needs an instance.
 */
public class EventConstants {


    /* data members */
    public static final String SDK = "SDK";
    public static final String WEB = "Web";
    public static final String ROVIO = "Rovio";
    public static final String INCORRECT_PASSWORD = "Incorrect Password";
    public static final String EXTERNAL_URL = "External Url";
    /**
     * Camel-case values such as this one sit mixed in among spaced labels such as Html View, so no
     * order or grouping can be relied on when adding a constant.
     */
    public static final String DEVELOPER_ID = "DeveloperID";
    public static final String INT_FIELD_2 = "intField2";
    public static final String HTML_VIEW = "Html View";
    public static final String OPEN_DIALOG = "Open Dialog";
    public static final String GOOGLE_PLAY_APP = "Google Play App";
    public static final String LOG_TIME_UTC = "LogTimeUTC";
    public static final String BUTTON_VIEW = "Button View";
    public static final String ITEM_ID = "ItemID";
    public static final String PANEL_TYPE = "Panel Type";
    public static final String SDK_ALREADY_INITIATED = "SDK Already Initiated";
    public static final String DIALOG_SHOW = "Dialog Show";
    public static final String LOG_TIME_LOCAL = "LogTimeLocal";
    public static final String DURATION = "Duration";
    public static final String SDK_VERSION = "SdkVersion";
    public static final String URL = "URL";
    public static final String WIDGET_TYPE = "WidgetType";
    public static final String WEB_VIEW_ERROR = "WebView Error";
    public static final String CONTENT_CLICK = "Content Click";
    public static final String CLICK = "Click";
    public static final String MAXIMIZED_VIEW = "Maximized View";
    public static final String FEED_CLICK = "Feed Click";
    public static final String LOCK_BUTTON = "Lock Button";
    public static final String EVENT_TYPE = "EventType";
    public static final String FLEXI_VIEW = "Flexi View";
    /**
     * ZERO and ONE are strings, not numbers, so they equal only the text 0 and 1, never an int.
     */
    public static final String ZERO = "0";
    public static final String WEB_EXTERNAL_LINK = "Web External Link";
    public static final String ACTION = "Action";
    public static final String SPONSORED_CONTENT = "Sponsored Content";
    public static final String DEVICE_INFO = "Device Info";
    public static final String WEB_EXTERNAL_LINK_VIEW = "Web External Link View";
    public static final String CLOSE_DIALOG = "Close Dialog";
    public static final String ADVERTISER_ID = "AdvertiserID";
    public static final String FEED_VIEW = "Feed View";
    public static final String TOONSTV_BUTTON_VIEW = "ToonsTV Button View";
    public static final String WIDGET_VIEW = "Widget View";
    public static final String CATEGORY = "Category";
    public static final String PARENTAL_LOCK = "Parental Lock";
    public static final String INSTALL_COMPLETED = "Install Completed";
    public static final String ITEM_INDEX = "ItemIndex";
    public static final String INTERSTITIAL_VIEW = "Interstitial View";
    public static final String PANEL_BUTTON_VIEW = "Panel Button View";
    public static final String IMPRESSION = "Impression";
    public static final String HTML = "Html";
    public static final String DEVICE_MODEL = "DeviceModel";
    public static final String DEVICE_BRAND = "DeviceBrand";
    public static final String PANEL_VIEW = "Panel View";
    public static final String USER_REFERRAL = "UserRefferal";
    public static final String ONLINE_GAMES_PLAYER_VIEW = "Online Games Player View";
    public static final String OS_VERSION = "OsVersion";
    public static final String CLOSE = "Close";
    public static final String VIDEO_UNIT_BUTTON_VIEW = "Video Unit Button View";
    public static final String VIDEO_PLAYER_VIEW = "Video Player View";
    public static final String WEB_PLAYER = "Web Player";
    public static final String WEBSITE_VIEW = "Website View";
    public static final String ORGANIC_CONTENT = "Organic Content";
    public static final String DPI_FACTOR = "DpiFactor";
    public static final String APP_VERSION = "AppVersion";
    public static final String CONVERSION = "Conversion";
    public static final String IMPRESSION_SERVED = "Impression Served";
    public static final String SDK_INIT = "SDK Init";
    public static final String OS_TYPE = "OsType";
    public static final String EXTENSION_TYPE = "ExtensionType";
    public static final String SCREEN_H = "ScreenH";
    public static final String ONLINE_GAME = "Online Game";
    public static final String SESSION_ID = "SessionID";
    public static final String OPEN_TYPE = "Open Type";
    public static final String SDK_BANNER = "SDK Banner";
    public static final String DEVICE_LANG = "DeviceLang";
    public static final String BANNER_VIEW = "Banner View";
    public static final String TIME_ZONE = "TimeZone";
    public static final String VIEW_DURATION = "View Duration";
    public static final String APP_ID = "AppID";
    public static final String FEED_BUTTON_VIEW = "Feed Button View";
    public static final String STYLE_ID = "StyleId";
    public static final String DIALOG_DISMISS = "Dialog Dismiss";
    public static final String DEVICE_TYPE = "DeviceType";
    public static final String ONLINE_GAMES_PLAYER = "Online Games Player";
    public static final String VIDEO_PLAYER = "Video Player";
    public static final String EXIT = "Exit";
    /**
     * TAG holds CybeNia, the same text as the TAG in OmidAdSession.
     */
    public static final String TAG = "CybeNia";
    public static final String PACKAGE_ID = "PackageID";
    public static final String SCREEN_TYPE = "ScreenType";
    public static final String CORRECT_PASSWORD = "Correct Password";
    public static final String SESSION_START = "Session Start";
    public static final String SESSION = "Session";
    public static final String SCREEN_W = "ScreenW";
    public static final String SCREEN_SIZE = "ScreenSize";
    public static final String ONE = "1";
    public static final String INT_FIELD = "intField";
    public static final String WEBSITE = "Website";
    public static final String LABEL = "Label";




    /**
     * Returns the offset as a sign followed by two digits of whole hours, for example +02 or -05.
     */
    public static String getTimeZoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        Calendar cal = GregorianCalendar.getInstance(tz);
        // The offset is taken from the default zone for the current instant, so it includes
        // daylight saving time when that zone is observing it now.
        int offsetInMillis = tz.getOffset(cal.getTimeInMillis());

        // Integer division keeps whole hours only and truncates toward zero: 19800000 ms, five and
        // a half hours, gives 5, which %02d pads to 05; -12600000 ms gives -3, which Math.abs
        // prints as 03.
        String offset = String.format(Locale.getDefault(), "%02d", Math.abs(offsetInMillis / 3600000));

        // The sign comes from the full millisecond offset, so a zero offset becomes +00, and
        // -1800000 ms becomes -00 because the hours truncate to 0 while the offset is still
        // negative.
        offset = (offsetInMillis >= 0 ? "+" : "-") + offset;
        return offset;
    }

}
