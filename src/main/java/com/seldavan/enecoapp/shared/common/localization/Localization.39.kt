package com.seldavan.enecoapp.shared.common.localization

// Holds the localization keys for the monthly energy report screen, with their nested
// detail, overview and lookup classes.
class Localization {

    /**
     * One instance of each type is created once and shared by every caller of this class, rather
     * than built per lookup.
     */
    companion object {
        private val breakdown = Breakdown()
        private val disclaimer = Disclaimer()
        private val more = More()
        private val usage = Usage()
    }

    /**
     * Every nested group has a default, so a bare MonthlyEnergyReport() builds the whole key tree
     * with no arguments.
     */
    data class MonthlyEnergyReport(
        val detail: Detail = Detail(),
        val overview: Overview = Overview()
    ) {

        data class Detail(
            val breakdown: Breakdown = Breakdown(),
            val electricity: Electricity = Electricity(),
            val gas: Gas = Gas(),
            val redelivery: Redelivery = Redelivery(),
            val tips: Tips = Tips(),
            val total: Total = Total(),
            val usage: Usage = Usage()
        ) {

            /**
             * Matches the exact, case-sensitive key and returns null for any other string,
             * including an empty one. Callers must handle null instead of expecting an exception.
             */
            fun get(key: String) =
                when (key) {
                    "disclaimer" -> disclaimer()
                    "download" -> download()
                    else -> null
                }

            /**
             * A Kotlin nested class is not inner, so this Breakdown is a different type from
             * Usage.Breakdown below, and keys from one are not found in the other.
             */
            class Breakdown {
                fun get(key: String) =
                    when (key) {
                        "title" -> title()
                        else -> null
                    }
            }

            data class Electricity(
                val bottomcard: Bottomcard = Bottomcard()
            ) {

                class Bottomcard {
                    fun get(key: String) =
                        when (key) {
                            "higher" -> higher()
                            "lower" -> lower()
                            else -> null
                        }
                }
            }

            data class Gas(
                val bottomcard: Bottomcard = Bottomcard()
            ) {

                /**
                 * Only these four keys resolve. Electricity's Bottomcard takes a different set, so
                 * "higher" returns null here.
                 */
                class Bottomcard {
                    fun get(key: String) =
                        when (key) {
                            "colder" -> colder()
                            "hotter" -> hotter()
                            "less" -> less()
                            "more" -> more()
                            else -> null
                        }
                }
            }

            class Redelivery {
                fun get(key: String) =
                    when (key) {
                        "header" -> header()
                        "sunHours" -> sunHours()
                        "sunniestDay" -> sunniestDay()
                        else -> null
                    }
            }

            class Tips {
                fun get(key: String) =
                    when (key) {
                        "button" -> button()
                        "title" -> title()
                        else -> null
                    }
            }

            class Total {
                fun get(key: String) =
                    when (key) {
                        "header" -> header()
                        "title" -> title()
                        else -> null
                    }
            }

            /**
             * This type has both its own keys through get and two nested groups. "highestDay" is
             * found here, not in Breakdown or Temperature.
             */
            data class Usage(
                val breakdown: Breakdown = Breakdown(),
                val temperature: Temperature = Temperature()
            ) {

                fun get(key: String) =
                    when (key) {
                        "highestDay" -> highestDay()
                        "lowestDay" -> lowestDay()
                        else -> null
                    }

                class Breakdown {
                    fun get(key: String) =
                        when (key) {
                            "dummy" -> dummy()
                            else -> null
                        }
                }

                /**
                 * "higher" and "warmer" are separate keys with separate results. Lookup does not
                 * treat them as the same.
                 */
                class Temperature {
                    fun get(key: String) =
                        when (key) {
                            "colder" -> colder()
                            "higher" -> higher()
                            "lower" -> lower()
                            "warmer" -> warmer()
                            else -> null
                        }
                }
            }
        }

        class Overview {
            fun get(key: String) =
                when (key) {
                    "totalCosts" -> totalCosts()
                    else -> null
                }
        }
    }
}
