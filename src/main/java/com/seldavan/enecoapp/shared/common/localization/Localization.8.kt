package com.seldavan.enecoapp.shared.common.localization

// Localization texts, including the boiler comfort pages with their nested question,
// ladder, space, stairwell and boiler age types.
class Localization (
    val initialLoadError      : InitialLoadError,
) {
    class BoilerComfort {

        /**
         * The boiler age page has no default and must be passed in, while the accessibility page
         * falls back to an instance built entirely from defaults.
         */
        class Pages (
            private val boilerAge : BoilerAge,
            private val boilerAccessibile: BoilerAccessibile = BoilerAccessibile()
        ){
            data class BoilerAge(
                val questions: Questions = Questions()
            ) {
                data class Questions(
                    val boilerAge: BoilerAge = BoilerAge()
                ) {
                    // Texts are resolved through the extension properties in MultiLocalization.kt
                    data class BoilerAge(
                        val answers: Answers = Answers())
                    {
                        /**
                         * Maps a text key to its value; "body" and "title" are the only keys, and
                         * any other key gives null rather than throwing.
                         */
                        fun get(key: String): String? =
                            if (key == "body") body else if (key == "title") title else null

                        class Answers {
                            /**
                             * "older" is the only answer key handled here; any other answer key
                             * returns null.
                             */
                            fun get(key: String): String? =
                                if (key == "older") older else null
                        }
                    }
                }
            }

            data class BoilerAccessibile(
                val questions: Questions = Questions()
            ) {
                data class Questions(
                    val ladder: Ladder = Ladder(),
                    val space: Space = Space(),
                    val strairwell: Strairwell = Strairwell()
                ) {
                    /**
                     * Ladder, Space and Strairwell share the same shape: a "title" text on the
                     * question plus a dialog with "message" and "title".
                     */
                    data class Ladder(
                        val dialog: Dialog = Dialog(),
                    ) {
                        /**
                         * Only "title" resolves at this level; the dialog texts are reached
                         * through the dialog property, not through this lookup.
                         */
                        fun get(key: String): String? =
                            if (key == "title") title else null

                        class Dialog{
                            /**
                             * Keys are compared exactly, so a key with different case or spacing
                             * returns null.
                             */
                            fun get(key: String): String? =
                                if (key == "message") message else if (key == "title") title else null
                        }
                    }

                    data class Space(
                        val dialog: Dialog = Dialog(),
                    ) {
                        fun get(key: String): String? =
                            if (key == "title") title else null

                        class Dialog{
                            fun get(key: String): String? =
                                if (key == "message") message else if (key == "title") title else null
                        }
                    }

                    data class Strairwell(
                        val dialog: Dialog = Dialog(),
                    ) {
                        fun get(key: String): String? =
                            if (key == "title") title else null

                        class Dialog{
                            fun get(key: String): String? =
                                if (key == "message") message else if (key == "title") title else null
                        }
                    }
                }
            }
        }
    }
}
