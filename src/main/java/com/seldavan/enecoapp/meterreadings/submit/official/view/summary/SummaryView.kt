/*
 * Builds the summary screen by stacking one MeterReadingSummaryView per ReadingPage above a terms
 * checkbox tied to a SummaryPage. Pages and their counter types are data-binding observables.
 * pageCallback rebuilds every row on any change, while conditionsCallback recolours the terms text
 * only when the whole SummaryPage reports a change. Each setter removes its callback from the old
 * value before taking the new one, and window attach and detach add and remove the page callbacks.
 * Checkbox changes are reported to the caller and written back to summaryPage.conditionsAccepted.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.view.summary

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.Observable

import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewMeterReadingSummaryBinding
import com.seldavan.enecoapp.meterreadings.common.Page.ReadingPage
import com.seldavan.enecoapp.meterreadings.common.Page.SummaryPage

/**
 * The only constructor takes listener lambdas, so the view can't be inflated from XML; the lint
 * warning about that is suppressed.
 */
@SuppressLint("ViewConstructor")
class SummaryView constructor(
    context: Context,
    private val editReasonListener: (ReadingPage) -> Unit,
    private val editReadingsListener: (ReadingPage) -> Unit,
    private val onCheckedChangeListener: (value: Boolean, text: String) -> Unit,
) : RelativeLayout(context) {

    private val binding = ViewMeterReadingSummaryBinding.inflate(context.layoutInflater, this)
    /**
     * Moves the conditions callback from the old summary page to the new one, so the old page no
     * longer changes this view's text colour.
     */
    var summaryPage: SummaryPage? = null
        set(value) {
            field?.removeOnPropertyChangedCallback(conditionsCallback)
            field = value
            value?.addOnPropertyChangedCallback(conditionsCallback)
        }
    var pages = listOf<ReadingPage>()
        set(value) {
            // Unregisters from the old pages and each of their counter types before replacing the
            // list; updateView then registers on the new ones.
            field.forEach { page ->
                page.removeOnPropertyChangedCallback(pageCallback)
                page.types.forEach { it.removeOnPropertyChangedCallback(pageCallback) }
            }
            field = value
            updateView()
        }

    init {
        // Tapping the label toggles the checkbox just as tapping the box itself would.
        binding.conditionsText.setOnClickListener {
            binding.conditions.performClick()
        }
        binding.conditions.setOnCheckedChangeListener { _, isChecked ->
            binding.checkedImage.setVisibility(if (isChecked) VISIBLE else GONE)
            // Without a summary page, a change only toggles the check image: the caller is not
            // notified and no state is written.
            summaryPage?.let {
                onCheckedChangeListener(isChecked, binding.conditionsText.text.toString())
                it.conditionsAccepted = isChecked
                // Only checking sets the valid colour here; unchecking leaves the text colour as
                // it was.
                if (isChecked) {
                    binding.conditionsText.setTextColor(getColor(it.conditionsValidTextColor))
                }
            }
        }
    }

    /**
     * Any property change on a page or counter type rebuilds all rows, not only the changed one.
     */
    private val pageCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = updateView()
    }

    private val conditionsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // 0 means that all properties of the observable changed
            if (propertyId == 0) {
                setConditionsTextColor()
            }
        }
    }

    private fun setConditionsTextColor() {
        summaryPage?.let {
            binding.conditionsText.setTextColor(it.getConditionsTextColor(context))
        }
    }

    /**
     * An empty pages list just clears the holder.
     */
    private fun updateView() {
        binding.holder.removeAllViews()
        pages.forEachIndexed { index, page ->
            val view = MeterReadingSummaryView(context)
            view.editReasonListener = editReasonListener
            view.editReadingsListener = editReadingsListener
            view.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.page = page
            // The separator is hidden only on the last row, so with three pages rows 0 and 1 show
            // it and row 2 does not.
            view.getSeparator().setVisibility(if (index == pages.size - 1) GONE else VISIBLE)
            binding.holder.addView(view)
            page.addOnPropertyChangedCallback(pageCallback)
            page.types.forEach {
                it.addOnPropertyChangedCallback(pageCallback)
            }
        }
    }

    /**
     * Registers the page callbacks again when the view returns to a window, since detaching
     * removed them.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pages.forEach { page ->
            page.addOnPropertyChangedCallback(pageCallback)
            page.types.forEach { it.addOnPropertyChangedCallback(pageCallback) }
        }
    }

    /**
     * Removes every callback so the observables stop calling into a view that is no longer in a
     * window.
     */
    override fun onDetachedFromWindow() {
        pages.forEach {
            it.removeOnPropertyChangedCallback(pageCallback)
        }
        pages.flatMap {
            it.types
        }.forEach {
            it.removeOnPropertyChangedCallback(pageCallback)
        }
        summaryPage?.removeOnPropertyChangedCallback(conditionsCallback)
        super.onDetachedFromWindow()
    }

    companion object {
        fun create(
            context: Context,
            summaryPageItem: SummaryPage,
            pages: List<ReadingPage>,
            editReasonListener: (ReadingPage) -> Unit,
            editReadingsListener: (ReadingPage) -> Unit,
            onCheckedChangeListener: (value: Boolean, text: String) -> Unit,
        ): SummaryView {
            // Sets summaryPage first and then pages, whose setter builds the rows right away.
            return SummaryView(context, editReasonListener, editReadingsListener, onCheckedChangeListener).apply {
                summaryPage = summaryPageItem
                this.pages = pages
            }
        }
    }
}
