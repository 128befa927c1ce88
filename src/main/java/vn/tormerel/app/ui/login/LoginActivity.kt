/*
 * Runs the login flow inside a WebView by loading an OpenID Connect authorization page and
 * watching each navigation for the redirect scheme named in that page's URL. When the redirect
 * appears, the activity finishes and passes the full redirect URL, which carries the authorization
 * code, to whatever component handles it through an ACTION_VIEW intent. Back presses step through
 * the WebView history before leaving the screen.
 */
package vn.tormerel.app.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityLoginBinding

class LoginActivity : ScreenActivity<ActivityLoginBinding>() {

    override fun getViewBinding(): ActivityLoginBinding =
        ActivityLoginBinding.inflate(layoutInflater)

    override fun initUI() {
        super.initUI()
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webView.settings.apply {
            defaultFontSize = 16
            javaScriptEnabled = true
        }

        // Both overloads match the same prefix. Newer Android versions call the request-based one
        // and older versions call the deprecated string one, so the redirect is caught on either.
        binding.webView.webViewClient = object : WebViewClient() {
            @SuppressLint("NewApi")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url?.toString()?: ""
                return if (url.startsWith("vimap://auth")) {
                    finish()
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    // Returning true keeps the WebView from loading the redirect URL itself.
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return if (url != null && url.startsWith("vimap://auth")) {
                    finish()
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }

        binding.webView.loadUrl("https://auth.geo-platform.example/auth/realms/vimap/protocol/openid-connect/auth?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=vimap://auth")
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
