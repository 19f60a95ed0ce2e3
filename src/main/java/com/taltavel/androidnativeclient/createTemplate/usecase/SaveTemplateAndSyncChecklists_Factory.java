/*
 * Supplies SaveTemplateAndSyncChecklists instances for dependency injection. It holds providers
 * for a TemplateListRepository and a SyncTodosAndChecklistsManager. get resolves both and passes
 * them to newInstance, which calls the constructor.
 */
package com.taltavel.androidnativeclient.createTemplate.usecase;

import com.taltavel.androidnativeclient.createTemplate.model.TemplateListRepository;
import com.taltavel.androidnativeclient.syncronization.SyncTodosAndChecklistsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveTemplateAndSyncChecklists_Factory implements Factory<SaveTemplateAndSyncChecklists> {
    private final Provider<TemplateListRepository> templateListRepositoryProvider;
    private final Provider<SyncTodosAndChecklistsManager> syncTodosAndChecklistsManagerProvider;

    public SaveTemplateAndSyncChecklists_Factory(Provider<TemplateListRepository> templateListRepositoryProvider,
                                                 Provider<SyncTodosAndChecklistsManager> syncTodosAndChecklistsManagerProvider) {
        this.templateListRepositoryProvider = templateListRepositoryProvider;
        this.syncTodosAndChecklistsManagerProvider = syncTodosAndChecklistsManagerProvider;
    }

    @Override
    public SaveTemplateAndSyncChecklists get() {
        // Both providers are queried on every call, so each call constructs a new use case. The
        // repository is resolved first and passed first, matching the constructor's parameter
        // order.
        return newInstance(templateListRepositoryProvider.get(), syncTodosAndChecklistsManagerProvider.get());
    }

    public static SaveTemplateAndSyncChecklists_Factory create(Provider<TemplateListRepository> templateListRepositoryProvider,
                                                               Provider<SyncTodosAndChecklistsManager> syncTodosAndChecklistsManagerProvider) {
        // Only stores the two providers; no dependency is resolved until get is called.
        return new SaveTemplateAndSyncChecklists_Factory(templateListRepositoryProvider, syncTodosAndChecklistsManagerProvider);
    }

    /**
     * Bypasses the providers for callers that already hold both dependencies.
     */
    public static SaveTemplateAndSyncChecklists newInstance(TemplateListRepository templateListRepository,
                                                            SyncTodosAndChecklistsManager syncTodosAndChecklistsManager) {
        return new SaveTemplateAndSyncChecklists(templateListRepository, syncTodosAndChecklistsManager);
    }
}
