/*
 * Maps a ConnectionRequest to and from a structure that holds one required string element,
 * address, at index 0. The descriptor, childSerializers, deserialize and serialize all rely on
 * that single index. Decoding tracks the field in a one-bit mask and fails unless the address was
 * read.
 */
package bridge.ble.serializer

import io.enode.link.bridge.ble.model.request.ConnectionRequest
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
object ConnectionRequestSerializer : GeneratedSerializer<ConnectionRequest> {
    /**
     * The address element is marked not optional, so its absence is an error on decode.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.enode.link.bridge.ble.model.request.ConnectionRequest",
        this,
        1
    ).apply {
        addElement("address", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer)
    }

    override fun deserialize(decoder: Decoder): ConnectionRequest {
        var address: String? = null
        // bit 0 is set once the address has been read
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // With a sequential format, the single element is read directly and its bit is set.
            if (decodeSequentially()) {
                address = decodeStringElement(descriptor, 0)
                seen = 1
            } else {
                // Otherwise each reported index is handled until DECODE_DONE. Only index 0 is
                // accepted, and a repeated address overwrites the earlier one.
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            address = decodeStringElement(descriptor, index)
                            // Assigning 1 instead of or-ing it gives the same mask, because only
                            // one bit exists.
                            seen = 1
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
        }
        // An empty structure leaves seen at 0, and 0 and 1 is not 1, so the exception reports
        // address as missing.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return io.enode.link.bridge.ble.model.request.ConnectionRequest(
            address!!
        )
    }

    /**
     * The address is always written, since it has no default value to omit.
     */
    override fun serialize(encoder: Encoder, value: ConnectionRequest) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.address)
        }
    }
}
