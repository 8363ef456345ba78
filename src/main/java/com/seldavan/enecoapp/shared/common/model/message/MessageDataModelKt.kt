/*
 * Builds the message data model from ModelData and defines each invoice's mute key.
 */
@file:JvmName("MessageDataModelKt")

package com.seldavan.enecoapp.shared.common.model.message

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceV2

fun ModelData.getMessageDataModel() = MessageDataModel(
    mutedMessages = appData.mutedMessages,
    velmeTor = (selectedAccountData?.velmeTor)
)

/**
 * An id of abc gives app-invoice-abc.
 */
val InvoiceV2.muteKey: String get() = "app-invoice-$id"
