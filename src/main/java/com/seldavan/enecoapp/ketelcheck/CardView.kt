/*
 * Renders one ketel check card as a recycler item. update fills the title, texts, link and button
 * from a Card, and hides each optional part whose text is null. Each card has an info box under a
 * header that expands and collapses. A 300 ms rotation turns the toggle icon so that it sits at
 * 180 degrees when the box is open and at 0 when it is closed. Link taps open linkUrl through
 * IntentHelper.openWebsite. Button taps route buttonUrl either into the app or to the website.
 */
package com.seldavan.enecoapp.ketelcheck

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewKetelcheckCardBinding
import com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck.Card
import com.seldavan.enecoapp.util.AnimUtil
import com.seldavan.enecoapp.util.remote.RemoteActivity
import com.seldavan.enecoapp.util.toSpannedString
import com.seldavan.enecoapp.util.viewer.IntentHelper
import org.koin.core.component.KoinComponent

class CardView(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs), BetterRecyclerView.ItemView<Card>, KoinComponent {

    private val binding = ViewKetelcheckCardBinding.inflate(context.layoutInflater, this, true)

    private fun openInfoBox() {
        AnimUtil.expand(binding.infoBox)

        // Turning the toggle from 0 to 180 degrees about the X axis marks the box as open, and
        // toggleInfoBox plays the reverse.
        val animator = ObjectAnimator.ofFloat(binding.toggle, "rotationX", 0f, 180f)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    private fun toggleInfoBox() {
        // The direction comes from the box's current visibility, not from the Card's collapsed
        // flag, so each header tap flips whatever is on screen.
        if (binding.infoBox.visibility == View.VISIBLE) {
            AnimUtil.collapse(binding.infoBox)

            val animator = ObjectAnimator.ofFloat(binding.toggle, "rotationX", 180f, 0f)
            animator.duration = 300
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
        } else {
            openInfoBox()
        }
    }

    private fun onLinkClicked(card: Card) {
        val uri = Uri.parse(card.linkUrl)
        IntentHelper.openWebsite(context, uri)
    }

    private fun onButtonClicked(card: Card) {
        // Cards with no buttonUrl ignore button taps.
        val buttonUrl = card.buttonUrl
        if (buttonUrl != null) {
            // In-app tab links are opened inside the app, everything else in the browser.
            if (buttonUrl.contains("app-vendor.example/tabs", false)) {
                RemoteActivity.openActivity(buttonUrl, context as Activity, Intent())
            } else {
                val uri = Uri.parse(buttonUrl)
                IntentHelper.openWebsite(context, uri)
            }
        }
    }

    override fun update(item: Card, position: Int?) {
        binding.title.text = item.title
        binding.text1.text = item.text1.toSpannedString(context)

        binding.linkLayout.visibility = if (item.linkText != null) View.VISIBLE else View.GONE
        binding.linkText.text = item.linkText
        // Click listeners are set again on every update, so a recycled view acts on the item it
        // now shows.
        binding.linkLayout.setClickListenerAvoidingDoubleClicks { onLinkClicked(item) }

        binding.text2.visibility = if (item.text2 != null) View.VISIBLE else View.GONE
        binding.text2.text = item.text2?.toSpannedString(context)

        binding.button.visibility = if (item.buttonText == null) View.GONE else View.VISIBLE
        binding.button.text = item.buttonText

        binding.button.setClickListenerAvoidingDoubleClicks { onButtonClicked(item) }

        // Opens for an expanded card; for a collapsed card a box left open by an earlier card is
        // closed and the icon reset.
        if (!item.collapsed) openInfoBox() else {
            binding.infoBox.visibility = View.GONE
            binding.toggle.rotationX = 0f
        }

        binding.header.setOnClickListener { toggleInfoBox() }
    }
}
