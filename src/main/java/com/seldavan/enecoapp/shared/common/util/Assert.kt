/*
 * Asserts the receiver is non-null, then maps it through closure or returns null.
 */
package com.seldavan.enecoapp.shared.common.util

inline fun <T : Any, R> T?.assertNotNull(
    message: String,
    closure: (T) -> R,
): R? {
    assert(this != null, message)
    return this?.let(closure)
}
