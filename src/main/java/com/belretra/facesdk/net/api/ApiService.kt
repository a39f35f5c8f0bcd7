/*
 * Retrofit interface for three POST calls. The full address is passed with every call through
 * @Url, so no path is fixed here. Each body is serialized by the Retrofit instance's converter,
 * and the result comes back as an RxJava Observable.
 */
package com.belretra.facesdk.net.api

import com.belretra.facesdk.net.request.CheckRequest
import com.belretra.facesdk.net.request.FaceResultRequest
import com.belretra.facesdk.net.request.WakeUpFaceRequest
import com.belretra.facesdk.net.response.FaceResultResponse
import com.belretra.facesdk.net.response.WakeUpResponse
import com.belretra.retrofit2.http.Body
import com.belretra.retrofit2.http.POST
import com.belretra.retrofit2.http.Url
import io.reactivex.Observable

interface ApiService {
    @POST
    fun faceResult(@Url url: String, @Body faceResultRequest: FaceResultRequest): Observable<FaceResultResponse>

    @POST
    fun wakeupFace(@Url url: String, @Body wakeUpFaceRequest: WakeUpFaceRequest): Observable<WakeUpResponse>

    /**
     * The body comes back as a raw String, so the caller does any parsing.
     */
    @POST
    fun check(@Url url: String, @Body checkRequest: CheckRequest): Observable<String>
}
