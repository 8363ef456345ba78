/*
 * Writes a GrowthbookAttribute enum entry as its key string and reads it back by matching the
 * string against each entry's key.
 */
package com.seldavan.enecoapp.shared.repository.experimentation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class GrowthbookAttributeSerializer : KSerializer<GrowthbookAttribute> {

    /**
     * A string primitive descriptor lets the attribute serve as a JSON object key.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("GrowthbookAttribute", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): GrowthbookAttribute {
        val key = decoder.decodeString()
        // first throws NoSuchElementException for an unknown key; on duplicate keys the first
        // declared entry wins.
        return GrowthbookAttribute.entries.first { key == it.key }
    }

    override fun serialize(encoder: Encoder, value: GrowthbookAttribute) {
        encoder.encodeString(value.key)
    }
}
