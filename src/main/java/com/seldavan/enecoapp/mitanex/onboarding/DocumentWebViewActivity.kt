/*
 * Displays a remote document in a WebView through the Google Docs embedded viewer. openWebPage
 * stores the title, the URL and an optional analytics name as intent extras, and onCreate reads
 * them back through the private Intent extensions. onCreate then configures the WebView and starts
 * the load, and WebClient hides the loading overlay and retries when the rendered page is too
 * short.
 */
package com.seldavan.enecoapp.mitanex.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityDocumentWebviewBinding

class DocumentWebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityDocumentWebviewBinding
    /**
     * Does nothing without a URL extra; the URL is percent-encoded so that it stays a single query
     * parameter of the viewer address.
     */
    private fun loadUrlFromIntent() {
        intent.url?.let {
            binding.loadingContainer.visibility = View.VISIBLE
            binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(it)}")
        }
    }

    inner class WebClient : WebViewClient() {
        /**
         * evaluateJavascript returns asynchronously and passes the result as a JSON-encoded
         * string, so the caller's length check also counts its quotes and escapes.
         */
        private fun getBodyHtml(onHtml: (String) -> Unit) {
            binding.webView.evaluateJavascript(
                "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();"
            ) { onHtml(it) }
        }

        /**
         * Every finished load, including each retry, runs this check again, so reloading continues
         * until the HTML reaches the length threshold.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.loadingContainer.visibility = View.GONE
            // A (nearly) empty document means the viewer did not render it, so load it again
            getBodyHtml { html ->
                if (html.length < 72) {
                    loadUrlFromIntent()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.analyticsName?.let { analyticsScreenName = it }
        // setupView runs first so that WebClient is attached before the first load starts.
        setupView()
        loadUrlFromIntent()
    }

    private fun setupView() {
        binding.toolbar.title = intent.title
        binding.webView.apply {
            webViewClient = WebClient()
            webChromeClient = WebChromeClient()
            settings.apply {
                javaScriptEnabled = true
            }
        }
    }

    companion object {
        /**
         * The analytics extra is added only when it is non-null; otherwise onCreate leaves
         * analyticsScreenName unchanged.
         */
        fun openWebPage(context: Context, title: String, url: String, analyticsName: String? = null) {
            val documentViewIntent = Intent(context, DocumentWebViewActivity::class.java)
            analyticsName?.let { documentViewIntent.putExtra(KEY_ANALYTICS_NAME, analyticsName) }
            documentViewIntent.putExtra(KEY_TITLE, title)
            documentViewIntent.putExtra(KEY_URL, url)
            context.startActivity(documentViewIntent)
        }

        private const val KEY_ANALYTICS_NAME = "KEY_ANALYTICS_NAME"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_URL = "KEY_URL"

        private val Intent.analyticsName
            get() = getStringExtra(KEY_ANALYTICS_NAME)

        private val Intent.title
            get() = getStringExtra(KEY_TITLE)

        private val Intent.url
            get() = getStringExtra(KEY_URL)
    }
}
