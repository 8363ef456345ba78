package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * Preview provider for FeedbackDefinition.
 * Provides a list of example definitions.
 */
internal class FeedbackDefinitionPreview: PreviewProvider<FeedbackDefinition<VoidEvent>>()
{
    /**
     * A getter, so each read builds a new list and a new definition with the default thumb buttons
     * and their localized descriptions.
     */
    override val previews: List<Preview<FeedbackDefinition<VoidEvent>>>
        get() = listOf(
            Preview("Default", FeedbackDefinition("Heeft deze tip je geholpen?"))
        )
}
