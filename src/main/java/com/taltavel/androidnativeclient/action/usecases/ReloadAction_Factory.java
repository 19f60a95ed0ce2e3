/*
 * Builds ReloadAction objects for Dagger. The factory holds an ActionManager provider, asks it for
 * a value on every get() call, and passes that value to newInstance, which calls the ReloadAction
 * constructor.
 */
package com.taltavel.androidnativeclient.action.usecases;

import com.taltavel.androidnativeclient.action.ActionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReloadAction_Factory implements Factory<ReloadAction> {
  private final Provider<ActionManager> actionManagerProvider;

  public ReloadAction_Factory(Provider<ActionManager> actionManagerProvider) {
    this.actionManagerProvider = actionManagerProvider;
  }

  @Override
  public ReloadAction get() {
    return newInstance(actionManagerProvider.get());
  }

  public static ReloadAction_Factory create(Provider<ActionManager> actionManagerProvider) {
    return new ReloadAction_Factory(actionManagerProvider);
  }

  /**
   * Static, so a caller that already has an ActionManager can build a ReloadAction without any
   * provider.
   */
  public static ReloadAction newInstance(ActionManager actionManager) {
    return new ReloadAction(actionManager);
  }
}
