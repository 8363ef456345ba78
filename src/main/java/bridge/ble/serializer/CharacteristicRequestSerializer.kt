/*
 * Converts a CharacteristicRequest to and from any kotlinx.serialization format as a structure of
 * three required strings: address, serviceUUID and characteristicUUID. The descriptor fixes each
 * element's name and index, and childSerializers, deserialize and serialize all address elements
 * by those same indices. Any reordering must therefore be made in all four places together.
 * Decoding records each arrived index as a bit in a mask and builds the object only when all three
 * bits are set.
 */
package bridge.ble.serializer

import io.enode.link.bridge.ble.model.request.CharacteristicRequest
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
object CharacteristicRequestSerializer : GeneratedSerializer<CharacteristicRequest> {
    /**
     * Every element is added with optional set to false, so input that lacks any of them fails the
     * mask check in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.enode.link.bridge.ble.model.request.CharacteristicRequest",
        this,
        3
    ).apply {
        addElement("address", false)
        addElement("serviceUUID", false)
        addElement("characteristicUUID", false)
    }
    /**
     * Entry i is the serializer for element i, so the order here must match the addElement order
     * above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, stringSerializer)
    }

    override fun deserialize(decoder: Decoder): CharacteristicRequest {
        var address: String? = null
        var serviceUUID: String? = null
        var characteristicUUID: String? = null
        // bit i is set once element i has been read
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // Formats that promise every element in declaration order are read straight through,
            // and all three bits (7 = 0b111) are set at once.
            if (decodeSequentially()) {
                address = decodeStringElement(descriptor, 0)
                serviceUUID = decodeStringElement(descriptor, 1)
                characteristicUUID = decodeStringElement(descriptor, 2)
                seen = 7
            } else {
                // Otherwise the format reports each next index, so keys may arrive in any order. A
                // repeated key overwrites the earlier value and leaves the mask unchanged.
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
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
        }
        // Example: input holding only address and characteristicUUID gives seen = 1 or 4 = 5, and
        // 5 and 7 = 5, not 7, so serviceUUID is reported missing. An empty structure keeps seen at
        // 0 and reports all three.
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
        return io.enode.link.bridge.ble.model.request.CharacteristicRequest(
            address!!,
            serviceUUID!!,
            characteristicUUID!!
        )
    }

    /**
     * All three strings are always written in index order, because none of them has a default that
     * could be skipped.
     */
    override fun serialize(encoder: Encoder, value: CharacteristicRequest) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.address)
            encodeStringElement(descriptor, 1, value.serviceUUID)
            encodeStringElement(descriptor, 2, value.characteristicUUID)
        }
    }
}
