/*
 * Converts a whole template between JSON and TemplateModel with Moshi. Only title is required: a
 * null or missing title throws. Description and form may be null or absent and then stay null. The
 * form object is read through a map adapter with untyped values, so nested objects, arrays and
 * numbers come back as Moshi's plain Map, List and Double values.
 */
package com.taltavel.androidnativeclient.createTemplate.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TemplateModelJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "form")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "form")

  /**
   * Capacity 35 is the exact length of the built text: the 21-character prefix, the 13-character
   * type name and the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TemplateModel").append(')') }

  override fun fromJson(reader: JsonReader): TemplateModel {
    var title: String? = null
    var description: String? = null
    var form: Map<String, Any>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        // Duplicate names keep the last value, and an explicit null for form or description simply
        // leaves that field null.
        2 -> form = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TemplateModel(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        form = form
    )
  }

  override fun toJson(writer: JsonWriter, value: TemplateModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    // A null description or form is still handed to the writer. Whether the pair then appears in
    // the output depends on the writer's serializeNulls setting.
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("form")
    nullableMapOfStringAnyAdapter.toJson(writer, value.form)
    writer.endObject()
  }
}
