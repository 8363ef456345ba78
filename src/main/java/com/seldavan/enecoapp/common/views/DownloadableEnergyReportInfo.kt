/*
 * Carries the report url and document id for the download, plus its label.
 */
package com.seldavan.enecoapp.common.views

class DownloadableEnergyReportInfo(
    val url: String,
    val documentId: String,
    val name: String
)
