/*
 * Converts EmptyResponse to and from any kotlinx.serialization format as a structure with one
 * boolean element named "empty". Decoding reads that element either in order or by index, records
 * in a bit mask whether it was seen and passes the mask to the EmptyResponse constructor. Encoding
 * hands the element writing to EmptyResponse.write$Self between beginStructure and endStructure.
 */
package app.ble.serializers

import serialization.UnknownFieldException

import io.enode.link.bridge.ble.model.response.EmptyResponse

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("DuplicatedCode")
object EmptyResponseSerializer : GeneratedSerializer<EmptyResponse> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.enode.link.bridge.ble.model.response.EmptyResponse", EmptyResponseSerializer, 1).apply {
            // The true flag marks "empty" as optional, so input without it is accepted and
            // decoding falls back to false.
            addElement("empty", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

    override fun deserialize(decoder: Decoder): EmptyResponse {
        val desc = descriptor
        val compositeDecoder = decoder.beginStructure(desc)
        var emptyResponse: Boolean? = null
        // Bit value 1 stands for index 0: input containing "empty" yields 1, input without it
        // yields 0.
        var declCounter = 0
        if (compositeDecoder.decodeSequentially()) {
            emptyResponse = compositeDecoder.decodeBooleanElement(desc, 0)
            declCounter = declCounter or 1
        } else {
            loop@ while (true) {
                // Any index other than 0 raises UnknownFieldException; a repeated "empty"
                // overwrites the earlier value and leaves the mask at 1.
                when (val index = compositeDecoder.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        emptyResponse = compositeDecoder.decodeBooleanElement(desc, 0)
                        declCounter = declCounter or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(desc)
        return EmptyResponse(declCounter, emptyResponse ?: false, null)
    }

    override fun serialize(encoder: Encoder, obj: EmptyResponse) {
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        EmptyResponse.`write$Self`(obj, compositeEncoder, desc)
        compositeEncoder.endStructure(desc)
    }
}
