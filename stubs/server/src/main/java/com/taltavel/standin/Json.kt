package com.taltavel.standin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/** An untyped JSON object as the stand-in keeps it. */
typealias M = MutableMap<String, Any?>

/**
 * Untyped JSON for the stand-in server: objects are maps, arrays lists; whole numbers are read as
 * Long (Moshi reads every number as Double), and "@now", "@now-3d", "@now+2h", "@now+30m",
 * "@now-10s" strings in the data file become epoch seconds relative to the time the data is loaded.
 */
object Json {
    private val adapter: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java)
    private val relative = Regex("^@now(?:([+-])(\\d+)([smhd]))?$")

    fun parse(text: String, now: Long? = null): Any? =
        if (text.isBlank()) null else normalize(adapter.fromJson(text), now)

    fun write(value: Any?): String = if (value == null) "null" else adapter.toJson(value)

    @Suppress("UNCHECKED_CAST")
    fun normalize(value: Any?, now: Long? = null): Any? = when (value) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { out ->
            value.forEach { (k, v) -> out[k.toString()] = normalize(v, now) }
        }
        is List<*> -> value.mapTo(ArrayList()) { normalize(it, now) }
        is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 9.0E15) value.toLong() else value
        is Float -> normalize(value.toDouble(), now)
        is Int -> value.toLong()
        is String -> if (now != null) relative.find(value)?.let { m ->
            if (m.groupValues[1].isEmpty()) now else {
                val unit = when (m.groupValues[3]) { "s" -> 1L; "m" -> 60L; "h" -> 3600L; else -> 86400L }
                val amount = m.groupValues[2].toLong() * unit
                if (m.groupValues[1] == "+") now + amount else now - amount
            }
        } ?: value else value
        else -> value
    }

    /** A deep copy, so stored objects never share parts with what is served or received. */
    fun copy(value: Any?): Any? = normalize(value)
}

@Suppress("UNCHECKED_CAST")
fun Any?.asMap(): M? = this as? M

@Suppress("UNCHECKED_CAST")
fun Any?.asList(): MutableList<Any?>? = this as? MutableList<Any?>

fun Any?.asLong(): Long? = when (this) {
    is Number -> this.toLong()
    is String -> this.trim().toLongOrNull() ?: this.trim().toDoubleOrNull()?.toLong()
    else -> null
}

fun M.long(key: String): Long? = this[key].asLong()
fun M.str(key: String): String? = this[key]?.let { if (it is String) it else it.toString() }
fun M.map(key: String): M? = this[key].asMap()
fun M.list(key: String): MutableList<Any?> = this[key].asList() ?: mutableListOf()

fun obj(vararg pairs: Pair<String, Any?>): M = linkedMapOf(*pairs)
