// Stand-in for the log service: keeps and prints what it receives, and answers each heartbeat with
// the oldest command queued through /command. Run: java LogServer.java [port] (default 8080).
package com.eltator.logservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class LogServer {
    /** What /event and /heart received, in order, each as "event body" or "heart body". */
    public final List<String> received = new CopyOnWriteArrayList<>();
    public final Queue<String> commands = new ConcurrentLinkedQueue<>();
    public final HttpServer http;

    public LogServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        for (String path : new String[] {"/event", "/heart", "/command"}) {
            http.createContext(path, this::handle);
        }
        http.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String reply = "{\"code\":0}";
        if (path.equals("/command")) {
            commands.add(body);
        } else {
            String line = path.substring(1) + " " + body;
            System.out.println(line);
            received.add(line);
            if (path.equals("/heart")) {
                String command = commands.poll();
                reply = command == null ? "{}" : command;
            }
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        new LogServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }
}
