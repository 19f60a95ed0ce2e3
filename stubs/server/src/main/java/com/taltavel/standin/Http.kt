package com.taltavel.standin

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/** One request as the stand-in's handlers see it. */
class Request(val exchange: HttpExchange, val method: String, val path: String, val body: ByteArray) {
    val query: Map<String, String> = parseQuery(exchange.requestURI.rawQuery)

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /**
     * A header counts only if it starts with "Bearer " in any case; the rest after those seven
     * characters is trimmed, and a blank token gives null.
     */
    val bearer: String?
        get() = header("Authorization")?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
            ?.substring(7)?.trim()?.takeIf { it.isNotEmpty() }

    fun json(): M = Json.parse(String(body, StandardCharsets.UTF_8)).asMap() ?: linkedMapOf()

    /** The parts of a multipart/form-data body by name. */
    fun parts(): Map<String, Part> {
        val type = header("Content-Type") ?: throw HttpError(415, "multipart/form-data expected")
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(type)?.groupValues?.get(1)
            ?: throw HttpError(415, "multipart/form-data expected")
        return Multipart.parse(body, boundary).associateBy { it.name }
    }

    fun queryLong(name: String): Long? = query[name]?.takeIf { it.isNotBlank() }?.toLongOrNull()
    fun queryList(name: String): List<String> =
        query[name]?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    companion object {
        fun parseQuery(raw: String?): Map<String, String> {
            if (raw.isNullOrEmpty()) return emptyMap()
            return raw.split("&").filter { it.isNotEmpty() }.associate { pair ->
                val i = pair.indexOf('=')
                val k = if (i < 0) pair else pair.substring(0, i)
                val v = if (i < 0) "" else pair.substring(i + 1)
                URLDecoder.decode(k, StandardCharsets.UTF_8) to URLDecoder.decode(v, StandardCharsets.UTF_8)
            }
        }
    }
}

/** What a handler answers: a status, a content type and the bytes. */
class Reply(val status: Int, val contentType: String?, val body: ByteArray) {
    companion object {
        fun json(value: Any?, status: Int = 200) =
            Reply(status, "application/json; charset=utf-8", Json.write(value).toByteArray(StandardCharsets.UTF_8))
        fun empty(status: Int = 204) = Reply(status, null, ByteArray(0))
        fun bytes(bytes: ByteArray, contentType: String) = Reply(200, contentType, bytes)
    }
}

/** Ends a handler with an HTTP error status and a JSON message (and validation errors for 422). */
class HttpError(val status: Int, message: String, val errors: Map<String, List<String>>? = null) :
    RuntimeException(message)

class Part(val name: String, val filename: String?, val contentType: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, StandardCharsets.UTF_8)
}

object Multipart {
    fun parse(body: ByteArray, boundary: String): List<Part> {
        val delimiter = "--$boundary".toByteArray(StandardCharsets.ISO_8859_1)
        val parts = mutableListOf<Part>()
        var start = indexOf(body, delimiter, 0)
        while (start >= 0) {
            var from = start + delimiter.size
            if (from + 1 < body.size && body[from] == '-'.code.toByte() && body[from + 1] == '-'.code.toByte()) break
            if (from + 1 < body.size && body[from] == '\r'.code.toByte()) from += 2
            val next = indexOf(body, delimiter, from)
            if (next < 0) break
            var end = next
            if (end >= 2 && body[end - 2] == '\r'.code.toByte() && body[end - 1] == '\n'.code.toByte()) end -= 2
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), from)
            if (headerEnd in from until end) {
                val headers = String(body, from, headerEnd - from, StandardCharsets.UTF_8).split("\r\n")
                val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
                val name = Regex("[; ]name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
                val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val type = headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(":")?.trim()
                parts += Part(name, filename, type, body.copyOfRange(headerEnd + 4, end))
            }
            start = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        var i = from
        outer@ while (i <= data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) { i++; continue@outer }
            return i
        }
        return -1
    }
}
