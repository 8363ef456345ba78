/*
 * Binds one maintenance window card: the image and texts are set first, then the layout is chosen
 * by the type of the window's detail. A plan detail shows a button that logs an event and passes
 * the plan URL to the caller's callback. A change detail shows the planned-appointment section and
 * turns the container into a fold-out that is toggled by tapping and shows a rotating chevron. Any
 * other detail hides both. The plan and other branches restore the wrap-content height and clear
 * the container click listener, so a view rebound after a change detail loses its fold-out.
 */
package com.seldavan.enecoapp.boilercomfort.maintenance.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.collapseWithSlideAnimation
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.expandWithSlideAnimation
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.databinding.ViewServiceProductMaintenanceOverviewWindowBinding
import com.seldavan.enecoapp.shared.common.util.EventContainer
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.SharedServiceProductsMaintenanceOverviewViewModel.Output
import com.seldavan.enecoapp.util.toSpannedString

class ServiceProductMaintenanceOverviewWindowView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	/**
	 * Inflated with attachToParent set to true, so the layout's views become children of this
	 * LinearLayout.
	 */
	private val binding: ViewServiceProductMaintenanceOverviewWindowBinding =
		ViewServiceProductMaintenanceOverviewWindowBinding.inflate(context.layoutInflater, this, true)

	fun setMaintenanceWindow(
		maintenanceWindow: Output.MaintenanceWindow,
		onPlanMaintenance: (url: String) -> Unit
	) {
		binding.image.setImageDrawable(maintenanceWindow.image.drawable(context))
		binding.header.text = maintenanceWindow.header
		binding.title.text = maintenanceWindow.title
		binding.body.text = maintenanceWindow.body
		when (val detail = maintenanceWindow.detail) {
			is Output.MaintenanceWindow.Detail.Plan -> {
				binding.plannedContainer.visibility = GONE
				binding.expandSection.visibility = GONE
				// Undoes the fixed collapsed height that an earlier change bind may have set;
				// without this the container would stay clipped at 350dp.
				binding.maintenanceContainer.layoutParams = binding.maintenanceContainer.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
				// Removes the fold-out toggle left by an earlier change bind.
				binding.maintenanceContainer.setOnClickListener(null)
				binding.planButton.apply {
					visibility = VISIBLE
					setOnClickListener { planAppointmentClick(onPlanMaintenance, detail, it) }
				}
			}

			is Output.MaintenanceWindow.Detail.Change -> {
				binding.plannedContainer.visibility = VISIBLE
				binding.expandSection.visibility = VISIBLE
				binding.planButton.visibility = GONE

				binding.changeMomentTitle.text = detail.header
				binding.changeMomentBody.text = detail.body.toSpannedString(context)
				binding.changeMomentImpedeTitle.text = detail.impedeHeader
				binding.changeMomentImpedeBody.text = detail.impedeBody.toSpannedString(context)
				// The change link reuses the same callback as the plan button, only with the
				// change URL and a different event.
				binding.changeMomentLink.setOnClickListener { changeAppointmentClick(onPlanMaintenance, detail, it) }


				// The collapsed height is 350dp and the expanded height adds one 52dp icon height,
				// both converted with toDip before they are compared with pixel heights.
				binding.maintenanceContainer.apply {
					//values in dp
					val irCheckHeightDp = 350f
					val iconHeightDp = 52f
					val expandDurationMs = 300L

					val menuHeightIrCheck = irCheckHeightDp.toDip(context)
					val subItemSize = iconHeightDp.toDip(context)

					// Setup waits for a layout pass because the container's width is needed to
					// measure its full content height.
					viewTreeObserver?.apply {
						addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
							override fun onGlobalLayout() {
								// The listener removes itself, so the measure and the forced
								// height run once per bind instead of on every layout.
								viewTreeObserver.removeOnGlobalLayoutListener(this)

								// Measured against the content with an unbounded height, so it is
								// the full height of the container even when an earlier bind
								// already forced the height. With a 52dp icon at density 2,
								// expandedHeight is this height plus 104px.
								measure(
									View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
									View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
								)
								val menuHeight = measuredHeight
								val expandedHeight = menuHeight + subItemSize

								// Collapses to the fixed height that the click handler below uses
								// as its "folded" marker.
								layoutParams = layoutParams.apply { height = menuHeightIrCheck }
								binding.maintenanceWindowContainer.setPadding(0, 0, 0, 0)

								setOnClickListener {
									// Only an exact match with the collapsed height counts as
									// folded. Any other height, including one caught
									// mid-animation, collapses instead; so a tap during expansion
									// reverses it.
									if (height == menuHeightIrCheck) {
										sendEvent(EventContainer("kc_maintenance_show_date_set_fold_out"))
										expandWithSlideAnimation(
											expandDurationMs,
											menuHeightIrCheck,
											expandedHeight
										)
										// On expand the chevron turns from 180 to 0 degrees, and
										// on collapse from 0 to 180.
										binding.chevron.startChevronAnimation(180f, 0f)
									} else {
										collapseWithSlideAnimation(expandDurationMs, menuHeightIrCheck)
										binding.chevron.startChevronAnimation(0f, 180f)
									}
								}
							}
						})
					}
				}
			}

			else -> {
				// Unknown details hide the planned section, the fold-out and the plan button,
				// leaving only the image and texts.
				binding.plannedContainer.visibility = GONE
				binding.expandSection.visibility = GONE
				binding.planButton.visibility = GONE
				binding.maintenanceContainer.layoutParams = binding.maintenanceContainer.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
				binding.maintenanceContainer.setOnClickListener(null)
			}
		}
	}

	private fun changeAppointmentClick(
		onPlanMaintenance: (url: String) -> Unit, change: Output.MaintenanceWindow.Detail.Change,
		view: View?
	) {
		// Logs the change event before handing the URL to the caller.
		sendEvent(EventContainer("kc_maintenance_cta_change_appointment"))
		onPlanMaintenance(change.url)
	}

	private fun planAppointmentClick(
		onPlanMaintenance: (url: String) -> Unit, plan: Output.MaintenanceWindow.Detail.Plan,
		view: View?
	) {
		// Logs the make-appointment event before handing the plan URL to the caller.
		sendEvent(EventContainer("kc_maintenance_cta_make_appointment"))

		onPlanMaintenance(plan.url)
	}

	/**
	 * Rotates around the view's centre for 200ms. A RotateAnimation does not keep its end state by
	 * default, so onAnimationEnd swaps in the matching icon. Starting from 180 (an expand) it sets
	 * the up chevron, and otherwise the down chevron.
	 */
	private fun ImageView.startChevronAnimation(fromDegrees: Float, toDegrees: Float) {
		val rotateAnimationDuration: Long = 200
		val rotateAnimation =
			RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
				.apply {
					duration = rotateAnimationDuration
					setAnimationListener(object : Animation.AnimationListener {
						override fun onAnimationStart(animation: Animation?) {
						}

						override fun onAnimationEnd(animation: Animation?) {
							this@startChevronAnimation.setImageResource(
								if (fromDegrees == 180f) {
									R.drawable.oval_chevron_up
								} else {
									R.drawable.oval_chevron_down
								}
							)
						}

						override fun onAnimationRepeat(animation: Animation?) {
						}
					})
				}
		startAnimation(rotateAnimation)
	}
}
