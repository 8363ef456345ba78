/*
 * Maps customer profile names to enum constants and serializes them with kotlinx.serialization.
 * Each constant holds a camelCase profile string, and Companion.create finds a constant by that
 * string, ignoring case, with UNKNOWN as the fallback. Companion.serializer returns a lazily
 * cached singleton $serializer, which SerializerProvider supplies on first use. The serializer
 * encodes a constant as its ordinal and decodes an index straight into values(), so the six
 * descriptor elements must stay in the same order as the constants.
 */
package com.seldavan.enecoapp.shared.common.domain.customer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum CustomerProfileType {

    /**
     * User is an active customer.
     */
    ACTIVE_ENERGY("activeEnergy"),

    /**
     * User is a non-active customer.
     */
    NON_ACTIVE("nonActive"),

    /**
     * User is in the offboarding flow.
     */
    OFFBOARDING("offboarding"),

    ONBOARDING_ENERGY("onboardingEnergy"),

    /**
     * User is a non-energy customer.
     */
    NON_ENERGY("nonEnergy"),

    /**
     * Fallback type for unsupported values.
     */
    UNKNOWN("unknown");

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final String profile;

    private CustomerProfileType(String value) {
        this.profile = value;
    }

    @NotNull
    public final String getProfile() {
        return this.profile;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final KSerializer<CustomerProfileType> serializer() {
            // Raw cast: the lazy holds KSerializer<Object>, but the stored value is always the
            // CustomerProfileType serializer that SerializerProvider returns.
            return (KSerializer) get$cachedSerializer$delegate().getValue();
        }

        private final Lazy get$cachedSerializer$delegate() {
            return CustomerProfileType.$cachedSerializer$delegate;
        }

        /** Returns the type whose profile name matches, ignoring case, or UNKNOWN. */
        @NotNull
        public final CustomerProfileType create(@NotNull String profile) {
            Intrinsics.checkNotNullParameter(profile, "profile");
            CustomerProfileType namedValue = null;
            // Walks the constants in declaration order and keeps the first case-insensitive match,
            // so "NONACTIVE" and "nonactive" both give NON_ACTIVE. An input like "non_active"
            // matches nothing, leaves namedValue null and gives UNKNOWN. Null input is rejected by
            // the check above.
            for (CustomerProfileType type : CustomerProfileType.values()) {
                if (StringsKt.equals(type.getProfile(), profile, true)) {
                    namedValue = type;
                    break;
                }
            }
            return namedValue != null ? namedValue : CustomerProfileType.UNKNOWN;
        }
    }

    /**
     * PUBLICATION mode may run the initializer more than once under contention but publishes one
     * value; the initializer returns the same singleton in any case.
     */
    @NotNull
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerProvider.INSTANCE);

    /** Supplies the generated serializer to the lazy delegate. */
    public static final class SerializerProvider extends Lambda implements Function0 {
        public static final SerializerProvider INSTANCE = new SerializerProvider();

        public SerializerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Invoked by the lazy delegate; hands over the eagerly created singleton instead of
            // building a new serializer.
            return CustomerProfileType.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CustomerProfileType> {
        @NotNull
        public static final $serializer INSTANCE = new $serializer();
        private static final EnumDescriptor descriptor;

        static {
            // Six elements, added in declaration order so that index n names the constant with
            // ordinal n; for example, index 3 is "onboardingEnergy" and ONBOARDING_ENERGY.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.seldavan.enecoapp.shared.common.domain.customer.CustomerProfileType", 6);
            enumDescriptor.addElement("activeEnergy", false);
            enumDescriptor.addElement("nonActive", false);
            enumDescriptor.addElement("offboarding", false);
            enumDescriptor.addElement("onboardingEnergy", false);
            enumDescriptor.addElement("nonEnergy", false);
            enumDescriptor.addElement("unknown", false);
            descriptor = enumDescriptor;
        }

        private $serializer() {
        }

        @Override
        @NotNull
        public CustomerProfileType deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded index goes straight into values(), so an index of 4 yields NON_ENERGY.
            return CustomerProfileType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull CustomerProfileType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Emits the ordinal, so OFFBOARDING goes out as 2, and the format maps it to a name
            // through the descriptor.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            // Reports a string serializer as the only child serializer.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because the enum has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
