/*
 * Defines the kinds of step an order can be in and makes them serializable with
 * kotlinx.serialization. Companion.serializer() reads a lazy delegate whose initializer,
 * SerializerSupplier in this same package, returns the single $serializer instance. That
 * serializer writes a constant as its ordinal against an eight-element EnumDescriptor and reads it
 * back by indexing values(). Declaration order and descriptor order must therefore stay in step.
 */
package com.seldavan.enecoapp.shared.common.domain.order;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import org.jetbrains.annotations.NotNull;

@Serializable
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
    /**
     * PUBLICATION mode lets racing threads each run the supplier but keeps only the first result.
     * The supplier always returns the same INSTANCE, so every caller ends up with that one
     * serializer.
     */
    @NotNull
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerSupplier.INSTANCE);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final Lazy get$cachedSerializer$delegate() {
            return StepType.$cachedSerializer$delegate;
        }

        @NotNull
        public final KSerializer<StepType> serializer() {
            // The delegate is typed as a serializer of Object, so its value is cast to this enum's
            // serializer type. The first call runs the lazy initializer.
            return (KSerializer) get$cachedSerializer$delegate().getValue();
        }
    }

    public static final class $serializer implements GeneratedSerializer<StepType> {
        @NotNull
        public static final $serializer INSTANCE = new $serializer();
        private static final EnumDescriptor descriptor;

        static {
            // The count 8 must equal both the number of addElement calls and the number of
            // constants. Element i is the serial name for the constant with ordinal i. For
            // example, ADVANCE_PAYMENT (ordinal 2) is written as advancePayment by formats that
            // encode enums by name, while UNKNOWN keeps its upper-case spelling.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.seldavan.enecoapp.shared.common.domain.order.StepType", 8);
            enumDescriptor.addElement("start", false);
            enumDescriptor.addElement("contract", false);
            enumDescriptor.addElement("advancePayment", false);
            enumDescriptor.addElement("meterReadingAutomatic", false);
            enumDescriptor.addElement("meterReadingManual", false);
            enumDescriptor.addElement("refund", false);
            enumDescriptor.addElement("delivery", false);
            enumDescriptor.addElement("UNKNOWN", false);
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
            // Returns an empty array because the constants carry no serialized fields.
            return new KSerializer[0];
        }

        @Override
        @NotNull
        public StepType deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum yields an element index, which is used directly as an ordinal. Inserting
            // or reordering constants without changing the descriptor in the same way would decode
            // input to the wrong constant.
            return StepType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull StepType stepType) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(stepType, "value");
            // The ordinal is passed as the element index, which mirrors deserialize so that a
            // value written here reads back as the same constant.
            encoder.encodeEnum(getDescriptor(), stepType.ordinal());
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
