package com.seldavan.enecoapp.breakdown.profile.view

import android.view.View
import androidx.core.widget.NestedScrollView
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel

interface ElmeVelPage {

    fun isValid(): Boolean
    fun getEditedProfile(): ElmeVel?
    fun setEditedProfile(elmeVel: ElmeVel?)
    /**
     * Profile whose values the page edits.
     */
    var elmeVel: ElmeVel?
    fun getFirstInvalidFormItem(): View?
    fun getScrollView(): NestedScrollView?
    var profileLoaded: () -> Unit
}
