/*
 * Builds a new ApiInterface from ServiceGenerator's current Retrofit each time aPIService is read.
 */
package com.app.baazigar.network

import com.priraro.Network.ApiInterface
import com.velreno.dramaking.data.ServiceGenerator

object Apis {
    val aPIService: ApiInterface
        get() = ServiceGenerator.getRetrofit().create(ApiInterface::class.java)
}
