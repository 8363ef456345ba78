package com.seldavan.enecoapp.shared.common.localization

@Suppress
class Localization {

    @Suppress
    class BoilerComfort {
        /**
         * Defaults let Pages() build the whole text tree with no arguments. Each nested object is
         * created fresh per instance.
         */
        @Suppress
        data class Pages(
                val boilerBrand: BoilerBrand = BoilerBrand(),
                val boilerType: BoilerType = BoilerType(),
        ) {
            /**
             * get matches the exact, case-sensitive key "body". Any other key, including an empty
             * one, yields null.
             */
            @Suppress
            data class HasOwnBoiler(
                    val questions: Questions = Questions()
            ) {
                // Looks up the text for the given key, null when the key is unknown
                fun get(key: String): String? = when (key) {
                    "body" -> body()
                    else -> null
                }

                /**
                 * Both questions default to fresh instances, so Questions() can be built with no
                 * arguments.
                 */
                @Suppress
                data class Questions(
                        val hasBoiler: HasBoiler = HasBoiler(),
                        val ownBoiler: OwnBoiler = OwnBoiler()
                ) {
                    /**
                     * Only the key "title" resolves here. The dialog texts are reached through the
                     * dialog property instead.
                     */
                    @Suppress
                    data class OwnBoiler(
                            val dialog: Dialog = Dialog()
                    ) {
                        // Looks up the text for the given key, null when the key is unknown
                        fun get(key: String): String? = when (key) {
                            "title" -> title()
                            else -> null
                        }

                        /**
                         * Dialog has no state and no data modifier, so equals compares references.
                         * This makes OwnBoiler and Questions instances unequal unless they share
                         * the same Dialog object.
                         */
                        @Suppress
                        class Dialog {
                            // Looks up the text for the given key, null when the key is unknown
                            fun get(key: String): String? = when (key) {
                                "message" -> message()
                                "title" -> title()
                                else -> null
                            }
                        }
                    }
                    /**
                     * Only the key "title" resolves here. The dialog texts are reached through the
                     * dialog property instead.
                     */
                    @Suppress
                    data class HasBoiler(
                            val dialog: Dialog = Dialog()
                    ) {
                        // Looks up the text for the given key, null when the key is unknown
                        fun get(key: String): String? = when (key) {
                            "title" -> title()
                            else -> null
                        }

                        /**
                         * Same identity-based equality as the OwnBoiler dialog, which affects
                         * equals on HasBoiler and Questions.
                         */
                        @Suppress
                        class Dialog {
                            // Looks up the text for the given key, null when the key is unknown
                            fun get(key: String): String? = when (key) {
                                "message" -> message()
                                "title" -> title()
                                else -> null
                            }
                        }
                    }
                }
            }
            @Suppress
            data class BoilerBrand(
                    val questions: Questions = Questions()
            ) {
                /**
                 * Inside this class, the name BoilerBrand resolves to the nested
                 * Questions.BoilerBrand, not the enclosing page class, so the default value builds
                 * the question rather than recursing into the page.
                 */
                @Suppress
                data class Questions(
                        val boilerBrand: BoilerBrand = BoilerBrand()
                ) {
                    /**
                     * Keys are matched exactly. Only "body" and "title" resolve, and everything
                     * else returns null.
                     */
                    @Suppress
                    data class BoilerBrand(
                            val dialogs: Dialogs = Dialogs()
                    ) {
                        // Looks up the text for the given key, null when the key is unknown
                        fun get(key: String): String? = when (key) {
                            "body" -> body()
                            "title" -> title()
                            else -> null
                        }

                        /**
                         * Both dialogs default to new instances, so Dialogs() needs no arguments.
                         */
                        @Suppress
                        data class Dialogs(
                                val dontKnowBrand: DontKnowBrand = DontKnowBrand(),
                                val notListed: NotListed = NotListed()
                        ) {
                            /**
                             * Only "message" and "title" resolve; other keys return null.
                             */
                            @Suppress
                            class NotListed {
                                // Looks up the text for the given key, null when the key is unknown
                                fun get(key: String): String? = when (key) {
                                    "message" -> message()
                                    "title" -> title()
                                    else -> null
                                }
                            }
                            /**
                             * Only "message" and "title" resolve; other keys return null.
                             */
                            @Suppress
                            class DontKnowBrand {
                                // Looks up the text for the given key, null when the key is unknown
                                fun get(key: String): String? = when (key) {
                                    "message" -> message()
                                    "title" -> title()
                                    else -> null
                                }
                            }
                        }
                    }
                }
            }
            @Suppress
            data class BoilerType(
                    val questions: Questions = Questions()
            ) {
                /**
                 * As with BoilerBrand, the inner BoilerType shadows the page class here, and the
                 * default constructs the nested question type.
                 */
                @Suppress
                data class Questions(
                        val boilerType: BoilerType = BoilerType()
                ) {
                    /**
                     * Besides "title", this question also resolves the key "other". Unknown keys
                     * return null.
                     */
                    @Suppress
                    data class BoilerType(
                            val dialog: Dialog = Dialog()
                    ) {
                        // Looks up the text for the given key, null when the key is unknown
                        fun get(key: String): String? = when (key) {
                            "other" -> other()
                            "title" -> title()
                            else -> null
                        }

                        /**
                         * Dialog is a plain class, so equality is by identity. Two BoilerType
                         * questions built separately with defaults are therefore never equal,
                         * despite being data classes.
                         */
                        @Suppress
                        class Dialog {
                            // Looks up the text for the given key, null when the key is unknown
                            fun get(key: String): String? = when (key) {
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
