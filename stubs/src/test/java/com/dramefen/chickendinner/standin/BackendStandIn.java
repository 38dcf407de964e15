/*
 * Stand-in for the app's backend (https://service.example/jwcj/Api/: SMS codes, sign-in,
 * verification steps) and for fir.im's "latest build" API (/apps/latest/<id>?api_token=...),
 * which can't be had here. One HTTP server on the loopback address; it keeps what it was told in
 * memory and answers from that and from the request: no real SMS, verification or payment.
 * client() gives an OkHttpClient that sends every request here; a run hands it to
 * OkGo.getInstance().setOkHttpClient(...).
 */
package com.dramefen.chickendinner.standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class BackendStandIn implements HttpHandler {
    private static final String API = "/jwcj/Api/";
    private static final String FIR_LATEST = "/apps/latest/";

    private final HttpServer server;
    private final Random random = new Random();
    private final Gson gson = new Gson();
    /** phone -> the last SMS code sent to it */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    /** fir app id -> {api token, versionShort, install_url} */
    private final Map<String, String[]> builds = new HashMap<>();

    private static class User {
        String id;
        String pwd;
        String token;
        String addTime;
        int[] authStates = new int[4];
    }

    public BackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** A client that sends each request, whatever its host, to this server. */
    public OkHttpClient client() {
        final InetSocketAddress address = server.getAddress();
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url().newBuilder().scheme("http")
                    .host(address.getAddress().getHostAddress()).port(address.getPort()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
    }

    /** The SMS code last sent to this phone (what its owner would read), or null. */
    public synchronized String smsCodeOf(String phone) {
        return smsCodes.get(phone);
    }

    /** fir.im: the latest build of an app, answered to requests that give this API token. */
    public synchronized void publishBuild(String appId, String apiToken, String versionShort, String installUrl) {
        builds.put(appId, new String[]{apiToken, versionShort, installUrl});
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        Object reply;
        synchronized (this) {
            if (path.startsWith(FIR_LATEST)) {
                String[] build = builds.get(path.substring(FIR_LATEST.length()));
                String token = parse(exchange.getRequestURI().getRawQuery()).get("api_token");
                if (build == null || !build[0].equals(token)) {
                    status = build == null ? 404 : 403;
                    reply = result("403", build == null ? "app not found" : "api_token invalid");
                } else {
                    Map<String, Object> latest = new LinkedHashMap<>();
                    latest.put("versionShort", build[1]);
                    latest.put("install_url", build[2]);
                    reply = latest;
                }
            } else if (path.startsWith(API)) {
                reply = api(path.substring(API.length()), parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } else {
                status = 404;
                reply = result("404", "no such api");
            }
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Map<String, Object> api(String method, Map<String, String> p) {
        String phone = p.get("phone");
        User user = phone == null ? null : users.get(phone);
        switch (method) {
            case "sendCheckCode":
                return sendCode(phone);
            case "userRegist":
                if (!"1".equals(p.get("type"))) {
                    return result("1001", "不支持的登陆方式");
                }
                if (!useCode(phone, p.get("code"))) {
                    return result("1002", "短信验证码错误");
                }
                return login(user != null ? user : newUser(phone));
            case "regist":
                if (user != null) {
                    return result("1003", "该手机号已注册");
                }
                if (!useCode(phone, p.get("code"))) {
                    return result("1002", "短信验证码错误");
                }
                newUser(phone).pwd = p.get("pwd");
                return result("1000", "注册成功");
            case "userLogin":
                if (user == null || user.pwd == null || !user.pwd.equals(p.get("pwd"))) {
                    return result("1004", "手机号或密码错误");
                }
                return login(user);
            case "resetPwdSendCheckCode":
                return user == null ? result("1005", "该手机号未注册") : sendCode(phone);
            case "resetPwd":
                if (user == null) {
                    return result("1005", "该手机号未注册");
                }
                if (!useCode(phone, p.get("code"))) {
                    return result("1002", "短信验证码错误");
                }
                user.pwd = p.get("pwd");
                return result("1000", "密码已重置");
            case "queryAuthStatus":
            case "updateAuthenStatus":
                User owner = userById(p.get("user_id"));
                if (owner == null) {
                    return result("1006", "用户不存在");
                }
                if (method.equals("updateAuthenStatus")) {
                    int step = Integer.parseInt(p.get("step"));
                    if (step < 1 || step > owner.authStates.length) {
                        return result("1007", "没有这一项认证");
                    }
                    owner.authStates[step - 1] = 1;
                }
                Map<String, Object> states = result("1000", "成功");
                states.put("data", owner.authStates);
                return states;
            default:
                return result("404", "no such api");
        }
    }

    private Map<String, Object> sendCode(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) {
            return result("1008", "手机号格式不正确");
        }
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return result("1000", "发送成功");
    }

    /** True when the code is the one last sent to the phone; a code serves once. */
    private boolean useCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    private User newUser(String phone) {
        User user = new User();
        user.id = String.valueOf(users.size() + 1);
        user.addTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        users.put(phone, user);
        return user;
    }

    private User userById(String id) {
        for (User user : users.values()) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    private Map<String, Object> login(User user) {
        user.token = UUID.randomUUID().toString();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", user.id);
        data.put("real_name", "");
        data.put("card_id", "");
        data.put("token", user.token);
        data.put("add_time", user.addTime);
        Map<String, Object> reply = result("1000", "登陆成功");
        reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> result(String code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    /** key=value&... (a form body or a query) */
    private static Map<String, String> parse(String form) {
        Map<String, String> values = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
