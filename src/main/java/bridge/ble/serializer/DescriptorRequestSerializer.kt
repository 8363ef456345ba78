/*
 * Serializes and deserializes a DescriptorRequest as four required strings: address, serviceUUID,
 * characteristicUUID and descriptorUUID, at indices 0 to 3. Those indices tie together the
 * descriptor, childSerializers, deserialize and serialize, so they must stay in step. Decoding
 * collects a bit per element in seen and throws unless all four bits are set. Encoding writes
 * every element in that same order.
 */
package bridge.ble.serializer

import io.enode.link.bridge.ble.model.request.DescriptorRequest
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
object DescriptorRequestSerializer : GeneratedSerializer<DescriptorRequest> {
    /**
     * All four elements are required, and their indices are the ones deserialize and serialize use
     * below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.enode.link.bridge.ble.model.request.DescriptorRequest",
        this,
        4
    ).apply {
        addElement("address", false)
        addElement("serviceUUID", false)
        addElement("characteristicUUID", false)
        addElement("descriptorUUID", false)
    }
    /**
     * A String serializer sits in each of the four slots, in element order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, stringSerializer, stringSerializer)
    }

    override fun deserialize(decoder: Decoder): DescriptorRequest {
        var address: String? = null
        var serviceUUID: String? = null
        var characteristicUUID: String? = null
        var descriptorUUID: String? = null
        // bit i is set once element i has been read
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // In sequential mode the four strings are read in declaration order, and seen becomes
            // 15, meaning all bits 0 to 3 are set.
            if (decodeSequentially()) {
                address = decodeStringElement(descriptor, 0)
                serviceUUID = decodeStringElement(descriptor, 1)
                characteristicUUID = decodeStringElement(descriptor, 2)
                descriptorUUID = decodeStringElement(descriptor, 3)
                seen = 15
            } else {
                // Non-sequential formats may present keys in any order. Each read sets its
                // element's bit, a duplicate key replaces the prior value, and any index outside 0
                // to 3 is rejected.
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
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
        }
        // Example: only address and descriptorUUID present gives seen = 1 or 8 = 9, and 9 and 15 =
        // 9, so serviceUUID and characteristicUUID are reported as missing. Passing this check
        // means all four variables hold strings.
        if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)
        return io.enode.link.bridge.ble.model.request.DescriptorRequest(
            address!!,
            serviceUUID!!,
            characteristicUUID!!,
            descriptorUUID!!
        )
    }

    /**
     * Every field is written on each call, because none is optional.
     */
    override fun serialize(encoder: Encoder, value: DescriptorRequest) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.address)
            encodeStringElement(descriptor, 1, value.serviceUUID)
            encodeStringElement(descriptor, 2, value.characteristicUUID)
            encodeStringElement(descriptor, 3, value.descriptorUUID)
        }
    }
}
