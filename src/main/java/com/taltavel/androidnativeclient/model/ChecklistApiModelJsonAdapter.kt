/*
 * Reads and writes ChecklistApiModel as one JSON object with Moshi. fromJson matches each key to
 * an index in the options table, hands the value to the matching per-type adapter held in the
 * fields, and builds the model only after the whole object is read. This is why a missing required
 * key is reported only at the end. toJson writes all six names in a fixed order through the same
 * adapters.
 */
package com.taltavel.androidnativeclient.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ChecklistApiModel 数据模型的 JSON 生成适配器
 */
class ChecklistApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChecklistApiModel>() {

    /**
     * The index order here must match the branches in fromJson: 0 is id, 3 is updated_at and 5 is
     * form.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "description", "updated_at", "retrieved_at", "form"
    )

    /**
     * A primitive long adapter, shared by id and updated_at.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, java.util.Collections.emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, java.util.Collections.emptySet(), "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, java.util.Collections.emptySet(), "description")
    /**
     * Uses the boxed Long type so that retrieved_at can be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, java.util.Collections.emptySet(), "retrievedAt")
    /**
     * A Map<String, Any> adapter for the free-form form object.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        java.util.Collections.emptySet(),
        "form"
    )

    override fun fromJson(reader: JsonReader): ChecklistApiModel {
        // These nullable locals record which keys were seen. A required one that is still null
        // after the loop means its key was absent.
        var id: Long? = null
        var title: String? = null
        var description: String? = null
        var updatedAt: Long? = null
        var retrievedAt: Long? = null
        var form: Map<String, Any>? = null

        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // Unknown keys give -1, and both the name and its value are skipped, so extra server
            // fields are ignored.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once and names both the
                // property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> updatedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                4 -> retrievedAt = nullableLongAdapter.fromJson(reader)
                5 -> form = nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // For example, a body without updated_at arrives here with updatedAt null and throws
        // missingProperty naming updatedAt and updated_at.
        return ChecklistApiModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description,
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
            retrievedAt = retrievedAt,
            form = form
        )
    }

    override fun toJson(writer: JsonWriter, value: ChecklistApiModel?) {
        // A null model is rejected here; writing a JSON null needs the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("updated_at")
        longAdapter.toJson(writer, value.updatedAt)
        writer.name("retrieved_at")
        nullableLongAdapter.toJson(writer, value.retrievedAt)
        writer.name("form")
        nullableMapOfStringAnyAdapter.toJson(writer, value.form)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChecklistApiModel)"
    }
}
