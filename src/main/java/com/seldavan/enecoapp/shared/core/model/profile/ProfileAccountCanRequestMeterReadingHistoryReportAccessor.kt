/*
 * Gives generic get and set access to the nullable canRequestMeterReadingHistoryReport flag of a
 * ProfileAccountDatabaseModel through a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The signature names a getter that returns a boxed Boolean, which matches the nullable property
 * type.
 */
internal object ProfileAccountCanRequestMeterReadingHistoryReportAccessor : MutablePropertyReference1Impl(ProfileAccountDatabaseModel::class.java, "canRequestMeterReadingHistoryReport", "getCanRequestMeterReadingHistoryReport()Ljava/lang/Boolean;", 0) {
  override operator fun get(receiver: Any?) = (receiver as ProfileAccountDatabaseModel).canRequestMeterReadingHistoryReport

  override operator fun set(receiver: Any?, value: Any?) {
    (receiver as ProfileAccountDatabaseModel).canRequestMeterReadingHistoryReport = value as Boolean?
  }
}
