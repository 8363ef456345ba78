/*
 * Runs an onboarding step where the user picks a day and then a time, using two lists filled from
 * an activity-scoped view model. Observers on four view model outputs push the title, body, day
 * list and time list into the views. The time header and list stay hidden until some day item is
 * selected. Tapping an item reports it to the view model, whose new lists the adapters diff by
 * tag, enabled state and selected state. After each resume, the next non-empty time list scrolls
 * once to its selected entry.
 */
package com.seldavan.enecoapp.mitanex.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseFragment
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.FragmentMitaNexChooseMomentBinding
import com.seldavan.enecoapp.databinding.ViewMitaNexOnboardingItemBinding
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingViewModel
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingViewModel.ChooseMomentItem
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.util.setText
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MitaNexChooseMomentFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the confirm step reads the same instance and sees the choices
     * made here.
     */
    private val viewModel: MitaNexOnboardingViewModel by activityViewModel()
    /**
     * Both lists use the same adapter class, but each adapter keeps its own submitted list.
     */
    private val dayAdapter = ChooseMomentListAdapter()
    private val timeAdapter = ChooseMomentListAdapter()

    /**
     * Makes the scroll happen only once, so later time list updates don't move the user's scroll
     * position.
     */
    private var initialTimePositionSet = false

    /**
     * Assigned in onCreateView, so every method that touches views must run after the view exists.
     */
    private lateinit var binding: FragmentMitaNexChooseMomentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMitaNexChooseMomentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Resetting here lets the next time list scroll to the selection again after the fragment
        // returns to the foreground.
        initialTimePositionSet = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Adapters are attached before the observers start, so the first emitted lists have a
        // RecyclerView to fill.
        setupStateObserver()
    }

    private fun scrollToSelectedTime() {
        // Before any time list has been emitted, there is nothing to scroll.
        val times = viewModel.chooseMomentTimesOutput.value ?: return
        // Without a selected time, fall back to position 13
        val selectedTimeIndex = times.indexOfFirst { it.isSelected }.takeIf { it >= 0 } ?: 13
        // For example, if the fourth item is selected, indexOfFirst gives 3 and the list scrolls
        // there.
        binding.timeList.scrollToPosition(selectedTimeIndex)
    }

    private fun setTimeSelectionVisible(visible: Boolean) {
        binding.apply {
            arrayOf(timeHeader, timeList).forEach { it.isVisible = visible }
        }
    }

    private fun setupStateObserver() = with(viewModel) {
        // Tied to the view lifecycle, so the observers detach when the view is destroyed and
        // aren't added twice on recreation.
        chooseMomentBodyOutput.observe(viewLifecycleOwner, this@MitaNexChooseMomentFragment::onBodyChanged)
        chooseMomentTitleOutput.observe(viewLifecycleOwner, this@MitaNexChooseMomentFragment::onTitleChanged)
        chooseMomentDaysOutput.observe(viewLifecycleOwner, this@MitaNexChooseMomentFragment::onDayListChanged)
        chooseMomentTimesOutput.observe(viewLifecycleOwner, this@MitaNexChooseMomentFragment::onTimeListChanged)
    }

    private fun onBodyChanged(body: AttributedText) = binding.body.setText(body)

    private fun onTitleChanged(title: AttributedText) = binding.title.setText(title)

    private fun onDayListChanged(dayList: List<ChooseMomentItem>) {
        dayAdapter.submitList(dayList)
        // With no selected day, any() is false and the whole time section hides.
        setTimeSelectionVisible(dayList.any { it.isSelected })
    }

    private fun onTimeListChanged(timeList: List<ChooseMomentItem>) {
        timeAdapter.submitList(timeList)

        // An empty list doesn't set the flag, so a later non-empty list still triggers the scroll.
        if (!initialTimePositionSet && timeList.isNotEmpty()) {
            scrollToSelectedTime()
            initialTimePositionSet = true
        }
    }

    private fun setupViews() {
        statusBarColor = R.color.happy_power_status_bar

        binding.dayList.adapter = dayAdapter
        binding.timeList.adapter = timeAdapter
        // Starts hidden until a day list with a selected entry arrives.
        setTimeSelectionVisible(false)
    }

    /**
     * Inner so the view holders can reach the fragment's view model and resources.
     */
    inner class ChooseMomentListAdapter :
        ListAdapter<ChooseMomentItem, ChooseMomentListAdapter.ViewHolder>(ItemDiffCallback) {

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ViewMitaNexOnboardingItemBinding.inflate(viewGroup.context.layoutInflater, viewGroup, false))

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) =
            viewHolder.bind(getItem(position))

        inner class ViewHolder(val binding: ViewMitaNexOnboardingItemBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: ChooseMomentItem) {
                binding.apply {
                    // A selected card is drawn flat, and the others are raised by the dimension
                    // resource.
                    card.elevation =
                        if (item.isSelected) 0f
                        else resources.getDimensionPixelSize(R.dimen.mitanex_onboarding_item_elevation)
                            .toFloat()
                    card.isEnabled = item.isEnabled
                    text.apply {
                        setText(item.text)
                        isSelected = item.isSelected
                        // The listener is replaced on every bind, so it always reports the item
                        // now shown in this row.
                        setOnClickListener { viewModel.onChooseMomentItemSelected(item) }
                    }
                }
            }

        }

    }

    object ItemDiffCallback : DiffUtil.ItemCallback<ChooseMomentItem>() {

        override fun areItemsTheSame(oldItem: ChooseMomentItem, newItem: ChooseMomentItem): Boolean =
            oldItem.tag == newItem.tag

        /**
         * Text isn't compared, so an item with the same tag and flags but new text keeps its old
         * binding.
         */
        override fun areContentsTheSame(oldItem: ChooseMomentItem, newItem: ChooseMomentItem): Boolean =
            oldItem.isEnabled == newItem.isEnabled && oldItem.isSelected == newItem.isSelected

    }

}
