/*
 * Wraps each backend call of the app in a method that starts an asynchronous Retrofit request and
 * at once returns a new MutableLiveData, which the request's callback later fills. Control runs
 * from the caller into a method, then to a call built on ServiceGenerator's clientService, then to
 * enqueue, and later into onResponse or onFailure. Those callbacks write either the parsed body or
 * null into that LiveData and, depending on the method, report the problem through Utility. In
 * most methods a body is passed on only when HTTP succeeded, the body is present and its own
 * status field equals 200; other outcomes yield null, so observers must read null as failure. The
 * only shared state is the constructor's context, and no request, result or LiveData is kept
 * between calls.
 */
package com.velreno.dramaking.data.remote

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.model.requestModel.CheckSumReqModel
import com.velreno.dramaking.model.responseModel.AddToFavResponseModel
import com.velreno.dramaking.model.responseModel.BuyCrownResponseModel
import com.velreno.dramaking.model.responseModel.CheckSumResponse
import com.velreno.dramaking.model.responseModel.CommentListResponseModel
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.DefaultHashTagResponseModel
import com.velreno.dramaking.model.responseModel.EditProfileResponseModel
import com.velreno.dramaking.model.responseModel.GetPrivacySettingResponseModel
import com.velreno.dramaking.model.responseModel.GetSelectedLanguageResponse
import com.velreno.dramaking.model.responseModel.LikeOrCommentedVideoResponse
import com.velreno.dramaking.model.responseModel.LogoutResponseModel
import com.velreno.dramaking.model.responseModel.MyBalanceResponseModel
import com.velreno.dramaking.model.responseModel.NewUserOtpResponse
import com.velreno.dramaking.model.responseModel.NotificationResponse
import com.velreno.dramaking.model.responseModel.OrderIdResponse
import com.velreno.dramaking.model.responseModel.PostCommentResponseModel
import com.velreno.dramaking.model.responseModel.ReportCategoryResponseModel
import com.velreno.dramaking.model.responseModel.ReportVideoResponseModel
import com.velreno.dramaking.model.responseModel.SendVersionCodeResponseModel
import com.velreno.dramaking.model.responseModel.SignUpMobileResponseModel
import com.velreno.dramaking.model.responseModel.SocialLoginResponseModel
import com.velreno.dramaking.model.responseModel.SongCategoryResponseModel
import com.velreno.dramaking.model.responseModel.StartChatResponseModel
import com.velreno.dramaking.model.responseModel.TransferCrownResponseModel
import com.velreno.dramaking.model.responseModel.UserResponseModel
import com.velreno.dramaking.model.responseModel.UserVerifyResponseModel
import com.velreno.dramaking.utils.Config
import com.velreno.dramaking.utils.Utility

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each method builds its own LiveData, so two calls to the same method give two independent
 * results that are never merged. Callers must observe the returned object rather than read its
 * value right away, because the value is still unset when the method returns. The only field is
 * context: it is handed to ServiceGenerator.getInstance on every request and to Utility whenever a
 * dialog or error response is shown.
 */
class Repositry(val context: Context) {

    /**
     * Sends the social-login map to socialLogin and passes on the body only after three nested
     * checks: HTTP success, a non-null body, and a body status of 200. For example, HTTP 200 with
     * a body whose status is 401 fails the third check. It shows a dialog titled "401" with the
     * server's data message and emits null, so the observer can tell the attempt ended without
     * success.
     */
    fun doSocialLogin(hashMap: HashMap<String, String>): MutableLiveData<SocialLoginResponseModel> {
        val socialLoginResponse = MutableLiveData<SocialLoginResponseModel>()
        // Retrofit on Android delivers Callback methods on the main thread, which is why these
        // callbacks may assign value directly. Assigning value, which is setValue, from a
        // background thread would throw an IllegalStateException, so code that moves this work off
        // the main thread would have to switch to postValue.
        ServiceGenerator.getInstance(context).clientService
            .socialLogin(hashMap).enqueue(object : Callback<SocialLoginResponseModel> {
                override fun onResponse(
                    call: Call<SocialLoginResponseModel>,
                    response: Response<SocialLoginResponseModel>
                ) {
                    // isSuccessful is true for HTTP codes 200 through 299 only. A 2xx reply can
                    // still carry an application-level failure in its status field, which is why
                    // the body's own status is checked again below.
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                socialLoginResponse.value = response.body()
                            } else {
                                // The title is the numeric status turned into text, and the
                                // message comes from data?.message. If data or message is missing,
                                // toString() on the null value produces the literal text "null",
                                // and that text is what the dialog shows.
                                Utility.showErrorDialog(
                                    context,
                                    response.body()!!.status.toString(),
                                    response.body()!!.data?.message.toString()
                                )
                                // Emitting null, rather than leaving the LiveData untouched, is
                                // what lets an observer learn that the request has finished. An
                                // observer that ignores null would wait forever on this path.
                                socialLoginResponse.value = null
                            }
                        } else {
                            Utility.showErrorDialog(
                                context,
                                "Error",
                                "Something went wrong."
                            )
                            socialLoginResponse.value = null
                        }
                    } else {
                        // For a non-2xx reply, Retrofit leaves body() null and puts the payload in
                        // errorBody(). That error body and the raw OkHttp response are both handed
                        // to Utility.showErrorResponse, so the body is not read in this branch at
                        // all.
                        Utility.showErrorResponse(
                            context,
                            response.errorBody(),
                            response.raw()
                        )
                        socialLoginResponse.value = null
                    }
                }

                // onFailure runs when no HTTP response was obtained or the reply could not be
                // processed, for example on a network error or a conversion failure. Here null is
                // emitted before the dialog call, and LiveData dispatches to active observers
                // synchronously, so observers run first.
                override fun onFailure(call: Call<SocialLoginResponseModel>, t: Throwable) {
                    socialLoginResponse.value = null
                    Utility.showErrorDialog(context, "Error", "Request failed!! try again.")

                }
            })
        // The request is still in flight when this returns. Reading value right after the call
        // therefore tells nothing about the result; only an observer sees the outcome.
        return socialLoginResponse
    }

    /**
     * Requests a sign-up for a mobile number. The mobile!! on the enqueue line throws a
     * NullPointerException on the calling thread before any request is queued, so callers must
     * pass a non-null number. An empty string is not checked here and goes to signupMobile
     * unchanged.
     */
    fun callApiSignUpMobile(mobile: String?): MutableLiveData<SignUpMobileResponseModel> {
        val signupResponse = MutableLiveData<SignUpMobileResponseModel>()
        // The client service is fetched again on every call instead of being stored in a field;
        // this method never keeps a reference to it after the request is queued.
        val apiClient = ServiceGenerator.getInstance(context).clientService
        apiClient.signupMobile(mobile!!).enqueue(object : Callback<SignUpMobileResponseModel> {
            override fun onResponse(
                call: Call<SignUpMobileResponseModel>,
                response: Response<SignUpMobileResponseModel>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            signupResponse.value = response.body()
                        } else {
                            Utility.showErrorDialog(
                                context,
                                response.body()!!.status.toString(),
                                response.body()!!.data?.message.toString()
                            )
                            signupResponse.value = null
                        }
                    } else {
                        Utility.showErrorDialog(
                            context,
                            "Error",
                            "Something went wrong."
                        )
                        signupResponse.value = null
                    }
                } else {
                    Utility.showErrorResponse(
                        context,
                        response.errorBody(),
                        response.raw()
                    )
                    signupResponse.value = null
                }
            }

            override fun onFailure(call: Call<SignUpMobileResponseModel>, t: Throwable) {
                signupResponse.value = null
                Utility.showErrorDialog(context, "Error", "Request failed!! try again.")
            }

        })
        return signupResponse
    }


    /**
     * Issues the same signupMobile call as callApiSignUpMobile, with the same non-null requirement
     * on mobile, the same result type and identical response handling. As far as this code goes, a
     * resend is a repeated sign-up request, so any change to one of the two methods should be
     * weighed against the other.
     */
    fun callApiresendCode(mobile: String?): MutableLiveData<SignUpMobileResponseModel> {
        val signupResponse = MutableLiveData<SignUpMobileResponseModel>()
        val apiclient =
            ServiceGenerator.getInstance(context).clientService
        apiclient.signupMobile(mobile!!).enqueue(object : Callback<SignUpMobileResponseModel> {
            override fun onResponse(
                call: Call<SignUpMobileResponseModel>,
                response: Response<SignUpMobileResponseModel>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            signupResponse.value = response.body()
                        } else {
                            Utility.showErrorDialog(
                                context,
                                response.body()!!.status.toString(),
                                response.body()!!.data?.message.toString()
                            )
                            signupResponse.value = null
                        }
                    } else {
                        Utility.showErrorDialog(
                            context,
                            "Error",
                            "Something went wrong."
                        )
                        signupResponse.value = null
                    }
                } else {
                    Utility.showErrorResponse(
                        context,
                        response.errorBody(),
                        response.raw()
                    )
                    signupResponse.value = null
                }
            }

            override fun onFailure(call: Call<SignUpMobileResponseModel>, t: Throwable) {
                signupResponse.value = null
                Utility.showErrorDialog(context, "Error", "Request failed!! try again.")
            }

        })
        return signupResponse
    }

    /**
     * Posts the map to verifyOtp and passes on the UserVerifyResponseModel only when the body
     * status is 200. The keys and values of the map are not checked here and reach the service
     * unchanged, so an incomplete map shows up only as a non-200 status with the server's message.
     */
    fun callApiVerityOtp(hashMap: HashMap<String, String>): MutableLiveData<UserVerifyResponseModel> {
        val otpResponse = MutableLiveData<UserVerifyResponseModel>()
        ServiceGenerator.getInstance(context).clientService.verifyOtp(hashMap).enqueue(object :
            Callback<UserVerifyResponseModel> {
            override fun onResponse(
                call: Call<UserVerifyResponseModel>,
                response: Response<UserVerifyResponseModel>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            otpResponse.value = response.body()
                        } else {
                            Utility.showErrorDialog(
                                context,
                                response.body()!!.status.toString(),
                                response.body()!!.data?.message.toString()
                            )
                            otpResponse.value = null
                        }
                    } else {
                        Utility.showErrorDialog(
                            context,
                            "Error",
                            "Something went wrong."
                        )
                        otpResponse.value = null
                    }
                } else {
                    Utility.showErrorResponse(
                        context,
                        response.errorBody(),
                        response.raw()
                    )
                    otpResponse.value = null
                }
            }

            override fun onFailure(call: Call<UserVerifyResponseModel>, t: Throwable) {
                otpResponse.value = null
                Utility.showErrorDialog(context, "Error", "Request failed!! try again.")
            }

        })
        return otpResponse
    }

    /**
     * Email sign-in through singinWithEmail. It yields the same UserVerifyResponseModel type as
     * callApiVerityOtp and handles errors the same way, so both sign-in paths can feed the same
     * observer logic. A status such as 403 in a 2xx reply produces a dialog titled "403" and a
     * null result.
     */
    fun callApisignInEmail(hashMap: HashMap<String, String>): MutableLiveData<UserVerifyResponseModel> {
        val userResponse = MutableLiveData<UserVerifyResponseModel>()
        ServiceGenerator.getInstance(context).clientService.singinWithEmail(hashMap).enqueue(object :
            Callback<UserVerifyResponseModel> {
            override fun onResponse(
                call: Call<UserVerifyResponseModel>,
                response: Response<UserVerifyResponseModel>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            userResponse.value = response.body()
                        } else {
                            Utility.showErrorDialog(
                                context,
                                response.body()!!.status.toString(),
                                response.body()!!.data?.message.toString()
                            )
                            userResponse.value = null
                        }
                    } else {
                        Utility.showErrorDialog(
                            context,
                            "Error",
                            "Something went wrong."
                        )
                        userResponse.value = null
                    }
                } else {
                    Utility.showErrorResponse(
                        context,
                        response.errorBody(),
                        response.raw()
                    )
                    userResponse.value = null
                }
            }

            override fun onFailure(call: Call<UserVerifyResponseModel>, t: Throwable) {
                userResponse.value = null
                Utility.showErrorDialog(context, "Error", "Request failed!! try again.")

            }

        })
        return userResponse
    }

    /**
     * Queues a notification request whose reply is ignored, since onResponse writes nothing. The
     * returned LiveData therefore gets a value only when onFailure runs, and that value is null.
     * An observer never receives a NotificationResponse from this method, and a success stays
     * completely silent.
     */
    fun callApiNotification(hashMap: HashMap<String, String>): MutableLiveData<NotificationResponse>{
        val userResponse = MutableLiveData<NotificationResponse>()
        ServiceGenerator.getInstance(context).clientService.notification(hashMap).enqueue(object :
            Callback<NotificationResponse> {
            override fun onResponse(
                call: Call<NotificationResponse>,
                response: Response<NotificationResponse>
            ) {
                // The response content is not used.
                response.isSuccessful
            }

            // A transport failure is still reported to the user with a dialog, even though a
            // successful reply produces no visible effect.
            override fun onFailure(call: Call<NotificationResponse>, t: Throwable) {
                userResponse.value = null
                Utility.showErrorDialog(context, "Error", "Request failed!! try again.")

            }

        })
        return userResponse
    }


    /**
     * Starts password recovery with the given map. A body status other than 200 shows the server's
     * own message: with status 404, the dialog is titled "404" and carries data.message. An empty
     * body falls back to the fixed text "Something went wrong.", and either way observers receive
     * null.
     */
    fun forgotPass(hashMap: HashMap<String,String>): MutableLiveData<CommonResponseModel> {
        val commonResponseModel = MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.forgotPass(hashMap)
            .enqueue(object : Callback<CommonResponseModel> {
                override fun onResponse(
                    call: Call<CommonResponseModel>,
                    response: Response<CommonResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                commonResponseModel.value = response.body()
                            } else {
                                Utility.showErrorDialog(context, response.body()!!.status.toString(),
                                    response.body()!!.data?.message.toString())
                                commonResponseModel.value = null
                            }
                        } else {
                            Utility.showErrorDialog(context, "Error","Something went wrong.")
                            commonResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(
                            context,
                            response.errorBody(),
                            response.raw()
                        )
                        commonResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                    commonResponseModel.value = null
                    Utility.showErrorDialog(context, "Error", "Request failed!! try again.")

                }

            })
        return commonResponseModel
    }

    /**
     * Sends the reset map to resetPassword and returns a CommonResponseModel on status 200. Every
     * failure path shows something: the server message, the fixed empty-body text,
     * showErrorResponse for HTTP errors, or the request-failed dialog.
     */
    fun resetPassword(hashMap: HashMap<String, String>): MutableLiveData<CommonResponseModel> {
        val commonResponseModel =
            MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.resetPassword(hashMap)
            .enqueue(object : Callback<CommonResponseModel> {
                override fun onResponse(
                    call: Call<CommonResponseModel>,
                    response: Response<CommonResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                commonResponseModel.value = response.body()
                            } else {
                                Utility.showErrorDialog(
                                    context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                                )
                                commonResponseModel.value = null
                            }
                        } else {
                            Utility.showErrorDialog(
                                context,
                                "Error",
                                "Something went wrong."
                            )
                            commonResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        commonResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                    commonResponseModel.value = null
                    Utility.showErrorDialog(context , "Error" , "Request failed!! try again.")
                }

            })
        return commonResponseModel
    }

    /**
     * No arguments and no session data are passed from here, so the request is whatever
     * clientService.logout() builds. This method only reports the outcome; it does not itself
     * clear anything stored on the device.
     */
    fun logout(): MutableLiveData<LogoutResponseModel> {
        val logoutResponse = MutableLiveData<LogoutResponseModel>()
        ServiceGenerator.getInstance(context).clientService.logout()
            .enqueue(object : Callback<LogoutResponseModel> {
                override fun onResponse(
                    call: Call<LogoutResponseModel>,
                    response: Response<LogoutResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                logoutResponse.value = response.body()
                            } else {
                                Utility.showErrorDialog(
                                    context,
                                    response.body()!!.status.toString(),
                                    response.body()!!.data?.message.toString()
                                )
                                logoutResponse.value = null
                            }
                        } else {
                            Utility.showErrorDialog(
                                context,
                                "Error",
                                "Something went wrong."
                            )
                            logoutResponse.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        logoutResponse.value = null
                    }
                }

                override fun onFailure(call: Call<LogoutResponseModel>, t: Throwable) {
                    logoutResponse.value = null
                    Utility.showErrorDialog(context , "Error" , "Request failed!! try again.")
                }
            })
        return logoutResponse
    }

    /**
     * Fetches a UserResponseModel through getUser with quieter error handling than most methods
     * here. An empty body and a transport failure both emit null with no dialog, and a status
     * other than 200 shows only the status with fixed text. HTTP errors still go through
     * showErrorResponse as usual.
     */
    fun getProfile(): MutableLiveData<UserResponseModel>{
        val userResponse = MutableLiveData<UserResponseModel>()
        ServiceGenerator.getInstance(context).clientService.getUser()
            .enqueue(object : Callback<UserResponseModel>{
                override fun onResponse(
                    call: Call<UserResponseModel>,
                    response: Response<UserResponseModel>
                ) {
                    if (response.isSuccessful){
                        if (response.body() != null){
                            if (response.body()!!.status == 200){
                                userResponse.value = response.body()
                            }else{
                                // The title shows the numeric status, for example "403", but the
                                // message is always the fixed text, so any explanation the server
                                // sends is not shown for this endpoint.
                                Utility.showErrorDialog(context ,response.body()!!.status.toString() ,"Something went wrong.")
                                userResponse.value = null
                            }
                        }else{
                            // An empty 2xx body is silent here, unlike in most methods of this
                            // class, so the observer's null is the only signal.
                            userResponse.value = null
                        }
                    }else{
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        userResponse.value = null
                    }
                }

                // No dialog here, so the caller alone must surface a network failure, and it can
                // detect one only from the null value.
                override fun onFailure(call: Call<UserResponseModel>, t: Throwable) {
                    userResponse.value = null
                }

            })
        return userResponse
    }

    /**
     * Sends a multipart request to updateUser. file is the optional part and hashMap holds the
     * text fields as RequestBody values; both are forwarded unchanged, so building the parts and
     * their media types is the caller's job. The result type is EditProfileResponseModel, not the
     * UserResponseModel that getProfile returns.
     */
    fun getUpdateProfile(file: MultipartBody.Part?,hashMap: HashMap<String, RequestBody>): MutableLiveData<EditProfileResponseModel> {
        val userResponse = MutableLiveData<EditProfileResponseModel>()
        ServiceGenerator.getInstance(context).clientService.updateUser(file,hashMap)
            .enqueue(object : Callback<EditProfileResponseModel> {
                override fun onResponse(
                    call: Call<EditProfileResponseModel>,
                    response: Response<EditProfileResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                userResponse.value = response.body()
                            } else {
                                Utility.showErrorDialog(
                                    context,
                                    response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                                )
                                userResponse.value = null
                            }
                        } else {
                            Utility.showErrorDialog(
                                context ,"Error" ,"Something went wrong."
                            )
                            userResponse.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        userResponse.value = null
                    }
                }

                override fun onFailure(call: Call<EditProfileResponseModel>, t: Throwable) {
                    userResponse.value = null
                    Utility.showErrorDialog(context , "Error" , "Request failed!! try again.")
                }

            })
        return userResponse
    }

    /**
     * Passes userId and action straight to blockUnblock. Which action strings are accepted is not
     * checked here, so an unexpected value surfaces only as a non-200 status and the server's
     * message in a dialog, with null for observers.
     */
    fun userBlockUnblock(userId:String,action:String): MutableLiveData<CommonResponseModel> {
        val commonResponseModel = MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.blockUnblock(userId, action)
            .enqueue(object : Callback<CommonResponseModel> {
                override fun onResponse(
                    call: Call<CommonResponseModel>,
                    response: Response<CommonResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                commonResponseModel.value = response.body()
                            } else {
                                Utility.showErrorDialog(
                                    context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                                )
                                commonResponseModel.value = null
                            }
                        } else {
                            Utility.showErrorDialog(
                                context ,"Error" ,"Something went wrong."
                            )
                            commonResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        commonResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                    commonResponseModel.value = null
                    Utility.showErrorDialog(context , "Error" , "Request failed!! try again.")
                }
            })
        return commonResponseModel
    }

    /**
     * Sends an action for a video. isView, false by default, silences three of the four error
     * paths: when it is true, a non-200 status, an empty body and a transport failure all emit
     * null without a dialog. HTTP errors still reach showErrorResponse regardless of isView, so a
     * 500 reply during a view-type call can still put something in front of the user.
     */
    fun videoListingActions(videoId:String,action:String,isView:Boolean=false): MutableLiveData<CommonResponseModel> {
        val commonResponseModel = MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.videoListingActon(videoId ,action)
            .enqueue(object : Callback<CommonResponseModel> {
                override fun onResponse(
                    call: Call<CommonResponseModel>,
                    response: Response<CommonResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                commonResponseModel.value = response.body()
                            } else {
                                // With isView true and a body status of 403, nothing is shown and
                                // observers simply get null. With isView false, the same reply
                                // shows a dialog titled "403".
                                if (!isView){
                                    Utility.showErrorDialog(
                                        context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                                    )
                                }
                                commonResponseModel.value = null
                            }
                        } else {
                            if (!isView){
                                Utility.showErrorDialog(
                                    context ,"Error" ,"Something went wrong."
                                )
                            }
                            commonResponseModel.value = null
                        }
                    } else {
                        // This branch has no isView guard, so it is the one error path whose
                        // visibility the flag does not control.
                        Utility.showErrorResponse(
                            context,
                            response.errorBody(),
                            response.raw()
                        )
                        commonResponseModel.value = null
                    }
                }

                // The null is emitted whether or not isView is set, so observers learn of the
                // failure in both modes; only the dialog depends on the flag.
                override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                    commonResponseModel.value = null
                    if (!isView){
                        Utility.showErrorDialog(
                            context,
                            "Error",
                            "Request failed!! try again."
                        )
                    }
                }
            })
        return commonResponseModel
    }


    /**
     * Sends userId and action together to followUnfollow, so one method serves whatever actions
     * the service accepts. The handling matches userBlockUnblock: the server message on a non-200
     * status, the fixed text on an empty body, and the request-failed dialog on transport failure.
     */
    fun doFollowUnfollow(userId:String,action:String): MutableLiveData<CommonResponseModel> {
        val commonResponseModel = MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.followUnfollow(userId ,action)
            .enqueue(object : Callback<CommonResponseModel> {
                override fun onResponse(
                    call: Call<CommonResponseModel>,
                    response: Response<CommonResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                commonResponseModel.value = response.body()
                            } else {
                                Utility.showErrorDialog(
                                    context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                                )
                                commonResponseModel.value = null
                            }
                        } else {
                            Utility.showErrorDialog(
                                context ,"Error" ,"Something went wrong."
                            )
                            commonResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(
                            context,
                            response.errorBody(),
                            response.raw()
                        )
                        commonResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                    commonResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }
            })
        return commonResponseModel
    }

    /**
     * hashMap is nullable and is forwarded as is to signUp with no local check, so a null map
     * reaches the service call. On status 200 the observer gets the CommonResponseModel, and every
     * failure path shows a dialog before or alongside the null.
     */
    fun callApiSignUp(hashMap: HashMap<String, String>?): MutableLiveData<CommonResponseModel> {
        val commonResponseModel: MutableLiveData<CommonResponseModel> =
            MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.signUp(hashMap)
            .enqueue(object : Callback<CommonResponseModel> {
                override fun onResponse(
                    call: Call<CommonResponseModel>,
                    response: Response<CommonResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                commonResponseModel.value = response.body()
                            } else {
                                Utility.showErrorDialog(
                                    context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                                )
                                commonResponseModel.value = null
                            }
                        } else {
                            Utility.showErrorDialog(
                                context ,"Error" ,"Something went wrong."
                            )
                            commonResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        commonResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                    commonResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }
            })
        return commonResponseModel
    }

    /**
     * Uploads a video with optional thumbnail and audio parts, a map of RequestBody fields, and
     * two lists of parts named tag and mentions. All six arguments are forwarded in the same order
     * to clientService.uploadVideo. An empty tag or mention list is passed through as an empty
     * list, not replaced or dropped.
     */
    fun uploadVideo(
        video: MultipartBody.Part?,
        thumbnail: MultipartBody.Part?,
        audio: MultipartBody.Part?,
        hashMap: HashMap<String, RequestBody>,
        tag: List<MultipartBody.Part>,
        mentions:List<MultipartBody.Part>): MutableLiveData<CommonResponseModel> {
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),Config.contest );
        val videoResponse = MutableLiveData<CommonResponseModel>()
        // The arguments are positional. video, thumbnail and audio are all MultipartBody.Part?, so
        // swapping two of them would still compile, and the file would go out under the wrong
        // part.
        ServiceGenerator.getInstance(context).clientService.uploadVideo(video, thumbnail, audio,hashMap,tag,mentions)
            .enqueue(object : Callback<CommonResponseModel> {
                override fun onResponse(
                    call: Call<CommonResponseModel>,
                    response: Response<CommonResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                videoResponse.value = response.body()
                            } else {
                                Utility.showErrorDialog(
                                    context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                                )
                                videoResponse.value = null
                            }
                        } else {
                            Utility.showErrorDialog(
                                context ,"Error" ,"Something went wrong."
                            )
                            videoResponse.value = null
                        }
                    } else {
                      Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        videoResponse.value = null
                    }
                }
              override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                    videoResponse.value = null
                    Utility.showErrorDialog(context,  "Error"
                        , "Request failed!! try again." )
                }
            })
        return videoResponse
    }

    /**
     * Multipart upload of one optional file part plus text fields in hashMap, both passed
     * unchanged to uploadId. It uses the standard three-level check, and every failure path shows
     * a dialog before or together with the null result.
     */
    fun uploadId(
        file: MultipartBody.Part?,
        hashMap: HashMap<String, RequestBody>
    ): MutableLiveData<CommonResponseModel> {
        val uploadResponse = MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.uploadId(file, hashMap)
            .enqueue(object : Callback<CommonResponseModel> {
                override fun onResponse(
                    call: Call<CommonResponseModel>,
                    response: Response<CommonResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                uploadResponse.value = response.body()
                            } else {
                                Utility.showErrorDialog(
                                    context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                                )
                                uploadResponse.value = null
                            }
                        } else {
                            Utility.showErrorDialog(
                                context ,"Error" ,"Something went wrong."
                            )
                            uploadResponse.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        uploadResponse.value = null
                    }
                }

                override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                    uploadResponse.value = null
                    Utility.showErrorDialog(context , "Error" , "Request failed!! try again.")
                }
            })
        return uploadResponse
    }

    /**
     * Loads a UserResponseModel for the given videoId. It uses getOtherUserForGuest when
     * Utility.isGuestUser(context) is true and getOtherUser otherwise. The choice is made once,
     * when the call is built, so a change in guest state after that does not affect a request
     * already queued.
     */
    fun user(videoId:String): MutableLiveData<UserResponseModel> {
        val userResponseModel = MutableLiveData<UserResponseModel>()
        // Both branches produce a Call<UserResponseModel>, which is what lets the single callback
        // below serve either endpoint. A new branch would need to return that same type.
        val call = if (Utility.isGuestUser(context)) ServiceGenerator.getInstance(context).clientService.getOtherUserForGuest(videoId) else
            ServiceGenerator.getInstance(context).clientService.getOtherUser(videoId)
        call
            .enqueue(object : Callback<UserResponseModel> {
                override fun onResponse(
                    call: Call<UserResponseModel>,
                    response: Response<UserResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                userResponseModel.value = response.body()
                            } else {
                                // As in getProfile, the message is fixed text, and any server
                                // message for this endpoint is not shown. An empty body and a
                                // transport failure below emit null with no dialog.
                                Utility.showErrorDialog(
                                    context ,response.body()!!.status.toString() ,"Something went wrong."
                                )
                                userResponseModel.value = null
                            }
                        } else {
                            userResponseModel.value =  null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        userResponseModel.value =  null
                    }
                }

                override fun onFailure(call: Call<UserResponseModel>, t: Throwable) {
                    userResponseModel.value = null
                }

            })
        return userResponseModel
    }

    /**
     * Fetches comments for videoId, which may be null and is forwarded unchanged. Error handling
     * matches getProfile: dialogs appear only for a non-200 status, with fixed text, and for HTTP
     * errors. An empty body or a transport failure yields a silent null.
     */
    fun commentList(videoId: String?): MutableLiveData<CommentListResponseModel> {
        val commonResponseModel = MutableLiveData<CommentListResponseModel>()
        ServiceGenerator.getInstance(context).clientService.getComments(videoId)
            .enqueue(object : Callback<CommentListResponseModel>{
                override fun onResponse(
                    call: Call<CommentListResponseModel>,
                    response: Response<CommentListResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                commonResponseModel.value = response.body()
                            } else {
                                Utility.showErrorDialog(context ,response.body()!!.status.toString() ,"Something went wrong.")
                                commonResponseModel.value = null
                            }
                        } else {
                            commonResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        commonResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<CommentListResponseModel>, t: Throwable) {
                    commonResponseModel.value = null
                }

            })
        return commonResponseModel
    }

    /**
     * Posts comment text for a video and emits the PostCommentResponseModel on status 200. Neither
     * argument is checked locally, so a null or blank comment is left to the service to accept or
     * reject. A non-200 status shows the status with fixed text rather than the server's message.
     */
    fun postComment(videoId: String?, comment: String?): MutableLiveData<PostCommentResponseModel> {
        val postCommentResponseModel = MutableLiveData<PostCommentResponseModel>()
        ServiceGenerator.getInstance(context).clientService.postComment(videoId, comment)
            .enqueue(object : Callback<PostCommentResponseModel>{
                override fun onResponse(
                    call: Call<PostCommentResponseModel>,
                    response: Response<PostCommentResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                postCommentResponseModel.value = response.body()
                            } else {
                                Utility.showErrorDialog(context ,response.body()!!.status.toString() ,"Something went wrong.")
                                postCommentResponseModel.value = null
                            }
                        } else {
                            Utility.showErrorDialog(context ,"Error" ,"Something went wrong.")
                            postCommentResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        postCommentResponseModel.value = null
                    }
                }

                // Here the dialog call comes before the null is emitted, the reverse of most
                // methods in this class, so observers run only after showErrorDialog has returned.
                override fun onFailure(call: Call<PostCommentResponseModel>, t: Throwable) {
                    Utility.showErrorDialog(context , "Error" , "Request failed!! try again.")
                    postCommentResponseModel.value = null
                }

            })
        return postCommentResponseModel
    }

    /**
     * Deletes commentId under videoId, with both ids passed to deleteComment as given. A non-200
     * status shows the status with fixed text, not data.message, and the failure callback shows
     * its dialog before emitting null.
     */
    fun deleteComment(videoId: String?, commentId: String?): MutableLiveData<CommonResponseModel> {
        val commonResponseModel = MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.deleteComment(videoId, commentId)
            .enqueue(object : Callback<CommonResponseModel>{
                override fun onResponse(
                    call: Call<CommonResponseModel>,
                    response: Response<CommonResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                commonResponseModel.value = response.body()
                            } else {
                                Utility.showErrorDialog(context ,response.body()!!.status.toString() ,"Something went wrong.")
                                commonResponseModel.value = null
                            }
                        } else {
                            Utility.showErrorDialog(context ,"Error" ,"Something went wrong.")
                            commonResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        commonResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                    Utility.showErrorDialog(context , "Error" , "Request failed!! try again.")
                    commonResponseModel.value = null
                }

            })
        return commonResponseModel
    }

    /**
     * Edits a comment and reuses PostCommentResponseModel, so observers of postComment and
     * updateComment can share handling code. The three nullable strings go to updateComment in the
     * order videoId, commentId, comment. Error handling mirrors postComment.
     */
    fun updateComment(
        videoId: String?,
        commentId: String?,
        comment: String?
    ): MutableLiveData<PostCommentResponseModel> {
        val postCommentResponseModel = MutableLiveData<PostCommentResponseModel>()
        ServiceGenerator.getInstance(context).clientService.updateComment(videoId, commentId, comment)
            .enqueue(object : Callback<PostCommentResponseModel>{
                override fun onResponse(
                    call: Call<PostCommentResponseModel>,
                    response: Response<PostCommentResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                postCommentResponseModel.value = response.body()
                            } else {
                                Utility.showErrorDialog(context ,response.body()!!.status.toString() ,"Something went wrong.")
                                postCommentResponseModel.value = null
                            }
                        } else {
                            Utility.showErrorDialog(context ,"Error" ,"Something went wrong.")
                            postCommentResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        postCommentResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<PostCommentResponseModel>, t: Throwable) {
                    Utility.showErrorDialog(context , "Error" , "Request failed!! try again.")
                    postCommentResponseModel.value = null
                }

            })
        return postCommentResponseModel
    }

    /**
     * The three strings are positional and all of type String?. clientService.likeDislikeComment
     * receives them in exactly this order, so reordering parameters on either side would send ids
     * to the wrong place without a compile error. A non-200 status shows the server message.
     */
    fun doCommentAction(
        videoId: String?,
        userId: String?,
        action: String?
    ): MutableLiveData<CommonResponseModel> {

        val commonResponseModel = MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.likeDislikeComment(videoId ,userId ,action)
            .enqueue(object : Callback<CommonResponseModel>{
                override fun onResponse(
                    call: Call<CommonResponseModel>,
                    response: Response<CommonResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                commonResponseModel.value = response.body()
                            } else {
                                Utility.showErrorDialog(
                                    context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                                )
                                commonResponseModel.value = null
                            }
                        } else {
                            Utility.showErrorDialog(
                                context ,"Error" ,"Something went wrong."
                            )
                            commonResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        commonResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                    commonResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }
            })
        return commonResponseModel
    }

    /**
     * Calls RewardItem with videoId.toString(). When videoId is null, that produces the text
     * "null", which is sent to the service instead of failing locally.
     */
    fun doReward(videoId: String?): MutableLiveData<CommonResponseModel> {
        val  commonResponseModel=MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.RewardItem(
            videoId.toString())
            .enqueue(object : Callback<CommonResponseModel>{
                override fun onResponse(
                    call: Call<CommonResponseModel>,
                    response: Response<CommonResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                commonResponseModel.value = response.body()
                            } else {
                              Utility.showErrorDialog(context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString())
                                commonResponseModel.value = null
                            }
                        } else {
                            Utility.showErrorDialog(context ,"Error" ,"Something went wrong.")
                            commonResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        commonResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                    commonResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }

            })

        return commonResponseModel
    }

    /**
     * Starts a conversation with uId and emits a StartChatResponseModel on status 200. uId is
     * nullable and forwarded unchanged. Every failure path shows a dialog: the server message, the
     * fixed empty-body text, showErrorResponse, or the request-failed message.
     */
    fun doConverasationStart(uId: String?): MutableLiveData<StartChatResponseModel> {
        val startChatResponseModel = MutableLiveData<StartChatResponseModel>()
        ServiceGenerator.getInstance(context).clientService.startConversation(uId)
            .enqueue(object : Callback<StartChatResponseModel>{
                override fun onResponse(
                    call: Call<StartChatResponseModel>,
                    response: Response<StartChatResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                startChatResponseModel.value = response.body()
                            } else {
                               Utility.showErrorDialog(
                                   context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                               )
                                startChatResponseModel.value = null
                            }
                        } else {
                            Utility.showErrorDialog(
                                context ,"Error" ,"Something went wrong."
                            )
                            startChatResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        startChatResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<StartChatResponseModel>, t: Throwable) {
                    startChatResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }

            })
        return startChatResponseModel
    }

    /**
     * Calls deleteConversation with roomID. clearChat below takes the same roomID and handles
     * replies identically but calls a different endpoint, so callers must choose between the two
     * deliberately.
     */
    fun doDeleteConversation(roomID: String?): MutableLiveData<CommonResponseModel> {
        val commonResponseModel = MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.deleteConversation(roomID)
            .enqueue(object : Callback<CommonResponseModel>{
                override fun onResponse(
                    call: Call<CommonResponseModel>,
                    response: Response<CommonResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                commonResponseModel.value = response.body()
                            } else {
                                Utility.showErrorDialog(
                                    context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                                )
                                commonResponseModel.value = null
                            }
                        } else {
                            Utility.showErrorDialog(
                                context ,"Error" ,"Something went wrong."
                            )
                            commonResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        commonResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                    commonResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }

            })
        return commonResponseModel
    }

    /**
     * Calls clearChat with roomID. The flow, result type and dialogs are the same as in
     * doDeleteConversation; only the endpoint differs.
     */
    fun clearChat(roomID: String?): MutableLiveData<CommonResponseModel> {
        val commonResponseModel = MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.clearChat(roomID)
            .enqueue(object : Callback<CommonResponseModel>{
                override fun onResponse(
                    call: Call<CommonResponseModel>,
                    response: Response<CommonResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                commonResponseModel.value = response.body()
                            } else {
                                Utility.showErrorDialog(
                                    context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                                )
                                commonResponseModel.value = null
                            }
                        } else {
                            Utility.showErrorDialog(
                                context ,"Error" ,"Something went wrong."
                            )
                            commonResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        commonResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                    commonResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }

            })
        return commonResponseModel
    }

    /**
     * Calls deleteVideo with the nullable videoId and emits the CommonResponseModel on status 200.
     * A rejected deletion shows the server's message and leaves observers with null.
     */
    fun deleteVideo(videoId: String?): MutableLiveData<CommonResponseModel> {
        val commonResponseModel = MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.deleteVideo(videoId)
            .enqueue(object : Callback<CommonResponseModel>{
                override fun onResponse(
                    call: Call<CommonResponseModel>,
                    response: Response<CommonResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                commonResponseModel.value = response.body()
                            } else {
                                Utility.showErrorDialog(
                                    context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                                )
                                commonResponseModel.value = null
                            }
                        } else {
                            Utility.showErrorDialog(
                                context ,"Error" ,"Something went wrong."
                            )
                            commonResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        commonResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                    commonResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }

            })
        return commonResponseModel
    }

    /**
     * Reads the balance through getMyBalance. A non-200 status shows the server message, but an
     * empty body and a transport failure emit null silently. A screen using this must therefore
     * handle null without expecting a dialog to explain it.
     */
    fun myBalance(): MutableLiveData<MyBalanceResponseModel> {
        val myBalanceResponseModel = MutableLiveData<MyBalanceResponseModel>()
        ServiceGenerator.getInstance(context).clientService.getMyBalance()
            .enqueue(object : Callback<MyBalanceResponseModel>{
                override fun onResponse(
                    call: Call<MyBalanceResponseModel>,
                    response: Response<MyBalanceResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                myBalanceResponseModel.value = response.body()
                            } else {
                                Utility.showErrorDialog(
                                    context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                                )
                                myBalanceResponseModel.value = null
                            }
                        } else {
                            // Silent here, unlike the non-200 branch just above, which does show a
                            // dialog.
                            myBalanceResponseModel.value = null
                        }
                    } else {
                      Utility.showErrorResponse(context ,response.errorBody() , response.raw())
                        myBalanceResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<MyBalanceResponseModel>, t: Throwable) {
                    myBalanceResponseModel.value = null
                }

            })
        return myBalanceResponseModel
    }

     /**
      * Submits a withdrawal map to withdrawal and, on status 200, returns a
      * MyBalanceResponseModel, the same type myBalance yields. Its error handling also matches
      * myBalance: dialogs for a non-200 status and for HTTP errors, silence for an empty body or a
      * transport failure.
      */
     fun withdrawl(hashMap: HashMap<String, String>): MutableLiveData<MyBalanceResponseModel> {
        val myBalanceResponseModel = MutableLiveData<MyBalanceResponseModel>()
        ServiceGenerator.getInstance(context).clientService.withdrawal(hashMap)
            .enqueue(object : Callback<MyBalanceResponseModel>{
                override fun onResponse(
                    call: Call<MyBalanceResponseModel>,
                    response: Response<MyBalanceResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                myBalanceResponseModel.value = response.body()
                            } else {
                                Utility.showErrorDialog(
                                    context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                                )
                                myBalanceResponseModel.value = null
                            }
                        } else {
                            myBalanceResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(
                            context,
                            response.errorBody(),
                            response.raw()
                        )
                        myBalanceResponseModel.value = null
                    }
                }

                // A withdrawal that never reached the server is visible to the caller only as
                // null; no dialog is shown.
                override fun onFailure(call: Call<MyBalanceResponseModel>, t: Throwable) {
                    myBalanceResponseModel.value = null
                }

            })
        return myBalanceResponseModel
    }

     /**
      * Posts the transfer data to transferCrown and emits a TransferCrownResponseModel on status
      * 200, even though the local variable is named myBalanceResponseModel. All failure paths show
      * a dialog.
      */
     fun crownTransfer(data:HashMap<String,String>): MutableLiveData<TransferCrownResponseModel> {
        val myBalanceResponseModel = MutableLiveData<TransferCrownResponseModel>()
        ServiceGenerator.getInstance(context).clientService.transferCrown(data)
            .enqueue(object : Callback<TransferCrownResponseModel>{
                override fun onResponse(
                    call: Call<TransferCrownResponseModel>,
                    response: Response<TransferCrownResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                myBalanceResponseModel.value = response.body()
                            } else {
                                Utility.showErrorDialog(
                                    context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                                )
                                myBalanceResponseModel.value = null
                            }
                        } else {
                           Utility.showErrorDialog(
                               context ,"Error" ,"Something went wrong."
                           )
                            myBalanceResponseModel.value = null
                        }
                    } else {
                       Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        myBalanceResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<TransferCrownResponseModel>, t: Throwable) {
                    myBalanceResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }

            })
        return myBalanceResponseModel
    }

     /**
      * Fetches report categories with page and limit, both nullable and forwarded unchanged.
      * Unlike the empty-body case, which shows a dialog, a transport failure is silent and only
      * yields null.
      */
     fun reportCategory(page: Int?, limit: Int?): MutableLiveData<ReportCategoryResponseModel>{
        val reportCategoryResponseModel =MutableLiveData<ReportCategoryResponseModel>()
        ServiceGenerator.getInstance(context).clientService.getReportCat(page,limit)
            .enqueue(object : Callback<ReportCategoryResponseModel>{
                override fun onResponse(
                    call: Call<ReportCategoryResponseModel>,
                    response: Response<ReportCategoryResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                reportCategoryResponseModel.value = response.body()
                            } else {
                               Utility.showErrorDialog(
                                   context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                               )
                                reportCategoryResponseModel.value = null
                            }
                        } else {
                            Utility.showErrorDialog(
                                context ,"Error" ,"Something went wrong."
                            )
                            reportCategoryResponseModel.value = null
                        }
                    } else {
                      Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        reportCategoryResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<ReportCategoryResponseModel>, t: Throwable) {
                    reportCategoryResponseModel.value = null
                }

            })
        return reportCategoryResponseModel
    }

     /**
      * Sends the report map to reportVideo and emits a ReportVideoResponseModel on status 200.
      * With a status such as 409, the dialog is titled "409" and carries the server's message.
      */
     fun reportVideo(data:HashMap<String,String>): MutableLiveData<ReportVideoResponseModel> {
        val reportVideoResponseModel = MutableLiveData<ReportVideoResponseModel>()
        ServiceGenerator.getInstance(context).clientService.reportVideo(data)
            .enqueue(object : Callback<ReportVideoResponseModel>{
                override fun onResponse(
                    call: Call<ReportVideoResponseModel>,
                    response: Response<ReportVideoResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                reportVideoResponseModel.value = response.body()
                            } else {
                               Utility.showErrorDialog(
                                   context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                               )
                                reportVideoResponseModel.value = null
                            }
                        } else {
                           Utility.showErrorDialog(
                               context ,"Error" ,"Something went wrong."
                           )
                            reportVideoResponseModel.value = null
                        }
                    } else {
                       Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        reportVideoResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<ReportVideoResponseModel>, t: Throwable) {
                    reportVideoResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }

            })
        return reportVideoResponseModel
    }

     /**
      * Posts purchase data to buyCrown with the standard three-level checks and dialogs on every
      * failure path. ContestPayment below sends its map to this same endpoint.
      */
     fun buycrown(data:HashMap<String,String>): MutableLiveData<BuyCrownResponseModel> {
        val buyCrownResponseModel = MutableLiveData<BuyCrownResponseModel>()
        ServiceGenerator.getInstance(context).clientService.buyCrown(data)
            .enqueue(object : Callback<BuyCrownResponseModel>{
                override fun onResponse(
                    call: Call<BuyCrownResponseModel>,
                    response: Response<BuyCrownResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                buyCrownResponseModel.value = response.body()
                            } else {
                               Utility.showErrorDialog(
                                   context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                               )
                                buyCrownResponseModel.value = null
                            }
                        } else {
                            Utility.showErrorDialog(
                                context ,"Error" ,"Something went wrong."
                            )
                            buyCrownResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        buyCrownResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<BuyCrownResponseModel>, t: Throwable) {
                    buyCrownResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }

            })
        return buyCrownResponseModel
    }

    /**
     * Forwards data to clientService.buyCrown, the same endpoint buycrown uses, with identical
     * handling and the same result type. Whatever distinguishes the two requests can only be
     * carried inside the map.
     */
    fun ContestPayment(data: HashMap<String,String>): MutableLiveData<BuyCrownResponseModel> {
        val buyCrownResponseModel = MutableLiveData<BuyCrownResponseModel>()
        ServiceGenerator.getInstance(context).clientService.buyCrown(data)
            .enqueue(object : Callback<BuyCrownResponseModel>{
                override fun onResponse(
                    call: Call<BuyCrownResponseModel>,
                    response: Response<BuyCrownResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                buyCrownResponseModel.value = response.body()
                            } else {
                               Utility.showErrorDialog(
                                   context ,response.body()!!.status.toString() ,response.body()!!.data?.message.toString()
                               )
                                buyCrownResponseModel.value = null
                            }
                        } else {
                           Utility.showErrorDialog(
                               context ,"Error" ,"Something went wrong."
                           )
                            buyCrownResponseModel.value = null
                        }
                    } else {
                      Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        buyCrownResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<BuyCrownResponseModel>, t: Throwable) {
                    buyCrownResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }

            })
        return buyCrownResponseModel
    }

     /**
      * Calls getPrivacySetting and returns a GetPrivacySettingResponseModel. From this method on,
      * many methods emit null with no dialog for a non-200 status. An empty body, an HTTP error
      * and a transport failure still each show one here.
      */
     fun getAdvSetting(): MutableLiveData<GetPrivacySettingResponseModel>{
        val getPrivacySettingResponseModel = MutableLiveData<GetPrivacySettingResponseModel>()
        ServiceGenerator.getInstance(context).clientService.getPrivacySetting()
            .enqueue(object : Callback<GetPrivacySettingResponseModel>{
                override fun onResponse(
                    call: Call<GetPrivacySettingResponseModel>,
                    response: Response<GetPrivacySettingResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                getPrivacySettingResponseModel.value = response.body()
                            } else {
                                // No dialog for a rejected status: with status 404 the observer
                                // gets null and the user sees nothing from this class.
                                getPrivacySettingResponseModel.value = null
                            }
                        } else {
                           Utility.showErrorDialog(
                               context ,"Error" ,"Something went wrong."
                           )
                            getPrivacySettingResponseModel.value = null
                        }
                    } else {
                      Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        getPrivacySettingResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<GetPrivacySettingResponseModel>, t: Throwable) {
                    getPrivacySettingResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }

            })
        return getPrivacySettingResponseModel
    }

     /**
      * Sends the map to updatePrivacySetting and returns the same model type as getAdvSetting, so
      * one observer can handle both the read and the write. A non-200 status is silent here too.
      */
     fun updateAdvSetting(hashMap: HashMap<String, String>): MutableLiveData<GetPrivacySettingResponseModel> {
        val getPrivacySettingResponseModel = MutableLiveData<GetPrivacySettingResponseModel>()
        ServiceGenerator.getInstance(context).clientService.updatePrivacySetting(hashMap)
            .enqueue(object : Callback<GetPrivacySettingResponseModel>{
                override fun onResponse(
                    call: Call<GetPrivacySettingResponseModel>,
                    response: Response<GetPrivacySettingResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                getPrivacySettingResponseModel.value = response.body()
                            } else {
                                getPrivacySettingResponseModel.value = null
                            }
                        } else {
                           Utility.showErrorDialog(
                               context ,"Error" ,"Something went wrong."
                           )
                            getPrivacySettingResponseModel.value = null
                        }
                    } else {
                     Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        getPrivacySettingResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<GetPrivacySettingResponseModel>, t: Throwable) {
                    getPrivacySettingResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }

            })
        return getPrivacySettingResponseModel
    }

     /**
      * Fetches hashtags through getTrendingHashTag, taking no arguments. A non-200 status emits
      * null silently, while the other failure paths show dialogs.
      */
     fun getAllHashTag(): MutableLiveData<DefaultHashTagResponseModel>{
        val defaultHashTag = MutableLiveData<DefaultHashTagResponseModel>()
        ServiceGenerator.getInstance(context).clientService.getTrendingHashTag()
            .enqueue(object : Callback<DefaultHashTagResponseModel>{
                override fun onResponse(
                    call: Call<DefaultHashTagResponseModel>,
                    response: Response<DefaultHashTagResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                defaultHashTag.value = response.body()
                            } else {
                                defaultHashTag.value = null
                            }
                        } else {
                           Utility.showErrorDialog(
                               context ,"Error" ,"Something went wrong."
                           )
                            defaultHashTag.value = null
                        }
                    } else {
                       Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        defaultHashTag.value = null
                    }
                }

                override fun onFailure(call: Call<DefaultHashTagResponseModel>, t: Throwable) {
                    defaultHashTag.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }

            })
        return defaultHashTag
    }

     /**
      * Fetches song categories through getSongCategory with the same silent-on-status,
      * dialog-otherwise pattern as getAllHashTag.
      */
     fun getMusicCategory(): MutableLiveData<SongCategoryResponseModel> {
        val songCategory = MutableLiveData<SongCategoryResponseModel>()
        ServiceGenerator.getInstance(context).clientService.getSongCategory()
            .enqueue(object : Callback<SongCategoryResponseModel>{
                override fun onResponse(
                    call: Call<SongCategoryResponseModel>,
                    response: Response<SongCategoryResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                songCategory.value = response.body()
                            } else {
                                songCategory.value = null
                            }
                        } else {
                          Utility.showErrorDialog(
                              context ,"Error" ,"Something went wrong."
                          )
                            songCategory.value = null
                        }
                    } else {
                     Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        songCategory.value = null
                    }
                }

                override fun onFailure(call: Call<SongCategoryResponseModel>, t: Throwable) {
                    songCategory.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }

            })
        return songCategory
    }

    /**
     * Posts the map to addToFav and emits an AddToFavResponseModel on status 200. A non-200 status
     * produces a silent null, so an observer that shows a favourite state must not assume success
     * when it receives null.
     */
    fun addToFav(hashMap: HashMap<String, String>): MutableLiveData<AddToFavResponseModel> {
        val addToFavResponseModel = MutableLiveData<AddToFavResponseModel>()
        ServiceGenerator.getInstance(context).clientService.addToFav(hashMap)
            .enqueue(object : Callback<AddToFavResponseModel>{
                override fun onResponse(
                    call: Call<AddToFavResponseModel>,
                    response: Response<AddToFavResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                addToFavResponseModel.value = response.body()
                            } else {
                                addToFavResponseModel.value = null
                            }
                        } else {
                          Utility.showErrorDialog(
                              context ,"Error" ,"Something went wrong."
                          )
                            addToFavResponseModel.value = null
                        }
                    } else {
                       Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        addToFavResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<AddToFavResponseModel>, t: Throwable) {
                    addToFavResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }

            })
        return addToFavResponseModel
    }

     /**
      * Removes musicId through removeFromFav. The result type is CommonResponseModel, unlike
      * addToFav's AddToFavResponseModel, so the add and remove results need different observers.
      */
     fun deleteFromFav(musicId: String?): MutableLiveData<CommonResponseModel> {
        val commonResponseModel = MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.removeFromFav(musicId)
            .enqueue(object : Callback<CommonResponseModel>{
                override fun onResponse(
                    call: Call<CommonResponseModel>,
                    response: Response<CommonResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                commonResponseModel.value = response.body()
                            } else {
                                commonResponseModel.value = null
                            }
                        } else {
                          Utility.showErrorDialog(
                              context ,"Error" ,"Something went wrong."
                          )
                            commonResponseModel.value = null
                        }
                    } else {
                      Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        commonResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                    commonResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }

            })
        return commonResponseModel
    }

    /**
     * Sends the map to sendVersionCode and ignores the reply. As with callApiNotification, the
     * returned LiveData gets a value only on transport failure, and that value is null, shown
     * together with a dialog.
     */
    fun callApiSendVersionCode(hashMap: HashMap<String, String>): MutableLiveData<SendVersionCodeResponseModel> {
        val userResponse = MutableLiveData<SendVersionCodeResponseModel>()
        ServiceGenerator.getInstance(context).clientService.sendVersionCode(hashMap).enqueue(object :
            Callback<SendVersionCodeResponseModel> {
            override fun onResponse(
                call: Call<SendVersionCodeResponseModel>,
                response: Response<SendVersionCodeResponseModel>
            ) {
                // The response content is not used.
                response.isSuccessful
            }

            override fun onFailure(call: Call<SendVersionCodeResponseModel>, t: Throwable) {
                userResponse.value = null
                Utility.showErrorDialog(context, "Error", "Request failed!! try again.")

            }

        })
        return userResponse
    }

    /**
     * Calls deleteNotifications with no arguments. A non-200 status is silent, and an empty body,
     * an HTTP error or a transport failure shows a dialog.
     */
    fun deleteNotificatios(): MutableLiveData<CommonResponseModel> {
        val commonResponseModel = MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.deleteNotifications()
            .enqueue(object : Callback<CommonResponseModel>{
                override fun onResponse(
                    call: Call<CommonResponseModel>,
                    response: Response<CommonResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                commonResponseModel.value = response.body()
                            } else {
                                commonResponseModel.value = null
                            }
                        } else {
                          Utility.showErrorDialog(
                              context ,"Error" ,"Something went wrong."
                          )
                            commonResponseModel.value = null
                        }
                    } else {
                     Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        commonResponseModel.value = null
                    }
                }

                override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                    commonResponseModel.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }
            })
        return commonResponseModel
    }

     /**
      * Fetches one video through getvideo with the nullable videoId and returns it in a
      * LikeOrCommentedVideoResponse. A non-200 status emits null without a dialog.
      */
     fun getSingleVideo(videoId: String?): MutableLiveData<LikeOrCommentedVideoResponse> {
        val likeOrCommentedVideoResponse = MutableLiveData<LikeOrCommentedVideoResponse>()
        ServiceGenerator.getInstance(context).clientService.getvideo(videoId)
            .enqueue(object : Callback<LikeOrCommentedVideoResponse>{
                override fun onResponse(
                    call: Call<LikeOrCommentedVideoResponse>,
                    response: Response<LikeOrCommentedVideoResponse>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                likeOrCommentedVideoResponse.value = response.body()
                            } else {
                                likeOrCommentedVideoResponse.value = null
                            }
                        } else {
                          Utility.showErrorDialog(
                              context ,"Error" ,"Something went wrong."
                          )
                            likeOrCommentedVideoResponse.value = null
                        }
                    } else {
                      Utility.showErrorResponse(context ,response.errorBody() ,response.raw())
                        likeOrCommentedVideoResponse.value = null
                    }
                }

                override fun onFailure(call: Call<LikeOrCommentedVideoResponse>, t: Throwable) {
                    likeOrCommentedVideoResponse.value = null
                    Utility.showErrorDialog(
                        context,
                        "Error",
                        "Request failed!! try again."
                    )
                }

            })
        return likeOrCommentedVideoResponse
    }

    /**
     * Posts the map to getVerificationCode and emits a NewUserOtpResponse on status 200. A non-200
     * status yields a silent null, so the caller must explain that outcome itself.
     */
    fun callApiGetVerificationCode(hashMap: HashMap<String, String>): MutableLiveData<NewUserOtpResponse> {
        val userResponse = MutableLiveData<NewUserOtpResponse>()
        ServiceGenerator.getInstance(context).clientService.getVerificationCode(hashMap).enqueue(object :
            Callback<NewUserOtpResponse> {
            override fun onResponse(
                call: Call<NewUserOtpResponse>,
                response: Response<NewUserOtpResponse>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            userResponse.value = response.body()
                        } else {
                            userResponse.value = null
                        }
                    } else {
                        Utility.showErrorDialog(
                            context,
                            "Error",
                            "Something went wrong."
                        )
                        userResponse.value = null
                    }
                } else {
                    Utility.showErrorResponse(
                        context,
                        response.errorBody(),
                        response.raw()
                    )
                    userResponse.value = null
                }
            }

            override fun onFailure(call: Call<NewUserOtpResponse>, t: Throwable) {
                userResponse.value = null
                Utility.showErrorDialog(context, "Error", "Request failed!! try again.")

            }

        })
        return userResponse
    }

    /**
     * Posts the map to verifyCode. A non-200 status produces null with no dialog, so the caller
     * must tell the user what went wrong; an empty body, an HTTP error or a transport failure
     * shows a dialog.
     */
    fun callApiVerifyUserCode(hashMap: HashMap<String, String>): MutableLiveData<CommonResponseModel> {
        val userResponse = MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.verifyCode(hashMap).enqueue(object :
            Callback<CommonResponseModel> {
            override fun onResponse(
                call: Call<CommonResponseModel>,
                response: Response<CommonResponseModel>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            userResponse.value = response.body()
                        } else {
                            userResponse.value = null
                        }
                    } else {
                        Utility.showErrorDialog(
                            context,
                            "Error",
                            "Something went wrong."
                        )
                        userResponse.value = null
                    }
                } else {
                    Utility.showErrorResponse(
                        context,
                        response.errorBody(),
                        response.raw()
                    )
                    userResponse.value = null
                }
            }

            override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                userResponse.value = null
                Utility.showErrorDialog(context, "Error", "Request failed!! try again.")

            }

        })
        return userResponse
    }

    /**
     * Requests a checksum for a CheckSumReqModel, the only method here that sends a model object
     * instead of a map or strings. Success is judged by a nested result message rather than a
     * status field, and most failures inside a 2xx reply produce a silent null.
     */
    fun callApigetCheckSum(data: CheckSumReqModel): MutableLiveData<CheckSumResponse> {
        val checkSumResponse = MutableLiveData<CheckSumResponse>()
        ServiceGenerator.getInstance(context).clientService.getCheckSum(data)
            .enqueue(object : Callback<CheckSumResponse>{
                override fun onResponse(call: Call<CheckSumResponse>, response: Response<CheckSumResponse>) {
                        if (response.isSuccessful) {
                            // Any exception thrown while the body is inspected is caught here and
                            // printed, and null is emitted, so an exception in this block does not
                            // escape the callback.
                            try {
                                if (response.body() != null) {
                                    // The chain uses safe calls, and String?.equals on a null
                                    // receiver returns false. A missing data, body, resultInfo or
                                    // resultMsg therefore yields null. The comparison is
                                    // case-sensitive, so "success" also yields null.
                                    if (response.body()?.data?.body?.resultInfo?.resultMsg.equals("Success")) {
                                        checkSumResponse.value = response.body()
                                    } else {
                                        // No dialog on this path: a reply whose result message
                                        // differs from "Success" reaches observers only as null.
                                        checkSumResponse.value = null
                                    }
                                } else {
                                    checkSumResponse.value = null
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                                checkSumResponse.value = null
                            }
                        } else {
                            // HTTP errors still go through showErrorResponse like everywhere else;
                            // this call is outside the try block.
                            Utility.showErrorResponse(context, response.errorBody(), response.raw())
                            checkSumResponse.value = null
                        }

                }

                override fun onFailure(call: Call<CheckSumResponse>, t: Throwable) {
                    checkSumResponse.value = null
                    Utility.showErrorDialog(context, "Error", "Request failed!! try again.")
                }

            })
        return checkSumResponse
    }
    /**
     * Posts the map to getOrderId and emits an OrderIdResponse on status 200. A non-200 status is
     * silent, while an empty body, an HTTP error or a transport failure shows a dialog.
     */
    fun callApigetOrderId(hashMap: HashMap<String,String>): MutableLiveData<OrderIdResponse> {
        val userResponse = MutableLiveData<OrderIdResponse>()
        ServiceGenerator.getInstance(context).clientService.getOrderId(hashMap).enqueue(object :
            Callback<OrderIdResponse> {
            override fun onResponse(
                call: Call<OrderIdResponse>,
                response: Response<OrderIdResponse>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            userResponse.value = response.body()
                        } else {
                            userResponse.value = null
                        }
                    } else {
                        Utility.showErrorDialog(
                            context,
                            "Error",
                            "Something went wrong."
                        )
                        userResponse.value = null
                    }
                } else {
                    Utility.showErrorResponse(
                        context,
                        response.errorBody(),
                        response.raw()
                    )
                    userResponse.value = null
                }
            }

            override fun onFailure(call: Call<OrderIdResponse>, t: Throwable) {
                userResponse.value = null
                Utility.showErrorDialog(context, "Error", "Request failed!! try again.")

            }

        })
        return userResponse
    }

    /**
     * Calls getSelectedLanguage with the fixed arguments 1 and 50, taking nothing from the caller,
     * so changing them means editing this call. A non-200 status emits null silently.
     */
    fun callApigetSelectedLanguage(): MutableLiveData<GetSelectedLanguageResponse> {
        val selectedLangResponse = MutableLiveData<GetSelectedLanguageResponse>()
        ServiceGenerator.getInstance(context).clientService.getSelectedLanguage(1,50).enqueue(object :
            Callback<GetSelectedLanguageResponse> {
            override fun onResponse(
                call: Call<GetSelectedLanguageResponse>,
                response: Response<GetSelectedLanguageResponse>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            selectedLangResponse.value = response.body()
                        } else {
                            selectedLangResponse.value = null
                        }
                    } else {
                        Utility.showErrorDialog(
                            context,
                            "Error",
                            "Something went wrong."
                        )
                        selectedLangResponse.value = null
                    }
                } else {
                    Utility.showErrorResponse(
                        context,
                        response.errorBody(),
                        response.raw()
                    )
                    selectedLangResponse.value = null
                }
            }

            override fun onFailure(call: Call<GetSelectedLanguageResponse>, t: Throwable) {
                selectedLangResponse.value = null
                Utility.showErrorDialog(context, "Error", "Request failed!! try again.")

            }

        })
        return selectedLangResponse
    }

    /**
     * Sends a map whose values are lists of strings, so a single key can carry several entries.
     * The map is passed unchanged to setSelectedLanguage. A non-200 status is silent, and the
     * other failure paths show dialogs as in callApigetSelectedLanguage.
     */
    fun callApisetLanguage(data:HashMap<String, List<String>>): MutableLiveData<CommonResponseModel> {
        val commonResponseModel = MutableLiveData<CommonResponseModel>()
        ServiceGenerator.getInstance(context).clientService.setSelectedLanguage(data).enqueue(object :
            Callback<CommonResponseModel> {
            override fun onResponse(
                call: Call<CommonResponseModel>,
                response: Response<CommonResponseModel>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            commonResponseModel.value = response.body()
                        } else {
                            commonResponseModel.value = null
                        }
                    } else {
                        Utility.showErrorDialog(
                            context,
                            "Error",
                            "Something went wrong."
                        )
                        commonResponseModel.value = null
                    }
                } else {
                    Utility.showErrorResponse(
                        context,
                        response.errorBody(),
                        response.raw()
                    )
                    commonResponseModel.value = null
                }
            }

            override fun onFailure(call: Call<CommonResponseModel>, t: Throwable) {
                commonResponseModel.value = null
                Utility.showErrorDialog(context, "Error", "Request failed!! try again.")

            }

        })
        return commonResponseModel
    }
}
