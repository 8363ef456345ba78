/*
 * Lists six statuses and carries a serializer for them. Companion.serializer reads a field built
 * by LazyKt.lazy from StatusTypeSerializerProvider, whose invoke returns $serializer.INSTANCE.
 * That serializer writes a constant as its ordinal and reads one back by indexing values() with
 * the decoded index. The descriptor's elements must therefore stay in declaration order and in
 * step with the constants.
 */
package com.seldavan.enecoapp.shared.common.domain.nba;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import if_.EnumDescriptors;

import im.Serializable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;

import mm.GeneratedSerializer;
import mm.PluginHelperInterfacesKt;

import org.jetbrains.annotations.NotNull;

import tk.Lazy;
import tk.LazyKt;
import tk.LazyThreadSafetyMode;

@Serializable
public enum StatusType
{
    VIEWED,
    SERVED,
    DISMISSED,
    SUCCESS,
    CONVERSION_SUCCESS,
    DISLIKED;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, StatusTypeSerializerProvider.INSTANCE);

    public static final class $serializer implements GeneratedSerializer<StatusType>
    {
        @NotNull
        public static final $serializer INSTANCE;

        private static final EnumDescriptor descriptor;

        @Override
        @NotNull
        public StatusType deserialize(@NotNull final Decoder decoder)
        {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Decoded index 5, from the element Disliked, gives values()[5], which is DISLIKED; an
            // index above 5 throws ArrayIndexOutOfBoundsException on the array.
            return StatusType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(@NotNull final Encoder encoder, @NotNull final StatusType value)
        {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes the ordinal against the shared descriptor, so SUCCESS goes out as index 3,
            // whose element name is SUCCESS.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers()
        {
            // Empty because the constants carry no fields that need serializers of their own.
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
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer()
        {
        }

        static
        {
            final $serializer imp = new $serializer();
            INSTANCE = imp;
            // Serial names of the constants, in declaration order
            descriptor = EnumDescriptors.create("com.seldavan.enecoapp.shared.common.domain.nba.StatusType", 6, "VIEWED", false);
            descriptor.addElement("SERVED", false);
            descriptor.addElement("DISMISSED", false);
            descriptor.addElement("SUCCESS", false);
            // Serial names need not equal constant names: CONVERSION_SUCCESS is written and read
            // as Conversion_success, and DISLIKED as Disliked.
            descriptor.addElement("Conversion_success", false);
            descriptor.addElement("Disliked", false);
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
            return StatusType.$cachedSerializer$delegate;
        }

        @NotNull
        public final KSerializer<StatusType> serializer()
        {
            // Reads the shared field on each call; the provider behind it always hands back the
            // same $serializer.INSTANCE.
            return (KSerializer<StatusType>)get$cachedSerializer$delegate().getValue();
        }
    }
}
