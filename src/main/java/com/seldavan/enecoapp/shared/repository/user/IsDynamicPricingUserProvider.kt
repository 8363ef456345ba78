package com.seldavan.enecoapp.shared.repository.user

/**
 * Provides an indication whether the current user is a dynamic pricing user or not
 */
interface IsDynamicPricingUserProvider {
    /**
     * Returns whether the current user is a dynamic pricing platform user or not.
     */
    fun isDynamicPricingUser(): Boolean?
}
