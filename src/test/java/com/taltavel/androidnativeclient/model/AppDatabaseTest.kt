package com.taltavel.androidnativeclient.model

import com.taltavel.androidnativeclient.home.repository.ChecklistRepositoryImpl
import com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity
import com.taltavel.androidnativeclient.inspection.model.InspectionEntity
import com.taltavel.androidnativeclient.inspection.model.ResponseSetEntity
import com.taltavel.androidnativeclient.inspection.model.ResponseSetItemEntity
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepositoryImpl
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepositoryImpl
import com.taltavel.androidnativeclient.inspection.repository.ResponseSetRepositoryImpl
import com.taltavel.androidnativeclient.organization.model.PersonEntity
import com.taltavel.androidnativeclient.organization.model.PersonRepositoryImpl
import com.taltavel.androidnativeclient.organization.model.SiteEntity
import com.taltavel.androidnativeclient.organization.model.SiteRepositoryImpl
import com.taltavel.androidnativeclient.photopicker.model.ImageEntity
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepositoryImpl
import com.taltavel.androidnativeclient.syncronization.QueueRepositoryImpl
import com.taltavel.androidnativeclient.syncronization.model.QueueEntity
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.built
import com.taltavel.androidnativeclient.testing.provided
import com.taltavel.androidnativeclient.todo.TodoEntity
import com.taltavel.androidnativeclient.todo.TodoRepositoryImpl
import com.taltavel.androidnativeclient.user.model.UserEntity
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import com.taltavel.androidnativeclient.user.repository.UserRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val host = Host()
    private val component = host.app.appComponent

    @After
    fun stop() = host.stop()

    private fun user(id: Long, name: String) = UserEntity(
        id = id, name = name, email = "$name@northwind.test", locale = "en", onDuty = true, hashedPassword = "",
        permissions = "", sites = null, isFreePlan = true, inspectionLimit = 10, inspectionCount = 0,
        resetDateInMilis = null, hasPickedVerticalScrolling = null, phone = null, analyticsId = null,
        ammountOfIssuesCreated = null, ammountOfCompletedInspections = null, organizationId = 1,
        subscriptionName = null, subscriptionInterval = null, subscriptionStatus = null
    )

    /** Two users on the device; the system row names the logged-in one, as login and logout leave it. */
    private suspend fun logIn(userId: Long) {
        val users = component.built<UserRepositoryImpl>("getUserRepositoryImpl")
        users.saveLocalUserDataLocally(user(1, "ann"))
        users.saveLocalUserDataLocally(user(2, "bob"))
        component.provided<SystemRepository>("provideRepositoryProvider").insert(userId)
    }

    @Test
    fun freshInstallOpensTheDatabaseFromStorageModuleAndTracksTheLoggedInUser() = runBlocking {
        val db = component.provided<AppDatabase>("providesDatabaseProvider")
        assertEquals(10, db.openHelper.writableDatabase.version)
        val system = component.provided<SystemRepository>("provideRepositoryProvider")
        val users = component.built<UserRepositoryImpl>("getUserRepositoryImpl")
        assertNull(users.getLoggedUserFlow().first())

        logIn(2)
        assertEquals(2L, system.get()?.userId)
        assertEquals("bob", users.getLoggedUserFlow().first()?.name)
        system.insert(1)  // a later login replaces the one system row
        assertEquals("ann", users.getLoggedUserFlow().first()?.name)
        system.delete()
        assertNull(system.get())
        assertNull(users.getLoggedUserFlow().first())
    }

    @Test
    fun checklistSearchMatchesPartOfTheTitleAndEmptyListsAll() = runBlocking {
        logIn(1)
        val checklists = component.built<ChecklistRepositoryImpl>("getChecklistRepositoryImpl")
        checklists.saveLocally(listOf(
            ChecklistEntity(1, "Fire safety", null, 100, null, null),
            ChecklistEntity(2, "Kitchen hygiene", null, 300, null, null),
            ChecklistEntity(3, "Safety walk", null, 200, null, null)
        ))
        assertEquals(listOf(2L, 3L, 1L), checklists.getChecklistsTitleListing("").map { it.id })
        assertEquals(listOf(3L, 1L), checklists.getChecklistsTitleListing("safe").map { it.id })
        assertEquals(listOf(2L, 3L, 1L), checklists.observeChecklistsTitleListing("").first().map { it.id })
    }

    @Test
    fun startedListingHoldsTheUsersOpenStartedInspectionsAndTodosComeByDeadline() = runBlocking {
        logIn(1)
        val inspections = component.built<InspectionRepositoryImpl>("getInspectionRepositoryImpl")
        fun inspection(id: Long, title: String, startedAt: Long?) =
            InspectionEntity(id = id, checklistId = 1, checklistTitle = title, checklistDescription = null, startedAt = startedAt, rootItemUuid = "root$id")
        inspections.saveLocally(inspection(11, "Fire safety", 50))
        inspections.saveLocally(inspection(12, "Kitchen hygiene", 60))
        inspections.saveLocally(inspection(13, "Fire safety", null))          // not started: from a to-do
        inspections.saveLocally(inspection(14, "Fire drill", 70))
        inspections.editDoneStatusLocally(14, 80)                             // done: goes to the outbox
        inspections.saveLocally(inspection(15, "Fire exits", 90))
        inspections.markToBeDelete(15)
        inspections.setSavedAt(12, 500)
        inspections.setSavedAt(11, 400)
        assertEquals(listOf(12L, 11L), inspections.getStartedInspections("").map { it.id })    // last saved first
        assertEquals(listOf(11L), inspections.getStartedInspections("fire").map { it.id })
        assertEquals(setOf(11L, 12L), inspections.getStartedInspectionsFlow("").first().map { it.id }.toSet())
        component.provided<SystemRepository>("provideRepositoryProvider").insert(2)
        assertEquals(emptyList<InspectionEntity>(), inspections.getStartedInspectionsFlow("").first())

        val todos = component.built<TodoRepositoryImpl>("getTodoRepositoryImpl")
        todos.saveLocally(listOf(
            TodoEntity(21, 1, deadline = 300, type = 1, assignees = "1", site = null),
            TodoEntity(22, 1, deadline = 100, type = 0, assignees = "1", site = 2)
        ))
        assertEquals(listOf(22L, 21L), todos.getAll().map { it.id })
        assertEquals(true, todos.findById(22).isAction)
    }

    @Test
    fun uploadQueueKeepsOrderAndShowsOnlyTheCurrentUsersRows() = runBlocking {
        logIn(1)
        val queue = component.built<QueueRepositoryImpl>("getQueueRepositoryImpl")
        queue.saveAtTheEndOfQueue(QueueEntity(inspectionId = 11, title = "first"))
        queue.saveAtTheEndOfQueue(QueueEntity(actionId = 31, title = "issue"))
        queue.saveAtTheEndOfQueue(QueueEntity(inspectionId = 12, title = "second"))
        assertEquals(listOf("first", "issue", "second"), queue.getQueuedWaitingItems().map { it.title })
        assertEquals(listOf("first", "second"), queue.getQueueFlowForCurrentUser().first().map { it.title })

        // The outbox re-saves its rows in a new order.
        val reordered = queue.getQueuedWaitingItems().reversed().onEachIndexed { i, row -> row.position = i + 1 }
        queue.saveAll(reordered)
        assertEquals(listOf("second", "issue", "first"), queue.getQueuedWaitingItems().map { it.title })

        // Another user's rows stay out of this user's outbox.
        component.provided<SystemRepository>("provideRepositoryProvider").insert(2)
        assertEquals(emptyList<QueueEntity>(), component.built<QueueRepositoryImpl>("getQueueRepositoryImpl").getQueueFlowForCurrentUser().first())
    }

    @Test
    fun imagesByOwnerAndResponseSetsOfAnInspection() = runBlocking {
        logIn(1)
        val images = component.built<ImageRepositoryImpl>("getImageRepositoryImpl")
        images.saveLocally(ImageEntity("a.jpg", "item-1", imageId = null, drawingId = "d1"))
        images.saveLocally(ImageEntity("b.jpg", "item-1", imageId = "remote-b", drawingId = null))
        images.saveLocally(ImageEntity("c.jpg", "item-2", imageId = null, drawingId = null))
        assertEquals(listOf("a.jpg", "b.jpg"), images.findListByOwnerUuid("item-1").map { it.fileName })
        assertEquals(2, images.countByOwnerUuid("item-1"))
        images.setDrawingIdToNull("item-1", "a.jpg")
        assertNull(images.findFlowListByOwnerUuid("item-1").first().first().drawingId)
        images.deleteForFileName("b.jpg")
        images.deleteAllForOwner("item-2")
        assertEquals(listOf("a.jpg"), images.findListByOwnerUuid("item-1").map { it.fileName })
        assertEquals(0, images.countByOwnerUuid("item-2"))

        val inspections = component.built<InspectionRepositoryImpl>("getInspectionRepositoryImpl")
        for (id in listOf(11L, 12L)) inspections.saveLocally(InspectionEntity(id = id, checklistId = 1, checklistTitle = "Fire safety",
            checklistDescription = null, startedAt = 1, rootItemUuid = "root$id"))
        val sets = component.built<ResponseSetRepositoryImpl>("getResponseSetRepositoryImpl")
        sets.saveResponseSetLocally(ResponseSetEntity("yes-no", "Yes/No", "default", 11))
        sets.saveResponseSetLocally(ResponseSetEntity("yes-no", "Yes/No", "default", 12))
        sets.saveResponsesLocally(ResponseSetItemEntity("y", 1, "Yes", "#00ff00", false, 0, "yes-no", 11))
        sets.saveResponsesLocally(ResponseSetItemEntity("n", 0, "No", "#ff0000", true, 1, "yes-no", 11))
        sets.saveResponsesLocally(ResponseSetItemEntity("y", 1, "Yes", "#00ff00", false, 0, "yes-no", 12))
        val found = sets.findResponseSets(11)
        assertEquals(listOf("yes-no"), found.map { it.uuid })
        assertEquals(listOf("Yes", "No"), found.single().responses?.map { it.title })
    }

    @Test
    fun sitesAndPersonsArePerOrganizationByNameAndAnsweredQuestionsAreReplaced() = runBlocking {
        val sites = component.built<SiteRepositoryImpl>("getSiteRepositoryImpl")
        sites.insert(listOf(SiteEntity(1, 1, "Warehouse North"), SiteEntity(2, 1, "Head Office"), SiteEntity(3, 2, "Elsewhere")))
        sites.insert(listOf(SiteEntity(1, 1, "Warehouse South")))              // a later sync renames a site
        assertEquals(listOf("Head Office", "Warehouse South"), sites.findAll(1).map { it.title })
        sites.delete(1)
        assertEquals(emptyList<SiteEntity>(), sites.findAll(1))
        assertEquals("Elsewhere", sites.findById(3)?.title)
        val persons = component.built<PersonRepositoryImpl>("getPersonRepositoryImpl")
        persons.insert(listOf(PersonEntity(5, 1, "Carla Cleaner"), PersonEntity(4, 1, "Piet Plumber"), PersonEntity(6, 1, "Anna Admin")))
        assertEquals(listOf(6L, 5L, 4L), persons.findAll(1).map { it.id })
        assertEquals("Piet Plumber", persons.findById(4)?.name)

        logIn(1)
        val inspections = component.built<InspectionRepositoryImpl>("getInspectionRepositoryImpl")
        for (id in listOf(11L, 12L)) inspections.saveLocally(InspectionEntity(id = id, checklistId = 1, checklistTitle = "Fire safety",
            checklistDescription = null, startedAt = 1, rootItemUuid = "root$id"))  // answers belong to a stored inspection
        val responses = component.built<ResponseRepositoryImpl>("getResponseRepositoryImpl")
        responses.saveLocally(FilledResponseEntity("q1", 11, "\"yes\"", "checkbox"))
        responses.saveLocally(FilledResponseEntity("q1", 11, "\"no\"", "checkbox"))  // answering again replaces
        responses.saveLocally(FilledResponseEntity("q2", 11, "4", "number"))
        responses.saveLocally(FilledResponseEntity("q1", 12, "\"yes\"", "checkbox"))
        assertEquals("\"no\"", responses.getResponseForQuestionAndInspection("q1", 11)?.payload)
        assertEquals(2, responses.getResponsesForInspection(11).size)
        responses.deleteResponse(FilledResponseEntity("q2", 11, null, "number"))
        assertEquals(listOf("q1"), responses.getResponsesForInspection(11).map { it.questionUuid })
        responses.deleteForInspection(11)
        assertEquals(listOf(12L), responses.getAllResponses().first().map { it.inspectionId })
    }
}
