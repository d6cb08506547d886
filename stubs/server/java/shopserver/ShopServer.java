/*
 * Stand-in for the shop's server, which can't be had: one small HTTP server on 127.0.0.1 with its
 * state in memory, seeded from seed.json beside this folder. It answers the calls of the app's
 * Retrofit interfaces with data computed from that state and the request, in the app's envelope
 * {code, message, data}: code 0 with data, or 1 with a message.
 * Start: see README.md. Tests start it in-process.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {
  private final Gson mGson = new Gson();
  private final Path mSeed;
  private final HttpServer mHttp;
  private final Map<String, Route> mRoutes = new HashMap<>();
  private State mState;

  interface Route {
    Object handle(Request request) throws ApiException;
  }

  static class ApiException extends Exception {
    ApiException(String message) {
      super(message);
    }
  }

  static class State {
    List<Order> orders;
  }

  static class Order {
    String orderCode;
    String userId;
    /** yyyy-MM-dd HH:mm:ss */
    String createDate;
    long payMoney;

    int yearMonth() {
      return Integer.parseInt(createDate.substring(0, 4) + createDate.substring(5, 7));
    }
  }

  static class Request {
    final Map<String, String> query = new HashMap<>();

    Request(HttpExchange exchange) {
      String raw = exchange.getRequestURI().getRawQuery();
      if (raw == null) return;
      for (String pair : raw.split("&")) {
        String[] kv = pair.split("=", 2);
        query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
      }
    }

    String param(String name) throws ApiException {
      String value = query.get(name);
      if (value == null || value.isEmpty()) throw new ApiException("缺少参数 " + name);
      return value;
    }

    int intParam(String name) throws ApiException {
      try {
        return Integer.parseInt(param(name));
      } catch (NumberFormatException e) {
        throw new ApiException("参数错误 " + name);
      }
    }

    private static String decode(String s) {
      return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
  }

  public ShopServer(Path seed, int port) throws IOException {
    mSeed = seed;
    reset();
    mHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    mHttp.createContext("/", this::serve);
    mRoutes.put("GET family/monthSales", this::monthSales);
    mRoutes.put("GET family/orders", this::memberOrders);
  }

  public void start() {
    mHttp.start();
  }

  public void stop() {
    mHttp.stop(0);
  }

  /** Drops every change and goes back to the seed. */
  public synchronized void reset() throws IOException {
    mState = mGson.fromJson(Files.readString(mSeed), State.class);
  }

  private synchronized void serve(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath().substring(1);
    Route route = mRoutes.get(exchange.getRequestMethod() + " " + path);
    JsonObject out = new JsonObject();
    int status = 200;
    if (route == null) {
      status = 404;
      out.addProperty("code", 1);
      out.addProperty("message", "no such call: " + path);
    } else {
      try {
        out.add("data", mGson.toJsonTree(route.handle(new Request(exchange))));
        out.addProperty("code", 0);
      } catch (ApiException e) {
        out.addProperty("code", 1);
        out.addProperty("message", e.getMessage());
      }
    }
    byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream body = exchange.getResponseBody()) {
      body.write(bytes);
    }
  }

  /** One page of rows: {list, total, totalPage}. */
  private static Map<String, Object> page(List<?> rows, int page, int pageSize) {
    Map<String, Object> out = new LinkedHashMap<>();
    int from = Math.min(rows.size(), Math.max(0, (page - 1) * pageSize));
    out.put("list", rows.subList(from, Math.min(rows.size(), from + pageSize)));
    out.put("total", rows.size());
    out.put("totalPage", (rows.size() + pageSize - 1) / pageSize);
    return out;
  }

  /** A member's sales summed by month, newest year and month first. */
  private Object monthSales(Request request) throws ApiException {
    String memberId = request.param("memberId");
    TreeMap<Integer, TreeMap<Integer, Long>> years = new TreeMap<>(Collections.reverseOrder());
    for (Order order : mState.orders) {
      if (!order.userId.equals(memberId)) continue;
      int month = order.yearMonth();
      years.computeIfAbsent(month / 100, y -> new TreeMap<>(Collections.reverseOrder()))
          .merge(month, order.payMoney, Long::sum);
    }
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map.Entry<Integer, TreeMap<Integer, Long>> year : years.entrySet()) {
      List<Map<String, Object>> months = new ArrayList<>();
      for (Map.Entry<Integer, Long> month : year.getValue().entrySet()) {
        months.add(Map.of("month", month.getKey(), "saleMoney", month.getValue()));
      }
      out.add(Map.of("year", year.getKey(), "monthSaleMoneys", months));
    }
    return out;
  }

  /** A member's orders of one month (yyyyMM), newest first. */
  private Object memberOrders(Request request) throws ApiException {
    String memberId = request.param("memberId");
    int month = request.intParam("month");
    List<Order> rows = new ArrayList<>();
    for (Order order : mState.orders) {
      if (order.userId.equals(memberId) && order.yearMonth() == month) rows.add(order);
    }
    rows.sort(Comparator.comparing((Order o) -> o.createDate).reversed());
    return page(rows, request.intParam("page"), request.intParam("pageSize"));
  }

  /** Serves on the port of the app's api_base_url until stopped. */
  public static void main(String[] args) throws IOException {
    String strings = Files.readString(Paths.get("src/main/res/values/strings.xml"));
    Matcher url = Pattern.compile("name=\"api_base_url\">http://127\\.0\\.0\\.1:(\\d+)/").matcher(strings);
    if (!url.find()) throw new IllegalStateException("api_base_url names no port on 127.0.0.1");
    new ShopServer(Paths.get("stubs/server/seed.json"), Integer.parseInt(url.group(1))).start();
    System.out.println("shop server stand-in on " + url.group(0).replaceAll(".*>", ""));
  }
}
