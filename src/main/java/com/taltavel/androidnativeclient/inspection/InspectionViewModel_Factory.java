/*
 * Builds InspectionViewModel objects from twenty-four dependencies, each held behind its own
 * provider. The constructor and create only store the providers, so nothing is fetched while the
 * injection graph is assembled. get asks every provider once per call, in constructor order, and
 * hands the results to newInstance, which calls the view model constructor. One fixed order of the
 * dependencies runs through the fields, the constructor, create, get and newInstance, so adding,
 * removing or moving one means changing all five places together.
 */
package com.taltavel.androidnativeclient.inspection;

import com.taltavel.androidnativeclient.action.SiteAdapter;
import com.taltavel.androidnativeclient.action.usecases.LoadSitesAndPersonsPerUser;
import com.taltavel.androidnativeclient.analytics.LumiformAnalytics;
import com.taltavel.androidnativeclient.createTemplate.usecase.DownloadTemplateAndCreateInspectionPreview;
import com.taltavel.androidnativeclient.createTemplate.usecase.SaveTemplateAndSyncChecklists;
import com.taltavel.androidnativeclient.inspection.model.QuestionAdapter;
import com.taltavel.androidnativeclient.inspection.usecases.AddNote;
import com.taltavel.androidnativeclient.inspection.usecases.CreateInspectionFromChecklist;
import com.taltavel.androidnativeclient.inspection.usecases.CreateRepeatedSection;
import com.taltavel.androidnativeclient.inspection.usecases.DeleteRepeatedSection;
import com.taltavel.androidnativeclient.inspection.usecases.EditDraftInspection;
import com.taltavel.androidnativeclient.inspection.usecases.FetchItem;
import com.taltavel.androidnativeclient.inspection.usecases.IncrementOnboardingCount;
import com.taltavel.androidnativeclient.inspection.usecases.LoadInspectionFromDatabase;
import com.taltavel.androidnativeclient.inspection.usecases.SaveInspection;
import com.taltavel.androidnativeclient.inspection.usecases.SaveResponse;
import com.taltavel.androidnativeclient.inspection.usecases.StartInspectionFromMyTodo;
import com.taltavel.androidnativeclient.inspection.usecases.StartInspectionFromTodo;
import com.taltavel.androidnativeclient.inspection.usecases.UpdateImageOverlayEncodedBytes;
import com.taltavel.androidnativeclient.inspection.usecases.UpdateInspectionProgress;
import com.taltavel.androidnativeclient.inspection.usecases.UpdateSite;
import com.taltavel.androidnativeclient.profile.usecases.GetLoggedUser;
import com.taltavel.androidnativeclient.user.repository.SystemRepository;
import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionViewModel_Factory implements Factory<InspectionViewModel> {
  /**
   * First in every argument list; the field order here mirrors the order used in get, which makes
   * drift between the two easy to spot.
   */
  private final Provider<CreateInspectionFromChecklist> createInspectionFromChecklistProvider;

  private final Provider<DownloadTemplateAndCreateInspectionPreview> downloadTemplateAndCreateInspectionPreviewProvider;

  /**
   * Field and newInstance parameter use the shorter name saveTemplate for this
   * SaveTemplateAndSyncChecklists dependency, third in every argument list.
   */
  private final Provider<SaveTemplateAndSyncChecklists> saveTemplateProvider;

  private final Provider<EditDraftInspection> editDraftInspectionProvider;

  /**
   * StartInspectionFromMyTodo and StartInspectionFromTodo below are separate types with separate
   * providers, fifth and sixth in each argument list.
   */
  private final Provider<StartInspectionFromMyTodo> startInspectionFromMyTodoProvider;

  private final Provider<StartInspectionFromTodo> startInspectionFromTodoProvider;

  private final Provider<UpdateSite> updateSiteProvider;

  private final Provider<UpdateInspectionProgress> updateInspectionProgressProvider;

  /**
   * CreateRepeatedSection and DeleteRepeatedSection come as two separate providers, ninth and
   * tenth in each list.
   */
  private final Provider<CreateRepeatedSection> createRepeatedSectionProvider;

  private final Provider<DeleteRepeatedSection> deleteRepeatedSectionProvider;

  /**
   * SaveResponse and SaveInspection are distinct dependencies with distinct providers, eleventh
   * and twelfth in order.
   */
  private final Provider<SaveResponse> saveResponseProvider;

  private final Provider<SaveInspection> saveInspectionProvider;

  private final Provider<UpdateImageOverlayEncodedBytes> updateImageOverlayEncodedBytesProvider;

  /**
   * FetchItem and LoadInspectionFromDatabase fill the fourteenth and fifteenth positions of every
   * argument list.
   */
  private final Provider<FetchItem> fetchItemProvider;

  private final Provider<LoadInspectionFromDatabase> loadInspectionFromDatabaseProvider;

  private final Provider<AddNote> addNoteProvider;

  /**
   * Named loadSitesAndPersonsProvider though its type is LoadSitesAndPersonsPerUser, and
   * newInstance calls the matching parameter loadSitesAndPersonsPerUser; all three names refer to
   * the seventeenth dependency.
   */
  private final Provider<LoadSitesAndPersonsPerUser> loadSitesAndPersonsProvider;

  /**
   * IncrementOnboardingCount is eighteenth, just before the two repositories.
   */
  private final Provider<IncrementOnboardingCount> incrementOnboardingCountProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * SystemRepository is also injected into InspectionDoneViewModel_Factory; whether the two view
   * models share one repository depends on this provider's binding, not on this class.
   */
  private final Provider<SystemRepository> systemRepositoryProvider;

  /**
   * The analytics dependency is fetched with the others on each get, so every view model holds
   * whatever instance this provider returns at that call.
   */
  private final Provider<LumiformAnalytics> lumiformAnalyticsProvider;

  /**
   * QuestionAdapter and SiteAdapter are injected as ready objects rather than built by the view
   * model; if their providers return a new object per call, each view model gets its own adapters.
   */
  private final Provider<QuestionAdapter> questionAdapterProvider;

  private final Provider<SiteAdapter> siteAdapterProvider;

  /**
   * GetLoggedUser is last in every list; a dependency appended after it must be added to the
   * fields, the constructor, create, get and newInstance alike.
   */
  private final Provider<GetLoggedUser> getLoggedUserProvider;

  /**
   * Public so the injector can build the factory directly; its parameter order matches create and
   * the field declarations.
   */
  public InspectionViewModel_Factory(
      Provider<CreateInspectionFromChecklist> createInspectionFromChecklistProvider,
      Provider<DownloadTemplateAndCreateInspectionPreview> downloadTemplateAndCreateInspectionPreviewProvider,
      Provider<SaveTemplateAndSyncChecklists> saveTemplateProvider,
      Provider<EditDraftInspection> editDraftInspectionProvider,
      Provider<StartInspectionFromMyTodo> startInspectionFromMyTodoProvider,
      Provider<StartInspectionFromTodo> startInspectionFromTodoProvider,
      Provider<UpdateSite> updateSiteProvider,
      Provider<UpdateInspectionProgress> updateInspectionProgressProvider,
      Provider<CreateRepeatedSection> createRepeatedSectionProvider,
      Provider<DeleteRepeatedSection> deleteRepeatedSectionProvider,
      Provider<SaveResponse> saveResponseProvider,
      Provider<SaveInspection> saveInspectionProvider,
      Provider<UpdateImageOverlayEncodedBytes> updateImageOverlayEncodedBytesProvider,
      Provider<FetchItem> fetchItemProvider,
      Provider<LoadInspectionFromDatabase> loadInspectionFromDatabaseProvider,
      Provider<AddNote> addNoteProvider,
      Provider<LoadSitesAndPersonsPerUser> loadSitesAndPersonsProvider,
      Provider<IncrementOnboardingCount> incrementOnboardingCountProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<LumiformAnalytics> lumiformAnalyticsProvider,
      Provider<QuestionAdapter> questionAdapterProvider,
      Provider<SiteAdapter> siteAdapterProvider, Provider<GetLoggedUser> getLoggedUserProvider) {
    // Plain assignments in declaration order; no provider is invoked and none is checked, so a
    // null provider only fails later, when get calls it.
    this.createInspectionFromChecklistProvider = createInspectionFromChecklistProvider;
    this.downloadTemplateAndCreateInspectionPreviewProvider = downloadTemplateAndCreateInspectionPreviewProvider;
    this.saveTemplateProvider = saveTemplateProvider;
    this.editDraftInspectionProvider = editDraftInspectionProvider;
    this.startInspectionFromMyTodoProvider = startInspectionFromMyTodoProvider;
    this.startInspectionFromTodoProvider = startInspectionFromTodoProvider;
    this.updateSiteProvider = updateSiteProvider;
    this.updateInspectionProgressProvider = updateInspectionProgressProvider;
    this.createRepeatedSectionProvider = createRepeatedSectionProvider;
    this.deleteRepeatedSectionProvider = deleteRepeatedSectionProvider;
    this.saveResponseProvider = saveResponseProvider;
    this.saveInspectionProvider = saveInspectionProvider;
    this.updateImageOverlayEncodedBytesProvider = updateImageOverlayEncodedBytesProvider;
    this.fetchItemProvider = fetchItemProvider;
    this.loadInspectionFromDatabaseProvider = loadInspectionFromDatabaseProvider;
    this.addNoteProvider = addNoteProvider;
    this.loadSitesAndPersonsProvider = loadSitesAndPersonsProvider;
    this.incrementOnboardingCountProvider = incrementOnboardingCountProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.lumiformAnalyticsProvider = lumiformAnalyticsProvider;
    this.questionAdapterProvider = questionAdapterProvider;
    this.siteAdapterProvider = siteAdapterProvider;
    this.getLoggedUserProvider = getLoggedUserProvider;
  }

  @Override
  public InspectionViewModel get() {
    // All twenty-four types differ, so swapping two arguments here fails to compile against
    // newInstance. Arguments run left to right, and if one provider throws, the remaining
    // providers are skipped and no view model is returned.
    return newInstance(createInspectionFromChecklistProvider.get(), downloadTemplateAndCreateInspectionPreviewProvider.get(), saveTemplateProvider.get(), editDraftInspectionProvider.get(), startInspectionFromMyTodoProvider.get(), startInspectionFromTodoProvider.get(), updateSiteProvider.get(), updateInspectionProgressProvider.get(), createRepeatedSectionProvider.get(), deleteRepeatedSectionProvider.get(), saveResponseProvider.get(), saveInspectionProvider.get(), updateImageOverlayEncodedBytesProvider.get(), fetchItemProvider.get(), loadInspectionFromDatabaseProvider.get(), addNoteProvider.get(), loadSitesAndPersonsProvider.get(), incrementOnboardingCountProvider.get(), userRepositoryProvider.get(), systemRepositoryProvider.get(), lumiformAnalyticsProvider.get(), questionAdapterProvider.get(), siteAdapterProvider.get(), getLoggedUserProvider.get());
  }

  /**
   * Static counterpart of the constructor with no caching, so each call returns a distinct factory
   * around the same providers.
   */
  public static InspectionViewModel_Factory create(
      Provider<CreateInspectionFromChecklist> createInspectionFromChecklistProvider,
      Provider<DownloadTemplateAndCreateInspectionPreview> downloadTemplateAndCreateInspectionPreviewProvider,
      Provider<SaveTemplateAndSyncChecklists> saveTemplateProvider,
      Provider<EditDraftInspection> editDraftInspectionProvider,
      Provider<StartInspectionFromMyTodo> startInspectionFromMyTodoProvider,
      Provider<StartInspectionFromTodo> startInspectionFromTodoProvider,
      Provider<UpdateSite> updateSiteProvider,
      Provider<UpdateInspectionProgress> updateInspectionProgressProvider,
      Provider<CreateRepeatedSection> createRepeatedSectionProvider,
      Provider<DeleteRepeatedSection> deleteRepeatedSectionProvider,
      Provider<SaveResponse> saveResponseProvider,
      Provider<SaveInspection> saveInspectionProvider,
      Provider<UpdateImageOverlayEncodedBytes> updateImageOverlayEncodedBytesProvider,
      Provider<FetchItem> fetchItemProvider,
      Provider<LoadInspectionFromDatabase> loadInspectionFromDatabaseProvider,
      Provider<AddNote> addNoteProvider,
      Provider<LoadSitesAndPersonsPerUser> loadSitesAndPersonsProvider,
      Provider<IncrementOnboardingCount> incrementOnboardingCountProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<LumiformAnalytics> lumiformAnalyticsProvider,
      Provider<QuestionAdapter> questionAdapterProvider,
      Provider<SiteAdapter> siteAdapterProvider, Provider<GetLoggedUser> getLoggedUserProvider) {
    return new InspectionViewModel_Factory(createInspectionFromChecklistProvider, downloadTemplateAndCreateInspectionPreviewProvider, saveTemplateProvider, editDraftInspectionProvider, startInspectionFromMyTodoProvider, startInspectionFromTodoProvider, updateSiteProvider, updateInspectionProgressProvider, createRepeatedSectionProvider, deleteRepeatedSectionProvider, saveResponseProvider, saveInspectionProvider, updateImageOverlayEncodedBytesProvider, fetchItemProvider, loadInspectionFromDatabaseProvider, addNoteProvider, loadSitesAndPersonsProvider, incrementOnboardingCountProvider, userRepositoryProvider, systemRepositoryProvider, lumiformAnalyticsProvider, questionAdapterProvider, siteAdapterProvider, getLoggedUserProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all twenty-four objects; nulls pass
   * straight through to the InspectionViewModel constructor without any check here.
   */
  public static InspectionViewModel newInstance(
      CreateInspectionFromChecklist createInspectionFromChecklist,
      DownloadTemplateAndCreateInspectionPreview downloadTemplateAndCreateInspectionPreview,
      SaveTemplateAndSyncChecklists saveTemplate, EditDraftInspection editDraftInspection,
      StartInspectionFromMyTodo startInspectionFromMyTodo,
      StartInspectionFromTodo startInspectionFromTodo, UpdateSite updateSite,
      UpdateInspectionProgress updateInspectionProgress,
      CreateRepeatedSection createRepeatedSection, DeleteRepeatedSection deleteRepeatedSection,
      SaveResponse saveResponse, SaveInspection saveInspection,
      UpdateImageOverlayEncodedBytes updateImageOverlayEncodedBytes, FetchItem fetchItem,
      LoadInspectionFromDatabase loadInspectionFromDatabase, AddNote addNote,
      LoadSitesAndPersonsPerUser loadSitesAndPersonsPerUser,
      IncrementOnboardingCount incrementOnboardingCount, UserRepository userRepository,
      SystemRepository systemRepository, LumiformAnalytics lumiformAnalytics,
      QuestionAdapter questionAdapter, SiteAdapter siteAdapter, GetLoggedUser getLoggedUser) {
    // Objects reach the constructor in the same positions as the fields; a reordering of the view
    // model constructor must be repeated in this call.
    return new InspectionViewModel(createInspectionFromChecklist, downloadTemplateAndCreateInspectionPreview, saveTemplate, editDraftInspection, startInspectionFromMyTodo, startInspectionFromTodo, updateSite, updateInspectionProgress, createRepeatedSection, deleteRepeatedSection, saveResponse, saveInspection, updateImageOverlayEncodedBytes, fetchItem, loadInspectionFromDatabase, addNote, loadSitesAndPersonsPerUser, incrementOnboardingCount, userRepository, systemRepository, lumiformAnalytics, questionAdapter, siteAdapter, getLoggedUser);
  }
}
