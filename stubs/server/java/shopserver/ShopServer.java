/*
 * Stand-in for the shop's server: an HTTP server on 127.0.0.1, its state in memory, seeded from
 * seed.json beside this folder, answering the app's calls as {code, message, data}.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.BiPredicate;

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
    List<User> users;
    List<Address> addresses;
    List<JsonObject> stores;
    List<JsonObject> products;
    List<Sku> skus;
    List<JsonObject> comments;
    List<JsonObject> coupons;
    List<Group> groups;
    List<Order> orders;
    List<JsonObject> auths;
    List<JsonObject> communityTabs;
    /** {title, pageId}. */
    List<JsonObject> homeTabs;
    /** {userId, type, title, subTitle, money}. */
    List<JsonObject> records;
    Map<String, String> captchas = new HashMap<>();
    /** {tabId, userId, content, createDate, images or video}; newest first. */
    List<JsonObject> posts;
    int uploads;
    Map<String, String> tokens = new HashMap<>();
    Map<String, List<String>> favourites = new HashMap<>();
    Map<String, List<String>> footprints = new HashMap<>();
    Map<String, Map<String, Integer>> carts = new HashMap<>();
    Map<String, Map<String, Integer>> prescriptionCarts = new HashMap<>();
    Map<String, List<String>> receivedCoupons = new HashMap<>();
    /** The shopkeeper page, as HTML. */
    String shopkeeperPage;
  }

  /** What a call answers with a message beside its data. */
  static class Reply {
    final Object data;
    final String message;

    Reply(Object data, String message) {
      this.data = data;
      this.message = message;
    }
  }

  static class User {
    String id;
    String inviterId;
    String phone;
    String password;
    String realName;
    String idCard;
    String nickName;
    String avatar;
    String invitationCode;
    String levelName;
    int point;
    long balance;
    String storeId;
    String signedOn;
    Map<String, String> bankCard;
  }

  static class Address {
    String id;
    String userId;
    String name;
    String phone;
    String detail;
    boolean isDefault;
  }

  /** A SKU; the other fields the app reads pass through as they are in the seed. */
  static class Sku {
    String skuId;
    String productId;
    String storeId;
    String name;
    long retailPrice;
    int stock;
    int status;
    JsonObject rest;
  }

  static class Group {
    String groupCode;
    String productId;
    int memberNum;
    List<String> memberIds;
    String endDate;

    boolean full() {
      return memberIds.size() >= memberNum;
    }
  }

  /** A line of an order: its name, thumb and properties are its SKU's. */
  static class OrderProduct {
    String skuId;
    int amount;
    long price;
  }

  static class Order {
    String orderCode;
    String userId;
    /** yyyy-MM-dd HH:mm:ss */
    String createDate;
    long payMoney;
    /** 2: a consultation for prescription products. */
    int type;
    /** Consultations: 1 being answered, 2 answered. */
    int checkStatus;
    /** 0 closed, 1 unpaid, 2 paid, 3 dispatched, 4 waiting for a comment, 5 done, 6 after-sale. */
    int status;
    List<OrderProduct> products;
    String addressId;
    String groupCode;
    String payWay;
    String buyerRemark;
    String sellerRemark;
    String expressCode;
    List<String> express;
    JsonObject refund;
    long freight;
    long couponMoney;
    /** Consultations: the prescription images and the patient's name. */
    List<String> images;
    String realName;

    int yearMonth() {
      return Integer.parseInt(createDate.substring(0, 4) + createDate.substring(5, 7));
    }
  }

  static class Request {
    final Map<String, String> query = new HashMap<>();
    final String token;
    final JsonObject body;

    Request(HttpExchange exchange) throws IOException {
      token = exchange.getRequestHeaders().getFirst("token");
      String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      body = text.startsWith("{") ? new Gson().fromJson(text, JsonObject.class) : new JsonObject();
      String raw = exchange.getRequestURI().getRawQuery();
      if (raw == null) return;
      for (String pair : raw.split("&")) {
        String[] kv = pair.split("=", 2);
        query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
      }
    }

    String optional(String name) {
      return query.get(name);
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
    mRoutes.put("POST user/login", this::login);
    mRoutes.put("GET product/sku", r -> skuJson(sku(r.param("skuId")), optionalUser(r)));
    mRoutes.put("GET product/detail", this::productDetail);
    mRoutes.put("GET product/comments", this::comments);
    mRoutes.put("GET product/viewHistory", this::viewHistory);
    mRoutes.put("POST product/viewRecord", this::viewRecord);
    mRoutes.put("GET page/products", this::pageProducts);
    mRoutes.put("GET page/homeTabs", r -> mState.homeTabs);
    mRoutes.put("GET product/search", r -> {
      String keyword = r.optional("keyword");
      return productRows(r, (product, sku) -> sku.name.contains(keyword));
    });
    mRoutes.put("GET page/shopkeeper", r -> mState.shopkeeperPage);
    mRoutes.put("POST collect/addCollect", r -> changeCollect(r, true));
    mRoutes.put("POST collect/delCollect", r -> changeCollect(r, false));
    mRoutes.put("GET coupon/product", this::productCoupon);
    mRoutes.put("POST coupon/receive", this::receiveCoupon);
    mRoutes.put("GET cart/amount", r -> cartAmount(optionalUser(r), "1".equals(r.optional("type")) ? mState.prescriptionCarts : mState.carts));
    mRoutes.put("POST cart/add", r -> addToCart(r, mState.carts));
    mRoutes.put("POST prescription/cart/add", r -> addToCart(r, mState.prescriptionCarts));
    mRoutes.put("GET prescription/cart", r -> cartList(r, mState.prescriptionCarts));
    mRoutes.put("POST prescription/cart/delete", r -> {
      Map<String, Integer> cart = mState.prescriptionCarts.getOrDefault(user(r).id, new HashMap<>());
      for (String skuId : r.param("skuIds").split(",")) cart.remove(skuId);
      return null;
    });
    mRoutes.put("GET address/list", r -> {
      List<Address> rows = new ArrayList<>();
      for (Address address : mState.addresses) {
        if (address.userId.equals(user(r).id)) rows.add(address);
      }
      return rows;
    });
    mRoutes.put("GET user/idCard", r -> userJson(user(r)));
    mRoutes.put("POST user/idCard", r -> {
      if (!r.param("idCard").matches("\\d{17}[\\dXx]")) throw new ApiException("身份证号格式错误");
      user(r).idCard = r.param("idCard");
      return null;
    });
    mRoutes.put("POST prescription/order/create", this::createConsultation);
    mRoutes.put("GET prescription/orders", this::consultations);
    mRoutes.put("GET cart/list", r -> cartList(r, mState.carts));
    mRoutes.put("POST order/create", this::createOrder);
    mRoutes.put("GET order/list", this::orderList);
    mRoutes.put("GET order/detail", r -> orderJson(order(r, true)));
    mRoutes.put("POST order/cancel", r -> {
      Order order = order(r);
      return changeStatus(order, order.type == 2 && order.status != 0 ? order.status : 1, 0);
    });
    mRoutes.put("POST order/pay", this::payOrder);
    mRoutes.put("POST order/refund", this::refund);
    mRoutes.put("POST order/refundExpress", this::refundExpress);
    mRoutes.put("POST order/finish", r -> changeStatus(order(r), 3, 4));
    mRoutes.put("GET order/express", r -> order(r).express == null ? List.of() : order(r).express);
    mRoutes.put("POST order/comment", this::commentOrder);
    mRoutes.put("GET group/detail", this::groupDetail);
    mRoutes.put("GET user/center", this::userCenter);
    mRoutes.put("POST user/sign", this::sign);
    mRoutes.put("POST user/nickname", r -> {
      user(r).nickName = r.param("nickName");
      return null;
    });
    mRoutes.put("POST user/password", r -> {
      if (!user(r).password.equals(r.param("oldPassword"))) throw new ApiException("原密码错误");
      user(r).password = r.param("password");
      return null;
    });
    mRoutes.put("POST user/captcha", r -> {
      mState.captchas.put(r.param("phone"), String.format("%06d", new Random().nextInt(1000000)));
      return null;
    });
    mRoutes.put("POST user/phone", r -> {
      if (!user(r).password.equals(r.param("password"))) throw new ApiException("密码错误");
      user(r).phone = checkCaptcha(r);
      return null;
    });
    mRoutes.put("POST user/bindPhone", r -> {
      User user = user(r);
      user.phone = checkCaptcha(r);
      user.password = r.param("password");
      return null;
    });
    mRoutes.put("GET user/records", this::records);
    mRoutes.put("POST user/form", r -> {
      User user = user(r);
      if ("bankCard".equals(r.param("type"))) user.bankCard = Map.of("name", r.param("name"), "cardNo", r.param("cardNo"));
      else find(mState.stores, "id", user.storeId).addProperty("name", r.param("name"));
      return null;
    });
    mRoutes.put("GET family/members", r -> {
      List<Map<String, Object>> rows = new ArrayList<>();
      for (User member : mState.users) {
        if (user(r).id.equals(member.inviterId)) rows.add(Map.of("id", member.id, "nickName", member.nickName, "saleMoney", "" + retail(member.id)));
      }
      return rows;
    });
    mRoutes.put("GET user/upgrade", this::upgrade);
    mRoutes.put("GET community/tabs", r -> mState.communityTabs);
    mRoutes.put("GET community/posts", r -> posts(r, "tabId", r.param("tabId")));
    mRoutes.put("GET community/myPosts", r -> posts(r, "userId", user(r).id));
    mRoutes.put("POST community/publish", this::publish);
    mRoutes.put("GET auth/list", this::authList);
    mRoutes.put("GET auth/detail", r -> auth(r));
    mRoutes.put("POST auth/add", this::addAuth);
    mRoutes.put("POST auth/delete", r -> {
      mState.auths.remove(auth(r));
      return new Reply(null, "删除成功");
    });
    mRoutes.put("POST upload/image", r -> Map.of("url", "img/upload-" + (++mState.uploads) + ".jpg"));
  }

  public void start() {
    mHttp.start();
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
        Object data = route.handle(new Request(exchange));
        if (data instanceof Reply) {
          out.addProperty("message", ((Reply) data).message);
          data = ((Reply) data).data;
        }
        out.add("data", mGson.toJsonTree(data));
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

  private static Map<String, Object> page(List<?> rows, int page, int pageSize) {
    Map<String, Object> out = new LinkedHashMap<>();
    int from = Math.min(rows.size(), Math.max(0, (page - 1) * pageSize));
    out.put("list", rows.subList(from, Math.min(rows.size(), from + pageSize)));
    out.put("total", rows.size());
    out.put("totalPage", (rows.size() + pageSize - 1) / pageSize);
    return out;
  }

  private Object monthSales(Request request) throws ApiException {
    String memberId = request.param("memberId");
    TreeMap<Integer, TreeMap<Integer, Long>> years = new TreeMap<>(Collections.reverseOrder());
    for (Order order : mState.orders) {
      if (!isSale(order, memberId)) continue;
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

  private Object memberOrders(Request request) throws ApiException {
    String memberId = request.param("memberId");
    int month = request.intParam("month");
    List<Order> rows = new ArrayList<>();
    for (Order order : mState.orders) {
      if (isSale(order, memberId) && order.yearMonth() == month) rows.add(order);
    }
    rows.sort(Comparator.comparing((Order o) -> o.createDate).reversed());
    return page(rows, request.intParam("page"), request.intParam("pageSize"));
  }

  private static String time(long fromNow) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + fromNow));
  }

  private User optionalUser(Request request) throws ApiException {
    String id = request.token == null ? null : mState.tokens.get(request.token);
    return id == null ? null : userById(id);
  }

  private User user(Request request) throws ApiException {
    User user = optionalUser(request);
    if (user == null) throw new ApiException("请先登录");
    return user;
  }

  private JsonObject userJson(User user) {
    JsonObject json = mGson.toJsonTree(user).getAsJsonObject();
    json.remove("password");
    return json;
  }

  private Object login(Request request) throws ApiException {
    String phone = request.param("phone");
    String password = request.param("password");
    for (User user : mState.users) {
      if (user.phone.equals(phone) && user.password.equals(password)) {
        String token = "token-" + user.id + "-" + mState.tokens.size();
        mState.tokens.put(token, user.id);
        JsonObject out = new JsonObject();
        out.add("user", userJson(user));
        out.addProperty("token", token);
        return out;
      }
    }
    throw new ApiException("手机号或密码错误");
  }

  private Sku sku(String skuId) throws ApiException {
    for (Sku sku : mState.skus) {
      if (sku.skuId.equals(skuId)) return sku;
    }
    throw new ApiException("商品不存在");
  }

  private static JsonObject find(List<JsonObject> rows, String key, String value) throws ApiException {
    List<JsonObject> found = where(rows, key, value);
    if (found.isEmpty()) throw new ApiException("不存在：" + value);
    return found.get(0);
  }

  private static List<JsonObject> where(List<JsonObject> rows, String key, String value) {
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject row : rows) {
      if (row.has(key) && row.get(key).getAsString().equals(value)) found.add(row);
    }
    return found;
  }

  private JsonObject skuJson(Sku sku, User user) {
    JsonObject json = sku.rest == null ? new JsonObject() : sku.rest.deepCopy();
    JsonObject own = mGson.toJsonTree(sku).getAsJsonObject();
    own.remove("rest");
    for (Map.Entry<String, JsonElement> entry : own.entrySet()) json.add(entry.getKey(), entry.getValue());
    json.addProperty("isPrescription", mState.products.stream().anyMatch(
        p -> p.get("productId").getAsString().equals(sku.productId) && p.has("prescription")));
    json.addProperty("isFav", user != null && mState.favourites.getOrDefault(user.id, List.of()).contains(sku.skuId));
    return json;
  }

  private Object productDetail(Request request) throws ApiException {
    JsonObject product = find(mState.products, "productId", request.param("productId")).deepCopy();
    String productId = product.get("productId").getAsString();
    if (product.has("storeId")) product.add("store", find(mState.stores, "id", product.get("storeId").getAsString()));
    JsonArray skus = new JsonArray();
    for (Sku sku : mState.skus) {
      if (sku.productId.equals(productId)) skus.add(skuJson(sku, optionalUser(request)));
    }
    product.add("skus", skus);
    if (product.has("groupSkus")) {
      JsonObject groupExt = new JsonObject();
      groupExt.add("groupSkus", product.remove("groupSkus"));
      JsonArray open = new JsonArray();
      for (Group group : mState.groups) {
        if (!group.productId.equals(productId) || group.full()) continue;
        User leader = userById(group.memberIds.get(0));
        JsonObject row = new JsonObject();
        row.addProperty("groupCode", group.groupCode);
        row.addProperty("nickName", leader.nickName);
        row.addProperty("headImage", leader.avatar);
        row.addProperty("memberNum", group.memberNum);
        row.addProperty("joinMemberNum", group.memberIds.size());
        row.addProperty("endDate", group.endDate);
        open.add(row);
      }
      groupExt.add("activityInfoList", open);
      product.add("groupExt", groupExt);
    }
    return product;
  }

  private User userById(String id) throws ApiException {
    for (User user : mState.users) {
      if (user.id.equals(id)) return user;
    }
    throw new ApiException("用户不存在");
  }

  private Object comments(Request request) throws ApiException {
    return page(where(mState.comments, "productId", request.param("productId")), request.intParam("page"), request.intParam("pageSize"));
  }

  private List<JsonObject> skuList(List<String> skuIds, User user) throws ApiException {
    List<JsonObject> rows = new ArrayList<>();
    for (String skuId : skuIds) rows.add(skuJson(sku(skuId), user));
    return rows;
  }

  private Object viewHistory(Request request) throws ApiException {
    User user = user(request);
    return Map.of("datas", skuList(mState.footprints.getOrDefault(user.id, List.of()), user));
  }

  private Object viewRecord(Request request) throws ApiException {
    User user = user(request);
    toFront(mState.footprints, user, sku(request.param("skuId")).skuId, true);
    return null;
  }

  private Object pageProducts(Request request) throws ApiException {
    String pageId = request.param("pageId");
    return productRows(request, (product, sku) -> new com.google.gson.JsonPrimitive(pageId).equals(product.get("storeId"))
        || (product.has("pageIds") && product.getAsJsonArray("pageIds").contains(new com.google.gson.JsonPrimitive(pageId))));
  }

  /** A page of the products that the filter keeps, each as its first SKU. */
  private Object productRows(Request request, BiPredicate<JsonObject, Sku> keep) throws ApiException {
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject product : mState.products) {
      for (Sku sku : mState.skus) {
        if (sku.productId.equals(product.get("productId").getAsString())) {
          if (keep.test(product, sku)) rows.add(skuJson(sku, optionalUser(request)));
          break;
        }
      }
    }
    return page(rows, request.intParam("page"), request.intParam("pageSize"));
  }

  /** Takes the SKU out of the user's list and, when kept, puts it first. */
  private static List<String> toFront(Map<String, List<String>> lists, User user, String skuId, boolean keep) {
    List<String> list = lists.computeIfAbsent(user.id, id -> new ArrayList<>());
    list.remove(skuId);
    if (keep) list.add(0, skuId);
    return list;
  }

  private Object changeCollect(Request request, boolean add) throws ApiException {
    User user = user(request);
    List<String> favourites = toFront(mState.favourites, user, sku(request.param("skuId")).skuId, add);
    return page(skuList(favourites, user), 1, Math.max(1, favourites.size()));
  }

  private Object productCoupon(Request request) throws ApiException {
    List<JsonObject> coupons = where(mState.coupons, "productId", request.param("productId"));
    return coupons.isEmpty() ? new JsonObject() : coupons.get(0);
  }

  private Object receiveCoupon(Request request) throws ApiException {
    User user = user(request);
    String couponId = find(mState.coupons, "couponId", request.param("couponId")).get("couponId").getAsString();
    List<String> received = mState.receivedCoupons.computeIfAbsent(user.id, id -> new ArrayList<>());
    if (received.contains(couponId)) throw new ApiException("已领取过该优惠券");
    received.add(couponId);
    return null;
  }

  private int cartAmount(User user, Map<String, Map<String, Integer>> carts) {
    if (user == null) return 0;
    int amount = 0;
    for (int each : carts.getOrDefault(user.id, Map.of()).values()) amount += each;
    return amount;
  }

  private Object addToCart(Request request, Map<String, Map<String, Integer>> carts) throws ApiException {
    User user = user(request);
    Sku sku = sku(request.param("skuId"));
    int amount = request.intParam("amount");
    Map<String, Integer> cart = carts.computeIfAbsent(user.id, id -> new LinkedHashMap<>());
    if (cart.getOrDefault(sku.skuId, 0) + amount > sku.stock) throw new ApiException("库存不足");
    cart.merge(sku.skuId, amount, Integer::sum);
    return cartAmount(user, carts);
  }

  private Object cartList(Request request, Map<String, Map<String, Integer>> carts) throws ApiException {
    User user = user(request);
    List<Map<String, Object>> rows = new ArrayList<>();
    for (Map.Entry<String, Integer> entry : carts.getOrDefault(user.id, Map.of()).entrySet()) {
      rows.add(Map.of("sku", skuJson(sku(entry.getKey()), user), "amount", entry.getValue()));
    }
    return rows;
  }

  /**
   * An unpaid order for the user's default address: of one SKU, or of the whole cart (which it
   * empties). groupBuy 1 starts a group with the user as leader; a groupCode joins that group.
   */
  private Object createOrder(Request request) throws ApiException {
    User user = user(request);
    Address address = null;
    for (Address each : mState.addresses) {
      if (each.userId.equals(user.id) && each.isDefault) address = each;
    }
    if (address == null) throw new ApiException("请先添加收货地址");
    Order order = new Order();
    order.products = new ArrayList<>();
    String skuId = request.optional("skuId");
    Map<String, Integer> lines = skuId == null
        ? new LinkedHashMap<>(mState.carts.getOrDefault(user.id, Map.of()))
        : Map.of(skuId, request.intParam("amount"));
    if (lines.isEmpty()) throw new ApiException("购物车是空的");
    String groupCode = request.optional("groupCode");
    boolean groupBuy = groupCode != null || "1".equals(request.optional("groupBuy"));
    for (Map.Entry<String, Integer> line : lines.entrySet()) {
      Sku sku = sku(line.getKey());
      if (sku.status == 0 || sku.stock < line.getValue()) throw new ApiException(sku.name + " 库存不足");
      addLine(order, sku.skuId, line.getValue(), groupBuy ? groupPrice(sku) : sku.retailPrice);
    }
    if (skuId == null) mState.carts.remove(user.id);
    if (groupCode != null) {
      Group group = group(groupCode);
      if (group.full()) throw new ApiException("该团已满");
      group.memberIds.add(user.id);
      order.groupCode = groupCode;
    } else if (groupBuy) {
      Group group = new Group();
      group.groupCode = "G" + (mState.groups.size() + 1);
      group.productId = sku(skuId).productId;
      group.memberNum = 2;
      group.memberIds = new ArrayList<>(List.of(user.id));
      group.endDate = time(24 * 3600 * 1000L);
      mState.groups.add(group);
      order.groupCode = group.groupCode;
    }
    order.status = 1;
    order.addressId = address.id;
    return save(order, user);
  }

  private static void addLine(Order order, String skuId, int amount, long price) {
    OrderProduct product = new OrderProduct();
    product.skuId = skuId;
    product.amount = amount;
    product.price = price;
    order.products.add(product);
    order.payMoney += price * amount;
  }

  private long groupPrice(Sku sku) throws ApiException {
    for (JsonElement each : find(mState.products, "productId", sku.productId).getAsJsonArray("groupSkus")) {
      if (each.getAsJsonObject().get("skuId").getAsString().equals(sku.skuId)) return each.getAsJsonObject().get("groupPrice").getAsLong();
    }
    throw new ApiException(sku.name + " 不能拼团");
  }

  private JsonObject save(Order order, User user) throws ApiException {
    order.orderCode = "KJ" + (300001 + mState.orders.size());
    order.userId = user.id;
    order.createDate = time(0);
    mState.orders.add(order);
    return orderJson(order);
  }

  private static final String[] STATUS = {"已关闭", "待付款", "待发货", "待收货", "待评价", "已完成", "售后中"};

  private JsonObject orderJson(Order order) throws ApiException {
    JsonObject main = mGson.toJsonTree(order).getAsJsonObject();
    main.addProperty("orderStatusStr", order.type == 2 && order.status == 1 && order.checkStatus == 1 ? "药师审核中" : STATUS[order.status]);
    main.addProperty("productMoney", order.products.stream().mapToLong(line -> line.price * line.amount).sum());
    main.addProperty("totalMoney", order.payMoney);
    if (order.groupCode != null) main.addProperty("groupStatus", group(order.groupCode).full() ? 1 : 0);
    JsonObject out = new JsonObject();
    String storeId = sku(order.products.get(0).skuId).storeId;
    out.addProperty("storeId", storeId);
    out.addProperty("storeName", find(mState.stores, "id", storeId).get("name").getAsString());
    out.add("orderMain", main);
    JsonArray products = new JsonArray();
    for (OrderProduct line : order.products) {
      JsonObject product = mGson.toJsonTree(line).getAsJsonObject();
      Sku sku = sku(line.skuId);
      product.addProperty("name", sku.name);
      product.add("thumb", sku.rest.get("thumb"));
      product.add("properties", sku.rest.get("properties"));
      products.add(product);
    }
    out.add("products", products);
    for (Address address : mState.addresses) {
      if (address.id.equals(order.addressId)) out.add("address", mGson.toJsonTree(address));
    }
    out.add("refund", order.refund);
    return out;
  }

  private Group group(String groupCode) throws ApiException {
    for (Group group : mState.groups) {
      if (group.groupCode.equals(groupCode)) return group;
    }
    throw new ApiException("拼团不存在");
  }

  private Order order(Request request) throws ApiException {
    return order(request, false);
  }

  /** The caller's order, or with members also one of the caller's members'. */
  private Order order(Request request, boolean members) throws ApiException {
    User user = user(request);
    String orderCode = request.param("orderCode");
    for (Order order : mState.orders) {
      if (order.orderCode.equals(orderCode) && (order.userId.equals(user.id) || members && isMembers(user, order))) return order;
    }
    throw new ApiException("订单不存在");
  }

  private boolean isMembers(User user, Order order) throws ApiException {
    return user.id.equals(userById(order.userId).inviterId);
  }

  private Object changeStatus(Order order, int from, int to) throws ApiException {
    if (order.status != from) throw new ApiException("订单状态已变更");
    order.status = to;
    return null;
  }

  private Object orderList(Request request) throws ApiException {
    User user = user(request);
    int status = request.intParam("status");
    boolean member = "1".equals(request.optional("member"));
    List<JsonObject> rows = new ArrayList<>();
    for (int i = mState.orders.size() - 1; i >= 0; i--) {
      Order order = mState.orders.get(i);
      boolean mine = member ? isMembers(user, order) : order.userId.equals(user.id);
      if (mine && order.type != 2 && (status < 0 || order.status == status)) rows.add(orderJson(order));
    }
    return page(rows, request.intParam("page"), request.intParam("pageSize"));
  }

  private Object payOrder(Request request) throws ApiException {
    Order order = order(request);
    changeStatus(order, 1, 2);
    order.payWay = "在线支付";
    return null;
  }

  private Object refund(Request request) throws ApiException {
    Order order = order(request);
    int type = request.intParam("type");
    changeStatus(order, type == 1 ? 2 : 3, 6);
    order.refund = new JsonObject();
    order.refund.addProperty("type", type);
    order.refund.addProperty("reason", request.param("reason"));
    order.refund.addProperty("applyMoney", order.payMoney);
    return null;
  }

  private Object refundExpress(Request request) throws ApiException {
    Order order = order(request);
    if (order.refund == null || order.refund.get("type").getAsInt() != 2) throw new ApiException("无需寄回商品");
    order.refund.addProperty("expressCompany", request.param("expressCompany"));
    order.refund.addProperty("expressCode", request.param("expressCode"));
    return null;
  }

  private Object commentOrder(Request request) throws ApiException {
    request.query.put("orderCode", request.body.get("orderCode").getAsString());
    Order order = order(request);
    JsonArray stars = request.body.getAsJsonArray("stars");
    if (stars.size() != order.products.size()) throw new ApiException("评分数量不符");
    changeStatus(order, 4, 5);
    for (OrderProduct product : order.products) {
      JsonObject comment = new JsonObject();
      comment.addProperty("productId", sku(product.skuId).productId);
      comment.addProperty("nickName", userById(order.userId).nickName);
      comment.addProperty("content", request.body.get("content").getAsString());
      comment.add("properties", sku(product.skuId).rest.get("properties"));
      comment.add("images", new JsonArray());
      mState.comments.add(0, comment);
    }
    return null;
  }

  private Object groupDetail(Request request) throws ApiException {
    Group group = group(request.param("groupCode"));
    JsonObject product = find(mState.products, "productId", group.productId);
    JsonObject out = new JsonObject();
    out.addProperty("groupCode", group.groupCode);
    out.addProperty("memberNum", group.memberNum);
    out.addProperty("status", group.full() ? 1 : 0);
    out.addProperty("endDate", group.endDate);
    out.addProperty("rule", "开团后" + group.memberNum + "人成团，到时未成团自动退款");
    for (Sku sku : mState.skus) {
      if (sku.productId.equals(group.productId)) {
        out.addProperty("skuId", sku.skuId);
        out.addProperty("productName", sku.name);
        out.addProperty("thumb", sku.rest.get("thumb").getAsString());
        break;
      }
    }
    out.add("auths", product.get("auths"));
    JsonArray members = new JsonArray();
    for (int i = 0; i < group.memberIds.size(); i++) {
      JsonObject member = new JsonObject();
      member.addProperty("headImage", userById(group.memberIds.get(i)).avatar);
      member.addProperty("role", i == 0 ? 1 : 0);
      members.add(member);
    }
    out.add("joinMemberList", members);
    return out;
  }

  private Object createConsultation(Request request) throws ApiException {
    User user = user(request);
    if (user.idCard == null) throw new ApiException("请填写身份证号");
    Map<String, Integer> cart = mState.prescriptionCarts.getOrDefault(user.id, new HashMap<>());
    Order order = new Order();
    order.type = 2;
    order.status = 1;
    order.checkStatus = 1;
    order.products = new ArrayList<>();
    for (JsonElement id : request.body.getAsJsonArray("skuIds")) {
      Integer amount = cart.remove(id.getAsString());
      if (amount == null) throw new ApiException("问诊车中没有该商品");
      Sku sku = sku(id.getAsString());
      addLine(order, sku.skuId, amount, sku.retailPrice);
    }
    if (order.products.isEmpty()) throw new ApiException("请选择商品");
    order.addressId = request.body.get("addressId").getAsString();
    order.buyerRemark = request.body.get("remark").getAsString();
    order.images = mGson.fromJson(request.body.get("images"), List.class);
    order.realName = mGson.fromJson(request.body.get("realName"), String.class);
    return save(order, user);
  }

  private Object consultations(Request request) throws ApiException {
    User user = user(request);
    String status = request.param("status");
    List<JsonObject> rows = new ArrayList<>();
    for (int i = mState.orders.size() - 1; i >= 0; i--) {
      Order order = mState.orders.get(i);
      if (order.type != 2 || !order.userId.equals(user.id)) continue;
      boolean match = status.equals("all")
          || status.equals("started") && order.checkStatus == 1 && order.status != 0
          || status.equals("unpaid") && order.status == 1
          || status.equals("paid") && order.status == 2
          || status.equals("dispatched") && order.status == 3
          || status.equals("ended") && (order.status == 0 || order.status >= 4);
      if (match) rows.add(orderJson(order));
    }
    return page(rows, request.intParam("page"), request.intParam("pageSize"));
  }

  /** For a test: the home has no tabs until the next reset. */
  public synchronized void clearHomeTabs() {
    mState.homeTabs.clear();
  }

  /** The test's view of the captcha sent to a phone. */
  public synchronized String captcha(String phone) {
    return mState.captchas.get(phone);
  }

  private String checkCaptcha(Request request) throws ApiException {
    String phone = request.param("phone");
    if (!request.param("captcha").equals(mState.captchas.remove(phone))) throw new ApiException("验证码错误");
    return phone;
  }

  private Object userCenter(Request request) throws ApiException {
    User user = user(request);
    JsonObject json = userJson(user);
    int[] statuses = {1, 2, 3, 4, 6};
    JsonArray counts = new JsonArray();
    for (int status : statuses) {
      counts.add(mState.orders.stream().filter(o -> o.userId.equals(user.id) && o.type != 2 && o.status == status).count());
    }
    json.add("orderCounts", counts);
    return json;
  }

  private Object sign(Request request) throws ApiException {
    User user = user(request);
    String today = time(0).substring(0, 10);
    if (today.equals(user.signedOn)) throw new ApiException("今日已签到");
    user.signedOn = today;
    user.point += 10;
    JsonObject record = new JsonObject();
    record.addProperty("userId", user.id);
    record.addProperty("type", "point");
    record.addProperty("title", "每日签到");
    record.addProperty("subTitle", today);
    record.addProperty("money", "+10");
    mState.records.add(0, record);
    return 10;
  }

  private Object records(Request request) throws ApiException {
    User user = user(request);
    String type = request.param("type");
    List<JsonObject> rows = new ArrayList<>();
    if (type.equals("collect")) {
      for (String skuId : mState.favourites.getOrDefault(user.id, List.of())) {
        JsonObject sku = skuJson(sku(skuId), user);
        JsonObject row = new JsonObject();
        row.add("title", sku.get("name"));
        row.add("subTitle", sku.get("properties"));
        row.add("skuId", sku.get("skuId"));
        row.addProperty("isPrescription", sku.get("isPrescription").getAsBoolean() + "");
        rows.add(row);
      }
    }
    rows.addAll(where(where(mState.records, "userId", user.id), "type", type));
    return rows;
  }

  /** An order that counts in the user's sales: not a consultation, not closed. */
  private static boolean isSale(Order order, String userId) {
    return order.userId.equals(userId) && order.type != 2 && order.status != 0;
  }

  private long retail(String userId) {
    return mState.orders.stream().filter(o -> isSale(o, userId)).mapToLong(o -> o.payMoney).sum();
  }

  private Object upgrade(Request request) throws ApiException {
    User user = user(request);
    long team = mState.users.stream().filter(u -> user.id.equals(u.inviterId)).mapToLong(u -> retail(u.id)).sum();
    long own = retail(user.id);
    return Map.of("total", own + team, "levels", List.of(100000, 500000, 1000000), "memberName", user.nickName,
        "myRetail", own, "teamRetail", team);
  }

  private Object posts(Request request, String key, String value) throws ApiException {
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject post : where(mState.posts, key, value)) {
      JsonObject row = post.deepCopy();
      row.addProperty("nickName", userById(post.get("userId").getAsString()).nickName);
      rows.add(row);
    }
    return page(rows, request.intParam("page"), request.intParam("pageSize"));
  }

  private Object publish(Request request) throws ApiException {
    User user = user(request);
    if (!request.body.has("content") || request.body.get("content").getAsString().isEmpty()) throw new ApiException("请输入内容");
    JsonObject post = request.body.deepCopy();
    post.addProperty("tabId", mState.communityTabs.get(mState.communityTabs.size() - 1).get("id").getAsString());
    post.addProperty("userId", user.id);
    post.addProperty("createDate", time(0));
    if (!post.has("images")) post.add("images", new JsonArray());
    mState.posts.add(0, post);
    return null;
  }

  private List<JsonObject> authList(Request request) throws ApiException {
    return where(mState.auths, "userId", user(request).id);
  }

  private JsonObject auth(Request request) throws ApiException {
    List<JsonObject> found = where(authList(request), "id", request.param("id"));
    if (found.isEmpty()) throw new ApiException("实名信息不存在");
    return found.get(0);
  }

  private Object addAuth(Request request) throws ApiException {
    User user = user(request);
    JsonObject auth = new JsonObject();
    for (String key : new String[] {"userName", "identityCard", "idcardFrontImg", "idcardBackImg"}) {
      if (!request.body.has(key) || request.body.get(key).getAsString().isEmpty()) throw new ApiException("缺少参数 " + key);
      auth.add(key, request.body.get(key));
    }
    auth.addProperty("id", "r" + (mState.auths.size() + 1) + "-" + user.id);
    auth.addProperty("userId", user.id);
    mState.auths.add(auth);
    return new Reply(auth, "保存成功");
  }
}
