package com.seldavan.enecoapp.shared.common.localization

// Nested localization key holders for the boiler comfort screens. Each get(key)
// resolves a known key to its localized string, or returns null for an unknown key.
class Localization {
    class BoilerComfort {
        /**
         * The nested sections are constructor properties with defaults, so equals, hashCode and
         * copy on this data class compare and carry them. Two default instances are equal only if
         * MaintenanceInterval and MaterialCosts, which are plain classes, are the same instances.
         */
        data class ChooseSubscription(
            val maintenanceInterval: MaintenanceInterval = MaintenanceInterval(),
            val materialCosts: MaterialCosts = MaterialCosts(),
        ) {
            class MaintenanceInterval {
                /**
                 * Each get passes this to a function named after the key, and that function's
                 * result, null included, is returned unchanged.
                 */
                fun get(key: String): String? = when (key) {
                    "header" -> header(this)
                    else -> null
                }
            }

            class MaterialCosts {
                fun get(key: String): String? = when (key) {
                    "header" -> header(this)
                    else -> null
                }
            }

            /**
             * Keys are matched exactly and case-sensitively, and any key outside perMonth,
             * eachYear, firstYear and check returns null. Sub-section keys such as "header" are
             * not found here and must be looked up through the nested object.
             */
            fun get(key: String): String? = when (key) {
                "perMonth" -> perMonth(this)
                "eachYear" -> eachYear(this)
                "firstYear" -> firstYear(this)
                "check" -> check(this)
                else -> null
            }
        }

        /**
         * The plain section classes have identity equality, so two Info() instances built
         * separately are not equal, even though each property holds a default value.
         */
        data class Info(
            val bottomCard: BottomCard = BottomCard(),
            val compileSubscription: CompileSubscription = CompileSubscription(),
            val faq: Faq = Faq(),
            val green: Green = Green(),
            val main: Main = Main(),
            val maintenance: Maintenance = Maintenance(),
            val options: Options = Options(),
            val savings: Savings = Savings(),
            val subscriptions: Subscriptions = Subscriptions(),
            val topCard: TopCard = TopCard(),
            val why: Why = Why(),
        ) {
            /**
             * Unknown keys, including the empty string, return null rather than throwing, so
             * callers must handle a missing string.
             */
            class Subscriptions {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "subtitle" -> subtitle(this)
                    else -> null
                }
            }

            class Savings {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "subtitle" -> subtitle(this)
                    "body" -> body(this)
                    else -> null
                }
            }

            class Why {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "subtitle" -> subtitle(this)
                    "body" -> body(this)
                    else -> null
                }
            }

            class Green {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "subtitle" -> subtitle(this)
                    "body" -> body(this)
                    else -> null
                }
            }

            class CompileSubscription {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "body" -> body(this)
                    else -> null
                }
            }

            /**
             * Faq exposes only its own title key. Question texts resolve one level down, as in
             * faq.questions.fees.get("title").
             */
            data class Faq(val questions: Questions = Questions()) {
                data class Questions(
                    val fees: Fees = Fees(),
                    val planning: Planning = Planning(),
                    val speed: Speed = Speed(),
                ) {
                    class Fees {
                        fun get(key: String): String? = when (key) {
                            "title" -> title(this)
                            "body" -> body(this)
                            else -> null
                        }
                    }

                    class Planning {
                        fun get(key: String): String? = when (key) {
                            "title" -> title(this)
                            "body" -> body(this)
                            else -> null
                        }
                    }

                    class Speed {
                        fun get(key: String): String? = when (key) {
                            "title" -> title(this)
                            "body" -> body(this)
                            else -> null
                        }
                    }
                }

                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    else -> null
                }
            }

            class BottomCard {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    else -> null
                }
            }

            class Maintenance {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "subtitle" -> subtitle(this)
                    "body" -> body(this)
                    else -> null
                }
            }

            class Main {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "body" -> body(this)
                    else -> null
                }
            }

            /**
             * Only keys on Info itself resolve here, so get("faq") or get("savings") returns null.
             * Section strings are reached through the matching property, as in
             * info.savings.get("body").
             */
            fun get(key: String): String? = when (key) {
                "top" -> top(this)
                "middle" -> middle(this)
                "title" -> title(this)
                "subscribeButton" -> subscribeButton(this)
                else -> null
            }
        }
    }
}
