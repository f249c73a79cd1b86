/*
 * Declares a Retrofit GET to a per-call URL where @Streaming hands the body back unbuffered,
 * wrapped in an RxJava Observable.
 */
package cn.com.solmevo.zzc.network;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RetrofitDownload {
    @GET
    @Streaming
    Observable<ResponseBody> downloadRetrofit(@Url String fileUrl);
}
