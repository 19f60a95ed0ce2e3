/*
 * Reads and writes Subscription as a JSON object through Moshi, handing each field to a nested
 * adapter taken from the Moshi instance passed in. fromJson collects fields into local nullables
 * while walking the object, then checks that every required field arrived before building the data
 * class. toJson writes all five keys in a fixed order, passing optional values to their adapters
 * even when null.
 */
package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionJsonAdapter(
  moshi: Moshi): JsonAdapter<Subscription>() {
  /**
   * The position of each name here is the branch number matched in fromJson's when, so reordering
   * these names requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "is_free", "status",
      "plan", "inspections")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFreePlan")

  private val planAdapter: JsonAdapter<Plan> = moshi.adapter(Plan::class.java, emptySet(), "plan")

  private val nullableInspectionsAdapter: JsonAdapter<Inspections?> =
      moshi.adapter(Inspections::class.java, emptySet(), "inspections")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Subscription").append(')') }

  override fun fromJson(reader: JsonReader): Subscription {
    var name: String? = null
    var isFreePlan: Boolean? = null
    var status: String? = null
    var plan: Plan? = null
    var inspections: Inspections? = null
    reader.beginObject()
    // A duplicated key is simply assigned again, so its last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null value throws at once, unlike a missing key, which is
          // reported only after the loop.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          isFreePlan = nullableBooleanAdapter.fromJson(reader)
        }
        2 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        3 -> {
          plan = planAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan", "plan", reader)
        }
        4 -> {
          inspections = nullableInspectionsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys are skipped together with their whole value, so extra fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared fail here; for example an object holding only name and
    // plan fails on status.
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    if (status == null) {
      throw Util.missingProperty("status", "status", reader)
    }
    if (plan == null) {
      throw Util.missingProperty("plan", "plan", reader)
    }
    return Subscription(name, isFreePlan, status, plan, inspections)
  }

  override fun toJson(writer: JsonWriter, value: Subscription?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("is_free")
    nullableBooleanAdapter.toJson(writer, value.isFreePlan)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("plan")
    planAdapter.toJson(writer, value.plan)
    writer.name("inspections")
    nullableInspectionsAdapter.toJson(writer, value.inspections)
    writer.endObject()
  }
}
