/*
 * Resolves a ToastToken, passed in as fontToken, to the ToastDefinition.Style for a toast;
 * implementations may use Koin.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.ToastDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ToastToken
import org.koin.core.component.KoinComponent

interface ToastStyleProvider : KoinComponent {
    fun toastStyle(fontToken: ToastToken): ToastDefinition.Style
}
