/*
 * Holds one product offer as raw string codes, with a recycler-list identity, and serializes it
 * with the generated serializer. The typed getters turn those codes into the nested enums on each
 * call. They return null for a code that matches no constant. offerText and offerImage search the
 * content labels with a target-specific key first and then fall back to the general key. The
 * serializer tracks which of its eight elements were present in a bit mask, and the synthetic
 * constructor fills in defaults for the absent ones.
 */
package com.seldavan.enecoapp.shared.common.domain.products;

import com.seldavan.enecoapp.common.recyclerview.RecyclerItem;
import com.seldavan.enecoapp.shared.common.domain.common.Label;
import com.seldavan.enecoapp.shared.common.domain.common.LabelDelegate;
import com.seldavan.enecoapp.shared.common.domain.common.LabelImageDelegate;
import com.seldavan.enecoapp.shared.common.domain.widgets.RenderTargetEnum;
import com.seldavan.enecoapp.shared.common.images.Image;
import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;

import jvm.DefaultConstructorMarker;
import jvm.Intrinsics;

import serialization.UnknownFieldException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;

import internal.ArrayListSerializer;
import internal.GeneratedSerializer;
import internal.PluginExceptionsKt;
import internal.PluginHelperInterfacesKt;
import internal.SerializationConstructorMarker;
import internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringsKt;

import lang.NoWhenBranchMatchedException;

import collections.CollectionsKt__IterablesKt;
import collections.EmptyList;

/**
 * Fields keep the codes exactly as received instead of enum values, so a code that this build does
 * not know still survives a read and write round trip.
 */
@serialization.Serializable
public final class ProductOffer implements RecyclerItem, Serializable {
    /**
     * Only exposes serializer(), which hands back the singleton $serializer.
     */
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Serial element 0 and the only required one: the deserializing constructor throws when its
     * presence bit is missing.
     */
    @NotNull
    private final String productTypeString;
    @Nullable
    private final String offerTypeString;
    @Nullable
    private final String promotion;
    /**
     * Defaults to the shared empty list when absent; getTargetEnums maps each code to a
     * RenderTargetEnum.
     */
    @NotNull
    private final List<String> targets;
    /**
     * Nullable even though its default is an empty list; offerText and offerImage pass an empty
     * list to the delegates when it is null.
     */
    @Nullable
    private final List<Label> content;
    @Nullable
    private final String categoryString;
    @Nullable
    private final String sizeString;
    /**
     * Also feeds getId, where a null url becomes an empty segment.
     */
    @Nullable
    private final String url;

    // Used by the generated serializer; the bits of seen0 mark which fields were present in the input.
    public ProductOffer(
        int seen0,
        String productTypeString,
        String offerTypeString,
        String promotion,
        List targets,
        List content,
        String categoryString,
        String sizeString,
        String url,
        SerializationConstructorMarker serializationConstructorMarker
    ) {
        // Bit 1 stands for element 0, productType; the throw after the helper call only ends this
        // branch for the compiler.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.productTypeString = productTypeString;
            // Each later bit chooses between the decoded value and the default, e.g. seen0 = 9 (1
            // + 8) keeps productType and targets, sets the four nullable strings to null and
            // content to the empty list.
            if ((seen0 & 2) == 0) {
                this.offerTypeString = null;
            } else {
                this.offerTypeString = offerTypeString;
            }

            if ((seen0 & 4) == 0) {
                this.promotion = null;
            } else {
                this.promotion = promotion;
            }

            // targets and content default to the shared EmptyList instance, which write$Self
            // compares against to decide whether to skip them.
            if ((seen0 & 8) == 0) {
                this.targets = (List)EmptyList.INSTANCE;
            } else {
                this.targets = targets;
            }

            if ((seen0 & 16) == 0) {
                this.content = (List)EmptyList.INSTANCE;
            } else {
                this.content = content;
            }

            if ((seen0 & 32) == 0) {
                this.categoryString = null;
            } else {
                this.categoryString = categoryString;
            }

            if ((seen0 & 64) == 0) {
                this.sizeString = null;
            } else {
                this.sizeString = sizeString;
            }

            if ((seen0 & 128) == 0) {
                this.url = null;
            } else {
                this.url = url;
            }

        }
    }

    // Optional fields are written only when they differ from their defaults, unless the format asks for defaults.
    public static final void write$Self(@NotNull ProductOffer self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Element 0 has no default and is therefore written unconditionally.
        output.encodeStringElement(serialDesc, 0, self.productTypeString);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.offerTypeString != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.offerTypeString);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.promotion != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.promotion);
        }
        // The comparison is list equality, so any empty targets list counts as the default and is
        // left out unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.targets, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 3, new ArrayListSerializer(StringSerializer.INSTANCE), self.targets);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.content, EmptyList.INSTANCE)) {
            // A null content is not equal to the empty list, so it is written as an explicit null,
            // while an empty content list is skipped.
            output.encodeNullableSerializableElement(serialDesc, 4, new ArrayListSerializer(Label.$serializer.INSTANCE), self.content);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.categoryString != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.categoryString);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.sizeString != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.sizeString);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.url != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.url);
        }
    }

    @Nullable
    public final String getPromotion() {
        return this.promotion;
    }

    @NotNull
    public final List<String> getTargets() {
        return this.targets;
    }

    @Nullable
    public final List<Label> getContent() {
        return this.content;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @NotNull
    public final String getProductTypeString() {
        return this.productTypeString;
    }

    @Nullable
    public final String getOfferTypeString() {
        return this.offerTypeString;
    }

    @Nullable
    public final String getCategoryString() {
        return this.categoryString;
    }

    @Nullable
    public final String getSizeString() {
        return this.sizeString;
    }

    @Override
    public int getType() {
        // Uses the RecyclerItem default implementation rather than a type of its own.
        return RecyclerItem.DefaultImpls.getType(this);
    }

    /**
     * Builds a list identity by string concatenation, e.g. productType "X", offerType "Afco" and
     * url null give "X_Afco_"; a null offerType would appear as the text null, unlike url.
     */
    @NotNull
    public final String getId() {
        String productType = this.productTypeString;
        String offerType = this.offerTypeString;
        String offerUrl = this.url;
        if (offerUrl == null) {
            offerUrl = "";
        }
        return productType+ "_"+ offerType+ "_"+ offerUrl;
    }

    @Nullable
    public final ProductNameEnum getProductType() {
        // Converts on every call; nothing is cached, so repeated calls repeat the lookup.
        return ProductNameEnum.Companion.create(this.productTypeString);
    }

    @Nullable
    public final OfferType getOfferType() {
        // Case-insensitive match against OfferType codes; a null or unknown code yields null.
        return OfferType.Companion.fromCode(this.offerTypeString);
    }

    @Nullable
    public final Category getCategory() {
        return Category.Companion.fromCode(this.categoryString);
    }

    @Nullable
    public final Size getSize() {
        return Size.Companion.fromCode(this.sizeString);
    }

    @NotNull
    public final List<RenderTargetEnum> getTargetEnums() {
        Iterable<String> targetCodes = this.targets;
        RenderTargetEnum.Companion companion = RenderTargetEnum.Companion;
        // Presizes the result to the number of codes; the output has one entry per target code, in
        // the same order.
        ArrayList<RenderTargetEnum> targetEnums = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(targetCodes, 10));

        for (String code : targetCodes) {
            targetEnums.add(companion.create(code));
        }

        return targetEnums;
    }

    /**
     * Tries the key with the target suffix first, e.g. "offer.banner.image." plus the target code,
     * and only if that yields null falls back to "offer.banner.image". A null content list is
     * passed on as an empty list.
     */
    @Nullable
    public final Image offerImage(@NotNull ImageKey key, @NotNull RenderTargetEnum target) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(target, "target");
        Image image = (Image)((new LabelImageDelegate(this.content != null ? this.content : (List)EmptyList.INSTANCE, "offer."+ key.getCode()+ "."+ target.getCode())).getValue());
        return image != null ? image : (Image)((new LabelImageDelegate(this.content != null ? this.content : (List)EmptyList.INSTANCE, "offer."+ key.getCode())).getValue());
    }

    /**
     * Same two-step lookup as offerImage, e.g. BANNER_TITLE tries "offer.banner.title." plus the
     * target code, then "offer.banner.title".
     */
    @Nullable
    public final String offerText(@NotNull TextKey key, @NotNull RenderTargetEnum target) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(target, "target");
        String text = (String)((new LabelDelegate(this.content != null ? this.content : (List)EmptyList.INSTANCE, "offer."+ key.getCode()+ "."+ target.getCode())).getValue());
        return text != null ? text : (String)((new LabelDelegate(this.content != null ? this.content : (List)EmptyList.INSTANCE, "offer."+ key.getCode())).getValue());
    }

    /**
     * Only productTypeString and targets are null-checked; every other argument may be null and is
     * stored as given.
     */
    public ProductOffer(@NotNull String productTypeString, @Nullable String offerTypeString, @Nullable String promotion, @NotNull List<String> targets, @Nullable List<Label> content, @Nullable String categoryString, @Nullable String sizeString, @Nullable String url) {
        super();
        Intrinsics.checkNotNullParameter(productTypeString, "productTypeString");
        Intrinsics.checkNotNullParameter(targets, "targets");
        this.productTypeString = productTypeString;
        this.offerTypeString = offerTypeString;
        this.promotion = promotion;
        this.targets = targets;
        this.content = content;
        this.categoryString = categoryString;
        this.sizeString = sizeString;
        this.url = url;
    }

    // Applies the default value of every argument whose bit is set in mask.
    public ProductOffer(String productTypeString, String offerTypeString, String promotion, List targets, List content, String categoryString, String sizeString, String url, int mask, DefaultConstructorMarker marker) {
        // Mask bits match the serializer's presence bits; bit 1 is never consulted because
        // productTypeString has no default. E.g. mask 144 (16 + 128) replaces content with the
        // empty list and url with null.
        this(productTypeString, (mask & 2) != 0 ? (String)null : offerTypeString, (mask & 4) != 0 ? (String)null : promotion, (mask & 8) != 0 ? (List)EmptyList.INSTANCE : targets, (mask & 16) != 0 ? (List)EmptyList.INSTANCE : content, (mask & 32) != 0 ? (String)null : categoryString, (mask & 64) != 0 ? (String)null : sizeString, (mask & 128) != 0 ? (String)null : url);
    }

    // Applies the default value of every argument whose bit is set in mask.
    public ProductOffer(ProductNameEnum productType, OfferType offerType, String promotion, List targets, List content, Category category, Size size, String url, int mask, DefaultConstructorMarker marker) {
        // Enum-based defaulting constructor; after applying the masked defaults it delegates to
        // the enum constructor below, which converts everything to codes.
        this(productType, offerType, (mask & 4) != 0 ? (String)null : promotion, targets, (mask & 16) != 0 ? (List)null : content, (mask & 32) != 0 ? (Category)null : category, (mask & 64) != 0 ? (Size)null : size, (mask & 128) != 0 ? (String)null : url);
    }

    public ProductOffer(@NotNull ProductNameEnum productType, @NotNull OfferType offerType, @Nullable String promotion, @NotNull List<String> targets, @Nullable List<Label> content, @Nullable Category category, @Nullable Size size, @Nullable String url) {
        // productType and offerType are required and stored by their codes; a null category or
        // size becomes a null code string.
        this(productType.getCode(), offerType.getCode(), promotion, targets, content, category != null ? category.getCode() : null, size != null ? size.getCode() : null, url);
    }

    /**
     * Each constant carries the code stored in categoryString; fromCode matches it ignoring case.
     */
    public static enum Category {
        SMART_HEATING("TeldaDor"),
        PRODUCING_ENERGY("ProducingEnergy"),
        INSIGHTS_AND_SAVING("InsightsAndSaving"),
        ELECTRIC_CHARGING("ElectricCharging");

        @NotNull
        public static final Category.Companion Companion = new Category.Companion((DefaultConstructorMarker)null);
        @NotNull
        private final String code;

        @NotNull
        public final String getCode() {
            return this.code;
        }

        @NotNull
        public final String getLocalizedName() {
            // Reads the localized text from Localization on each call instead of storing it in the
            // constant, unlike OfferType.
            String localizedType = "";
            switch(this) {
                case SMART_HEATING:
                    localizedType = MultiLocalizationKt.teldaDor(Localization.Companion.getProducts().getOffers().getCategories());
                    break;
                case PRODUCING_ENERGY:
                    localizedType = MultiLocalizationKt.producingEnergy(Localization.Companion.getProducts().getOffers().getCategories());
                    break;
                case INSIGHTS_AND_SAVING:
                    localizedType = MultiLocalizationKt.insightsAndSaving(Localization.Companion.getProducts().getOffers().getCategories());
                    break;
                case ELECTRIC_CHARGING:
                    localizedType = MultiLocalizationKt.electricCharging(Localization.Companion.getProducts().getOffers().getCategories());
                    break;
                // Unreachable while the switch covers all four constants; it only guards the
                // exhaustive match.
                default:
                    throw(new NoWhenBranchMatchedException());
            }

            return localizedType;
        }

        private Category(String code) {
            this.code = code;
        }

        public static final class Companion {
            private Companion() {
            }

            @Nullable
            public final Category fromCode(@Nullable String code) {
                // Linear scan returning the first constant whose code equals the input ignoring
                // case; a null input never matches, so it returns null.
                Category[] values = Category.values();
                int length = values.length;

                for(int i = 0; i < length; ++i) {
                    Category possibleType = values[i];
                    if (StringsKt.equals(possibleType.getCode(), code, true)) {
                        return possibleType;
                    }
                }

                return null;
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

    }
    
    public static enum OfferType {
        /**
         * Titles and subtitles are read from Localization once, when the enum class is
         * initialized, so Localization must be usable before OfferType is first touched and later
         * changes are not picked up.
         */
        AFCO("Afco", MultiLocalizationKt.title(Localization.Companion.getProducts().getOffers().getAfco()), MultiLocalizationKt.subtitle(Localization.Companion.getProducts().getOffers().getAfco())),
        KETEL_COMFORT("Ketelcomfort", MultiLocalizationKt.title(Localization.Companion.getProducts().getOffers().getBoilerComfort()), MultiLocalizationKt.subtitle(Localization.Companion.getProducts().getOffers().getBoilerComfort())),
        HAPPY_POWER("Mitanex", MultiLocalizationKt.title(Localization.Companion.getProducts().getOffers().getMitaNex()), MultiLocalizationKt.subtitle(Localization.Companion.getProducts().getOffers().getMitaNex())),
        STUKJEZON("StukjeZon", MultiLocalizationKt.title(Localization.Companion.getProducts().getOffers().getStukjeZon()), MultiLocalizationKt.subtitle(Localization.Companion.getProducts().getOffers().getStukjeZon())),
        /**
         * No localized title or subtitle; getTitle and getSubtitle return null for this constant.
         */
        CVKETEL("CVKetel", null, null),
        HEAT_PUMP("Heatpump", MultiLocalizationKt.title(Localization.Companion.getProducts().getOffers().getHeatpump()), MultiLocalizationKt.subtitle(Localization.Companion.getProducts().getOffers().getHeatpump()));

        @NotNull
        public static final OfferType.Companion Companion = new OfferType.Companion((DefaultConstructorMarker)null);
        @NotNull
        private final String code;
        @Nullable
        private final String title;
        @Nullable
        private final String subtitle;

        @NotNull
        public final String getCode() {
            return this.code;
        }

        @Nullable
        public final String getTitle() {
            return this.title;
        }

        @Nullable
        public final String getSubtitle() {
            return this.subtitle;
        }

        private OfferType(String code, String title, String subtitle) {
            this.code = code;
            this.title = title;
            this.subtitle = subtitle;
        }

        public static final class Companion {
            private Companion() {
            }

            @Nullable
            public final OfferType fromCode(@Nullable String code) {
                // Same case-insensitive first-match scan as Category.fromCode; null or unknown
                // input yields null.
                OfferType[] values = OfferType.values();
                int length = values.length;

                for(int i = 0; i < length; ++i) {
                    OfferType possibleType = values[i];
                    if (StringsKt.equals(possibleType.getCode(), code, true)) {
                        return possibleType;
                    }
                }

                return null;
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

    }
    
    /**
     * Codes stored in sizeString and resolved by getSize.
     */
    public static enum Size {
        SMALL("Small"),
        MEDIUM("Medium"),
        LARGE("Large"),
        XLARGE("XLarge");

        @NotNull
        public static final Size.Companion Companion = new Size.Companion((DefaultConstructorMarker)null);
        @NotNull
        private final String code;

        @NotNull
        public final String getCode() {
            return this.code;
        }

        private Size(String code) {
            this.code = code;
        }

        public static final class Companion {
            private Companion() {
            }

            @Nullable
            public final Size fromCode(@Nullable String code) {
                // Case-insensitive scan over the four sizes; e.g. "xlarge" resolves to XLARGE, and
                // an empty or null code gives null.
                Size[] values = Size.values();
                int length = values.length;

                for(int i = 0; i < length; ++i) {
                    Size possibleType = values[i];
                    if (StringsKt.equals(possibleType.getCode(), code, true)) {
                        return possibleType;
                    }
                }

                return null;
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

    }

    /**
     * The code forms the middle of the label key that offerImage builds, between "offer." and the
     * optional target suffix.
     */
    public static enum ImageKey {
        BANNER_IMAGE("banner.image");

        @NotNull
        private final String code;
        
        private ImageKey(String code) {
            this.code = code;
        }

        @NotNull
        public final String getCode() {
            return this.code;
        }

    }

    /**
     * Each code becomes the middle of the label key that offerText builds, e.g. BANNER_BUTTON_TEXT
     * gives "offer.banner.button.text".
     */
    public static enum TextKey {
        BANNER_TITLE("banner.title"),
        BANNER_BUTTON_TEXT("banner.button.text"),
        BANNER_PROMOTION("banner.promotion"),
        BANNER_DESCRIPTION("banner.description"),
        BANNER_BUTTON("banner.button"),
        BANNER_BODY("banner.body");

        @NotNull
        private final String code;

        private TextKey(String code) {
            this.code = code;
        }

        @NotNull
        public final String getCode() {
            return this.code;
        }
    }
        /**
         * Entry point for callers that need the KSerializer for ProductOffer.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @NotNull
            public final KSerializer<ProductOffer> serializer() {
                return $serializer.INSTANCE;
            }
        }

    /**
     * Element indexes 0 to 7 in the descriptor line up with presence bits 1, 2, 4 up to 128 used
     * by the deserializing constructor and by the default checks in write$Self.
     */
    public static final class $serializer implements GeneratedSerializer<com.seldavan.enecoapp.shared.common.domain.products.ProductOffer> {
        @NotNull
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        @NotNull
        public ProductOffer deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            boolean isUpdated = true;

            Object offerType = null;
            Object promotion = null;
            Object size = null;
            Object url = null;
            String productType = null;
            Object targets = null;
            Object category = null;
            Object content = null;
            int seen = 0;

            while(isUpdated) {
                // Reads elements in whatever order the input supplies them; -1 ends the loop, and
                // any index outside 0 to 7 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        isUpdated = false;
                        break;
                    case 0:
                        productType = input.decodeStringElement(descriptor2, 0);
                        // Presence bits accumulate by OR, e.g. input with only productType and url
                        // leaves seen at 129 (1 + 128).
                        seen |= 1;
                        break;
                    case 1:
                        // The value read so far is handed back in, so a repeated element replaces
                        // or merges into the earlier one.
                        offerType = input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, offerType);
                        seen |= 2;
                        break;
                    case 2:
                        promotion = input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, promotion);
                        seen |= 4;
                        break;
                    case 3:
                        targets = input.decodeSerializableElement(descriptor2, 3, new ArrayListSerializer((KSerializer)StringSerializer.INSTANCE), targets);
                        seen |= 8;
                        break;
                    case 4:
                        content = input.decodeNullableSerializableElement(descriptor2, 4, new ArrayListSerializer((KSerializer)Label.$serializer.INSTANCE), content);
                        seen |= 16;
                        break;
                    case 5:
                        category = input.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, category);
                        seen |= 32;
                        break;
                    case 6:
                        size = input.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, size);
                        seen |= 64;
                        break;
                    case 7:
                        url = input.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, url);
                        seen |= 128;
                        break;
                    default:
                        throw (new UnknownFieldException(index));
                }
            }

            input.endStructure(descriptor2);
            // Elements never seen are still null here; the constructor swaps in defaults according
            // to seen and throws if bit 1 is missing.
            return new ProductOffer(seen, productType, (String)offerType, (String)promotion, (List)targets, (List)content, (String)category, (String)size, (String)url, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull ProductOffer value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Delegates to write$Self so the default-skipping rules live in one place.
            ProductOffer.write$Self(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in index order; targets is the only list without a
            // nullable wrapper, matching its non-null field.
            KSerializer<?>[] serializers = new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)(new ArrayListSerializer((KSerializer)StringSerializer.INSTANCE)), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)(new ArrayListSerializer((KSerializer)Label.$serializer.INSTANCE))), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE)};
            return serializers;
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            // ProductOffer has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The serial names, such as productType and category, are the keys expected in the
            // input and differ from the field names; only element 0 is marked non-optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seldavan.enecoapp.shared.common.domain.products.ProductOffer", (GeneratedSerializer)INSTANCE, 8);
            serialDescriptor.addElement("productType", false);
            serialDescriptor.addElement("offerType", true);
            serialDescriptor.addElement("promotion", true);
            serialDescriptor.addElement("targets", true);
            serialDescriptor.addElement("content", true);
            serialDescriptor.addElement("category", true);
            serialDescriptor.addElement("size", true);
            serialDescriptor.addElement("url", true);
            descriptor = serialDescriptor;
        }
    }
}
