/*
 * Builds DownloadTemplateAndCreateInspectionPreview objects for dependency injection. It takes a
 * TemplateListRepository and an InspectionManager from their providers and passes both to the
 * constructor. get goes through newInstance, so both paths build the object the same way.
 */
package com.taltavel.androidnativeclient.createTemplate.usecase;

import com.taltavel.androidnativeclient.createTemplate.model.TemplateListRepository;
import com.taltavel.androidnativeclient.inspection.usecases.InspectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadTemplateAndCreateInspectionPreview_Factory implements Factory<DownloadTemplateAndCreateInspectionPreview> {
    private final Provider<TemplateListRepository> templateListRepositoryProvider;
    private final Provider<InspectionManager> inspectionManagerProvider;

    public DownloadTemplateAndCreateInspectionPreview_Factory(Provider<TemplateListRepository> templateListRepositoryProvider,
                                                              Provider<InspectionManager> inspectionManagerProvider) {
        this.templateListRepositoryProvider = templateListRepositoryProvider;
        this.inspectionManagerProvider = inspectionManagerProvider;
    }

    @Override
    public DownloadTemplateAndCreateInspectionPreview get() {
        // Asks each provider for a value on every call, so each call yields a new
        // DownloadTemplateAndCreateInspectionPreview. Whether the two dependencies are shared
        // depends on how the providers are scoped. Argument order must match the constructor: the
        // repository goes first, then the manager.
        return newInstance(templateListRepositoryProvider.get(), inspectionManagerProvider.get());
    }

    public static DownloadTemplateAndCreateInspectionPreview_Factory create(Provider<TemplateListRepository> templateListRepositoryProvider,
                                                                            Provider<InspectionManager> inspectionManagerProvider) {
        // Only stores the two providers; no dependency is resolved until get runs.
        return new DownloadTemplateAndCreateInspectionPreview_Factory(templateListRepositoryProvider, inspectionManagerProvider);
    }

    public static DownloadTemplateAndCreateInspectionPreview newInstance(TemplateListRepository templateListRepository,
                                                                         InspectionManager inspectionManager) {
        // Calls the constructor directly with no provider lookup, for callers that already hold
        // both dependencies.
        return new DownloadTemplateAndCreateInspectionPreview(templateListRepository, inspectionManager);
    }
}
