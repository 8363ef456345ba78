package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

enum class PeriodEnum(val code: String) {
    DAY("day"),
    WEEK("week"),
    MONTH("month"),
    YEAR("year");

    companion object {
        fun create(code: String): PeriodEnum? {
            enumValues<PeriodEnum>().forEach {
                // The false argument makes the match case-sensitive, so "Month" returns null while
                // "month" gives MONTH.
                if (it.code.equals(code, false)) return it
            }
            return null
        }
    }
}
