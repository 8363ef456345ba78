/*
 * Renders one subscription section from a view-model Section: an optional header, checkmark rows,
 * selectable option cards and an optional info button. setSection inflates the child views and
 * connects each option card's click to the clicked callback. update later refreshes only the
 * checked state and outline of those cards. It finds each card by its position among the options
 * container's children, so the options must keep the order they had in setSection. Each setSection
 * call appends to the containers and does not clear their existing children.
 */
package com.seldavan.enecoapp.boilercomfort.subscription

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionErrorBottomSheet
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.inflate
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setMargins
import com.seldavan.enecoapp.databinding.ViewBoilercomfortSubscriptionSectionBinding
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionViewModelOutput

class BoilerComfortSubscriptionSectionsView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Gets the tapped option and its section. It is lateinit, so it must be assigned before a card
     * is tapped, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var clicked: (ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option, ChooseBoilerComfortSubscriptionViewModelOutput.Section) -> Unit

    /**
     * Inflated straight into this FrameLayout, then given a top margin of 20f converted to pixels.
     */
    private val binding = ViewBoilercomfortSubscriptionSectionBinding.inflate(
        context.layoutInflater, this, true
    ).apply {
        setMargins(0, convertToPixels(20f), 0, 0)
    }

    /**
     * setSection fills this with each option's card, but update finds cards by child index, not
     * through this map.
     */
    private var optionViewMap =
        mutableMapOf<ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option, View>()

    fun setSection(section: ChooseBoilerComfortSubscriptionViewModelOutput.Section) {

        binding.title.apply {
            val header = section.header
            // A null or empty header hides the title row.
            visibility = if (header.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = section.header
        }

        // Checkmarks
        val checkmarks =
            section.items.filterIsInstance<ChooseBoilerComfortSubscriptionViewModelOutput.Item.Checkmark>()
        // The checkMarks container is made visible only when at least one checkmark exists; with
        // none, its visibility stays as the layout sets it.
        checkmarks.forEach {
            // Inflated with the attach flag false, so it is added to checkMarks by hand below.
            val checkmarkView = inflate(R.layout.view_boilercomfort_subscription_checkmark, false) as TextView
            checkmarkView.text = it.title

            binding.checkMarks.run {
                addView(checkmarkView)
                visibility = View.VISIBLE
            }
        }


        // Options
        val options =
            section.items.filterIsInstance<ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option>()
        options.forEach { option ->
            val optionView = inflate(
                R.layout.view_boilercomfort_subscription_option,
                false
            )
            binding.options.run {
                addView(optionView)
                visibility = View.VISIBLE
            }

            optionViewMap[option] = optionView


            // A checked option gets the green-outlined card; update makes the same choice when the
            // selection changes.
            optionView.setBackgroundResource(
                if (option.isChecked) R.drawable.card_white_small_green_outline
                else R.drawable.card_white_small
            )

            optionView.findViewById<TextView>(R.id.body).apply {
                val body = option.body
                // A null or empty body hides the row, and orEmpty keeps the text non-null.
                visibility = if (body.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = body.orEmpty()
            }

            optionView.findViewById<AppCompatCheckBox>(R.id.checkbox).run {
                text = option.title
                isChecked = option.isChecked
            }

            optionView.findViewById<TextView>(R.id.price).apply {
                text = CurrencyAmountFormatter().format(option.price)
            }

            optionView.findViewById<TextView>(R.id.pricePeriod).apply {
                // isBlank also hides a period made only of whitespace, for example " ".
                visibility = if (option.pricePeriod.isBlank()) View.GONE else View.VISIBLE
                text = option.pricePeriod
            }

            // The lambda keeps the option object from this setSection call, so after update the
            // callback still gets that original object with its original isChecked.
            optionView.setOnClickListener {
                clicked(option, section)
            }
        }

        // The info button is shown and wired only when the section has a dialog; otherwise its
        // visibility is left as the layout sets it.
        section.dialog?.also { dialog ->
            binding.infobutton.run {
                visibility = View.VISIBLE

                setOnClickListener {
                    context.run {
                        startActivity(
                            BoilerComfortQuestionErrorBottomSheet.getIntent(
                                this,
                                dialog.title,
                                dialog.body,
                                R.drawable.info_icon
                            )
                        )
                        // Animate the dialog
                        (this as Activity).overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }
                }
            }
        }
    }

    fun update(section: ChooseBoilerComfortSubscriptionViewModelOutput.Section) {
        // Only Option items are counted, because checkmarks live in a separate container. For
        // example, the second Option updates child 1 of options. getChildAt returns null for an
        // index out of range, so any extra options are skipped.
        section.items.filterIsInstance<ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option>()
            .forEachIndexed { index, option ->
                binding.options.getChildAt(index)?.let { optionView ->
                    optionView.findViewById<AppCompatCheckBox>(R.id.checkbox)?.run {
                        isChecked = option.isChecked
                    }
                    optionView.setBackgroundResource(
                        if (option.isChecked) R.drawable.card_white_small_green_outline
                        else R.drawable.card_white_small
                    )
                }
            }
    }
}
