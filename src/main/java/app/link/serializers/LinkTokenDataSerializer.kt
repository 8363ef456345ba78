/*
 * Reads and writes LinkTokenData through kotlinx.serialization as a structure of four elements.
 * urlData and stateData are handled by their own serializers, and state and baseUrl are plain
 * strings. The descriptor fixes element names and indices, childSerializers lists the matching
 * serializer for each index, and deserialize fills locals by index before building the object.
 * Serialization opens the structure, lets LinkTokenData write its own fields, then closes it.
 */
package app.link.serializers

import io.enode.link.model.LinkTokenData
import io.enode.link.model.LinkTokenStateData
import io.enode.link.model.LinkTokenUrlData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LinkTokenDataSerializer : GeneratedSerializer<LinkTokenData> {
    /**
     * Element order here must match childSerializers and the when-branches below. The second
     * argument, false, marks every element as required rather than optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.enode.link.model.LinkTokenData",
        this,
        4
    ).apply {
        addElement("urlData", false)
        addElement("stateData", false)
        addElement("state", false)
        addElement("baseUrl", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LinkTokenUrlDataSerializer,
            LinkTokenStateDataSerializer,
            StringSerializer,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): LinkTokenData {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read. When all four are read, the mask is binary
        // 1111, which is 15.
        var bitMask0 = 0
        var urlData: LinkTokenUrlData? = null
        var stateData: LinkTokenStateData? = null
        var state: String? = null
        var baseUrl: String? = null
        // Sequential mode applies when the format promises every element in descriptor order, so
        // all four are read without asking for indices.
        if (compositeDecoder.decodeSequentially()) {
            urlData = compositeDecoder.decodeSerializableElement(descriptor, 0, LinkTokenUrlDataSerializer, null)
            stateData = compositeDecoder.decodeSerializableElement(descriptor, 1, LinkTokenStateDataSerializer, null)
            state = compositeDecoder.decodeStringElement(descriptor, 2)
            baseUrl = compositeDecoder.decodeStringElement(descriptor, 3)
            bitMask0 = bitMask0 or ((1 shl 4) - 1)
        } else {
            while (true) {
                // Elements may arrive in any order. A repeated index overwrites the earlier value,
                // and nested objects receive the previous value as their old value.
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    // -1 signals that no more elements follow
                    -1 -> break
                    0 -> {
                        urlData = compositeDecoder.decodeSerializableElement(descriptor, 0, LinkTokenUrlDataSerializer, urlData)
                        bitMask0 = bitMask0 or (1 shl 0)
                    }
                    1 -> {
                        stateData = compositeDecoder.decodeSerializableElement(descriptor, 1, LinkTokenStateDataSerializer, stateData)
                        bitMask0 = bitMask0 or (1 shl 1)
                    }
                    2 -> {
                        state = compositeDecoder.decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or (1 shl 2)
                    }
                    3 -> {
                        baseUrl = compositeDecoder.decodeStringElement(descriptor, 3)
                        bitMask0 = bitMask0 or (1 shl 3)
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask goes into the constructor with the values, any of which may be null. The
        // trailing null fills the constructor's last parameter.
        return LinkTokenData(bitMask0, urlData, stateData, state, baseUrl, null)
    }

    override fun serialize(encoder: Encoder, value: LinkTokenData) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        LinkTokenData.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
