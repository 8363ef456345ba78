/*
 * Reads and writes a CharacteristicWriteRequest as four required string elements: address,
 * serviceUUID, characteristicUUID and hex. The descriptor, childSerializers, deserialize and
 * serialize share the index order 0 to 3. A change to one of them needs the same change in the
 * others. While decoding, each element read sets its own bit in a mask, and the object is built
 * only once the mask reaches 15.
 */
package bridge.ble.serializer

import io.enode.link.bridge.ble.model.request.CharacteristicWriteRequest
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
object CharacteristicWriteRequestSerializer : GeneratedSerializer<CharacteristicWriteRequest> {
    /**
     * None of the four elements is optional, so serialize writes every one and deserialize rejects
     * input that leaves any out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.enode.link.bridge.ble.model.request.CharacteristicWriteRequest",
        this,
        4
    ).apply {
        addElement("address", false)
        addElement("serviceUUID", false)
        addElement("characteristicUUID", false)
        addElement("hex", false)
    }
    /**
     * The array is indexed by element position, and every slot is a String serializer because
     * every field is a string.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, stringSerializer, stringSerializer)
    }

    override fun deserialize(decoder: Decoder): CharacteristicWriteRequest {
        var address: String? = null
        var serviceUUID: String? = null
        var characteristicUUID: String? = null
        var hex: String? = null
        // bit i is set once element i has been read
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // When the format guarantees all elements in order, indices 0 to 3 are read directly
            // and seen jumps straight to 15 (0b1111).
            if (decodeSequentially()) {
                address = decodeStringElement(descriptor, 0)
                serviceUUID = decodeStringElement(descriptor, 1)
                characteristicUUID = decodeStringElement(descriptor, 2)
                hex = decodeStringElement(descriptor, 3)
                seen = 15
            } else {
                // In the general case, indices come from the format in any order until
                // DECODE_DONE. An index above 3 raises SerializationException, and a repeated key
                // keeps the last value read.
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
                            hex = decodeStringElement(descriptor, index)
                            seen = seen or 8
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
        }
        // Example: address, serviceUUID and characteristicUUID present but hex absent gives seen =
        // 1 or 2 or 4 = 7, and 7 and 15 = 7, so the exception names hex. Because the mask check
        // passes only when every variable was assigned, the !! operators below never meet a null.
        if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)
        return io.enode.link.bridge.ble.model.request.CharacteristicWriteRequest(
            address!!,
            serviceUUID!!,
            characteristicUUID!!,
            hex!!
        )
    }

    /**
     * The four values are written unconditionally, in the same index order that deserialize
     * expects.
     */
    override fun serialize(encoder: Encoder, value: CharacteristicWriteRequest) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.address)
            encodeStringElement(descriptor, 1, value.serviceUUID)
            encodeStringElement(descriptor, 2, value.characteristicUUID)
            encodeStringElement(descriptor, 3, value.hex)
        }
    }
}
