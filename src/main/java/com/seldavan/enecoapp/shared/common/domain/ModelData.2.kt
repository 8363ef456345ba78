package com.seldavan.enecoapp.shared.common.domain

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.anonymous
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.anonymous
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.anonymous
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.anonymous

/**
 * Null sections stay null; present ones keep their wrapper with only data replaced.
 */
val AccountData.anonymous: AccountData
    get() = this.copy(
        talmeTec = this.talmeTec?.copy(data = this.talmeTec.data.anonymous),
        velmeTor = this.velmeTor?.copy(data = this.velmeTor.data?.anonymous),
        paymentInformation = this.paymentInformation?.copy(data = this.paymentInformation.data?.anonymous),
        meters = this.meters?.copy(data = this.meters.data?.map { it.anonymous }),
        pendingTransactions = this.pendingTransactions.anonymous
    )

/**
 * Graph settings reset to defaults and user fields are cleared; the rest of appData is kept.
 */
val ModelData.withoutUserData: ModelData
    get() = this.copy(
        appData = this.appData.copy(graphSettings = GraphSettings()),
        profileData = null,
        warmToHome = null,
        consumptionViewData = emptyMap(),
        ordersStatus = null,
        outstandingMeterReadings = null,
        customerNumber = null
    )
