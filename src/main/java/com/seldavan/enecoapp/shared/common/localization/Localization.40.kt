package com.seldavan.enecoapp.shared.common.localization

// Nested key lookup classes for the monthly payment, more and my account texts.
object Localization {

    /**
     * Built once when Localization is first used; the nested defaults mean every sub-lookup exists
     * without further setup.
     */
    private val monthlypayment = Monthlypayment()

    private val myaccount = Myaccount()

    /**
     * Every field has a default, so Monthlypayment() needs no arguments and each group can be
     * reached as monthlypayment.alert.maximum and so on.
     */
    data class Monthlypayment(
        val adjustSubtitle: AdjustSubtitle = AdjustSubtitle(),
        val alert: Alert = Alert(),
        val blocked: Blocked = Blocked(),
        val update: Update = Update(),
        val warning: Warning = Warning()
    ) {
        // Maps a flat key to its text; any key not listed, including an empty string, gives null
        // rather than throwing, so callers must handle a missing text.
        operator fun get(key: String): String? = when (key) {
            "adjust" -> adjust()

            "advice" -> advice()

            "pay" -> pay()

            "receive" -> receive()

            "current" -> current()

            "neutral" -> neutral()

            else -> null
        }

        data class Warning(
            val title: Title = Title()
        ) {
            /**
             * Only "changeAgain" and "submit" resolve here; title texts sit one level down under
             * title.
             */
            operator fun get(key: String): String? {
                return when (key) {

                    "changeAgain" -> changeAgain()

                    "submit" -> submit()

                    else -> null
                }
            }

            class Title {
                /**
                 * Keys are matched exactly and case-sensitively, so "HighBody" returns null.
                 */
                operator fun get(key: String): String? = when (key) {

                    "highBody" -> highBody()

                    "low" -> low()

                    "high" -> high()

                    "lowBody" -> lowBody()

                    else -> null
                }
            }
        }

        // Has no lookup of its own; it only holds a place in the key tree.
        class AdjustSubtitle

        data class Alert(
            val button: Button = Button(),
            val maximum: Maximum = Maximum(),
            val minimum: Minimum = Minimum()
        ) {
            class Button {
                operator fun get(key: String): String? {
                    return when (key) {

                        "chat" -> chat()

                        else -> null

                    }
                }
            }

            class Maximum {
                /**
                 * Maximum and Minimum accept the same two keys, so the same key string gives
                 * different texts depending on which group is asked.
                 */
                operator fun get(key: String): String? {
                    return when (key) {

                        "title" -> title()
                        "bodyWithoutParam" -> bodyWithoutParam()

                        else -> null

                    }
                }
            }

            class Minimum {
                operator fun get(key: String): String? {
                    return when (key) {

                        "title" -> title()

                        "bodyWithoutParam" -> bodyWithoutParam()

                        else -> null

                    }
                }
            }
        }

        class Blocked {
            operator fun get(key: String): String? {
                return when (key) {
                    "body" -> body()
                    "title" -> title()

                    else -> null
                }
            }
        }

        data class Update(
            val success: Success = Success()
        ) {
            class Success {
                operator fun get(key: String): String? {
                    return when (key) {
                        "title" -> title()

                        else -> null
                    }
                }
            }
        }
    }

    /**
     * Unlike the other groups, More is not created as a field here; callers create their own
     * instance.
     */
    class More {
        operator fun get(key: String): String? {
            return when (key) {
                "elmevel" -> elmevel()
                "deleteAccount" -> deleteAccount()
                "customerService" -> customerService()
                "appSupport" -> appSupport()
                "permission" -> permission()
                "openToon" -> openToon()
                "privacy" -> privacy()
                "developer" -> developer()
                "faq" -> faq()
                "toon" -> toon()
                "disclaimer" -> disclaimer()
                "overview" -> overview()
                "notifications" -> notifications()
                "settings" -> settings()
                "myAccount" -> myAccount()

                else -> null

            }
        }
    }


    data class Myaccount(
        val changeUsernameText: ChangeUsernameText = ChangeUsernameText()
    ) {
        /**
         * Nested texts for the username change are reached through changeUsernameText, not through
         * this lookup.
         */
        operator fun get(key: String): String? {
            return when (key) {
                "changeUsername" -> changeUsername()
                "changePassword" -> changePassword()
                "customerdetails" -> customerdetails()

                else -> null
            }
        }

        class ChangeUsernameText {
            /**
             * Only "parameter" is known; every other key, including "changeUsername", returns
             * null.
             */
            operator fun get(key: String): String? = when (key) {
                "parameter" -> parameter()

                else -> null
            }
        }
    }
}
