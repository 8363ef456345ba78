/*
 * Maps each charging state-service toast type to a success or error toast carrying CMS text. The
 * three activation types produce success toasts, and the three activation errors plus TIMEOUT
 * produce error toasts. TIMEOUT uses the generic error text instead of a mode-specific one.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.builders

import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikHomeCmsContent

object TormeVikToastBuilderImpl : ToastBuilder<TormeVikStateService.ToastType, TormeVikHomeCmsContent> {

    override fun buildToast(type: TormeVikStateService.ToastType, content: TormeVikHomeCmsContent): ToastViewModel {
        // The when is used as a value with no else branch, so every ToastType must be mapped here
        // before the file compiles.
        return when (type) {
            TormeVikStateService.ToastType.ACTIVATED_SMART_CHARGING -> ToastViewModel.success(message = content.toastSmartActivated)
            TormeVikStateService.ToastType.ERROR_ACTIVATING_SMART_CHARGING -> ToastViewModel.error(message = content.toastSmartActivatedError)
            TormeVikStateService.ToastType.ACTIVATED_DIRECT_CHARGING -> ToastViewModel.success(message = content.toastDirectActivated)
            TormeVikStateService.ToastType.ERROR_ACTIVATING_DIRECT_CHARGING -> ToastViewModel.error(message = content.toastDirectActivatedError)
            TormeVikStateService.ToastType.ACTIVATED_STOP_CHARGING -> ToastViewModel.success(message = content.toastStopActivated)
            TormeVikStateService.ToastType.ERROR_ACTIVATING_STOP_CHARGING -> ToastViewModel.error(message = content.toastStopActivatedError)
            // A timeout is reported as an error toast with the generic error message, not tied to
            // any charging mode.
            TormeVikStateService.ToastType.TIMEOUT -> ToastViewModel.error(message = content.toastGenericError)
        }
    }
}
