/*
 * Serializer for ServiceRequest with two required string elements: address at index 0 and
 * serviceUUID at index 1. Decoding reads the elements either sequentially or by element index. It
 * records which ones arrived in a bit mask and passes the mask with the values to a ServiceRequest
 * constructor. Encoding delegates field writing to ServiceRequest's write$Self between
 * beginStructure and endStructure.
 */
package bridge.ble.serializer

import io.enode.link.bridge.ble.model.request.ServiceRequest
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ServiceRequestSerializer: GeneratedSerializer<ServiceRequest> {

    /**
     * Element order here defines the indices that deserialize matches on; false marks both
     * elements as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.enode.link.bridge.ble.model.request.ServiceRequest",
        this,
        2).also {
            it.addElement("address", false)
            it.addElement("serviceUUID", false)
        }


    override fun childSerializers(): Array<KSerializer<*>> {
        // One serializer per descriptor element, in the same index order.
        return arrayOf(String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): ServiceRequest {
        val descriptor: SerialDescriptor = this.descriptor
        var address: String? = null
        var serviceUUID: String? = null
        // Bit i is set once element i is read: bit 0 for address, bit 1 for serviceUUID, so 3
        // means both arrived.
        var bitMask = 0
        var decodeSequentially: Boolean

        decoder.beginStructure(descriptor).also { composite ->
            decodeSequentially = composite.decodeSequentially()
            // In sequential mode the decoder supplies all elements in declaration order, so both
            // are read directly and the mask is set to 3 without looping.
            if (decodeSequentially) {
                address = composite.decodeStringElement(descriptor, 0)
                serviceUUID = composite.decodeStringElement(descriptor, 1)
                bitMask = 3
            } else {
                // Otherwise elements may come in any order or be missing, so read indices until
                // DECODE_DONE.
                var decodeElementIndex = true
                while (decodeElementIndex) {
                    when (val decodeElementIndex2 = composite.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> {
                            decodeElementIndex = false
                        }
                        0 -> {
                            address = composite.decodeStringElement(descriptor, 0)
                            bitMask = bitMask or 1
                        }
                        1 -> {
                            serviceUUID = composite.decodeStringElement(descriptor, 1)
                            bitMask = bitMask or (1 shl 1)
                        }
                        else -> {
                            // An index outside 0..1 does not belong to this descriptor and aborts
                            // decoding.
                            throw UnknownFieldException(decodeElementIndex2)
                        }
                    }
                }
            }
        }.endStructure(descriptor)

        // Input containing only address reaches here with mask 1 and serviceUUID still null.
        return ServiceRequest (
            bitMask,
            address,
            serviceUUID,
             null
        )
    }

    override fun serialize(encoder: Encoder, value: ServiceRequest) {
        val descriptor = descriptor
        // endStructure must follow write$Self so the structure opened here is closed.
        val localOutput = encoder.beginStructure(descriptor)
        ServiceRequest.`write$Self`(value, localOutput, descriptor)
        localOutput.endStructure(descriptor)
    }
}
