/*
 * Converts Payload to and from a JSON object for Moshi. fromJson reads each key through the shared
 * options table and hands its value to a per-field delegate adapter. It builds the Payload only
 * after the object closes, so an absent inspection_id is caught at the end. toJson writes all
 * three fields in a fixed order, with nulls written however the delegates write them.
 */
package com.taltavel.androidnativeclient.commonlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taltavel.androidnativeclient.todo.Breadcrumb

class PayloadJsonAdapter(moshi: Moshi) : JsonAdapter<Payload>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is inspection_id, 1 is
     * item_uuid and 2 is breadcrumb.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "inspection_id",
        "item_uuid",
        "breadcrumb",
    )

    /**
     * This is a primitive long adapter, and fromJson treats a null result from it as an error.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "inspection_id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "item_uuid")
    private val nullableListOfBreadcrumbAdapter: JsonAdapter<List<Breadcrumb>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Breadcrumb::class.java), emptySet(), "breadcrumb")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Payload").append(')')
    }

    override fun fromJson(reader: JsonReader): Payload {
        var inspection_id: Long? = null
        var item_uuid: String? = null
        var breadcrumb: List<Breadcrumb>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null fails here, separately from an absent key, which
                // fails after the loop.
                0 -> inspection_id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("inspection_id", "inspection_id", reader)
                1 -> item_uuid = nullableStringAdapter.fromJson(reader)
                2 -> breadcrumb = nullableListOfBreadcrumbAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips both the unknown name and its value, so an extra key such as "foo":
                    // [1,2] is ignored without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Payload(
            inspection_id = inspection_id ?:
                    throw Util.missingProperty("inspection_id", "inspection_id", reader),
            item_uuid = item_uuid,
            breadcrumb = breadcrumb,
        )
    }

    override fun toJson(writer: JsonWriter, value: Payload?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inspection_id")
        longAdapter.toJson(writer, value.inspection_id)
        writer.name("item_uuid")
        nullableStringAdapter.toJson(writer, value.item_uuid)
        writer.name("breadcrumb")
        nullableListOfBreadcrumbAdapter.toJson(writer, value.breadcrumb)
        writer.endObject()
    }
}
