package com.seldavan.enecoapp.shared.common.localization

class Localization {
    companion object {
        /**
         * Built once with the class and shared by every caller; each holder keeps no state, so
         * sharing one instance has no effect between lookups.
         */
        private val widgets: Widgets = Widgets()
    }

    data class Widgets(
        val breakdownChart: BreakdownChart = BreakdownChart(),
        val clearview: Clearview = Clearview(),
        val monthSummary: MonthSummary = MonthSummary(),
    ) {

        // Each holder resolves a localized text by its key; unknown keys give null.
        class BreakdownChart {
            fun get(key: String): String? = when (key) {
                "noElmeVel" -> noElmeVel()
                "mandateNotAvailable" -> mandateNotAvailable()
                "mandateNotGiven" -> mandateNotGiven()
                "titlePerMonth" -> titlePerMonth()
                "titlePerWeek" -> titlePerWeek()
                else -> null
            }
        }

        class Clearview {
            /**
             * Only "message" resolves here; any other key, including an empty one, gives null.
             */
            fun get(key: String): String? = when (key) {
                "message" -> message()
                else -> null
            }
        }

        class MonthSummary {
            /**
             * Only "of" resolves; other keys give null.
             */
            fun get(key: String): String? = when (key) {
                "of" -> of()
                else -> null
            }
        }
    }
}
