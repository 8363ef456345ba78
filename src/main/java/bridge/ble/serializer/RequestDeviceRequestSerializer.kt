/*
 * Converts a RequestDeviceRequest to and from a structure with a Boolean, acceptAllDevices, and
 * three nullable elements: filters, optionalServices and magicSelect. The serializers for those
 * three come from RequestDeviceRequest's shared child-serializer array, and each is cast and used
 * by index 1 to 3. Only filters and optionalServices must appear in input, although either may be
 * null. acceptAllDevices and magicSelect fall back to false and null when absent, and serialize
 * omits them when they equal those defaults.
 */
package bridge.ble.serializer

import io.enode.link.bridge.ble.model.request.RequestDeviceRequest
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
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
object RequestDeviceRequestSerializer : GeneratedSerializer<RequestDeviceRequest> {
    /**
     * acceptAllDevices and magicSelect are added with optional set to true. filters and
     * optionalServices are required keys, but their values may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.enode.link.bridge.ble.model.request.RequestDeviceRequest",
        this,
        4
    ).apply {
        addElement("acceptAllDevices", true)
        addElement("filters", false)
        addElement("optionalServices", false)
        addElement("magicSelect", true)
    }
    /**
     * Index 0 is a plain Boolean serializer. Indices 1 to 3 take the shared array's entries and
     * wrap them with nullable, so a null value is accepted for each of them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerializer = Boolean.serializer()
        val childSerializers = RequestDeviceRequest.`$childSerializers`
        return arrayOf(booleanSerializer, (childSerializers[1] as KSerializer<Any>).nullable, (childSerializers[2] as KSerializer<Any>).nullable, (childSerializers[3] as KSerializer<Any>).nullable)
    }

    /**
     * The required mask is 6, which covers bits 1 and 2. Example: input with only acceptAllDevices
     * and magicSelect gives seen = 1 or 8 = 9, and 9 and 6 = 0, so filters and optionalServices
     * are both reported missing. Input with just filters and optionalServices gives seen = 6 and
     * succeeds with acceptAllDevices false and magicSelect null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RequestDeviceRequest {
        var magicSelect: Any? = null
        var optionalServices: Any? = null
        var filters: Any? = null
        // These starting values are what the constructor receives when the optional elements are
        // absent from the input.
        var acceptAllDevices: Boolean = false
        // bit i is set once element i has been read
        var seen = 0
        decoder.decodeStructure(descriptor) {
            val childSerializers = RequestDeviceRequest.`$childSerializers`
            if (decodeSequentially()) {
                acceptAllDevices = decodeBooleanElement(descriptor, 0)
                // In sequential mode each nullable element is read once, with null as its previous
                // value.
                filters = decodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<Any>, null)
                optionalServices = decodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<Any>, null)
                magicSelect = decodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<Any>, null)
                seen = 15
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            acceptAllDevices = decodeBooleanElement(descriptor, index)
                            seen = seen or 1
                        }
                        1 -> {
                            // The value already held for this index is passed back as the previous
                            // value, so when the key repeats, the format's serializer receives the
                            // earlier result.
                            filters = decodeNullableSerializableElement(descriptor, index, childSerializers[1] as KSerializer<Any>, filters)
                            seen = seen or 2
                        }
                        2 -> {
                            optionalServices = decodeNullableSerializableElement(descriptor, index, childSerializers[2] as KSerializer<Any>, optionalServices)
                            seen = seen or 4
                        }
                        3 -> {
                            magicSelect = decodeNullableSerializableElement(descriptor, index, childSerializers[3] as KSerializer<Any>, magicSelect)
                            seen = seen or 8
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
        }
        // filters and optionalServices are required, the other two are optional
        if ((seen and 6) != 6) throwMissingFieldException(seen, 6, descriptor)
        // element types are guaranteed by the child serializers
        return io.enode.link.bridge.ble.model.request.RequestDeviceRequest(
            acceptAllDevices,
            filters as List<Nothing>?,
            optionalServices as List<Nothing>?,
            magicSelect as List<Nothing>?
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: RequestDeviceRequest) {
        val childSerializers = RequestDeviceRequest.`$childSerializers`
        encoder.encodeStructure(descriptor) {
            // acceptAllDevices is omitted when it is false, its default, unless the format asks
            // for defaults. On read, the initial false restores it.
            if (shouldEncodeElementDefault(descriptor, 0) || value.acceptAllDevices) encodeBooleanElement(descriptor, 0, value.acceptAllDevices)
            // filters and optionalServices are written even when null, because deserialize
            // requires both keys.
            encodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<Any>, value.filters)
            encodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<Any>, value.optionalServices)
            // magicSelect is skipped when null unless the format requests defaults, which matches
            // its null starting value in deserialize.
            if (shouldEncodeElementDefault(descriptor, 3) || value.magicSelect != null) encodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<Any>, value.magicSelect)
        }
    }
}
