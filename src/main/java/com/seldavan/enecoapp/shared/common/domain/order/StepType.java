package com.seldavan.enecoapp.shared.common.domain.order;

import gl.m_2;

import if_.y_2;

import im.n_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;

import mm.b0_2;
import mm.g1_2;

import org.jetbrains.annotations.NotNull;

import tk.h_2;
import tk.i_2;
import tk.j_2;

/**
 * Serialized by ordinal through the generated serializer below, so the constant order here must
 * match the names registered in its descriptor.
 */
@n_2
public enum StepType {
    START,
    CONTRACT,
    ADVANCE_PAYMENT,
    METER_READING_AUTOMATIC,
    METER_READING_MANUAL,
    REFUND,
    DELIVERY,
    UNKNOWN;

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final h_2<KSerializer<Object>> $cachedSerializer$delegate = i_2.a(j_2.PUBLICATION, SerializerSupplier.INSTANCE);

    /**
     * Exposes the lazily built serializer; the delegate is created once in publication mode and
     * then reused.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(gl.h_2 defaultConstructorMarker) {
            this();
        }

        private final h_2 get$cachedSerializer$delegate() {
            return StepType.$cachedSerializer$delegate;
        }

        @NotNull
        public final KSerializer<StepType> serializer() {
            return (KSerializer) get$cachedSerializer$delegate().getValue();
        }
    }

    public static final class $serializer implements b0_2<StepType> {
        @NotNull
        public static final $serializer INSTANCE = new $serializer();
        private static final EnumDescriptor descriptor;

        static {
            // The descriptor lists the wire names in declaration order with a total of 8; adding,
            // removing or reordering a constant needs the same change here and in the count.
            EnumDescriptor enumDescriptor = y_2.a("com.seldavan.enecoapp.shared.common.domain.order.StepType", 8, "start", false);
            enumDescriptor.k("contract", false);
            enumDescriptor.k("advancePayment", false);
            enumDescriptor.k("meterReadingAutomatic", false);
            enumDescriptor.k("meterReadingManual", false);
            enumDescriptor.k("refund", false);
            enumDescriptor.k("delivery", false);
            // Unlike the others, this wire name keeps the constant's upper-case spelling.
            enumDescriptor.k("UNKNOWN", false);
            descriptor = enumDescriptor;
        }

        private $serializer() {
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        @NotNull
        public StepType deserialize(@NotNull Decoder decoder) {
            m_2.f(decoder, "decoder");
            // The decoded index selects a constant by ordinal, so an index past the last constant
            // throws rather than mapping to UNKNOWN.
            return StepType.values()[decoder.e(getDescriptor())];
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull StepType stepType) {
            m_2.f(encoder, "encoder");
            m_2.f(stepType, "value");
            // Writes the ordinal, which the descriptor resolves to the wire name at the same
            // position.
            encoder.h(getDescriptor(), stepType.ordinal());
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return g1_2.a;
        }
    }
}
