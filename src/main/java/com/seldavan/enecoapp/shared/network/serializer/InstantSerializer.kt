/*
 * Lets kotlinx.serialization store Instant2 values as plain text: serialize writes the toString
 * result, and deserialize parses the decoded string with toInstant2.
 */
package com.seldavan.enecoapp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import mj.Instant2
import mj.toInstant2

class InstantSerializer : KSerializer<Instant2> {
    /**
     * Declares a primitive string schema named Instant, so formats such as JSON write a bare
     * string rather than an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Instant2 {
        return decoder.decodeString().toInstant2()
    }

    override fun serialize(encoder: Encoder, value: Instant2) {
        encoder.encodeString(value.toString())
    }
}
