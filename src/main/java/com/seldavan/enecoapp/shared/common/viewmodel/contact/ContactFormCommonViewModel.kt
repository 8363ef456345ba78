/*
 * Declares the contract for a contact form screen: four user actions go in, and three flows come
 * out with the rendered form, a signal to demand agreement to the terms, and the result message.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.contact

import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface ContactFormCommonViewModel {
    fun dismissed()
    fun cancelled()
    fun send()
    fun toggleTerms()
    val output: CFlow<Output>
    val mustAgreeToTermsError: CFlow<Unit>
    val sendSuccess: CFlow<Message>

    data class Output(
        val title: AttributedText,
        val text: AttributedText,
        val infoItems: List<InfoItem>,
        val agreedToTerms: Boolean,
        val terms: AttributedText,
        val loadingState: CommonLoadingState
    ) {
        data class InfoItem(val label: AttributedText, val value: AttributedText)
    }

    /**
     * isSuccess lets the screen show the text as a confirmation or as an error.
     */
    data class Message(val text: String, val isSuccess: Boolean)
}
