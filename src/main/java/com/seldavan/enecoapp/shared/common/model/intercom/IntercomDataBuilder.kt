/*
 * Builds the attribute record for one user. It reads the profile, the selected account, products,
 * payment advice and meter readings, and pairs them with the hash container given at construction.
 * build returns null when no profile is loaded. Otherwise it fills a string-keyed map with
 * connection, meter, reminder, version, contact, reading and date fields, writing empty strings
 * for several absent values. It then wraps the map in IntercomModelImpl.Data together with the
 * hash, email and customer id.
 */
package com.seldavan.enecoapp.shared.common.model.intercom

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.network.domain.intercom.IntercomHash
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductCategoryEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderType

internal class IntercomDataBuilder(private val impl: IntercomModelImpl, private val hashContainer: CommonDataContainer<IntercomHash>) {

    fun build(
        modelData: ModelData?,
        productsContainer: CommonDataContainer<List<Product>>,
        adviceContainer: CommonDataContainer<AdvancePaymentAdvice>,
        readingsContainer: CommonDataContainer<List<Reading>>
    ): IntercomModelImpl.Data? {

        // Without a loaded profile there is nothing to report
        val profile = modelData?.profile?.data ?: return null
        val customerNumber = profile.customerId

        // Only checks whether the selected account has ElmeVel data. The data itself is not read.
        val hasElmeVel = modelData.selectedAccountData?.elmeVel != null

        // True only when root data holds a SUBMIT_ADHOC_READINGS reminder. A missing root, app
        // data or reminder list gives false.
        val hasMessageFromSeldavan = with(impl.root.data) {
            this?.appData?.reminders?.any { it.type == ReminderType.SUBMIT_ADHOC_READINGS } ?: false
        }

        val attrMap = hashMapOf<String, Any?>()
        attrMap["connection"] = impl.determineConnection(modelData.selectedAccount).toString()
        attrMap["energie profiel ingevuld"] = hasElmeVel
        attrMap["klantnummer"] = customerNumber
        attrMap["meter"] = impl.determineMeterType(modelData.selectedAccountData).toString() // this is in account
        attrMap["geheugensteuntje"] = hasMessageFromSeldavan
        // This builder always reports login error as 0.
        attrMap["login error"] = 0
        attrMap["app version number"] = impl.root.data?.appData?.launchData?.currentAppVersion ?: ""
        attrMap["email"] = profile.contact.emailAddress ?: "" // this is in profile
        attrMap["username"] = profile.contact.emailAddress ?: ""
        attrMap["type"] = profile.customerType
        // The reading keys are written only when readings exist. For an empty list the count is 0
        // and maxByOrNull returns null, so "last meterentry date" is left unset.
        val meterReadings = readingsContainer.actualOrStaleData
        if (meterReadings != null) {
            attrMap["meterentry number"] = meterReadings.size
            meterReadings.maxByOrNull { it.date }?.run {
                attrMap["last meterentry date"] = dateString
            }
        }

        // A product supplies the contract start date only if its type is == to one of these two
        // fixed ProductType values.
        val electricityType =
            ProductType(
                ProductNameEnum.ELECTRICITY.code,
                ProductCategoryEnum.ENERGY.code,
                "EM4OP",
                "CVXI"
            )
        val gasType = ProductType(
            ProductNameEnum.GAS.code,
            ProductCategoryEnum.ENERGY.code,
            "G4OP",
            "CVXII"
        )

        // let returns Unit after the assignment, so the elvis branch runs only when there are no
        // products, no product matches, or the matching product's startDateStr is null. In those
        // cases the key gets an empty string.
        productsContainer.actualOrStaleData?.
        firstOrNull { it.type == electricityType || it.type == gasType}
            ?.startDateStr?.let {
            attrMap["contract start date"] = it
        }
            ?: kotlin.run {
                attrMap["contract start date"] = ""
            }

        // Uses the same pattern: when the advice or its cyneViaDateString is missing, "year bill
        // date" becomes an empty string.
        adviceContainer.actualOrStaleData?.cyneViaDateString?.let {
            attrMap["year bill date"] = it
        }
            ?: kotlin.run {
                attrMap["year bill date"] = ""
            }

        // The !! requires the hash container to hold actual or stale data. An empty container
        // throws here, even though a profile was found.
        val data = IntercomModelImpl.Data(
            hashContainer.actualOrStaleData!!,
            profile.contact.emailAddress ?: "",
            profile.customerId.toString(),
            attrMap
        )
        return data
    }
}
