/*
 * Converts Analytics to and from a JSON object with Moshi. fromJson matches each key by its index
 * in a fixed options table and decodes it with the shared string or long adapter. It fails at once
 * on an explicit null, and after the object closes it fails on any missing key. Unknown keys are
 * skipped. toJson writes all three keys in a fixed order and refuses a null value.
 */
package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnalyticsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Analytics>() {

    /**
     * The order of these names fixes the indices 0, 1 and 2 used in fromJson. Reordering them
     * would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "issues_created",
            "completed_inspections")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "ammountOfIssuesCreated")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Analytics").append(')')
    }

    override fun fromJson(reader: JsonReader): Analytics {
        var id: String? = null
        var ammountOfIssuesCreated: Long? = null
        var ammountOfCompletedInspections: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> ammountOfIssuesCreated = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ammountOfIssuesCreated",
                        "issues_created", reader)
                2 -> ammountOfCompletedInspections = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ammountOfCompletedInspections",
                        "completed_inspections", reader)
                -1 -> {
                    // An unmatched name is left unread, so it must be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value, because each match overwrites the local
        // variable.
        return Analytics(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                ammountOfIssuesCreated = ammountOfIssuesCreated ?:
                    throw Util.missingProperty("ammountOfIssuesCreated",
                        "issues_created", reader),
                ammountOfCompletedInspections = ammountOfCompletedInspections ?:
                    throw Util.missingProperty("ammountOfCompletedInspections",
                        "completed_inspections", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Analytics?) {
        // Explicit null is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("issues_created")
        longAdapter.toJson(writer, value.ammountOfIssuesCreated)
        writer.name("completed_inspections")
        longAdapter.toJson(writer, value.ammountOfCompletedInspections)
        writer.endObject()
    }
}
