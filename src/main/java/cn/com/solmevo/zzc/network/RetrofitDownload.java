package cn.com.solmevo.zzc.network;

import b.a.y;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RetrofitDownload {
    @GET
    @Streaming
    y<ResponseBody> downloadRetrofit(@Url String fileUrl);
}
