/*
 * Contract for building an optional status string from input and content.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.formatters

fun interface StatusStringFormatter<in Input, in Content> {
    fun format(input: Input, content: Content): String?
}
