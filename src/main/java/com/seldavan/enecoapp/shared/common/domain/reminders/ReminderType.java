/*
 * Makes a single-constant enum serializable with kotlinx.serialization, encoding each value as its
 * ordinal against an enum descriptor. Companion.serializer() reads a lazy delegate whose
 * initializer is SerializerProvider, so the first call resolves the $serializer singleton and
 * later calls reuse it. serialize and deserialize mirror each other: the int written for a value
 * is its ordinal, and the int read back indexes values().
 */
package com.seldavan.enecoapp.shared.common.domain.reminders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import if_.EnumDescriptorFactory;

import im.Serializable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;

import mm.EmptySerializersKt;
import mm.GeneratedSerializer;

import org.jetbrains.annotations.NotNull;

import tk.Lazy;
import tk.LazyKt;
import tk.LazyThreadSafetyMode;

@Serializable
public enum ReminderType {
    SUBMIT_ADHOC_READINGS;

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * PUBLICATION mode lets racing first calls each run the initializer but keeps one result;
     * since SerializerProvider always returns the same singleton, every caller ends up with the
     * same serializer.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerProvider.INSTANCE);

    public static final class $serializer implements GeneratedSerializer<ReminderType> {
        @NotNull
        public static final $serializer INSTANCE = new $serializer();
        /**
         * The element count and name must stay in step with the enum's constants, because
         * descriptor indices are treated as ordinals; here index 0 is SUBMIT_ADHOC_READINGS.
         */
        private static final EnumDescriptor descriptor = EnumDescriptorFactory.create("com.seldavan.enecoapp.shared.common.domain.reminders.ReminderType", 1, "SUBMIT_ADHOC_READINGS", false);

        private $serializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            // Enum constants carry no fields, so there are no element serializers to report.
            return new KSerializer[0];
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        @NotNull
        public ReminderType deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The int returned for the descriptor is used directly as an index into values(), so 0
            // yields SUBMIT_ADHOC_READINGS and any other value throws
            // ArrayIndexOutOfBoundsException.
            return ReminderType.values()[decoder.e(getDescriptor())];
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializersKt.EMPTY;
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull ReminderType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes the ordinal, the same number deserialize turns back into a constant.
            encoder.h(getDescriptor(), value.ordinal());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final Lazy get$cachedSerializer$delegate() {
            return ReminderType.$cachedSerializer$delegate;
        }

        @NotNull
        public final KSerializer<ReminderType> serializer() {
            return (KSerializer) get$cachedSerializer$delegate().getValue();
        }
    }
}
