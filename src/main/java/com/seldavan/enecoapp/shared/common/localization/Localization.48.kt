package com.seldavan.enecoapp.shared.common.localization

object Localization {
    private val afco = Afco()
    private val boilerComfort = BoilerComfort()
    private val mitaNex = MitaNex()
    private val meter = Meter()
    private val solarPanels = SolarPanels()

    /**
     * Every property has a default, so Products() builds the whole tree with no arguments. Being a
     * data class, two trees built from the same defaults compare equal.
     */
    data class Products(
        val average: Average = Average(),
        val costs: Costs = Costs(),
        val endDate: EndDate = EndDate(),
        val headerimage: Headerimage = Headerimage(),
        val meter: Meter = Meter(),
        val offers: Offers = Offers(),
        val type: Type = Type()
    ) {
        // This grouping only nests Costs and has no lookup of its own.
        data class Average(
            val costs: Costs = Costs()
        ) {
            /**
             * This class has no members, so nothing can be looked up through it.
             */
            class Costs
        }

        // Each offer product has its own nested class with its own get, so the same key "title"
        // resolves separately per product. A key added to one class is not seen by the others.
        data class Offers(
            val afco: Afco = Afco(),
            val boilerComfort: BoilerComfort = BoilerComfort(),
            val categories: Categories = Categories(),
            val mitaNex: MitaNex = MitaNex(),
            val heatpump: Heatpump = Heatpump(),
            val solarPanels: SolarPanels = SolarPanels(),
            val stukjeZon: StukjeZon = StukjeZon()
        ) {
            // Localized text for the given key, or null when the key is not known here.
            fun get(key: String) = when (key) {
                "title" -> title(this)
                else -> null
            }

            class Afco {
                fun get(key: String) = when (key) {
                    "subtitle" -> subtitle(this)
                    "title" -> title(this)
                    else -> null
                }
            }

            class BoilerComfort {
                fun get(key: String) = when (key) {
                    "subtitle" -> subtitle(this)
                    "title" -> title(this)
                    else -> null
                }
            }

            /**
             * These keys name offer categories rather than a single offer. "all" is matched like
             * any other key.
             */
            class Categories {
                fun get(key: String) = when (key) {
                    "all" -> all(this)
                    "electricCharging" -> electricCharging(this)
                    "insightsAndSaving" -> insightsAndSaving(this)
                    "producingEnergy" -> producingEnergy(this)
                    "teldaDor" -> teldaDor(this)
                    else -> null
                }
            }

            class MitaNex {
                fun get(key: String) = when (key) {
                    "subtitle" -> subtitle(this)
                    "title" -> title(this)
                    else -> null
                }
            }

            class Heatpump {
                fun get(key: String) = when (key) {
                    "subtitle" -> subtitle(this)
                    "title" -> title(this)
                    else -> null
                }
            }

            class SolarPanels {
                fun get(key: String) = when (key) {
                    "subtitle" -> subtitle(this)
                    "title" -> title(this)
                    else -> null
                }
            }

            class StukjeZon {
                fun get(key: String) = when (key) {
                    "subtitle" -> subtitle(this)
                    "title" -> title(this)
                    else -> null
                }
            }
        }

        data class Costs(
            val incl: Incl = Incl()
        ) {
            /**
             * Keys are matched exactly and case-sensitively, so "taxDiscount" and "taxdiscount"
             * are two separate entries, and "lowtariff" does not match "lowTariff". Any key not
             * listed returns null, so callers must handle a missing text.
             */
            fun get(key: String) = when (key) {
                "day" -> day(this)
                "fixed" -> fixed(this)
                "highTariff" -> highTariff(this)
                "hour" -> hour(this)
                "lowtariff" -> lowtariff(this)
                "month" -> month(this)
                "networkmanagement" -> networkmanagement(this)
                "oneTime" -> oneTime(this)
                "other" -> other(this)
                "projectDiscount" -> projectDiscount(this)
                "redeliverytariff" -> redeliverytariff(this)
                "rent" -> rent(this)
                "stukjezon" -> stukjezon(this)
                "tariffColdwater" -> tariffColdwater(this)
                "tariffDiscount" -> tariffDiscount(this)
                "tariffHotwater" -> tariffHotwater(this)
                "tariffWarmwater" -> tariffWarmwater(this)
                "taxColdWater" -> taxColdWater(this)
                "taxDiscount" -> taxDiscount(this)
                "taxdiscount" -> taxdiscount(this)
                "variable" -> variable(this)
                "year" -> year(this)
                "ketelcomfort" -> ketelcomfort(this)
                "standingChargeDiscount" -> standingChargeDiscount(this)
                else -> null
            }

            /**
             * Only "discount" is handled. It is reached through costs.incl, not through Costs.get.
             */
            class Incl {
                fun get(key: String) = when (key) {
                    "discount" -> discount(this)
                    else -> null
                }
            }
        }

        // Only "indefinite" is handled. Other end-date keys return null.
        class EndDate {
            fun get(key: String) = when (key) {
                "indefinite" -> indefinite(this)
                else -> null
            }
        }

        class Headerimage {
            fun get(key: String) = when (key) {
                "contentdescription" -> contentdescription(this)
                else -> null
            }
        }

        data class Meter(
            val details: Details = Details()
        ) {
            /**
             * Only this lookup is marked operator, so meter["ean"] works here, while the other
             * groups must be called as get("...").
             */
            operator fun get(key: String) = when (key) {
                "ean" -> ean(this)
                "meterDetailsElectricity" -> meterDetailsElectricity(this)
                "smart" -> smart(this)
                "traditional" -> traditional(this)
                "type" -> type(this)
                else -> null
            }

            /**
             * This class has no members, so nothing can be looked up through it.
             */
            class Details
        }
    }
}
