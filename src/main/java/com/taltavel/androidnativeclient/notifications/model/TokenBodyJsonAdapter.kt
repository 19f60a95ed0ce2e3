/*
 * Converts TokenBody to and from a JSON object with one string field named token, passing the
 * value through Moshi's String adapter.
 */
package com.taltavel.androidnativeclient.notifications.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenBody>() {
    /**
     * Index 0 of these options is the token key, which is matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TokenBody").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenBody {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for a name not listed. Unknown keys are
            // skipped, so extra fields in the input are tolerated.
            when (reader.selectName(options)) {
                0 -> {
                    // token
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "token", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null token already threw unexpectedNull inside the loop. An absent key throws
        // missingProperty here. If the key repeats, the last value wins.
        return TokenBody(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. Callers must wrap the adapter with
     * nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value: TokenBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
