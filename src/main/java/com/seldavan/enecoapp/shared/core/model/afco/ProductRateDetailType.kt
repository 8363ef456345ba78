/*
 * Enumerates rate detail kinds as lowercase constants, each paired with a string value. For the
 * first twenty-six constants, the value equals the name.
 */
package com.seldavan.enecoapp.shared.core.model.afco

enum class ProductRateDetailType(val value: String) {
    standingcharge("standingcharge"),
    deliverycosts("deliverycosts"),
    tariff("tariff"),
    rentwarmthset("rentwarmthset"),
    tariffwarmwater("tariffwarmwater"),
    tariffcoldwater("tariffcoldwater"),
    taxcoldwater("taxcoldwater"),
    tariffdiscount("tariffdiscount"),
    standingchargediscount("standingchargediscount"),
    projectdiscount("projectdiscount"),
    lowtariff("lowtariff"),
    taxdiscount("taxdiscount"),
    huurapparaat("huurapparaat"),
    ketelcomfort("ketelcomfort"),
    redeliverytariff("redeliverytariff"),
    toon("toon"),
    stukjezon("stukjezon"),
    warmtepomp("warmtepomp"),
    servicedelgas("servicedelgas"),
    servicecvketel("servicecvketel"),
    servicegevas("servicegevas"),
    serviceenergielease("serviceenergielease"),
    servicemetapart("servicemetapart"),
    warmtewinner("warmtewinner"),
    warmtewinnerservice("warmtewinnerservice"),
    singletariff("singletariff"),
    /**
     * From here on, the value is camelCase while the name stays lowercase, for example cashback
     * and cashBack. Code keyed on value and code keyed on name therefore see different strings,
     * and toNetworkModel uses the name.
     */
    cashback("cashBack"),
    lowredeliverytariff("lowRedeliveryTariff"),
    fixedtax("fixedTax"),
    captar("capTar"),
    standingchargestorage("standingChargeStorage"),
    tariffwithouttax("tariffWithoutTax"),
    lowtariffwithouttax("lowTariffWithoutTax"),
    redeliverycosttariff("redeliveryCostTariff")
}
