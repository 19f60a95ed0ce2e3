package com.taltavel.androidnativeclient.home

import androidx.lifecycle.Observer
import com.taltavel.androidnativeclient.home.usecases.GetHomeItemsList
import com.taltavel.androidnativeclient.home.usecases.HomeItems
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.openHome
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

    private fun HomeItems.titles() = Triple(todos.map { it.title }, startedInspectionsAndActions.map { it.title }, checklists.map { it.title })

    /** Inspections only keeps the templates (issues only and a site hide them, as HomeJobsTest shows) and the started items matching the title. */
    @Test
    fun inspectionsOnlyKeepsTemplatesAndTheMatchingStartedItems() {
        host.openHome()
        assertEquals(Triple(emptyList<String>(), listOf("Vehicle check"), listOf("Vehicle check")),
            items(GetHomeItemsList.Params("Vehicle", onlyInspections = true)).titles())
    }

    /** Home's list follows a change of the to-dos alone (as a sync's insert or delete of to-do rows), not only of the other sources. */
    @Test
    fun homeItemsFollowAChangeOfTheTodosAlone() {
        host.copyTodo(11, 3)
        host.openHome()
        val viewModel = host.app.appComponent.homeViewModel
        viewModel.filter(GetHomeItemsList.Params(""))
        var delivered = -1
        viewModel.homeItemsList!!.observeForever { delivered = it.allTodosCount }
        host.waitFor { delivered == 4 }
        runBlocking { host.app.appComponent.built<TodoRepository>("getTodoRepositoryImpl").deleteById(210L) }
        host.waitFor { delivered == 3 }
    }
}
