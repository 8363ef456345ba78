/*
 * Decides whether the home widget is shown and what amount it displays. On creation it asks
 * appModel.velmeTor to fetch, passing updateAmount as the success callback. showWidget starts
 * false and turns true only when an annual invoice exists. In that case amount is set to the
 * invoice total, formatted with two fraction digits. mute looks the invoice up again and, if there
 * is one, mutes it in the message model and persists the app model.
 */
package com.seldavan.enecoapp.home.galrivia

import com.seldavan.enecoapp.shared.common.model.message.getMessageDataModel
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.extensions.domain.persist
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter

class GalriViaViewModel(
    val appModel: AppModel,
    private val contextProvider: ContextProvider
) : BaseViewModel() {

    private val formatter = CurrencyAmountFormatter(showFraction = CurrencyAmountFormatter.Fraction.SHOW_2)

    val showWidget = MutableLiveData(false)
    val amount = MutableLiveData<String>()

    init {
        execute({ appModel.velmeTor.fetchVelmeTor(false) }, success = { updateAmount() })
    }

    // Reads the annual invoice from the app model once the overview has loaded.
    private fun updateAmount() {
        val amount = appModel.data?.getMessageDataModel()?.annualInvoice()
        if (amount != null) {
            showWidget.value = true
            this.amount.value = formatter.format(amount.totalAmount)
        }
    }

    fun mute() {
        val amount = appModel.data?.getMessageDataModel()?.annualInvoice()
        if (amount != null) {
            appModel.messageModel.mute(amount)
            appModel.persist(contextProvider.context)
        }
    }

}
