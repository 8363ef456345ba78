package com.seldavan.enecoapp.shared.common.localization

object Localization {

    /**
     * One instance of each group is created when Localization is first used and is then kept for
     * the life of the process.
     */
    private val budget = Budget()
    private val customerService = CustomerService()
    private val intermediate = Intermediate()
    private val readings = Readings()
    private val welcome = Welcome()
    private val widgets = Widgets()
    class Welcome {
        // Keys are matched exactly and case-sensitively, so "Login" or " login" falls through to
        // null rather than to the nearest text.
        fun get(key: String): String? = when (key) {
            "login" -> login()
            "register" -> register()
            "title" -> title()
            else -> null
        }
    }


    /**
     * Home has no defaults, so all five groups must be given when it is built.
     */
    data class Home(
        val banner: Banner,
        val header: Header,
        val modify: Modify,
        val monthlyBudget: MonthlyBudget,
        val readings: Readings
    ) {
        /**
         * Each group maps a fixed set of keys to its texts. Any key not listed returns null
         * instead of throwing, so callers must handle null.
         */
        class Links {
            fun get(key: String): String? = when (key) {
                "invoices" -> invoices()
                "title" -> title()
                else -> null
            }
        }

        class Meterreadings {
            fun get(key: String): String? = when (key) {
                "conventional" -> conventional()
                else -> null
            }
        }

        class Readings {
            fun get(key: String): String? = when (key) {
                "latest" -> latest()
                else -> null
            }
        }

        /**
         * The default creates a new CustomerService, so Banner() needs no arguments.
         */
        data class Banner(
            val customerService: CustomerService = CustomerService()
        ) {
            class CustomerService {
                fun get(key: String): String? = when (key) {
                    "body" -> body()
                    "button" -> button()
                    "title" -> title()
                    else -> null
                }
            }
        }

        data class Header(
            val intermediate: Intermediate = Intermediate(),
            val monthlyBudget: MonthlyBudget = MonthlyBudget(),
            val noUsages: NoUsages = NoUsages(),
            val welcome: Welcome = Welcome()
        ) {
            /**
             * Header answers only its own three keys; keys of its nested groups, such as
             * "smartmeter", are not found here and return null. Ask the matching nested object
             * instead.
             */
            fun get(key: String): String? = when (key) {
                "invoiceOpenTooLong" -> invoiceOpenTooLong()
                "noRecentConventionalMeterReading" -> noRecentConventionalMeterReading()
                "periodMeterReadingsSubmissionOpen" -> periodMeterReadingsSubmissionOpen()
                else -> null
            }

            /**
             * Past() is the default, so a MonthlyBudget built without arguments still has a Past.
             */
            data class MonthlyBudget(val past: Past = Past()) {
                /**
                 * Past has no get, so it has no keys of its own at this level.
                 */
                class Past

                fun get(key: String): String? = when (key) {
                    "negative" -> negative()
                    "positive" -> positive()
                    else -> null
                }
            }

            class NoUsages {
                fun get(key: String): String? = when (key) {
                    "smartmeter" -> smartmeter()
                    else -> null
                }
            }

            class Intermediate {
                fun get(key: String): String? = when (key) {
                    "available" -> available()
                    "negativeWithoutAmount" -> negativeWithoutAmount()
                    "neutral" -> neutral()
                    "positiveWithoutAmount" -> positiveWithoutAmount()
                    else -> null
                }
            }

            class Welcome {
                fun get(key: String): String? = when (key) {
                    "default" -> default_()
                    else -> null
                }
            }
        }

        data class Modify(
            val widgets: Widgets = Widgets()
        ) {
            /**
             * Type defaults to a new Type, whose Last and Month also default, so Widgets() builds
             * the whole tree below it.
             */
            data class Widgets(val type: Type = Type()) {
                fun get(key: String): String? = when (key) {
                    "available" -> available()
                    "visible" -> visible()
                    else -> null
                }
                data class Type(
                    val last: Last = Last(),
                    val month: Month = Month()
                ) {
                    class Last {
                        fun get(key: String): String? = when (key) {
                            "usage" -> usage()
                            else -> null
                        }
                    }
                    class Month {
                        /**
                         * "estimatedbudget" is all lower case, unlike most keys here, and must be
                         * passed exactly so. "estimatedBudget" returns null.
                         */
                        fun get(key: String): String? = when (key) {
                            "budget" -> budget()
                            "estimatedbudget" -> estimatedbudget()
                            else -> null
                        }
                    }
                }
            }
        }

        data class SubmitMeterReadings(val adHocRequired: AdHocRequired = AdHocRequired()) {
            data class AdHocRequired(val alt: Alt = Alt()) {
                class Alt {
                    /**
                     * This "body" is separate from the one in AdHocRequired.get, so the same key
                     * can give two different texts depending on which object is asked.
                     */
                    fun get(key: String): String? = when (key) {
                        "body" -> body()
                        else -> null
                    }
                }

                /**
                 * Unlike Alt, this level also answers "title". A caller that wants the alternate
                 * body must go through the alt property.
                 */
                fun get(key: String): String? = when (key) {
                    "body" -> body()
                    "title" -> title()
                    else -> null
                }
            }

            fun get(key: String): String? = when (key) {
                "bodyNoDate" -> bodyNoDate()
                "title" -> title()
                else -> null
            }


        }

        class MonthlyBudget {
            fun get(key: String): String? = when (key) {
                "bad" -> bad()
                "good" -> good()
                "noData" -> noData()
                "ofBudget" -> ofBudget()
                "title" -> title()
                else -> null
            }
        }

        class DayUsage {
            fun get(key: String): String? = when (key) {
                "electricity" -> electricity()
                "gas" -> gas()
                "redelivery" -> redelivery()
                "total" -> total()
                "unknown" -> unknown()
                "warmth" -> warmth()
                else -> null
            }
        }

        class Savingadvice {
            fun get(key: String): String? = when (key) {
                "badge" -> badge()
                else -> null
            }
        }

        class Outstandingmeterreadings {
            fun get(key: String): String? = when (key) {
                "endbodytext" -> endbodytext()
                "multipleaccounttextbody" -> multipleaccounttextbody()
                "startbodytext" -> startbodytext()
                "submit" -> submit()
                else -> null
            }
        }


    }
}
