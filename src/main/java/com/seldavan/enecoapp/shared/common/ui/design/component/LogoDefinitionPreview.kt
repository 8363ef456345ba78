/*
 * Supplies one preview, named "Default", of a logo with its default size.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

class LogoDefinitionPreview : PreviewProvider<LogoDefinition>() {
    override val previews: List<Preview<LogoDefinition>>
        get() = listOf(
            Preview(
                name = "Default",
                properties = LogoDefinition()
            )
        )
}
