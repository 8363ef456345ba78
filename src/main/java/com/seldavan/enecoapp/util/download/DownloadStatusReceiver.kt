/*
 * Turns a DownloadManager broadcast into a DownloadStatus by reading the download id from the
 * intent and querying DownloadManager for that single row. It publishes Success with the local
 * file Uri, or Error. On Error the download entry is removed first, so a failed download leaves no
 * record behind.
 */
package com.seldavan.enecoapp.util.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri

import androidx.lifecycle.MutableLiveData

class DownloadStatusReceiver(private val downloadStatusPublisher: DownloadStatusPublisher) : BroadcastReceiver() {

	override fun onReceive(context: Context, intent: Intent) {
		val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
		// A missing extra falls back to 0, and that id is queried and reported like any other.
		val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L)
		val query = DownloadManager.Query()
		query.setFilterById(downloadId)

		queryDownloadManagerAndPublishDownloadStatus(downloadManager, query, downloadId)
	}

	private fun queryDownloadManagerAndPublishDownloadStatus(
		downloadManager: DownloadManager,
		query: DownloadManager.Query,
		downloadId: Long
	) {
		// use closes the cursor on every path. An empty cursor, meaning no row for the id, is
		// treated as a failure just like a non-successful status.
		downloadManager.query(query).use { cursor ->
			if (cursor.moveToFirst()) {
				if (isDownloadSuccessful(cursor)) {
					downloadStatusPublisher.publish(DownloadStatus.Success(getUri(cursor), downloadId))
				} else {
					publishErrorAndRemoveDownload(downloadManager, downloadId)
				}
			} else {
				publishErrorAndRemoveDownload(downloadManager, downloadId)
			}
		}
	}

	private fun publishErrorAndRemoveDownload(downloadManager: DownloadManager, downloadId: Long) {
		downloadManager.remove(downloadId)

		downloadStatusPublisher.publish(DownloadStatus.Error(downloadId))
	}

	private fun isDownloadSuccessful(cursor: Cursor): Boolean =
		cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL

	private fun getUri(cursor: Cursor): Uri =
		Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))

	companion object {

		// Wires a receiver so each status lands in the given LiveData.
		fun create(liveData: MutableLiveData<DownloadStatus>): DownloadStatusReceiver =
			DownloadStatusReceiver(
				LiveDataDownloadStatusPublisher(liveData)
			)

	}

}
