/*
 * Converts JSON objects with "id" and "title" keys to and from SiteApiModel using Moshi. fromJson
 * walks the object's keys, matches each one against a fixed name table, and hands the value to a
 * Long or String adapter. Both adapters are obtained from the Moshi instance once, at
 * construction. toJson writes the two properties in a fixed order. Both directions refuse null: a
 * JSON null or a missing key throws, and so does a null value passed to toJson.
 */
package com.taltavel.androidnativeclient.organization.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SiteApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SiteApiModel>() {
  /**
   * The table's order sets the indexes that selectName returns, 0 for "id" and 1 for "title", and
   * the when branches below depend on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SiteApiModel").append(')') }

  override fun fromJson(reader: JsonReader): SiteApiModel {
    // Both locals start as null so a key that never appeared can be told apart from one that was
    // read; if a key appears twice, the later value overwrites the earlier one.
    var id: Long? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws here, before it can reach the non-null constructor
            // parameter.
            id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects and arrays, so extra fields of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty here; for example, {"id":1} fails on title.
    return SiteApiModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SiteApiModel?) {
    // Rejecting null means a successful call always writes a complete object.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
