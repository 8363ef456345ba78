package com.seldavan.enecoapp.shared.common.localization

/**
 * Each group below exposes a get(key) lookup. Any key it does not list returns null rather than
 * throwing, so callers must handle null.
 */
object Localization {
    private val invoice = Invoice()
    private val invoices = Invoices()
    private val payment = Payment()
    private val select = Select()
    /**
     * Every nested group has a default, so Payment() builds the whole tree with no arguments.
     * Because these are data classes, equality compares the nested groups too.
     */
    data class Payment(
        val arrangement: Arrangement = Arrangement(),
        val error: Error = Error(),
        val invoice: Invoice = Invoice(),
        val total: Total = Total()
    ) {
        data class Arrangement(
            val chat: Chat = Chat(),
            val explanation: Explanation = Explanation(),
            val installment: Installment = Installment(),
            val overview: Overview = Overview(),
            val pay: Pay = Pay(),
            val select: Select = Select(),
            val term: Term = Term()
        ) {
            fun get(key: String): String? {
                // Keys match exactly and are case-sensitive, so "Button" returns null. Nested
                // groups such as chat or overview are reached through their properties, not
                // through this lookup.
                return when(key) {
                    "button" -> button()
                    "title" -> title()
                    "confirm" -> confirm()
                    "request" -> request()
                    else -> null
                }
            }

            data class Select(
                val invoices: Invoices = Invoices()
            ) {
                /**
                 * This lookup knows only "error". Any Invoices key passed here returns null, so
                 * use invoices.get for those.
                 */
                fun get(key: String): String? {
                    return when(key) {
                        "error" -> error()
                        else -> null
                    }
                }
                /**
                 * One flat namespace holds "error" here and in the enclosing Select. The two are
                 * separate lookups, and the same key can resolve differently in each.
                 */
                class Invoices {
                    fun get(key: String): String? {
                        return when(key) {
                            "button" -> button()
                            "header" -> header()
                            "error" -> error()
                            "title" -> title()
                            "total" -> total()
                            "message" -> message()
                            else -> null
                        }
                    }
                }
            }

            class Overview {
                fun get(key: String): String? {
                    return when(key) {
                        "title1" -> title1()
                        "title2" -> title2()
                        "open" -> open()
                        "paid" -> paid()
                        else -> null
                    }
                }
            }

            class Explanation {
                fun get(key: String): String? {
                    // Keys mix styles: "requestbutton" is all lowercase, while Complete uses
                    // "subtitleWithoutTerms". Callers must pass them exactly as written.
                    return when(key) {
                        "subtitle" -> subtitle()
                        "point1" -> point1()
                        "point2" -> point2()
                        "point3" -> point3()
                        "info" -> info()
                        "title" -> title()
                        "subheader" -> subheader()
                        "requestbutton" -> requestbutton()
                        else -> null
                    }
                }
            }

            /**
             * Term has no lookup, so code holding a Term cannot resolve any key through it.
             */
            class Term

            class Chat {
                fun get(key: String): String? {
                    return when(key) {
                        "button" -> button()
                        "askquestion" -> askquestion()
                        "text" -> text()
                        "title" -> title()
                        else -> null
                    }
                }
            }

            class Pay {
                fun get(key: String): String? {
                    return when(key) {
                        "success" -> success()
                        else -> null
                    }
                }
            }

            /**
             * Installment has no get of its own, so its keys are reached only through complete or
             * complete.wait.
             */
            data class Installment(
                val complete: Complete = Complete()
            ) {
                data class Complete(
                    val wait: Wait = Wait()
                ) {

                    class Wait {
                        fun get(key: String): String? {
                            return when(key) {
                                "text" -> text()
                                "title" -> title()
                                else -> null
                            }
                        }
                    }

                    fun get(key: String): String? {
                        return when(key) {
                            "error" -> error()
                            "title" -> title()
                            "subtitleWithoutTerms" -> subtitleWithoutTerms()
                            "installment" -> installment()
                            else -> null
                        }
                    }
                }
            }

        }

        class Error {
            fun get(key: String): String? {
                return when(key) {
                    "body" -> body()
                    "title" -> title()
                    else -> null
                }
            }
        }

        class Invoice {
            fun get(key: String): String? {
                return when(key) {
                    "notaNumber" -> notaNumber()
                    else -> null
                }
            }
        }

        class Total {
            fun get(key: String): String? {
                return when(key) {
                    "amount" -> amount()
                    else -> null
                }
            }
        }

        // This lookup answers only "success". Keys of arrangement, error, invoice and total return
        // null here and must go through those properties.
        fun get(key: String): String? {
            return when(key) {
                "success" -> success()
                else -> null
            }
        }
    }
}
