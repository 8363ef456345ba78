/*
 * Keeps the signed-in customer's profile on the shared app model and keeps the selected account
 * consistent with it. A fetch goes through a one-day cache, and the result is stored only when its
 * customer id matches the OAuth session's current customer. A successful contact, first-name or
 * address update patches the cached profile in place through setProfile instead of fetching it
 * again. All state lives on root.data, and when root.data is null every write here is silently
 * skipped. Analytics events and attributes are sent as side effects of successful calls.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.model.customer

import com.seldavan.enecoapp.shared.common.api.cyritia.oauth2.Encoder
import com.seldavan.enecoapp.shared.common.api.cyritia.withinTryCatch
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.ResolvedAddress
import com.seldavan.enecoapp.shared.common.domain.graph.GraphUsageType
import com.seldavan.enecoapp.shared.common.domain.profile.Gender
import com.seldavan.enecoapp.shared.common.domain.profile.Profile
import com.seldavan.enecoapp.shared.common.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.common.logging.debug
import com.seldavan.enecoapp.shared.common.logging.error
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.ProfileModel
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.map
import com.seldavan.enecoapp.shared.common.model.customer.NoValidAccountException
import com.seldavan.enecoapp.shared.common.productswitch.ProductSwitchManager
import com.seldavan.enecoapp.shared.common.util.replace
import com.seldavan.enecoapp.shared.common.util.toInt
import com.seldavan.enecoapp.shared.common.util.sendAirshipAttributes
import com.seldavan.enecoapp.shared.common.util.sendEvent

import kotlin.time.Duration.Companion.days

class ProfileCyriTiaModelImpl(
    val root: CyriTiaAppModel,
    val encoder: Encoder
) : ProfileModel {

    /**
     * Resets the usage graph to TOTAL and then stores the account id as a string.
     */
    override fun selectAccount(account: ProfileAccount) {
        root.usageGraphModel.updateUsageUsageType(GraphUsageType.TOTAL)
        root.data = root.data?.copy(selectedAccountId = account.accountId.toString())
    }

    /**
     * Stores a profile and picks the selected account, throwing NoValidAccountException when none
     * can be chosen.
     */
    fun setProfile(item: CacheableItem<Profile>?) {
        debug("Setting new customer...")
        // A null item compared with no stored profile counts as the same customer, so it takes the
        // else branch.
        if (item?.data?.customerId != root.data?.profile?.data?.customerId) {
            // A new customer always gets a fresh selection: the first account that is active or
            // offboarding. For example, accounts [inactive A, active B] select B.
            val selectedAccountId = item
                ?.data?.accounts?.firstOrNull { it.active == true || it.customerProfileType == CustomerProfileType.OFFBOARDING }?.accountId?.toString()
            debug("Setting selectedAccountId to $selectedAccountId")
            // Because of the safe call, the arguments are not evaluated when root.data is null, so
            // nothing is thrown and nothing is stored.
            root.data = root.data?.copy(
                profile = item,
                selectedAccountId = selectedAccountId ?: throw NoValidAccountException()
            )
        } else {
            // For the same customer an existing selection wins, so a refresh keeps the user's
            // chosen account. Only when none is stored does it fall back to the active or
            // offboarding rule.
            val selectedAccountId =
                root.data?.let { it.selectedAccountId } ?: item
                    ?.data?.accounts?.firstOrNull { it.active == true || it.customerProfileType == CustomerProfileType.OFFBOARDING }?.accountId?.toString()

            debug("Customer is the same, keep selectedAccountId which is $selectedAccountId")
            if (selectedAccountId == null) {
                throw NoValidAccountException()
            }
            // Reassigns root.data only when the profile or the selection really changed.
            if (root.data?.profile != item || root.data?.selectedAccountId != selectedAccountId) {
                root.data = root.data?.copy(profile = item, selectedAccountId = selectedAccountId)
            }
        }
    }

    /**
     * Returns the profile to the caller even when it is not stored because the customer id does
     * not match.
     */
    override suspend fun fetchProfile(forceRefresh: Boolean): ApiResponse<Profile> {
        // Captured before fetching, because setProfile below replaces the profile.
        val hadProfileData = root.data?.profileData != null
        return withinTryCatch {
            // Passes the stored item, a lifetime of 86,400,000 ms (one day), forceRefresh and the
            // environment. The lambda makes the authenticated network call.
            val response = CacheableItem.getData(
                root.data?.profile,
                1.days.inWholeMilliseconds,
                forceRefresh,
                root.api.environment
            ) {
                root.withValidToken {
                    root.api.getProfile()
                }
            }

            if (response is Success) {
                // The first account with dynamic pricing set to true, or null when there is none.
                val account = response.data.data.accounts.firstOrNull { it.hasDynamicPricing == true }
                // Set user property only when success fetching profile data
                sendAirshipAttributes(
                    mapOf("has_dynamic_pricing" to account?.hasDynamicPricing.toInt())
                )

                // Set dynamic pricing property only when no profile data was present before fetching
                if (!hadProfileData) {
                    ProductSwitchManager.setInitialHasDynamicPricingProperty(account?.hasDynamicPricing ?: false)
                }


                // Compares as strings with the OAuth session's customer. This stops a response for
                // another customer from replacing the stored profile.
                val customerIdFromModel = response.data.data.customerId.toString()
                val customerId = root.oauth2.currentCustomerId()
                if (customerIdFromModel == customerId) {
                    setProfile(response.data)
                } else {
                    error("Received wrong customer with id $customerIdFromModel, current is $customerId, ignoring it for now...")
                }
            }
            // Unwraps the CacheableItem so the caller gets the plain Profile.
            response.map {
                it.data
            }
        }
    }

    override fun updateNextChargeDate(nextChargeDate: String) {
    }

    /**
     * After the server accepts the contact, patches the cached copy. It replaces contact and
     * copies firstName and gender into person, with gender falling back to UNKNOWN when it is
     * null. A null person stays null.
     */
    override suspend fun updateContact(contact: ProfileContact): ApiResponse<NoData> {
        return root.withValidToken {
            root.api.updateContact(contact).also {
                if (it is Success) {
                    val profile = getProfile()
                    val profileData = profile?.data
                    if (profile != null && profileData != null) {
                        // Runs before setProfile, so it compares against the old contact.
                        checkUpdatedData(profileData.contact, contact)
                        setProfile(
                            getProfile()?.copy(
                                data = profileData.copy(contact = contact, person = profileData.person?.copy(gender = contact.gender ?: Gender.UNKNOWN, firstName = contact.firstName))
                            )
                        )
                    }
                }
            }
        }
    }

    override suspend fun updateFirstName(firstName: String): ApiResponse<NoData> {
        return root.withValidToken {
            // Only firstName is set explicitly on the contact sent. The local patch changes
            // person.firstName and leaves the cached contact as it was.
            root.api.updateContact(ProfileContact(firstName = firstName)).also {
                if (it is Success) {
                    val profile = getProfile()
                    val profileData = profile?.data
                    if (profile != null && profileData != null) {
                        setProfile(
                            getProfile()?.copy(
                                data = profileData.copy(person = profileData.person?.copy(firstName = firstName))
                            )
                        )
                    }
                }
            }
        }
    }

    override suspend fun updateCorrespondenceAddress(address: ProfileAddress): ApiResponse<NoData> {
        debug("Updating CorrespondenceAddress for selected account")
        // The first lambda receives the account id. The second returns its second argument
        // unchanged.
        return root.withAccount(
            "updateCorrespondenceAddress",
            { accountId, _ ->

                root.api.updateCorrespondenceAddress(accountId, address).also {
                    if (it is Success) {
                        val profileItem = getProfile()
                        if (profileItem != null) {

                            // Account ids are compared through toString because the id passed in
                            // here is a string.
                            val account = profileItem.data.optionalAccounts
                                .orEmpty()
                                .firstOrNull { it.accountId.toString() == accountId }
                            if (account != null) {
                                // The event fires only when the address really differs, although
                                // the cache is updated either way.
                                if (account.address != address) {
                                    sendEvent("address_change_success")
                                }
                                val updated = account.copy(address = address)
                                setProfile(
                                    profileItem.copy(
                                        data = profileItem.data.copy(optionalAccounts = profileItem.data.optionalAccounts?.replace(updated) {
                                            it.accountId.toString() == accountId
                                        })
                                    )
                                )
                            }
                        }
                    }
                }
            },
            { _, accountData -> accountData }
        )
    }

    /**
     * Resolves an address with a valid token. The result is only logged and returned, never
     * cached.
     */
    override suspend fun getAddress(
        postcode: String,
        houseNumber: Int,
        houseNumberAddition: String?
    ): ApiResponse<ResolvedAddress> {
        return root.withValidToken {
            debug("getting address")
            root.api.getAddress(postcode, houseNumber, houseNumberAddition).also {
                if (it is Success) {
                    debug("Got address information")
                }
            }
        }
    }

    fun getProfile(): CacheableItem<Profile>? {
        return root.data?.profile
    }

    /**
     * Deterministic: the same customer id always gives the same SHA-256, Base64 string.
     */
    override fun hashedId(profile: Profile): String {
        return encoder.pkceSHA256AndBase64Encoded(profile.customerId.toString())
    }

    /**
     * Clears only the profile and keeps selectedAccountId. The next fetch then misses the cache,
     * and a same-customer setProfile keeps the old selection.
     */
    override fun invalidate() {
        root.data = root.data?.copy(profile = null)
    }

    /**
     * Keeps the cached item's metadata and swaps in the new profile. If nothing is cached, null is
     * passed on, which setProfile treats as the same customer. It then throws when no account is
     * selected.
     */
    override fun setNewProfile(profile: Profile) {
        val cacheableItem = getProfile()
        setProfile(cacheableItem?.copy(data = profile))
    }

    /**
     * Sends one event per changed field. phoneNumber maps to the opt event and mobilePhoneNumber
     * to the plain change event.
     */
    private fun checkUpdatedData(originalContact: ProfileContact, newContact: ProfileContact) {
        if (originalContact.phoneNumber != newContact.phoneNumber) {
            sendEvent("phonenumber_opt_change_success")
        }

        if (originalContact.mobilePhoneNumber != newContact.mobilePhoneNumber) {
            sendEvent("phonenumber_change_success")
        }

        if (originalContact.emailAddress != newContact.emailAddress) {
            sendEvent("email_change_success")
        }
    }
}
