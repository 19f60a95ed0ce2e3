/*
 * Unwraps the envelope of a single-template answer. The JSON object's data member is read by the
 * TemplateModel adapter taken from the same Moshi instance, and every other member is skipped.
 * Writing produces the same one-member object.
 */
package com.taltavel.androidnativeclient.createTemplate.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TemplateOuterModelJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateOuterModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val templateModelAdapter: JsonAdapter<TemplateModel> = moshi.adapter(TemplateModel::class.java, emptySet(), "data")

  /**
   * Capacity 40 matches the text length: 21 for the prefix, 18 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TemplateOuterModel").append(')') }

  override fun fromJson(reader: JsonReader): TemplateOuterModel {
    var data: TemplateModel? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A data member holding null throws at once, and an absent one throws after endObject, so
        // a returned envelope always carries a template.
        0 -> data = templateModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TemplateOuterModel(
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TemplateOuterModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    templateModelAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
