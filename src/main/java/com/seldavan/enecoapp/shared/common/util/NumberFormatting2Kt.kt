/*
 * Delegates to the amount's own format() without using the formatter's fields.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount

@Suppress("unused")
fun NumberFormatter.string(from: DecimalAmount): String? = from.format()
