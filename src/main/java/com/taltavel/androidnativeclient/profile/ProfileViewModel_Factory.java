/*
 * Builds ProfileViewModel instances for Dagger's Factory interface by taking a GetLoggedUser and a
 * SaveNewProfile from the two stored providers and passing them to the constructor. create() only
 * stores the providers, so no dependency is resolved until get() runs. newInstance() holds the one
 * construction step: get() uses it, and callers that already have both objects can call it
 * directly.
 */
package com.taltavel.androidnativeclient.profile;

import com.taltavel.androidnativeclient.profile.usecases.GetLoggedUser;
import com.taltavel.androidnativeclient.profile.usecases.SaveNewProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetLoggedUser> getLoggedUserMainProvider;

  private final Provider<SaveNewProfile> saveNewProfileProvider;

  public ProfileViewModel_Factory(Provider<GetLoggedUser> getLoggedUserMainProvider,
      Provider<SaveNewProfile> saveNewProfileProvider) {
    this.getLoggedUserMainProvider = getLoggedUserMainProvider;
    this.saveNewProfileProvider = saveNewProfileProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Both providers are queried on every call, logged-user first, so each view model receives
    // whatever those providers hand out at that moment.
    return newInstance(getLoggedUserMainProvider.get(), saveNewProfileProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<GetLoggedUser> getLoggedUserMainProvider,
      Provider<SaveNewProfile> saveNewProfileProvider) {
    return new ProfileViewModel_Factory(getLoggedUserMainProvider, saveNewProfileProvider);
  }

  public static ProfileViewModel newInstance(GetLoggedUser getLoggedUserMain,
      SaveNewProfile saveNewProfile) {
    return new ProfileViewModel(getLoggedUserMain, saveNewProfile);
  }
}
