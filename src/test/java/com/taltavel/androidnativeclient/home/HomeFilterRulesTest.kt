package com.taltavel.androidnativeclient.home

import androidx.lifecycle.Observer
import com.taltavel.androidnativeclient.home.model.PersonItem
import com.taltavel.androidnativeclient.home.model.SiteItem
import com.taltavel.androidnativeclient.home.usecases.GetHomeItemsList
import com.taltavel.androidnativeclient.home.usecases.HomeItems
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.Issue8
import com.taltavel.androidnativeclient.testing.built
import com.taltavel.androidnativeclient.testing.copyTodo
import com.taltavel.androidnativeclient.todo.TodoRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules home's lists rest on, read from the database the first sync filled, through the app's HomeViewModel. */
@RunWith(RobolectricTestRunner::class)
class HomeFilterRulesTest {
    private val host = Host()
    private val app = Issue8(host)

    @After
    fun stop() = host.stop()

    private fun items(params: GetHomeItemsList.Params): HomeItems {
        val viewModel = host.app.appComponent.homeViewModel
        viewModel.filter(params)
        var items: HomeItems? = null
        val observer = Observer<HomeItems> { items = it }
        viewModel.homeItemsList!!.observeForever(observer)
        host.waitFor { items != null }
        viewModel.homeItemsList!!.removeObserver(observer)
        return items!!
    }

    private fun HomeItems.titles() = Triple(todos.map { it.title }, startedInspectionsAndActions.map { it.title }, checklists.map { it.title }.sorted())

    @Test
    fun titleTypeSiteAssigneeAndDateCombine() {
        host.copyTodo(11, 3)
        app.startHome()
        val all = items(GetHomeItemsList.Params(""))
        // to-dos capped at three of four, their count kept for "see all"; every template
        assertEquals(3, all.todos.size)
        assertEquals(4, all.allTodosCount)
        assertEquals(listOf("Kitchen hygiene check", "Site safety inspection", "Vehicle check"), all.titles().third)
        // title and inspections only: templates stay, the started vehicle check matches
        assertEquals(Triple(emptyList<String>(), listOf("Vehicle check"), listOf("Vehicle check")),
            items(GetHomeItemsList.Params("Vehicle", onlyInspections = true)).titles())
        // issues only: nothing (no issue to-dos for the admin), templates hidden
        assertEquals(Triple(emptyList<String>(), emptyList<String>(), emptyList<String>()),
            items(GetHomeItemsList.Params("", onlyActions = true)).titles())
        // a site keeps that site's items and hides templates
        assertEquals(Triple(emptyList<String>(), listOf("Vehicle check"), emptyList<String>()),
            items(GetHomeItemsList.Params("", sites = listOf(SiteItem(2, "Warehouse North")))).titles())
        // an assignee matches one of the names on the card
        assertEquals(listOf("Vehicle check"),
            items(GetHomeItemsList.Params("", assignees = listOf(PersonItem("3", "Mia Manager")))).titles().second)
        // a date range (milliseconds) before every deadline leaves no to-do or started item
        val now = System.currentTimeMillis()
        val early = items(GetHomeItemsList.Params("", dateRange = (now - 86_400_000L) to now))
        assertEquals(Triple(emptyList<String>(), emptyList<String>(), emptyList<String>()), early.titles())
    }

    /** Home's list follows a change of the to-dos alone (as a sync's insert or delete of to-do rows), not only of the other sources. */
    @Test
    fun homeItemsFollowAChangeOfTheTodosAlone() {
        host.copyTodo(11, 3)
        app.startHome()
        val viewModel = host.app.appComponent.homeViewModel
        viewModel.filter(GetHomeItemsList.Params(""))
        var delivered = -1
        viewModel.homeItemsList!!.observeForever { delivered = it.allTodosCount }
        host.waitFor { delivered == 4 }
        runBlocking { host.app.appComponent.built<TodoRepository>("getTodoRepositoryImpl").deleteById(210L) }
        host.waitFor { delivered == 3 }
    }
}
