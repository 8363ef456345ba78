package com.seldavan.enecoapp.shared.common.localization

class Localization {

    companion object {

        /**
         * Each property is created once with the companion object and then shared by every caller.
         */
        val products = Products()
        val readings = Readings()
        val tooltip = Tooltip()
        val toon = Toon()

    }

    data class Tooltip(
        val graph: Graph = Graph(),
        val manage: Manage = Manage()
    ) {

        class Graph {
            /**
             * Keys must match exactly, case included, and any other key gives null rather than
             * throwing, so callers must handle a missing entry. "budet" is looked up as spelled.
             */
            operator fun get(key: String): String? = when (key) {
                "change" -> change(this)
                "budet" -> budet(this)
                "settings" -> settings(this)
                else -> null
            }
        }

        class Manage {
            operator fun get(key: String): String? = when (key) {
                "widgets" -> widgets(this)
                else -> null
            }
        }
    }

    /**
     * Lookups nest by property path, so toon.label.visit.seldavan["button"] reaches the deepest entry
     * while toon.label["title"] is served one level up.
     */
    data class Toon(
        val label: Label = Label()
    ) {

        data class Label(
            val visit: Visit = Visit()
        ) {

            data class Visit(
                val seldavan: Seldavan = Seldavan()
            ) {
                class Seldavan {
                    operator fun get(key: String): String? = when (key) {
                        "button" -> button(this)
                        else -> null
                    }
                }
            }

            /**
             * Only these three keys resolve at the Label level; "button" resolves only through
             * visit.seldavan.
             */
            operator fun get(key: String): String? = when (key) {
                "body" -> body(this)
                "title" -> title(this)
                "unableToOpenApp" -> unableToOpenApp(this)
                else -> null
            }
        }
    }

    data class Lorvezo(
        val dashboard: Dashboard = Dashboard(),
        val finished: Finished = Finished()
    ) {
        data class Dashboard(
            val button: Button = Button(),
            val header: Header = Header(),
            val installmentamount: Installmentamount = Installmentamount(),
            val products: Products = Products(),
            val steps: Steps = Steps()
        ) {

            /**
             * Inside Dashboard this empty nested class shadows the outer Products, so the products
             * property below is of this type, not the one held in the companion object.
             */
            class Products

            data class Button(
                val advancepayment: Advancepayment = Advancepayment(),
                val readings: Readings = Readings(),
                val start: Start = Start()
            ) {
                class Start {
                    operator fun get(key: String): String? = when (key) {
                        "title" -> title(this)
                        else -> null
                    }
                }

                class Advancepayment {
                    operator fun get(key: String): String? = when (key) {
                        "title" -> title(this)
                        else -> null
                    }
                }

                class Readings {
                    operator fun get(key: String): String? = when (key) {
                        "title" -> title(this)
                        else -> null
                    }
                }
            }
        }

        class Finished {
            /**
             * Both keys carry the argument suffix, so each is a separate entry from any plain
             * title or body key.
             */
            operator fun get(key: String): String? = when (key) {
                "titleargument" -> titleargument(this)
                "bodyargument" -> bodyargument(this)
                else -> null
            }
        }
    }
}
