/*
 * Lists the kinds of product rate detail carried in serialized network payloads. Unless annotated,
 * kotlinx.serialization matches each constant by its exact lowercase name, so renaming a constant
 * changes what the wire format expects.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProductRateDetailTypeNetworkModel {
    standingcharge,
    deliverycosts,
    tariff,
    rentwarmthset,
    tariffwarmwater,
    tariffcoldwater,
    taxcoldwater,
    tariffdiscount,
    standingchargediscount,
    projectdiscount,
    lowtariff,
    taxdiscount,
    huurapparaat,
    ketelcomfort,
    redeliverytariff,
    toon,
    stukjezon,
    warmtepomp,
    servicedelgas,
    servicecvketel,
    servicegevas,
    serviceenergielease,
    servicemetapart,
    warmtewinner,
    warmtewinnerservice,
    singletariff,

    @SerialName("cashBack")
    cashback,

    @SerialName("lowRedeliveryTariff")
    lowredeliverytariff,

    @SerialName("fixedTax")
    fixedtax,

    @SerialName("capTar")
    captar,

    @SerialName("standingChargeStorage")
    standingchargestorage,

    @SerialName("tariffWithoutTax")
    tariffwithouttax,

    @SerialName("lowTariffWithoutTax")
    lowtariffwithouttax,

    @SerialName("redeliveryCostTariff")
    redeliverycosttariff,
}
