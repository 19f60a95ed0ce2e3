/*
 * Moshi adapter that reads and writes an AssociateAssignee as a JSON object with "id" and "email"
 * keys. Its constructor gets Long and String adapters from Moshi, and both methods hand each value
 * to one of them. Both fields are optional, so a missing or null email stays null here and is only
 * turned into "" later by ActionFromTodoApiModelV2.toModel.
 */
package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "RedundantVisibilityModifier",
  "REDUNDANT_PROJECTION",
)
public class AssociateAssigneeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssociateAssignee>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "email")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * The capacity of 39 is the exact length of "GeneratedJsonAdapter(AssociateAssignee)": 21 + 17 +
   * 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AssociateAssignee").append(')')
    }

  /**
   * Reads the two known keys through selectName and skips any other name and its value. An absent
   * key leaves null, and a duplicate key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): AssociateAssignee {
    var id: Long? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // id
            id = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
            // email
            email = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AssociateAssignee(
        id = id,
        email = email
    )
  }

  /**
   * A null object is rejected, but a null id or email is still passed to its adapter under its
   * name.
   */
  public override fun toJson(writer: JsonWriter, value: AssociateAssignee?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
