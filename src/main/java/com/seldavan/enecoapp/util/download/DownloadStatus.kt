/*
 * Result of one DownloadManager request, keyed by its id: failed, still running, or succeeded with
 * the saved file's Uri.
 */
package com.seldavan.enecoapp.util.download

import android.net.Uri

sealed class DownloadStatus(
	val requestId : Long,
) {

	class Error(
		requestId : Long,
	) : DownloadStatus(requestId)

	class InProgress(
		requestId : Long,
	) : DownloadStatus(requestId)

	class Success(
		val downloadLocationUri : Uri,
		requestId : Long,
	) : DownloadStatus(requestId)

}
