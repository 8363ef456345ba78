/*
 * Builds the handler that SeldavanMainScope uses; it is created once, on first access.
 */
package com.seldavan.enecoapp.shared.networklegacy.state

import com.seldavan.enecoapp.shared.core.logging.crashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName

// Logs uncaught coroutine exceptions to crashlytics, then rethrows them
val LoggingExceptionHandler: CoroutineExceptionHandler by lazy {
  CoroutineExceptionHandler { context, throwable ->
    throwable.printStackTrace()
    // The tag prefers the exception's simple class name; anonymous classes have none, so it falls
    // back to the qualified name, then the coroutine name, then a fixed label.
    val exceptionClass = throwable::class.simpleName
      ?: throwable::class.qualifiedName
      ?: context[CoroutineName]?.name
      ?: "Unknown Coroutine"

    crashlytics(
      1,
      tag = exceptionClass,
      message = throwable.message ?: "Unknown Exception",
      t = throwable
    )
    throw throwable
  }
}
