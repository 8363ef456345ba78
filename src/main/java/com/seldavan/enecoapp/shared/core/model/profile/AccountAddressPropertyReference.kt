/*
 * Wraps the nullable address of ProfileAccountDatabaseModel in a mutable property reference. The
 * static instance reads or replaces the embedded ProfileAddressDatabaseModel on the account passed
 * in.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

class AccountAddressPropertyReference : MutablePropertyReference1Impl(
    ProfileAccountDatabaseModel::class.java,
    "address",
    "getAddress()Lcom/seldavan/enecoapp/shared/core/model/profile/ProfileAddressDatabaseModel;",
    0,
) {

    companion object {
        @JvmField
        val accountAddressProperty = AccountAddressPropertyReference()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProfileAccountDatabaseModel).address
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProfileAccountDatabaseModel).address = value as ProfileAddressDatabaseModel?
    }
}
