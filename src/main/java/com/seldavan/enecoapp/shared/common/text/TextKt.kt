/*
 * Formats with String.format; any exception is reported through crashlytics and the result becomes
 * an empty string.
 */
package com.seldavan.enecoapp.shared.common.text

import com.seldavan.enecoapp.shared.core.logging.crashlytics

fun String.format(
	vararg args: Any
): String {
	return try {
		String.format(this, *args)
	} catch (exception: Exception) {
		crashlytics(
			4,
			"FormatException",
			exception.message ?: "FormatException",
			exception
		)
		""
	}
}
