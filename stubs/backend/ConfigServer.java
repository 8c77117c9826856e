/*
 * Stand-in for the app's config backend (POST .../api/app/get_app_detail): a small HTTP server on
 * 127.0.0.1 that answers from a data file. The data file is a JSON object whose keys are
 * application ids and whose values are the app config objects. The answer for a known id is
 * {"status":true,"data":"<config as JSON text>"}; an unknown id gets 404 and an answer without
 * "data", which the app treats as a failed config.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ConfigServer implements HttpHandler {
    public static final String PATH = "/api/app/get_app_detail";

    private final HttpServer server;
    private final File dataFile;

    private ConfigServer(HttpServer server, File dataFile) {
        this.server = server;
        this.dataFile = dataFile;
    }

    public static ConfigServer start(File dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ConfigServer configServer = new ConfigServer(server, dataFile);
        server.createContext(PATH, configServer);
        server.start();
        return configServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int code = 404;
        String answer = "{\"status\":false,\"message\":\"not found\"}";
        if (exchange.getRequestMethod().equals("POST") && exchange.getRequestURI().getPath().equals(PATH)) {
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String id = formField(body, "application_id");
            String data = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
            try {
                JSONObject config = id == null ? null : new JSONObject(data).optJSONObject(id);
                if (config != null) {
                    code = 200;
                    answer = new JSONObject().put("status", true).put("data", config.toString()).toString();
                } else {
                    answer = "{\"status\":false,\"message\":\"unknown application_id\"}";
                }
            } catch (JSONException e) {
                code = 500;
                answer = "{\"status\":false,\"message\":\"bad data file\"}";
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** The value of a multipart/form-data part by its name, or null. */
    static String formField(String body, String name) {
        int at = body.indexOf("name=\"" + name + "\"");
        if (at < 0) {
            return null;
        }
        int start = body.indexOf("\r\n\r\n", at);
        int end = start < 0 ? -1 : body.indexOf("\r\n--", start + 4);
        return end < 0 ? null : body.substring(start + 4, end);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        File dataFile = new File(args.length > 0 ? args[0] : "stubs/backend/app_detail.json");
        ConfigServer configServer = start(dataFile);
        System.out.println(configServer.url());
    }
}
