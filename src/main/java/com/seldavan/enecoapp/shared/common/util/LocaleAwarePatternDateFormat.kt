/*
 * Formats kotlinx date-times as text from a letter pattern, taking day and month names from
 * string-array resources. At construction the shared token regex splits the pattern into tokens
 * plus the literal text between them. format maps each token to a field value and joins everything
 * back in order. A parse regex is also built at construction, with each token recorded into parts
 * by transformMatch. LocalDate and Instant inputs are first converted to LocalDateTime and then
 * take the same path.
 */
package com.seldavan.enecoapp.shared.common.util

import android.content.Context
import com.seldavan.enecolib.R
import com.seldavan.enecoapp.shared.core.formatting.toLocalDateTime
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import java.util.regex.Matcher
import kotlin.math.log10
import kotlin.math.pow

/**
 * Formats dates with a pattern, using the localized day and month names from the app resources.
 */
@Suppress("DEPRECATION")
class LocaleAwarePatternDateFormat(val format: String, context: Context) {
    /**
     * Must stay declared above parseRegex, because transformMatch appends to it while parseRegex
     * is being initialized.
     */
    private val parts = ArrayList<String>()
    /**
     * Indexed by DayOfWeek ordinal, so the array must start with Monday and hold seven names.
     */
    private val daysOfWeeks = context.resources.getStringArray(R.array.week_days).toList()
    /**
     * Indexed by Month ordinal, January first, so MMMM needs twelve entries.
     */
    private val monthsOfYear = context.resources.getStringArray(R.array.months).toList()
    private val monthsOfYearShort = context.resources.getStringArray(R.array.months_short).toList()
    private val escapedFormat = Matcher.quoteReplacement(format)
    /**
     * Anchored at both ends, with each token replaced by the group that transformMatch returns for
     * it.
     */
    private val parseRegex: Regex = Regex("^${rx.replace(escapedFormat, ::transformMatch)}$")
    /**
     * Gaps between tokens are kept, so separators such as '-' or ':' survive into the output.
     */
    private val formatTokens = escapedFormat.splitKeep(rx)

    fun format(localDate: LocalDate): String = format(localDate.toLocalDateTime)

    override fun toString() = format

    fun format(localDateTime: LocalDateTime): String {
        if (format.contains("MMM", ignoreCase = false)) {
            // Throws IllegalArgumentException when neither month array has twelve entries; MMMM
            // patterns contain MMM, so they are checked too.
            require(monthsOfYearShort.size == 12 || monthsOfYear.size == 12) {
                "Format pattern contains MMM but no translations for monthsOfYear and monthsOfYearsShort are provided."
            }
        }

        // Pipes are stripped, so a pipe-wrapped token formats like its bare letters, and unlisted
        // tokens such as separators are output unchanged. For DD-MM-yyyy with day 5, month 3 and
        // year 987 the result is 05-03-0987, and hh turns hour 0 into 12 and hour 13 into 01.
        return formatTokens.joinToString("") { token ->
            val value: Any? = when (val token = token.replace("|", "")) {
                "yyyy" -> padInt(localDateTime.year, 4)
                "YYYY" -> padInt(localDateTime.year, 4)
                "yyy" -> padInt(localDateTime.year % 1000, 3)
                "yy" -> padInt(localDateTime.year % 100, 2)
                "y" -> localDateTime.year
                "MMMM" -> monthsOfYear[localDateTime.month.ordinal]
                "MMM" -> monthsOfYearShort[localDateTime.month.ordinal]
                "MM" -> padInt(localDateTime.monthNumber, 2)
                "M" -> padInt(localDateTime.monthNumber, 1)
                "DD" -> padInt(localDateTime.dayOfMonth, 2)
                "D" -> localDateTime.dayOfMonth
                "WWWW" -> daysOfWeeks[localDateTime.dayOfWeek.ordinal]
                "WWW" -> daysOfWeeks[localDateTime.dayOfWeek.ordinal].substr(0, 3)
                "WW" -> daysOfWeeks[localDateTime.dayOfWeek.ordinal].substr(0, 2)
                "W" -> daysOfWeeks[localDateTime.dayOfWeek.ordinal].substr(0, 1)
                "HH" -> padInt(localDateTime.hour, 2)
                "H" -> padInt(localDateTime.hour, 1)
                "hh" -> padInt((localDateTime.hour + 11) % 12 + 1, 2)
                "h" -> padInt((localDateTime.hour + 11) % 12 + 1, 1)
                "mm" -> padInt(localDateTime.minute, 2)
                "m" -> padInt(localDateTime.minute, 1)
                "ss" -> padInt(localDateTime.second, 2)
                "s" -> padInt(localDateTime.second, 1)
                "SSSSSS", "S", "SS", "SSS", "SSSS", "SSSSS" -> {
                    // S stands for milliseconds
                    val millis = localDateTime.nanosecond / 1_000_000

                    // number of digits the original number of milliseconds has is logarithm base 10, rounded down, plus 1
                    val digitCount = log10(millis.toDouble()).toInt() + 1

                    // if fewer digits have been requested than the number originally has, the extra digits are cut off
                    if (digitCount > token.length) {
                        // For 45 ms digitCount is 2, so S returns 0 here, while SSS takes the else
                        // branch and returns 045. For 0 ms log10 is negative infinity, digitCount
                        // comes out negative, and the else branch returns zeros.
                        padInt(millis, 3).substr(0, token.length)
                    } else (padInt(millis, 3) + "000").substr(0, token.length)
                }
                else -> token
            }
            value.toString()
        }
    }

    /**
     * Called by the regex replace for each token; records the token in parts and returns a capture
     * group for parseRegex.
     */
    private fun transformMatch(result: MatchResult): CharSequence {
        val token = result.groupValues[0]

        parts.add(token)

        return when {
            token.startsWith("'") -> "(" + Matcher.quoteReplacement(token.trim('\'')) + ")"
            // X, XX or XXX in either case becomes an optional group for Z or an offset such as
            // +01, +0100 or +01:00.
            token.startsWith("X", ignoreCase = true) -> "([Z]|[+-]\\d\\d|[+-]\\d\\d\\d\\d|[+-]\\d\\d:\\d\\d)?"
            else -> "([\\w\\+\\-]*[^Z+-\\.])"
        }
    }

    companion object {
        /**
         * Lazy and shared by every instance; it matches pipe-wrapped words, runs of one to three
         * X, and runs of word characters.
         */
        private val rx by lazy {
            "(\\|[\\w]+\\||[\\w]+\\B[^Xx]|[Xx]{1,3}|[\\w]+)".toRegex()
        }

        /**
         * Pads only and never truncates: padInt(2024, 2) stays 2024, which is why the short year
         * tokens reduce with % first.
         */
        private fun padInt(value: Int, length: Int) = value.toString().padStart(length, '0')


        fun fullDateFormat(context: Context): LocaleAwarePatternDateFormat {
            return withPredifinedFormat(context, PredefinedFormat.FULL_DATE)
        }

        fun withFormat(context: Context, format: String): LocaleAwarePatternDateFormat {
            return LocaleAwarePatternDateFormat(format, context)
        }

        fun withPredifinedFormat(context: Context, predefinedFormat: PredefinedFormat): LocaleAwarePatternDateFormat {
            return LocaleAwarePatternDateFormat(predefinedFormat.pattern, context)
        }
    }

    fun format(instant: Instant): String {
        // Always converts in the Europe/Amsterdam zone, whatever the device's default zone is.
        return format(instant.toLocalDateTime(TimeZone.of("Europe/Amsterdam")))
    }
}
