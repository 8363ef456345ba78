package com.seldavan.enecoapp.shared.common.localization

// Localization key lookup: each nested type maps a text key to its localized string.
class Localization {

    /**
     * One default instance of each group is kept for the whole process. All nested values have
     * defaults, so building these needs no arguments.
     */
    companion object {
        private val readings = Readings()
        private val customer = Customer()
        private val intermediate = Intermediate()
        private val invoice = Invoice()
    }

    /**
     * Invoice is a data class, so two instances compare equal when their type and cynevia fields
     * are equal. Type itself defines no equality and compares by identity.
     */
    data class Invoice(
        val type: Type = Type(),
        val cynevia: Cynevia = Cynevia(),
    ) {
        data class Cynevia(
            val info: Info = Info(),
        ) {
            fun get(key: String): String? {
                // Keys are matched exactly and case-sensitively, so "cynevia" does not resolve
                // here; that spelling belongs to Type. Any key not listed returns null rather than
                // throwing, so callers must handle a missing text.
                return when (key) {
                    "cyneVia" -> cyneVia(this)
                    "viewIntermediate" -> viewIntermediate(this)
                    "noDate" -> noDate(this)
                    "intermediate" -> intermediate(this)
                    "receiveShort" -> receiveShort(this)
                    "receive" -> receive(this)
                    "payExtraShort" -> payExtraShort(this)
                    "informationText" -> informationText(this)
                    "payExtra" -> payExtra(this)
                    else -> null
                }
            }
            /**
             * Info holds its own nested lookups. Its get only resolves "readings"; keys for the
             * meter-specific texts are reached through conventional or smartmeter.
             */
            data class Info(
                val conventional: Conventional = Conventional(),
                val smartmeter: Smartmeter = Smartmeter(),
            ) {
                fun get(key: String): String? {
                    return when (key) {
                        "readings" -> readings(this)
                        else -> null
                    }
                }
                class Conventional {
                    fun get(key: String): String? {
                        return when (key) {
                            "receiveCyneVia" -> receiveCyneVia(this)
                            else -> null
                        }
                    }

                }
                /**
                 * Both Smartmeter and Conventional answer "receiveCyneVia", but each passes
                 * itself as the receiver, so the same key can give a different text per meter
                 * kind.
                 */
                class Smartmeter {
                    fun get(key: String): String? {
                        return when (key) {
                            "receiveCyneVia" -> receiveCyneVia(this)
                            "receiveCyneViaNoMandate" -> receiveCyneViaNoMandate(this)
                            else -> null
                        }
                    }

                }
            }
        }

        class Type {
            fun get(key: String): String? {
                return when (key) {
                    "cynevia" -> cynevia(this)
                    "advancePaymentSingleCostInvoice" -> advancePaymentSingleCostInvoice(this)
                    "advancePaymentInvoice" -> advancePaymentInvoice(this)
                    "additionalInvoice" -> additionalInvoice(this)
                    "interimInvoice" -> interimInvoice(this)
                    "correctionInvoice" -> correctionInvoice(this)
                    "endOfAgreementInvoice" -> endOfAgreementInvoice(this)
                    "singleCostInvoice" -> singleCostInvoice(this)
                    else -> null
                }
            }

        }
    }
    data class Intermediate(
        val amount: Amount = Amount(),
        val error: Error = Error(),
        val new: New = New(),
        val not: Not = Not(),
        val period: Period = Period(),
        val save: Save = Save(),
    ) {
        /**
         * The same key can appear in several nested types, such as "receive" and "payExtra" in
         * Cynevia. The type get is called on decides which text comes back.
         */
        fun get(key: String): String? {
            return when (key) {
                "yearbudget" -> yearbudget(this)
                "weExpect" -> weExpect(this)
                "change" -> change(this)
                "explanation" -> explanation(this)
                "ourAdvice" -> ourAdvice(this)
                "changeAdvice" -> changeAdvice(this)
                "adoptAdvice" -> adoptAdvice(this)
                "adoptDirectly" -> adoptDirectly(this)
                "reasonNeutral" -> reasonNeutral(this)
                "receive" -> receive(this)
                "current" -> current(this)
                "reasonPositive" -> reasonPositive(this)
                "payExtra" -> payExtra(this)
                "reasonNegative" -> reasonNegative(this)
                "justRight" -> justRight(this)
                "changeAdvancePayment" -> changeAdvancePayment(this)
                else -> null
            }
        }

        data class Amount(
            val expected: Expected = Expected(),
            val total: Total = Total(),
        ) {
            /**
             * Amount resolves only "change" and "title" itself. The "cynevia" and "payments" keys
             * are answered by expected and total.
             */
            fun get(key: String): String? {
                return when (key) {
                    "change" -> change(this)
                    "title" -> title(this)
                    else -> null
                }
            }

            class Expected {
                fun get(key: String): String? {
                    return when (key) {
                        "cynevia" -> cynevia(this)
                        else -> null
                    }
                }

            }

            class Total {
                fun get(key: String): String? {
                    return when (key) {
                        "payments" -> payments(this)
                        else -> null
                    }
                }

            }
        }

        class Error {
            fun get(key: String): String? {
                // These key names are spelled out in words and are matched as literal strings. A
                // caller that builds the key from a number must produce exactly this spelling, or
                // the lookup returns null.
                return when (key) {
                    "fifteenThousandFivehundredNinetySix" -> fifteenThousandFivehundredNinetySix(this)
                    "elevenThousandOnehundredEleven" -> elevenThousandOnehundredEleven(this)
                    "fourteenThousandSixhundredSixtyOne" -> fourteenThousandSixhundredSixtyOne(this)
                    "title" -> title(this)
                    "fifteenThousandFourhundredOne" -> fifteenThousandFourhundredOne(this)
                    "customerCare" -> customerCare(this)
                    "notPossible" -> notPossible(this)
                    "fifteenThousandSixhundredNine" -> fifteenThousandSixhundredNine(this)
                    "fifteenThousandFourhundred" -> fifteenThousandFourhundred(this)
                    else -> null
                }
            }
        }

        /**
         * New.Customer is a separate type from the Customer held in the companion, even though the
         * names match.
         */
        data class New(
            val customer: Customer = Customer(),
        ){
            class Customer {
                fun get(key: String) : String? {
                    return when (key){
                        "body" -> body(this)
                        "title" -> title(this)
                        else -> null
                    }
                }
            }

        }
        class Not {
            fun get(key: String): String? {
                return when (key) {
                    "available" -> available(this)
                    else -> null
                }
            }

        }


        /**
         * Period has no get method, so no key can be looked up through intermediate.period.
         */
        class Period {

        }

        class Save {
            fun get(key: String): String? {
                return when (key) {
                    "button" -> button(this)
                    "title" -> title(this)
                    else -> null
                }
            }

        }
    }
}
