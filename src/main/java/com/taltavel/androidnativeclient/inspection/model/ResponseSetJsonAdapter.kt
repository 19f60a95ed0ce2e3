/*
 * Converts a ResponseSet to and from a JSON object with the keys uuid, title, type and responses.
 * fromJson reads keys in any order into local variables and skips unknown ones, and builds the
 * ResponseSet after the object ends. Only uuid is required: null fails with unexpectedNull and
 * absence fails with missingProperty. title, type and responses may each be null or missing.
 * toJson writes the four keys in a fixed order.
 */
package com.taltavel.androidnativeclient.inspection.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseSetJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseSet>() {
    /**
     * The index of each name here is the branch number fromJson matches, so the two must stay in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "title", "type",
            "responses")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uuid")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * A list adapter for the List<Response> type, which reads each element with the adapter Moshi
     * holds for Response.
     */
    private val nullableListOfResponseAdapter: JsonAdapter<List<Response>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Response::class.java), emptySet(),
                    "responses")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ResponseSet").append(')') }

    override fun fromJson(reader: JsonReader): ResponseSet {
        var uuid: String? = null
        var title: String? = null
        var type: String? = null
        var responses: List<Response>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("uuid", "uuid", reader)
                // title and type accept null and absence alike, both leaving the variable null.
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                // A missing or null responses key leaves responses null rather than an empty list.
                3 -> responses = nullableListOfResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After -1 the name is still unread, so both name and value are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only uuid can throw here; {"title":"x"} fails with missingProperty for uuid.
        @Suppress("USELESS_ELVIS")
        return ResponseSet(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                title = title,
                type = type,
                responses = responses
        )
    }

    /**
     * A null value throws, so nullable sets need this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ResponseSet?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("responses")
        // A null list is handed to the list adapter, which decides how it is written.
        nullableListOfResponseAdapter.toJson(writer, value.responses)
        writer.endObject()
    }
}
