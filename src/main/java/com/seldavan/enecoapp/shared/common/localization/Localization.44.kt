package com.seldavan.enecoapp.shared.common.localization

/**
 * Top-level holder for localized text tables; each nested class maps a short key to its string
 * through a get(key) lookup.
 */
object Localization {

    /**
     * These private instances are distinct from the nested Onboarding.Mandate, Breakdown and Usage
     * types of the same simple names; changing one set does not touch the other.
     */
    private val mandate = Mandate()
    private val usage = Usage()
    private val breakdown = Breakdown()
    private val notifications = Notifications()
    private val onboarding = Onboarding()

    data class Onboarding(
        val accountSelection: AccountSelection = AccountSelection(),
        val main: Main = Main(),
        val mandate: Mandate = Mandate(),
        val notifications: Notifications = Notifications(),
        val page2: Page2 = Page2(),
        val page3: Page3 = Page3(),
        val page4: Page4 = Page4()

    ) {
        class AccountSelection {
            /**
             * Unknown keys return null rather than throwing, so callers must handle a missing
             * string; the same holds for every get in this file.
             */
            fun get(key: String): String? = when (key) {
                "subtitle" -> subtitle(this)
                "title" -> title(this)
                else -> null
            }
        }

        class Main {
            fun get(key: String): String? = when (key) {
                "body" -> body(this)
                "title" -> title(this)
                "relogin" -> relogin(this)
                else -> null
            }
        }


        // Being a data class, equality and copy cover only the three nested sections, not the
        // strings returned by get.
        data class Mandate(
            val breakdown: Breakdown = Breakdown(),
            val firstThis: FirstThis = FirstThis(),
            val usage: Usage = Usage()
        ) {
            /**
             * Keys are matched exactly and case-sensitively, so "Title" falls through to null.
             */
            fun get(key: String): String? = when (key) {
                "subtitle" -> subtitle(this)
                "unchecked" -> unchecked(this)
                "title" -> title(this)
                "declined" -> declined(this)
                "checked" -> checked(this)
                else -> null
            }

            class Breakdown {
                fun get(key: String): String? = when (key) {
                    "body" -> body(this)
                    "title" -> title(this)
                    else -> null
                }
            }

            class FirstThis {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "body" -> body(this)
                    else -> null
                }
            }

            class Usage {
                fun get(key: String): String? = when (key) {
                    "body" -> body(this)
                    "title" -> title(this)
                    else -> null
                }
            }
        }

        class Notifications {
            fun get(key: String): String? = when (key) {
                "accept" -> accept(this)
                "body" -> body(this)
                "title" -> title(this)
                "decline" -> decline(this)
                else -> null
            }
        }

        // Page2 exposes three bullets while Page4 exposes four; a key such as "bullet4" here
        // yields null.
        class Page2 {
            fun get(key: String): String? = when (key) {
                "body" -> body(this)
                "title" -> title(this)
                "bullet1" -> bullet1(this)
                "bullet2" -> bullet2(this)
                "bullet3" -> bullet3(this)
                else -> null
            }
        }

        class Page3 {
            fun get(key: String): String? = when (key) {
                "body" -> body(this)
                "title" -> title(this)
                else -> null
            }
        }

        class Page4 {
            fun get(key: String): String? = when (key) {
                "body" -> body(this)
                "title" -> title(this)
                "bullet1" -> bullet1(this)
                "bullet2" -> bullet2(this)
                "bullet3" -> bullet3(this)
                "bullet4" -> bullet4(this)
                else -> null
            }
        }
    }

    data class OrderDetail(
        val list: List = List()
    ) {
        /**
         * This nested List shadows kotlin.collections.List inside OrderDetail; referring to the
         * standard collection there needs its full name.
         */
        class List {
            fun get(key: String): String? = when (key) {
                "header" -> header(this)
                else -> null
            }
        }
    }
}
