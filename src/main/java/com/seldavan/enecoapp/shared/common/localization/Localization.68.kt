package com.seldavan.enecoapp.shared.common.localization

// Tree of localization sections; each get(key) maps a leaf key to its translated string, or null for an unknown key.
object Localization {

    /**
     * Built once with the object, so each section instance is shared by every lookup through it.
     */
    private val breakdown = Breakdown()
    private val wear = Wear()
    private val widget = Widget()

    /**
     * The solar section is private and held only here, while Total is nested but not held by any
     * property, so Total lookups need their own instance.
     */
    class Usage(private val solar: Solar = Solar()) {
        // Data-class equality compares the child sections, whose classes have no state of their
        // own.
        data class Solar(
            val explain: Explain = Explain(),
            val insight: Insight = Insight()
        ) {
            data class Insight(
                val item: Item = Item(),
            ) {
                /**
                 * Keys are matched exactly and case-sensitively. An empty or unlisted key falls
                 * through to null rather than throwing.
                 */
                fun get(key: String): String? {
                    return when(key) {
                        "recommended" -> recommended(this)
                        "label" -> label(this)
                        else -> null
                    }
                }
                /**
                 * Item has no fields, so every Item instance resolves keys the same way.
                 */
                class Item() {
                    fun get(key: String): String? {
                        return when(key) {
                            "name" -> name(this)
                            else -> null
                        }
                    }
                }
            }
            data class Explain(
                val produced: Produced = Produced(),
                val screen: Screen = Screen()
            ) {
                fun get(key: String): String? {
                    // "title" here resolves through Explain, not through the Screen or Produced
                    // sections, which each have their own "title".
                    return when(key) {
                        "body" -> body(this)
                        "title" -> title(this)
                        "subtitle" -> subtitle(this)
                        else -> null
                    }
                }
                class Screen() {
                    fun get(key: String): String? {
                        return when(key) {
                            "titleWithProduced" -> titleWithProduced(this)
                            "title" -> title(this)
                            else -> null
                        }
                    }
                }
                class Produced() {
                    fun get(key: String): String? {
                        return when(key) {
                            "body" -> body(this)
                            "title" -> title(this)
                            else -> null
                        }
                    }
                }
            }

        }

        // Total is a sibling of Solar inside Usage, and keys resolve independently of any Solar
        // state.
        class Total() {
            fun get(key: String): String? {
                return when(key) {
                    "usage" -> usage(this)
                    else -> null
                }
            }
        }
    }

    data class Wear(
        val current: Current = Current()
    ) {
        data class Current(
            val tariff: Tariff = Tariff()
        ) {
            /**
             * Tariff answers "title" itself, while Next has no get. No key can be resolved beneath
             * next, and a lookup must stop at Tariff.
             */
            data class Tariff(
                val next: Next = Next()
            ) {
                class Next()
                fun get(key: String): String? {
                    return when(key) {
                        "title" -> title(this)
                        else -> null
                    }
                }
            }

        }

    }

    /**
     * Welcome is not referenced by any property of Localization, so callers construct it directly
     * to look up keys.
     */
    class Welcome() {
        fun get(key: String): String? {
            return when(key) {
                "register" -> register(this)
                "title" -> title(this)
                "login" -> login(this)
                else -> null
            }
        }
    }

    /**
     * The property names are lowercase with no separators and must stay in step with the class
     * names listed below.
     */
    data class Widget(
        val breakdown: Breakdown = Breakdown(),
        val breakdownoverview: Breakdownoverview = Breakdownoverview(),
        val breakdowntile: Breakdowntile = Breakdowntile(),
        val breakdownusage: Breakdownusage = Breakdownusage(),
        val savings: Savings = Savings()
    ) {
        /**
         * Inside this class, the name Widget means the nested Breakdown.Widget and not the
         * enclosing Widget section.
         */
        data class Breakdown(
            val category: Category = Category(),
            val overview: Overview = Overview(),
            val widget: Widget = Widget()
        ) {
            class Category() {
                fun get(key: String): String? {
                    return when(key) {
                        "preview" -> preview(this)
                        else -> null
                    }
                }
            }
            class Overview() {
                fun get(key: String): String? {
                    return when(key) {
                        "preview" -> preview(this)
                        else -> null
                    }
                }
            }
            class Widget() {
                fun get(key: String): String? {
                    return when(key) {
                        "empty" -> empty(this)
                        else -> null
                    }
                }
            }

        }
        class Breakdownoverview() {
            fun get(key: String): String? {
                return when(key) {
                    "title" -> title(this)
                    else -> null
                }
            }
        }
        class Breakdowntile() {
            fun get(key: String): String? {
                return when(key) {
                    "title" -> title(this)
                    else -> null
                }
            }
        }
        class Breakdownusage() {
            fun get(key: String): String? {
                // Keys are all lowercase, so a camel-cased "allCategories" returns null.
                return when(key) {
                    "allcategories" -> allcategories(this)
                    "largestconsumer" -> largestconsumer(this)
                    "compare" -> compare(this)
                    "lastmonth" -> lastmonth(this)
                    else -> null
                }
            }
        }
        class Savings() {
            fun get(key: String): String? {
                return when(key) {
                    "moreinfo" -> moreinfo(this)
                    "title" -> title(this)
                    else -> null
                }
            }
        }
        /**
         * These keys resolve at the Widget level itself, not in any child section. A child's key
         * such as "title" returns null here.
         */
        fun get(key: String): String? {
            return when(key) {
                "remove" -> remove(this)
                "add" -> add(this)
                "save" -> save(this)
                "drag" -> drag(this)
                "manage" -> manage(this)
                else -> null
            }
        }
    }
}
