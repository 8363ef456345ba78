/*
 * String helpers for the date formatter. splitKeep cuts a string into regex matches and the text
 * between them, in order, so joining the pieces rebuilds the input. substr and clamp take a
 * bounded substring.
 */
package com.seldavan.enecoapp.shared.common.util

fun String.splitKeep(regex: Regex): List<String> {
    val parts = mutableListOf<String>()
    var prevEnd = 0
    regex.findAll(this).forEach { match ->
        if (prevEnd != match.range.first) {
            val newPart = substring(prevEnd, match.range.first)
            parts.add(newPart)
        }
        parts.add(match.value)
        prevEnd = match.range.last + 1
    }

    if (prevEnd != length) {
        parts.add(substring(prevEnd))
    }

    return parts
}

/**
 * substr() emulates the substr() from php
 */
fun String.substr(start: Int, length: Int): String {
    val start = (if (start < 0) this.length + start else start).clamp(0, this.length)
    val end = (if (length >= 0) start + length else this.length + length).clamp(0, this.length)
    // Out-of-range bounds are clamped: "Mon".substr(0, 5) gives "Mon", and substr(-2, 2) starts at
    // index 1 to give "on".
    return if (end < start) "" else substring(start, end)
}

fun Int.clamp(min: Int, max: Int) = when {
    this < min -> min
    this > max -> max
    else -> this
}
