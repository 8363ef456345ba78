/*
 * Reports debug mode, and on this platform the function always returns false.
 */
package com.seldavan.enecoapp.shared.core.runtime

fun isDebug(): Boolean = false
