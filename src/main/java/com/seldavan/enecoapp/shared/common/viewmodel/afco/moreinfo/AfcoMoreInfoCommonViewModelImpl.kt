/*
 * Turns each Afco emitted by the input flow into an AfcoMoreInfoViewModelOutput and exposes the
 * result as output. Each output holds the product-information title, the body parsed into
 * attributed text, and the product-information image. Unit is passed to the base class as its
 * state, so all content comes from the afco flow.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.moreinfo

import com.seldavan.enecoapp.shared.common.domain.afco.orderProductinformationImage
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.parseAttributedText
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AfcoMoreInfoCommonViewModelImpl(
    val afco: Flow<Afco>,
    scope: CoroutineScope,
) : BaseCommonViewModel<Unit>(Unit, scope), AfcoMoreInfoCommonViewModel {
    private val _output: Flow<AfcoMoreInfoViewModelOutput> = afco.map { afco ->
        val title = afco?.orderProductinformationTitle ?: ""
        val body = afco?.orderProductinformationBody ?: ""
        // The body is parsed with BODY_S_DEFAULT as the first token and BODY_M_STRONG as the
        // second.
        val text = body.parseAttributedText(
            FontToken.BODY_S_DEFAULT,
            FontToken.BODY_M_STRONG,
        )
        val image = afco?.let { it.orderProductinformationImage }
        AfcoMoreInfoViewModelOutput(
            title = title,
            text = text,
            image = image,
        )
    }
    /**
     * The mapped flow is wrapped into the CFlow type that the interface requires.
     */
    override val output: CFlow<AfcoMoreInfoViewModelOutput> = _output.wrap()
}
