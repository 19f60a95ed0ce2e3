/*
 * Stand-in for the part of Firebase Analytics (com.google.firebase:firebase-analytics) that the app
 * calls. The real package needs the Play services measurement libraries and an initialised
 * FirebaseApp; this plain version only keeps what was logged in memory and writes it to the log,
 * and sends nothing anywhere. Delete this file when the real library is on the class path.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
  private static final String TAG = "FirebaseAnalytics";
  private static FirebaseAnalytics instance;

  /** Events logged so far, oldest first: each entry is the event name and its parameters. */
  public final List<Map.Entry<String, Bundle>> loggedEvents =
      Collections.synchronizedList(new ArrayList<Map.Entry<String, Bundle>>());
  /** User properties set so far. */
  public final Map<String, String> userProperties =
      Collections.synchronizedMap(new LinkedHashMap<String, String>());
  private volatile String userId;

  private FirebaseAnalytics() {
  }

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void logEvent(String name, Bundle params) {
    loggedEvents.add(new java.util.AbstractMap.SimpleImmutableEntry<>(name, params));
    Log.d(TAG, "logEvent " + name + " " + params);
  }

  public void setUserProperty(String name, String value) {
    userProperties.put(name, value);
    Log.d(TAG, "setUserProperty " + name + "=" + value);
  }

  public void setUserId(String id) {
    userId = id;
    Log.d(TAG, "setUserId " + id);
  }

  public String getUserId() {
    return userId;
  }

  public static class Event {
    public static final String LOGIN = "login";
    public static final String SCREEN_VIEW = "screen_view";

    protected Event() {
    }
  }

  public static class Param {
    public static final String METHOD = "method";
    public static final String SCREEN_CLASS = "screen_class";
    public static final String SCREEN_NAME = "screen_name";

    protected Param() {
    }
  }
}
