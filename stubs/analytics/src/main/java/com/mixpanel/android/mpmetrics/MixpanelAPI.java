/*
 * Stand-in for the part of the Mixpanel Android library (com.mixpanel.android:mixpanel-android)
 * that the app calls. This plain version sends nothing; it keeps the identity and the people
 * properties in memory and writes them to the log. Delete this folder when the real library is on
 * the class path.
 */
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MixpanelAPI {
  private static final String TAG = "MixpanelAPI";
  private static final Map<String, MixpanelAPI> instances = new HashMap<>();

  private final People people = new People();
  private volatile String distinctId;

  private MixpanelAPI() {
  }

  public static MixpanelAPI getInstance(Context context, String token, boolean trackAutomaticEvents) {
    if (token == null || context == null) {
      return null;
    }
    synchronized (instances) {
      MixpanelAPI instance = instances.get(token);
      if (instance == null) {
        instance = new MixpanelAPI();
        instances.put(token, instance);
      }
      return instance;
    }
  }

  public void identify(String distinctId) {
    this.distinctId = distinctId;
    Log.d(TAG, "identify " + distinctId);
  }

  public String getDistinctId() {
    return distinctId;
  }

  public People getPeople() {
    return people;
  }

  public static class People {
    /** People properties set so far. */
    public final Map<String, Object> properties = new HashMap<>();

    public synchronized void set(String propertyName, Object value) {
      properties.put(propertyName, value);
      Log.d(TAG, "people set " + propertyName + "=" + value);
    }
  }
}
