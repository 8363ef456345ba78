/*
 * Maps each campaign state to the lowercase text kept in status.
 */
package com.lorrovia.sdk.ubform.db.campaign

enum class CampaignStatus(val status: String) {
    ACTIVE("active"),
    INACTIVE("inactive"),
    INVALID("invalid");
}
