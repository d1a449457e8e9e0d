// Stand-in for the public trivia API, which can't be reached here: a small HTTP server that answers
// GET /api.php?amount=&category=&difficulty=&type= from the question bank questions.json beside this
// file (questions by category id), as the API does: up to amount matching questions in random order
// with response_code 0, or response_code 1 and no results when fewer match.
package stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

object TriviaApiStub {
    /** Starts the server on 127.0.0.1 and the given port (0: any free one); its address is server.address. */
    fun start(port: Int = 0): HttpServer {
        val bank = Gson().fromJson(File("stubs/questions.json").readText(), JsonObject::class.java)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/api.php") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val amount = query["amount"]?.toIntOrNull() ?: 10
            val matching = bank.entrySet()
                .filter { query["category"] == null || it.key == query["category"] }
                .flatMap { it.value.asJsonArray.map { question -> question.asJsonObject } }
                .filter { q -> listOf("difficulty", "type").all { query[it] == null || q[it].asString == query[it] } }
            val answer = JsonObject()
            answer.addProperty("response_code", if (matching.size < amount) 1 else 0)
            answer.add("results", JsonArray().apply {
                if (matching.size >= amount) matching.shuffled().take(amount).forEach(::add)
            })
            val body = answer.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        return server
    }
}
