/*
 * Hosts the Compose home screen title inside a classic Android view hierarchy. The JvmOverloads
 * constructor generates the one-, two- and three-argument view constructors used when inflating
 * from XML or creating it in code.
 */
package com.seldavan.enecoapp.ui.components.home

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.seldavan.enecoapp.ui.components.SeldavanTheme

/**
 * Compose view that shows the home screen title in the Seldavan theme.
 */
class HomeScreenTitleViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    @Composable
    override fun Content() {
        // The title is drawn inside SeldavanTheme so it uses the app's colours and typography.
        SeldavanTheme {
            HomeScreenTitleComponent()
        }
    }
}
