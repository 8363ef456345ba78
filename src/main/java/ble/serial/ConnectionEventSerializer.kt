package ble.serial

import io.enode.link.bridge.ble.model.event.ConnectionEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serialization.UnknownFieldException

object ConnectionEventSerializer : GeneratedSerializer<ConnectionEvent> {


    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.enode.link.bridge.ble.model.event.ConnectionEvent", this, 1).apply {
            // Add elements with their names and optionality
            addElement("address", false) // false = not optional
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer, // Serializer for String (address)
        )
    }

    override fun deserialize(decoder: Decoder): ConnectionEvent {
        val dec = decoder.beginStructure(descriptor)
        var address: String? = null
        // Bit mask of the elements that were read
        var seen = 1


        when {
            dec.decodeSequentially() -> {
                // If the data is encoded sequentially, decode using the index directly
                address = dec.decodeStringElement(descriptor, 0)
            }
            else -> {
                // The indexed path resets the mask, so an input that never names address gives 0
                // and a null address.
                seen = 0
                // Loop through the descriptor to manually decode each field
                loop@ while (true) {
                    when (val index = dec.decodeElementIndex(descriptor)) {
                        -1 -> break@loop // Finish decoding
                        0 -> {
                            address = dec.decodeStringElement(descriptor, 0)
                            // With one element, assignment rather than or-ing gives the same mask
                            // of 1.
                            seen = 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        dec.endStructure(descriptor)

        // The third argument is passed as null, as in the other event serializer.
        return ConnectionEvent(seen, address, null)
    }

    override fun serialize(encoder: Encoder, value: ConnectionEvent) {
        val enc = encoder.beginStructure(descriptor)
        ConnectionEvent.`write$Self`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
