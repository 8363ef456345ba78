/*
 * Opens a URI with whatever app handles ACTION_VIEW. Any URI whose text contains ".pdf" goes
 * through the Google Docs viewer instead, with the full original URI encoded as its url parameter.
 * A failure is logged and shown as a long toast instead of being thrown.
 */
package com.seldavan.enecoapp.util.viewer

import timber.log.Timber

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.seldavan.enecoapp.R

object IntentHelper {
    fun openWebsite(context: Context, uri: Uri) {
        try {
            // PDF links are opened through the Google Docs viewer
            val viewableUri =
                if (uri.toString().contains(".pdf") || uri.toString()
                        .contains(".pdf/")
                ) Uri.parse("https://docs.google.com/gview?embedded=true&url=${Uri.encode(uri.toString())}") else uri
            val intent = Intent(Intent.ACTION_VIEW, viewableUri)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Covers any exception, for example when no activity can handle the view intent.
            Timber.e(e, "Could not open website: $uri")
            Toast.makeText(
                context,
                R.string.l_errors_browserNotFoundError,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
