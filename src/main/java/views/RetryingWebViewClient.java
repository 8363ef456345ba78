/*
 * Shows a WebView and hides its progress bar once a page finishes without a main-frame error.
 * After a failed load it reposts the reload task with a delay that doubles each time. Errors are
 * recorded in onReceivedError and acted on in onPageFinished, so the error callback must arrive
 * before the finish.
 */
package views;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import retry.ReloadRunnable;

public final class RetryingWebViewClient extends WebViewClient {
    public boolean errorOccurred = false;
    /**
     * Delay in milliseconds: successive retries wait 1000, 2000, 4000 ms and so on. A successful
     * load does not reset it here.
     */
    public long retryDelay = 1000;
    public final ProgressBar progressBar;
    public final ReloadRunnable retryTask;

    public RetryingWebViewClient(ReloadRunnable reloadRunnable, ProgressBar progressBar) {
        this.progressBar = progressBar;
        this.retryTask = reloadRunnable;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (this.errorOccurred) {
            webView.postDelayed(this.retryTask, this.retryDelay);
            this.retryDelay *= 2;
        } else {
            // 0 is View.VISIBLE and 8 is View.GONE.
            webView.setVisibility(0);
            this.progressBar.setVisibility(8);
        }
        // Cleared after every finish so the next load starts with no recorded error.
        this.errorOccurred = false;
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Only records a main-document failure; the retry is scheduled once the page finishes.
        if (webResourceRequest.isForMainFrame()) {
            this.errorOccurred = true;
        }
    }
}
