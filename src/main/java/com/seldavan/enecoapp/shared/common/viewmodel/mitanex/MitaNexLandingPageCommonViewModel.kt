/*
 * Defines the landing-page view model contract: a single output stream of Output states, each
 * carrying an optional image. Loading has a fixed image, Failure carries a title and body, and
 * Content adds a moment card and an optional footer.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.configuration.MitaNexChooseConfigurationViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface MitaNexLandingPageCommonViewModel {
    // OUT
    sealed class Output(open val image: Image?) {
        /**
         * A singleton, so every Loading emission is the same instance with the same confetti
         * image.
         */
        object Loading : Output(Images.HAPPY_POWER_CONFETTI)
        data class Failure(
            val title: AttributedText,
            val body: AttributedText,
            override val image: Image?
        ) : Output(image)
        /**
         * Only footer is nullable among the texts; the moment is always required.
         */
        data class Content(
            val title: AttributedText,
            val body: AttributedText,
            val moment: MitaNexChooseConfigurationViewModel.Output.Moment,
            val footer: AttributedText?,
            override val image: Image?
        ) : Output(image)
    }
    val output: CFlow<Output>
}
