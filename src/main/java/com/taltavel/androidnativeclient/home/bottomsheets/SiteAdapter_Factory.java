/*
 * Dagger factory that builds a new SiteAdapter on each get(); being stateless, it is shared
 * through a lazily initialized holder.
 */
package com.taltavel.androidnativeclient.home.bottomsheets;

import dagger.internal.Factory;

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
