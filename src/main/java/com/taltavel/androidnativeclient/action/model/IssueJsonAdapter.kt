/*
 * Maps Issue to and from a JSON object whose only known key is id, handled by Moshi's Long
 * adapter. Reading skips every unknown key and throws when id is absent or null. Writing refuses a
 * null Issue and outputs only the id key.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IssueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Issue>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    override fun toString(): String =
        "GeneratedJsonAdapter" + "(" + "Issue" + ")"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader) = reader.run {
        // Null here after the loop means no id key was present, which triggers missingProperty; if
        // id repeats, the later value replaces the earlier one.
        var id: Long? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> id = this@IssueJsonAdapter.longAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    this
                )
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        return@run Issue(
            id = id ?: throw Util.missingProperty("id", "id", this)
        )
    }

    override fun toJson(writer: JsonWriter, value: Issue?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
