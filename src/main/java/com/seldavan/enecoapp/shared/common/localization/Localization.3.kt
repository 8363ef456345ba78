package com.seldavan.enecoapp.shared.common.localization

object Localization {
    /**
     * Refers to a More type defined elsewhere, not to Advice.After.More nested below; the short
     * name resolves by scope.
     */
    private val more: More = More()

    // MARK: - Advance Payments Advice
    data class AdvancePaymentAdviceContent(
        val adoptAdviceButtonTitle: AdoptAdviceButtonTitle = AdoptAdviceButtonTitle(),
        val advancePaymentInfo: AdvancePaymentInfo = AdvancePaymentInfo(),
        val advice: Advice = Advice(),
        val budgets: Budgets = Budgets(),
        val confirmation: Confirmation = Confirmation(),
        val forecast: Forecast = Forecast(),
        val noAdvice: NoAdvice = NoAdvice()
    ) {
        class AdoptAdviceButtonTitle {
            /**
             * Returns null for any key not listed, so callers must handle a missing string instead
             * of getting an empty one.
             */
            fun get(key: String): String? = when (key) {
                "adoptAdvice" -> adoptAdvice()
                "changeAdvancePaymentSelf" -> changeAdvancePaymentSelf()
                "changeAdvancePayment" -> changeAdvancePayment()
                else -> null
            }
        }

        class AdvancePaymentInfo {
            fun get(key: String): String? = when (key) {
                "title" -> title()
                "body" -> body()
                else -> null
            }
        }

        // Being a data class with default-constructed members, each Advice instance builds its own
        // nested lookup objects, and equality compares those members.
        data class Advice(
            val after: After = After(),
            val cashback: Cashback = Cashback(),
            val neutral: Neutral = Neutral(),
            val why: Why = Why(),
            val whynot: Whynot = Whynot()
        ) {
            /**
             * Only the keys for Advice's own strings are matched here; nested groups such as After
             * or Why are reached through their properties, not through this lookup.
             */
            fun get(key: String): String? = when (key) {
                "currentTitle" -> currentTitle()
                "newTitle" -> newTitle()
                "change" -> change()
                "less" -> less()
                "more" -> more()
                "same" -> same()
                else -> null
            }

            /**
             * Less and More each resolve only "pricecap"; the same key means different text
             * depending on which of the two is asked.
             */
            data class After(
                val less: Less = Less(),
                val more: More = More()
            ) {
                class Less {
                    fun get(key: String): String? = when (key) {
                        "pricecap" -> pricecap()
                        else -> null
                    }
                }

                class More {
                    fun get(key: String): String? = when (key) {
                        "pricecap" -> pricecap()
                        else -> null
                    }
                }
            }

            class Cashback {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    else -> null
                }
            }

            data class Neutral(
                val after: After = After()
            ) {
                fun get(key: String): String? = when (key) {
                    "footer" -> footer()
                    else -> null
                }

                /**
                 * Distinct from Advice.After: this one belongs to Neutral and is reached as
                 * neutral.after.
                 */
                class After {
                    fun get(key: String): String? = when (key) {
                        "pricecap" -> pricecap()
                        else -> null
                    }
                }
            }

            data class Why(
                val body: Body = Body()
            ) {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    else -> null
                }

                /**
                 * The keys "less", "more" and "neutral" mirror the three advice outcomes named in
                 * Advice.get.
                 */
                class Body {
                    fun get(key: String): String? = when (key) {
                        "less" -> less()
                        "more" -> more()
                        "neutral" -> neutral()
                        else -> null
                    }
                }
            }

            class Whynot {
                fun get(key: String): String? = when (key) {
                    "body" -> body()
                    else -> null
                }
            }
        }

        data class Budgets(
            val explanation: Explanation = Explanation()
        ) {
            class Explanation {
                fun get(key: String): String? = when (key) {
                    "positive" -> positive()
                    "negative" -> negative()
                    "neutral" -> neutral()
                    else -> null
                }
            }

            /**
             * Keys are matched case-sensitively, so "HeaderUsed" yields null.
             */
            fun get(key: String): String? = when (key) {
                "title" -> title()
                "headerEstimated" -> headerEstimated()
                "headerUsed" -> headerUsed()
                else -> null
            }
        }

        class Confirmation {
            /**
             * Any unknown key, including an empty string, falls through to null.
             */
            fun get(key: String): String? = when (key) {
                "title" -> title()
                "message" -> message()
                "newAdvancePayment" -> newAdvancePayment()
                else -> null
            }
        }
    }
}
