/*
 * Declines whatever banner is showing. A solar-panels banner is dismissed by rewriting the app
 * data, and any other banner is declined through the model that matches its offer type.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.banner

import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer

class DeclineBannerLambda(
    val viewModel: BannerCommonViewModelImpl
) {
    /**
     * With isSolarPanelsBanner false and a null offer or offer type, the call returns without
     * doing anything.
     */
    suspend operator fun invoke(productOffer: ProductOffer?, isSolarPanelsBanner: Boolean) {
        if (isSolarPanelsBanner) {
            // The app data is replaced only when both data and appData exist, and a null
            // solarPanelsWidget stays null.
            viewModel.appModel.data?.appData?.let { appData ->
                viewModel.appModel.data = viewModel.appModel.data?.copy(
                    appData = appData.copy(
                        various = appData.various.copy(
                            solarPanelsWidget = appData.various.solarPanelsWidget?.dismiss(),
                        )
                    )
                )
            }
        } else {
            when (productOffer?.offerType ?: return) {
                // Other offer types are declined by their type string, and nothing happens when
                // offerTypeString is null.
                ProductOffer.OfferType.KETEL_COMFORT -> viewModel.appModel.boilerComfortModel.declineBoilerComfortOffer()
                else -> productOffer.offerTypeString?.let { typestring ->
                    viewModel.appModel.productsModel.declineProductOffer(
                        typestring
                    )
                }
            }
        }
    }
}
