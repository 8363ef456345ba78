/*
 * Converts a profile contact into its network model, field by field.
 */
@file:JvmName("ProfileContactModelMapper_gKt")

package com.seldavan.enecoapp.shared.core.model.profile

/**
 * Gender and address are converted only when present, so a null stays null. The other fields are
 * copied unchanged.
 */
fun ProfileContact.toNetworkModel(): ProfileContactNetworkModel =
    ProfileContactNetworkModel(
        name = name,
        firstName = firstName,
        gender = gender?.toNetworkModel(),
        emailAddress = emailAddress,
        phoneNumber = phoneNumber,
        mobilePhoneNumber = mobilePhoneNumber,
        address = address?.toNetworkModel()
    )
