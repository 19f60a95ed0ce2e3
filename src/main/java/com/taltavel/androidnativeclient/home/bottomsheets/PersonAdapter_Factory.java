/*
 * Dagger factory that builds a new PersonAdapter on each get(); being stateless, it is shared as
 * one lazily created holder instance.
 */
package com.taltavel.androidnativeclient.home.bottomsheets;

import dagger.internal.Factory;

public final class PersonAdapter_Factory implements Factory<PersonAdapter> {
  @Override
  public PersonAdapter get() {
    return newInstance();
  }

  public static PersonAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonAdapter newInstance() {
    return new PersonAdapter();
  }

  /**
   * Holder class initialization gives lazy, once-only creation without locking.
   */
  private static final class InstanceHolder {
    private static final PersonAdapter_Factory INSTANCE = new PersonAdapter_Factory();
  }
}
