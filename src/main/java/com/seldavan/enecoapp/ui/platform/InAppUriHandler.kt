package com.seldavan.enecoapp.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.UriHandler
import com.seldavan.enecoapp.ui.R
import androidx.navigation.NavController

class InAppUriHandler(
    private val context: Context,
    private val navController: NavController
) : UriHandler {
    private fun mapUri(uri: Uri): Boolean {
        val deeplinkScheme = context.getString(R.string.deeplink_scheme)
        // Other schemes are never routed in-app.
        if (uri.scheme != deeplinkScheme) return false
        // Any exception from navController.navigate counts as not handled, so openUri passes the URI to
        // an external ACTION_VIEW intent.
        return try {
            navController.navigate(uri)
            true
        } catch (_: Exception) {
            false
        }
    }

    override fun openUri(uri: String) {
        val parsedUri = Uri.parse(uri)
        if (!mapUri(parsedUri)) {
            context.startActivity(Intent(Intent.ACTION_VIEW, parsedUri))
        }
    }
}
