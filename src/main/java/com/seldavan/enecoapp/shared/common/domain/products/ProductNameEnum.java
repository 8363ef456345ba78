package com.seldavan.enecoapp.shared.common.domain.products;

import com.seldavan.enecoapp.shared.common.domain.meterreadings.ProductTypeEnum;
import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;

import gl.m_2;

import if_.y_2;

import im.n_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;

import mm.b0_2;
import mm.g1_2;
import mm.s1_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.p_2;

import tk.h_2;
import tk.i_2;
import tk.j_2;

/**
 * Serialized by ordinal through the generated serializer, so constant order must stay aligned with
 * the 42 descriptor names.
 */
@n_2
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
    /**
     * This code differs from the constant name and matches the same wire name in the descriptor.
     */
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
    private static final h_2<KSerializer<Object>> $cachedSerializer$delegate = i_2.a(j_2.PUBLICATION, SerializerSupplier.INSTANCE);

    @NotNull
    private final String code;

    ProductNameEnum(String str) {
        this.code = str;
    }

    /**
     * Returns null for every product without a localization entry. STADSVERWARMING reuses the
     * WARMTH text.
     */
    @Nullable
    public final String getLocalizedName() {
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
                // WARMTHPRODUCTS uses the localization entry read by getKoude.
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
            case STADSVERWARMING:
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getWarmth());
        }
    }

    /**
     * Both WARMTH and WARMTHPRODUCTS map to WARMTH, so converting back through fromProductType
     * does not always return the original constant.
     */
    @Nullable
    public final ProductTypeEnum getProductType() {
        switch (this) {
            case GAS:
                return ProductTypeEnum.GAS;
            case ELECTRICITY:
                return ProductTypeEnum.ELECTRICITY;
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

        public Companion(gl.h_2 defaultConstructorMarker) {
            this();
        }

        private final h_2 get$cachedSerializer$delegate() {
            return ProductNameEnum.$cachedSerializer$delegate;
        }

        @NotNull
        public final KSerializer<ProductNameEnum> serializer() {
            return (KSerializer) get$cachedSerializer$delegate().getValue();
        }

        /**
         * Case-insensitive match on the code; an unmatched string yields UNKNOWN, never null. The
         * serializer uses separate names, so a code may not parse as a wire name.
         */
        @NotNull
        public final ProductNameEnum create(@NotNull String str) {
            ProductNameEnum productNameEnum;
            m_2.f(str, "code");
            ProductNameEnum[] values = ProductNameEnum.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    productNameEnum = null;
                    break;
                }
                productNameEnum = values[i];
                if (p_2.j(productNameEnum.getCode(), str, true)) {
                    break;
                }
                i++;
            }
            // The fallback keeps callers non-null, which also hides typos in codes.
            return productNameEnum == null ? ProductNameEnum.UNKNOWN : productNameEnum;
        }

        /**
         * Product types outside the four listed ones become UNKNOWN.
         */
        @NotNull
        public final ProductNameEnum fromProductType(@NotNull ProductTypeEnum productTypeEnum) {
            m_2.f(productTypeEnum, "type");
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

    public static final class $serializer implements b0_2<ProductNameEnum> {
        @NotNull
        public static final $serializer INSTANCE = new $serializer();
        private static final EnumDescriptor descriptor;

        static {
            // Wire names are camel-case and differ from the codes, for example "unknown" against
            // "Unknown". The count of 42 must match the number of constants.
            EnumDescriptor enumDescriptor = y_2.a("com.seldavan.enecoapp.shared.common.domain.products.ProductNameEnum", 42, "unknown", false);
            enumDescriptor.k("electricity", false);
            enumDescriptor.k("gas", false);
            enumDescriptor.k("warmth", false);
            enumDescriptor.k("tapwater", false);
            enumDescriptor.k("warmthProducts", false);
            enumDescriptor.k("toon", false);
            enumDescriptor.k("toonservice", false);
            enumDescriptor.k("warmtewinner", false);
            enumDescriptor.k("warmtewinnerservice", false);
            enumDescriptor.k("oxxioPro", false);
            enumDescriptor.k("ketelComfort", false);
            enumDescriptor.k("extravoorschot", false);
            enumDescriptor.k("warmtewisselaar", false);
            enumDescriptor.k("huurapparaat", false);
            enumDescriptor.k("stukjezon", false);
            enumDescriptor.k("cooling", false);
            enumDescriptor.k("constant", false);
            enumDescriptor.k("admin", false);
            enumDescriptor.k("eenmalig", false);
            enumDescriptor.k("warmthEkv", false);
            enumDescriptor.k("servicedelgas", false);
            enumDescriptor.k("servicecvketel", false);
            enumDescriptor.k("servicegevas", false);
            enumDescriptor.k("serviceenergielease", false);
            enumDescriptor.k("servicemetapart", false);
            enumDescriptor.k("telecom", false);
            enumDescriptor.k("cvketel", false);
            enumDescriptor.k("bottomInsulation", false);
            enumDescriptor.k("floorInsulation", false);
            enumDescriptor.k("insulationGlass", false);
            enumDescriptor.k("roofInsulation", false);
            enumDescriptor.k("wallInsulation", false);
            enumDescriptor.k("solarPanels", false);
            enumDescriptor.k("cashback", false);
            enumDescriptor.k("heatPump", false);
            enumDescriptor.k("cvKetelOptions", false);
            enumDescriptor.k("mitanex", false);
            enumDescriptor.k("smartBoilerModule", false);
            enumDescriptor.k("smartHeat", false);
            enumDescriptor.k("honeywell", false);
            // OTHER is written as "others" on the wire, while its code is "Other".
            enumDescriptor.k("others", false);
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
            return new KSerializer[]{s1_2.a};
        }

        @Override
        @NotNull
        public ProductNameEnum deserialize(@NotNull Decoder decoder) {
            m_2.f(decoder, "decoder");
            // A decoded index indexes values() directly, so an index out of range throws.
            return ProductNameEnum.values()[decoder.e(getDescriptor())];
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull ProductNameEnum productNameEnum) {
            m_2.f(encoder, "encoder");
            m_2.f(productNameEnum, "value");
            encoder.h(getDescriptor(), productNameEnum.ordinal());
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return g1_2.a;
        }
    }
}
