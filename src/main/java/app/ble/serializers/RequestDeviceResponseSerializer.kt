/*
 * Converts RequestDeviceResponse to and from a structure of two string elements, "address" at
 * index 0 and "name" at index 1. Decoding gathers both values and a bit mask of the elements read,
 * then passes them to the four-argument constructor. Encoding delegates the element writes to
 * RequestDeviceResponse.write$Self inside one structure.
 */
package app.ble.serializers

import serialization.UnknownFieldException

import io.enode.link.bridge.ble.model.response.RequestDeviceResponse

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Suppress("DuplicatedCode")
object RequestDeviceResponseSerializer : GeneratedSerializer<RequestDeviceResponse> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.enode.link.bridge.ble.model.response.RequestDeviceResponse", RequestDeviceResponseSerializer, 2).apply {
            addElement("address", false)
            // Both elements are flagged as not optional.
            addElement("name", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): RequestDeviceResponse {
        val desc = descriptor
        val compositeDecoder = decoder.beginStructure(desc)

        var address: String? = null
        var name: String? = null
        // Bit value 1 marks address and 2 marks name, so reading both gives 3 and reading only
        // name gives 2. The constructor receives the mask together with values that stay null when
        // absent.
        var declCounter = 0

        // When the decoder reports sequential decoding, elements are read in declared order
        // without asking for indices.
        if (compositeDecoder.decodeSequentially()) {
            address = compositeDecoder.decodeStringElement(desc, 0)
            declCounter = declCounter or 1
            name = compositeDecoder.decodeStringElement(desc, 1)
            declCounter = declCounter or 2
        } else {
            // Otherwise indices arrive in any order until DECODE_DONE, and an index above 1 raises
            // UnknownFieldException.
            loop@ while (true) {
                when (val index = compositeDecoder.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        address = compositeDecoder.decodeStringElement(desc, 0)
                        declCounter = declCounter or 1
                    }
                    1 -> {
                        name = compositeDecoder.decodeStringElement(desc, 1)
                        declCounter = declCounter or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(desc)

        return RequestDeviceResponse(declCounter, address, name, null)
    }

    override fun serialize(encoder: Encoder, obj: RequestDeviceResponse) {
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        RequestDeviceResponse.`write$Self`(obj, compositeEncoder, desc)
        compositeEncoder.endStructure(desc)
    }
}
