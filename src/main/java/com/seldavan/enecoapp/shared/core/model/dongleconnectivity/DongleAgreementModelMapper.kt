/*
 * Maps a dongle agreement and its status to their network models.
 */
@file:JvmName("DongleAgreementModelMapper_gKt")

package com.seldavan.enecoapp.shared.core.model.dongleconnectivity

fun DongleAgreement.toNetworkModel() = DongleAgreementNetworkModel(
    dongleMacAddress = dongleMacAddress,
    status = status?.toNetworkModel(),
    startDate = startDateAsString,
    endDate = endDateAsString
)

/**
 * Matches by toString, so it throws IllegalArgumentException when no network constant has exactly
 * that name.
 */
fun DongleAgreementStatus.toNetworkModel() =
    DongleAgreementStatusNetworkModel.valueOf(this.toString())
