/*
 * Stand-in for the Amplitude SDK's client (see Amplitude.java in this folder): it keeps the events
 * and user properties in memory, writes them to the log and sends nothing.
 */
package com.amplitude.api;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AmplitudeClient {
  private static final String TAG = "Amplitude";

  /** Events logged so far, oldest first: each entry is the event type and its properties. */
  public final List<Map.Entry<String, JSONObject>> loggedEvents =
      Collections.synchronizedList(new ArrayList<Map.Entry<String, JSONObject>>());
  private volatile String apiKey;
  private volatile String userId;
  private volatile JSONObject userProperties = new JSONObject();

  public AmplitudeClient initialize(Context context, String apiKey) {
    this.apiKey = apiKey;
    return this;
  }

  public void logEvent(String eventType) {
    logEvent(eventType, null);
  }

  public void logEvent(String eventType, JSONObject eventProperties) {
    loggedEvents.add(new java.util.AbstractMap.SimpleImmutableEntry<>(eventType, eventProperties));
    Log.d(TAG, "logEvent " + eventType + " " + eventProperties);
  }

  public AmplitudeClient setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserProperties(JSONObject userProperties) {
    this.userProperties = userProperties;
    Log.d(TAG, "setUserProperties " + userProperties);
  }

  public JSONObject getUserProperties() {
    return userProperties;
  }
}
