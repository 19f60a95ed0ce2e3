/*
 * Converts a Response to and from a JSON object with the keys uuid, score, title, color and
 * negative. fromJson reads keys in any order into local variables and skips unknown ones, building
 * the Response only after the object closes. A required key that is present but null fails at once
 * with unexpectedNull, and one that never appears fails with missingProperty. score is the only
 * field that may be null or absent. toJson writes all five keys in a fixed order, using the
 * per-type adapters taken from Moshi in the constructor.
 */
package com.taltavel.androidnativeclient.inspection.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Response>() {
    /**
     * selectName returns each name's index in this list, and fromJson's when branches match on it
     * (for example "title" is 2), so reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "score", "title",
            "color", "negative")
    /**
     * One String adapter serves uuid, title and color; the "uuid" argument only names a field for
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uuid")
    /**
     * javaObjectType asks for the boxed Integer, so the adapter can return null for score.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "score")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "negative")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Response").append(')') }

    override fun fromJson(reader: JsonReader): Response {
        var uuid: String? = null
        var score: Int? = null
        var title: String? = null
        var color: String? = null
        // Kept nullable so that a key never read stays null and is told apart from false.
        var negative: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is not in options gives -1.
            when (reader.selectName(options)) {
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("uuid", "uuid", reader)
                // A JSON null or an absent key both leave score null without throwing.
                1 -> score = nullableIntAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("title", "title", reader)
                3 -> color = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("color", "color", reader)
                4 -> negative = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("negative", "negative", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Catches keys that never appeared; for example {"uuid":"a","title":"t","color":"c"}
        // throws missingProperty for negative.
        @Suppress("USELESS_ELVIS")
        return Response(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                score = score,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                color = color ?: throw Util.missingProperty("color", "color", reader),
                negative = negative ?: throw Util.missingProperty("negative", "negative", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Response?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("score")
        // A null score is handed on to the adapter instead of failing.
        nullableIntAdapter.toJson(writer, value.score)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("negative")
        booleanAdapter.toJson(writer, value.negative)
        writer.endObject()
    }
}
