/*
 * Converts Params to and from a JSON object whose snake_case keys map one to one onto the nineteen
 * Params values this adapter handles. fromJson walks the object once, sends each recognised key
 * through the adapter for that value's type and records in a bit mask which keys appeared. It then
 * builds Params through a reflective constructor that takes the values, the mask and a marker, so
 * absent keys fall back to the class defaults. toJson writes the values back under the same keys
 * in the same order. The per-type adapters are fetched from Moshi once, when the adapter is built,
 * and both directions reuse them.
 */
package com.taltavel.androidnativeclient.inspection.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taltavel.androidnativeclient.inspection.Test2
import com.taltavel.androidnativeclient.syncronization.model.Assignees
import java.lang.reflect.Constructor

class ParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Params>() {
    @Volatile
    private var constructorRef: Constructor<Params>? = null

    /**
     * The position of each name here is the number selectName returns, so the order must match the
     * when branches in fromJson and the mask bit each branch clears; for example "title" is at
     * index 13 and clears bit 13.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response_set",
            "response_sets",
            "multiple_selection",
            "format_version",
            "collapsed",
            "date",
            "time",
            "header",
            "image",
            "image_id",
            "automatic",
            "allow_drawing",
            "allow_multiple",
            "title",
            "description",
            "suggested_corrective_action",
            "due_in",
            "priority",
            "assignees")

    /**
     * One String adapter serves all six string properties; the name argument only labels errors if
     * the adapter lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "responseSet")

    /**
     * The list adapter is looked up with whichever JSON qualifier annotations sit on this field,
     * found by reflecting on the field name given as a string, so that string must match the
     * field's real name or building the adapter fails.
     */
    @field:Test2
    private val nullableListOfResponseSetAtTest2Adapter:
            JsonAdapter<List<ResponseSet>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ResponseSet::class.java), Types.getFieldJsonQualifierAnnotations(javaClass, "nullableListOfResponseSetAtTest2Adapter"), "responseSets")

    /**
     * Boxed Boolean type so JSON null can be read and written; all eight flag properties share it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isMultipleSelection")

    /**
     * Boxed Int adapter shared by formatVersion and priority.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "formatVersion")

    private val nullableDueInAdapter: JsonAdapter<DueIn?> = moshi.adapter(DueIn::class.java,
            emptySet(), "dueIn")

    private val nullableAssigneesAdapter: JsonAdapter<Assignees?> = moshi.adapter(Assignees::class.java,
            emptySet(), "assignees")

    /**
     * Reads exactly one JSON object; any other token makes beginObject throw, and an error partway
     * through discards the locals read so far.
     */
    override fun fromJson(reader: JsonReader): Params {
            // Every local starts null; a key missing from the JSON leaves its local null, but its
            // mask bit stays set, so Params uses its default instead.
            var responseSet: String? = null
            var responseSets: List<ResponseSet>? = null
            var isMultipleSelection: Boolean? = null
            var formatVersion: Int? = null
            var isCollapsed: Boolean? = null
            var isDate: Boolean? = null
            var isTime: Boolean? = null
            var isHeader: Boolean? = null
            var image: String? = null
            var imageId: String? = null
            var isAutomatic: Boolean? = null
            var allowDrawing: Boolean? = null
            var allowMultiple: Boolean? = null
            var title: String? = null
            var description: String? = null
            var suggestedCorrectiveAction: String? = null
            var dueIn: DueIn? = null
            var priority: Int? = null
            var assignees: Assignees? = null
            // A cleared bit marks a property read from the JSON; set bits make the constructor use its default.
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
              // A repeated key runs its branch again, so the later value wins; -1 means the name
              // is not in options.
              when (reader.selectName(options)) {
                0 -> {
                  // An explicit JSON null still clears the bit, so the property ends up null
                  // rather than taking its default.
                  responseSet = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                  responseSets = nullableListOfResponseSetAtTest2Adapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                  isMultipleSelection = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                  formatVersion = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                  isCollapsed = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                  isDate = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                  isTime = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                  isHeader = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                  image = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                  imageId = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                  isAutomatic = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                  allowDrawing = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                  allowMultiple = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                  title = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                  description = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                  suggestedCorrectiveAction = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                  dueIn = nullableDueInAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                  priority = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                  assignees = nullableAssigneesAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 18).inv()
                }
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
              }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        reader.endObject()
        // The parameter types follow the Params values in declaration order, then the Int mask and
        // the marker type that selects the defaults-aware constructor; any mismatch makes
        // getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<Params> = this.constructorRef
                ?: Params::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                        Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        String::class.java, String::class.java, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, DueIn::class.java, Int::class.javaObjectType,
                        Assignees::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the same order as the lookup above, then mask0, then null in the marker
        // slot.
        return localConstructor.newInstance(
            responseSet,
            responseSets,
            isMultipleSelection,
            formatVersion,
            isCollapsed,
            isDate,
            isTime,
            isHeader,
            image,
            imageId,
            isAutomatic,
            allowDrawing,
            allowMultiple,
            title,
            description,
            suggestedCorrectiveAction,
            dueIn,
            priority,
            assignees,
            mask0,
            null
        )
    }

    /**
     * Writes every property as a name followed by its value through the matching adapter; whether
     * null values appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Params?) {
        // A null Params cannot be written as an object here, so it is rejected instead of being
        // emitted as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response_set")
        nullableStringAdapter.toJson(writer, value.responseSet)
        writer.name("response_sets")
        nullableListOfResponseSetAtTest2Adapter.toJson(writer, value.responseSets)
        writer.name("multiple_selection")
        nullableBooleanAdapter.toJson(writer, value.isMultipleSelection)
        writer.name("format_version")
        nullableIntAdapter.toJson(writer, value.formatVersion)
        writer.name("collapsed")
        nullableBooleanAdapter.toJson(writer, value.isCollapsed)
        writer.name("date")
        nullableBooleanAdapter.toJson(writer, value.isDate)
        writer.name("time")
        nullableBooleanAdapter.toJson(writer, value.isTime)
        writer.name("header")
        nullableBooleanAdapter.toJson(writer, value.isHeader)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("image_id")
        nullableStringAdapter.toJson(writer, value.imageId)
        writer.name("automatic")
        nullableBooleanAdapter.toJson(writer, value.isAutomatic)
        writer.name("allow_drawing")
        nullableBooleanAdapter.toJson(writer, value.allowDrawing)
        writer.name("allow_multiple")
        nullableBooleanAdapter.toJson(writer, value.allowMultiple)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("suggested_corrective_action")
        nullableStringAdapter.toJson(writer, value.suggestedCorrectiveAction)
        writer.name("due_in")
        nullableDueInAdapter.toJson(writer, value.dueIn)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value.priority)
        writer.name("assignees")
        nullableAssigneesAdapter.toJson(writer, value.assignees)
        writer.endObject()
    }

    /**
     * 28 is only the builder's initial capacity; the text names the target type Params.
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Params").append(')')
        }
      }
