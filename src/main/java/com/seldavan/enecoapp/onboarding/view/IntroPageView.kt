/*
 * Custom view that shows one onboarding page. It inflates its own layout binding, and update fills
 * the title, body, image and text colour from the resource ids that the given item's page carries.
 */
package com.seldavan.enecoapp.onboarding.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.databinding.ViewIntroPageBinding

class IntroPageView : ConstraintLayout {
    /**
     * A property initializer runs after the superclass constructor, so context is already set
     * here; passing this as parent attaches the inflated layout to this view.
     */
    val binding = ViewIntroPageBinding.inflate(context.layoutInflater, this)

    /**
     * Title and body share a single colour resource; each value is looked up as a resource id
     * through the common extensions.
     */
    fun update(item: OnboardingPageItem, position: Int?) {
        binding.title.setTextColor(getColor(item.page.textColor))
        binding.body.setTextColor(getColor(item.page.textColor))

        binding.title.text = getString(item.page.title)
        binding.body.text = getString(item.page.body)
        binding.image.setImageDrawable(getDrawable(item.page.image))
    }

    /**
     * Layout inflation calls the two-argument form, so this view can be declared in XML.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : super(context, attrs)
}
