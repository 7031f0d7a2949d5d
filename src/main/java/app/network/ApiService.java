package app.network;

import androidx.lifecycle.LiveData;

import audio.model.AudioListResponse;

import bj.a_2;
import bj.j_2;
import bj.l_2;
import bj.o_2;
import bj.q_2;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.AcceptPendingWatchResponse;
import com.zenrevel.android.activity.models.AnonymousSurveyRequest;
import com.zenrevel.android.activity.models.AnonymousSurveyResponse;
import com.zenrevel.android.activity.models.AnonymousSurveyUpdateRequest;
import com.zenrevel.android.activity.models.AnonymousSurveyUpdateResponse;
import com.zenrevel.android.activity.models.AudioCommentResponse;
import com.zenrevel.android.activity.models.BlockListResponse;
import com.zenrevel.android.activity.models.CommentsResponse;
import com.zenrevel.android.activity.models.CreateGameActivityRequest;
import com.zenrevel.android.activity.models.CreatePlayGroupResponse;
import com.zenrevel.android.activity.models.CreateQuestionForOneToManyResponse;
import com.zenrevel.android.activity.models.DeletedMessageResponse;
import com.zenrevel.android.activity.models.EditQuestionResponse;
import com.zenrevel.android.activity.models.ExpressionDataResponse;
import com.zenrevel.android.activity.models.ForgotPasswordRequest;
import com.zenrevel.android.activity.models.ForgotPasswordResponse;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.GetActivityGroupsResponse;
import com.zenrevel.android.activity.models.GetActivityInfoForNotificataion;
import com.zenrevel.android.activity.models.GetAllGroupsResponse;
import com.zenrevel.android.activity.models.GetAllNotificationAlertSettingsResponse;
import com.zenrevel.android.activity.models.GetAppUpgradeInfoResponse;
import com.zenrevel.android.activity.models.GetConversationsResponse;
import com.zenrevel.android.activity.models.GetDeleteAccReasonsResponse;
import com.zenrevel.android.activity.models.GetDirectToOneGameActivityResResponse;
import com.zenrevel.android.activity.models.GetFriendIdListResponse;
import com.zenrevel.android.activity.models.GetFunCardsResponse;
import com.zenrevel.android.activity.models.GetGeoList;
import com.zenrevel.android.activity.models.GetInviteFriendImageInfoResponse;
import com.zenrevel.android.activity.models.GetMessagesResponse;
import com.zenrevel.android.activity.models.GetNewNotificationInfo;
import com.zenrevel.android.activity.models.GetNextNoficationInfo;
import com.zenrevel.android.activity.models.GetOneToManyGameActivityResResponse;
import com.zenrevel.android.activity.models.GetPlayGroupCategories;
import com.zenrevel.android.activity.models.GetPlayGroupUsersResponse;
import com.zenrevel.android.activity.models.GetPostCategoryListNewResponse;
import com.zenrevel.android.activity.models.GetQuestionFilterInfoResponse;
import com.zenrevel.android.activity.models.GetQuestionGameWatchListAndSurveyInfoResponse;
import com.zenrevel.android.activity.models.GetTermsConditionsResponse;
import com.zenrevel.android.activity.models.GetUserActivityGroupResponse;
import com.zenrevel.android.activity.models.GetUserHistoryResponse;
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse;
import com.zenrevel.android.activity.models.GetUserMoodResponseMsgResponse;
import com.zenrevel.android.activity.models.GetUserProfileDataResponse;
import com.zenrevel.android.activity.models.GetUserProfileFeeds;
import com.zenrevel.android.activity.models.GetUserProfilePostsResponse;
import com.zenrevel.android.activity.models.GetUserReferenceList;
import com.zenrevel.android.activity.models.GetVisibilityResponse;
import com.zenrevel.android.activity.models.GetWatchFriendListResponse;
import com.zenrevel.android.activity.models.GetWatchListResponse;
import com.zenrevel.android.activity.models.IntroRequest;
import com.zenrevel.android.activity.models.IntroResponse;
import com.zenrevel.android.activity.models.LoginResponse;
import com.zenrevel.android.activity.models.LogoutResponse;
import com.zenrevel.android.activity.models.NewActivityInfoResponse;
import com.zenrevel.android.activity.models.OneToOneGameActivityResResponse;
import com.zenrevel.android.activity.models.PlayGroupsResponse;
import com.zenrevel.android.activity.models.PostsActionResponse;
import com.zenrevel.android.activity.models.RemainingActivityIdsResponse;
import com.zenrevel.android.activity.models.SendMessageResponse;
import com.zenrevel.android.activity.models.SendPushNotificationToLinkUserResponse;
import com.zenrevel.android.activity.models.SetUserReferenceResponse;
import com.zenrevel.android.activity.models.SignUpRequest;
import com.zenrevel.android.activity.models.SignUpResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.StatisticSurveyRequest;
import com.zenrevel.android.activity.models.StatisticSurveyResponse;
import com.zenrevel.android.activity.models.TaskAndMessageGameActivityResResponse;
import com.zenrevel.android.activity.models.UpdateActivityTagStatusResponse;
import com.zenrevel.android.activity.models.UpdateMoodResponse;
import com.zenrevel.android.activity.models.UpdateNotificationAlertSettingsResponse;
import com.zenrevel.android.activity.models.UpdateNotificationStaus;
import com.zenrevel.android.activity.models.UpdateProfileRequest;
import com.zenrevel.android.activity.models.UpdateUserCoverAndProfileImageResponse;
import com.zenrevel.android.activity.models.UpdateVisibilityResponse;
import com.zenrevel.android.activity.models.UploadPostResponse;
import com.zenrevel.android.activity.models.UserActionStandardResponse;
import com.zenrevel.android.activity.models.UserActivityInfoResponse;
import com.zenrevel.android.activity.models.UserActivityRequest;
import com.zenrevel.android.activity.models.UserActivityResponse;
import com.zenrevel.android.activity.models.UserListResponse;
import com.zenrevel.android.activity.models.UserProfileSurveyRequest;
import com.zenrevel.android.activity.models.UserProfileSurveyResponse;
import com.zenrevel.android.activity.ui.audio.models.GetAudioCategoryResponse;

import ii.s_2;

import java.util.Map;

/**
 * Each method binds one endpoint name, given as the o_2 string, to a Java signature. The map
 * marked j_2 always has String keys and values. The a_2 argument is either a String-keyed map or a
 * request model. Method names and endpoint strings are independent. Renaming a method leaves its
 * string unchanged, and changing a string does not rename the method.
 */
public interface ApiService {

    /**
     * The string "getGeoList" is also used by getGeoListFallback and getGeoListAlternate, with the
     * same argument and return types. Changing the string here does not change the other two.
     */
    @o_2("getGeoList")
    LiveData<ApiResponse<GetGeoList>> getGeoList(@j_2 Map<String, String> headersMap,
                                                 @a_2 Map<String, Object> jsonMap);

    @o_2("sendPushNotificationToLinkUser")
    LiveData<ApiResponse<SendPushNotificationToLinkUserResponse>> sendPushNotificationToLinkUser(@j_2 Map<String, String> headersMap,
                                                                                                 @a_2 Map<String, Object> jsonMap);


    @o_2("addPrivacyGroupUser")
    LiveData<ApiResponse<StandardResponse>> addPrivacyGroupUser(@j_2 Map<String, String> headersMap,
                                                                @a_2 Map<String, Object> jsonMap);

    @o_2("removePrivacyGroupUser")
    LiveData<ApiResponse<StandardResponse>> removePrivacyGroupUser(@j_2 Map<String, String> headersMap,
                                                                   @a_2 Map<String, Object> jsonMap);
    @o_2("updatePrivacyGroupName")
    LiveData<ApiResponse<StandardResponse>> updatePrivacyGroupName(@j_2 Map<String, String> headersMap,
                                                                   @a_2 Map<String, Object> jsonMap);

    @o_2("getUserLinkInfo")
    LiveData<ApiResponse<GetUserLinkInfoResponse>> getUserLinkInfo(@j_2 Map<String, String> headersMap,
                                                                   @a_2 Map<String, Object> jsonMap);

    @o_2("getFriendIdList")
    LiveData<ApiResponse<GetFriendIdListResponse>> getFriendIdList(@j_2 Map<String, String> headersMap,
                                                                   @a_2 Map<String, Object> jsonMap);

    /**
     * The first-page and next-page suggestion calls both return UserListResponse. So do the global
     * search, friend-list and my-friend-list calls, so one list model serves all of them.
     */
    @o_2("getFriendSuggetionList")
    LiveData<ApiResponse<UserListResponse>> getFriendSuggetionList(@j_2 Map<String, String> headersMap,
                                                                   @a_2 Map<String, Object> jsonMap);

    @o_2("getNextFriendSuggetionList")
    LiveData<ApiResponse<UserListResponse>> getNextFriendSuggetionList(@j_2 Map<String, String> headersMap,
                                                                       @a_2 Map<String, Object> jsonMap);

    @o_2("getGlobalSearchResult")
    LiveData<ApiResponse<UserListResponse>> getGlobalSearchResult(@j_2 Map<String, String> headersMap,
                                                                  @a_2 Map<String, Object> jsonMap);



    @o_2("getNextGlobalSearchList")
    LiveData<ApiResponse<UserListResponse>> getNextGlobalSearchList(@j_2 Map<String, String> headersMap,
                                                                    @a_2 Map<String, Object> jsonMap);

    @o_2("addPlayGroupUser")
    LiveData<ApiResponse<StandardResponse>> addPlayGroupUser(@j_2 Map<String, String> headersMap,
                                                             @a_2 Map<String, Object> jsonMap);

    @o_2("addPlayGroupAdmin")
    LiveData<ApiResponse<StandardResponse>> addPlayGroupAdmin(@j_2 Map<String, String> headersMap,
                                                              @a_2 Map<String, Object> jsonMap);

    @o_2("removePlayGroupUser")
    LiveData<ApiResponse<StandardResponse>> removePlayGroupUser(@j_2 Map<String, String> headersMap,
                                                                @a_2 Map<String, Object> jsonMap);

    @o_2("exitPlayGroupUser")
    LiveData<ApiResponse<StandardResponse>> exitPlayGroupUser(@j_2 Map<String, String> headersMap,
                                                              @a_2 Map<String, Object> jsonMap);

    @o_2("updatePlayGroupName")
    LiveData<ApiResponse<StandardResponse>> updatePlayGroupName(@j_2 Map<String, String> headersMap,
                                                                @a_2 Map<String, Object> jsonMap);

    @o_2("getFunCards")
    LiveData<ApiResponse<GetFunCardsResponse>> getFunCards(@j_2 Map<String, String> headersMap,
                                                           @a_2 Map<String, Object> jsonMap);

    @o_2("getUserActivityPlayGroupsNames")
    LiveData<ApiResponse<PlayGroupsResponse>> getUserActivityPlayGroupsNames(@j_2 Map<String, String> headersMap,
                                                                             @a_2 Map<String, Object> jsonMap);

    @o_2("getPlayGroupUsers")
    LiveData<ApiResponse<GetPlayGroupUsersResponse>> getPlayGroupUsers(@j_2 Map<String, String> headersMap,
                                                                       @a_2 Map<String, Object> jsonMap);

    @o_2("updateDateOfBirth")
    LiveData<ApiResponse<StandardResponse>> updateDateOfBirth(@j_2 Map<String, String> headersMap,
                                                              @a_2 Map<String, Object> jsonMap);

    /**
     * This returns UserActivityInfoResponse, the same type as the answered-activity and
     * created-activity queries below. Its reply can go through the same handling.
     */
    @o_2("updateActivityMemberNumber")
    LiveData<ApiResponse<UserActivityInfoResponse>> updateActivityMemberNumber(@j_2 Map<String, String> headersMap,
                                                                               @a_2 Map<String, Object> jsonMap);


    /**
     * The body is a SignUpRequest object, not a map, so its fields are fixed by that class.
     * registerSocial takes the same request type but returns LoginResponse, not SignUpResponse.
     */
    @o_2("register")
    LiveData<ApiResponse<SignUpResponse>> register(@j_2 Map<String, String> headersMap,
                                                   @a_2 SignUpRequest signUpRequest);

    @o_2("resendEmailVerification")
    LiveData<ApiResponse<StandardResponse>> resendEmailVerification(@j_2 Map<String, String> headersMap,
                                                                    @a_2 Map<String, Object> jsonMap);

    /**
     * This has the same request and response types as getUserProfileSurveyAnsweredUnAnswered.
     * Changing UserProfileSurveyRequest changes the body of both endpoints.
     */
    @o_2("getNextUserProfileSurey")
    LiveData<ApiResponse<UserProfileSurveyResponse>> getNextUserProfileSurey(@j_2 Map<String, String> headersMap,
                                                                             @a_2 UserProfileSurveyRequest jsonMap);

    @o_2("getUserProfileSurveyAnsweredUnAnswered")
    LiveData<ApiResponse<UserProfileSurveyResponse>> getUserProfileSurveyAnsweredUnAnswered(@j_2 Map<String, String> headersMap,
                                                                                            @a_2 UserProfileSurveyRequest jsonMap);

    @o_2("getQuestionFilterInfo")
    LiveData<ApiResponse<GetQuestionFilterInfoResponse>> getQuestionFilterInfo(@j_2 Map<String, String> headersMap,
                                                                               @a_2 Map<String, Object> jsonMap);

    @o_2("getQuestionGameWatchListAndSurveyInfo")
    LiveData<ApiResponse<GetQuestionGameWatchListAndSurveyInfoResponse>> getQuestionGameWatchListAndSurveyInfo(@j_2 Map<String, String> headersMap,
                                                                                                               @a_2 Map<String, Object> jsonMap);

    /**
     * The same LoginResponse type is returned by socialLogin, getRegistrationStatus,
     * validatePassword, updateProfile and registerSocial. Fields added to it must suit all of
     * these replies.
     */
    @o_2("login")
    LiveData<ApiResponse<LoginResponse>> login(@j_2 Map<String, String> headers,
                                               @a_2 Map<String, Object> body);

    @o_2("socialLogin")
    LiveData<ApiResponse<LoginResponse>> socialLogin(@j_2 Map<String, String> headers,
                                                     @a_2 Map<String, Object> jsonMap);

    @o_2("getAppDemoForUser")
    LiveData<ApiResponse<IntroResponse>> getAppDemoForUser(@j_2 Map<String, String> headersMap,
                                                           @a_2 IntroRequest message);

    /**
     * The body is declared Map of String to String. The compiler therefore rejects non-String
     * values, unlike the Map of String to Object used by most methods.
     */
    @o_2("getExpressionAndAppData")
    LiveData<ApiResponse<ExpressionDataResponse>> getExpressionAndAppData(@j_2 Map<String, String> headersMap,
                                                                          @a_2 Map<String, String> message);

    @o_2("getPostCategoryListNew")
    LiveData<ApiResponse<GetPostCategoryListNewResponse>> getPostCategoryListNew(@j_2 Map<String, String> headersMap,
                                                                                 @a_2 Map<String, Object> jsonMap);

    /**
     * This body is also Map of String to String. Numbers or booleans must be turned into strings
     * before they are put in. updateUserMoodReason, below, takes Map of String to Object instead.
     */
    @o_2("updateUserMood")
    LiveData<ApiResponse<UpdateMoodResponse>> updateUserMood(@j_2 Map<String, String> headersMap,
                                                             @a_2 Map<String, String> message);

    @o_2("updateUserMoodReason")
    LiveData<ApiResponse<StandardResponse>> updateUserMoodReason(@j_2 Map<String, String> headersMap,
                                                                 @a_2 Map<String, Object> message);

    @o_2("getUserFriendList")
    LiveData<ApiResponse<UserListResponse>> getUserFriendList(@j_2 Map<String, String> headersMap,
                                                              @a_2 Map<String, Object> jsonMap);

    @o_2("contactUs")
    LiveData<ApiResponse<StandardResponse>> contactUs(@j_2 Map<String, String> headersMap,
                                                      @a_2 Map<String, Object> jsonMap);


    @o_2("getUserReferenceList")
    LiveData<ApiResponse<GetUserReferenceList>> getUserReferenceList(@j_2 Map<String, String> headersMap,
                                                                     @a_2 Map<String, Object> jsonMap);

    @o_2("setUserReference")
    LiveData<ApiResponse<SetUserReferenceResponse>> setUserReference(@j_2 Map<String, String> headersMap,
                                                                     @a_2 Map<String, Object> jsonmap);

    @o_2("forgetPassword")
    LiveData<ApiResponse<ForgotPasswordResponse>> forgetPassword(@j_2 Map<String, String> headersMap,
                                                                 @a_2 ForgotPasswordRequest forgotPasswordRequest);


    @o_2("getMyFriendList")
    LiveData<ApiResponse<UserListResponse>> getMyFriendList(@j_2 Map<String, String> headersMap,
                                                            @a_2 Map<String, Object> jsonMap);

    @o_2("getNextMyFriendList")
    LiveData<ApiResponse<UserListResponse>> getNextMyFriendList(@j_2 Map<String, String> headersMap,
                                                                @a_2 Map<String, Object> jsonMap);


    /**
     * The friend-request actions return UserActionStandardResponse, while the block and watch-list
     * cancel actions return StandardResponse. These are separate types and are not
     * interchangeable.
     */
    @o_2("removeFriend")
    LiveData<ApiResponse<UserActionStandardResponse>> removeFriend(@j_2 Map<String, String> headersMap,
                                                                   @a_2 Map<String, Object> jsonMap);

    @o_2("acceptPendingRequest")
    LiveData<ApiResponse<UserActionStandardResponse>> acceptPendingRequest(@j_2 Map<String, String> headersMap,
                                                                           @a_2 Map<String, Object> jsonMap);

    @o_2("cancelPendingRequest")
    LiveData<ApiResponse<UserActionStandardResponse>> cancelPendingRequest(@j_2 Map<String, String> headersMap,
                                                                           @a_2 Map<String, Object> jsonMap);

    @o_2("cancelSentRequest")
    LiveData<ApiResponse<UserActionStandardResponse>> cancelSentRequest(@j_2 Map<String, String> headersMap,
                                                                        @a_2 Map<String, Object> jsonMap);


    @o_2("sendFriendRequest")
    LiveData<ApiResponse<UserActionStandardResponse>> sendFriendRequest(@j_2 Map<String, String> headersMap,
                                                                        @a_2 Map<String, Object> jsonMap);

    @o_2("sendMessage")
    LiveData<ApiResponse<SendMessageResponse>> sendMessage(@j_2  Map<String, String> headersMap,
                                                           @a_2  Map<String, Object> jsonMap);

    @o_2("getConversationsList")
    LiveData<ApiResponse<GetConversationsResponse>> getConversationsList(@j_2 Map<String, String> headers,
                                                                         @a_2  Map<String, Object> jsonMap);

    /**
     * getUserMessages and getNextMessages share GetMessagesResponse, so later pages parse into the
     * same type as the first.
     */
    @o_2("getUserMessages")
    LiveData<ApiResponse<GetMessagesResponse>> getUserMessages(@j_2 Map<String, String> headers,
                                                               @a_2  Map<String, Object> jsonMap);

    @o_2("getNextMessages")
    LiveData<ApiResponse<GetMessagesResponse>> getNextMessages(@j_2 Map<String, String> headers,
                                                               @a_2  Map<String, Object> jsonMap);

    @o_2("getUserWatchList")
    LiveData<ApiResponse<GetWatchListResponse>> getUserWatchList(@j_2 Map<String, String> headers,
                                                                 @a_2  Map<String, Object> jsonMap);

    /**
     * getUserAnsweredActivityInfo and the following get...ActivityInfo methods all return
     * UserActivityInfoResponse. A field change in that class reaches every one of these endpoints.
     */
    @o_2("getUserAnsweredActivityInfo")
    LiveData<ApiResponse<UserActivityInfoResponse>> getUserAnsweredActivityInfo(@j_2  Map<String, String> headers,
                                                                                @a_2 Map<String, Object> jsonMap);


    @o_2("getNextUserAnsweredActivityInfo")
    LiveData<ApiResponse<UserActivityInfoResponse>> getNextUserAnsweredActivityInfo(@j_2 Map<String, String> headers,
                                                                                    @a_2  Map<String, Object> jsonMap);

    @o_2("getNextUserLoginDayActivityInfo")
    LiveData<ApiResponse<UserActivityInfoResponse>> getNextUserLoginDayActivityInfo(@j_2 Map<String, String> headers,
                                                                                    @a_2  Map<String, Object> jsonMap);


    @o_2("getLoginUserCreatedActivityInfo")
    LiveData<ApiResponse<UserActivityInfoResponse>> getLoginUserCreatedActivityInfo(@j_2 Map<String, String> headers,
                                                                                    @a_2  Map<String, Object> jsonMap);

    @o_2("getLoginUserActivityGroupInfo")
    LiveData<ApiResponse<UserActivityInfoResponse>> getLoginUserActivityGroupInfo(@j_2 Map<String, String> headers,
                                                                                  @a_2  Map<String, Object> jsonMap);

    /**
     * Unlike getLoginUserActivityGroupInfo, which takes a map and returns
     * UserActivityInfoResponse, this takes a UserActivityRequest object and returns
     * UserActivityResponse. The next-page result is a different model from the first.
     */
    @o_2("getNextLoginUserActivityGroup")
    LiveData<ApiResponse<UserActivityResponse>> getNextLoginUserActivityGroup(@j_2 Map<String, String> headers,
                                                                              @a_2 UserActivityRequest jsonMap);

    @o_2("cancelWatchListRequest")
    LiveData<ApiResponse<StandardResponse>> cancelWatchListRequest(@j_2 Map<String, String> headers,
                                                                   @a_2  Map<String, Object> jsonMap);

    @o_2("cancelWatchListPendingRequest")
    LiveData<ApiResponse<StandardResponse>> cancelWatchListPendingRequest(@j_2 Map<String, String> headers,
                                                                          @a_2  Map<String, Object> jsonMap);

    /**
     * Accepting a watch request and adding a user to the watch list both return
     * AcceptPendingWatchResponse.
     */
    @o_2("acceptPendingWatchRequest")
    LiveData<ApiResponse<AcceptPendingWatchResponse>> acceptPendingWatchRequest(@j_2 Map<String, String> headers,
                                                                                @a_2  Map<String, Object> jsonMap);

    @o_2("addUserToWatchList")
    LiveData<ApiResponse<AcceptPendingWatchResponse>> addUserToWatchList(@j_2 Map<String, String> headers,
                                                                         @a_2  Map<String, Object> jsonMap);

    @o_2("getUserPlayGroups")
    LiveData<ApiResponse<PlayGroupsResponse>> getUserPlayGroups(@j_2 Map<String, String> headers,
                                                                @a_2 Map<String, Object> jsonMap);

    @o_2("getAllGroups")
    LiveData<ApiResponse<GetAllGroupsResponse>> getAllGroups(@j_2 Map<String, String> headers,
                                                             @a_2 Map<String, Object> jsonMap);

    /**
     * getAllGroupUsers is also parsed as GetAllGroupsResponse, not as a separate user-list type.
     */
    @o_2("getAllGroupUsers")
    LiveData<ApiResponse<GetAllGroupsResponse>> getAllGroupUsers(@j_2 Map<String, String> headers,
                                                                 @a_2 Map<String, Object> jsonMap);

    @o_2("getWatchFriendList")
    LiveData<ApiResponse<GetWatchFriendListResponse>> getWatchFriendList(@j_2 Map<String, String> headers,
                                                                         @a_2 Map<String, Object> jsonMap);

    @o_2("deleteUserMessage")
    LiveData<ApiResponse<DeletedMessageResponse>> deleteUserMessage(@j_2 Map<String, String> headers,
                                                                    @a_2 Map<String, Object> jsonMap);

    @o_2("updateUserMessageReadStatus")
    LiveData<ApiResponse<StandardResponse>> updateUserMessageReadStatus(@j_2 Map<String, String> headers,
                                                                        @a_2 Map<String, Object> jsonMap);




    @o_2("updateUserCoverAndProfileImage")
    LiveData<ApiResponse<UpdateUserCoverAndProfileImageResponse>> updateUserCoverAndProfileImage(  @j_2 Map<String, String> headers,
                                                                                                  @a_2 Map<String, Object> jsonMap);

    /**
     * The endpoint string is "getUserProfileaData", not the method name. Callers use
     * getUserProfileData, so only the string decides what is requested.
     */
    @o_2("getUserProfileaData")
    LiveData<ApiResponse<GetUserProfileDataResponse>> getUserProfileData(@j_2 Map<String, String> headers,
                                                                         @a_2 Map<String, Object> jsonMap);

    /**
     * Both terms calls parse into GetTermsConditionsResponse.
     */
    @o_2("getTermsConditions")
    LiveData<ApiResponse<GetTermsConditionsResponse>> getTermsConditions(@j_2 Map<String,String> headers,
                                                                         @a_2 Map<String,Object> jsonMap);

    @o_2("getTermsAndConditionAndPolicy")
    LiveData<ApiResponse<GetTermsConditionsResponse>> getTermsAndConditionAndPolicy(@j_2 Map<String,String> headers,
                                                                                    @a_2 Map<String,Object> jsonMap);

    @o_2("getPostComments")
    LiveData<ApiResponse<CommentsResponse>> getPostComments(@j_2 Map<String,String> headers,
                                                            @a_2 Map<String,Object> jsonMap);

    @o_2("getUserProfilePosts")
    LiveData<ApiResponse<GetUserProfilePostsResponse>> getUserProfilePosts(@j_2 Map<String,String> headers,
                                                                           @a_2 Map<String,Object> jsonMap);

    @o_2("getPostDataFromNotification")
    LiveData<ApiResponse<GetUserProfileFeeds>> getPostDataFromNotification(@j_2 Map<String,String> headers,
                                                                           @a_2 Map<String,Object> jsonMap);

    /**
     * getTopPriorityActivityInfoNew, getTopPriorityActivityListNew, getQuestionsForGuestUser and
     * getNextTopPriorityActivityInfo all return NewActivityInfoResponse. A change to that class
     * affects all four.
     */
    @o_2("getTopPriorityActivityInfoNew")
    LiveData<ApiResponse<NewActivityInfoResponse>> getTopPriorityActivityInfoNew(@j_2  Map<String, String> headers,
                                                                                 @a_2  Map<String, Object> jsonMap);

    /**
     * The result type is TaskAndMessageGameActivityResResponse, not GetUserProfilePostsResponse as
     * in getUserProfilePosts. Code that merges the two pages has to handle both models.
     */
    @o_2("getNextUserProfilePosts")
    LiveData<ApiResponse<TaskAndMessageGameActivityResResponse>> getNextUserProfilePosts(@j_2 Map<String,String> headers,
                                                                                         @a_2 Map<String,Object> jsonMap);

    /**
     * reportAbuse and deletePosts both return PostsActionResponse.
     */
    @o_2("reportAbuse")
    LiveData<ApiResponse<PostsActionResponse>> reportAbuse(@j_2 Map<String,String> headers,
                                                           @a_2 Map<String,Object> jsonMap);

    @o_2("blockUser")
    LiveData<ApiResponse<StandardResponse>> blockUser(@j_2  Map<String, String> headersMap,
                                                      @a_2  Map<String, Object> jsonMap);

    @o_2("unBlockUser")
    LiveData<ApiResponse<StandardResponse>> unBlockUser(@j_2  Map<String, String> headersMap,
                                                        @a_2  Map<String, Object> jsonMap);

    @o_2("blockAndReportUser")
    LiveData<ApiResponse<StandardResponse>> blockAndReportUser(@j_2  Map<String, String> headersMap,
                                                               @a_2  Map<String, Object> jsonMap);

    @o_2("getBlockUserList")
    LiveData<ApiResponse<BlockListResponse>> getBlockUserList(@j_2 Map<String, String> headers,
                                                              @a_2 Map<String, Object> jsonMap);

    /**
     * The guest and signed-in survey calls take the same AnonymousSurveyRequest and return the
     * same AnonymousSurveyResponse. Only the endpoint string tells them apart.
     */
    @o_2("getSurveyDataForGuestUser")
    LiveData<ApiResponse<AnonymousSurveyResponse>> getSurveyDataForGuestUser(@j_2 Map<String, String> headers,
                                                                             @a_2 AnonymousSurveyRequest jsonMap);

    @o_2("updateSurveyResult")
    LiveData<ApiResponse<AnonymousSurveyUpdateResponse>> updateSurveyResult(@j_2 Map<String, String> headers,
                                                                            @a_2 AnonymousSurveyUpdateRequest jsonMap);

    @o_2("getSurveyData")
    LiveData<ApiResponse<AnonymousSurveyResponse>> getSurveyData(@j_2 Map<String, String> headers,
                                                                 @a_2 AnonymousSurveyRequest jsonMap);

    /**
     * The guest and signed-in graph calls share StatisticSurveyRequest and
     * StatisticSurveyResponse, in the same way as the survey data pair.
     */
    @o_2("getSurveyGraphDataForGuestUser")
    LiveData<ApiResponse<StatisticSurveyResponse>> getSurveyGraphDataForGuestUser(@j_2 Map<String, String> headers,
                                                                                  @a_2 StatisticSurveyRequest jsonMap);

    @o_2("getSurveyGraphData")
    LiveData<ApiResponse<StatisticSurveyResponse>> getSurveyGraphData(@j_2 Map<String, String> headers,
                                                                      @a_2 StatisticSurveyRequest jsonMap);

    @o_2("ignoreSurvey")
    LiveData<ApiResponse<StandardResponse>> ignoreSurvey(@j_2 Map<String, String> headers,
                                                         @a_2  Map<String, Object> jsonMap);

    @o_2("getFriendList")
    LiveData<ApiResponse<UserListResponse>> getFriendList(@j_2 Map<String, String> headers,
                                                          @a_2  Map<String, Object> jsonMap);

    @o_2("deleteAccount")
    LiveData<ApiResponse<StandardResponse>> deleteAccount(@j_2 Map<String, String> headers,
                                                          @a_2 Map<String, Object> jsonMap);

    @o_2("getUserAcctDeletedReasonList")
    LiveData<ApiResponse<GetDeleteAccReasonsResponse>> getUserAcctDeletedReasonList(@j_2 Map<String, String> headers,
                                                                                    @a_2 Map<String, Object> jsonMap);

    @o_2("deletePosts")
    LiveData<ApiResponse<PostsActionResponse>> deletePosts(@j_2 Map<String, String> headers,
                                                           @a_2 Map<String, Object> jsonMap);

    /**
     * This method and the next two are the only ones with the method-level l_2 annotation. They
     * are also the only ones whose arguments are marked q_2 and typed s_2.c_2. user_id and
     * access_token are passed here as separate arguments, not as entries in a body map.
     */
    @l_2
    @o_2("uploadAudioInfo")
    LiveData<ApiResponse<StandardResponse>> uploadAudioInfo(
            @j_2 Map<String, String> headers,
            @q_2 s_2.c_2 user_id,
            @q_2 s_2.c_2 access_token,
            @q_2 s_2.c_2 jsonMap);

    /**
     * This takes the same three s_2.c_2 arguments as uploadAudioInfo. It returns
     * CreateQuestionForOneToManyResponse, the same type as createQuestionForOneToMany. Both calls
     * can therefore feed the same result handling.
     */
    @l_2
    @o_2("uploadQuestionData")
    LiveData<ApiResponse<CreateQuestionForOneToManyResponse>> uploadQuestionData(
            @j_2 Map<String, String> headers,
            @q_2 s_2.c_2 user_id,
            @q_2 s_2.c_2 access_token,
            @q_2 s_2.c_2 mediaData);


    /**
     * The third s_2.c_2 argument is named multipartbody here, mediaData and jsonMap in the other
     * two. These names do not affect the call; only the parameter position and its q_2 marking
     * differ from the map-based methods.
     */
    @l_2
    @o_2("uploadVideoPost")
    LiveData<ApiResponse<UploadPostResponse>> uploadVideoPost(
            @j_2 Map<String, String> headers,
            @q_2 s_2.c_2 user_id,
            @q_2 s_2.c_2 access_token,
            @q_2 s_2.c_2 multipartbody);

    /**
     * This returns UploadPostResponse, like uploadVideoPost. It sends its data as an a_2 map
     * rather than as q_2 arguments, and carries no l_2 annotation.
     */
    @o_2("uploadJsonPost")
    LiveData<ApiResponse<UploadPostResponse>> uploadJsonPost(
            @j_2 Map<String, String> headers,
            @a_2 Map<String, Object> jsonMap);


    /**
     * editQuestion and deleteQuestion both return EditQuestionResponse.
     */
    @o_2("editQuestion")
    LiveData<ApiResponse<EditQuestionResponse>> editQuestion(@j_2 Map<String, String> headers,
                                                             @a_2 Map<String, Object> jsonMap);

    @o_2("deleteQuestion")
    LiveData<ApiResponse<EditQuestionResponse>> deleteQuestion(@j_2 Map<String, String> headers,
                                                               @a_2 Map<String, Object> jsonMap);

    @o_2("getTopPriorityActivityListNew")
    LiveData<ApiResponse<NewActivityInfoResponse>> getTopPriorityActivityListNew(@j_2 Map<String, String> headers,
                                                                                 @a_2  Map<String, Object> jsonMap);

    @o_2("getQuestionsForGuestUser")
    LiveData<ApiResponse<NewActivityInfoResponse>> getQuestionsForGuestUser(@j_2 Map<String, String> headers,
                                                                            @a_2  Map<String, Object> jsonMap);




    @o_2("updateVisibility")
    LiveData<ApiResponse<UpdateVisibilityResponse>> updateVisibility(@j_2 Map<String, String> headers,
                                                                     @a_2  Map<String, Object> jsonMap);

    @o_2("getVisibility")
    LiveData<ApiResponse<GetVisibilityResponse>> getVisibility(@j_2 Map<String, String> headers,
                                                               @a_2  Map<String, Object> jsonMap);

    @o_2("getNextTopPriorityActivityInfo")
    LiveData<ApiResponse<NewActivityInfoResponse>> getNextTopPriorityActivityInfo(@j_2 Map<String, String> headers,
                                                                                  @a_2  Map<String, Object> jsonMap);

    /**
     * Unlike its neighbours, this returns RemainingActivityIdsResponse rather than
     * NewActivityInfoResponse.
     */
    @o_2("getRemainingTopPriorityActivityIdList")
    LiveData<ApiResponse<RemainingActivityIdsResponse>> getRemainingTopPriorityActivityIdList(@j_2 Map<String, String> headers,
                                                                                              @a_2  Map<String, Object> jsonMap);

    @o_2("getOneToOneGameActivityRes")
    LiveData<ApiResponse<OneToOneGameActivityResResponse>> getOneToOneGameActivityRes(@j_2 Map<String, String> headers,
                                                                                      @a_2  Map<String, Object> jsonMap);

    @o_2("getAllNotificationAlertSettings")
    LiveData<ApiResponse<GetAllNotificationAlertSettingsResponse>> getAllNotificationAlertSettings(@j_2 Map<String, String> headers,
                                                                                                   @a_2  Map<String, Object> jsonMap);

    @o_2("getActivityInfoForNotificataion")
    LiveData<ApiResponse<GetActivityInfoForNotificataion>> getActivityInfoForNotificataion(@j_2 Map<String, String> headers,
                                                                                           @a_2  Map<String, Object> jsonMap);


    @o_2("updateNotificationStaus")
    LiveData<ApiResponse<UpdateNotificationStaus>> updateNotificationStaus(@j_2 Map<String, String> headers,
                                                                           @a_2  Map<String, Object> jsonMap);

    @o_2("updateNotificationAlertSettings")
    LiveData<ApiResponse<UpdateNotificationAlertSettingsResponse>> updateNotificationAlertSettings(@j_2 Map<String, String> headers,
                                                                                                   @a_2  Map<String, Object> jsonMap);

    @o_2("updatePreferredNotificationTime")
    LiveData<ApiResponse<StandardResponse>> updatePreferredNotificationTime(@j_2 Map<String, String> headers,
                                                                            @a_2  Map<String, Object> jsonMap);

    @o_2("getUserMoodHistory")
    LiveData<ApiResponse<GetUserHistoryResponse>> getUserMoodHistory(@j_2 Map<String, String> headers,
                                                                     @a_2  Map<String, Object> jsonMap);

    @o_2("getUserMoodResponseMsg")
    LiveData<ApiResponse<GetUserMoodResponseMsgResponse>> getUserMoodResponseMsg(@j_2 Map<String, String> headers,
                                                                                 @a_2  Map<String, Object> jsonMap);

    @o_2("getRegistrationStatus")
    LiveData<ApiResponse<LoginResponse>> getRegistrationStatus(@j_2 Map<String, String> headers,
                                                               @a_2  Map<String, Object> jsonMap);

    @o_2("logout")
    LiveData<ApiResponse<LogoutResponse>> logout(@j_2 Map<String, String> headers,
                                                 @a_2  Map<String, Object> jsonMap);

    @o_2("getDirectToOneGameActivityRes")
    LiveData<ApiResponse<GetDirectToOneGameActivityResResponse>> getDirectToOneGameActivityRes(@j_2 Map<String, String> headers,
                                                                                               @a_2  Map<String, Object> jsonMap);

    @o_2("getTaskAndMessageGameActivityRes")
    LiveData<ApiResponse<TaskAndMessageGameActivityResResponse>> getTaskAndMessageGameActivityRes(@j_2 Map<String, String> headers,
                                                                                                  @a_2  Map<String, Object> jsonMap);

    @o_2("getAppUpgradeInfo")
    LiveData<ApiResponse<GetAppUpgradeInfoResponse>> getAppUpgradeInfo(@j_2 Map<String, String> headers,
                                                                       @a_2  Map<String, Object> jsonMap);

    @o_2("getUserActivityGroupResponse")
    LiveData<ApiResponse<GetUserActivityGroupResponse>> getUserActivityGroupResponse(@j_2 Map<String, String> headers,
                                                                                     @a_2  Map<String, Object> jsonMap);

    /**
     * This returns zi.b_2 of String instead of LiveData of ApiResponse. The reply is typed as a
     * plain String and not mapped to a model class. Callers of the LiveData methods cannot handle
     * this one the same way.
     */
    @o_2("updateAndroidDeviceInfo")
    zi.b_2<String> updateAndroidDeviceInfo(@j_2 Map<String, String> headers,
                                           @a_2  Map<String, Object> jsonMap);

    /**
     * Unlike every other endpoint string here, this one starts with a capital letter. The method
     * name starts in lower case. The annotation string is what goes out, so keep its capital when
     * editing.
     */
    @o_2("UpdateAndroidNotificationStatus")
    LiveData<ApiResponse<StandardResponse>> updateAndroidNotificationStatus(@j_2 Map<String, String> headers,
                                                                            @a_2  Map<String, Object> jsonMap);

    /**
     * Creating and deleting a group both return GetAllGroupsResponse, the type getAllGroups uses.
     * The reply can therefore be handled like a full group list.
     */
    @o_2("createCustomGroup")
    LiveData<ApiResponse<GetAllGroupsResponse>> createCustomGroup(@j_2 Map<String, String> headers,
                                                                  @a_2  Map<String, Object> jsonMap);

    @o_2("createPlayGroup")
    LiveData<ApiResponse<CreatePlayGroupResponse>> createPlayGroup(@j_2 Map<String, String> headers,
                                                                   @a_2  Map<String, Object> jsonMap);

    @o_2("deleteGroup")
    LiveData<ApiResponse<GetAllGroupsResponse>> deleteGroup(@j_2 Map<String, String> headers,
                                                            @a_2  Map<String, Object> jsonMap);

    @o_2("updateAverageTimeInfo")
    LiveData<ApiResponse<StandardResponse>> updateAverageTimeInfo(@j_2 Map<String, String> headers,
                                                                  @a_2  Map<String, Object> jsonMap);

    @o_2("updateExternalActivityInfo")
    LiveData<ApiResponse<StandardResponse>> updateExternalActivityInfo(@j_2 Map<String, String> headers,
                                                                       @a_2  Map<String, Object> jsonMap);


    @o_2("updateActivityNotificationStatus")
    LiveData<ApiResponse<StandardResponse>> updateActivityNotificationStatus(@j_2 Map<String, String> headers,
                                                                             @a_2  Map<String, Object> jsonMap);

    /**
     * validatePassword and updateProfile take the same UpdateProfileRequest and return the same
     * LoginResponse. A change to either class affects both endpoints.
     */
    @o_2("validatePassword")
    LiveData<ApiResponse<LoginResponse>> validatePassword(@j_2 Map<String, String> headers,
                                                          @a_2 UpdateProfileRequest jsonMap);

    @o_2("updateProfile")
    LiveData<ApiResponse<LoginResponse>> updateProfile(@j_2 Map<String, String> headers,
                                                       @a_2 UpdateProfileRequest jsonMap);

    /**
     * This has the same request type as register, but the result is parsed as LoginResponse. A
     * caller switching between the two must handle a different response model.
     */
    @o_2("registerSocial")
    LiveData<ApiResponse<LoginResponse>> registerSocial(@j_2 Map<String, String> headers,
                                                        @a_2 SignUpRequest jsonMap);

    @o_2("updateActivityTagStatus")
    LiveData<ApiResponse<UpdateActivityTagStatusResponse>> updateActivityTagStatus(@j_2 Map<String, String> headers,
                                                                                   @a_2 Map<String, Object> jsonMap);

    @o_2("getInviteFriendImageInfo")
    LiveData<ApiResponse<GetInviteFriendImageInfoResponse>> getInviteFriendImageInfo(@j_2 Map<String, String> headers,
                                                                                     @a_2 Map<String, Object> jsonMap);

    /**
     * createGameActivity takes a CreateGameActivityRequest object. It returns
     * GameActivityUpdateResponse, the same type as the delete, ignore and cancel game calls below.
     */
    @o_2("createGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> createGameActivity(@j_2 Map<String, String> headers,
                                                                         @a_2 CreateGameActivityRequest jsonMap);

    @o_2("deleteNotification")
    LiveData<ApiResponse<StandardResponse>> deleteNotification(@j_2 Map<String, String> headers,
                                                               @a_2 Map<String, Object> jsonMap);


    /**
     * The endpoint string is "getOneToManyGameResponse", which does not match the method name
     * getOneToManyGameActivityRes. Search by the string, not the method name, when matching this
     * call to its endpoint.
     */
    @o_2("getOneToManyGameResponse")
    LiveData<ApiResponse<GetOneToManyGameActivityResResponse>> getOneToManyGameActivityRes(@j_2 Map<String, String> headers,
                                                                                           @a_2 Map<String, Object> jsonMap);

    /**
     * The guest question call and the signed-in one-to-many calls share
     * GetOneToManyGameActivityResResponse.
     */
    @o_2("getQuestionResponseForGuestUser")
    LiveData<ApiResponse<GetOneToManyGameActivityResResponse>> getQuestionResponseForGuestUser(@j_2 Map<String, String> headers,
                                                                                               @a_2 Map<String, Object> jsonMap);

    /**
     * The endpoint string is "getRemainingOneToManyGameResponse", while the method is
     * getRemainingOneToManyGameActivityRes. The two names are kept apart deliberately by the
     * annotation.
     */
    @o_2("getRemainingOneToManyGameResponse")
    LiveData<ApiResponse<GetOneToManyGameActivityResResponse>> getRemainingOneToManyGameActivityRes(@j_2 Map<String, String> headers,
                                                                                                    @a_2 Map<String, Object> jsonMap);

    @o_2("getNextOneToManyGameActivityRes")
    LiveData<ApiResponse<GetOneToManyGameActivityResResponse>> getNextOneToManyGameActivityRes(@j_2 Map<String, String> headers,
                                                                                               @a_2 Map<String, Object> jsonMap);

    @o_2("getOneToManyResponseForFriendOfFriend")
    LiveData<ApiResponse<GetOneToManyGameActivityResResponse>> getOneToManyResponseForFriendOfFriend(@j_2 Map<String, String> headers,
                                                                                                     @a_2 Map<String, Object> jsonMap);




    @o_2("createQuestionForOneToMany")
    LiveData<ApiResponse<CreateQuestionForOneToManyResponse>> createQuestionForOneToMany(@j_2 Map<String, String> headers,
                                                                                         @a_2 Map<String, Object> jsonMap);

    @o_2("likeAudio")
    LiveData<ApiResponse<StandardResponse>> likeAudio(@j_2 Map<String, String> headers,
                                                      @a_2 Map<String, Object> jsonMap);

    @o_2("unlikeAudio")
    LiveData<ApiResponse<StandardResponse>> unlikeAudio(@j_2 Map<String, String> headers,
                                                        @a_2 Map<String, Object> jsonMap);

    @o_2("writeAudioComments")
    LiveData<ApiResponse<StandardResponse>> writeAudioComments(@j_2 Map<String, String> headers,
                                                               @a_2 Map<String, Object> jsonMap);

    @o_2("deleteAudioComments")
    LiveData<ApiResponse<StandardResponse>> deleteAudioComments(@j_2 Map<String, String> headers,
                                                                @a_2 Map<String, Object> jsonMap);

    /**
     * The delete, ignore and cancel variants for one-to-one, direct-to-one and one-to-many all
     * return GameActivityUpdateResponse.
     */
    @o_2("deleteOneToOneGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> deleteOneToOneGameActivity(@j_2 Map<String, String> headers,
                                                                                 @a_2 Map<String, Object> jsonMap);

    @o_2("deleteDirectToOneGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> deleteDirectToOneGameActivity(@j_2 Map<String, String> headers,
                                                                                    @a_2 Map<String, Object> jsonMap);

    @o_2("deleteOneToManyGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> deleteOneToManyGameActivity(@j_2 Map<String, String> headers,
                                                                                  @a_2 Map<String, Object> jsonMap);

    @o_2("deleteComment")
    LiveData<ApiResponse<StandardResponse>> deleteComment(  @j_2 Map<String, String> headers,
                                                            @a_2 Map<String, Object> jsonMap);

    @o_2("updateResponseIrrelevant")
    LiveData<ApiResponse<StandardResponse>> updateResponseIrrelevant(@j_2 Map<String, String> headers,
                                                                     @a_2 Map<String, Object> jsonMap);

    @o_2("ignoreOneToManyGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> ignoreOneToManyGameActivity(@j_2 Map<String, String> headers,
                                                                                  @a_2 Map<String, Object> jsonMap);

    @o_2("ignoreDirectToOneGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> ignoreDirectToOneGameActivity(@j_2 Map<String, String> headers,
                                                                                    @a_2 Map<String, Object> jsonMap);

    @o_2("ignoreOneToOneGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> ignoreOneToOneGameActivity(@j_2 Map<String, String> headers,
                                                                                 @a_2 Map<String, Object> jsonMap);

    @o_2("cancelOneToOneGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> cancelOneToOneGameActivity(@j_2 Map<String, String> headers,
                                                                                 @a_2 Map<String, Object> jsonMap);

    @o_2("cancelDirectToOneGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> cancelDirectToOneGameActivity(@j_2 Map<String, String> headers,
                                                                                    @a_2 Map<String, Object> jsonMap);

    @o_2("getActivityGroups")
    LiveData<ApiResponse<GetActivityGroupsResponse>> getActivityGroups(@j_2 Map<String, String> headers,
                                                                       @a_2 Map<String, Object> jsonMap);

    /**
     * The parameter is named safeHashMap, but its declared type is a plain Map of String to
     * Object. Any Map implementation is accepted.
     */
    @o_2("getNewNotificationInfo")
    LiveData<ApiResponse<GetNewNotificationInfo>> getNewNotificationInfo(@j_2 Map<String,String> headers,
                                                                         @a_2 Map<String, Object> safeHashMap);

    @o_2("getNextNoficationInfo")
    LiveData<ApiResponse<GetNextNoficationInfo>> getNextNoficationInfo(@j_2 Map<String,String> headers,
                                                                       @a_2 Map<String, Object> safeHashMap);

    @o_2("updateAllCanSeeFlag")
    LiveData<ApiResponse<StandardResponse>> updateAllCanSeeFlag(@j_2 Map<String,String> headers,
                                                                @a_2 Map<String,Object> body);


    @o_2("getPlayGroupCategory")
    LiveData<ApiResponse<GetPlayGroupCategories>> getPlayGroupCategory(@j_2 Map<String,String> headers,
                                                                       @a_2 Map<String,Object> body);

    @o_2("updateAppShortLink")
    LiveData<ApiResponse<StandardResponse>> updateAppShortLink(@j_2 Map<String,String> headers,
                                                               @a_2 Map<String,Object> body);

    /**
     * This has the same endpoint string and types as getGeoList. The only difference the code
     * shows is the method name.
     */
    @o_2("getGeoList")
    LiveData<ApiResponse<GetGeoList>> getGeoListFallback(@j_2 Map<String,String> headers,
                                                         @a_2 Map<String,Object> body);

    /**
     * This is a third binding to "getGeoList". Keep its string in step with the other two if they
     * are meant to reach the same endpoint.
     */
    @o_2("getGeoList")
    LiveData<ApiResponse<GetGeoList>> getGeoListAlternate(@j_2 Map<String,String> headers,
                                                          @a_2 Map<String,Object> body);



    @o_2("getAudioCategory")
    LiveData<ApiResponse<GetAudioCategoryResponse>> getAudioCategory(@j_2 Map<String,String> headers,
                                                                     @a_2 Map<String,Object> jsonMap);


    /**
     * The audio list calls from here through getNextAudioInfo, including search, all return
     * AudioListResponse, so one model serves every audio list.
     */
    @o_2("getLoginUserAudioInfo")
    LiveData<ApiResponse<AudioListResponse>> getLoginUserAudioInfo(@j_2 Map<String,String> headers,
                                                                   @a_2 Map<String,Object> jsonMap);


    @o_2("getAudioInfoLikedByLoginUser")
    LiveData<ApiResponse<AudioListResponse>> getAudioInfoLikedByLoginUser(@j_2 Map<String,String> headers,
                                                                          @a_2 Map<String,Object> jsonMap);


    @o_2("getFriendAudioInfo")
    LiveData<ApiResponse<AudioListResponse>> getFriendAudioInfo(@j_2 Map<String,String> headers,
                                                                @a_2 Map<String,Object> jsonMap);

    @o_2("getAudioForOtherUser")
    LiveData<ApiResponse<AudioListResponse>> getAudioForOtherUser(@j_2 Map<String,String> headers,
                                                                  @a_2 Map<String,Object> jsonMap);

    @o_2("getAudioInfo")
    LiveData<ApiResponse<AudioListResponse>> getAudioInfo(@j_2 Map<String,String> headers,
                                                          @a_2 Map<String,Object> jsonMap);

    @o_2("getAudioInfoForGuestUser")
    LiveData<ApiResponse<AudioListResponse>> getAudioInfoForGuestUser(@j_2 Map<String,String> headers,
                                                                      @a_2 Map<String,Object> jsonMap);

    /**
     * Like updateAndroidDeviceInfo, this returns zi.b_2 of String and not LiveData. Changing its
     * return type means changing every caller.
     */
    @o_2("addAudioInfoHistory")
    zi.b_2<String> addAudioInfoHistory(@j_2 Map<String,String> headers,
                                       @a_2 Map<String,Object> jsonMap);

    @o_2("followAudioCreator")
    LiveData<ApiResponse<StandardResponse>> followAudioCreator(@j_2 Map<String,String> headers,
                                                               @a_2 Map<String,Object> jsonMap);


    @o_2("searchAudioByTitle")
    LiveData<ApiResponse<AudioListResponse>> searchAudioByTitle(@j_2 Map<String,String> headers,
                                                                @a_2 Map<String,Object> jsonMap);

    @o_2("getNextAudioInfo")
    LiveData<ApiResponse<AudioListResponse>> getNextAudioInfo(@j_2 Map<String,String> headers,
                                                              @a_2 Map<String,Object> jsonMap);

    @o_2("unfollowAudioCreator")
    LiveData<ApiResponse<StandardResponse>> unfollowAudioCreator(@j_2 Map<String,String> headers,
                                                                 @a_2 Map<String,Object> jsonMap);


    @o_2("deleteAudio")
    LiveData<ApiResponse<StandardResponse>> deleteAudio(@j_2 Map<String,String> headers,
                                                        @a_2 Map<String,Object> jsonMap);

    @o_2("updateAudioVisibility")
    LiveData<ApiResponse<StandardResponse>> updateAudioVisibility(@j_2 Map<String,String> headers,
                                                                  @a_2 Map<String,Object> jsonMap);


    /**
     * getAudioComments and getNextAudioComments share AudioCommentResponse.
     */
    @o_2("getAudioComments")
    LiveData<ApiResponse<AudioCommentResponse>> getAudioComments(@j_2 Map<String,String> headers,
                                                                 @a_2 Map<String,Object> jsonMap);

    @o_2("getNextAudioComments")
    LiveData<ApiResponse<AudioCommentResponse>> getNextAudioComments(@j_2 Map<String,String> headers,
                                                                     @a_2 Map<String,Object> jsonMap);

    @o_2("updateAudioTitle")
    LiveData<ApiResponse<StandardResponse>> updateAudioTitle(@j_2 Map<String,String> headers,
                                                             @a_2 Map<String,Object> jsonMap);

    @o_2("reportInappropriateAudio")
    LiveData<ApiResponse<StandardResponse>> reportInappropriateAudio(@j_2 Map<String,String> headers,
                                                                     @a_2 Map<String,Object> jsonMap);

    @o_2("reportInappropriateGame")
    LiveData<ApiResponse<StandardResponse>> reportInappropriateGame(@j_2 Map<String,String> headers,
                                                                    @a_2 Map<String,Object> jsonMap);

    @o_2("addNetworkErrorUserInfo")
    LiveData<ApiResponse<StandardResponse>> addNetworkErrorUserInfo(@j_2 Map<String,String> headers,
                                                                    @a_2 Map<String,Object> jsonMap);



}
