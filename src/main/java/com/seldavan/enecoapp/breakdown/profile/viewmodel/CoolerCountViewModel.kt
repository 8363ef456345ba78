/*
 * Holds a count that a view can observe and step up or down within 0 to 9, plus a title and
 * description that are filled from string resources once a non-null appliance type is set.
 */
package com.seldavan.enecoapp.breakdown.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getValueOrDefault
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ApplianceTypeEnum

class CoolerCountViewModel(private val contextProvider: ContextProvider) : BaseViewModel() {
    companion object {
        private const val MAX_VALUE = 9
        private const val MIN_VALUE = 0
    }

    val title: MutableLiveData<String> = MutableLiveData("")
    val description: MutableLiveData<String> = MutableLiveData("")
    /**
     * Any non-null value loads the same fridge-and-freezer title and description, whichever type
     * it is; setting null leaves the previous text in place.
     */
    var applianceTypeEnum: ApplianceTypeEnum? = null
        set(value) {
            field = value
            if (value != null) {
                title.value =
                    contextProvider.getStringResource(R.string.l_breakdown_elmevel_fridgeAndFreezer_count_title)
                description.value =
                    contextProvider.getStringResource(R.string.l_breakdown_elmevel_fridgeAndFreezer_count_description)
            }
        }

    val count: MutableLiveData<Int> = MutableLiveData(0)

    fun minus() {
        // A null count is treated as 0, so minus from null or 0 gives -1, which is clamped back to
        // 0.
        val minus = count.getValueOrDefault(0) - 1
        count.value = if (minus >= MIN_VALUE) minus else MIN_VALUE
    }

    fun plus() {
        // From 9, plus gives 10, which is held at 9.
        val plus = count.getValueOrDefault(0) + 1
        count.value = if (plus <= MAX_VALUE) plus else MAX_VALUE
    }

}
