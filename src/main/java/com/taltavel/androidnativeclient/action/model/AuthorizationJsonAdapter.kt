/*
 * Converts Authorization to and from a JSON object with the keys view, update and delete, all read
 * and written through one shared Boolean adapter. Reading collects the three values into nullable
 * locals as keys arrive in any order. It builds the object only after the whole JSON object has
 * been consumed.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorizationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Authorization>() {
    /**
     * selectName returns the position of a key in this list, or -1 for any other key.
     */
    private val options = JsonReader.Options.of("view", "update", "delete")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "view")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Authorization").append(')')
    }

    override fun fromJson(reader: JsonReader): Authorization {
        var view: Boolean? = null
        var update: Boolean? = null
        var delete: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a flag fails at once, while a key that never appears
                // fails later in the constructor call; a repeated key overwrites the earlier
                // value.
                0 -> view = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("view", "view", reader)
                1 -> update = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("update", "update", reader)
                2 -> delete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delete", "delete", reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three flags are required; for example {"view":true,"update":false} throws here for
        // the missing delete.
        return Authorization(
            view = view ?: throw Util.missingProperty("view", "view", reader),
            update = update ?: throw Util.missingProperty("update", "update", reader),
            delete = delete ?: throw Util.missingProperty("delete", "delete", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Authorization?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("view")
        booleanAdapter.toJson(writer, value.view)
        writer.name("update")
        booleanAdapter.toJson(writer, value.update)
        writer.name("delete")
        booleanAdapter.toJson(writer, value.delete)
        writer.endObject()
    }
}
