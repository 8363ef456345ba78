/*
 * Encodes and decodes a DescriptorWriteRequest as five required strings: address, serviceUUID,
 * characteristicUUID, descriptorUUID and hex, at indices 0 to 4. The descriptor defines that
 * order, and childSerializers, deserialize and serialize index into it the same way. Deserialize
 * marks each element in a five-bit mask, and it constructs the request only when the mask equals
 * 31. Serialize always emits all five strings.
 */
package bridge.ble.serializer

import io.enode.link.bridge.ble.model.request.DescriptorWriteRequest
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Generated serializer
 */

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DescriptorWriteRequestSerializer : GeneratedSerializer<DescriptorWriteRequest> {
    /**
     * The descriptor declares five elements, none optional, so a missing one on input is an error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.enode.link.bridge.ble.model.request.DescriptorWriteRequest",
        this,
        5
    ).apply {
        addElement("address", false)
        addElement("serviceUUID", false)
        addElement("characteristicUUID", false)
        addElement("descriptorUUID", false)
        addElement("hex", false)
    }
    /**
     * Slot i holds the serializer for element i, and all five are String serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): DescriptorWriteRequest {
        var address: String? = null
        var serviceUUID: String? = null
        var characteristicUUID: String? = null
        var descriptorUUID: String? = null
        var hex: String? = null
        // bit i is set once element i has been read
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // For formats that deliver elements in order, the five strings are read directly and
            // seen is set to 31 (0b11111).
            if (decodeSequentially()) {
                address = decodeStringElement(descriptor, 0)
                serviceUUID = decodeStringElement(descriptor, 1)
                characteristicUUID = decodeStringElement(descriptor, 2)
                descriptorUUID = decodeStringElement(descriptor, 3)
                hex = decodeStringElement(descriptor, 4)
                seen = 31
            } else {
                // In the general path the format supplies indices in any order until DECODE_DONE.
                // Later duplicates overwrite earlier values, and indices above 4 throw
                // SerializationException.
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            address = decodeStringElement(descriptor, index)
                            seen = seen or 1
                        }
                        1 -> {
                            serviceUUID = decodeStringElement(descriptor, index)
                            seen = seen or 2
                        }
                        2 -> {
                            characteristicUUID = decodeStringElement(descriptor, index)
                            seen = seen or 4
                        }
                        3 -> {
                            descriptorUUID = decodeStringElement(descriptor, index)
                            seen = seen or 8
                        }
                        4 -> {
                            hex = decodeStringElement(descriptor, index)
                            // 0x10 is 16, bit 4, so the five bits together sum to 31.
                            seen = seen or 0x10
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
        }
        // Example: every field except hex present gives seen = 1 or 2 or 4 or 8 = 15, and 15 and
        // 31 = 15, so hex is reported missing. With all 31 bits set, each variable has been
        // assigned, so the !! operators below hold.
        if ((seen and 31) != 31) throwMissingFieldException(seen, 31, descriptor)
        return io.enode.link.bridge.ble.model.request.DescriptorWriteRequest(
            address!!,
            serviceUUID!!,
            characteristicUUID!!,
            descriptorUUID!!,
            hex!!
        )
    }

    /**
     * Writes all five elements, in the index order deserialize reads them.
     */
    override fun serialize(encoder: Encoder, value: DescriptorWriteRequest) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.address)
            encodeStringElement(descriptor, 1, value.serviceUUID)
            encodeStringElement(descriptor, 2, value.characteristicUUID)
            encodeStringElement(descriptor, 3, value.descriptorUUID)
            encodeStringElement(descriptor, 4, value.hex)
        }
    }
}
