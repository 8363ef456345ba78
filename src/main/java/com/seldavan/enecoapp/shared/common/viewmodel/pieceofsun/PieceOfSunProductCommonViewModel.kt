/*
 * Describes the shared part of a piece of sun product screen as one Output value emitted on a
 * CFlow; refresh asks for new data and selectViewModel reaches the selection logic.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.viewmodel.LoadableAttributedText
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

/**
 * View model for common part of piece of sun product.
 */
interface PieceOfSunProductCommonViewModel {

    /**
     * The defaults describe a screen that hasn't loaded yet: every text is Loading, there is no
     * top section or image, no error and no bottom button.
     */
    data class Output(
        val isError: Boolean = false,
        val topSection: Section? = null,
        val mainSection: Section = Section(),
        val footer: Footer = Footer(),
        val chatSection: ChatSection = ChatSection(),
        val hasBottomButton: Boolean = false
    ) {
        /**
         * Used both by the nullable topSection and by mainSection, which can't be null.
         */
        data class Section(
            val header: LoadableAttributedText = LoadableAttributedText.Loading,
            val text: LoadableAttributedText = LoadableAttributedText.Loading,
            val image: Image? = null
        )

        data class Footer(
            val header: LoadableAttributedText = LoadableAttributedText.Loading,
            val text: LoadableAttributedText = LoadableAttributedText.Loading
        )

        data class ChatSection(
            val header: LoadableAttributedText = LoadableAttributedText.Loading,
            val text: LoadableAttributedText = LoadableAttributedText.Loading,
            val button: LoadableAttributedText = LoadableAttributedText.Loading
        )
    }

    val output: CFlow<Output>

    /**
     * Returns the piece of sun view model that handles selections.
     */
    fun selectViewModel(): PieceOfSunCommonViewModel

    /**
     * Returns nothing, so any new content can only reach callers through output.
     */
    fun refresh()
}
