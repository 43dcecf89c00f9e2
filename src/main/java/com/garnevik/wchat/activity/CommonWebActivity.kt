/*
 * Hosts a single WebView page whose URL, optional fixed title and title-bar visibility come from
 * the Intent extras set by the companion start overloads. initView reads the extras, configures
 * and clears the WebView, then loads the page. initListener wires the toolbar buttons, the
 * JavaScript bridge and the WebView and Chrome clients, which update the progress bar and title.
 * The lifecycle overrides pause and resume the WebView and tear it down, and a pending
 * file-chooser callback is held between onShowFileChooser and onResume.
 */
package com.garnevik.wchat.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.NetworkUtils
import com.pelsalio.moyuapp.common.R
import com.pelsalio.moyuapp.common.databinding.ActivityCommonWebBinding
import com.garnevik.wchat.mvvm.ViewModelFactory
import com.garnevik.wchat.mvvm.view.BaseMvvmActivity
import com.garnevik.wchat.mvvm.viewmodel.CommonViewModel
import com.garnevik.wchat.util.ToastUtils
import com.garnevik.wchat.util.UrlConfig

import g5.Events

import org.greenrobot.eventbus.EventBus

class CommonWebActivity : BaseMvvmActivity<ActivityCommonWebBinding, CommonViewModel>() {
    var mWebUrl: String? = null
    /**
     * Set by onShowFileChooser and answered with null and cleared in onResume, so each stored
     * request is settled at most once.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    private var isLoadFailed: Boolean = false
    var webTitle: String? = null
    override fun onBindLayout(): Int {
        return R.layout.activity_common_web
    }

    override fun initViewModel(): CommonViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(application)).get(
            CommonViewModel::class.java
        )
    }

    override fun initView() {
        mWebUrl = intent?.getStringExtra("webUrl")
        webTitle = intent?.getStringExtra("webTitle")
        // The comparison is with false because the Intent is nullable: a null Intent gives null
        // and keeps the bar, and a missing extra defaults to true, so only an explicit false hides
        // rlRoot.
        if (intent?.getBooleanExtra("showTitleBar", true) == false) {
            mBinding.rlRoot.visibility = View.GONE
        }
        val webSettings = mBinding.webContent.settings
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        // LOAD_NO_CACHE together with clearWebViewCache below makes each opening fetch the page
        // from the network instead of reusing stored copies.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        clearWebViewCache()
        // The bundled offline page is used only when the requested URL equals
        // UrlConfig.netErrorUrl and there is no connection; any other URL is loaded as given, and
        // a null URL loads nothing.
        if (mWebUrl == UrlConfig.netErrorUrl && !NetworkUtils.isConnected()) {
            mBinding.webContent.loadUrl("file:android_asset/NetworkErrorAnd.html")
        } else mWebUrl?.let {
            mBinding.webContent.loadUrl(it)
        }

    }

    override fun initData() {}

    override fun initViewObservable() {

    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener {
            // Back walks the WebView history first and closes the screen only when no earlier page
            // remains.
            if (mBinding.webContent.canGoBack()) {
                mBinding.webContent.goBack()
            } else {
                finishWeb()
            }
        }
        mBinding.btnFinish.setOnClickListener {
            finishWeb()
        }
        mBinding.tvRight.setOnClickListener {
            // Runs a shareTc function defined by the loaded page; if the page has none, the call
            // has no effect.
            mBinding.webContent.loadUrl("javascript:shareTc()")
        }
        // Pages reach the bridge as window.appListener, and only its @JavascriptInterface methods
        // are callable.
        mBinding.webContent.addJavascriptInterface(JsBridge(activity), "appListener")
        mBinding.webContent.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // The request-based overload serves newer API levels and the errorCode overload below
            // serves older ones; both set the same flag.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                isLoadFailed = true
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The default handling cancels loads with certificate errors
                super.onReceivedSslError(view, handler, error)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                isLoadFailed = true
            }
        }
        mBinding.webContent.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Confirming at once means no dialog is shown, the page's alert returns
                // immediately and its script keeps running.
                result?.confirm()
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                mBinding.progressBar.progress = newProgress
                // The bar stays visible for any value below 100 and hides only when loading
                // reports 100.
                if (newProgress == 100) {
                    mBinding.progressBar.visibility = View.GONE
                } else {
                    mBinding.progressBar.visibility = View.VISIBLE
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                //加载失败显示错误布局
                if (!TextUtils.isEmpty(title)) {
                    // A title such as "Server Error" or "404 Not Found" marks the load as failed
                    // and returns before the header text is touched, so the previous title stays.
                    if (title?.toLowerCase()?.contains("error") == true || title?.contains("404") == true) {
                        isLoadFailed = true
                        return
                    }
                }
                if (title != null) {
                    if (mWebUrl?.contains(title) == false && !TextUtils.isEmpty(title)) {
                        mBinding.tvTitle.text = title
                    }
                    // A title passed in the Intent always wins, replacing whatever the page
                    // reported.
                    if (!TextUtils.isEmpty(webTitle)) mBinding.tvTitle.text = webTitle
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells WebView that this activity takes over the callback, so the
                // page waits until it is answered.
                mUploadCallbackAboveL = filePathCallback
                take()
                return true
            }
        }
    }

    private fun finishWeb() {

        finish()
    }

    private fun take() {
    }

    override fun onPause() {
        super.onPause()
        mBinding.webContent.onPause()
        // pauseTimers affects every WebView in the process, so resumeTimers in onResume must run
        // before the page can continue.
        mBinding.webContent.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        mBinding.webContent.resumeTimers()
        mBinding.webContent.onResume()
        // Passing null reports to the page that no file was chosen.
        mUploadCallbackAboveL?.onReceiveValue(null)
        mUploadCallbackAboveL = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Loading stops before the view is detached and emptied, and the swallowed exceptions,
        // such as a failed cast when there is no parent, keep destroy from being skipped.
        mBinding.webContent.stopLoading()
        try {
            val parent = mBinding.webContent.parent as ViewGroup
            parent.removeView(mBinding.webContent)
        } catch (e: Exception) {
        }
        try {
            mBinding.webContent.removeAllViews()
        } catch (e: Exception) {
        }
        mBinding.webContent.destroy()
    }

    private fun clearWebViewCache() {
        try { //清理缓存database
            // Database files are deleted by these names; a missing file makes deleteDatabase
            // return false rather than throw.
            deleteDatabase("webview.db")
            deleteDatabase("webviewCache.db")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * All three overloads put webUrl and differ only in whether they add a fixed title or the
         * title-bar flag.
         */
        fun start(context: Context, webUrl: String) {
            val starter = Intent(context, CommonWebActivity::class.java)
            starter.putExtra("webUrl", webUrl)
            context.startActivity(starter)
        }

        fun start(context: Context, webUrl: String, webTitle: String) {
            val starter = Intent(context, CommonWebActivity::class.java)
            starter.putExtra("webUrl", webUrl)
            starter.putExtra("webTitle", webTitle)
            context.startActivity(starter)
        }

        fun start(context: Context, webUrl: String, showTitleBar: Boolean) {
            val starter = Intent(context, CommonWebActivity::class.java)
            starter.putExtra("webUrl", webUrl)
            starter.putExtra("showTitleBar", showTitleBar)
            context.startActivity(starter)
        }
    }

    /**
     * WebView calls these methods on its own background thread, so methods that touch the view
     * post their work with runOnUiThread.
     */
    inner class JsBridge(var mActivity: Activity) {

        @JavascriptInterface
        fun jumpToShare(img: String, title: String, url: String, subtitle: String) {

        }

        @JavascriptInterface
        fun jumpToMe() {
            finishWeb()
        }

        @JavascriptInterface
        fun goBack() {
            mActivity.runOnUiThread { mBinding.webContent.goBack() }
        }

        @JavascriptInterface
        fun agreementSignedSuccess() = mActivity.runOnUiThread {
            ToastUtils.showToast("签约成功，可在云仓设置页面查看合同。")
            //发送签约成功事件
            EventBus.getDefault().post(Events.AgreementSignedEvent())
            finish()
        }

        @JavascriptInterface
        fun withdrawPolicy() {}
    }
}
