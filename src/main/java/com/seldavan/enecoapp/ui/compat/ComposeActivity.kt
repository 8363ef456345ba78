/*
 * Hosts a Compose screen whose navigation destination travels as a string under the NAV_ROUTE key.
 * createIntent and createBundle write the route's destination, getRoute reads it back from an
 * intent, and onCreate renders ComposeContent, which calls getRoute on the launching intent.
 */
package com.seldavan.enecoapp.ui.compat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.seldavan.enecoapp.ui.activity.CoreActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoute

private const val NAV_ROUTE = "navigation_route"

class ComposeActivity : CoreActivity() {

    companion object {
        fun createBundle(route: NavigationRoute): Bundle {
            return Bundle().apply {
                putString(NAV_ROUTE, route.destination)
            }
        }

        fun createIntent(context: Context, route: NavigationRoute): Intent {
            return Intent(context, ComposeActivity::class.java).apply {
                putExtra(NAV_ROUTE, route.destination)
            }
        }

        /**
         * A missing extra becomes a route with an empty destination, so this never returns null.
         */
        fun getRoute(intent: Intent): NavigationRoute {
            return NavigationRoute(
                destination = intent.getStringExtra(NAV_ROUTE) ?: ""
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ComposeContent(activity = this)
        }
    }
}
