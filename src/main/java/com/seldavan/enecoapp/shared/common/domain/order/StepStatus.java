/*
 * Four step statuses with a kotlinx serializer. Companion.serializer reads a kotlin Lazy built
 * from StepStatusSerializerProvider, whose invoke returns $serializer.INSTANCE. That serializer
 * writes ordinals and reads them back through values() using the index matched in the descriptor.
 * The element order therefore has to match the declaration order.
 */
package com.seldavan.enecoapp.shared.common.domain.order;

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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum StepStatus
{
    PLANNED,
    ACTIVE,
    COMPLETED,
    UNKNOWN;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, StepStatusSerializerProvider.INSTANCE);

    public static final class $serializer implements GeneratedSerializer<StepStatus>
    {
        @NotNull
        public static final $serializer INSTANCE;

        private static final EnumDescriptor descriptor;

        @Override
        @NotNull
        public StepStatus deserialize(@NotNull final Decoder decoder)
        {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The element completed decodes to index 2, so values()[2] gives COMPLETED.
            return StepStatus.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(@NotNull final Encoder encoder, @NotNull final StepStatus value)
        {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // ACTIVE is written as ordinal 1, whose serial name is active.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers()
        {
            // Empty because the constants carry no fields.
            return new KSerializer[0];
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers()
        {
            // Empty because the enum has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer()
        {
        }

        static
        {
            final $serializer imp = new $serializer();
            // The serializer instance is assigned before the descriptor, within this one static
            // block.
            INSTANCE = imp;
            // Serial names of the constants, in declaration order
            descriptor = new EnumDescriptor("com.seldavan.enecoapp.shared.common.domain.order.StepStatus", 4);
            descriptor.addElement("planned", false);
            descriptor.addElement("active", false);
            descriptor.addElement("completed", false);
            // UNKNOWN stays in upper case, while the other three serial names are lower case.
            descriptor.addElement("UNKNOWN", false);
        }
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(final DefaultConstructorMarker marker)
        {
            this();
        }

        private final Lazy get$cachedSerializer$delegate()
        {
            return StepStatus.$cachedSerializer$delegate;
        }

        @NotNull
        public final KSerializer<StepStatus> serializer()
        {
            // Cast from the field's KSerializer<Object> type to the enum's own serializer type.
            return (KSerializer<StepStatus>)get$cachedSerializer$delegate().getValue();
        }
    }
}
