/*
 * Converts ImageApiModel objects to and from a JSON object with eight keys, two of them
 * ("image_id", "drawing_id") named differently from their properties. Reading matches each key
 * against a fixed option table and fills local variables. It also records in a bit mask whether
 * "drawing" and "uuid" were seen. It then builds the object through a reflected constructor that
 * takes the values plus that mask, so an absent "drawing" or "uuid" falls back to its declared
 * default. The constructor handle is looked up once and kept in a field shared by all calls, and
 * writing emits every property in the same key order.
 */
package com.taltavel.androidnativeclient.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ImageApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageApiModel>() {
  /**
   * selectName returns the index of a key in this list, so the order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image",
      "thumbnail", "drawing", "width", "height", "uuid", "image_id", "drawing_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  /**
   * Uses the boxed Int class so a JSON null can be read as a null width or height.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "width")

  /**
   * Volatile so that a constructor stored by one call is visible to calls on other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ImageApiModel>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ImageApiModel").append(')') }

  override fun fromJson(reader: JsonReader): ImageApiModel {
    // Every bit starts set, and a set bit tells the constructor to use that parameter's default;
    // bits are cleared only for fields found in the JSON.
    var constructorMarkerRaw: Int = 0xffffffff.toInt()
    var image: String? = null
    var thumbnail: String? = null
    var drawing: String? = null
    var width: Int? = null
    var height: Int? = null
    var uuid: String? = null
    var imageId: String? = null
    var drawingId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> thumbnail = nullableStringAdapter.fromJson(reader)
        2 -> {
          drawing = nullableStringAdapter.fromJson(reader)
          // Clears bit 2 (value 4), the third constructor parameter. It is cleared even when the
          // value is an explicit null, so null replaces the default; with only "drawing" present
          // the mask becomes 0xfffffffb.
          constructorMarkerRaw = constructorMarkerRaw and 0xfffffffb.toInt()
        }
        3 -> width = nullableIntAdapter.fromJson(reader)
        4 -> height = nullableIntAdapter.fromJson(reader)
        5 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          // Clears bit 5 (value 32), the sixth parameter; with both "drawing" and "uuid" present
          // the mask is 0xffffffdb.
          constructorMarkerRaw = constructorMarkerRaw and 0xffffffdf.toInt()
        }
        6 -> imageId = nullableStringAdapter.fromJson(reader)
        7 -> drawingId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looks up the constructor taking the eight values, the Int mask and the marker type, and
    // caches it on first use.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ImageApiModel> = constructorRef ?:
        ImageApiModel::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The trailing null fills the marker slot that selects the defaults-aware constructor; a key
    // repeated in the JSON passes its last value.
    return localConstructor.newInstance(image, thumbnail, drawing, width, height, uuid,
        imageId, drawingId, constructorMarkerRaw, null)
  }

  override fun toJson(writer: JsonWriter, value: ImageApiModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all eight keys in fixed order, mapping imageId and drawingId to their JSON names.
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value.thumbnail)
    writer.name("drawing")
    nullableStringAdapter.toJson(writer, value.drawing)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("image_id")
    nullableStringAdapter.toJson(writer, value.imageId)
    writer.name("drawing_id")
    nullableStringAdapter.toJson(writer, value.drawingId)
    writer.endObject()
  }
}
