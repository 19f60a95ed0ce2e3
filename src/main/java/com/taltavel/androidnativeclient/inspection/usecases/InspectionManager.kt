/*
 * Prepares inspections for conducting and reporting by turning a template form, a locally stored
 * inspection or a remote inspection into an InspectionModel whose flat question list the UI walks.
 * The remote path runs loadFromRemote, then saveLocally, then loadInspectionFromDatabase, so a
 * downloaded inspection is always returned in the same shape as one read locally. Along the way
 * its saved responses are turned into payload strings, and its images are fetched from S3 or
 * decoded from base64 and written into the report directory. The assembler's root is read only
 * after its build call. Image files follow a uuid_index naming that the "report/" file names in
 * ImageModel match.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import com.taltavel.androidnativeclient.action.ActionManager
import com.taltavel.androidnativeclient.createTemplate.model.TemplateModel
import com.taltavel.androidnativeclient.domain.BadFormException
import com.taltavel.androidnativeclient.domain.ConductAssembler
import com.taltavel.androidnativeclient.extensions.convertBase64toBitmap
import com.taltavel.androidnativeclient.extensions.convertToBase64
import com.taltavel.androidnativeclient.inspection.model.FilledResponseModel
import com.taltavel.androidnativeclient.inspection.model.InspectionEntity
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.model.Question
import com.taltavel.androidnativeclient.inspection.model.toModel
import com.taltavel.androidnativeclient.inspection.repository.ImageS3Repository
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.inspection.repository.ItemRepository
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository
import com.taltavel.androidnativeclient.inspection.repository.ResponseSetRepository
import com.taltavel.androidnativeclient.organization.model.SiteRepository
import com.taltavel.androidnativeclient.photopicker.ImageManager
import com.taltavel.androidnativeclient.photopicker.model.ImageModel
import com.taltavel.androidnativeclient.photopicker.model.toModel
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository
import com.taltavel.androidnativeclient.user.PermissionManager
import com.taltavel.androidnativeclient.user.usecase.UserManager
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONObject

/**
 * Each operation goes through the injected repositories and managers. The only file output goes to
 * outputDirectory, which writeToFile creates when it is absent.
 */
class InspectionManager @Inject constructor(
    private val itemRepository: ItemRepository,
    private val conductAssembler: ConductAssembler,
    private val responseRepository: ResponseRepository,
    private val inspectionRepository: InspectionRepository,
    private val responseSetRepository: ResponseSetRepository,
    private val imageRepository: ImageRepository,
    private val actionManager: ActionManager,
    private val permissionManager: PermissionManager,
    private val imageManager: ImageManager,
    private val siteRepository: SiteRepository,
    @Named(value = "report") private val outputDirectory: File,
    private val itemsCreator: ItemsCreator,
    private val imageS3Repository: ImageS3Repository,
    private val userManager: UserManager
) {

    /**
     * Throws when the form is null or empty. The returned model is never persisted, which is why
     * it carries id -1.
     */
    fun loadPreview(templateModel: TemplateModel): InspectionModel {
        templateModel.form?.let {
            if (it.isEmpty()) {
                throw Exception("Can't load form")
            }

            // Parsing and re-serialising the form makes malformed JSON fail here with a
            // JSONException before the assembler sees it.
            val jsonChecklist = JSONObject(it).toString()
            // Keeps non-repeating sections, repeating sections whose first condition operator is
            // "site con", pages and checkbox questions. Every other item kind is dropped from the
            // preview.
            val linearQuestionsList = conductAssembler.buildConductFromChecklistForm(jsonChecklist).conductList
                .asSequence()
                .filter {
                    // Remove repeatable sections of multi-sites
                    ( it.item.isSection() && (it.item.repeat != true) ) // is a normal section
                            ||( (it.item.repeat == true) && (it.item.conditions != null) && it.item.conditions!![0].operator == "site con") // is a conditional section for site
                            || it.item.isPage() // is page
                            || it.item.responseType == "checkbox" //is a checkQuestion
                }
                .filterNot {
                    // Remove repeatable sections of multi-sites in select not-multisites
                    it.item.isSection() && (it.item.repeat != true)  && (it.item.conditions != null) && it.item.conditions!![0].operator == "site con"
                }
                .filterNot {
                    // Remove the repeated content of summary
                    it.item.title == "Site summary"
                }
                .filterNot {
                    // Runs after the earlier filters, so a checkbox or page with an empty title is
                    // also removed.
                    it.item.title ==""
                }.toMutableList()
            // Index 0 puts the site picker ahead of every form question in the preview.
            linearQuestionsList.add(0, createSiteQuery())
            return InspectionModel(
                id = -1L,
                root = conductAssembler.root,
                linearQuestionsList = linearQuestionsList,
                title = templateModel.title,
            )

        }
        // Reached only when form is null, because the let block always either returns or throws.
        throw Exception("Can't load form")
    }

    /**
     * Rebuilds the conducting view from local storage. Saved responses, conditions, list images
     * and actions are attached to each question, hidden or automatic items are filtered out, and a
     * site question is added or the site is autofilled. isSubmiting changes how condition targets
     * are remapped and skips the site step.
     */
    suspend fun loadInspectionFromDatabase(inspectionId: Long, isSubmiting: Boolean = false): InspectionModel {

        // A missing inspection ends in a NullPointerException here, while a missing root item
        // becomes a BadFormException below.
        val inspectionEntity = inspectionRepository.findById(inspectionId)!!

        val itemEntities = itemRepository.findAllItemsForAnInspection(inspectionEntity.id)
        val rootEntity = itemRepository.findById(inspectionEntity.rootItemUuid, inspectionEntity.id)
            ?: throw BadFormException()

        // Images are looked up by the owner key "questionUuid_inspectionId". For question "q1" in
        // inspection 7 the key is "q1_7", the same key the list-question image lookup uses further
        // down.
        val responses =
            responseRepository.getResponsesForInspection(inspectionEntity.id).map { response ->
                response.toModel(
                    imageRepository.findListByOwnerUuid("${response.questionUuid}_${response.inspectionId}")
                        .map {
                            it.toModel()
                        }
                )
            }

        val conductList = conductAssembler.buildConductFromDatabase(
            itemEntities, rootEntity, isSubmiting
        ).apply {
            // All questions are mutated here before the filterNot below. Items that are later
            // filtered out still get their responses and conditions attached.
            forEach {
                // Only the first response whose questionUuid matches is used. Questions without a
                // saved response get null.
                it.item.filledResponse = responses.find { filledResponse ->
                    filledResponse.questionUuid == it.item.uuid
                }
                // A check answer is stored as the string "true" or another value. A null or empty
                // payload means unanswered (null), and anything but "true" means false.
                if (it.item.isCheckQuestion()) {
                    it.item.response =
                        if (it.item.filledResponse?.payload.isNullOrEmpty()) null else it.item.filledResponse?.payload == "true"
                } else {

                    // Text and number answers are never split, so commas inside them survive.
                    // Other payloads are comma-joined lists, mirroring resolvePayload: "a,b"
                    // becomes ["a","b"] while "a" stays the single string "a".
                    val responseList =
                        if (it.item.isTextQuestion() || it.item.isNumberQuestion())
                            listOf(it.item.filledResponse?.payload)
                        else it.item.filledResponse?.payload?.split(",")

                    // A one-element list is unwrapped, so a text question with no response gets a
                    // list holding null and ends up with response null.
                    it.item.response =
                        if (responseList.isNullOrEmpty()) null
                        else if (responseList.size == 1) responseList[0]
                        else responseList

                }
                // Conditions are stored against the source section, so a copied section uses its
                // originalUuid to find them.
                if (it.item.isConditionalSection()) {
                    val conditionalUuid =
                        if (it.item.originalUuid.isEmpty()) it.item.uuid else it.item.originalUuid

                    it.item.conditions =
                        itemRepository.findConditionsForConditionalSectionItem(
                            conditionalUuid,
                            inspectionId
                        ).toMutableList()
                    // While submitting, each condition of a copied section is redirected from the
                    // original target uuid to the uuid of the parent's child whose originalUuid
                    // matches. If no such child is found, the condition keeps its old target.
                    if (it.item.originalUuid.isNotEmpty() && isSubmiting) {
                        it.item.conditions?.forEach { condition ->
                            val parent = this.find { question -> question.item.uuid == it.item.parentUuid }
                            val item =
                                parent?.item?.items?.find { it.originalUuid == condition.item }
                            item?.uuid?.let { uuid ->
                                condition.item = uuid
                            }
                        }
                    }
                }
                // List questions keep their photos on the item itself, unlike other questions,
                // where the photos sit on the filled response.
                if (it.item.isListQuestion()) {
                    it.item.images =
                        imageRepository.findListByOwnerUuid("${it.item.uuid}_${it.item.inspectionId}")
                            .map { imageEntity ->
                                imageEntity.toModel()
                            }.toMutableList()
                }
            }

        }.filterNot {
            (it.item.isConditionalSection()) ||
                    (((it.item.isPage() && ( it.item.items.isNullOrEmpty() || it.item.items?.all{ item -> item.params?.isAutomatic == true } == true))||
                            ((it.item.isPage() || (it.item.isSection() && it.item.repeated == false)) && it.item.title.isNullOrEmpty()))) ||
                    it.item.params?.isAutomatic == true
        }
        // Response sets are attached to the assembler's root, the same object passed as root to
        // the returned model.
        val responseSets = responseSetRepository.findResponseSets(inspectionEntity.id)
        conductAssembler.root?.params?.responseSets = responseSets

        // Each question gets the first action whose questionUuid matches its uuid. The full action
        // list is also passed to the model.
        val actions = actionManager.loadAllTheActionsFromAnInspection(inspectionId)
        conductList.forEach { queryResponse ->
            actions.find {
                it.questionUuid == queryResponse.item.uuid
            }?.let {
                queryResponse.item.action = it
            }
        }


        // Runs after filtering, so a site question it inserts is never removed by the filters
        // above.
        val conductListAfterSitesSearch = addSiteQueryIfNecessaryOrAutofillIfSingleSite(conductList, inspectionEntity, isSubmiting)

        // Annotation questions without an image are not required
        conductListAfterSitesSearch.filter{
            // The site question added above is an Item with only a type, so this filter only
            // affects real annotation questions.
            it.item.isAnnotationQuestion() && it.item.params?.image.isNullOrEmpty()
        }.map { it.item }.forEach{
            it.required = false
        }



        // loadedSite is the title of the site saved on the entity. It may be the site that was
        // just autofilled, because the entity is updated in place.
        return inspectionEntity.toInspectionModel(
            root = conductAssembler.root,
            questions = conductListAfterSitesSearch,
            actions = actions,
            hasPermissionToRaiseIssue = permissionManager.canRaiseIssue()
        ).also { it.loadedSite = siteRepository.findById(it.site)?.title }
    }

    private suspend fun addSiteQueryIfNecessaryOrAutofillIfSingleSite(conductList: List<Question>, inspectionEntity: InspectionEntity, inspectionSubmitting: Boolean): List<Question> {
        if ( inspectionSubmitting) return conductList

        val userDetails = userManager.getLoggedUserDetail()
        // With no organizationId the site list is empty, and the inspection is returned unchanged.
        val sites = userDetails.organizationId?.let { siteRepository.findAll(it) } ?: listOf()
        val siteIdList = userDetails.sites?.split(",")
        val isFromTodo = inspectionEntity.todoId != null
        val isSiteFromLocalTemplate = inspectionEntity.todoId == null && inspectionEntity.id < 2_000_000_000L

        val listQueriesUpdated =
            if (sites.isNotEmpty() && (inspectionEntity.site == null || !isFromTodo)) {
                // Autofill needs exactly one entry in the user's comma-separated sites string.
                // "12" autofills site 12, while "12,15" or a missing string shows the question.
                if (siteIdList?.size == 1 && !isSiteFromLocalTemplate) {
                    // Autofill the site
                    val siteId = siteIdList[0].toLong()
                    // Updates both the in-memory entity and the database, so the model built from
                    // the entity reports the new site.
                    inspectionEntity.site = siteId
                    inspectionRepository.updateSite(inspectionEntity.id, siteId)
                    conductList
                } else {
                    // Ask the user for site
                    conductList.toMutableList().apply {
                        add(
                            0,
                            createSiteQuery()
                        )
                    }
                }
            } else {
                conductList
            }
        return listQueriesUpdated
    }

    private fun createSiteQuery() = Question(
            Item(type = "site_selection"), "")

    suspend fun deleteInspection(id: Long) {
        val inspection = inspectionRepository.findById(id)!!
        val itemsForInspection = itemRepository.findAllItemsForAnInspection(inspection.id)
        itemsForInspection.filter { it.responseType == "list" }.forEach {
            imageManager.deleteImageForInspection(it.uuid, it.inspectionId)
        }

        // Image cleanup runs before any response deletion, because the response rows supply the
        // question uuids for the image files.
        val responsesForInspection = responseRepository.getResponsesForInspection(inspection.id)
        responsesForInspection.forEach {
            if (it.type == "annotation" || it.type == "photo")
                imageManager.deleteImageForInspection(it.questionUuid, it.inspectionId)
            if (inspection.todoId != null)
                responseRepository.deleteForInspection(it.inspectionId)
        }

        actionManager.deleteActionForInspection(inspection.id)

        if (inspection.todoId == null) {
            inspectionRepository.delete(inspection.id)
        } else {
            inspection.startedAt = null
            inspection.progress = 0F
            inspectionRepository.update(inspection)
        }
    }

    /**
     * Order matters: the remote model must be saved before loadInspectionFromDatabase can find it
     * under the same id.
     */
    suspend fun loadInspectionFromRemoteAndPrepareForConductingLocally(inspectionId: Long, todoId: Long, deadline: Long): InspectionModel {
        val inspectionModel = loadFromRemote(inspectionId)
        saveLocally(inspectionModel, todoId, deadline)
        return loadInspectionFromDatabase(inspectionId)
    }

    /**
     * startedAt is stored in epoch seconds, not milliseconds. A model without a root throws at the
     * root!! below.
     */
    private suspend fun saveLocally(inspectionModel: InspectionModel, todoId: Long, deadline: Long) {
        val inspectionEntity = inspectionModel.toEntity().apply {
            this.deadline = deadline
            this.todoId = todoId
            startedAt = System.currentTimeMillis() / 1000
        }
        inspectionRepository.saveLocally(inspectionEntity)
        // The flat question items, with the filled responses set by loadFromRemote, are handed to
        // the item creator along with the root.
        itemsCreator.createItemsInDatabase(
            inspectionModel.root!!,
            inspectionModel.id,
            inspectionModel.linearQuestionsList.map { it.item },
            fromChecklist = false
        )
    }

    /**
     * Builds the model from the remote report, then walks every item under the root. Each answered
     * item gets a FilledResponseModel, and its images are saved to files as a side effect. A null
     * report throws a plain Exception.
     */
    suspend fun loadFromRemote(inspectionId: Long): InspectionModel {
        val inspectionReport = inspectionRepository.getInspectionFromRemoteById(inspectionId)
        val inspectionModel = inspectionReport?.toInspectionModel() ?: throw Exception()
        val site =  siteRepository.findById(inspectionModel.site)
        inspectionModel.loadedSite = site?.title
        val rootItem = inspectionModel.root
        if (rootItem != null) {
            // When the root is null, linearQuestionsList keeps whatever toInspectionModel
            // produced.
            val conductList = conductAssembler.buildConductFromItem(rootItem).questionsDatabase
            conductList.let { list ->

                list.forEach { queryResponse ->
                    if(queryResponse.item.responseType != null) {
                        // Only items with a responseType get a filled response, so pages and
                        // sections without one are left unanswered.
                        queryResponse.item.filledResponse = FilledResponseModel(
                            questionUuid = queryResponse.item.uuid,
                            payload = resolvePayload(queryResponse.item),
                            inspectionId = inspectionModel.id,
                            type = queryResponse.item.responseType!!,
                            images = resolveImages(queryResponse.item)
                        )
                    }

                    // Store the images attached to the question locally
                    if(queryResponse.item.isInstructionQuestion()){
                        // Instruction images are written as "uuid_0.jpg".
                        downloadImageForInstructionQuestionIfNecessary(queryResponse.item)
                    }
                    // An embedded image is saved under its S3 id as "imageId_0.jpg". This runs for
                    // every item, not only questions.
                    downloadImageInsideQueryIfNecessary(queryResponse.item)
                }
                inspectionModel.linearQuestionsList = list
            }
        }
        return inspectionModel
    }

    /**
     * A null imageId means the image is inline base64. Otherwise it is fetched from S3. Nothing is
     * written if the inline image is missing or does not decode.
     */
    private suspend fun downloadImageForInstructionQuestionIfNecessary(item: Item) {
        val bitmap =
            if ( item.params?.imageId == null) {
                item.params?.image?.convertBase64toBitmap()
            } else {
                imageS3Repository.getImage(item.params!!.imageId!!)
            }
        bitmap?.let { writeToFile(it, item.uuid) }
    }

    private suspend fun downloadImageInsideQueryIfNecessary(item: Item) {
        val imageId = item.imageInsideQueryId
        if (imageId != null) {
            val bitmap = imageS3Repository.getImage(imageId)
            writeToFile(bitmap, imageId)
        }
    }

    /**
     * Turns a remote response into local image files and ImageModels. Annotation and list entries
     * use "uuid_index.jpg". Photo and list entries with a drawing also get "_merged.jpg" and
     * "_overlay.jpg" variants. Other response types have no images.
     */
    private suspend fun resolveImages(item: Item): List<ImageModel> {
        return when (item.responseType) {
            "annotation" -> {
                // Annotation backgrounds come from the question params, while the drawing comes
                // from the response map, by S3 id or as base64.
                val screenshot =

                    if ( item.params?.imageId == null) {
                        item.params?.image?.convertBase64toBitmap()
                    } else {
                        imageS3Repository.getImage(item.params!!.imageId!!)
                    }

                @Suppress("UNCHECKED_CAST")
                val map = (item.response as? Map<String, Any>)
                val drawingId = map?.get("drawing_id") as String?
                val drawing =

                    if ( drawingId == null) {
                        (map?.get("drawing") as String?)?.convertBase64toBitmap()
                    } else {
                        imageS3Repository.getImage(drawingId)
                    }

                // The annotation file holds the merged result. If the background or the drawing is
                // missing, nothing is written and no image is returned.
                if (screenshot != null && drawing != null) {
                    val bitmap = overlay(screenshot, drawing)
                    writeToFile(bitmap, item.uuid)
                    return mutableListOf(
                        ImageModel(
                            fileName = "report/${item.uuid}_0.jpg",
                            imageId = item.params?.imageId,
                            drawingId = drawingId
                        )
                    )
                }
                return mutableListOf()
            }
            "photo" -> {
                // A non-list response yields no images. A list element that is not a map throws
                // ClassCastException at the cast below.
                val photos = item.response as? List<*> ?: return mutableListOf()
                photos.mapIndexed { index, any ->
                    @Suppress("UNCHECKED_CAST")
                    val map = any as Map<String, Any?>
                    // S3 ids take precedence over inline base64, both for the photo and for its
                    // drawing.
                    val photo = map["image_id"] as? String
                    val imagePhoto = if(photo != null) {
                        imageS3Repository.getImage(photo)
                    } else {
                        (map["image"] as? String)?.convertBase64toBitmap()
                    }

                    val drawing2 = map["drawing_id"] as? String
                    val imageDrawing = if(drawing2 != null) {
                        imageS3Repository.getImage(drawing2)
                    } else {
                        (map["drawing"] as? String)?.convertBase64toBitmap()
                    }

                    // The unmerged photo goes to "uuid_index.jpg". A drawing adds
                    // "uuid_index.jpg_merged.jpg" and "uuid_index.jpg_overlay.jpg", because
                    // writeToFile appends the suffix after ".jpg".
                    if (imagePhoto != null) writeToFile(imagePhoto, item.uuid, index)

                    if (imagePhoto != null && imageDrawing != null) {
                        writeToFile(overlay(imagePhoto, imageDrawing), item.uuid, index, "_merged.jpg")
                        writeToFile(imageDrawing, item.uuid, index, "_overlay.jpg")
                    }

                    // An ImageModel is returned for every entry, even when its photo could not be
                    // loaded and no file was written.
                    ImageModel(
                        fileName = "report/${item.uuid}_$index.jpg",
                        imageId = photo,
                        drawingId = drawing2
                    )
                }
            }
            "list" -> {
                // Null photo entries are skipped, but their index is counted after filtering, so
                // the file numbers stay contiguous.
                item.photos?.filterNotNull()?.mapIndexed { index, imagePhotoFromList ->
                    val photo = if(imagePhotoFromList.imageId == null) {
                        imagePhotoFromList.image?.convertBase64toBitmap()
                    } else {
                        // Throws a NullPointerException when neither an S3 id nor a decodable
                        // inline image is present.
                        imageS3Repository.getImage(imagePhotoFromList.imageId)
                    }!!
                    writeToFile(photo, item.uuid, index)

                    val drawing =
                        if( imagePhotoFromList.drawing.isNullOrEmpty() && imagePhotoFromList.drawingId == null){
                            null
                        } else  if(imagePhotoFromList.drawingId != null) {
                            imageS3Repository.getImage(imagePhotoFromList.drawingId)
                        } else {
                            imagePhotoFromList.drawing?.convertBase64toBitmap()
                        }

                    if (drawing != null) {
                        val bitmap = overlay(photo, drawing)
                        writeToFile(bitmap, item.uuid, index, "_merged.jpg")
                        writeToFile(drawing, item.uuid, index, "_overlay.jpg")
                    }

                    // The positional arguments are fileName, imageId and drawingId, matching the
                    // named ones used for photos.
                    ImageModel("report/${item.uuid}_${index}.jpg",  imagePhotoFromList.imageId, imagePhotoFromList.drawingId)
                } ?: mutableListOf()
            }
            else -> mutableListOf()
        }
    }

    /**
     * The result has the size and config of bmp1. bmp2 is scaled with filtering to fit and drawn
     * on top, so a 512x384 drawing over a 1024x768 photo is stretched to 1024x768. Transparent
     * parts of bmp2 let bmp1 show through.
     */
    private fun overlay(bmp1: Bitmap, bmp2: Bitmap): Bitmap {
        val bmOverlay = Bitmap.createBitmap(bmp1.width, bmp1.height, bmp1.config)
        val canvas = Canvas(bmOverlay)
        canvas.drawBitmap(bmp1, Matrix(), null)
        canvas.drawBitmap(
            Bitmap.createScaledBitmap(bmp2, bmp1.width, bmp1.height, true),
            Matrix(),
            null
        )
        return bmOverlay
    }

    /**
     * Converts a remote response into the string stored as the local payload, in the forms
     * loadInspectionFromDatabase parses back. Photo answers have no payload, because their content
     * lives in image files.
     */
    private suspend fun resolvePayload(item: Item): String? {
        return when (item.responseType) {
            "list" -> {
                // A non-empty list is comma-joined, for example ["a","b"] becomes "a,b" and Bitmap
                // elements become PNG base64. An empty or non-list response falls back to a plain
                // string or null.
                val list = item.response as? List<*>
                if(list.isNullOrEmpty()) {
                    item.response as? String
                } else {
                    list.joinToString(separator = ",") {
                        when (it) {
                            is Bitmap -> it.convertToBase64(Bitmap.CompressFormat.PNG)
                            else -> it.toString()
                        }
                    }
                }
            }
            "photo" -> {
                null
            }
            "signature" -> {
                // Signatures prefer an S3 drawing, re-encoded as PNG base64, and otherwise use the
                // inline "drawing" string. A non-map response gives null.
                if(item.response != null ) {
                    @Suppress("UNCHECKED_CAST")
                    val map = (item.response as? Map<String, Any>)
                    val drawingId = map?.get("drawing_id") as String?
                    if (drawingId != null) {
                        imageS3Repository.getImage(drawingId).convertToBase64(Bitmap.CompressFormat.PNG)
                    } else {
                        map?.get("drawing") as String?
                    }
                } else {
                    null
                }
            }
            else -> {
                // Covers check, text, number and other types. For example, a Boolean true becomes
                // "true", which the check-question parsing reads back as true.
                item.response?.toString()
            }
        }
    }

    /**
     * The file name is "filename_count.jpg" followed by the suffix. Overlays are saved as PNG,
     * keeping the drawing's alpha, and everything else as JPEG at quality 100.
     */
    private fun writeToFile(bitmap: Bitmap, filename: String, count: Int = 0, suffix: String = "") {
        if (!outputDirectory.exists()) {
            // mkdir creates only the last directory, so the parent of outputDirectory has to exist
            // already.
            outputDirectory.mkdir()
        }
        val photo = File(outputDirectory, "${filename}_${count}.jpg$suffix")
        photo.let {
            // Write failures are printed and swallowed. The caller continues and may return an
            // ImageModel pointing at a file that was never written.
            try {
                FileOutputStream(photo).use { photoStream ->
                if (suffix == "_overlay.jpg") {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, photoStream)
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, photoStream)
                }
                photoStream.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
