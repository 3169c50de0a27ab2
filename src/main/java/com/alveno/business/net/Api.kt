/*
 * Builds one lazily created OkHttpClient and Retrofit instance whose base URL comes from
 * getDeBugIP. Every request passes first through MoreBaseUrlInterceptor, which can redirect it to
 * another base path chosen by a "urltype" header, then through an interceptor adding fixed
 * headers. getApiClient hands out the shared Retrofit, so all services use the same client,
 * timeouts and converters.
 */
package com.alveno.business.net

import com.alveno.business.config.NullOnEmptyConverterFactory
import com.alveno.business.utils.getDeBugIP
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

object Api {
    /**
     * Created on first use and shared by every Retrofit call.
     */
    private val client: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(MoreBaseUrlInterceptor())
            .addInterceptor(Interceptor { chain ->
                val request = chain.request().newBuilder()
                // Application interceptors run in the order added, so these headers are added
                // after any base URL rewrite.
                request.addHeader("X-Requested-With", "APPRequest-Android")
                request.addHeader("App-Login-Id", "-1")

                return@Interceptor chain.proceed(request.build())
            }).build()
    }



    /**
     * Retrofit consults converter factories in registration order and uses the first that returns
     * a converter.
     */
    private fun createRetrofit(url: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(NobodyConverterFactory.create())
            .addConverterFactory(ResponseConverterFactory())
            .client(client)
            .build()
    }

    private val retrofit: Retrofit by lazy {
        // getDeBugIP must return a non-null URL; Retrofit rejects a base URL whose path does not
        // end in "/".
        createRetrofit(getDeBugIP()!!)
    }

    fun getApiClient(): Retrofit {
        return retrofit
    }

    class MoreBaseUrlInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val url = request.url()
             //新建的请求
            var newBuilder = request.newBuilder()
            // 拿到url地址
            val urlTypes = request.headers("urltype")
            // Requests without the header go through unchanged.
            if (urlTypes == null || urlTypes.isEmpty()) {
                return chain.proceed(request)
            }
            //先移除这个不需要的header
            newBuilder = newBuilder.removeHeader("urltype")
            // Only the first "urltype" value decides the target.
            val cloneUrl = urlTypes[0]
            val baseUrl: HttpUrl?
            if ("1" == cloneUrl) {
                // 新的url
                baseUrl = HttpUrl.get(getDeBugIP() + "WS/")
            } else if ("2" == cloneUrl) {
                // 新的url
                baseUrl = HttpUrl.get(getDeBugIP() + "Api/Open/")
            } else {
                // Any other value forwards the original request.
                baseUrl = null
            }
            if (baseUrl != null) {
                var url2=baseUrl.toString()
                if ("1"==cloneUrl){
                    // For type "1" only the text after the last "/" is kept, e.g.
                    // ".../a/Method?id=2" becomes base + "Method?id=2"; type "2" uses the bare
                    // base.
                    url2+=url.url().toString().substringAfterLast("/")
                }
                // url2 is absolute, so resolving it against the old URL yields url2 itself and
                // drops the old path.
                var newHttpUrl = url.newBuilder(url2)
                val newNewBuilder = newBuilder.url(newHttpUrl!!.build())
                return chain.proceed(newNewBuilder.build())
            } else {
                return chain.proceed(request)
            }
        }
    }
}
