/*
 * Builds OutlineViewModel objects for Dagger from two use cases, a GetLoggedUser and a
 * ToggleInspectionMode, each held behind its own Provider. The providers are stored when the
 * factory is built, through create or the public constructor, and are only read inside get().
 * get() hands both values to newInstance, which calls the view-model constructor.
 */
package com.taltavel.androidnativeclient.outline;

import com.taltavel.androidnativeclient.outline.usecases.ToggleInspectionMode;
import com.taltavel.androidnativeclient.profile.usecases.GetLoggedUser;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OutlineViewModel_Factory implements Factory<OutlineViewModel> {
  private final Provider<GetLoggedUser> getLoggedUserProvider;

  private final Provider<ToggleInspectionMode> toggleInspectionModeProvider;

  public OutlineViewModel_Factory(Provider<GetLoggedUser> getLoggedUserProvider,
      Provider<ToggleInspectionMode> toggleInspectionModeProvider) {
    this.getLoggedUserProvider = getLoggedUserProvider;
    this.toggleInspectionModeProvider = toggleInspectionModeProvider;
  }

  @Override
  public OutlineViewModel get() {
    return newInstance(getLoggedUserProvider.get(), toggleInspectionModeProvider.get());
  }

  public static OutlineViewModel_Factory create(Provider<GetLoggedUser> getLoggedUserProvider,
      Provider<ToggleInspectionMode> toggleInspectionModeProvider) {
    return new OutlineViewModel_Factory(getLoggedUserProvider, toggleInspectionModeProvider);
  }

  public static OutlineViewModel newInstance(GetLoggedUser getLoggedUser,
      ToggleInspectionMode toggleInspectionMode) {
    return new OutlineViewModel(getLoggedUser, toggleInspectionMode);
  }
}
