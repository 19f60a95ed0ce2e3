/*
 * Converts ProfileApiModel to and from JSON with Moshi, mapping keys such as password_confirmation
 * and on_duty to the Kotlin properties. fromJson reads an object key by key into nullable locals
 * and rejects explicit null values. It then builds the model through Kotlin's default-argument
 * constructor, so absent password fields fall back to their declared defaults. That constructor is
 * found by reflection on the first read and cached in a volatile field. toJson writes all six keys
 * in a fixed order and rejects a null value.
 */
package com.taltavel.androidnativeclient.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileApiModel>() {
  /**
   * selectName returns the index of the matched key in this list, so the order here must match the
   * numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "password",
      "password_confirmation", "locale", "on_duty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "onDuty")

  /**
   * A race between two threads only repeats the reflection lookup, since both find the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ProfileApiModel>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProfileApiModel").append(')')
    }

  override fun fromJson(reader: JsonReader): ProfileApiModel {
    var name: String? = null
    var password: String? = null
    var passwordConfirmation: String? = null
    var locale: String? = null
    var email: String? = null
    var onDuty: Int? = null
    // Bits cleared here mark defaulted parameters that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        2 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
          // Clears bit 2 (value 4), the position of password. If only password appears in the
          // JSON, mask0 ends as 0xfffffffb, so passwordConfirmation still takes its declared
          // default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          passwordConfirmation = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("passwordConfirmation", "password_confirmation", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale",
              reader)
        }
        5 -> {
          onDuty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onDuty", "on_duty",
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
    val localConstructor: Constructor<ProfileApiModel>? = constructorRef
    return if (localConstructor == null) {
      // The extra Int after the six properties is the default mask, and the marker type comes
      // last; together they select Kotlin's default-argument constructor.
      val localConstructor: Constructor<ProfileApiModel> = ProfileApiModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
      localConstructor
    } else {
      localConstructor
    }.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        email ?: throw Util.missingProperty("email", "email", reader),
        password,
        passwordConfirmation,
        locale ?: throw Util.missingProperty("locale", "locale", reader),
        onDuty ?: throw Util.missingProperty("onDuty", "on_duty", reader),
        mask0,
        null
    )
  }

  /**
   * Both password fields are always written, even when they hold their defaults.
   */
  override fun toJson(writer: JsonWriter, value: ProfileApiModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("password_confirmation")
    stringAdapter.toJson(writer, value.passwordConfirmation)
    writer.name("locale")
    stringAdapter.toJson(writer, value.locale)
    writer.name("on_duty")
    intAdapter.toJson(writer, value.onDuty)
    writer.endObject()
  }
}
