/*
 * Turns kotlinx-datetime Instant values into one string field and back: encoding writes
 * Instant.toString() (ISO-8601) and decoding parses that text again.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.serializer

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

class InstantSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    /**
     * Instant.parse throws on text that is not ISO-8601, so a malformed timestamp makes decoding
     * fail.
     */
    override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeString(value.toString())
}
