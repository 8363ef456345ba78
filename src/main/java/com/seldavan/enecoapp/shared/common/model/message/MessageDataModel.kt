/*
 * Bundles the muted message keys with the selected account's VelmeTor so message logic can decide
 * what to show. The annual invoice lookup reads invoices from VelmeTor and checks the mute list
 * through isMuted. Service message selection passes the same mute list to the shared matching
 * function. The now provider supplies today's date for the one-year cutoff and defaults to
 * DatetimeNowProvider.
 */
package com.seldavan.enecoapp.shared.common.model.message

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.minus

import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.domain.messages.bestMatchingServiceMessage
import com.seldavan.enecoapp.shared.common.firebase.Personalisation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceV2

/**
 * Data containing:
 * - List of mutedMessages
 * - VelmeTor
 * - nowProvider to return the current date
 */
data class MessageDataModel(
    val mutedMessages: List<String>,
    val velmeTor: VelmeTor?,
    val nowProvider: NowProvider = DatetimeNowProvider()
) {

    /**
     * Returns the first unmuted annual invoice dated after the cutoff derived from today.
     */
    fun annualInvoice(): InvoiceV2? {
        // Invoices must be dated after this cutoff
        val cutoff = nowProvider.today().minus(DatePeriod(years = 1))
        // The list is sorted ascending before firstOrNull, so this picks the oldest yearly note
        // within the last year. The strict comparison drops an invoice dated exactly on the
        // cutoff. Muting is checked only on that one invoice, so the result is null when it is
        // muted, even if a newer yearly note exists. A null VelmeTor also yields null.
        return velmeTor
            ?.getAllInvoices()
            ?.map { it.invoice }
            ?.sortedBy { it.date }
            ?.filter { it.date > cutoff }
            ?.firstOrNull { it.invoiceTypeEnum == InvoiceTypeEnum.YEAR_NOTE }
            ?.takeIf { !isMuted(it) }
    }

    /**
     * Adds this model's mute list to the caller's arguments; the extension function makes the
     * actual choice.
     */
    fun bestMatchingServiceMessage(
        serviceMessages: List<ServiceMessage>,
        appVersion: String,
        target: ServiceMessage.Target,
        filter: Personalisation,
    ): ServiceMessage? {
        return serviceMessages.bestMatchingServiceMessage(
            appVersion = appVersion,
            mutedMessages = mutedMessages,
            target = target,
            filter = filter,
        )
    }

    /**
     * The lookup is by the invoice's mute key, not its raw id.
     */
    fun isMuted(invoice: InvoiceV2): Boolean = mutedMessages.contains(invoice.muteKey)

}
