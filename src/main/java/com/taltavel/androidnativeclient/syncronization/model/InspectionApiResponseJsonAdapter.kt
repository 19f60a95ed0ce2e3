/*
 * Converts InspectionApiResponse to and from a JSON object whose only field is a numeric "id", and
 * hands the number itself to a Long adapter obtained from Moshi. Reading matches each key against
 * a prebuilt options table, skips unknown keys with their values, and throws if "id" is null or
 * absent. Writing refuses a null value and always emits exactly one "id" field.
 */
package com.taltavel.androidnativeclient.syncronization.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InspectionApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InspectionApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "id"
    )

    
    override fun fromJson(reader: JsonReader): InspectionApiResponse? {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "id" and -1 for any other key, which is then skipped
            // together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id", reader
                    )
                }
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is still null here only if the key never appeared, so the missing-property error
        // comes after the whole object has been consumed.
        return InspectionApiResponse(id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    
    override fun toJson(writer: JsonWriter, value: InspectionApiResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    
    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("InspectionApiResponse").append(')')
        }
    }
}
