/*
 * Binds each named date layout to its pattern string and to the array resource ids for month
 * names, short month names and weekday names; all four entries share the same arrays.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecolib.R

enum class PredefinedFormat constructor(
	val pattern: String,
	val months: Int,
	val monthsShort: Int,
	val days: Int,
) {
	FULL_DATE("WWWW, DD MMMM YYYY", R.array.months, R.array.months_short, R.array.week_days),
	DAY_MONTH("DD MMMM", R.array.months, R.array.months_short, R.array.week_days),
	DAY_MONTH_SHORT_YEAR("D MMM. YYYY", R.array.months, R.array.months_short, R.array.week_days),
	DAY_MONTH_YEAR("D MMMM YYYY", R.array.months, R.array.months_short, R.array.week_days);
}
