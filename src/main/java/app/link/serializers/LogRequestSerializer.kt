/*
 * Reads and writes LogRequest, a structure holding a version string, a list of string maps named
 * messages, and an optional platform string. The messages element is handled by the serializer
 * stored at index 1 of LogRequest.`$childSerializers`, which childSerializers and both decode
 * paths share. Decoding fills the three values and a bit mask of those seen, then builds the
 * object. Encoding brackets LogRequest's own writer with beginStructure and endStructure.
 */
package app.link.serializers

import io.enode.link.model.LogRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LogRequestSerializer : GeneratedSerializer<LogRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.enode.link.model.LogRequest",
        this,
        3
    ).apply {
        // Per the second argument, version and messages are required and platform is optional.
        addElement("version", false)
        addElement("messages", false)
        addElement("platform", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, LogRequest.`$childSerializers`[1], StringSerializer)
    }

    /**
     * The suppression covers the cast of the stored child serializer to
     * KSerializer<List<Map<String, String>>> on both decode paths.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): LogRequest {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var version: String? = null
        // messages and platform get no initial value; each branch below assigns them before they
        // are used.
        var messages: List<Map<String, String>>?
        var bitMask0 = 0
        var platform: String?
        if (compositeDecoder.decodeSequentially()) {
            version = compositeDecoder.decodeStringElement(descriptor, 0)
            messages = compositeDecoder.decodeSerializableElement(descriptor, 1, LogRequest.`$childSerializers`[1] as KSerializer<List<Map<String, String>>>, null)
            platform = compositeDecoder.decodeStringElement(descriptor, 2)
            // 7 is binary 111, the same as (1 shl 3) - 1, meaning all three elements were read.
            bitMask0 = bitMask0 or 7
        } else {
            messages = null
            platform = null
            while (true) {
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    // -1 signals that no more elements follow
                    -1 -> break
                    0 -> {
                        version = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or (1 shl 0)
                    }
                    1 -> {
                        // Passing the current messages hands any earlier list for a repeated
                        // element to the decoder as the previous value.
                        messages = compositeDecoder.decodeSerializableElement(descriptor, 1, LogRequest.`$childSerializers`[1] as KSerializer<List<Map<String, String>>>, messages)
                        bitMask0 = bitMask0 or (1 shl 1)
                    }
                    2 -> {
                        platform = compositeDecoder.decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or (1 shl 2)
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, input with only version and messages gives bitMask0 = 3, with platform left
        // null.
        return LogRequest(bitMask0, version, messages, platform, null)
    }

    override fun serialize(encoder: Encoder, value: LogRequest) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        LogRequest.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
