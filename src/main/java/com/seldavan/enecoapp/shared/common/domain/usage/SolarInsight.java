/*
 * Holds one solar reading as nine nullable, immutable values and converts it to and from
 * kotlinx.serialization formats. Decoding goes through $serializer.deserialize: it reads elements
 * by index into locals, records each one it sees in a bit mask, and passes both to the mask
 * constructor. Encoding goes through $serializer.serialize, which opens a structure and lets
 * write$Self emit the fields. Several things follow the constructor parameter order
 * (isDoubleTariff first), not the field declaration order, and must change together: the
 * descriptor element order, the childSerializers order, the index cases in deserialize and the bit
 * positions in both masks. Besides plain getters, totalUsage and getTotalCostUsageInclVat combine
 * the high and low parts.
 */
package com.seldavan.enecoapp.shared.common.domain.usage;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmountSerializer;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmountSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every field may be null, and null is also what any element absent from the input becomes.
 */
@Serializable
public final class SolarInsight {
    /**
     * Callers obtain the serializer through Companion.serializer().
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are declared alphabetically, while serial indices 0 to 8 run isDoubleTariff,
     * isDoubleMeter, high, low, totalCostInclVat, fixedCostInclVat, highCostInclVat,
     * lowCostInclVat, collectorType.
     */
    @Nullable
    private final String collectorType;
    @Nullable
    private final CurrencyAmount fixedCostInclVat;
    @Nullable
    private final DecimalAmount high;
    @Nullable
    private final CurrencyAmount highCostInclVat;
    @Nullable
    private final Boolean isDoubleMeter;
    @Nullable
    private final Boolean isDoubleTariff;
    @Nullable
    private final DecimalAmount low;
    @Nullable
    private final CurrencyAmount lowCostInclVat;
    @Nullable
    private final CurrencyAmount totalCostInclVat;

    /**
     * Stateless holder that hands out the shared $serializer singleton.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores its marker argument and only delegates to the private constructor; the static
         * Companion field uses it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final KSerializer<SolarInsight> serializer() {
            // Returns the one instance built in $serializer's static block, so every call gives
            // the same object.
            return SolarInsight.$serializer.INSTANCE;
        }
    }

    public SolarInsight() {
        // 511 is binary 111111111, all nine mask bits set, so every argument is replaced with null
        // and the result is a fully empty instance.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    // Used by the generated serializer; each bit of seenMask marks a field that was present in the input.
    public SolarInsight(int seenMask, Boolean isDoubleTariff, Boolean isDoubleMeter, DecimalAmount high, DecimalAmount low, CurrencyAmount totalCostInclVat, CurrencyAmount fixedCostInclVat, CurrencyAmount highCostInclVat, CurrencyAmount lowCostInclVat, String collectorType, SerializationConstructorMarker serializationConstructorMarker) {
        // The required-field mask is 0, matching the nine elements registered as optional, so no
        // value of seenMask reaches the throw.
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit value 1 << n belongs to serial index n, and an unset bit stores null whatever
        // argument was passed; for example, seenMask 5 (1 + 4) keeps only isDoubleTariff and high.
        if ((seenMask & 1) == 0) {
            this.isDoubleTariff = null;
        } else {
            this.isDoubleTariff = isDoubleTariff;
        }
        if ((seenMask & 2) == 0) {
            this.isDoubleMeter = null;
        } else {
            this.isDoubleMeter = isDoubleMeter;
        }
        if ((seenMask & 4) == 0) {
            this.high = null;
        } else {
            this.high = high;
        }
        if ((seenMask & 8) == 0) {
            this.low = null;
        } else {
            this.low = low;
        }
        if ((seenMask & 16) == 0) {
            this.totalCostInclVat = null;
        } else {
            this.totalCostInclVat = totalCostInclVat;
        }
        if ((seenMask & 32) == 0) {
            this.fixedCostInclVat = null;
        } else {
            this.fixedCostInclVat = fixedCostInclVat;
        }
        if ((seenMask & 64) == 0) {
            this.highCostInclVat = null;
        } else {
            this.highCostInclVat = highCostInclVat;
        }
        if ((seenMask & 128) == 0) {
            this.lowCostInclVat = null;
        } else {
            this.lowCostInclVat = lowCostInclVat;
        }
        if ((seenMask & 256) == 0) {
            this.collectorType = null;
        } else {
            this.collectorType = collectorType;
        }
    }

    /**
     * Writes elements in index order 0 to 8. A field is skipped when it is null and the encoder
     * does not ask for defaults, so a null field is normally left out rather than written as null.
     * The caller must already have opened the structure on output, as serialize does.
     */
    public static final void write$Self(@NotNull SolarInsight self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.isDoubleTariff != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, self.isDoubleTariff);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.isDoubleMeter != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, self.isDoubleMeter);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.high != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, DecimalAmountSerializer.INSTANCE, self.high);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.low != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, DecimalAmountSerializer.INSTANCE, self.low);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.totalCostInclVat != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, CurrencyAmountSerializer.INSTANCE, self.totalCostInclVat);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.fixedCostInclVat != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, CurrencyAmountSerializer.INSTANCE, self.fixedCostInclVat);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.highCostInclVat != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, CurrencyAmountSerializer.INSTANCE, self.highCostInclVat);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.lowCostInclVat != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, CurrencyAmountSerializer.INSTANCE, self.lowCostInclVat);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.collectorType != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.collectorType);
        }
    }

    @Nullable
    public final String getCollectorType() {
        return this.collectorType;
    }

    /**
     * Passes the raw collectorType string, which may be null, to CollectorType.Companion.create.
     * The result is declared non-null, so create decides how null or unrecognised strings map.
     */
    @NotNull
    public final CollectorType getCollectorTypeEnum() {
        return CollectorType.Companion.create(this.collectorType);
    }

    @Nullable
    public final CurrencyAmount getFixedCostInclVat() {
        return this.fixedCostInclVat;
    }

    @Nullable
    public final DecimalAmount getHigh() {
        return this.high;
    }

    @Nullable
    public final CurrencyAmount getHighCostInclVat() {
        return this.highCostInclVat;
    }

    @Nullable
    public final DecimalAmount getLow() {
        return this.low;
    }

    @Nullable
    public final CurrencyAmount getLowCostInclVat() {
        return this.lowCostInclVat;
    }

    @Nullable
    public final CurrencyAmount getTotalCostInclVat() {
        return this.totalCostInclVat;
    }

    /**
     * Sums lowCostInclVat and highCostInclVat when both are set and gives highCostInclVat alone
     * when the low cost is missing. It gives null whenever highCostInclVat is null, even if
     * lowCostInclVat has a value. fixedCostInclVat and totalCostInclVat take no part.
     */
    @Nullable
    public final CurrencyAmount getTotalCostUsageInclVat() {
        CurrencyAmount highCost = this.highCostInclVat;
        if (highCost != null) {
            CurrencyAmount lowCost = this.lowCostInclVat;
            if (lowCost != null) {
                CurrencyAmount sum = lowCost.plus(highCost);
                // If plus yields null, the high cost alone is returned rather than null.
                return sum == null ? highCost : sum;
            }
            return highCost;
        }
        return null;
    }

    @Nullable
    public final Boolean isDoubleMeter() {
        return this.isDoubleMeter;
    }

    @Nullable
    public final Boolean isDoubleTariff() {
        return this.isDoubleTariff;
    }

    /**
     * Either part may stand alone here. Both null gives null, only high gives high, only low gives
     * low, and both give low.plus(high), falling back to high if that sum is null.
     */
    @Nullable
    public final DecimalAmount totalUsage() {
        DecimalAmount highUsage = this.high;
        if (highUsage == null) {
            return this.low;
        }
        if (this.low == null) {
            return highUsage;
        }
        DecimalAmount sum = this.low.plus(highUsage);
        return sum == null ? highUsage : sum;
    }

    /**
     * Stores every argument exactly as given, nulls included, with no checks or derived values.
     */
    public SolarInsight(@Nullable Boolean isDoubleTariff, @Nullable Boolean isDoubleMeter, @Nullable DecimalAmount high, @Nullable DecimalAmount low, @Nullable CurrencyAmount totalCostInclVat, @Nullable CurrencyAmount fixedCostInclVat, @Nullable CurrencyAmount highCostInclVat, @Nullable CurrencyAmount lowCostInclVat, @Nullable String collectorType) {
        this.isDoubleTariff = isDoubleTariff;
        this.isDoubleMeter = isDoubleMeter;
        this.high = high;
        this.low = low;
        this.totalCostInclVat = totalCostInclVat;
        this.fixedCostInclVat = fixedCostInclVat;
        this.highCostInclVat = highCostInclVat;
        this.lowCostInclVat = lowCostInclVat;
        this.collectorType = collectorType;
    }

    // Each set bit in defaultsMask replaces the matching argument with null.
    public SolarInsight(Boolean isDoubleTariff, Boolean isDoubleMeter, DecimalAmount high, DecimalAmount low, CurrencyAmount totalCostInclVat, CurrencyAmount fixedCostInclVat, CurrencyAmount highCostInclVat, CurrencyAmount lowCostInclVat, String collectorType, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : isDoubleTariff, (defaultsMask & 2) != 0 ? null : isDoubleMeter, (defaultsMask & 4) != 0 ? null : high, (defaultsMask & 8) != 0 ? null : low, (defaultsMask & 16) != 0 ? null : totalCostInclVat, (defaultsMask & 32) != 0 ? null : fixedCostInclVat, (defaultsMask & 64) != 0 ? null : highCostInclVat, (defaultsMask & 128) != 0 ? null : lowCostInclVat, (defaultsMask & 256) != 0 ? null : collectorType);
    }

    /**
     * Singleton serializer for SolarInsight. The static block sets INSTANCE and descriptor
     * together, and descriptor's element names are the keys of the encoded form.
     */
    public static final class $serializer implements GeneratedSerializer<SolarInsight> {
        @NotNull
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            // One nullable serializer per element in index order. This array must stay aligned
            // with the descriptor, with the cases in deserialize and with write$Self.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DecimalAmountSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DecimalAmountSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CurrencyAmountSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CurrencyAmountSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CurrencyAmountSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CurrencyAmountSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        @NotNull
        public SolarInsight deserialize(@NotNull Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            Boolean isDoubleTariff = null;
            Boolean isDoubleMeter = null;
            DecimalAmount high = null;
            DecimalAmount low = null;
            CurrencyAmount totalCostInclVat = null;
            CurrencyAmount fixedCostInclVat = null;
            CurrencyAmount highCostInclVat = null;
            CurrencyAmount lowCostInclVat = null;
            String collectorType = null;
            boolean decoding = true;
            // seenMask gains a bit for every element read, including elements whose decoded value
            // is null. An explicit null and an absent key both end up as null in the object.
            int seenMask = 0;
            while (decoding) {
                // -1 marks the end of the structure and stops the loop; 0 to 8 are element indices
                // in descriptor order.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current local is passed back as the previous value, so a key that
                        // appears twice hands its earlier result to the serializer.
                        isDoubleTariff = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, isDoubleTariff);
                        seenMask |= 1;
                        break;
                    case 1:
                        isDoubleMeter = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, isDoubleMeter);
                        seenMask |= 2;
                        break;
                    case 2:
                        high = (DecimalAmount) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, DecimalAmountSerializer.INSTANCE, high);
                        seenMask |= 4;
                        break;
                    case 3:
                        low = (DecimalAmount) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, DecimalAmountSerializer.INSTANCE, low);
                        seenMask |= 8;
                        break;
                    case 4:
                        totalCostInclVat = (CurrencyAmount) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, CurrencyAmountSerializer.INSTANCE, totalCostInclVat);
                        seenMask |= 16;
                        break;
                    case 5:
                        fixedCostInclVat = (CurrencyAmount) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, CurrencyAmountSerializer.INSTANCE, fixedCostInclVat);
                        seenMask |= 32;
                        break;
                    case 6:
                        highCostInclVat = (CurrencyAmount) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, CurrencyAmountSerializer.INSTANCE, highCostInclVat);
                        seenMask |= 64;
                        break;
                    case 7:
                        lowCostInclVat = (CurrencyAmount) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, CurrencyAmountSerializer.INSTANCE, lowCostInclVat);
                        seenMask |= 128;
                        break;
                    case 8:
                        collectorType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, collectorType);
                        seenMask |= 256;
                        break;
                    default:
                        // Any index outside -1 to 8 aborts decoding with UnknownFieldException
                        // carrying that index.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure after the loop has consumed every element and before the object
            // is built.
            compositeDecoder.endStructure(serialDescriptor);
            // Elements never seen keep their null locals, and the constructor nulls the same
            // fields again from the unset bits in seenMask.
            return new SolarInsight(seenMask, isDoubleTariff, isDoubleMeter, high, low, totalCostInclVat, fixedCostInclVat, highCostInclVat, lowCostInclVat, collectorType, (SerializationConstructorMarker) null);
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull SolarInsight value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The calls run in the order beginStructure, write$Self, endStructure, because
            // write$Self only writes elements into an already open structure.
            SolarInsight.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            // SolarInsight has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The 9 is the element count and must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seldavan.enecoapp.shared.common.domain.usage.SolarInsight", serializer, 9);
            // The true flag marks each element optional, which lets decoding accept input with any
            // of these keys missing.
            pluginGeneratedSerialDescriptor.addElement("isDoubleTariff", true);
            pluginGeneratedSerialDescriptor.addElement("isDoubleMeter", true);
            pluginGeneratedSerialDescriptor.addElement("high", true);
            pluginGeneratedSerialDescriptor.addElement("low", true);
            pluginGeneratedSerialDescriptor.addElement("totalCostInclVat", true);
            pluginGeneratedSerialDescriptor.addElement("fixedCostInclVat", true);
            pluginGeneratedSerialDescriptor.addElement("highCostInclVat", true);
            pluginGeneratedSerialDescriptor.addElement("lowCostInclVat", true);
            pluginGeneratedSerialDescriptor.addElement("collectorType", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
