/*
 * Chooses between NumberFormat's number instance and currency instance inside DecimalFormat.
 */
package com.seldavan.enecoapp.shared.core.formatting

enum class FormatStyle {
    Decimal,
    Currency
}
