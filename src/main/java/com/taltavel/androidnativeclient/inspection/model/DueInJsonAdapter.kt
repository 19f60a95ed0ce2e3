/*
 * Reads and writes a DueIn object for Moshi. All four fields share one Int? adapter chosen by the
 * @StringToInt qualifier, so whatever conversion that qualifier's adapter does applies to each of
 * them. Reading fills local variables by key and builds DueIn at the end, while writing emits the
 * four names in a fixed order.
 */
package com.taltavel.androidnativeclient.inspection.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.taltavel.androidnativeclient.inspection.StringToInt

class DueInJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DueIn>() {
  /**
   * selectName returns a name's index in this list, so the order here must match the 0 to 3
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("weeks", "days", "hours",
      "minutes")

  @StringToInt
  private val nullableIntAtStringToIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType, Types.getFieldJsonQualifierAnnotations(javaClass,
      "nullableIntAtStringToIntAdapter"), "weeks")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("DueIn").append(')')
  }

  /**
   * A key that never appears leaves its field null, and when a key repeats the last value wins.
   */
  override fun fromJson(reader: JsonReader): DueIn {
    var weeks: Int? = null
    var days: Int? = null
    var hours: Int? = null
    var minutes: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> weeks = this.nullableIntAtStringToIntAdapter.fromJson(reader)
        1 -> days = this.nullableIntAtStringToIntAdapter.fromJson(reader)
        2 -> hours = this.nullableIntAtStringToIntAdapter.fromJson(reader)
        3 -> minutes = this.nullableIntAtStringToIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DueIn(
        weeks = weeks,
        days = days,
        hours = hours,
        minutes = minutes
    )
  }

  /**
   * A null DueIn is rejected, while a null field inside it is still passed to the field adapter.
   */
  override fun toJson(writer: JsonWriter, value: DueIn?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("weeks")
    this.nullableIntAtStringToIntAdapter.toJson(writer, value.weeks)
    writer.name("days")
    this.nullableIntAtStringToIntAdapter.toJson(writer, value.days)
    writer.name("hours")
    this.nullableIntAtStringToIntAdapter.toJson(writer, value.hours)
    writer.name("minutes")
    this.nullableIntAtStringToIntAdapter.toJson(writer, value.minutes)
    writer.endObject()
  }
}
