/*
 * Converts Item to and from JSON with Moshi, reading and writing the thirty keys listed in
 * options. fromJson walks the object once and stores each recognised value in a local. It also
 * clears that value's constructor-parameter bit in one of two masks, then calls Item's defaulting
 * constructor, found by reflection and cached in constructorRef, so absent keys fall back to
 * Item's defaults. toJson writes the same keys in the same order from the Item's properties.
 * Nested items, params, conditions and photos go to adapters obtained from the Moshi instance
 * passed in.
 */
package com.taltavel.androidnativeclient.inspection.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.inspection.Test
import com.taltavel.androidnativeclient.model.ImageApiModel
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [Item]
 */
@Suppress("DEPRECATION", "unused")
class ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {

    @Volatile
    private var constructorRef: Constructor<Item>? = null

    /** Options for parsing keys from JSON */
    private val options = JsonReader.Options.of(
        "uuid", "type", "title", "response_type", "required", "weight", "items", "params", "repeat",
        "repeats", "repeated", "check_conditions_for", "action", "visible_for_conductor",
        "notes_allowed", "photos_allowed", "issues_allowed", "image_id", "allConditionsMet",
        "conditions", "responded", "negative", "response", "categories", "photos", "notes",
        "max_score", "score", "percentage", "originalUuid"
    )

    /** JsonAdapters to be used based on the different types used in [Item] */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "uuid")
    /**
     * The third argument only names the property in Moshi's error messages. This one nullable
     * String adapter serves title, response_type, repeats, action, image_id and notes.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")
    /**
     * javaObjectType asks for the boxed java.lang.Boolean, so a JSON null reads as null instead of
     * failing as it would for a primitive.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "required")
    private val nullableFloatAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "weight")
    /**
     * Children under "items" are read with whatever adapter Moshi holds for Item, which repeats
     * for each deeper level.
     */
    private val nullableListOfItemAdapter = moshi.adapter<List<Item?>?>(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(), "items")
    /**
     * The Params adapter is requested with the JsonQualifier annotations found on this very field,
     * so Moshi picks an adapter registered for that qualifier rather than the plain Params one.
     */
    @field:Test
    private val nullableParamsAtTestAdapter = moshi.adapter<Params?>(Params::class.java, Types.getFieldJsonQualifierAnnotations(javaClass, "nullableParamsAtTestAdapter"), "params")
    private val nullableListOfStringAdapter = moshi.adapter<List<String?>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "checkConditionsFor")
    private val nullableListOfConditionAdapter = moshi.adapter<List<Condition?>?>(Types.newParameterizedType(List::class.java, Condition::class.java), emptySet(), "conditions")
    /**
     * Moshi's adapter for Any yields maps, lists, strings, Doubles for every number, Booleans or
     * null, so a numeric response comes back as a Double.
     */
    private val nullableAnyAdapter = moshi.adapter<Any?>(Any::class.java, emptySet(), "response")
    private val listOfAnyAdapter = moshi.adapter<List<Any?>?>(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "categories")
    private val nullableListOfImageApiModelAdapter = moshi.adapter<List<ImageApiModel?>?>(Types.newParameterizedType(List::class.java, ImageApiModel::class.java), emptySet(), "photos")
    /**
     * One boxed Int adapter is shared by max_score and score, while percentage reuses the Float
     * adapter.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "max_score")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Item)"
    }

    /**
     * Returns a new Item per JSON object. An explicit JSON null for uuid, type, categories or
     * originalUuid throws a JsonDataException naming the key, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): Item {
        // Each mask starts with all 32 bits set, meaning every parameter takes its default, and
        // reading a key clears its parameter's bit. constructorMask covers parameters 0 to 31 and
        // constructorMask1 covers 32 to 63.
        var constructorMask = -1
        var constructorMask1 = -1
        reader.beginObject()
        // These locals start null whatever the JSON holds. A value left null is replaced by Item's
        // default only while its mask bit stays set.
        var uuid: String? = null
        var type: String? = null
        var title: String? = null
        var response_type: String? = null
        var required: Boolean? = null
        var weight: Float? = null
        var items: List<Item?>? = null
        var params: Params? = null
        var repeat: Boolean? = null
        var repeats: String? = null
        var repeated: Boolean? = null
        var checkConditionsFor: List<String?>? = null
        var automaticAction: String? = null
        var visibleForConductor: Boolean? = null
        var notesAllowed: Boolean? = null
        var photoAllowed: Boolean? = null
        var issuesAllowed: Boolean? = null
        var imageInsideQueryId: String? = null
        var allConditionsMet: Boolean? = null
        var conditions: List<Condition?>? = null
        var responded: Boolean? = null
        var negative: Boolean? = null
        var response: Any? = null
        var categories: List<Any?>? = null
        var photos: List<ImageApiModel?>? = null
        var notes: String? = null
        var max_score: Int? = null
        var score: Int? = null
        var percentage: Float? = null
        var originalUuid: String? = null

        /** Read through each key and set the value of the Item object for the specific key */
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // name. Each branch number must match its key's position in options.
            when (reader.selectName(options)) {
                0 -> {
                    // The non-null String adapter makes an explicit null throw. A missing uuid key
                    // leaves bit 0 set instead.
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                    // For keys 0 to 25 the key index equals the constructor parameter index, so
                    // key 0 clears bit 0 and key 7 (params) clears bit 7.
                    constructorMask = constructorMask and 0b11111111_11111111_11111111_11111110.toInt()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    constructorMask = constructorMask and 0b11111111_11111111_11111111_11111101.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111111_11111111_11111011.toInt()
                }
                3 -> {
                    response_type = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111111_11111111_11110111.toInt()
                }
                4 -> {
                    required = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111111_11111111_11101111.toInt()
                }
                5 -> {
                    weight = nullableFloatAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111111_11111111_11011111.toInt()
                }
                6 -> {
                    items = nullableListOfItemAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111111_11111111_10111111.toInt()
                }
                7 -> {
                    params = nullableParamsAtTestAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111111_11111111_01111111.toInt()
                }
                8 -> {
                    repeat = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111111_11111110_11111111.toInt()
                }
                9 -> {
                    repeats = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111111_11111101_11111111.toInt()
                }
                10 -> {
                    repeated = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111111_11111011_11111111.toInt()
                }
                // Here check_conditions_for arrives as a JSON array of strings, unlike the
                // comma-joined text ItemEntity keeps for it.
                11 -> {
                    checkConditionsFor = nullableListOfStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111111_11110111_11111111.toInt()
                }
                // The JSON key is "action" but the value fills automaticAction, parameter 12.
                12 -> {
                    automaticAction = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111111_11101111_11111111.toInt()
                }
                13 -> {
                    visibleForConductor = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111111_11011111_11111111.toInt()
                }
                14 -> {
                    notesAllowed = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111111_10111111_11111111.toInt()
                }
                // photos_allowed is read into photoAllowed and passed as parameter 15, and toJson
                // reads it back from photosAllowed.
                15 -> {
                    photoAllowed = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111111_01111111_11111111.toInt()
                }
                16 -> {
                    issuesAllowed = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111110_11111111_11111111.toInt()
                }
                // image_id fills imageInsideQueryId, parameter 17.
                17 -> {
                    imageInsideQueryId = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111101_11111111_11111111.toInt()
                }
                18 -> {
                    allConditionsMet = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11111011_11111111_11111111.toInt()
                }
                19 -> {
                    conditions = nullableListOfConditionAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11110111_11111111_11111111.toInt()
                }
                20 -> {
                    responded = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11101111_11111111_11111111.toInt()
                }
                21 -> {
                    negative = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_11011111_11111111_11111111.toInt()
                }
                22 -> {
                    response = nullableAnyAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111111_10111111_11111111_11111111.toInt()
                }
                23 -> {
                    // categories is the only list whose read value may not be null. A JSON null
                    // throws, while a missing key keeps bit 23 set.
                    categories = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories", reader)
                    constructorMask = constructorMask and 0b11111111_01111111_11111111_11111111.toInt()
                }
                24 -> {
                    photos = nullableListOfImageApiModelAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111110_11111111_11111111_11111111.toInt()
                }
                // notes is parameter 25, the last one read into constructorMask. Parameters 26 to
                // 32 have no JSON key, so their bits are never cleared.
                25 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b11111101_11111111_11111111_11111111.toInt()
                }
                26 -> {
                    // max_score is parameter 33, past the first 32, so it clears bit 1 (33 minus
                    // 32) of constructorMask1. score and percentage follow as bits 2 and 3.
                    max_score = nullableIntAdapter.fromJson(reader)
                    constructorMask1 = constructorMask1 and 0b11111111_11111111_11111111_11111101.toInt()
                }
                27 -> {
                    score = nullableIntAdapter.fromJson(reader)
                    constructorMask1 = constructorMask1 and 0b11111111_11111111_11111111_11111011.toInt()
                }
                28 -> {
                    percentage = nullableFloatAdapter.fromJson(reader)
                    constructorMask1 = constructorMask1 and 0b11111111_11111111_11111111_11110111.toInt()
                }
                29 -> {
                    // originalUuid is parameter 38 and so clears bit 6 of constructorMask1. Like
                    // uuid, an explicit null for it throws.
                    originalUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalUuid", "originalUuid", reader)
                    constructorMask1 = constructorMask1 and 0b11111111_11111111_11111111_10111111.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects and arrays included, so the
                    // loop resumes at the next key. A reader set to fail on unknown names throws
                    // in skipName instead.
                    reader.skipValue()
                }
            }
        }
        // endObject checks that the object closes here. The constructor lookup below then runs
        // only while constructorRef is still null.
        reader.endObject()
        /** Invoke the constructor via reflection so that defaults apply to missing parameters */
        val localConstructor: Constructor<Item> = this.constructorRef ?:
                Item::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Float::class.javaObjectType, List::class.java,
                    Params::class.java, Boolean::class.javaObjectType, String::class.java,
                    Boolean::class.javaObjectType, List::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Any::class.java, List::class.java, List::class.java, String::class.java,
                    List::class.java, String::class.java, FilledResponseModel::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Long::class.javaObjectType, ActionModel::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Float::class.javaObjectType, String::class.java,
                    List::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        // Arguments follow declaration order: the 41 Item parameters, then the two masks, then
        // null for the DefaultConstructorMarker. The literal null, 0 and false values fill
        // parameters 26 to 32, 36, 37, 39 and 40, whose bits stay set, so Item's declared defaults
        // take their place. For JSON {"uuid":"a","type":"b"} only bits 0 and 1 of constructorMask
        // are cleared, and every other parameter keeps its default.
        return localConstructor.newInstance(
            uuid, type, title, response_type, required, weight, items, params, repeat, repeats, repeated,
            checkConditionsFor, automaticAction, visibleForConductor, notesAllowed, photoAllowed, issuesAllowed,
            imageInsideQueryId, allConditionsMet, conditions, responded, negative, response, categories, photos,
            notes, null, null, null, 0, 0, null, null, max_score, score, percentage, null, null, originalUuid,
            false, 0, constructorMask, constructorMask1, null)
    }

    override fun toJson(writer: JsonWriter, value: Item?) {
        // Rejects a null Item instead of writing JSON null, so nullable Items need the nullSafe
        // wrapper.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in options order. Item properties with no key, such as those given only
        // literal values in fromJson, are not written and so don't come back on a round trip.
        writer.beginObject()
        writer.name("uuid")
        // uuid and type use the non-null adapter. Nulls from the other adapters appear as JSON
        // null only when the writer serializes nulls, and otherwise the key is dropped.
        stringAdapter.toJson(writer, value.uuid)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("response_type")
        nullableStringAdapter.toJson(writer, value.responseType)
        writer.name("required")
        nullableBooleanAdapter.toJson(writer, value.required)
        writer.name("weight")
        nullableFloatAdapter.toJson(writer, value.weight)
        writer.name("items")
        nullableListOfItemAdapter.toJson(writer, value.items)
        writer.name("params")
        nullableParamsAtTestAdapter.toJson(writer, value.params)
        writer.name("repeat")
        nullableBooleanAdapter.toJson(writer, value.repeat)
        writer.name("repeats")
        nullableStringAdapter.toJson(writer, value.repeats)
        writer.name("repeated")
        nullableBooleanAdapter.toJson(writer, value.repeated)
        writer.name("check_conditions_for")
        nullableListOfStringAdapter.toJson(writer, value.checkConditionsFor)
        writer.name("action")
        // automaticAction goes out under "action", the key that read branch 12 maps back to it.
        nullableStringAdapter.toJson(writer, value.automaticAction)
        writer.name("visible_for_conductor")
        nullableBooleanAdapter.toJson(writer, value.visibleForConductor)
        writer.name("notes_allowed")
        nullableBooleanAdapter.toJson(writer, value.notesAllowed)
        writer.name("photos_allowed")
        // photosAllowed goes out as photos_allowed, which fromJson reads into parameter 15.
        nullableBooleanAdapter.toJson(writer, value.photosAllowed)
        writer.name("issues_allowed")
        nullableBooleanAdapter.toJson(writer, value.issuesAllowed)
        writer.name("image_id")
        nullableStringAdapter.toJson(writer, value.imageInsideQueryId)
        writer.name("allConditionsMet")
        nullableBooleanAdapter.toJson(writer, value.allConditionsMet)
        writer.name("conditions")
        nullableListOfConditionAdapter.toJson(writer, value.conditions)
        writer.name("responded")
        nullableBooleanAdapter.toJson(writer, value.responded)
        writer.name("negative")
        nullableBooleanAdapter.toJson(writer, value.negative)
        writer.name("response")
        nullableAnyAdapter.toJson(writer, value.response)
        writer.name("categories")
        // categories is written with the same adapter that fromJson requires to produce a non-null
        // list.
        listOfAnyAdapter.toJson(writer, value.categories)
        writer.name("photos")
        nullableListOfImageApiModelAdapter.toJson(writer, value.photos)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.name("max_score")
        nullableIntAdapter.toJson(writer, value.max_score)
        writer.name("score")
        nullableIntAdapter.toJson(writer, value.score)
        writer.name("percentage")
        nullableFloatAdapter.toJson(writer, value.percentage)
        writer.name("originalUuid")
        // originalUuid is written last with the non-null adapter, mirroring the read side, which
        // rejects a JSON null for it.
        stringAdapter.toJson(writer, value.originalUuid)
        writer.endObject()
    }
}
