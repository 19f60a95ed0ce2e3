/*
 * Stand-in for the part of the Amplitude Android SDK (com.amplitude:android-sdk) that the app
 * calls. This plain version sends nothing; the client only keeps what it was given in memory and
 * writes it to the log. Delete this folder when the real library is on the class path.
 */
package com.amplitude.api;

public class Amplitude {
  private static AmplitudeClient instance;

  public static synchronized AmplitudeClient getInstance() {
    if (instance == null) {
      instance = new AmplitudeClient();
    }
    return instance;
  }
}
