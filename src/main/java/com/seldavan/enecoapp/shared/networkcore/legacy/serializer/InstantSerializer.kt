package com.seldavan.enecoapp.shared.networkcore.legacy.serializer

import datetime.Instant
import com.google.common.math.n_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import factory.RealmPropertyFactory

/**
 * Stores an Instant as a single string: written with toString and read back through
 * RealmPropertyFactory.parseInstant.
 */
class InstantSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor = n_2.c("Instant")

    /**
     * A string the parser rejects makes decoding of the surrounding object fail.
     */
    override fun deserialize(decoder: Decoder): Instant = RealmPropertyFactory.parseInstant(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeString(value.toString())
}
