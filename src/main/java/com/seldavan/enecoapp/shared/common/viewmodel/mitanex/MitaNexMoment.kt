/*
 * The abstract shape of one MitaNex moment card: styled title and subtitle text, colours and a
 * tooltip, plus a Configuration that identifies it.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType

abstract class MitaNexMoment {

    abstract val toolTipIcon: Image

    abstract val toolTip: String?

    abstract val configuration: Configuration

    abstract val cardBackgroundColor: SharedColor

    abstract val title: AttributedText

    abstract val subtitle: AttributedText?

    abstract val editable: Boolean

    /**
     * The type is nullable, so a Configuration can exist with only its id.
     */
    data class Configuration(val configurationId: Int, val mitaNexType: MitaNexType?)
}
