/*
 * Supplies LoadAction use cases to Dagger. It stores one ActionManager provider, and each get()
 * fetches a manager from it and builds a new LoadAction through newInstance().
 */
package com.taltavel.androidnativeclient.action.usecases;

import com.taltavel.androidnativeclient.action.ActionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadAction_Factory implements Factory<LoadAction> {
  private final Provider<ActionManager> actionManagerProvider;

  public LoadAction_Factory(Provider<ActionManager> actionManagerProvider) {
    this.actionManagerProvider = actionManagerProvider;
  }

  @Override
  public LoadAction get() {
    return newInstance(actionManagerProvider.get());
  }

  public static LoadAction_Factory create(Provider<ActionManager> actionManagerProvider) {
    return new LoadAction_Factory(actionManagerProvider);
  }

  // Builds the use case directly from an ActionManager the caller already has.
  public static LoadAction newInstance(ActionManager actionManager) {
    return new LoadAction(actionManager);
  }
}
