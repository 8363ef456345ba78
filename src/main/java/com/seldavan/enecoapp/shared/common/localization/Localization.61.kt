package com.seldavan.enecoapp.shared.common.localization

class Localization {

    /**
     * Created once when Localization is first loaded and shared by all callers. Being private,
     * they are reachable only from code inside Localization.
     */
    companion object {
        private val product: Product = Product()
        private val usage: Usage = Usage()
    }

    /**
     * Equality here compares the group instances. Disclaimer1 and several other groups are plain
     * classes, so two separately built Solarinsight() values are not equal unless they share those
     * instances.
     */
    data class Solarinsight(
        val disclaimer1: Disclaimer1 = Disclaimer1(),
        val disclaimer2: Disclaimer2 = Disclaimer2(),
        val intake: Intake = Intake(),
        val pieceOfSunCalculator: PieceOfSunCalculator = PieceOfSunCalculator(),
        val pieceOfSunProduct: PieceOfSunProduct = PieceOfSunProduct(),
        val solar: Solar = Solar(),
        val solarheatpump: Solarheatpump = Solarheatpump(),
        val stukjeZon: StukjeZon = StukjeZon(),
        val stukjeZonCarousel: StukjeZonCarousel = StukjeZonCarousel(),
        val usage: Usage = Usage()
    ) {
        // Resolves a localized text by its key; unknown keys give null.
        fun get(key: String): String? = when (key) {
            "orderOverview" -> orderOverview()
            "arrangedQuickly" -> arrangedQuickly()
            "totalReduction" -> totalReduction()
            "eachYear" -> eachYear()
            "saving" -> saving()
            "readMore" -> readMore()
            "pieceOfSun" -> pieceOfSun()
            "costPieceOfSunios" -> costPieceOfSunios()
            "yearRevenue" -> yearRevenue()
            "enableSolarInsight" -> enableSolarInsight()
            "privacyIntroText" -> privacyIntroText()
            "mimicsolarpanels" -> mimicsolarpanels()
            "freeintake" -> freeintake()
            "yourRevenue" -> yourRevenue()
            "solarinsight" -> solarinsight()
            "once" -> once()
            "send" -> send()
            "contactBody" -> contactBody()
            "order" -> order()
            "total" -> total()
            "solarpanels" -> solarpanels()
            "generated" -> generated()
            "noInvestmentNeeded" -> noInvestmentNeeded()
            "freeIntakeText" -> freeIntakeText()
            "eachPieceOfSun" -> eachPieceOfSun()
            "generateElectricity" -> generateElectricity()
            "paybackTime" -> paybackTime()
            "contactTitle" -> contactTitle()
            "recommended" -> recommended()
            "switchNow" -> switchNow()
            "numberOfPanels" -> numberOfPanels()
            "viewAdvice" -> viewAdvice()
            "investment" -> investment()
            else -> null
        }

        /**
         * "text" here and "text" in Disclaimer2 are separate entries. Which one a caller gets
         * depends on the group it asks, not on the key alone.
         */
        class Disclaimer1 {
            /**
             * Matching is exact and case-sensitive. Any key not listed, including an empty one,
             * returns null.
             */
            fun get(key: String): String? = when (key) {
                "text" -> text()
                "actionText" -> actionText()
                "link1" -> link1()
                "link2" -> link2()
                "link3" -> link3()
                "link4" -> link4()
                else -> null
            }
        }

        class Disclaimer2 {
            fun get(key: String): String? = when (key) {
                "privacystatement" -> privacystatement()
                "text" -> text()
                else -> null
            }
        }

        class Intake {
            fun get(key: String): String? = when (key) {
                "confirmation" -> confirmation()
                "error" -> error()
                else -> null
            }
        }

        /**
         * Inside Solarinsight, the name Usage refers to this nested class. The usage property uses
         * this class, not the one named in Localization's companion object.
         */
        class Usage {
            fun get(key: String): String? = when (key) {
                "infoText" -> infoText()
                else -> null
            }
        }

        data class PieceOfSunCalculator(
            val button: Button = Button()
        ) {
            /**
             * This covers only this group's own keys. Button texts are looked up through the
             * button property's own get, not with a dotted key here.
             */
            fun get(key: String): String? = when (key) {
                "deliveryStatistics1" -> deliveryStatistics1()
                "oneTimeCostLabelShort" -> oneTimeCostLabelShort()
                "deliveryAmountLabel" -> deliveryAmountLabel()
                "oneTimeCostsLabel" -> oneTimeCostsLabel()
                "title" -> title()
                else -> null
            }

            class Button {
                fun get(key: String): String? = when (key) {
                    "add" -> add()
                    "next" -> next()
                    "moreAboutStukjeZon" -> moreAboutStukjeZon()
                    else -> null
                }
            }
        }

        data class Solar(
            val panels: Panels = Panels()
        ) {
            /**
             * Panels is reached only through Solar.panels, because Solar itself has no key lookup
             * of its own.
             */
            class Panels {
                fun get(key: String): String? = when (key) {
                    "terms" -> terms()
                    else -> null
                }
            }
        }

        class Solarheatpump {
            fun get(key: String): String? = when (key) {
                "body" -> body()
                else -> null
            }
        }

        data class PieceOfSunProduct(
            val chat: Chat = Chat()
        ) {
            /**
             * "button" is also a key in Chat and StukjeZonCarousel. Each group resolves its own
             * copy.
             */
            fun get(key: String): String? = when (key) {
                "button" -> button()
                "title" -> title()
                else -> null
            }

            class Chat {
                fun get(key: String): String? = when (key) {
                    "button" -> button()
                    "header" -> header()
                    "text" -> text()
                    else -> null
                }
            }
        }

        class StukjeZonCarousel {
            fun get(key: String): String? = when (key) {
                "button" -> button()
                "priceFrom" -> priceFrom()
                else -> null
            }
        }
    }
}
