/*
 * Runs a single inspection screen: it loads, edits and saves one inspection through injected use
 * cases, and exposes the resulting state as LiveData. Each use case is invoked on viewModelScope
 * with a success callback and a failure callback, and most failures are only logged. Most success
 * paths hand back a fresh InspectionModel to initializeModels. That method stores the model,
 * publishes its id, rebinds every QuestionAdapter callback to methods of this class and optionally
 * attaches an adapter observer. The adapter then calls back into these methods for saves, section
 * edits, navigation and the site picker. The lateinit inspectionModel must be loaded before any of
 * those methods, or goToQuestion, runs.
 */
package com.taltavel.androidnativeclient.inspection

import android.graphics.Bitmap
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.Event
import com.taltavel.androidnativeclient.action.SiteAdapter
import com.taltavel.androidnativeclient.action.model.OrganizationEntity
import com.taltavel.androidnativeclient.action.usecases.LoadSitesAndPersonsPerUser
import com.taltavel.androidnativeclient.analytics.LumiformAnalytics
import com.taltavel.androidnativeclient.createTemplate.usecase.DownloadTemplateAndCreateInspectionPreview
import com.taltavel.androidnativeclient.createTemplate.usecase.SaveTemplateAndSyncChecklists
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.home.model.SiteItem
import com.taltavel.androidnativeclient.inspection.model.FilledResponseModel
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.model.Question
import com.taltavel.androidnativeclient.inspection.model.QuestionAdapter
import com.taltavel.androidnativeclient.inspection.model.ResponseDropdownItem
import com.taltavel.androidnativeclient.inspection.usecases.AddNote
import com.taltavel.androidnativeclient.inspection.usecases.CreateInspectionFromChecklist
import com.taltavel.androidnativeclient.inspection.usecases.CreateRepeatedSection
import com.taltavel.androidnativeclient.inspection.usecases.DeleteRepeatedSection
import com.taltavel.androidnativeclient.inspection.usecases.EditDraftInspection
import com.taltavel.androidnativeclient.inspection.usecases.FetchItem
import com.taltavel.androidnativeclient.inspection.usecases.IncrementOnboardingCount
import com.taltavel.androidnativeclient.inspection.usecases.LoadInspectionFromDatabase
import com.taltavel.androidnativeclient.inspection.usecases.SaveInspection
import com.taltavel.androidnativeclient.inspection.usecases.SaveResponse
import com.taltavel.androidnativeclient.inspection.usecases.StartInspectionFromMyTodo
import com.taltavel.androidnativeclient.inspection.usecases.StartInspectionFromTodo
import com.taltavel.androidnativeclient.inspection.usecases.UpdateImageOverlayEncodedBytes
import com.taltavel.androidnativeclient.inspection.usecases.UpdateInspectionProgress
import com.taltavel.androidnativeclient.inspection.usecases.UpdateSite
import com.taltavel.androidnativeclient.profile.usecases.GetLoggedUser
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import com.taltavel.androidnativeclient.user.repository.UserRepository
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Every use case here is called as invoke(scope, params, onSuccess, onFailure). The two adapters
 * are public so the screen can attach them to its views.
 */
class InspectionViewModel @Inject constructor(
    private val createInspectionFromChecklist: CreateInspectionFromChecklist,
    private val downloadTemplateAndCreateInspectionPreview: DownloadTemplateAndCreateInspectionPreview,
    private val saveTemplate: SaveTemplateAndSyncChecklists,
    private val editDraftInspection: EditDraftInspection,
    private val startInspectionFromMyTodo: StartInspectionFromMyTodo,
    private val startInspectionFromTodo: StartInspectionFromTodo,
    private val updateSite: UpdateSite,
    private val updateInspectionProgress: UpdateInspectionProgress,
    private val createRepeatedSection: CreateRepeatedSection,
    private val deleteRepeatedSection: DeleteRepeatedSection,
    private val saveResponse: SaveResponse,
    private val saveInspection: SaveInspection,
    private val updateImageOverlayEncodedBytes: UpdateImageOverlayEncodedBytes,
    private val fetchItem: FetchItem,
    private val loadInspectionFromDatabase: LoadInspectionFromDatabase,
    private val addNote: AddNote,
    private val loadSitesAndPersons: LoadSitesAndPersonsPerUser,
    private val incrementOnboardingCount: IncrementOnboardingCount,
    private val userRepository: UserRepository,
    private val systemRepository: SystemRepository,
    private val lumiformAnalytics: LumiformAnalytics,
    val questionAdapter: QuestionAdapter,
    val siteAdapter: SiteAdapter,
    val getLoggedUser: GetLoggedUser
) : ViewModel() {

    /**
     * Replaced as a whole by each initializeModels call. Reading it before the first successful
     * load throws UninitializedPropertyAccessException.
     */
    lateinit var inspectionModel: InspectionModel
    /**
     * Becomes true once a repeated section has been created. Nothing in this class sets it back to
     * false.
     */
    var creatingSection: Boolean = false

    /**
     * Holds the observer this class registered on questionAdapter, so the next rebuild can
     * unregister it before attaching another one.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Stays at -1 until a template preview starts; handleSaveTemplate does nothing while it is
     * negative.
     */
    private var templatePreviewId: Long = -1

    private val _inspectionId: MutableLiveData<Long> = MutableLiveData()
    val inspectionId: LiveData<Long> = _inspectionId

    private val _refreshOutline: MutableLiveData<Boolean> = MutableLiveData()
    val refreshOutline: LiveData<Boolean> = _refreshOutline

    private val _currentQuestion: MutableLiveData<Question> = MutableLiveData()
    val currentQuestion: LiveData<Question> = _currentQuestion

    private val _progress: MutableLiveData<Float> = MutableLiveData()
    val inspectionProgress: LiveData<Float> = _progress

    /**
     * Written by goToQuestion, by the navigation methods and by the adapter observer. It is
     * internal and mutable, so other code in the module can set it directly.
     */
    internal val _viewPagerStartingPosition = MutableLiveData<Int>()
    val viewPagerStartingPosition: LiveData<Int> = _viewPagerStartingPosition

    private val _viewPagerPosition: MutableLiveData<Int> = MutableLiveData()
    /**
     * No sources are added to this mediator inside this class.
     */
    val viewPagerPositionMediatorData: MediatorLiveData<Int> = MediatorLiveData()

    val viewPagerPosition: LiveData<Int> = _viewPagerPosition

    private val _startUpload: MutableLiveData<Boolean> = MutableLiveData()
    val startUpload: LiveData<Boolean> = _startUpload

    private val _showProgressBar: MutableLiveData<Boolean> = MutableLiveData()
    val showProgressBar: LiveData<Boolean> = _showProgressBar

    private val _annotationImageOverlayUpdated = MutableLiveData<Boolean>()
    val annotationImageOverlayUpdated: LiveData<Boolean> = _annotationImageOverlayUpdated

    /**
     * Set to true after a note has been saved to a question.
     */
    val shouldDismissExplanationViewModel: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>();
    /**
     * Set to true when the site picker opens and to false after a site is picked.
     */
    val toogleSiteSelector: MutableLiveData<Boolean> = MutableLiveData<Boolean>();

    private val _item: MutableLiveData<Item> = MutableLiveData()
    val item: LiveData<Item> = _item
    val startSpeechInput = MutableLiveData<Event<EditText>>()
    /**
     * Passed to the adapter on every rebuild, so it must be assigned before a model loads for the
     * adapter to receive it.
     */
    var imageClickedCallback: ((String, Boolean, String, String) -> Unit)? = null
    /**
     * The question that saveBarcode writes to; resetBarcode sets it, and so can outside code.
     */
    var barcodeQuestionReading: Item? = null

    val savedTemplateEvent: MutableLiveData<Event<Long>> = MutableLiveData<Event<Long>>()

    /**
     * Supplies the site list for the picker; a null value or null sites gives an empty list.
     */
    var organization = MutableLiveData<OrganizationEntity?>()
    /**
     * Must be set before tryToSaveInspection runs, because it is sent with the save parameters.
     */
    lateinit var action: InspectionAction
    /**
     * Uses postValue, so it can be called from a background thread.
     */
    val startInspection = MutableLiveData<Event<Long>>()

    /**
     * Handled by the first start. A recreated InspectionFragment finds this view model in its back
     * stack entry and calls start again, which would start the inspection a second time.
     */
    private val startRequest = Event(Unit)

    fun start(
        id: Long,
        action: InspectionAction,
        reload: Boolean,
        todoId: Long,
        deadline: Long,
    ) {
        // A null result means an earlier start already consumed the request, so the call stops
        // here and nothing is loaded again.
        startRequest.getContentIfNotHandledOrReturnNull() ?: return
        // The Params flag is true only for EDIT_FROM_DONE. The loaded result goes to
        // StartOrganizationHandler together with every argument of start.
        loadSitesAndPersons.invoke(
            viewModelScope,
            LoadSitesAndPersonsPerUser.Params(action == InspectionAction.EDIT_FROM_DONE),
            { StartOrganizationHandler(this, action, reload, id, todoId, deadline).invoke(it) },
            { Timber.e(it) },
        )
    }

    internal fun startInspectionFromPreview(
        id: Long,
    ) {
        // Kept so handleSaveTemplate can later save this same previewed template.
        templatePreviewId = id
        downloadTemplateAndCreateInspectionPreview.invoke(
            viewModelScope,
            DownloadTemplateAndCreateInspectionPreview.Params(id),
            {
                // The isPreview flag reaches the adapter through initializeModels.
                initializeModels(
                    it,
                    isPreview = true,
                )
            },
            { Timber.e(it) }
        )
    }

    internal fun startInspectionFromTodo(
        id: Long,
        todoId: Long,
        dueDate: Long,
    ) {
        startInspectionFromTodo.invoke(
            viewModelScope,
            StartInspectionFromTodo.Params(id, todoId,dueDate),
            {
                initializeModels(it)
            },
            { Timber.e(it) }
        )
    }

    internal fun startInspectionFromMyTodo(id: Long) {
        startInspectionFromMyTodo.invoke(
            viewModelScope,
            StartInspectionFromMyTodo.Params(id),
            {
                // fromTodo is true only on this path, and it is handed to the adapter.
                initializeModels(
                    it,
                    fromTodo = true
                )
            },
            { Timber.e(it) }
        )
    }

    internal fun createInspectionFromChecklist(
        id: Long
    ) {
        createInspectionFromChecklist.invoke(
            viewModelScope,
            CreateInspectionFromChecklist.Params(id),
            { initializeModels(it) },
            { Timber.e(it) }
        )
    }

    internal fun editInspectionFromDraft(
        id: Long,
        isFromMyTodo: Boolean = false
    ) {
        editDraftInspection.invoke(
            viewModelScope,
            EditDraftInspection.Params(id, isFromMyTodo),
            { initializeModels(it) },
            { Timber.e(it) }
        )
    }

    /**
     * Adapter callback that moves to the next position, for example from 4 to 5, setting both
     * pager values. The position is not checked against the list size here.
     */
    private fun goToNextQuestion(afterPosition: Int) {
        navigateToPosition(afterPosition + 1)
    }

    private fun createSection(question: Item) {
        createRepeatedSection.invoke(
            viewModelScope,
            CreateRepeatedSection.Params(
                question,
                inspectionModel.id
            ),
            {
                // Set before the rebuild so that observers of later LiveData changes already see
                // the flag.
                creatingSection = true
                // The rebuild listens to list changes, so rows inserted for the new section send
                // their start position to viewPagerStartingPosition.
                initializeModels(
                    it,
                    shouldListenToListChanges = true,
                )
                _refreshOutline.value = true
            },
            { Timber.e(it) }
        )
    }

    private fun deleteSection(question: Item) {
        // Sends the current flattened question list with the deleted item and the inspection id.
        deleteRepeatedSection.invoke(
            viewModelScope,
            DeleteRepeatedSection.Params(
                question,
                inspectionModel.id,
                inspectionModel.linearQuestionsList
            ),
            {
                initializeModels(
                    it,
                    shouldListenToListChanges = true,
                )
                _refreshOutline.value = true
            },
            { Timber.e(it) }
        )
    }

    /**
     * Shared save path for adapter answers, dropdown results and barcodes. The rebuild on success
     * does not attach an observer and keeps the current question unless none has been chosen yet.
     */
    private fun tryToSaveQuestion(
        payload: Any,
        responseType: String,
        questionUuid: String,
        questionBeingSaved: Item,
    ) {
        saveResponse.invoke(
            viewModelScope,
            SaveResponse.Params(
                payload,
                responseType,
                questionUuid,
                inspectionModel.id,
                questionBeingSaved,
            ),
            {
                initializeModels(it)
                _refreshOutline.value = true
            },
            { Timber.e(it) }
        )
    }

    private fun tryToSaveInspection(
    ) {
        // The progress bar is shown here and hidden in both callbacks, so a failed save does not
        // leave it visible.
        _showProgressBar.value = true
        saveInspection.invoke(
            viewModelScope,
            SaveInspection.Params(
                inspectionModel.id,
                action,
            ),
            {
                _showProgressBar.value = false
                // Signals the screen to start uploading, and only after the save succeeded.
                _startUpload.value = true
                lumiformAnalytics.sendEventInspectionDone();
            },
            {
                _showProgressBar.value = false
                Timber.e(it)
            }
        )
    }

    /**
     * Rebuilds adapter state from a freshly loaded model. The flags decide whether to watch
     * adapter list changes, whether to recompute the current position from the stored progress,
     * and what preview and to-do state the adapter gets.
     */
    private fun initializeModels(
        inspectionModel: InspectionModel,
        shouldListenToListChanges: Boolean = false,
        forceUpdateCurrentQuestion: Boolean = false,
        isPreview: Boolean = false,
        fromTodo: Boolean = false,
    ) {
        this.inspectionModel = inspectionModel
        _inspectionId.value = this.inspectionModel.id
        // Removing the old observer first keeps at most one observer from this class attached to
        // the adapter.
        adapterDataObserver?.let {
            questionAdapter.unregisterAdapterDataObserver(it)
            adapterDataObserver = null
        }
        // Only rebuilds after structural changes ask for this. Both the insert and the remove
        // callbacks send the start of the changed range as the new starting position.
        if (shouldListenToListChanges) {
            adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    triggerPageAndProgressChanges(positionStart)
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    triggerPageAndProgressChanges(positionStart)
                }
            }
            questionAdapter.registerAdapterDataObserver(adapterDataObserver!!)
        }

        // Adapter callbacks are rebound on every rebuild. Note that the adapter's
        // submitInspectionCallback runs the save of the whole inspection.
        questionAdapter.initialize(
            items = this.inspectionModel.linearQuestionsList.map {
                // The adapter receives plain items in the same order as linearQuestionsList, so
                // adapter positions and list indices match.
                it.item
            }.toMutableList(),
            responseSets = this.inspectionModel.root?.params?.responseSets ?: listOf(),
            actions = this.inspectionModel.actions,
            submitInspectionCallback = ::tryToSaveInspection,
            saveQuestionCallback = ::tryToSaveQuestion,
            createSectionCallback = ::createSection,
            deleteSectionCallback = ::deleteSection,
            onImageClickCallback = imageClickedCallback,
            goToNextQuestionCallback = ::goToNextQuestion,
            canRaiseIssue = this.inspectionModel.hasPermissionToRaiseIssue,
            showSiteSelector = ::showSiteSelector,
            loadedSite = this.inspectionModel.loadedSite,
            updateFirstVisible = ::updateFirstVisibleFromRecyclerView,
            speechToTextCallback = ::invokeVoiceRecognition,
            isPreview = isPreview,
            resetBarcode = ::resetBarcode,
            fromTodo = fromTodo,
            site = this.inspectionModel.site,
            title = this.inspectionModel.title
        )
        // On first load, or when forced, the position is derived from the stored progress. For
        // example, 0.25 with 20 questions gives 5, and 0.33 with 10 questions gives 3.3, truncated
        // to 3.
        if (!shouldListenToListChanges
            && (_currentQuestion.value == null || forceUpdateCurrentQuestion)
        ) {
            triggerPageAndProgressChanges(
                (this.inspectionModel.progress * this.inspectionModel.linearQuestionsList.size)
                    .toInt()
            )
        }
    }

    fun handleStartInspectionFromAddedTemplate(checklistId: Long) {
        startInspection.postValue(Event(checklistId))
    }

    fun handleSaveTemplate() {
        // A negative id means no preview was started.
        if (templatePreviewId < 0) {
            return
        }
        _showProgressBar.value = true
        saveTemplate.invoke(
            viewModelScope,
            SaveTemplateAndSyncChecklists.Params(templatePreviewId),
            {
                _showProgressBar.value = false
                // The saved id is wrapped in an Event so observers act on it once.
                savedTemplateEvent.value = Event(it)
            },
            {
                Timber.e(it)
                _showProgressBar.value = false
            }
        )
    }

    /**
     * Set to true when navigating from the outline.
     */
    var hasOutlineChangedOrItIsTheFirstTime: Boolean = true
    /**
     * Adapter callback with the first visible row. With 10 questions, index 9 is passed on and
     * index 10 is ignored.
     */
    private fun updateFirstVisibleFromRecyclerView(first: Int) {
        if (first < inspectionModel.linearQuestionsList.size) {
            goToQuestion(first)
        }
    }

    private fun invokeVoiceRecognition(editText: EditText) {
        // Wrapped in an Event so the speech input starts once per request.
        startSpeechInput.value = Event(editText)
    }

    /**
     * Changes only the starting position, not viewPagerPosition.
     */
    private fun triggerPageAndProgressChanges(position: Int) {
        _viewPagerStartingPosition.value = position
    }

    /**
     * A position at or past the end marks the inspection finished: there is no current question
     * and progress is 1. Otherwise progress is position divided by size, so position 3 of 12 gives
     * 0.25.
     */
    fun goToQuestion(position: Int) {
        if (position >= inspectionModel.linearQuestionsList.size) {
            _currentQuestion.value = null
            inspectionModel.progress = 1F
            _progress.value = inspectionModel.progress
        } else {
            inspectionModel.progress = position.toFloat() / inspectionModel.linearQuestionsList.size
            _progress.value = inspectionModel.progress
            _currentQuestion.value = inspectionModel.linearQuestionsList[position]
            val lastVisibleInRecyclerView = questionAdapter.lastVisibleInRecyclerView
            // When the adapter's last visible index is past the last question, for example 12 with
            // 12 questions, and the list can still scroll, only the published progress becomes 1.
            // The model keeps the fraction.
            if (lastVisibleInRecyclerView > inspectionModel.linearQuestionsList.size - 1
                && questionAdapter.canScrollVertically()) {
                _progress.value = 1F
            }
        }

        _viewPagerStartingPosition.value = position
        // Every call stores the position through the use case, with the model's progress already
        // updated. Success is ignored.
        updateInspectionProgress.invoke(
            viewModelScope,
            UpdateInspectionProgress.Params(
                inspectionModel,
                position,
            ),
            {},
            { Timber.e(it) }
        )
    }

    private fun navigateToPosition(position: Int) {
        _viewPagerStartingPosition.value = position
        // Both values are set, so the screen both re-anchors and moves.
        _viewPagerPosition.value = position
    }

    fun navigateToItemFromOutline(question: Item?) {
        if(question == null) return
        hasOutlineChangedOrItIsTheFirstTime = true
        // Items are matched with indexOf, so an item that is not found publishes -1 to both pager
        // values.
        val questionPosition = inspectionModel.linearQuestionsList.map { it.item }.indexOf(question)
        _viewPagerStartingPosition.value = questionPosition
        _viewPagerPosition.value = questionPosition

    }

    fun saveDropdownResponse(
        result: List<ResponseDropdownItem>,
        itemBeingSaved: Item,
    ) {
        // Selected ids are joined with commas, so ids a and b give "a,b" and an empty selection
        // gives an empty string. The item's responseType must not be null.
        val model = FilledResponseModel(
            questionUuid = itemBeingSaved.uuid,
            inspectionId = inspectionModel.id,
            payload = result.joinToString(
                separator = ",",
                transform = { item ->
                    item.id
                }
            ),
            type = itemBeingSaved.responseType!!
        )

        tryToSaveQuestion(
            model.payload!!,
            model.type,
            model.questionUuid,
            itemBeingSaved
        )
        // The response is set on the item and the adapter is redrawn at once, without waiting for
        // the save to finish.
        itemBeingSaved.filledResponse = model
        questionAdapter.notifyDataSetChanged()
    }


    fun updateAnnotationImageOverlayEncodedBytes(
        baseDirectory: File,
        fileName: String,
        overlayBitmap: Bitmap,
        bitmapCombinedWithOverlay: Bitmap,
        itemBeingSaved: Item,
    ) {
        updateImageOverlayEncodedBytes.invoke(
            viewModelScope,
            UpdateImageOverlayEncodedBytes.Params(
                itemBeingSaved.uuid,
                inspectionModel.id,
                baseDirectory,
                fileName,
                overlayBitmap,
                bitmapCombinedWithOverlay,
            ),
            {
                // Set before the rebuild, which listens to list changes.
                _annotationImageOverlayUpdated.value = true
                initializeModels(
                    it,
                    shouldListenToListChanges = true
                )
            },
            { Timber.e(it) }
        )
    }

    fun fetchQuestionItem(
        questionUuid: String,
        inspectionId: Long,
    ) {
        // Cleared before the fetch, so the flag reads false until the next overlay save succeeds.
        _annotationImageOverlayUpdated.value = false
        fetchItem.invoke(
            viewModelScope,
            FetchItem.Params(
                questionUuid,
                inspectionId,
            ),
            {
                _item.value = it
            },
            { Timber.e(it) }
        )
    }

    fun reloadFromDatabase(
        inspectionId: Long,
        shouldNotifyAdapter: Boolean = false,
        shouldRefreshOutline: Boolean = false,
    ) {
        // Always rebuilds with list listening. Notifying the adapter and refreshing the outline
        // happen only on request, after the rebuild.
        loadInspectionFromDatabase.invoke(
            viewModelScope,
            LoadInspectionFromDatabase.Params(
                inspectionId,
            ),
            {
                initializeModels(
                    it,
                    shouldListenToListChanges = true
                )
                if (shouldNotifyAdapter) {
                    questionAdapter.notifyDataSetChanged()
                }
                if (shouldRefreshOutline) {
                    _refreshOutline.value = true
                }
            },
            { Timber.e(it) }
        )
    }

    fun addNoteToQuestion(
        note: String,
        inspectionId: Long,
        questionUuid: String,
    ) {
        addNote.invoke(
            viewModelScope,
            AddNote.Params(
                inspectionId,
                questionUuid,
                note,
            ),
            {
                // Forcing the update recomputes the current position from the stored progress even
                // when a question is already shown.
                initializeModels(
                    it,
                    forceUpdateCurrentQuestion = true,
                )
                shouldDismissExplanationViewModel.value = true
            },
            { Timber.e(it) }
        )
    }

    private fun setNewSite(site: SiteItem?) {
        // The model changes before the save; a null site clears the site id.
        inspectionModel.site = site?.id
        updateSite.invoke(
            viewModelScope,
            UpdateSite.Params(
                inspectionModel
            ),
            {
                // On success the adapter shows the site title, or an empty string for null, and
                // redraws row 0.
                questionAdapter.loadedSite = site?.title ?: ""
                questionAdapter.notifyItemChanged(0)
            },
            { Timber.e(it) }
        )
    }

    fun incrementOnboardingCount() {
        incrementOnboardingCount.invoke(
            viewModelScope,
            BaseUseCase.None(),
            {},
            { Timber.e(it) }
        )
    }

    // Onboarding is shown while the logged user has swiped fewer than two times.
    suspend fun shouldShowOnboarding(): Boolean {
        // Returns false when there is no system record, no user id or no stored swipe count. A
        // count of 1 gives true, and 2 gives false.
        systemRepository.get()?.userId?.let { userId ->
            userRepository.getInspectiontOnboardingSwipeCount(userId)?.let {
                return it < 2
            }
        }
        return false
    }

    private fun showSiteSelector() {

        // Builds picker rows from the organization's sites and marks the row whose id equals the
        // model's site as selected.
        val sites: List<SiteItem> =
            organization.value?.sites?.map { SiteItem(it.id, it.title) } ?: listOf()
        sites.find { site -> site.id == inspectionModel.site }?.selected = true

        // Picking a site saves it and then hides the picker.
        siteAdapter.setup(sites) { site ->
            setNewSite(site)
            toogleSiteSelector.value = false
        };
        toogleSiteSelector.value = true
    }

    private fun resetBarcode(question: Item) {
        // Remembers the question and saves an empty string through the normal barcode save path.
        barcodeQuestionReading = question
        saveBarcode("")
    }

    fun saveBarcode(barCodeRawValue: String?) {
        // A null value saves nothing. Values are stored with the response type "qrCode", and only
        // when a question is set in barcodeQuestionReading.
        if (barCodeRawValue == null) return
        barcodeQuestionReading?.let {
            tryToSaveQuestion(barCodeRawValue, "qrCode" ,it.uuid, it)
        }
    }
}
