/*
 * Converts between TemplateListApiOuterModel and a JSON object holding one required "data" array
 * of TemplateListModel items. fromJson accepts only that key's value and skips any other
 * name-value pair. An explicit null or an absent "data" key ends parsing with an exception, so the
 * model always gets a non-null list. toJson writes the list under "data".
 */
package com.taltavel.androidnativeclient.createTemplate.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TemplateListApiOuterModelJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateListApiOuterModel>() {
  /**
   * Index 0 in these options is "data". Every other key makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfTemplateListModelAdapter: JsonAdapter<List<TemplateListModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      TemplateListModel::class.java), emptySet(), "data")

  /**
   * The capacity is 21 + 25 + 1 = 47, matching the built string.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TemplateListApiOuterModel").append(')') }

  override fun fromJson(reader: JsonReader): TemplateListApiOuterModel {
    var data: List<TemplateListModel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null "data" value throws unexpectedNull at once.
        0 -> data = listOfTemplateListModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point without a "data" key throws missingProperty.
    return TemplateListApiOuterModel(
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TemplateListApiOuterModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfTemplateListModelAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
