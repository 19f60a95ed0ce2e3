/*
 * Converts between ActivityUserApiModel and a JSON object with one optional, nullable "name" key,
 * using a Moshi String adapter for its value. fromJson skips unknown keys. A null name and a
 * missing name both produce a model whose name is null. toJson writes the "name" key and passes
 * the value, even a null one, to the String adapter.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivityUserApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityUserApiModel>() {
    private val options = JsonReader.Options.of("name")

    /**
     * The adapter is nullable, so unlike the "data" list adapters no unexpectedNull check follows
     * a read.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * The capacity is 21 + 20 + 1 = 42, the exact length of the result.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ActivityUserApiModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ActivityUserApiModel {
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is accepted and stored as is.
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing name key is not an error; name then stays null.
        return ActivityUserApiModel(
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: ActivityUserApiModel?) {
        // Only the value's fields may be null, not the value itself.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
