/*
 * Shows terms or privacy content in a WebView. setupView reads the WebContent navigation argument
 * and picks one of two view-model requests by its tnc value. The result is observed with
 * FragmentResponseObserver or LiveDataObserver. loadTermsContent configures the WebView and
 * renders the HTML text of a response.
 */
package com.zenrevel.android.activity.ui.settings.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import app.base.BaseBindingViewModelFragment
import app.databinding.WebViewBaseBinding
import app.settings.nav.WebContentFragmentArgs
import time.TimePickerViewModel
import app.ui.callbacks.FragmentResponseObserver
import app.ui.callbacks.LiveDataObserver
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.GetTermsConditionsResponse

class WebContentFragment : BaseBindingViewModelFragment<TimePickerViewModel, WebViewBaseBinding>() {

    override fun getViewModelClass() = TimePickerViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_web

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView(){

        val webContent = WebContentFragmentArgs.fromBundle(requireArguments()).webContent

        // The comparison ignores case. A null tnc is not equal, so it takes the else branch, where
        // tnc!! then throws; screenId and property are required on both paths.
        if (webContent.tnc.equals("TCPP", ignoreCase = true)) {
            val screenId = webContent.screenId!!
            val paramter = webContent.property!!
            // The privacy request sends an empty string where the terms request sends tnc.
            viewModel.fetchPrivacy("", screenId, paramter)
                .observe(viewLifecycleOwner, FragmentResponseObserver(this, 25))
        } else {
            val tnc = webContent.tnc!!
            val screenId = webContent.screenId!!
            val paramter = webContent.property!!
            viewModel.fetchTerms(tnc, screenId, paramter)
                .observe(viewLifecycleOwner, LiveDataObserver(this, 21))
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadTermsContent(response: GetTermsConditionsResponse?) {
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = WebChromeClient()
        val settings = binding.webView.settings
        settings.defaultTextEncodingName = "utf-8"
        settings.javaScriptEnabled = true
        // Text is scaled to 75 percent of its normal size.
        settings.textZoom = 75
        settings.cursiveFontFamily = "montserrat"
        // response must be non-null. The HTML is loaded as a string with no base URL and no
        // history URL.
        binding.webView.loadDataWithBaseURL(
            null, response!!.htmlText, "text/html", "UTF-8", null
        )
    }

}
