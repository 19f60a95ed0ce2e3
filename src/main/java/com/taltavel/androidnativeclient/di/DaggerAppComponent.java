/*
 * Builds the application's object graph. Each public get method returns a newly constructed view
 * model, assembled from use cases, repositories and DAOs by the private get methods, and each
 * inject method fills the fields of a worker or fragment that was constructed elsewhere.
 * Long-lived objects sit in provider fields set up once by initialize and wrapped in DoubleCheck,
 * so each is created on first use and then shared by every caller of this component. Everything
 * else is rebuilt on every call, so two use cases that each take an InspectionManager hold two
 * separate instances. Components come only from factory().create, which rejects null arguments.
 */
package com.taltavel.androidnativeclient.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import com.squareup.moshi.JsonAdapter;
import com.taltavel.androidnativeclient.CommonListSelectPersonBottomSheetViewModel;
import com.taltavel.androidnativeclient.CommonListSelectSiteBottomSheetViewModel;
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment;
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment_MembersInjector;
import com.taltavel.androidnativeclient.MainActionViewModel;
import com.taltavel.androidnativeclient.MainActivityViewModel;
import com.taltavel.androidnativeclient.MyApplication;
import com.taltavel.androidnativeclient.action.ActionDetailsViewModel;
import com.taltavel.androidnativeclient.action.ActionFormViewModel;
import com.taltavel.androidnativeclient.action.ActionInspectionInfoViewModel;
import com.taltavel.androidnativeclient.action.ActionManager;
import com.taltavel.androidnativeclient.action.ActivityAdapter;
import com.taltavel.androidnativeclient.action.SiteAdapter;
import com.taltavel.androidnativeclient.action.model.ActionDao;
import com.taltavel.androidnativeclient.action.model.ActionRepositoryImpl;
import com.taltavel.androidnativeclient.action.model.ActivityRepositoryImpl;
import com.taltavel.androidnativeclient.action.model.BreadcrumbDao;
import com.taltavel.androidnativeclient.action.usecases.GetActivityPage;
import com.taltavel.androidnativeclient.action.usecases.LoadAction;
import com.taltavel.androidnativeclient.action.usecases.LoadSitesAndPersons;
import com.taltavel.androidnativeclient.action.usecases.LoadSitesAndPersonsPerUser;
import com.taltavel.androidnativeclient.action.usecases.PostComment;
import com.taltavel.androidnativeclient.action.usecases.SaveAction;
import com.taltavel.androidnativeclient.action.usecases.UpdateAction;
import com.taltavel.androidnativeclient.analytics.LumiformAnalytics;
import com.taltavel.androidnativeclient.analytics.LumiformAnalytics_Factory;
import com.taltavel.androidnativeclient.commonlist.CommonListDataSourceFactory;
import com.taltavel.androidnativeclient.commonlist.CommonListViewModel;
import com.taltavel.androidnativeclient.commonlist.DateTimeSpanFormatter;
import com.taltavel.androidnativeclient.commonlist.model.CommonListPagedAdapter;
import com.taltavel.androidnativeclient.createTemplate.CategoriesAdapter;
import com.taltavel.androidnativeclient.createTemplate.SelectTemplateAdapter;
import com.taltavel.androidnativeclient.createTemplate.SelectTemplateViewModel;
import com.taltavel.androidnativeclient.createTemplate.model.TemplateListRepositoryImpl;
import com.taltavel.androidnativeclient.createTemplate.usecase.DownloadTemplateAndCreateInspectionPreview;
import com.taltavel.androidnativeclient.createTemplate.usecase.GetCategories;
import com.taltavel.androidnativeclient.createTemplate.usecase.GetTemplatePage;
import com.taltavel.androidnativeclient.createTemplate.usecase.SaveTemplateAndSyncChecklists;
import com.taltavel.androidnativeclient.domain.ConditionValidator;
import com.taltavel.androidnativeclient.domain.ConductAssembler;
import com.taltavel.androidnativeclient.freetrial.EndTrialViewModel;
import com.taltavel.androidnativeclient.home.HomeViewModel;
import com.taltavel.androidnativeclient.home.bottomsheets.DeleteConfirmationViewModel;
import com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel;
import com.taltavel.androidnativeclient.home.bottomsheets.InspectionStartedViewModel;
import com.taltavel.androidnativeclient.home.bottomsheets.InspectionTodoDetailsViewModel;
import com.taltavel.androidnativeclient.home.bottomsheets.PersonAdapter;
import com.taltavel.androidnativeclient.home.bottomsheets.TemplateDetailsViewModel;
import com.taltavel.androidnativeclient.home.repository.ChecklistRepositoryImpl;
import com.taltavel.androidnativeclient.home.usecases.DeleteTemplate;
import com.taltavel.androidnativeclient.home.usecases.FetchHomeFromRemoteAndUpdateDatabase;
import com.taltavel.androidnativeclient.home.usecases.FetchSubscriptionInformation;
import com.taltavel.androidnativeclient.home.usecases.GetChecklist;
import com.taltavel.androidnativeclient.home.usecases.GetHomeItemsList;
import com.taltavel.androidnativeclient.home.usecases.GetInspectionForModal;
import com.taltavel.androidnativeclient.home.usecases.GetTodoInspectionForModal;
import com.taltavel.androidnativeclient.home.usecases.ObserveChecklists;
import com.taltavel.androidnativeclient.home.usecases.ObserveStartedItems;
import com.taltavel.androidnativeclient.home.usecases.PastDueListener;
import com.taltavel.androidnativeclient.home.usecases.SubscriptionEndedListener;
import com.taltavel.androidnativeclient.home.usecases.TrialExpiredListener;
import com.taltavel.androidnativeclient.home.usecases.UndoDraft;
import com.taltavel.androidnativeclient.home.usecases.UpdateProfileSubscription;
import com.taltavel.androidnativeclient.inspection.AnnotateImageViewModel;
import com.taltavel.androidnativeclient.inspection.InspectionDoneViewModel;
import com.taltavel.androidnativeclient.inspection.InspectionOnboardingViewModel;
import com.taltavel.androidnativeclient.inspection.InspectionViewModel;
import com.taltavel.androidnativeclient.inspection.QuestionLayoutResolver;
import com.taltavel.androidnativeclient.inspection.bottomsheets.AddExplanationViewModel;
import com.taltavel.androidnativeclient.inspection.bottomsheets.InspectionPauseConfirmationViewModel;
import com.taltavel.androidnativeclient.inspection.bottomsheets.ResponseListViewModel;
import com.taltavel.androidnativeclient.inspection.model.DropdownOptionAdapter;
import com.taltavel.androidnativeclient.inspection.model.Item;
import com.taltavel.androidnativeclient.inspection.model.QuestionAdapter;
import com.taltavel.androidnativeclient.inspection.repository.ConditionDao;
import com.taltavel.androidnativeclient.inspection.repository.ImageS3RepositoryImpl;
import com.taltavel.androidnativeclient.inspection.repository.InspectionDao;
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepositoryImpl;
import com.taltavel.androidnativeclient.inspection.repository.ItemDao;
import com.taltavel.androidnativeclient.inspection.repository.ItemRepositoryImpl;
import com.taltavel.androidnativeclient.inspection.repository.ResponseDao;
import com.taltavel.androidnativeclient.inspection.repository.ResponseItemSetDao;
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepositoryImpl;
import com.taltavel.androidnativeclient.inspection.repository.ResponseSetDao;
import com.taltavel.androidnativeclient.inspection.repository.ResponseSetRepositoryImpl;
import com.taltavel.androidnativeclient.inspection.usecases.AddNote;
import com.taltavel.androidnativeclient.inspection.usecases.CreateInspectionFromChecklist;
import com.taltavel.androidnativeclient.inspection.usecases.CreateRepeatedSection;
import com.taltavel.androidnativeclient.inspection.usecases.DeleteAnnotation;
import com.taltavel.androidnativeclient.inspection.usecases.DeleteRepeatedSection;
import com.taltavel.androidnativeclient.inspection.usecases.EditDraftInspection;
import com.taltavel.androidnativeclient.inspection.usecases.FetchItem;
import com.taltavel.androidnativeclient.inspection.usecases.ImageFileCreator;
import com.taltavel.androidnativeclient.inspection.usecases.IncrementOnboardingCount;
import com.taltavel.androidnativeclient.inspection.usecases.InspectionManager;
import com.taltavel.androidnativeclient.inspection.usecases.ItemsCreator;
import com.taltavel.androidnativeclient.inspection.usecases.LoadInspectionFromDatabase;
import com.taltavel.androidnativeclient.inspection.usecases.ResponseCreator;
import com.taltavel.androidnativeclient.inspection.usecases.SaveInspection;
import com.taltavel.androidnativeclient.inspection.usecases.SaveResponse;
import com.taltavel.androidnativeclient.inspection.usecases.SetInspectionScrollingMode;
import com.taltavel.androidnativeclient.inspection.usecases.StartInspectionFromMyTodo;
import com.taltavel.androidnativeclient.inspection.usecases.StartInspectionFromTodo;
import com.taltavel.androidnativeclient.inspection.usecases.UpdateImageOverlayEncodedBytes;
import com.taltavel.androidnativeclient.inspection.usecases.UpdateInspectionProgress;
import com.taltavel.androidnativeclient.inspection.usecases.UpdateSite;
import com.taltavel.androidnativeclient.login.AuthenticationViewModel;
import com.taltavel.androidnativeclient.login.UserAdapter;
import com.taltavel.androidnativeclient.login.repository.LoginRepositoryImpl;
import com.taltavel.androidnativeclient.login.usecases.DoAutomaticLogin;
import com.taltavel.androidnativeclient.login.usecases.DoLogin;
import com.taltavel.androidnativeclient.login.usecases.DoSignup;
import com.taltavel.androidnativeclient.login.usecases.ValidateToken;
import com.taltavel.androidnativeclient.model.AppDatabase;
import com.taltavel.androidnativeclient.model.ChecklistDao;
import com.taltavel.androidnativeclient.mytodos.MyTodosListAdapter;
import com.taltavel.androidnativeclient.mytodos.MyTodosViewModel;
import com.taltavel.androidnativeclient.networking.InspectionUploadProgressListener;
import com.taltavel.androidnativeclient.networking.InspectionUploadProgressListener_Factory;
import com.taltavel.androidnativeclient.networking.S3BucketService;
import com.taltavel.androidnativeclient.networking.TaltaVelApiService;
import com.taltavel.androidnativeclient.notifications.NotificationRepositoryImpl;
import com.taltavel.androidnativeclient.notifications.NotificationRepositoryImpl_Factory;
import com.taltavel.androidnativeclient.notifications.NotificationSettingsViewModel;
import com.taltavel.androidnativeclient.notifications.NotificationsViewModel;
import com.taltavel.androidnativeclient.notifications.UpdateTokenWorker;
import com.taltavel.androidnativeclient.notifications.UpdateTokenWorker_MembersInjector;
import com.taltavel.androidnativeclient.notifications.model.NotificationsListAdapter;
import com.taltavel.androidnativeclient.organization.model.OrganizationRepositoryImpl;
import com.taltavel.androidnativeclient.organization.model.PersonDao;
import com.taltavel.androidnativeclient.organization.model.PersonRepositoryImpl;
import com.taltavel.androidnativeclient.organization.model.SiteDao;
import com.taltavel.androidnativeclient.organization.model.SiteRepositoryImpl;
import com.taltavel.androidnativeclient.outbox.OutboxViewModel;
import com.taltavel.androidnativeclient.outbox.usecases.CancelInspectionSubmition;
import com.taltavel.androidnativeclient.outbox.usecases.GetItensInQueue;
import com.taltavel.androidnativeclient.outbox.usecases.UpdateQueueOrder;
import com.taltavel.androidnativeclient.outline.OutlineViewModel;
import com.taltavel.androidnativeclient.outline.usecases.ToggleInspectionMode;
import com.taltavel.androidnativeclient.photopicker.CameraViewModel;
import com.taltavel.androidnativeclient.photopicker.ImageManager;
import com.taltavel.androidnativeclient.photopicker.ReviewImageViewModel;
import com.taltavel.androidnativeclient.photopicker.ReviewImagesViewModel;
import com.taltavel.androidnativeclient.photopicker.model.ImagesAdapter;
import com.taltavel.androidnativeclient.photopicker.repository.ImageDao;
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepositoryImpl;
import com.taltavel.androidnativeclient.photopicker.usecases.BitmapProcessor;
import com.taltavel.androidnativeclient.photopicker.usecases.DeleteImage;
import com.taltavel.androidnativeclient.photopicker.usecases.ObserveImagesByOwnerUuid;
import com.taltavel.androidnativeclient.photopicker.usecases.ProccessActionImageFromCamera;
import com.taltavel.androidnativeclient.photopicker.usecases.ProccessActionImageFromGallery;
import com.taltavel.androidnativeclient.photopicker.usecases.ProccessImageCapturedFromCamera;
import com.taltavel.androidnativeclient.photopicker.usecases.ProccessImagesPickedFromGallery;
import com.taltavel.androidnativeclient.profile.ProfileViewModel;
import com.taltavel.androidnativeclient.profile.model.ProfileRepositoryImpl;
import com.taltavel.androidnativeclient.profile.usecases.GetLoggedUser;
import com.taltavel.androidnativeclient.profile.usecases.SaveNewProfile;
import com.taltavel.androidnativeclient.report.InspectionFilesManager;
import com.taltavel.androidnativeclient.report.ReportViewModel;
import com.taltavel.androidnativeclient.report.usecases.GenerateReportWithRemoteInspection;
import com.taltavel.androidnativeclient.report.usecases.SaveInspectionLocallyForEditing;
import com.taltavel.androidnativeclient.reportbug.ReportBugViewModel;
import com.taltavel.androidnativeclient.reportbug.usecases.ReportBug;
import com.taltavel.androidnativeclient.started.StartedListAdapter;
import com.taltavel.androidnativeclient.started.StartedViewModel;
import com.taltavel.androidnativeclient.syncronization.ActionUploadWorker;
import com.taltavel.androidnativeclient.syncronization.ActionUploadWorker_MembersInjector;
import com.taltavel.androidnativeclient.syncronization.InspectionUploadWorker;
import com.taltavel.androidnativeclient.syncronization.InspectionUploadWorker_MembersInjector;
import com.taltavel.androidnativeclient.syncronization.NetworkWatcher;
import com.taltavel.androidnativeclient.syncronization.PhotoUploadProcessor;
import com.taltavel.androidnativeclient.syncronization.QueueManager;
import com.taltavel.androidnativeclient.syncronization.QueueRepositoryImpl;
import com.taltavel.androidnativeclient.syncronization.QueueWorker;
import com.taltavel.androidnativeclient.syncronization.QueueWorker_MembersInjector;
import com.taltavel.androidnativeclient.syncronization.SyncOrganizationAndUserManager;
import com.taltavel.androidnativeclient.syncronization.SyncTodoForNotificationWorker;
import com.taltavel.androidnativeclient.syncronization.SyncTodoForNotificationWorker_MembersInjector;
import com.taltavel.androidnativeclient.syncronization.SyncTodosAndChecklistsManager;
import com.taltavel.androidnativeclient.syncronization.SyncWorker;
import com.taltavel.androidnativeclient.syncronization.SyncWorker_MembersInjector;
import com.taltavel.androidnativeclient.syncronization.model.InspectionApiModel;
import com.taltavel.androidnativeclient.syncronization.model.QueueDao;
import com.taltavel.androidnativeclient.todo.ObserveTodos;
import com.taltavel.androidnativeclient.todo.TodoDao;
import com.taltavel.androidnativeclient.todo.TodoRepositoryImpl;
import com.taltavel.androidnativeclient.user.PermissionManager;
import com.taltavel.androidnativeclient.user.PermissionManager_Factory;
import com.taltavel.androidnativeclient.user.model.SystemDao;
import com.taltavel.androidnativeclient.user.model.UserDao;
import com.taltavel.androidnativeclient.user.repository.SystemRepository;
import com.taltavel.androidnativeclient.user.repository.SystemRepositoryImpl;
import com.taltavel.androidnativeclient.user.repository.SystemRepositoryImpl_Factory;
import com.taltavel.androidnativeclient.user.repository.UserRepositoryImpl;
import com.taltavel.androidnativeclient.user.repository.UserRepositoryImpl_Factory;
import com.taltavel.androidnativeclient.user.usecase.DeleteUser;
import com.taltavel.androidnativeclient.user.usecase.DoLogout;
import com.taltavel.androidnativeclient.user.usecase.GetLocalSavedUsers;
import com.taltavel.androidnativeclient.user.usecase.UserManager;
import com.taltavel.androidnativeclient.user.usecase.UserManager_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Provider fields hold the long-lived part of the graph, and the private get methods build the
 * rest. A provider wrapped in DoubleCheck yields one instance per component, while a provider used
 * directly makes a new object on every get.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned inside initialize as an InstanceFactory around the MyApplication passed to create, so
   * every get returns that same object. Its only consumer is the network watcher factory.
   */
  private Provider<MyApplication> applicationProvider;

  /**
   * A single NetworkWatcher per component. MainActivityViewModel, AuthenticationViewModel,
   * InspectionDoneViewModel, DoLogin and SaveInspection all receive this one instance, so they
   * observe the same watcher.
   */
  private Provider<NetworkWatcher> provideNetworkWatcherProvider;

  /**
   * Wraps the Context passed to create. It feeds the WorkManager, database, shared preferences,
   * HTTP client, analytics and the four output directories.
   */
  private Provider<Context> contextProvider;

  /**
   * One WorkManager per component. It is shared by every QueueManager built below, by the worker
   * injections, and by the main and home view models.
   */
  private Provider<WorkManager> provideWorkManagerProvider;

  /**
   * One AppDatabase per component. Every DAO getter below asks this same object for its DAO, so
   * all DAOs read and write through one database instance.
   */
  private Provider<AppDatabase> providesDatabaseProvider;

  /**
   * Not memoized: each get asks the database factory again. It is read only by
   * systemRepositoryImplProvider.
   */
  private Provider<SystemDao> providesSystemDaoProvider;

  /**
   * Default shared preferences, memoized, used only to build the SystemRepositoryImpl.
   */
  private Provider<SharedPreferences> providesDefaultSharedPreferencesProvider;

  /**
   * Not memoized, so every get would build a new SystemRepositoryImpl. It is read once, wrapped by
   * provideRepositoryProvider, and that wrapper is how every consumer here receives the
   * repository.
   */
  private Provider<SystemRepositoryImpl> systemRepositoryImplProvider;

  /**
   * The single shared SystemRepository. The HTTP client, UserManager, PermissionManager,
   * analytics, login use cases, workers and several view models all get this one object.
   */
  private Provider<SystemRepository> provideRepositoryProvider;

  /**
   * One upload progress listener per component. The OkHttpClient factory and
   * InspectionDoneViewModel both read it from this memoized provider, so they hold the same
   * instance.
   */
  private Provider<InspectionUploadProgressListener> inspectionUploadProgressListenerProvider;

  /**
   * One OkHttpClient per component. Both the TaltaVelApiService and the S3BucketService providers
   * are built over it.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<TaltaVelApiService> provideTaltaVelServiceProvider;

  /**
   * Not memoized. It is used only as an input to userRepositoryImplProvider.
   */
  private Provider<UserDao> providesUserDaoProvider;

  /**
   * Not memoized, so each get builds a new UserRepositoryImpl. It is passed as a provider into the
   * UserManager, PermissionManager and analytics factories.
   */
  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  /**
   * Not memoized. Its only consumer is the UserManager factory, while direct constructor calls use
   * getNotificationRepositoryImpl instead.
   */
  private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

  /**
   * One UserManager per component. It is passed to most repositories, to QueueWorker and to the
   * logout, login-user and subscription use cases.
   */
  private Provider<UserManager> userManagerProvider;

  /**
   * Directory File used only by ChecklistRepositoryImpl. It is memoized, so every checklist
   * repository built here gets the same File object.
   */
  private Provider<File> provideOutputPathChecklistProvider;

  /**
   * Moshi adapter for Item, memoized. Every ConductAssembler built by getConductAssembler shares
   * this one adapter.
   */
  private Provider<JsonAdapter<Item>> providesItemJsonAdapterProvider;

  /**
   * S3 service built over the same OkHttpClient as the API service. Every ImageS3RepositoryImpl
   * wraps this one instance.
   */
  private Provider<S3BucketService> provideS3BucketServiceProvider;

  /**
   * The general output directory. ImageFileCreator, ImageManager, BitmapProcessor and
   * PhotoUploadProcessor all receive this same File.
   */
  private Provider<File> provideOutputPathProvider;

  /**
   * One PermissionManager per component, built from the shared SystemRepository and a
   * UserRepositoryImpl provider.
   */
  private Provider<PermissionManager> permissionManagerProvider;

  /**
   * One LumiformAnalytics per component. It is shared by view models, SaveInspection and every
   * LumiformAnalyticsBaseFragment that is injected.
   */
  private Provider<LumiformAnalytics> lumiformAnalyticsProvider;

  /**
   * Report directory File. It is shared by every InspectionManager and InspectionFilesManager
   * built here.
   */
  private Provider<File> provideOutputPathReportProvider;

  /**
   * Moshi adapter for InspectionApiModel. It is read only when an InspectionUploadWorker is
   * injected.
   */
  private Provider<JsonAdapter<InspectionApiModel>> providesInspectionJsonAdapterProvider;

  /**
   * Queue directory File. It is read only when an InspectionUploadWorker is injected, as that
   * worker's output directory.
   */
  private Provider<File> provideOutputPathQueueProvider;

  /**
   * Kept for the objects that take a Context in their constructor: DoSignup,
   * DateTimeSpanFormatter, InspectionFilesManager and GetActivityPage. The providers use
   * contextProvider instead.
   */
  private final Context context;

  /**
   * Private, so the nested Factory is the only way to build a component, and it checks both
   * arguments for null first.
   */
  private DaggerAppComponent(Context context, MyApplication applicationParam) {
    this.context = context;

    // Must run before any getter is reachable, because every getter dereferences provider fields
    // that are still null until this call assigns them.
    initialize(context, applicationParam);



  }

  /**
   * Each call returns a new Factory, and each create on it yields a separate component with its
   * own database, HTTP client and other memoized objects.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * A new QueueManager on every call. Each one wraps the one shared WorkManager, so work submitted
   * through any of them goes to the same WorkManager.
   */
  private QueueManager getQueueManager() {
    return new QueueManager(provideWorkManagerProvider.get());
  }

  /**
   * Calls the module's static method directly with the shared database rather than going through
   * providesUserDaoProvider. Both paths reach the same AppDatabase.
   */
  private UserDao getUserDao() {
    return StorageModule_ProvidesUserDaoFactory.providesUserDao(providesDatabaseProvider.get());
  }

  /**
   * Builds a new UserRepositoryImpl each time, over the shared API service and a DAO from the
   * shared database. Callers therefore never share a repository instance, only what it wraps.
   */
  private UserRepositoryImpl getUserRepositoryImpl() {
    return new UserRepositoryImpl(provideTaltaVelServiceProvider.get(), getUserDao());
  }

  /**
   * TrialExpiredListener, PastDueListener and SubscriptionEndedListener are each built over their
   * own UserRepositoryImpl from a separate call.
   */
  private TrialExpiredListener getTrialExpiredListener() {
    return new TrialExpiredListener(getUserRepositoryImpl());
  }

  private PastDueListener getPastDueListener() {
    return new PastDueListener(getUserRepositoryImpl());
  }

  private SubscriptionEndedListener getSubscriptionEndedListener() {
    return new SubscriptionEndedListener(getUserRepositoryImpl());
  }

  /**
   * The DAO is fetched fresh per call, but always from the one shared database.
   */
  private ChecklistDao getChecklistDao() {
    return StorageModule_ProvidesChecklistDaoFactory.providesChecklistDao(providesDatabaseProvider.get());
  }

  /**
   * Each assembler is new, but all of them share the memoized Item JSON adapter.
   */
  private ConductAssembler getConductAssembler() {
    return new ConductAssembler(providesItemJsonAdapterProvider.get());
  }

  /**
   * Each S3 image repository is new but wraps the one shared S3BucketService.
   */
  private ImageS3RepositoryImpl getImageS3RepositoryImpl() {
    return new ImageS3RepositoryImpl(provideS3BucketServiceProvider.get());
  }

  /**
   * Takes the general output directory, so files it creates land in the same directory
   * ImageManager and BitmapProcessor use.
   */
  private ImageFileCreator getImageFileCreator() {
    return new ImageFileCreator(provideOutputPathProvider.get());
  }

  /**
   * Arguments follow the constructor order: API service, DAO, UserManager, checklist directory,
   * assembler, S3 repository, file creator. Of these, only the first, third and fourth are shared
   * across calls.
   */
  private ChecklistRepositoryImpl getChecklistRepositoryImpl() {
    return new ChecklistRepositoryImpl(provideTaltaVelServiceProvider.get(), getChecklistDao(), userManagerProvider.get(), provideOutputPathChecklistProvider.get(), getConductAssembler(), getImageS3RepositoryImpl(), getImageFileCreator());
  }

  private TodoDao getTodoDao() {
    return StorageModule_ProvidesTodoDaoFactory.providesTodoDao(providesDatabaseProvider.get());
  }

  private TodoRepositoryImpl getTodoRepositoryImpl() {
    return new TodoRepositoryImpl(provideTaltaVelServiceProvider.get(), getTodoDao(), userManagerProvider.get());
  }

  private BreadcrumbDao getBreadcrumbDao() {
    return StorageModule_ProvidesBreadcrumbDaoFactory.providesBreadcrumbDao(providesDatabaseProvider.get());
  }

  private ActionDao getActionDao() {
    return StorageModule_ProvidesActionDaoFactory.providesActionDao(providesDatabaseProvider.get());
  }

  private ActionRepositoryImpl getActionRepositoryImpl() {
    return new ActionRepositoryImpl(getBreadcrumbDao(), getActionDao(), userManagerProvider.get(), provideTaltaVelServiceProvider.get());
  }

  private InspectionDao getInspectionDao() {
    return StorageModule_ProvidesInspectionDaoFactory.providesInspectionDao(providesDatabaseProvider.get());
  }

  /**
   * Each call yields a new InspectionRepositoryImpl. Many use cases below therefore hold distinct
   * repository objects over the same database.
   */
  private InspectionRepositoryImpl getInspectionRepositoryImpl() {
    return new InspectionRepositoryImpl(getInspectionDao(), userManagerProvider.get(), provideTaltaVelServiceProvider.get());
  }

  private ItemDao getItemDao() {
    return StorageModule_ProvidesItemDaoFactory.providesItemDao(providesDatabaseProvider.get());
  }

  private ConditionDao getConditionDao() {
    return StorageModule_ProvidesConditionDaoFactory.providesConditionDao(providesDatabaseProvider.get());
  }

  /**
   * Pairs the item and condition DAOs with the shared UserManager.
   */
  private ItemRepositoryImpl getItemRepositoryImpl() {
    return new ItemRepositoryImpl(getItemDao(), getConditionDao(), userManagerProvider.get());
  }

  /**
   * The ResponseItemSetDao comes from the module method named providesResponseSetItemDao.
   */
  private ResponseItemSetDao getResponseItemSetDao() {
    return StorageModule_ProvidesResponseSetItemDaoFactory.providesResponseSetItemDao(providesDatabaseProvider.get());
  }

  private ResponseSetDao getResponseSetDao() {
    return StorageModule_ProvidesResponseSetDaoFactory.providesResponseSetDao(providesDatabaseProvider.get());
  }

  /**
   * Takes the item-set DAO first and the set DAO second.
   */
  private ResponseSetRepositoryImpl getResponseSetRepositoryImpl() {
    return new ResponseSetRepositoryImpl(getResponseItemSetDao(), getResponseSetDao());
  }

  /**
   * The ResponseDao comes from the module method named providesQuestionDao.
   */
  private ResponseDao getResponseDao() {
    return StorageModule_ProvidesQuestionDaoFactory.providesQuestionDao(providesDatabaseProvider.get());
  }

  private ResponseRepositoryImpl getResponseRepositoryImpl() {
    return new ResponseRepositoryImpl(getResponseDao());
  }

  private ImageDao getImageDao() {
    return StorageModule_ProvidesImageDaoFactory.providesImageDao(providesDatabaseProvider.get());
  }

  /**
   * Each ImageRepositoryImpl is new but uses the shared UserManager and database.
   */
  private ImageRepositoryImpl getImageRepositoryImpl() {
    return new ImageRepositoryImpl(getImageDao(), userManagerProvider.get());
  }

  /**
   * Every call builds four new collaborators: response repository, image repository, file creator
   * and S3 repository.
   */
  private ResponseCreator getResponseCreator() {
    return new ResponseCreator(getResponseRepositoryImpl(), getImageRepositoryImpl(), getImageFileCreator(), getImageS3RepositoryImpl());
  }

  /**
   * One call builds a full chain: an item repository, a response-set repository and a
   * ResponseCreator, which in turn builds its four collaborators.
   */
  private ItemsCreator getItemsCreator() {
    return new ItemsCreator(getItemRepositoryImpl(), getResponseSetRepositoryImpl(), getResponseCreator());
  }

  /**
   * ImageManager gets the general output directory plus its own ImageRepositoryImpl.
   */
  private ImageManager getImageManager() {
    return new ImageManager(provideOutputPathProvider.get(), getImageRepositoryImpl());
  }

  /**
   * The widest graph here, with twelve constructor arguments. Only the SystemRepository and
   * PermissionManager arguments are shared objects, and the other ten are built fresh, several of
   * them in turn creating nested repositories.
   */
  private SyncTodosAndChecklistsManager getSyncTodosAndChecklistsManager() {
    return new SyncTodosAndChecklistsManager(getChecklistRepositoryImpl(), getTodoRepositoryImpl(), getActionRepositoryImpl(), getInspectionRepositoryImpl(), provideRepositoryProvider.get(), getConductAssembler(), getItemsCreator(), permissionManagerProvider.get(), getImageRepositoryImpl(), getImageFileCreator(), getImageManager(), getImageS3RepositoryImpl());
  }

  /**
   * Each call creates a whole new SyncTodosAndChecklistsManager graph. The authentication and home
   * view models therefore do not share one.
   */
  private FetchHomeFromRemoteAndUpdateDatabase getFetchHomeFromRemoteAndUpdateDatabase() {
    return new FetchHomeFromRemoteAndUpdateDatabase(getSyncTodosAndChecklistsManager());
  }

  /**
   * Builds a new instance directly, as does notificationRepositoryImplProvider. Both use the
   * shared API service and SystemRepository.
   */
  private NotificationRepositoryImpl getNotificationRepositoryImpl() {
    return new NotificationRepositoryImpl(provideTaltaVelServiceProvider.get(), provideRepositoryProvider.get());
  }

  private SiteDao getSiteDao() {
    return StorageModule_ProvidesSiteDaoFactory.providesSiteDao(providesDatabaseProvider.get());
  }

  private SiteRepositoryImpl getSiteRepositoryImpl() {
    return new SiteRepositoryImpl(getSiteDao());
  }

  private PersonDao getPersonDao() {
    return StorageModule_ProvidesPersonDaoFactory.providesPersonDao(providesDatabaseProvider.get());
  }

  private PersonRepositoryImpl getPersonRepositoryImpl() {
    return new PersonRepositoryImpl(getPersonDao());
  }

  private OrganizationRepositoryImpl getOrganizationRepositoryImpl() {
    return new OrganizationRepositoryImpl(provideTaltaVelServiceProvider.get());
  }

  /**
   * Combines local site and person repositories with the API-backed organization and user
   * repositories.
   */
  private SyncOrganizationAndUserManager getSyncOrganizationAndUserManager() {
    return new SyncOrganizationAndUserManager(getSiteRepositoryImpl(), getPersonRepositoryImpl(), getOrganizationRepositoryImpl(), getUserRepositoryImpl());
  }

  /**
   * Automatic login needs the shared SystemRepository, a notification repository and its own
   * organization sync manager.
   */
  private DoAutomaticLogin getDoAutomaticLogin() {
    return new DoAutomaticLogin(provideRepositoryProvider.get(), getNotificationRepositoryImpl(), getSyncOrganizationAndUserManager());
  }

  private LoginRepositoryImpl getLoginRepositoryImpl() {
    return new LoginRepositoryImpl(provideTaltaVelServiceProvider.get());
  }

  /**
   * Six arguments. The network watcher is the shared instance, and the remaining repositories and
   * the sync manager are built for this call.
   */
  private DoLogin getDoLogin() {
    return new DoLogin(getLoginRepositoryImpl(), getUserRepositoryImpl(), provideRepositoryProvider.get(), getNotificationRepositoryImpl(), provideNetworkWatcherProvider.get(), getSyncOrganizationAndUserManager());
  }

  /**
   * Takes the stored application Context as its first argument, ahead of the repositories.
   */
  private DoSignup getDoSignup() {
    return new DoSignup(context, getLoginRepositoryImpl(), getUserRepositoryImpl(), provideRepositoryProvider.get(), getSyncOrganizationAndUserManager());
  }

  /**
   * Needs only the shared SystemRepository.
   */
  private ValidateToken getValidateToken() {
    return new ValidateToken(provideRepositoryProvider.get());
  }

  /**
   * Logout works through the shared UserManager, so AuthenticationViewModel and EndTrialViewModel
   * act on the same user state.
   */
  private DoLogout getDoLogout() {
    return new DoLogout(userManagerProvider.get());
  }

  private GetLocalSavedUsers getGetLocalSavedUsers() {
    return new GetLocalSavedUsers(getUserRepositoryImpl());
  }

  private DeleteUser getDeleteUser() {
    return new DeleteUser(getUserRepositoryImpl());
  }

  /**
   * Reads subscription data through the shared UserManager rather than a repository.
   */
  private FetchSubscriptionInformation getFetchSubscriptionInformation() {
    return new FetchSubscriptionInformation(userManagerProvider.get());
  }

  private UpdateProfileSubscription getUpdateProfileSubscription() {
    return new UpdateProfileSubscription(getUserRepositoryImpl());
  }

  private ObserveChecklists getObserveChecklists() {
    return new ObserveChecklists(getChecklistRepositoryImpl());
  }

  /**
   * Built from the stored Context. Each call yields a separate formatter.
   */
  private DateTimeSpanFormatter getDateTimeSpanFormatter() {
    return new DateTimeSpanFormatter(context);
  }

  /**
   * Six arguments, ending with its own DateTimeSpanFormatter.
   */
  private ObserveStartedItems getObserveStartedItems() {
    return new ObserveStartedItems(getInspectionRepositoryImpl(), getActionRepositoryImpl(), getTodoRepositoryImpl(), getSiteRepositoryImpl(), getPersonRepositoryImpl(), getDateTimeSpanFormatter());
  }

  private ObserveTodos getObserveTodos() {
    return new ObserveTodos(getTodoRepositoryImpl(), getActionRepositoryImpl(), getInspectionRepositoryImpl(), getSiteRepositoryImpl());
  }

  /**
   * The three observers each carry their own repositories. The formatter passed here is separate
   * from the one inside ObserveStartedItems.
   */
  private GetHomeItemsList getGetHomeItemsList() {
    return new GetHomeItemsList(getObserveChecklists(), getObserveStartedItems(), getObserveTodos(), getDateTimeSpanFormatter(), permissionManagerProvider.get());
  }

  /**
   * ActionManager owns separate action, image, site, person, file-creator and S3 objects for each
   * call.
   */
  private ActionManager getActionManager() {
    return new ActionManager(getActionRepositoryImpl(), getImageRepositoryImpl(), getSiteRepositoryImpl(), getPersonRepositoryImpl(), getImageFileCreator(), getImageS3RepositoryImpl());
  }

  /**
   * Fourteen arguments in constructor order. Only PermissionManager, the report directory and
   * UserManager are shared, and every other argument, including a nested ActionManager and
   * ItemsCreator, is built anew. Each use case below that takes an InspectionManager therefore
   * holds its own, and state kept in one is not seen by another.
   */
  private InspectionManager getInspectionManager() {
    return new InspectionManager(getItemRepositoryImpl(), getConductAssembler(), getResponseRepositoryImpl(), getInspectionRepositoryImpl(), getResponseSetRepositoryImpl(), getImageRepositoryImpl(), getActionManager(), permissionManagerProvider.get(), getImageManager(), getSiteRepositoryImpl(), provideOutputPathReportProvider.get(), getItemsCreator(), getImageS3RepositoryImpl(), userManagerProvider.get());
  }

  /**
   * Receives an ItemsCreator twice over: once directly, and once inside the InspectionManager it
   * is given.
   */
  private CreateInspectionFromChecklist getCreateInspectionFromChecklist() {
    return new CreateInspectionFromChecklist(getChecklistRepositoryImpl(), getInspectionRepositoryImpl(), getConductAssembler(), getItemsCreator(), getInspectionManager());
  }

  private TemplateListRepositoryImpl getTemplateListRepositoryImpl() {
    return new TemplateListRepositoryImpl(provideTaltaVelServiceProvider.get());
  }

  /**
   * Pairs an API-backed template repository with a new InspectionManager.
   */
  private DownloadTemplateAndCreateInspectionPreview getDownloadTemplateAndCreateInspectionPreview() {
    return new DownloadTemplateAndCreateInspectionPreview(getTemplateListRepositoryImpl(), getInspectionManager());
  }

  /**
   * Builds another full SyncTodosAndChecklistsManager, independent of the one inside the
   * authentication path.
   */
  private SaveTemplateAndSyncChecklists getSaveTemplateAndSyncChecklists() {
    return new SaveTemplateAndSyncChecklists(getTemplateListRepositoryImpl(), getSyncTodosAndChecklistsManager());
  }

  private EditDraftInspection getEditDraftInspection() {
    return new EditDraftInspection(getInspectionManager());
  }

  /**
   * Takes both an InspectionManager and its own InspectionRepositoryImpl. The InspectionManager
   * holds a different repository instance.
   */
  private StartInspectionFromMyTodo getStartInspectionFromMyTodo() {
    return new StartInspectionFromMyTodo(getInspectionManager(), getInspectionRepositoryImpl());
  }

  private StartInspectionFromTodo getStartInspectionFromTodo() {
    return new StartInspectionFromTodo(getInspectionManager());
  }

  private UpdateSite getUpdateSite() {
    return new UpdateSite(getInspectionRepositoryImpl());
  }

  private UpdateInspectionProgress getUpdateInspectionProgress() {
    return new UpdateInspectionProgress(getInspectionRepositoryImpl());
  }

  /**
   * Uses a fresh ConductAssembler, which still shares the Item JSON adapter.
   */
  private CreateRepeatedSection getCreateRepeatedSection() {
    return new CreateRepeatedSection(getItemRepositoryImpl(), getConductAssembler(), getInspectionManager());
  }

  private DeleteRepeatedSection getDeleteRepeatedSection() {
    return new DeleteRepeatedSection(getItemRepositoryImpl(), getInspectionManager());
  }

  /**
   * ConditionValidator is constructed with no arguments, so it depends on nothing in this graph.
   */
  private SaveResponse getSaveResponse() {
    return new SaveResponse(getResponseRepositoryImpl(), getItemRepositoryImpl(), new ConditionValidator(), getInspectionManager(), getInspectionRepositoryImpl());
  }

  /**
   * The QueueDao comes from the module method named providesInspectionQueueDao.
   */
  private QueueDao getQueueDao() {
    return StorageModule_ProvidesInspectionQueueDaoFactory.providesInspectionQueueDao(providesDatabaseProvider.get());
  }

  /**
   * Queue repository over the queue DAO, shared UserManager and API service.
   */
  private QueueRepositoryImpl getQueueRepositoryImpl() {
    return new QueueRepositoryImpl(getQueueDao(), userManagerProvider.get(), provideTaltaVelServiceProvider.get());
  }

  /**
   * Combines queue persistence, a QueueManager on the shared WorkManager, the shared analytics and
   * the shared network watcher.
   */
  private SaveInspection getSaveInspection() {
    return new SaveInspection(getInspectionRepositoryImpl(), getInspectionManager(), getQueueRepositoryImpl(), getQueueManager(), getSiteRepositoryImpl(), lumiformAnalyticsProvider.get(), provideNetworkWatcherProvider.get());
  }

  /**
   * This is the inspection-package class with this simple name. The photopicker class is built by
   * getUpdateImageOverlayEncodedBytes2.
   */
  private UpdateImageOverlayEncodedBytes getUpdateImageOverlayEncodedBytes() {
    return new UpdateImageOverlayEncodedBytes(getResponseRepositoryImpl(), getItemRepositoryImpl(), getImageRepositoryImpl(), getInspectionManager());
  }

  private FetchItem getFetchItem() {
    return new FetchItem(getItemRepositoryImpl(), getResponseRepositoryImpl(), getImageRepositoryImpl());
  }

  private LoadInspectionFromDatabase getLoadInspectionFromDatabase() {
    return new LoadInspectionFromDatabase(getInspectionManager());
  }

  private AddNote getAddNote() {
    return new AddNote(getItemRepositoryImpl(), getInspectionManager(), getInspectionRepositoryImpl());
  }

  /**
   * The per-user loader takes the shared UserManager alongside fresh site and person repositories.
   */
  private LoadSitesAndPersonsPerUser getLoadSitesAndPersonsPerUser() {
    return new LoadSitesAndPersonsPerUser(getSiteRepositoryImpl(), getPersonRepositoryImpl(), userManagerProvider.get());
  }

  /**
   * Updates onboarding state through a user repository and the shared SystemRepository.
   */
  private IncrementOnboardingCount getIncrementOnboardingCount() {
    return new IncrementOnboardingCount(getUserRepositoryImpl(), provideRepositoryProvider.get());
  }

  /**
   * QuestionLayoutResolver is built inline with no dependencies. The file creator writes into the
   * general output directory.
   */
  private QuestionAdapter getQuestionAdapter() {
    return new QuestionAdapter(new QuestionLayoutResolver(), getImageFileCreator());
  }

  private GetLoggedUser getGetLoggedUser() {
    return new GetLoggedUser(userManagerProvider.get());
  }

  /**
   * Shares the general output directory with ImageFileCreator and ImageManager.
   */
  private BitmapProcessor getBitmapProcessor() {
    return new BitmapProcessor(provideOutputPathProvider.get());
  }

  /**
   * The action image from the camera needs only the bitmap processor and an image repository.
   */
  private ProccessActionImageFromCamera getProccessActionImageFromCamera() {
    return new ProccessActionImageFromCamera(getBitmapProcessor(), getImageRepositoryImpl());
  }

  /**
   * The gallery variant also gets an ImageManager, which the camera variant does not.
   */
  private ProccessActionImageFromGallery getProccessActionImageFromGallery() {
    return new ProccessActionImageFromGallery(getBitmapProcessor(), getImageRepositoryImpl(), getImageManager());
  }

  private ProccessImageCapturedFromCamera getProccessImageCapturedFromCamera() {
    return new ProccessImageCapturedFromCamera(getResponseRepositoryImpl(), getItemRepositoryImpl(), getImageRepositoryImpl(), getBitmapProcessor());
  }

  /**
   * Like the camera variant for responses, plus an ImageManager for picked gallery images.
   */
  private ProccessImagesPickedFromGallery getProccessImagesPickedFromGallery() {
    return new ProccessImagesPickedFromGallery(getResponseRepositoryImpl(), getItemRepositoryImpl(), getImageRepositoryImpl(), getBitmapProcessor(), getImageManager());
  }

  private ObserveImagesByOwnerUuid getObserveImagesByOwnerUuid() {
    return new ObserveImagesByOwnerUuid(getImageRepositoryImpl());
  }

  /**
   * Fully qualified because UpdateImageOverlayEncodedBytes is already imported from the inspection
   * package. This one needs only an ImageRepositoryImpl.
   */
  private com.taltavel.androidnativeclient.photopicker.usecases.UpdateImageOverlayEncodedBytes getUpdateImageOverlayEncodedBytes2() {
    return new com.taltavel.androidnativeclient.photopicker.usecases.UpdateImageOverlayEncodedBytes(getImageRepositoryImpl());
  }

  /**
   * Image deletion touches image, response and item repositories.
   */
  private DeleteImage getDeleteImage() {
    return new DeleteImage(getImageRepositoryImpl(), getResponseRepositoryImpl(), getItemRepositoryImpl());
  }

  /**
   * Same three repositories as DeleteImage, in a different constructor order: item, image,
   * response.
   */
  private DeleteAnnotation getDeleteAnnotation() {
    return new DeleteAnnotation(getItemRepositoryImpl(), getImageRepositoryImpl(), getResponseRepositoryImpl());
  }

  /**
   * Toggles mode through a user repository and the shared SystemRepository.
   */
  private ToggleInspectionMode getToggleInspectionMode() {
    return new ToggleInspectionMode(getUserRepositoryImpl(), provideRepositoryProvider.get());
  }

  private ReportBug getReportBug() {
    return new ReportBug(provideTaltaVelServiceProvider.get());
  }

  /**
   * Both modal loaders take the same three repository types in the same order, and each call
   * builds new ones.
   */
  private GetTodoInspectionForModal getGetTodoInspectionForModal() {
    return new GetTodoInspectionForModal(getInspectionRepositoryImpl(), getTodoRepositoryImpl(), getSiteRepositoryImpl());
  }

  private GetInspectionForModal getGetInspectionForModal() {
    return new GetInspectionForModal(getInspectionRepositoryImpl(), getTodoRepositoryImpl(), getSiteRepositoryImpl());
  }

  private GetChecklist getGetChecklist() {
    return new GetChecklist(getChecklistRepositoryImpl());
  }

  /**
   * Pairs a checklist repository with its own full sync manager.
   */
  private DeleteTemplate getDeleteTemplate() {
    return new DeleteTemplate(getChecklistRepositoryImpl(), getSyncTodosAndChecklistsManager());
  }

  private UndoDraft getUndoDraft() {
    return new UndoDraft(getInspectionManager());
  }

  private CommonListDataSourceFactory getCommonListDataSourceFactory() {
    return PagingAdapterModule_ProvideFactoryFactory.provideFactory(getInspectionRepositoryImpl(), getTodoRepositoryImpl(), getChecklistRepositoryImpl(), getDateTimeSpanFormatter(), getSiteRepositoryImpl());
  }

  /**
   * Uses the same report directory File as every InspectionManager, plus the stored Context and
   * the shared SystemRepository.
   */
  private InspectionFilesManager getInspectionFilesManager() {
    return new InspectionFilesManager(context, provideRepositoryProvider.get(), provideOutputPathReportProvider.get());
  }

  private ProfileRepositoryImpl getProfileRepositoryImpl() {
    return new ProfileRepositoryImpl(provideTaltaVelServiceProvider.get());
  }

  /**
   * Saves a profile through the profile API repository, then the user repository.
   */
  private SaveNewProfile getSaveNewProfile() {
    return new SaveNewProfile(getProfileRepositoryImpl(), getUserRepositoryImpl());
  }

  private LoadSitesAndPersons getLoadSitesAndPersons() {
    return new LoadSitesAndPersons(getSiteRepositoryImpl(), getPersonRepositoryImpl(), userManagerProvider.get());
  }

  private GetItensInQueue getGetItensInQueue() {
    return new GetItensInQueue(getQueueRepositoryImpl());
  }

  private UpdateQueueOrder getUpdateQueueOrder() {
    return new UpdateQueueOrder(getQueueRepositoryImpl());
  }

  /**
   * Cancelling touches both the queue and the inspection repositories.
   */
  private CancelInspectionSubmition getCancelInspectionSubmition() {
    return new CancelInspectionSubmition(getQueueRepositoryImpl(), getInspectionRepositoryImpl());
  }

  private GenerateReportWithRemoteInspection getGenerateReportWithRemoteInspection() {
    return new GenerateReportWithRemoteInspection(getInspectionManager());
  }

  /**
   * Reuses ItemsCreator to store a remote inspection locally.
   */
  private SaveInspectionLocallyForEditing getSaveInspectionLocallyForEditing() {
    return new SaveInspectionLocallyForEditing(getInspectionRepositoryImpl(), getItemsCreator());
  }

  /**
   * Actions are queued through the queue repository and a QueueManager over the shared
   * WorkManager.
   */
  private SaveAction getSaveAction() {
    return new SaveAction(getActionRepositoryImpl(), getQueueRepositoryImpl(), getQueueManager());
  }

  private LoadAction getLoadAction() {
    return new LoadAction(getActionManager());
  }

  /**
   * Shares the general output directory and wraps its own S3 repository.
   */
  private PhotoUploadProcessor getPhotoUploadProcessor() {
    return new PhotoUploadProcessor(provideOutputPathProvider.get(), getImageS3RepositoryImpl());
  }

  /**
   * Updating an action uses a queue repository, a photo upload processor and an image repository.
   */
  private UpdateAction getUpdateAction() {
    return new UpdateAction(getActionRepositoryImpl(), getQueueRepositoryImpl(), getPhotoUploadProcessor(), getImageRepositoryImpl());
  }

  private ActivityRepositoryImpl getActivityRepositoryImpl() {
    return new ActivityRepositoryImpl(provideTaltaVelServiceProvider.get());
  }

  /**
   * The Context here is the second constructor argument, after the repository.
   */
  private GetActivityPage getGetActivityPage() {
    return new GetActivityPage(getActivityRepositoryImpl(), context);
  }

  private PostComment getPostComment() {
    return new PostComment(getActivityRepositoryImpl());
  }

  private SetInspectionScrollingMode getSetInspectionScrollingMode() {
    return new SetInspectionScrollingMode(getUserRepositoryImpl(), provideRepositoryProvider.get());
  }

  private GetTemplatePage getGetTemplatePage() {
    return new GetTemplatePage(getTemplateListRepositoryImpl());
  }

  private GetCategories getGetCategories() {
    return new GetCategories(getTemplateListRepositoryImpl());
  }

  /**
   * Assigns every provider field in dependency order. Each create call captures the provider
   * objects passed to it at that moment, so a provider must be assigned before any statement that
   * passes it on. The raw Provider casts are why unchecked warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Context context, final MyApplication applicationParam) {
    // applicationProvider is assigned inside the argument expression, so it exists before this
    // statement passes it to the watcher factory.
    this.provideNetworkWatcherProvider = DoubleCheck.provider(UtilsModule_ProvideNetworkWatcherFactory.create(applicationProvider = InstanceFactory.create(applicationParam)));
    // contextProvider is assigned here in the same way, and every later statement that needs a
    // Context reuses it.
    this.provideWorkManagerProvider = DoubleCheck.provider(UtilsModule_ProvideWorkManagerFactory.create(contextProvider = InstanceFactory.create(context)));
    // Nothing is opened here. DoubleCheck calls the wrapped factory on the first get and returns
    // that result afterward, so the database is created lazily, once per component.
    this.providesDatabaseProvider = DoubleCheck.provider(StorageModule_ProvidesDatabaseFactory.create(contextProvider));
    // Left unwrapped, so each get goes back to the module for the DAO.
    this.providesSystemDaoProvider = StorageModule_ProvidesSystemDaoFactory.create(providesDatabaseProvider);
    this.providesDefaultSharedPreferencesProvider = DoubleCheck.provider(StorageModule_ProvidesDefaultSharedPreferencesFactory.create(contextProvider));
    // Wired with both the DAO provider and the memoized preferences provider assigned just above.
    this.systemRepositoryImplProvider = SystemRepositoryImpl_Factory.create(providesSystemDaoProvider, providesDefaultSharedPreferencesProvider);
    // The raw cast is needed because Provider of SystemRepositoryImpl is not a Provider of
    // SystemRepository in Java generics. DoubleCheck then makes the repository a per-component
    // singleton.
    this.provideRepositoryProvider = DoubleCheck.provider((Provider) systemRepositoryImplProvider);
    this.inspectionUploadProgressListenerProvider = DoubleCheck.provider(InspectionUploadProgressListener_Factory.create());
    // Needs the SystemRepository, context and listener providers, all assigned above. Moving this
    // statement earlier would pass a null provider.
    this.getOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_GetOkHttpClientFactory.create(provideRepositoryProvider, contextProvider, inspectionUploadProgressListenerProvider));
    // The API service is memoized and built from the shared client.
    this.provideTaltaVelServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideTaltaVelServiceFactory.create(getOkHttpClientProvider));
    this.providesUserDaoProvider = StorageModule_ProvidesUserDaoFactory.create(providesDatabaseProvider);
    // Left unwrapped, so every get builds a new UserRepositoryImpl.
    this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideTaltaVelServiceProvider, providesUserDaoProvider);
    // Left unwrapped, so every get builds a new NotificationRepositoryImpl.
    this.notificationRepositoryImplProvider = NotificationRepositoryImpl_Factory.create(provideTaltaVelServiceProvider, provideRepositoryProvider);
    // Memoized UserManager. The raw casts pass the impl-typed providers where the factory expects
    // other Provider types.
    this.userManagerProvider = DoubleCheck.provider(UserManager_Factory.create(provideRepositoryProvider, (Provider) userRepositoryImplProvider, (Provider) notificationRepositoryImplProvider));
    // Checklist directory, resolved from the context on first get.
    this.provideOutputPathChecklistProvider = DoubleCheck.provider(UtilsModule_ProvideOutputPathChecklistFactory.create(contextProvider));
    // The item adapter factory takes no inputs.
    this.providesItemJsonAdapterProvider = DoubleCheck.provider(StorageModule_ProvidesItemJsonAdapterFactory.create());
    // Shares the one OkHttpClient with the API service.
    this.provideS3BucketServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideS3BucketServiceFactory.create(getOkHttpClientProvider));
    this.provideOutputPathProvider = DoubleCheck.provider(UtilsModule_ProvideOutputPathFactory.create(contextProvider));
    // Needs the SystemRepository and user repository providers, both assigned above.
    this.permissionManagerProvider = DoubleCheck.provider(PermissionManager_Factory.create(provideRepositoryProvider, (Provider) userRepositoryImplProvider));
    // Analytics needs the context, SystemRepository and user repository providers.
    this.lumiformAnalyticsProvider = DoubleCheck.provider(LumiformAnalytics_Factory.create(contextProvider, provideRepositoryProvider, (Provider) userRepositoryImplProvider));
    this.provideOutputPathReportProvider = DoubleCheck.provider(UtilsModule_ProvideOutputPathReportFactory.create(contextProvider));
    // Inspection JSON adapter, memoized and needing no inputs.
    this.providesInspectionJsonAdapterProvider = DoubleCheck.provider(StorageModule_ProvidesInspectionJsonAdapterFactory.create());
    // Queue directory. No other provider depends on it, so it can come last.
    this.provideOutputPathQueueProvider = DoubleCheck.provider(UtilsModule_ProvideOutputPathQueueFactory.create(contextProvider));
  }

  /**
   * Every get method below builds a new view model and its whole non-shared graph on each call.
   * Two calls never return the same object.
   */
  @Override
  public MainActivityViewModel getMainActivityViewModel() {
    return new MainActivityViewModel(provideNetworkWatcherProvider.get(), provideWorkManagerProvider.get(), getQueueManager(), getTrialExpiredListener(), getPastDueListener(), getSubscriptionEndedListener());
  }

  /**
   * Eleven arguments. It includes a new UserAdapter and its own
   * FetchHomeFromRemoteAndUpdateDatabase, with a complete sync graph beneath it.
   */
  @Override
  public AuthenticationViewModel getAuthenticationViewModel() {
    return new AuthenticationViewModel(getFetchHomeFromRemoteAndUpdateDatabase(), getDoAutomaticLogin(), getDoLogin(), getDoSignup(), getValidateToken(), getDoLogout(), getGetLocalSavedUsers(), getDeleteUser(), new UserAdapter(), provideNetworkWatcherProvider.get(), lumiformAnalyticsProvider.get());
  }

  /**
   * Combines the shared PermissionManager and WorkManager with fresh subscription, sync and
   * home-list use cases.
   */
  @Override
  public HomeViewModel getHomeViewModel() {
    return new HomeViewModel(permissionManagerProvider.get(), getFetchSubscriptionInformation(), getFetchHomeFromRemoteAndUpdateDatabase(), getUpdateProfileSubscription(), getGetHomeItemsList(), provideWorkManagerProvider.get());
  }

  @Override
  public InspectionViewModel getInspectionViewModel() {
    return new InspectionViewModel(getCreateInspectionFromChecklist(), getDownloadTemplateAndCreateInspectionPreview(), getSaveTemplateAndSyncChecklists(), getEditDraftInspection(), getStartInspectionFromMyTodo(), getStartInspectionFromTodo(), getUpdateSite(), getUpdateInspectionProgress(), getCreateRepeatedSection(), getDeleteRepeatedSection(), getSaveResponse(), getSaveInspection(), getUpdateImageOverlayEncodedBytes(), getFetchItem(), getLoadInspectionFromDatabase(), getAddNote(), getLoadSitesAndPersonsPerUser(), getIncrementOnboardingCount(), getUserRepositoryImpl(), provideRepositoryProvider.get(), lumiformAnalyticsProvider.get(), getQuestionAdapter(), new SiteAdapter(), getGetLoggedUser());
  }

  /**
   * Five image use cases. Each of the four processing ones builds a separate BitmapProcessor over
   * the shared output directory.
   */
  @Override
  public CameraViewModel getCameraViewModel() {
    return new CameraViewModel(getProccessActionImageFromCamera(), getProccessActionImageFromGallery(), getProccessImageCapturedFromCamera(), getProccessImagesPickedFromGallery(), getObserveImagesByOwnerUuid());
  }

  /**
   * Uses the photopicker overlay use case and a new ImagesAdapter per view model.
   */
  @Override
  public ReviewImagesViewModel getReviewImagesViewModel() {
    return new ReviewImagesViewModel(new ImagesAdapter(), getObserveImagesByOwnerUuid(), getUpdateImageOverlayEncodedBytes2(), getDeleteImage());
  }

  /**
   * The single-image review uses the same two use cases as the multi-image screen, without an
   * adapter or observer.
   */
  @Override
  public ReviewImageViewModel getReviewImageViewModel() {
    return new ReviewImageViewModel(getUpdateImageOverlayEncodedBytes2(), getDeleteImage());
  }

  /**
   * Annotation removal needs only DeleteAnnotation.
   */
  @Override
  public AnnotateImageViewModel getAnnotateImageViewModel() {
    return new AnnotateImageViewModel(getDeleteAnnotation());
  }

  /**
   * Only a new DropdownOptionAdapter. No repository is involved.
   */
  @Override
  public ResponseListViewModel getResponseListViewModel() {
    return new ResponseListViewModel(new DropdownOptionAdapter());
  }

  /**
   * Reads the logged user through the shared UserManager and toggles mode through the
   * SystemRepository.
   */
  @Override
  public OutlineViewModel getOutlineViewModel() {
    return new OutlineViewModel(getGetLoggedUser(), getToggleInspectionMode());
  }

  @Override
  public ReportBugViewModel getReportBugViewModel() {
    return new ReportBugViewModel(getReportBug());
  }

  @Override
  public InspectionTodoDetailsViewModel getInspectionTodoDetailsViewModel() {
    return new InspectionTodoDetailsViewModel(getGetTodoInspectionForModal());
  }

  @Override
  public InspectionStartedViewModel getInspectionStartedViewModel() {
    return new InspectionStartedViewModel(getGetInspectionForModal());
  }

  /**
   * Combines checklist lookup, deletion with its own sync manager, subscription info and the
   * shared PermissionManager.
   */
  @Override
  public TemplateDetailsViewModel getTemplateDetailsViewModel() {
    return new TemplateDetailsViewModel(getGetChecklist(), getDeleteTemplate(), getFetchSubscriptionInformation(), permissionManagerProvider.get());
  }

  /**
   * The delete confirmation and the pause confirmation below both use UndoDraft, each with a
   * separate InspectionManager.
   */
  @Override
  public DeleteConfirmationViewModel getDeleteConfirmationViewModel() {
    return new DeleteConfirmationViewModel(getUndoDraft());
  }

  /**
   * The paged list gets its data-source factory from the module method and a new
   * CommonListPagedAdapter.
   */
  @Override
  public CommonListViewModel getCommonListViewModel() {
    return new CommonListViewModel(permissionManagerProvider.get(), getFetchSubscriptionInformation(), getUpdateProfileSubscription(), getCommonListDataSourceFactory(), new CommonListPagedAdapter());
  }

  @Override
  public InspectionPauseConfirmationViewModel getInspectionPauseConfirmationViewModel() {
    return new InspectionPauseConfirmationViewModel(getUndoDraft(), lumiformAnalyticsProvider.get());
  }

  /**
   * The progress listener here is the same object the OkHttpClient was built with, since both come
   * from one memoized provider.
   */
  @Override
  public InspectionDoneViewModel getInspectionDoneViewModel() {
    return new InspectionDoneViewModel(provideNetworkWatcherProvider.get(), getQueueRepositoryImpl(), provideRepositoryProvider.get(), inspectionUploadProgressListenerProvider.get(), getInspectionFilesManager());
  }

  /**
   * Takes no dependencies. NotificationSettingsViewModel and ActionInspectionInfoViewModel below
   * are the same.
   */
  @Override
  public AddExplanationViewModel getAddExplanationViewModel() {
    return new AddExplanationViewModel();
  }

  @Override
  public ProfileViewModel getProfileViewModel() {
    return new ProfileViewModel(getGetLoggedUser(), getSaveNewProfile());
  }

  /**
   * Only a new NotificationsListAdapter.
   */
  @Override
  public NotificationsViewModel getNotificationsViewModel() {
    return new NotificationsViewModel(new NotificationsListAdapter());
  }

  /**
   * PersonAdapter here is the imported home.bottomsheets class. SiteAdapter is fully qualified to
   * pick the home.bottomsheets class, because the simple name is imported from the action package.
   */
  @Override
  public HomeFilterViewModel getHomeFilterViewModel() {
    return new HomeFilterViewModel(new PersonAdapter(), new com.taltavel.androidnativeclient.home.bottomsheets.SiteAdapter(), getLoadSitesAndPersons());
  }

  @Override
  public NotificationSettingsViewModel getNotificationSettingsViewModel() {
    return new NotificationSettingsViewModel();
  }

  /**
   * All three outbox use cases build separate queue repositories over the one database.
   */
  @Override
  public OutboxViewModel getOutboxViewModel() {
    return new OutboxViewModel(getGetItensInQueue(), getUpdateQueueOrder(), getCancelInspectionSubmition());
  }

  /**
   * The report screen shares the report directory, through InspectionFilesManager and the
   * InspectionManager inside report generation.
   */
  @Override
  public ReportViewModel getReportViewModel() {
    return new ReportViewModel(getFetchSubscriptionInformation(), getGenerateReportWithRemoteInspection(), getSaveInspectionLocallyForEditing(), getInspectionFilesManager());
  }

  /**
   * The action form uses action-package adapters. PersonAdapter is fully qualified because the
   * simple name is imported from home.bottomsheets.
   */
  @Override
  public ActionFormViewModel getActionFormViewModel() {
    return new ActionFormViewModel(new com.taltavel.androidnativeclient.action.PersonAdapter(), new SiteAdapter(), getSaveAction(), getLoadAction(), getLoadSitesAndPersonsPerUser(), getUpdateAction(), permissionManagerProvider.get(), getObserveImagesByOwnerUuid(), lumiformAnalyticsProvider.get());
  }

  /**
   * Seven arguments, ending with a new ActivityAdapter. Activity paging and comments use separate
   * ActivityRepositoryImpl instances.
   */
  @Override
  public ActionDetailsViewModel getActionDetailsViewModel() {
    return new ActionDetailsViewModel(permissionManagerProvider.get(), getLoadAction(), getUpdateAction(), lumiformAnalyticsProvider.get(), getGetActivityPage(), getPostComment(), new ActivityAdapter());
  }

  @Override
  public ActionInspectionInfoViewModel getActionInspectionInfoViewModel() {
    return new ActionInspectionInfoViewModel();
  }

  /**
   * The site and person bottom sheets each get their own LoadSitesAndPersons, backed by the shared
   * UserManager.
   */
  @Override
  public CommonListSelectSiteBottomSheetViewModel getCommonListSelectSiteBottomSheetViewModel() {
    return new CommonListSelectSiteBottomSheetViewModel(getLoadSitesAndPersons());
  }

  @Override
  public CommonListSelectPersonBottomSheetViewModel getCommonListSelectPersonBottomSheetViewModel(
      ) {
    return new CommonListSelectPersonBottomSheetViewModel(getLoadSitesAndPersons());
  }

  /**
   * Needs only the shared PermissionManager.
   */
  @Override
  public MainActionViewModel getMainActionViewModel() {
    return new MainActionViewModel(permissionManagerProvider.get());
  }

  @Override
  public MyTodosViewModel getMyTodosViewModel() {
    return new MyTodosViewModel(new MyTodosListAdapter(), getObserveTodos(), getDateTimeSpanFormatter());
  }

  /**
   * Started items get their own ObserveStartedItems graph.
   */
  @Override
  public StartedViewModel getStartedViewModel() {
    return new StartedViewModel(new StartedListAdapter(), getObserveStartedItems());
  }

  @Override
  public InspectionOnboardingViewModel getInspectionOnboardingViewModel() {
    // Sets the scrolling mode through a user repository and the shared SystemRepository.
    return new InspectionOnboardingViewModel(getSetInspectionScrollingMode());
  }

  @Override
  public SelectTemplateViewModel getSelectTemplateViewModel() {
    // Template paging and categories each use a separate TemplateListRepositoryImpl, plus two new
    // adapters.
    return new SelectTemplateViewModel(getGetTemplatePage(), getGetCategories(), new SelectTemplateAdapter(), new CategoriesAdapter());
  }

  /**
   * Logs out through the shared UserManager.
   */
  @Override
  public EndTrialViewModel getEndTrialViewModel() {
    return new EndTrialViewModel(getDoLogout());
  }

  /**
   * The inject overloads set fields on an object that was constructed outside this class. Those
   * fields stay unset until the matching overload runs, and the returned instance is ignored.
   */
  @Override
  public void inject(QueueWorker worker) {
    injectQueueWorker(worker);
  }

  @Override
  public void inject(InspectionUploadWorker worker) {
    injectInspectionUploadWorker(worker);
  }

  @Override
  public void inject(ActionUploadWorker worker) {
    injectActionUploadWorker(worker);
  }

  @Override
  public void inject(SyncWorker worker) {
    injectSyncWorker(worker);
  }

  @Override
  public void inject(UpdateTokenWorker worker) {
    injectUpdateTokenWorker(worker);
  }

  @Override
  public void inject(SyncTodoForNotificationWorker worker) {
    injectSyncTodoForNotificationWorker(worker);
  }

  @Override
  public void inject(LumiformAnalyticsBaseFragment fragment) {
    injectLumiformAnalyticsBaseFragment(fragment);
  }

  /**
   * The queue repository is new, while the SystemRepository, WorkManager and UserManager are the
   * shared instances.
   */
  private QueueWorker injectQueueWorker(QueueWorker instance) {
    QueueWorker_MembersInjector.injectQueueRepository(instance, getQueueRepositoryImpl());
    QueueWorker_MembersInjector.injectSystemRepository(instance, provideRepositoryProvider.get());
    QueueWorker_MembersInjector.injectWorkManager(instance, provideWorkManagerProvider.get());
    QueueWorker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  /**
   * Nine fields. The output directory is the queue directory, while its InspectionManager holds
   * the report directory and its PhotoUploadProcessor holds the general output directory.
   */
  private InspectionUploadWorker injectInspectionUploadWorker(InspectionUploadWorker instance) {
    InspectionUploadWorker_MembersInjector.injectQueueRepository(instance, getQueueRepositoryImpl());
    InspectionUploadWorker_MembersInjector.injectInspectionRepository(instance, getInspectionRepositoryImpl());
    InspectionUploadWorker_MembersInjector.injectActionRepository(instance, getActionRepositoryImpl());
    InspectionUploadWorker_MembersInjector.injectUserRepository(instance, getUserRepositoryImpl());
    InspectionUploadWorker_MembersInjector.injectInspectionJsonAdapter(instance, providesInspectionJsonAdapterProvider.get());
    InspectionUploadWorker_MembersInjector.injectWorkManager(instance, provideWorkManagerProvider.get());
    InspectionUploadWorker_MembersInjector.injectInspectionManager(instance, getInspectionManager());
    InspectionUploadWorker_MembersInjector.injectPhotoUploadProcessor(instance, getPhotoUploadProcessor());
    InspectionUploadWorker_MembersInjector.injectOutputDirectory(instance, provideOutputPathQueueProvider.get());
    return instance;
  }

  /**
   * The ImageManager and PhotoUploadProcessor set here both use the general output directory.
   */
  private ActionUploadWorker injectActionUploadWorker(ActionUploadWorker instance) {
    ActionUploadWorker_MembersInjector.injectQueueRepository(instance, getQueueRepositoryImpl());
    ActionUploadWorker_MembersInjector.injectActionRepository(instance, getActionRepositoryImpl());
    ActionUploadWorker_MembersInjector.injectImageRepository(instance, getImageRepositoryImpl());
    ActionUploadWorker_MembersInjector.injectWorkManager(instance, provideWorkManagerProvider.get());
    ActionUploadWorker_MembersInjector.injectImageManager(instance, getImageManager());
    ActionUploadWorker_MembersInjector.injectPhotoUploadProcessor(instance, getPhotoUploadProcessor());
    return instance;
  }

  /**
   * Gets fresh checklist and organization sync managers and the shared SystemRepository.
   */
  private SyncWorker injectSyncWorker(SyncWorker instance) {
    SyncWorker_MembersInjector.injectSyncTodosAndChecklistsManager(instance, getSyncTodosAndChecklistsManager());
    SyncWorker_MembersInjector.injectSyncOrganizationAndUserManager(instance, getSyncOrganizationAndUserManager());
    SyncWorker_MembersInjector.injectSystemRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Notification repository built directly, plus the shared SystemRepository.
   */
  private UpdateTokenWorker injectUpdateTokenWorker(UpdateTokenWorker instance) {
    UpdateTokenWorker_MembersInjector.injectNotificationRepository(instance, getNotificationRepositoryImpl());
    UpdateTokenWorker_MembersInjector.injectSystemRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Same sync manager type as SyncWorker, without the organization manager.
   */
  private SyncTodoForNotificationWorker injectSyncTodoForNotificationWorker(
      SyncTodoForNotificationWorker instance) {
    SyncTodoForNotificationWorker_MembersInjector.injectSyncTodosAndChecklistsManager(instance, getSyncTodosAndChecklistsManager());
    SyncTodoForNotificationWorker_MembersInjector.injectSystemRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the shared analytics instance is set, so every injected fragment reports through one
   * LumiformAnalytics.
   */
  private LumiformAnalyticsBaseFragment injectLumiformAnalyticsBaseFragment(
      LumiformAnalyticsBaseFragment instance) {
    LumiformAnalyticsBaseFragment_MembersInjector.injectLumiformAnalytics(instance, lumiformAnalyticsProvider.get());
    return instance;
  }

  /**
   * The only implementation of AppComponent.Factory in this class, and the only code that calls
   * the private constructor.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context, MyApplication applicationParam) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a missing argument
      // fails here, not later inside a provider.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(applicationParam);
      // Each create returns a new component. Objects memoized by one are not shared with another.
      return new DaggerAppComponent(context, applicationParam);
    }
  }
}
