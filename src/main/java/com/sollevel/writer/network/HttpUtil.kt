package com.sollevel.writer.network

import android.os.Handler
import android.os.Looper
import com.core.base.BaseApplication
import com.google.gson.Gson
import com.sollevel.writer.R
import com.sollevel.writer.model.Message
import com.sollevel.writer.model.StreamAiAnswer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Streamed chat completions from the server named by the chat_server_url setting. chat blocks
 * until the reply has ended, so callers run it off the main thread.
 */
object HttpUtil {

    interface CallBackResult {
        fun onCallBack(isSuccess: Boolean)
    }

    interface CallBack {
        fun onCallBack(result: String, isLast: Boolean)
    }

    private val client = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build()
    private val gson = Gson()

    /**
     * Reports onCallBack(true) once the reply starts, then the text so far for each chunk and
     * isLast true once at the end; onCallBack(false) when the request fails or is refused.
     * CallBackResult runs on the main thread, and the text waits until it has run.
     */
    @JvmStatic
    fun chat(model: String, prompt: String, callBackResult: CallBackResult, callBack: CallBack) {
        val message = Message().apply {
            role = "user"
            content = prompt
        }
        val body = gson.toJson(mapOf("model" to model, "stream" to true, "messages" to listOf(message)))
        val request = Request.Builder()
            .url(BaseApplication.instance.getString(R.string.chat_server_url))
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        val text = StringBuilder()
        try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    onMainThread { callBackResult.onCallBack(false) }
                    return
                }
                onMainThread { callBackResult.onCallBack(true) }
                val source = response.body!!.source()
                while (true) {
                    val line = source.readUtf8Line() ?: break
                    if (!line.startsWith("data:")) continue
                    val data = line.removePrefix("data:").trim()
                    if (data == "[DONE]") break
                    gson.fromJson(data, StreamAiAnswer::class.java).choices?.forEach {
                        it.delta?.content?.let { piece -> text.append(piece) }
                    }
                    callBack.onCallBack(text.toString(), false)
                }
            }
        } catch (e: Exception) {
            onMainThread { callBackResult.onCallBack(false) }
            return
        }
        callBack.onCallBack(text.toString(), true)
    }

    private fun onMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) return block()
        val done = CountDownLatch(1)
        Handler(Looper.getMainLooper()).post {
            try {
                block()
            } finally {
                done.countDown()
            }
        }
        done.await()
    }
}
