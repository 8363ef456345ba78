/*
 * Adapts a shared product-detail view model, which runs in this view model's scope, into LiveData
 * for an Android screen. One output flow feeds the product, a tariff notification wrapped as an
 * info-styled inline message, the header image, and a flag for whether energy rates show. Info
 * clicks become ShowInfo actions.
 */
package com.seldavan.enecoapp.selfservice.products.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.seldavan.enecoapp.common.livedata.SingleLiveEvent
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.util.ifNotNull
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductIdenification
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTariffChangeNotificationUseCase
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageViewComponent
import kotlinx.coroutines.flow.map

class ProductDetailsViewModel(
    productIdentification: ProductIdenification,
    getTariffChangeNotificationUseCase: GetTariffChangeNotificationUseCase,
    appModel: AppModel,
) : BaseViewModel() {

    sealed class Action {
        data class ShowInfo(
            val productType: ProductTypeEnum,
            val infoType: ProductDetailViewModelOutput.Info.InfoType,
        ) : Action()
    }

    /**
     * Its coroutines run in baseScope, the same context the LiveData conversions below collect in.
     */
    private val commonViewModel = ProductDetailCommonViewModelImpl(
        productIdentification = productIdentification,
        getTariffChangeNotificationUseCase = getTariffChangeNotificationUseCase,
        appModel = appModel,
        scope = baseScope,
    )

    val product = commonViewModel.output.asLiveData(baseScope.coroutineContext)
    /**
     * Becomes null whenever the output or its notification is null, so observers get no message
     * data in that case.
     */
    val tariffNotification =
        commonViewModel.output.map { output ->
            output?.notification?.let { notification ->
                InlineMessageViewComponent.Data(
                    notification, InlineMessageToken.INFO.style
                )
            }
        }.asLiveData(baseScope.coroutineContext)

    /**
     * Derived from product rather than from the flow, so it follows the same LiveData emissions.
     */
    val headerImage: LiveData<Image?> =
        product.map { output -> output?.image }

    /**
     * True if either cost is present. For example, fixedCosts set and variableCosts null gives
     * true. A null output gives false, because both safe calls yield null.
     */
    val energyRatesVisible =
        product.map { output -> output?.variableCosts != null || output?.fixedCosts != null }

    val action = SingleLiveEvent<Action>()

    /**
     * Does nothing when info or its productType is null. Otherwise it posts ShowInfo with that
     * product type and the info's type.
     */
    fun onInfoClicked(info: ProductDetailViewModelOutput.Info?) {
        ifNotNull(info, info?.productType) { notNullInfo, productType ->
            action.value = Action.ShowInfo(productType, notNullInfo.infoType)
        }
    }
}
