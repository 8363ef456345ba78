/*
 * Sink that receives each DownloadStatus produced for a download.
 */
package com.seldavan.enecoapp.util.download

interface DownloadStatusPublisher {

	fun publish(downloadStatus : DownloadStatus)

}
