/*
 * Builds the outline screen's Groupie adapter from an inspection model and publishes it with the
 * checklist title through LiveData. Pages and sections become expandable headers with an
 * answered/total counter and a colour, and questions become clickable rows. initializeModel builds
 * the full tree from the root's items, while search builds rows from the matching questions.
 * Header callbacks record expanded uuids in expandedItems, so a rebuilt adapter reopens the same
 * groups. The three lateinit strings must be assigned before either build runs.
 */
package com.taltavel.androidnativeclient.outline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.taltavel.androidnativeclient.Event
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.model.Question
import com.taltavel.androidnativeclient.outline.item.ExpandableHeaderItem
import com.taltavel.androidnativeclient.outline.item.QuestionItem
import com.taltavel.androidnativeclient.outline.usecases.ToggleInspectionMode
import com.taltavel.androidnativeclient.profile.usecases.GetLoggedUser

import javax.inject.Inject

class OutlineViewModel @Inject constructor(
    val getLoggedUser: GetLoggedUser,
    private val toggleInspectionMode: ToggleInspectionMode
) : ViewModel() {

    /**
     * Read by every build through displayTitle, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerTitle: String
    lateinit var emptySectionFallback: String
    lateinit var emptyPageFallback: String

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _adapter = MutableLiveData<GroupAdapter<GroupieViewHolder>>()
    val adapter: LiveData<GroupAdapter<GroupieViewHolder>> = _adapter

    /**
     * Cleared to null on each initializeModel so a click from a previous model is not left as the
     * current value.
     */
    private val _itemClicked = MutableLiveData<Item?>()
    val itemClicked: LiveData<Item?> = _itemClicked

    private val _resetInspection = MutableLiveData<Boolean>()
    val resetInspection: LiveData<Boolean> = _resetInspection

    val isSearchEmpty = MutableLiveData<Event<Boolean>>()

    /**
     * Uuids of headers the user has expanded, kept across adapter rebuilds so each new
     * ExpandableGroup starts in its previous state.
     */
    private val expandedItems = LinkedHashSet<String>()

    /**
     * A header counts as empty when it has no children or only automatic ones; for example, a
     * header whose two children are both automatic is left out.
     */
    private fun isEmptyHeader(item: Item): Boolean = item.params?.isHeader == true && item.items.isNullOrEmpty()
    || item.params?.isHeader == true && item.items?.all { it.params?.isAutomatic == true } == true

    fun initializeModel(inspectionModel: InspectionModel) {
        _itemClicked.value = null

        val adapter = GroupAdapter<GroupieViewHolder>()

        // Only top-level items are visited here; a null root or null item list gives an empty
        // adapter.
        inspectionModel.root?.items?.forEach { item ->
            if (!isEmptyHeader(item))
                addItem(adapter, item)
        }

        isSearchEmpty.value = Event(false)
        _title.value = inspectionModel.checklistTitle
        _adapter.value = adapter
    }

    fun search(inspectionModel: InspectionModel, query: String) {
        // An empty query rebuilds the full outline and returns early, so only a non-empty query
        // reaches the filtering below.
        val matchedItems = if (query.isEmpty()) {
            initializeModel(inspectionModel)
            return
        } else {
            // Case-insensitive substring match on the title; an item with a null title never
            // matches, so "exit" matches "Fire Exit".
            inspectionModel.linearQuestionsList
                .filter { it.item.title?.lowercase()?.contains(query.lowercase()) == true }
                .map { it.item }
        }

        val adapter = GroupAdapter<GroupieViewHolder>()
        matchedItems.forEach { item ->
            if (!isEmptyHeader(item)) {
                // Matched pages and sections bring their whole subtree, while other matches become
                // flat rows passed level 0, which createQuestionItem shows at level 1.
                if (item.isPage() || item.isSection()) {
                    addItem(adapter, item)
                } else
                    adapter.add(createQuestionItem(item, 0))
            }
        }
        // Based on the rows actually added, so matches that add no rows count as empty.
        isSearchEmpty.value = Event(adapter.itemCount == 0)
        _title.value = inspectionModel.checklistTitle
        _adapter.value = adapter
    }

    /**
     * A top-level header is added only when shouldAddChildItems passes, so a repeated page, or a
     * conditional one whose conditions are not all met, is dropped with all its children.
     */
    private fun addItem(groupAdapter: GroupAdapter<GroupieViewHolder>, item: Item) {
        val section = ExpandableGroup(ExpandableHeaderItem(
            title = item.displayTitle(headerTitle, emptyPageFallback),
            counter = getCounterString(item),
            level = 0,
            counterColor = getCounterColor(item),
            callback = { isExpanded ->
                if (isExpanded) expandedItems.add(item.uuid)
                else expandedItems.remove(item.uuid)
            }
        ), wasItemPreviouslyExpanded(item.uuid))

        if (shouldAddChildItems(item)) {
            item.items?.forEach { child ->
                addItem(section, child, 0)
            }
            groupAdapter.add(section)
        }
    }

    private fun addItem(expandableGroup: ExpandableGroup, item: Item, level: Int) {
        // Repeated items, conditional sections whose conditions are not met, and automatic items
        // are skipped together with their subtrees.
        if (shouldAddChildItems(item) && item.params?.isAutomatic != true) {
            val group: Group = when (item.type) {
                "question" -> createQuestionItem(item, level)
                else -> {
                    // Nested headers sit one level deeper than their caller; children of a top
                    // page arrive with level 0, their header gets 1, and that header's questions
                    // are shown at level 2.
                    val section = ExpandableGroup(ExpandableHeaderItem(
                        title = item.displayTitle(headerTitle, emptySectionFallback),
                        counter = getCounterString(item),
                        level = level + 1,
                        counterColor = getCounterColor(item),
                        callback = { isExpanded ->
                            if (isExpanded) expandedItems.add(item.uuid)
                            else expandedItems.remove(item.uuid)
                        }
                    ), wasItemPreviouslyExpanded(item.uuid))

                    if (shouldAddChildItems(item)) {
                        item.items?.forEach { child ->
                            addItem(section, child, level + 1)
                        }
                    }

                    section
                }
            }

            expandableGroup.add(group)
        }
    }

    private fun createQuestionItem(item: Item, level: Int): QuestionItem {
        // Instruction questions always count as responded, and a null responded value falls
        // through to REQUIRED_NOT_RESPONDED.
        val questionState = when {
            item.responded == true
            || item.isInstructionQuestion() -> QuestionItem.QuestionRespondedStatus.RESPONDED
            item.responded == false && item.required == false -> QuestionItem.QuestionRespondedStatus.NON_REQUIRED_NOT_RESPONDED
            item.responded == false && item.required == true -> QuestionItem.QuestionRespondedStatus.REQUIRED_NOT_RESPONDED
            else -> QuestionItem.QuestionRespondedStatus.REQUIRED_NOT_RESPONDED
        }

        return QuestionItem(
            title = item.displayTitle(headerTitle),
            questionRespondedStatus = questionState,
            level = level + 1,
            callback = { _itemClicked.value = item }
        )
    }

    /**
     * Formats the pair from countNodes, for example 3 answered of 5 as "3/5".
     */
    private fun getCounterString(item: Item): String =
        countNodes(item).run { "$first/$second" }

    // Returns (answered, total) question counts below the given node.
    private fun countNodes(baseNode: Item): Pair<Int, Int> {
        // A leaf counts only when it is a question that passes the same filters the tree uses for
        // showing rows, so the total matches the visible rows.
        return if (baseNode.items.isNullOrEmpty()) {
            if (baseNode.isQuestion() && shouldAddChildItems(baseNode) && baseNode.params?.isAutomatic != true) {
                val answered = if (baseNode.responded == true || baseNode.isInstructionQuestion()) 1 else 0

                Pair(answered, 1)
            } else {
                Pair(0, 0)
            }
        } else {
            var answered = 0
            var total = 0
            baseNode.items?.forEach {
                // The check is on the parent, so children of a repeated or unmet conditional node
                // each add (0,0), giving that node 0/0.
                val s = if (baseNode.repeat == true || (baseNode.isConditionalSection() && baseNode.allConditionsMet != true)) {
                    Pair(0, 0)
                } else countNodes(it)
                answered += s.first
                total += s.second
            }

            Pair(answered, total)
        }

    }

    private fun getCounterColor(baseNode: Item): Int {
        val (answered, total) = countNodes(baseNode)
        return when {
            // Equal counts include 0/0, so a header with nothing countable is shown green.
            answered == total -> R.color.penGreen
            isItRed(baseNode) -> R.color.penRed
            else -> R.color.orange
        }
    }

    /**
     * Red when any leaf below is required, unanswered and not an instruction; unlike countNodes,
     * this walks all descendants without the repeat, condition or automatic filters.
     */
    private fun isItRed(baseNode: Item): Boolean {
        return if (baseNode.items.isNullOrEmpty()) {
            baseNode.required == true && baseNode.responded != true && !baseNode.isInstructionQuestion()
        } else {
            var isItRed = false

            baseNode.items?.forEach {
                // Once a subtree is red, the short-circuit stops further recursive calls.
                isItRed = isItRed || isItRed(it)
            }

            isItRed
        }
    }

    private fun shouldAddChildItems(item: Item): Boolean = item.repeat != true && (!item.isConditionalSection() || item.allConditionsMet == true)

    private fun wasItemPreviouslyExpanded(uuId: String): Boolean = expandedItems.contains(uuId)

    /**
     * On success, resetInspection is set to true, and a failure is ignored by the empty handler.
     */
    fun updateInspectionScrollingMode() {
        toggleInspectionMode(viewModelScope, BaseUseCase.None(), onSuccess = {
            _resetInspection.value = true
        }, {})
    }
}
