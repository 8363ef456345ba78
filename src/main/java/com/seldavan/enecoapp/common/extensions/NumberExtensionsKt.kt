/*
 * Parity checks after truncating to Long, so 2.7 counts as even.
 */
package com.seldavan.enecoapp.common.extensions

fun Number.isEven() = this.toLong() % 2 == 0L

fun Number.isOdd() = !isEven()
