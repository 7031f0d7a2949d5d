/*
 * Loads the URL given in the navigation arguments into a WebView. JavaScript is on, the default
 * encoding is UTF-8, text is scaled down and a cursive font family is set. Navigation is handled
 * by an ExternalContentWebViewClient that holds this fragment.
 */
package com.zenrevel.android.activity.ui.games

import android.os.Bundle
import android.view.View
import app.base.BaseBindingViewModelFragment
import com.zenrevel.android.activity.R
import app.databinding.WebViewBaseBinding
import time.TimePickerViewModel
import webcontent.WebExternalContentFragmentArgs
import webcontent.ExternalContentWebViewClient

/**
 * A simple [Fragment] subclass.
 */
class WebExternalContentFragment : BaseBindingViewModelFragment<TimePickerViewModel, WebViewBaseBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_web
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)


        // requireArguments() throws if the fragment was created without arguments.
        val args = WebExternalContentFragmentArgs.fromBundle(requireArguments())

        // The client is set before loadUrl so that the first page load already goes through it.
        binding.webView.webViewClient = ExternalContentWebViewClient(this)

        val webSettings = binding.webView.settings

        webSettings.defaultTextEncodingName = "utf-8"

        webSettings.javaScriptEnabled = true

        // textZoom is a percentage, so 75 draws text at three quarters of its normal size.
        webSettings.textZoom = 75

        webSettings.cursiveFontFamily = "montserrat"

        // Called last, so the page loads with all of the settings above already in place.
        binding.webView.loadUrl(args.url)
    }

    override fun getViewModelClass(): Class<TimePickerViewModel> {
        return TimePickerViewModel::class.java
    }
}
