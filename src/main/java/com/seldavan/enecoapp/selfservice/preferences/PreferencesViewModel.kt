/*
 * Loads the user's preferences into a LiveData, derives visibility and enabled flags from it, and
 * sends each change as a single-field Preferences patch followed by a reload. The derived maps
 * recompute only when preferences emits. Two plain flags record past post delivery; these are not
 * observed, so they take effect on the next load. canSave blocks patching until the first load has
 * finished.
 */
package com.seldavan.enecoapp.selfservice.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.MerStatusEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences
import logging.AppLogger

class PreferencesViewModel(private val appModel: AppModel) : BaseViewModel() {

    private var patchedPreferences: Preferences? = null

    /**
     * Set on any real change of invoice delivery and never cleared, so once true the invoice post
     * option stays shown.
     */
    private var previousInvoicesWasPost = false
    private var previousMerWasPost = false

    val preferences = MutableLiveData<Preferences>()

    // Reads the current value of the source rather than the mapped one
    val showMer: LiveData<Boolean> = preferences.map { preferences.value?.merStatusEnum != MerStatusEnum.NOTAPPLICABLE }

    val showMerPostOption: LiveData<Boolean> = preferences.map { preferences -> preferences.merStatusEnum == MerStatusEnum.BYPOST || previousMerWasPost }

    /**
     * The activity treats this as the enabled state. BYPOST gives true. Another status after
     * leaving BYPOST gives false. Another status with no earlier post gives true.
     */
    val disableMerPostOption: LiveData<Boolean> = preferences.map { preferences -> preferences.merStatusEnum == MerStatusEnum.BYPOST || !previousMerWasPost }

    val showInvoicesPostOption: LiveData<Boolean> = preferences.map { preferences -> preferences.invoicesByEmail != true || previousInvoicesWasPost }

    /**
     * Example: switching from post to email sets previousInvoicesWasPost. After the reload,
     * invoicesByEmail is true, so this gives false || false = false while showInvoicesPostOption
     * gives true: the option is shown but disabled.
     */
    val disableInvoicesPostOption: LiveData<Boolean> = preferences.map { preferences -> preferences.invoicesByEmail != true || !previousInvoicesWasPost }

    val isInvoiceByPost: LiveData<Boolean> = preferences.map { preferences.value?.invoicesByEmail == false }

    val canSave = MutableLiveData<Boolean>(false)

    init {

        reloadPreferences()
    }

    private fun reloadPreferences() {

        // Assigning the loaded value re-runs every map above.
        execute({ appModel.preferencesModel.getPreferences(false) }) {

            preferences.value = it

            canSave.value = true
        }
    }

    private fun patchPreferences(patchPrefs: Preferences) {

        AppLogger.d("PATCH $patchPrefs")

        // Changes made before the first load are dropped, not queued.
        if (!canSave.value!!) return

        // The reload replaces the local copy with a full state, since the patch carries only one
        // field.
        execute({ appModel.preferencesModel.patchPreferences(patchPrefs) }) {
            reloadPreferences()
        }
    }

    fun setInvoiceByEmail(value: Boolean) {

        if (preferences.value?.invoicesByEmail == value) return

        // This is set before patching so the maps see it when the reload emits.
        previousInvoicesWasPost = true

        patchPreferences(Preferences(invoicesByEmail = value))
    }

    fun setMerStatus(status: MerStatusEnum) {

        if (preferences.value?.merStatusEnum == status) return

        // Only a move from BYPOST to another status sets previousMerWasPost.
        if (status != MerStatusEnum.BYPOST) {

            if (preferences.value?.merStatusEnum == MerStatusEnum.BYPOST) {

                previousMerWasPost = true
            }
        }

        patchPreferences(Preferences(merStatus = status.code))
    }

    fun setNewsletter() {

        // Sends the value the loaded object holds for this field; preferences must already be
        // loaded or !! throws.
        val newsletter = preferences.value!!.newsletter

        patchPreferences(Preferences(newsletter = newsletter))
    }

    fun setUseCustomerData() {

        val useCustomerData = preferences.value!!.useCustomerData

        patchPreferences(Preferences(useCustomerData = useCustomerData))
    }

    fun setProductOffersThirdParty() {

        val productOffersThirdParty = preferences.value!!.productOffersThirdParty

        patchPreferences(Preferences(productOffersThirdParty = productOffersThirdParty))
    }

    fun setProductOffersFirstPartySubscribed() {

        val productOffersFirstPartySubscribed = preferences.value!!.productOffersFirstPartySubscribed

        patchPreferences(Preferences(productOffersFirstPartySubscribed = productOffersFirstPartySubscribed))
    }

    fun setContactByTelephone() {

        val contactByTelephone = preferences.value!!.contactByTelephone

        patchPreferences(Preferences(contactByTelephone = contactByTelephone))
    }

    fun setCustomerExperienceOpinion() {

        val customerExperienceOpinion = preferences.value!!.customerExperienceOpinion

        patchPreferences(Preferences(customerExperienceOpinion = customerExperienceOpinion))
    }
}
