/*
 * Flattens a checklist item tree into ordered lists of Question objects by a recursive preorder
 * walk. The walk also writes level, parent, position, page and section data onto every item it
 * keeps. The tree is an Item given directly, or a JSON form parsed by the injected Moshi adapter,
 * or database entities relinked through parentUuid. The form and database builders store the tree
 * in root. buildSection fills changedUuuidsMap and clears it before and after use. The walk
 * mutates the items it visits, so callers get back the same Item objects with rewritten fields.
 */
package com.taltavel.androidnativeclient.domain

import com.squareup.moshi.JsonAdapter
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.model.ItemEntity
import com.taltavel.androidnativeclient.inspection.model.Question
import com.taltavel.androidnativeclient.inspection.model.ResponseSet
import java.util.UUID
import javax.inject.Inject

class ConductAssembler @Inject constructor(private val jsonAdapter: JsonAdapter<Item>) {

    /**
     * questionsDatabase is walked with both include flags on, so it keeps children of repeating
     * sections, hidden automatic actions and unmet conditional sections. conductList is walked
     * with both flags off, which drops them.
     */
    data class AssembledConduct(
        val questionsDatabase: List<Question>,
        val conductList: List<Question>,
        val responseSets: List<ResponseSet>
    )

    /**
     * Both walks wrap the same Item objects, so the second walk's writes to level, position, page
     * and section are what both lists see.
     */
    fun buildConductFromItem(item: Item): AssembledConduct {
        val questionsDatabase = mutableListOf<Question>()
        preorderTraverse(
            item,
            questionsDatabase,
            mutableListOf<String>(),
            "",
            null,
            0,
            true,
            true,
            false,
            0
        )
        val questionsList = mutableListOf<Question>()
        preorderTraverse(
            item,
            questionsList,
            mutableListOf<String>(),
            "",
            null,
            0,
            false,
            false,
            false,
            0
        )
        /**
         * Response sets come only from the top item's params, and the list is empty when they are
         * absent.
         */
        val responseSets = item.params?.responseSets ?: listOf()
        return AssembledConduct(questionsDatabase, questionsList, responseSets)
    }

    fun buildConductFromChecklistForm(form: String): AssembledConduct {
        // A null parse result is turned into BadFormException.
        root = jsonAdapter.fromJson(form) ?: throw BadFormException()
        return buildConductFromItem(root!!)
    }

    /**
     * isSubmiting sets both include flags, so a submitting build keeps repeating-section children,
     * hidden automatic actions and unmet conditional sections.
     */
    fun buildConductFromDatabase(items: List<ItemEntity>, rootItemEntity: ItemEntity, isSubmiting: Boolean = false): List<Question> {
        root = rootItemEntity.toItem()
        if (root == null) {
            throw BadFormException()
        }
        // Rebuilds children from the flat list: each node's items become the entities whose
        // parentUuid equals its uuid, sorted by position. Each node scans the whole list, so the
        // work grows with nodes times entities.
        breadthTraverse(root!!, items.map { it.toItem() })
        val questions = mutableListOf<Question>()
        preorderTraverse(root, questions, mutableListOf<String>(), "", null, 0, isSubmiting, isSubmiting, false, 0)
        return questions
    }

    /**
     * Copies a section with fresh uuids while keeping the root's parentUuid and position.
     * Afterwards each checkConditionsFor entry is mapped to the new uuid if it was replaced, and
     * otherwise left as is. For example, "A" becomes "X" when A was renamed to X.
     */
    fun buildSection(root: Item): List<Question> {
        changedUuuidsMap.clear()
        val questions = mutableListOf<Question>()
        preorderTraverse(root, questions, mutableListOf<String>(), "", root.parentUuid, root.position ?: 0, true, true, true, 0)
        // Point condition references at the uuids generated for the copied section
        questions.forEach { question ->
            question.item.checkConditionsFor = question.item.checkConditionsFor?.map { uuid ->
                changedUuuidsMap[uuid].run { if (isNullOrEmpty()) uuid else this }
            }
        }
        changedUuuidsMap.clear()
        return questions
    }

    var root: Item? = null
    val changedUuuidsMap = mutableMapOf<String,String>()

    private fun breadthTraverse(node: Item, items: List<Item>) {
        // sortedBy puts items with a null position first.
        val children = items.filter { it.parentUuid == node.uuid }.sortedBy { it.position }
        node.items = children.toMutableList()
        children.forEach { child ->
            breadthTraverse(child, items)
        }
    }

    private fun preorderTraverse(
        node: Item?,
        questionsList: MutableList<Question>,
        section: MutableList<String>,
        page: String,
        parentUuid: String?,
        position: Int,
        shouldIncludeSections: Boolean,
        shouldIncludeConditionalSections: Boolean,
        replaceUuids: Boolean,
        level: Int
    ) {
        if (node == null) {
            return
        }
        node.level = level
        // Skipping here drops the whole subtree. An unmet conditional section is one whose
        // allConditionsMet is false or still null.
        if (!shouldIncludeConditionalSections && node.isConditionalSection() == true && (node.allConditionsMet == false || node.allConditionsMet == null)) {
            return
        }
        if (node.isAutomaticAction() && node.visibleForConductor == false && shouldIncludeSections == false) {
            return
        }
        val nodeTitle = node.title
        // The section title goes into this node's own copy of the path, because each child gets a
        // fresh copy. Siblings therefore never see each other's titles.
        if (node.isSection()) {
            if (node.repeat == false) {
                node.showSeparator = false
            }
            if (nodeTitle != null) {
                section.add(nodeTitle)
            }
        }
        val newPage = if (node.isPage()) {
            node.showSeparator = false
            nodeTitle ?: ""
        } else {
            page
        }
        // A form node is never added as a question and keeps its own placement fields.
        if (!node.isForm()) {
            node.parentUuid = parentUuid
            node.position = position
            node.displayPage = newPage
            node.displaySection = section
            questionsList.add(Question(node, buildQuestionTitle(section, newPage)))
        }
        // A repeating section is still listed as a question, but its children are walked only when
        // sections are included.
        if (node.isSection() && node.repeat == true && shouldIncludeSections == false) {
            return
        }

        // Renaming happens after this node is listed but before its children are walked, so each
        // child receives the new uuid as its parentUuid. originalUuid is set only the first time,
        // so repeated copies still point at the first source.
        if (replaceUuids) {
            val newUuid = UUID.randomUUID().toString()
            changedUuuidsMap.put(node.uuid, newUuid)
            if(node.originalUuid.isEmpty()){
                node.originalUuid = node.uuid
            }
            node.uuid = newUuid
        }
        // The first child of a titled page or section hides its separator.
        if (node.items?.isNotEmpty() == true && (node.isPage() || node.isSection()) && node.title.isNullOrEmpty() == false) {
            node.items!!.first().showSeparator = false
        }
        // The child's index becomes its position, so positions are renumbered 0, 1, 2 in list
        // order.
        node.items?.forEachIndexed { index, child ->
            preorderTraverse(child, questionsList, section.toMutableList(), newPage, node.uuid, index, shouldIncludeSections, shouldIncludeConditionalSections, replaceUuids, level + 1)
        }
    }


    /**
     * For example, page "P" with sections ["S1","S2"] gives "P > S1 > S2". With no page it gives
     * "S1 > S2", and with no sections it gives "P".
     */
    private fun buildQuestionTitle(section: MutableList<String>, page: String): String {
        return page + addPageSeparatorIfPageIsFilled(page, section) + section.joinToString(" > ")
    }

    private fun addPageSeparatorIfPageIsFilled(page: String, section: MutableList<String>): String {
        return if (page.isNotEmpty() && section.isNotEmpty()) {
            " > "
        } else {
            ""
        }
    }

}
