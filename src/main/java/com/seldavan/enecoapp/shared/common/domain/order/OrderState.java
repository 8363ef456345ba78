/*
 * Six order states with a kotlinx serializer. Companion.serializer reads a kotlin Lazy whose
 * initializer, OrderStateSerializerProvider, returns $serializer.INSTANCE. That serializer encodes
 * a constant as its ordinal and decodes by indexing values() with the index the decoder matches
 * from the descriptor. The descriptor elements must therefore follow the constants' declaration
 * order.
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
public enum OrderState
{
    INVALID,
    OPEN,
    CANCELLED,
    COMPLETED,
    OTHER,
    UNKNOWN;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, OrderStateSerializerProvider.INSTANCE);

    public static final class $serializer implements GeneratedSerializer<OrderState>
    {
        @NotNull
        public static final $serializer INSTANCE;

        private static final EnumDescriptor descriptor;

        @Override
        @NotNull
        public OrderState deserialize(@NotNull final Decoder decoder)
        {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The element Cancelled decodes to index 2, so values()[2] gives CANCELLED; UNKNOWN is
            // returned only for index 5, not for unmatched input.
            return OrderState.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(@NotNull final Encoder encoder, @NotNull final OrderState value)
        {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // INVALID is written as ordinal 0, whose serial name is Invalid.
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
            // Empty because the enum takes no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer()
        {
        }

        static
        {
            final $serializer imp = new $serializer();
            // INSTANCE is set first and the descriptor after it, both inside this static block.
            INSTANCE = imp;
            // Serial names of the constants, in declaration order
            descriptor = new EnumDescriptor("com.seldavan.enecoapp.shared.common.domain.order.OrderState", 6);
            descriptor.addElement("Invalid", false);
            descriptor.addElement("Open", false);
            descriptor.addElement("Cancelled", false);
            descriptor.addElement("Completed", false);
            descriptor.addElement("Other", false);
            // UNKNOWN keeps its constant spelling, while the other five use capitalized names such
            // as Open and Completed.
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
            return OrderState.$cachedSerializer$delegate;
        }

        @NotNull
        public final KSerializer<OrderState> serializer()
        {
            // Cast from the field's KSerializer<Object> type; the value is always the $serializer
            // singleton.
            return (KSerializer<OrderState>)get$cachedSerializer$delegate().getValue();
        }
    }
}
