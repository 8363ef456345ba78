/*
 * Holds two campaign lists, responding and triggering, handed around as one value.
 */
package com.lorrovia.sdk.ubform.eventengine

internal data class AffectedCampaigns(val responding: List<CampaignModel>, val triggering: List<CampaignModel>)
