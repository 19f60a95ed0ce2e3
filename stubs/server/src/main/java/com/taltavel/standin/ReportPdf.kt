/*
 * Renders an inspection's report PDF with PDFBox: a header block, then each node that store.walk
 * yields from the form, then the issues, saved to bytes; conditional sections that fail
 * conditionsMet are handed to walk as skip. Writer keeps one open content stream and a y cursor
 * running down an A4 page, starting a new page whenever the next line or image would cross the
 * bottom margin.
 */
package com.taltavel.standin

import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject

/** The report PDF of a stored inspection (v1/inspections/{id}.pdf), written from its data with PDFBox. */
object ReportPdf {
    private const val MARGIN = 50f

    fun render(store: StandInStore, inspection: M, org: Organization, timezone: String?): ByteArray {
        val zone = runCatching { ZoneId.of(timezone ?: "UTC") }.getOrDefault(ZoneId.of("UTC"))
        val dates = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(zone)
        // Values above 100,000,000,000 are read as milliseconds, so 1700000000000 and 1700000000
        // print the same minute.
        fun date(seconds: Long?) = seconds?.let { dates.format(Instant.ofEpochSecond(if (it > 100_000_000_000L) it / 1000 else it)) } ?: "-"
        val detail = store.inspectionDetail(inspection)
        PDDocument().use { doc ->
            val writer = Writer(doc)
            writer.line(inspection.str("checklist_title") ?: "Inspection", 18f, bold = true)
            inspection.str("checklist_description")?.takeIf { it.isNotBlank() }?.let { writer.line(it, 10f) }
            writer.gap()
            writer.line("Organization: ${org.title}", 11f)
            writer.line("Conducted by: ${detail.str("conducted_by") ?: "-"}", 11f)
            writer.line("Started: ${date(inspection.long("started_at"))}   Conducted: ${date(inspection.long("conducted_at"))}", 11f)
            writer.line("Site: ${store.siteTitle(org, inspection.long("site")) ?: "-"}", 11f)
            val max = detail.long("max_score") ?: 0
            if (max > 0) {
                writer.line("Score: ${detail.long("score")} / $max (${"%.0f".format(detail["percentage"] as Double)} %)", 11f, bold = true)
            }
            writer.gap()
            val form = inspection.map("form")
            store.walk(form, skip = { it.str("type") == "conditional_section" && !store.conditionsMet(it, form) }) { node, parents ->
                val indent = (parents.size - 1).coerceAtLeast(0) * 10f
                val title = node.str("title")?.takeIf { it.isNotBlank() }
                when (node.str("type")) {
                    "form" -> {}
                    "page" -> { writer.gap(); writer.line(title ?: "Page", 14f, bold = true, indent = indent) }
                    "section", "conditional_section" -> writer.line(title ?: "Section", 12f, bold = true, indent = indent)
                    "action" -> writer.line("Action: ${node.map("params")?.str("title") ?: title ?: ""}", 10f, indent = indent)
                    else -> {
                        if (node.str("response_type") == "instruction") {
                            writer.line(title ?: "", 10f, indent = indent)
                        } else {
                            writer.line(title ?: "Question", 10f, bold = true, indent = indent)
                            writer.line(store.answerText(node, form) ?: "Not answered", 10f, indent = indent + 10f)
                            node.str("notes")?.takeIf { it.isNotBlank() }?.let { writer.line("Note: $it", 9f, indent = indent + 10f) }
                            store.answerImageIds(node).forEach { id -> store.images[id]?.let { writer.image(it.bytes, indent + 10f) } }
                        }
                    }
                }
            }
            val issues = detail.list("issues").mapNotNull { it.asMap() }
            if (issues.isNotEmpty()) {
                writer.gap()
                writer.line("Issues", 14f, bold = true)
                issues.forEach { issue ->
                    writer.line(issue.str("title") ?: "", 10f, bold = true)
                    issue.str("description")?.takeIf { it.isNotBlank() }?.let { writer.line(it, 10f, indent = 10f) }
                }
            }
            writer.close()
            return ByteArrayOutputStream().also { doc.save(it) }.toByteArray()
        }
    }

    private class Writer(val doc: PDDocument) {
        val regular = PDType1Font(Standard14Fonts.FontName.HELVETICA)
        val bold = PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD)
        var stream: PDPageContentStream? = null
        var y = 0f
        val width = PDRectangle.A4.width - 2 * MARGIN

        fun newPage() {
            stream?.close()
            val page = PDPage(PDRectangle.A4)
            doc.addPage(page)
            stream = PDPageContentStream(doc, page)
            y = PDRectangle.A4.height - MARGIN
        }

        fun gap() { y -= 8f }

        /** Writes text wrapped to the page width, starting new pages as needed. */
        fun line(text: String, size: Float, bold: Boolean = false, indent: Float = 0f) {
            val font = if (bold) this.bold else regular
            // Newlines and tabs become spaces, and anything outside 32–126 and 160–255 becomes
            // '?', so showText gets only Latin-1 characters.
            val clean = text.map { c -> if (c == '\n' || c == '\t') ' ' else if (c.code in 32..126 || c.code in 160..255) c else '?' }.joinToString("")
            val lines = mutableListOf<String>()
            var current = ""
            for (word in clean.split(" ")) {
                val candidate = if (current.isEmpty()) word else "$current $word"
                if (current.isNotEmpty() && font.getStringWidth(candidate) / 1000 * size > width - indent) {
                    lines += current; current = word
                } else current = candidate
            }
            lines += current
            for (l in lines) {
                if (stream == null || y - size * 1.4f < MARGIN) newPage()
                y -= size * 1.4f
                stream!!.beginText()
                stream!!.setFont(font, size)
                stream!!.newLineAtOffset(MARGIN + indent, y)
                stream!!.showText(l)
                stream!!.endText()
            }
        }

        /** Draws a stored image (PNG, JPEG, ...) at most 120 points high; images PDFBox cannot read are left out. */
        fun image(bytes: ByteArray, indent: Float) {
            val image = runCatching { PDImageXObject.createFromByteArray(doc, bytes, "image") }.getOrNull() ?: return
            val scale = minOf(120f / image.height, (width - indent) / image.width, 1f)
            val w = image.width * scale
            val h = image.height * scale
            if (stream == null || y - h - 4f < MARGIN) newPage()
            y -= h + 4f
            stream!!.drawImage(image, MARGIN + indent, y, w, h)
        }

        fun close() {
            if (stream == null) newPage()
            stream?.close()
        }
    }
}
