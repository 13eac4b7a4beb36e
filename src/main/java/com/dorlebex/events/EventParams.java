/*
 * Holds one event's parameters as a JSON object, plus a creation time, level and name kept outside
 * the JSON. The constructor stamps both a UTC epoch string and a formatted local time. The put
 * methods and mergeJson add keys, logging failures instead of throwing them. EventManager reads
 * the timestamp to compute durations and the level to send timed events.
 */
package com.dorlebex.events;

import com.dorlebex.sdk.api.general.utils.SDKLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class EventParams {
    /**
     * Epoch milliseconds at construction; endTimedEvent subtracts it from the current time to
     * compute Duration.
     */
    private long timestamp;
    private JSONObject json = new JSONObject();
    private String eventName;
    private int level;
    private final String tag = EventParams.class.getName();

    public EventParams() {
        String timeStamp;
        String localTime;
        // Two-digit-year pattern, formatted in the device's default zone and locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        timestamp = System.currentTimeMillis();
        timeStamp = String.valueOf(timestamp);
        // This is a second clock read, so LogTimeLocal may be slightly later than LogTimeUTC.
        localTime = dateFormat.format(new Date(System.currentTimeMillis()));
        try {
            json.put("LogTimeUTC", timeStamp);
            json.put("LogTimeLocal", localTime);
        } catch (Exception e) {
            SDKLogger.printErrorLog(tag, "Error when trying to add parameters to JsonObject: " + e.getMessage());
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Errors raised by JSONObject are logged rather than thrown, and the same holds for putLong.
     */
    public void putInt(String key, int value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            SDKLogger.printErrorLog(tag, "Error when trying to add parameter to JsonObject: " + e.getMessage());
        }
    }

    public void putLong(String key, long value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            SDKLogger.printErrorLog(tag, "Error when trying to add parameter to JsonObject: " + e.getMessage());
        }
    }

    public void setEventName(String _eventName) {
        eventName = _eventName;
    }

    public void setLevel(int _level) {
        level = _level;
    }

    public JSONObject getJson() {
        return json;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Replaces the whole object, including the LogTime keys; the timestamp field is left
     * unchanged.
     */
    public void setJson(JSONObject json) {
        this.json = json;
    }

    /**
     * Keys from the string overwrite same-named keys already present. A null string is ignored,
     * and unparsable text is logged and leaves the object unchanged. If the object was set to
     * null, the parsed one takes its place.
     */
    public void mergeJson(String jsonAsString) {
        if (jsonAsString != null) {
            try {
                if (json == null) {
                    json = new JSONObject(jsonAsString);
                } else {
                    JSONObject jsonParam1 = new JSONObject(jsonAsString);
                    Iterator<String> iter = jsonParam1.keys();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        try {
                            Object value = jsonParam1.get(key);
                            json.put(key, value);
                        } catch (Exception e) {
                            SDKLogger.printErrorLog(tag, "Error when trying to add iterate JsonObject: " + e.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                SDKLogger.printErrorLog(tag, "Error when trying to add jsonAsString to JsonObject: " + e.getMessage());
            }
        }
    }

    public int getLevel() {
        return level;
    }

    /**
     * Unlike putInt and putLong, this skips a null key or value without logging, so a null value
     * never adds a key.
     */
    public void putString(String key, String value) {
        if (key != null && value != null) {
            try {
                json.put(key, value);
            } catch (Exception e) {
                SDKLogger.printErrorLog(tag, "Error when trying to add parameter to JsonObject: " + e.getMessage());
            }
        }
    }
}
