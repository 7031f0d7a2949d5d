/*
 * Compose dialog for a message or post tied to one LoginDayActivityInfoList. newInstance stores
 * the activity info and a result callback. onCreate takes two view models scoped to the host
 * activity. onViewCreated closes the dialog when there is no activity info. Otherwise it lays out
 * the screen by post category, loads the activity image, sets the privacy row to Public and the
 * anonymous row to OFF, hands every click, text change and observed result to listener objects
 * built with this fragment and an integer kind, and observes the privacy groups and task results.
 * A cropped image returned in onActivityResult is loaded as a bitmap and handed back on the UI
 * thread.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.chip.Chip;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.UploadPostResponse;
import com.zenrevel.android.activity.models.UserList;
import com.theartofdev.edmodo.cropper.CropImage;

import app.base.BaseViewModelDialogFragment;
import app.ui.callbacks.FragmentResponseObserver;
import category.viewmodel.CategoryViewModel;
import app.ui.clicks.ClickListener;
import listeners.Callback;
import listeners.ClickListenerWrapper;
import app.databinding.AppreciateMessageComposeBinding;
import app.databinding.AvatarRowBinding;
import app.games.ui.ComposeActionClickListener;
import app.games.ui.CommentTextWatcher;
import app.games.ui.SearchEditorActionListener;
import app.games.ui.TaskAndMessageActionClickListener;
import app.games.ui.TaskAndMessageComposeClickListener;
import app.games.ui.TaskImageLoadListener;
import app.games.ui.ComposeMessageClickListener;
import app.games.ui.AppreciateMessageToggleClickListener;
import preferences.PreferenceHelper;
import app.tasks.CallbackRunnable;
import app.viewmodel.ActivityResultViewModel;
import app.viewmodel.PrivacyGroupsViewModel;

import java.util.ArrayList;
import java.util.List;

public class TaskAndMessageComposeDialogFragment extends BaseViewModelDialogFragment<CategoryViewModel, AppreciateMessageComposeBinding>{

    /** Listener of the cropped image's load; CallbackRunnable (kind 12) reaches the dialog through fragment. */
    public abstract class ImageCallback implements RequestListener<Bitmap> {
        /**
         * Bound to the enclosing dialog when the listener is built, so each ImageCallback created
         * in onActivityResult points at the dialog that started the load.
         */
        public final TaskAndMessageComposeDialogFragment fragment = TaskAndMessageComposeDialogFragment.this;
    }

    public static final int DEFAULT_VALUE = 0;
    // Read into unused locals by the dispatchers.
    public static final int DEFAULT_FLAG = 0, DEFAULT_FLAGS = 0, DIALOG_ID = 0, INITIAL_STATE = 0, INITIAL_VALUE = 0;

    /**
     * Read in onViewCreated for the category label, the Moments layout choice and the large image
     * URL.
     */
    public LoginDayActivityInfoList activityInfo;
    public Callback<androidx.core.util.Pair<LoginDayActivityInfoList, UploadPostResponse>> resultCallback;

    public PreferenceHelper preferenceHelper;
    /**
     * imagePath starts empty and holds the crop result's URI as a string after onActivityResult.
     * onViewCreated uses a local variable of the same name, so this field is not touched there.
     */
    public String selectedCategory, title, imagePath = "";
    public Bitmap selectedImage;
    public String previousText = "";
    /**
     * Flipped by toggleExpanded. False means the collapsed bar with its attachment, counter and
     * send buttons.
     */
    public boolean isExpanded = false;
    /**
     * When true, renderSelectedUsers leaves the layout unchanged after the last receiver is
     * removed. onViewCreated resets it to false only for categories other than Moments.
     */
    public boolean showEmptyState = false;
    // Compose state the dispatchers keep here: whether the user search panel is open, a picked
    // video, and whether anonymous receivers were chosen.
    public boolean optionsVisible, hasAnonymousUsers;
    public String videoPath = "";
    // The picked media file (image or compressed video) and the video's thumbnail; an empty path
    // means nothing is attached.
    public String mediaPath = "";
    public Bitmap previewBitmap;
    // Set when a receiver is outside the app: anonymity is then unavailable.
    public boolean hasExternalReceiver;
    // Ids the attached-media click opens in the viewer: the image, else the video.
    public String primaryId = "", secondaryId = "";
    // Adapter of a selected-users list, refreshed after a removal when one is set.
    public RecyclerView.Adapter<?> selectedUsersAdapter;

    /**
     * Centre-crops the image and uses the same placeholder while loading and on error. It is
     * applied to the activity image load in onViewCreated.
     */
    public final RequestOptions imageOptions = new RequestOptions().centerCrop()
            .placeholder(R.drawable.shape_image_video_placeholder)
            .error(R.drawable.shape_image_video_placeholder);
    /**
     * Final, so it is changed in place. renderSelectedUsers rebuilds the chips from it, and
     * toggleExpanded uses its emptiness to decide whether to show the add-more button.
     */
    public final ArrayList<UserList> selectedUsers = new ArrayList<>();
    public ActivityResultViewModel taskViewModel;

    // Shared by every chip in the selected-users group
    public final ComposeMessageClickListener chipCloseListener = new ComposeMessageClickListener(this, 2);

    /**
     * Create through this method. A copy rebuilt by the system has no activityInfo and closes.
     */
    public static TaskAndMessageComposeDialogFragment newInstance(LoginDayActivityInfoList activityInfo, Callback<androidx.core.util.Pair<LoginDayActivityInfoList,UploadPostResponse>> resultCallback){
        // The fields are set on the instance rather than through an arguments Bundle, so they are
        // not kept when the system re-creates the fragment.
        TaskAndMessageComposeDialogFragment fragment = new TaskAndMessageComposeDialogFragment();
        fragment.activityInfo = activityInfo;
        fragment.resultCallback = resultCallback;
        return fragment;
    }

    public final void renderSelectedUsers() {
        // Old chips are removed first, so repeated calls do not duplicate them.
        binding.tagsLayout.chipGroup.removeAllViews();

        if (!selectedUsers.isEmpty()) {
            for (UserList selectedUser : selectedUsers) {
                Chip chip = new Chip(requireActivity(), null);
                chip.setText(String.format("%s %s", selectedUser.getFirstName(), selectedUser.getLastName()));
                // The tag is the only link from a chip view back to its UserList, because every
                // chip shares one listener.
                chip.setTag(selectedUser);
                chip.setTextSize(12.0F);
                // Chip icon size and end padding are given in pixels.
                chip.setChipIconSize(50);
                chip.setChipEndPadding(2);
                chip.setTextColor(ContextCompat.getColor(hostContext, R.color.color_white));
                chip.setChipBackgroundColor(ContextCompat.getColorStateList(requireActivity(), R.color.color_dark_gray));
                // The close icon is the chip's start icon, but the listener is on the whole chip,
                // so a tap anywhere on the chip triggers it.
                chip.setChipIconResource(R.drawable.ic_close_black_24dp);
                chip.setChipIconTint(ContextCompat.getColorStateList(requireActivity(), R.color.color_white));
                chip.setOnClickListener(chipCloseListener);
                binding.tagsLayout.chipGroup.addView(chip);
            }
        } else {
            // With no receivers left and showEmptyState false, the message search bar returns and
            // the tag area and add-more button are hidden. With showEmptyState true, the now-empty
            // chip group stays as it is.
            if(!showEmptyState) {
                binding.btnAddMoreFriends.setVisibility(View.GONE);
                binding.searchBarMessage.getRoot().setVisibility(View.VISIBLE);
                binding.tagsLayout.getRoot().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful crop result is handled. Other request codes and cancelled crops are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result != null) {
                imagePath = String.valueOf(result.getUri());
                // Glide.with(this) ties the request to this fragment's lifecycle. submit() loads
                // the image without a view target, so the bitmap reaches the dialog only through
                // the listener.
                Glide.with(this)
                        .asBitmap()
                        .load(imagePath)
                        .addListener(new ImageCallback() {
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                Activity host = getActivity();
                                // The host is null once the fragment is detached. Returning true
                                // tells Glide the resource was handled, so nothing else receives
                                // it.
                                if (host == null) {
                                    return true;
                                }
                                // The bitmap is posted to the UI thread along with the listener
                                // and kind 12.
                                host.runOnUiThread(new CallbackRunnable(this, resource, 12));
                                return true;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                //ignore
                                return false;
                            }
                        })
                        .submit();
            }
        }
    }

    public final void setPrivacyText(String privacyRow) {
        // "Receivers Only", in any letter case, is shown as "Private". Any other label, such as
        // "Public", is shown as given. privacyRow must be non-null.
        binding.searchBarCompose.includeOne.secondaryText.setText(privacyRow.equalsIgnoreCase("Receivers Only") ? "Private" : privacyRow);
    }

    /**
     * Sets the privacy row's icon, tinted with colorRes, as the public icon is in onViewCreated. A
     * null iconRes clears the icon.
     */
    public final void setPrivacyIcon(@Nullable Integer iconRes, int colorRes) {
        Drawable icon = iconRes == null ? null : AppCompatResources.getDrawable(hostContext, iconRes);
        if (icon != null) {
            DrawableCompat.setTint(icon, ContextCompat.getColor(hostContext, colorRes));
        }
        // Passing a null icon removes the checkbox background.
        binding.searchBarCompose.includeOne.checkBox.setBackgroundDrawable(icon);
    }

    public final void toggleExpanded() {
        // The flag is flipped before the branch, so the first call, from false, expands the bar.
        isExpanded = !isExpanded;

        if (isExpanded) {
            binding.searchBarMessage.attachmentButton.setVisibility(View.GONE);
            binding.searchBarMessage.counterText.setVisibility(View.GONE);
            binding.searchBarMessage.sendButton.setVisibility(View.GONE);
            binding.searchBarMessage.inputField.setVisibility(View.VISIBLE);
            binding.searchBarMessage.closeButton.setVisibility(View.VISIBLE);
        } else {
            binding.searchBarMessage.inputField.setVisibility(View.GONE);
            binding.searchBarMessage.closeButton.setVisibility(View.GONE);
            // Collapsing clears the input, so text typed while expanded is discarded.
            binding.searchBarMessage.inputField.setText("");
            binding.searchBarMessage.attachmentButton.setVisibility(View.VISIBLE);
            binding.searchBarMessage.counterText.setVisibility(View.VISIBLE);
            binding.searchBarMessage.sendButton.setVisibility(View.VISIBLE);
            // The add-more button comes back only when at least one receiver is chosen.
            binding.btnAddMoreFriends.setVisibility(selectedUsers.isEmpty() ? View.GONE : View.VISIBLE);
        }

        // Applies pending binding changes now instead of on the next frame.
        binding.executePendingBindings();
    }

    @Override public final void onCreate(@Nullable Bundle savedState) {
        super.onCreate(savedState);
        // Both view models are scoped to the host activity, so they outlive this dialog and are
        // shared with other fragments of that activity.
        taskViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ActivityResultViewModel.class);
        groupViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(PrivacyGroupsViewModel.class);
    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        // Clears the categories in this dialog's own view model and drops the references to the
        // activity-scoped models. The models themselves stay alive with the activity.
        viewModel.setCategories(null);
        taskViewModel = null;
        groupViewModel = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        // Stops before any later step, all of which read activityInfo.
        if (activityInfo == null) {
            dismiss();
            return;
        }
        binding.tvDialogTitle.setText(getString(R.string.title_compose_message));
        binding.labelSearch.textView.setText(String.format("Category: %s", activityInfo.getPostCategory()));
        // Moments, in any letter case, has no receivers, so the receiver search, tags, label and
        // add-more button are hidden. The anonymous row is made INVISIBLE rather than GONE, so its
        // space is kept.
        if("Moments".equalsIgnoreCase(activityInfo.getPostCategory())){
            binding.searchBarMessage.getRoot().setVisibility(View.GONE);
            binding.searchLayout.getRoot().setVisibility(View.GONE);
            binding.searchBarCompose.includeTwo.getRoot().setVisibility(View.INVISIBLE);
            binding.searchBarCompose.getRoot().setVisibility(View.VISIBLE);
            binding.tagsLayout.getRoot().setVisibility(View.GONE);
            binding.tvSearchLabel.setVisibility(View.GONE);
            binding.btnAddMoreFriends.setVisibility(View.GONE);
        }
        else{
            binding.searchLayout.getRoot().setVisibility(View.GONE);

            // Receivers that are already chosen are shown as chips with add-more. Otherwise the
            // message search bar is shown.
            if(selectedUsers != null && !selectedUsers.isEmpty()){
                binding.searchBarMessage.getRoot().setVisibility(View.GONE);
                binding.btnAddMoreFriends.setVisibility(View.VISIBLE);
                binding.tagsLayout.getRoot().setVisibility(View.VISIBLE);
            }else{
                binding.searchBarMessage.getRoot().setVisibility(View.VISIBLE);
                binding.tagsLayout.getRoot().setVisibility(View.GONE);
                binding.btnAddMoreFriends.setVisibility(View.GONE);
            }
            // Reset so that renderSelectedUsers brings the search bar back when the last receiver
            // is removed.
            showEmptyState = false;
            binding.searchBarCompose.includeTwo.getRoot().setVisibility(View.VISIBLE);
            binding.searchBarCompose.getRoot().setVisibility(View.VISIBLE);
            binding.tvSearchLabel.setVisibility(View.VISIBLE);
        }
        binding.searchBarCompose.includeThree.getRoot().setVisibility(View.GONE);

        String imagePath = null;
        if (!TextUtils.isEmpty(activityInfo.getActivityImageLargeUrl())) {
            imagePath = activityInfo.getActivityImageLargeUrl();
        }

        // The activity image loads only for categories other than Moments that have a non-empty
        // large URL. The bitmap goes to TaskImageLoadListener, not into a view.
        if (imagePath != null && !imagePath.isEmpty() && !"Moments".equalsIgnoreCase(activityInfo.getPostCategory()) ) {{
                Glide.with(requireActivity())
                        .asBitmap()
                        .load(imagePath)
                        .apply(imageOptions)
                        .addListener(new TaskImageLoadListener(this))
                        .submit();
            }
        }
        binding.labelSearch.textView.setOnClickListener(new ClickListenerWrapper(new ComposeMessageClickListener(this, 0)));

        // The privacy row starts as Public, with the checkbox checked and an icon tinted with
        // colorAccent. setPrivacyIcon later treats replacement icons the same way.
        setPrivacyText("Public");
        binding.searchBarCompose.includeOne.checkBox.setChecked(true);
        binding.searchBarCompose.includeOne.primaryText.setText("Privacy");
        Drawable publicIcon = AppCompatResources.getDrawable(hostContext, 2131231142);
        DrawableCompat.setTint(publicIcon, ContextCompat.getColor(hostContext, R.color.colorAccent));
        binding.searchBarCompose.includeOne.checkBox.setBackgroundDrawable(publicIcon);
        binding.searchBarCompose.includeOne.container.setOnClickListener(new ClickListenerWrapper(new TaskAndMessageActionClickListener(this, 0)));

        binding.searchBarCompose.includeThree.getRoot().setVisibility(View.GONE);
        // The anonymous row starts OFF, with its own accent-tinted icon.
        binding.searchBarCompose.includeTwo.secondaryText.setText("OFF");
        binding.searchBarCompose.includeTwo.primaryText.setText("Anonymous");
        binding.searchBarCompose.messageInput.addTextChangedListener(new CommentTextWatcher(this));
        Drawable anonymousIcon = AppCompatResources.getDrawable(hostContext, 2131231027);
        DrawableCompat.setTint(anonymousIcon, ContextCompat.getColor(hostContext, R.color.colorAccent));
        binding.searchBarCompose.includeTwo.checkBox.setBackgroundDrawable(anonymousIcon);
        binding.searchBarCompose.includeTwo.container.setOnClickListener(new ClickListenerWrapper(new AppreciateMessageToggleClickListener(this, 0)));

        binding.searchBarCompose.attachButton.setOnClickListener(new ClickListenerWrapper(new ComposeMessageClickListener(this, 1)));
        binding.searchBarCompose.sendButton.setOnClickListener(new ClickListenerWrapper(new app.ui.clicks.ClickDispatcher(this, 28)));

        binding.searchBarCompose.micButton.setOnClickListener(new ClickListenerWrapper(new app.clicks.ClickDispatcher(this, 26)));

        // One wrapped listener is shared by the card container and the image icon, so both react
        // alike.
        ClickListenerWrapper closeClickListener = new ClickListenerWrapper(new TaskAndMessageComposeClickListener(this, 1));
        binding.searchBarCompose.cardContainer.setOnClickListener(closeClickListener);
        binding.searchBarCompose.imageIcon.setOnClickListener(closeClickListener);
        binding.searchBarCompose.closeButton.setOnClickListener(new ClickListenerWrapper(new ComposeActionClickListener(this, 1)));

        binding.searchBarCompose.getRoot().setVisibility(View.VISIBLE);

        // One instance, not wrapped in ClickListenerWrapper, serves the message-bar send, add-more
        // and search action buttons.
        TaskAndMessageActionClickListener searchClickListener = new TaskAndMessageActionClickListener(this, 1);
        binding.searchBarMessage.sendButton.setOnClickListener(searchClickListener);
        binding.btnAddMoreFriends.setOnClickListener(searchClickListener);
        binding.searchLayout.actionButton.setOnClickListener(searchClickListener);

        binding.searchBarMessage.attachmentButton.setOnClickListener(new AppreciateMessageToggleClickListener(this, 1));
        binding.searchBarCompose.getRoot().setVisibility(View.VISIBLE);

        // Groups are delivered only while this dialog's view is alive.
        groupViewModel.groupsLiveData.observe(getViewLifecycleOwner(), new FragmentResponseObserver(this, 18));

        binding.searchLayout.inputField.setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.searchBarMessage.closeButton.setOnClickListener(new ClickListenerWrapper(new TaskAndMessageComposeClickListener(this, 0)));
        binding.searchLayout.closeButton.setOnClickListener(new ClickListenerWrapper(new ComposeActionClickListener(this, 0)));
        binding.searchLayout.inputField.addTextChangedListener(new ComposeTextWatcher(this));

        // Task results are observed for the view's lifetime and handed to ObserverDispatcher2 with
        // kind 25.
        taskViewModel.result.observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 25));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_compose_message;
    }

    @Override
    public final Class<CategoryViewModel> getViewModelClass() {
        return CategoryViewModel.class;
    }

    public PrivacyGroupsViewModel groupViewModel;

    /**
     * Binds one row per UserList. The row shows the avatar, a check mark when the user is
     * selected, a second avatar when the status is "Friends" in any letter case, and the name as
     * first then last.
     */
    public static final class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder>{

        /**
         * Held by reference, so changes the caller makes appear after the adapter is notified.
         */
        public final List<UserList> users;
        public final Callback<UserList> onUserClick;

        public UserAdapter(List<UserList> users, Callback<UserList> onUserClick){
            this.users = users;
            this.onUserClick = onUserClick;
        }

        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent supplies the layout parameters, but the row is not attached; RecyclerView
            // attaches it itself.
            return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_search, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
            UserList user = users.get(position);
            Glide.with(holder.binding.primaryAvatar)
                    .load(user.getProfilePicture())
                    .apply(holder.placeholderOptions)
                    .into(holder.binding.primaryAvatar);
            holder.binding.ivCheck.setVisibility(user.isSelected()?View.VISIBLE:View.GONE);
            // getStatus() must be non-null, or binding throws.
            holder.binding.secondaryAvatar.setVisibility(user.getStatus().equalsIgnoreCase("Friends")?View.VISIBLE:View.GONE);
            holder.binding.tvName.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        public final class UserViewHolder extends RecyclerView.ViewHolder{

            public RequestOptions placeholderOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .error(R.drawable.ic_profile_placeholder);
            public final AvatarRowBinding binding;

            public UserViewHolder(View itemView){
                super(itemView);
                // The row layout must be a data-binding layout for bind() to return a binding.
                binding = DataBindingUtil.bind(itemView);
                // A row click goes, wrapped, to a ClickListener built with this holder and kind
                // 25.
                itemView.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 25)));
            }
        }
    }

    public app.adapters.UserListAdapter userAdapter;

    public final void closeDialog() {
        dismiss();
    }

    /** Shows the message with one action button; a null listener only dismisses. */
    public final void showInfoDialog(String message, View.OnClickListener listener, String actionText) {
        // Same call as showAlertWithAction. Both pass an action text, while showAlert uses the
        // two-argument form.
        showMessage(message, listener, actionText);
    }

    public final void showAlert(String message, View.OnClickListener listener) {
        showMessage(message, listener);
    }

    public final void showAlertWithAction(String message, View.OnClickListener listener, String actionText) {
        showMessage(message, listener, actionText);
    }
}
