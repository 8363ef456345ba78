/*
 * Converts ValueResponse to and from a structure with a single string element "hex". Decoding
 * reads it sequentially or by index, notes in a bit mask whether it arrived and passes the value
 * and the mask to the ValueResponse constructor. Encoding delegates to ValueResponse.write$Self
 * between beginStructure and endStructure.
 */
package app.ble.serializers

import serialization.UnknownFieldException

import io.enode.link.bridge.ble.model.response.ValueResponse

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Suppress("DuplicatedCode")
object ValueResponseSerializer : GeneratedSerializer<ValueResponse> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.enode.link.bridge.ble.model.response.ValueResponse", ValueResponseSerializer, 1).apply {
            addElement("hex", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): ValueResponse {
        val desc = descriptor
        val compositeDecoder = decoder.beginStructure(desc)
        var hex: String? = null
        // Becomes 1 once "hex" is read and stays 0 if the input lacks it; in that case hex is
        // passed on as null.
        var declCounter = 0
        if (compositeDecoder.decodeSequentially()) {
            hex = compositeDecoder.decodeStringElement(desc, 0)
            declCounter = declCounter or 1
        } else {
            loop@ while (true) {
                // Loops until DECODE_DONE, and any index other than 0 raises
                // UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        hex = compositeDecoder.decodeStringElement(desc, 0)
                        declCounter = declCounter or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must follow all element reads so the decoder can finish the structure.
        compositeDecoder.endStructure(desc)
        return ValueResponse(declCounter, hex, null)
    }

    override fun serialize(encoder: Encoder, obj: ValueResponse) {
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        ValueResponse.`write$Self`(obj, compositeEncoder, desc)
        compositeEncoder.endStructure(desc)
    }
}
