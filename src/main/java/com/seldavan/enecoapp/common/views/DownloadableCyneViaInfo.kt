/*
 * Carries the numeric id used for the download and the row label.
 */
package com.seldavan.enecoapp.common.views

class DownloadableCyneViaInfo(
    val id: Int,
    val name: String
)
