/*
 * Supplies ChecklistsAdapter instances, which need no dependencies. create() always returns one
 * shared factory, while get() still builds a new adapter on every call.
 */
package com.taltavel.androidnativeclient.home.repository;

import dagger.internal.Factory;

public final class ChecklistsAdapter_Factory implements Factory<ChecklistsAdapter> {
  @Override
  public ChecklistsAdapter get() {
    return newInstance();
  }

  public static ChecklistsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChecklistsAdapter newInstance() {
    return new ChecklistsAdapter();
  }

  /**
   * INSTANCE is created when create() first loads this holder, and only once.
   */
  private static final class InstanceHolder {
    private static final ChecklistsAdapter_Factory INSTANCE = new ChecklistsAdapter_Factory();
  }
}
