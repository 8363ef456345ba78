/*
 * Shows a fixed summary layout and takes part in the page contract without any form logic. It
 * always reports itself valid and offers no invalid item or scroll target. The edited profile it
 * returns is simply its current elmeVel.
 */
package com.seldavan.enecoapp.breakdown.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.inflate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel

class ProfileSummaryPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), ElmeVelPage {

    override val firstInvalidFormItem: View? = null

    override val scrollView: NestedScrollView? = null

    init {
        this.inflate(R.layout.view_profile_summary)
    }

    override fun isValid(): Boolean = true

    override var profileLoaded: () -> Unit = {}

    /**
     * The getter ignores the backing field, so reads always return elmeVel.
     */
    override var editedProfile: ElmeVel? = null
        get() = elmeVel

    override var elmeVel: ElmeVel? = null
}
