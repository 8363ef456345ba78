/*
 * Declares the maintenance products screen contract: an output stream of screen-state snapshots,
 * calls to reload or drop cached data, and a lookup that builds a detail view model for one
 * product. Each Output snapshot bundles the window, product list, last service date, loading state
 * and error flag.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.maintenance

import kotlinx.coroutines.CoroutineScope as Scope
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.LoadableString
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface MaintenanceProductsCommonViewModel {
    val output: CFlow<Output>

    /**
     * Calling refresh() with no argument passes fromErrorState as true, so callers reloading from
     * a normal state must pass false explicitly.
     */
    fun refresh(fromErrorState: Boolean = true)
    fun invalidateCache()

    /**
     * The result is nullable, so callers must handle a product id for which no detail view model
     * is produced.
     */
    fun detailViewModel(productId: String, scope: Scope): MaintenanceDetailCommonViewModel?

    data class Output(
        val maintenanceWindow: MaintenanceWindow?,
        val products: List<MaintenanceProduct>,
        val lastServiceDate: LoadableString?,
        val loadingState: CommonLoadingState,
        val isError: Boolean?
    ) {
        // Subtitle is optional and may itself still be loading, unlike the plain title.
        data class MaintenanceProduct(val id: String, val image: Image, val title: String, val subtitle: LoadableString?)

        data class MaintenanceWindow(val image: Image, val header: String, val title: String, val body: String, val detail: Detail?) {
            // Optional further information for the maintenance window: either a plan link or a change flow.
            sealed class Detail {
                data class Plan(val url: String) : Detail()
                /**
                 * Besides the link and main texts, Change carries a second header and body plus a
                 * phone number.
                 */
                data class Change(val url: String, val header: String, val body: AttributedText, val button: String, val impedeHeader: String, val impedeBody: AttributedText, val phone: String) : Detail()
            }
        }
    }
}
