/*
 * Reads and writes CategoryApiModel as JSON with Moshi, passing the data array to a List of
 * CategoryModel adapter taken from the same Moshi instance.
 */
package com.taltavel.androidnativeclient.createTemplate.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryApiModel>() {
    /**
     * Index 0 of this table is the data key, and selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfCategoryModelAdapter: JsonAdapter<List<CategoryModel>> =
        moshi.adapter<List<CategoryModel>>(Types.newParameterizedType(List::class.java,
        CategoryModel::class.java), emptySet(), "data")

    /**
     * Capacity 38 matches the length of the fixed text built below.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("CategoryApiModel").append(')') }

    override fun fromJson(reader: JsonReader): CategoryApiModel {
        var data: List<CategoryModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for data throws here instead of leaving it unset.
                0 -> data = listOfCategoryModelAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing data key also throws, so a returned model always has a list, and a repeated
        // key keeps its last value.
        return CategoryApiModel(
                data = data ?: throw Util.missingProperty("data", "data", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: CategoryApiModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes a single-key object, which fromJson can read back.
        writer.beginObject()
        writer.name("data")
        listOfCategoryModelAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
