/*
 * Contract for profile form pages: validity check, edited and loaded profile, first invalid item,
 * scroll container, and a load-finished callback.
 */
package com.seldavan.enecoapp.breakdown.profile.view

import android.view.View
import androidx.core.widget.NestedScrollView
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel

interface ElmeVelPage {

    fun isValid(): Boolean
    var editedProfile: ElmeVel?
    var elmeVel: ElmeVel?
    val firstInvalidFormItem: View?
    val scrollView: NestedScrollView?
    var profileLoaded: () -> Unit
}
