/*
 * Builds InspectionRepositoryImpl instances from three injected providers: the inspection DAO, the
 * user manager and the remote API service. create stores the providers in a new factory. get pulls
 * one value from each, in the order DAO, user manager, API service, and hands them to newInstance,
 * which calls the constructor with the same argument order.
 */
package com.taltavel.androidnativeclient.inspection.repository;

import com.taltavel.androidnativeclient.networking.TaltaVelApiService;
import com.taltavel.androidnativeclient.user.usecase.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InspectionRepositoryImpl_Factory implements Factory<InspectionRepositoryImpl> {
  private final Provider<InspectionDao> daoProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TaltaVelApiService> apiServiceProvider;

  public InspectionRepositoryImpl_Factory(Provider<InspectionDao> daoProvider,
      Provider<UserManager> userManagerProvider, Provider<TaltaVelApiService> apiServiceProvider) {
    this.daoProvider = daoProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  // Every call queries all three providers afresh. If any provider throws, construction stops
  // before a repository exists.
  @Override
  public InspectionRepositoryImpl get() {
    return newInstance(daoProvider.get(), userManagerProvider.get(), apiServiceProvider.get());
  }

  public static InspectionRepositoryImpl_Factory create(Provider<InspectionDao> daoProvider,
      Provider<UserManager> userManagerProvider, Provider<TaltaVelApiService> apiServiceProvider) {
    return new InspectionRepositoryImpl_Factory(daoProvider, userManagerProvider, apiServiceProvider);
  }

  public static InspectionRepositoryImpl newInstance(InspectionDao dao, UserManager userManager,
      TaltaVelApiService apiService) {
    return new InspectionRepositoryImpl(dao, userManager, apiService);
  }
}
