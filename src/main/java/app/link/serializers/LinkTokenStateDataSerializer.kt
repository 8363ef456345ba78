/*
 * Reads and writes LinkTokenStateData, the userId, clientId and token triple, as a three-string
 * structure. LinkStateParser.serializer() returns this object, and LinkTokenDataSerializer uses it
 * for its stateData element. Deserialize takes either a sequential pass or an indexed loop and
 * tracks which strings were seen in a bit mask, which it passes with them to the constructor.
 * Serialize brackets LinkTokenStateData's own writer with beginStructure and endStructure.
 */
package app.link.serializers

import io.enode.link.model.LinkTokenStateData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LinkTokenStateDataSerializer : GeneratedSerializer<LinkTokenStateData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.enode.link.model.LinkTokenStateData",
        this,
        3
    ).apply {
        // All three elements are optional. An empty structure therefore leaves all three locals
        // null and bitMask0 at 0.
        addElement("userId", true)
        addElement("clientId", true)
        addElement("token", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Provides one StringSerializer per element, in the same index order as the descriptor.
        return arrayOf(StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): LinkTokenStateData {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var userId: String? = null
        var clientId: String? = null
        var token: String? = null
        if (compositeDecoder.decodeSequentially()) {
            userId = compositeDecoder.decodeStringElement(descriptor, 0)
            clientId = compositeDecoder.decodeStringElement(descriptor, 1)
            token = compositeDecoder.decodeStringElement(descriptor, 2)
            // (1 shl 3) - 1 = 7, binary 111, marking userId, clientId and token as all present.
            bitMask0 = bitMask0 or ((1 shl 3) - 1)
        } else {
            while (true) {
                // For example, input giving token and then userId yields indices 2, 0, -1. That
                // produces bitMask0 = 4 or 1 = 5, with clientId left null.
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    // -1 signals that no more elements follow
                    -1 -> break
                    0 -> {
                        userId = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or (1 shl 0)
                    }
                    1 -> {
                        clientId = compositeDecoder.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or (1 shl 1)
                    }
                    2 -> {
                        token = compositeDecoder.decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or (1 shl 2)
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // Closing the structure must come after the last element is read, on both paths.
        compositeDecoder.endStructure(descriptor)
        return LinkTokenStateData(bitMask0, userId, clientId, token, null)
    }

    override fun serialize(encoder: Encoder, value: LinkTokenStateData) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        LinkTokenStateData.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
