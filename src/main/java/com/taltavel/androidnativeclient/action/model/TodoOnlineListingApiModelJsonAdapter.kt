package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taltavel.androidnativeclient.todo.Assignee
import com.taltavel.androidnativeclient.todo.AssociateAssignee

class TodoOnlineListingApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<TodoOnlineListingApiModel>() {
    /**
     * The position of each name here is the number matched in fromJson, so inserting or reordering
     * names means renumbering every case there.
     */
    private val options =
        JsonReader.Options.of("type", "status", "dueAt", "doneAt", "site", "title", "assignees", "associateAssignees", "issue", "inspection", "doneBy")
    /**
     * Shared by type and status. The name passed last only labels the adapter for Moshi's
     * messages.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "type")
    /**
     * The boxed Long type lets this adapter produce null. It serves both dueAt and doneAt.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "dueAt")
    private val nullableSiteAdapter = moshi.adapter<Site?>(Site::class.java, emptySet(), "site")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val nullableListOfAssigneeAdapter = moshi.adapter<List<Assignee>?>(Types.newParameterizedType(List::class.java, Assignee::class.java), emptySet(), "assignees")
    private val nullableListOfAssociateAssigneeAdapter = moshi.adapter<List<AssociateAssignee>?>(Types.newParameterizedType(List::class.java, AssociateAssignee::class.java), emptySet(), "associateAssignees")
    private val nullableIssueAdapter = moshi.adapter<Issue?>(Issue::class.java, emptySet(), "issue")
    private val nullableInspectionAdapter = moshi.adapter<Inspection?>(Inspection::class.java, emptySet(), "inspection")
    private val nullableDoneByAdapter = moshi.adapter<DoneBy?>(DoneBy::class.java, emptySet(), "doneBy")
    override fun fromJson(reader: JsonReader): TodoOnlineListingApiModel {
        var type: Int? = null
        var status: Int? = null
        var dueAt: Long? = null
        var doneAt: Long? = null
        var site: Site? = null
        var title: String? = null
        var assignees: List<Assignee>? = null
        var associateAssignees: List<AssociateAssignee>? = null
        var issue: Issue? = null
        var inspection: Inspection? = null
        var doneBy: DoneBy? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here. A repeated key simply overwrites
                // the earlier value.
                0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // Nullable fields accept JSON null and stay null when the key is absent, so no
                // check follows.
                2 -> dueAt = nullableLongAdapter.fromJson(reader)
                3 -> doneAt = nullableLongAdapter.fromJson(reader)
                4 -> site = nullableSiteAdapter.fromJson(reader)
                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                6 -> assignees = nullableListOfAssigneeAdapter.fromJson(reader)
                7 -> associateAssignees = nullableListOfAssociateAssigneeAdapter.fromJson(reader)
                8 -> issue = nullableIssueAdapter.fromJson(reader)
                9 -> inspection = nullableInspectionAdapter.fromJson(reader)
                10 -> doneBy = nullableDoneByAdapter.fromJson(reader)
                -1 -> {
                    // The name and its whole value, even a nested object or array, are consumed so
                    // the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after every key has been read, because keys may
        // arrive in any order.
        return TodoOnlineListingApiModel(
                type ?: throw Util.missingProperty("type", "type", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                dueAt,
                doneAt,
                site,
                title ?: throw Util.missingProperty("title", "title", reader),
                assignees,
                associateAssignees,
                issue,
                inspection,
                doneBy)
    }

    override fun toJson(writer: JsonWriter, value: TodoOnlineListingApiModel?) {
        // Writing a null model throws, so callers who need null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written through the same adapter that fromJson uses for it.
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("dueAt")
        nullableLongAdapter.toJson(writer, value.dueAt)
        writer.name("doneAt")
        nullableLongAdapter.toJson(writer, value.doneAt)
        writer.name("site")
        nullableSiteAdapter.toJson(writer, value.site)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("assignees")
        nullableListOfAssigneeAdapter.toJson(writer, value.assignees)
        writer.name("associateAssignees")
        nullableListOfAssociateAssigneeAdapter.toJson(writer, value.associateAssignees)
        writer.name("issue")
        nullableIssueAdapter.toJson(writer, value.issue)
        writer.name("inspection")
        nullableInspectionAdapter.toJson(writer, value.inspection)
        writer.name("doneBy")
        nullableDoneByAdapter.toJson(writer, value.doneBy)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TodoOnlineListingApiModel").append(')')
    }
}
