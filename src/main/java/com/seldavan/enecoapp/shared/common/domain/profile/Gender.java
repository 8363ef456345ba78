/*
 * Lists the genders a profile can hold and makes them serializable under the lowercase serial
 * names "male", "female" and "unknown". The nested $serializer writes a constant as its index in a
 * shared descriptor and reads it back by indexing values(), so the descriptor's element order must
 * follow declaration order. Companion.serializer hands out that serializer through a lazily built
 * value whose factory is GenderSerializerProvider. Companion.create looks a constant up by name
 * and returns null when none fits.
 */
package com.seldavan.enecoapp.shared.common.domain.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import if_.EnumDescriptorsKt;

import im.Serializable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;

import mm.GeneratedSerializer;
import mm.PluginHelperInterfacesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.StringsKt;

import tk.Lazy;
import tk.LazyKt;
import tk.LazyThreadSafetyMode;

@Serializable
public enum Gender {
    MALE,
    FEMALE,
    UNKNOWN;

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GenderSerializerProvider.INSTANCE);

    public static final class $serializer implements GeneratedSerializer<Gender> {
        @NotNull
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Element i holds the serial name of the constant with ordinal i: 0 is "male", 1 is
         * "female", 2 is "unknown".
         */
        private static final EnumDescriptor descriptor;

        static {
            // The count of 3 and the first name are set at creation, and the two addElement calls
            // fill indexes 1 and 2. A new constant needs an element added here at the matching
            // position.
            EnumDescriptor enumDescriptor = EnumDescriptorsKt.createEnumDescriptor("com.seldavan.enecoapp.shared.common.domain.profile.Gender", 3, "male",
                    false);
            enumDescriptor.addElement("female", false);
            enumDescriptor.addElement("unknown", false);
            descriptor = enumDescriptor;
        }

        @Override
        @NotNull
        public Gender deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded value is a descriptor index used directly as an index into values(); for
            // example, an index of 1 yields FEMALE.
            return Gender.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull Gender value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes the ordinal, which is the descriptor index holding that constant's lowercase
            // serial name.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        private $serializer() {}

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            // An enum has no nested values, so there are no child serializers.
            return new KSerializer[0];
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * This public constructor lets the static Companion field be built with a null marker,
         * which is then ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final Lazy get$cachedSerializer$delegate() {
            return Gender.$cachedSerializer$delegate;
        }

        @Nullable
        public final Gender create(@NotNull String gender) {
            Intrinsics.checkNotNullParameter(gender, "gender");
            Gender[] genders = Gender.values();
            int length = genders.length;
            Gender candidate;
            for (int i = 0; i < length; i++) {
                candidate = genders[i];
                if (StringsKt.equals(candidate.name(), gender, true)) {
                    return candidate;
                }
            }
            candidate = null;
            return candidate;
        }

        @NotNull
        public final KSerializer<Gender> serializer() {
            return (KSerializer) get$cachedSerializer$delegate().getValue();
        }
    }
}
