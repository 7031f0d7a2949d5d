/*
 * Builds the push notification settings screen from a settings response. The first card lists the
 * main push, sound and snooze rows, then a header, then the advanced rows; the second card holds a
 * single summary time row. PushSettingsObserver receives the pushSettings LiveData with setupView
 * as its callback, so setupView can run more than once and rebuilds both lists from scratch each
 * time. Both adapters report taps back through onResult, which either saves a switched setting
 * through the view model or opens the time picker. Updates to pushSummary only hide the loading
 * indicator.
 */
package com.zenrevel.android.activity.ui.settings.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingViewModelFragment
import app.databinding.TwoCardBaseBinding
import profile.PushSettingsObserver
import app.settings.PushSettingsAdapter
import time.TimePickerViewModel
import androidx.lifecycle.Observer
import app.ui.callbacks2.ResponseObserver
import app.ui.callbacks.LiveDataObserver
import listeners.Callback
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.GetPushSettingsResponse
import com.zenrevel.android.activity.models.PushSettingsItem

class PushNotificationSettingsFragment : BaseBindingViewModelFragment<TimePickerViewModel, TwoCardBaseBinding>(),
    Callback<PushSettingsItem> {

    lateinit var settingsAdapter: PushSettingsAdapter
    /**
     * These are the rows of the first card; the list is created in pushSettings and is cleared and
     * refilled by each setupView call.
     */
    lateinit var pushSettingsItems: ArrayList<PushSettingsItem>
    // The second card: the summary time row, whose button opens the time picker (onResult).
    val summaryItems = ArrayList<PushSettingsItem>()
    lateinit var summaryAdapter: PushSettingsAdapter

    override fun getViewModelClass() = TimePickerViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_push_notification_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pushSettings()
    }

    private fun pushSettings() {
        viewModel.pushSettings().observe(viewLifecycleOwner, PushSettingsObserver (this, ::setupView))
        // LiveData does not deliver to an observer before its owner is started, and the view
        // lifecycle is not started during onViewCreated. The list therefore exists before any
        // delivered response reaches setupView.
        pushSettingsItems = ArrayList()
        viewModel.pushSummary.observe(viewLifecycleOwner, Observer(::onUpdatePushSettings))
        // The time chosen in the picker (saved there) is shown in the summary row.
        viewModel.summaryTime.observe(viewLifecycleOwner, LiveDataObserver(this, 20))
    }

    fun setupView(pushSettings: GetPushSettingsResponse) {
        val layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(), layoutManager.orientation
        )
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.divider_large
            )!!
        )
        binding.firstCard.resultList.layoutManager = layoutManager
        // This check stops repeated setupView calls from stacking a second divider on the same
        // list.
        if (binding.firstCard.resultList.itemDecorationCount == 0)
            binding.firstCard.resultList.addItemDecoration(dividerItemDecoration)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // Clearing first means each response replaces the rows instead of appending to them; a
        // section that is null in the response is simply left out.
        pushSettingsItems.clear()
        var setting = pushSettings.push
        if (setting != null) {
            val pushMain = PushSettingsItem(
                PushSettingsItem.TYPE_ROW_MAIN,
                setting.description,
                isEnabled(setting.currentStatus),
                setting.parameter,
                setting.screenId
            )
            pushSettingsItems.add(pushMain)
        }
        setting = pushSettings.sound
        // soundEnabled stays true unless a sound setting exists with status N in any case. For
        // example, sound status "n" gives false, while a blank status leaves it true even though
        // the sound row itself shows off, because isEnabled returns false for blank.
        var soundEnabled = true
        if (setting != null) {
            val pushSound = PushSettingsItem(
                PushSettingsItem.TYPE_ROW,
                setting.description,
                isEnabled(setting.currentStatus),
                setting.parameter,
                setting.screenId
            )
            val status = setting.currentStatus
            if (status.equals("N", ignoreCase = true))
                soundEnabled = false
            pushSettingsItems.add(pushSound)
        }
        setting = pushSettings.snooze
        if (setting != null) {
            // The On/Off label is chosen from isValueOfAlert on the item just built, not from the
            // raw status string.
            val pushSnooze = PushSettingsItem(
                PushSettingsItem.TYPE_IMAGE_SPINNER,
                setting.description,
                isEnabled(setting.currentStatus),
                setting.parameter,
                setting.screenId
            )
            // Its button shows the snooze state.
            pushSnooze.notificationPreferredTime = getString(if (pushSnooze.isValueOfAlert) R.string.label_on else R.string.label_off)
            pushSettingsItems.add(pushSnooze)
        }
        // The header row separates the rows above from the advanced rows below, and it is added
        // even when every section is null.
        pushSettingsItems.add(
            PushSettingsItem(
                PushSettingsItem.TYPE_ROW_HEADER, getString(R.string.label_advance_setting)
            )
        )

        setting = pushSettings.message
        if (setting != null) {
            val isEnabled = isEnabled(setting.currentStatus)
            // Message and chat rows receive soundEnabled as their last constructor argument, so
            // their state follows the sound block above; these blocks must stay after it.
            val enable: Boolean = soundEnabled
            val pushMessage =
                PushSettingsItem(
                    PushSettingsItem.TYPE_ROW,
                    setting.description,
                    isEnabled,
                    setting.parameter,
                    setting.screenId,
                    enable
                )
            pushSettingsItems.add(pushMessage)
        }

        setting = pushSettings.chat
        if (setting != null) {
            val isEnabled = isEnabled(setting.currentStatus)
            val enable: Boolean = soundEnabled
            val pushChat = PushSettingsItem(
                PushSettingsItem.TYPE_ROW,
                setting.description,
                isEnabled,
                setting.parameter,
                setting.screenId,
                enable
            )
            pushSettingsItems.add(pushChat)
        }

        setting = pushSettings.mutedChats
        if (setting != null) {
            // The localized Configure label becomes the row text, the switch value is always
            // false, and the server description is moved to notificationPreferredTime.
            val mutedDescription = getString(R.string.label_configure)
            pushSettingsItems.add(
                PushSettingsItem(
                    PushSettingsItem.TYPE_NAV_ROW,
                    mutedDescription,
                    false,
                    setting.parameter,
                    setting.screenId
                )
            )
            // Its button names the setting it configures.
            pushSettingsItems.last().notificationPreferredTime = setting.description
        }

        setting = pushSettings.userJoin
        if (setting != null) {
            val isEnabled = isEnabled(setting.currentStatus)
            val pushJoinUser = PushSettingsItem(
                PushSettingsItem.TYPE_ROW,
                setting.description,
                isEnabled,
                setting.parameter,
                setting.screenId
            )
            pushSettingsItems.add(pushJoinUser)
        }

        setting = pushSettings.sensitiveContent
        if (setting != null) {
            val isEnabled = isEnabled(setting.currentStatus)
            val pushSensitiveContent = PushSettingsItem(
                PushSettingsItem.TYPE_ROW,
                setting.description,
                isEnabled,
                setting.parameter,
                setting.screenId
            )
            pushSettingsItems.add(pushSensitiveContent)
        }
        // New adapters are built on every call rather than updating the old ones, and both use
        // this fragment as the Callback that receives onResult.
        settingsAdapter = PushSettingsAdapter(pushSettingsItems, this)
        binding.firstCard.resultList.adapter = settingsAdapter
        summaryItems.clear()
        // The literal "time" here is the same value onResult compares with typeOfAlert. The time
        // shown comes from the response's notificationPreferredTime.
        summaryItems.add(PushSettingsItem(getString(R.string.label_summary_time), "time", pushSettings.notificationPreferredTime, false, false))
        summaryAdapter = PushSettingsAdapter(summaryItems, this)
        binding.secondCard.resultList.layoutManager = LinearLayoutManager(requireContext())
        binding.secondCard.resultList.adapter = summaryAdapter
    }

    fun onUpdatePushSettings(value: Boolean) {
        // Any emission, true or false, only hides the loading indicator.
        hideLoading()
    }

    /**
     * A row's switch was turned (the item holds the new state): the setting is saved. The summary
     * time row's button opens the time picker.
     */
    override fun onResult(value: PushSettingsItem) {
        if (value.isSwitchVisible) {
            // The new switch state is sent as Y or N, the same letters isEnabled reads back,
            // together with the row's parameter and screenId.
            viewModel.updateAlertSetting(value.parameter, if (value.isValueOfAlert) "Y" else "N", value.screenId)
                .observe(viewLifecycleOwner, ResponseObserver(this, 3))
        } else if ("time" == value.typeOfAlert) {
            navController.navigate(R.id.action_nav_push_notifications_settings_to_nav_time_picker)
        }
    }

    fun isEnabled(status: String?): Boolean {
        // Null or empty gives false; otherwise only Y or y gives true, so N, yes or any other text
        // counts as off.
        return if (!status.isNullOrEmpty()) {
            status.equals("Y", ignoreCase = true)
        } else false
    }

    companion object {
        // Read by the dispatchers as this screen's first index.
        const val defaultIndex = 0
    }
}
