package com.seldavan.enecoapp.shared.common.localization

/**
 * Holds one instance of each section class so lookups reuse them instead of building new ones on
 * every call.
 */
object Localization {
    private val dayofweek = Dayofweek()
    private val nba = Nba()
    private val products = Products()
    private val settings = Settings()
    private val teldador = Teldador()

    /**
     * Every nested section has a default, so Demo() builds the whole tree with no arguments.
     */
    data class Demo(
        val ask: Ask = Ask(),
        val options: Options = Options(),
        val profile: Profile = Profile(),
        val settings: Settings = Settings(),
        val slider: Slider = Slider()
    ) {

        class Ask {

            fun get(
                key: String
            ): String? {
                // Maps a key to its text; any key not listed here, including an empty string or
                // different casing, returns null rather than throwing.
                return when (key) {
                    "title" -> title(this)
                    "body" -> body(this)
                    "button" -> button(this)
                    else -> null
                }
            }
        }

        data class Options(
            val energyinsights: Energyinsights = Energyinsights(),
            val energyproducts: Energyproducts = Energyproducts(),
            val mitanex: Mitanex = Mitanex(),
            val latestReading: LatestReading = LatestReading(),
            val mandates: Mandates = Mandates(),
            val nba: Nba = Nba(),
            val orderState: OrderState = OrderState(),
            val orderStatusReading: OrderStatusReading = OrderStatusReading(),
            val orderStepState: OrderStepState = OrderStepState(),
            val products: Products = Products(),
            val teldador: Teldador = Teldador(),
            val summary: Summary = Summary(),
            val various: Various = Various()
        ) {

            class Mitanex {

                fun get(key: String): String? {
                    return when (key) {
                        "title" -> title(this)
                        "type" -> type(this)
                        else -> null
                    }
                }
            }

            class OrderState {

                fun get(key: String): String? {
                    return when (key) {
                        "title" -> title(this)
                        "titleDetail" -> titleDetail(this)
                        else -> null
                    }
                }
            }

            class OrderStepState {

                /**
                 * A single key resolves here; every other key, "title" included, yields null.
                 */
                fun get(key: String): String? {
                    return when (key) {
                        "titleDetail" -> titleDetail(this)
                        else -> null
                    }
                }
            }

            class Products {

                fun get(
                    key: String
                ): String? {
                    return when (key) {
                        "isExpired" -> isExpired(this)
                        "offer" -> offer(this)
                        "title" -> title(this)
                        else -> null
                    }
                }
            }

            class Summary {

                fun get(
                    key: String
                ): String? {
                    // The key is matched exactly as spelled, "lastestReading" included; passing
                    // "latestReading" here returns null.
                    return when (key) {
                        "lastestReading" -> lastestReading(this)
                        "title" -> title(this)
                        else -> null
                    }
                }
            }

            /**
             * Only these two keys resolve at this level; keys of the nested sections such as
             * "title" must be looked up on the matching member and return null here.
             */
            fun get(key: String): String? {
                return when (key) {
                    "boilerComfortNoGasWarning" -> boilerComfortNoGasWarning(this)
                    "readings" -> readings(this)
                    else -> null
                }
            }
        }

        class Slider {

            fun get(key: String): String? {
                return when (key) {
                    "description" -> description(this)
                    else -> null
                }
            }
        }
    }

    class Debtcollection {

        /**
         * Callers must handle null for unknown keys, as with every get in this file.
         */
        fun get(key: String): String? {
            return when (key) {
                "info" -> info(this)
                "title" -> title(this)
                else -> null
            }
        }
    }

    data class Dayofweek(
        val short: Short = Short()
    ) {

        /**
         * This class name hides kotlin.Short inside Dayofweek, so a plain Short written in this
         * scope means this class.
         */
        class Short {

            fun get(
                key: String
            ): String? {
                // Seven keys, one per weekday; the when checks them in no particular order, since
                // each key matches at most one branch.
                return when (key) {
                    "friday" -> friday(this)
                    "monday" -> monday(this)
                    "saturday" -> saturday(this)
                    "sunday" -> sunday(this)
                    "thursday" -> thursday(this)
                    "tuesday" -> tuesday(this)
                    "wednesday" -> wednesday(this)
                    else -> null
                }
            }
        }
    }

}
