package com.seldavan.enecoapp.shared.common.localization

// Nested holders that resolve localized text keys through the MultiLocalization extensions.
class Localization {

    companion object {
        /**
         * Shared instances referenced from the companion; the nested classes are separate types
         * with the same simple names, so these are not the Carousel.Products or Home.Usage classes
         * below.
         */
        private val products = Products()
        private val usage = Usage()
    }

    /**
     * Home has no defaults for its properties, so both updated and usage must be supplied at
     * construction, unlike every nested holder, which builds its children by default.
     */
    data class Home(
        val updated: Updated,
        val usage: Usage
    ) {
        data class Updated(
            val at: At = At()
        ) {
            data class At(
                val just: Just = Just(),
                val later: Later = Later()
            ) {
                data class Just(
                    val with: With = With(),
                    val without: Without = Without()
                ) {
                    /**
                     * Empty marker type: it has no get operator, so indexing it by key does not
                     * compile; only Without resolves keys at this level.
                     */
                    class With

                    class Without {
                        /**
                         * Lookup by text key; any key outside the listed ones yields null rather
                         * than throwing, so callers must handle a missing translation.
                         */
                        operator fun get(key: String): String? = when (key) {
                            "usage" -> usage()
                            else -> null
                        }
                    }
                }

                data class Later(
                    val with: With = With(),
                    val without: Without = Without()
                ) {
                    class With

                    class Without
                }
            }
        }

        data class Usage(
            val carousel: Carousel = Carousel()
        ) {
            data class Carousel(
                val historical: Historical = Historical(),
                val products: Products = Products(),
                val productslist: Productslist = Productslist(),
                val redelivery: Redelivery = Redelivery(),
                val total: Total = Total(),
                val totalcost: Totalcost = Totalcost(),
                val totalcosts: Totalcosts = Totalcosts()
            ) {
                class Historical {
                    operator fun get(key: String): String? = when (key) {
                        "subtitle" -> subtitle()
                        "legend" -> legend()
                        "title" -> title()
                        else -> null
                    }
                }

                class Products {
                    operator fun get(key: String): String? = when (key) {
                        "title" -> title()
                        else -> null
                    }
                }

                class Productslist {
                    operator fun get(key: String): String? = when (key) {
                        "title" -> title()
                        else -> null
                    }
                }

                data class Redelivery(
                    val withProduced: WithProduced = WithProduced()
                ) {
                    /**
                     * Resolves the keys of the with-produced variant; a "title" key here is looked
                     * up independently of the enclosing Redelivery title.
                     */
                    class WithProduced {
                        operator fun get(key: String): String? = when (key) {
                            "redelivered" -> redelivered()
                            "produced" -> produced()
                            "title" -> title()
                            "redelivery" -> redelivery()
                            else -> null
                        }
                    }

                    /**
                     * Redelivery itself answers only "title"; the produced and redelivered keys
                     * are reachable solely through withProduced.
                     */
                    operator fun get(key: String): String? = when (key) {
                        "title" -> title()
                        else -> null
                    }
                }

                class Total {
                    operator fun get(key: String): String? = when (key) {
                        "title" -> title()
                        else -> null
                    }
                }

                data class Totalcost(
                    val info: Info = Info()
                ) {
                    class Info {
                        operator fun get(key: String): String? = when (key) {
                            "body" -> body()
                            "link" -> link()
                            "title" -> title()
                            else -> null
                        }
                    }

                    operator fun get(key: String): String? = when (key) {
                        "title" -> title()
                        "bottom" -> bottom()
                        else -> null
                    }
                }

                /**
                 * No get operator, so Totalcosts cannot be indexed by key; its keys such as
                 * "noData" and "estimated" sit on Carousel instead.
                 */
                class Totalcosts

                /**
                 * Carousel-level keys; child keys like "title" resolve only through the matching
                 * child holder, never here.
                 */
                operator fun get(key: String): String? = when (key) {
                    "noData" -> noData()
                    "estimated" -> estimated()
                    else -> null
                }
            }

            /**
             * Keys are matched case-sensitively, so "notactual" must be written exactly in
             * lowercase.
             */
            operator fun get(key: String): String? = when (key) {
                "used" -> used()
                "title" -> title()
                "today" -> today()
                "notactual" -> notactual()
                else -> null
            }
        }
    }
}
