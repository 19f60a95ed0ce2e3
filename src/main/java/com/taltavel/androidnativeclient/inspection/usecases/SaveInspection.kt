/*
 * Marks an inspection as saved and done locally, appends a queue entry for it, and records
 * analytics. run stamps both times, reloads the inspection, builds a QueueEntity from its
 * checklist title and a site name, appends it, asks the queue manager to restart if needed, then
 * reports analytics. It returns true whenever it completes without throwing.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.analytics.LumiformAnalytics
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.organization.model.SiteRepository
import com.taltavel.androidnativeclient.syncronization.NetworkWatcher
import com.taltavel.androidnativeclient.syncronization.QueueManager
import com.taltavel.androidnativeclient.syncronization.QueueRepository
import com.taltavel.androidnativeclient.syncronization.model.QueueEntity

import javax.inject.Inject

class SaveInspection @Inject constructor(
  private val inspectionRepository: InspectionRepository,
  private val inspectionManager: InspectionManager,
  private val queueRepository: QueueRepository,
  private val queueManager: QueueManager,
  private val siteRepository: SiteRepository,
  private val lumiformAnalytics: LumiformAnalytics,
  val networkWatcher: NetworkWatcher
) : BaseUseCase<Boolean, SaveInspection.Params>() {

  data class Params(val inspectionId: Long, val action: InspectionAction)

  override suspend fun run(params: Params): Boolean {
    /**
     * Both stamps are Unix seconds (milliseconds divided by 1000, so 1_700_000_000_999 ms becomes
     * 1_700_000_000), read separately, so the two values can differ by one second.
     */
    inspectionRepository.setSavedAt(params.inspectionId, System.currentTimeMillis() / 1000)
    inspectionRepository.editDoneStatusLocally(params.inspectionId, System.currentTimeMillis() / 1000)

    /**
     * Loaded after the two writes, so the queue entry and analytics use the model as read back
     * once they are stored.
     */
    val inspection = inspectionManager.loadInspectionFromDatabase(params.inspectionId, true)
    /**
     * A missing site leaves the queue's site null when the inspection has no stored name.
     */
    val site = siteRepository.findById(inspection.site)
    // Prefer the site name stored with the inspection, fall back to the site's title
    val queue = QueueEntity(
        inspectionId = params.inspectionId,
        inspectionAction = params.action.value,
        title = inspection.checklistTitle,
        site = inspection.loadedSite.takeIf { it.isNullOrEmpty().not() } ?: site?.title
    )

    /**
     * The entry is saved before the restart request so that a restarted queue can find it.
     */
    queueRepository.saveAtTheEndOfQueue(queue)
    queueManager.restartInspectionQueueIfNecessary()
    proccessAnalytics(inspection)
    return true
  }

  private fun proccessAnalytics(inspection: InspectionModel) {
    // The offline event is sent only when no network is reported; the photo count below is sent
    // either way.
    if(!networkWatcher.isOnline()) {
      lumiformAnalytics.sendInspectionSubmittedOffline()
    }

    // Total number of images attached to photo questions
    val ammountOfPhotoQuestions = inspection
        .linearQuestionsList
        .map{ it.item }
        .filter { it.isPhotoQuestion() }
        .fold(0) {
          // A photo question with no response or no images adds 0, so questions holding 2, none
          // and 3 images give 5.
          acc: Int, question: Item -> acc + (question.filledResponse?.images?.size ?: 0)
        }
    lumiformAnalytics.sendAmmountPhotoResponse(ammountOfPhotoQuestions)
  }
}
