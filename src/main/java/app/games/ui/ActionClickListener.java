/*
 * Routes a view click to one of several screen actions, chosen by the kind code given at
 * construction. The target field holds the fragment or view holder that action works on. Each kind
 * casts target to one fixed type, so a mismatched pair fails with ClassCastException when clicked,
 * not when built. Kinds 0 to 7 have their own case, and any other value falls to the reason-list
 * branch. Several branches start a view-model call and observe its LiveData on the fragment's view
 * lifecycle, handing the reply to an observer built with the fragment and a number.
 */
package app.games.ui;

import app.databinding.ChatBaseBinding;
import app.databinding.FragmentSignUpBinding;
import app.databinding.ToolbarRefreshBinding;
import app.auth.OnboardingViewModel;
import listeners.Callback;
import app.conversation.nav.ConversationViewModel;
import app.core.AppContextHolder;
import app.animation.UserListAdapter;
import app.profile.ProfileActionObserver;
import app.profile.ProfileViewModel;
import app.settings.ReasonAdapter;
import app.ui.callbacks.ConfirmDialogListener;
import app.ui.callbacks.LiveDataObserver;
import app.ui.click.NotificationsAdapter;
import app.ui.clicks.ClickDispatcher2;
import util.StringUtils;
import questiondialog.TwoActionDialog;
import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher;
import com.zenrevel.android.activity.models.Conversation;
import com.zenrevel.android.activity.models.NotificationInfoList;
import com.zenrevel.android.activity.models.ReasonList;
import com.zenrevel.android.activity.models.SignUpRequest;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.bottomsheet.ActionType;
import com.zenrevel.android.activity.ui.invite.InviteSheetFragment;
import com.zenrevel.android.activity.ui.message.ConversationDetailsFragment;
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment;
import com.zenrevel.android.activity.ui.onboarding.fragments.SignUpFragment;
import com.zenrevel.android.activity.ui.profile.ProfileFragment;
import com.zenrevel.android.activity.ui.utils.AppUtilities;
import com.zenrevel.android.activity.ui.utils.AppValidate;
import com.zenrevel.android.activity.ui.utils.Base64Utility;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 7 have their own case, and every other value,
     * negative ones included, takes the default branch.
     */
    final public int kind;
    /**
     * The object the chosen branch casts and acts on; its type must match the one that branch
     * expects for kind, and it cannot be reassigned.
     */
    final public Object target;

    @Override
    final public void onClick(View view) {
        // Shared by two branches: the send branch keeps the trimmed chat text here, and the
        // sign-up branch keeps the error message it shows when a check fails.
        String chatMessage;
        switch (kind) {
            case 0:
                final AnswerQuestionDialogFragment answerQuestionDialogFragment = (AnswerQuestionDialogFragment) target;

                // Only asks for confirmation; nothing is deleted in this branch, because the
                // answer goes to the ConfirmDialogListener built with the fragment and code 6.
                TwoActionDialog.show(answerQuestionDialogFragment.requireActivity(), answerQuestionDialogFragment.getString(R.string.label_confirm), "Delete Image/Video?",
                        null, "Cancel", "Yes", new ConfirmDialogListener(answerQuestionDialogFragment, 6));

                break;
            case 1:
                final InviteSheetFragment inviteSheetFragment = (InviteSheetFragment) target;

                // Throws before dismiss if target is null, so a null target never reaches the
                // sheet call.
                Intrinsics.checkNotNullParameter(inviteSheetFragment, "this$0");

                inviteSheetFragment.dismiss();

                break;
            case 2:
                final ConversationDetailsFragment conversationDetailsFragment = (ConversationDetailsFragment) target;

                Intrinsics.checkNotNullParameter(conversationDetailsFragment, "this$0");

                Intrinsics.checkNotNull(conversationDetailsFragment.binding);

                // Reads the typed text and trims it below, so a message made only of spaces counts
                // as empty.
                Editable messageText = ((ChatBaseBinding) conversationDetailsFragment.binding).messageInput.getText();
                Objects.requireNonNull(messageText);

                chatMessage = String.valueOf(messageText).trim();

                // The input is cleared and the progress indicator replaces the send button before
                // the empty check, so the empty branch has to undo both visibility changes itself.
                Intrinsics.checkNotNull(conversationDetailsFragment.binding);

                ((ChatBaseBinding) conversationDetailsFragment.binding).messageInput.setText("");

                Intrinsics.checkNotNull(conversationDetailsFragment.binding);

                ((ChatBaseBinding) conversationDetailsFragment.binding).sendProgress.setVisibility(View.VISIBLE);

                Intrinsics.checkNotNull(conversationDetailsFragment.binding);

                ((ChatBaseBinding) conversationDetailsFragment.binding).sendButton.setVisibility(View.GONE);

                // An empty message sends nothing: this branch only hides the progress indicator
                // and shows the send button again, and the cleared input stays cleared.
                if (TextUtils.isEmpty(chatMessage)) {
                    ViewDataBinding viewDataBinding = conversationDetailsFragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding);

                    ((ChatBaseBinding) viewDataBinding).sendProgress.setVisibility(View.GONE);

                    viewDataBinding = conversationDetailsFragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding);

                    ((ChatBaseBinding) viewDataBinding).sendButton.setVisibility(View.VISIBLE);
                } else {
                    // The view model receives the message Base64-encoded, not as typed.
                    final String encodedMessage = Base64Utility.encodeToString(chatMessage);
                    final String receiverId;

                    Conversation conversation = conversationDetailsFragment.conversation;
                    Intrinsics.checkNotNull(conversation);

                    Objects.requireNonNull(conversation.getUserTwo());

                    // The receiver is whichever conversation member is not the logged-in user
                    if (StringUtils.textEquals(conversation.getUserTwo(), conversationDetailsFragment.loginUserId)) {
                        Conversation conversationN = conversationDetailsFragment.conversation;
                        Intrinsics.checkNotNull(conversationN);

                        Objects.requireNonNull(conversationN.getUserOne());

                        // Example: userTwo "7", login "7", userOne "3" gives receiver "3"; userTwo
                        // "5" gives "5" without reading userOne. If both members equal the login
                        // user the receiver is an empty string, which is still sent.
                        if (!StringUtils.textEquals(conversationN.getUserOne(), conversationDetailsFragment.loginUserId)) {
                            Conversation conversationN2 = conversationDetailsFragment.conversation;
                            Intrinsics.checkNotNull(conversationN2);

                            receiverId = conversationN2.getUserOne();
                        } else {
                            receiverId = "";
                        }
                    } else {
                        Conversation conversationN = conversationDetailsFragment.conversation;
                        Intrinsics.checkNotNull(conversationN);

                        receiverId = conversationN.getUserTwo();
                    }

                    ConversationViewModel conversationViewModel = (ConversationViewModel) conversationDetailsFragment.viewModel;
                    Intrinsics.checkNotNull(conversationViewModel);

                    Conversation currentConversation = conversationDetailsFragment.conversation;
                    Intrinsics.checkNotNull(currentConversation);

                    String conversationId = currentConversation.getId();
                    Intrinsics.checkNotNull(conversationId);
                    Intrinsics.checkNotNull(receiverId);
                    Intrinsics.checkNotNull(encodedMessage);

                    // The reply is observed only while the fragment's view is alive, and
                    // ObserverDispatcher with code 22 handles it. This branch leaves the progress
                    // indicator showing.
                    conversationViewModel.sendMessage(conversationId, receiverId, encodedMessage).observe(conversationDetailsFragment.getViewLifecycleOwner(),
                            new ObserverDispatcher(conversationDetailsFragment, 22));
                }

                break;
            case 3:
                NotificationsAdapter.NotificationsViewHolder notificationsViewHolder = (NotificationsAdapter.NotificationsViewHolder) target;

                NotificationsAdapter notificationsAdapter = notificationsViewHolder.adapter;

                // getAdapterPosition gives the holder's current row at click time, which must be a
                // valid index into items.
                NotificationInfoList notificationInfoList = notificationsAdapter.items.get(notificationsViewHolder.getAdapterPosition());

                // Hands the tapped notification to the adapter's listener as a pair of code 4 and
                // the item. The listener is called with no null check.
                notificationsViewHolder.adapter.listener.onResult(Pair.create(4, notificationInfoList));

                break;
            case 4:
                final LoginFragment loginFragment = (LoginFragment) target;

                Intrinsics.checkNotNullParameter(loginFragment, "this$0");

                // Tells the user an email address is needed to log in; the action offered with the
                // message is handled by ClickDispatcher2 with code 29.
                loginFragment.showTitledMessageWithAction("Brightlane Alert", "Email-id is mandatory to log into Brightlane. Please use a social account which is linked with your email-id or register on Brightlane with you email id.", new ClickDispatcher2(loginFragment, 29));

                break;
            case 5:
                final SignUpFragment signUpFragment = (SignUpFragment) target;

                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");

                Intrinsics.checkNotNull(signUpFragment.binding);

                // Checks run in a fixed order: first name, last name, gender, email, password,
                // then re-entered password. The first failure sets chatMessage, which is shown
                // once at the end.
                final String firstName = androidx.appcompat.widget.TextInputUtils.getText(((FragmentSignUpBinding) signUpFragment.binding).tilFirstName).trim();

                // The trimmed first name must be non-empty and pass AppUtilities.hasSpecialChars
                // before the length check runs.
                if (!TextUtils.isEmpty(firstName) && !AppUtilities.hasSpecialChars(firstName)) {
                    Intrinsics.checkNotNull(signUpFragment.binding);

                    Objects.requireNonNull(((FragmentSignUpBinding) signUpFragment.binding).tilFirstName.getEditText());

                    // The 1 to 30 limit is checked on the untrimmed field text, so spaces around
                    // the name count. For example, " Ann " counts as 5 characters, and a
                    // 31-character name gets the length message.
                    if (((FragmentSignUpBinding) signUpFragment.binding).tilFirstName.getEditText().getText().length() != 0 && !(((FragmentSignUpBinding) signUpFragment.binding).tilFirstName.getEditText().getText().length() > 30)) {
                        Intrinsics.checkNotNull(signUpFragment.binding);

                        final String lastNameInput = androidx.appcompat.widget.TextInputUtils.getText(((FragmentSignUpBinding) signUpFragment.binding).tilLastName).trim();

                        // The trimmed last name gets the same emptiness and special-character test
                        // as the first name.
                        if (TextUtils.isEmpty(lastNameInput) || AppUtilities.hasSpecialChars(lastNameInput)) {
                            chatMessage = "Please enter valid Last Name.";
                        } else {
                            Intrinsics.checkNotNull(signUpFragment.binding);

                            final String lastName = androidx.appcompat.widget.TextInputUtils.getText(((FragmentSignUpBinding) signUpFragment.binding).tilLastName).trim();

                            // Here the lower bound uses the trimmed text but the upper bound uses
                            // the raw field text, so padding spaces count toward the 30.
                            if (lastName.length() != 0 && !(((FragmentSignUpBinding) signUpFragment.binding).tilLastName.getEditText().getText().length() > 30)) {
                                Intrinsics.checkNotNull(signUpFragment.binding);

                                final String genderText = ((FragmentSignUpBinding) signUpFragment.binding).tvGender.getText().toString().trim();

                                // Gender is read from a text view rather than an input layout;
                                // blank text stops sign-up with the gender message.
                                if (genderText.length() == 0) {
                                    chatMessage = "Please select gender.";
                                } else {
                                    Intrinsics.checkNotNull(signUpFragment.binding);

                                    final String emailId = androidx.appcompat.widget.TextInputUtils.getText(((FragmentSignUpBinding) signUpFragment.binding).tilEmail).trim();

                                    // The email is first tested for emptiness on the trimmed text;
                                    // format is checked only after this passes.
                                    if (TextUtils.isEmpty(emailId)) {
                                        chatMessage = "Please enter email Id.";
                                    } else {
                                        Intrinsics.checkNotNull(signUpFragment.binding);

                                        // Lowercasing uses the root locale, so the result is the
                                        // same on every device, with no dotless i in Turkish.
                                        final Locale locale = Locale.ROOT;
                                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");

                                        final String emailIdLowerCase = androidx.appcompat.widget.TextInputUtils.getText(((FragmentSignUpBinding) signUpFragment.binding).tilEmail).toLowerCase(locale);
                                        Intrinsics.checkNotNullExpressionValue(emailIdLowerCase, "this as java.lang.String).toLowerCase(locale)");

                                        // Only the validity check uses the lowercased address. The
                                        // request at setEmailAddress carries the field text trimmed,
                                        // as the check and login trim it.
                                        if (!AppValidate.isValidEmail(emailIdLowerCase.trim())) {
                                            chatMessage = "Please enter valid email Id.";
                                        } else {
                                            Intrinsics.checkNotNull(signUpFragment.binding);

                                            final String password = androidx.appcompat.widget.TextInputUtils.getText(((FragmentSignUpBinding) signUpFragment.binding).tilPassword).trim();

                                            if (TextUtils.isEmpty(password)) {
                                                chatMessage = "Please enter password.";
                                            } else {
                                                Intrinsics.checkNotNull(signUpFragment.binding);

                                                final String rePassword = androidx.appcompat.widget.TextInputUtils.getText(((FragmentSignUpBinding) signUpFragment.binding).tilRePassword).trim();

                                                // Both password fields are compared after trimming,
                                                // so "abc " matches "abc".
                                                if (Intrinsics.areEqual(androidx.appcompat.widget.TextInputUtils.getText(((FragmentSignUpBinding) signUpFragment.binding).tilPassword).trim(), rePassword)) {
                                                    final SignUpRequest signUpRequest = new SignUpRequest();

                                                    Intrinsics.checkNotNull(signUpFragment.binding);

                                                    signUpRequest.setFirstName(androidx.appcompat.widget.TextInputUtils.getText(((FragmentSignUpBinding) signUpFragment.binding).tilFirstName).trim());

                                                    Intrinsics.checkNotNull(signUpFragment.binding);

                                                    signUpRequest.setLastName(androidx.appcompat.widget.TextInputUtils.getText(((FragmentSignUpBinding) signUpFragment.binding).tilLastName).trim());

                                                    Intrinsics.checkNotNull(signUpFragment.binding);

                                                    // Each request field is read again from the binding
                                                    // rather than reusing the values checked above.
                                                    signUpRequest.setEmailAddress(((FragmentSignUpBinding) signUpFragment.binding).tilEmail.getEditText().getText().toString().trim());

                                                    Intrinsics.checkNotNull(signUpFragment.binding);

                                                    // Unlike the names and email, the password is sent
                                                    // untrimmed, so spaces that the trimmed match check
                                                    // ignored are kept in the request.
                                                    signUpRequest.setPassword(((FragmentSignUpBinding) signUpFragment.binding).tilPassword.getEditText().getText().toString());

                                                    Intrinsics.checkNotNull(signUpFragment.binding);

                                                    // Gender is also sent untrimmed, although the check
                                                    // above trimmed it.
                                                    signUpRequest.setGender(((FragmentSignUpBinding) signUpFragment.binding).tvGender.getText().toString());

                                                    // Screen, service and language are fixed values,
                                                    // with the service name "register" for every
                                                    // sign-up.
                                                    signUpRequest.setScreenId("2");
                                                    signUpRequest.setServiceName("register");
                                                    signUpRequest.setLanguageId("1");

                                                    // Device and link user ids are copied from the
                                                    // fragment fields as they are, with no check here.
                                                    signUpRequest.setDeviceId(signUpFragment.deviceId);
                                                    signUpRequest.setLinkUserId(signUpFragment.linkUserId);
                                                    signUpRequest.setTimeZone(AppUtilities.getTimeZone());
                                                    signUpRequest.setCountryCode(AppUtilities.getCountryCode(AppContextHolder.getContext()));

                                                    OnboardingViewModel onboardingViewModel = (OnboardingViewModel) signUpFragment.viewModel;
                                                    Intrinsics.checkNotNull(onboardingViewModel);

                                                    // The reply is observed on the fragment's view
                                                    // lifecycle by LiveDataObserver with code 18.
                                                    onboardingViewModel.signUp(signUpRequest).observe(signUpFragment.getViewLifecycleOwner(),
                                                            new LiveDataObserver(signUpFragment, 18));

                                                    // Returns so that the error message at the end of
                                                    // the branch is skipped after a request is sent.
                                                    return;
                                                } else {
                                                    chatMessage = "Re-Password does not match with Password.";
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                chatMessage= "Please enter valid Last Name of minimum 1 and Max 30 Characters";
                            }
                        }
                    } else {
                        chatMessage = "Please enter valid First Name of minimum 1 and Max 30 Characters";
                    }
                } else {
                    chatMessage = "Please enter valid First Name.";
                }

                // Reached only after a failed check, so chatMessage always holds the message set
                // by that check.
                signUpFragment.showMessage(chatMessage);

                break;
            case 6:
                final UserListAdapter.UserViewHolder viewHolder = (UserListAdapter.UserViewHolder) target;

                // Reads the row's user at the holder's current position.
                final UserList userList = viewHolder.adapter.items.get( viewHolder.getAdapterPosition());

                Callback callback = viewHolder.adapter.selectionListener;

                // Sends the row's user tagged ACTION_IGNORE_FRIEND; if no selection listener is
                // set, the click does nothing.
                if (callback != null)
                    callback.onResult(new Pair<>("ACTION_IGNORE_FRIEND", userList));

                break;
            case 7:
                final ProfileFragment profileFragment = (ProfileFragment) target;

                Intrinsics.checkNotNullParameter(profileFragment, "this$0");

                Intrinsics.checkNotNull(profileFragment.binding);

                // The toolbar button's current label picks the action: the cancel label opens a
                // bottom sheet, the ignore label sends an ignore update, and any other label does
                // nothing.
                String toolbarActionText = ((ToolbarRefreshBinding) profileFragment.binding).firstButton.getText().toString().trim();

                if (StringUtils.textEquals(toolbarActionText, profileFragment.getString(R.string.label_cancel))) {

                    ArrayList actions = new ArrayList();

                    // The one action offered cancels the friend request for the profile's userId,
                    // shown in black.
                    Action action = new Action(profileFragment.getString(R.string.action_cancel_friend_request), R.color.color_black,

                            ActionType.CANCEL_FRIEND_REQUEST, profileFragment.userId);

                    // Passes the prompt text, the action list with the key
                    // KEY_BOTTOM_SHEET_ACTIONS, an empty string and the fragment's navController.
                    android.support.v4.media.a_2.j("What would you like to do?",

                            android.support.v4.media.c_2.d(actions, action, "KEY_BOTTOM_SHEET_ACTIONS", actions), "", profileFragment.navController);
                } else {
                    Intrinsics.checkNotNull(profileFragment.binding);

                    // The label is read again from the binding and compared after trimming, as in
                    // the cancel check.
                    if (StringUtils.textEquals(((ToolbarRefreshBinding) profileFragment.binding).firstButton.getText()
                            .toString().trim(), profileFragment.getString(R.string.label_ignore))) {

                        // Ignore friend request

                        String _friendId = profileFragment.userId;

                        ProfileViewModel _profileViewModel = (ProfileViewModel) profileFragment.viewModel;
                        Intrinsics.checkNotNull(_profileViewModel);

                        // Sends action code 22 for this user through the view model's helper;
                        // ProfileActionObserver with code 2 receives the reply on the view
                        // lifecycle.
                        _profileViewModel.helper.updateUserAction(_friendId, "22")
                                .observe(profileFragment.getViewLifecycleOwner(), new ProfileActionObserver(profileFragment, 2));
                    }
                }

                break;
            default:
                // Every kind not matched above lands here, so target must be a ReasonViewHolder.
                final ReasonAdapter.ReasonViewHolder reasonViewHolder = (ReasonAdapter.ReasonViewHolder) target;

                // Tapping the row that is already selected does nothing. Otherwise the new
                // position is stored as selectedIndex before the listener is called.
                if (reasonViewHolder.adapter.selectedIndex != reasonViewHolder.getAdapterPosition()) {
                    reasonViewHolder.adapter.selectedIndex = reasonViewHolder.getAdapterPosition();

                    final ReasonAdapter reasonAdapter = reasonViewHolder.adapter;

                    Callback<ReasonList> listener = reasonAdapter.listener;
                    // The list redraw is inside the listener check, so with no listener the index
                    // still changes but the rows are not refreshed.
                    if (listener != null) {
                        listener.onResult(reasonAdapter.getSelectedReason());

                        reasonViewHolder.adapter.notifyDataSetChanged();
                    }
                }

                break;
        }
    }

    /**
     * Stores the kind and target without checking them; a mismatch shows up only when onClick
     * casts target.
     */
    public ActionClickListener(Object objectTarget, int intKind) {
        kind = intKind;

        target = objectTarget;
    }
}
