package com.seldavan.enecoapp.shared.common.localization

// Each text group resolves its texts by key through the extension functions in MultiLocalization.kt;
// an unknown key gives null.
object Localization {
    private val app = App()
    private val banners = Banners()
    /**
     * Inside Localization this name resolves to the top-level BoilerComfort group with
     * moreInfoButton, not Banners.BoilerComfort, which shares the name but has different keys.
     */
    private val boilerComfort = BoilerComfort()
    private val solarPanels = SolarPanels()

    data class App(
        val email: Email = Email(),
        val support: Support = Support(),
    ) {
        class Email {
            /**
             * Keys must match exactly, including case, so "Choose" gives null. Adding a text means
             * adding a branch here as well as its function.
             */
            operator fun get(key: String): String? = when (key) {
                "choose" -> choose()
                "send" -> send()
                else -> null
            }
        }

        data class Support(
            val askData: AskData = AskData(),
        ) {
            /**
             * This lookup covers only Support's own texts. AskData keys such as "includeData" are
             * reached through the askData property, and asking here for them gives null.
             */
            operator fun get(key: String): String? = when (key) {
                "button" -> button()
                "altText" -> altText()
                "menu" -> menu()
                "text" -> text()
                "title" -> title()
                else -> null
            }

            class AskData {
                operator fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "includeData" -> includeData()
                    "message" -> message()
                    "excludeData" -> excludeData()
                    else -> null
                }
            }
        }
    }

    /**
     * No val in Localization holds an AppSupport, so its texts are reached only through an
     * instance created by the caller.
     */
    data class AppSupport(
        val noMail: NoMail = NoMail(),
    ) {
        operator fun get(key: String): String? = when (key) {
            "emailClientNotFoundError" -> emailClientNotFoundError()
            "emailSend" -> emailSend()
            else -> null
        }

        class NoMail {
            operator fun get(key: String): String? = when (key) {
                "title" -> title()
                else -> null
            }
        }
    }

    /**
     * Each banner group is a separate class, so the same key, such as "button", gives that
     * banner's own text.
     */
    data class Banners(
        val boilerComfort: BoilerComfort = BoilerComfort(),
        val pieceOfSun: PieceOfSun = PieceOfSun(),
        val removeConfirmation: RemoveConfirmation = RemoveConfirmation(),
        val solarPanels: SolarPanels = SolarPanels(),
        val solarPanelsV2: SolarPanelsV2 = SolarPanelsV2(),
    ) {
        class BoilerComfort {
            operator fun get(key: String): String? = when (key) {
                "button" -> button()
                "title" -> title()
                else -> null
            }
        }

        /**
         * The two sub-texts live in Body1 and Body2 under the same key "subText". They are told
         * apart by the body1 or body2 property, not by the key.
         */
        data class PieceOfSun(
            val body1: Body1 = Body1(),
            val body2: Body2 = Body2(),
        ) {
            operator fun get(key: String): String? = when (key) {
                "button" -> button()
                "title" -> title()
                else -> null
            }

            class Body1 {
                operator fun get(key: String): String? = when (key) {
                    "subText" -> subText()
                    else -> null
                }
            }

            class Body2 {
                operator fun get(key: String): String? = when (key) {
                    "subText" -> subText()
                    else -> null
                }
            }
        }

        class RemoveConfirmation {
            operator fun get(key: String): String? = when (key) {
                "button" -> button()
                "title" -> title()
                "message" -> message()
                else -> null
            }
        }

        class SolarPanels {
            operator fun get(key: String): String? = when (key) {
                "button" -> button()
                "title" -> title()
                else -> null
            }
        }

        /**
         * The keys differ from SolarPanels: there is no "title" here, so asking for it gives null.
         */
        class SolarPanelsV2 {
            operator fun get(key: String): String? = when (key) {
                "subtitle" -> subtitle()
                "button" -> button()
                "bodyTitle" -> bodyTitle()
                else -> null
            }
        }
    }

    data class BoilerComfort(
        val check: Check = Check(),
        val chooseSubscription: ChooseSubscription = ChooseSubscription(),
        val info: Info = Info(),
        val pages: Pages = Pages(),
        val thanks: Thanks = Thanks(),
    ) {
        /**
         * Only "moreInfoButton" is resolved at this level. Each page's texts sit in its own nested
         * group, and keys such as "title" given here return null.
         */
        operator fun get(key: String): String? = when (key) {
            "moreInfoButton" -> moreInfoButton()
            else -> null
        }

        class Thanks {
            operator fun get(key: String): String? = when (key) {
                "text" -> text()
                "title" -> title()
                else -> null
            }
        }

        class Check {
            operator fun get(key: String): String? = when (key) {
                "button" -> button()
                "previousStep" -> previousStep()
                "body" -> body()
                "title" -> title()
                else -> null
            }
        }
    }
}
