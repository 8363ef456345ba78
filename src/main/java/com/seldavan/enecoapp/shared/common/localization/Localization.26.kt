package com.seldavan.enecoapp.shared.common.localization

class Localization {

    /**
     * Holds the dashboard, terms and widget texts as private properties; they are passed in, with
     * no defaults, unlike the nested Dashboard groups, which construct their own defaults.
     */
    class MitaNex (
        private val dashboard: Dashboard  ,
        private val terms: Terms ,
        private val widget: Widget ,
    ) {

        /**
         * Each text group defaults to a fresh instance, so Dashboard() can be built with no
         * arguments; two default-built Dashboards compare equal only if the nested groups' own
         * equality makes them so.
         */
        data class Dashboard(
            val header: Header = Header(),
            val hoursWidget: HoursWidget = HoursWidget(),
            val nextMoment: NextMoment = NextMoment(),
            val settings: Settings = Settings(),
            val tiles: Tiles = Tiles(),
        ) {
            /**
             * Lookup by string key: each known key maps to the result of the matching method, and
             * any other key yields null rather than throwing, so callers must handle null for
             * unknown or misspelled keys.
             */
            operator fun get(key : String) = when(key) {

                "momentChanged" -> this.momentChanged()

                "title" -> this.title()

                "showDetails" -> this.showDetails()


                else -> null
            }

            data class Header(
                val error: Error = Error(),
                val examples: Examples = Examples(),
            ) {
                /**
                 * Keys are matched exactly and case-sensitively, so "Active" or a key with
                 * surrounding spaces returns null.
                 */
                operator fun get(key : String) = when(key) {

                    "active" -> this.active()

                    "comingUp" -> this.comingUp()

                    "processing" -> this.processing()

                    "equalsTo" -> this.equalsTo()

                    "remaining" -> this.remaining()


                    else -> null
                }

                class Error {
                    operator fun get(key : String) = when(key) {

                        "message" -> this.message()

                        "title" -> this.title()


                        else -> null
                    }
                }

                /**
                 * Examples carries no key lookup, so its texts are reached only through the phone,
                 * tv and washingMachine properties.
                 */
                data class Examples(
                    val phone: Phone = Phone(),
                    val tv: Tv = Tv(),
                    val washingMachine: WashingMachine = WashingMachine(),
                ) {
                    class Phone

                    class Tv

                    class WashingMachine
                }
            }

            data class HoursWidget(
                val title: Title = Title(),
            ) {
                class Title {
                    operator fun get(key : String) = when(key) {

                        "remaining" -> this.remaining()


                        else -> null
                    }
                }
            }

            class NextMoment {
                operator fun get(key : String) = when(key) {

                    "title" -> this.title()

                    "change" -> this.change()


                    else -> null
                }
            }

            data class Settings(
                val calendar: Calendar = Calendar(),
                val deleteCalendar: DeleteCalendar = DeleteCalendar(),
                val manage: Manage = Manage(),
            ) {
                /**
                 * Only "header" and "notifications" resolve here; the calendar, deleteCalendar and
                 * manage groups are reached through their properties, not through this lookup.
                 */
                operator fun get(key : String) = when(key) {

                    "header" -> this.header()

                    "notifications" -> this.notifications()


                    else -> null
                }

                class Calendar {
                    operator fun get(key : String) = when(key) {

                        "add" -> this.add()

                        "eventTitle" -> this.eventTitle()


                        else -> null
                    }
                }

                data class DeleteCalendar(
                    val buttons: Buttons = Buttons(),
                ) {
                    /**
                     * Lookup covers message and title only; button labels live in Buttons and are
                     * looked up through the buttons property.
                     */
                    operator fun get(key : String) = when(key) {

                        "message" -> this.message()

                        "title" -> this.title()


                        else -> null
                    }

                    class Buttons {
                        operator fun get(key : String) = when(key) {

                            "keep" -> this.keep()

                            "remove" -> this.remove()


                            else -> null
                        }
                    }
                }

                class Manage {
                    operator fun get(key : String) = when(key) {

                        "changeMoment" -> this.changeMoment()

                        "name" -> this.name()

                        "terms" -> this.terms()

                        "terminate" -> this.terminate()


                        else -> null
                    }
                }
            }

            data class Tiles(
                val howItWorks: HowItWorks = HowItWorks(),
                val tips: Tips = Tips(),
            ) {
                class HowItWorks {
                    operator fun get(key : String) = when(key) {

                        "title" -> this.title()


                        else -> null
                    }
                }

                class Tips {
                    operator fun get(key : String) = when(key) {

                        "title" -> this.title()


                        else -> null
                    }
                }
            }
        }
    }

    /**
     * These instances are created once when the companion is first used and are shared by every
     * Localization.
     */
    companion object {

        private val widget = Widget()

        private val settings = Settings()

        private val notifications = Notifications()
    }
}
