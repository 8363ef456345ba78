/*
 * Outgoing body whose text is encoded once, at construction, with the content type's charset or
 * UTF-8 when none is given; the length and the bytes both reuse that array.
 */
package http.content

import charsets.encodeToBytes
import http.ContentType
import http.util.charset

public class TextContent(public val text: String, override val contentType: ContentType) :
    OutgoingContent() {

    private val bytes: ByteArray

    init {
        val charset = this.contentType.charset() ?: Charsets.UTF_8
        // UTF-8 takes the direct path because Kotlin's toByteArray encodes as UTF-8 by default.
        this.bytes = if (charset == Charsets.UTF_8) text.toByteArray() else {
            val encoder = charset.newEncoder()
            encoder.encodeToBytes(text, text.length)
        }
    }

    override val contentLength
        get() = bytes.size.toLong()

    override fun bytes(): ByteArray = bytes
    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""
}
