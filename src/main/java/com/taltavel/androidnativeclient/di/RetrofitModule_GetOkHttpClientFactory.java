/*
 * Supplies the OkHttpClient from a SystemRepository, an Android Context and an
 * InspectionUploadProgressListener. The three providers are held until get(), which resolves them
 * in that order. get() then hands them to the static getOkHttpClient, which delegates to the
 * module's INSTANCE. The static method turns a null client into a NullPointerException instead of
 * returning it.
 */
package com.taltavel.androidnativeclient.di;

import android.content.Context;

import com.taltavel.androidnativeclient.networking.InspectionUploadProgressListener;
import com.taltavel.androidnativeclient.user.repository.SystemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<InspectionUploadProgressListener> inspectionUploadProgressListenerProvider;

  public RetrofitModule_GetOkHttpClientFactory(
      Provider<SystemRepository> systemRepositoryProvider, Provider<Context> contextProvider,
      Provider<InspectionUploadProgressListener> inspectionUploadProgressListenerProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.contextProvider = contextProvider;
    this.inspectionUploadProgressListenerProvider = inspectionUploadProgressListenerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all three providers again; a new client per call or a shared one depends
    // on how this factory and its providers are scoped.
    return getOkHttpClient(systemRepositoryProvider.get(), contextProvider.get(), inspectionUploadProgressListenerProvider.get());
  }

  public static RetrofitModule_GetOkHttpClientFactory create(
      Provider<SystemRepository> systemRepositoryProvider, Provider<Context> contextProvider,
      Provider<InspectionUploadProgressListener> inspectionUploadProgressListenerProvider) {
    return new RetrofitModule_GetOkHttpClientFactory(systemRepositoryProvider, contextProvider, inspectionUploadProgressListenerProvider);
  }

  public static OkHttpClient getOkHttpClient(SystemRepository systemRepository, Context context,
      InspectionUploadProgressListener inspectionUploadProgressListener) {
    // Throws NullPointerException with the given message if RetrofitModule yields null; otherwise
    // returns the client untouched.
    return Preconditions.checkNotNull(RetrofitModule.INSTANCE.getOkHttpClient(systemRepository, context, inspectionUploadProgressListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
