/*
 * Converts InnerData to and from a JSON object with Moshi, covering twelve named fields. The
 * constructor asks the given Moshi for one delegate adapter per field type. fromJson matches each
 * incoming key against the options table by index and hands the value to the matching delegate.
 * toJson writes every key in a fixed order and delegates each value the same way. Delegates are
 * shared by type: one string adapter serves four fields, and one long adapter serves two.
 */
package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.taltavel.androidnativeclient.model.ImageApiModel

internal class InnerDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InnerData>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order. For example, "photos" sits at index 10; inserting a name earlier in
     * the list would shift it and every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "assignees", "associateAssignees", "status", "site", "priority",
            "performedCorrectiveAction", "suggestedCorrectiveAction", "deadline", "photos",
            "payload")

    /**
     * Shared by title, description and both corrective-action fields, even though only title is
     * named here; a JSON null yields a null property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableListOfAssigneeAdapter: JsonAdapter<List<Assignee>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Assignee::class.java),
            emptySet(), "assignees")

    private val nullableListOfAssociateAssigneeAdapter: JsonAdapter<List<AssociateAssignee>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AssociateAssignee::class.java), emptySet(), "associateAssignees")

    /**
     * javaObjectType requests the boxed Integer type rather than primitive int, so a JSON null can
     * be read and written.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    private val nullableSiteAdapter: JsonAdapter<Site?> = moshi.adapter(Site::class.java,
            emptySet(), "site")

    /**
     * Serves both priority and deadline.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "priority")

    private val nullableListOfImageApiModelAdapter: JsonAdapter<List<ImageApiModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImageApiModel::class.java),
            emptySet(), "photos")

    private val nullablePayloadAdapter: JsonAdapter<Payload?> = moshi.adapter(Payload::class.java,
            emptySet(), "payload")

    /**
     * The capacity 31 equals the exact length of the appended text, so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("InnerData").append(')')
    }

    /**
     * Properties whose keys are absent from the JSON stay null. If a key repeats, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): InnerData {
        var title: String? = null
        var description: String? = null
        var assignees: List<Assignee>? = null
        var associateAssignees: List<AssociateAssignee>? = null
        var status: Int? = null
        var site: Site? = null
        var priority: Long? = null
        var performedCorrectiveAction: String? = null
        var suggestedCorrectiveAction: String? = null
        var deadline: Long? = null
        var photos: List<ImageApiModel>? = null
        var payload: Payload? = null
        // Fails if the next token is not the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the key in options, or -1 when it matches none of the twelve
            // names.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> assignees = nullableListOfAssigneeAdapter.fromJson(reader)
                3 -> associateAssignees = nullableListOfAssociateAssigneeAdapter.fromJson(reader)
                4 -> status = nullableIntAdapter.fromJson(reader)
                5 -> site = nullableSiteAdapter.fromJson(reader)
                6 -> priority = nullableLongAdapter.fromJson(reader)
                7 -> performedCorrectiveAction = nullableStringAdapter.fromJson(reader)
                8 -> suggestedCorrectiveAction = nullableStringAdapter.fromJson(reader)
                9 -> deadline = nullableLongAdapter.fromJson(reader)
                10 -> photos = nullableListOfImageApiModelAdapter.fromJson(reader)
                11 -> payload = nullablePayloadAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the key and its whole value, including any nested arrays or
                    // objects, keeps the reader positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing structure continues after
        // this object.
        reader.endObject()
        return InnerData(
            title = title,
            description = description,
            assignees = assignees,
            associateAssignees = associateAssignees,
            status = status,
            site = site,
            priority = priority,
            performedCorrectiveAction = performedCorrectiveAction,
            suggestedCorrectiveAction = suggestedCorrectiveAction,
            deadline = deadline,
            photos = photos,
            payload = payload)
    }

    /**
     * A null InnerData is rejected rather than written as JSON null; callers that need nulls must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: InnerData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is emitted even when its value is null; whether the null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("assignees")
        nullableListOfAssigneeAdapter.toJson(writer, value.assignees)
        writer.name("associateAssignees")
        nullableListOfAssociateAssigneeAdapter.toJson(writer, value.associateAssignees)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("site")
        nullableSiteAdapter.toJson(writer, value.site)
        writer.name("priority")
        nullableLongAdapter.toJson(writer, value.priority)
        writer.name("performedCorrectiveAction")
        nullableStringAdapter.toJson(writer, value.performedCorrectiveAction)
        writer.name("suggestedCorrectiveAction")
        nullableStringAdapter.toJson(writer, value.suggestedCorrectiveAction)
        writer.name("deadline")
        nullableLongAdapter.toJson(writer, value.deadline)
        writer.name("photos")
        nullableListOfImageApiModelAdapter.toJson(writer, value.photos)
        writer.name("payload")
        nullablePayloadAdapter.toJson(writer, value.payload)
        writer.endObject()
    }
}
