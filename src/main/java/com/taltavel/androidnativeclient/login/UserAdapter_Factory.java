/*
 * Supplies UserAdapter instances, which need no dependencies, so get simply delegates to
 * newInstance.
 */
package com.taltavel.androidnativeclient.login;

import dagger.internal.Factory;

public final class UserAdapter_Factory implements Factory<UserAdapter> {
  @Override
  public UserAdapter get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, created when InstanceHolder is first loaded; get still builds a
   * new UserAdapter on every call.
   */
  public static UserAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAdapter newInstance() {
    return new UserAdapter();
  }

  private static final class InstanceHolder {
    private static final UserAdapter_Factory INSTANCE = new UserAdapter_Factory();
  }
}
