package com.seldavan.enecoapp.shared.common.localization

// Nested localization accessors for boiler comfort, the energy breakdown and its
// sub-sections, and the data classes that group them.
object Localization {
    val home = Home()
    val widget = Widget()
    val general = General()
    val usage = Usage()

    class BoilerComfort {
        class Thanks {
            /**
             * Looks up a string by its key name, returning null for any key not listed here rather
             * than failing, so callers must handle the null.
             */
            fun get(key: String): String? = when (key) {
                "text" -> text(this)
                "title" -> title(this)
                else -> null
            }
        }
    }

    /**
     * Every section defaults to a fresh instance, so Breakdown() needs no arguments and each copy
     * gets its own section objects.
     */
    data class Breakdown(
        val advice: Advice = Advice(), val apartment: Apartment = Apartment(),
        val bottomsheet: Bottomsheet = Bottomsheet(), val building: Building = Building(),
        val categories: Categories = Categories(), val category: Category = Category(),
        val detail: Detail = Detail(), val elmevel: Elmevel = Elmevel(),
        val general: General = General(), val home: Home = Home(),
        val livingArea: LivingArea = LivingArea(),
        val profile: Profile = Profile(),
        val root: Root = Root(), val standby: Standby = Standby(),
        val usage: Usage = Usage(), val widget: Widget = Widget(),
    ) {
        class Bottomsheet {
            fun get(key: String): String? = when (key) {
                "button" -> button(this)
                else -> null
            }
        }

        class Profile {
            fun get(key: String): String? = when (key) {
                "edit" -> edit(this)
                else -> null
            }
        }

        /**
         * Has no lookup, so no key resolves through this section.
         */
        class LivingArea {
        }

        data class Apartment(
            val type: Type = Type(),
        ) {
            /**
             * Key matching is exact and case-sensitive; "onGroundFloor" would return null because
             * only "ongroundfloor" is listed.
             */
            class Type {
                fun get(key: String): String? = when (key) {
                    "ongroundfloor" -> ongroundfloor(this)
                    "underroof" -> underroof(this)
                    "atcorner" -> atcorner(this)
                    "inbetween" -> inbetween(this)
                    else -> null
                }
            }
        }

        data class Building(
            val type: Type = Type(),
        ) {
            /**
             * Unlike the apartment types, these keys are camelCase, so the two Type lookups do not
             * share a key style.
             */
            class Type {
                fun get(key: String): String? = when (key) {
                    "apartment" -> apartment(this)
                    "cornerHouse" -> cornerHouse(this)
                    "detached" -> detached(this)
                    "other" -> other(this)
                    "semiDetached" -> semiDetached(this)
                    "terracedHouse" -> terracedHouse(this)
                    else -> null
                }
            }
        }

        class General {
            fun get(key: String): String? =
                when (key) {
                    "title" -> title(this)
                    "mostRecentBreakdownsTitle" -> mostRecentBreakdownsTitle(this)
                    "navigateToSavingTips" -> navigateToSavingTips(this)
                    else -> null
                }
        }

        data class Advice(
            val useful: Useful = Useful(),
        ) {
            /**
             * The advice title is resolved on Advice itself, while the saved messages live in the
             * nested Useful section.
             */
            fun get(key: String): String? = when (key) {
                "title" -> title(this)
                else -> null
            }

            class Useful {
                /**
                 * Unknown keys give null; only "saved" and "savedError" resolve here.
                 */
                fun get(key: String): String? =
                    when (key) {
                        "saved" -> saved(this)
                        "savedError" -> savedError(this)
                        else -> null
                    }
            }
        }
    }
}
