/*
 * Converts EditActionModel to and from a JSON object with the keys uuid, type, action,
 * visible_for_conductor and params, passing each value to an adapter taken from the supplied Moshi
 * instance. Reading walks the object once and records in a bit mask which optional keys appeared.
 * It then builds the model through Kotlin's default-argument constructor, which it looks up by
 * reflection once and caches. uuid and params are required on read, while the other three fall
 * back to the model's defaults when absent. Writing always emits all five keys.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.taltavel.androidnativeclient.syncronization.model.ActionApiInFormModel
import java.lang.reflect.Constructor

class EditActionModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditActionModel>() {

    /**
     * The key order here fixes the indices that selectName returns, and the when branches below
     * match on those indices.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uuid", "type", "action", "visible_for_conductor", "params")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "visible_for_conductor")

    private val actionApiInFormModelAdapter: JsonAdapter<ActionApiInFormModel> =
        moshi.adapter(ActionApiInFormModel::class.java, emptySet(), "params")

    @Volatile
    private var constructorRef: Constructor<EditActionModel>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter" + "(" + "EditActionModel" + ")"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): EditActionModel = reader.run {
        var uuid: String? = null
        var type: String? = null
        var action: String? = null
        // This starts as false, not null, because it is passed to a primitive boolean parameter;
        // when the key is absent, the mask makes the constructor ignore it.
        var visibleForConductor: Boolean? = false
        var params: ActionApiInFormModel? = null
        // A set bit tells the constructor to use that parameter's default, and reading a key
        // clears its bit: type clears bit 1, action bit 2 and visible_for_conductor bit 3. For
        // JSON holding only uuid, type and params, the mask ends as 0xfffffffd, so action and
        // visible_for_conductor take their defaults.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            // A null from any value adapter throws unexpectedNull instead of being stored, and a
            // repeated key overwrites the value read earlier.
            when (selectName(options)) {
                0 -> uuid = this@EditActionModelJsonAdapter.stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "uuid",
                    "uuid",
                    this
                )
                1 -> {
                    type = this@EditActionModelJsonAdapter.stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        this
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    action = this@EditActionModelJsonAdapter.stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "action",
                        "action",
                        this
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    visibleForConductor = this@EditActionModelJsonAdapter.booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "visible_for_conductor",
                        "visible_for_conductor",
                        this
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> params = this@EditActionModelJsonAdapter.actionApiInFormModelAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "params",
                    "params",
                    this
                )
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Fields absent from the JSON take the constructor's defaults, selected by the mask.
        val localConstructor: Constructor<EditActionModel> =
            this@EditActionModelJsonAdapter.constructorRef ?: EditActionModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                ActionApiInFormModel::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@EditActionModelJsonAdapter.constructorRef = it }
        // uuid and params have no mask bit, so a missing one is caught here with missingProperty;
        // the trailing null fills the marker parameter.
        return@run localConstructor.newInstance(
            uuid ?: throw Util.missingProperty("uuid", "uuid", this),
            type,
            action,
            visibleForConductor,
            params ?: throw Util.missingProperty("params", "params", this),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: EditActionModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when it holds a value that reading would have defaulted.
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("visible_for_conductor")
        booleanAdapter.toJson(writer, value.visible_for_conductor)
        writer.name("params")
        actionApiInFormModelAdapter.toJson(writer, value.params)
        writer.endObject()
    }
}
