/*
 * Loads the customer's profile contact and the selected account's correspondence address into
 * LiveData fields when constructed, then lets the screen edit and save them. resolveAddress checks
 * the postal code and house number against patterns and looks the address up, filling street,
 * city, suffix choices and a one-line display text. submitForm validates the fields, copies the
 * contact and address held from init with the edited values, and save sends both updates in turn
 * before setting action to SAVE_DATA. tempContact and tempAddress are filled only by init, so a
 * save needs the profile fetch to have succeeded first.
 */
package com.seldavan.enecoapp.selfservice.customerdetails.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.ResolvedAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Gender
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.networklegacy.util.HOUSENUMBER_PATTERN
import com.seldavan.enecoapp.shared.networklegacy.util.ZIPCODE_PATTERN
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Holds and edits the customer's contact details and correspondence address.
 */
class CustomerDetailsViewModel(private val appModel: AppModel) : BaseViewModel() {

    /**
     * Set when the profile fetch succeeds; while it is null, submitForm builds no contact and
     * nothing is saved.
     */
    private var tempContact: ProfileContact? = null

    val name = MutableLiveData<String?>()
    val customerid = MutableLiveData<String>()
    /**
     * False when profile data is missing or the customer is a business customer.
     */
    val showFirstnameAndGender = MutableLiveData<Boolean>(
        appModel.data?.profileData?.isBusinessCustomer?.not() ?: false
    )
    val firstname = MutableLiveData<String>()
    val gender = MutableLiveData<Gender>()
    val phoneNumber = MutableLiveData<String?>()
    val mobileNumber = MutableLiveData<String?>()
    val email = MutableLiveData<String?>()

    val postalCode = MutableLiveData<String>()
    val houseNumber = MutableLiveData<String>()
    val suffix = MutableLiveData<String?>()
    val houseNumberSuffixes = MutableLiveData<Array<String>?>()
    val street = MutableLiveData<String?>()
    val city = MutableLiveData<String?>()
    val addressText = MutableLiveData<String>()
    /**
     * Turned true by the first resolveAddress call and never set back to false here.
     */
    val resolverAddress: MutableLiveData<Boolean> = MutableLiveData(false)
    val action = MutableLiveData<String>()
    val multipleCorrespondenceAddress = MutableLiveData<Boolean>(false)
    val errorVisible = MutableLiveData<Boolean>(false)
    /**
     * Holds a string resource id, not text; resolveAddress and submitForm replace it with their
     * own messages.
     */
    val errorText = MutableLiveData(R.string.l_register_zipcode_errorText)

    val addressSectionVisible = MutableLiveData(false)

    /**
     * Stays null when the selected account has no correspondence address, so submitForm then
     * updates only the contact.
     */
    private var tempAddress: ProfileAddress? = null

    companion object {
        const val SAVE_DATA: String = "save_data"
    }

    init {
        // Loads the profile and fills the contact fields with it
        execute({ appModel.profile.fetchProfile(false) }) { profile: Profile ->
            tempContact = profile.contact
            name.value = profile.contactName
            customerid.value = profile.customerId.toString()
            phoneNumber.value = profile.contact.phoneNumber
            mobileNumber.value = profile.contact.mobilePhoneNumber
            email.value = profile.contact.emailAddress
            profile.contact.firstName?.let { firstname.value = it }
            profile.person?.let { person ->
                person.gender?.let { gender.value = it }
            }
        }
        appModel.data?.selectedAccount?.correspondenceAddress?.let { address ->
            tempAddress = address
            postalCode.value = address.postalCode
            houseNumber.value = address.houseNumber.toString()
            suffix.value = address.houseNumberSuffix
            street.value = address.street
            city.value = address.city
            // With a stored suffix, the choices are seeded with just that suffix and a lookup
            // starts, which later replaces the list and text; without one, the text is built at
            // once from the stored fields.
            if (!address.houseNumberSuffix.isNullOrEmpty()) {
                houseNumberSuffixes.value = arrayOf(address.houseNumberSuffix)
                resolveAddress()
            } else {
                resolveAddressText()
            }
        }
        addressSectionVisible.value = appModel.data?.selectedAccount != null
        // A missing account list counts as one account, giving false; two active accounts give
        // true.
        multipleCorrespondenceAddress.value =
            (appModel.data?.profileData?.activeAccounts?.size ?: 1) > 1
    }

    private fun save(
        contact: ProfileContact,
        address: ProfileAddress?,
        context: Context
    ) {
        // The updates run one after the other, so the address update starts only after
        // updateContact returns.
        baseScope.launch {
            appModel.profile.updateContact(contact)
            address?.let { appModel.profile.updateCorrespondenceAddress(it) }
            // Set only after the updates return, so observers react once the save calls have
            // completed.
            action.value = SAVE_DATA
        }
    }

    fun resolveAddress() {
        resolverAddress.value = true
        errorVisible.value = false
        // Both values go through toString, so a null value is checked as the text "null"; if
        // either check fails, only the error is cleared and addressText keeps its old value.
        if (postalCode.value.toString().matches(ZIPCODE_PATTERN) && houseNumber.value.toString()
                .matches(
                        HOUSENUMBER_PATTERN
                    )
        ) {
            addressText.value = "laden..."
            // On failure the suffix choices are cleared, the not-found message is shown and the
            // address text is emptied.
            execute(
                { appModel.profile.getAddress(postalCode.value.toString(), houseNumber.value.toString().toInt(), null) },
                { _: Failure<*> ->
                    houseNumberSuffixes.value = null
                    errorVisible.value = true
                    errorText.value = R.string.l_mydata_postaladdress_not_found
                    addressText.value = ""
                }
            ) { address: ResolvedAddress ->
                street.value = address.street
                city.value = address.city
                // Null entries are dropped; a null list from the lookup leaves the choices null.
                houseNumberSuffixes.value = address.houseNumberSuffixes?.filterNotNull()?.toTypedArray()
                suffix.value = address.houseNumberSuffix
                resolveAddressText()
            }
        }

    }

    fun resolveAddressText() {
        val street: String? = street.value
        val houseNumber: String? = houseNumber.value
        // For example, street "Main", number "12", suffix "A" and city "Town" give "Main 12 A,
        // Town"; a null suffix gives "Main 12, Town".
        val suffix =
            if (this.suffix.value != null) " " + this.suffix.value else ""
        val city: String? = city.value
        addressText.value = "$street $houseNumber$suffix, $city"
    }

    fun selectGender(selectedGender: Gender) {
        gender.value = selectedGender
    }

    fun submitForm(formValid: Boolean, context: Context) {
        errorVisible.value = false
        // True when the address section is shown, that is when a selected account exists; only
        // then must the address be valid.
        val multipresonCorespondenceAdress = addressSectionVisible.value == true
        val addressValid =
            postalCode.value.toString().matches(ZIPCODE_PATTERN) && houseNumber.value.toString()
                .matches(HOUSENUMBER_PATTERN)
        // The address error is shown even when formValid is false, so both problems can appear
        // together.
        if (multipresonCorespondenceAdress && !addressValid) {
            errorVisible.value = true
            errorText.value = R.string.l_register_zipcode_errorZipcodeHouseNumber
        }
        if (formValid && (!multipresonCorespondenceAdress || addressValid)) {
            val contact = tempContact?.copy(
                firstName = firstname.value,
                gender = gender.value,
                emailAddress = email.value,
                phoneNumber = phoneNumber.value,
                mobilePhoneNumber = mobileNumber.value,
            )
            // The copy arguments are evaluated only when tempAddress is non-null; the postal code
            // is upper-cased with the default locale.
            val address = tempAddress?.copy(
                street = street.value,
                houseNumber = houseNumber.value!!.toInt(),
                houseNumberSuffix = suffix.value,
                postalCode = postalCode.value?.uppercase(Locale.getDefault()),
                city = city.value,
            )
            // With no loaded contact, neither update is sent and action is not set.
            contact?.let {
                save(it, address, context)
            }
        }
    }

}
