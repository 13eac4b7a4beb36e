/*
 * Stand-in for the app's backend API server (cloud config, server list, ...): a small HTTP server
 * on the JDK's com.sun.net.httpserver, bound to 127.0.0.1 on a free port. It answers from the
 * JSON files in stubs/backend/data/ (read from the file system, relative to the working directory,
 * which is the project root for tests and for the start command). Point the app at it with the
 * system property swift.api.base_url = baseUrl().
 *
 * Adding an endpoint: write one handler method (Request -> Reply) and register its path in
 * routes().
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
  /** Where the data files live, relative to the working directory (the project root). */
  public static final Path DATA_DIR = Paths.get("stubs", "backend", "data");

  /** One received request: method, path, query parameters and body text. */
  public static final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final String body;

    Request(String method, String path, Map<String, String> query, String body) {
      this.method = method;
      this.path = path;
      this.query = query;
      this.body = body;
    }
  }

  /** An HTTP status and a JSON body. */
  public static final class Reply {
    public final int status;
    public final String json;

    public Reply(int status, String json) {
      this.status = status;
      this.json = json;
    }

    public static Reply ok(String json) {
      return new Reply(200, json);
    }
  }

  /** An endpoint handler. */
  public interface Handler {
    Reply handle(Request request) throws IOException;
  }

  private final HttpServer server;
  private final ExecutorService executor = Executors.newFixedThreadPool(2, r -> {
    Thread t = new Thread(r, "backend-stand-in");
    t.setDaemon(true);
    return t;
  });
  private final java.util.concurrent.atomic.AtomicInteger nextUid =
      new java.util.concurrent.atomic.AtomicInteger(new java.util.Random().nextInt(80_000_000));
  private final Map<String, Handler> handlers = new LinkedHashMap<>();
  private final List<Request> received = Collections.synchronizedList(new ArrayList<>());

  /** A directory whose data files, where present, are served in place of those of DATA_DIR. */
  private final Path overrideDir;

  private BackendServer(Path overrideDir) throws IOException {
    this.overrideDir = overrideDir;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    routes();
    server.createContext("/", this::dispatch);
    server.createContext(CHAT_STREAM_PATH, this::chatStream);
    server.setExecutor(executor);
  }

  /** The app's API paths (InHypoGeoInterNative.ApiUrls) and their handlers. */
  private void routes() {
    handlers.put("/api/v1/app/config", this::cloudConfig);
    handlers.put("/api/v1/server/list", this::serverList);
    handlers.put("/api/v1/server/list/ad", this::serverList);
    handlers.put("/api/v1/server/list/no_ad", this::serverList);
    handlers.put("/api/v1/user/login", this::guestLogin);
    handlers.put("/api/v1/credit/box", this::creditBox);
    handlers.put("/api/v1/credit/video", this::creditVideo);
    handlers.put("/api/v1/user/region_check", this::regionCheck);
    handlers.put("/api/v1/app/ad_config", this::adConfig);
    handlers.put("/api/v1/location/want", this::newLocation);
    handlers.put("/api/v1/report/install", this::installReport);
  }

  /** Cloud ad config of the ad library (AdCloudConfig): sources per format, cache limits. */
  private Reply adConfig(Request request) throws IOException {
    return Reply.ok(data("ad_config.json"));
  }

  /** Cloud config (CloudConfigResponse). */
  private Reply cloudConfig(Request request) throws IOException {
    return Reply.ok(data("cloud_config.json"));
  }

  /** Server list (ServerResponse): groups of servers; a group whose servers are all VIP is VIP. */
  private Reply serverList(Request request) throws IOException {
    return Reply.ok(data("server_list.json"));
  }

  /**
   * Guest sign-in: a new account with a fresh uid each call and the attributes of
   * user_defaults.json.
   */
  private Reply guestLogin(Request request) throws IOException {
    String defaults = data("user_defaults.json").trim();
    String uid = String.valueOf(10_000_000 + nextUid.getAndIncrement());
    return Reply.ok("{\"uid\":\"" + uid + "\"," + defaults.substring(1));
  }

  /** The chat's streaming endpoint (com.bribeza.chat.data.ChatApi.STREAM_CHAT). */
  public static final String CHAT_STREAM_PATH = "/api/v1/chat/stream";

  /**
   * Chat: the body is Base64 text of the AES-128/CBC request JSON keyed by the X-Yolo-Auth header
   * (IV = MD5 of it), signed with HMAC-MD5 of that text in Authorization. A request that is not
   * signed with the key of sign_key.txt (the app's server_authorization_hmac_md5_key) gets 401,
   * one that does not decipher 400. The reply, computed
   * from the message, is streamed as plain text a word at a time (chunked).
   */
  private void chatStream(HttpExchange exchange) throws IOException {
    String body;
    try (InputStream in = exchange.getRequestBody()) {
      body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    received.add(new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
        parseQuery(exchange.getRequestURI().getRawQuery()), body));
    String key = data("sign_key.txt").trim();
    String signature = exchange.getRequestHeaders().getFirst("Authorization");
    String random = exchange.getRequestHeaders().getFirst("X-Yolo-Auth");
    if (key.isEmpty() || signature == null || !signature.equals(hmacMd5(body, key))) {
      sendPlain(exchange, 401, "bad signature");
      return;
    }
    String message;
    try {
      String json = decipher(random, java.util.Base64.getMimeDecoder().decode(body));
      message = com.google.gson.JsonParser.parseString(json).getAsJsonObject().get("message").getAsString();
    } catch (Exception e) {
      sendPlain(exchange, 400, "bad body");
      return;
    }
    exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
    exchange.sendResponseHeaders(200, 0);
    try (OutputStream out = exchange.getResponseBody()) {
      String[] words = chatReply(message).split(" ");
      for (int i = 0; i < words.length; i++) {
        out.write(((i == 0 ? "" : " ") + words[i]).getBytes(StandardCharsets.UTF_8));
        out.flush();
        try {
          Thread.sleep(15);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          return;
        }
      }
    }
  }

  /** The answer to a chat message: it echoes the message back and counts its words. */
  public static String chatReply(String message) {
    String text = message.trim();
    int words = text.isEmpty() ? 0 : text.split("\\s+").length;
    return "You said \"" + text + "\" (" + words + (words == 1 ? " word" : " words") + ").";
  }

  private static String hmacMd5(String text, String key) {
    try {
      javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacMD5");
      mac.init(new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
      StringBuilder hex = new StringBuilder();
      for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (java.security.GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String decipher(String random, byte[] data) throws java.security.GeneralSecurityException {
    byte[] key = random.getBytes(StandardCharsets.UTF_8);
    byte[] iv = java.security.MessageDigest.getInstance("MD5").digest(key);
    javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
        new javax.crypto.spec.IvParameterSpec(iv));
    return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
  }

  private static void sendPlain(HttpExchange exchange, int status, String text) throws IOException {
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /**
   * Region check: code 0 for a whitelisted uid, 9 when the device or SIM country is restricted
   * (region_rules.json), else 1.
   */
  private Reply regionCheck(Request request) throws IOException {
    com.google.gson.JsonObject rules =
        com.google.gson.JsonParser.parseString(data("region_rules.json")).getAsJsonObject();
    com.google.gson.JsonObject body = request.body.isEmpty() ? new com.google.gson.JsonObject()
        : com.google.gson.JsonParser.parseString(request.body).getAsJsonObject();
    int code = 1;
    if (body.has("uid") && rules.getAsJsonArray("whitelist_uids").contains(body.get("uid"))) {
      code = 0;
    } else {
      com.google.gson.JsonArray restricted = rules.getAsJsonArray("restricted_countries");
      for (String field : new String[] {"country", "sim_country"}) {
        if (body.has(field) && restricted.contains(
            new com.google.gson.JsonPrimitive(body.get(field).getAsString().toUpperCase()))) {
          code = 9;
        }
      }
    }
    return Reply.ok("{\"code\":" + code + "}");
  }

  /**
   * Free time box (CreditBoxResponse): reward points drawn from the box's range in credit.json,
   * with its wait and multiple. (GotTimeManager posts the request but builds its own result.)
   */
  private Reply creditBox(Request request) throws IOException {
    com.google.gson.JsonObject box = creditRules().getAsJsonObject("box");
    return Reply.ok("{\"reward_point\":" + drawPoints(box) + ",\"next_after\":" + box.get("next_after").getAsLong()
        + ",\"multiple\":" + box.get("multiple").getAsInt() + ",\"play_video\":false}");
  }

  /**
   * Reward-video time (CreditRewardVideoResponse): the body's done flag says whether the video
   * was watched to the end; the reward points come from that case's range in credit.json.
   */
  private Reply creditVideo(Request request) throws IOException {
    com.google.gson.JsonObject body = parseBody(request);
    boolean done = body.has("done") && body.get("done").getAsBoolean();
    com.google.gson.JsonObject range = creditRules().getAsJsonObject("video")
        .getAsJsonObject(done ? "finished" : "unfinished");
    return Reply.ok("{\"reward_point\":" + drawPoints(range) + ",\"isVideoFinish\":" + done + "}");
  }

  private final java.util.Random random = new java.util.Random();

  private static com.google.gson.JsonObject creditRules() throws IOException {
    return com.google.gson.JsonParser.parseString(readData("credit.json")).getAsJsonObject();
  }

  private static com.google.gson.JsonObject parseBody(Request request) {
    if (request.body == null || request.body.trim().isEmpty()) {
      return new com.google.gson.JsonObject();
    }
    return com.google.gson.JsonParser.parseString(request.body).getAsJsonObject();
  }

  private long drawPoints(com.google.gson.JsonObject range) {
    long min = range.get("reward_point_min").getAsLong();
    long max = range.get("reward_point_max").getAsLong();
    synchronized (random) {
      return min + (long) (random.nextDouble() * (max - min + 1));
    }
  }

  private final Map<String, Integer> locationRequests = new java.util.concurrent.ConcurrentHashMap<>();

  /**
   * New-location request ({"want": code}): 400 unless the code is two letters; code 2 when the
   * server list already has a group of that country; else code 0 with how often it was asked for.
   */
  private Reply newLocation(Request request) throws IOException {
    com.google.gson.JsonObject body = request.body.isEmpty() ? new com.google.gson.JsonObject()
        : com.google.gson.JsonParser.parseString(request.body).getAsJsonObject();
    String want = body.has("want") && !body.get("want").isJsonNull()
        ? body.get("want").getAsString().trim().toUpperCase() : "";
    if (!want.matches("[A-Z]{2}")) {
      return new Reply(400, "{\"code\":1,\"msg\":\"bad region code\"}");
    }
    com.google.gson.JsonArray groups = com.google.gson.JsonParser.parseString(
        data("server_list.json")).getAsJsonObject().getAsJsonArray("server_list");
    for (com.google.gson.JsonElement group : groups) {
      if (want.equalsIgnoreCase(group.getAsJsonObject().get("iso_code").getAsString())) {
        return Reply.ok("{\"code\":2,\"want\":\"" + want + "\",\"msg\":\"already served\"}");
      }
    }
    int count = locationRequests.merge(want, 1, Integer::sum);
    return Reply.ok("{\"code\":0,\"want\":\"" + want + "\",\"requests\":" + count + "}");
  }

  /**
   * Install report (InstallParamsRequest): 400 without a referrer; else the channel (cnl) the
   * install is counted under, the referrer's utm_source (organic when it names none).
   */
  private Reply installReport(Request request) {
    com.google.gson.JsonObject body = parseBody(request);
    if (!body.has("referrer") || body.get("referrer").isJsonNull()) {
      return new Reply(400, "{\"code\":1,\"msg\":\"no referrer\"}");
    }
    String cnl = "organic";
    for (Map.Entry<String, String> e : parseQuery(body.get("referrer").getAsString()).entrySet()) {
      if (e.getKey().equals("utm_source") && !e.getValue().trim().isEmpty()) {
        cnl = e.getValue().trim().toLowerCase();
      }
    }
    return Reply.ok("{\"cnl\":" + new com.google.gson.JsonPrimitive(cnl) + "}");
  }

  /** Starts a server on 127.0.0.1 on a free port. */
  public static BackendServer start() {
    return start(null);
  }

  /**
   * Starts a server that serves the data files found in overrideDir (e.g. another
   * cloud_config.json) in place of those of DATA_DIR; null serves DATA_DIR alone.
   */
  public static BackendServer start(Path overrideDir) {
    try {
      BackendServer backend = new BackendServer(overrideDir);
      backend.server.start();
      return backend;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public String baseUrl() {
    InetSocketAddress address = server.getAddress();
    return "http://127.0.0.1:" + address.getPort();
  }

  public void stop() {
    server.stop(0);
    executor.shutdownNow();
  }

  /** The requests received so far, oldest first. */
  public List<Request> received() {
    synchronized (received) {
      return new ArrayList<>(received);
    }
  }

  /** The overriding directory this server was started with, or null. */
  public Path overrideDir() {
    return overrideDir;
  }

  /** The text of a data file: the override directory's copy where there is one. */
  private String data(String name) throws IOException {
    if (overrideDir != null && Files.exists(overrideDir.resolve(name))) {
      return new String(Files.readAllBytes(overrideDir.resolve(name)), StandardCharsets.UTF_8);
    }
    return readData(name);
  }

  /** The text of a data file in stubs/backend/data/. */
  public static String readData(String name) throws IOException {
    return new String(Files.readAllBytes(DATA_DIR.resolve(name)), StandardCharsets.UTF_8);
  }

  private void dispatch(HttpExchange exchange) throws IOException {
    Reply reply;
    try {
      String path = exchange.getRequestURI().getPath();
      String body;
      try (InputStream in = exchange.getRequestBody()) {
        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      Request request = new Request(exchange.getRequestMethod(), path,
          parseQuery(exchange.getRequestURI().getRawQuery()), body);
      received.add(request);
      Handler handler = handlers.get(path);
      reply = handler == null
          ? new Reply(404, "{\"error\":\"no endpoint " + path.replace("\"", "") + "\"}")
          : handler.handle(request);
    } catch (Exception e) {
      reply = new Reply(500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
    }
    byte[] bytes = reply.json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(reply.status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static Map<String, String> parseQuery(String raw) {
    Map<String, String> query = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) {
      return query;
    }
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String key = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      query.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
          URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
    return query;
  }
}
