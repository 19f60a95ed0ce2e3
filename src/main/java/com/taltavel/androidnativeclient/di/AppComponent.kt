package com.taltavel.androidnativeclient.di

import android.content.Context
import com.taltavel.androidnativeclient.CommonListSelectPersonBottomSheetViewModel
import com.taltavel.androidnativeclient.CommonListSelectSiteBottomSheetViewModel
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionViewModel
import com.taltavel.androidnativeclient.MainActivityViewModel
import com.taltavel.androidnativeclient.MyApplication
import com.taltavel.androidnativeclient.action.ActionDetailsViewModel
import com.taltavel.androidnativeclient.action.ActionFormViewModel
import com.taltavel.androidnativeclient.action.ActionInspectionInfoViewModel
import com.taltavel.androidnativeclient.commonlist.CommonListViewModel
import com.taltavel.androidnativeclient.createTemplate.SelectTemplateViewModel
import com.taltavel.androidnativeclient.freetrial.EndTrialViewModel
import com.taltavel.androidnativeclient.home.HomeViewModel
import com.taltavel.androidnativeclient.home.bottomsheets.DeleteConfirmationViewModel
import com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel
import com.taltavel.androidnativeclient.home.bottomsheets.InspectionStartedViewModel
import com.taltavel.androidnativeclient.home.bottomsheets.InspectionTodoDetailsViewModel
import com.taltavel.androidnativeclient.home.bottomsheets.TemplateDetailsViewModel
import com.taltavel.androidnativeclient.inspection.AnnotateImageViewModel
import com.taltavel.androidnativeclient.inspection.InspectionDoneViewModel
import com.taltavel.androidnativeclient.inspection.InspectionOnboardingViewModel
import com.taltavel.androidnativeclient.inspection.InspectionViewModel
import com.taltavel.androidnativeclient.inspection.bottomsheets.AddExplanationViewModel
import com.taltavel.androidnativeclient.inspection.bottomsheets.InspectionPauseConfirmationViewModel
import com.taltavel.androidnativeclient.inspection.bottomsheets.ResponseListViewModel
import com.taltavel.androidnativeclient.login.AuthenticationViewModel
import com.taltavel.androidnativeclient.mytodos.MyTodosViewModel
import com.taltavel.androidnativeclient.notifications.NotificationSettingsViewModel
import com.taltavel.androidnativeclient.notifications.NotificationsViewModel
import com.taltavel.androidnativeclient.notifications.UpdateTokenWorker
import com.taltavel.androidnativeclient.outbox.OutboxViewModel
import com.taltavel.androidnativeclient.outline.OutlineViewModel
import com.taltavel.androidnativeclient.photopicker.CameraViewModel
import com.taltavel.androidnativeclient.photopicker.ReviewImageViewModel
import com.taltavel.androidnativeclient.photopicker.ReviewImagesViewModel
import com.taltavel.androidnativeclient.profile.ProfileViewModel
import com.taltavel.androidnativeclient.report.ReportViewModel
import com.taltavel.androidnativeclient.reportbug.ReportBugViewModel
import com.taltavel.androidnativeclient.started.StartedViewModel
import com.taltavel.androidnativeclient.syncronization.ActionUploadWorker
import com.taltavel.androidnativeclient.syncronization.InspectionUploadWorker
import com.taltavel.androidnativeclient.syncronization.QueueWorker
import com.taltavel.androidnativeclient.syncronization.SyncTodoForNotificationWorker
import com.taltavel.androidnativeclient.syncronization.SyncWorker
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [RetrofitModule::class,
        LoginModule::class, StorageModule::class,
        ChecklistModule::class, InspectionModule::class,
        QuestionModule::class, ItemModule::class,
        ResponseSetModule::class, QueueModule::class,
        UtilsModule::class, ImageModule::class,
        ActionModule::class, UserModule::class,
        SystemModule::class, TodoModule::class,
        PagingAdapterModule::class, PersonModule::class,
        SiteModule::class, OrganizationModule::class,
        ProfileModule::class, NotificationModule::class,
        TemplatesModule::class, ImageS3Module::class,
        ActivityModule::class]
)
interface AppComponent {

    /**
     * The caller passes Context and MyApplication when building the component. Both then become
     * injectable bindings for every module.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance application: MyApplication
        ): AppComponent
    }

    /**
     * Member injection fills the fields of an object that already exists. Dagger resolves these
     * methods by exact type, so subclasses passed here get only the base class's fields.
     */
    fun inject(baseFragment: LumiformAnalyticsBaseFragment)
    /**
     * Each worker class needs its own overload, because injection is resolved for the declared
     * type only.
     */
    fun inject(worker: SyncWorker)
    fun inject(worker: InspectionUploadWorker)
    fun inject(worker: ActionUploadWorker)
    fun inject(worker: QueueWorker)
    fun inject(worker: SyncTodoForNotificationWorker)
    fun inject(worker: UpdateTokenWorker)

    /**
     * Each getter asks Dagger for an instance. Unless the class is scoped, every access builds a
     * new one with its dependencies.
     */
    val authenticationViewModel : AuthenticationViewModel
    val selectTemplateViewModel: SelectTemplateViewModel
    val startedViewModel: StartedViewModel
    val inspectionTodoDetailsViewModel: InspectionTodoDetailsViewModel
    val inspectionStartedViewModel: InspectionStartedViewModel
    val endTrialViewModel: EndTrialViewModel
    val myTodosViewModel : MyTodosViewModel
    val reportViewModel : ReportViewModel
    val actionInspectionInfoViewModel : ActionInspectionInfoViewModel
    val actionDetailsViewModel: ActionDetailsViewModel
    val actionFormViewModel : ActionFormViewModel
    val outlineViewModel : OutlineViewModel
    val deleteConfirmationViewModel : DeleteConfirmationViewModel
    val templateDetailsViewModel : TemplateDetailsViewModel
    val outboxViewModel : OutboxViewModel
    val profileViewModel : ProfileViewModel
    val homeViewModel : HomeViewModel
    val responseListViewModel : ResponseListViewModel
    val cameraViewModel : CameraViewModel
    val reviewImagesViewModel : ReviewImagesViewModel
    val reviewImageViewModel : ReviewImageViewModel
    val annotateImageViewModel : AnnotateImageViewModel
    val addExplanationViewModel : AddExplanationViewModel
    val inspectionViewModel : InspectionViewModel
    val inspectionOnboardingViewModel : InspectionOnboardingViewModel
    val inspectionDoneViewModel : InspectionDoneViewModel
    val inspectionPauseConfirmationViewModel : InspectionPauseConfirmationViewModel
    val notificationsViewModel : NotificationsViewModel
    val notificationSettingsViewModel : NotificationSettingsViewModel
    val homeFilterViewModel : HomeFilterViewModel
    val reportBugViewModel : ReportBugViewModel
    /**
     * Adding a ViewModel here requires its dependencies to be bound by the modules listed above,
     * or the component fails to compile.
     */
    val mainActivityViewModel : MainActivityViewModel
    val commonListViewModel : CommonListViewModel
    val commonListSelectSiteBottomSheetViewModel : CommonListSelectSiteBottomSheetViewModel
    val commonListSelectPersonBottomSheetViewModel : CommonListSelectPersonBottomSheetViewModel
    val mainActionViewModel : MainActionViewModel
}
