/*
 * Converts ActionFromTodoApiModel to and from JSON for Moshi. The constructor resolves one
 * delegate adapter per field type once. fromJson walks the object's keys through a fixed name
 * table, keeps each value in a local, and builds the model after the loop. toJson writes every
 * field back under the same snake_case keys in declaration order, and unknown keys are skipped on
 * read.
 */
package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taltavel.androidnativeclient.inspection.ArrayToMap
import com.taltavel.androidnativeclient.model.ImageApiModel

public class ActionFromTodoApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionFromTodoApiModel>() {
  /**
   * Each name's index here is its case number in fromJson's when (for example "status" is 4), so
   * reordering this list without renumbering the cases would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "title",
      "description", "status", "priority", "due_at", "performed_corrective_action",
      "suggested_corrective_action", "payload", "site_id", "todo_id", "assignees", "photos")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "user_id")

  /**
   * This adapter is shared by title, description and both corrective-action texts.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val nullablePayloadAdapter: JsonAdapter<Payload?> = moshi.adapter(Payload::class.java,
      emptySet(), "payload")

  /**
   * getFieldJsonQualifierAnnotations reads the ArrayToMap qualifier from this field by its name in
   * the string literal, so renaming the field alone would break that lookup and Moshi would no
   * longer pick the qualified adapter.
   */
  @ArrayToMap
  private val nullableMapOfStringStringAtArrayToMapAdapter:
      JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java),
      Types.getFieldJsonQualifierAnnotations(javaClass,
      "nullableMapOfStringStringAtArrayToMapAdapter"),
      "assignees")

  private val nullableListOfImageApiModelAdapter: JsonAdapter<List<ImageApiModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageApiModel::class.java),
      emptySet(), "photos")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ActionFromTodoApiModel").append(')') }

  /**
   * Every local starts as null, so after the loop null means the key was absent or, for optional
   * fields, held JSON null. Required fields are checked for an explicit null while reading and for
   * absence when building.
   */
  public override fun fromJson(reader: JsonReader): ActionFromTodoApiModel {
    var id: Long? = null
    var userId: Long? = null
    var title: String? = null
    var description: String? = null
    var status: Int? = null
    var priority: Long? = null
    var dueAt: Long? = null
    var performedCorrectiveAction: String? = null
    var suggestedCorrectiveAction: String? = null
    var payload: Payload? = null
    var siteId: Long? = null
    var todoId: Long? = null
    var assignees: Map<String, String>? = null
    var photos: List<ImageApiModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unlisted key. A repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId = nullableLongAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        5 -> priority = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
            "priority", reader)
        6 -> dueAt = nullableLongAdapter.fromJson(reader)
        7 -> performedCorrectiveAction = nullableStringAdapter.fromJson(reader)
        8 -> suggestedCorrectiveAction = nullableStringAdapter.fromJson(reader)
        9 -> payload = nullablePayloadAdapter.fromJson(reader)
        10 -> siteId = nullableLongAdapter.fromJson(reader)
        11 -> todoId = nullableLongAdapter.fromJson(reader)
        12 -> assignees = nullableMapOfStringStringAtArrayToMapAdapter.fromJson(reader)
        13 -> photos = nullableListOfImageApiModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a nested object or array, which keeps the loop aligned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required key that never appeared fails here. For example, {"id":1,"priority":10} fails
    // on status.
    return ActionFromTodoApiModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        user_id = userId,
        title = title,
        description = description,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        due_at = dueAt,
        performed_corrective_action = performedCorrectiveAction,
        suggested_corrective_action = suggestedCorrectiveAction,
        payload = payload,
        site_id = siteId,
        todo_id = todoId,
        assignees = assignees,
        photos = photos
    )
  }

  /**
   * All fourteen keys are always written. Null optional values go through the nullable adapters as
   * JSON null unless the writer is set to drop nulls.
   */
  public override fun toJson(writer: JsonWriter, value: ActionFromTodoApiModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("user_id")
    nullableLongAdapter.toJson(writer, value.user_id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("priority")
    longAdapter.toJson(writer, value.priority)
    writer.name("due_at")
    nullableLongAdapter.toJson(writer, value.due_at)
    writer.name("performed_corrective_action")
    nullableStringAdapter.toJson(writer, value.performed_corrective_action)
    writer.name("suggested_corrective_action")
    nullableStringAdapter.toJson(writer, value.suggested_corrective_action)
    writer.name("payload")
    nullablePayloadAdapter.toJson(writer, value.payload)
    writer.name("site_id")
    nullableLongAdapter.toJson(writer, value.site_id)
    writer.name("todo_id")
    nullableLongAdapter.toJson(writer, value.todo_id)
    writer.name("assignees")
    // The assignee map is written back through the ArrayToMap-qualified adapter, so its JSON shape
    // depends on that adapter.
    nullableMapOfStringStringAtArrayToMapAdapter.toJson(writer, value.assignees)
    writer.name("photos")
    nullableListOfImageApiModelAdapter.toJson(writer, value.photos)
    writer.endObject()
  }
}
