/*
 * Bottom sheet that reads a linked user id from its navigation arguments, asks the view model for
 * that user's fun cards and passes each update to a FragmentObserver2 bound to this fragment. It
 * also sets the empty-state text.
 */
package com.zenrevel.android.activity.ui.games.fragments

import android.os.Bundle
import android.view.View
import app.auth.ActivityViewModel
import app.base.BaseBindingBottomSheetFragment
import com.zenrevel.android.activity.R
import app.databinding.CoordinatorBaseBinding2
import app.games.ui.FunCardsFragmentArgs
import app.ui.callbacks.FragmentObserver2

class FunCardsFragment : BaseBindingBottomSheetFragment<ActivityViewModel, CoordinatorBaseBinding2>(){

    override fun getLayoutId(): Int {
        return R.layout.fragment_fun_cards
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = FunCardsFragmentArgs.fromBundle(requireArguments())

        val linkedId = args.linkUserId

        // Using viewLifecycleOwner removes the observer when the view is destroyed, and each new
        // view registers a fresh one.
        viewModel.getFunCards(linkedId).observe(viewLifecycleOwner, FragmentObserver2(this, 17))

        binding.emptyText.setText("Make friends smile by sending them fun cards.")

    }

    override fun getViewModelClass(): Class<ActivityViewModel> = ActivityViewModel::class.java


    companion object {

        private val DEFAULT_INDEX = 0

    }

}
