/*
 * Converts Payload to and from a JSON object with the keys inspection_id, breadcrumb and type.
 * Each property goes through its own delegate adapter, which is taken from the Moshi instance once
 * at construction. Reading matches each key to its position in options, so the when branches 0, 1
 * and 2 in fromJson must stay in the same order as the names listed there.
 */
package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PayloadJsonAdapter(moshi: Moshi) : JsonAdapter<Payload>() {

  private val options: JsonReader.Options = JsonReader.Options.of("inspection_id",
      "breadcrumb",
      "type")

  /**
   * Asking for Long::class.javaObjectType gets the boxed java.lang.Long adapter, which accepts a
   * JSON null and returns null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "inspection_id")

  private val nullableListOfBreadcrumbAdapter: JsonAdapter<List<Breadcrumb>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Breadcrumb::class.java), emptySet(),
          "breadcrumb")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * The capacity of 29 is the exact length of "GeneratedJsonAdapter(Payload)": 21 characters, plus
   * 7 for the name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Payload").append(')') }

  override fun fromJson(reader: JsonReader): Payload {
    // A key that is absent leaves its property null, so a missing field and an explicit JSON null
    // give the same result.
    var inspection_id: Long? = null
    var breadcrumb: List<Breadcrumb>? = null
    var type: String? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> inspection_id = nullableLongAdapter.fromJson(reader)
        1 -> breadcrumb = nullableListOfBreadcrumbAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Payload(
        inspection_id = inspection_id,
        breadcrumb = breadcrumb,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: Payload?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All three names are written, including those with null values; the writer's serializeNulls
    // setting decides whether a null pair is actually emitted.
    writer.name("inspection_id")
    nullableLongAdapter.toJson(writer, value.inspection_id)
    writer.name("breadcrumb")
    nullableListOfBreadcrumbAdapter.toJson(writer, value.breadcrumb)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
