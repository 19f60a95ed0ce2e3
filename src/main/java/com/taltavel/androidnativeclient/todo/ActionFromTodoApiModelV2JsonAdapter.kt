/*
 * Moshi adapter that reads and writes ActionFromTodoApiModelV2 as a JSON object with "id" and
 * "data" keys. Its constructor gets a nullable Long adapter and an InnerData adapter from Moshi,
 * and both methods hand each value to one of them. When reading, "id" may be absent or null, while
 * "data" must be present and non-null. When several keys match, the last value read wins.
 */
package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "RedundantVisibilityModifier",
  "REDUNDANT_PROJECTION",
)
public class ActionFromTodoApiModelV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionFromTodoApiModelV2>() {
  /**
   * The order here gives the indexes 0 and 1 that the when branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val innerDataAdapter: JsonAdapter<InnerData> = moshi.adapter(InnerData::class.java,
      emptySet(), "data")

  /**
   * The capacity of 46 is the exact length of "GeneratedJsonAdapter(ActionFromTodoApiModelV2)": 21
   * + 24 + 1.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ActionFromTodoApiModelV2").append(')')
    }

  public override fun fromJson(reader: JsonReader): ActionFromTodoApiModelV2 {
    var id: Long? = null
    var data: InnerData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // id
            id = nullableLongAdapter.fromJson(reader)
        }
        // An explicit JSON null for "data" fails here with unexpectedNull, while a missing "data"
        // key fails after the loop with missingProperty.
        1 -> {
            // data
            data = innerDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data",
                reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActionFromTodoApiModelV2(
        id = id,
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  /**
   * Both names are always written, and the id value is left to the nullable Long adapter even when
   * it is null.
   */
  public override fun toJson(writer: JsonWriter, value: ActionFromTodoApiModelV2?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("data")
    innerDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
