package com.seldavan.enecoapp.shared.common.localization

class Localization {
    class Teldador(private val weekschedule: Weekschedule) {

        class Onboarding(private val intro: Intro,
                         private val page: Page,
                         private val presets: Presets,
                         private val sleepingtime: Sleepingtime,
                         private val weekschedule: Weekschedule) {

            class Weekschedule {
                /**
                 * Every get lookup matches the key exactly and is case-sensitive. A key outside
                 * the listed branches yields null rather than throwing, so callers must handle the
                 * missing case.
                 */
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    else -> null
                }
            }

            /**
             * Defaults let Intro be built with no arguments. Because it is a data class, equality
             * compares the three nested parts, and the leaf classes without data compare by
             * identity.
             */
            data class Intro(val dialog: Dialog = Dialog(),
                             val phase2: Phase2 = Phase2(),
                             val phase3: Phase3 = Phase3()) {

                /**
                 * Intro answers five keys itself. Deeper text is reached through dialog, phase2 or
                 * phase3, never by passing a dotted path to this method.
                 */
                fun get(key: String): String? = when (key) {
                    "body" -> body(this)
                    "next" -> next(this)
                    "skip" -> skip(this)
                    "close" -> close(this)
                    "title" -> title(this)
                    else -> null
                }

                data class Dialog(val negative: Negative = Negative(),
                                  val positive: Positive = Positive()) {

                    fun get(key: String): String? = when (key) {
                        "body" -> body(this)
                        else -> null
                    }

                    class Negative {
                        fun get(key: String): String? = when (key) {
                            "button" -> button(this)
                            else -> null
                        }
                    }

                    class Positive {
                        fun get(key: String): String? = when (key) {
                            "button" -> button(this)
                            else -> null
                        }
                    }
                }

                /**
                 * Phase2 answers only "title" and "next". Its dialog, first, notification and
                 * second parts each resolve their own keys.
                 */
                data class Phase2(val dialog: Dialog = Dialog(),
                                  val first: First = First(),
                                  val notification: Notification = Notification(),
                                  val second: Second = Second()) {

                    fun get(key: String): String? = when (key) {
                        "title" -> title(this)
                        "next" -> next(this)
                        else -> null
                    }

                    /**
                     * This Dialog shadows Intro.Dialog inside Phase2. Unqualified Dialog and
                     * Positive here resolve to the Phase2 versions, which offer no Negative and
                     * accept only "body".
                     */
                    data class Dialog(val positive: Positive = Positive()) {

                        fun get(key: String): String? = when (key) {
                            "body" -> body(this)
                            else -> null
                        }

                        class Positive {
                            fun get(key: String): String? = when (key) {
                                "button" -> button(this)
                                else -> null
                            }
                        }
                    }

                    class First {
                        fun get(key: String): String? = when (key) {
                            "body" -> body(this)
                            else -> null
                        }
                    }

                    /**
                     * "error" is the only key here; any other key returns null.
                     */
                    class Notification {
                        fun get(key: String): String? = when (key) {
                            "error" -> error(this)
                            else -> null
                        }
                    }

                    class Second {
                        fun get(key: String): String? = when (key) {
                            "body" -> body(this)
                            else -> null
                        }
                    }
                }

                /**
                 * The Body property exposes "didsee" and "didnotsee" as keys, while the Didsee and
                 * Didnotsee siblings answer only "next". Those key names select text under Body,
                 * not the sibling objects.
                 */
                data class Phase3(val body: Body = Body(),
                                  val didnotsee: Didnotsee = Didnotsee(),
                                  val didsee: Didsee = Didsee()) {

                    fun get(key: String): String? = when (key) {
                        "title" -> title(this)
                        else -> null
                    }

                    class Body {
                        fun get(key: String): String? = when (key) {
                            "didsee" -> didsee(this)
                            "didnotsee" -> didnotsee(this)
                            else -> null
                        }
                    }

                    class Didnotsee {
                        fun get(key: String): String? = when (key) {
                            "next" -> next(this)
                            else -> null
                        }
                    }

                    class Didsee {
                        fun get(key: String): String? = when (key) {
                            "next" -> next(this)
                            else -> null
                        }
                    }
                }
            }

            /**
             * Page has no get of its own, so page text is read only through its three parts.
             */
            data class Page(val sleepingtime: Sleepingtime = Sleepingtime(),
                            val summary: Summary = Summary(),
                            val temperature: Temperature = Temperature()) {
                class Sleepingtime {
                    fun get(key: String): String? = when (key) {
                        "title" -> title(this)
                        else -> null
                    }
                }

                class Summary {
                    fun get(key: String): String? = when (key) {
                        "title" -> title(this)
                        else -> null
                    }
                }

                class Temperature {
                    fun get(key: String): String? = when (key) {
                        "title" -> title(this)
                        else -> null
                    }
                }
            }

            /**
             * Presets answers "title" and "body" directly and has no nested parts.
             */
            class Presets {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "body" -> body(this)
                    else -> null
                }
            }

            /**
             * Onboarding is a plain class rather than a data class, so this override is its only
             * generated-style member. Equality and hashing stay identity-based even though the
             * text reads like a data class dump.
             */
            override fun toString(): String =
                "Onboarding(intro=$intro, page=$page, presets=$presets, sleepingtime=$sleepingtime, weekschedule=$weekschedule)"
        }
    }
}
