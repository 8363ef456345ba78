/*
 * Four payment methods with a kotlinx serializer. Companion.serializer reads a kotlin Lazy built
 * from PaymentMethodSerializerProvider, which returns $serializer.INSTANCE. Encoding writes the
 * ordinal, and decoding indexes values() with the matched descriptor index. Constants and
 * descriptor elements must therefore stay in the same order.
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
public enum PaymentMethod
{
    DIRECT_DEBIT,
    GIRO_CARD,
    ONLINE,
    UNKNOWN;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, PaymentMethodSerializerProvider.INSTANCE);

    public static final class $serializer implements GeneratedSerializer<PaymentMethod>
    {
        @NotNull
        public static final $serializer INSTANCE;

        private static final EnumDescriptor descriptor;

        @Override
        @NotNull
        public PaymentMethod deserialize(@NotNull final Decoder decoder)
        {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The element giroCard decodes to index 1, so values()[1] gives GIRO_CARD.
            return PaymentMethod.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(@NotNull final Encoder encoder, @NotNull final PaymentMethod value)
        {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // DIRECT_DEBIT goes out as ordinal 0, named directDebit by the descriptor.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers()
        {
            // Empty because the constants hold no fields.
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
            // The serializer instance and then the descriptor are both set in this static block.
            INSTANCE = imp;
            // Serial names of the constants, in declaration order
            descriptor = new EnumDescriptor("com.seldavan.enecoapp.shared.common.domain.order.PaymentMethod", 4);
            // Every serial name here is camel case, so DIRECT_DEBIT and GIRO_CARD differ from
            // their constant names, and even unknown is lower case.
            descriptor.addElement("directDebit", false);
            descriptor.addElement("giroCard", false);
            descriptor.addElement("online", false);
            descriptor.addElement("unknown", false);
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
            return PaymentMethod.$cachedSerializer$delegate;
        }

        @NotNull
        public final KSerializer<PaymentMethod> serializer()
        {
            // Cast needed because the field is typed KSerializer<Object>.
            return (KSerializer<PaymentMethod>)get$cachedSerializer$delegate().getValue();
        }
    }
}
