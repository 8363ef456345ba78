package com.seldavan.enecoapp.shared.common.localization

object Localization {
    /**
     * Every section has a default value, so MitaNex() builds the full tree without arguments;
     * nested sections are reached as properties, leaf texts through the get operator.
     */
    data class MitaNex(
        val chooseConfiguration: ChooseConfiguration = ChooseConfiguration(),
        val chooseMoment: ChooseMoment = ChooseMoment(),
        val confirm: Confirm = Confirm(),
        val confirmation: Confirmation = Confirmation(),
        val dashboard: Dashboard = Dashboard(),
        val history: History = History(),
        val info: Info = Info(),
        val landingPage: LandingPage = LandingPage(),
        val mandate: Mandate = Mandate(),
        val product: Product = Product(),
        val terms: Terms = Terms(),
        val unsubscribe: Unsubscribe = Unsubscribe(),
        val widget: Widget = Widget()
    ) {
        class ChooseConfiguration {
            /**
             * Lookup by string key: only the listed key resolves, and any other key, including an
             * empty string, yields null rather than throwing, so callers must handle a missing
             * entry.
             */
            operator fun get(key: String) = when (key) {
                "notEditable" -> notEditable()
                else -> null
            }
        }

        data class Confirm(
            val duration: Duration = Duration()
        ) {

            class Duration {
                operator fun get(key: String) = when (key) {
                    "year" -> year()
                    else -> null
                }
            }

            /**
             * Key matching is exact and case-sensitive; "Title" or a key with surrounding spaces
             * returns null.
             */
            operator fun get(key: String) = when (key) {
                "footer" -> footer()
                "header" -> header()
                "startingNextWeek" -> startingNextWeek()
                "title" -> title()
                else -> null
            }
        }

        data class Confirmation(val body: Body = Body()) {
            class Body {
                operator fun get(key: String) = when (key) {
                    "onePerWeek" -> onePerWeek()
                    else -> null
                }
            }

            operator fun get(key: String) = when (key) {
                "header" -> header()
                "title" -> title()
                else -> null
            }
        }

        data class ChooseMoment(
            val changeBody: ChangeBody = ChangeBody(),
            val otherTimeZone: OtherTimeZone = OtherTimeZone()
        ) {
            data class ChangeBody(
                val description: Description = Description()
            ) {
                /**
                 * Description has no get operator, so a key cannot be resolved on it directly; the
                 * key "nextWeekParam" is resolved one level up, on ChangeBody.
                 */
                class Description

                operator fun get(key: String) = when (key) {
                    "nextWeekParam" -> nextWeekParam()
                    else -> null
                }
            }

            class OtherTimeZone {
                operator fun get(key: String) = when (key) {
                    "param" -> param()
                    else -> null
                }
            }

            /**
             * The key "body" resolves through body() on ChooseMoment, not through the changeBody
             * property; the two are reached by separate paths.
             */
            operator fun get(key: String) = when (key) {
                "body" -> body()
                "button" -> button()
                "selectDay" -> selectDay()
                "selectTime" -> selectTime()
                "title" -> title()
                else -> null
            }
        }

        class History {
            operator fun get(key: String) = when (key) {
                "title" -> title()
                "header" -> header()
                else -> null
            }
        }
        class Mandate {
            operator fun get(key: String) = when (key) {
                "title" -> title()
                "body" -> body()
                "approveButton" -> approveButton()
                "cancelButton" -> cancelButton()
                else -> null
            }
        }
        class Widget {
            operator fun get(key: String) = when (key) {
                "isNowActive" -> isNowActive()
                "hour" -> hour()
                "title" -> title()
                else -> null
            }
        }
    }

    /**
     * These instances are created once, when the object Localization is first used, and stay
     * shared for the life of the process.
     */
    private val mandate = Mandate()
    private val product = Product()
    private val widget = Widget()
}
