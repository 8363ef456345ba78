/*
 * Wraps the marketingCampaignCode field of ConfigurationDatabaseModel in a mutable property
 * reference, giving the owner class, name and getter descriptor to the base class.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ConfigurationMarketingCampaignCodeProperty :
    MutablePropertyReference1Impl(
        ConfigurationDatabaseModel::class.java,
        "marketingCampaignCode",
        "getMarketingCampaignCode()Ljava/lang/String;",
        0
    ) {
    /**
     * Both casts run before the write, so a wrong receiver or a non-String value throws and
     * nothing is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ConfigurationDatabaseModel).marketingCampaignCode = value as String?
    }

    override fun get(receiver: Any?): Any? = (receiver as ConfigurationDatabaseModel).marketingCampaignCode
}
