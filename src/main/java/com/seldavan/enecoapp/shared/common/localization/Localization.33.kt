package com.seldavan.enecoapp.shared.common.localization

/**
 * Only invoices and isma are held as shared instances; KetelCheck must be constructed where it is
 * used.
 */
object Localization {
val invoices: Invoices = Invoices()
val isma: Isma = Isma()

/**
 * Every section defaults to a fresh instance, so the shared instance in Localization always has
 * all sections present and never null.
 */
data class Invoices(val empty: Empty = Empty(),
                         val error: Error = Error(),
                         val late: Late = Late(),
                         val nextChargeDate: NextChargeDate = NextChargeDate(),
                         val pay: Pay = Pay(),
                         val pdf: Pdf = Pdf(),
                         val statusheader: Statusheader = Statusheader(),
                         val subtitle: Subtitle = Subtitle(),
                         val tab: Tab = Tab(),
                         val view: View = View(),
                         val cynevia: Cynevia = Cynevia()) {
    // Returns the localized text for the given key, or null when the key is unknown.
    fun get(key: String): String? =
        when (key) {
            "advancepayment" -> advancepayment(
                this
            )
            "payDirectly" -> payDirectly(
                this
            )
            "openDays" -> openDays(
                this
            )
            "notaNumber" -> notaNumber(
                this
            )
            "talmeTec" -> talmeTec(
                this
            )
            "date" -> date(
                this
            )
            "open" -> open(
                this
            )
            "repay" -> repay(
                this
            )
            "title" -> title(
                this
            )
            "download" -> download(
                this
            )
            "navigate" -> navigate(
                this
            )
            else -> null
        }

    // This Pay is a separate class from Invoices.Pay and has no get, so the year note's pay
    // section resolves no keys.
    data class Cynevia(val pay: Pay = Pay()) {
        class Pay
    }

    // Text is reached through the nested download section, whose get answers only "error".
    data class Pdf(val download: Download = Download()) {
        class Download {
            fun get(key: String): String? =
                when (key) {
                    "error" -> error(
                        this
                    )
                    else -> null
                }
        }
    }

    // Answers only "days"; any other key yields null.
    class Late {
        fun get(key: String): String? =
            when (key) {
                "days" -> days(
                    this
                )
                else -> null
            }
    }

    // Answers "label" and "text"; lookups are case-sensitive.
    class Empty {
        fun get(key: String): String? =
            when (key) {
                "label" -> label(
                    this
                )
                "text" -> text(
                    this
                )
                else -> null
            }
    }

    class Error {
        fun get(key: String): String? =
            when (key) {
                "label" -> label(
                    this
                )
                else -> null
            }
    }

    class NextChargeDate {
        fun get(key: String): String? =
            when (key) {
                "title" -> title(
                    this
                )
                else -> null
            }
    }

    // View has no get, so no key lookup is possible through it.
    class View

    class Tab {
        fun get(key: String): String? =
            when (key) {
                "overview" -> overview(
                    this
                )
                else -> null
            }
    }

    // The three status keys are distinct text lookups; unknown statuses yield null rather than a
    // fallback.
    class Statusheader {
        fun get(key: String): String? =
            when (key) {
                "closed" -> closed(
                    this
                )
                "outstanding" -> outstanding(
                    this
                )
                "overdue" -> overdue(
                    this
                )
                else -> null
            }
    }

    // Key names differ only in casing and suffix, so they must be passed exactly as written.
    class Subtitle {
        fun get(key: String): String? =
            when (key) {
                "collectiondateNoparam" -> collectiondateNoparam(
                    this
                )
                "collectiondateunknown" -> collectiondateunknown(
                    this
                )
                "paid" -> paid(
                    this
                )
                else -> null
            }
    }

    class Pay {
        fun get(key: String): String? =
            when (key) {
                "ideal" -> ideal(
                    this
                )
                else -> null
            }
    }
}

    /**
     * The success texts are reached through mitanex.success; the outer classes hold no lookup
     * of their own.
     */
    data class Isma(val mitanex: Mitanex = Mitanex()) {
        data class Mitanex(val success: Success = Success()) {
            class Success {
                fun get(key: String): String? =
                    when (key) {
                        "button" -> button(
                            this
                        )
                        "body" -> body(
                            this
                        )
                        "title" -> title(
                            this
                        )
                        else -> null
                    }
            }
        }
    }

    /**
     * The default holds four cards with indices 0 through 3 in that order; the index is the only
     * state a card carries, so two cards with the same index compare equal.
     */
    data class KetelCheck(val cards: List<Cards> = listOf(Cards(0),
                             Cards(1),
                             Cards(2),
                             Cards(3))) {
        /**
         * Returns null for any key other than the three listed; the match is exact and
         * case-sensitive.
         */
        fun get(key: String): String? =
            when (key) {
                "text" -> text(
                    this
                )
                "title" -> title(
                    this
                )
                "toolbarName" -> toolbarName(
                    this
                )
                else -> null
            }

        /**
         * Being a data class, equality and hashing follow the index alone.
         */
        data class Cards(val index: Int)
    }
}
