package com.seldavan.enecoapp.home.enecoicon

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.LogoDefinition
import com.seldavan.enecoapp.ui.components.logo.LogoComponent

/**
 * The current label's logo, as the app styling supplies it, at the design system's default size.
 */
@Composable
fun LabelLogo() {
    LogoComponent(LogoDefinition())
}
