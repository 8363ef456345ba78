package com.seldavan.enecoapp.shared.common.localization

/**
 * Holds one instance built when the object is first accessed. Every nested default below is
 * constructed along with it.
 */
object Localization {
    private val settings: Settings = Settings()

    /**
     * Constructing this with no arguments builds the whole tree of nested defaults.
     */
    data class Teldador(
        val presetting: Presetting = Presetting(),
        val settings: Settings = Settings()
    ) {
        data class Onboarding(
            val sleepingtime: Sleepingtime = Sleepingtime()
        ) {
            data class Sleepingtime(
                val input: Input = Input(),
                val notification: Notification = Notification()
            ) {
                /**
                 * Leaf classes are plain classes with no state, so equality falls back to
                 * identity. Two separately built parents of this type compare unequal unless they
                 * share the same leaf instances.
                 */
                data class Input(
                    val from: From = From(),
                    val till: Till = Till(),
                    val weekend: Weekend = Weekend(),
                    val workweek: Workweek = Workweek()
                ) {
                    class From {
                        /**
                         * Keys are matched exactly and are case-sensitive. Any other key,
                         * including an empty one, yields null rather than throwing.
                         */
                        fun get(key: String): String? {
                            return if (key == "label") label(this) else null
                        }
                    }

                    class Till {
                        fun get(key: String): String? {
                            return if (key == "label") label(this) else null
                        }
                    }

                    class Weekend {
                        fun get(key: String): String? {
                            return if (key == "label") label(this) else null
                        }
                    }

                    class Workweek {
                        fun get(key: String): String? {
                            return if (key == "label") label(this) else null
                        }
                    }
                }

                data class Notification(
                    val resume: Resume = Resume(),
                    val usedefault: Usedefault = Usedefault()
                ) {
                    class Resume {
                        fun get(key: String): String? {
                            return if (key == "title") title(this) else null
                        }
                    }

                    class Usedefault {
                        fun get(key: String): String? {
                            return if (key == "title") title(this) else null
                        }
                    }

                    /**
                     * Notification answers "title" itself, while its children Resume and
                     * Usedefault answer "title" on their own. Callers pick the level first, then
                     * the key.
                     */
                    fun get(key: String): String? {
                        return if (key == "title") title(this) else null
                    }
                }

                /**
                 * This is the only onboarding level that accepts two keys. Each key is checked in
                 * turn and anything unmatched returns null.
                 */
                fun get(key: String): String? {
                    return if (key == "title") title(this)
                    else if (key == "description") description(this) else null
                }
            }

            /**
             * Weekschedule is not a property of Onboarding, so it is not part of the default tree.
             * It has to be constructed directly.
             */
            class Weekschedule {
                fun get(key: String): String? {
                    return if (key == "title") title(this) else null
                }
            }
        }

        data class Presetting(
            val edit: Edit = Edit()
        ) {
            data class Edit(
                val toolbar: Toolbar = Toolbar()
            ) {
                class Toolbar {
                    fun get(key: String): String? {
                        return if (key == "title") title(this) else null
                    }
                }
            }
        }

        data class Settings(
            val items: Items = Items(),
            val toolbar: Toolbar = Toolbar()
        ) {
            class Toolbar {
                fun get(key: String): String? {
                    return if (key == "title") title(this) else null
                }
            }

            data class Items(
                val holidayMode: HolidayMode = HolidayMode(),
                val preset: Preset = Preset(),
                val weekSchedule: WeekSchedule = WeekSchedule()
            ) {
                /**
                 * WeekSchedule here and Weekschedule under Onboarding are distinct types. The
                 * spelling decides which one is meant.
                 */
                class WeekSchedule {
                    fun get(key: String): String? {
                        return if (key == "title") title(this)
                        else if (key == "body") body(this) else null
                    }
                }

                data class HolidayMode(
                    val active: Active = Active(),
                    val planned: Planned = Planned()
                ) {
                    /**
                     * Planned and Active only answer "state". Title and body for holiday mode come
                     * from the enclosing HolidayMode.
                     */
                    class Planned {
                        fun get(key: String): String? {
                            return if (key == "state") state(this) else null
                        }
                    }

                    class Active {
                        fun get(key: String): String? {
                            return if (key == "state") state(this) else null
                        }
                    }

                    fun get(key: String): String? {
                        return if (key == "title") title(this)
                        else if (key == "body") body(this) else null
                    }
                }

                class Preset {
                    /**
                     * Any key other than "title" or "body" gives null.
                     */
                    fun get(key: String): String? {
                        return if (key == "title") title(this)
                        else if (key == "body") body(this) else null
                    }
                }
            }
        }
    }
}
