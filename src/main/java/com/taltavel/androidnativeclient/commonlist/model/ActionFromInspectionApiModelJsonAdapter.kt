/*
 * Converts ActionFromInspectionApiModel to and from JSON objects with Moshi, using field adapters
 * fetched once from the Moshi instance when the adapter is built. Reading walks the object's keys,
 * matches each against a fixed name list, keeps values in local nullables and then builds the
 * model. It throws if id, user_id, status or priority is null or missing. Writing emits the twelve
 * keys in the same order as that name list. The assignees map is read and written through an
 * adapter chosen by the ArrayToMap qualifier on its own field.
 */
package com.taltavel.androidnativeclient.commonlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taltavel.androidnativeclient.inspection.ArrayToMap

class ActionFromInspectionApiModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<ActionFromInspectionApiModel>() {
    /**
     * selectName returns the position of a key in this list, so fromJson's when branches depend on
     * this exact order; adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "title",
            "description", "status", "priority", "due_at", "performed_corrective_action",
            "suggested_corrective_action", "payload", "site_id", "assignees")

    /**
     * This adapter is shared by id and user_id, just as intAdapter serves both status and
     * priority.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "status")

    /**
     * The boxed Long type lets due_at and site_id hold null, unlike the primitive Long used for id
     * and user_id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "due_at")

    private val nullablePayloadAdapter: JsonAdapter<Payload?> = moshi.adapter(Payload::class.java,
            emptySet(), "payload")

    /**
     * The annotation on this field is what getFieldJsonQualifierAnnotations reads, by the field
     * name given as a string, so renaming the field without changing that string breaks the
     * qualifier lookup.
     */
    @field:ArrayToMap
    private val nullableMapOfLongStringAtArrayToMapAdapter:
            JsonAdapter<Map<Long, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
            Long::class.javaObjectType, String::class.java),
            Types.getFieldJsonQualifierAnnotations(javaClass,
            "nullableMapOfLongStringAtArrayToMapAdapter"), "assignees")

    override fun toString(): String = "GeneratedJsonAdapter(${"ActionFromInspectionApiModel"})"

    /**
     * Keys may come in any order, and a repeated key overwrites the value read earlier.
     */
    override fun fromJson(reader: JsonReader): ActionFromInspectionApiModel {
        var id: Long? = null
        var user_id: Long? = null
        var title: String? = null
        var description: String? = null
        var status: Int? = null
        var priority: Int? = null
        var due_at: Long? = null
        var performed_corrective_action: String? = null
        var suggested_corrective_action: String? = null
        var payload: Payload? = null
        var site_id: Long? = null
        var assignees: Map<Long, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // a key that never appears is reported after the loop with missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> user_id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
                        "user_id", reader)

                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)

                5 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
                        "priority", reader)

                6 -> due_at = nullableLongAdapter.fromJson(reader)
                7 -> performed_corrective_action = nullableStringAdapter.fromJson(reader)
                8 -> suggested_corrective_action = nullableStringAdapter.fromJson(reader)
                9 -> payload = nullablePayloadAdapter.fromJson(reader)
                10 -> site_id = nullableLongAdapter.fromJson(reader)
                11 -> assignees = nullableMapOfLongStringAtArrayToMapAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including nested objects or arrays, so
                    // unknown keys leave the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the model is built, which leaves the reader just
        // past this object for whoever called it.
        reader.endObject()
        // For example, {"id":1,"user_id":2,"status":0} throws for priority here, while an absent
        // title, payload or assignees simply stays null.
        return ActionFromInspectionApiModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
                title = title,
                description = description,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
                due_at = due_at,
                performed_corrective_action = performed_corrective_action,
                suggested_corrective_action = suggested_corrective_action,
                payload = payload,
                site_id = site_id,
                assignees = assignees
                )
    }

    /**
     * Every key is written unconditionally, so the field order in the output always matches the
     * options list used for reading.
     */
    override fun toJson(writer: JsonWriter, value: ActionFromInspectionApiModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("user_id")
        longAdapter.toJson(writer, value.user_id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("due_at")
        nullableLongAdapter.toJson(writer, value.due_at)
        writer.name("performed_corrective_action")
        nullableStringAdapter.toJson(writer, value.performed_corrective_action)
        writer.name("suggested_corrective_action")
        nullableStringAdapter.toJson(writer, value.suggested_corrective_action)
        writer.name("payload")
        nullablePayloadAdapter.toJson(writer, value.payload)
        writer.name("site_id")
        nullableLongAdapter.toJson(writer, value.site_id)
        writer.name("assignees")
        // Writing goes through the same qualified adapter as reading, so assignees keep the format
        // that ArrayToMap defines.
        nullableMapOfLongStringAtArrayToMapAdapter.toJson(writer, value.assignees)
        writer.endObject()
    }
}
