/*
 * Product types as exchanged in JSON. A constant without @SerialName is read and written under its
 * own name, e.g. "electricity". Each annotated camel-case constant uses an all-lowercase wire name
 * instead, e.g. tapWater as "tapwater". ProductType.toNetworkModel looks constants up by name, so
 * renaming one changes that lookup, and for an unannotated constant it also changes the JSON name.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProductTypeNetworkModel {
    unknown,
    electricity,
    gas,
    warmth,

    @SerialName("tapwater")
    tapWater,
    warmthProducts,
    toon,

    @SerialName("toonservice")
    toonService,

    @SerialName("warmtewinner")
    warmteWinner,

    @SerialName("warmtewinnerservice")
    warmteWinnerService,
    oxxioPro,
    ketelComfort,

    @SerialName("extravoorschot")
    extraVoorschot,

    @SerialName("warmtewisselaar")
    warmTewisselaar,

    @SerialName("huurapparaat")
    huurApparaat,
    stukjezon,
    cooling,
    constant,
    admin,
    eenmalig,
    warmthEkv,

    @SerialName("servicedelgas")
    serviceDelGas,

    @SerialName("servicecvketel")
    serviceCvKetel,

    @SerialName("servicegevas")
    serviceGevas,

    @SerialName("serviceenergielease")
    serviceEnergieLease,

    @SerialName("servicemetapart")
    serviceMetaPart,
    telecom,
    cvketel,
    bottomInsulation,
    floorInsulation,
    insulationGlass,
    roofInsulation,
    wallInsulation,
    solarPanels,

    @SerialName("cashback")
    cashBack,
    heatPump,
    cvKetelOptions,

    @SerialName("mitanex")
    mitaNex,
    smartBoilerModule,
    smartHeat,

    @SerialName("honeywell")
    honeyWell,
    smartBoiler,

    @SerialName("bronwarmte")
    bronWarmte,
    toonPriceComponent,

    @SerialName("realtimethuis")
    realTimeThuis,
    others
}
