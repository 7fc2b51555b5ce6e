// Stand-in for the chat-completion server that HttpUtil talks to, which can't be reached from
// here: a small HTTP server on this machine. It answers a chat request with a reply made from
// the prompt it was sent, streamed in several chunks and then the end; a request it can't read
// gets status 400.
package chatserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI

object ChatServer {
    private var server: HttpServer? = null
    private val gson = Gson()

    /**
     * Starts serving on localhost at the port of url (the app's chat_server_url setting) unless it
     * already runs.
     */
    @JvmStatic
    @Synchronized
    fun start(url: String) {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress("localhost", URI(url).port), 0).apply {
            createContext("/v1/chat/completions") { exchange ->
                val prompt = try {
                    val request = gson.fromJson(exchange.requestBody.reader().readText(), JsonObject::class.java)
                    request.getAsJsonArray("messages").last().asJsonObject.get("content").asString
                } catch (e: Exception) {
                    null
                }
                if (prompt == null) {
                    exchange.sendResponseHeaders(400, -1)
                } else {
                    exchange.responseHeaders.add("Content-Type", "text/event-stream")
                    exchange.sendResponseHeaders(200, 0)
                    exchange.responseBody.bufferedWriter().use { out ->
                        "Here is a reply to: $prompt".split(" ").forEachIndexed { i, word ->
                            val piece = if (i == 0) word else " $word"
                            val chunk = mapOf("choices" to listOf(mapOf("index" to 0, "delta" to mapOf("content" to piece))))
                            out.write("data: ${gson.toJson(chunk)}\n\n")
                            out.flush()
                        }
                        out.write("data: [DONE]\n\n")
                    }
                }
                exchange.close()
            }
            start()
        }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }
}
