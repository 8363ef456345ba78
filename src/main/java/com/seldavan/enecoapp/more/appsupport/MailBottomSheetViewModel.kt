/*
 * Sends a support mail from a coroutine, setting the UI state to Loading before the send and to
 * Success after it. The recipient is the given address or, when that is null, the SUPPORT_EMAIL
 * remote config value. The subject comes from a string resource and the body from
 * createSupportMailBodyText over the injected AppModel, and the optional data bytes go to
 * sendEmail.
 */
package com.seldavan.enecoapp.more.appsupport

import android.content.Context
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.supportmail.createSupportMailBodyText
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.util.sendEmail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MailBottomSheetViewModel(
    private val appModel: AppModel,
    val contextProvider: ContextProvider,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null
) : BaseViewModel(backgroundDispatcher, scope) {
    fun mail(data: ByteArray?, toAddress: String? = null) {
        baseScope.launch {
            uiState.value = UIState.Loading()
            val context: Context = contextProvider.context
            // Example: a sheet opened without the extra gives toAddress null, so the remote config
            // string becomes the recipient.
            val to = toAddress ?: remoteConfig.getString(RemoteConfigKey.SUPPORT_EMAIL.key)

            sendEmail(
                context = context,
                mailTo = to,
                mailSubject = contextProvider.getString(R.string.l_app_support_menu),
                mailBody = createSupportMailBodyText(appModel),
                byteArray = data,
            )

            // Reached only after sendEmail returns without throwing.
            uiState.value = UIState.Success()
        }
    }
}
