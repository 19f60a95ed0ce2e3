/*
 * Keeps checklists in three places: the remote API, rows reached through the DAO, and one JSON
 * file per checklist holding its form. Saving writes the form to "<id>.json" in the injected
 * directory and clears the entity's form before inserting the row. findLocallyById reads that file
 * back, so it needs a prior saveLocally for the same id. Saving a list also parses each form and
 * fetches every referenced image from the S3 repository to local files. Title queries wrap the
 * text in % on both sides before passing it to the DAO.
 */
package com.taltavel.androidnativeclient.home.repository

import com.taltavel.androidnativeclient.domain.ConductAssembler
import com.taltavel.androidnativeclient.inspection.repository.ImageS3Repository
import com.taltavel.androidnativeclient.inspection.usecases.ImageFileCreator
import com.taltavel.androidnativeclient.model.ChecklistDao
import com.taltavel.androidnativeclient.model.ChecklistEntity
import com.taltavel.androidnativeclient.networking.TaltaVelApiService
import com.taltavel.androidnativeclient.user.usecase.UserManager
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class ChecklistRepositoryImpl @Inject constructor(
    private val apiService: TaltaVelApiService,
    private val dao: ChecklistDao,
    private val userManager: UserManager,
    @Named("checklistPath")
    private val outputDirectory: File,
    private val conductAssembler: ConductAssembler,
    private val imageS3Repository: ImageS3Repository,
    private val imageFileCreator: ImageFileCreator
) : ChecklistRepository {

    override suspend fun findLocallyById(id: Long): ChecklistEntity? {
        // The lookup is scoped to the logged-in user, and a missing row returns null before any
        // file is read.
        val entity = dao.getChecklistInformation(id, userManager.getLoggedUser()) ?: return null
        // Restores the form, which the database row does not hold, from the file written by
        // saveFormJson.
        entity.form = File(outputDirectory, "${entity.id}.json").readText()
        return entity
    }

    override suspend fun getChecklistsTitleListing(title: String): List<ChecklistEntity> {
        // The title "pump" is sent as "%pump%".
        return dao.getChecklistsListingInformation("%$title%")
    }

    override suspend fun requestDetailFromRemote(id: Long): ChecklistEntity? {
        // The converted result is returned without being saved locally.
        return apiService.checklistById(id).toEntityModel()
    }

    override suspend fun requestListFromRemote(): List<ChecklistEntity> {
        return apiService.checklists().map { it.toEntityModel() }
    }

    override suspend fun deleteFromRemote(id: Long) {
        apiService.deleteTemplate(id)
    }

    override suspend fun saveLocally(checklists: List<ChecklistEntity>) {
        // Runs the network, file and DAO work on the IO dispatcher; the single-entity overload
        // does not switch dispatchers.
        withContext(Dispatchers.IO) {
            checklists.forEach { checklist ->
                checklist.userId = userManager.getLoggedUser()
                // Images are saved first because they are parsed from the form, which is cleared
                // two lines later.
                saveStaticImages(checklist.form)
                // The form JSON is kept in a file, not in the database row
                saveFormJson(checklist.form, checklist.id)
                // This mutates the caller's entities, leaving them with a null form after saving.
                checklist.form = null
            }
            // The single batch insert comes after all files are written, so an exception while
            // fetching an image means no row from the list is inserted.
            dao.insertAll(checklists.toTypedArray())
        }
    }

    override suspend fun saveLocally(checklist: ChecklistEntity) {
        saveFormJson(checklist.form, checklist.id)
        checklist.form = null
        checklist.userId = userManager.getLoggedUser()
        dao.insert(checklist)
    }

    private suspend fun saveStaticImages(json: String?) {
        if (json == null) return
        // Parses the form JSON into a conduct whose questions are scanned for image ids.
        val conduct = conductAssembler.buildConductFromChecklistForm(json)
        conduct.questionsDatabase
            .forEach { questionEmbeddedEntity ->
                questionEmbeddedEntity.item.params?.imageId?.let {
                    val image = imageS3Repository.getImage(it)
                    imageFileCreator.writeToFile(image, it)
                }
                questionEmbeddedEntity.item.imageInsideQueryId?.let {
                    val image = imageS3Repository.getImage(it)
                    imageFileCreator.writeToFile(image, it)
                }
            }
    }

    private fun saveFormJson(json: String?, checklistId: Long) {
        // A null form writes nothing, so any file saved earlier for this id is kept.
        json?.let { File(outputDirectory, "$checklistId.json").writeText(it) }
    }

    override fun observeChecklistsTitleListing(title: String): Flow<List<ChecklistEntity>> {
        return dao.getChecklistsListingInformationFlow("%$title%")
    }

    override suspend fun getAll(): List<ChecklistEntity> {
        return dao.getAll()
    }

    override suspend fun deleteById(id: Long) {
        // Removes only the database row; deleting on the server is done separately by
        // deleteFromRemote.
        dao.deleteById(id)
    }

    override suspend fun filterByTitle(title: String): List<ChecklistEntity> {
        return dao.queryForTitle("%$title%")
    }
}
