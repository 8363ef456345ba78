package com.seldavan.enecoapp.shared.common.localization

// Nested localization key holders, each with a get(key) lookup that returns the matching localized text.
public class Localization {
    public data class Solarsim(
        public val banner: Solarsim.Banner = Solarsim.Banner(),
    ) {
        public class Banner {
            /**
             * Returns null for any key not listed, so callers must handle a missing text; matching
             * is exact and case-sensitive.
             */
            public fun get(key: String): String? = when (key) {
                "startsim" -> this.startsim()
                "title" -> this.title()
                else -> null
            }
        }
    }

    public data class Tab_bar(
        public val item: Tab_bar.Item = Tab_bar.Item(),
    ) {
        public class Item {
            /**
             * Six tab keys resolve here; any other key, including one differing only in case,
             * yields null.
             */
            public fun get(key: String): String? = when (key) {
                "products" -> this.products()
                "prices" -> this.prices()
                "arrange" -> this.arrange()
                "yearcheck" -> this.yearcheck()
                "home" -> this.home()
                "usage" -> this.usage()
                else -> null
            }
        }
    }

    /**
     * Plain class, not a data class, so it carries no nested holder instances; each inner holder
     * must be constructed on its own.
     */
    public class Solarinsight {
        public data class StukjeZon(
            public val order: StukjeZon.Order = StukjeZon.Order(),
        ) {
            public class Order {
                public fun get(key: String): String? = when (key) {
                    "confirmation" -> this.confirmation()
                    "error" -> this.error()
                    else -> null
                }
            }
        }

        public class StukjeZonCarousel {
            public fun get(key: String): String? = when (key) {
                "button" -> this.button()
                "priceFrom" -> this.priceFrom()
                else -> null
            }
        }

        public class Usage {
            public fun get(key: String): String? = when (key) {
                "infoText" -> this.infoText()
                else -> null
            }
        }
    }

    /**
     * Nested holders are created by default, so a plain SteppingInstallmentAmount() gives a full
     * tree without arguments.
     */
    public data class SteppingInstallmentAmount(
        public val alert: SteppingInstallmentAmount.Alert = SteppingInstallmentAmount.Alert(),
        public val body: SteppingInstallmentAmount.Body = SteppingInstallmentAmount.Body(),
        public val cantUpdate: SteppingInstallmentAmount.CantUpdate = SteppingInstallmentAmount.CantUpdate(),
    ) {
        /**
         * Only these four keys resolve at this level; texts under alert, body or cantUpdate must
         * be fetched through those nested holders, not here.
         */
        public fun get(key: String): String? = when (key) {
            "submit" -> this.submit()
            "title" -> this.title()
            "perMonth" -> this.perMonth()
            "buttonTextForNavigatingToBuildUpScreen" -> this.buttonTextForNavigatingToBuildUpScreen()
            else -> null
        }

        /**
         * Each nested alert kind has its own get, so the same key, such as "title", can map to
         * different texts under tooHigh and tooLow.
         */
        public data class Alert(
            public val aboveAdvice: Alert.AboveAdvice = Alert.AboveAdvice(),
            public val advice: Alert.Advice = Alert.Advice(),
            public val belowAdvice: Alert.BelowAdvice = Alert.BelowAdvice(),
            public val tooHigh: Alert.TooHigh = Alert.TooHigh(),
            public val tooLow: Alert.TooLow = Alert.TooLow(),
        ) {
            public class AboveAdvice {
                public fun get(key: String): String? = when (key) {
                    "body" -> this.body()
                    else -> null
                }
            }

            public class Advice {
                public fun get(key: String): String? = when (key) {
                    "body" -> this.body()
                    "title" -> this.title()
                    else -> null
                }
            }

            public class BelowAdvice {
                public fun get(key: String): String? = when (key) {
                    "body" -> this.body()
                    else -> null
                }
            }

            public class TooHigh {
                public fun get(key: String): String? = when (key) {
                    "title" -> this.title()
                    else -> null
                }
            }

            public class TooLow {
                public fun get(key: String): String? = when (key) {
                    "title" -> this.title()
                    else -> null
                }
            }
        }

        /**
         * Has no get lookup and no keys, so nothing under body resolves through this holder.
         */
        public class Body

        public data class CantUpdate(
            public val cannotUpdate: CantUpdate.CannotUpdate = CantUpdate.CannotUpdate(),
            public val periodBlock: CantUpdate.PeriodBlock = CantUpdate.PeriodBlock(),
            public val tooLowToUpdate: CantUpdate.TooLowToUpdate = CantUpdate.TooLowToUpdate(),
        ) {
            public class CannotUpdate {
                public fun get(key: String): String? = when (key) {
                    "body" -> this.body()
                    "title" -> this.title()
                    else -> null
                }
            }

            public class PeriodBlock {
                public fun get(key: String): String? = when (key) {
                    "body" -> this.body()
                    "title" -> this.title()
                    else -> null
                }
            }

            public class TooLowToUpdate {
                public fun get(key: String): String? = when (key) {
                    "title" -> this.title()
                    else -> null
                }
            }
        }
    }

    public class Supportmail {
        public fun get(key: String): String? = when (key) {
            "paymentAdvicePresent" -> this.paymentAdvicePresent()
            else -> null
        }
    }

    public class Store {
        public fun get(key: String): String? = when (key) {
            "title" -> this.title()
            else -> null
        }
    }

    public companion object {
        /**
         * Single shared instance kept in the companion, so every Localization uses the same holder
         * tree.
         */
        private val solarsim: Solarsim = Solarsim()

        /**
         * Private like solarsim, so it is reachable only inside Localization.
         */
        private val tab_bar: Tab_bar = Tab_bar()
    }
}
