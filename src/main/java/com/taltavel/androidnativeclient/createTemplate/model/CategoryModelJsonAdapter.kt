/*
 * Reads and writes CategoryModel as JSON with Moshi, using a Long adapter for id and one String
 * adapter for both title and slug. fromJson collects the three fields in any order into nullable
 * locals and builds the model only after the object closes.
 */
package com.taltavel.androidnativeclient.createTemplate.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryModel>() {
    /**
     * selectName maps id, title and slug to 0, 1 and 2, and any other name to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "slug")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet(), "id")

    /**
     * This adapter is reused for slug as well as title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "title")

    /**
     * Capacity 35 matches the length of the fixed text built below.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("CategoryModel").append(')') }

    override fun fromJson(reader: JsonReader): CategoryModel {
        var id: Long? = null
        var title: String? = null
        var slug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: an id given as JSON null throws here, while an absent id throws later
                // when the model is built.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                2 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
                    "slug", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the three keys still missing after the object ends throws, naming that key, and
        // repeated keys keep their last value.
        return CategoryModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: CategoryModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in id, title, slug order, whatever order they were read in.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.endObject()
    }
}
