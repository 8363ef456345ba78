/*
 * Lists the two topic languages as a serializable enum. Its $serializer stores a constant as its
 * descriptor index and rebuilds it by indexing values(). The descriptor's element names "NL" and
 * "EN" equal the constant names, and their order must follow declaration order.
 * Companion.serializer returns that serializer through a lazy value filled from
 * TopicLanguageSerializerProvider. Companion.create finds a constant by name or returns null.
 */
package com.seldavan.enecoapp.shared.common.domain.push;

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
public enum TopicLanguage {
    NL,
    EN;

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TopicLanguageSerializerProvider.INSTANCE);

    public static final class $serializer implements GeneratedSerializer<TopicLanguage> {
        @NotNull
        public static final $serializer INSTANCE = new $serializer();
        private static final EnumDescriptor descriptor;

        static {
            // Created with a count of 2 and "NL" at index 0; addElement puts "EN" at index 1,
            // matching the ordinals.
            EnumDescriptor enumDescriptor = EnumDescriptorsKt.createEnumDescriptor("com.seldavan.enecoapp.shared.common.domain.push.TopicLanguage", 2, "NL",
                    false);
            enumDescriptor.addElement("EN", false);
            descriptor = enumDescriptor;
        }

        @Override
        @NotNull
        public TopicLanguage deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded index is used as an ordinal; for example, 0 yields NL.
            return TopicLanguage.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull TopicLanguage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes the ordinal, which is the descriptor index of the constant's name.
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
            return TopicLanguage.$cachedSerializer$delegate;
        }

        /**
         * Checks NL, then EN, and returns the first whose name matches under StringsKt.equals with
         * its flag set to true, or null when neither matches.
         */
        public final @Nullable TopicLanguage create(@NotNull String language) {
            Intrinsics.checkNotNullParameter(language, "language");
            TopicLanguage[] languages = TopicLanguage.values();
            int length = languages.length;
            TopicLanguage candidate;
            for (int i = 0; i < length; i++) {
                candidate = languages[i];
                if (StringsKt.equals(candidate.name(), language, true)) {
                    return candidate;
                }
            }
            candidate = null;
            return candidate;
        }

        @NotNull
        public final KSerializer<TopicLanguage> serializer() {
            // Returns the cached serializer, cast to the TopicLanguage type.
            return (KSerializer) get$cachedSerializer$delegate().getValue();
        }
    }
}
