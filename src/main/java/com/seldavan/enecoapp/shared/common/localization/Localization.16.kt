package com.seldavan.enecoapp.shared.common.localization

class Localization {
    companion object {
        // Default instances shared by the localization sections
        private val customercare: Customercare = Customercare()
        private val readings: Readings = Readings()
        /**
         * This Usage is the top-level Localization.Usage, not Customercare.Usage; the nested class
         * is a different type with its own keys.
         */
        private val usage: Usage = Usage()
    }

    class CustomerService {
        /**
         * Keys must match exactly and are case-sensitive, so "chatwithLabelDescription" here
         * differs from "chatWithLabel" in casing; a key in either spelling other than the listed
         * one returns null.
         */
        operator fun get(key: String): String? {
            return when (key) {
                "faq" -> faq()
                "customerService" -> customerService()
                "notaPayment" -> notaPayment()
                "readings" -> readings()
                "usage" -> usage()
                "askQuestion" -> askQuestion()
                "appSupport" -> appSupport()
                "mailAppTeam" -> mailAppTeam()
                "title" -> title()
                "chatWithLabel" -> chatWithLabel()
                "chatwithLabelDescription" -> chatwithLabelDescription()
                "appSupportDescription" -> appSupportDescription()
                else -> null
            }
        }
    }

    /**
     * Every section defaults to a fresh instance, so Customercare() needs no arguments and a
     * data-class copy can swap a single section while the others keep their values.
     */
    data class Customercare(
        val allAboutMeterReadings: AllAboutMeterReadings = AllAboutMeterReadings(),
        val allAboutPayments: AllAboutPayments = AllAboutPayments(),
        val allAboutStukjeZon: AllAboutStukjeZon = AllAboutStukjeZon(),
        val close: Close = Close(),
        val maintenanceBoilerDisruption: MaintenanceBoilerDisruption = MaintenanceBoilerDisruption(),
        val maintenanceBoilerOther: MaintenanceBoilerOther = MaintenanceBoilerOther(),
        val meterInDisruption: MeterInDisruption = MeterInDisruption(),
        val talmeTec: TalmeTec = TalmeTec(),
        val periodicMeterReadings: PeriodicMeterReadings = PeriodicMeterReadings(),
        val termamount: Termamount = Termamount(),
        val usage: Usage = Usage()
    ) {
        /**
         * The outer get only resolves the top-level keys "askQuestion" and "chat"; nested strings
         * are reached through the section properties, for example
         * customercare.close.buttons["minimise"], not through this operator.
         */
        operator fun get(key: String): String? {
            return when {
                (key == "askQuestion") -> askQuestion()
                (key == "chat") -> chat()
                else -> null
            }
        }

        class AllAboutMeterReadings {
            /**
             * Unknown keys return null instead of throwing, so callers must handle a missing
             * string themselves.
             */
            operator fun get(key: String): String? {
                return when {
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        class AllAboutPayments {
            operator fun get(key: String): String? {
                return when {
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        class AllAboutStukjeZon {
            operator fun get(key: String): String? {
                return when {
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        /**
         * Close has two levels: its own get covers "text" and "title", while the button labels sit
         * one level down in buttons.
         */
        data class Close(val buttons: Buttons = Buttons()) {
            class Buttons {
                operator fun get(key: String): String? {
                    return when {
                        (key == "close") -> close()
                        (key == "minimise") -> minimise()
                        else -> null
                    }
                }
            }

            operator fun get(key: String): String? {
                return when {
                    (key == "text") -> text()
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        class MaintenanceBoilerDisruption {
            operator fun get(key: String): String? {
                return when {
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        class MaintenanceBoilerOther {
            operator fun get(key: String): String? {
                return when {
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        class MeterInDisruption {
            operator fun get(key: String): String? {
                return when {
                    (key == "description") -> description()
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        class TalmeTec {
            operator fun get(key: String): String? {
                return when {
                    (key == "description") -> description()
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        /**
         * The chat strings live in the nested Chat, so "button" or "openButton" passed to this
         * outer get returns null.
         */
        data class PeriodicMeterReadings(val chat: Chat = Chat()) {
            class Chat {
                /**
                 * "askQuestion" here resolves within the chat section and is separate from the
                 * same key on Customercare.
                 */
                operator fun get(key: String): String? {
                    return when {
                        (key == "button") -> button()
                        (key == "askQuestion") -> askQuestion()
                        (key == "openButton") -> openButton()
                        (key == "text") -> text()
                        else -> null
                    }
                }
            }

            operator fun get(key: String): String? {
                return when {
                    (key == "description") -> description()
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        class Termamount {
            operator fun get(key: String): String? {
                return when {
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        class Usage {
            /**
             * Usage is the only section that also answers "subtitle"; the other sections return
             * null for it.
             */
            operator fun get(key: String): String? {
                return when {
                    (key == "subtitle") -> subtitle()
                    (key == "description") -> description()
                    (key == "title") -> title()
                    else -> null
                }
            }
        }
    }

    class Customerdata {
        operator fun get(key: String): String? {
            return when {
                (key == "title") -> title()
                else -> null
            }
        }
    }

    /**
     * No members are declared, so there are no keys to look up here.
     */
    class Datepicker
}
