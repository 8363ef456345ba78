/*
 * Defines the contract for the self-service screen: a stream of SelfServiceViewModelOutput, a
 * loadData call that returns a Flow, and three analytics event senders. SelfServiceItem values are
 * grouped into SelfServiceSection entries.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

import kotlinx.coroutines.flow.Flow

interface SelfServiceViewModel {

    enum class SelfServiceItem {
        PRODUCTS,
        MAINTENANCE,
        ENERGY_PROFILE,
        METER_READINGS,
        INTERIM_READING,
        ENERGY_REPORTS,
        ADVANCE_PAYMENT,
        PAYMENT_INFORMATION,
        FINANCIAL_OVERVIEW,
        CUSTOMER,
        POSTAL_ADDRESS,
        CONTACT_PREFERENCES,
        ADDRESS,
        CUSTOMER_SERVICE,
        INBOX_CHAT,
    }

    /**
     * The title defaults to null, so a section can be built from its items alone.
     */
    data class SelfServiceSection(
        val title: String? = null,
        val items: List<SelfServiceItem>,
    )

    val output: CFlow<SelfServiceViewModelOutput>

    fun loadData(): Flow<Any>
    fun sendMaintenanceCTAEvent()
    fun sendTopBannerActionEvent()
    fun sendTopBannerShowEvent()
}
