/*
 * Builds the app-wide Dagger graph from the listed modules, injects fields into a base fragment
 * and several background workers, and exposes view models as properties. Screens obtain those view
 * models through the extension functions below. Each function wraps one property in a
 * ViewModelProvider.Factory, so Dagger is asked for an instance only when the chosen
 * ViewModelStore does not yet hold that class, and later calls get the cached object. The store is
 * either the caller's own (a fragment or the activity) or the store of a navigation back stack
 * entry, which lets every fragment shown while that entry is alive share a single instance. Every
 * factory reaches the component through the Application object, so the running application must be
 * MyApplication.
 */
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
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.R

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
/**
 * Dagger generates the implementation of this interface. Every dependency needed by the properties
 * and inject methods must be reachable from the modules above, or the build fails.
 */
interface AppComponent {

    /**
     * Both arguments become bindings, so any class in the graph can ask for a Context or a
     * MyApplication in its constructor.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance application: MyApplication
        ): AppComponent
    }

    fun inject(baseFragment: LumiformAnalyticsBaseFragment)
    /**
     * Workers are created outside Dagger, so each worker type needs its own overload here to
     * receive its dependencies.
     */
    fun inject(worker: SyncWorker)
    fun inject(worker: InspectionUploadWorker)
    fun inject(worker: ActionUploadWorker)
    fun inject(worker: QueueWorker)
    fun inject(worker: SyncTodoForNotificationWorker)
    fun inject(worker: UpdateTokenWorker)

    /**
     * Each read asks Dagger for the view model through its binding. The helpers below read these
     * properties only inside Factory.create, so whether an instance is reused is decided by the
     * ViewModelStore, not by these reads.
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
    val mainActivityViewModel : MainActivityViewModel
    val commonListViewModel : CommonListViewModel
    val commonListSelectSiteBottomSheetViewModel : CommonListSelectSiteBottomSheetViewModel
    val commonListSelectPersonBottomSheetViewModel : CommonListSelectPersonBottomSheetViewModel
    val mainActionViewModel : MainActionViewModel
}

/**
 * Activity-scoped: the view model lives in MainActivity's ViewModelStore, survives configuration
 * changes and is cleared only when the activity finishes. Repeated calls return the same instance.
 */
fun MainActivity.createMainViewModel(): MainActivityViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The factory serves exactly one class. This equality check is what makes the
            // unchecked cast on the next line hold, and any other class is rejected below.
            if (modelClass == MainActivityViewModel::class.java) {
                return (application as MyApplication).appComponent.mainActivityViewModel as T
            }
            // Reached only if this factory is asked for a class other than its own. The provider
            // in this function always requests MainActivityViewModel.
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    // If the store already holds a MainActivityViewModel, create is skipped and the component is
    // not touched at all.
    return ViewModelProvider(this, provider)[MainActivityViewModel::class.java]
}

/**
 * With no graph id the instance is private to this fragment. With an id it is stored on that
 * navigation back stack entry, so every fragment under it shares one CameraViewModel until the
 * entry is popped.
 */
fun Fragment.createCameraViewModel(@IdRes navigationGraphId: Int? = null): CameraViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == CameraViewModel::class.java) {
                val activity = if (navigationGraphId != null) requireActivity() as AppCompatActivity else requireActivity()
                return (activity.application as MyApplication).appComponent.cameraViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return if (navigationGraphId != null) {
        // getBackStackEntry throws IllegalArgumentException when the id is not on the back stack,
        // so the graph must already be entered when this runs.
        val navBackStackEntry = findNavController().getBackStackEntry(navigationGraphId)
        // The wrapper exposes only the entry's store, so the view model's lifetime follows that
        // entry rather than this fragment.
        val storeOwner = object : ViewModelStoreOwner {
            override val viewModelStore: androidx.lifecycle.ViewModelStore
                get() = navBackStackEntry.viewModelStore
        }

        ViewModelProvider(storeOwner, provider)[CameraViewModel::class.java]
    } else {
        // Fragment-scoped: the instance survives configuration changes and is cleared when this
        // fragment is destroyed for good.
        ViewModelProvider(this, provider)[CameraViewModel::class.java]
    }
}

/**
 * Both branches use a back stack entry, never the fragment's own store. With no id the entry is
 * commonListFragment, so a destination shown while commonListFragment is on the back stack gets
 * the same instance the list fragment uses. With an id, the chosen entry holds it instead.
 */
fun Fragment.createCommonListViewModel(@IdRes navigationGraphId: Int? = null): CommonListViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == CommonListViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.commonListViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return if (navigationGraphId == null) {
        // Throws IllegalArgumentException if commonListFragment is not on the back stack, so
        // callers that omit the id must be shown above it.
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.commonListFragment)
        val storeOwner = object : ViewModelStoreOwner {
            override val viewModelStore: androidx.lifecycle.ViewModelStore
                get() = navBackStackEntry.viewModelStore
        }

        ViewModelProvider(storeOwner, provider)[CommonListViewModel::class.java]
    } else {
        val navBackStackEntry = findNavController().getBackStackEntry(navigationGraphId)
        val storeOwner = object : ViewModelStoreOwner {
            override val viewModelStore: androidx.lifecycle.ViewModelStore
                get() = navBackStackEntry.viewModelStore
        }

        ViewModelProvider(storeOwner, provider)[CommonListViewModel::class.java]
    }
}

/**
 * Fragment-scoped: each fragment that calls this gets its own AuthenticationViewModel, not shared
 * with other fragments.
 */
fun Fragment.createLoginViewModel(): AuthenticationViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == AuthenticationViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.authenticationViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[AuthenticationViewModel::class.java]
}

/**
 * Stores HomeViewModel on the home_dest back stack entry. createDeleteConfirmationViewModel and
 * createHomeFilterViewModel use the same store. Entries are keyed by class, so the three view
 * models sit side by side, and every fragment above home_dest reads the same HomeViewModel.
 */
fun Fragment.createHomeViewModel(): HomeViewModel {
    // findNavController throws IllegalStateException if the fragment is not hosted by a
    // NavController, and getBackStackEntry throws if home_dest has been popped.
    val navBackStackEntry = findNavController().getBackStackEntry(R.id.home_dest)
    val storeOwner = object : ViewModelStoreOwner {
        override val viewModelStore: androidx.lifecycle.ViewModelStore
            get() = navBackStackEntry.viewModelStore
    }

    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == HomeViewModel::class.java) {
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the first instance is created. Calls that hit the cached instance never reach
                // this line.
                return (requireActivity().application as MyApplication).appComponent.homeViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(storeOwner, provider)[HomeViewModel::class.java]
}

/**
 * Keeps InspectionViewModel on the inspectionFragment entry. The pause-confirmation and
 * add-explanation view models live in the same store, so screens opened during an inspection see
 * the same instance as the inspection screen.
 */
fun Fragment.createInspectionViewModel(): InspectionViewModel {
    val navBackStackEntry = findNavController().getBackStackEntry(R.id.inspectionFragment)
    val storeOwner = object : ViewModelStoreOwner {
        override val viewModelStore: androidx.lifecycle.ViewModelStore
            get() = navBackStackEntry.viewModelStore
    }

    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == InspectionViewModel::class.java) {
                // Precondition: the host activity must be an AppCompatActivity, or this cast
                // throws ClassCastException before the component is reached.
                return ((requireActivity() as AppCompatActivity).application as MyApplication).appComponent.inspectionViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(storeOwner, provider)[InspectionViewModel::class.java]
}

/**
 * Fragment-scoped ReviewImagesViewModel, kept across configuration changes and dropped when the
 * fragment is finally destroyed.
 */
fun Fragment.createReviewImagesViewModel(): ReviewImagesViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == ReviewImagesViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.reviewImagesViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[ReviewImagesViewModel::class.java]
}

/**
 * Fragment-scoped ReviewImageViewModel. A second fragment calling this gets a separate instance.
 */
fun Fragment.createReviewImageViewModel(): ReviewImageViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == ReviewImageViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.reviewImageViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[ReviewImageViewModel::class.java]
}

/**
 * Fragment-scoped AnnotateImageViewModel, owned by this fragment's ViewModelStore.
 */
fun Fragment.createAnnotateImageViewModel(): AnnotateImageViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == AnnotateImageViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.annotateImageViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[AnnotateImageViewModel::class.java]
}

/**
 * Fragment-scoped ResponseListViewModel. Its state is not shared with the inspection screen's
 * store.
 */
fun Fragment.createResponseListViewModel(): ResponseListViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == ResponseListViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.responseListViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[ResponseListViewModel::class.java]
}

/**
 * Fragment-scoped OutlineViewModel, created through the component on the first call for this
 * fragment.
 */
fun Fragment.createOutlineViewModel(): OutlineViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == OutlineViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.outlineViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[OutlineViewModel::class.java]
}

/**
 * Fragment-scoped ReportBugViewModel, cleared with the fragment.
 */
fun Fragment.createReportBugViewModel(): ReportBugViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == ReportBugViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.reportBugViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[ReportBugViewModel::class.java]
}

/**
 * Fragment-scoped InspectionTodoDetailsViewModel, unlike the home-level view models, which are
 * stored on home_dest.
 */
fun Fragment.createInspectionTodoDetailsViewModel(): InspectionTodoDetailsViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == InspectionTodoDetailsViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.inspectionTodoDetailsViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[InspectionTodoDetailsViewModel::class.java]
}

/**
 * Fragment-scoped InspectionStartedViewModel, private to the calling fragment.
 */
fun Fragment.createInspectionStartedViewModel(): InspectionStartedViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == InspectionStartedViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.inspectionStartedViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[InspectionStartedViewModel::class.java]
}

/**
 * Fragment-scoped TemplateDetailsViewModel, private to the calling fragment.
 */
fun Fragment.createTemplateDetailsViewModel(): TemplateDetailsViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == TemplateDetailsViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.templateDetailsViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[TemplateDetailsViewModel::class.java]
}

/**
 * Stored on home_dest rather than on the calling fragment, so it outlives a confirmation screen
 * that closes, and fragments above home_dest can reach the same instance afterwards.
 */
fun Fragment.createDeleteConfirmationViewModel(): DeleteConfirmationViewModel {
    // Same precondition as createHomeViewModel: home_dest must still be on the back stack, or
    // getBackStackEntry throws.
    val navBackStackEntry = findNavController().getBackStackEntry(R.id.home_dest)
    val storeOwner = object : ViewModelStoreOwner {
        override val viewModelStore: androidx.lifecycle.ViewModelStore
            get() = navBackStackEntry.viewModelStore
    }

    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == DeleteConfirmationViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.deleteConfirmationViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(storeOwner, provider)[DeleteConfirmationViewModel::class.java]
}

/**
 * Stored on the inspectionFragment entry, next to InspectionViewModel. It stays alive after the
 * calling fragment closes, until the inspection entry is popped.
 */
fun Fragment.createInspectionPauseConfirmationViewModel(): InspectionPauseConfirmationViewModel {
    val navBackStackEntry = findNavController().getBackStackEntry(R.id.inspectionFragment)
    val storeOwner = object : ViewModelStoreOwner {
        override val viewModelStore: androidx.lifecycle.ViewModelStore
            get() = navBackStackEntry.viewModelStore
    }

    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == InspectionPauseConfirmationViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.inspectionPauseConfirmationViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(storeOwner, provider)[InspectionPauseConfirmationViewModel::class.java]
}

/**
 * Fragment-scoped InspectionDoneViewModel, not tied to the inspectionFragment entry.
 */
fun Fragment.createInspectionDoneViewModel(): InspectionDoneViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == InspectionDoneViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.inspectionDoneViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[InspectionDoneViewModel::class.java]
}

/**
 * Shares the inspectionFragment store, so every caller above the inspection gets one
 * AddExplanationViewModel for as long as that entry exists.
 */
fun Fragment.createAddExplanationViewModel(): AddExplanationViewModel {
    val navBackStackEntry = findNavController().getBackStackEntry(R.id.inspectionFragment)
    val storeOwner = object : ViewModelStoreOwner {
        override val viewModelStore: androidx.lifecycle.ViewModelStore
            get() = navBackStackEntry.viewModelStore
    }

    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == AddExplanationViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.addExplanationViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(storeOwner, provider)[AddExplanationViewModel::class.java]
}

/**
 * Fragment-scoped ProfileViewModel.
 */
fun Fragment.createProfileViewModel(): ProfileViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == ProfileViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.profileViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[ProfileViewModel::class.java]
}

/**
 * Fragment-scoped NotificationsViewModel, separate from the settings view model below.
 */
fun Fragment.createNotificationsViewModel(): NotificationsViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == NotificationsViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.notificationsViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[NotificationsViewModel::class.java]
}

/**
 * Stored on home_dest, so the state it holds stays available to home-level fragments after the
 * calling fragment closes.
 */
fun Fragment.createHomeFilterViewModel(): HomeFilterViewModel {
    val navBackStackEntry = findNavController().getBackStackEntry(R.id.home_dest)
    val storeOwner = object : ViewModelStoreOwner {
        override val viewModelStore: androidx.lifecycle.ViewModelStore
            get() = navBackStackEntry.viewModelStore
    }

    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == HomeFilterViewModel::class.java) {
                // Like the inspection factory, this requires an AppCompatActivity host, or the
                // cast throws ClassCastException.
                return ((requireActivity() as AppCompatActivity).application as MyApplication).appComponent.homeFilterViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(storeOwner, provider)[HomeFilterViewModel::class.java]
}

/**
 * Fragment-scoped NotificationSettingsViewModel.
 */
fun Fragment.createNotificationSettingsViewModel(): NotificationSettingsViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == NotificationSettingsViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.notificationSettingsViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[NotificationSettingsViewModel::class.java]
}

/**
 * Fragment-scoped OutboxViewModel.
 */
fun Fragment.createOutboxViewModel(): OutboxViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == OutboxViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.outboxViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[OutboxViewModel::class.java]
}

/**
 * Stored on the reportFragment entry and shared by every caller shown while it is on the back
 * stack. Throws IllegalArgumentException if reportFragment is not there.
 */
fun Fragment.createReportViewModel(): ReportViewModel {
    val navBackStackEntry = findNavController().getBackStackEntry(R.id.reportFragment)
    val storeOwner = object : ViewModelStoreOwner {
        override val viewModelStore: androidx.lifecycle.ViewModelStore
            get() = navBackStackEntry.viewModelStore
    }

    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == ReportViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.reportViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(storeOwner, provider)[ReportViewModel::class.java]
}

/**
 * Stored on the actionFormBottomSheetFragment entry, so fragments opened from that destination
 * share its ActionFormViewModel. The entry must already be on the back stack.
 */
fun Fragment.createActionFormViewModel(): ActionFormViewModel {
    val navBackStackEntry = findNavController().getBackStackEntry(R.id.actionFormBottomSheetFragment)
    val storeOwner = object : ViewModelStoreOwner {
        override val viewModelStore: androidx.lifecycle.ViewModelStore
            get() = navBackStackEntry.viewModelStore
    }

    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == ActionFormViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.actionFormViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(storeOwner, provider)[ActionFormViewModel::class.java]
}

/**
 * Stored on the actionDetailsFragment entry and shared with anything shown above it. Throws
 * IllegalArgumentException if that destination is absent.
 */
fun Fragment.createActionDetailsViewModel(): ActionDetailsViewModel {
    val navBackStackEntry = findNavController().getBackStackEntry(R.id.actionDetailsFragment)
    val storeOwner = object : ViewModelStoreOwner {
        override val viewModelStore: androidx.lifecycle.ViewModelStore
            get() = navBackStackEntry.viewModelStore
    }

    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == ActionDetailsViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.actionDetailsViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(storeOwner, provider)[ActionDetailsViewModel::class.java]
}

/**
 * Fragment-scoped ActionInspectionInfoViewModel.
 */
fun Fragment.createActionInspectionInfoViewModel(): ActionInspectionInfoViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == ActionInspectionInfoViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.actionInspectionInfoViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[ActionInspectionInfoViewModel::class.java]
}

/**
 * Fragment-scoped MainActionViewModel.
 */
fun Fragment.createMainActionViewModel(): MainActionViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == MainActionViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.mainActionViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[MainActionViewModel::class.java]
}

/**
 * Fragment-scoped MyTodosViewModel.
 */
fun Fragment.createMyTodosViewModel(): MyTodosViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == MyTodosViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.myTodosViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[MyTodosViewModel::class.java]
}

/**
 * Fragment-scoped StartedViewModel.
 */
fun Fragment.createStartedViewModel(): StartedViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == StartedViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.startedViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[StartedViewModel::class.java]
}

/**
 * Fragment-scoped InspectionOnboardingViewModel.
 */
fun Fragment.createInspectionOnboardingViewModel(): InspectionOnboardingViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == InspectionOnboardingViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.inspectionOnboardingViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[InspectionOnboardingViewModel::class.java]
}

/**
 * Fragment-scoped CommonListSelectSiteBottomSheetViewModel, not stored on the commonListFragment
 * entry used by createCommonListViewModel.
 */
fun Fragment.createCommonListSelectSiteBottomSheetViewModel(): CommonListSelectSiteBottomSheetViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == CommonListSelectSiteBottomSheetViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.commonListSelectSiteBottomSheetViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[CommonListSelectSiteBottomSheetViewModel::class.java]
}

/**
 * Fragment-scoped CommonListSelectPersonBottomSheetViewModel, separate from the shared
 * CommonListViewModel.
 */
fun Fragment.createCommonListSelectPersonBottomSheetViewModel(): CommonListSelectPersonBottomSheetViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == CommonListSelectPersonBottomSheetViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.commonListSelectPersonBottomSheetViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[CommonListSelectPersonBottomSheetViewModel::class.java]
}

/**
 * Returns SelectTemplateViewModel stored on the createTemplateFragment entry, shared by callers
 * above that destination. The entry must be on the back stack.
 */
fun Fragment.createTemplateListViewModel(): SelectTemplateViewModel {
    val navBackStackEntry = findNavController().getBackStackEntry(R.id.createTemplateFragment)
    val storeOwner = object : ViewModelStoreOwner {
        override val viewModelStore: androidx.lifecycle.ViewModelStore
            get() = navBackStackEntry.viewModelStore
    }

    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == SelectTemplateViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.selectTemplateViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(storeOwner, provider)[SelectTemplateViewModel::class.java]
}

fun Fragment.createEndTrialViewModel(): EndTrialViewModel {
    val provider = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == EndTrialViewModel::class.java) {
                return (requireActivity().application as MyApplication).appComponent.endTrialViewModel as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    return ViewModelProvider(this, provider)[EndTrialViewModel::class.java]
}
