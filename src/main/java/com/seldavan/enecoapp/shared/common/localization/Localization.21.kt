package com.seldavan.enecoapp.shared.common.localization

/**
 * Fixed Dutch-English string catalogue; each nested class maps a key to a text through its get
 * operator, mirroring the dotted key path.
 */
object Localization {
    private val disclaimer = Disclaimer()
    private val teldelix = Teldelix()
    private val dynamicpricing = Dynamicpricing()
    private val readings = Readings()
    private val usage = Usage()

    /**
     * Data classes group child sections; leaf classes hold no state and only resolve keys, so
     * every instance returns the same texts.
     */
    data class Disclaimer(
        val copyright: Copyright = Copyright(),
        val liability: Liability = Liability()
    ) {
        // Unknown keys return null rather than throwing, so callers must supply their own fallback
        // text.
        operator fun get(key: String): String? {
            return when (key) {
                "disclaimer" -> disclaimer(this)
                else -> null
            }
        }
        class Copyright {
            operator fun get(key: String): String? {
                return when (key) {
                    "text" -> text(this)
                    "title" -> title(this)
                    else -> null
                }
            }
        }
        class Liability {
            operator fun get(key: String): String? {
                return when (key) {
                    "text" -> text(this)
                    "title" -> title(this)
                    else -> null
                }
            }
        }
    }

    data class Teldelix(
        val graph: Graph = Graph(),
        val section: Section = Section()
    ) {
        operator fun get(key: String): String? {
            return when (key) {
                "loadMore" -> loadMore(this)
                else -> null
            }
        }
        data class Graph(
            val price: Price = Price(),
            val time: Time = Time()
        ) {
            class Price {
                operator fun get(key: String): String? {
                    return when (key) {
                        "label" -> label(this)
                        else -> null
                    }
                }
            }
            class Time {
                operator fun get(key: String): String? {
                    return when (key) {
                        "label" -> label(this)
                        else -> null
                    }
                }
            }
        }
        class Section {
            operator fun get(key: String): String? {
                return when (key) {
                    "nodata" -> nodata(this)
                    else -> null
                }
            }
        }
    }

    /**
     * Unlike the sections above, EnergyRadar has no instance held by Localization, so callers
     * create it themselves.
     */
    data class EnergyRadar(
        val tile: Tile = Tile(),

        ) {
        data class Tile(
            val comparison: Comparison = Comparison()
        ) {
            operator fun get(key: String): String? {
                return when (key) {
                    "title" -> title(this)
                    "today" -> today(this)
                    else -> null
                }
            }
            class Comparison {
                operator fun get(key: String): String? {
                    return when (key) {
                        "same" -> same(this)
                        "colder" -> colder(this)
                        "warmer" -> warmer(this)
                        else -> null
                    }
                }
            }
        }
    }

    /**
     * This Usage is nested and distinct from the top-level Usage held by Localization; the two
     * share a name, not their keys.
     */
    data class Dynamicpricing(
        val dashboard: Dashboard = Dashboard(),
        val redelivery: Redelivery = Redelivery(),
        val usage: Usage = Usage()
    ) {
        class Redelivery {
            operator fun get(key: String): String? {
                return when (key) {
                    "textblock" -> textblock(this)
                    else -> null
                }
            }
        }
        data class Usage(
            val day: Day = Day(),
            val history: History = History(),
            val hour: Hour = Hour(),
            val other: Other = Other()
        ) {
            /**
             * Keys match exactly and are case sensitive: "loadMore" resolves here but "loadmore"
             * returns null.
             */
            operator fun get(key: String): String? {
                return when (key) {
                    "loadMore" -> loadMore(this)
                    "nodata" -> nodata(this)
                    "usagetitle" -> usagetitle(this)
                    "costtitle" -> costtitle(this)
                    "textblock" -> textblock(this)
                    "fixedcosts" -> fixedcosts(this)
                    else -> {
                        null
                    }
                }
            }
            /**
             * Other, Hour and Day define no get operator, so they give no lookup; they exist only
             * as members of Usage.
             */
            class Other
            class Hour
            class Day
            class History {
                operator fun get(key: String): String? {
                    return when (key) {
                        "title" -> title(this)
                        "body" -> body(this)
                        else -> null
                    }
                }
            }
        }
        /**
         * Lookup walks the path in steps, for example dashboard.add.readings["title"]; Dashboard
         * and Add resolve no keys of their own.
         */
        data class Dashboard(
            val add: Add = Add()
        ) {
            data class Add(
                val readings: Readings = Readings(),
            ) {
                class Readings {
                    operator fun get(key: String): String? {
                        return when (key) {
                            "title" -> title(this)
                            else -> null
                        }
                    }
                }
            }

        }

    }

    /**
     * DallaVia is also not held by Localization and is reached by constructing it directly.
     */
    class DallaVia {
        operator fun get(key: String): String? {
            return when (key) {
                "title" -> title(this)
                "noReports" -> noReports(this)
                "noReportsYet" -> noReportsYet(this)
                "downloadError" -> downloadError(this)
                else -> null
            }
        }

    }}
