/*
 * Reads and writes UserApiModel as a Moshi JSON adapter, using snake_case keys for several fields.
 * fromJson matches each key to an index in options and keeps the value in a nullable local. After
 * the object closes, it builds the model and throws if a required field is missing. A required
 * field given an explicit JSON null throws as soon as it is read. toJson writes all eleven keys in
 * a fixed order and passes nullable values to their nullable adapters.
 */
package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taltavel.androidnativeclient.inspection.ArrayToMap

class  UserApiModelJsonAdapter(moshi: Moshi) : 
    JsonAdapter<UserApiModel>() {
    
    /**
     * The position of each name here is the index that selectName returns, and the when in
     * fromJson relies on it (0 = id through 10 = analytics). Reordering this list without changing
     * those branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name", "email", "locale", "on_duty", "phone_number", "organization_id",
        "permissions", "sites", "subscription", "analytics")

    
    /**
     * The primitive long adapter is shared by id and organizationId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    
    /**
     * This one non-null string adapter is shared by name, email and locale.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "onDuty")

    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "phoneNumber")

    
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "permissions")

    
    @ArrayToMap
    private val nullableMapOfLongStringAtArrayToMapAdapter: JsonAdapter<Map<Long, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, Long::class.javaObjectType,
        String::class.java), Types.getFieldJsonQualifierAnnotations(javaClass,
        "nullableMapOfLongStringAtArrayToMapAdapter"), "sites")

    
    private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> =
        moshi.adapter(Subscription::class.java, emptySet(), "subscription")

    
    private val nullableAnalyticsAdapter: JsonAdapter<Analytics?> =
        moshi.adapter(Analytics::class.java, emptySet(), "analytics")

    /**
     * The capacity 34 is exactly the length of "GeneratedJsonAdapter(UserApiModel)".
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("UserApiModel").append(')') }

    override fun fromJson(reader: JsonReader): UserApiModel {
        // Every local starts as null, so once the loop ends a required field that is still null
        // means its key never appeared.
        var id: Long? = null
        var name: String? = null
        var email: String? = null
        var locale: String? = null
        var onDuty: Int? = null
        var phoneNumber: String? = null
        var organizationId: Long? = null
        var permissions: List<String>? = null
        var sites: Map<Long, String>? = null
        var subscription: Subscription? = null
        var analytics: Analytics? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last one wins. For example,
                // "on_duty": null fails here with an error naming both onDuty and on_duty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                3 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale",
                    "locale", reader)
                4 -> onDuty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onDuty",
                    "on_duty", reader)
                // Optional fields accept either an explicit null or a missing key.
                5 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                6 -> organizationId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("organizationId", "organization_id", reader)
                7 -> permissions = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("permissions", "permissions", reader)
                8 -> sites = nullableMapOfLongStringAtArrayToMapAdapter.fromJson(reader)
                9 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
                10 -> analytics = nullableAnalyticsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any required key absent from the object throws missingProperty here.
        return UserApiModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
            onDuty = onDuty ?: throw Util.missingProperty("onDuty", "on_duty", reader),
            phoneNumber = phoneNumber,
            organizationId = organizationId ?: throw Util.missingProperty("organizationId",
                    "organization_id", reader),
            permissions = permissions ?: throw Util.missingProperty("permissions", "permissions",
                    reader),
            sites = sites,
            subscription = subscription,
            analytics = analytics
        )
    }

    override fun toJson(writer: JsonWriter, value: UserApiModel?) {
        // A null model is rejected; callers wrap the adapter with nullSafe() to write a null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null, and the nullable adapters write the
        // null value itself.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("on_duty")
        intAdapter.toJson(writer, value.onDuty)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("organization_id")
        longAdapter.toJson(writer, value.organizationId)
        writer.name("permissions")
        listOfStringAdapter.toJson(writer, value.permissions)
        writer.name("sites")
        nullableMapOfLongStringAtArrayToMapAdapter.toJson(writer, value.sites)
        writer.name("subscription")
        nullableSubscriptionAdapter.toJson(writer, value.subscription)
        writer.name("analytics")
        nullableAnalyticsAdapter.toJson(writer, value.analytics)
        writer.endObject()
    }
}
