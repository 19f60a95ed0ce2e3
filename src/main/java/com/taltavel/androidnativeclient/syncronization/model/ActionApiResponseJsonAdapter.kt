/*
 * Converts ActionApiResponse to and from JSON with Moshi, where the only property is the required
 * numeric id. fromJson skips unknown names and fails on a null or absent id. toJson writes the
 * single id field.
 */
package com.taltavel.androidnativeclient.syncronization.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActionApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "id"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ActionApiResponse"})"
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ActionApiResponse {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null id throws unexpectedNull here; if id appears twice, the last value
                // wins.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is read, so an absent id throws missingProperty; for
        // {"id": 7} the result is ActionApiResponse(id = 7).
        return ActionApiResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ActionApiResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
