/*
 * Supplies GetChecklist objects, each wrapping the ChecklistRepository returned by the stored
 * provider when get() is called.
 */
package com.taltavel.androidnativeclient.home.usecases;

import com.taltavel.androidnativeclient.home.repository.ChecklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChecklist_Factory implements Factory<GetChecklist> {
  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  public GetChecklist_Factory(Provider<ChecklistRepository> checklistRepositoryProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
  }

  @Override
  public GetChecklist get() {
    // Nothing is memoized, so two get() calls give two distinct GetChecklist objects. A null
    // provider fails here with a NullPointerException, not in the constructor.
    return newInstance(checklistRepositoryProvider.get());
  }

  public static GetChecklist_Factory create(
      Provider<ChecklistRepository> checklistRepositoryProvider) {
    return new GetChecklist_Factory(checklistRepositoryProvider);
  }

  public static GetChecklist newInstance(ChecklistRepository checklistRepository) {
    return new GetChecklist(checklistRepository);
  }
}
