/*
 * Lists the product names the app knows, and each name has two string forms. The @SerialName form
 * is what kotlinx.serialization reads and writes, and the code form is what create matches. For
 * some entries the two forms differ, so a value that decodes from serialized data may not resolve
 * through create. productType narrows a name to a meter-reading product type where one applies.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.products

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProductNameEnum(val code: String) {
    @SerialName("unknown") UNKNOWN("Unknown"),
    @SerialName("electricity") ELECTRICITY("Electricity"),
    @SerialName("gas") GAS("Gas"),
    @SerialName("warmth") WARMTH("Warmth"),
    @SerialName("tapwater") TAPWATER("Tapwater"),
    @SerialName("warmthProducts") WARMTHPRODUCTS("WarmthProducts"),
    @SerialName("toon") TOON("Toon"),
    @SerialName("toonservice") TOONSERVICE("Toonservice"),
    @SerialName("warmtewinner") WARMTEWINNER("Warmtewinner"),
    @SerialName("warmtewinnerservice") WARMTEWINNERSERVICE("Warmtewinnerservice"),
    @SerialName("oxxioPro") OXXIOPRO("OxxioPro"),
    @SerialName("ketelComfort") KETELCOMFORT("KetelComfort"),
    @SerialName("extravoorschot") EXTRAVOORSCHOT("Extravoorschot"),
    @SerialName("warmtewisselaar") WARMTEWISSELAAR("Warmtewisselaar"),
    @SerialName("huurapparaat") HUURAPPARAAT("Huurapparaat"),
    @SerialName("BronWarmte") BRONWARMTE("BronWarmte"),
    @SerialName("stukjezon") STUKJEZON("Stukjezon"),
    @SerialName("cooling") COOLING("Cooling"),
    @SerialName("constant") CONSTANT("Constant"),
    @SerialName("admin") ADMIN("Admin"),
    @SerialName("eenmalig") EENMALIG("Eenmalig"),
    /**
     * The serial name and the code are both "warmthEkv" while the constant is STADSVERWARMING, so
     * lookups go by that string and not by the constant name.
     */
    @SerialName("warmthEkv") STADSVERWARMING("warmthEkv"),
    @SerialName("servicedelgas") SERVICE_DEL_GAS("servicedelgas"),
    @SerialName("servicecvketel") SERVICE_CV_KETEL("servicecvketel"),
    @SerialName("servicegevas") SERVICE_GEVAS("servicegevas"),
    @SerialName("serviceenergielease") SERVICE_ENERGIE_LEASE("serviceenergielease"),
    @SerialName("servicemetapart") SERVICE_ABO_BOILER("servicemetapart"),
    @SerialName("telecom") TELECOM("telecom"),
    @SerialName("cvketel") CVKETEL("cvketel"),
    @SerialName("bottomInsulation") BOTTOM_INSULATION("bottomInsulation"),
    @SerialName("floorInsulation") FLOOR_INSULATION("floorInsulation"),
    @SerialName("insulationGlass") INSULATION_GLASS("insulationGlass"),
    @SerialName("roofInsulation") ROOF_INSULATION("roofInsulation"),
    @SerialName("wallInsulation") WALL_INSULATION("wallInsulation"),
    @SerialName("solarPanels") SOLAR_PANELS("solarPanels"),
    @SerialName("cashback") CASHBACK("cashback"),
    @SerialName("heatPump") HEAT_PUMP("heatPump"),
    @SerialName("cvKetelOptions") CV_KETEL_OPTIONS("cvKetelOptions"),
    @SerialName("mitanex") HAPPY_POWER("mitanex"),
    @SerialName("smartBoilerModule") SMART_BOILER_MODULE("smartBoilerModule"),
    @SerialName("smartHeat") SMART_HEAT("smartHeat"),
    @SerialName("honeywell") HONEYWELL("honeywell"),
    /**
     * Serialized as "others" but its code is "Other", so create("others") finds no match and
     * returns UNKNOWN, while create("other") returns OTHER.
     */
    @SerialName("others") OTHER("Other");

    /**
     * Only five names have a type, and WARMTHPRODUCTS maps to WARMTH just as WARMTH does, so two
     * names share one type. Every other name gives null.
     */
    val productType: ProductTypeEnum?
        get() = when (this) {
            ELECTRICITY -> ProductTypeEnum.ELECTRICITY
            GAS -> ProductTypeEnum.GAS
            WARMTH -> ProductTypeEnum.WARMTH
            TAPWATER -> ProductTypeEnum.TAPWATER
            WARMTHPRODUCTS -> ProductTypeEnum.WARMTH
            else -> null
        }

    companion object {
        fun create(code: String): ProductNameEnum {
            // Compares codes without regard to case and falls back to UNKNOWN instead of null, so
            // callers always get a value; for example, "GAS" gives GAS and an unlisted code gives
            // UNKNOWN.
            return values().firstOrNull { pne -> pne.code.equals(code, true) } ?: UNKNOWN
        }
    }
}
