package com.seldavan.enecoapp.shared.common.localization

// This file shows part of the Localization object: the localization key holders for the
// settings, self service, smart heating and related screens. The other parts declare
// the nested classes listed below, which this part uses:
//
// class Home
// class Notifications
// class Onboarding
// class Readings
// class Widget
//
// and, nested in Teldador:
//
// class CopyDays
// class Editday
// class Edittimeslot
// class Holidaymode
// class Home
// class Onboarding
// class Presetting
// class Settings
// class Thermostat
// class Weekschedule
object Localization {

    /**
     * These private instances are created once when the Localization object is first initialized.
     */
    private val home = Home()

    private val notifications = Notifications()

    private val onboarding = Onboarding()

    private val readings = Readings()

    private val settings = Settings()

    private val widget = Widget()

    data class Settings(
        val language: Language = Language(),
        val licence: Licence = Licence(),
        val notifications: Notifications = Notifications()
    ) {

        class Notifications {
            /**
             * The lookup is an exact, case-sensitive match on the key string. Any key not listed,
             * including an empty string, returns null rather than throwing, so callers must handle
             * a missing text.
             */
            fun get(key: String): String? {
                return when (key) {
                    "enableNotifications" -> enableNotifications(this)
                    else -> null
                }
            }
        }

        data class Licence(
            val android: Android = Android()
        ) {

            data class Android(
                val confetti: Confetti = Confetti()
            ) {

                class Confetti {
                    fun get(key: String): String? {
                        return when (key) {
                            "link" -> link(this)
                            "title" -> title(this)
                            else -> null
                        }
                    }
                }
            }

            /**
             * Licence resolves only "title". The "link" and "title" keys of the Android confetti
             * screen are answered by Confetti, so the same key name can give different texts
             * depending on which holder is asked.
             */
            fun get(key: String): String? {
                return when (key) {
                    "title" -> title(this)
                    else -> null
                }
            }
        }

        class Language {
            /**
             * A new language option needs both a branch here and its matching top-level function.
             * A key added to one without the other either returns null or leaves the text
             * unreachable through get.
             */
            fun get(key: String): String? {
                return when (key) {
                    "dutch" -> dutch(this)
                    "english" -> english(this)
                    "french" -> french(this)
                    "german" -> german(this)
                    "japanese" -> japanese(this)
                    "spanish" -> spanish(this)
                    "text" -> text(this)
                    "title" -> title(this)
                    else -> null
                }
            }
        }

        // Only the key "settings" resolves at this level. Nested keys such as "language" or
        // "title" return null here and must be asked of the holder that declares them.
        fun get(key: String): String? {
            return when (key) {
                "settings" -> settings(this)
                else -> null
            }
        }
    }

    data class SelfService(
        val readings: Readings = Readings()
    ) {

        data class Readings(
            val readingQuestion: ReadingQuestion = ReadingQuestion(),
            val usageWidget: UsageWidget = UsageWidget()
        ) {

            class UsageWidget {
                fun get(key: String): String? {
                    return when (key) {
                        "askReadings" -> askReadings(this)
                        else -> null
                    }
                }
            }

            class ReadingQuestion {
                fun get(key: String): String? {
                    return when (key) {
                        "bodyAdvice" -> bodyAdvice(this)
                        "notNow" -> notNow(this)
                        "title" -> title(this)
                        else -> null
                    }
                }
            }

            /**
             * This flat key list mixes reading actions with reminder settings. Each key maps
             * one-to-one to a function taking this holder, so renaming a key changes what callers
             * receive.
             */
            fun get(key: String): String? {
                return when (key) {
                    "add" -> add(this)
                    "check" -> check(this)
                    "edit" -> edit(this)
                    "empty" -> empty(this)
                    "modify" -> modify(this)
                    "reminderBody" -> reminderBody(this)
                    "reminderFrequency" -> reminderFrequency(this)
                    "reminderFrequencyDay" -> reminderFrequencyDay(this)
                    "reminderFrequencyMonth" -> reminderFrequencyMonth(this)
                    "reminderFrequencyNever" -> reminderFrequencyNever(this)
                    "reminderFrequencyWeek" -> reminderFrequencyWeek(this)
                    "reminderTitle" -> reminderTitle(this)
                    "readingsCorrect" -> readingsCorrect(this)
                    "title" -> title(this)
                    else -> null
                }
            }
        }

        /**
         * This Store is nested in SelfService and is distinct from the top-level Store. Its
         * "title" is resolved through a Store of this type, and it also answers "subtitle", which
         * the top-level one does not.
         */
        class Store {
            fun get(key: String): String? {
                return when (key) {
                    "subtitle" -> subtitle(this)
                    "title" -> title(this)
                    else -> null
                }
            }
        }
    }

    class Setting {
        fun get(key: String): String? {
            return when (key) {
                "aboutapp" -> aboutapp(this)
                else -> null
            }
        }
    }

    /**
     * Teldador has no get of its own. Keys are resolved only through its nested holders, each
     * of which is built with a default instance.
     */
    data class Teldador(
        val copyDays: CopyDays = CopyDays(),
        val editday: Editday = Editday(),
        val edittimeslot: Edittimeslot = Edittimeslot(),
        val holidaymode: Holidaymode = Holidaymode(),
        val home: Home = Home(),
        val onboarding: Onboarding = Onboarding(),
        val presetting: Presetting = Presetting(),
        val settings: Settings = Settings(),
        val thermostat: Thermostat = Thermostat(),
        val weekschedule: Weekschedule = Weekschedule()
    )

    /**
     * The top-level Store answers only "title"; "subtitle" returns null here.
     */
    class Store {
        fun get(key: String): String? {
            return when (key) {
                "title" -> title(this)
                else -> null
            }
        }
    }
}
