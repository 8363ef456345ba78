/*
 * Declares a contract that supplies an account id string to callers.
 */
package com.seldavan.enecoapp.shared.data

public interface AccountIdProvider {

    public fun provideAccountId(): String
}
