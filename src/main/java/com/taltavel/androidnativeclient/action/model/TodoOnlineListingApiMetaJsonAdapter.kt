package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TodoOnlineListingApiMetaJsonAdapter(moshi: Moshi) : JsonAdapter<TodoOnlineListingApiMeta>() {
    /**
     * Index 0 of these options is the case matched in fromJson, and an unknown key yields -1.
     */
    private val options = JsonReader.Options.of("current_page")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "current_page")
    override fun fromJson(reader: JsonReader): TodoOnlineListingApiMeta {
        var current_page: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> current_page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "current_page",
                    "current_page",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, current_page is still null and the read fails here. A JSON
        // null that is present fails earlier, while the value is being read.
        return TodoOnlineListingApiMeta(current_page ?: throw Util.missingProperty(
            "current_page",
            "current_page",
            reader
        ))
    }

    override fun toJson(writer: JsonWriter, value: TodoOnlineListingApiMeta?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value.current_page)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact length of the text built below.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TodoOnlineListingApiMeta").append(')')
    }
}
