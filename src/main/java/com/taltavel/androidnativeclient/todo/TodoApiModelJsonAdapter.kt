package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TodoApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TodoApiModel>() {
    /**
     * Key order fixes the indices that selectName returns in fromJson: 0 is id, 1 is type and 2 to
     * 9 are the optional keys, so reordering or inserting a key means renumbering both the when
     * branches and the mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of(
                "id",
                "type",
                "available_at",
                "due_at",
                "updated_at",
                "payload_updated_at",
                "site",
                "users",
                "inspection",
                "issue",
            )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "type")

    /**
     * Asked for the boxed Long so JSON null is accepted; shared by available_at, due_at,
     * updated_at, payload_updated_at and site.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "availableAt")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "users")

    private val nullableInspectionFromTodoApiModelAdapter: JsonAdapter<InspectionFromTodoApiModel?> =
        moshi.adapter(InspectionFromTodoApiModel::class.java, emptySet(), "inspection")

    private val nullableActionFromTodoApiModelAdapter: JsonAdapter<ActionFromTodoApiModel?> =
        moshi.adapter(ActionFromTodoApiModel::class.java, emptySet(), "issue")

    @Volatile
    private var constructorRef: Constructor<TodoApiModel>? = null

    /**
     * The capacity 34 is the exact length of the result: 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TodoApiModel").append(')')
    }

    override fun fromJson(reader: JsonReader): TodoApiModel {
        var id: Long? = null
        var type: Int? = null
        var availableAt: Long? = null
        var dueAt: Long? = null
        var updatedAt: Long? = null
        var payloadUpdatedAt: Long? = null
        var site: Long? = null
        var users: List<String>? = null
        var inspection: InspectionFromTodoApiModel? = null
        var action: ActionFromTodoApiModel? = null
        // Starts with every bit set, and each optional key that is read clears its own bit (index
        // 2 clears bit 2 via 0xFFFFFFFB). Under Kotlin's default-argument convention, a bit still
        // set makes the constructor use that parameter's default, so a key present with JSON null
        // stays null. Example: only due_at present gives -1 and 0xFFFFFFF7 = -9.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id or type fails at once with a JsonDataException naming the key
                // and path.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> {
                    availableAt = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    dueAt = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    updatedAt = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    payloadUpdatedAt = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    site = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    users = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    inspection = nullableInspectionFromTodoApiModelAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    action = nullableActionFromTodoApiModelAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }

                -1 -> {
                    // selectName returns -1 for an unmatched key without consuming it, so both the
                    // name and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list ends with the int mask and the DefaultConstructorMarker; id and type
        // use primitive classes, matching the model's non-null parameters.
        val localConstructor: Constructor<TodoApiModel> =
            constructorRef ?: TodoApiModel::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                List::class.java,
                InspectionFromTodoApiModel::class.java,
                ActionFromTodoApiModel::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // An absent id or type throws here, only after the whole object has been consumed; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            availableAt,
            dueAt,
            updatedAt,
            payloadUpdatedAt,
            site,
            users,
            inspection,
            action,
            mask,
            /* DefaultConstructorMarker = */ null
        )
    }

    /**
     * Null optional values are written or dropped according to the writer's serializeNulls
     * setting; the issue key comes from the issue property, the same key fromJson stores into
     * action.
     */
    override fun toJson(writer: JsonWriter, value: TodoApiModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("available_at")
        nullableLongAdapter.toJson(writer, value.availableAt)
        writer.name("due_at")
        nullableLongAdapter.toJson(writer, value.dueAt)
        writer.name("updated_at")
        nullableLongAdapter.toJson(writer, value.updatedAt)
        writer.name("payload_updated_at")
        nullableLongAdapter.toJson(writer, value.payloadUpdatedAt)
        writer.name("site")
        nullableLongAdapter.toJson(writer, value.site)
        writer.name("users")
        nullableListOfStringAdapter.toJson(writer, value.users)
        writer.name("inspection")
        nullableInspectionFromTodoApiModelAdapter.toJson(writer, value.inspection)
        writer.name("issue")
        nullableActionFromTodoApiModelAdapter.toJson(writer, value.issue)
        writer.endObject()
    }
}
