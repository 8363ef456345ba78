package com.seldavan.enecoapp.shared.common.localization

/**
 * Lookups go from the outside in, one section at a time; every get returns null for a key it does
 * not list, so a null result means the key is unknown at that level.
 */
class Localization {

    companion object {
        val product = Product()
        val settings = Settings()
    }

    /**
     * Each section is built with its own default instance, so creating Usage() with no arguments
     * gives a complete tree with no null branches.
     */
    class Usage(
        val graph: Graph = Graph(),
        val heatpump: Heatpump = Heatpump(),
        val information: Information = Information(),
        val product: Product = Product(),
        val total: Total = Total()
    ) {
        data class Graph(
            val info: Info = Info(),
            val legend: Legend = Legend(),
            val settings: Settings = Settings(),
            val summary: Summary = Summary(),
        ) {
            /**
             * Holds only the key "comparisonRedeliveryEqual"; any other key, including an empty
             * string, yields null.
             */
            class Info {

                // Returns the localized text for the given key, or null for an unknown key.
                fun get(key: String): String? {
                    return when (key) {
                        "comparisonRedeliveryEqual" -> comparisonRedeliveryEqual()
                        else -> null
                    }
                }
            }

            data class Legend(
                val compare: Compare = Compare(),
            ) {
                class Compare {

                    fun get(key: String): String? {
                        return when (key) {
                            "household" -> household()
                            else -> null
                        }
                    }
                }
            }

            data class Settings(
                val display: Display = Display(),
            ) {
                data class Display(
                    val units: Units = Units(),
                ) {

                    /**
                     * Display and its child Units both accept "title"; the caller picks the level,
                     * and each level returns its own text.
                     */
                    fun get(key: String): String? {
                        return when (key) {
                            "amount" -> amount()
                            "title" -> title()
                            else -> null
                        }
                    }

                    class Units {

                        fun get(key: String): String? {
                            return when (key) {
                                "specs" -> specs()
                                "title" -> title()
                                else -> null
                            }
                        }
                    }
                }
            }

            class Summary {

                fun get(key: String): String? {
                    // Key matching is exact and case-sensitive, so "totalcosts" matches but
                    // "totalCosts" returns null.
                    return when (key) {
                        "lastYear" -> lastYear()
                        "noData" -> noData()
                        "totalcosts" -> totalcosts()
                        else -> null
                    }
                }
            }
        }

        data class Heatpump(
            val simulation: Simulation = Simulation(),
        ) {
            data class Simulation(
                val gas: Gas = Gas(),
                val total: Total = Total(),
            ) {

                /**
                 * Only these three keys resolve here; "gas" and "total" are child sections, not
                 * keys, so asking for them returns null.
                 */
                fun get(key: String): String? {
                    return when (key) {
                        "gasreduction" -> gasreduction()
                        "toggle" -> toggle()
                        "disclaimer" -> disclaimer()
                        else -> null
                    }
                }

                /**
                 * Gas and Total both answer "electricity", so the same key gives different text
                 * depending on which section it is asked of.
                 */
                class Gas {

                    fun get(key: String): String? {
                        return when (key) {
                            "electricity" -> electricity()
                            else -> null
                        }
                    }
                }

                class Total {

                    fun get(key: String): String? {
                        return when (key) {
                            "electricity" -> electricity()
                            else -> null
                        }
                    }
                }
            }
        }

        /**
         * High, History, Loading, Low, Monthoverview and Redelivery are not properties of Usage,
         * so each must be created separately to be looked up.
         */
        class High {

            fun get(key: String): String? {
                return when (key) {
                    "rate" -> rate()
                    else -> null
                }
            }
        }

        class History {

            fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    else -> null
                }
            }
        }

        data class Information(
            val estimate: Estimate = Estimate(),
        ) {
            class Estimate {

                fun get(key: String): String? {
                    return when (key) {
                        "description" -> description()
                        "title" -> title()
                        else -> null
                    }
                }
            }
        }

        class Loading {

            fun get(key: String): String? {
                return when (key) {
                    "error" -> error()
                    else -> null
                }
            }
        }

        class Low {

            fun get(key: String): String? {
                return when (key) {
                    "rate" -> rate()
                    else -> null
                }
            }
        }

        class Monthoverview {

            fun get(key: String): String? {
                return when (key) {
                    "disclaimer" -> disclaimer()
                    "loadMore" -> loadMore()
                    else -> null
                }
            }
        }

        class Redelivery {

            fun get(key: String): String? {
                return when (key) {
                    "explanation" -> explanation()
                    else -> null
                }
            }
        }

        /**
         * Usage.Total answers "usage", while Heatpump.Simulation.Total answers "electricity"; they
         * are separate classes that share a name.
         */
        class Total {

            fun get(key: String): String? {
                return when (key) {
                    "usage" -> usage()
                    else -> null
                }
            }
        }

        /**
         * Usage.Product is a different class from the Product held in the companion object.
         */
        data class Product(
            val switch: Switch = Switch(),
        ) {
            /**
             * Switch has no get of its own; its text is reached only through actionsheet.
             */
            data class Switch(
                val actionsheet: Actionsheet = Actionsheet(),
            ) {
                class Actionsheet {

                    fun get(key: String): String? {
                        return when (key) {
                            "title" -> title()
                            else -> null
                        }
                    }
                }
            }
        }

    }

}
