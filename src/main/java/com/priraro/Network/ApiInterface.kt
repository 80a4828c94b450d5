/*
 * Declares Retrofit endpoints that return Call objects. Callers execute or enqueue these
 * themselves, and the paths resolve against the Retrofit base URL.
 */
package com.priraro.Network

import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.network.response.ProductListModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

public interface ApiInterface {
    /**
     * Retrofit leaves a null page, limit or q out of the query string.
     */
    @GET("user/me")
    fun getMyVideos(@Query("page") page: Int?, @Query("limit") limit: Int?,
                    @Query("q") type: String?)
            : Call<MyVideosListResponseModel>

    @GET("product")
    fun productList(@Header("Authorization") authHeader: String?):Call<ProductListModel>
}
