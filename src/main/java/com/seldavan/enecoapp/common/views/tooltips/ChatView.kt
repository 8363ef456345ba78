/*
 * Shows a chat prompt as a separate panel window over the anchor's window, near the bottom end of
 * the screen, and opens a customer-care screen when its button is tapped. A caller runs show,
 * which does nothing while the view is already added and otherwise reaches showToolip, either at
 * once or through delayed. showToolip adds the view through WindowManager, schedules an optional
 * auto-hide and posts a fade-in that also wires the button. hideTooltip removes the window when
 * attached, runs dismissCallback and sets the view GONE.
 */
package com.seldavan.enecoapp.common.views.tooltips

import android.content.Context
import android.graphics.PixelFormat
import android.os.IBinder
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.common.extensions.getScreenHeight
import com.seldavan.enecoapp.databinding.ViewChatviewBinding
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.chat.getChatState
import com.seldavan.enecoapp.util.coroutines.delayed

class ChatView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflating with this as the parent attaches the layout's views directly to this FrameLayout.
     */
    private val binding: ViewChatviewBinding = ViewChatviewBinding.inflate(context.getLayoutInflater(), this)
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Above 0, show hands the display to delayed with this value instead of showing at once.
     */
    private var autoShowDelay: Long = 0
    /**
     * Milliseconds after showToolip before hideTooltip runs; 0 or less turns auto-hide off.
     */
    var autoHideDelay: Long = 0

    private val mWindowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
    private val mSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN

    /**
     * Set once the view is added to the window manager; while true, show returns early so the view
     * is never added a second time.
     */
    private var added = false

    /**
     * Runs on every hideTooltip call, the auto-hide included, even when the view was not attached.
     */
    var dismissCallback: () -> Unit = {}

    /**
     * The view starts GONE, and clipping is off so children may draw past its bounds.
     */
    init {
        clipChildren = false
        clipToPadding = false
        visibility = View.GONE
    }

    companion object {
        /**
         * Creates a ChatView and runs builder on it, so a caller can set fields such as
         * autoHideDelay and dismissCallback in one block.
         */
        inline fun build(context: Context, builder: ChatView.() -> Unit): ChatView =
            ChatView(context).apply(builder)

        /**
         * A missing model data or chat state yields an empty topic. Any topic that
         * CustomerCareEnum.create cannot map, empty included, goes to forUnsupportedTopic.
         */
        private fun handleTooltipClick(view: ChatView, v: View?, model: AppModel) {
            val topic = model.data?.getChatState()?.type ?: ""
            val targetTopic = CustomerCareEnum.create(topic)
            if (targetTopic != null) {
                CustomerCareActivity.forCustomerCareEnum(view.context, targetTopic)
            } else {
                CustomerCareActivity.forUnsupportedTopic(topic)
            }
        }

        private fun showTooltipDelayed(view: ChatView, anchor: View, model: AppModel) {
            view.showToolip(anchor, model)
        }

        /**
         * Alpha is set to 0 first so the 275 ms animation starts from fully transparent; the click
         * listener is attached here, so the button reacts only after a fade-in has started.
         */
        private fun fadeInTooltip(view: ChatView, model: AppModel) {
            val animationDuration: Long = 275

            view.alpha = 0f
            view.animate()
                .alpha(1f)
                .setDuration(animationDuration)
            view.visibility = View.VISIBLE

            view.binding.button.setOnClickListener {
                handleTooltipClick(view, it, model)
            }
        }
    }

    /**
     * NOT_FOCUSABLE keeps input focus in the app window, NOT_TOUCH_MODAL lets touches outside this
     * window reach the windows behind it, and WATCH_OUTSIDE_TOUCH still reports those touches here
     * as ACTION_OUTSIDE.
     */
    private fun computeFlags(curFlags: Int): Int {
        var curFlags = curFlags
        curFlags = curFlags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        curFlags = curFlags or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        curFlags = curFlags or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        return curFlags
    }

    private fun createPopupLayoutParams(token: IBinder, position: TooltipPosition): WindowManager.LayoutParams {
        val p = WindowManager.LayoutParams()

        // With END gravity, x counts in from the end edge, so the panel sits convertToPixels(12f)
        // away from that side.
        p.gravity = Gravity.TOP or GravityCompat.END

        p.width = WindowManager.LayoutParams.WRAP_CONTENT
        p.height = WindowManager.LayoutParams.WRAP_CONTENT
        p.format = PixelFormat.TRANSLUCENT
        p.flags = computeFlags(p.flags)
        p.type = mWindowLayoutType

        p.x = convertToPixels(12f)
        // y counts down from the top: for a getScreenHeight of 2000 and a convertToPixels(130f) of
        // 390, the panel's top edge lands at 1610.
        p.y = getScreenHeight() - convertToPixels(130f)
        // A panel window must carry the token of the app window it belongs to, here the anchor's.
        p.token = token
        p.softInputMode = mSoftInputMode
        p.title = "TooltipView:" + Integer.toHexString(hashCode())
        return p
    }

    private fun showToolip(anchor: View, appModel: AppModel) {
        visibility = View.VISIBLE
        // A null token means the anchor is not in a window yet, so nothing is added and added
        // stays false.
        if (anchor.windowToken != null) {
            val p = createPopupLayoutParams(anchor.windowToken, TooltipPosition(0, 0))
            fitsSystemWindows = true
            // Kept INVISIBLE while the window is added, so it gets laid out but is not seen before
            // the fade-in.
            visibility = View.INVISIBLE
            windowManager.addView(this, p)
            added = true

            if (autoHideDelay > 0) {
                postDelayed({
                    hideTooltip()
                }, autoHideDelay)
            }
            // Posting defers the fade-in to a later pass of the message queue, after the window
            // has been added.
            post { fadeInTooltip(this, appModel) }
        }
    }

    fun hideTooltip() {
        // WindowManager.removeView throws for a view that is not in a window, so the removal and
        // the flag reset happen only when attached.
        if (isAttachedToWindow) {
            windowManager.removeView(this)
            added = false
        }
        dismissCallback()
        visibility = View.GONE
    }

    fun show(anchor: View, appModel: AppModel) {
        if (added) {
            return
        }

        if (autoShowDelay > 0) {
            delayed(autoShowDelay) { showTooltipDelayed(this, anchor, appModel) }
        } else {
            showToolip(anchor, appModel)
        }
    }
}
