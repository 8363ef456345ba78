package com.seldavan.enecoapp.shared.common.localization

class Localization {
    /**
     * Groups the advance payment advice texts; nested sections are reached through the properties,
     * and only "title" resolves at this level.
     */
    data class AdvancePaymentAdvice(
        val detail: Detail = Detail(),
        val emptyState: EmptyState = EmptyState(),
        val info: Info = Info()
    ) {
        // Looks up a localized text by its key; unknown keys give null.
        fun get(key: String): String? = when (key) {
            "title" -> title()
            else -> null
        }

        class Detail {
            /**
             * Only keys of the detail screen resolve here; a key of another section, such as
             * "title", returns null.
             */
            fun get(key: String): String? = when (key) {
                "useAdviceButton" -> useAdviceButton()
                "changeAmount" -> changeAmount()
                "adviceAmount" -> adviceAmount()
                "manualChangeButton" -> manualChangeButton()
                "currentAmount" -> currentAmount()
                else -> null
            }
        }

        /**
         * Each property holds one empty-state variant, each created with its default value, so
         * none of them is ever null.
         */
        data class EmptyState(
            val comeBackLater: ComeBackLater = ComeBackLater(),
            val meterErrorDumb: MeterErrorDumb = MeterErrorDumb(),
            val meterErrorSmart: MeterErrorSmart = MeterErrorSmart(),
            val missingData: MissingData = MissingData(),
            val noPermission: NoPermission = NoPermission(),
            val redelivery: Redelivery = Redelivery(),
            val smartAndConventional: SmartAndConventional = SmartAndConventional(),
            val upcomingCyneVia: UpcomingCyneVia = UpcomingCyneVia()
        ) {
            class ComeBackLater {
                fun get(key: String): String? = when (key) {
                    "message" -> message()
                    "title" -> title()
                    else -> null
                }
            }

            /**
             * Unlike the smart meter variant, this one also resolves "button".
             */
            class MeterErrorDumb {
                fun get(key: String): String? = when (key) {
                    "button" -> button()
                    "title" -> title()
                    "message" -> message()
                    else -> null
                }
            }

            class MeterErrorSmart {
                fun get(key: String): String? = when (key) {
                    "message" -> message()
                    "title" -> title()
                    else -> null
                }
            }

            class MissingData {
                fun get(key: String): String? = when (key) {
                    "message" -> message()
                    "title" -> title()
                    else -> null
                }
            }

            /**
             * Like MeterErrorDumb, this variant also resolves "button" besides "title" and
             * "message".
             */
            class NoPermission {
                fun get(key: String): String? = when (key) {
                    "button" -> button()
                    "title" -> title()
                    "message" -> message()
                    else -> null
                }
            }

            class Redelivery {
                fun get(key: String): String? = when (key) {
                    "message" -> message()
                    "title" -> title()
                    else -> null
                }
            }

            class SmartAndConventional {
                fun get(key: String): String? = when (key) {
                    "message" -> message()
                    "title" -> title()
                    else -> null
                }
            }

            class UpcomingCyneVia {
                fun get(key: String): String? = when (key) {
                    "message" -> message()
                    "title" -> title()
                    else -> null
                }
            }
        }

        data class Info(
            val bottom: Bottom = Bottom()
        ) {
            /**
             * Keys of the nested Bottom section do not resolve here; "item1" returns null unless
             * looked up on bottom.
             */
            fun get(key: String): String? = when (key) {
                "button" -> button()
                "body" -> body()
                "title" -> title()
                else -> null
            }

            class Bottom {
                /**
                 * "item1" and "item2" are separate keys; a numbered key not listed, such as
                 * "item3", returns null.
                 */
                fun get(key: String): String? = when (key) {
                    "body" -> body()
                    "item1" -> item1()
                    "item2" -> item2()
                    "title" -> title()
                    else -> null
                }
            }
        }
    }

    /**
     * Groups the advice content texts; Advice, Budgets, Forecast and NoAdvice are held as
     * properties but are looked up through their own objects.
     */
    data class AdvancePaymentAdviceContent(
        val adoptAdviceButtonTitle: AdoptAdviceButtonTitle = AdoptAdviceButtonTitle(),
        val advancePaymentInfo: AdvancePaymentInfo = AdvancePaymentInfo(),
        val advice: Advice = Advice(),
        val budgets: Budgets = Budgets(),
        val confirmation: Confirmation = Confirmation(),
        val forecast: Forecast = Forecast(),
        val noAdvice: NoAdvice = NoAdvice()
    ) {
        /**
         * "advancePaymentTitle", "advancePaymentTitleNeutral" and "advancePaymentTitleError" are
         * distinct keys, so a prefix of one never matches another.
         */
        fun get(key: String): String? = when (key) {
            "changePaymentAdvice" -> changePaymentAdvice()
            "success" -> success()
            "newAmount" -> newAmount()
            "advancePaymentTitleNeutral" -> advancePaymentTitleNeutral()
            "advancePaymentTitleError" -> advancePaymentTitleError()
            "yourAdvice" -> yourAdvice()
            "currentAdvancePayment" -> currentAdvancePayment()
            "advancePaymentTitle" -> advancePaymentTitle()
            else -> null
        }

        class AdoptAdviceButtonTitle {
            /**
             * "changeAdvancePayment" and "changeAdvancePaymentSelf" are separate keys; each must
             * match in full.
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
                "body" -> body()
                "title" -> title()
                else -> null
            }
        }

        class Confirmation {
            /**
             * "newAdvancePayment" resolves only here; the parent's "newAmount" is a different key.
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
