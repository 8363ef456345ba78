/*
 * Resolves a ToastToken to its toast style through appStyling's component style provider.
 */
package com.seldavan.enecoapp.ui.extensions.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ToastToken

val ToastToken.toastStyle
    get() =
        appStyling.componentStyleProvider.toastStyleProvider.toastStyle(this)
