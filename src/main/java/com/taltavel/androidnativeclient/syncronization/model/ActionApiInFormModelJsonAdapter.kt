/*
 * Converts ActionApiInFormModel to and from JSON with Moshi, using child adapters obtained once
 * from the Moshi instance at construction. fromJson matches names by their index in options and
 * records in a bit mask which optional properties appeared. It then builds the object through
 * Kotlin's defaults constructor, so absent properties take their declared defaults. That
 * constructor is found by reflection on first use and cached in constructorRef. toJson writes all
 * nine properties in a fixed order and rejects a null root value.
 */
package com.taltavel.androidnativeclient.syncronization.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taltavel.androidnativeclient.model.ImageApiModel
import java.lang.reflect.Constructor

class ActionApiInFormModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActionApiInFormModel>() {
    /**
     * selectName returns the index of a name in this list, so the order must match the when
     * branches in fromJson and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "suggested_corrective_action",
        "deadline",
        "priority",
        "site",
        "photos",
        "assignees",
        "status"
    )
    /**
     * Shared by title, description and suggested_corrective_action, although the name passed is
     * "title".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Shared by deadline, priority and site; the boxed Long type lets JSON null come back as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "deadline")
    private val nullableListOfImageApiModelAdapter: JsonAdapter<List<ImageApiModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ImageApiModel::class.java
            ), emptySet(), "photos"
        )
    private val assigneesAdapter: JsonAdapter<Assignees> =
        moshi.adapter(Assignees::class.java, emptySet(), "assignees")
    /**
     * Primitive int adapter for status; fromJson still turns a null result into an unexpectedNull
     * error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<ActionApiInFormModel>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ActionApiInFormModel"})"
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ActionApiInFormModel {
        var title: String? = null
        var description: String? = null
        var suggested_corrective_action: String? = null
        var deadline: Long? = null
        var priority: Long? = null
        var site: Long? = null
        var photos: List<ImageApiModel>? = null
        var assignees: Assignees? = null
        var status: Int? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // title
                    title = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 gives 0xFFFFFFFE (-2). JSON holding only title and status
                    // ends with that mask, so the seven other optional properties take their
                    // defaults, such as emptyList() for photos.
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    // description
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    // suggested_corrective_action
                    suggested_corrective_action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    // deadline
                    deadline = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    // priority
                    priority = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    // site
                    site = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    // photos
                    photos = nullableListOfImageApiModelAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so photos becomes null rather
                    // than the emptyList() default.
                    mask0 = mask0 and 0x00000040.inv()
                }

                // assignees is non-null in the model, so an explicit JSON null fails here instead
                // of falling back to Assignees().
                7 -> {
                    // assignees
                    assignees =
                        assigneesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "assignees",
                            "assignees",
                            reader
                        )
                    mask0 = mask0 and 0x00000080.inv()
                }

                // status has no default, so no mask bit is cleared for it; its absence is caught
                // when the constructor is called.
                8 -> {
                    // status
                    status = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The defaults constructor fills in every property whose mask bit is still set
        val localConstructor: Constructor<ActionApiInFormModel> = this.constructorRef
            ?: ActionApiInFormModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                List::class.java,
                Assignees::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the parameter list looked up above: the nine properties, then the mask,
        // then a null marker. The two primitive Int entries are status and the mask, and a missing
        // status throws before the constructor runs.
        return localConstructor.newInstance(
            title,
            description,
            suggested_corrective_action,
            deadline,
            priority,
            site,
            photos,
            assignees,
            status ?: throw Util.missingProperty(
                "status",
                "status",
                reader
            ),
            mask0,
            null
        )
    }

    /**
     * Every name is written even when its value is null; with Moshi's default writer settings, a
     * null value and its name are left out unless serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value: ActionApiInFormModel?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("suggested_corrective_action")
        nullableStringAdapter.toJson(writer, value.suggested_corrective_action)
        writer.name("deadline")
        nullableLongAdapter.toJson(writer, value.deadline)
        writer.name("priority")
        nullableLongAdapter.toJson(writer, value.priority)
        writer.name("site")
        nullableLongAdapter.toJson(writer, value.site)
        writer.name("photos")
        nullableListOfImageApiModelAdapter.toJson(writer, value.photos)
        writer.name("assignees")
        assigneesAdapter.toJson(writer, value.assignees)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
