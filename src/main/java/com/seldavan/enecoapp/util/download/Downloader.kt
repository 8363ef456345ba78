/*
 * Enqueues an authenticated DownloadManager request that saves a PDF into the app's external
 * Downloads folder, and returns the request id.
 */
package com.seldavan.enecoapp.util.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.download.DownloadInfo

import logging.AppLogger

object Downloader {

	fun download(
		context: Context,
		downloadInfo : DownloadInfo,
		downloadManager: DownloadManager,
		downloadStatusPublisher: DownloadStatusPublisher,
		name: String,
	): Long {
		AppLogger.logger.d("About to download: $downloadInfo")

		val request = DownloadManager.Request(Uri.parse(downloadInfo.url)).apply {
			addRequestHeader("Authorization", downloadInfo.accessToken)
			addRequestHeader("apiKey", downloadInfo.apiKey)
			addRequestHeader("apiPin", downloadInfo.apiPin)
			setTitle(context.getString(R.string.l_general_downloadingTitle))
			// The file is named "download-<name>.pdf"; for example, name "42" gives
			// download-42.pdf.
			setDestinationInExternalFilesDir(
				context,
				Environment.DIRECTORY_DOWNLOADS,
				"download-$name.pdf",
			)
		}
		// This id is the one a completion broadcast carries and the one DownloadStatusReceiver
		// filters its query by.
		val downloadId = downloadManager.enqueue(request)

		return downloadId
	}

}
