package com.seldavan.enecoapp.shared.common.localization

/**
 * Holds one shared instance per section, built once when the object is first accessed. These are
 * top-level Product, Excustomer and Readings types, not the nested ones declared inside Usage.
 */
object Localization {
    val product = Product()
    val excustomer = Excustomer()
    val readings = Readings()

    /**
     * Every section has a default, so Usage() builds the full tree with no arguments, and copy()
     * can replace a single section.
     */
    data class Usage(
        val add: Add = Add(),
        val detail: Detail = Detail(),
        val dynamic: Dynamic = Dynamic(),
        val excustomer: Excustomer = Excustomer(),
        val fixedcosts: Fixedcosts = Fixedcosts(),
        val graph: Graph = Graph(),
        val heatpump: Heatpump = Heatpump(),
        val high: High = High(),
        val history: History = History(),
        val information: Information = Information(),
        val loading: Loading = Loading(),
        val low: Low = Low(),
        val monthoverview: Monthoverview = Monthoverview(),
        val product: Product = Product(),
        val redelivery: Redelivery = Redelivery(),
        val solar: Solar = Solar(),
        val total: Total = Total(),
    ) {

        class High {
            /**
             * Exact, case-sensitive match on the key; any key not listed here returns null rather
             * than throwing, so callers must handle a missing string.
             */
            fun get(key: String): String? = when (key) {
                "rate" -> rate()
                else -> null
            }
        }

        class History {
            fun get(key: String): String? = when (key) {
                "title" -> title()
                else -> null
            }
        }

        class Loading {
            fun get(key: String): String? = when (key) {
                "error" -> error()
                else -> null
            }
        }

        class Low {
            fun get(key: String): String? = when (key) {
                "rate" -> rate()
                else -> null
            }
        }

        class Monthoverview {
            fun get(key: String): String? = when (key) {
                "disclaimer" -> disclaimer()
                "loadMore" -> loadMore()
                else -> null
            }
        }

        class Redelivery {
            fun get(key: String): String? = when (key) {
                "explanation" -> explanation()
                else -> null
            }
        }

        class Total {
            fun get(key: String): String? = when (key) {
                "usage" -> usage()
                else -> null
            }
        }

        // Add.Readings is distinct from the top-level Localization.readings; the two share a name
        // only.
        data class Add(
            val periodicReadings: PeriodicReadings = PeriodicReadings(),
            val readings: Readings = Readings(),
        ) {

            class PeriodicReadings {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    else -> null
                }
            }

            class Readings {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    else -> null
                }
            }
        }

        class Detail {
            fun get(key: String): String? = when (key) {
                "noData" -> noData()
                "noDataOnDate" -> noDataOnDate()
                else -> null
            }
        }

        data class Dynamic(
            val pricing: Pricing = Pricing(),
        ) {

            /**
             * Declares no members and no get(key), so no string can be looked up under dynamic
             * pricing.
             */
            class Pricing
        }

        // Nested Excustomer is a separate type from the top-level Localization.excustomer. It
        // resolves two keys, "title" and "body"; anything else yields null.
        class Excustomer {
            fun get(key: String): String? = when (key) {
                "title" -> title()
                "body" -> body()
                else -> null
            }
        }

        data class Fixedcosts(
            val explanation: Explanation = Explanation(),
        ) {

            class Explanation {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "total" -> total()
                    else -> null
                }
            }
        }

    }
}
