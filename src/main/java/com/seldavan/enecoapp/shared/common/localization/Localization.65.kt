package com.seldavan.enecoapp.shared.common.localization

// Holders that map localization keys to their texts. Excustomer, Product, Readings and the Usage
// members Add, Dynamic, Fixedcosts, Graph, Heatpump, Information, Product and Solar are declared
// with the rest of this object.
object Localization {

    /**
     * The top-level excustomer and product holders are separate instances from the same-named
     * members inside Usage, so the two are not shared.
     */
    val excustomer = Excustomer()

    val product = Product()

    val readings = Readings()

    /**
     * Unit here is this object's nested class, not kotlin.Unit; inside this file the short name
     * resolves to the nested class.
     */
    val unit = Unit()

    /**
     * Lorvezo has no members of its own and is not held by a property here, so its holders
     * are only reached by constructing them directly.
     */
    class Lorvezo() {

        data class Dashboard(
            val steps: Steps = Steps()
        ) {

            data class Steps(
                val advancepayment: Advancepayment = Advancepayment(),
                val delivery: Delivery = Delivery(),
                val readings: Readings = Readings(),
                val start: Start = Start()
            ) {

                data class Advancepayment(
                    val unknown: Unknown = Unknown()
                ) {
                    /**
                     * Each get maps a key to the text accessor of the same name and returns null
                     * for any unknown key, including an empty one, so callers must handle null
                     * instead of expecting an exception.
                     */
                    fun get(key: String) = when (key) {
                        "body" -> body(this)
                        else -> null
                    }

                    class Unknown() {
                        fun get(key: String) = when (key) {
                            "body" -> body(this)
                            "title" -> title(this)
                            else -> null
                        }
                    }
                }

                class Delivery() {
                    fun get(key: String) = when (key) {
                        "titleNew" -> titleNew(this)
                        else -> null
                    }
                }

                data class Readings(
                    val automatic: Automatic = Automatic(),
                    val manual: Manual = Manual()
                ) {
                    fun get(key: String) = when (key) {
                        "title" -> title(this)
                        else -> null
                    }

                    class Automatic() {
                        fun get(key: String) = when (key) {
                            "body" -> body(this)
                            else -> null
                        }
                    }

                    data class Manual(
                        val completed: Completed = Completed()
                    ) {
                        fun get(key: String) = when (key) {
                            "body" -> body(this)
                            else -> null
                        }

                        class Completed() {
                            fun get(key: String) = when (key) {
                                "body" -> body(this)
                                else -> null
                            }
                        }
                    }
                }

                class Start() {
                    fun get(key: String) = when (key) {
                        "title" -> title(this)
                        else -> null
                    }
                }
            }
        }

        // Finished sits beside Dashboard rather than inside Steps, so its keys are not reachable
        // from a Dashboard instance.
        class Finished() {
            fun get(key: String) = when (key) {
                "titleargument" -> titleargument(this)
                "bodyargument" -> bodyargument(this)
                else -> null
            }
        }
    }

    /**
     * Holders with nested groups are data classes whose defaults build every child eagerly, so one
     * Unit() call also creates Electricity and Warmth.
     */
    data class Unit(
        val electricity: Electricity = Electricity(),
        val warmth: Warmth = Warmth()
    ) {
        fun get(key: String) = when (key) {
            "gas" -> gas(this)
            else -> null
        }

        class Electricity() {
            /**
             * Key matching is exact and case-sensitive, so "T3" returns null.
             */
            fun get(key: String) = when (key) {
                "t3" -> t3(this)
                "t6" -> t6(this)
                "t9" -> t9(this)
                else -> null
            }
        }

        class Warmth() {
            /**
             * Both Electricity and Warmth accept "t9", but each passes its own instance, so the
             * same key can resolve to different texts.
             */
            fun get(key: String) = when (key) {
                "t12" -> t12(this)
                "t15" -> t15(this)
                "t9" -> t9(this)
                else -> null
            }
        }
    }

    class Lorrovia() {
        fun get(key: String) = when (key) {
            "campaignIsBeingReset" -> campaignIsBeingReset(this)
            "resetcampaign" -> resetcampaign(this)
            else -> null
        }
    }

    /**
     * Usage is a plain class, not a data class, so two instances never compare equal by content
     * even with identical defaults.
     */
    class Usage(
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
        val total: Total = Total()
    ) {
        /**
         * Only these two keys live at the Usage level; every other usage text is reached through
         * one of the members above.
         */
        fun get(key: String) = when (key) {
            "fixedcostinclvat" -> fixedcostinclvat(this)
            "redelivered" -> redelivered(this)
            else -> null
        }

        class Detail() {
            fun get(key: String) = when (key) {
                "noData" -> noData(this)
                "noDataOnDate" -> noDataOnDate(this)
                else -> null
            }
        }

        class Excustomer() {
            fun get(key: String) = when (key) {
                "body" -> body(this)
                "title" -> title(this)
                else -> null
            }
        }

        class High() {
            /**
             * High and Low both expose "rate", and the holder passed in keeps the two texts apart.
             */
            fun get(key: String) = when (key) {
                "rate" -> rate(this)
                else -> null
            }
        }

        class History() {
            fun get(key: String) = when (key) {
                "title" -> title(this)
                else -> null
            }
        }

        class Loading() {
            fun get(key: String) = when (key) {
                "error" -> error(this)
                else -> null
            }
        }

        class Low() {
            fun get(key: String) = when (key) {
                "rate" -> rate(this)
                else -> null
            }
        }

        class Monthoverview() {
            fun get(key: String) = when (key) {
                "disclaimer" -> disclaimer(this)
                "loadMore" -> loadMore(this)
                else -> null
            }
        }

        class Redelivery() {
            fun get(key: String) = when (key) {
                "explanation" -> explanation(this)
                else -> null
            }
        }

        class Total() {
            fun get(key: String) = when (key) {
                "usage" -> usage(this)
                else -> null
            }
        }
    }
}
