/*
 * Reads and writes LoginRequestBody as a JSON object with "email" and "password" keys. fromJson
 * collects both strings, skipping other keys, and then builds the body. Both fields are required,
 * so reading throws a JsonDataException when either is null or absent. toJson writes the two keys
 * in order and refuses a null value.
 */
package com.taltavel.androidnativeclient.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LoginRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LoginRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): LoginRequestBody {
    var email: String? = null
    var password: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once through unexpectedNull, naming both the
        // property and the JSON key.
        0 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        1 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, which missingProperty reports; a
    // repeated key keeps its last value.
    return LoginRequestBody(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LoginRequestBody?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
