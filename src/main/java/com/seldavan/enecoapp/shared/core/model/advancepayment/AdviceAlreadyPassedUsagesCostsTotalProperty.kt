/*
 * Gives generic code get and set access to alreadyPassedUsagesCostsTotal on
 * AdvancePaymentAdviceDatabaseModel via the single PROPERTY instance created in the companion.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [AdvancePaymentAdviceDatabaseModel.alreadyPassedUsagesCostsTotal].
 */
class AdviceAlreadyPassedUsagesCostsTotalProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  override fun get(receiver: Any?): Any? =
    (receiver as AdvancePaymentAdviceDatabaseModel).alreadyPassedUsagesCostsTotal

  /**
   * The value cast allows null, which clears the total; other types throw ClassCastException
   * before any write happens.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AdvancePaymentAdviceDatabaseModel).alreadyPassedUsagesCostsTotal = value as CurrencyAmountDatabaseModel?
  }

  /**
   * PROPERTY is created once and shared; get and set keep no state of their own.
   */
  companion object {
    @JvmField
    val PROPERTY = AdviceAlreadyPassedUsagesCostsTotalProperty(
      AdvancePaymentAdviceDatabaseModel::class.java, "alreadyPassedUsagesCostsTotal",
      "getAlreadyPassedUsagesCostsTotal()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
      0
    )
  }
}
