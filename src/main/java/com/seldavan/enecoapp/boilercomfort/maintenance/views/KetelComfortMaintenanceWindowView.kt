/*
 * Fills a boiler-comfort maintenance card from an Output.MaintenanceWindow, setting the image and
 * texts and then laying it out by the kind of detail it carries. A Plan detail shows a button that
 * sends an analytics event and passes the detail URL to the caller's callback. A Change detail
 * shows the planned section and a change link that uses the same callback. It also turns the whole
 * container into a fold-out that switches between a fixed collapsed height and its measured full
 * height, rotating the chevron to match. Any other detail hides all three optional sections.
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
import com.seldavan.enecoapp.databinding.ViewKetelComfortMaintenanceWindowBinding
import com.seldavan.enecoapp.shared.common.util.EventContainer
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.MaintenanceProductsCommonViewModel.Output
import com.seldavan.enecoapp.util.toSpannedString

class KetelComfortMaintenanceWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * LinearLayout itself.
     */
    private val binding = ViewKetelComfortMaintenanceWindowBinding.inflate(context.layoutInflater, this, true)

    /**
     * Rotates the chevron about its own centre over 200 ms. The animation does not fill after, so
     * the view returns to its unrotated pose when it ends. Swapping the drawable in onAnimationEnd
     * keeps the final direction visible.
     */
    private fun startChevronAnimation(chevron: ImageView, fromDegrees: Float, toDegrees: Float) {
        val animation = RotateAnimation(
            fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 200
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // Only the expand path passes fromDegrees 180, so an expanding card ends with
                    // the up chevron and a collapsing one ends with the down chevron.
                    chevron.setImageResource(
                        if (fromDegrees == 180f) {
                            R.drawable.oval_chevron_up
                        } else {
                            R.drawable.oval_chevron_down
                        }
                    )
                }

                override fun onAnimationStart(animation: Animation?) {}
            })
        }
        chevron.startAnimation(animation)
    }

    /**
     * The same callback serves both the plan button and the change link, and receives the url of
     * whichever detail was bound.
     */
    fun setMaintenanceWindow(maintenanceWindow: Output.MaintenanceWindow, onPlanMaintenance: (url: String) -> Unit) {
        with(binding) {
            image.setImageDrawable(maintenanceWindow.image.drawable(context))
            header.text = maintenanceWindow.header
            title.text = maintenanceWindow.title
            body.text = maintenanceWindow.body

            val detail = maintenanceWindow.detail
            when (detail) {
                is Output.MaintenanceWindow.Detail.Plan -> {
                    planButton.visibility = View.VISIBLE
                    plannedContainer.visibility = View.GONE
                    expandSection.visibility = View.GONE
                    // Resets the height to wrap-content and drops any fold-out click listener left
                    // by an earlier Change binding, since the same view can be bound again.
                    maintenanceContainer.layoutParams = maintenanceContainer.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                    maintenanceContainer.setOnClickListener(null)
                    binding.planButton.setOnClickListener {
                        sendEvent(EventContainer("kc_maintenance_cta_make_appointment"))
                        onPlanMaintenance.invoke(detail.url)
                    }
                }
                is Output.MaintenanceWindow.Detail.Change -> {
                    plannedContainer.visibility = View.VISIBLE
                    expandSection.visibility = View.VISIBLE
                    planButton.visibility = View.GONE
                    changeMomentTitle.text = detail.header
                    changeMomentBody.text = detail.body.toSpannedString(context)
                    changeMomentImpedeTitle.text = detail.impedeHeader
                    changeMomentImpedeBody.text = detail.impedeBody.toSpannedString(context)
                    changeMomentLink.setOnClickListener {
                        sendEvent(EventContainer("kc_maintenance_cta_change_appointment"))
                        onPlanMaintenance.invoke(detail.url)
                    }

                    // Set up the click listener for the entire maintenance container
                    maintenanceContainer.apply {
                        // The collapsed height is 350 dp in pixels. It is later compared with the
                        // container's current height to decide whether a click expands or
                        // collapses.
                        val collapsedHeight = 350f.toDip(context)
                        // Wrap-content is set first so the next layout pass measures the container
                        // at its full content height.
                        layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // The listener removes itself on the first layout, so measuring
                                // and collapsing happen once per binding. Later layouts, such as
                                // those during the slide animations, therefore do not shrink the
                                // card again.
                                viewTreeObserver.removeOnGlobalLayoutListener(this)

                                // This is the full, uncollapsed height. For example, 600 px of
                                // content plus 52 dp of margin gives the target height for
                                // expanding.
                                val contentHeight = measuredHeight
                                val extraMargin = 52f.toDip(context)
                                val totalExpandedHeight = contentHeight + extraMargin

                                // The card is collapsed to the fixed height only after its full
                                // height has been read.
                                layoutParams = layoutParams.apply {
                                    height = collapsedHeight
                                }
                                binding.maintenanceWindowContainer.setPadding(0, 0, 0, 0)

                                setOnClickListener {
                                    // The card counts as collapsed only when its height equals
                                    // collapsedHeight exactly. Every other height takes the
                                    // collapse branch.
                                    if (height == collapsedHeight) {
                                        sendEvent(EventContainer("kc_maintenance_show_date_set_fold_out"))
                                        expandWithSlideAnimation(
                                            animationTime = 300L,
                                            collapsedHeight = collapsedHeight,
                                            expandedHeight = totalExpandedHeight
                                        )
                                        startChevronAnimation(chevron = binding.chevron, fromDegrees = 180f, toDegrees = 0f)
                                    } else {
                                        collapseWithSlideAnimation(
                                            animationTime = 300L,
                                            collapsedHeight = collapsedHeight
                                        )
                                        startChevronAnimation(chevron = binding.chevron, fromDegrees = 0f, toDegrees = 180f)
                                    }
                                }
                            }
                        })
                    }
                }
                else -> {
                    // A detail that is neither Plan nor Change shows only the header, title, body
                    // and image. The container is reset the same way as in the Plan case.
                    plannedContainer.visibility = View.GONE
                    expandSection.visibility = View.GONE
                    planButton.visibility = View.GONE
                    maintenanceContainer.layoutParams = maintenanceContainer.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                    maintenanceContainer.setOnClickListener(null)
                }
            }
        }
    }
}
