/*
 * Makes InspectionOnboardingViewModel objects, fetching a SetInspectionScrollingMode from the
 * stored provider each time get runs and passing it to the constructor through newInstance.
 */
package com.taltavel.androidnativeclient.inspection;

import com.taltavel.androidnativeclient.inspection.usecases.SetInspectionScrollingMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionOnboardingViewModel_Factory implements Factory<InspectionOnboardingViewModel> {
  private final Provider<SetInspectionScrollingMode> setInspectionScrollingModeProvider;

  public InspectionOnboardingViewModel_Factory(
      Provider<SetInspectionScrollingMode> setInspectionScrollingModeProvider) {
    this.setInspectionScrollingModeProvider = setInspectionScrollingModeProvider;
  }

  @Override
  public InspectionOnboardingViewModel get() {
    return newInstance(setInspectionScrollingModeProvider.get());
  }

  public static InspectionOnboardingViewModel_Factory create(
      Provider<SetInspectionScrollingMode> setInspectionScrollingModeProvider) {
    // Each call allocates a new factory, unlike QuestionLayoutResolver_Factory, which reuses one
    // instance because it holds no providers.
    return new InspectionOnboardingViewModel_Factory(setInspectionScrollingModeProvider);
  }

  public static InspectionOnboardingViewModel newInstance(
      SetInspectionScrollingMode setInspectionScrollingMode) {
    return new InspectionOnboardingViewModel(setInspectionScrollingMode);
  }
}
