/*
 * Supplies Imagedapter objects to the injector: each of the five constructor inputs comes from its
 * own provider, and get pulls all five in constructor order and hands them to newInstance. create
 * only stores the providers, while newInstance skips them for callers that already hold the
 * values.
 */
package com.taltavel.androidnativeclient.inspection;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class Imagedapter_Factory implements Factory<Imagedapter> {
  private final Provider<File> baseDirectoryProvider;

  /**
   * Callback taking a String, a Boolean and two more Strings; the wildcards let a function
   * declared on wider parameter types, such as Object, be bound here.
   */
  private final Provider<Function4<? super String, ? super Boolean, ? super String, ? super String, Unit>> onImageClickCallbackProvider;

  private final Provider<Function0<Unit>> onAddClickCallBackProvider;

  /**
   * Boxed here but unboxed by the boolean parameter of newInstance, so a provider returning null
   * makes get throw NullPointerException.
   */
  private final Provider<Boolean> allowDrawingProvider;

  private final Provider<String> uuidProvider;

  public Imagedapter_Factory(Provider<File> baseDirectoryProvider,
      Provider<Function4<? super String, ? super Boolean, ? super String, ? super String, Unit>> onImageClickCallbackProvider,
      Provider<Function0<Unit>> onAddClickCallBackProvider,
      Provider<Boolean> allowDrawingProvider, Provider<String> uuidProvider) {
    this.baseDirectoryProvider = baseDirectoryProvider;
    this.onImageClickCallbackProvider = onImageClickCallbackProvider;
    this.onAddClickCallBackProvider = onAddClickCallBackProvider;
    this.allowDrawingProvider = allowDrawingProvider;
    this.uuidProvider = uuidProvider;
  }

  @Override
  public Imagedapter get() {
    // Providers are queried left to right on every call, so each new Imagedapter gets fresh values
    // unless a provider caches its own.
    return newInstance(baseDirectoryProvider.get(), onImageClickCallbackProvider.get(), onAddClickCallBackProvider.get(), allowDrawingProvider.get(), uuidProvider.get());
  }

  public static Imagedapter_Factory create(Provider<File> baseDirectoryProvider,
      Provider<Function4<? super String, ? super Boolean, ? super String, ? super String, Unit>> onImageClickCallbackProvider,
      Provider<Function0<Unit>> onAddClickCallBackProvider,
      Provider<Boolean> allowDrawingProvider, Provider<String> uuidProvider) {
    return new Imagedapter_Factory(baseDirectoryProvider, onImageClickCallbackProvider, onAddClickCallBackProvider, allowDrawingProvider, uuidProvider);
  }

  public static Imagedapter newInstance(File baseDirectory,
      Function4<? super String, ? super Boolean, ? super String, ? super String, Unit> onImageClickCallback,
      Function0<Unit> onAddClickCallBack, boolean allowDrawing, String uuid) {
    return new Imagedapter(baseDirectory, onImageClickCallback, onAddClickCallBack, allowDrawing, uuid);
  }
}
