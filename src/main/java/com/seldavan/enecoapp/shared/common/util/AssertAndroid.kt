package com.seldavan.enecoapp.shared.common.util

/**
 * Conditions are not checked here, so callers must not rely on this to stop execution.
 */
fun assert(
  condition: Boolean,
  message: String,
) {
  // No-op on Android.
}

/**
 * Does nothing on Android.
 */
fun assertionFailure(message: String) {
  // No-op on Android.
}
