/*
 * Shows one stored picture full size and uploads a replacement for it. A successful crop result is
 * loaded through Glide as a bitmap, and the listener passes it on the UI thread to uploadImage.
 * That method encodes the bitmap twice as Base64 and sends both strings to the view model, with
 * the response observed on the view lifecycle. imageType and profileData come from the navigation
 * arguments in onViewCreated, and uploadImage reads imageType and viewLifecycleOwner, so it
 * depends on the view already being created.
 */
package com.zenrevel.android.activity.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingViewModelFragment
import app.callbacks.ClickHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponseObserver
import com.zenrevel.android.activity.models.UserProfileData
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.theartofdev.edmodo.cropper.CropImage
import app.databinding.PhotoDialogBinding
import listeners.ClickListenerWrapper
import app.ui.callbacks.FragmentResponseObserver
import preferences.PreferenceHelper
import app.profile.ProfileImageEditorFragmentArgs
import app.profile.ProfileViewModel
import app.viewmodel.ActivityResultViewModel
import javax.inject.Inject

class ProfileImageEditorFragment : BaseBindingViewModelFragment<ProfileViewModel, PhotoDialogBinding>() {
  /**
   * 0 selects the profile picture for display; uploadImage sends "cover" only when this is 1.
   */
  var imageType = DEFAULT_VALUE
  /**
   * The same placeholder is used while loading and when loading fails.
   */
  private val requestOptions = RequestOptions()
      .placeholder(R.drawable.ic_profile_placeholder)
      .error(R.drawable.ic_profile_placeholder)
  /**
   * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var profileData: UserProfileData
  @Inject lateinit var prefs: PreferenceHelper
  /**
   * Nullable because onDestroyView clears it, while onCreate sets it only once per fragment
   * instance.
   */
  var activityResultViewModel: ActivityResultViewModel? = null

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Only a successful crop result is handled; cancelled crops and other request codes do
    // nothing.
    if (resultCode == Activity.RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
      // A null result, meaning no crop data in the intent, skips the upload.
      val result = CropImage.getActivityResult(data)

      result?.let {
        val imageUri = result.uri.toString()
        // submit() loads without a view target, so the listener below is the only consumer of the
        // decoded bitmap.
        Glide.with(requireActivity())
            .asBitmap()
            .load(imageUri)
            .listener(object : RequestListener<Bitmap> {
              override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
              ): Boolean {
                // Posted to the UI thread because uploadImage shows progress and observes
                // LiveData, and the listener thread is not guaranteed to be the main one.
                requireActivity().runOnUiThread {
                  uploadImage(this@ProfileImageEditorFragment, resource)
                }
                // Returning true tells Glide the listener consumed the bitmap, so it is not passed
                // on to the target.
                return true
              }

              override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
              ): Boolean {
                requireActivity().runOnUiThread {
                  showToast(
                      getString(R.string.error_while_processing_image_request))
                }
                // Returning false leaves Glide's normal failure handling in place after the toast.
                return false
              }
            })
            .submit()
      }
    }
  }

  private fun showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // get the viewmodel
    activityResultViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
      ActivityResultViewModel::class.java
    )
    // Observed with the fragment's own lifecycle, not the view's, so the observer stays attached
    // from onCreate until the fragment is destroyed.
    activityResultViewModel!!.result.observe(
      this,
      FragmentResponseObserver(this, 23)
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    activityResultViewModel = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both values come from the same argument bundle, which requireArguments() insists is present.
    imageType = ProfileImageEditorFragmentArgs.fromBundle(requireArguments()).type
    profileData = ProfileImageEditorFragmentArgs.fromBundle(requireArguments()).profile
    // Type 0 shows the profile picture, and any other type shows the large cover picture.
    Glide.with(requireActivity())
        .load(
            if (imageType == 0) profileData.userProfilePicture else profileData.coverLargePicture
        )
        .apply(requestOptions)
        .into(binding!!.ivPhoto)

    val loginUserId = prefs.getString("key_logged_in_user_id")
    // The close button is shown only when the profile's owner id matches the stored logged-in id,
    // ignoring case.
    if (profileData.loginUserId.equals(loginUserId, ignoreCase = true)) {
      binding!!.btnClose.setVisibility(View.VISIBLE)

      binding!!.btnClose.setOnClickListener(
          ClickListenerWrapper(ClickHandler(this, 29))
      )
    } else {
      binding!!.btnClose.setVisibility(View.GONE)
    }

  }

  @LayoutRes
  override fun getLayoutId(): Int = R.layout.fragment_profile_image_editor

  override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

  companion object {
    @JvmStatic
    fun uploadImage(
      profileImageEditorDialog: ProfileImageEditorFragment,
      bitmap: Bitmap?
    ) {
      // Progress is shown before the encoding work, which runs on the calling thread.
      profileImageEditorDialog.showProgress()
      // The same bitmap is encoded with 500 for the file data and with 100 for the thumbnail.
      val fileData = AppUtilities.getBase64String(
          bitmap, 500
      )
      val thumbNailData = AppUtilities.getBase64String(
          bitmap, 100
      )
      // Sends both encodings labelled "cover" or "profile", and ApiResponseObserver receives the
      // bitmap along with the response.
      profileImageEditorDialog.viewModel!!.updateUserCoverAndProfileImage(
          thumbNailData, fileData,
          if (profileImageEditorDialog.imageType
              == 1
          ) "cover" else "profile"
      )
          .observe(
              profileImageEditorDialog.viewLifecycleOwner,
              ApiResponseObserver(
                  profileImageEditorDialog, bitmap, 18
              )
          )
    }

    /**
     * Start value of imageType, which selects the profile picture.
     */
    const val DEFAULT_VALUE = 0
  }
}
