package com.seldavan.enecoapp.shared.common.localization

// The Consumption class tree provides key-based lookups of localized consumption texts.
object Localization {
    /**
     * Built once with all-default nested instances, so every lookup in the object goes through
     * this single tree.
     */
    private val consumption: Consumption = Consumption()
    /**
     * This is the top-level Settings class, which is separate from Consumption.Settings nested
     * inside Consumption.
     */
    private val settings: Settings = Settings()

    data class Consumption(
        val detail: Detail = Detail(),
        val interval: Interval = Interval(),
        val producedInfo: ProducedInfo = ProducedInfo(),
        val settings: Settings = Settings(),
        val time: Time = Time(),
        val type: Type = Type()
    ) {

        class Type {
            /**
             * Keys must match exactly, including case; any key not listed, including an empty
             * string, returns null rather than throwing.
             */
            fun get(key: String): String? {
                return when (key) {
                    "produced" -> produced()
                    "warmth" -> warmth()
                    "tapwater" -> tapwater()
                    "gas" -> gas()
                    "power" -> power()
                    "solar" -> solar()
                    "total" -> total()
                    "solarpanels" -> solarpanels()
                    "redelivery" -> redelivery()
                    else -> null
                }
            }
        }

        class Interval {
            /**
             * Only these five period names resolve; callers must handle null for any other
             * interval key.
             */
            fun get(key: String): String? = when (key) {
                "day" -> day()
                "hour" -> hour()
                "week" -> week()
                "year" -> year()
                "month" -> month()
                else -> null
            }
        }

        class Time {
            /**
             * "at" is the only key this group accepts.
             */
            fun get(key: String): String? = if (key == "at") at() else null
        }

        // The Detail title and Estimation's own title are reached by different paths, so the same
        // key "title" can resolve to different texts.
        data class Detail(val estimation: Estimation = Estimation()) {

            fun get(key: String): String? = if (key == "title") title() else null

            class Estimation {
                fun get(key: String): String? = if (key == "title") title() else null
            }
        }

        class ProducedInfo {
            fun get(key: String): String? = when (key) {
                "body" -> body()
                "title" -> title()
                else -> null
            }
        }

        // This class, not the top-level Settings, is the one that Consumption.settings holds.
        data class Settings(
            val compare: Compare = Compare(),
            val display: Display = Display(),
            val error: Error = Error()
        ) {

            data class Display(
                val amount: Amount = Amount(),
                val denotation: Denotation = Denotation()
            ) {

                class Amount {
                    fun get(key: String): String? = if (key == "title") title() else null
                }

                class Denotation {
                    fun get(key: String): String? = when (key) {
                        "subtitle" -> subtitle()
                        "title" -> title()
                        else -> null
                    }
                }

                /**
                 * Display answers only "title" itself; the amount and denotation keys are reached
                 * through its properties.
                 */
                fun get(key: String): String? = if (key == "title") title() else null
            }

            class Error {
                fun get(key: String): String? = when (key) {
                    "amountSelection" -> amountSelection()
                    "unitSelection" -> unitSelection()
                    else -> null
                }
            }

            data class Compare(
                val comparableHousehold: ComparableHousehold = ComparableHousehold(),
                val estimation: Estimation = Estimation(),
                val previousYear: PreviousYear = PreviousYear(),
                val temperature: Temperature = Temperature()
            ) {
                /**
                 * Only the compare group's direct keys resolve here; nested sections such as
                 * previousYear must be looked up through their own get.
                 */
                fun get(key: String): String? = when (key) {
                    "budget" -> budget()
                    "compareTitle" -> compareTitle()
                    "weather" -> weather()
                    else -> null
                }

                class ComparableHousehold {
                    fun get(key: String): String? = if (key == "title") title() else null
                }

                class PreviousYear {
                    fun get(key: String): String? = if (key == "title") title() else null
                }

                class Temperature {
                    fun get(key: String): String? = if (key == "title") title() else null
                }

                class Estimation {
                    fun get(key: String): String? = if (key == "title") title() else null
                }
            }
        }
    }

}
