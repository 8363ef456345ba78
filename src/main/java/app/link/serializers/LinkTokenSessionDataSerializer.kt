/*
 * Reads and writes LinkTokenSessionData as a structure of two string elements, linkState and
 * apiBaseUrl, through kotlinx.serialization. Deserialize collects the strings and a bit mask of
 * which ones arrived, then hands both to the constructor. Serialize runs LinkTokenSessionData's
 * own field writer between beginStructure and endStructure.
 */
package app.link.serializers

import io.enode.link.model.LinkTokenSessionData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LinkTokenSessionDataSerializer : GeneratedSerializer<LinkTokenSessionData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.enode.link.model.LinkTokenSessionData",
        this,
        2
    ).apply {
        // true marks both elements as optional in the descriptor. A missing one leaves its local
        // null and its bit clear.
        addElement("linkState", true)
        addElement("apiBaseUrl", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): LinkTokenSessionData {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var linkState: String? = null
        var apiBaseUrl: String? = null
        if (compositeDecoder.decodeSequentially()) {
            linkState = compositeDecoder.decodeStringElement(descriptor, 0)
            apiBaseUrl = compositeDecoder.decodeStringElement(descriptor, 1)
            // (1 shl 2) - 1 = 3, binary 11. Both bits are set because sequential mode reads every
            // element.
            bitMask0 = bitMask0 or ((1 shl 2) - 1)
        } else {
            while (true) {
                // In the indexed path, input holding only apiBaseUrl yields index 1 and then -1.
                // That gives bitMask0 = 2, with linkState left null.
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    // -1 signals that no more elements follow
                    -1 -> break
                    0 -> {
                        linkState = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or (1 shl 0)
                    }
                    1 -> {
                        apiBaseUrl = compositeDecoder.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or (1 shl 1)
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // endStructure runs only after the loop ends, closing the structure opened above before
        // the result is built.
        compositeDecoder.endStructure(descriptor)
        return LinkTokenSessionData(bitMask0, linkState, apiBaseUrl, null)
    }

    override fun serialize(encoder: Encoder, value: LinkTokenSessionData) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        LinkTokenSessionData.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
