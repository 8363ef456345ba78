/*
 * Custom layout that inflates its binding at construction and wires its controls to the view model
 * once one is assigned. Toggling the switch schedules or cancels the reminder, and clicking it
 * sends the switch text for tracking. The frequency field opens a popup of the available
 * frequencies, and the chosen one is passed back to the view model.
 */
package com.seldavan.enecoapp.meterreadings.reminders

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner

import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.views.BasicPopupMenu
import com.seldavan.enecoapp.databinding.ViewAdhocReadingReminderBinding
import com.seldavan.enecoapp.shared.common.domain.reminders.title

class AdhocReadingReminderView(
        context: Context,
        attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding: ViewAdhocReadingReminderBinding =
            ViewAdhocReadingReminderBinding.inflate(context.layoutInflater, this, true)

    var viewModel: ReadingsReminderViewModel? = null
        set(value) {
            field = value

            if (value != null) {
                // Assumes the hosting context is a LifecycleOwner; the cast throws otherwise.
                binding.lifecycleOwner = context as LifecycleOwner
                binding.viewModel = value

                with(binding) {
                    submitReadingReminder.setOnCheckedChangeListener { _, isChecked ->
                        value.scheduleOrCancelReminder(isChecked)
                    }
                    submitReadingReminder.setOnClickListener {
                        value.trackOnReminderSwitchChange(binding.submitReadingReminder.text.toString())
                    }
                    value.availableFrequencies.observe(context as LifecycleOwner) { frequencies ->
                        frequencyValue.setOnClickListener {
                            BasicPopupMenu(frequencies, { entry -> entry.title }).apply {
                                onMenuItemClicked = { reminderFrequency ->
                                    value.selectFrequency(reminderFrequency)
                                }
                            }.show(frequencyValue)
                        }
                    }
                }
            }
        }
}
