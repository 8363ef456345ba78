/*
 * Reads and writes LinkTokenUrlData, a structure of two optional strings, linkUrl and redirectUri.
 * LinkTokenDataSerializer uses it for its urlData element. Decoding records each element read in a
 * bit mask that goes to the constructor with the values. Encoding lets LinkTokenUrlData write its
 * own fields inside an opened structure.
 */
package app.link.serializers

import io.enode.link.model.LinkTokenUrlData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LinkTokenUrlDataSerializer : GeneratedSerializer<LinkTokenUrlData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.enode.link.model.LinkTokenUrlData",
        this,
        2
    ).apply {
        // Both elements are marked optional, so either may be absent from the input; the matching
        // local then stays null.
        addElement("linkUrl", true)
        addElement("redirectUri", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): LinkTokenUrlData {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var linkUrl: String? = null
        var redirectUri: String? = null
        // When the format decodes sequentially, both strings are read in index order with no index
        // lookup.
        if (compositeDecoder.decodeSequentially()) {
            linkUrl = compositeDecoder.decodeStringElement(descriptor, 0)
            redirectUri = compositeDecoder.decodeStringElement(descriptor, 1)
            // The result is 3, binary 11: bit 0 stands for linkUrl and bit 1 for redirectUri.
            bitMask0 = bitMask0 or ((1 shl 2) - 1)
        } else {
            while (true) {
                // Any index other than -1, 0 or 1 throws UnknownFieldException. A repeated index
                // keeps only the last value.
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    // -1 signals that no more elements follow
                    -1 -> break
                    0 -> {
                        linkUrl = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or (1 shl 0)
                    }
                    1 -> {
                        redirectUri = compositeDecoder.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or (1 shl 1)
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return LinkTokenUrlData(bitMask0, linkUrl, redirectUri, null)
    }

    override fun serialize(encoder: Encoder, value: LinkTokenUrlData) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // write$Self receives the same descriptor, so it writes against the same element indices.
        LinkTokenUrlData.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
