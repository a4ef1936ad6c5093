/*
 * State and rules of the stand-in backend (see BackendServer): accounts with SMS codes and tokens,
 * the catalogue, orders between a buyer and a seller, addresses, payment links, verification,
 * uploads and the gold/silver log. Everything is kept in memory for the life of the server.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {

    static final class Failure extends RuntimeException {
        Failure(String message) {
            super(message);
        }
    }

    private static final int PAGE_SIZE = 10;
    private static final Set<String> PUBLIC = Set.of("sms/sendCode", "login/register", "login/account",
            "user/resetPassword", "index/home", "price_range/lists", "Product/lists", "Product/detail",
            "Product/newList", "Product/topSellers", "Product/cheapList", "shop.region/getCity", "content/detail");
    private static final String[] BUY_STATUS = {"", "待支付", "待确认", "已完成", "已取消", "已退款", "异常"};
    private static final String[] SALE_STATUS = {"待挂售", "未出售", "付款中", "待放货", "已完成"};
    private static final String[] PAY_TYPE = {"", "微信", "支付宝", "其它"};

    private final Path seedDir;
    private final Path uploadDir;
    private final SecureRandom random = new SecureRandom();
    String baseUrl = "";

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Integer, String> categories = new HashMap<>();
    private final Map<Integer, Product> products = new LinkedHashMap<>();
    private final Map<Integer, Listing> listings = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, Address> addresses = new LinkedHashMap<>();
    private final Map<Integer, PayLink> payLinks = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> collects = new HashMap<>();
    private final JsonObject seed;
    private int nextId = 1000;

    static final class User {
        int id, sn, gold, silver, verifyStatus;
        String mobile, password, nickname, avatar = "", memberExpireTime;
        Map<String, String> verify = new HashMap<>();
        final List<Map<String, Object>> log = new ArrayList<>();
    }

    static final class Product {
        int id, categoryId;
        String name, price, image, description;
        int[] region;
    }

    static final class Listing {
        int id, productId, sellerId, status, sold, orderId;
        boolean voucherUpdated;
        String buyStartTime, buyEndTime;
    }

    static final class Order {
        int id, buyerId, sellerId, listingId, productId, addressId, payLinkId, status = 1;
        String orderNo, unitPrice, createTime, orderTime, payTime, exceptionDesc = "";
        List<String> vouchers = new ArrayList<>();
        Map<String, Object> address;
    }

    static final class Address {
        int id, userId, isDefault;
        String name, mobile, province, city, district, address;
    }

    static final class PayLink {
        int id, userId, type, status, isCurrent;
        String name, remark, qrCode, rejectReason;
    }

    Store(Path seedDir, Path uploadDir) throws IOException {
        this.seedDir = seedDir;
        this.uploadDir = uploadDir;
        try (Reader reader = Files.newBufferedReader(seedDir.resolve("seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(reader, JsonObject.class);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.sn = 10000 + u.id;
            u.mobile = o.get("mobile").getAsString();
            u.password = o.get("password").getAsString();
            u.nickname = o.get("nickname").getAsString();
            u.gold = o.get("gold").getAsInt();
            u.silver = o.get("silver").getAsInt();
            u.memberExpireTime = o.get("member_expire_time").isJsonNull() ? null : o.get("member_expire_time").getAsString();
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            categories.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("name").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.id = o.get("id").getAsInt();
            p.name = o.get("name").getAsString();
            p.categoryId = o.get("category_id").getAsInt();
            p.price = o.get("price").getAsString();
            p.image = o.get("image").getAsString();
            p.description = o.get("description").getAsString();
            p.region = new Gson().fromJson(o.get("region"), int[].class);
            products.put(p.id, p);
        }
        for (JsonElement e : seed.getAsJsonArray("listings")) {
            Listing l = new Gson().fromJson(e, Listing.class);
            l.productId = e.getAsJsonObject().get("product_id").getAsInt();
            l.sellerId = e.getAsJsonObject().get("seller_id").getAsInt();
            l.buyStartTime = e.getAsJsonObject().get("buy_start_time").getAsString();
            l.buyEndTime = e.getAsJsonObject().get("buy_end_time").getAsString();
            listings.put(l.id, l);
        }
        for (JsonElement e : seed.getAsJsonArray("addresses")) {
            JsonObject o = e.getAsJsonObject();
            Address a = fillAddress(new Address(), o);
            a.id = o.get("id").getAsInt();
            a.userId = o.get("user_id").getAsInt();
            addresses.put(a.id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("pay_links")) {
            JsonObject o = e.getAsJsonObject();
            PayLink l = new PayLink();
            l.id = o.get("id").getAsInt();
            l.userId = o.get("user_id").getAsInt();
            l.type = o.get("type").getAsInt();
            l.name = o.get("name").getAsString();
            l.remark = o.get("remark").getAsString();
            l.qrCode = url(o.get("qr_code").getAsString());
            l.status = o.get("status").getAsInt();
            l.isCurrent = o.get("is_current").getAsInt();
            l.rejectReason = o.get("reject_reason").isJsonNull() ? null : o.get("reject_reason").getAsString();
            payLinks.put(l.id, l);
        }
    }

    /** A seed image name or an upload becomes a URL this server serves. */
    private String url(String name) {
        return name.isEmpty() || name.startsWith("http") ? name : "@" + name;
    }

    private String abs(String value) {
        return value != null && value.startsWith("@") ? baseUrl + "files/images/" + value.substring(1) : value;
    }

    Path file(String relative) {
        Path root = relative.startsWith("images/") ? seedDir.resolve("images") : relative.startsWith("uploads/") ? uploadDir : null;
        if (root == null) return null;
        Path file = root.resolve(relative.substring(relative.indexOf('/') + 1)).normalize();
        return file.startsWith(root) && Files.isRegularFile(file) ? file : null;
    }

    synchronized Object call(String path, BackendServer.Request r) {
        User me = r.token == null ? null : users.get(tokens.get(r.token));
        if (me == null && !PUBLIC.contains(path)) throw new Failure("请先登录");
        switch (path) {
            case "sms/sendCode": return sendCode(r);
            case "login/register": return register(r);
            case "login/account": return login(r);
            case "user/resetPassword": return resetPassword(r);
            case "user/changePassword": return changePassword(me, r);
            case "user/center": return ok(userInfo(me));
            case "user/changeAvatar": me.avatar = required(r, "avatar", "请上传头像"); return ok(null);
            case "user/changeNickname": me.nickname = required(r, "nickname", "请输入昵称"); return ok(null);
            case "upload/image": return ok(saveUpload(one(r)));
            case "upload/images": return ok(r.files.stream().map(this::saveUpload).collect(Collectors.toList()));
            case "index/home": return ok(home());
            case "price_range/lists": return ok(seed.getAsJsonArray("price_ranges"));
            case "Product/lists": return productList(r);
            case "Product/detail": return productDetail(me, r.getInt("id", 0));
            case "Product/newList": return ok(catalogue(Comparator.comparingInt((Listing l) -> -l.id)));
            case "Product/topSellers": return ok(catalogue(Comparator.comparingInt((Listing l) -> -l.sold)));
            case "Product/cheapList": return ok(catalogue(Comparator.comparing((Listing l) -> new BigDecimal(products.get(l.productId).price))));
            case "Product/qrcode": return payCodes(r.getInt("listing_id", 0));
            case "product/addCollect": collectsOf(me).add(product(r.getInt("id", 0)).id); return ok(null, "收藏成功");
            case "product/cancelCollect": collectsOf(me).remove(r.getInt("id", 0)); return ok(null, "已取消收藏");
            case "product/collectLists": return collectList(me, r.getInt("page", 1));
            case "Product/sell": return sell(me, r);
            case "ProductOrder/create": return createOrder(me, r);
            case "ProductOrder/lists": return buyerOrders(me, r.getInt("status", 0), r.getInt("page", 1));
            case "ProductOrder/sales": return sales(me, r.getInt("status", -1), r.getInt("page", 1));
            case "ProductOrder/detail": return ok(orderView(buyerOrder(me, r.getInt("id", 0))));
            case "ProductOrder/uploadVoucher": return uploadVoucher(me, r);
            case "ProductOrder/cancel": return cancel(me, r);
            case "ProductOrder/markRead": return ok(null);
            case "product_order/complete": return complete(me, r.getInt("id", 0));
            case "product_order/reject": return reject(me, r.getInt("id", 0), "");
            case "product_order/reportException": return reject(me, r.getInt("id", 0), required(r, "exception_desc", "请选择异常原因"));
            case "product_order/statusBadge": return ok(badges(me));
            case "ProductOrder/paymentFlow": return paymentFlow(me, r);
            case "AccountLog/lists": return accountLog(me, r);
            case "content/detail": return content(r.getInt("key", 0));
            case "shop.region/getCity": return regions(r.getInt("parent_id", 0));
            case "user.UserVerify/submit": return submitVerify(me, r);
            case "user.UserVerify/detail": return ok(verifyView(me));
            case "user.UserAddress/getDefault": return ok(addressesOf(me).stream().filter(a -> a.isDefault == 1).findFirst().map(this::addressView).orElse(null));
            case "user.UserAddress/lists": return page(addressesOf(me).stream().map(this::addressView).collect(Collectors.toList()), r.getInt("page", 1), null);
            case "user.UserAddress/detail": return ok(addressView(address(me, r.getInt("id", 0))));
            case "user.UserAddress/add": return saveAddress(me, r, false);
            case "user.UserAddress/edit": return saveAddress(me, r, true);
            case "user.UserAddress/delete": addresses.remove(address(me, r.getInt("id", 0)).id); return ok(null, "删除成功");
            case "user.UserAddress/setDefault": return setDefaultAddress(me, r.getInt("id", 0));
            case "user.user_pay_link/lists": return page(linksOf(me).stream().map(this::linkView).collect(Collectors.toList()), r.getInt("page", 1), null);
            case "user.user_pay_link/add": return saveLink(me, r, false);
            case "user.user_pay_link/edit": return saveLink(me, r, true);
            case "user.user_pay_link/delete": payLinks.remove(link(me, r.getInt("id", 0)).id); return ok(null, "删除成功");
            case "user.user_pay_link/setCurrent": return setCurrentLink(me, r.getInt("id", 0));
            default: throw new Failure("接口不存在：" + path);
        }
    }

    private static Map<String, Object> ok(Object data) {
        return ok(data, "操作成功");
    }

    private static Map<String, Object> ok(Object data, String message) {
        return BackendServer.wrap(1, message, data);
    }

    private static String required(BackendServer.Request r, String key, String message) {
        String value = r.get(key).trim();
        if (value.isEmpty()) throw new Failure(message);
        return value;
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    // ---- accounts

    private Object sendCode(BackendServer.Request r) {
        String mobile = required(r, "mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw new Failure("手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        // Where a phone would receive it.
        System.out.println("[sms] " + mobile + " 验证码 " + code);
        return ok(null, "发送成功");
    }

    private void checkCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) throw new Failure("验证码错误");
        smsCodes.remove(mobile);
    }

    private static void checkPasswords(BackendServer.Request r) {
        String password = required(r, "password", "请输入密码");
        if (password.length() < 6) throw new Failure("密码至少 6 位");
        if (!password.equals(r.get("password_confirm"))) throw new Failure("两次输入密码不一样");
    }

    private Object register(BackendServer.Request r) {
        String mobile = required(r, "mobile", "请输入手机号");
        if (users.values().stream().anyMatch(u -> u.mobile.equals(mobile))) throw new Failure("该手机号已注册");
        checkPasswords(r);
        checkCode(mobile, r.get("code"));
        User u = new User();
        u.id = ++nextId;
        u.sn = 10000 + u.id;
        u.mobile = mobile;
        u.password = r.get("password");
        u.nickname = "用户" + mobile.substring(7);
        users.put(u.id, u);
        return ok(loginView(u), "注册成功");
    }

    private Object login(BackendServer.Request r) {
        String account = required(r, "account", "请输入账号");
        User u = users.values().stream().filter(x -> x.mobile.equals(account)).findFirst().orElse(null);
        if (u == null || !u.password.equals(r.get("password"))) throw new Failure("账号或密码错误");
        return ok(loginView(u), "登录成功");
    }

    private Map<String, Object> loginView(User u) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), u.id);
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("avatar", abs(u.avatar));
        view.put("mobile", u.mobile);
        view.put("nickname", u.nickname);
        view.put("token", token.toString());
        return view;
    }

    private Object resetPassword(BackendServer.Request r) {
        String mobile = required(r, "mobile", "请输入手机号");
        User u = users.values().stream().filter(x -> x.mobile.equals(mobile)).findFirst()
                .orElseThrow(() -> new Failure("该手机号未注册"));
        checkPasswords(r);
        checkCode(mobile, r.get("code"));
        u.password = r.get("password");
        tokens.values().removeIf(id -> id == u.id);
        return ok(null, "密码已重置，请重新登录");
    }

    private Object changePassword(User me, BackendServer.Request r) {
        if (!me.password.equals(r.get("old_password"))) throw new Failure("旧密码错误");
        checkPasswords(r);
        me.password = r.get("password");
        return ok(null, "密码修改成功");
    }

    private Map<String, Object> userInfo(User u) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("avatar", abs(u.avatar));
        view.put("mobile", u.mobile);
        view.put("nickname", u.nickname);
        view.put("sn", u.sn);
        view.put("is_verify_text", new String[]{"未实名", "待审核", "已认证", "未通过"}[u.verifyStatus]);
        view.put("verify_status", u.verifyStatus);
        view.put("gold_bean", String.valueOf(u.gold));
        view.put("silver_bean", String.valueOf(u.silver));
        view.put("member_expire_time", u.memberExpireTime);
        return view;
    }

    private Object submitVerify(User me, BackendServer.Request r) {
        String[] keys = {"real_name", "id_card", "id_card_front", "id_card_back", "business_license", "door_photo",
                "inside_photo", "province", "city", "district"};
        for (String key : keys) {
            if (r.get(key).trim().isEmpty()) throw new Failure("请完善认证资料：" + key);
        }
        if (!r.get("id_card").matches("\\d{17}[\\dXx]")) throw new Failure("身份证号格式不正确");
        for (String key : keys) me.verify.put(key, r.get(key).trim());
        // In this stub nothing later moves verify_status from 1 to 2 or 3, so the review named by
        // those status texts never happens here and a submitted account stays at "待审核".
        me.verifyStatus = 1;
        return ok(null, "提交成功，请等待审核");
    }

    private Map<String, Object> verifyView(User me) {
        Map<String, Object> view = new LinkedHashMap<>();
        for (String key : new String[]{"business_license", "door_photo", "id_card", "id_card_back", "id_card_front",
                "inside_photo", "real_name", "province", "city", "district"}) {
            view.put(key, me.verify.getOrDefault(key, ""));
        }
        view.put("verify_status", me.verifyStatus);
        view.put("verify_status_text", userInfo(me).get("is_verify_text"));
        for (String level : new String[]{"province", "city", "district"}) {
            String id = me.verify.getOrDefault(level, "");
            view.put(level + "_name", regionName(id.isEmpty() ? -1 : Integer.parseInt(id)));
        }
        return view;
    }

    private Map<String, Object> saveUpload(BackendServer.Upload upload) {
        String name = upload.fileName();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        int id = ++nextId;
        try {
            Files.write(uploadDir.resolve(id + ext), upload.bytes());
        } catch (IOException e) {
            throw new Failure("文件保存失败");
        }
        String link = baseUrl + "files/uploads/" + id + ext;
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("cid", 0);
        view.put("id", id);
        view.put("name", name);
        view.put("type", 10);
        view.put("uri", link);
        view.put("url", link);
        return view;
    }

    private static BackendServer.Upload one(BackendServer.Request r) {
        if (r.files.isEmpty()) throw new Failure("请选择文件");
        return r.files.get(0);
    }

    // ---- catalogue

    private Map<String, Object> home() {
        Map<String, Object> home = new LinkedHashMap<>();
        List<Map<String, Object>> banners = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", o.get("id").getAsInt());
            b.put("image_url", abs(url(o.get("image").getAsString())));
            b.put("link_url", o.get("link_url").getAsString());
            b.put("title", o.get("title").getAsString());
            banners.add(b);
        }
        List<Map<String, Object>> middle = new ArrayList<>();
        middle.add(middle(-1, "auth", "实名认证", "icon_auth.png", 0));
        middle.add(middle(-2, "order", "我的订单", "icon_order.png", 0));
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject o = e.getAsJsonObject();
            middle.add(middle(o.get("id").getAsInt(), "category", o.get("name").getAsString(), o.get("icon").getAsString(), o.get("id").getAsInt()));
        }
        List<Map<String, Object>> notices = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("category", 1);
            n.put("category_text", "公告");
            n.put("content", o.get("content").getAsString());
            n.put("create_time", now("yyyy-MM-dd HH:mm:ss"));
            n.put("delete_time", null);
            n.put("id", o.get("id").getAsInt());
            n.put("shop_id", 1);
            n.put("status", 1);
            n.put("status_text", "显示");
            n.put("title", o.get("title").getAsString());
            n.put("update_time", now("yyyy-MM-dd HH:mm:ss"));
            notices.add(n);
        }
        home.put("banner", banners);
        home.put("bottom", new ArrayList<>());
        home.put("middle", middle);
        home.put("notice", notices);
        return home;
    }

    private Map<String, Object> middle(int id, String code, String name, String icon, int categoryId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("icon", abs(url(icon)));
        m.put("id", id);
        m.put("category_id", categoryId);
        m.put("name", name);
        return m;
    }

    private Product product(int id) {
        Product p = products.get(id);
        if (p == null) throw new Failure("商品不存在");
        return p;
    }

    private Map<String, Object> productRow(Listing l) {
        Product p = products.get(l.productId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("buy_end_time", l.buyEndTime);
        row.put("buy_start_time", l.buyStartTime);
        row.put("category_id", p.categoryId);
        row.put("category_name", categories.getOrDefault(p.categoryId, ""));
        row.put("cover_image", abs(url(p.image)));
        row.put("id", p.id);
        row.put("listing_id", l.id);
        row.put("name", p.name);
        row.put("price", p.price);
        row.put("status", l.status);
        return row;
    }

    private Map<String, Object> goodsView(Product p, Listing l) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("buy_end_time", l == null ? "" : l.buyEndTime);
        g.put("buy_start_time", l == null ? "" : l.buyStartTime);
        g.put("category_id", p.categoryId);
        g.put("cover_image", abs(url(p.image)));
        g.put("description", p.description);
        g.put("id", p.id);
        g.put("images", List.of(abs(url(p.image))));
        g.put("list_energy", 0);
        g.put("name", p.name);
        g.put("price", p.price);
        return g;
    }

    /** Listings on sale or sold out, which the catalogue shows. */
    private List<Listing> shown() {
        return listings.values().stream().filter(l -> l.status >= 1).collect(Collectors.toList());
    }

    private List<Map<String, Object>> catalogue(Comparator<Listing> order) {
        return shown().stream().filter(l -> l.status == 1).sorted(order).limit(6).map(this::productRow).collect(Collectors.toList());
    }

    private Object productList(BackendServer.Request r) {
        int category = r.getInt("category_id", 0);
        String keyword = r.get("keyword").trim();
        String min = r.get("min_price").trim(), max = r.get("max_price").trim();
        int[] region = {r.getInt("province", 0), r.getInt("city", 0), r.getInt("district", 0)};
        Predicate<Listing> match = l -> {
            Product p = products.get(l.productId);
            BigDecimal price = new BigDecimal(p.price);
            for (int i = 0; i < 3; i++) if (region[i] != 0 && p.region[i] != region[i]) return false;
            return (category == 0 || p.categoryId == category) && (keyword.isEmpty() || p.name.contains(keyword))
                    && (min.isEmpty() || price.compareTo(new BigDecimal(min)) >= 0)
                    && (max.isEmpty() || price.compareTo(new BigDecimal(max)) < 0);
        };
        List<Object> rows = shown().stream().filter(match).map(this::productRow).collect(Collectors.toList());
        return page(rows, r.getInt("page", 1), null);
    }

    private Object productDetail(User me, int listingId) {
        Listing l = listings.get(listingId);
        if (l == null) throw new Failure("商品不存在");
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("product_id", l.productId);
        view.put("listing_type", 1);
        view.put("id", l.id);
        view.put("product", goodsView(products.get(l.productId), l));
        view.put("can_buy", l.status == 1 && (me == null || me.id != l.sellerId) ? 1 : 0);
        view.put("collect", me != null && collectsOf(me).contains(l.productId) ? 1 : 0);
        return ok(view);
    }

    private Object payCodes(int listingId) {
        Listing l = listings.get(listingId);
        if (l == null) throw new Failure("商品不存在");
        List<Object> list = payLinks.values().stream().filter(p -> p.userId == l.sellerId && p.status == 1)
                .map(p -> {
                    Map<String, Object> code = new LinkedHashMap<>();
                    code.put("id", p.id);
                    code.put("type", p.type);
                    code.put("name", p.name);
                    code.put("type_text", PAY_TYPE[p.type]);
                    code.put("qrcode_image", abs(p.qrCode));
                    code.put("account", p.name);
                    code.put("account_name", users.get(p.userId).nickname);
                    code.put("remark", p.remark);
                    return code;
                }).collect(Collectors.toList());
        Map<String, Object> view = page(list, 1, null);
        Map<String, Object> data = (Map<String, Object>) view.get("data");
        data.put("list", data.remove("rows"));
        return view;
    }

    private Set<Integer> collectsOf(User me) {
        return collects.computeIfAbsent(me.id, k -> new LinkedHashSet<>());
    }

    private Object collectList(User me, int page) {
        List<Object> rows = new ArrayList<>();
        for (int productId : collectsOf(me)) {
            Listing l = listings.values().stream().filter(x -> x.productId == productId).findFirst().orElse(null);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", productId);
            row.put("product_id", productId);
            row.put("listing_id", l == null ? 0 : l.id);
            row.put("product", goodsView(products.get(productId), l));
            rows.add(row);
        }
        return page(rows, page, null);
    }

    private Object regions(int parentId) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("parent_id").getAsInt() == parentId) {
                list.add(Map.of("id", o.get("id").getAsInt(), "name", o.get("name").getAsString()));
            }
        }
        return ok(list);
    }

    private String regionName(int id) {
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    private Object content(int key) {
        for (JsonElement e : seed.getAsJsonArray("contents")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("key").getAsInt() == key) {
                return ok(Map.of("title", o.get("title").getAsString(), "content", o.get("content").getAsString()));
            }
        }
        throw new Failure("内容不存在");
    }

    private Map<String, Object> page(List<?> all, int page, Map<String, Object> extend) {
        int from = Math.max(page - 1, 0) * PAGE_SIZE;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rows", from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
        data.put("total", all.size());
        data.put("page", page);
        data.put("pageSize", PAGE_SIZE);
        if (extend != null) data.put("extend", extend);
        return ok(data);
    }

    // ---- orders

    private Listing ownListing(User me, int id) {
        Listing l = listings.get(id);
        if (l == null || l.sellerId != me.id) throw new Failure("商品不存在");
        return l;
    }

    private Object sell(User me, BackendServer.Request r) {
        Listing l = ownListing(me, r.getInt("id", 0));
        int status = r.getInt("status", -1);
        if (status == 1 && l.status == 0 || status == 0 && l.status == 1) {
            l.status = status;
            return ok(null, status == 1 ? "上架成功" : "下架成功");
        }
        throw new Failure("当前状态不能" + (status == 1 ? "上架" : "下架"));
    }

    private Object createOrder(User me, BackendServer.Request r) {
        Listing l = listings.get(r.getInt("product_listing_id", 0));
        if (l == null || l.productId != r.getInt("product_id", -1)) throw new Failure("商品不存在");
        if (l.status != 1) throw new Failure("该商品已被购买");
        if (l.sellerId == me.id) throw new Failure("不能购买自己的商品");
        Address a = address(me, r.getInt("address_id", 0));
        PayLink code = payLinks.get(r.getInt("payment_qrcode_id", 0));
        if (code == null || code.userId != l.sellerId || code.status != 1) throw new Failure("请选择收款码");
        Order o = new Order();
        o.id = ++nextId;
        o.orderNo = now("yyyyMMddHHmmss") + o.id;
        o.buyerId = me.id;
        o.sellerId = l.sellerId;
        o.listingId = l.id;
        o.productId = l.productId;
        o.addressId = a.id;
        o.address = addressView(a);
        o.payLinkId = code.id;
        o.unitPrice = products.get(l.productId).price;
        o.createTime = now("yyyy-MM-dd HH:mm:ss");
        orders.put(o.id, o);
        l.status = 2;
        l.orderId = o.id;
        l.voucherUpdated = false;
        return ok(Map.of("id", o.id), "下单成功");
    }

    private Order buyerOrder(User me, int id) {
        Order o = orders.get(id);
        if (o == null || o.buyerId != me.id) throw new Failure("订单不存在");
        return o;
    }

    private Map<String, Object> orderView(Order o) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("status_text", BUY_STATUS[o.status]);
        v.put("id", o.id);
        v.put("order_no", o.orderNo);
        v.put("product_id", o.productId);
        v.put("product_listing_id", o.listingId);
        v.put("listing_type", 1);
        v.put("address_id", o.addressId);
        v.put("payment_qrcode_id", o.payLinkId);
        PayLink code = payLinks.get(o.payLinkId);
        v.put("payment_qrcode_image", code == null ? "" : abs(code.qrCode));
        v.put("quantity", 1);
        v.put("order_time", o.orderTime);
        v.put("unit_price", o.unitPrice);
        v.put("total_price", o.unitPrice);
        v.put("pay_voucher", o.vouchers);
        v.put("create_time", o.createTime);
        v.put("status", o.status);
        v.put("exception_desc", o.exceptionDesc);
        v.put("product", goodsView(products.get(o.productId), listings.get(o.listingId)));
        v.put("address", o.address);
        return v;
    }

    private Object buyerOrders(User me, int status, int page) {
        List<Object> rows = orders.values().stream().filter(o -> o.buyerId == me.id && (status == 0 || o.status == status))
                .sorted(Comparator.comparingInt((Order o) -> -o.id)).map(this::orderView).collect(Collectors.toList());
        return page(rows, page, null);
    }

    private Object sales(User me, int status, int page) {
        List<Object> rows = listings.values().stream().filter(l -> l.sellerId == me.id && (status == -1 || l.status == status))
                .sorted(Comparator.comparingInt((Listing l) -> -l.id)).map(l -> {
                    Map<String, Object> v = new LinkedHashMap<>();
                    Order o = orders.get(l.orderId);
                    v.put("status_text", SALE_STATUS[l.status]);
                    v.put("id", l.id);
                    v.put("product_id", l.productId);
                    v.put("status", l.status);
                    v.put("listing_type", 1);
                    v.put("buyer_voucher_updated", l.voucherUpdated ? 1 : 0);
                    v.put("product", goodsView(products.get(l.productId), l));
                    v.put("order_time", o == null ? null : o.createTime);
                    if (o == null) {
                        v.put("productOrder", null);
                    } else {
                        Map<String, Object> detail = new LinkedHashMap<>();
                        detail.put("order_no", o.orderNo);
                        detail.put("id", o.id);
                        detail.put("quantity", 1);
                        detail.put("unit_price", o.unitPrice);
                        detail.put("total_price", o.unitPrice);
                        detail.put("pay_voucher", o.vouchers);
                        v.put("productOrder", detail);
                    }
                    return v;
                }).collect(Collectors.toList());
        return page(rows, page, null);
    }

    private Object uploadVoucher(User me, BackendServer.Request r) {
        Order o = buyerOrder(me, r.getInt("id", 0));
        if (o.status != 1 && o.status != 2 && o.status != 6) throw new Failure("订单当前不能上传凭证");
        List<String> vouchers = new ArrayList<>();
        for (String v : r.get("pay_voucher").split(",")) if (!v.isBlank()) vouchers.add(v.trim());
        if (vouchers.isEmpty()) throw new Failure("请上传付款凭证");
        o.vouchers = vouchers;
        o.status = 2;
        o.orderTime = now("yyyy-MM-dd HH:mm:ss");
        o.exceptionDesc = "";
        Listing l = listings.get(o.listingId);
        l.status = 3;
        l.voucherUpdated = true;
        return ok(null, "提交成功");
    }

    private Object cancel(User me, BackendServer.Request r) {
        Order o = buyerOrder(me, r.getInt("id", 0));
        if (o.status != 1) throw new Failure("只有待支付的订单可以取消");
        if (r.get("cancel_desc").isBlank()) throw new Failure("请输入取消原因");
        o.status = 4;
        o.exceptionDesc = r.get("cancel_desc");
        Listing l = listings.get(o.listingId);
        l.status = 1;
        l.orderId = 0;
        return ok(null, "取消成功");
    }

    /** The seller's order on a listing in the "to release" state. */
    private Order releasable(User me, int listingId) {
        Listing l = ownListing(me, listingId);
        if (l.status != 3) throw new Failure("订单当前不能操作");
        return orders.get(l.orderId);
    }

    private Object complete(User me, int listingId) {
        Order o = releasable(me, listingId);
        Listing l = listings.get(listingId);
        o.status = 3;
        o.payTime = now("yyyy-MM-dd HH:mm:ss");
        l.status = 4;
        l.sold++;
        l.voucherUpdated = false;
        int amount = new BigDecimal(o.unitPrice).intValue();
        // The seller's income is kept as silver beans, the buyer earns the same in gold beans.
        addLog(users.get(o.sellerId), 3, amount, "出售" + products.get(o.productId).name);
        addLog(users.get(o.buyerId), 2, amount, "购买" + products.get(o.productId).name);
        return ok(null, "审核通过");
    }

    private Object reject(User me, int listingId, String reason) {
        Order o = releasable(me, listingId);
        Listing l = listings.get(listingId);
        o.status = reason.isEmpty() ? 1 : 6;
        o.exceptionDesc = reason;
        l.status = 2;
        l.voucherUpdated = false;
        return ok(null, "已上报");
    }

    private void addLog(User u, int accountType, int amount, String remark) {
        if (accountType == 2) u.gold += amount; else u.silver += amount;
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("account_type", accountType);
        entry.put("change_type", 1);
        entry.put("change_amount", String.valueOf(amount));
        entry.put("action", 1);
        entry.put("left_amount", String.valueOf(accountType == 2 ? u.gold : u.silver));
        entry.put("change_amount_desc", "+" + amount);
        entry.put("type_desc", accountType == 2 ? "购物奖励" : "销售收入");
        entry.put("remark", remark);
        entry.put("create_time", now("yyyy-MM-dd HH:mm:ss"));
        u.log.add(0, entry);
    }

    private Map<String, Object> badges(User me) {
        Map<String, Object> buy = new LinkedHashMap<>();
        buy.put("pending_pay", orders.values().stream().filter(o -> o.buyerId == me.id && o.status == 1).count());
        buy.put("pending_ship", orders.values().stream().filter(o -> o.buyerId == me.id && o.status == 2).count());
        buy.put("completed", orders.values().stream().filter(o -> o.buyerId == me.id && o.status == 3).count());
        Map<String, Object> sell = new LinkedHashMap<>();
        int[] counts = new int[5];
        listings.values().stream().filter(l -> l.sellerId == me.id).forEach(l -> counts[l.status]++);
        sell.put("pending_listing", counts[0]);
        sell.put("pending_ship", counts[3]);
        sell.put("unsold", counts[1]);
        sell.put("pending_pay", counts[2]);
        return Map.of("buy", buy, "sell", sell);
    }

    private static boolean inRange(String time, String start, String end) {
        if (time == null) return false;
        String day = time.substring(0, 10);
        return (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
    }

    private Object paymentFlow(User me, BackendServer.Request r) {
        String start = r.get("start_time"), end = r.get("end_time"), orderNo = r.get("order_no").trim();
        List<Order> done = orders.values().stream().filter(o -> o.sellerId == me.id && o.status == 3 && inRange(o.payTime, start, end)
                && (orderNo.isEmpty() || o.orderNo.contains(orderNo))).collect(Collectors.toList());
        BigDecimal total = done.stream().map(o -> new BigDecimal(o.unitPrice)).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal today = done.stream().filter(o -> o.payTime.startsWith(now("yyyy-MM-dd")))
                .map(o -> new BigDecimal(o.unitPrice)).reduce(BigDecimal.ZERO, BigDecimal::add);
        List<Object> rows = done.stream().map(o -> Map.of("id", o.id, "order_no", o.orderNo, "pay_time", o.payTime,
                "total_price", o.unitPrice)).collect(Collectors.toList());
        return page(rows, r.getInt("page", 1), Map.of("today_amount", today.setScale(2).toPlainString(), "total_amount", total.setScale(2).toPlainString()));
    }

    private Object accountLog(User me, BackendServer.Request r) {
        int type = r.getInt("account_type", 2);
        String start = r.get("start_time"), end = r.get("end_time");
        List<Object> rows = me.log.stream().filter(e -> (int) e.get("account_type") == type
                && inRange((String) e.get("create_time"), start, end)).collect(Collectors.toList());
        return page(rows, r.getInt("page", 1), null);
    }

    // ---- addresses and payment links

    private List<Address> addressesOf(User me) {
        return addresses.values().stream().filter(a -> a.userId == me.id)
                .sorted(Comparator.comparingInt((Address a) -> -a.isDefault)).collect(Collectors.toList());
    }

    private Address address(User me, int id) {
        Address a = addresses.get(id);
        if (a == null || a.userId != me.id) throw new Failure("地址不存在");
        return a;
    }

    private static Address fillAddress(Address a, JsonObject o) {
        String[] keys = {"name", "mobile", "province", "city", "district", "address"};
        for (String key : keys) {
            if (!o.has(key) || o.get(key).getAsString().isBlank()) throw new Failure("请完善地址信息");
        }
        a.name = o.get("name").getAsString();
        a.mobile = o.get("mobile").getAsString();
        a.province = o.get("province").getAsString();
        a.city = o.get("city").getAsString();
        a.district = o.get("district").getAsString();
        a.address = o.get("address").getAsString();
        a.isDefault = o.has("is_default") ? o.get("is_default").getAsInt() : 0;
        return a;
    }

    private Map<String, Object> addressView(Address a) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", a.id);
        v.put("is_default", a.isDefault);
        v.put("user_id", a.userId);
        v.put("full_address", a.province + " " + a.city + " " + a.district + " " + a.address);
        v.put("name", a.name);
        v.put("mobile", a.mobile);
        v.put("province", a.province);
        v.put("city", a.city);
        v.put("district", a.district);
        v.put("address", a.address);
        return v;
    }

    private Object saveAddress(User me, BackendServer.Request r, boolean edit) {
        if (r.json == null) throw new Failure("参数错误");
        Address a = edit ? address(me, r.json.get("id").getAsInt()) : new Address();
        Address filled = fillAddress(new Address(), r.json);
        if (!edit) {
            a.id = ++nextId;
            a.userId = me.id;
        }
        a.name = filled.name;
        a.mobile = filled.mobile;
        a.province = filled.province;
        a.city = filled.city;
        a.district = filled.district;
        a.address = filled.address;
        addresses.put(a.id, a);
        if (filled.isDefault == 1 || addressesOf(me).size() == 1) {
            setDefaultAddress(me, a.id);
        } else {
            a.isDefault = 0;
        }
        return ok(null, edit ? "修改成功" : "添加成功");
    }

    private Object setDefaultAddress(User me, int id) {
        Address target = address(me, id);
        addressesOf(me).forEach(a -> a.isDefault = a == target ? 1 : 0);
        return ok(null, "设置成功");
    }

    private List<PayLink> linksOf(User me) {
        return payLinks.values().stream().filter(l -> l.userId == me.id).collect(Collectors.toList());
    }

    private PayLink link(User me, int id) {
        PayLink l = payLinks.get(id);
        if (l == null || l.userId != me.id) throw new Failure("收款方式不存在");
        return l;
    }

    private Map<String, Object> linkView(PayLink l) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", l.id);
        v.put("is_current", l.isCurrent);
        v.put("name", l.name);
        v.put("qr_code", abs(l.qrCode));
        v.put("remark", l.remark);
        v.put("status", l.status);
        v.put("reject_reason", l.rejectReason);
        v.put("type", l.type);
        return v;
    }

    /** A new or edited link waits for review (status 0) before buyers see it. */
    private Object saveLink(User me, BackendServer.Request r, boolean edit) {
        if (r.json == null) throw new Failure("参数错误");
        JsonObject o = r.json;
        for (String key : new String[]{"name", "qr_code"}) {
            if (!o.has(key) || o.get(key).getAsString().isBlank()) throw new Failure("请完善收款信息");
        }
        int type = o.has("type") ? o.get("type").getAsInt() : 0;
        if (type < 1 || type > 3) throw new Failure("请选择收款类型");
        PayLink l = edit ? link(me, o.get("id").getAsInt()) : new PayLink();
        if (!edit) {
            l.id = ++nextId;
            l.userId = me.id;
        }
        l.type = type;
        l.name = o.get("name").getAsString();
        l.remark = o.has("remark") ? o.get("remark").getAsString() : "";
        l.qrCode = o.get("qr_code").getAsString();
        // Nothing in this stub reviews links, so a link added or edited here stays at status 0.
        // payCodes and createOrder accept only status 1, so they never offer it. Buyers can pay
        // only to seeded links whose status is 1.
        l.status = 0;
        l.rejectReason = null;
        payLinks.put(l.id, l);
        if (o.has("isCurrent") && o.get("isCurrent").getAsInt() == 1) {
            linksOf(me).forEach(x -> x.isCurrent = x == l ? 1 : 0);
        }
        return ok(null, edit ? "修改成功，等待审核" : "添加成功，等待审核");
    }

    private Object setCurrentLink(User me, int id) {
        PayLink target = link(me, id);
        if (target.status != 1) throw new Failure("审核通过后才能设为当前");
        linksOf(me).forEach(l -> l.isCurrent = l == target ? 1 : 0);
        return ok(null, "设置成功");
    }
}
