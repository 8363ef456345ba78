/*
 * Fetches invoice download info through appModel, hands it to Downloader with the system
 * DownloadManager, and reports progress as DownloadStatus values in downloadProgress. A
 * DownloadStatusReceiver is registered at construction for ACTION_DOWNLOAD_COMPLETE and publishes
 * through the same publisher as the download methods. onCleared unregisters the receiver and
 * removes the last download unless it already succeeded. Only the most recent request id is kept,
 * so starting a second download replaces the one that cleanup checks.
 */
package com.seldavan.enecoapp.common.viewmodelsupport

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.util.download.DownloadStatus
import com.seldavan.enecoapp.util.download.DownloadStatusPublisher
import com.seldavan.enecoapp.util.download.DownloadStatusReceiver
import com.seldavan.enecoapp.util.download.Downloader
import com.seldavan.enecoapp.util.download.LiveDataDownloadStatusPublisher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import timber.log.Timber

open class PdfDownloaderViewModel(
  private val appModel: AppModel,
  private val contextProvider: ContextProvider,
  backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
  scope: CoroutineScope? = null,
) : BaseViewModel(backgroundDispatcher, scope) {
  /**
   * Id of the latest enqueued download, null until a download has been started; only onCleared
   * reads it.
   */
  private var requestId: Long? = null
  private val downloadManager =
    contextProvider.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
  val downloadProgress = MutableLiveData<DownloadStatus>()

  /**
   * The download methods and the receiver both publish here, so every status update ends up in
   * downloadProgress.
   */
  private val downloadStatusPublisher: DownloadStatusPublisher = LiveDataDownloadStatusPublisher(downloadProgress)
  private val downloadStatusReceiver = DownloadStatusReceiver(downloadStatusPublisher)

  init {
    // Android 13 added the receiver export flag argument; RECEIVER_EXPORTED lets the system
    // DownloadManager broadcast reach this receiver, while older versions only have the
    // two-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      contextProvider.context.registerReceiver(
        downloadStatusReceiver,
        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
        Context.RECEIVER_EXPORTED
      )
    } else {
      contextProvider.context.registerReceiver(
        downloadStatusReceiver,
        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
      )
    }
  }

  /**
   * Download info is always fetched for id 1L. Only its url is then replaced by the given one, and
   * documentId is passed on to Downloader.
   */
  fun downloadEnergyReport(url: String, documentId: String, callback: (Long) -> Unit) {
    execute(
      block = { appModel.invoice.getInvoiceDownloadInfo(1L) },
      success = { downloadInfo ->
        val downloadRequestId = Downloader.download(
          contextProvider.context,
          downloadInfo.copy(url = url),
          downloadManager,
          downloadStatusPublisher,
          documentId,
        )
        requestId = downloadRequestId
        callback(downloadRequestId)
        downloadStatusPublisher.publish(DownloadStatus.InProgress(downloadRequestId))
      }
    )
  }

  /**
   * Same flow as downloadEnergyReport, but the fetched info is used unchanged and the id doubles
   * as the document id string. The callback defaults to doing nothing.
   */
  fun downloadCyneViaPdf(id: Long, callback: (Long) -> Unit = {}) {
    execute(
      block = { appModel.invoice.getInvoiceDownloadInfo(id) },
      success = { downloadInfo ->
        val downloadRequestId = Downloader.download(
          contextProvider.context,
          downloadInfo,
          downloadManager,
          downloadStatusPublisher,
          id.toString()
        )
        requestId = downloadRequestId
        callback(downloadRequestId)
        downloadStatusPublisher.publish(DownloadStatus.InProgress(downloadRequestId))
      }
    )
  }

  override fun onCleared() {
    try {
      // Unregistering a receiver that is not registered throws; the error is logged and cleanup
      // still goes on.
      contextProvider.context.unregisterReceiver(downloadStatusReceiver)
    } catch (e: Exception) {
      Timber.e("Could not deregister downloadStatusReceiver")
    }
    // Removing the request cancels a download that is still running when the view model goes away;
    // a completed download and its file are kept.
    requestId?.let {
      // A null cursor or an empty result counts as not completed, so in those cases the request is
      // still removed.
      val completed = downloadManager.query(DownloadManager.Query().setFilterById(it))?.use { cursor ->
        cursor.moveToFirst() &&
          cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) ==
          DownloadManager.STATUS_SUCCESSFUL
      } ?: false
      if (!completed) {
        downloadManager.remove(it)
      }
    }
    super.onCleared()
  }
}
