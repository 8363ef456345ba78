/*
 * Hosts Compose content inside a classic Android view: Content() wraps AdvertisementContent in
 * SeldavanTheme and passes it this, the view that carries the advertisementQualifier given at
 * construction.
 */
package com.seldavan.enecoapp.home.advertisement

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.seldavan.enecoapp.shared.common.di.AdvertisementQualifier
import com.seldavan.enecoapp.ui.components.SeldavanTheme

class AdvertisementView(
    context: Context,
    attrs: AttributeSet? = null,
    val advertisementQualifier: AdvertisementQualifier
) : AbstractComposeView(context, attrs) {

    @Composable
    override fun Content() {
        SeldavanTheme {
            AdvertisementContent(this)
        }
    }
}
