/*
 * Wraps the LabelLogo composable in a classic View so view-based layouts can place it, always
 * drawn inside SeldavanTheme.
 */
package com.seldavan.enecoapp.home.enecoicon

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.seldavan.enecoapp.ui.components.SeldavanTheme

class LabelLogoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * AbstractComposeView calls this to build its content once the view is attached to a window,
     * not when it is constructed.
     */
    @Composable
    override fun Content() {
        SeldavanTheme {
            LabelLogo()
        }
    }
}
