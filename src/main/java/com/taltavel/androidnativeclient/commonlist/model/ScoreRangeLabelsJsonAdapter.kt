/*
 * Moshi adapter that maps a JSON object to ScoreRangeLabels and back. Every field is a nullable
 * string, so one shared delegate adapter serves all four. fromJson never fails on a missing or
 * null key, because absent keys just stay null. toJson always emits all four names, in the same
 * order as the options table.
 */
package com.taltavel.androidnativeclient.commonlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScoreRangeLabelsJsonAdapter(moshi: Moshi) : JsonAdapter<ScoreRangeLabels>() {
    /**
     * Position in this list is the index that selectName returns, and branches 0 to 3 in fromJson
     * rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "min",
        "max",
        "label",
        "color",
    )

    /**
     * The "min" argument only names the field for Moshi, and this same adapter is used for all
     * four fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "min")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ScoreRangeLabels").append(')')
    }

    override fun fromJson(reader: JsonReader): ScoreRangeLabels {
        var min: String? = null
        var max: String? = null
        var label: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> min = nullableStringAdapter.fromJson(reader)
                1 -> max = nullableStringAdapter.fromJson(reader)
                2 -> label = nullableStringAdapter.fromJson(reader)
                3 -> color = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, such as an extra "id", are dropped without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScoreRangeLabels(
            min = min,
            max = max,
            label = label,
            color = color,
        )
    }

    override fun toJson(writer: JsonWriter, value: ScoreRangeLabels?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        nullableStringAdapter.toJson(writer, value.min)
        writer.name("max")
        nullableStringAdapter.toJson(writer, value.max)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.endObject()
    }
}
