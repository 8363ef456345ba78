/*
 * Logs in the mock customer and reads the products overview through ProductsViewModel from Koin.
 * It then checks that the first section of the first settled output lists product items, each with
 * a title.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.overview

import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.selfservice.products.overview.ProductsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.MockSession
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

/** J55: the products overview (ProductsActivity's ProductsViewModel from Koin) lists the mock customer's products. */
@RunWith(ManifestProvidersRunner::class)
class ProductsOverviewTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun overviewListsTheActiveProducts() {
        MockSession.login()
        val vm = MockSession.koin<ProductsViewModel>()
        // Outputs that are still loading or have no sections are skipped; awaitFirst fails after
        // 15 seconds if none settles.
        val out = MockSession.awaitFirst(vm.productsCommonViewModel.output) {
            it.loadingState is CommonLoadingState.Idle && it.sections.isNotEmpty()
        }
        // Only ProductItem entries are checked; other item kinds in the section are ignored, and
        // on failure the whole output is printed.
        val items = out.sections.first().items.filterIsInstance<ProductsOverviewViewModelOutput.Item.ProductItem>()
        assertTrue(out.toString(), items.isNotEmpty() && items.all { it.title.isNotBlank() })
    }
}
