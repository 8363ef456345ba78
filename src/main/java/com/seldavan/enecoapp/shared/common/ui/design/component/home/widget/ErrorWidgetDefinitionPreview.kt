/*
 * Supplies preview data for the error widget, typed as the general widget definition with
 * VoidEvent so it fits preview providers for any widget.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.message
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class ErrorWidgetDefinitionPreview : PreviewProvider<WidgetDefinition<VoidEvent>>() {
    /**
     * This is a getter rather than a stored list, so each read builds a fresh list holding one
     * preview named error, with its text looked up from Localization at that moment.
     */
    override val previews: List<Preview<WidgetDefinition<VoidEvent>>> get() {
        return listOf(
            Preview(
                "error",
                ErrorWidgetDefinition(
                    id = "errorPreview",
                    errorProperties = ErrorComponentDefinition(
                        icon = Images.ERROR_24,
                        title = Localization.errors.loadingFailure.title(),
                        message = Localization.errors.loadingFailure.message(),
                        buttonProperties = ButtonDefinition()
                    )
                )
            )
        )
    }
}
