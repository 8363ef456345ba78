package com.seldavan.enecoapp.shared.common.localization

// Nested groups of localized texts, each looked up by key.
class Localization {
    companion object {
        /**
         * One shared instance per group, built once when the companion is first used and private,
         * so it is read only inside this class.
         */
        private val nba = Nba()
        private val nbt = Nbt()
        private val network = Network()
        private val readings = Readings()
    }

    data class Nba (
        val banknumber: Banknumber = Banknumber(),
        val firstname: Firstname = Firstname(),
        val phonenumber: Phonenumber = Phonenumber(),
        val readings: Readings = Readings()
    ) {
        /**
         * Each get returns null for any key not listed, so a caller must handle null rather than
         * expect a default text; keys match exactly and case-sensitively.
         */
        operator fun get(key: String) = when (key) {
            "saved" -> saved()
            else -> null
        }

        data class Banknumber (
            val form: Form = Form()
        ) {
            class Form {
                operator fun get(key: String) = when (key) {
                    "title" -> title()
                    "text" -> text()
                    "label" -> label()
                    else -> null
                }
            }
        }

        data class Firstname (
            val form: Form = Form()
        ) {
            class Form {
                operator fun get(key: String) = when (key) {
                    "title" -> title()
                    "text" -> text()
                    "label" -> label()
                    else -> null
                }
            }
        }

        data class Phonenumber (
            val form: Form = Form()
        ) {
            class Form {
                operator fun get(key: String) = when (key) {
                    "title" -> title()
                    "text" -> text()
                    "label" -> label()
                    else -> null
                }
            }
        }

        /**
         * Nba.Readings, different from the top-level Readings used by the companion; it answers
         * only "multiplereadings".
         */
        class Readings {
            operator fun get(key: String) = when (key) {
                "multiplereadings" -> multiplereadings()
                else -> null
            }
        }
    }

    data class Nbt (
        val detail: Detail = Detail()
    ) {
        data class Detail (
            val feedback: Feedback = Feedback()
        ) {
            /**
             * Detail answers "title" itself, while the nested Feedback has its own "title", so the
             * same key gives a different text depending on the level queried.
             */
            operator fun get(key: String) = when (key) {
                "title" -> title()
                else -> null
            }

            class Feedback{
                operator fun get(key: String) = when (key) {
                    "title" -> title()
                    else -> null
                }
            }
        }
    }

    data class Network (
        val error: Error = Error()
    ) {
        /**
         * Network answers its own keys, while "access" and "generic" are reached only through
         * error.
         */
        operator fun get(key: String) = when (key) {
            "operator" -> operator()
            "problem" -> problem()
            "offline" -> offline()
            else -> null
        }

        class Error {
            operator fun get(key: String) = when (key) {
                "access" -> access()
                "generic" -> generic()
                else -> null
            }
        }
    }

    /**
     * Noaccount has no instance in the companion, so callers create it to look up its keys.
     */
    class Noaccount {
        operator fun get(key: String) = when (key) {
            "title" -> title()
            "descriptionText" -> descriptionText()
            else -> null
        }
    }
}
