package com.seldavan.enecoapp.shared.common.model.message

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceV2

/**
 * Muting is keyed by string; invoices and service messages share one muted list.
 */
interface MessageModel {

    /**
     * Returns a flow of muted messages.
     */
    val mutedMessages: Flow<List<String>?>

    /**
     * Mutes a service message.
     */
    fun mute(serviceMessage: ServiceMessage)

    /**
     * Mutes invoice given an InvoiceV2.
     */
    fun mute(invoice: InvoiceV2)

    /**
     * Mutes a message given an id.
     */
    fun mute(id: String)

    /**
     * Mutes a message temporarily given an id.
     */
    fun temporaryMute(id: String)
}
