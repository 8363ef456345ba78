/*
 * Lists product names, each tied to the code string used to look it up, and links them to
 * localized display names and to ProductTypeEnum. Companion.create resolves a code, ignoring case,
 * and falls back to UNKNOWN. fromProductType goes the other way, from a ProductTypeEnum to a
 * constant. serializer() lazily returns the single $serializer instance, which SerializerSupplier
 * in this same package provides. That serializer works by ordinal against a 42-element
 * EnumDescriptor whose element names are kept separately from the codes, so a serialized name and
 * a code accepted by create can differ.
 */
package com.seldavan.enecoapp.shared.common.domain.products;

import com.seldavan.enecoapp.shared.common.domain.meterreadings.ProductTypeEnum;
import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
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
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

@Serializable
public enum ProductNameEnum {
    UNKNOWN("Unknown"),
    ELECTRICITY("Electricity"),
    GAS("Gas"),
    WARMTH("Warmth"),
    TAPWATER("Tapwater"),
    WARMTHPRODUCTS("WarmthProducts"),
    TOON("Toon"),
    TOONSERVICE("Toonservice"),
    WARMTEWINNER("Warmtewinner"),
    WARMTEWINNERSERVICE("Warmtewinnerservice"),
    OXXIOPRO("OxxioPro"),
    KETELCOMFORT("KetelComfort"),
    EXTRAVOORSCHOT("Extravoorschot"),
    WARMTEWISSELAAR("Warmtewisselaar"),
    HUURAPPARAAT("Huurapparaat"),
    STUKJEZON("Stukjezon"),
    COOLING("Cooling"),
    CONSTANT("Constant"),
    ADMIN("Admin"),
    EENMALIG("Eenmalig"),
    STADSVERWARMING("warmthEkv"),
    SERVICE_DEL_GAS("servicedelgas"),
    SERVICE_CV_KETEL("servicecvketel"),
    SERVICE_GEVAS("servicegevas"),
    SERVICE_ENERGIE_LEASE("serviceenergielease"),
    SERVICE_ABO_BOILER("servicemetapart"),
    TELECOM("telecom"),
    CVKETEL("cvketel"),
    BOTTOM_INSULATION("bottomInsulation"),
    FLOOR_INSULATION("floorInsulation"),
    INSULATION_GLASS("insulationGlass"),
    ROOF_INSULATION("roofInsulation"),
    WALL_INSULATION("wallInsulation"),
    SOLAR_PANELS("solarPanels"),
    CASHBACK("cashback"),
    HEAT_PUMP("heatPump"),
    CV_KETEL_OPTIONS("cvKetelOptions"),
    HAPPY_POWER("mitanex"),
    SMART_BOILER_MODULE("smartBoilerModule"),
    SMART_HEAT("smartHeat"),
    HONEYWELL("honeywell"),
    OTHER("Other");

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerSupplier.INSTANCE);

    @NotNull
    private final String code;

    ProductNameEnum(String code) {
        this.code = code;
    }

    @Nullable
    public final String getLocalizedName() {
        // Sixteen constants get a display name, read from
        // Localization.Companion.getProducts().getType() and passed through
        // MultiLocalizationKt.name. Every other constant, including UNKNOWN and OTHER, reaches
        // default and returns null, so callers need a fallback label. The default label sits
        // before the STADSVERWARMING case, but that does not affect matching, because a Java
        // switch jumps straight to the case that equals the value.
        switch (this) {
            case GAS:
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getGas());
            case ELECTRICITY:
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getElectricity());
            case WARMTH:
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getWarmth());
            case TAPWATER:
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getWarmtapwater());
            case WARMTHPRODUCTS:
                // WARMTHPRODUCTS takes its name from the getKoude entry rather than from a warmth
                // entry.
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getKoude());
            case TOON:
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getToonhardware());
            case TOONSERVICE:
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getToonservice());
            case KETELCOMFORT:
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getKetelcomfort());
            case HUURAPPARAAT:
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getRentaldevice());
            case CVKETEL:
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getCvketel());
            case STUKJEZON:
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getStukjezon());
            case WARMTEWISSELAAR:
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getHeatExchanger());
            case SERVICE_ABO_BOILER:
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getServiceaboboiler());
            case HAPPY_POWER:
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getMitanex());
            case HEAT_PUMP:
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getHeatPump());
            default:
                return null;
            // STADSVERWARMING reads the same getWarmth entry as WARMTH, so both constants show the
            // same display name.
            case STADSVERWARMING:
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getWarmth());
        }
    }

    @Nullable
    public final ProductTypeEnum getProductType() {
        // Only five constants map to a product type. All others, including UNKNOWN, return null.
        switch (this) {
            case GAS:
                return ProductTypeEnum.GAS;
            case ELECTRICITY:
                return ProductTypeEnum.ELECTRICITY;
            // Two constants share WARMTH here, so the mapping is many-to-one. fromProductType
            // sends WARMTH back to WARMTH, which means WARMTHPRODUCTS does not survive a round
            // trip through the product type.
            case WARMTH:
            case WARMTHPRODUCTS:
                return ProductTypeEnum.WARMTH;
            case TAPWATER:
                return ProductTypeEnum.TAPWATER;
            default:
                return null;
        }
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final Lazy get$cachedSerializer$delegate() {
            return ProductNameEnum.$cachedSerializer$delegate;
        }

        @NotNull
        public final KSerializer<ProductNameEnum> serializer() {
            // Casts the Object-typed cached serializer to this enum's serializer type. The first
            // call runs the lazy initializer.
            return (KSerializer) get$cachedSerializer$delegate().getValue();
        }

        @NotNull
        public final ProductNameEnum create(@NotNull String code) {
            ProductNameEnum productNameEnum;
            Intrinsics.checkNotNullParameter(code, "code");
            ProductNameEnum[] values = ProductNameEnum.values();
            int length = values.length;
            int i = 0;
            // Scans in declaration order and compares with StringsKt.equals, ignoring case, then
            // breaks on the first match. No two codes are equal ignoring case, so at most one
            // constant can match. If the scan finishes without a match, productNameEnum is cleared
            // to null.
            while (true) {
                if (i >= length) {
                    productNameEnum = null;
                    break;
                }
                productNameEnum = values[i];
                if (StringsKt.equals(productNameEnum.getCode(), code, true)) {
                    break;
                }
                i++;
            }
            // For example, create("GAS") matches Gas and returns GAS, and create("WARMTHEKV")
            // matches warmthEkv and returns STADSVERWARMING. create("STADSVERWARMING") matches no
            // code, so it returns UNKNOWN.
            return productNameEnum == null ? ProductNameEnum.UNKNOWN : productNameEnum;
        }

        @NotNull
        public final ProductNameEnum fromProductType(@NotNull ProductTypeEnum productTypeEnum) {
            Intrinsics.checkNotNullParameter(productTypeEnum, "type");
            // Handles ELECTRICITY, WARMTH, TAPWATER and GAS one-to-one. Any other ProductTypeEnum
            // value returns UNKNOWN rather than null.
            switch (productTypeEnum) {
                case ELECTRICITY:
                    return ProductNameEnum.ELECTRICITY;
                case WARMTH:
                    return ProductNameEnum.WARMTH;
                case TAPWATER:
                    return ProductNameEnum.TAPWATER;
                case GAS:
                    return ProductNameEnum.GAS;
                default:
                    return ProductNameEnum.UNKNOWN;
            }
        }
    }

    public static final class $serializer implements GeneratedSerializer<ProductNameEnum> {
        @NotNull
        public static final $serializer INSTANCE = new $serializer();
        private static final EnumDescriptor descriptor;

        static {
            // The count 42 must equal both the number of constants and the number of addElement
            // calls. Element i names the constant with ordinal i, so UNKNOWN is element 0 and
            // OTHER, the last constant, is element 41, registered as others. Formats that encode
            // enums by name write and read these names rather than the codes used by create. For
            // example, ELECTRICITY is serialized as electricity, while its code is Electricity.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.seldavan.enecoapp.shared.common.domain.products.ProductNameEnum", 42);
            enumDescriptor.addElement("unknown", false);
            enumDescriptor.addElement("electricity", false);
            enumDescriptor.addElement("gas", false);
            enumDescriptor.addElement("warmth", false);
            enumDescriptor.addElement("tapwater", false);
            enumDescriptor.addElement("warmthProducts", false);
            enumDescriptor.addElement("toon", false);
            enumDescriptor.addElement("toonservice", false);
            enumDescriptor.addElement("warmtewinner", false);
            enumDescriptor.addElement("warmtewinnerservice", false);
            enumDescriptor.addElement("oxxioPro", false);
            enumDescriptor.addElement("ketelComfort", false);
            enumDescriptor.addElement("extravoorschot", false);
            enumDescriptor.addElement("warmtewisselaar", false);
            enumDescriptor.addElement("huurapparaat", false);
            enumDescriptor.addElement("stukjezon", false);
            enumDescriptor.addElement("cooling", false);
            enumDescriptor.addElement("constant", false);
            enumDescriptor.addElement("admin", false);
            enumDescriptor.addElement("eenmalig", false);
            enumDescriptor.addElement("warmthEkv", false);
            enumDescriptor.addElement("servicedelgas", false);
            enumDescriptor.addElement("servicecvketel", false);
            enumDescriptor.addElement("servicegevas", false);
            enumDescriptor.addElement("serviceenergielease", false);
            enumDescriptor.addElement("servicemetapart", false);
            enumDescriptor.addElement("telecom", false);
            enumDescriptor.addElement("cvketel", false);
            enumDescriptor.addElement("bottomInsulation", false);
            enumDescriptor.addElement("floorInsulation", false);
            enumDescriptor.addElement("insulationGlass", false);
            enumDescriptor.addElement("roofInsulation", false);
            enumDescriptor.addElement("wallInsulation", false);
            enumDescriptor.addElement("solarPanels", false);
            enumDescriptor.addElement("cashback", false);
            enumDescriptor.addElement("heatPump", false);
            enumDescriptor.addElement("cvKetelOptions", false);
            enumDescriptor.addElement("mitanex", false);
            enumDescriptor.addElement("smartBoilerModule", false);
            enumDescriptor.addElement("smartHeat", false);
            enumDescriptor.addElement("honeywell", false);
            enumDescriptor.addElement("others", false);
            descriptor = enumDescriptor;
        }

        private $serializer() {
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        @NotNull
        public ProductNameEnum deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded index is used as an ordinal. Adding a constant therefore also means
            // adding its element at the same position in the static block and raising the count.
            return ProductNameEnum.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull ProductNameEnum productNameEnum) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(productNameEnum, "value");
            // Writes the ordinal as the element index, so a name-based format emits the descriptor
            // name at that position, for example warmthEkv for STADSVERWARMING.
            encoder.encodeEnum(getDescriptor(), productNameEnum.ordinal());
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
