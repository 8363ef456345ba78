/*
 * Contract turning a toast type and its content into a ToastViewModel.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.builders

import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel

interface ToastBuilder<T, C> {
    fun buildToast(type: T, content: C): ToastViewModel
}
