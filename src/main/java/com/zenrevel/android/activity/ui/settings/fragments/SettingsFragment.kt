/*
 * Shows the main settings menu as a fixed, divided vertical list of seven rows, each a label and
 * an icon. The adapter is given an ActionDispatcher built with this fragment instead of a click
 * lambda. onSettingClick turns a row position into a navigation action: edit profile, further
 * setting options, the blocked users list, three web content actions and the delete-account flow.
 */
package com.zenrevel.android.activity.ui.settings.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingViewModelFragment
import app.databinding.SettingsBaseBinding
import app.settings.nav.WebContentFragmentArgs
import app.settings.SettingsAdapter
import time.TimePickerViewModel
import app.ui.callbacks.ActionDispatcher
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.SettingsItem
import com.zenrevel.android.activity.models.WebContent
import java.util.ArrayList

class SettingsFragment : BaseBindingViewModelFragment<TimePickerViewModel, SettingsBaseBinding>() {

    override fun getViewModelClass() = TimePickerViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // The divider drawable is loaded through hostContext, while the decoration and layout
        // manager use requireContext; the !! throws if the drawable cannot be resolved.
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                hostContext, R.drawable.divider
            )!!
        )
        val layoutManager = LinearLayoutManager(requireContext())
        binding.settingsList.layoutManager = layoutManager
        binding.settingsList.addItemDecoration(dividerItemDecoration)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // Row order matters, because each row's index here is the position onSettingClick branches
        // on. For example, the block-list row is added third and branch 2 opens the blocked users
        // list. The label resource numbers do not follow this order, since row_7 is second.
        val settingItems = ArrayList<SettingsItem>()
        settingItems.add(
            SettingsItem(getString(R.string.label_settings_row_1), R.drawable.ic_profile)
        )
        settingItems.add(
            SettingsItem(getString(R.string.label_settings_row_7), R.drawable.ic_settings)
        )

        settingItems.add(
            SettingsItem(getString(R.string.label_settings_row_2), R.drawable.ic_block_black_24dp)
        )
        settingItems.add(
            SettingsItem(getString(R.string.label_settings_row_3), R.drawable.ic_terms)
        )
        settingItems.add(
            SettingsItem(getString(R.string.label_settings_row_4), R.drawable.ic_shield_new)
        )
        settingItems.add(
            SettingsItem(getString(R.string.label_settings_row_5), R.drawable.ic_groups)
        )
        settingItems.add(
            SettingsItem(getString(R.string.label_settings_row_6), R.drawable.ic_delete_1)
        )
        binding.settingsList.adapter = SettingsAdapter(settingItems, ActionDispatcher(this, 13))
    }

    private fun onSettingClick(position: Int) {
        // Positions outside 0 to 6 match no branch and do nothing.
        when (position) {
            0 -> {
                safeNavigate(
                    SettingsFragmentDirections.goToEditProfileScreen()
                )
            }
            1 -> {
                safeNavigate(
                    SettingsFragmentDirections.goToSettingOptions()

                )
            }
            2 -> {
                safeNavigate(R.id.action_activity_settings_fragment_to_activity_settings_blocked_users)
            }
            3 -> {
                // Only this entry builds its WebContent argument inline from four fixed strings
                // and passes it to the action; branches 4 and 5 call their actions with no
                // argument.
                var webContent: WebContent = WebContentFragmentArgs(
                    "",
                    "TCT",
                    "WIID",
                    ""
                ).webContent
                safeNavigate(SettingsFragmentDirections.goToWebContentFragment(webContent))
            }
            4 -> safeNavigate(
                SettingsFragmentDirections.goToWebContentFragment2()
            )
            5 -> safeNavigate(
                SettingsFragmentDirections.goToWebContentFragment3()
            )
            6 -> {
                safeNavigate(
                    SettingsFragmentDirections.goToDeleteAccountFragment()
                )
            }

        }
    }
}
