/*
 * Converts SignupRequestBody to and from a JSON object with Moshi, keyed by email, password,
 * firstName, lastName, locale and payload. Reading matches each key against a prebuilt options
 * table, rejects explicit nulls at once and skips unknown keys. It then builds the object through
 * the Kotlin default-arguments constructor, which is looked up once by reflection and cached.
 * Writing emits all six keys in a fixed order, using one shared String adapter for the five text
 * fields and a List adapter for payload.
 */
package com.taltavel.androidnativeclient.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignupRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SignupRequestBody>() {
  /**
   * Option indexes follow this order, so the when branches in fromJson, from 0 for email through 5
   * for payload, must change along with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "firstName",
      "lastName", "locale", "payload")

  /**
   * One String adapter is shared by all five text fields, both when reading and when writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "payload")

  /**
   * Holds the default-arguments constructor after the first read. It is volatile so a value cached
   * by one thread is seen by others; a race only makes two threads look it up and store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SignupRequestBody>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SignupRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): SignupRequestBody? {
    var email: String? = null
    var password: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var locale: String? = null
    var payload: List<Any>? = null
    // Bit mask for the default-arguments constructor: a set bit makes it use the declared default
    // for that parameter, so starting at -1 marks every parameter as defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = stringAdapter.fromJson(reader)
          // A key present with JSON null fails here, while a key that is absent is only reported
          // later as missing.
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        1 -> {
          password = stringAdapter.fromJson(reader)
          if (password == null) {
            throw Util.unexpectedNull("password", "password", reader)
          }
        }
        2 -> {
          firstName = stringAdapter.fromJson(reader)
          if (firstName == null) {
            throw Util.unexpectedNull("firstName", "firstName", reader)
          }
        }
        3 -> {
          lastName = stringAdapter.fromJson(reader)
          if (lastName == null) {
            throw Util.unexpectedNull("lastName", "lastName", reader)
          }
        }
        4 -> {
          locale = stringAdapter.fromJson(reader)
          if (locale == null) {
            throw Util.unexpectedNull("locale", "locale", reader)
          }
        }
        5 -> {
          payload = listOfAnyAdapter.fromJson(reader)
          if (payload == null) {
            throw Util.unexpectedNull("payload", "payload", reader)
          }
          // Clears bit 5, since payload is the sixth parameter: -1 and 0xffffffdf gives
          // 0xffffffdf, so the payload read here is used. Without a payload key the mask stays -1
          // and the declared default replaces the null passed.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reads the volatile field once, so the null check and the call use the same value.
    val localConstructorRef = constructorRef
    val result: SignupRequestBody
    if (localConstructorRef == null) {
      // The six property types plus the Int mask and the constructor marker match the signature of
      // Kotlin's default-arguments constructor.
      val constructor = SignupRequestBody::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          )
      this.constructorRef = constructor
      // The five text fields are required, and each absent one throws missingProperty. They are
      // checked in order from email, so only the first missing name is reported, and the trailing
      // null fills the marker slot.
      result = constructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          locale ?: throw Util.missingProperty("locale", "locale", reader),
          payload,
          mask0,
          null
          )
    } else {
      result = localConstructorRef.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          locale ?: throw Util.missingProperty("locale", "locale", reader),
          payload,
          mask0,
          null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: SignupRequestBody?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written on every call, in the same order as the options table.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("locale")
    stringAdapter.toJson(writer, value.locale)
    writer.name("payload")
    listOfAnyAdapter.toJson(writer, value.payload)
    writer.endObject()
  }
}
