/*
 * Enum with one lower-case entry, so the entry-name warning is suppressed.
 */
package com.seldavan.enecoapp.shared.network.domain.registration

@Suppress("EnumEntryName")
enum class CannotRegisterReason {
    customerId,
}
