package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.configuration

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexMoment
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface MitaNexChooseConfigurationViewModel {
    val output: CFlow<Output>

    /**
     * Receives the Configuration of the moment the user picked from output.
     */
    fun next(configuration: MitaNexMoment.Configuration)

    /**
     * A null subtitle or toolTip means that element is absent.
     */
    data class Output(
        val header: AttributedText,
        val moments: List<Moment>
    ) {
        // Overrides every member of MitaNexMoment, so a Moment can be passed wherever a
        // MitaNexMoment is expected. Its configuration is the value handed back to next when
        // chosen.
        data class Moment(
            override val title: AttributedText,
            override val subtitle: AttributedText?,
            override val editable: Boolean,
            override val toolTip: String?,
            override val toolTipIcon: Image,
            override val configuration: MitaNexMoment.Configuration,
            override val cardBackgroundColor: SharedColor
        ) : MitaNexMoment()
    }
}
