/*
 * Defines the push topics as a serializable enum whose serial names equal the constant names, and
 * gives each topic a title and a description. DEBUG's texts are fixed English strings. ADHOC's
 * texts are read at each call from the extra entry of the notifications channel in Localization.
 * Serialization stores a constant as its descriptor index, which equals its ordinal; the
 * serializer is cached lazily from TopicSerializerProvider, and Companion.create finds a constant
 * by name.
 */
package com.seldavan.enecoapp.shared.common.domain.push;

import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;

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
import tk.NoWhenBranchMatchedException;

@Serializable
public enum Topic {
    DEBUG,
    ADHOC;

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TopicSerializerProvider.INSTANCE);

    /**
     * Switches on the ordinal, so case 0 must stay DEBUG and case 1 must stay ADHOC; reordering
     * the constants would swap their texts.
     */
    @Nullable
    public final String getTitle() {
        switch (this.ordinal()) {
            case 0:
                return "Debug";
            case 1:
                // The localized title is looked up on every call rather than kept.
                return MultiLocalizationKt.title(Localization.Companion.getNotifications().getChannel().getExtra());
        }

        // Reached only for an ordinal with no case, which happens when a constant is added without
        // a matching case here.
        throw (new NoWhenBranchMatchedException()) ;
    }

    /**
     * Uses the same ordinal mapping as getTitle, so a new constant needs a case in both.
     */
    @Nullable
    public final String getTopicDescription() {
        switch (this.ordinal()) {
            case 0:
                return "To test our topic channels, send messages to";
            case 1:
                return MultiLocalizationKt.description(Localization.Companion.getNotifications().getChannel().getExtra());
        }

        throw (new NoWhenBranchMatchedException()) ;
    }

    public static void getTitle$annotations() {}

    public static void getTopicDescription$annotations() {}

    public static final class $serializer implements GeneratedSerializer<Topic> {
        @NotNull
        public static final $serializer INSTANCE = new $serializer();
        private static final EnumDescriptor descriptor;

        static {
            // The serial names are the constant names themselves, so index 0 is "DEBUG" and index
            // 1 is "ADHOC", matching the ordinals.
            EnumDescriptor enumDescriptor = EnumDescriptorsKt.createEnumDescriptor("com.seldavan.enecoapp.shared.common.domain.push.Topic", 2, "DEBUG", false);
            enumDescriptor.addElement("ADHOC", false);
            descriptor = enumDescriptor;
        }

        @Override
        @NotNull
        public Topic deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded index becomes the ordinal; for example, 1 yields ADHOC.
            return Topic.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull Topic value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes the ordinal, which the descriptor maps to the constant's own name.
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

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final Lazy get$cachedSerializer$delegate() {
            return Topic.$cachedSerializer$delegate;
        }

        @Nullable
        public final Topic create(@NotNull String topic) {
            Intrinsics.checkNotNullParameter(topic, "topic");
            Topic[] topics = Topic.values();
            int length = topics.length;
            Topic candidate;
            for (int i = 0; i < length; i++) {
                candidate = topics[i];
                if (StringsKt.equals(candidate.name(), topic, true)) {
                    return candidate;
                }
            }
            candidate = null;
            return candidate;
        }

        @NotNull
        public final KSerializer<Topic> serializer() {
            // Returns the cached serializer, cast to the Topic type; the cache is filled from
            // TopicSerializerProvider when first read.
            return (KSerializer) get$cachedSerializer$delegate().getValue();
        }
    }
}
