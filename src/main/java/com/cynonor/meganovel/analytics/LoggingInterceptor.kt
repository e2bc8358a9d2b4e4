/*
 * OkHttp interceptor that copies each request body into a buffer and prints it as UTF-8 to
 * standard output. It then passes the unchanged request on, and requests without a body are
 * forwarded without printing.
 */
package com.cynonor.meganovel.analytics

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

// 拦截器类，用于记录请求
class LoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // 打印请求报文
        val requestBody = request.body()
        if (requestBody != null) {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            println("LoggingInterceptor OKHttp Request Body: " + buffer.readUtf8())
        }

        // 继续执行请求
        return chain.proceed(request)
    }
}
