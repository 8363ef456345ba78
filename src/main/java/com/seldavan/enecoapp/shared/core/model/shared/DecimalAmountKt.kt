/*
 * Adds up a list of amounts; an empty list gives null, not zero.
 */
package com.seldavan.enecoapp.shared.core.model.shared

fun List<DecimalAmount>.sum(): DecimalAmount? = this.reduceOrNull { acc, decimalAmount -> acc + decimalAmount }
