package com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The energy report of one month: the document to download and the month it covers.
 */
@Serializable
data class EnergyReport(
    val documentId: String? = null,
    val documentDownloadUrl: String = "",
    val year: Int,
    val month: Int,
) : java.io.Serializable {
    /**
     * The first day of the reported month; the detail screen sets it again when it opens a report.
     */
    @Transient
    @kotlin.jvm.Transient
    var date: LocalDate = LocalDate(year, month, 1)

    /**
     * The usage of the reported month; the overview screen sets it once the year's usage is loaded.
     */
    @Transient
    @kotlin.jvm.Transient
    var usage: Usage? = null
}
