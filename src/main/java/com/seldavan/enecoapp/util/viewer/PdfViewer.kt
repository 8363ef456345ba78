package com.seldavan.enecoapp.util.viewer

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import timber.log.Timber

/**
 * Opens a downloaded PDF in an app of the user's choice.
 */
object PdfViewer {
    fun openInExternalApp(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Another app may only read the download (a file:// address) through the FileProvider
            setDataAndType(FileProvider.getUriForFile(context, "com.seldavan.enecoapp.fileprovider", uri.toFile()), "application/pdf")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app to open the pdf")
        }
    }
}
