package com.seldavan.enecoapp.selfservice.energyreport.overview

/**
 * Which energy report overview is shown: the detailed one needs the insights mandate and is not
 * shown to dynamic pricing customers.
 */
enum class OverviewState {
    SIMPLE,
    DETAILED,
}
