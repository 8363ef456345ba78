/*
 * Converts CharacteristicDataEvent to and from kotlinx.serialization formats as a structure of
 * four required strings. The descriptor fixes their names and indices 0 to 3, which deserialize
 * relies on. Decoding either reads all four in order or asks the decoder for each next index,
 * tracks which arrived in a bit mask, and passes the mask and values to the event's constructor.
 * Encoding hands the field writes to the event's write$Self helper.
 */
package ble.serial

import io.enode.link.bridge.ble.model.event.CharacteristicDataEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serialization.UnknownFieldException

object CharacteristicDataEventSerializer : GeneratedSerializer<CharacteristicDataEvent> {

    /**
     * The third argument, 4, is the element count and must match the addElement calls below; each
     * element's position becomes the index that deserialize reads by.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.enode.link.bridge.ble.model.event.CharacteristicDataEvent", this, 4).apply {
            // Add elements with their names and optionality
            addElement("address", false) // false = not optional
            addElement("serviceUUID", false)
            addElement("characteristicUUID", false)
            addElement("hex", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer, // Serializer for String (address)
            StringSerializer, // Serializer for String (serviceUUID)
            StringSerializer, // Serializer for String (characteristicUUID)
            StringSerializer  // Serializer for String (hex)
        )
    }

    override fun deserialize(decoder: Decoder): CharacteristicDataEvent {
        val dec = decoder.beginStructure(descriptor)
        var address: String? = null
        var serviceUUID: String? = null
        var characteristicUUID: String? = null
        var hex: String? = null
        // Bit mask of the elements that were read
        var seen = 0

        when {
            dec.decodeSequentially() -> {
                // If the data is encoded sequentially, decode using the index directly
                address = dec.decodeStringElement(descriptor, 0)
                serviceUUID = dec.decodeStringElement(descriptor, 1)
                characteristicUUID = dec.decodeStringElement(descriptor, 2)
                hex = dec.decodeStringElement(descriptor, 3)
                // 15 is binary 1111, with all four bits set, since sequential decoding reads every
                // element.
                seen = 15
            }
            else -> {
                // Loop through the descriptor to manually decode each field
                loop@ while (true) {
                    // Elements may arrive in any order or be absent; each read ORs in its own bit
                    // (1, 2, 4, 8), so reading only address and hex leaves seen at 9.
                    when (val index = dec.decodeElementIndex(descriptor)) {
                        -1 -> break@loop // Finish decoding
                        0 -> {
                            address = dec.decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            serviceUUID = dec.decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            characteristicUUID = dec.decodeStringElement(descriptor, 2)
                            seen = seen or 4
                        }
                        3 -> {
                            hex = dec.decodeStringElement(descriptor, 3)
                            seen = seen or 8
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // The reads must finish before this, so the decoder can close the structure opened by
        // beginStructure.
        dec.endStructure(descriptor)

        // Fields never read stay null and their bits stay clear in seen, which is passed as the
        // first argument alongside them.
        return CharacteristicDataEvent(seen, address, serviceUUID, characteristicUUID, hex, null)
    }

    override fun serialize(encoder: Encoder, value: CharacteristicDataEvent) {
        val enc = encoder.beginStructure(descriptor)
        CharacteristicDataEvent.`write$Self`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
