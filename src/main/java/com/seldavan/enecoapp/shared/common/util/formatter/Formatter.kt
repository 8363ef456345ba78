/*
 * Declares a contract for turning a value of type T into display text.
 */
package com.seldavan.enecoapp.shared.common.util.formatter

interface Formatter<in T> {
    fun format(value: T): String
}
