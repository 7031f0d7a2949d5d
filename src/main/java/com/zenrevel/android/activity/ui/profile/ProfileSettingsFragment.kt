/*
 * Builds the profile settings screen from the user object stored as JSON in preferences. It
 * decodes the object with Gson, seeds an update request with its name, gender, email and city,
 * loads the profile and cover images, and fills a RecyclerView with label/value rows. The edit
 * buttons receive a UserProfileData carrying both picture URLs and the user's id.
 * populateProfileItems and submitProfileUpdate each re-read the stored JSON, so they see whatever
 * was last saved. submitProfileUpdate sends the shared updateRequest through the view model, and
 * ResponseObserver gets the dialog and the path JSON.
 */
package com.zenrevel.android.activity.ui.profile

import app.actionsheet.ResponseObserver
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.SwitchClickListener
import app.base.BaseBindingViewModelFragment
import app.ui.clicks.ActionClickListener
import app.ui.clicks.EventDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.CityList
import com.zenrevel.android.activity.models.CountryList
import com.zenrevel.android.activity.models.LoginResponse
import com.zenrevel.android.activity.models.ProfileItem
import com.zenrevel.android.activity.models.StateList
import com.zenrevel.android.activity.models.UpdateProfileRequest
import com.zenrevel.android.activity.models.UserProfileData
import com.zenrevel.android.activity.models.UserReferenceList
import com.zenrevel.android.activity.ui.utils.Utilities
import app.databinding.CoverProfileBinding
import listeners.ClickListenerWrapper
import preferences.PreferenceHelper
import app.profile.ProfileItemAdapter
import app.profile.ProfileViewModel
import javax.inject.Inject

class ProfileSettingsFragment : BaseBindingViewModelFragment<ProfileViewModel, CoverProfileBinding>() {

  /**
   * Must be injected before onViewCreated, which reads the stored user object from it.
   */
  @Inject lateinit var prefs: PreferenceHelper

  lateinit var countries: CountryList
  lateinit var states: StateList
  lateinit var cities: CityList
  lateinit var loginResponse: LoginResponse
  lateinit var updateRequest: UpdateProfileRequest
  /**
   * Replaced with an empty list on every onViewCreated, so nothing carries over when the view is
   * recreated.
   */
  private lateinit var pendingItems: ArrayList<Any>
  /**
   * Set to a new empty LoginResponse on every submitProfileUpdate call.
   */
  lateinit var tempResponse: LoginResponse
  /** The reference choices of the "about" dialog, fetched once and kept for the next opening. */
  var userReferenceList: ArrayList<UserReferenceList>? = ArrayList()

  override fun onViewCreated(layout: View, savedInstanceState: Bundle?) {
    super.onViewCreated(layout, savedInstanceState)
    // Initialize Profile List
    val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
    // The !! throws if the divider drawable cannot be resolved.
    divider.setDrawable(AppCompatResources.getDrawable(hostContext, R.drawable.divider)!!)
    val layoutManager = LinearLayoutManager(requireActivity())
    binding!!.rvProfileItems.setLayoutManager(layoutManager)
    binding!!.rvProfileItems.addItemDecoration(divider)
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL)

    // Requires a JSON user object under "key_user_object"; every later read of loginResponse
    // relies on this decode.
    loginResponse = Gson().fromJson(prefs.getString("key_user_object"), LoginResponse::class.java)
    updateRequest = UpdateProfileRequest()
    pendingItems = ArrayList()
    // Only the name, gender, email and city are copied from the stored user. State, country and
    // both password fields start empty, and the screen id and service name are fixed strings.
    updateRequest.firstName = loginResponse.firstName
    updateRequest.lastName = loginResponse.lastName
    updateRequest.gender = loginResponse.gender
    updateRequest.emailAddress = loginResponse.emailAddress
    updateRequest.screenId = "14"
    updateRequest.serviceName = "updateProfile"
    updateRequest.stateId = ""
    updateRequest.countryId = ""
    updateRequest.oldPassword = ""
    updateRequest.password = ""
    updateRequest.cityId = loginResponse.cityId

    val requestOptions = RequestOptions()
        .centerCrop()
        .placeholder(R.drawable.ic_profile_placeholder)
        .error(R.drawable.ic_profile_placeholder)

    val requestOptionsCover = RequestOptions()
        .centerCrop()
        .placeholder(R.drawable.shape_image_video_placeholder)
        .error(R.drawable.shape_image_video_placeholder)
    Glide.with(requireActivity())
        .load(loginResponse.largeProfilePicture)
        .apply(requestOptions)
        .into(binding!!.ivProfileImage)

    Glide.with(requireActivity())
        .load(loginResponse.largeCoverPicture)
        .apply(requestOptionsCover)
        .into(binding!!.ivCoverImage)

    // Chooses the verified badge from the user's type id.
    Utilities.verifiedUserType(binding!!.root.context, loginResponse.userTypeId, binding!!.ivVerified)

    //handle clicks
    val userProfileData = UserProfileData()
    userProfileData.userProfilePicture = loginResponse.largeProfilePicture
    userProfileData.coverLargePicture = loginResponse.largeCoverPicture
    userProfileData.loginUserId = loginResponse.userId

    binding!!.btnEditProfile.setOnClickListener(
        ClickListenerWrapper(
            ActionClickListener(
                this, userProfileData, 13
            )
        )
    )
    binding!!.btnEditCover.setOnClickListener(
        ClickListenerWrapper(SwitchClickListener(this, userProfileData, 14))
    )
    //set the adapter at last
    populateProfileItems()
  }


  fun populateProfileItems() {
    // Decodes the stored JSON again instead of reusing the copy from onViewCreated, so a call
    // after the preference changes shows fresh values.
    loginResponse = Gson().fromJson(prefs.getString("key_user_object"), LoginResponse::class.java)
    val items = ArrayList<ProfileItem>()
    // The trailing numbers 1 to 6 give each row a distinct value in this list, and the name row
    // joins the first and last names with one space.
    items.add(ProfileItem(getString(R.string.label_name), "${loginResponse.firstName} ${loginResponse.lastName}", 1))
    items.add(ProfileItem(getString(R.string.label_email), loginResponse.emailAddress, 2))
    items.add(ProfileItem(getString(R.string.label_gender), loginResponse.gender, 3))
    // The password value is never read; the row always shows the same mask.
    items.add(ProfileItem(getString(R.string.label_password), "******", 4))
    items.add(ProfileItem(getString(R.string.label_location), loginResponse.geoName, 5))
    items.add(ProfileItem(getString(R.string.label_about_zenrevel), loginResponse.refName, 6))

    // One dispatcher instance serves every row of the adapter.
    val eventDispatcher = EventDispatcher(this, 15)
    // Set the Adapter
    val adapter = ProfileItemAdapter(items, eventDispatcher)
    // Each call sets a new adapter, replacing any rows shown before.
    binding!!.rvProfileItems.setAdapter(adapter)
  }


  fun submitProfileUpdate(
    dialog: AlertDialog,
    profilePathJson: String
  ) {
    tempResponse = LoginResponse()
    // loginResponse is refreshed from preferences before sending, while updateRequest keeps
    // whatever edits it has received since onViewCreated.
    loginResponse = Gson().fromJson(prefs.getString("key_user_object"), LoginResponse::class.java)
    // Sends updateRequest through the view model's login call, observed on the view lifecycle, so
    // this must be called while the view exists.
    viewModel!!
        .login(updateRequest)
        .observe(
            viewLifecycleOwner,
            ResponseObserver(this, profilePathJson, dialog, 2)
        )
  }

  @LayoutRes
  override fun getLayoutId(): Int = R.layout.fragment_profile_settings

  override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
