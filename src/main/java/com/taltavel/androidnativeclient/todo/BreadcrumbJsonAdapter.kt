/*
 * Reads and writes Breadcrumb as a JSON object with Moshi, delegating each field to an adapter
 * built once from the shared Moshi instance. fromJson fills local variables in whatever order
 * names arrive, then builds the data class; toJson writes all four keys in fixed order.
 */
package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BreadcrumbJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Breadcrumb>() {
  /**
   * selectName returns the position in this list, so the order here must match the 0 to 3 branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "uuid", "title",
      "response")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "uuid")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "response")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Breadcrumb").append(')') }

  override fun fromJson(reader: JsonReader): Breadcrumb {
    var type: String? = null
    var uuid: Any? = null
    var title: String? = null
    var response: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for uuid fails here, since Breadcrumb.uuid is non-null; the other
        // three fields accept null.
        1 -> uuid = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> response = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A uuid key that never appeared leaves the local null, which raises a missing-property error
    // instead of building the object.
    return Breadcrumb(
        type = type,
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        title = title,
        response = response
    )
  }

  override fun toJson(writer: JsonWriter, value: Breadcrumb?) {
    // A null Breadcrumb is rejected; callers wanting null output must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("uuid")
    anyAdapter.toJson(writer, value.uuid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("response")
    nullableListOfStringAdapter.toJson(writer, value.response)
    writer.endObject()
  }
}
