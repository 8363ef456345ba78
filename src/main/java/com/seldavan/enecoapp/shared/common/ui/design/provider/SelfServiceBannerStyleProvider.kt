/*
 * Returns a SelfServiceBannerDefinition.Style; style() takes no token, so callers cannot pick a
 * variant.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.SelfServiceBannerDefinition

interface SelfServiceBannerStyleProvider {
    fun style(): SelfServiceBannerDefinition.Style
}
