/*
 * Converts Inspections to and from a JSON object with the snake_case keys count, limit,
 * limit_reached, initial_count and resets_in. The options table fixes the key order, so selectName
 * returns an index from 0 to 4, and fromJson stores each value in the matching local variable. Two
 * delegate adapters handle the Long and Boolean values. Every property is nullable, so a missing
 * or null key leaves that property null, and unknown keys are skipped.
 */
package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InspectionsJsonAdapter(moshi: Moshi) : JsonAdapter<Inspections>() {
    /**
     * The index of each key here must match the branches of the when in fromJson; reordering the
     * keys would send values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "limit", "limit_reached",
        "initial_count", "resets_in")

    /**
     * One adapter serves all four Long properties, and the boxed class lets a JSON null come back
     * as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
    "count")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasReachedLimit")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Inspections").append(')')
    } 

    override fun fromJson(reader: JsonReader): Inspections {
        var count: Long? = null
        var limit: Long? = null
        var hasReachedLimit: Boolean? = null
        var initialCount: Long? = null
        var resetDateInMilis: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableLongAdapter.fromJson(reader)

                1 -> limit = nullableLongAdapter.fromJson(reader)

                2 -> hasReachedLimit = nullableBooleanAdapter.fromJson(reader)

                3 -> initialCount = nullableLongAdapter.fromJson(reader)

                4 -> resetDateInMilis = nullableLongAdapter.fromJson(reader)

                -1 -> {
                    // For an unknown key, the name and its whole value must both be consumed so
                    // the reader lines up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Inspections(
            count = count,
            limit = limit,
            hasReachedLimit = hasReachedLimit,
            initialCount = initialCount,
            resetDateInMilis = resetDateInMilis
        )
    }

    /**
     * All five keys are written in a fixed order; null properties go through the nullable
     * adapters, and the writer's serializeNulls setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value: Inspections?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableLongAdapter.toJson(writer, value.count)

        writer.name("limit")
        nullableLongAdapter.toJson(writer, value.limit)

        writer.name("limit_reached")
        nullableBooleanAdapter.toJson(writer, value.hasReachedLimit)

        writer.name("initial_count")
        nullableLongAdapter.toJson(writer, value.initialCount)

        writer.name("resets_in")
        nullableLongAdapter.toJson(writer, value.resetDateInMilis)

        writer.endObject()
    }
}
