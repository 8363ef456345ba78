package com.seldavan.enecoapp.shared.common.localization

class Localization {
    /**
     * Unlike Thermostat and Weekschedule, this class gives no defaults for its two properties, so
     * both must be passed when it is built.
     */
    class Teldador(
            private val thermostat: Thermostat,
            private val weekschedule: Weekschedule) {

        /**
         * Each nested type of Thermostat defaults to a fresh instance, so Thermostat() can be
         * built with no arguments.
         */
        data class Thermostat(
                val control: Control = Control(),
                val error: Error = Error(),
                val holiday: Holiday = Holiday(),
                val notification: Notification = Notification()) {

            // Looks up a localized string by key; unknown keys give null.
            fun get(key: String): String? {
                // Only the leaf key of this level is matched here; keys of nested groups such as
                // control or error are looked up on those objects, not through this method.
                return when (key) {
                    "title" -> title()
                    else -> null
                }
            }

            data class Control(
                    val presetLabel: PresetLabel = PresetLabel())  {

                fun get(key: String): String? {
                    // Keys are matched exactly and case-sensitively, so "Title" gives null rather
                    // than the title string.
                    return when (key) {
                        "title" -> title()
                        else -> null
                    }
                }

                class PresetLabel {
                    /**
                     * The key is the bare leaf name "manualOverride", not a dotted path such as
                     * "presetLabel.manualOverride".
                     */
                    fun get(key: String): String? {
                        return when (key) {
                            "manualOverride" -> manualOverride()
                            else -> null
                        }
                    }
                }
            }

            class Error {
                fun get(key: String): String? {
                    return when (key) {
                        "title" -> title()
                        "body" -> body()
                        else -> null
                    }
                }
            }

            /**
             * Holiday and its nested Button both answer the key "off" differently: here "off" is
             * not a key and gives null, while Holiday.Button maps it to off().
             */
            data class Holiday(
                    val button: Button = Button(),
                    val dialog: Dialog = Dialog(),
                    val off: Off = Off())
            {
                fun get(key: String): String? {
                    return when (key) {
                        "settings" -> settings()
                        else -> null
                    }
                }

                class Button {
                    fun get(key: String): String? {
                        return when (key) {
                            "modify" -> modify()
                            "off" -> off()
                            else -> null
                        }
                    }
                }

                /**
                 * Dialog.Button is a separate type from Holiday.Button, so the two take different
                 * key sets, "primary"/"dismiss" against "modify"/"off".
                 */
                data class Dialog(
                        val button: Button = Button())
                {
                    fun get(key: String): String? {
                        return when (key) {
                            "text" -> text()
                            else -> null
                        }
                    }

                    class Button {
                        fun get(key: String): String? {
                            return when (key) {
                                "primary" -> primary()
                                "dismiss" -> dismiss()
                                else -> null
                            }
                        }
                    }
                }

                class Off {
                    fun get(key: String): String? {
                        return when (key) {
                            "success" -> success()
                            else -> null
                        }
                    }
                }
            }

            class Notification {
                fun get(key: String): String? {
                    return when (key) {
                        "message" -> message()
                        "success" -> success()
                        else -> null
                    }
                }
            }
        }

        /**
         * All three groups default to fresh instances, so Weekschedule() needs no arguments.
         */
        data class Weekschedule(
                val actions: Actions = Actions(),
                val presets: Presets = Presets(),
                val toolbar: Toolbar = Toolbar())
        {
            /**
             * Actions has no get of its own; its strings are reached only through label.
             */
            data class Actions(
                    val label: Label = Label())
            {
                class Label {
                    fun get(key: String): String? {
                        return when (key) {
                            "edit" -> edit()
                            "copy" -> copy()
                            else -> null
                        }
                    }
                }
            }

            class Presets {
                fun get(key: String): String? {
                    return when (key) {
                        "title" -> title()
                        else -> null
                    }
                }
            }

            class Toolbar {
                fun get(key: String): String? {
                    return when (key) {
                        "title" -> title()
                        else -> null
                    }
                }
            }
        }
    }

    /**
     * SolarPanels.Intake and Solarinsight.Intake are different types with different keys, so a key
     * valid for one can give null on the other.
     */
    data class SolarPanels(
            val intake: Intake = Intake()) {

        class Intake {
            fun get(key: String): String? {
                // An empty or unknown key falls through to null; callers must handle null rather
                // than expect an empty string.
                return when (key) {
                    "advice" -> advice()
                    "body" -> body()
                    "steps" -> steps()
                    "title" -> title()
                    else -> null
                }
            }
        }
    }

    /**
     * Every property defaults to a fresh instance and all are private, so Solarinsight() can be
     * built with no arguments but its groups are not readable from outside.
     */
    class Solarinsight(
            private val disclaimer1: Disclaimer1 = Disclaimer1(),
            private val disclaimer2: Disclaimer2 = Disclaimer2(),
            private val intake: Intake = Intake(),
            private val pieceOfSunCalculator: PieceOfSunCalculator = PieceOfSunCalculator(),
            private val pieceOfSunProduct: PieceOfSunProduct = PieceOfSunProduct(),
            private val solar: Solar = Solar(),
            private val solarheatpump: Solarheatpump = Solarheatpump(),
            private val stukjeZon: StukjeZon = StukjeZon(),
            private val stukjeZonCarousel: StukjeZonCarousel = StukjeZonCarousel(),
            private val usage: Usage = Usage()
    ) {

        class Disclaimer2 {
            fun get(key: String): String? {
                return when (key) {
                    "privacystatement" -> privacystatement()
                    "text" -> text()
                    else -> null
                }
            }
        }

        class Intake {
            fun get(key: String): String? {
                return when (key) {
                    "confirmation" -> confirmation()
                    "error" -> error()
                    else -> null
                }
            }
        }

        class Solarheatpump {
            fun get(key: String): String? {
                return when (key) {
                    "body" -> body()
                    else -> null
                }
            }
        }

        /**
         * Keys here are camel-case, such as "priceFrom", and must be passed exactly so.
         */
        class StukjeZonCarousel {
            fun get(key: String): String? {
                return when (key) {
                    "button" -> button()
                    "priceFrom" -> priceFrom()
                    else -> null
                }
            }
        }

        class Usage {
            fun get(key: String): String? {
                return when (key) {
                    "infoText" -> infoText()
                    else -> null
                }
            }
        }
    }

}
