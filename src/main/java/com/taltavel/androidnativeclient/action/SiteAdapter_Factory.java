/*
 * Supplies SiteAdapter instances to Dagger: create() returns one shared factory held in a nested
 * holder class, which the JVM initializes on first use, and each get() builds a fresh adapter
 * through newInstance().
 */
package com.taltavel.androidnativeclient.action;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
public final class SiteAdapter_Factory implements Factory<SiteAdapter> {
  @Override
  public SiteAdapter get() {
    return newInstance();
  }

  public static SiteAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SiteAdapter newInstance() {
    return new SiteAdapter();
  }

  private static final class InstanceHolder {
    private static final SiteAdapter_Factory INSTANCE = new SiteAdapter_Factory();
  }
}
