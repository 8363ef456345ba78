package com.seldavan.enecoapp.shared.common.localization

/**
 * Root of a tree of nested string tables. Each node resolves its own keys through get and holds
 * its child nodes as properties, so a dotted path is walked one node at a time.
 */
class Localization(private val selfService: SelfService) {

    class SelfService(
        private val maintenance: Maintenance,
        private val orders: Orders
    ) {

        data class Maintenance(
                val details: Details = Details(),
                val productPage: ProductPage = ProductPage()
        ) {

            /**
             * Only "title" resolves here. The child nodes details and productPage are not reached
             * through this get, so their keys must be looked up on the child object directly.
             */
            fun get(key: String): String? {
                // Unknown keys return null rather than throwing. A caller cannot tell a missing
                // key from a key whose text is absent, so a typo in a key reads as "no text".
                return when (key) {
                    "title" -> title(this)
                    else -> null
                }
            }

            data class Details(
                    val costs: Costs = Costs(),
                    val pricesAndDuration: PricesAndDuration = PricesAndDuration()
            ) {

                fun get(key: String): String? {
                    return when (key) {
                        "maintenanceFrequency" -> maintenanceFrequency(this)
                        else -> null
                    }
                }

                /**
                 * Costs holds no state, so every instance resolves the same keys to the same
                 * results. Because it is a plain class without data semantics, two instances are
                 * never equal.
                 */
                class Costs {

                    fun get(key: String): String? {
                        return when (key) {
                            "callOutCharges" -> callOutCharges(this)
                            "firstMaintenanceCosts" -> firstMaintenanceCosts(this)
                            "outageCosts" -> outageCosts(this)
                            "materialCharges" -> materialCharges(this)
                            "wages" -> wages(this)
                            "maintenanceCosts" -> maintenanceCosts(this)

                            else -> null
                        }
                    }
                }

                /**
                 * "header" appears here and in several other nodes. Each one goes to an overload
                 * chosen by the receiver's type, so the same key can give different text per node.
                 */
                class PricesAndDuration {

                    fun get(key: String): String? {
                        return when (key) {
                            "ageLimitNotApplicable" -> ageLimitNotApplicable(this)
                            "header" -> header(this)
                            "price" -> price(this)
                            "ageLimitBoiler" -> ageLimitBoiler(this)
                            "minimumDuration" -> minimumDuration(this)

                            else -> null
                        }
                    }
                }

            }

            data class ProductPage(
                    val chat: Chat = Chat(),
                    val window: Window = Window()
            ) {
                fun get(key: String): String? {
                    return when (key) {
                        "boilerComfortTitle" -> boilerComfortTitle(this)
                        "lastServiceTitle" -> lastServiceTitle(this)
                        "listTitle" -> listTitle(this)

                        else -> null
                    }
                }

                class Chat {

                    fun get(key: String): String? {
                        return when (key) {
                            "disruption" -> disruption(this)
                            "other" -> other(this)
                            "header" -> header(this)

                            else -> null
                        }
                    }
                }


                /**
                 * Window and Change both declare a nested class named Body. Inside Change, an
                 * unqualified Body means Change.Body, so its default constructor builds that class
                 * and not Window.Body.
                 */
                data class Window(
                        val body: Body = Body(),
                        val change: Change = Change(),
                        val title: Title = Title()
                ) {
                    fun get(key: String): String? {
                        return when (key) {
                            "button" -> button(this)
                            "header" -> header(this)

                            else -> null
                        }
                    }

                    class Body {
                        fun get(key: String): String? {
                            return when (key) {
                                "appointment" -> appointment(this)
                                "expired" -> expired(this)
                                "planNow" -> planNow(this)
                                "firstAppointment" -> firstAppointment(this)
                                "newCustomer" -> newCustomer(this)

                                else -> null
                            }
                        }
                    }


                    data class Change(
                            val body: Body = Body(),
                            val impede: Impede = Impede()
                    ) {
                        fun get(key: String): String? {
                            return when (key) {
                                "button" -> button(this)
                                "header" -> header(this)

                                else -> null
                            }
                        }

                        class Body {
                            fun get(key: String): String? {
                                return when (key) {
                                    "parameter" -> parameter(this)

                                    else -> null
                                }
                            }
                        }

                                              /**
                                               * Impede declares its own Body as well. Its default
                                               * body is Impede.Body, which answers only "moment",
                                               * while Change.Body answers only "parameter".
                                               */
                                              data class Impede(
                                val body: Body = Body()
                        ) {
                            fun get(key: String): String? {
                                return when (key) {
                                    "header" -> header(this)

                                    else -> null
                                }
                            }

                            class Body {
                                fun get(key: String): String? {
                                    return when (key) {
                                        "moment" -> moment(this)

                                        else -> null
                                    }
                                }
                            }
                        }
                    }



                    class Title {

                        fun get(key: String): String? {
                            return when (key) {
                                "expired" -> expired(this)
                                "noDate" -> noDate(this)
                                "planNow" -> planNow(this)
                                "newCustomer" -> newCustomer(this)

                                else -> null
                            }
                        }
                    }
                }

            }

        }

        /**
         * Move, Notifications, PaymentMethod and Products are not properties of SelfService. They
         * must be created on their own to be queried.
         */
        class Move {

            fun get(key: String): String? {
                return when (key) {
                    "title" -> title(this)

                    else -> null
                }
            }
        }

        class Notifications {

            fun get(key: String): String? {
                // The key is all lower case ("notgranted"). Matching is exact and case-sensitive,
                // so "notGranted" returns null.
                return when (key) {
                    "notgranted" -> notgranted(this)

                    else -> null
                }
            }
        }

        /**
         * Orders answers "header" itself. Its status child answers "title" and "subtitle", so
         * "title" is not resolvable on Orders.
         */
        data class Orders(
                val status: Status = Status()
        ) {

            fun get(key: String): String? {
                return when (key) {
                    "header" -> header(this)

                    else -> null
                }
            }

            class Status {

                fun get(key: String): String? {
                    return when (key) {
                        "title" -> title(this)
                        "subtitle" -> subtitle(this)

                        else -> null
                    }
                }
            }
        }

        class PaymentMethod {

            fun get(key: String): String? {
                return when (key) {
                    "directDebit" -> directDebit(this)
                    "noDirectDebit" -> noDirectDebit(this)
                    "title" -> title(this)

                    else -> null
                }
            }
        }

        class Products {

            fun get(key: String): String? {
                return when (key) {

                    "title" -> title(this)

                    else -> null
                }
            }
        } }
}
