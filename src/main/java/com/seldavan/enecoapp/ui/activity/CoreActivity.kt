/*
 * Base activity that collects product switch statuses from onCreate onward, only while started,
 * and hands each one to a ProductSwitchCollector bound to this activity. Subclasses also get
 * helpers that restart the app through the injected bridge or open the product switch screen in a
 * ComposeActivity.
 */
package com.seldavan.enecoapp.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.seldavan.enecoapp.shared.common.productswitch.ProductSwitchManager
import com.seldavan.enecoapp.shared.common.productswitch.ProductSwitchStatus
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

abstract class CoreActivity : AppCompatActivity() {

    private val productSwitchManager: ProductSwitchManager by inject()
    private val bridge: ActivityBridge by inject()

    fun launchMainActivity() {
        bridge.restartApp(this)
    }

    fun launchProductSwitchScreen(status: ProductSwitchStatus) {
        // The status name is added as one more path segment after the product switch destination.
        startActivity(
            ComposeActivity.createIntent(
                context = this,
                route = NavigationRoute(
                    destination = "${NavigationRoutes.productSwitch.destination}/${status.name}"
                )
            )
        )
    }

    private fun observeProductSwitchStatus() {
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and
            // restarts when it returns, so statuses are not handled in the background.
            productSwitchManager.productSwitchStatus
                .flowWithLifecycle(lifecycle)
                .collect(ProductSwitchCollector(this@CoreActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeProductSwitchStatus()
    }
}
