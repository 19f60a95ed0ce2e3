/*
 * Converts ImageUploadResponse to and from a JSON object with Moshi. Each field is handed to a
 * typed adapter that is resolved once, at construction. fromJson matches key names against a
 * prebuilt options table and keeps each value in a nullable local. Unknown keys are skipped, and
 * all three fields must be present before the object is built. toJson writes the fields in a fixed
 * order and rejects a null value.
 */
package com.taltavel.androidnativeclient.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ImageUploadResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ImageUploadResponse>() {

    private val options: JsonReader.Options

    private val booleanAdapter: JsonAdapter<Boolean>

    private val stringAdapter: JsonAdapter<String>

    private val intAdapter: JsonAdapter<Int>

    init {
        // The order here sets the selectName results 0, 1 and 2 used in fromJson, so reordering
        // these names breaks that mapping.
        options = JsonReader.Options.of("success", "id", "code")
        val emptySet = emptySet<Annotation>()
        booleanAdapter = moshi.adapter(Boolean::class.java, emptySet, "success")
        stringAdapter = moshi.adapter(String::class.java, emptySet, "id")
        intAdapter = moshi.adapter(Int::class.java, emptySet, "code")
    }

    override fun toString(): String {
        // The capacity matches the finished string "GeneratedJsonAdapter(ImageUploadResponse)": 21
        // + 19 + 1 = 41 characters.
        val length = 41.run { 41 }
        return StringBuilder(length)
                .run { append("GeneratedJsonAdapter(") }
                .run { append("ImageUploadResponse") }
                .run { append(')') }
                .run { toString() }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ImageUploadResponse {
        reader.beginObject()

        var success: Boolean? = null
        var id: String? = null
        var code: Int? = null
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val const = booleanAdapter.fromJson(reader)
                    // An explicit JSON null is rejected rather than stored, because every field of
                    // the model is non-null.
                    success = const ?: throw Util.unexpectedNull("success", "success", reader)
                }

                1 -> {
                    val const = stringAdapter.fromJson(reader)
                    id = const ?: throw Util.unexpectedNull("id", "id", reader)
                }

                2 -> {
                    val const = intAdapter.fromJson(reader)
                    code = const ?: throw Util.unexpectedNull("code", "code", reader)
                }

                -1 -> {
                    // For an unmatched key, both name and value are skipped, so extra server
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key missing from the object leaves its local null. For example,
        // {"success":true,"id":"a"} passes the first two checks and fails on code.
        if (success == null) {
            throw Util.missingProperty("success", "success", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }

        return ImageUploadResponse(
                success,
                id,
                code
        )
    }

    @Throws(IOException::class)
    override fun toJson(
            writer: JsonWriter,
            value: ImageUploadResponse?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
