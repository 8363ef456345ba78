/*
 * Serializes a Compose Color as its packed ULong value, reusing the built-in ULong serializer for
 * the descriptor, encoding and decoding, so the stored form is one unsigned long.
 */
package com.seldavan.enecoapp.ui.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import androidx.compose.ui.graphics.Color

object ColorSerializer : KSerializer<Color> {

    override val descriptor = ULong.serializer().descriptor

    @OptIn(ExperimentalUnsignedTypes::class)
    override fun serialize(
        encoder: Encoder,
        value: Color,
    ) {
        encoder.encodeSerializableValue(serializer = ULong.serializer(), value = value.value)
    }

    @OptIn(ExperimentalUnsignedTypes::class)
    override fun deserialize(decoder: Decoder): Color {
        // The Color constructor takes the same packed bits that value.value wrote, so a round trip
        // restores the color unchanged.
        return Color(decoder.decodeSerializableValue(deserializer = ULong.serializer()))
    }
}
