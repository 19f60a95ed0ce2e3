/*
 * Produces SaveNewProfile use cases that need both a ProfileRepository and a UserRepository. Both
 * are held as providers, so neither is looked up until get() runs. newInstance() carries the
 * constructor call, so get() and direct callers share one construction path.
 */
package com.taltavel.androidnativeclient.profile.usecases;

import com.taltavel.androidnativeclient.profile.model.ProfileRepository;
import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveNewProfile_Factory implements Factory<SaveNewProfile> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SaveNewProfile_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveNewProfile get() {
    // Java evaluates arguments left to right, so the profile repository is resolved before the
    // user repository; if the first provider throws, the second is never queried.
    return newInstance(profileRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SaveNewProfile_Factory create(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SaveNewProfile_Factory(profileRepositoryProvider, userRepositoryProvider);
  }

  public static SaveNewProfile newInstance(ProfileRepository profileRepository,
      UserRepository userRepository) {
    return new SaveNewProfile(profileRepository, userRepository);
  }
}
