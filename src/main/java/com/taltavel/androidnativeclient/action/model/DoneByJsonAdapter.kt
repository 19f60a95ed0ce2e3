/*
 * Converts DoneBy to and from a JSON object with a single name key, which may be missing or null.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DoneByJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DoneBy>() {
    private val options = JsonReader.Options.of("name")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("DoneBy").append(')')
    }

    override fun fromJson(reader: JsonReader): DoneBy {
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave name null, so parsing never fails on
                // this field.
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DoneBy(
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: DoneBy?) {
        // A null DoneBy itself is rejected here; only the name inside it may be null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
