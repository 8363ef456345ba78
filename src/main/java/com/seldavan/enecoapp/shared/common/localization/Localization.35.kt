package com.seldavan.enecoapp.shared.common.localization

/**
 * Each get(key) in this tree maps a key name to the function of the same name and returns null for
 * any other key, so callers must handle null for a missing or misspelled key.
 */
object Localization {

    private val menu: Menu = Menu()
    private val meter: Meter = Meter()
    private val usage: Usage = Usage()
    private val widget: Widget = Widget()

    /**
     * Mandate.Usage is a separate class from Localization.Usage and Meter.Disruption.Usage; the
     * qualified name decides which one is meant.
     */
    class Mandate {
        data class Usage(
            val body: Body = Body(),
            val clickableLinkTexts: ClickableLinkTexts = ClickableLinkTexts(),
            val dp: Dp = Dp(),
        ) {

            class Body {
                fun get(key: String) = when (key) {
                    "neverAccepted" -> neverAccepted()
                    "previouslyAccepted" -> previouslyAccepted()
                    else -> null
                }

            }

            class ClickableLinkTexts {
                fun get(key: String) = when (key) {
                    "codeOfConduct" -> codeOfConduct()
                    "privacyStatement" -> privacyStatement()
                    "warmthMeasurement" -> warmthMeasurement()
                    else -> null
                }

            }

            class Dp {
                fun get(key: String) = when (key) {
                    "title" -> this@Dp.title()
                    "bullet1" -> bullet1()
                    "bullet2" -> bullet2()
                    else -> null
                }
            }

            /**
             * "bullet1" and "bullet2" appear here and also in Dp; lookups at this level resolve to
             * Usage's own versions, not Dp's.
             */
            fun get(key: String) = when (key) {
                "title" -> title()
                "bottomParagraphTitle1" -> bottomParagraphTitle1()
                "bottomParagraphTitle2" -> bottomParagraphTitle2()
                "bottomParagraphTitle3" -> bottomParagraphTitle3()
                "bottomParagraphTitle4" -> bottomParagraphTitle4()
                "bottomParagraphTitle5" -> bottomParagraphTitle5()
                "bottomParagraph1" -> bottomParagraph1()
                "bottomParagraph2" -> bottomParagraph2()
                "bottomParagraph3" -> bottomParagraph3()
                "bottomParagraph4" -> bottomParagraph4()
                "bottomParagraph5" -> bottomParagraph5()
                "bullet1" -> bullet1()
                "bullet2" -> bullet2()
                else -> null
            }
        }

        private val usage: Usage = Usage()
    }

    data class Menu(
        val item: Item = Item(),
        val section: Section = Section(),
    ) {

        /**
         * Item and Section.Header both accept "settings", each resolving to its own settings()
         * within its class.
         */
        class Item {
            /**
             * Lookup is an exact, case-sensitive string match; an empty key falls through to null.
             */
            fun get(key: String) = when (key) {
                "mySeldavanWeb" -> mySeldavanWeb()
                "logout" -> logout()
                "developer" -> developer()
                "jsonEditor" -> jsonEditor()
                "login" -> login()
                "deepLink" -> deepLink()
                "settings" -> settings()
                else -> null
            }

        }

        /**
         * Section only nests Header and has no get of its own, so section-level keys must be
         * looked up through header.
         */
        data class Section(
            val header: Header = Header(),
        ) {

            class Header {
                fun get(key: String) = when (key) {
                    "testing" -> testing()
                    "toon" -> toon()
                    "authentication" -> authentication()
                    "settings" -> settings()
                    else -> null
                }

            }

        }

        /**
         * Only "title" resolves at the Menu level; item and section keys must go through the
         * nested objects.
         */
        fun get(key: String) = when (key) {
            "title" -> title()
            else -> null
        }

    }

    data class Meter(
        val disruption: Disruption = Disruption(),
        val name: Name = Name(),
    ) {

        data class Disruption(
            val usage: Usage = Usage(),
            val widget: Widget = Widget(),
        ) {

            data class Usage(
                val disruptionWidget: DisruptionWidget = DisruptionWidget(),
            ) {

                class DisruptionWidget {
                    /**
                     * "bodyNoDate", "chat", "title" and "fallbackLabel" are resolved inside
                     * DisruptionWidget; the same keys passed to the outer Usage.get return null.
                     */
                    fun get(key: String) = when (key) {
                        "bodyNoDate" -> bodyNoDate()
                        "chat" -> chat()
                        "title" -> title()
                        "fallbackLabel" -> fallbackLabel()
                        else -> null
                    }

                }

                fun get(key: String) = when (key) {
                    "disruption" -> disruption()
                    "interpolated" -> interpolated()
                    else -> null
                }

            }

            class Widget {
                /**
                 * "yes", "no" and "meter" are keys in this table; the strings themselves are
                 * looked up, not the words' meaning.
                 */
                fun get(key: String) = when (key) {
                    "operator" -> operator()
                    "titleAndNow" -> titleAndNow()
                    "no" -> no()
                    "yes" -> yes()
                    "text" -> text()
                    "meter" -> meter()
                    "title" -> title()
                    "informed" -> informed()
                    else -> null
                }

            }

        }

        /**
         * Name has a "produced" key that MeterReadings.Meter lacks, so the two meter key sets are
         * not interchangeable.
         */
        class Name {
            fun get(key: String) = when (key) {
                "produced" -> produced()
                "warmth" -> warmth()
                "tapwater" -> tapwater()
                "gas" -> gas()
                "electricity" -> electricity()
                "redelivery" -> redelivery()
                else -> null
            }

        }

    }

    /**
     * MeterReadings has no get of its own; each key group is reached only through its nested
     * class.
     */
    class MeterReadings {
        class Button {
            fun get(key: String) = when (key) {
                "enter" -> enter()
                else -> null
            }

        }

        class Error {
            fun get(key: String) = when (key) {
                "required" -> required()
                "range" -> range()
                "invalid" -> invalid()
                else -> null
            }

        }

        class Meter {
            fun get(key: String) = when (key) {
                "warmth" -> warmth()
                "tapwater" -> tapwater()
                "gas" -> gas()
                "electricity" -> electricity()
                "redelivery" -> redelivery()
                else -> null
            }

        }

        class Required {
            fun get(key: String) = when (key) {
                "reason" -> reason()
                else -> null
            }

        }

        class Summary {
            fun get(key: String) = when (key) {
                "deviation" -> deviation()
                "title" -> title()
                else -> null
            }

        }

        /**
         * Tme and Required both map only "reason", each to its own reason().
         */
        class Tme {
            fun get(key: String) = when (key) {
                "reason" -> reason()
                else -> null
            }

        }

        class Usage {
            fun get(key: String) = when (key) {
                "error" -> error()
                "explanation" -> explanation()
                else -> null
            }
        }

        /**
         * These fields are created once per MeterReadings instance and are private, so they are
         * reachable only from inside this class.
         */
        private val add: Add = Add()
        private val adhoc: Adhoc = Adhoc()
        private val button: Button = Button()
        private val counterType: CounterType = CounterType()
        private val deviates: Deviates = Deviates()
        private val error: Error = Error()
        private val meter: Meter = Meter()
        private val required: Required = Required()
        private val submit: Submit = Submit()
        private val submitsuccess: Submitsuccess = Submitsuccess()
        private val summary: Summary = Summary()
        private val tme: Tme = Tme()
        private val torch: Torch = Torch()
        private val type: Type = Type()
        private val usage: Usage = Usage()
        private val cynevia: Cynevia = Cynevia()
    }

}
