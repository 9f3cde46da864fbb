// Stand-in for the app's back-end: one request as Retrofit sends it, read into plain values.
package calsalio.host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Request {

    public final String method;
    public final String path;
    /** Path variables of the matched route, such as "id" of app/client/clentInfo/{id}. */
    public final Map<String, String> vars = new HashMap<>();
    /** Query parameters and form fields; a repeated key keeps every value. */
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    /** The form fields of the body alone, for values that are not to travel in the address. */
    public final Map<String, List<String>> fields = new LinkedHashMap<>();
    /** A JSON body (@Body beans), else null. */
    public JsonObject body;
    /** Multipart parts by name, as bytes. */
    public final Map<String, byte[]> parts = new HashMap<>();
    /** The session token sent (cookie SESSION or header token), and its user, or null. */
    public final String token;
    public JsonObject user;
    /** Set-Cookie values of the answer. */
    final List<String> cookies = new ArrayList<>();
    private final String host;

    Request(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod().toUpperCase();
        path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        host = exchange.getRequestHeaders().getFirst("Host");
        readForm(exchange.getRequestURI().getRawQuery(), params);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] bytes = readAll(exchange.getRequestBody());
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            readForm(text, params);
            readForm(text, fields);
        } else if (type.startsWith("application/json") && !text.trim().isEmpty()) {
            body = JsonParser.parseString(text).getAsJsonObject();
        } else if (type.startsWith("multipart/")) {
            readParts(bytes, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        }
        String session = exchange.getRequestHeaders().getFirst("token");
        Matcher m = Pattern.compile("(?:^|;)\\s*SESSION=([^;]*)")
                .matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")));
        token = session != null ? session : m.find() ? m.group(1) : null;
    }

    private static void readForm(String form, Map<String, List<String>> params) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!params.containsKey(name)) {
                params.put(name, new ArrayList<String>());
            }
            params.get(name).add(value);
        }
    }

    /** Splits a multipart body; ISO-8859-1 keeps every byte as one char and back. */
    private void readParts(byte[] bytes, String boundary) {
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (name.find()) {
                String content = part.substring(end + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The first value of a parameter, or null when it was not sent. */
    public String param(String name) {
        List<String> values = params.get(name);
        return values == null ? null : values.get(0);
    }

    /** The first value of a form field of the body, or null when the body did not send it. */
    public String field(String name) {
        List<String> values = fields.get(name);
        return values == null ? null : values.get(0);
    }

    public List<String> params(String name) {
        List<String> values = params.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    public int intParam(String name, int otherwise) {
        String value = param(name);
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    public String var(String name) {
        return vars.get(name);
    }

    /** Adds a Set-Cookie header to the answer. */
    public void cookie(String setCookie) {
        cookies.add(setCookie);
    }

    /** A stored path as a full address on this server, so that the app can load it. */
    public String url(String path) {
        if (path == null || path.isEmpty() || path.matches("^[a-z]+:.*")) {
            return path;
        }
        return "http://" + host + "/" + path.replaceAll("^/+", "");
    }
}
