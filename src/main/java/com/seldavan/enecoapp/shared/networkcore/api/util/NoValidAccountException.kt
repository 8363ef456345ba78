/*
 * An account error that withinTryCatch rethrows instead of turning it into a Failure.
 */
package com.seldavan.enecoapp.shared.networkcore.api.util

class NoValidAccountException(
	message: String? = null,
	throwable: Throwable? = null
) : RuntimeException(message, throwable)
