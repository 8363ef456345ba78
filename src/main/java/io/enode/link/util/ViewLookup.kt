package io.enode.link.util

import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talvolin.seldavan.myeneco.R
import app.syterio.ExternalWebViewClient

/** Logic to connect views to kitContext for ui components */
internal class ViewLookup(
    private val kitContext: KitContext,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Indexes map to views: 0 external content layout, 1 external WebView, 2 a new
        // ExternalWebViewClient, 3 SyteRio WebView, 4 root layout, 5 close button. Any other
        // index, such as 6, returns the toolbar title.
        return when (index) {
            1 -> kitContext.run {
                activity.findViewById<WebView>(R.id.externalWebView)
            }
            4 -> kitContext.run {
                activity.findViewById<ConstraintLayout>(R.id.rootLayout)
            }
            5 -> kitContext.run {
                activity.findViewById<ImageView>(R.id.syterioClose)
            }
            3 -> kitContext.run {
                activity.findViewById<WebView>(R.id.syterioWebView)
            }
            2 -> ExternalWebViewClient(kitContext)
            0 -> kitContext.run {
                activity.findViewById<ConstraintLayout>(R.id.externalContentLayout)
            }
            else -> kitContext.run {
                activity.findViewById<TextView>(R.id.syterioToolbarTitle)
            }
        }
    }
}
