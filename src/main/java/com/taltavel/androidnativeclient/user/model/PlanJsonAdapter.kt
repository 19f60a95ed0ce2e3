/*
 * Reads and writes Plan as a JSON object with the keys interval and active, both mandatory. This
 * adapter uses non-nullable String and Int delegates, and fromJson checks for missing values
 * twice. An explicit JSON null fails as soon as the value is read, while a key that never appears
 * fails after endObject. The errors come from Moshi's Util helpers, which name the property and
 * the JSON path.
 */
package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
internal class PlanJsonAdapter(moshi: Moshi) : JsonAdapter<Plan>() {
    private val options: JsonReader.Options = JsonReader.Options.of("interval", "active")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "interval")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "active")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Plan").append(')')
    }

    override fun fromJson(reader: JsonReader): Plan {
        var interval: String? = null
        var active: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    interval = stringAdapter.fromJson(reader)
                    // An explicit null such as {"interval": null} is rejected here, before the
                    // missing-key check.
                    if (interval == null) {
                        throw Util.unexpectedNull("interval", "interval", reader)
                    }
                }
                // The elvis throw rejects a null active in the same way the interval branch does.
                1 -> active = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when a key never appeared: {"interval":"month"} passes the loop but then
        // fails on active below.
        if (interval == null) {
            throw Util.missingProperty("interval", "interval", reader)
        }
        if (active == null) {
            throw Util.missingProperty("active", "active", reader)
        }
        // Both locals are smart-cast to non-null here because each null case has already thrown.
        return Plan(interval, active)
    }

    override fun toJson(writer: JsonWriter, value: Plan?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interval")
        stringAdapter.toJson(writer, value.interval)

        writer.name("active")
        intAdapter.toJson(writer, value.active)

        writer.endObject()
    }
}
