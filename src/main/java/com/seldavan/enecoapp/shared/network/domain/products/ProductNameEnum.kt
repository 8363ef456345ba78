/*
 * Lists product names, each with a serial name used when decoding JSON and a separate code used
 * for lookups by string. The two values often differ only in case, but a few constants have names
 * unlike either value. getProductType narrows a name to one of the metered product types, and the
 * companion converts codes or product types back to names.
 */
package com.seldavan.enecoapp.shared.network.domain.products

import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding matches the SerialName exactly, while create compares against code and ignores case.
 * For example, JSON "others" decodes to OTHER, but create("others") compares with "Other", finds
 * nothing and returns UNKNOWN.
 */
@Serializable
enum class ProductNameEnum(val code: String) {
    @SerialName("unknown")
    UNKNOWN("Unknown"),

    @SerialName("electricity")
    ELECTRICITY("Electricity"),

    @SerialName("gas")
    GAS("Gas"),

    @SerialName("warmth")
    WARMTH("Warmth"),

    @SerialName("tapwater")
    TAPWATER("Tapwater"),

    @SerialName("warmthProducts")
    WARMTHPRODUCTS("WarmthProducts"),

    @SerialName("toon")
    TOON("Toon"),

    @SerialName("toonservice")
    TOONSERVICE("Toonservice"),

    @SerialName("warmtewinner")
    WARMTEWINNER("Warmtewinner"),

    @SerialName("warmtewinnerservice")
    WARMTEWINNERSERVICE("Warmtewinnerservice"),

    @SerialName("oxxioPro")
    OXXIOPRO("OxxioPro"),

    @SerialName("ketelComfort")
    KETELCOMFORT("KetelComfort"),

    @SerialName("extravoorschot")
    EXTRAVOORSCHOT("Extravoorschot"),

    @SerialName("warmtewisselaar")
    WARMTEWISSELAAR("Warmtewisselaar"),

    @SerialName("huurapparaat")
    HUURAPPARAAT("Huurapparaat"),

    @SerialName("stukjezon")
    STUKJEZON("Stukjezon"),

    @SerialName("cooling")
    COOLING("Cooling"),

    @SerialName("constant")
    CONSTANT("Constant"),

    @SerialName("admin")
    ADMIN("Admin"),

    @SerialName("eenmalig")
    EENMALIG("Eenmalig"),

    /**
     * The constant name differs from both strings, so JSON decoding and create both use
     * "warmthEkv" to reach STADSVERWARMING.
     */
    @SerialName("warmthEkv")
    STADSVERWARMING("warmthEkv"),

    @SerialName("servicedelgas")
    SERVICE_DEL_GAS("servicedelgas"),

    @SerialName("servicecvketel")
    SERVICE_CV_KETEL("servicecvketel"),

    @SerialName("servicegevas")
    SERVICE_GEVAS("servicegevas"),

    @SerialName("serviceenergielease")
    SERVICE_ENERGIE_LEASE("serviceenergielease"),

    @SerialName("servicemetapart")
    SERVICE_ABO_BOILER("servicemetapart"),

    @SerialName("telecom")
    TELECOM("telecom"),

    @SerialName("cvketel")
    CVKETEL("cvketel"),

    @SerialName("bottomInsulation")
    BOTTOM_INSULATION("bottomInsulation"),

    @SerialName("floorInsulation")
    FLOOR_INSULATION("floorInsulation"),

    @SerialName("insulationGlass")
    INSULATION_GLASS("insulationGlass"),

    @SerialName("roofInsulation")
    ROOF_INSULATION("roofInsulation"),

    @SerialName("wallInsulation")
    WALL_INSULATION("wallInsulation"),

    @SerialName("solarPanels")
    SOLAR_PANELS("solarPanels"),

    @SerialName("cashback")
    CASHBACK("cashback"),

    @SerialName("heatPump")
    HEAT_PUMP("heatPump"),

    @SerialName("cvKetelOptions")
    CV_KETEL_OPTIONS("cvKetelOptions"),

    /**
     * Both JSON decoding and create use "mitanex" to reach HAPPY_POWER, not the constant name.
     */
    @SerialName("mitanex")
    HAPPY_POWER("mitanex"),

    @SerialName("smartBoilerModule")
    SMART_BOILER_MODULE("smartBoilerModule"),

    @SerialName("smartHeat")
    SMART_HEAT("smartHeat"),

    @SerialName("honeywell")
    HONEYWELL("honeywell"),

    @SerialName("others")
    OTHER("Other");

    /**
     * Only five names map to a type, and WARMTH and WARMTHPRODUCTS both give WARMTH, so the
     * mapping cannot be inverted exactly. Every other name gives null.
     */
    fun getProductType(): ProductTypeEnum? =
        when (this) {
            ELECTRICITY -> ProductTypeEnum.ELECTRICITY
            GAS -> ProductTypeEnum.GAS
            WARMTH -> ProductTypeEnum.WARMTH
            TAPWATER -> ProductTypeEnum.TAPWATER
            WARMTHPRODUCTS -> ProductTypeEnum.WARMTH
            else -> null
        }

    companion object {
        /**
         * Never returns null, because unmatched codes fall back to UNKNOWN. For example, "GAS"
         * gives GAS and "solar" gives UNKNOWN.
         */
        fun create(code: String): ProductNameEnum = ProductNameEnum.values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: UNKNOWN

        /**
         * Reverses getProductType for the four direct pairs, so WARMTH maps back to WARMTH rather
         * than WARMTHPRODUCTS. Any other type gives UNKNOWN.
         */
        fun fromProductType(type: ProductTypeEnum): ProductNameEnum =
            when (type) {
                ProductTypeEnum.ELECTRICITY -> ELECTRICITY
                ProductTypeEnum.WARMTH -> WARMTH
                ProductTypeEnum.TAPWATER -> TAPWATER
                ProductTypeEnum.GAS -> GAS
                else -> UNKNOWN
            }
    }
}
