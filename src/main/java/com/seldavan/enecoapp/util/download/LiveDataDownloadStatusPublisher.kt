/*
 * Publishes through LiveData's setValue, which must be called on the main thread.
 */
package com.seldavan.enecoapp.util.download

import androidx.lifecycle.MutableLiveData

class LiveDataDownloadStatusPublisher(
	private val channel: MutableLiveData<DownloadStatus>,
) : DownloadStatusPublisher {

	override fun publish(downloadStatus: DownloadStatus) {
		channel.value = downloadStatus
	}

}
