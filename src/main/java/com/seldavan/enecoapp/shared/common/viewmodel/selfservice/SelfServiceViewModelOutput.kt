/*
 * Holds the self-service screen's display state as immutable data: an optional top banner, then
 * ordered sections, each holding items whose Type identifies the entry and whose other fields
 * carry its display text.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice

import com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerViewModelOutput

data class SelfServiceViewModelOutput(
    val topBanner: BannerViewModelOutput?,
    val sections: List<Section>
) {
    /**
     * The title defaults to null, so a section can be built without a heading.
     */
    data class Section(
        val title: String? = null,
        val items: List<Item>
    ) {
        /**
         * Only title, subtitle and type must be given; the accessory defaults to CHEVRON, while
         * the accessibility subtitle and badge default to null.
         */
        data class Item(
            val title: String,
            val subtitle: String?,
            val type: Type,
            val accessibilitySubtitle: String? = null,
            val accessoryType: AccessoryType = AccessoryType.CHEVRON,
            val badge: String? = null
        ) {
            enum class AccessoryType { CHEVRON, LINK }

            /**
             * Most cases are singleton objects, but InterimReading and PersonalData are data
             * classes, so two such values are equal only when their parameter matches.
             */
            sealed class Type {
                object ContactPreferences : Type()
                object CustomerService : Type()
                object ElmeVel : Type()
                object DallaVia : Type()
                object InboxAndChat : Type()
                data class InterimReading(val direction: Direction) : Type() {
                    enum class Direction { UP, DOWN, NotAvailable }
                }
                object InstallmentAmount : Type()
                object Invoices : Type()
                object Maintenance : Type()
                object MeterReadings : Type()
                object Move : Type()
                object PaymentMethod : Type()
                data class PersonalData(val includeAddress: Boolean) : Type()
                object PostalAddress : Type()
                object Products : Type()
            }
        }
    }
}
