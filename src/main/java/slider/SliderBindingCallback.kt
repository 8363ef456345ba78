package slider

import com.seldavan.enecoapp.ui.components.slider.SliderBoxContent
import com.seldavan.enecoapp.ui.components.slider.SliderContainer
import h1.j_2
import kotlin.jvm.internal.y_2

/**
 * Passes the measured layout to the slider's width capture; [switchIndex] picks the target.
 */
class SliderBindingCallback(
    @JvmField val owner: y_2,
    @JvmField val switchIndex: Int
) : (Any?) -> Any? {

    /**
     * Index 0 goes to SliderBoxContent and any other index to SliderContainer. obj must be a j_2
     * or the cast throws.
     */
    override fun invoke(obj: Any?): Any? {
        return when (switchIndex) {
            0 -> SliderBoxContent.captureIntWidth(owner, obj as j_2)
            else -> SliderContainer.captureIntWidth(owner, obj as j_2)
        }
    }
}
