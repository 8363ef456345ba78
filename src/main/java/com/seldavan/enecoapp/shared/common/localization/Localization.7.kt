package com.seldavan.enecoapp.shared.common.localization

/**
 * Root of a nested tree of localized texts; every level defaults, so Localization() builds the
 * whole tree with no arguments.
 */
data class Localization(
    val boilerComfort: BoilerComfort = BoilerComfort()
) {

    data class BoilerComfort(
        val info: Info = Info(),
        val pages: Pages = Pages()
    ) {

        data class Info(
            val maintenance: Maintenance = Maintenance(),
            val options: Options = Options()
        ) {

            data class Options(
                val materialIncluded: MaterialIncluded = MaterialIncluded(),
                val yearlyMaintenance: YearlyMaintenance = YearlyMaintenance()
            ) {

                /**
                 * Maps a string key to the matching text; any key not listed yields null rather
                 * than throwing, so callers must handle a missing entry.
                 */
                fun get(key: String): String? {
                    return when (key) {
                        "choose" -> choose()
                        "moreInfo" -> moreInfo()
                        else -> null
                    }
                }

                class MaterialIncluded {

                    /**
                     * Both option classes accept the same keys, "body" and "title"; any other key
                     * gives null.
                     */
                    fun get(key: String): String? {
                        return when (key) {
                            "body" -> body()
                            "title" -> title()
                            else -> null
                        }
                    }
                }

                class YearlyMaintenance {

                    fun get(key: String): String? {
                        return when (key) {
                            "body" -> body()
                            "title" -> title()
                            else -> null
                        }
                    }
                }
            }

            /**
             * Savings is not a property of Info, so it is only reachable by constructing it
             * directly.
             */
            class Savings {

                fun get(key: String): String? {
                    return when (key) {
                        "body" -> body()
                        "subtitle" -> subtitle()
                        "title" -> title()
                        else -> null
                    }
                }
            }

            /**
             * Like Savings, Subscriptions has no field on Info and is built separately by its
             * users.
             */
            class Subscriptions {

                fun get(key: String): String? {
                    return when (key) {
                        "subtitle" -> subtitle()
                        "title" -> title()
                        else -> null
                    }
                }
            }

            /**
             * TopCard holds its own "header" text and exposes the body texts through the nested
             * Body.
             */
            data class TopCard(
                val body: Body = Body()
            ) {

                /**
                 * Only "header" is answered here; body keys such as "perMonth" must be asked of
                 * TopCard.body.
                 */
                fun get(key: String): String? {
                    return when (key) {
                        "header" -> header()
                        else -> null
                    }
                }

                class Body {

                    fun get(key: String): String? {
                        return when (key) {
                            "firstYear" -> firstYear()
                            "perMonth" -> perMonth()
                            "title" -> title()
                            else -> null
                        }
                    }
                }
            }

            /**
             * Why is not held by Info either; lookups go through a separately created instance.
             */
            class Why {

                fun get(key: String): String? {
                    return when (key) {
                        "body" -> body()
                        "subtitle" -> subtitle()
                        "title" -> title()
                        else -> null
                    }
                }
            }
        }

        /**
         * Each property defaults to a fresh instance, so a partially supplied Pages still has
         * every page present.
         */
        data class Pages(
            val asbestos: Asbestos = Asbestos(),
            val boilerAccessibile: BoilerAccessibile = BoilerAccessibile(),
            val boilerAge: BoilerAge = BoilerAge(),
            val boilerBrand: BoilerBrand = BoilerBrand(),
            val boilerType: BoilerType = BoilerType(),
            val hasOwnBoiler: HasOwnBoiler = HasOwnBoiler()
        ) {

            data class Asbestos(
                val questions: Questions = Questions()
            ) {

                data class Questions(
                    val asbestos: Asbestos = Asbestos()
                ) {

                    /**
                     * Shares its simple name with the enclosing Pages.Asbestos; inside this scope
                     * the name resolves to this nested class, so outer references need the
                     * qualified path.
                     */
                    data class Asbestos(
                        val dialog: Dialog = Dialog(),
                        val doubts: Doubts = Doubts()
                    ) {

                        fun get(key: String): String? {
                            return when (key) {
                                "body" -> body()
                                "title" -> title()
                                else -> null
                            }
                        }

                        class Dialog {

                            fun get(key: String): String? {
                                return when (key) {
                                    "message" -> message()
                                    "title" -> title()
                                    else -> null
                                }
                            }
                        }

                        /**
                         * Doubts nests its own Dialog, separate from Asbestos.Dialog; "message"
                         * and "title" here resolve to the Doubts dialog, not the outer one.
                         */
                        data class Doubts(
                            val dialog: Dialog = Dialog()
                        ) {

                            /**
                             * Only "title" resolves at this level; "message" belongs to the nested
                             * dialog.
                             */
                            fun get(key: String): String? {
                                return when (key) {
                                    "title" -> title()
                                    else -> null
                                }
                            }

                            class Dialog {

                                fun get(key: String): String? {
                                    return when (key) {
                                        "message" -> message()
                                        "title" -> title()
                                        else -> null
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
