/*
 * Maps a download status onto RealtimeCyneViaDownload: in progress shows the progress indicator
 * and hides the icon, any other status does the reverse, and null changes nothing.
 */
@file:JvmName("RealtimeCyneViaDownloadKt")

package com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.view

import com.seldavan.enecoapp.util.download.DownloadStatus

fun setUiState(view: RealtimeCyneViaDownload, downloadStatus: DownloadStatus?) {
    downloadStatus?.run {
        val isInProgress = this is DownloadStatus.InProgress
        view.updateDownloadProgress(progressIsVisible = isInProgress, iconIsVisible = !isInProgress)
    }
}
