/*
 * Defines the contract for a maintenance overview of service products. Consumers collect a single
 * Output stream, which holds the maintenance window, the product list, the last service date, the
 * loading state and an error flag. They can request a refresh or cache invalidation, and can ask
 * for a per-product detail model tied to a coroutine scope they supply.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.maintenance

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.LoadableString
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import kotlinx.coroutines.CoroutineScope as A_2

interface SharedServiceProductsMaintenanceOverviewViewModel {

    val output: CFlow<Output>

    /**
     * The default is true, so a bare refresh() passes fromErrorState as true.
     */
    fun refresh(fromErrorState: Boolean = true)

    fun invalidateCache()

    /**
     * The return type is nullable, so callers must handle an absent detail model.
     */
    fun detailViewModel(productId: String, scope: A_2): SharedServiceProductMaintenanceDetailViewModel?

    data class Output(
        val maintenanceWindow: MaintenanceWindow?,
        val products: List<MaintenanceProduct>,
        val lastServiceDate: LoadableString?,
        val loadingState: CommonLoadingState,
        val isError: Boolean?
    ) {

        data class MaintenanceWindow(
            val image: Image,
            val header: String,
            val title: String,
            val body: String,
            val detail: Detail?
        ) {

            /**
             * Because Detail is sealed, a when over it is exhaustive with only Change and Plan.
             */
            sealed class Detail {

                data class Change(
                    val url: String,
                    val header: String,
                    val body: AttributedText,
                    val button: String,
                    val impedeHeader: String,
                    val impedeBody: AttributedText,
                    val phone: String
                ) : Detail()

                data class Plan(val url: String) : Detail()
            }
        }

        data class MaintenanceProduct(
            val id: String,
            val image: Image,
            val title: String,
            val subtitle: LoadableString?
        )
    }
}
