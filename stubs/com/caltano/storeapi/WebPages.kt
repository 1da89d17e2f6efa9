// Stand-in for the retailer's web pages that the app opens in its web view (a site that can't be
// had here): served by the store API stand-in on this machine, from the pages it is given.
package com.caltano.storeapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

/** `GET /pages/<name>`: the page of that name as HTML, or 404. */
class WebPages(private val pages: Map<String, String>) {
    fun register(server: HttpServer) {
        server.createContext("/pages") { exchange -> exchange.use { handle(it) } }
    }

    private fun handle(exchange: HttpExchange) {
        val name = exchange.requestURI.path.removePrefix("/pages/").trimEnd('/')
        val page = pages[name]
        val bytes = (page ?: "<html><body><h1>Not found</h1></body></html>").toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(if (page == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** Made-up pages: the shopping help page and the weekly deals. */
        fun samplePages() = mapOf(
            "help" to "<html><head><title>Shopping help</title></head><body><h1>Shopping help</h1>" +
                "<p>Order online and pick up at your store.</p></body></html>",
            "deals" to "<html><head><title>Weekly deals</title></head><body><h1>Weekly deals</h1>" +
                "<p>Fresh strawberries, 2 for \$5.</p></body></html>",
        )
    }
}
