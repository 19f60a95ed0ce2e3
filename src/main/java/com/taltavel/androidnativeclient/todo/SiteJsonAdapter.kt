/*
 * Reads and writes Site as a JSON object with the keys id and title, in the same way as the
 * Payload adapter. The index order in options picks the when branch, the delegate adapters come
 * from the Moshi instance, and unknown keys are skipped.
 */
package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SiteJsonAdapter(moshi: Moshi) : JsonAdapter<Site>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * The capacity of 26 is the length of "GeneratedJsonAdapter(Site)": 21, plus 4, plus 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Site").append(')') }

    override fun fromJson(reader: JsonReader): Site {
        // Absent keys stay null, and a repeated key keeps its last value.
        var id: Long? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Site(
            id = id,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: Site?): Unit {
        // Only a non-null Site can be written here; wrapping the adapter with nullSafe() would
        // write a JSON null instead of throwing.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
