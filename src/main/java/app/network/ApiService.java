/*
 * Declares a Retrofit service interface that turns app calls into POST requests against a server
 * API. Each method pairs an endpoint path with a header map and one request body, either a
 * key-value map or a request model, and names the model type the reply is read into. Most methods
 * return LiveData wrapping ApiResponse, so callers observe the result. Two return a plain Call of
 * String, which sends nothing until it is executed or enqueued, and three send multipart parts
 * instead of a body. The interface holds no state, and each call on the Retrofit proxy builds one
 * independent request.
 */
package app.network;

import androidx.lifecycle.LiveData;

import audio.model.AudioListResponse;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.Call;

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

import okhttp3.MultipartBody;

import java.util.Map;

/**
 * Each method binds one endpoint name, given as the POST string, to a Java signature. The map
 * marked HeaderMap always has String keys and values. The Body argument is either a String-keyed map or a
 * request model. Method names and endpoint strings are independent. Renaming a method leaves its
 * string unchanged, and changing a string does not rename the method.
 */
public interface ApiService {

    /**
     * Three methods post to this same path with the same argument and result types: this one,
     * getGeoListFallback and getGeoListAlternate. Retrofit does not check that paths are unique,
     * so all three produce identical requests. The path has no leading slash, so it is appended to
     * the base URL's path instead of replacing it.
     */
    @POST("getGeoList")
    LiveData<ApiResponse<GetGeoList>> getGeoList(@HeaderMap Map<String, String> headersMap,
                                                 @Body Map<String, Object> jsonMap);

    /**
     * Only this method reads its reply into SendPushNotificationToLinkUserResponse, so a change to
     * that model affects this call alone. As with every HeaderMap here, Retrofit throws
     * IllegalArgumentException before sending if the header map is null or holds a null key or
     * value.
     */
    @POST("sendPushNotificationToLinkUser")
    LiveData<ApiResponse<SendPushNotificationToLinkUserResponse>> sendPushNotificationToLinkUser(@HeaderMap Map<String, String> headersMap,
                                                                                                 @Body Map<String, Object> jsonMap);


    /**
     * addPrivacyGroupUser, removePrivacyGroupUser and updatePrivacyGroupName all read their reply
     * into StandardResponse. Which group, user or name is affected depends only on the entries the
     * caller puts into the body map.
     */
    @POST("addPrivacyGroupUser")
    LiveData<ApiResponse<StandardResponse>> addPrivacyGroupUser(@HeaderMap Map<String, String> headersMap,
                                                                @Body Map<String, Object> jsonMap);

    /**
     * The body is a Map of String to Object, so nothing checks its keys at compile time. A wrongly
     * spelled key is sent as written, and the server sees only what the map holds.
     */
    @POST("removePrivacyGroupUser")
    LiveData<ApiResponse<StandardResponse>> removePrivacyGroupUser(@HeaderMap Map<String, String> headersMap,
                                                                   @Body Map<String, Object> jsonMap);
    @POST("updatePrivacyGroupName")
    LiveData<ApiResponse<StandardResponse>> updatePrivacyGroupName(@HeaderMap Map<String, String> headersMap,
                                                                   @Body Map<String, Object> jsonMap);

    /**
     * GetUserLinkInfoResponse is read only by this method. The next method takes the same header
     * and body shapes but returns GetFriendIdListResponse, so the two replies cannot share a
     * parser.
     */
    @POST("getUserLinkInfo")
    LiveData<ApiResponse<GetUserLinkInfoResponse>> getUserLinkInfo(@HeaderMap Map<String, String> headersMap,
                                                                   @Body Map<String, Object> jsonMap);

    @POST("getFriendIdList")
    LiveData<ApiResponse<GetFriendIdListResponse>> getFriendIdList(@HeaderMap Map<String, String> headersMap,
                                                                   @Body Map<String, Object> jsonMap);

    /**
     * Eight methods here return UserListResponse: friend suggestions and their next call, global
     * search and its next call, getUserFriendList, getMyFriendList, getNextMyFriendList and
     * getFriendList. One list handler can take the reply of any of them, and a change to that
     * model reaches all eight.
     */
    @POST("getFriendSuggetionList")
    LiveData<ApiResponse<UserListResponse>> getFriendSuggetionList(@HeaderMap Map<String, String> headersMap,
                                                                   @Body Map<String, Object> jsonMap);

    /**
     * This returns the same UserListResponse as getFriendSuggetionList, so the first and the
     * following results arrive in one shape and can be appended by the same code.
     */
    @POST("getNextFriendSuggetionList")
    LiveData<ApiResponse<UserListResponse>> getNextFriendSuggetionList(@HeaderMap Map<String, String> headersMap,
                                                                       @Body Map<String, Object> jsonMap);

    /**
     * This pairs with getNextGlobalSearchList below, and both return UserListResponse. The
     * interface keeps nothing between calls, so any key that selects the query or the position
     * must be set in the body map of each request.
     */
    @POST("getGlobalSearchResult")
    LiveData<ApiResponse<UserListResponse>> getGlobalSearchResult(@HeaderMap Map<String, String> headersMap,
                                                                  @Body Map<String, Object> jsonMap);



    /**
     * The body map is the only carrier of paging or query state for this call. A caller that
     * reuses the map from getGlobalSearchResult sends every entry it still holds.
     */
    @POST("getNextGlobalSearchList")
    LiveData<ApiResponse<UserListResponse>> getNextGlobalSearchList(@HeaderMap Map<String, String> headersMap,
                                                                    @Body Map<String, Object> jsonMap);

    /**
     * addPlayGroupUser, addPlayGroupAdmin, removePlayGroupUser, exitPlayGroupUser and
     * updatePlayGroupName each return StandardResponse. Among play-group changes, only
     * createPlayGroup further down has a reply type of its own, CreatePlayGroupResponse.
     */
    @POST("addPlayGroupUser")
    LiveData<ApiResponse<StandardResponse>> addPlayGroupUser(@HeaderMap Map<String, String> headersMap,
                                                             @Body Map<String, Object> jsonMap);

    @POST("addPlayGroupAdmin")
    LiveData<ApiResponse<StandardResponse>> addPlayGroupAdmin(@HeaderMap Map<String, String> headersMap,
                                                              @Body Map<String, Object> jsonMap);

    @POST("removePlayGroupUser")
    LiveData<ApiResponse<StandardResponse>> removePlayGroupUser(@HeaderMap Map<String, String> headersMap,
                                                                @Body Map<String, Object> jsonMap);

    @POST("exitPlayGroupUser")
    LiveData<ApiResponse<StandardResponse>> exitPlayGroupUser(@HeaderMap Map<String, String> headersMap,
                                                              @Body Map<String, Object> jsonMap);

    @POST("updatePlayGroupName")
    LiveData<ApiResponse<StandardResponse>> updatePlayGroupName(@HeaderMap Map<String, String> headersMap,
                                                                @Body Map<String, Object> jsonMap);

    /**
     * GetFunCardsResponse is used by this method alone.
     */
    @POST("getFunCards")
    LiveData<ApiResponse<GetFunCardsResponse>> getFunCards(@HeaderMap Map<String, String> headersMap,
                                                           @Body Map<String, Object> jsonMap);

    /**
     * This returns PlayGroupsResponse, the same type as getUserPlayGroups, so both results can be
     * processed by the same code.
     */
    @POST("getUserActivityPlayGroupsNames")
    LiveData<ApiResponse<PlayGroupsResponse>> getUserActivityPlayGroupsNames(@HeaderMap Map<String, String> headersMap,
                                                                             @Body Map<String, Object> jsonMap);

    /**
     * This reads GetPlayGroupUsersResponse, while getAllGroupUsers further down reads
     * GetAllGroupsResponse. Member lists from the two calls therefore come in different models.
     */
    @POST("getPlayGroupUsers")
    LiveData<ApiResponse<GetPlayGroupUsersResponse>> getPlayGroupUsers(@HeaderMap Map<String, String> headersMap,
                                                                       @Body Map<String, Object> jsonMap);

    /**
     * No format check happens at this layer. Whatever object the caller stores in the body map for
     * the date is handed unchanged to the converter that serializes the request.
     */
    @POST("updateDateOfBirth")
    LiveData<ApiResponse<StandardResponse>> updateDateOfBirth(@HeaderMap Map<String, String> headersMap,
                                                              @Body Map<String, Object> jsonMap);

    /**
     * This update returns UserActivityInfoResponse, the type the activity-info reads also use.
     * Code that reads those replies can also read this one.
     */
    @POST("updateActivityMemberNumber")
    LiveData<ApiResponse<UserActivityInfoResponse>> updateActivityMemberNumber(@HeaderMap Map<String, String> headersMap,
                                                                               @Body Map<String, Object> jsonMap);


    /**
     * The body here is a SignUpRequest model, not a map. registerSocial takes the same model but
     * returns LoginResponse instead of SignUpResponse. Retrofit throws IllegalArgumentException if
     * the body argument is null.
     */
    @POST("register")
    LiveData<ApiResponse<SignUpResponse>> register(@HeaderMap Map<String, String> headersMap,
                                                   @Body SignUpRequest signUpRequest);

    /**
     * Only StandardResponse comes back, so the caller learns no more than that shared type holds.
     */
    @POST("resendEmailVerification")
    LiveData<ApiResponse<StandardResponse>> resendEmailVerification(@HeaderMap Map<String, String> headersMap,
                                                                    @Body Map<String, Object> jsonMap);

    /**
     * Both this method and the next take UserProfileSurveyRequest and return
     * UserProfileSurveyResponse, and only the path differs. The same request object type can be
     * built for either. The parameter is named jsonMap, but it is a model, not a map.
     */
    @POST("getNextUserProfileSurey")
    LiveData<ApiResponse<UserProfileSurveyResponse>> getNextUserProfileSurey(@HeaderMap Map<String, String> headersMap,
                                                                             @Body UserProfileSurveyRequest jsonMap);

    @POST("getUserProfileSurveyAnsweredUnAnswered")
    LiveData<ApiResponse<UserProfileSurveyResponse>> getUserProfileSurveyAnsweredUnAnswered(@HeaderMap Map<String, String> headersMap,
                                                                                            @Body UserProfileSurveyRequest jsonMap);

    /**
     * GetQuestionFilterInfoResponse is read only here, and the request is a plain body map.
     */
    @POST("getQuestionFilterInfo")
    LiveData<ApiResponse<GetQuestionFilterInfoResponse>> getQuestionFilterInfo(@HeaderMap Map<String, String> headersMap,
                                                                               @Body Map<String, Object> jsonMap);

    /**
     * The combined reply type GetQuestionGameWatchListAndSurveyInfoResponse is used by this method
     * alone.
     */
    @POST("getQuestionGameWatchListAndSurveyInfo")
    LiveData<ApiResponse<GetQuestionGameWatchListAndSurveyInfoResponse>> getQuestionGameWatchListAndSurveyInfo(@HeaderMap Map<String, String> headersMap,
                                                                                                               @Body Map<String, Object> jsonMap);

    /**
     * Six methods return LoginResponse: login, socialLogin, getRegistrationStatus,
     * validatePassword, updateProfile and registerSocial. Code that handles a login reply can be
     * reused for each. The parameters are named headers and body here; Retrofit binds them by
     * annotation, not by name.
     */
    @POST("login")
    LiveData<ApiResponse<LoginResponse>> login(@HeaderMap Map<String, String> headers,
                                               @Body Map<String, Object> body);

    /**
     * socialLogin sends a body map, while registerSocial sends a SignUpRequest model. Both read
     * LoginResponse, so their results can go through the same handling.
     */
    @POST("socialLogin")
    LiveData<ApiResponse<LoginResponse>> socialLogin(@HeaderMap Map<String, String> headers,
                                                     @Body Map<String, Object> jsonMap);

    /**
     * The body parameter is named message, but the Body annotation is what makes Retrofit
     * serialize IntroRequest as the request body.
     */
    @POST("getAppDemoForUser")
    LiveData<ApiResponse<IntroResponse>> getAppDemoForUser(@HeaderMap Map<String, String> headersMap,
                                                           @Body IntroRequest message);

    /**
     * This method and updateUserMood are the only ones whose body map has String values. Numbers
     * or nested objects must be turned into strings before they go into this map.
     */
    @POST("getExpressionAndAppData")
    LiveData<ApiResponse<ExpressionDataResponse>> getExpressionAndAppData(@HeaderMap Map<String, String> headersMap,
                                                                          @Body Map<String, String> message);

    /**
     * GetPostCategoryListNewResponse is read only here.
     */
    @POST("getPostCategoryListNew")
    LiveData<ApiResponse<GetPostCategoryListNewResponse>> getPostCategoryListNew(@HeaderMap Map<String, String> headersMap,
                                                                                 @Body Map<String, Object> jsonMap);

    /**
     * This returns UpdateMoodResponse and takes a String-valued map. updateUserMoodReason below
     * takes an Object-valued map and returns only StandardResponse.
     */
    @POST("updateUserMood")
    LiveData<ApiResponse<UpdateMoodResponse>> updateUserMood(@HeaderMap Map<String, String> headersMap,
                                                             @Body Map<String, String> message);

    /**
     * The parameter is named message, but it is an ordinary Object-valued body map like most
     * others here.
     */
    @POST("updateUserMoodReason")
    LiveData<ApiResponse<StandardResponse>> updateUserMoodReason(@HeaderMap Map<String, String> headersMap,
                                                                 @Body Map<String, Object> message);

    /**
     * This returns UserListResponse, so its result fits the same list handling as the other friend
     * and search lists.
     */
    @POST("getUserFriendList")
    LiveData<ApiResponse<UserListResponse>> getUserFriendList(@HeaderMap Map<String, String> headersMap,
                                                              @Body Map<String, Object> jsonMap);

    /**
     * contactUs sends only what the body map holds and reads StandardResponse back.
     */
    @POST("contactUs")
    LiveData<ApiResponse<StandardResponse>> contactUs(@HeaderMap Map<String, String> headersMap,
                                                      @Body Map<String, Object> jsonMap);


    /**
     * GetUserReferenceList is read by this method alone; setUserReference below returns
     * SetUserReferenceResponse.
     */
    @POST("getUserReferenceList")
    LiveData<ApiResponse<GetUserReferenceList>> getUserReferenceList(@HeaderMap Map<String, String> headersMap,
                                                                     @Body Map<String, Object> jsonMap);

    /**
     * The lowercase parameter name jsonmap has no effect; Retrofit uses only the Body annotation.
     */
    @POST("setUserReference")
    LiveData<ApiResponse<SetUserReferenceResponse>> setUserReference(@HeaderMap Map<String, String> headersMap,
                                                                     @Body Map<String, Object> jsonmap);

    /**
     * The body is a ForgotPasswordRequest model, and ForgotPasswordResponse is read only here.
     */
    @POST("forgetPassword")
    LiveData<ApiResponse<ForgotPasswordResponse>> forgetPassword(@HeaderMap Map<String, String> headersMap,
                                                                 @Body ForgotPasswordRequest forgotPasswordRequest);


    /**
     * This pairs with getNextMyFriendList, and both return UserListResponse, so the results of
     * both can be merged by the same list code.
     */
    @POST("getMyFriendList")
    LiveData<ApiResponse<UserListResponse>> getMyFriendList(@HeaderMap Map<String, String> headersMap,
                                                            @Body Map<String, Object> jsonMap);

    @POST("getNextMyFriendList")
    LiveData<ApiResponse<UserListResponse>> getNextMyFriendList(@HeaderMap Map<String, String> headersMap,
                                                                @Body Map<String, Object> jsonMap);


    /**
     * removeFriend, acceptPendingRequest, cancelPendingRequest, cancelSentRequest and
     * sendFriendRequest are the five methods returning UserActionStandardResponse, not
     * StandardResponse. Moving one of them to StandardResponse would change which fields its
     * caller can read.
     */
    @POST("removeFriend")
    LiveData<ApiResponse<UserActionStandardResponse>> removeFriend(@HeaderMap Map<String, String> headersMap,
                                                                   @Body Map<String, Object> jsonMap);

    @POST("acceptPendingRequest")
    LiveData<ApiResponse<UserActionStandardResponse>> acceptPendingRequest(@HeaderMap Map<String, String> headersMap,
                                                                           @Body Map<String, Object> jsonMap);

    /**
     * cancelPendingRequest and cancelSentRequest post to different paths with identical shapes.
     * The body map alone cannot tell which one was called, so the caller must pick the method.
     */
    @POST("cancelPendingRequest")
    LiveData<ApiResponse<UserActionStandardResponse>> cancelPendingRequest(@HeaderMap Map<String, String> headersMap,
                                                                           @Body Map<String, Object> jsonMap);

    @POST("cancelSentRequest")
    LiveData<ApiResponse<UserActionStandardResponse>> cancelSentRequest(@HeaderMap Map<String, String> headersMap,
                                                                        @Body Map<String, Object> jsonMap);


    /**
     * The reply model is the same UserActionStandardResponse as the other four friend actions, so
     * the result of sending a request is read like the result of accepting or cancelling one.
     */
    @POST("sendFriendRequest")
    LiveData<ApiResponse<UserActionStandardResponse>> sendFriendRequest(@HeaderMap Map<String, String> headersMap,
                                                                        @Body Map<String, Object> jsonMap);

    /**
     * The extra spaces after the annotations have no effect. SendMessageResponse is read only
     * here.
     */
    @POST("sendMessage")
    LiveData<ApiResponse<SendMessageResponse>> sendMessage(@HeaderMap  Map<String, String> headersMap,
                                                           @Body  Map<String, Object> jsonMap);

    /**
     * GetConversationsResponse is used by this method alone.
     */
    @POST("getConversationsList")
    LiveData<ApiResponse<GetConversationsResponse>> getConversationsList(@HeaderMap Map<String, String> headers,
                                                                         @Body  Map<String, Object> jsonMap);

    /**
     * getUserMessages and getNextMessages both return GetMessagesResponse, so the first and the
     * following message results are parsed into the same model.
     */
    @POST("getUserMessages")
    LiveData<ApiResponse<GetMessagesResponse>> getUserMessages(@HeaderMap Map<String, String> headers,
                                                               @Body  Map<String, Object> jsonMap);

    @POST("getNextMessages")
    LiveData<ApiResponse<GetMessagesResponse>> getNextMessages(@HeaderMap Map<String, String> headers,
                                                               @Body  Map<String, Object> jsonMap);

    /**
     * This returns GetWatchListResponse, while getWatchFriendList returns
     * GetWatchFriendListResponse. Watch-related lists therefore come in two different models.
     */
    @POST("getUserWatchList")
    LiveData<ApiResponse<GetWatchListResponse>> getUserWatchList(@HeaderMap Map<String, String> headers,
                                                                 @Body  Map<String, Object> jsonMap);

    /**
     * Six methods return UserActivityInfoResponse: this one, getNextUserAnsweredActivityInfo,
     * getNextUserLoginDayActivityInfo, getLoginUserCreatedActivityInfo,
     * getLoginUserActivityGroupInfo and updateActivityMemberNumber.
     */
    @POST("getUserAnsweredActivityInfo")
    LiveData<ApiResponse<UserActivityInfoResponse>> getUserAnsweredActivityInfo(@HeaderMap  Map<String, String> headers,
                                                                                @Body Map<String, Object> jsonMap);


    /**
     * This shares its reply type with getUserAnsweredActivityInfo, so later results can be
     * appended to the first with the same parsing.
     */
    @POST("getNextUserAnsweredActivityInfo")
    LiveData<ApiResponse<UserActivityInfoResponse>> getNextUserAnsweredActivityInfo(@HeaderMap Map<String, String> headers,
                                                                                    @Body  Map<String, Object> jsonMap);

    /**
     * The reply is a UserActivityInfoResponse like the other activity-info reads. The body map
     * decides which results come back.
     */
    @POST("getNextUserLoginDayActivityInfo")
    LiveData<ApiResponse<UserActivityInfoResponse>> getNextUserLoginDayActivityInfo(@HeaderMap Map<String, String> headers,
                                                                                    @Body  Map<String, Object> jsonMap);


    /**
     * The reply model here is the same UserActivityInfoResponse used by the answered-activity
     * calls.
     */
    @POST("getLoginUserCreatedActivityInfo")
    LiveData<ApiResponse<UserActivityInfoResponse>> getLoginUserCreatedActivityInfo(@HeaderMap Map<String, String> headers,
                                                                                    @Body  Map<String, Object> jsonMap);

    /**
     * This returns UserActivityInfoResponse, but getNextLoginUserActivityGroup below returns
     * UserActivityResponse and takes a UserActivityRequest model. The first call and the following
     * one need separate handling.
     */
    @POST("getLoginUserActivityGroupInfo")
    LiveData<ApiResponse<UserActivityInfoResponse>> getLoginUserActivityGroupInfo(@HeaderMap Map<String, String> headers,
                                                                                  @Body  Map<String, Object> jsonMap);

    /**
     * This is one of the few calls with a typed request model, UserActivityRequest. The parameter
     * name jsonMap does not make it a map.
     */
    @POST("getNextLoginUserActivityGroup")
    LiveData<ApiResponse<UserActivityResponse>> getNextLoginUserActivityGroup(@HeaderMap Map<String, String> headers,
                                                                              @Body UserActivityRequest jsonMap);

    /**
     * cancelWatchListRequest and cancelWatchListPendingRequest both return StandardResponse. The
     * body map alone cannot show which was called, so the caller must choose the method.
     */
    @POST("cancelWatchListRequest")
    LiveData<ApiResponse<StandardResponse>> cancelWatchListRequest(@HeaderMap Map<String, String> headers,
                                                                   @Body  Map<String, Object> jsonMap);

    @POST("cancelWatchListPendingRequest")
    LiveData<ApiResponse<StandardResponse>> cancelWatchListPendingRequest(@HeaderMap Map<String, String> headers,
                                                                          @Body  Map<String, Object> jsonMap);

    /**
     * acceptPendingWatchRequest and addUserToWatchList both return AcceptPendingWatchResponse, so
     * their replies can share one handler.
     */
    @POST("acceptPendingWatchRequest")
    LiveData<ApiResponse<AcceptPendingWatchResponse>> acceptPendingWatchRequest(@HeaderMap Map<String, String> headers,
                                                                                @Body  Map<String, Object> jsonMap);

    @POST("addUserToWatchList")
    LiveData<ApiResponse<AcceptPendingWatchResponse>> addUserToWatchList(@HeaderMap Map<String, String> headers,
                                                                         @Body  Map<String, Object> jsonMap);

    /**
     * This has the same reply type, PlayGroupsResponse, as getUserActivityPlayGroupsNames.
     */
    @POST("getUserPlayGroups")
    LiveData<ApiResponse<PlayGroupsResponse>> getUserPlayGroups(@HeaderMap Map<String, String> headers,
                                                                @Body Map<String, Object> jsonMap);

    /**
     * Four methods return GetAllGroupsResponse: getAllGroups, getAllGroupUsers, createCustomGroup
     * and deleteGroup. A create or delete reply can therefore be read like a group list reply.
     */
    @POST("getAllGroups")
    LiveData<ApiResponse<GetAllGroupsResponse>> getAllGroups(@HeaderMap Map<String, String> headers,
                                                             @Body Map<String, Object> jsonMap);

    @POST("getAllGroupUsers")
    LiveData<ApiResponse<GetAllGroupsResponse>> getAllGroupUsers(@HeaderMap Map<String, String> headers,
                                                                 @Body Map<String, Object> jsonMap);

    /**
     * GetWatchFriendListResponse is read only by this method.
     */
    @POST("getWatchFriendList")
    LiveData<ApiResponse<GetWatchFriendListResponse>> getWatchFriendList(@HeaderMap Map<String, String> headers,
                                                                         @Body Map<String, Object> jsonMap);

    /**
     * This is the only method returning DeletedMessageResponse; other deletions here return
     * StandardResponse or their own types.
     */
    @POST("deleteUserMessage")
    LiveData<ApiResponse<DeletedMessageResponse>> deleteUserMessage(@HeaderMap Map<String, String> headers,
                                                                    @Body Map<String, Object> jsonMap);

    /**
     * Marking messages as read gives back only StandardResponse.
     */
    @POST("updateUserMessageReadStatus")
    LiveData<ApiResponse<StandardResponse>> updateUserMessageReadStatus(@HeaderMap Map<String, String> headers,
                                                                        @Body Map<String, Object> jsonMap);




    /**
     * Unlike the multipart upload methods, this sends its data in a Body map. Any image value the
     * caller includes must be something the request converter can serialize into that body.
     */
    @POST("updateUserCoverAndProfileImage")
    LiveData<ApiResponse<UpdateUserCoverAndProfileImageResponse>> updateUserCoverAndProfileImage(  @HeaderMap Map<String, String> headers,
                                                                                                  @Body Map<String, Object> jsonMap);

    /**
     * The path getUserProfileaData differs from the method name getUserProfileData. The server
     * receives only the path, so searching for the method name will not find the endpoint string,
     * and the reverse.
     */
    @POST("getUserProfileaData")
    LiveData<ApiResponse<GetUserProfileDataResponse>> getUserProfileData(@HeaderMap Map<String, String> headers,
                                                                         @Body Map<String, Object> jsonMap);

    /**
     * getTermsConditions and getTermsAndConditionAndPolicy both return GetTermsConditionsResponse,
     * so either reply can be shown by the same code.
     */
    @POST("getTermsConditions")
    LiveData<ApiResponse<GetTermsConditionsResponse>> getTermsConditions(@HeaderMap Map<String,String> headers,
                                                                         @Body Map<String,Object> jsonMap);

    @POST("getTermsAndConditionAndPolicy")
    LiveData<ApiResponse<GetTermsConditionsResponse>> getTermsAndConditionAndPolicy(@HeaderMap Map<String,String> headers,
                                                                                    @Body Map<String,Object> jsonMap);

    /**
     * Post comments are read into CommentsResponse, while audio comments use AudioCommentResponse.
     * The two comment lists are parsed into different models.
     */
    @POST("getPostComments")
    LiveData<ApiResponse<CommentsResponse>> getPostComments(@HeaderMap Map<String,String> headers,
                                                            @Body Map<String,Object> jsonMap);

    /**
     * This returns GetUserProfilePostsResponse, but getNextUserProfilePosts returns a different
     * type, so the first result and the following ones are parsed by different models.
     */
    @POST("getUserProfilePosts")
    LiveData<ApiResponse<GetUserProfilePostsResponse>> getUserProfilePosts(@HeaderMap Map<String,String> headers,
                                                                           @Body Map<String,Object> jsonMap);

    /**
     * The reply is a GetUserProfileFeeds model, not one of the types the profile-post list calls
     * return.
     */
    @POST("getPostDataFromNotification")
    LiveData<ApiResponse<GetUserProfileFeeds>> getPostDataFromNotification(@HeaderMap Map<String,String> headers,
                                                                           @Body Map<String,Object> jsonMap);

    /**
     * Four methods return NewActivityInfoResponse: getTopPriorityActivityInfoNew,
     * getTopPriorityActivityListNew, getQuestionsForGuestUser and getNextTopPriorityActivityInfo.
     */
    @POST("getTopPriorityActivityInfoNew")
    LiveData<ApiResponse<NewActivityInfoResponse>> getTopPriorityActivityInfoNew(@HeaderMap  Map<String, String> headers,
                                                                                 @Body  Map<String, Object> jsonMap);

    /**
     * This returns TaskAndMessageGameActivityResResponse, the same type as
     * getTaskAndMessageGameActivityRes and not the type from getUserProfilePosts. Code handling
     * this reply must use that model.
     */
    @POST("getNextUserProfilePosts")
    LiveData<ApiResponse<TaskAndMessageGameActivityResResponse>> getNextUserProfilePosts(@HeaderMap Map<String,String> headers,
                                                                                         @Body Map<String,Object> jsonMap);

    /**
     * reportAbuse and deletePosts both return PostsActionResponse, so the result of either post
     * action can go through the same handling.
     */
    @POST("reportAbuse")
    LiveData<ApiResponse<PostsActionResponse>> reportAbuse(@HeaderMap Map<String,String> headers,
                                                           @Body Map<String,Object> jsonMap);

    /**
     * blockUser, unBlockUser and blockAndReportUser all read StandardResponse, while the block
     * list itself is read by getBlockUserList as BlockListResponse.
     */
    @POST("blockUser")
    LiveData<ApiResponse<StandardResponse>> blockUser(@HeaderMap  Map<String, String> headersMap,
                                                      @Body  Map<String, Object> jsonMap);

    @POST("unBlockUser")
    LiveData<ApiResponse<StandardResponse>> unBlockUser(@HeaderMap  Map<String, String> headersMap,
                                                        @Body  Map<String, Object> jsonMap);

    /**
     * One request to this path carries both the block and the report, so the body map must hold
     * whatever entries both need.
     */
    @POST("blockAndReportUser")
    LiveData<ApiResponse<StandardResponse>> blockAndReportUser(@HeaderMap  Map<String, String> headersMap,
                                                               @Body  Map<String, Object> jsonMap);

    /**
     * BlockListResponse is used by this method alone.
     */
    @POST("getBlockUserList")
    LiveData<ApiResponse<BlockListResponse>> getBlockUserList(@HeaderMap Map<String, String> headers,
                                                              @Body Map<String, Object> jsonMap);

    /**
     * getSurveyDataForGuestUser and getSurveyData take the same AnonymousSurveyRequest and return
     * the same AnonymousSurveyResponse. Only the path differs, so one request object can be built
     * for either.
     */
    @POST("getSurveyDataForGuestUser")
    LiveData<ApiResponse<AnonymousSurveyResponse>> getSurveyDataForGuestUser(@HeaderMap Map<String, String> headers,
                                                                             @Body AnonymousSurveyRequest jsonMap);

    /**
     * This is the only use of AnonymousSurveyUpdateRequest and AnonymousSurveyUpdateResponse here.
     */
    @POST("updateSurveyResult")
    LiveData<ApiResponse<AnonymousSurveyUpdateResponse>> updateSurveyResult(@HeaderMap Map<String, String> headers,
                                                                            @Body AnonymousSurveyUpdateRequest jsonMap);

    @POST("getSurveyData")
    LiveData<ApiResponse<AnonymousSurveyResponse>> getSurveyData(@HeaderMap Map<String, String> headers,
                                                                 @Body AnonymousSurveyRequest jsonMap);

    /**
     * This and getSurveyGraphData share StatisticSurveyRequest and StatisticSurveyResponse, so
     * only the chosen path separates the guest version from the other one.
     */
    @POST("getSurveyGraphDataForGuestUser")
    LiveData<ApiResponse<StatisticSurveyResponse>> getSurveyGraphDataForGuestUser(@HeaderMap Map<String, String> headers,
                                                                                  @Body StatisticSurveyRequest jsonMap);

    @POST("getSurveyGraphData")
    LiveData<ApiResponse<StatisticSurveyResponse>> getSurveyGraphData(@HeaderMap Map<String, String> headers,
                                                                      @Body StatisticSurveyRequest jsonMap);

    /**
     * Ignoring a survey sends a body map, not one of the survey request models.
     */
    @POST("ignoreSurvey")
    LiveData<ApiResponse<StandardResponse>> ignoreSurvey(@HeaderMap Map<String, String> headers,
                                                         @Body  Map<String, Object> jsonMap);

    /**
     * This is another of the eight UserListResponse methods.
     */
    @POST("getFriendList")
    LiveData<ApiResponse<UserListResponse>> getFriendList(@HeaderMap Map<String, String> headers,
                                                          @Body  Map<String, Object> jsonMap);

    /**
     * Account deletion returns only StandardResponse. The reasons offered come from
     * getUserAcctDeletedReasonList below, a separate call.
     */
    @POST("deleteAccount")
    LiveData<ApiResponse<StandardResponse>> deleteAccount(@HeaderMap Map<String, String> headers,
                                                          @Body Map<String, Object> jsonMap);

    /**
     * GetDeleteAccReasonsResponse is read only here.
     */
    @POST("getUserAcctDeletedReasonList")
    LiveData<ApiResponse<GetDeleteAccReasonsResponse>> getUserAcctDeletedReasonList(@HeaderMap Map<String, String> headers,
                                                                                    @Body Map<String, Object> jsonMap);

    /**
     * This shares PostsActionResponse with reportAbuse.
     */
    @POST("deletePosts")
    LiveData<ApiResponse<PostsActionResponse>> deletePosts(@HeaderMap Map<String, String> headers,
                                                           @Body Map<String, Object> jsonMap);

    /**
     * This method and the next two are the only ones with the method-level Multipart annotation. They
     * are also the only ones whose arguments are marked Part and typed MultipartBody.Part. user_id and
     * access_token are passed here as separate arguments, not as entries in a body map.
     */
    @Multipart
    @POST("uploadAudioInfo")
    LiveData<ApiResponse<StandardResponse>> uploadAudioInfo(
            @HeaderMap Map<String, String> headers,
            @Part MultipartBody.Part user_id,
            @Part MultipartBody.Part access_token,
            @Part MultipartBody.Part jsonMap);

    /**
     * This takes the same three MultipartBody.Part arguments as uploadAudioInfo. It returns
     * CreateQuestionForOneToManyResponse, the same type as createQuestionForOneToMany. Both calls
     * can therefore feed the same result handling.
     */
    @Multipart
    @POST("uploadQuestionData")
    LiveData<ApiResponse<CreateQuestionForOneToManyResponse>> uploadQuestionData(
            @HeaderMap Map<String, String> headers,
            @Part MultipartBody.Part user_id,
            @Part MultipartBody.Part access_token,
            @Part MultipartBody.Part mediaData);


    /**
     * The third MultipartBody.Part argument is named multipartbody here, mediaData and jsonMap in the other
     * two. These names do not affect the call; only the parameter position and its Part marking
     * differ from the map-based methods.
     */
    @Multipart
    @POST("uploadVideoPost")
    LiveData<ApiResponse<UploadPostResponse>> uploadVideoPost(
            @HeaderMap Map<String, String> headers,
            @Part MultipartBody.Part user_id,
            @Part MultipartBody.Part access_token,
            @Part MultipartBody.Part multipartbody);

    /**
     * This returns UploadPostResponse, like uploadVideoPost. It sends its data as a Body map
     * rather than as Part arguments, and carries no Multipart annotation.
     */
    @POST("uploadJsonPost")
    LiveData<ApiResponse<UploadPostResponse>> uploadJsonPost(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> jsonMap);


    /**
     * editQuestion and deleteQuestion both return EditQuestionResponse, so the result of either
     * change can share one handler.
     */
    @POST("editQuestion")
    LiveData<ApiResponse<EditQuestionResponse>> editQuestion(@HeaderMap Map<String, String> headers,
                                                             @Body Map<String, Object> jsonMap);

    @POST("deleteQuestion")
    LiveData<ApiResponse<EditQuestionResponse>> deleteQuestion(@HeaderMap Map<String, String> headers,
                                                               @Body Map<String, Object> jsonMap);

    /**
     * This returns NewActivityInfoResponse, like getTopPriorityActivityInfoNew, so either reply
     * fits the same parsing.
     */
    @POST("getTopPriorityActivityListNew")
    LiveData<ApiResponse<NewActivityInfoResponse>> getTopPriorityActivityListNew(@HeaderMap Map<String, String> headers,
                                                                                 @Body  Map<String, Object> jsonMap);

    /**
     * The guest call reads the same NewActivityInfoResponse model as the signed-in top-priority
     * calls.
     */
    @POST("getQuestionsForGuestUser")
    LiveData<ApiResponse<NewActivityInfoResponse>> getQuestionsForGuestUser(@HeaderMap Map<String, String> headers,
                                                                            @Body  Map<String, Object> jsonMap);




    /**
     * UpdateVisibilityResponse comes back from the update, and GetVisibilityResponse from the read
     * below, so the two replies are different models.
     */
    @POST("updateVisibility")
    LiveData<ApiResponse<UpdateVisibilityResponse>> updateVisibility(@HeaderMap Map<String, String> headers,
                                                                     @Body  Map<String, Object> jsonMap);

    @POST("getVisibility")
    LiveData<ApiResponse<GetVisibilityResponse>> getVisibility(@HeaderMap Map<String, String> headers,
                                                               @Body  Map<String, Object> jsonMap);

    /**
     * This continues with the same NewActivityInfoResponse type as the first top-priority calls.
     */
    @POST("getNextTopPriorityActivityInfo")
    LiveData<ApiResponse<NewActivityInfoResponse>> getNextTopPriorityActivityInfo(@HeaderMap Map<String, String> headers,
                                                                                  @Body  Map<String, Object> jsonMap);

    /**
     * RemainingActivityIdsResponse is read by this method alone.
     */
    @POST("getRemainingTopPriorityActivityIdList")
    LiveData<ApiResponse<RemainingActivityIdsResponse>> getRemainingTopPriorityActivityIdList(@HeaderMap Map<String, String> headers,
                                                                                              @Body  Map<String, Object> jsonMap);

    /**
     * OneToOneGameActivityResResponse is used only here.
     */
    @POST("getOneToOneGameActivityRes")
    LiveData<ApiResponse<OneToOneGameActivityResResponse>> getOneToOneGameActivityRes(@HeaderMap Map<String, String> headers,
                                                                                      @Body  Map<String, Object> jsonMap);

    /**
     * Reading settings returns GetAllNotificationAlertSettingsResponse, and
     * updateNotificationAlertSettings returns its own UpdateNotificationAlertSettingsResponse.
     */
    @POST("getAllNotificationAlertSettings")
    LiveData<ApiResponse<GetAllNotificationAlertSettingsResponse>> getAllNotificationAlertSettings(@HeaderMap Map<String, String> headers,
                                                                                                   @Body  Map<String, Object> jsonMap);

    /**
     * The path string and the method name are spelled identically, so renaming either one alone
     * would separate them.
     */
    @POST("getActivityInfoForNotificataion")
    LiveData<ApiResponse<GetActivityInfoForNotificataion>> getActivityInfoForNotificataion(@HeaderMap Map<String, String> headers,
                                                                                           @Body  Map<String, Object> jsonMap);


    /**
     * The response model UpdateNotificationStaus has the same name as the path it belongs to.
     */
    @POST("updateNotificationStaus")
    LiveData<ApiResponse<UpdateNotificationStaus>> updateNotificationStaus(@HeaderMap Map<String, String> headers,
                                                                           @Body  Map<String, Object> jsonMap);

    @POST("updateNotificationAlertSettings")
    LiveData<ApiResponse<UpdateNotificationAlertSettingsResponse>> updateNotificationAlertSettings(@HeaderMap Map<String, String> headers,
                                                                                                   @Body  Map<String, Object> jsonMap);

    /**
     * Only StandardResponse comes back, so the caller keeps any time it sent.
     */
    @POST("updatePreferredNotificationTime")
    LiveData<ApiResponse<StandardResponse>> updatePreferredNotificationTime(@HeaderMap Map<String, String> headers,
                                                                            @Body  Map<String, Object> jsonMap);

    /**
     * Mood history is read into GetUserHistoryResponse, and the message below into
     * GetUserMoodResponseMsgResponse.
     */
    @POST("getUserMoodHistory")
    LiveData<ApiResponse<GetUserHistoryResponse>> getUserMoodHistory(@HeaderMap Map<String, String> headers,
                                                                     @Body  Map<String, Object> jsonMap);

    @POST("getUserMoodResponseMsg")
    LiveData<ApiResponse<GetUserMoodResponseMsgResponse>> getUserMoodResponseMsg(@HeaderMap Map<String, String> headers,
                                                                                 @Body  Map<String, Object> jsonMap);

    /**
     * The registration status is read into LoginResponse, so it can be handled like a login reply.
     */
    @POST("getRegistrationStatus")
    LiveData<ApiResponse<LoginResponse>> getRegistrationStatus(@HeaderMap Map<String, String> headers,
                                                               @Body  Map<String, Object> jsonMap);

    /**
     * LogoutResponse is used by this method alone.
     */
    @POST("logout")
    LiveData<ApiResponse<LogoutResponse>> logout(@HeaderMap Map<String, String> headers,
                                                 @Body  Map<String, Object> jsonMap);

    /**
     * GetDirectToOneGameActivityResResponse is read only here.
     */
    @POST("getDirectToOneGameActivityRes")
    LiveData<ApiResponse<GetDirectToOneGameActivityResResponse>> getDirectToOneGameActivityRes(@HeaderMap Map<String, String> headers,
                                                                                               @Body  Map<String, Object> jsonMap);

    /**
     * This returns the same type as getNextUserProfilePosts.
     */
    @POST("getTaskAndMessageGameActivityRes")
    LiveData<ApiResponse<TaskAndMessageGameActivityResResponse>> getTaskAndMessageGameActivityRes(@HeaderMap Map<String, String> headers,
                                                                                                  @Body  Map<String, Object> jsonMap);

    /**
     * GetAppUpgradeInfoResponse is read only by this call.
     */
    @POST("getAppUpgradeInfo")
    LiveData<ApiResponse<GetAppUpgradeInfoResponse>> getAppUpgradeInfo(@HeaderMap Map<String, String> headers,
                                                                       @Body  Map<String, Object> jsonMap);

    /**
     * The method name and the path are identical, though the reply type
     * GetUserActivityGroupResponse differs from the activity-group info reads above.
     */
    @POST("getUserActivityGroupResponse")
    LiveData<ApiResponse<GetUserActivityGroupResponse>> getUserActivityGroupResponse(@HeaderMap Map<String, String> headers,
                                                                                     @Body  Map<String, Object> jsonMap);

    /**
     * This returns Call of String instead of LiveData of ApiResponse. The reply is typed as a
     * plain String and not mapped to a model class. Callers of the LiveData methods cannot handle
     * this one the same way.
     */
    @POST("updateAndroidDeviceInfo")
    Call<String> updateAndroidDeviceInfo(@HeaderMap Map<String, String> headers,
                                           @Body  Map<String, Object> jsonMap);

    /**
     * The path begins with a capital U while the method name begins with a lowercase u. URL paths
     * are case-sensitive, so changing the letter case changes the URL that is requested.
     */
    @POST("UpdateAndroidNotificationStatus")
    LiveData<ApiResponse<StandardResponse>> updateAndroidNotificationStatus(@HeaderMap Map<String, String> headers,
                                                                            @Body  Map<String, Object> jsonMap);

    /**
     * Creating a custom group returns GetAllGroupsResponse, the same type as getAllGroups.
     */
    @POST("createCustomGroup")
    LiveData<ApiResponse<GetAllGroupsResponse>> createCustomGroup(@HeaderMap Map<String, String> headers,
                                                                  @Body  Map<String, Object> jsonMap);

    /**
     * createPlayGroup is the only method returning CreatePlayGroupResponse.
     */
    @POST("createPlayGroup")
    LiveData<ApiResponse<CreatePlayGroupResponse>> createPlayGroup(@HeaderMap Map<String, String> headers,
                                                                   @Body  Map<String, Object> jsonMap);

    /**
     * Deleting a group returns GetAllGroupsResponse as well.
     */
    @POST("deleteGroup")
    LiveData<ApiResponse<GetAllGroupsResponse>> deleteGroup(@HeaderMap Map<String, String> headers,
                                                            @Body  Map<String, Object> jsonMap);

    /**
     * updateAverageTimeInfo, updateExternalActivityInfo and updateActivityNotificationStatus each
     * return only StandardResponse.
     */
    @POST("updateAverageTimeInfo")
    LiveData<ApiResponse<StandardResponse>> updateAverageTimeInfo(@HeaderMap Map<String, String> headers,
                                                                  @Body  Map<String, Object> jsonMap);

    @POST("updateExternalActivityInfo")
    LiveData<ApiResponse<StandardResponse>> updateExternalActivityInfo(@HeaderMap Map<String, String> headers,
                                                                       @Body  Map<String, Object> jsonMap);


    @POST("updateActivityNotificationStatus")
    LiveData<ApiResponse<StandardResponse>> updateActivityNotificationStatus(@HeaderMap Map<String, String> headers,
                                                                             @Body  Map<String, Object> jsonMap);

    /**
     * validatePassword and updateProfile take the same UpdateProfileRequest and both return
     * LoginResponse. Only the path decides which action the server performs.
     */
    @POST("validatePassword")
    LiveData<ApiResponse<LoginResponse>> validatePassword(@HeaderMap Map<String, String> headers,
                                                          @Body UpdateProfileRequest jsonMap);

    @POST("updateProfile")
    LiveData<ApiResponse<LoginResponse>> updateProfile(@HeaderMap Map<String, String> headers,
                                                       @Body UpdateProfileRequest jsonMap);

    /**
     * This takes SignUpRequest like register, but returns LoginResponse, as socialLogin does.
     */
    @POST("registerSocial")
    LiveData<ApiResponse<LoginResponse>> registerSocial(@HeaderMap Map<String, String> headers,
                                                        @Body SignUpRequest jsonMap);

    /**
     * UpdateActivityTagStatusResponse is read by this method alone.
     */
    @POST("updateActivityTagStatus")
    LiveData<ApiResponse<UpdateActivityTagStatusResponse>> updateActivityTagStatus(@HeaderMap Map<String, String> headers,
                                                                                   @Body Map<String, Object> jsonMap);

    /**
     * GetInviteFriendImageInfoResponse is read only here.
     */
    @POST("getInviteFriendImageInfo")
    LiveData<ApiResponse<GetInviteFriendImageInfoResponse>> getInviteFriendImageInfo(@HeaderMap Map<String, String> headers,
                                                                                     @Body Map<String, Object> jsonMap);

    /**
     * Nine methods return GameActivityUpdateResponse: this one plus the delete, ignore and cancel
     * game-activity calls further down. Only this one sends a typed model,
     * CreateGameActivityRequest.
     */
    @POST("createGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> createGameActivity(@HeaderMap Map<String, String> headers,
                                                                         @Body CreateGameActivityRequest jsonMap);

    /**
     * Deleting a notification returns StandardResponse.
     */
    @POST("deleteNotification")
    LiveData<ApiResponse<StandardResponse>> deleteNotification(@HeaderMap Map<String, String> headers,
                                                               @Body Map<String, Object> jsonMap);


    /**
     * The path getOneToManyGameResponse differs from the method name; the same holds for
     * getRemainingOneToManyGameActivityRes two methods down. Five methods, from here to
     * getOneToManyResponseForFriendOfFriend, return GetOneToManyGameActivityResResponse.
     */
    @POST("getOneToManyGameResponse")
    LiveData<ApiResponse<GetOneToManyGameActivityResResponse>> getOneToManyGameActivityRes(@HeaderMap Map<String, String> headers,
                                                                                           @Body Map<String, Object> jsonMap);

    /**
     * The guest path reads the same model as the signed-in one-to-many calls.
     */
    @POST("getQuestionResponseForGuestUser")
    LiveData<ApiResponse<GetOneToManyGameActivityResResponse>> getQuestionResponseForGuestUser(@HeaderMap Map<String, String> headers,
                                                                                               @Body Map<String, Object> jsonMap);

    /**
     * The path is getRemainingOneToManyGameResponse, not the method name. Callers are found by the
     * method name, and the server sees only the path.
     */
    @POST("getRemainingOneToManyGameResponse")
    LiveData<ApiResponse<GetOneToManyGameActivityResResponse>> getRemainingOneToManyGameActivityRes(@HeaderMap Map<String, String> headers,
                                                                                                    @Body Map<String, Object> jsonMap);

    /**
     * Here the path matches the method name, unlike the two earlier one-to-many calls.
     */
    @POST("getNextOneToManyGameActivityRes")
    LiveData<ApiResponse<GetOneToManyGameActivityResResponse>> getNextOneToManyGameActivityRes(@HeaderMap Map<String, String> headers,
                                                                                               @Body Map<String, Object> jsonMap);

    /**
     * This is the fifth method reading GetOneToManyGameActivityResResponse.
     */
    @POST("getOneToManyResponseForFriendOfFriend")
    LiveData<ApiResponse<GetOneToManyGameActivityResResponse>> getOneToManyResponseForFriendOfFriend(@HeaderMap Map<String, String> headers,
                                                                                                     @Body Map<String, Object> jsonMap);




    /**
     * This shares CreateQuestionForOneToManyResponse with uploadQuestionData, but sends a body map
     * instead of multipart parts.
     */
    @POST("createQuestionForOneToMany")
    LiveData<ApiResponse<CreateQuestionForOneToManyResponse>> createQuestionForOneToMany(@HeaderMap Map<String, String> headers,
                                                                                         @Body Map<String, Object> jsonMap);

    /**
     * likeAudio and unlikeAudio both return StandardResponse and differ only in path.
     */
    @POST("likeAudio")
    LiveData<ApiResponse<StandardResponse>> likeAudio(@HeaderMap Map<String, String> headers,
                                                      @Body Map<String, Object> jsonMap);

    @POST("unlikeAudio")
    LiveData<ApiResponse<StandardResponse>> unlikeAudio(@HeaderMap Map<String, String> headers,
                                                        @Body Map<String, Object> jsonMap);

    /**
     * Writing and deleting audio comments both return only StandardResponse. The updated list
     * comes from getAudioComments.
     */
    @POST("writeAudioComments")
    LiveData<ApiResponse<StandardResponse>> writeAudioComments(@HeaderMap Map<String, String> headers,
                                                               @Body Map<String, Object> jsonMap);

    @POST("deleteAudioComments")
    LiveData<ApiResponse<StandardResponse>> deleteAudioComments(@HeaderMap Map<String, String> headers,
                                                                @Body Map<String, Object> jsonMap);

    /**
     * deleteOneToOneGameActivity, deleteDirectToOneGameActivity and deleteOneToManyGameActivity
     * all return GameActivityUpdateResponse with identical arguments, so the method chosen is the
     * only thing that selects the kind of activity.
     */
    @POST("deleteOneToOneGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> deleteOneToOneGameActivity(@HeaderMap Map<String, String> headers,
                                                                                 @Body Map<String, Object> jsonMap);

    @POST("deleteDirectToOneGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> deleteDirectToOneGameActivity(@HeaderMap Map<String, String> headers,
                                                                                    @Body Map<String, Object> jsonMap);

    @POST("deleteOneToManyGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> deleteOneToManyGameActivity(@HeaderMap Map<String, String> headers,
                                                                                  @Body Map<String, Object> jsonMap);

    /**
     * The extra spaces in the parameter list have no effect. This returns StandardResponse, unlike
     * the game-activity changes around it.
     */
    @POST("deleteComment")
    LiveData<ApiResponse<StandardResponse>> deleteComment(  @HeaderMap Map<String, String> headers,
                                                            @Body Map<String, Object> jsonMap);

    /**
     * updateResponseIrrelevant sends only the body map and reads StandardResponse.
     */
    @POST("updateResponseIrrelevant")
    LiveData<ApiResponse<StandardResponse>> updateResponseIrrelevant(@HeaderMap Map<String, String> headers,
                                                                     @Body Map<String, Object> jsonMap);

    /**
     * The three ignore methods and the two cancel methods below return GameActivityUpdateResponse,
     * the same model as creation and deletion.
     */
    @POST("ignoreOneToManyGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> ignoreOneToManyGameActivity(@HeaderMap Map<String, String> headers,
                                                                                  @Body Map<String, Object> jsonMap);

    @POST("ignoreDirectToOneGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> ignoreDirectToOneGameActivity(@HeaderMap Map<String, String> headers,
                                                                                    @Body Map<String, Object> jsonMap);

    @POST("ignoreOneToOneGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> ignoreOneToOneGameActivity(@HeaderMap Map<String, String> headers,
                                                                                 @Body Map<String, Object> jsonMap);

    /**
     * Only one-to-one and direct-to-one have cancel paths here; both share the same argument and
     * reply shapes.
     */
    @POST("cancelOneToOneGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> cancelOneToOneGameActivity(@HeaderMap Map<String, String> headers,
                                                                                 @Body Map<String, Object> jsonMap);

    @POST("cancelDirectToOneGameActivity")
    LiveData<ApiResponse<GameActivityUpdateResponse>> cancelDirectToOneGameActivity(@HeaderMap Map<String, String> headers,
                                                                                    @Body Map<String, Object> jsonMap);

    /**
     * GetActivityGroupsResponse is read only by this method.
     */
    @POST("getActivityGroups")
    LiveData<ApiResponse<GetActivityGroupsResponse>> getActivityGroups(@HeaderMap Map<String, String> headers,
                                                                       @Body Map<String, Object> jsonMap);

    /**
     * The parameter name safeHashMap is only a name; Retrofit treats it as an ordinary body map.
     */
    @POST("getNewNotificationInfo")
    LiveData<ApiResponse<GetNewNotificationInfo>> getNewNotificationInfo(@HeaderMap Map<String,String> headers,
                                                                         @Body Map<String, Object> safeHashMap);

    /**
     * This returns GetNextNoficationInfo, a different type from getNewNotificationInfo, so the two
     * replies need separate parsing.
     */
    @POST("getNextNoficationInfo")
    LiveData<ApiResponse<GetNextNoficationInfo>> getNextNoficationInfo(@HeaderMap Map<String,String> headers,
                                                                       @Body Map<String, Object> safeHashMap);

    /**
     * updateAllCanSeeFlag returns only StandardResponse.
     */
    @POST("updateAllCanSeeFlag")
    LiveData<ApiResponse<StandardResponse>> updateAllCanSeeFlag(@HeaderMap Map<String,String> headers,
                                                                @Body Map<String,Object> body);


    /**
     * GetPlayGroupCategories is used by this method alone.
     */
    @POST("getPlayGroupCategory")
    LiveData<ApiResponse<GetPlayGroupCategories>> getPlayGroupCategory(@HeaderMap Map<String,String> headers,
                                                                       @Body Map<String,Object> body);

    /**
     * updateAppShortLink sends a body map and reads StandardResponse.
     */
    @POST("updateAppShortLink")
    LiveData<ApiResponse<StandardResponse>> updateAppShortLink(@HeaderMap Map<String,String> headers,
                                                               @Body Map<String,Object> body);

    /**
     * This uses the same path, header map, body map and reply type as getGeoList, so calling it
     * sends exactly the request getGeoList would.
     */
    @POST("getGeoList")
    LiveData<ApiResponse<GetGeoList>> getGeoListFallback(@HeaderMap Map<String,String> headers,
                                                         @Body Map<String,Object> body);

    /**
     * This is a third binding of the getGeoList path with identical types. Retrofit parses and
     * caches each method separately, but all three requests match.
     */
    @POST("getGeoList")
    LiveData<ApiResponse<GetGeoList>> getGeoListAlternate(@HeaderMap Map<String,String> headers,
                                                          @Body Map<String,Object> body);



    /**
     * GetAudioCategoryResponse comes from the audio UI models package, a different package from
     * the other reply models.
     */
    @POST("getAudioCategory")
    LiveData<ApiResponse<GetAudioCategoryResponse>> getAudioCategory(@HeaderMap Map<String,String> headers,
                                                                     @Body Map<String,Object> jsonMap);


    /**
     * Eight methods return AudioListResponse: getLoginUserAudioInfo, getAudioInfoLikedByLoginUser,
     * getFriendAudioInfo, getAudioForOtherUser, getAudioInfo, getAudioInfoForGuestUser,
     * searchAudioByTitle and getNextAudioInfo.
     */
    @POST("getLoginUserAudioInfo")
    LiveData<ApiResponse<AudioListResponse>> getLoginUserAudioInfo(@HeaderMap Map<String,String> headers,
                                                                   @Body Map<String,Object> jsonMap);


    /**
     * This shares AudioListResponse with the other audio list calls, so the same list code can
     * show its result.
     */
    @POST("getAudioInfoLikedByLoginUser")
    LiveData<ApiResponse<AudioListResponse>> getAudioInfoLikedByLoginUser(@HeaderMap Map<String,String> headers,
                                                                          @Body Map<String,Object> jsonMap);


    /**
     * The friend audio list uses the same AudioListResponse model.
     */
    @POST("getFriendAudioInfo")
    LiveData<ApiResponse<AudioListResponse>> getFriendAudioInfo(@HeaderMap Map<String,String> headers,
                                                                @Body Map<String,Object> jsonMap);

    /**
     * Only the path separates this from the other AudioListResponse calls.
     */
    @POST("getAudioForOtherUser")
    LiveData<ApiResponse<AudioListResponse>> getAudioForOtherUser(@HeaderMap Map<String,String> headers,
                                                                  @Body Map<String,Object> jsonMap);

    /**
     * getAudioInfo and getNextAudioInfo both return AudioListResponse, so their results can be
     * appended by the same code.
     */
    @POST("getAudioInfo")
    LiveData<ApiResponse<AudioListResponse>> getAudioInfo(@HeaderMap Map<String,String> headers,
                                                          @Body Map<String,Object> jsonMap);

    /**
     * The guest path reads the same AudioListResponse as the signed-in audio calls.
     */
    @POST("getAudioInfoForGuestUser")
    LiveData<ApiResponse<AudioListResponse>> getAudioInfoForGuestUser(@HeaderMap Map<String,String> headers,
                                                                      @Body Map<String,Object> jsonMap);

    /**
     * Like updateAndroidDeviceInfo, this returns Call of String and not LiveData. Changing its
     * return type means changing every caller.
     */
    @POST("addAudioInfoHistory")
    Call<String> addAudioInfoHistory(@HeaderMap Map<String,String> headers,
                                       @Body Map<String,Object> jsonMap);

    /**
     * followAudioCreator and unfollowAudioCreator both return StandardResponse and differ only in
     * path.
     */
    @POST("followAudioCreator")
    LiveData<ApiResponse<StandardResponse>> followAudioCreator(@HeaderMap Map<String,String> headers,
                                                               @Body Map<String,Object> jsonMap);


    /**
     * Search results come back as AudioListResponse, so they fit the same list handling as
     * browsing.
     */
    @POST("searchAudioByTitle")
    LiveData<ApiResponse<AudioListResponse>> searchAudioByTitle(@HeaderMap Map<String,String> headers,
                                                                @Body Map<String,Object> jsonMap);

    /**
     * This continues with the same AudioListResponse type as getAudioInfo.
     */
    @POST("getNextAudioInfo")
    LiveData<ApiResponse<AudioListResponse>> getNextAudioInfo(@HeaderMap Map<String,String> headers,
                                                              @Body Map<String,Object> jsonMap);

    @POST("unfollowAudioCreator")
    LiveData<ApiResponse<StandardResponse>> unfollowAudioCreator(@HeaderMap Map<String,String> headers,
                                                                 @Body Map<String,Object> jsonMap);


    /**
     * deleteAudio, updateAudioVisibility and updateAudioTitle each return only StandardResponse.
     */
    @POST("deleteAudio")
    LiveData<ApiResponse<StandardResponse>> deleteAudio(@HeaderMap Map<String,String> headers,
                                                        @Body Map<String,Object> jsonMap);

    @POST("updateAudioVisibility")
    LiveData<ApiResponse<StandardResponse>> updateAudioVisibility(@HeaderMap Map<String,String> headers,
                                                                  @Body Map<String,Object> jsonMap);


    /**
     * getAudioComments and getNextAudioComments share AudioCommentResponse, which differs from
     * CommentsResponse used for posts.
     */
    @POST("getAudioComments")
    LiveData<ApiResponse<AudioCommentResponse>> getAudioComments(@HeaderMap Map<String,String> headers,
                                                                 @Body Map<String,Object> jsonMap);

    @POST("getNextAudioComments")
    LiveData<ApiResponse<AudioCommentResponse>> getNextAudioComments(@HeaderMap Map<String,String> headers,
                                                                     @Body Map<String,Object> jsonMap);

    /**
     * Renaming an audio track returns StandardResponse.
     */
    @POST("updateAudioTitle")
    LiveData<ApiResponse<StandardResponse>> updateAudioTitle(@HeaderMap Map<String,String> headers,
                                                             @Body Map<String,Object> jsonMap);

    /**
     * reportInappropriateAudio and reportInappropriateGame return StandardResponse, unlike
     * reportAbuse, which returns PostsActionResponse.
     */
    @POST("reportInappropriateAudio")
    LiveData<ApiResponse<StandardResponse>> reportInappropriateAudio(@HeaderMap Map<String,String> headers,
                                                                     @Body Map<String,Object> jsonMap);

    @POST("reportInappropriateGame")
    LiveData<ApiResponse<StandardResponse>> reportInappropriateGame(@HeaderMap Map<String,String> headers,
                                                                    @Body Map<String,Object> jsonMap);

    /**
     * addNetworkErrorUserInfo returns a LiveData like most methods here, not the Call of String
     * used by the other two reporting-style calls.
     */
    @POST("addNetworkErrorUserInfo")
    LiveData<ApiResponse<StandardResponse>> addNetworkErrorUserInfo(@HeaderMap Map<String,String> headers,
                                                                    @Body Map<String,Object> jsonMap);



}
