/*
 * Serializes a kotlinx Instant as a primitive string. serialize writes its toString form, and
 * deserialize parses the text with the ISO date-time-with-offset format, so both directions use
 * ISO 8601 text.
 */
package com.seldavan.enecoapp.shared.common.serializer;

import kotlinx.datetime.Instant;
import kotlinx.datetime.format.DateTimeComponents;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class InstantSerializer implements KSerializer<Instant> {
    @NotNull
    private final SerialDescriptor descriptor;

    @Override
    @NotNull
    public Instant deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The offset format accepts any UTC offset, such as Z or +02:00, and converts it to the
        // same instant; text that does not match makes parse throw.
        return Instant.Companion.parse(decoder.decodeString(), DateTimeComponents.Formats.INSTANCE.getISO_DATE_TIME_OFFSET());
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull Instant value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Instant's toString gives ISO 8601 in UTC ending in Z, which deserialize reads back.
        encoder.encodeString(String.valueOf(value));
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    public InstantSerializer() {
        this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING.INSTANCE);
    }
}
