/*
 * Groups what a flow step screen shows: optional header image, title, body and accept and cancel
 * buttons typed by an AbstractEvent subtype, plus separate title and subtitle text styles.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.LoadableString

class FlowStepLayoutDefinition {

    /**
     * Every field defaults to null, so Properties() builds an empty step.
     */
    data class Properties<Event : AbstractEvent>(

        val headerImageProperties: ImageDefinition? = null,

        val title: String? = null,

        val body: LoadableString? = null,

        val acceptButton: ButtonDefinition<Event>? = null,

        val cancelButton: ButtonDefinition<Event>? = null
    )

    data class Style(

        val titleTextStyle: Text.Style,

        val subtitleTextStyle: Text.Style
    )

}
