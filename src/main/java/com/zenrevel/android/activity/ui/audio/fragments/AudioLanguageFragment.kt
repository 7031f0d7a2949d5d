/*
 * Shows a bottom sheet listing the languages from responseDataLanguage in the navigation
 * arguments. onViewCreated blocks outside-touch dismissal, clears the parent background, sets a
 * fixed title and binds LanguageAdapter to a vertical, divided list. Item events go through
 * ActionDispatcher and clicks on the card view through ClickListener, both bound to this fragment.
 */
package com.zenrevel.android.activity.ui.audio.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.LanguageAdapter
import app.base.BaseBindingBottomSheetFragment
import app.databinding.CardListBinding
import app.ui.callbacks.ActionDispatcher
import app.ui.callbacks.LanguageFragmentArgs
import app.ui.clicks.ClickListener
import listeners.ClickListenerWrapper
import app.viewmodel.AudioViewModel
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.audio.models.Language

class AudioLanguageFragment : BaseBindingBottomSheetFragment<AudioViewModel, CardListBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
        binding.textView.text = "Please select audio language"
        // This layout uses CardListBinding, so the click goes on cardView and the list is
        // recyclerView, instead of closeCard and audioCategoryList as in the category sheets.
        binding.cardView.setOnClickListener(ClickListenerWrapper(ClickListener(this, 3)))
        val responseData = LanguageFragmentArgs.fromBundle(requireArguments()).responseDataLanguage
        // The cast does not copy, so LanguageAdapter gets the same list object that the arguments
        // carried.
        val listItems: ArrayList<Language> = responseData.languageList as ArrayList<Language>
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@AudioLanguageFragment.context)
            addItemDecoration(DividerItemDecoration(this@AudioLanguageFragment.context, DividerItemDecoration.VERTICAL))
            val audioLangAdapter = LanguageAdapter(listItems, ActionDispatcher(this@AudioLanguageFragment, 1))
            binding.recyclerView.adapter = audioLangAdapter
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_audio_language

    override fun getViewModelClass(): Class<AudioViewModel> = AudioViewModel::class.java

    companion object {
        const val defaultValue: Int = 0
    }
}
