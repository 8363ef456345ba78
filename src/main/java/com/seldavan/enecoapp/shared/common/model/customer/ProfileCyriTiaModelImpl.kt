/*
 * Keeps the customer profile inside the root model's data and derives the selected account from
 * it; the class holds no copy of its own. Assigning the profile property either resets or keeps
 * the selected account, refuses a profile with no usable account and no onboarding order, then
 * pushes a set of analytics attributes built from the selected account. Fetching, contact, name
 * and address operations hand off to command objects or to the root's token and account helpers.
 * The correspondence-address update patches the cached profile after a successful call by
 * assigning the profile property again.
 */
package com.seldavan.enecoapp.shared.common.model.customer

import com.seldavan.enecoapp.shared.analytics.SetAttributeUseCase
import com.seldavan.enecoapp.shared.analytics.event.LorroviaAttributeEvent
import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.domain.profile.products
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.replace
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.getLanguage
import com.seldavan.enecoapp.shared.networkcore.api.util.withinTryCatch
import com.seldavan.enecoapp.shared.networkcore.api.util.NoValidAccountException
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.AccountProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.ResolvedAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphUsageType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.networkcore.provider.AppLanguageProvider
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.Encoder
import com.seldavan.enecoapp.shared.networklegacy.model.ProfileModel

class ProfileCyriTiaModelImpl(
  val root: AppModel,
  val encoder: Encoder,
  val setAttributeUseCase: SetAttributeUseCase,
  val appLanguageProvider: AppLanguageProvider
) : ProfileModel {

  /**
   * Reading returns the root's cached profile; writing stores it in root data together with a
   * selected account id chosen by the rules below.
   */
  var profile: CacheableItem<Profile>?
    get() = root.data?.profile
    set(value) {
      // With no root data there is nothing to attach the profile to, so the assignment is dropped
      // silently and no Lorrovia attributes are sent.
      if (root.data == null) return

      debug("Setting new customer...")

      // Two nulls compare equal, so assigning null while no profile is cached, or a profile whose
      // customer id is null over one also lacking it, takes the same-customer branch.
      val isSameCustomer = value?.data?.customerId == root.data?.profile?.data?.customerId

      if (!isSameCustomer) {
        // A different customer gets a fresh selection: the first account in list order that is
        // active or offboarding; the previous id belonged to the other customer.
        val firstValidAccountId = value?.data?.accounts?.find {
          it.active == true || it.customerProfileType == CustomerProfileType.OFFBOARDING
        }?.accountId?.toString()

        // This is null when the value or its order list is null, not false.
        val ongoingOnboardingOrder = value?.data?.orders?.any { it.customerProfileType == CustomerProfileType.ONBOARDING_ENERGY }

        // Only a definite false throws: an empty order list with no active or offboarding account
        // throws before root data changes, while a null order list lets a null selection through.
        if (firstValidAccountId == null && ongoingOnboardingOrder == false) throw NoValidAccountException()

        debug("Setting selectedAccountId to $firstValidAccountId")
        root.data = root.data?.copy(profile = value, selectedAccountId = firstValidAccountId)
      } else {
        val oldSelectedAccountId = root.data?.selectedAccountId
        // For the same customer an existing selection is kept even if that account is no longer
        // active; the search runs only when nothing was selected.
        val firstValidAccountId = if (oldSelectedAccountId != null) {
          oldSelectedAccountId
        } else {
          value?.data?.accounts?.find { it.active == true || it.customerProfileType == CustomerProfileType.OFFBOARDING }?.accountId?.toString()
        }

        val ongoingOnboardingOrder = value?.data?.orders?.any { it.customerProfileType == CustomerProfileType.ONBOARDING_ENERGY }

        debug("Customer is the same, keep selectedAccountId which is $firstValidAccountId")

        if (firstValidAccountId == null && ongoingOnboardingOrder == false) throw NoValidAccountException()

        // When neither profile nor selection changed, root data is not rewritten, but the
        // attributes are still resent.
        if (root.data?.profile == value && root.data?.selectedAccountId == firstValidAccountId) {
          setLorroviaData()
          return
        } else {
          root.data = root.data?.copy(profile = value, selectedAccountId = firstValidAccountId)
        }
      }

      setLorroviaData()
    }

  /**
   * Hashes the customer id's string form with the encoder's PKCE SHA-256 and Base64 routine.
   */
  override fun hashedId(profile: Profile) = encoder.pkceSHA256AndBase64Encoded(profile.customerId.toString())

  override fun invalidate() {
    // Only the profile is cleared; selectedAccountId stays. A later assignment then compares a new
    // customer id against null, so it normally takes the new-customer branch and resets the
    // selection.
    root.data = root.data?.copy(profile = null)
  }

  override suspend fun fetchProfile(forceRefresh: Boolean): ApiResponse<Profile> {
    val hasData = root.data?.profileData != null
    val isDynamicPricing = root.data?.selectedAccount?.hasDynamicPricing == true
    // Example: a dynamic-pricing account with an empty product list refreshes even with
    // forceRefresh false; any other account refreshes only when forceRefresh is true.
    val refreshProductListinGraphql: Boolean =
      if (isDynamicPricing) {
        val productsNull = root.data?.selectedAccount?.products == null
        val productListIsEmpty = root.data?.selectedAccount?.products?.isEmpty() == true
        productsNull || productListIsEmpty || forceRefresh
      } else {
        forceRefresh
      }

    return withinTryCatch {
      // skipInitialPricing is true whenever profile data is already cached before the refresh.
      RefreshProfile(
        model = this,
        forceRefresh = refreshProductListinGraphql,
        skipInitialPricing = hasData
      )()
    }
  }

  override fun setNewProfile(profile: Profile) {
    // With no cached profile the safe call gives null, so the setter receives null rather than a
    // new cache entry wrapping the profile.
    this.profile = this.profile?.copy(data = profile)
  }

  /**
   * Fetches first, then picks the account whose id string equals the stored selection; the mapped
   * value is null when none matches.
   */
  override suspend fun getSelectedAccount(forceRefresh: Boolean) = fetchProfile(forceRefresh).map { profile ->
    profile.accounts.find { it.accountId.toString() == root.data?.selectedAccountId }
  }

  override fun selectAccount(account: ProfileAccount) {
    // The usage graph is reset to TOTAL before the new id is stored; the account is not checked
    // against the profile's account list.
    root.usageGraphModel.updateUsageUsageType(GraphUsageType.TOTAL)
    root.data = root.data?.copy(selectedAccountId = account.accountId.toString())
    setLorroviaData()
  }

  override fun updateNextChargeDate(nextChargeDate: String) {
  }

  /**
   * Builds nine attributes from the selected account and profile. Nullable values are turned into
   * text with toString, so missing data is sent as the text null; with no selected account
   * products is an empty string and has_dynamic_pricing is null.
   */
  private fun setLorroviaData() {
    val productTypes = root.data?.selectedAccount?.products?.joinToString(separator = ",") { product -> product.productType } ?: ""
    // The first product of each type decides dp_gas and dp_electricity; with no product of that
    // type the value is the text null.
    val isDynamicPricingGas = root.data?.selectedAccount?.products?.find { it.accountProductType == AccountProductType.GAS }?.isDynamicPricing
    val isDynamicPricingElectric = root.data?.selectedAccount?.products?.find { it.accountProductType == AccountProductType.ELECTRICITY }?.isDynamicPricing
    val hasDynamicPricing = root.data?.selectedAccount?.hasDynamicPricing.toString()
    val attributeHasDynamicPricing = Pair("has_dynamic_pricing", hasDynamicPricing)
    val customerId = root.data?.profile?.data?.customerId
    val attributeCustomerId = Pair("klantnummer", customerId.toString())
    val accountId = root.data?.selectedAccount?.accountId
    val attributeAccountId = Pair("accountnummer", accountId.toString())
    val customerProfileType = root.data?.selectedAccount?.customerProfileType
    val attributeProfileType = Pair("profile_type", customerProfileType.toString())
    val attributeProducts = Pair("products", productTypes)
    val attributeDynamicPricingGas = Pair("dp_gas", isDynamicPricingGas.toString())
    val attributeDynamicPricingElectricity = Pair("dp_electricity", isDynamicPricingElectric.toString())
    val codeLanguage = getLanguage(appLanguageProvider).acceptLanguageHeader
    val attributeLocale = Pair("locale", codeLanguage)
    // True for any non-empty order list, whatever the orders' state.
    val containsOrders = root.data?.profile?.data?.orders?.isNotEmpty()
    val attributeHasOrders = Pair("has_active_orders", containsOrders.toString())
    val lorroviaAttributes = mapOf(
      attributeHasDynamicPricing,
      attributeCustomerId,
      attributeAccountId,
      attributeProfileType,
      attributeProducts,
      attributeDynamicPricingGas,
      attributeDynamicPricingElectricity,
      attributeLocale,
      attributeHasOrders,
    )
    setAttributeUseCase.execute(LorroviaAttributeEvent(lorroviaAttributes))
  }

  override suspend fun updateCorrespondenceAddress(address: ProfileAddress): ApiResponse<NoData> {
    debug("Updating CorrespondenceAddress for selected account")
    // The account id reaches the lambda as a string, so accounts are matched through
    // accountId.toString().
    return root.withAccount(
      "updateCorrespondenceAddress",
      { accountId, _ ->
        val response = root.api.updateCorrespondenceAddress(accountId, address)
        // The cached profile is touched only after a Success; on failure it is left as it was.
        if (response is Success) {
          val cached = profile
          // A null optionalAccounts list becomes empty, so no account matches and the cache is
          // left as it was.
          val account = cached?.data?.optionalAccounts.orEmpty().firstOrNull { it.accountId.toString() == accountId }
          if (cached != null && account != null) {
            // The event fires only when the address actually differs.
            if (account.address != address) {
              sendEvent("address_change_success")
            }
            val updatedAccount = account.copy(address = address)
            // This goes through the profile setter: the customer is the same, so the selection is
            // kept, root data is rewritten and the attributes are resent.
            profile = cached.copy(
              data = cached.data.copy(
                optionalAccounts = cached.data.optionalAccounts?.replace(updatedAccount) { a -> a.accountId.toString() == accountId }
              )
            )
          }
        }
        response
      },
    ) { _: NoData, accountData: AccountData -> accountData }
  }

  /**
   * Runs the contact-details command with this model only inside root.withValidToken.
   */
  override suspend fun updateContact(contact: ProfileContact): ApiResponse<NoData> =
    root.withValidToken { UpdateContactDetails(this, contact)() }

  /**
   * Change events compare against the old contact; with none, a default ProfileContact is used, so
   * every field that differs from its default triggers an event.
   */
  internal fun checkUpdatedData(oldContact: ProfileContact?, updateContact: ProfileContact) {
    val customerContact = oldContact ?: ProfileContact()
    // The three fields are checked independently, so one update can send up to three events.
    if (customerContact.phoneNumber != updateContact.phoneNumber) {
      sendEvent("phonenumber_opt_change_success")
    }
    if (customerContact.mobilePhoneNumber != updateContact.mobilePhoneNumber) {
      sendEvent("phonenumber_change_success")
    }
    if (customerContact.emailAddress != updateContact.emailAddress) {
      sendEvent("email_change_success")
    }
  }

  /**
   * Runs the name command inside root.withValidToken, like the contact update.
   */
  override suspend fun updateFirstName(firstName: String): ApiResponse<NoData> =
    root.withValidToken { UpdateContactName(this, firstName)() }

  /**
   * Zipcode, house number and the optional suffix go unchanged to the address lookup command
   * inside root.withValidToken.
   */
  override suspend fun getAddress(zipcode: String, housenumber: Int, suffix: String?): ApiResponse<ResolvedAddress> =
    root.withValidToken { GetAddress(this, zipcode, housenumber, suffix)() }
}
