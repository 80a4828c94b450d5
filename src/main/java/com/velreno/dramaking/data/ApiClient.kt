/*
 * Declares the Retrofit service for the app's backend: each method maps one HTTP request (verb,
 * relative path, query, form, multipart or JSON body) to a typed Call whose response body the
 * configured converter decodes into the named model. Calling a method only builds a Call; the
 * caller runs it with execute or enqueue, and a Call can run once unless cloned. Several features
 * share one path and differ only by the q query, an action form field or the HTTP verb. Many
 * signed-in reads have a twin under a -for-guest path that takes the same arguments.
 */
package com.velreno.dramaking.data

import com.google.gson.JsonObject
import com.velreno.dramaking.model.requestModel.CheckSumReqModel
import com.velreno.dramaking.model.responseModel.AddToFavResponseModel
import com.velreno.dramaking.model.responseModel.BlockedUserRespponse
import com.velreno.dramaking.model.responseModel.BuyCrownResponseModel
import com.velreno.dramaking.model.responseModel.CategoryMusicResponseModel
import com.velreno.dramaking.model.responseModel.ChatUsersResponseModel
import com.velreno.dramaking.model.responseModel.CheckSumResponse
import com.velreno.dramaking.model.responseModel.CheckUpdateResponseModel
import com.velreno.dramaking.model.responseModel.CheckWinnerResponseModel
import com.velreno.dramaking.model.responseModel.CommentListResponseModel
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.CrownPlansResponseModel
import com.velreno.dramaking.model.responseModel.DefaultHashTagResponseModel
import com.velreno.dramaking.model.responseModel.EditProfileResponseModel
import com.velreno.dramaking.model.responseModel.FavMusicListResponse
import com.velreno.dramaking.model.responseModel.FollowersListResponseModel
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.model.responseModel.GetAllLanguageResponse
import com.velreno.dramaking.model.responseModel.GetPrivacySettingResponseModel
import com.velreno.dramaking.model.responseModel.GetSelectedLanguageResponse
import com.velreno.dramaking.model.responseModel.HashTagVideosResponseModel
import com.velreno.dramaking.model.responseModel.LikeOrCommentedVideoResponse
import com.velreno.dramaking.model.responseModel.LogoutResponseModel
import com.velreno.dramaking.model.responseModel.MusicVideosResponseModel
import com.velreno.dramaking.model.responseModel.MyBalanceResponseModel
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.model.responseModel.NewUserOtpResponse
import com.velreno.dramaking.model.responseModel.NotificationListResponseModel
import com.velreno.dramaking.model.responseModel.NotificationResponse
import com.velreno.dramaking.model.responseModel.OrderIdResponse
import com.velreno.dramaking.model.responseModel.PostCommentResponseModel
import com.velreno.dramaking.model.responseModel.ReportCategoryResponseModel
import com.velreno.dramaking.model.responseModel.ReportVideoResponseModel
import com.velreno.dramaking.model.responseModel.SearchMusicResponseModel
import com.velreno.dramaking.model.responseModel.SearchResultResponseModel
import com.velreno.dramaking.model.responseModel.SendVersionCodeResponseModel
import com.velreno.dramaking.model.responseModel.SignUpMobileResponseModel
import com.velreno.dramaking.model.responseModel.SocialLoginResponseModel
import com.velreno.dramaking.model.responseModel.SongCategoryResponseModel
import com.velreno.dramaking.model.responseModel.StartChatResponseModel
import com.velreno.dramaking.model.responseModel.TransferCrownResponseModel
import com.velreno.dramaking.model.responseModel.TrendingResponseModel
import com.velreno.dramaking.model.responseModel.UserChatsResponseModel
import com.velreno.dramaking.model.responseModel.UserResponseModel
import com.velreno.dramaking.model.responseModel.UserVerifyResponseModel
import com.velreno.dramaking.network.response.PaymentResponseModel
import com.velreno.dramaking.network.response.ProductResponseMOdel
import com.priraro.Network.response.ContestModel
import com.priraro.Network.response.WinnerModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime, and relative paths here resolve against the
 * base URL given to that Retrofit instance.
 */
interface ApiClient {

    /**
     * The map is serialized as a JSON object, so the caller chooses every key and the server's
     * field names must match them exactly.
     */
    @POST("auth/signup")
    fun signUp( @Body hashMap: HashMap<String, String>?): Call<CommonResponseModel>

    /**
     * Shares the verification/otp prefix with verifyCode; both send a caller-built string map as
     * JSON and differ only in sub-path and response model.
     */
    @POST("verification/otp")
    fun getVerificationCode( @Body hashMap: HashMap<String, String>): Call<NewUserOtpResponse>

    @POST("verification/otp/verify")
    fun verifyCode( @Body hashMap: HashMap<String, String>): Call<CommonResponseModel>


    /**
     * Sends a form-encoded body with one field named mobile; the parameter named method holds that
     * field's value.
     */
    @FormUrlEncoded
    @POST("auth/otp")
    fun signupMobile( @Field("mobile") method: String): Call<SignUpMobileResponseModel>

    /**
     * Returns the same model as singinWithEmail, so one response-handling path can serve both the
     * OTP and the email login.
     */
    @POST("auth/otp/verify")
    fun verifyOtp( @Body hashMap: HashMap<String, String>): Call<UserVerifyResponseModel>

    @POST("auth/login")
    fun singinWithEmail( @Body hashMap: HashMap<String, String>): Call<UserVerifyResponseModel>

    /**
     * Has no body parameter, so Retrofit sends the POST with an empty body.
     */
    @POST("auth/logout")
    fun logout(): Call<LogoutResponseModel>


    @POST("auth/password/forgot")
    fun forgotPass( @Body hashMap: HashMap<String, String>): Call<CommonResponseModel>


    @POST("auth/password/reset")
    fun resetPassword( @Body hashMap: HashMap<String, String>): Call<CommonResponseModel>

    /**
     * Multipart PUT: a null file part is skipped, so profile fields can change without a file, and
     * each partMap entry becomes a part named by its key.
     */
    @Multipart
    @PUT("user")
    fun updateUser(@Part file: MultipartBody.Part?, @PartMap partMap: HashMap<String, RequestBody>): Call<EditProfileResponseModel>


    @GET("user/me")
    fun getUser(): Call<UserResponseModel>

    /**
     * Update and read decode into the same model, so the PUT response can be handled exactly like
     * a fresh GET of the settings.
     */
    @PUT("privacy")
    fun updatePrivacySetting(@Body hashMap: HashMap<String, String>): Call<GetPrivacySettingResponseModel>

    @GET("privacy")
    fun getPrivacySetting(): Call<GetPrivacySettingResponseModel>


    /**
     * Each element of hashTags and tagedPeople is added as its own part, and null parts or lists
     * are left out, so only video, thumbnail and audio that are present are uploaded.
     */
    @Multipart
    @POST("video/upload")
    fun uploadVideo(
        @Part video: MultipartBody.Part?,
        @Part thumbnail: MultipartBody.Part?,
        @Part audio: MultipartBody.Part?,
        @PartMap partMap: HashMap<String, RequestBody>,
        @Part hashTags: List<MultipartBody.Part>?,
        @Part tagedPeople: List<MultipartBody.Part>?
    ): Call<CommonResponseModel>

    @GET("contest")
    fun getContest(): Call<ContestModel>

    /**
     * A null page or limit drops that query parameter entirely; for example getProduct(1, null)
     * requests product?page=1.
     */
    @GET("product")
    fun getProduct(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Call<ReportCategoryResponseModel>

    @POST("video/report")
    fun reportVideo(@Body hashMap: HashMap<String, String>): Call<ReportVideoResponseModel>

    @POST("withdrawal")
    fun withdrawal(@Body hashMap: HashMap<String, String>): Call<MyBalanceResponseModel>

    /**
     * The values are lists, so each key serializes as a JSON array of strings.
     */
    @POST("language/prefered")
    fun setSelectedLanguage(@Body hashMap: HashMap<String, List<String>>): Call<CommonResponseModel>

    @GET("video/report/category")
    fun getReportCat(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Call<ReportCategoryResponseModel>

    /**
     * Guest twin of getOtherUser, using a separate path that takes the same id.
     */
    @GET("user-for-guest/{id}")
    fun getOtherUserForGuest(@Path("id") userId: String): Call<UserResponseModel>

    @GET("user/{id}")
    fun getOtherUser(@Path("id") userId: String): Call<UserResponseModel>

    /**
     * GET user/me is shared by getUser (no query), this method, getMyVideos and getBlockedUser;
     * the q value picks what the server returns, and each method decodes into its own model, so q
     * must match the method used.
     */
    @GET("user/me")
    fun getFollowers_Following(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("q") type: String
    ): Call<FollowersListResponseModel>

    /**
     * GET user/{userId} is also used by getOtherUser and getUserVideos, while POST to the same
     * path carries an action field for blockUnblock and followUnfollow.
     */
    @GET("user/{userId}")
    fun getOtherUserFollowers_Following(
        @Path("userId") userId:String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("q") type: String
    ): Call<FollowersListResponseModel>


    @GET("wallet")
    fun getMyBalance(): Call<MyBalanceResponseModel>

    @GET("crown")
    fun getAllPlans(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Call<CrownPlansResponseModel>

    @GET("editor/category")
    fun getSongCategory(): Call<SongCategoryResponseModel>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative paths elsewhere.
     */
    @POST("/verification/document")
    @Multipart
    fun uploadId(@Part file: MultipartBody.Part?, @PartMap partMap: HashMap<String, RequestBody>): Call<CommonResponseModel>

    @GET("editor/song")
    fun getCategoryMusic(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("categoryID") categoryID: String

    ): Call<CategoryMusicResponseModel>

    @GET("music/search")
    fun searchMusic(
        @Query("q") q: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Call<SearchMusicResponseModel>

    @GET("music")
    fun getMusicVideo(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("songID") songID: String
    ): Call<MusicVideosResponseModel>

    /**
     * video/{videoId} is shared: GET fetches here, POST with an action field goes to
     * videoListingActon, and DELETE goes to deleteVideo.
     */
    @GET("video/{videoId}")
    fun getvideo(
        @Path("videoId") videoId: String?
    ): Call<LikeOrCommentedVideoResponse>

    /**
     * The action string travels as a form field; its accepted values are decided by the server.
     */
    @FormUrlEncoded
    @POST("video/{videoId}")
    fun videoListingActon(
        @Path("videoId") videoId: String,
        @Field("action")
        status: String

    ): Call<CommonResponseModel>

    /**
     * If userID is null, Retrofit omits the field and the form body has no userID.
     */
    @FormUrlEncoded
    @POST("chat")
    fun startConversation(@Field("userID") userID: String?): Call<StartChatResponseModel>

    /**
     * Query parameters follow declaration order: getChatUsers(20, 2) requests
     * chat?limit=20&page=2.
     */
    @GET("chat")
    fun getChatUsers(@Query("limit") limit: Int?,@Query("page") page: Int?): Call<ChatUsersResponseModel>

    @GET("chat/search")
    fun getSearchChatUsers(
        @Query("q") type: String,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Call<ChatUsersResponseModel>

    /**
     * roomId fills the path and userID and message go in the form body; for example roomId r1
     * posts to chat/r1.
     */
    @FormUrlEncoded
    @POST("chat/{roomId}")
    fun sendChatMsg(
        @Path("roomId") roomId: String,
        @Field("userID")
        userID: String,
        @Field("message")
        message: String
    ): Call<CommonResponseModel>

    @GET("chat/{roomId}")
    fun getPersonalChat(
        @Path("roomId") roomId: String,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Call<UserChatsResponseModel>

    @DELETE("chat/{roomId}")
    fun deleteConversation(
        @Path("roomId") roomId: String?
    ): Call<CommonResponseModel>

    /**
     * Unlike deleteConversation, which sends DELETE to the room path, this POSTs to a clear
     * sub-path of the same room.
     */
    @POST("chat/{roomId}/clear")
    fun clearChat(
        @Path("roomId") roomId: String?
    ): Call<CommonResponseModel>

    @GET("search")
    fun getSearchResult(
        @Query("q") type: String,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
    ): Call<SearchResultResponseModel>

    @GET("search-for-guest")
    fun getGuestSearchResult(
        @Query("q") type: String,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
    ): Call<SearchResultResponseModel>

    /**
     * Uses the same search path as getSearchResult but sends no q, and decodes into
     * TrendingResponseModel; only the missing q separates the two requests.
     */
    @GET("search")
    fun getDefaultTrending(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
    ): Call<TrendingResponseModel>

    @GET("search-for-guest")
    fun getDefaultGuestTrending(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
    ): Call<TrendingResponseModel>

    @GET("user/me")
    fun getMyVideos(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("q") type: String
    ): Call<MyVideosListResponseModel>

    @GET("user/me")
    fun getBlockedUser(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("q") type: String
    ): Call<BlockedUserRespponse>

    @DELETE("video/{videoId}")
    fun deleteVideo(@Path("videoId") videoId: String?): Call<CommonResponseModel>

    @GET("user/{userId}")
    fun getUserVideos(
        @Path("userId") userId: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("q") type: String
    ): Call<MyVideosListResponseModel>

    @GET("user-for-guest/{userId}")
    fun getUserVideosForGuest(
        @Path("userId") userId: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("q") type: String
    ): Call<MyVideosListResponseModel>

    @GET("notification/update")
    fun checkVersionCode(@Query("os") type: String): Call<CheckUpdateResponseModel>

    /**
     * Same path as checkVersionCode: GET reads with an os query, POST sends a JSON map.
     */
    @POST("notification/update")
    fun sendVersionCode(@Body hashMap: HashMap<String, String>): Call<SendVersionCodeResponseModel>


    /**
     * The Int parameters are non-null, so limit and page are always sent; for example (10, 3, q)
     * yields limit=10&page=3 plus q.
     */
    @GET(" video")
    fun getHomeVideos(
        @Query("limit") itemsLimit: Int,
        @Query("page") page: Int,
        @Query("q") query: String,
    ): Call<ForYouVideosListResponseModel>

    @GET(" video-for-guest")
    fun getHomeVideosGuest(
        @Query("limit") itemsLimit: Int,
        @Query("page") page: Int,
        @Query("q") query: String,
    ): Call<ForYouVideosListResponseModel>

    /**
     * Requests the same path as getHomeVideos and takes the same parameters, so the q value passed
     * in is the only difference between them.
     */
    @GET(" video")
    fun getContestVideoGuest(
        @Query("limit") itemsLimit: Int,
        @Query("page") page: Int,
        @Query("q") query: String,
    ): Call<ForYouVideosListResponseModel>

    @GET("language")
    fun getAllLanguage(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Call<GetAllLanguageResponse>

    @GET("language/prefered")
    fun getSelectedLanguage(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Call<GetSelectedLanguageResponse>

    @GET("video/{videoId}/comment")
    fun getComments(
        @Path("videoId") videoId: String?
    ): Call<CommentListResponseModel>


    /**
     * A null comment drops the field from the form body; videoId fills the path as for
     * getComments.
     */
    @FormUrlEncoded
    @POST("video/{videoId}/comment")
    fun postComment(
        @Path("videoId") videoId: String?,
        @Field("comment") comment: String?
    ): Call<PostCommentResponseModel>

    /**
     * Edits one comment by putting both ids in the path and the new text in the form body.
     */
    @FormUrlEncoded
    @PUT("video/{videoId}/comment/{commentId}")
    fun updateComment(
        @Path("videoId") videoId: String?,
        @Path("commentId") commentId: String?,
        @Field("comment") comment: String?
    ): Call<PostCommentResponseModel>

    @DELETE("video/{videoId}/comment/{commentId}")
    fun deleteComment(
        @Path("videoId") videoId: String?,
        @Path("commentId") commentId: String?
    ): Call<CommonResponseModel>

    /**
     * The second path segment is filled from userId, and the action field carries the like or
     * dislike choice as a string.
     */
    @FormUrlEncoded
    @POST("video/{videoId}/comment/{userId}")
    fun likeDislikeComment(
        @Path("videoId") videoId: String?,
        @Path("userId") userId: String?,
        @Field("action") status: String?
    ): Call<CommonResponseModel>

    @GET("trending/hashtag")
    fun getTrendingHashTag(): Call<DefaultHashTagResponseModel>


    /**
     * Retrofit URL-encodes query values, so a hashtag containing characters such as # or spaces is
     * escaped before sending.
     */
    @GET("video")
    fun getHashTagVideo(
        @Query("q") status: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("hashtag") hashtag: String
    ): Call<HashTagVideosResponseModel>

    @GET("video-for-guest")
    fun getHashTagVideoForGuest(
        @Query("q") status: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("hashtag") hashtag: String
    ): Call<HashTagVideosResponseModel>

    @GET("contest/winner")
    fun getWinnerList(): Call<WinnerModel>

    /**
     * Shares the POST user/{userId} request shape with followUnfollow; only the action value sent
     * tells the server which operation to apply.
     */
    @FormUrlEncoded
    @POST("user/{userId}")
    fun blockUnblock(
        @Path("userId") userId: String,
        @Field("action")
        action: String
    ): Call<CommonResponseModel>

    @GET("contest/is-winner")
    fun checkWinnerCode(): Call<CheckWinnerResponseModel>

    @GET("notification")
    fun getAllNotification(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Call<NotificationListResponseModel>

    /**
     * A PUT with no body that decodes into the same model as getAllNotification.
     */
    @PUT("notification")
    fun getAllNotificationReadstatus(): Call<NotificationListResponseModel>

    /**
     * Sends the value of the parameter named status as the form field videoID.
     */
    @FormUrlEncoded
    @POST("reward")
    fun RewardItem(
        @Field("videoID") status: String
    ): Call<CommonResponseModel>

    @FormUrlEncoded
    @POST("user/{userId}")
    fun followUnfollow(
        @Path("userId") userId: String,
        @Field("action")
        status: String
    ): Call<CommonResponseModel>

    /**
     * The parameter named status fills the contestId path segment; the PUT has no body.
     */
    @PUT("contest/set-seen/{contestId}")
    fun UpdateDialog(
        @Path("contestId") status: String
    ): Call<CheckWinnerResponseModel>

    @POST("oauth")
    fun socialLogin(@Body hashMap: HashMap<String, String>): Call<SocialLoginResponseModel>

    @GET("favorite")
    fun getCategoryFavMusic(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Call<FavMusicListResponse>

    /**
     * DELETE carries songID as a query parameter; if it is null the parameter is omitted.
     */
    @DELETE("favorite")
    fun removeFromFav(@Query("songID") methodName: String?): Call<CommonResponseModel>

    @POST("favorite")
    fun addToFav(@Body hashMap: HashMap<String, String>): Call<AddToFavResponseModel>


    /**
     * Transfer, purchase and order calls below all send a caller-built string map as JSON and
     * differ only by path and response model.
     */
    @POST("transfer")
    fun transferCrown(@Body hashMap: HashMap<String, String>): Call<TransferCrownResponseModel>

    @POST("transaction")
    fun buyCrown(@Body hashMap: HashMap<String, String>): Call<BuyCrownResponseModel>

    @POST("order")
    fun getOrderId(@Body hashMap: HashMap<String, String>): Call<OrderIdResponse>

    /**
     * Unlike the map-based calls, the request is a typed model that the converter serializes field
     * by field.
     */
    @POST("transaction/checksum")
    fun getCheckSum(@Body checkSumReqModel: CheckSumReqModel): Call<CheckSumResponse>


    @DELETE("notification")
    fun deleteNotifications(): Call<CommonResponseModel>

    @POST("notification")
    fun notification(@Body hashMap: HashMap<String, String>): Call<NotificationResponse>


    /**
     * A Gson JsonObject body lets the caller send nested JSON that a flat string map cannot
     * express, and the static header declares it as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("product-order")
    fun product_order(@Body order:JsonObject):Call<ProductResponseMOdel>

    /**
     * Decodes into PaymentResponseModel, a different model from transaction_contest, which decodes
     * into BuyCrownResponseModel.
     */
    @POST("transaction-product")
    fun transaction_product(@Body order:HashMap<String,String>):Call<PaymentResponseModel>

    /**
     * Returns the same model as buyCrown, so both responses can be handled by the same code.
     */
    @POST("transaction-contest")
    fun transaction_contest(@Body order:HashMap<String,String>):Call<BuyCrownResponseModel>

}
