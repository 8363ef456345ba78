package com.seldavan.enecoapp.shared.common.localization

/**
 * The four private fields each hold one instance created once with the object, so every lookup
 * through them shares the same tree.
 */
object Localization {
    private val general = General()
    private val mitaNex = MitaNex()
    private val notifications = Notifications()
    private val settings = Settings()

    /**
     * Each nested group is a default-constructed property, so a Notifications() built with no
     * arguments already holds the full tree and needs no setup before lookup.
     */
    data class Notifications(val channel: Channel = Channel(),
                             val meterreadings: Meterreadings = Meterreadings(),
                             val nogranted: Nogranted = Nogranted(),
                             val savingstrigger: Savingstrigger = Savingstrigger(),
                             val type: Type = Type(),
                             val cynevia: Cynevia = Cynevia()) {
        // Key lookup for this level: only "opensettingstext" and "title" resolve here; any other
        // key, including the name of a nested group such as "channel", returns null rather than
        // descending into it, so nested strings must be reached through the properties.
        operator fun get(key: String): String? = when(key) {
            "opensettingstext" -> opensettingstext()
            "title" -> title()
            else -> null
        }

        // Channel has no get of its own, so a key must be looked up on one of its six groups.
        data class Channel(val extra: Extra = Extra(),
                           val general: General = General(),
                           val insights: Insights = Insights(),
                           val pushMessagePreferences: PushMessagePreferences = PushMessagePreferences(),
                           val service: Service = Service(),
                           val settings: Settings = Settings()) {
            class General {
                /**
                 * Keys are matched exactly and case-sensitively, so "manageaction" or "Title"
                 * returns null; callers must use the spelling listed here.
                 */
                operator fun get(key: String): String? = when(key) {
                    "description" -> description()
                    "paused" -> paused()
                    "manageAction" -> manageAction()
                    "title" -> title()
                    "snoozeAction" -> snoozeAction()
                    else -> null
                }
            }

            class Service {
                operator fun get(key: String): String? = when(key) {
                    "description" -> description()
                    "title" -> title()
                    else -> null
                }
            }

            class Settings {
                operator fun get(key: String): String? = when(key) {
                    "title" -> title()
                    else -> null
                }
            }

            class Insights {
                operator fun get(key: String): String? = when(key) {
                    "description" -> description()
                    "title" -> title()
                    else -> null
                }
            }

            class Extra {
                operator fun get(key: String): String? = when(key) {
                    "description" -> description()
                    "title" -> title()
                    else -> null
                }
            }

            /**
             * The General and Service classes here are separate from Channel.General and
             * Channel.Service and resolve "body" rather than "description"; a key valid at one
             * level is not valid at the other.
             */
            data class PushMessagePreferences(val dynamicPricing: DynamicPricing = DynamicPricing(),
                                              val general: General = General(),
                                              val mitaNex: MitaNex = MitaNex(),
                                              val savings: Savings = Savings(),
                                              val service: Service = Service()) {
                class General {
                    operator fun get(key: String): String? = when(key) {
                        "body" -> body()
                        "title" -> title()
                        else -> null
                    }
                }

                class MitaNex {
                    operator fun get(key: String): String? = when(key) {
                        "body" -> body()
                        "title" -> title()
                        else -> null
                    }
                }

                class Service {
                    operator fun get(key: String): String? = when(key) {
                        "body" -> body()
                        "title" -> title()
                        else -> null
                    }
                }

                class Savings {
                    operator fun get(key: String): String? = when(key) {
                        "body" -> body()
                        "title" -> title()
                        else -> null
                    }
                }

                class DynamicPricing {
                    /**
                     * Key order inside the when does not matter, since each branch matches one
                     * distinct string.
                     */
                    operator fun get(key: String): String? = when(key) {
                        "title" -> title()
                        "body" -> body()
                        else -> null
                    }
                }
            }
        }

        // Type resolves a single key; every other string, including an empty one, returns null.
        class Type {
            operator fun get(key: String): String? = when(key) {
                "submitmeterreadings" -> submitmeterreadings()
                else -> null
            }
        }

        // Savingstrigger resolves its own three keys directly, while "buttonTitle" is reached only
        // through popup; asking this level for it returns null.
        data class Savingstrigger(val popup: Popup = Popup()) {
            operator fun get(key: String): String? = when(key) {
                "higher" -> higher()
                "lower" -> lower()
                "title" -> title()
                else -> null
            }

            class Popup {
                operator fun get(key: String): String? = when(key) {
                    "buttonTitle" -> buttonTitle()
                    else -> null
                }
            }
        }

        class Cynevia {
            operator fun get(key: String): String? = when(key) {
                "description" -> description()
                "title" -> title()
                else -> null
            }
        }

        class Meterreadings {
            operator fun get(key: String): String? = when(key) {
                "body" -> body()
                "title" -> title()
                else -> null
            }
        }

        class Nogranted {
            operator fun get(key: String): String? = when(key) {
                "title" -> title()
                "body" -> body()
                else -> null
            }
        }
    }
}
