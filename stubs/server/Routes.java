package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static server.Server.day;
import static server.Server.dbl;
import static server.Server.fail;
import static server.Server.first;
import static server.Server.money;
import static server.Server.now;
import static server.Server.num;
import static server.Server.obj;
import static server.Server.ok;
import static server.Server.page;
import static server.Server.str;
import static server.Server.today;
import static server.Server.within;

/**
 * The pages of the stand-in back end (see {@link Server}), by the app's net/api interfaces. Generic
 * handlers serve name lists and plain records; the jobs that change things (login, customers, tags,
 * follow records, orders and payments, returns and exchanges, stock moves, settings, printers,
 * notices, feedback) and the reports (sums over the stored orders for the asked dates) are written out.
 */
final class Routes {

    private final Server s;
    /** What the coupon and points page last accepted, by login and customer, for the order being paid. */
    private final Map<String, JSONObject> deductions = new LinkedHashMap<>();

    private Routes(Server s) {
        this.s = s;
    }

    static void install(Server s) {
        Routes r = new Routes(s);
        r.person();
        r.customers();
        r.orders();
        r.reports();
        r.stock();
        r.boss();
        r.misc();
    }

    private void on(String path, Function<Map<String, String>, Object> f) {
        s.routes.put(path, f);
    }

    // ---- who is asking --------------------------------------------------------------------------

    private JSONObject me(Map<String, String> p) {
        JSONObject m = s.find("persons", "id", p.get("loginId"));
        return m != null ? m : s.col("persons").getJSONObject(0);
    }

    /** The company asked about: companyId when posted, else the caller's own. */
    private int cid(Map<String, String> p) {
        int id = num(str(p, "companyId"), -1);
        return id > 0 ? id : me(p).getIntValue("companyId");
    }

    private JSONObject company(int id) {
        return s.find("companies", "companyId", id);
    }

    /** The shops a request covers: the posted ids, the children of an owner company, or the shop itself. */
    private List<Integer> shops(Map<String, String> p) {
        List<Integer> out = new ArrayList<>();
        String ids = first(p, "companyIds", "ids", "");
        if (!ids.isEmpty() && !ids.equals("null")) {
            for (String id : ids.split(",")) if (num(id, -1) > 0) out.add(num(id, -1));
            if (!out.isEmpty()) return out;
        }
        int id = cid(p);
        JSONObject own = company(id);
        if (own != null && !"SHOP".equals(own.getString("type"))) {
            for (JSONObject c : s.where("companies", c -> c.getIntValue("parentId") == id)) out.add(c.getIntValue("companyId"));
        }
        if (out.isEmpty()) out.add(id);
        return out;
    }

    private JSONObject config(int companyId) {
        JSONObject c = s.find("configs", "companyId", companyId);
        if (c == null) s.col("configs").add(c = obj("companyId", companyId, "values", new JSONObject(), "editDateStr", now(), "editorName", ""));
        return c;
    }

    // ---- person, login, settings ----------------------------------------------------------------

    private void person() {
        on("admin/api/person/do_login_app.html", p -> {
            JSONObject company = s.find("companies", "companyCode", str(p, "companyCode"));
            if (company == null) return fail("企业代码不存在");
            JSONObject m = null;
            for (JSONObject e : s.where("persons", e -> e.getIntValue("companyId") == company.getIntValue("companyId")
                    && e.getString("loginName").equals(str(p, "loginName")))) m = e;
            if (m == null) return fail("账号不存在");
            if (!Crypto.passwordMatches(str(p, "password"), m.getString("password"))) return fail("密码错误");
            m.put("regId", str(p, "regId"));
            return ok(loginInfo(m));
        });
        on("admin/api/person/app_logout.html", p -> ok(null));
        on("admin/api/person/bind_wechat.html", p -> {
            me(p).put("wxNickname", first(p, "nickname", "wxno", ""));
            me(p).put("unionId", first(p, "unionId", "code", ""));
            return ok(null);
        });
        on("admin/api/person/app_update_pwd.html", p -> {
            JSONObject m = me(p);
            if (!Crypto.passwordMatches(str(p, "oldPassword"), m.getString("password"))) return fail("原密码错误");
            m.put("password", Crypto.plainPassword(str(p, "newPassword")));
            return ok(null);
        });
        on("admin/api/person/load_person_4_app.html", p -> {
            JSONObject m = me(p);
            return ok(obj("name", m.getString("name"), "roleName", m.getString("roleName"), "mobile", m.getString("mobile")));
        });
        on("admin/load_android_version.html", p -> ok(s.db.getJSONObject("version")));
        on("admin/api/do.html", p -> obj("state", 1));
        on("admin/api/model/load_module_menu_4_app.html", p -> {
            JSONArray menu = new JSONArray();
            for (int i = 0; i < MODULES.size(); i++) menu.add(obj("moduleId", String.valueOf(i + 1), "moduleName", MODULES.get(i)));
            return ok(obj("moduleId", "0", "moduleName", "app", "menu", menu));
        });
        on("admin/api/model/load_module_auth_4_app.html", p -> {
            boolean admin = !me(p).getBooleanValue("isGuide");
            JSONObject a = obj("read", true, "add", true, "topUp", admin, "del", admin, "timer", true, "exp", admin, "imp", admin,
                    "topUpBat", admin, "deduct", admin, "deductBat", admin, "edit", true, "productImp", admin, "discountPoints", true, "dataBack", admin);
            a.put("moduleAuthorityRule", a.clone());
            return ok(a);
        });
        on("admin/api/config/load_config_4_app.html", p -> ok(configParams(cid(p))));
        on("admin/api/config/update_config_4_app.html", p -> {
            JSONObject c = config(cid(p));
            String v = str(p, "value");
            Object value = v.startsWith("{") || v.startsWith("[") ? JSON.parse(v) : v;
            c.getJSONObject("values").put(str(p, "key"), value);
            c.put("editDateStr", now());
            c.put("editorName", me(p).getString("name"));
            return ok(configParams(cid(p)));
        });
        on("admin/api/config/load_config_4_app_default.html", p -> ok(config(cid(p)).getJSONObject("values")));
        on("admin/api/role/load_role_4_app.html", p -> {
            JSONObject r = ok(null);
            r.put("roles", s.col("roles"));
            return r;
        });
    }

    private JSONObject configParams(int companyId) {
        JSONObject c = config(companyId);
        return obj("id", companyId, "companyId", companyId, "key", "config", "value", c.getJSONObject("values").toJSONString(),
                "type", "", "editor", 0, "editDateStr", c.getString("editDateStr"), "editorName", c.getString("editorName"));
    }

    private JSONObject loginInfo(JSONObject m) {
        int companyId = m.getIntValue("companyId");
        JSONObject company = company(companyId);
        JSONObject info = new JSONObject(true);
        info.putAll(company.getJSONObject("flags"));
        boolean admin = m.getIntValue("roleId") == 1;
        info.put("isSuper", admin && !"SHOP".equals(company.getString("type")));
        info.put("isCAdmin", admin);
        info.put("isGuide", m.getBooleanValue("isGuide"));
        info.put("companyId", String.valueOf(companyId));
        info.put("regId", m.getString("regId"));
        info.put("loginId", m.getString("id"));
        info.put("roleId", m.getIntValue("roleId"));
        info.put("companyCode", company.getString("companyCode"));
        info.put("person", obj("id", m.getIntValue("id"), "companyCode", company.getString("companyCode"), "level", m.getIntValue("level"),
                "password", "", "nickname", m.getString("nickname"), "wxNickname", str(toMap(m), "wxNickname"),
                "unionId", str(toMap(m), "unionId"), "loginName", m.getString("loginName"), "name", m.getString("name"), "companyName", company.getString("shortName")));
        info.put("company", companyOut(company));
        JSONObject standard = new JSONObject();
        for (Map.Entry<String, Object> e : config(companyId).getJSONObject("values").entrySet()) {
            if (!(e.getValue() instanceof JSONObject)) standard.put(e.getKey(), String.valueOf(e.getValue()));
        }
        info.put("reportWarnStandard", standard);
        info.put("printers", printersOf(companyId));
        if (!"SHOP".equals(company.getString("type"))) {
            List<Integer> children = new ArrayList<>();
            for (JSONObject c : s.where("companies", c -> c.getIntValue("parentId") == companyId)) children.add(c.getIntValue("companyId"));
            info.put("bossData", obj("loginName", m.getString("loginName"), "name", m.getString("name"),
                    "companycount", String.valueOf(children.size()),
                    "vipcount", String.valueOf(s.where("customers", c -> children.contains(c.getIntValue("companyId"))).size()),
                    "employeecount", String.valueOf(s.where("persons", e -> children.contains(e.getIntValue("companyId"))).size())));
        }
        return info;
    }

    private static Map<String, String> toMap(JSONObject o) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : o.entrySet()) m.put(e.getKey(), e.getValue() == null ? "" : e.getValue().toString());
        return m;
    }

    private JSONObject companyOut(JSONObject c) {
        return obj("companyId", c.getIntValue("companyId"), "printCopies", c.getIntValue("printCopies"), "shortName", c.getString("shortName"),
                "companyCode", c.getString("companyCode"), "fullname", c.getString("fullname"), "corporation", c.getString("corporation"),
                "address", c.getString("address"), "type", c.getString("type"));
    }

    private JSONArray printersOf(int companyId) {
        JSONArray out = new JSONArray();
        for (JSONObject d : s.where("printers", d -> d.getIntValue("companyId") == companyId)) {
            // The app reads the default from the config, which follows the stored flag
            JSONObject config = JSON.parseObject(str(toMap(d), "config").isEmpty() ? "{}" : d.getString("config"));
            config.put("default", d.getBooleanValue("isDefault") ? "1" : "0");
            out.add(obj("id", d.getString("id"), "deviceCode", d.getString("deviceCode"), "name", d.getString("name"),
                    "config", config.toJSONString(), "isDefault", d.getBooleanValue("isDefault"), "printCopies", d.getIntValue("printCopies")));
        }
        return out;
    }

    // ---- customers, tags, follow records, reminders, accounts -----------------------------------

    private JSONObject level(JSONObject c) {
        JSONObject l = s.find("levels", "id", c.getString("levelId"));
        return l != null ? l : s.col("levels").getJSONObject(0);
    }

    private String personName(Object id) {
        JSONObject m = s.find("persons", "id", id);
        return m == null ? "" : m.getString("name");
    }

    private String shopName(int companyId) {
        JSONObject c = company(companyId);
        return c == null ? "" : c.getString("shortName");
    }

    /** A customer as CustomerModel reads it. */
    private JSONObject customerOut(JSONObject c) {
        return obj("id", c.getString("id"), "customerid", c.getString("id"), "headimg", c.getString("headimg"), "head", c.getString("headimg"),
                "name", c.getString("name"), "birthday_cust", c.getString("birthday"), "phone", c.getString("phone"),
                "phone_cust", c.getString("phone"), "custlevel", level(c).getString("name"), "sysid", c.getString("id"),
                "sex_cust", c.getString("sex_cust"), "sex", "1".equals(c.getString("sex_cust")), "wechat", c.getString("wechat"),
                "isShare", c.getBooleanValue("isShare"), "openid", c.getString("openid"));
    }

    /** A customer with its balances, as Account (and RefreshGoodsBean.CustBean) reads it. */
    private JSONObject accountOut(JSONObject c) {
        JSONObject a = customerOut(c);
        a.put("birthday", c.getString("birthday"));
        a.put("nickname", c.getString("name"));
        a.put("discount", String.valueOf(level(c).getDoubleValue("discount")));
        a.put("isfreestorevalueaccountactive", true);
        a.put("account", obj(
                "stored", obj("id", "1", "accounttype", "1", "name", "储值", "balance", money(c.getDoubleValue("store"))),
                "integral", obj("id", "2", "accounttype", "2", "name", "积分", "balance", String.valueOf(c.getIntValue("points"))),
                "storedPresented", obj("id", "3", "accounttype", "3", "name", "储值赠送", "balance", money(c.getDoubleValue("givestore")))));
        return a;
    }

    private JSONObject customerOf(Map<String, String> p) {
        JSONObject c = s.find("customers", "id", first(p, "customerId", "id", first(p, "modelId", "model.customerId", "")));
        if (c == null && !str(p, "phone").isEmpty()) c = s.find("customers", "phone", str(p, "phone"));
        return c;
    }

    private List<JSONObject> customersOf(Map<String, String> p) {
        List<Integer> shops = shops(p);
        return s.where("customers", c -> shops.contains(c.getIntValue("companyId")) || c.getBooleanValue("isShare"));
    }

    private JSONObject tagsOf(String customerId) {
        JSONArray stick = new JSONArray(), company = new JSONArray(), platform = new JSONArray(), all = new JSONArray();
        for (JSONObject r : s.where("customerTags", r -> r.getString("customerid").equals(customerId))) {
            JSONObject t = s.find("tags", "id", r.getString("tagid"));
            if (t == null) continue;
            JSONObject m = obj("id", r.getString("id"), "tagid", t.getString("id"), "tagname", t.getString("tagname"), "name", t.getString("tagname"),
                    "customerid", customerId);
            all.add(m);
            (r.getBooleanValue("stick") ? stick : "system".equals(t.getString("type")) ? platform : company).add(m);
        }
        return obj("stickTag", stick, "companyTag", company, "platformTag", platform, "list", all);
    }

    /** Adds the posted follow-up texts (followRecords, a JSON array of strings) to a customer; false when there are none. */
    private boolean addFollows(Map<String, String> p, String customerId) {
        String raw = str(p, "followRecords");
        JSONArray texts = raw.startsWith("[") ? JSON.parseArray(raw) : new JSONArray();
        texts.removeIf(t -> t == null || t.toString().trim().isEmpty());
        for (Object text : texts) {
            s.insert("follows", obj("customerid", customerId, "followcontent", String.valueOf(text), "creator", me(p).getString("id"),
                    "create_name", first(p, "model.name", "name", me(p).getString("name")), "createdate", now()));
        }
        return !texts.isEmpty();
    }

    /** Month and day of a customer's birthday ("99-99" when unknown, so it sorts last). */
    private static String monthDay(JSONObject c) {
        String b = c.getString("birthday");
        return b != null && b.length() >= 10 ? b.substring(5, 10) : "99-99";
    }

    private JSONObject flowOut(JSONObject f) {
        return obj("id", f.getString("id"), "name", f.getString("create_name"), "creator", f.getString("create_name"),
                "create_date", f.getString("createdate"), "createdate", f.getString("createdate"), "followcontent", f.getString("followcontent"),
                "create_name", f.getString("create_name"));
    }

    /** Writes the posted customer fields (EditCustomerModel's cust.* and model.*) into a record. */
    private void writeCustomer(JSONObject c, Map<String, String> p) {
        String[][] fields = {{"cust.nickname", "nickname"}, {"model.name", "name"}, {"cust.phone", "phone"}, {"cust.wechat", "wechat"},
                {"cust.birthday", "birthday"}, {"model.height", "height"}, {"model.hobby", "hobby"}, {"model.remark", "remark"}};
        for (String[] f : fields) if (p.containsKey(f[0])) c.put(f[1], p.get(f[0]));
        if (p.containsKey("cust.sex")) c.put("sex_cust", "1".equals(p.get("cust.sex")) || "true".equals(p.get("cust.sex")) ? "1" : "0");
        if (num(str(p, "cust.creator"), -1) > 0) c.put("creator", num(p.get("cust.creator"), -1));
        // headImg: an address this server serves (a head chosen in the head editor) is the avatar itself; else the picture
        // (Base64) stored and served; the avatar already served, sent back, stays
        if (p.containsKey("headImg") && p.get("headImg").startsWith(s.base)) c.put("headimg", p.get("headImg"));
        else if (p.containsKey("headImg") && !p.get("headImg").equals(c.getString("headimg"))) {
            String path = "upload/head" + c.getString("id") + "-" + s.files.size() + ".jpg";
            s.files.put(path, java.util.Base64.getMimeDecoder().decode(p.get("headImg")));
            c.put("headimg", s.base + path);
        }
        String levels = str(p, "model.custLevel_json");
        if (levels.startsWith("[") && !JSON.parseArray(levels).isEmpty()) c.put("levelId", JSON.parseArray(levels).getJSONObject(0).getString("level"));
        String tags = str(p, "tags");
        if (tags.startsWith("{")) saveTags(c.getString("id"), JSON.parseObject(tags));
        // imgIds: the face snapshot chosen as the avatar (ChooseHeadActivity) becomes one of the customer's head images, and the snapshot is the customer's
        JSONObject face = s.find("faces", "id", str(p, "imgIds"));
        if (face != null) s.insert("headImgs", obj("uid", c.getString("id"), "path", face.getString("path"), "create_time", now()));
        if (face != null) face.put("customerId", c.getString("id"));
    }

    /** Relates the tags of a Tags JSON (stickTag, companyTag, platformTag) to a customer, making new tags by name. */
    private void saveTags(String customerId, JSONObject tags) {
        for (String list : new String[]{"stickTag", "companyTag", "platformTag"}) {
            JSONArray a = tags.getJSONArray(list);
            if (a == null) continue;
            for (int i = 0; i < a.size(); i++) {
                JSONObject t = a.getJSONObject(i);
                String name = first(toMap(t), "tagname", "name", "");
                if ("+".equals(name)) continue;
                JSONObject tag = s.find("tags", "id", first(toMap(t), "tagid", "id", "-"));
                if (tag == null) tag = s.find("tags", "tagname", name);
                if (tag == null) tag = s.insert("tags", obj("tagname", name, "type", "company", "companyId", 0));
                String tagId = tag.getString("id");
                if (s.where("customerTags", r -> r.getString("customerid").equals(customerId) && r.getString("tagid").equals(tagId)).isEmpty()) {
                    s.insert("customerTags", obj("customerid", customerId, "tagid", tagId, "stick", list.equals("stickTag")));
                }
            }
        }
    }

    /** A member of a distributor's team, as TeamBean.Item reads it. */
    private JSONObject teamRow(JSONObject e, String distLevel) {
        int invited = s.where("customers", x -> e.getString("id").equals(x.getString("inviterid"))).size();
        return obj("inviter_sex", "1".equals(e.getString("sex_cust")), "inviter_name", e.getString("name"), "inviter_id", e.getString("id"),
                "inviter_img", e.getString("headimg"), "cust_level", level(e).getString("name"), "dist_level", distLevel,
                "inviter_phone", e.getString("phone"), "inviter_wechat", e.getString("wechat"), "invite_count", String.valueOf(invited),
                "create_date", e.getString("createdate"));
    }

    private JSONArray flowsOf(String customerId) {
        JSONArray out = new JSONArray();
        List<JSONObject> list = s.where("follows", f -> f.getString("customerid").equals(customerId));
        list.sort(Comparator.comparing((JSONObject f) -> f.getString("createdate")).reversed());
        for (JSONObject f : list) out.add(flowOut(f));
        return out;
    }

    private void customers() {
        on("admin/api/model/load_customer_list_4_app.html", p -> {
            List<JSONObject> list = customersOf(p);
            String name = first(p, "model.nickname_cust", "model.name", ""), phone = str(p, "model.phone_cust"), wechat = str(p, "model.wechat"), tail = str(p, "model.phone_back_four_cust");
            String sex = str(p, "model.sex_cust"), levelId = str(p, "custLevel"), creator = str(p, "model.creator"), share = str(p, "model.companyId_cust");
            String from = str(p, "model.birthday_cust_to"), to = str(p, "model.birthday_cust_from");
            list.removeIf(c -> !c.getString("name").contains(name) || !c.getString("phone").contains(phone) || !c.getString("phone").endsWith(tail)
                    || !wechat.isEmpty() && !wechat.equals(c.getString("wechat")) || !sex.isEmpty() && !sex.equals(c.getString("sex_cust"))
                    || !levelId.isEmpty() && !levelId.equals(c.getString("levelId")) || !creator.isEmpty() && !creator.equals(c.getString("creator"))
                    || !share.isEmpty() && !share.equals(c.getString("companyId"))
                    || !from.isEmpty() && monthDay(c).compareTo(from.substring(Math.max(0, from.length() - 5))) < 0
                    || !to.isEmpty() && monthDay(c).compareTo(to.substring(Math.max(0, to.length() - 5))) > 0);
            int sort = num(str(p, "sortType"), 1);
            Comparator<JSONObject> byCreate = Comparator.comparing(c -> c.getString("createdate"));
            list.sort(sort == 1 ? Comparator.comparing(Routes::monthDay) : sort == 2 ? byCreate : byCreate.reversed());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : list) {
                JSONObject m = customerOut(c);
                m.put("nickname", c.getString("name"));
                out.add(m);
            }
            JSONObject page = page(out, p), me = company(cid(p));
            page.put("isShare", s.where("companies", c -> "SHOP".equals(c.getString("type")) && c.getIntValue("parentId") == me.getIntValue("parentId")).size() > 1);
            return ok(page);
        });
        on("admin/api/cust/load_company_cust_level.html", p -> ok(s.col("levels")));
        on("admin/api/customer_report/load_customer_personal_report_4_app.html", p -> {
            JSONObject c = customerOf(p);
            if (c == null) return fail("顾客不存在");
            List<JSONObject> bought = s.where("orders", o -> c.getString("id").equals(o.getString("customerid")) && o.getIntValue("ordertype") == 1
                    && paid(o));
            double total = 0, list = 0;
            int count = 0;
            for (JSONObject o : bought) for (JSONObject d : details(o)) {
                total += d.getDoubleValue("finalprice");
                list += d.getDoubleValue("price") * d.getIntValue("count");
                count += d.getIntValue("count");
            }
            String last = bought.isEmpty() ? "" : bought.get(bought.size() - 1).getString("createdate");
            JSONObject base = obj("name", c.getString("name"), "sex", "1".equals(c.getString("sex_cust")), "customertype", level(c).getString("name"),
                    "phone", c.getString("phone"), "finalprice", money(total), "store", money(c.getDoubleValue("store")),
                    "givestore", money(c.getDoubleValue("givestore")), "points", String.valueOf(c.getIntValue("points")),
                    "unitprice", money(count == 0 ? 0 : total / count), "avgprice", money(bought.isEmpty() ? 0 : total / bought.size()),
                    "avgdiscount", money(list == 0 ? 10 : total / list * 10), "openid", str(toMap(c), "openid"),
                    "ralt", money(bought.isEmpty() ? 0 : (double) count / bought.size()),
                    "buyralt", money(bought.isEmpty() ? 0 : (bought.size() - 1) * 100.0 / bought.size()) + "%",
                    "ordercount", String.valueOf(bought.size()), "salevolume", String.valueOf(count), "birthday", c.getString("birthday"),
                    "creator", personName(c.get("creator")), "createdate", c.getString("createdate"), "day", last.isEmpty() ? "" : last.substring(0, 10),
                    "remark", c.getString("remark"), "hobby", c.getString("hobby").isEmpty() ? "无" : c.getString("hobby"),
                    "height", c.getString("height").isEmpty() ? "无" : c.getString("height"), "wechat", c.getString("wechat"),
                    "headimg", c.getString("headimg"), "customerid", c.getString("id"), "isdistribution", c.getBooleanValue("isdistribution"),
                    "inviterid", c.getString("inviterid"));
            JSONObject inviter = s.find("customers", "id", c.getString("inviterid"));
            if (inviter != null) {
                base.put("inviter", inviter.getString("name"));
                base.put("inviterphone", inviter.getString("phone"));
            }
            base.put("teamcount", String.valueOf(s.where("customers", e -> c.getString("id").equals(e.getString("inviterid"))).size()));
            JSONObject d = obj("baseMessage", base, "tags", tagsOf(c.getString("id")), "customerfollow", flowsOf(c.getString("id")),
                    "belongStore", shopName(c.getIntValue("companyId")),
                    "custRFMMessage", obj("iscustomerrfm", !bought.isEmpty(), "create_date", today(), "amountprice", bought.isEmpty() ? "" : money(total),
                            "onum", bought.isEmpty() ? "" : String.valueOf(bought.size()), "days", last.isEmpty() ? "" : String.valueOf(daysSince(last)),
                            "r", bought.isEmpty() ? "--" : String.valueOf(Math.max(1, 5 - daysSince(last) / 30)),
                            "f", bought.isEmpty() ? "--" : String.valueOf(Math.min(5, bought.size())), "m", bought.isEmpty() ? "--" : String.valueOf(Math.min(5, 1 + (int) total / 500))));
            d.put("yearOfMonth", monthly(bought, 0, "今年"));
            d.put("lastYearOfMonth", monthly(bought, 1, "去年"));
            d.put("sizeModel", shares("尺码", bought, "size"));
            d.put("categoriesModel", shares("品类", bought, "customtype"));
            d.put("discountModel", shares("折扣", bought, "discount"));
            d.put("priceModel", shares("价格", bought, "price"));
            return ok(d);
        });
        on("admin/api/customer_report/load_customer_criteria_report_4_app.html", p -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : customersOf(p)) {
                double spent = spentBy(c.getString("id"), str(p, "beginDate"), str(p, "endDate"));
                if (p.containsKey("beginMoney") && spent < dbl(p.get("beginMoney"))) continue;
                if (p.containsKey("endMoney") && spent > dbl(p.get("endMoney"))) continue;
                if (p.containsKey("beginAge") && !ageIn(c, num(p.get("beginAge"), 0), num(str(p, "endAge"), 200))) continue;
                if (!str(p, "userId").isEmpty() && !str(p, "userId").equals(c.getString("creator"))) continue;
                String active = activity(c), named = new String[]{"活跃", "沉睡", "流失"}[Integer.parseInt(active) - 1];
                if (!str(p, "active").isEmpty() && !str(p, "active").equals(active) && !str(p, "active").equals(named)) continue;
                out.add(customerOut(c));
            }
            return ok(page(out, p).getJSONArray("rows"));
        });
        on("admin/api/model/load_list_4_app.html", p -> {
            String customerId = str(p, "model.customerId");
            JSONArray flows = new JSONArray();
            if (!customerId.isEmpty()) flows = flowsOf(customerId);
            else for (JSONObject c : customersOf(p)) flows.addAll(flowsOf(c.getString("id")));
            JSONObject page = page(flows, p);
            page.put("list", page.getJSONArray("rows"));
            return ok(page);
        });
        on("admin/api/cust/add_follow_record.html", p -> {
            String customerId = first(p, "model.customerId", "customerId", "");
            if (s.find("customers", "id", customerId) == null) return fail("顾客不存在");
            return addFollows(p, customerId) ? ok(obj("state", 1)) : fail("请输入跟进内容");
        });
        on("admin/api/cust/remove_4_app.html", p -> {
            boolean customer = "7".equals(str(p, "moduleId"));
            boolean removed = customer ? s.remove("customers", "id", str(p, "modelId")) : s.remove("follows", "id", str(p, "modelId"));
            return removed ? ok(obj("state", 1)) : fail("记录不存在");
        });
        on("admin/api/cust/load_order_list_by_customer.html", p -> {
            JSONObject c = customerOf(p);
            List<JSONObject> goods = new ArrayList<>();
            for (JSONObject o : s.where("orders", o -> c != null && c.getString("id").equals(o.getString("customerid")) && paid(o))) {
                for (JSONObject d : details(o)) goods.add(goodsOut(o, d));
            }
            Collections.reverse(goods);
            return ok(page(goods, p));
        });
        on("admin/api/cust/check_cust_by_phone.html", p -> {
            JSONObject c = null;
            for (JSONObject e : customersOf(p)) if (e.getString("phone").equals(str(p, "phone"))) c = e;
            return ok(c == null ? obj("state", 0) : obj("id", c.getString("id"), "customerId", c.getString("id"), "state", 1));
        });
        on("admin/api/cust/add_cust_4_app.html", p -> {
            String phone = str(p, "cust.phone");
            if (phone.isEmpty() && str(p, "model.name").isEmpty()) return fail("请填写顾客姓名或手机号");
            if (!phone.isEmpty() && !s.where("customers", c -> c.getString("phone").equals(phone) && c.getIntValue("companyId") == cid(p)).isEmpty()) {
                return fail("该手机号已是会员");
            }
            JSONObject c = s.insert("customers", obj("companyId", cid(p), "name", "", "phone", phone, "sex_cust", "0", "birthday", "", "levelId", "1",
                    "wechat", "", "creator", me(p).getIntValue("id"), "createdate", now(), "remark", "", "hobby", "", "height", "", "headimg",
                    str(p, "faceurl"), "store", 0, "givestore", 0, "points", 0, "isdistribution", false, "inviterid", ""));
            writeCustomer(c, p);
            return ok(obj("customerId", c.getString("id"), "modelId", c.getString("id")));
        });
        on("admin/api/cust/edit_model_4_app.html", p -> {
            JSONObject c = s.find("customers", "id", first(p, "modelId", "cust.id", ""));
            if (c == null) return fail("顾客不存在");
            writeCustomer(c, p);
            return ok(obj("state", 1, "customerId", c.getString("id"), "modelId", c.getString("id")));
        });
        on("admin/api/cust/update_customer_remark_4_app.html", p -> {
            JSONObject c = customerOf(p);
            if (c == null) return fail("顾客不存在");
            c.put("remark", first(p, "remark", "remarks", ""));
            return ok(null);
        });
        on("admin/api/cust/load_required_edit_config.html", p -> ok(obj(
                "requiredConfig", obj("creator", "0", "phone", "1", "brithday", "0", "sex", "0", "name", "1", "weChat", "0"),
                "editConfig", obj("creator", "1", "phone", "1", "brithday", "1", "sex", "1", "name", "1", "weChat", "1"))));
        on("admin/api/cust/load_customer_info.html", p -> {
            JSONObject c = customerOf(p);
            if (c == null) return ok(new JSONObject());
            String id = c.getString("id");
            JSONArray levels = JSON.parseArray(JSON.toJSONString(Collections.singletonList(obj("level", num(c.getString("levelId"), 1), "id", c.getIntValue("companyId")))));
            return ok(obj("cust", obj("height", c.getString("height"), "hobby", c.getString("hobby"), "name", c.getString("name"), "headimg", c.getString("headimg"),
                            "custleveldata", levels.toJSONString(), "custlevel", level(c).getString("name"), "customerid", id, "remark", c.getString("remark")),
                    "baseinfo", obj("sex", "1".equals(c.getString("sex_cust")), "birthday", c.getString("birthday"), "creatorid", c.getIntValue("creator"),
                            "creator", personName(c.get("creator")), "custid", id, "phone", c.getString("phone"), "nickname", c.getString("nickname"),
                            "remark", c.getString("remark"), "wechat", c.getString("wechat")),
                    "tags", tagsOf(id), "hasHeaders", !s.where("headImgs", h -> id.equals(h.getString("uid"))).isEmpty()));
        });
        on("admin/api/cust/load_field.html", p -> ok(obj("name", true, "phone", true, "sex", true, "birthday", true, "wechat", true, "creator", true)));
        on("admin/api/cust/load_cust_4_app.html", p -> {
            JSONObject c = customerOf(p);
            return c == null ? fail("顾客不存在") : ok(accountOut(c));
        });
        on("admin/api/cust/load_customer_team_app.html", p -> {
            JSONObject c = customerOf(p);
            JSONArray rows = new JSONArray(), seconds = new JSONArray();
            String seek = str(p, "seek");
            for (JSONObject e : s.where("customers", e -> c != null && c.getString("id").equals(e.getString("inviterid")))) {
                List<JSONObject> invited = s.where("customers", x -> e.getString("id").equals(x.getString("inviterid")));
                for (JSONObject x : invited) if (x.getString("name").contains(seek) || x.getString("phone").contains(seek)) seconds.add(teamRow(x, "二级"));
                if (e.getString("name").contains(seek) || e.getString("phone").contains(seek)) rows.add(teamRow(e, "一级"));
            }
            JSONObject page = page("2".equals(str(p, "level")) ? seconds : rows, p);
            return ok(obj("total", String.valueOf(rows.size()), "twoTotal", String.valueOf(seconds.size()), "rows", page.getJSONArray("rows")));
        });
        on("admin/api/accflow/top_up_4_app.html", p -> account(p, 1));
        on("admin/api/accflow/deduct_4_app.html", p -> account(p, -1));
        on("admin/api/accflow/load_bill_list.html", p -> {
            JSONObject c = customerOf(p);
            String type = str(p, "accountType"), flow = str(p, "flowType");
            List<JSONObject> flows = s.where("accountFlows", f -> c != null && c.getString("id").equals(f.getString("customerid"))
                    && (type.isEmpty() || type.equals(f.getString("accounttype"))) && (flow.isEmpty() || flow.equals(f.getString("flowtype"))));
            Collections.reverse(flows);
            JSONArray rows = new JSONArray();
            for (JSONObject f : flows) {
                rows.add(obj("id", f.getString("id"), "accounttype", f.getString("accounttype"), "flowtype", f.getString("flowtype"),
                        "amount", money(f.getDoubleValue("amount")), "createdate", f.getString("createdate"), "remark", f.getString("remark"),
                        "year", f.getString("createdate").substring(0, 4), "month", f.getString("createdate").substring(5, 7),
                        "belongstore", shopName(f.getIntValue("companyId"))));
            }
            JSONObject r = ok(null);
            r.put("rows", page(rows, p).getJSONArray("rows"));
            r.put("total", rows.size());
            return r;
        });
        // tags
        on("admin/api/tag/load_tag_by_customer_4_app.html", p -> ok(tagsOf(first(p, "modelId", "customerId", ""))));
        on("admin/api/tag/load_tag_by_name_info_4_app.html", p -> {
            String name = first(p, "tagName", "name", "");
            JSONArray system = new JSONArray(), companyTags = new JSONArray(), own = new JSONArray();
            for (JSONObject t : s.where("tags", t -> t.getString("tagname").contains(name))) {
                JSONObject m = obj("id", t.getString("id"), "tagid", t.getString("id"), "tagname", t.getString("tagname"), "name", t.getString("tagname"), "customerid", "");
                ("system".equals(t.getString("type")) ? system : companyTags).add(m);
            }
            if (!first(p, "modelId", "customerId", "").isEmpty()) own.addAll(tagsOf(first(p, "modelId", "customerId", "")).getJSONArray("list"));
            return ok(obj("systemTags", system, "companyTags", companyTags, "customerTags", own));
        });
        on("admin/api/tag/save_customer_tag_4_app.html", p -> {
            String customerId = first(p, "modelId", "customerId", "");
            if (s.find("customers", "id", customerId) == null) return fail("顾客不存在");
            String data = str(p, "data");
            if (data.startsWith("{")) saveTags(customerId, JSON.parseObject(data));
            else if (!str(p, "tagName").isEmpty()) saveTags(customerId, obj("companyTag", JSONArray.parseArray(JSON.toJSONString(Collections.singletonList(obj("tagname", p.get("tagName")))))));
            return ok(obj("total", 0, "rows", tagsOf(customerId).getJSONArray("list")));
        });
        on("admin/api/tag/remove_tag_relation_info_4_app.html", p -> s.remove("customerTags", "id", first(p, "tagRelationId", "id", "")) ? ok(obj("total", 0)) : fail("标签不存在"));
        on("admin/api/tag/save_tag_stick_4_app.html", p -> {
            for (JSONObject r : s.where("customerTags", r -> r.getString("customerid").equals(first(p, "modelId", "customerId", "")) && r.getString("tagid").equals(str(p, "tagId")))) r.put("stick", true);
            return ok(obj("total", 0));
        });
        on("admin/api/tag/remove_tag_stick_4_app.html", p -> {
            JSONObject r = s.find("customerTags", "id", str(p, "id"));
            if (r == null) return fail("标签不存在");
            r.put("stick", false);
            return ok(obj("total", 0));
        });
        // reminders on a customer (TimingActivity) and the notices of the message centre
        on("admin/api/notice/add_user_notice_4_app.html", p -> {
            if (str(p, "title").isEmpty() || str(p, "start_at").isEmpty()) return fail("请填写提醒时间和标题");
            s.insert("reminders", obj("companyId", cid(p), "modelId", str(p, "modelId"), "title", str(p, "title"), "content", str(p, "desc"),
                    "noticeAt", str(p, "start_at"), "createAt", now(), "createUser", me(p).getString("name"), "loginId", me(p).getString("id")));
            return ok(obj("state", 1));
        });
        on("admin/api/notice/notice_list_load_4_app.html", p -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : s.where("reminders", r -> r.getIntValue("companyId") == cid(p) && (str(p, "modelId").isEmpty() || str(p, "modelId").equals(r.getString("modelId"))))) {
                rows.add(obj("id", r.getIntValue("id"), "modelId", r.getString("modelId"), "title", r.getString("title"), "content", r.getString("content"),
                        "noticeAt", r.getString("noticeAt"), "createAt", r.getString("createAt"), "createUser", r.getString("createUser"),
                        "noticeType", "CUSTOMER_TIMER", "noticeTypes", "CUSTOMER_TIMER", "isRead", 0, "handleType", 3));
            }
            Collections.reverse(rows);
            JSONObject page = page(rows, p);
            page.put("total", String.valueOf(rows.size()));
            return ok(page);
        });
        on("admin/api/notice/load_user_notice_list_4_app.html", p -> {
            String me = me(p).getString("id"), type = str(p, "type"), state = str(p, "state");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject n : notices(p)) {
                if (!type.isEmpty() && !type.equals(n.getString("noticeType"))) continue;
                if ("WILL".equals(state) && n.getIntValue("handleType") != 0) continue;
                rows.add(noticeOut(n, me));
            }
            JSONObject page = page(rows, p);
            page.put("total", String.valueOf(rows.size()));
            return ok(page);
        });
        on("admin/api/notice/user_read_notice_4_app.html", p -> {
            JSONObject n = s.find("notices", "id", str(p, "id"));
            if (n == null) return fail("消息不存在");
            if (!n.getJSONArray("readers").contains(me(p).getString("id"))) n.getJSONArray("readers").add(me(p).getString("id"));
            return ok(null);
        });
        on("admin/api/notice/load_user_notice_count_4_app.html", p -> ok(obj("count", String.valueOf(unread(p)))));
        on("admin/api/notice/load_index_notice_count_4_app.html", p -> ok(obj("count", unread(p))));
        on("admin/api/person/load_list_4_app.html", p -> {
            List<JSONObject> rows = new ArrayList<>();
            List<Integer> shops = shops(p);
            for (JSONObject m : s.where("persons", m -> shops.contains(m.getIntValue("companyId")))) {
                rows.add(obj("id", m.getString("id"), "name", m.getString("name"), "nickname", m.getString("nickname")));
            }
            return ok(page(rows, p));
        });
    }

    private List<JSONObject> notices(Map<String, String> p) {
        String me = me(p).getString("id");
        List<JSONObject> list = s.where("notices", n -> n.getIntValue("companyId") == cid(p) && (n.getJSONArray("targets") == null
                || n.getJSONArray("targets").isEmpty() || n.getJSONArray("targets").contains(num(me, -1))));
        Collections.reverse(list);
        return list;
    }

    private int unread(Map<String, String> p) {
        int n = 0;
        for (JSONObject e : notices(p)) if (!e.getJSONArray("readers").contains(me(p).getString("id"))) n++;
        return n;
    }

    private JSONObject noticeOut(JSONObject n, String reader) {
        return obj("id", n.getIntValue("id"), "billId", n.getString("billId"), "modelId", n.getString("modelId"), "noticeAt", n.getString("createAt"),
                "moduleId", MODULES.indexOf("NEW_ORDER".equals(n.getString("noticeType")) ? "order" : n.getString("module")) + 1, "noticeTypes", n.getString("noticeTypes"), "noticeType", n.getString("noticeType"), "title", n.getString("title"),
                "content", n.getString("content"), "createAt", n.getString("createAt"), "updateAt", n.getString("createAt"), "companyId", n.getIntValue("companyId"),
                "isNotice", 1, "isRead", n.getJSONArray("readers").contains(reader) ? 1 : 0, "handleType", n.getIntValue("handleType"),
                "noticeParams", n.getString("noticeParams") == null ? "" : n.getString("noticeParams"), "showCard", n.getIntValue("handleType") != 3);
    }

    /** Top-up (sign 1) or deduction (sign -1) of a customer's stored value, presented value or points. */
    private Object account(Map<String, String> p, int sign) {
        JSONObject c = customerOf(p);
        if (c == null) return fail("顾客不存在");
        double amount = dbl(p.get("amount"));
        if (amount <= 0) return fail("请输入正确的金额");
        String type = first(p, "accountType", "type", "1");
        String field = "2".equals(type) ? "points" : "3".equals(type) ? "givestore" : "store";
        if (sign < 0 && c.getDoubleValue(field) < amount) return fail("余额不足");
        c.put(field, c.getDoubleValue(field) + sign * amount);
        s.insert("accountFlows", obj("customerid", c.getString("id"), "companyId", cid(p), "accounttype", type, "flowtype", sign > 0 ? "1" : "6",
                "amount", sign * amount, "createdate", now(), "remark", str(p, "remark"), "rechargeSource", str(p, "rechargeSource")));
        double send = dbl(p.get("send"));
        if (sign > 0 && send > 0) {
            c.put("givestore", c.getDoubleValue("givestore") + send);
            s.insert("accountFlows", obj("customerid", c.getString("id"), "companyId", cid(p), "accounttype", "3", "flowtype", "2",
                    "amount", send, "createdate", now(), "remark", "充值赠送"));
        }
        return ok(obj("state", 1, "balance", money(c.getDoubleValue(field)), "sms",
                (sign > 0 ? "您已充值￥" : "您已扣除￥") + money(amount) + "，当前余额"));
    }

    private static int daysSince(String date) {
        try {
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
            // calendar days between the two dates (rounded: a day with a clock change is not 24 hours)
            return (int) Math.round((day.parse(today()).getTime() - day.parse(date.substring(0, 10)).getTime()) / 86400000.0);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static boolean ageIn(JSONObject c, int from, int to) {
        String b = c.getString("birthday");
        if (b == null || b.length() < 4) return false;
        int age = Integer.parseInt(today().substring(0, 4)) - num(b.substring(0, 4), 0);
        return age >= from && age <= to;
    }

    /** Active (bought within 90 days), sleeping (within a year) or lost, as "1", "2", "3". */
    private String activity(JSONObject c) {
        String last = "";
        for (JSONObject o : s.where("orders", o -> c.getString("id").equals(o.getString("customerid")) && paid(o))) {
            if (o.getString("createdate").compareTo(last) > 0) last = o.getString("createdate");
        }
        if (last.isEmpty()) return "3";
        return daysSince(last) <= 90 ? "1" : daysSince(last) <= 365 ? "2" : "3";
    }

    private double spentBy(String customerId, String begin, String end) {
        double sum = 0;
        for (JSONObject o : s.where("orders", o -> customerId.equals(o.getString("customerid")) && paid(o) && within(o.getString("createdate"), begin, end))) {
            sum += total(o, "finalprice");
        }
        return sum;
    }

    /** Twelve monthly sums of the orders in this year (yearsBack 0) or the one before. */
    private JSONObject monthly(List<JSONObject> orders, int yearsBack, String name) {
        String year = String.valueOf(Integer.parseInt(today().substring(0, 4)) - yearsBack);
        List<Float> values = new ArrayList<>(Collections.nCopies(12, 0f));
        for (JSONObject o : orders) {
            if (!o.getString("createdate").startsWith(year)) continue;
            int m = Integer.parseInt(o.getString("createdate").substring(5, 7)) - 1;
            values.set(m, values.get(m) + (float) total(o, "finalprice"));
        }
        return obj("name", name, "value", values, "count", 0, "time", year);
    }

    /** ConsumeInfo: the shares of the customer's bought pieces by a product or detail field, largest first. */
    private JSONObject shares(String title, List<JSONObject> orders, String field) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        int all = 0;
        for (JSONObject o : orders) for (JSONObject d : details(o)) {
            JSONObject pr = s.find("products", "id", d.getString("productid"));
            String key = field.equals("discount") ? money(d.getDoubleValue("discount") * 10) + "折" : field.equals("price")
                    ? (d.getDoubleValue("price") < 300 ? "300以下" : d.getDoubleValue("price") < 1000 ? "300-1000" : "1000以上")
                    : pr == null ? "其他" : pr.getString(field);
            counts.merge(key, d.getIntValue("count"), Integer::sum);
            all += d.getIntValue("count");
        }
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        JSONArray data = new JSONArray();
        for (Map.Entry<String, Integer> e : entries) {
            data.add(obj("name", e.getKey(), "total", String.valueOf(e.getValue()), "value", String.valueOf(e.getValue()),
                    "data", all == 0 ? 0 : Math.round(e.getValue() * 1000f / all) / 10f, "label", e.getKey()));
        }
        return obj("title", title, "data", data);
    }

    // ---- products, orders, payments, returns and exchanges, printing ----------------------------

    /** The app's modules; a module's id is its place here plus one. */
    private static final List<String> MODULES = Arrays.asList("account", "accountFlow", "style_lib", "product", "order", "orderDetail", "customer", "customerFollowRecord", "saleReturn");
    private static final String[] STATUS = {"", "未支付", "已支付", "已取消", "已关闭", "已退货"};
    private static final String[] ORDER_TYPE = {"", "销售单", "退货单", "换货单"};

    private static List<JSONObject> details(JSONObject o) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = o.getJSONArray("details");
        for (int i = 0; a != null && i < a.size(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    private static boolean paid(JSONObject o) {
        int st = o.getIntValue("orderstatus");
        return st == 2 || st == 5;
    }

    /** Sum over an order's lines: "finalprice" as stored per line, "price" times count, or "count". */
    private static double total(JSONObject o, String field) {
        double sum = 0;
        for (JSONObject d : details(o)) {
            sum += field.equals("finalprice") ? d.getDoubleValue("finalprice") : field.equals("count") ? d.getIntValue("count")
                    : d.getDoubleValue("price") * d.getIntValue("count");
        }
        return sum;
    }

    private String payName(JSONObject o) {
        switch (o.getIntValue("paytype")) {
            case 1: return o.getIntValue("mPaymentType") == 2 ? "支付宝" : "微信";
            case 2: return "储值";
            case 3: return o.getIntValue("isPos") == 1 ? "刷卡" : "现金";
            case 4: return "储值赠送";
            case 5: return o.getIntValue("mPaymentType") == 2 ? "商家支付宝" : "商家微信";
            case 6: return "组合支付";
            default: return "未支付";
        }
    }

    /** The pay type as the app's codes name it (YoushuUtil): 1 stored, 2 presented, 3 Alipay, 4 WeChat, 5 cash, 6 card, 7 combined. */
    private static int payCode(JSONObject o) {
        switch (o.getIntValue("paytype")) {
            case 1: case 5: return o.getIntValue("mPaymentType") == 2 ? 3 : 4;
            case 2: return 1;
            case 3: return o.getIntValue("isPos") == 1 ? 6 : 5;
            case 4: return 2;
            case 6: return 7;
            default: return 0;
        }
    }

    /** A product (SKU) as GoodsModel reads it, priced for a customer's level. */
    private JSONObject productOut(JSONObject pr, JSONObject customer) {
        double discount = customer == null ? 1 : level(customer).getDoubleValue("discount");
        return obj("id", pr.getString("id"), "productid", pr.getString("id"), "name", pr.getString("name"), "barcode", pr.getString("barcode"),
                "stylecode", pr.getString("stylecode"), "color", pr.getString("color"), "colorcode", pr.getString("colorcode"),
                "size", pr.getString("size"), "sizecode", pr.getString("sizecode"), "price", pr.getDoubleValue("price"),
                "discount", discount, "finalprice", Math.round(pr.getDoubleValue("price") * discount * 100) / 100.0,
                "totalprice", pr.getDoubleValue("price"), "inventory", pr.getIntValue("stock"), "productimage", pr.getString("productimage"),
                "year", pr.getString("year"), "season", pr.getString("season"), "customtype", pr.getString("customtype"), "state", "");
    }

    /** An order line as GoodsModel reads it (id is the line's id). */
    private JSONObject goodsOut(JSONObject o, JSONObject d) {
        JSONObject pr = s.find("products", "id", d.getString("productid"));
        JSONObject g = pr == null ? obj("name", first(toMap(d), "barcode", "name", "商品"), "barcode", str(toMap(d), "barcode"), "customtype", str(toMap(d), "categories"))
                : productOut(pr, null);
        g.put("id", d.getString("id"));
        g.put("primaryKey", d.getString("id"));
        g.put("productid", d.getString("productid"));
        g.put("price", d.getDoubleValue("price"));
        g.put("discount", d.getDoubleValue("discount"));
        g.put("finalprice", d.getDoubleValue("finalprice"));
        g.put("totalprice", d.getDoubleValue("price") * d.getIntValue("count"));
        g.put("state", d.getString("state"));
        g.put("createdate", o.getString("createdate"));
        g.put("buytime", o.getString("createdate"));
        g.put("hasModifyPrice", d.getBooleanValue("isChangePrice"));
        JSONArray guides = o.getJSONArray("guides");
        g.put("guidename", guides == null || guides.isEmpty() ? "暂无" : guides.getJSONObject(0).getString("name"));
        g.put("belongstore", shopName(o.getIntValue("companyId")));
        return g;
    }

    /** An order as the Order bean reads it; prices are sent encrypted as the app decrypts them. */
    private JSONObject orderBean(JSONObject o) {
        JSONArray lines = new JSONArray();
        for (JSONObject d : details(o)) {
            lines.add(obj("id", d.getString("id"), "orderid", o.getString("id"), "productid", d.getString("productid"), "count", d.getIntValue("count"),
                    "price", d.getDoubleValue("price"), "discount", d.getDoubleValue("discount"), "finalprice", d.getDoubleValue("finalprice"),
                    "creator", o.getIntValue("creator"), "owner", o.getIntValue("companyId"), "state", 0, "customerid", str(toMap(o), "customerid")));
        }
        String fin = Crypto.encryptPrice(money(total(o, "finalprice")));
        return obj("id", o.getString("id"), "ordernum", o.getString("ordernum"), "totalprice", Crypto.encryptPrice(money(total(o, "price"))),
                "finalprice", fin, "finalPrice", fin, "remark", str(toMap(o), "remark").isEmpty() ? "无" : o.getString("remark"),
                "ordertype", o.getIntValue("ordertype"), "paytype", o.getIntValue("paytype"), "state", o.getIntValue("orderstatus") == 2 ? 1 : 0,
                "orderstatus", o.getIntValue("orderstatus"), "detaillist", lines, "timeoutjobid", "", "isusediscounts", false,
                "mpaymenttype", String.valueOf(o.getIntValue("mPaymentType")), "salername", personName(o.get("creator")),
                "usepointdeduct", str(toMap(o), "usepointdeduct"), "usecoupon", str(toMap(o), "usecoupon"), "inventoryState", 0,
                "isstockenough", true, "ispos", o.getIntValue("isPos"), "newpaytype", payCode(o));
    }

    /** The Order answer of verify/create calls: the order itself, nested under "order" too, with the stock check. */
    private JSONObject orderAnswer(JSONObject o) {
        JSONObject bean = orderBean(o);
        JSONArray lacking = new JSONArray();
        for (JSONObject d : details(o)) {
            JSONObject pr = s.find("products", "id", d.getString("productid"));
            if (pr != null && pr.getIntValue("stock") < d.getIntValue("count")) lacking.add(pr.getString("id"));
        }
        JSONObject answer = (JSONObject) bean.clone();
        answer.put("order", bean);
        answer.put("inventoryState", lacking.isEmpty() ? 0 : 1);
        answer.put("isstockenough", lacking.isEmpty());
        answer.put("productIds", lacking);
        return answer;
    }

    /** A new unpaid order from bcProductJsonStr (productId or barcode/price lines, discount, changed price). */
    private JSONObject newOrder(Map<String, String> p, int type) {
        JSONObject customer = s.find("customers", "id", str(p, "customerId"));
        JSONArray lines = new JSONArray();
        String json = str(p, "bcProductJsonStr").trim();
        JSONArray items = json.startsWith("[") ? JSON.parseArray(json) : new JSONArray();
        int next = nextLine();
        for (int i = 0; i < items.size(); i++) {
            JSONObject it = items.getJSONObject(i);
            JSONObject pr = s.find("products", "id", it.getString("productId"));
            double price = pr != null ? pr.getDoubleValue("price") : it.getDoubleValue("price");
            double discount = it.containsKey("discount") ? it.getDoubleValue("discount") : customer == null ? 1 : level(customer).getDoubleValue("discount");
            int count = it.containsKey("count") ? it.getIntValue("count") : 1;
            // a line with its own price and no goods (quick order) at the whole yuan its screen shows and the register charges
            double fin = it.getBooleanValue("isChangePrice") ? it.getDoubleValue("changedPrice") : pr == null && it.containsKey("price")
                    ? Math.ceil((int) (price * count) * (float) (discount * 10) / 10) : Math.round(price * discount * count * 100) / 100.0;
            lines.add(obj("id", String.valueOf(next + i), "productid", pr == null ? "" : pr.getString("id"), "barcode", str(toMap(it), "barcode"),
                    "categories", str(toMap(it), "categories"), "count", count, "price", price, "discount", discount, "finalprice", fin, "state", "",
                    "isChangePrice", it.getBooleanValue("isChangePrice"), "hasGivePoint", !"0".equals(it.getString("hasGivePoint"))));
        }
        JSONObject o = obj("companyId", cid(p), "customerid", customer == null ? "" : customer.getString("id"), "creator", me(p).getIntValue("id"),
                "createdate", now(), "ordertype", type, "orderstatus", 1, "paytype", 0, "isPos", 0, "mPaymentType", 0,
                "remark", str(p, "remark"), "online", false, "isDelivery", "", "details", lines, "images", new JSONArray());
        JSONArray guides = new JSONArray();
        String g = str(p, "guideJson");
        if (g.startsWith("[")) guides = JSON.parseArray(g);
        else guides.add(obj("guide", me(p).getIntValue("id"), "name", me(p).getString("name"), "ratio", 100));
        o.put("guides", guides);
        return o;
    }

    /** The key of a pending coupon and points deduction: the login and the customer. */
    private String cutKey(Map<String, String> p, String customer) {
        return me(p).getString("id") + "/" + customer;
    }

    /** A new order of a login and customer drops the deduction pending for them; returns the request. */
    private Map<String, String> dropCut(Map<String, String> p) {
        deductions.remove(cutKey(p, str(p, "customerId")));
        return p;
    }

    /** Charges an order the sum left after a coupon and points: its lines share the deduction. */
    private void deduct(JSONObject o, JSONObject cut) {
        double fin = total(o, "finalprice"), left = cut.getIntValue("pay");
        List<JSONObject> lines = details(o);
        for (int i = 0; i < lines.size() && fin > 0; i++) {
            JSONObject d = lines.get(i);
            double f = i == lines.size() - 1 ? Math.round(left * 100) / 100.0 : Math.round(d.getDoubleValue("finalprice") * cut.getIntValue("pay") / fin * 100) / 100.0;
            d.put("finalprice", f);
            left -= f;
        }
        o.put("usecoupon", cut.getString("usecoupon"));
        o.put("usepointdeduct", cut.getString("usepointdeduct"));
    }

    private int nextLine() {
        int max = 0;
        for (JSONObject o : s.where("orders", o -> true)) for (JSONObject d : details(o)) max = Math.max(max, num(d.getString("id"), 0));
        for (JSONObject o : s.where("drafts", o -> true)) for (JSONObject d : details(o)) max = Math.max(max, num(d.getString("id"), 0));
        return max + 1;
    }

    private JSONObject store(JSONObject o) {
        s.insert("orders", o);
        o.put("ordernum", (o.getIntValue("ordertype") == 2 ? "TH" : o.getIntValue("ordertype") == 3 ? "HH" : "SO") + today().replace("-", "") + String.format("%04d", o.getIntValue("id")));
        return o;
    }

    /**
     * Pays an order by the posted payType (2 stored value, 4 presented value, 3 cash or card, 5 the
     * shop's own code, 6 combined by groupPayData); online scan payment (1, or 3 and 4 within a
     * combination) stays unpaid. Returns null when paid, else why not.
     */
    private String pay(JSONObject o, Map<String, String> p) {
        int type = num(str(p, "payType"), 3);
        JSONObject c = s.find("customers", "id", o.getString("customerid"));
        double due = total(o, "finalprice");
        Map<String, Double> draw = new LinkedHashMap<>();
        if (type == 1) return "等待顾客扫码支付";
        if (type == 2) draw.put("store", due);
        if (type == 4) draw.put("givestore", due);
        if (type == 6) {
            JSONArray parts = JSON.parseArray(first(p, "groupPayData", "x", "[]"));
            for (int i = 0; i < parts.size(); i++) {
                int t = parts.getJSONObject(i).getIntValue("type");
                if (t == 3 || t == 4) return "等待顾客扫码支付";
                if (t == 1) draw.merge("store", parts.getJSONObject(i).getDoubleValue("money"), Double::sum);
                if (t == 2) draw.merge("givestore", parts.getJSONObject(i).getDoubleValue("money"), Double::sum);
            }
        }
        for (Map.Entry<String, Double> e : draw.entrySet()) {
            if (c == null) return "散客不能使用储值支付";
            if (c.getDoubleValue(e.getKey()) + 1e-6 < e.getValue()) return "储值余额不足";
        }
        for (Map.Entry<String, Double> e : draw.entrySet()) {
            c.put(e.getKey(), c.getDoubleValue(e.getKey()) - e.getValue());
            s.insert("accountFlows", obj("customerid", c.getString("id"), "companyId", o.getIntValue("companyId"), "accounttype",
                    e.getKey().equals("store") ? "1" : "3", "flowtype", "5", "amount", -e.getValue(), "createdate", now(), "remark", "消费" + o.getString("ordernum")));
        }
        o.put("paytype", type);
        o.put("isPos", num(str(p, "isPos"), 0));
        o.put("mPaymentType", num(first(p, "mPaymentType", "mPayType", "0"), 0));
        settle(o, c);
        return null;
    }

    /** Marks an order paid: stock leaves the shop and the customer earns a point per yuan. */
    private void settle(JSONObject o, JSONObject c) {
        if (o.getIntValue("orderstatus") == 2) return;
        o.put("orderstatus", 2);
        o.put("paydate", now());
        int points = 0;
        for (JSONObject d : details(o)) {
            JSONObject pr = s.find("products", "id", d.getString("productid"));
            if (pr != null) pr.put("stock", pr.getIntValue("stock") - d.getIntValue("count"));
            if (d.getBooleanValue("hasGivePoint") || !d.containsKey("hasGivePoint")) points += (int) d.getDoubleValue("finalprice");
        }
        if (c != null && points > 0) c.put("points", c.getIntValue("points") + points);
    }

    private JSONObject payAnswer(JSONObject o, String unpaid) {
        JSONObject c = s.find("customers", "id", o.getString("customerid"));
        String sms = c == null || unpaid != null ? "" : "尊敬的" + c.getString("name") + "，您在" + shopName(o.getIntValue("companyId")) + "消费￥"
                + money(total(o, "finalprice")) + "，储值余额￥" + money(c.getDoubleValue("store")) + "，积分" + c.getIntValue("points");
        return ok(obj("state", unpaid == null, "msg", unpaid == null ? "支付成功" : unpaid, "order", orderBean(o), "sms", sms));
    }

    private JSONObject payResult(JSONObject o, String msg) {
        return ok(obj("state", 1, "msg", msg, "isScan", false, "sms", "", "orderStatus", o == null ? 0 : o.getIntValue("orderstatus")));
    }

    private JSONObject orderOf(Map<String, String> p) {
        return s.find("orders", "id", first(p, "orderId", "id", "-"));
    }

    /** An order as OrderModel (list row) reads it. */
    private JSONObject orderRow(JSONObject o) {
        JSONObject c = s.find("customers", "id", o.getString("customerid"));
        JSONArray images = new JSONArray();
        for (JSONObject d : details(o)) {
            JSONObject pr = s.find("products", "id", d.getString("productid"));
            images.add(obj("state", d.getString("state"), "isGift", false, "productimage", pr == null ? "" : pr.getString("productimage")));
        }
        return obj("id", o.getString("id"), "name", o.getString("ordernum"), "customer", c == null ? "" : c.getString("name"),
                "custlevel", c == null ? "" : level(c).getString("name"), "finalprice", money(total(o, "finalprice")), "totalprice", money(total(o, "price")),
                "createdate", o.getString("createdate"), "creator", personName(o.get("creator")), "orderstatus", STATUS[o.getIntValue("orderstatus")],
                "ordertype", ORDER_TYPE[o.getIntValue("ordertype")], "paytype", payName(o), "edit_date", o.getString("createdate"),
                "hasmodifiedprice", modified(o) ? "已改价" : "", "goodsCount", String.valueOf((int) total(o, "count")),
                "headImg", c == null ? "" : c.getString("headimg"), "isDelivery", o.getString("isDelivery"), "orderdetails", images,
                "online", o.getBooleanValue("online"));
    }

    private static boolean modified(JSONObject o) {
        for (JSONObject d : details(o)) if (d.getBooleanValue("isChangePrice")) return true;
        return false;
    }

    private List<JSONObject> sorted(List<JSONObject> list, Map<String, String> p) {
        Comparator<JSONObject> byTime = Comparator.comparing((JSONObject o) -> o.getString("createdate")).reversed();
        // sortType: 1 time descending, 2 time ascending, 3 amount ascending, 4 amount descending
        Comparator<JSONObject> byAmount = Comparator.comparingDouble((JSONObject o) -> total(o, "finalprice"));
        int sort = num(str(p, "sortType"), 1);
        list.sort(sort == 2 ? byTime.reversed() : sort == 3 ? byAmount : sort == 4 ? byAmount.reversed() : byTime);
        return list;
    }

    /** Applies a modify-price map (line id to discount, encrypted finalPrice, flags) to an order's lines. */
    private void reprice(JSONObject o, Map<String, String> p) {
        String json = str(p, "orderJsonStr");
        if (!json.startsWith("{")) return;
        JSONObject changes = JSON.parseObject(json);
        for (JSONObject d : details(o)) {
            JSONObject ch = changes.getJSONObject(d.getString("id"));
            if (ch == null) continue;
            d.put("discount", ch.getDoubleValue("discount"));
            d.put("finalprice", dbl(Crypto.decryptPrice(ch.getString("finalPrice"))));
            d.put("isChangePrice", ch.getBooleanValue("isChangePrice"));
            d.put("hasGivePoint", ch.getIntValue("hasGivePoint") == 1);
        }
    }

    /** Takes lines (by id) back from a paid order: stock returns, lines get the state; the whole order returned is status 5. */
    private List<JSONObject> takeBack(JSONObject o, String ids, String state) {
        List<JSONObject> back = new ArrayList<>();
        for (JSONObject d : details(o)) {
            if (!("," + ids + ",").contains("," + d.getString("id") + ",") || !d.getString("state").isEmpty()) continue;
            d.put("state", state);
            JSONObject pr = s.find("products", "id", d.getString("productid"));
            if (pr != null) pr.put("stock", pr.getIntValue("stock") + d.getIntValue("count"));
            back.add(d);
        }
        boolean all = true;
        for (JSONObject d : details(o)) all &= !d.getString("state").isEmpty();
        if (all && "已退货".equals(state)) o.put("orderstatus", 5);
        return back;
    }

    private void orders() {
        on("admin/api/product/search_by_barcode_4_app.html", p -> {
            String code = str(p, "barcode");
            JSONObject customer = s.find("customers", "id", str(p, "id"));
            List<JSONObject> skus = s.where("products", pr -> pr.getIntValue("companyId") == cid(p) && code.equals(pr.getString("barcode")));
            if (skus.isEmpty()) skus = s.where("products", pr -> pr.getIntValue("companyId") == cid(p) && code.equalsIgnoreCase(pr.getString("stylecode")));
            if (skus.isEmpty()) return fail("商品不存在");
            JSONArray product = new JSONArray();
            for (JSONObject pr : skus) product.add(productOut(pr, customer));
            JSONObject first = product.getJSONObject(0);
            return ok(obj("product", product, "price", first.get("price"), "finalprice", first.get("finalprice"), "inventory", first.get("inventory"),
                    "inventoryState", first.getIntValue("inventory") > 0 ? 0 : 1, "barcode", first.getString("stylecode"), "name", first.getString("name"),
                    "customtype", first.getString("customtype"), "year", first.getString("year"), "season", first.getString("season"),
                    "productimage", first.getString("productimage"), "position", ""));
        });
        on("admin/api/product/refresh_buy_product_list_4_app.html", p -> {
            JSONObject c = customerOf(p);
            if (c == null) return fail("顾客不存在");
            JSONArray products = new JSONArray();
            for (String id : first(p, "bcProductIds", "x", "").split(",")) {
                JSONObject pr = s.find("products", "id", id);
                if (pr != null) products.add(productOut(pr, c));
            }
            return ok(obj("cust", accountOut(c), "products", products));
        });
        on("admin/api/order/verify_product_stock_4_app.html", p -> ok(orderAnswer(newOrder(dropCut(p), 1))));
        on("admin/api/order/create_order_4_app.html", p -> ok(orderAnswer(store(newOrder(dropCut(p), 1)))));
        on("admin/api/order/create_no_product_order_4_app.html", p -> ok(orderAnswer(store(newOrder(dropCut(p), 1)))));
        Function<Map<String, String>, Object> place = p -> {
            JSONObject o = newOrder(p, 1);
            if (details(o).isEmpty()) return fail("请先录入商品");
            JSONObject c = s.find("customers", "id", o.getString("customerid"));
            String key = cutKey(p, str(p, "customerId"));
            JSONObject cut = deductions.get(key);
            boolean cutting = cut != null && cut.getIntValue("should") == (int) total(o, "finalprice");
            if (cutting) deduct(o, cut);
            int type = num(str(p, "payType"), 3);
            if ((type == 2 || type == 4) && c == null) return fail("散客不能使用储值支付");
            if (type == 2 && c.getDoubleValue("store") + 1e-6 < total(o, "finalprice")) return fail("储值余额不足");
            if (type == 4 && c.getDoubleValue("givestore") + 1e-6 < total(o, "finalprice")) return fail("储值赠送余额不足");
            store(o);
            if (cutting && deductions.remove(key) != null && c != null) c.put("points", c.getIntValue("points") - cut.getIntValue("points"));
            JSONObject used = cutting ? s.find("coupons", "id", cut.getString("coupon")) : null;
            if (used != null) used.put("status", 2);
            return payAnswer(o, pay(o, p));
        };
        on("admin/api/order/place_an_order_4_app.html", place);
        on("admin/api/order/no_product_place_an_order_4_app.html", place);
        on("admin/api/order/modify_order_state_4_app.html", p -> {
            JSONObject o = orderOf(p);
            if (o == null) return payResult(null, "订单已取消");
            int state = num(str(p, "orderState"), 0);
            if (state == 2) {
                String unpaid = pay(o, p);
                if (unpaid != null) return fail(unpaid);
            } else if (o.getIntValue("orderstatus") == 1) {
                o.put("orderstatus", state);
                deductions.remove(cutKey(p, o.getString("customerid")));
            }
            return payResult(o, "操作成功");
        });
        on("admin/api/order/query_order_state_4_app.html", p -> {
            JSONObject o = orderOf(p);
            return o == null ? fail("订单不存在") : payResult(o, STATUS[o.getIntValue("orderstatus")]);
        });
        Function<Map<String, String>, Object> storePay = p -> {
            JSONObject o = orderOf(p);
            if (o == null) return fail("订单不存在");
            if (!str(p, "customerId").isEmpty()) o.put("customerid", str(p, "customerId"));
            Map<String, String> q = new LinkedHashMap<>(p);
            q.put("payType", "3".equals(str(p, "accountId")) ? "4" : "2");
            String unpaid = pay(o, q);
            return unpaid == null ? payResult(o, "支付成功") : fail(unpaid);
        };
        on("admin/api/order/pay_by_stored_value_4_app.html", storePay);
        on("admin/api/order/pay_by_free_store_value_4_app.html", storePay);
        on("admin/api/order/modify_company_online_pay_order_state_4_app.html", p -> {
            JSONObject o = orderOf(p);
            if (o == null) return fail("订单不存在");
            Map<String, String> q = new LinkedHashMap<>(p);
            q.put("payType", "5");
            pay(o, q);
            return payResult(o, "支付成功");
        });
        on("admin/api/order/modify_order_price_4_app.html", p -> {
            JSONObject o = orderOf(p);
            if (o == null) return fail("订单不存在");
            deductions.remove(cutKey(p, o.getString("customerid")));
            reprice(o, p);
            return ok(orderAnswer(o));
        });
        on("admin/api/order/modify_order_remark_4_app.html", p -> {
            JSONObject o = orderOf(p);
            if (o == null) return fail("订单不存在");
            o.put("remark", first(p, "remark", "remarks", ""));
            return ok(null);
        });
        on("admin/api/order/load_order_usecoupon_data_app.html", p -> {
            double should = dbl(p.get("shouldSum")), points = num(str(p, "usePoint"), 0) / 100.0, cut = 0;
            String coupon = str(p, "couponJsonStr");
            JSONObject held = null;
            if (coupon.startsWith("{")) {
                JSONObject c = JSON.parseObject(coupon);
                for (JSONObject h : s.where("coupons", h -> h.getString("customerid").equals(str(p, "customerId")) && h.getIntValue("status") == 1
                        && h.getString("cardTemplateId").equals(c.getString("cardTemplateId")))) held = h;
                if (held != null && should < held.getDoubleValue("minAmount")) return fail("未满" + held.getIntValue("minAmount") + "元，不能使用" + held.getString("name"));
                cut = c.getIntValue("type") == 0 ? dbl(c.getString("cashTicketAmt")) : should * (1 - dbl(c.getString("discount")) / 10);
            }
            double deduct = points + cut;
            JSONObject customer = s.find("customers", "id", str(p, "customerId"));
            if (customer != null && num(str(p, "usePoint"), 0) > customer.getIntValue("points")) return ok(obj("state", false, "msg", "积分不足", "deductsum", 0, "shouldsum", (int) should));
            deductions.put(cutKey(p, str(p, "customerId")), obj("should", (int) should, "pay", (int) Math.max(0, should - deduct),
                    "points", num(str(p, "usePoint"), 0), "coupon", held == null ? "" : held.getString("id"), "usepointdeduct", points > 0 ? money(points) : "", "usecoupon", cut > 0 ? money(cut) : ""));
            return ok(obj("state", true, "msg", "", "deductsum", (int) Math.min(deduct, should), "shouldsum", (int) Math.max(0, should - deduct)));
        });
        on("admin/wei_mob/query_user_coupon_list.html", p -> {
            JSONArray list = new JSONArray();
            // type: the filter's 1 折扣券, 2 礼品券, 3 代金券; stored types are 1 折扣, 2 兑换, 0 代金
            int state = num(str(p, "state"), 0), type = num(str(p, "type"), 0);
            for (JSONObject c : s.where("coupons", c -> c.getString("customerid").equals(str(p, "customerId")) && (state == 0 || c.getIntValue("status") == state)
                    && (type == 0 || c.getIntValue("type") == type % 3))) {
                list.add(obj("cardTemplateId", c.getString("cardTemplateId"), "cashTicketAmt", c.getString("cashTicketAmt"), "discount", c.getString("discount"),
                        "name", c.getString("name"), "type", c.getIntValue("type"), "status", c.getIntValue("status"), "label", c.getString("name"),
                        "startDate", millis(c.getString("startDate")), "expireDate", millis(c.getString("expireDate")), "source", c.getString("source")));
            }
            return ok(obj("pageList", page(list, p).getJSONArray("rows")));
        });
        on("admin/api/order/load_shopping_guide_list_4_app.html", p -> {
            JSONArray out = new JSONArray();
            for (JSONObject m : s.where("persons", m -> m.getIntValue("companyId") == cid(p))) {
                out.add(obj("id", m.getIntValue("id"), "name", m.getString("name"), "loginName", m.getString("loginName"),
                        "roleId", m.getString("roleId"), "roleName", m.getString("roleName")));
            }
            return ok(out);
        });
        on("admin/api/model/load_order_list_4_app.html", p -> {
            List<Integer> shops = shops(p);
            String status = str(p, "model.orderstatus"), creator = str(p, "model.creator"), customer = str(p, "model.customerid");
            boolean returns = "2".equals(str(p, "orderType"));
            List<JSONObject> list = s.where("orders", o -> shops.contains(o.getIntValue("companyId")) && !o.getBooleanValue("online")
                    && (returns ? o.getIntValue("ordertype") == 2 : o.getIntValue("ordertype") != 2)
                    && within(o.getString("createdate"), str(p, "model.create_date_from"), str(p, "model.create_date_to"))
                    && (status.isEmpty() || status.equals(o.getString("orderstatus"))) && (creator.isEmpty() || creator.equals(o.getString("creator")))
                    && (customer.isEmpty() || customer.equals(o.getString("customerid")))
                    && (str(p, "model.finalprice_from").isEmpty() || Math.abs(total(o, "finalprice")) >= dbl(p.get("model.finalprice_from")))
                    && (str(p, "model.finalprice_to").isEmpty() || Math.abs(total(o, "finalprice")) <= dbl(p.get("model.finalprice_to"))));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : sorted(list, p)) rows.add(orderRow(o));
            return ok(page(rows, p));
        });
        on("admin/api/order/load_online_orders_by_type_delivery.html", p -> {
            String delivery = str(p, "isDelivery"), statuses = str(p, "orderStatus");
            List<JSONObject> list = s.where("orders", o -> o.getBooleanValue("online") && o.getIntValue("companyId") == cid(p)
                    && (statuses.isEmpty() ? o.getIntValue("orderstatus") == 2 && delivery.equals(o.getString("isDelivery"))
                    : ("," + statuses + ",").contains("," + o.getIntValue("orderstatus") + ",")));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : sorted(list, p)) rows.add(orderRow(o));
            return ok(page(rows, p));
        });
        on("admin/api/logistics/online_order_delivery.html", p -> {
            JSONObject o = orderOf(p);
            if (o == null || !o.getBooleanValue("online")) return fail("订单不存在");
            if (o.getIntValue("orderstatus") == 3) return fail("订单已取消，不能发货");
            if ("1".equals(o.getString("isDelivery"))) return fail("订单已发货");
            o.put("isDelivery", "1");
            o.put("logisticsNo", str(p, "logisticsNo"));
            return ok(null);
        });
        on("api/store/order/order_refund_wechat4app.html", p -> {
            JSONObject o = orderOf(p);
            if (o == null || !o.getBooleanValue("online")) return fail("订单不存在");
            if ("1".equals(o.getString("isDelivery"))) return fail("订单已发货，不能取消");
            for (JSONObject d : details(o)) {
                JSONObject pr = s.find("products", "id", d.getString("productid"));
                if (pr != null && paid(o)) pr.put("stock", pr.getIntValue("stock") + d.getIntValue("count"));
            }
            o.put("orderstatus", 3);
            o.put("cancelReason", str(p, "reason"));
            return ok(null);
        });
        on("admin/api/fileresource/upload_order_4_app.html", p -> {
            JSONObject o = orderOf(p);
            if (o == null) return fail("订单不存在");
            for (Map.Entry<String, String> e : p.entrySet()) {
                for (String f : e.getValue().split(",")) if (f.startsWith("file:")) o.getJSONArray("images").add("upload/" + f.substring(5));
            }
            return ok(null);
        });
        on("admin/api/order/load_order_detail_list_4_app.html", p -> {
            JSONObject o = orderOf(p);
            if (o == null) return fail("订单不存在");
            return ok(orderDetails(o));
        });
        on("admin/api/order/query_order_or_customer_id_4_app.html", p -> {
            String key = str(p, "param");
            if ("1".equals(str(p, "type"))) {
                JSONObject c = null;
                for (JSONObject e : customersOf(p)) if (e.getString("phone").equals(key)) c = e;
                return ok(c == null ? new JSONObject() : obj("parentModelId", c.getString("id")));
            }
            for (JSONObject o : s.where("orders", o -> o.getString("ordernum").equals(key) && o.getIntValue("companyId") == cid(p))) return ok(obj("modelId", o.getString("id")));
            return ok(new JSONObject());
        });
        on("admin/api/order/return_product_4_app.html", p -> {
            JSONObject o = orderOf(p);
            if (o == null || !paid(o)) return fail("订单不存在或未支付");
            String ids = str(p, "detailIds");
            if ("true".equals(str(p, "isReturnAll"))) {
                StringBuilder all = new StringBuilder();
                for (JSONObject d : details(o)) all.append(d.getString("id")).append(',');
                ids = all.toString();
            }
            List<JSONObject> back = takeBack(o, ids, "已退货");
            if (back.isEmpty()) return ok(obj("state", 0, "msg", "没有可退的商品"));
            JSONObject r = obj("companyId", o.getIntValue("companyId"), "customerid", o.getString("customerid"), "creator", me(p).getIntValue("id"),
                    "createdate", now(), "ordertype", 2, "orderstatus", 2, "paytype", o.getIntValue("paytype"), "isPos", o.getIntValue("isPos"),
                    "mPaymentType", 0, "remark", "退货:" + o.getString("ordernum"), "online", false, "isDelivery", "", "images", new JSONArray(),
                    "guides", o.getJSONArray("guides"), "parentId", o.getString("id"));
            JSONArray lines = new JSONArray();
            double refund = 0;
            for (JSONObject d : back) {
                JSONObject l = (JSONObject) d.clone();
                l.put("id", String.valueOf(nextLine() + lines.size()));
                l.put("count", -d.getIntValue("count"));
                l.put("finalprice", -d.getDoubleValue("finalprice"));
                l.put("state", "");
                lines.add(l);
                refund += d.getDoubleValue("finalprice");
            }
            r.put("details", lines);
            store(r);
            refundTo(o, p, refund, r.getString("ordernum"));
            return ok(obj("state", 1, "msg", "退货成功", "orderId", r.getString("id")));
        });
        on("admin/api/order/load_replace_product_data_4_app.html", p -> {
            JSONObject o = orderOf(p);
            if (o == null || !paid(o)) return fail("订单不存在或未支付");
            JSONObject d = newOrder(p, 3);
            d.put("parentId", o.getString("id"));
            d.put("replaceDetailIds", str(p, "replaceDetailIds"));
            if (d.getString("customerid").isEmpty()) d.put("customerid", o.getString("customerid"));
            s.remove("drafts", "parentId", o.getString("id"));
            // numbered as the order it becomes (the orders' next id), so the id the app prints is the exchange order's
            d.put("id", String.valueOf(s.where("orders", e -> true).stream().mapToLong(e -> e.getLongValue("id")).max().orElse(0) + 1));
            s.col("drafts").add(d);
            d.put("ordernum", "HH" + today().replace("-", "") + String.format("%04d", d.getIntValue("id")));
            return ok(orderAnswer(d));
        });
        on("admin/api/order/replace_product_modify_price_4_app.html", p -> {
            JSONObject d = s.find("drafts", "parentId", str(p, "orderId"));
            if (d == null) d = s.find("drafts", "id", str(p, "orderId"));
            if (d == null) return fail("换货单不存在");
            reprice(d, p);
            return ok(orderAnswer(d));
        });
        on("admin/api/order/replace_product_4_app.html", p -> {
            JSONObject o = orderOf(p);
            // sent with no order id (a shop without the product check): the order of the exchange draft this login made last
            if (o == null) for (JSONObject r : s.where("drafts", e -> e.getIntValue("creator") == me(p).getIntValue("id"))) o = s.find("orders", "id", r.getString("parentId"));
            JSONObject d = o == null ? null : s.find("drafts", "parentId", o.getString("id"));
            if (d == null && o != null && str(p, "bcProductJsonStr").startsWith("[")) {
                d = newOrder(p, 3);
                d.put("parentId", o.getString("id"));
            }
            if (d == null) return fail("换货单不存在");
            String ids = first(p, "detailIds", "replaceDetailIds", d.getString("replaceDetailIds"));
            List<JSONObject> back = takeBack(o, ids, "已换货");
            if (back.isEmpty()) return ok(obj("state", 0, "msg", "没有可换的商品"));
            double returned = 0;
            for (JSONObject l : back) returned += l.getDoubleValue("finalprice");
            s.remove("drafts", "parentId", o.getString("id"));
            d.put("createdate", now());
            d.put("remark", "换货:" + o.getString("ordernum"));
            d.put("returnedValue", returned);
            store(d);
            double diff = total(d, "finalprice") - returned;
            Map<String, String> q = new LinkedHashMap<>(p);
            if (diff > 0 && !str(p, "groupPayData").startsWith("[")) q.put("payType", "3");
            else if (diff > 0) q.put("payType", "6");
            String unpaid = diff > 0 ? pay(d, q) : null;
            if (unpaid != null) return ok(obj("state", 0, "msg", unpaid));
            settle(d, s.find("customers", "id", d.getString("customerid")));
            if (diff < 0) refundTo(o, p, -diff, d.getString("ordernum"));
            return ok(obj("state", 1, "msg", "换货成功", "isScan", false, "orderStatus", 2, "orderId", d.getString("id")));
        });
        on("admin/api/order/cancel_replace_product_4_app.html", p -> {
            s.remove("drafts", "parentId", str(p, "orderId"));
            s.remove("drafts", "id", str(p, "orderId"));
            return ok(obj("state", 1));
        });
        on("admin/api/order/create_order_print_info_4_app.html", p -> {
            JSONObject o = orderOf(p);
            if (o == null) return fail("订单不存在");
            String info = first(p, "printInfo", "data", "");
            o.put("printInfo", info.startsWith("{") ? JSON.parseObject(info) : printInfo(o));
            return ok(obj("state", 1));
        });
        on("admin/api/order/query_order_print_info_4_app.html", p -> {
            JSONObject o = orderOf(p);
            if (o == null) return ok(obj("isNull", true));
            return ok(obj("isNull", false, "printInfo", o.containsKey("printInfo") ? o.getJSONObject("printInfo") : printInfo(o)));
        });
        on("admin/order/print_order_info.html", p -> {
            JSONObject o = orderOf(p);
            if (o == null) return fail("订单不存在");
            s.insert("printJobs", obj("sn", str(p, "sn"), "orderId", o.getString("id"), "content", printInfo(o), "createdate", now()));
            return ok(obj("status", 1));
        });
        on("admin/api/accflow/print_recharge_info_app.html", p -> {
            s.insert("printJobs", obj("sn", str(p, "printType"), "customerId", first(p, "customerId", "id", ""), "flowId", str(p, "id"), "createdate", now()));
            return ok(obj("status", 1));
        });
        on("admin/api/sms/send_sms_verification_code_4_app.html", p -> {
            JSONObject c = customerOf(p);
            if (c == null) return fail("顾客不存在");
            String code = String.valueOf(1000 + new java.util.Random().nextInt(9000));
            s.remove("smsCodes", "customerId", c.getString("id"));
            s.insert("smsCodes", obj("customerId", c.getString("id"), "phone", c.getString("phone"), "code", code, "createdate", now()));
            return ok(null);
        });
        on("admin/api/sms/check_sms_verification_code_4_app.html", p -> {
            JSONObject sent = s.find("smsCodes", "customerId", str(p, "customerId"));
            return sent != null && sent.getString("code").equals(str(p, "code")) ? ok(null) : fail("验证码错误");
        });
    }

    /** Pays a refund back the way groupPayData (negative money) or accountId names; stored value goes back to the account. */
    private void refundTo(JSONObject o, Map<String, String> p, double amount, String ordernum) {
        JSONObject c = s.find("customers", "id", o.getString("customerid"));
        if (c == null) return;
        String field = null;
        String group = str(p, "groupPayData");
        if (group.startsWith("[")) {
            JSONArray parts = JSON.parseArray(group);
            for (int i = 0; i < parts.size(); i++) {
                int t = parts.getJSONObject(i).getIntValue("type");
                if (t == 1 || t == 2) field = t == 1 ? "store" : "givestore";
            }
        } else if (o.getIntValue("paytype") == 2 || o.getIntValue("paytype") == 4) {
            field = o.getIntValue("paytype") == 2 ? "store" : "givestore";
        }
        if (field == null) return;
        c.put(field, c.getDoubleValue(field) + amount);
        s.insert("accountFlows", obj("customerid", c.getString("id"), "companyId", o.getIntValue("companyId"), "accounttype", field.equals("store") ? "1" : "3",
                "flowtype", "9", "amount", amount, "createdate", now(), "remark", "退款" + ordernum));
    }

    private static long millis(String date) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** OrderDetailsModel: returnable lines in product, taken-back lines grouped under returnandexchangeproduct. */
    private JSONObject orderDetails(JSONObject o) {
        JSONObject c = s.find("customers", "id", o.getString("customerid"));
        JSONArray product = new JSONArray(), done = new JSONArray();
        for (JSONObject d : details(o)) (d.getString("state").isEmpty() ? product : done).add(goodsOut(o, d));
        JSONArray invalid = new JSONArray();
        for (JSONObject r : s.where("orders", r -> o.getString("id").equals(r.getString("parentId")))) {
            JSONArray lines = new JSONArray();
            for (JSONObject d : details(r)) lines.add(goodsOut(r, d));
            invalid.add(obj("product", done, "data", lines, "ordernum", r.getString("ordernum"), "createdate", r.getString("createdate")));
        }
        JSONArray guides = new JSONArray();
        JSONArray g = o.getJSONArray("guides");
        for (int i = 0; g != null && i < g.size(); i++) {
            JSONObject e = g.getJSONObject(i);
            guides.add(obj("guide", e.getString("guide"), "name", e.getString("name"), "money", money(total(o, "finalprice") * e.getDoubleValue("ratio") / 100)));
        }
        double list = total(o, "price"), fin = total(o, "finalprice");
        return obj("id", o.getString("id"), "ordernum", o.getString("ordernum"), "remark", o.getString("remark"), "createdate", o.getString("createdate"),
                "distributionlist", new JSONArray(), "paytype", payName(o), "newpaytype", payCode(o),
                "enableReturn", paid(o) && o.getIntValue("ordertype") != 2 && !product.isEmpty(), "totalprice", money(list), "finalprice", money(fin),
                "orderstatus", STATUS[o.getIntValue("orderstatus")], "product", product, "discount", money(list == 0 ? 10 : fin / list * 10),
                "groupguide", guides, "creator", personName(o.get("creator")), "usepointdeduct", str(toMap(o), "usepointdeduct"), "usecoupon", str(toMap(o), "usecoupon"), "shouldsum", money(fin),
                "procouponsum", "0", "customer", c == null ? null : customerOut(c), "isusediscounts", false, "isdistribution", false,
                "ordertype", ORDER_TYPE[o.getIntValue("ordertype")], "combineSale", false, "combinePay", o.getIntValue("paytype") == 6,
                "grouppay", JSONArray.parseArray(JSON.toJSONString(Collections.singletonList(obj("paytype", payName(o), "money", money(fin))))),
                "returnandexchangeproduct", invalid, "orderimage", o.getJSONArray("images"), "printInfo", printInfo(o));
    }

    /** PrintInfo of an order: shop, seller, lines and totals as the receipt shows them. */
    private JSONObject printInfo(JSONObject o) {
        JSONObject shop = company(o.getIntValue("companyId"));
        JSONObject c = s.find("customers", "id", o.getString("customerid"));
        JSONArray goods = new JSONArray();
        for (JSONObject d : details(o)) {
            JSONObject pr = s.find("products", "id", d.getString("productid"));
            goods.add(obj("productCode", pr == null ? str(toMap(d), "barcode") : pr.getString("stylecode"), "colorNum", pr == null ? "" : pr.getString("colorcode"),
                    "size", pr == null ? "" : pr.getString("size"), "singlePrice", money(d.getDoubleValue("price")), "discount", d.getFloatValue("discount"),
                    "salePrice", money(d.getDoubleValue("finalprice"))));
        }
        return obj("modifyPrice", modified(o), "brand", shop.getString("shortName"), "company", shop.getString("fullname"), "address", shop.getString("address"),
                "seller", personName(o.get("creator")), "orderId", o.getString("id"), "orderNo", o.getString("ordernum"),
                "orderTotalPrice", money(total(o, "price")), "orderPayPrice", money(total(o, "finalprice")), "payType", payName(o),
                "points", c == null ? "0" : String.valueOf(c.getIntValue("points")), "coupons", str(toMap(o), "usecoupon").isEmpty() ? "0" : o.getString("usecoupon"),
                "storeValue", c == null ? "0" : money(c.getDoubleValue("store")), "freeStoreValue", c == null ? "0" : money(c.getDoubleValue("givestore")),
                "date", o.getString("createdate"), "orderDesc", str(toMap(o), "remark").isEmpty() ? "无" : o.getString("remark"),
                "productCount", (int) total(o, "count"), "telPhone", c == null ? "" : c.getString("phone"), "goodsList", goods);
    }

    // ---- reports: sums over the stored orders of the asked shops and dates ----------------------

    private List<JSONObject> ordersIn(List<Integer> shops, String begin, String end) {
        return s.where("orders", o -> shops.contains(o.getIntValue("companyId")) && within(o.getString("createdate"), begin, end)
                && (paid(o) || o.getIntValue("ordertype") == 2));
    }

    private static String begin(Map<String, String> p, String dflt) {
        return first(p, "beginDate", "startDate", dflt);
    }

    private static String end(Map<String, String> p, String dflt) {
        return first(p, "endDate", "endTime", dflt);
    }

    private static String monthStart() {
        return today().substring(0, 8) + "01";
    }

    /** BasicSaleInfo and its relatives: sales, returns, pieces, rates and pay-type sums of some orders. */
    private JSONObject summary(List<JSONObject> orders, List<Integer> shops, String begin, String end) {
        double sale = 0, list = 0, ret = 0, exch = 0, vip = 0, cash = 0, pos = 0, wechat = 0, ali = 0, store = 0, give = 0, cost = 0;
        int count = 0, pieces = 0, retPieces = 0, exchPieces = 0, exchOrders = 0, retOrders = 0;
        for (JSONObject o : orders) {
            double fin = total(o, "finalprice");
            int type = o.getIntValue("ordertype");
            if (type == 2) {
                ret += -fin;
                retPieces += (int) -total(o, "count");
                retOrders++;
                continue;
            }
            if (type == 3) {
                fin -= o.getDoubleValue("returnedValue");
                exch += fin;
                exchPieces += (int) total(o, "count");
                exchOrders++;
            } else {
                count++;
                pieces += (int) total(o, "count");
            }
            sale += fin;
            list += total(o, "price");
            for (JSONObject d : details(o)) {
                JSONObject pr = s.find("products", "id", d.getString("productid"));
                if (pr != null) cost += pr.getDoubleValue("costPrice") * d.getIntValue("count");
            }
            if (!o.getString("customerid").isEmpty()) vip += fin;
            switch (o.getIntValue("paytype")) {
                case 1: case 5: if (o.getIntValue("mPaymentType") == 2) ali += fin; else wechat += fin; break;
                case 2: store += fin; break;
                case 4: give += fin; break;
                case 3: if (o.getIntValue("isPos") == 1) pos += fin; else cash += fin; break;
                default: cash += fin;
            }
        }
        int newCustomers = s.where("customers", c -> shops.contains(c.getIntValue("companyId")) && within(c.getString("createdate"), begin, end)).size();
        double storedIn = 0, givenIn = 0;
        double[] storedBy = new double[4]; // by rechargeSource: 1 微信, 2 支付宝, 3 刷卡, else 现金 (0)
        for (JSONObject f : s.where("accountFlows", f -> shops.contains(f.getIntValue("companyId")) && within(f.getString("createdate"), begin, end))) {
            if ("1".equals(f.getString("flowtype")) && "1".equals(f.getString("accounttype"))) {
                storedIn += f.getDoubleValue("amount");
                storedBy[Arrays.asList("1", "2", "3").indexOf(f.getString("rechargeSource")) + 1] += f.getDoubleValue("amount");
            }
            if ("2".equals(f.getString("flowtype"))) givenIn += f.getDoubleValue("amount");
        }
        return obj("profit", money(sale - ret - cost), "turnoverAmount", money(sale - ret), "saleAmount", money(sale),
                "exchangeAndReturnAmount", money(ret + exch), "returnAmount", money(ret), "exchangeAmount", money(exch), "noStoreCon", money(sale - store - give),
                "orderProducts", String.valueOf(pieces), "exchangeProducts", String.valueOf(exchPieces), "returnProducts", String.valueOf(retPieces),
                "orderCount", String.valueOf(count), "vipAmount", money(vip), "notVipAmount", money(sale - vip), "vipSaleScale", money(sale == 0 ? 0 : vip / sale * 100), "notVipSaleScale", money(sale == 0 ? 0 : 100 - vip / sale * 100),
                "discount", money(list == 0 ? 0 : sale / list * 10), "related", money(count == 0 ? 0 : (double) pieces / count),
                "returnRate", money(pieces == 0 ? 0 : retPieces * 100.0 / pieces), "exchangeRate", money(pieces == 0 ? 0 : exchPieces * 100.0 / pieces),
                "flowCountIn", "0", "customerTransaction", money(count == 0 ? 0 : sale / count), "piecePrice", money(pieces == 0 ? 0 : sale / pieces),
                "backUpRate", "0", "tagCount", "0", "store", money(storedIn), "giveStore", money(givenIn), "consumeStore", money(store), "consumePreStore", money(give),
                "aliPay", money(ali), "weChat", money(wechat), "cash", money(cash), "isPos", money(pos), "aliPayStore", money(storedBy[2]), "weChatStore", money(storedBy[1]),
                "cashStore", money(storedBy[0]), "isPosStore", money(storedBy[3]), "newCustomerCount", String.valueOf(newCustomers),
                "oldCustomerCount", String.valueOf(orders.stream().filter(o -> o.getIntValue("ordertype") != 2).map(o -> s.find("customers", "id", o.getString("customerid"))).filter(c -> c != null && !within(c.getString("createdate"), begin, "")).distinct().count()),
                "vipCount", String.valueOf(countCustomers(orders)), "returnOrders", retOrders, "exchangeOrders", exchOrders);
    }

    private static int countCustomers(List<JSONObject> orders) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (JSONObject o : orders) if (!o.getString("customerid").isEmpty()) ids.add(o.getString("customerid"));
        return ids.size();
    }

    /** Daily sums between two dates as LineChartItemModel rows (time, count). */
    private JSONArray daily(List<JSONObject> orders, String begin, String end, Function<JSONObject, Double> value) {
        JSONArray out = new JSONArray();
        java.util.Calendar c = java.util.Calendar.getInstance();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        try {
            c.setTime(f.parse(day(begin)));
            for (int i = 0; i < 366; i++) {
                String day = f.format(c.getTime());
                if (day.compareTo(day(end)) > 0) break;
                double sum = 0;
                for (JSONObject o : orders) if (o.getString("createdate").startsWith(day)) sum += value.apply(o);
                out.add(obj("time", day, "count", sum, "name", day));
                c.add(java.util.Calendar.DATE, 1);
            }
        } catch (java.text.ParseException | StringIndexOutOfBoundsException e) {
            return out;
        }
        return out;
    }

    /** PieChartDataModel: the sales of some orders split by a product field. */
    private JSONObject pie(String title, List<JSONObject> orders, String field) {
        Map<String, double[]> parts = new LinkedHashMap<>();
        double all = 0;
        for (JSONObject o : orders) for (JSONObject d : details(o)) {
            JSONObject pr = s.find("products", "id", d.getString("productid"));
            String key = pr == null ? "其他" : pr.getString(field);
            double[] v = parts.computeIfAbsent(key, k -> new double[2]);
            v[0] += d.getDoubleValue("finalprice");
            v[1] += d.getIntValue("count");
            all += d.getDoubleValue("finalprice");
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, double[]> e : parts.entrySet()) {
            JSONObject cat = field.equals("categoryId") ? s.find("categories", "id", e.getKey()) : null;
            data.add(obj("id", e.getKey(), "name", cat == null ? e.getKey() : cat.getString("name"), "total", String.valueOf((int) e.getValue()[1]),
                    "finalPrice", money(e.getValue()[0]), "finalprice", money(e.getValue()[0]), "value", money(e.getValue()[0]),
                    "label", cat == null ? e.getKey() : cat.getString("name"), "data", all == 0 ? 0 : Math.round(e.getValue()[0] * 1000 / all) / 10.0));
        }
        return obj("title", title, "type", field, "data", data);
    }

    /** A pie over customers: counts per label. */
    private static JSONObject countPie(String title, Map<String, Integer> counts) {
        int all = 0;
        for (int v : counts.values()) all += v;
        JSONArray data = new JSONArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            data.add(obj("id", e.getKey(), "name", e.getKey(), "label", e.getKey(), "total", String.valueOf(e.getValue()), "value", String.valueOf(e.getValue()),
                    "data", all == 0 ? 0 : Math.round(e.getValue() * 1000f / all) / 10f));
        }
        return obj("title", title, "data", data);
    }

    private JSONObject sexPie(List<JSONObject> customers) {
        Map<String, Integer> m = new LinkedHashMap<>();
        m.put("女", 0);
        m.put("男", 0);
        for (JSONObject c : customers) m.merge("1".equals(c.getString("sex_cust")) ? "男" : "女", 1, Integer::sum);
        return countPie("性别", m);
    }

    private JSONObject agePie(List<JSONObject> customers) {
        Map<String, Integer> m = new LinkedHashMap<>();
        int[][] ranges = {{0, 20}, {21, 30}, {31, 40}, {41, 50}, {51, 200}};
        for (int[] r : ranges) m.put(r[1] == 200 ? "50岁以上" : r[0] + "-" + r[1] + "岁", 0);
        for (JSONObject c : customers) {
            for (int[] r : ranges) if (ageIn(c, r[0], r[1])) m.merge(r[1] == 200 ? "50岁以上" : r[0] + "-" + r[1] + "岁", 1, Integer::sum);
        }
        JSONObject pie = countPie("年龄", m);
        JSONArray data = pie.getJSONArray("data");
        for (int i = 0; i < data.size(); i++) {
            data.getJSONObject(i).put("start", ranges[i][0]);
            data.getJSONObject(i).put("end", ranges[i][1]);
        }
        return pie;
    }

    private JSONObject activePie(List<JSONObject> customers) {
        Map<String, Integer> m = new LinkedHashMap<>();
        String[] names = {"活跃", "沉睡", "流失"};
        for (String n : names) m.put(n, 0);
        for (JSONObject c : customers) m.merge(names[Integer.parseInt(activity(c)) - 1], 1, Integer::sum);
        JSONObject pie = countPie("活跃度", m);
        for (int i = 0; i < 3; i++) pie.getJSONArray("data").getJSONObject(i).put("id", String.valueOf(i + 1));
        return pie;
    }

    /** The products sold most (by pieces) in some orders, as SaleReportModel.ProductItem. */
    private JSONArray productRank(List<JSONObject> orders, String season) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, JSONObject> styles = new LinkedHashMap<>();
        if (season.matches("[1-4]")) season = String.valueOf("春夏秋冬".charAt(Integer.parseInt(season) - 1));
        for (JSONObject o : orders) {
            if (o.getIntValue("ordertype") == 2) continue;
            for (JSONObject d : details(o)) {
                JSONObject pr = s.find("products", "id", d.getString("productid"));
                if (pr == null || !season.isEmpty() && !"0".equals(season) && !season.equals(pr.getString("season"))) continue;
                counts.merge(pr.getString("stylecode"), d.getIntValue("count"), Integer::sum);
                styles.put(pr.getString("stylecode"), pr);
            }
        }
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Integer> e : entries) {
            JSONObject pr = styles.get(e.getKey());
            out.add(obj("barcode", pr.getString("barcode"), "stylecode", e.getKey(), "customertype", pr.getString("customtype"), "season", pr.getString("season"),
                    "year", pr.getString("year"), "count", String.valueOf(e.getValue()), "image", pr.getString("productimage"), "name", pr.getString("name")));
        }
        return out;
    }

    private List<JSONObject> byPerson(List<JSONObject> orders, String personId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : orders) if (personId.equals(o.getString("creator"))) out.add(o);
        return out;
    }

    /** The clerk [m]'s place among the clerks of their shop by this month's sales, 1 the most. */
    private String rank(JSONObject m, List<Integer> shops) {
        List<JSONObject> month = ordersIn(shops, monthStart(), today());
        List<JSONObject> ranking = new ArrayList<>(s.where("persons", e -> e.getIntValue("companyId") == m.getIntValue("companyId")));
        ranking.sort(Comparator.comparingDouble(e -> -dbl(saleInfo(byPerson(month, e.getString("id"))).getString("amount"))));
        return String.valueOf(ranking.indexOf(m) + 1);
    }

    private JSONObject indexReport(Map<String, String> p, boolean employee) {
        List<Integer> shops = shops(p);
        List<JSONObject> orders = ordersIn(shops, today(), today());
        if (employee) orders = byPerson(orders, me(p).getString("id"));
        JSONObject sum = summary(orders, shops, today(), today());
        JSONObject values = config(shops.get(0)).getJSONObject("values");
        return obj("totalMoney", sum.getString("turnoverAmount"), "name", me(p).getString("name"), "orderNum", sum.getString("orderCount"),
                "money", sum.getString("saleAmount"), "exchangeAndReturn", sum.getString("exchangeAndReturnAmount"), "total", sum.getString("orderProducts"),
                "serialUP", sum.getString("related"), "discount", sum.getString("discount"), "boss", !employee,
                "ldl", !orders.isEmpty() && dbl(sum.getString("related")) < dbl(values.getString("ldl")),
                "zkl", !orders.isEmpty() && dbl(sum.getString("discount")) < dbl(values.getString("zkl")));
    }

    /** A seller's sums over some orders, as SellerReportModel.SaleInfo. */
    private static JSONObject saleInfo(List<JSONObject> orders) {
        double amount = 0;
        int count = 0, pieces = 0;
        for (JSONObject o : orders) {
            if (o.getIntValue("ordertype") == 2) continue;
            amount += total(o, "finalprice");
            count++;
            pieces += (int) total(o, "count");
        }
        return obj("amount", money(amount), "up", money(count == 0 ? 0 : (double) pieces / count), "ordercount", String.valueOf(count), "salevolume", String.valueOf(pieces));
    }

    private String personOf(Map<String, String> p) {
        return first(p, "userId", "sellerId", me(p).getString("id"));
    }

    private void reports() {
        on("admin/api/person_report/load_order_report_boss_4_app.html", p -> ok(indexReport(p, false)));
        on("admin/api/person_report/load_order_report_employee_4_app.html", p -> ok(indexReport(p, true)));
        on("api/warning/data_menu_warning_question_4_app.html", p -> {
            List<Integer> shops = shops(p);
            JSONObject sum = summary(ordersIn(shops, monthStart(), today()), shops, monthStart(), today());
            JSONObject norms = config(shops.get(0)).getJSONObject("values");
            String[][] sell = {{"monthTarget", "月销售额", "saleAmount"}, {"dl", "单量", "orderCount"}, {"xl", "销量", "orderProducts"}};
            String[][] cust = {{"newMonthVIPNum", "新增会员", "newCustomerCount"}, {"MonthlyTurnover4OldVIPNum", "老会员成交数", "oldCustomerCount"}};
            JSONObject out = new JSONObject();
            for (String[][] group : new String[][][]{sell, cust}) {
                JSONArray warns = new JSONArray();
                for (String[] w : group) {
                    double norm = dbl(norms.getString(w[0])), now = dbl(sum.getString(w[2]));
                    if (norm <= 0 || now >= norm) continue;
                    warns.add(obj("id", String.valueOf(warns.size() + 1), "warningtypecode", w[0], "warningtypename", w[1], "company_id", String.valueOf(shops.get(0)),
                            "date", today(), "now_val", sum.getString(w[2]), "norm_val", norms.getString(w[0]), "current", sum.getString(w[2])));
                }
                out.put(group == sell ? "sell" : "customer", warns);
            }
            return ok(out);
        });
        on("admin/api/person_report/load_person_own_report_4_app.html", p -> {
            JSONObject m = me(p);
            List<Integer> shops = shops(p);
            List<JSONObject> month = byPerson(ordersIn(shops, monthStart(), today()), m.getString("id"));
            List<JSONObject> year = byPerson(ordersIn(shops, today().substring(0, 5) + "01-01", today()), m.getString("id"));
            double amount = dbl(saleInfo(month).getString("amount")), target = m.getDoubleValue("monthTarget");
            List<JSONObject> mine = s.where("customers", c -> m.getString("id").equals(c.getString("creator")));
            java.util.Set<String> followed = new java.util.HashSet<>();
            for (JSONObject f : s.where("follows", f -> m.getString("id").equals(f.getString("creator")))) followed.add(f.getString("customerid"));
            String yearRate = target == 0 ? "" : money(dbl(saleInfo(year).getString("amount")) / (target * 12) * 100);
            return ok(obj("personMessage", obj("img", "", "phone", m.getString("mobile"), "sex", "-1", "name", m.getString("name"), "gNum", m.getString("loginName")),
                    "amount", money(amount), "monthTarget", money(target), "monthRate", target == 0 ? "暂无数据" : money(amount / target * 100),
                    "amountList", daily(month, monthStart(), today(), o -> total(o, "finalprice")),
                    "performanceRank", rank(m, shops), "yearRate", yearRate,
                    "yearTarget", yearRate, "vipCount", String.valueOf(mine.size()),
                    "vipfollowCount", mine.isEmpty() ? "" : money(100.0 * mine.stream().filter(c -> followed.contains(c.getString("id"))).count() / mine.size())));
        });
        on("admin/api/sale_report/load_sale_data_report_4_app.html", p -> {
            List<Integer> shops = shops(p);
            String b = begin(p, monthStart()), e = end(p, today());
            List<JSONObject> orders = ordersIn(shops, b, e);
            JSONObject d = summary(orders, shops, b, e);
            List<JSONObject> sales = new ArrayList<>();
            for (JSONObject o : orders) if (o.getIntValue("ordertype") != 2) sales.add(o);
            sales.sort(Comparator.comparingDouble(o -> -total(o, "finalprice")));
            JSONArray big = new JSONArray();
            for (JSONObject o : sales.subList(0, Math.min(5, sales.size()))) {
                JSONObject c = s.find("customers", "id", o.getString("customerid"));
                big.add(obj("pname", c == null ? "散客" : c.getString("name"), "finalprice", money(total(o, "finalprice")), "jobnum", personName(o.get("creator")),
                        "time", o.getString("createdate")));
            }
            JSONArray staff = new JSONArray();
            double vip = dbl(d.getString("vipSaleScale"));
            for (JSONObject m : s.where("persons", m -> shops.contains(m.getIntValue("companyId")))) {
                List<JSONObject> mine = byPerson(orders, m.getString("id"));
                JSONObject info = saleInfo(mine), sum = summary(mine, shops, b, e);
                staff.add(obj("name", m.getString("name"), "jobnum", m.getString("loginName"), "finalordercount", info.getString("ordercount"),
                        "finalsalevolume", info.getString("salevolume"), "finalfinalprice", info.getString("amount"), "serialup", info.getString("up"),
                        "discount", sum.getString("discount"), "ralt", (float) (dbl(d.getString("saleAmount")) == 0 ? 0 : dbl(info.getString("amount")) / dbl(d.getString("saleAmount")) * 100),
                        "ordernumre", sum.get("returnOrders").toString(), "salesvolumere", sum.getString("returnProducts"), "totalpricere", sum.getString("returnAmount")));
            }
            d.put("bigOrderMap", big);
            d.put("amountList", daily(orders, b, e, o -> total(o, "finalprice")));
            d.put("passengerFlowVolumeList", daily(new ArrayList<>(), b, e, o -> 0.0));
            d.put("categrieModel", pie("品类", sales, "categoryId"));
            d.put("customTypeModel", pie("类型", sales, "customtype"));
            d.put("productRank", productRank(orders, ""));
            d.put("employeeContribution", obj("data", staff, "vipsalescale", vip, "notvipsalescale", 100 - vip, "sale", d.getString("saleAmount")));
            d.put("companyId", String.valueOf(shops.get(0)));
            d.put("basicSaleInfo", summary(orders, shops, b, e));
            return ok(d);
        });
        Function<Map<String, String>, Object> productRank = p -> {
            List<JSONObject> orders = ordersIn(shops(p), begin(p, monthStart()), end(p, today()));
            return ok(page(productRank(orders, str(p, "season")), p).getJSONArray("rows"));
        };
        on("admin/api/sale_report/load_sale_product_rank_report_4_app.html", productRank);
        on("admin/api/sale_report/load_sale_data_today_report_4_app.html", p -> {
            List<Integer> shops = shops(p);
            String day = begin(p, today());
            List<JSONObject> orders = ordersIn(shops, day, end(p, day));
            JSONObject sum = summary(orders, shops, day, end(p, day));
            JSONArray normal = new JSONArray(), exchange = new JSONArray();
            for (JSONObject o : orders) {
                JSONArray lines = new JSONArray();
                for (JSONObject d : details(o)) lines.add(goodsOut(o, d));
                (o.getIntValue("ordertype") == 1 ? normal : exchange).add(obj("product", lines, "data", lines, "ordernum", o.getString("ordernum"),
                        "createdate", o.getString("createdate")));
            }
            JSONObject report = (JSONObject) sum.clone();
            report.put("invalid", obj("amount", sum.getString("returnAmount"), "orders", sum.get("returnOrders").toString()));
            report.put("sum", orders.size());
            report.put("warnCount", 0);
            report.put("lastFlowCountIn", "0");
            return ok(obj("todayReport", report, "basicSaleInfo", sum, "normalModels", normal, "exchangeModels", exchange));
        });
        on("admin/api/sale_report/load_sale_product_report_4_app.html", p -> {
            List<JSONObject> orders = ordersIn(shops(p), begin(p, monthStart()), end(p, today()));
            String category = str(p, "categories"), type = str(p, "customType");
            JSONArray rows = new JSONArray();
            for (JSONObject o : orders) for (JSONObject d : details(o)) {
                JSONObject pr = s.find("products", "id", d.getString("productid"));
                if (pr == null || !category.isEmpty() && !"-1".equals(category) && !category.equals(pr.getString("categoryId"))
                        || !type.isEmpty() && !type.equals(pr.getString("customtype"))) continue;
                JSONObject cat = s.find("categories", "id", pr.getString("categoryId"));
                rows.add(obj("name", pr.getString("name"), "state", d.getString("state"), "totalPrice", money(d.getDoubleValue("price") * d.getIntValue("count")),
                        "color", pr.getString("color"), "createDate", o.getString("createdate"), "personName", personName(o.get("creator")),
                        "categorie", cat == null ? "" : cat.getString("name"), "price", money(d.getDoubleValue("price")), "finalPrice", money(d.getDoubleValue("finalprice")),
                        "count", String.valueOf(d.getIntValue("count")), "size", pr.getString("size"), "ordernum", o.getString("ordernum"),
                        "discount", d.getFloatValue("discount"), "totalprice", money(d.getDoubleValue("price")), "productimage", pr.getString("productimage"),
                        "finalprice", money(d.getDoubleValue("finalprice")), "barcode", pr.getString("barcode"), "buytime", o.getString("createdate"),
                        "year", pr.getString("year"), "season", pr.getString("season"), "colorCode", pr.getString("colorcode"), "styleCode", pr.getString("stylecode"),
                        "payType", payName(o), "brandId", pr.getString("brandId")));
            }
            return ok(obj("rows", page(rows, p).getJSONArray("rows")));
        });
        on("admin/api/person_report/load_all_person_personal_report_4_app.html", p -> {
            List<Integer> shops = shops(p);
            List<JSONObject> orders = ordersIn(shops, begin(p, monthStart()), end(p, today()));
            JSONArray out = new JSONArray();
            for (JSONObject m : s.where("persons", m -> shops.contains(m.getIntValue("companyId")))) {
                JSONObject info = saleInfo(byPerson(orders, m.getString("id")));
                out.add(obj("id", m.getString("id"), "name", m.getString("name"), "price", info.getString("amount"), "ordercount", info.getString("ordercount"),
                        "salevolume", info.getString("salevolume")));
            }
            out.sort(Comparator.comparingDouble(o -> -dbl(((JSONObject) o).getString("price"))));
            return ok(out);
        });
        on("admin/api/person_report/load_person_personal_report_4_app.html", p -> {
            List<Integer> shops = shops(p);
            JSONObject m = s.find("persons", "id", personOf(p));
            if (m == null) return fail("导购不存在");
            String id = m.getString("id"), yearStart = today().substring(0, 5) + "01-01";
            List<JSONObject> year = byPerson(ordersIn(shops, yearStart, today()), id);
            List<JSONObject> month = byPerson(ordersIn(shops, monthStart(), today()), id);
            JSONObject sum = summary(month, shops, monthStart(), today());
            List<JSONObject> customers = s.where("customers", c -> id.equals(c.getString("creator")));
            List<JSONObject> lastYear = byPerson(ordersIn(shops, (Integer.parseInt(today().substring(0, 4)) - 1) + "-01-01", today()), id);
            return ok(obj("userId", id, "basicMessage", obj("name", m.getString("name"), "phone", m.getString("mobile"), "serialUP", sum.getString("related"),
                            "finalPrice", sum.getString("saleAmount"), "vipAmount", sum.getString("vipAmount"),
                            "notVipAmount", sum.getString("notVipAmount"), "discount", sum.getString("discount"),
                            "performanceRank", rank(m, shops)),
                    "todaySale", saleInfo(byPerson(ordersIn(shops, today(), today()), id)), "monthSale", saleInfo(month), "yearSale", saleInfo(year),
                    "sexModel", sexPie(customers), "ageModel", agePie(customers), "activeModel", activePie(customers),
                    "yearOfMonth", monthly(year, 0, "今年"), "lastYearOfMonth", monthly(lastYear, 1, "去年")));
        });
        on("admin/api/person_report/load_person_personal_today_report_4_app.html", p -> {
            String day = first(p, "date", "x", today()).replace("/", "-");
            List<JSONObject> orders = byPerson(ordersIn(shops(p), day, day), personOf(p));
            JSONArray rows = new JSONArray();
            for (JSONObject o : orders) {
                JSONObject c = s.find("customers", "id", o.getString("customerid"));
                rows.add(obj("sex", c != null && "1".equals(c.getString("sex_cust")), "orderid", o.getString("id"), "ordernum", o.getString("ordernum"),
                        "orderstatus", STATUS[o.getIntValue("orderstatus")], "custlevel", c == null ? "-" : level(c).getString("name"),
                        "amount", money(total(o, "finalprice")), "totalprice", money(total(o, "price")), "volume", String.valueOf((int) total(o, "count")),
                        "name", c == null ? "散客" : c.getString("name"), "createdate", o.getString("createdate"), "customername", c == null ? "散客" : c.getString("name"),
                        "headimg", c == null ? "" : c.getString("headimg")));
            }
            JSONObject info = saleInfo(orders);
            return ok(obj("salesVolume", info.getString("salevolume"), "salesAmount", info.getString("amount"),
                    "salesPrice", money(orders.isEmpty() ? 0 : dbl(info.getString("amount")) / orders.size()), "Model", rows, "count", orders.size(), "date", day));
        });
        on("admin/api/person_report/load_person_personal_month_report_4_app.html", p -> {
            String month = first(p, "date", "x", today()).replace("/", "-").substring(0, 7);
            JSONObject m = s.find("persons", "id", personOf(p));
            List<JSONObject> orders = byPerson(ordersIn(shops(p), month + "-01", month + "-31"), personOf(p));
            JSONArray detail = new JSONArray();
            String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
            for (Object row : daily(orders, month + "-01", month.equals(today().substring(0, 7)) ? today() : month + "-31", o -> total(o, "finalprice"))) {
                JSONObject r = (JSONObject) row;
                String date = r.getString("name");
                List<JSONObject> day = new ArrayList<>();
                for (JSONObject o : orders) if (o.getString("createdate").startsWith(date)) day.add(o);
                JSONObject info = saleInfo(day);
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.setTimeInMillis(millis(date));
                detail.add(obj("volume", info.getString("salevolume"), "date", date, "formateDate", date.substring(5), "amount", info.getString("amount"),
                        "totalPrice", info.getString("amount"), "count", info.getString("ordercount"), "weekName", weeks[c.get(java.util.Calendar.DAY_OF_WEEK) - 1]));
            }
            JSONObject info = saleInfo(orders);
            double target = m == null ? 0 : m.getDoubleValue("monthTarget");
            return ok(obj("completion", target == 0 ? 0 : (int) (dbl(info.getString("amount")) / target * 100), "targetSales", money(target),
                    "salesCount", info.getString("ordercount"), "salesVolume", info.getString("salevolume"), "salesAmount", info.getString("amount"),
                    "salesPrice", money(orders.isEmpty() ? 0 : dbl(info.getString("amount")) / orders.size()), "date", month, "detail", detail));
        });
        on("admin/api/person_report/load_person_personal_year_report_4_app.html", p -> {
            String year = first(p, "date", "x", today()).substring(0, 4);
            JSONObject m = s.find("persons", "id", personOf(p));
            double target = m == null ? 0 : m.getDoubleValue("monthTarget");
            List<JSONObject> orders = byPerson(ordersIn(shops(p), year + "-01-01", year + "-12-31"), personOf(p));
            JSONArray detail = new JSONArray();
            for (int i = 1; i <= 12; i++) {
                String ym = year + "-" + (i < 10 ? "0" : "") + i;
                List<JSONObject> mo = new ArrayList<>();
                for (JSONObject o : orders) if (o.getString("createdate").startsWith(ym)) mo.add(o);
                JSONObject info = saleInfo(mo);
                detail.add(obj("completion", target == 0 ? 0 : (int) (dbl(info.getString("amount")) / target * 100), "volume", info.getString("salevolume"),
                        "date", year + "年" + ym.substring(5) + "月", "amount", info.getString("amount"), "targetSales", money(target),
                        "totalPrice", info.getString("amount"), "count", info.getString("ordercount"), "date1", ym));
            }
            JSONObject info = saleInfo(orders);
            return ok(obj("completion", target == 0 ? 0 : (int) (dbl(info.getString("amount")) / (target * 12) * 100), "detail", detail, "date", year,
                    "targetSales", money(target * 12), "salesCount", info.getString("ordercount"), "salesVolume", info.getString("salevolume"),
                    "salesPrice", money(orders.isEmpty() ? 0 : dbl(info.getString("amount")) / orders.size()), "salesAmount", info.getString("amount")));
        });
        // customer reports
        on("admin/api/customer_report/load_customer_report_4_app.html", p -> {
            List<Integer> shops = shops(p);
            List<JSONObject> customers = s.where("customers", c -> shops.contains(c.getIntValue("companyId")));
            String week = weekStart();
            JSONObject basic = obj("totalCount", String.valueOf(customers.size()),
                    "todayCount", String.valueOf(count(customers, today())), "thisWeekCount", String.valueOf(count(customers, week)),
                    "thisMonthCount", String.valueOf(count(customers, monthStart())),
                    "notNameCustomerCount", String.valueOf(customers.stream().filter(c -> c.getString("name").isEmpty()).count()));
            JSONObject month = summary(ordersIn(shops, monthStart(), today()), shops, monthStart(), today());
            basic.put("thisMonthAmount", month.getString("saleAmount"));
            basic.put("vipConsumeAmount", month.getString("vipAmount"));
            JSONObject d = (JSONObject) basic.clone();
            d.put("basic", basic);
            return ok(d);
        });
        on("admin/api/customer_report/load_add_customer_report_4_app.html", p -> {
            List<Integer> shops = shops(p);
            String b = begin(p, monthStart()), e = end(p, today());
            List<JSONObject> added = s.where("customers", c -> shops.contains(c.getIntValue("companyId")) && within(c.getString("createdate"), b, e));
            JSONArray days = new JSONArray();
            for (Object row : daily(new ArrayList<>(), b, e, o -> 0.0)) {
                JSONObject r = (JSONObject) row;
                r.put("count", added.stream().filter(c -> c.getString("createdate").startsWith(r.getString("name"))).count());
                days.add(r);
            }
            JSONObject answer = ok(days);
            answer.put("passengerFlowVolumeList", daily(new ArrayList<>(), b, e, o -> 0.0));
            return answer;
        });
        on("admin/api/customer_report/load_customer_consume_report_4_app.html", p -> {
            List<Integer> shops = shops(p);
            JSONObject d = new JSONObject();
            d.put("time", frequency(shops, begin(p, monthStart()), end(p, today()), false));
            d.put("amount", frequency(shops, begin(p, monthStart()), end(p, today()), true));
            d.put("time2", frequency(shops, str(p, "beginDateCom"), str(p, "endDateCom"), false));
            d.put("amount2", frequency(shops, str(p, "beginDateCom"), str(p, "endDateCom"), true));
            return ok(d);
        });
        on("admin/api/customer_report/load_customer_consume_rank_report_4_app.html", p -> {
            List<Integer> shops = shops(p);
            List<JSONObject> customers = s.where("customers", c -> shops.contains(c.getIntValue("companyId")));
            String b = begin(p, monthStart()), e = end(p, today());
            customers.sort(Comparator.comparingDouble(c -> -spentBy(c.getString("id"), b, e)));
            JSONArray rank = new JSONArray();
            for (JSONObject c : customers) {
                if (spentBy(c.getString("id"), b, e) <= 0) continue;
                rank.add(rankItem(c, money(spentBy(c.getString("id"), b, e)), rank.size() + 1));
            }
            return ok(obj("consume", rank));
        });
        on("admin/api/customer_report/load_customer_age_sex_report_4_app.html", p -> {
            List<Integer> shops = shops(p);
            List<JSONObject> customers = s.where("customers", c -> shops.contains(c.getIntValue("companyId")));
            return ok(obj("ageModel", agePie(customers), "sexModel", sexPie(customers)));
        });
        on("admin/api/customer_report/load_customer_active_4_app.html", p -> {
            List<Integer> shops = shops(p);
            return ok(obj("activeModel", activePie(s.where("customers", c -> shops.contains(c.getIntValue("companyId"))))));
        });
        on("admin/api/customer_report/load_customer_level_report_4_app.html", p -> {
            List<Integer> shops = shops(p);
            List<JSONObject> customers = s.where("customers", c -> shops.contains(c.getIntValue("companyId")));
            JSONArray counts = new JSONArray(), points = new JSONArray(), titles = new JSONArray(), store = new JSONArray();
            int all = 0, allPoints = 0;
            double allStore = 0;
            for (JSONObject l : s.where("levels", l -> true)) {
                int n = 0, pts = 0;
                double st = 0;
                for (JSONObject c : customers) {
                    if (!l.getString("id").equals(level(c).getString("id"))) continue;
                    n++;
                    pts += c.getIntValue("points");
                    st += c.getDoubleValue("store");
                }
                all += n;
                allPoints += pts;
                allStore += st;
                counts.add(obj("name", l.getString("name"), "count", n, "amount", n, "time", l.getString("name")));
                points.add(obj("name", l.getString("name"), "count", pts, "amount", pts, "time", l.getString("name")));
                titles.add(obj("name", l.getString("name"), "sum", money(st)));
                store.add(st);
            }
            titles.add(obj("name", "合计", "sum", money(allStore)));
            return ok(obj("custLevelCount", obj("labellist", counts, "sum", String.valueOf(all), "name", "会员人数"),
                    "custLevelPoint", obj("labellist", points, "sum", String.valueOf(allPoints), "name", "会员积分"),
                    "custLevelStore", obj("title", titles, "data", Collections.singletonList(obj("name", "储值", "data", store)), "sum", money(allStore))));
        });
        on("admin/api/customer_report/load_customer_account_sort_report_4_app.html", p -> {
            List<Integer> shops = shops(p);
            List<JSONObject> customers = s.where("customers", c -> shops.contains(c.getIntValue("companyId")) && c.getDoubleValue("store") > 0);
            customers.sort(Comparator.comparingDouble(c -> -c.getDoubleValue("store")));
            JSONArray rank = new JSONArray();
            for (JSONObject c : customers) rank.add(rankItem(c, money(c.getDoubleValue("store")), rank.size() + 1));
            return ok(obj("storeAccount", rank));
        });
        on("admin/api/customer_report/load_customer_brokerage_4_app.html", p -> {
            JSONObject c = customerOf(p);
            double[] sums = commission(c == null ? null : c.getString("id"));
            double earned = sums[0], took = sums[1];
            return ok(obj("companyname", shopName(cid(p)), "cumulative_balances", money(earned), "accumulative_withdrawal", money(took),
                    "commission_remaining_sum", money(earned - took)));
        });
    }

    /** A customer's commission: earned, and withdrawn (approved withdrawals). */
    private double[] commission(String customerId) {
        double[] sums = new double[2];
        for (JSONObject f : s.where("commissionFlows", f -> f.getString("customer_id").equals(customerId))) {
            if ("1".equals(f.getString("flow_type"))) sums[0] += dbl(f.getString("commission_amount"));
            else if (f.getIntValue("check_status") == 1) sums[1] += dbl(f.getString("commission_amount"));
        }
        return sums;
    }

    private JSONObject rankItem(JSONObject c, String amount, int position) {
        return obj("customerId", c.getString("id"), "position", position, "headimg", c.getString("headimg"), "name", c.getString("name"), "amount", amount,
                "custlevel", level(c).getString("name"), "sex", "1".equals(c.getString("sex_cust")), "phone", c.getString("phone"), "label", c.getString("name"));
    }

    private static long count(List<JSONObject> customers, String since) {
        return customers.stream().filter(c -> c.getString("createdate").compareTo(since) >= 0).count();
    }

    private static String weekStart() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY);
        if (c.getTimeInMillis() > System.currentTimeMillis()) c.add(java.util.Calendar.DATE, -7);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** CustomerScaleModel rows: customers by number of purchases (1, 2, 3+) or by amount spent, in a period. */
    private JSONArray frequency(List<Integer> shops, String b, String e, boolean byAmount) {
        Map<String, Double> per = new LinkedHashMap<>();
        for (JSONObject o : ordersIn(shops, b, e)) {
            if (o.getString("customerid").isEmpty() || o.getIntValue("ordertype") == 2) continue;
            per.merge(o.getString("customerid"), byAmount ? total(o, "finalprice") : 1, Double::sum);
        }
        double[][] ranges = byAmount ? new double[][]{{0, 500}, {500, 1000}, {1000, 1e9}} : new double[][]{{1, 2}, {2, 3}, {3, 1e9}};
        String[] keys = byAmount ? new String[]{"500以下", "500-1000", "1000以上"} : new String[]{"1次", "2次", "3次及以上"};
        JSONArray out = new JSONArray();
        for (int i = 0; i < 3; i++) {
            int n = 0;
            for (double v : per.values()) if (v >= ranges[i][0] && v < ranges[i][1]) n++;
            out.add(obj("key", keys[i], "val", n, "start", (long) ranges[i][0], "end", (long) Math.min(ranges[i][1], 999999999),
                    "scale", per.isEmpty() ? 0 : n * 100f / per.size(), "position", i));
        }
        return out;
    }

    // ---- stock: reports, search, stock in, moves between shops and their notices ----------------

    private List<JSONObject> skus(Map<String, String> p) {
        List<Integer> shops = shops(p);
        return s.where("products", pr -> shops.contains(pr.getIntValue("companyId")));
    }

    private JSONObject stockPie(String title, List<JSONObject> skus, String field) {
        Map<String, double[]> parts = new LinkedHashMap<>();
        int all = 0;
        for (JSONObject pr : skus) {
            String key = pr.getString(field);
            if (field.equals("supplierId")) key = String.valueOf(s.find("suppliers", "id", key) == null ? key : s.find("suppliers", "id", key).getString("name"));
            if (field.equals("categoryId")) key = s.find("categories", "id", key) == null ? key : s.find("categories", "id", key).getString("name");
            double[] v = parts.computeIfAbsent(key, k -> new double[2]);
            v[0] += pr.getIntValue("stock");
            v[1] += pr.getIntValue("stock") * pr.getDoubleValue("price");
            all += pr.getIntValue("stock");
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, double[]> e : parts.entrySet()) {
            data.add(obj("id", e.getKey(), "name", e.getKey(), "label", e.getKey(), "total", String.valueOf((int) e.getValue()[0]),
                    "value", String.valueOf((int) e.getValue()[0]), "finalPrice", money(e.getValue()[1]), "finalprice", money(e.getValue()[1]),
                    "data", all == 0 ? 0 : Math.round(e.getValue()[0] * 1000 / all) / 10.0));
        }
        return obj("title", title, "type", field, "data", data);
    }

    /** StockSearchModel of one style: per colour the stock per size, plus the style's header fields. */
    private JSONObject styleStock(List<JSONObject> skus, String style, String colors, String sizes) {
        JSONArray stock = new JSONArray();
        Map<String, JSONObject> byColor = new LinkedHashMap<>();
        JSONObject head = null;
        for (JSONObject pr : skus) {
            if (!pr.getString("stylecode").equalsIgnoreCase(style)) continue;
            if (!colors.isEmpty() && !("," + colors + ",").contains("," + pr.getString("colorcode") + ",")) continue;
            if (!sizes.isEmpty() && !("," + sizes + ",").contains("," + pr.getString("sizecode") + ",")) continue;
            head = pr;
            JSONObject c = byColor.computeIfAbsent(pr.getString("colorcode"), k -> {
                JSONObject n = obj("color", pr.getString("color"), "colorCode", pr.getString("colorcode"), "count", 0, "sizeList", new JSONArray());
                stock.add(n);
                return n;
            });
            c.put("count", c.getIntValue("count") + pr.getIntValue("stock"));
            c.getJSONArray("sizeList").add(obj("size", pr.getString("size"), "sizeCode", pr.getString("sizecode"), "count", pr.getIntValue("stock"),
                    "color", pr.getString("color"), "colorCode", pr.getString("colorcode"), "operationCount", ""));
        }
        if (head == null) return null;
        return obj("stock", stock, "companyId", head.getString("companyId"), "productName", head.getString("name"), "year", head.getString("year"),
                "price", money(head.getDoubleValue("price")), "season", head.getString("season"), "costPrice", money(head.getDoubleValue("costPrice")),
                "styleCode", head.getString("stylecode"));
    }

    /** Moves stock of a shop's SKU (by style, colour code and size or size code); returns the recorded change, or null. */
    private JSONObject move(int companyId, String style, String color, String size, int count, String kind, String note) {
        for (JSONObject pr : s.where("products", pr -> pr.getIntValue("companyId") == companyId && pr.getString("stylecode").equalsIgnoreCase(style)
                && pr.getString("colorcode").equals(color) && (pr.getString("size").equals(size) || pr.getString("sizecode").equals(size)))) {
            pr.put("stock", pr.getIntValue("stock") + count);
            return s.insert("stockChanges", obj("companyId", companyId, "productid", pr.getString("id"), "stylecode", pr.getString("stylecode"),
                    "colorcode", color, "size", pr.getString("size"), "count", count, "kind", kind, "note", note, "createdate", now()));
        }
        return null;
    }

    /** Adds a SKU a shop doesn't carry yet, copied from another shop's record of it. */
    private void carry(int companyId, String style, String color, String size) {
        if (!s.where("products", pr -> pr.getIntValue("companyId") == companyId && pr.getString("stylecode").equalsIgnoreCase(style)
                && pr.getString("colorcode").equals(color) && (pr.getString("size").equals(size) || pr.getString("sizecode").equals(size))).isEmpty()) return;
        for (JSONObject pr : s.where("products", pr -> pr.getString("stylecode").equalsIgnoreCase(style) && pr.getString("colorcode").equals(color)
                && (pr.getString("size").equals(size) || pr.getString("sizecode").equals(size)))) {
            JSONObject copy = (JSONObject) pr.clone();
            copy.put("companyId", companyId);
            copy.put("stock", 0);
            s.insert("products", copy);
            return;
        }
    }

    private JSONObject swapRow(JSONObject w) {
        int total = 0;
        for (Object o : w.getJSONArray("products")) total += ((JSONObject) o).getIntValue("count");
        String date = w.getString("swapDate");
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(millis(date.substring(0, 10)));
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        return obj("swapProductOrderNo", w.getString("swapProductOrderNo"), "year", date.substring(0, 4), "week", weeks[c.get(java.util.Calendar.DAY_OF_WEEK) - 1],
                "day", date.substring(5, 10), "time", date.substring(11, 16), "swapCompanyName", shopName(w.getIntValue("companyId")),
                "noticeId", w.getString("noticeId"), "swapDate", date, "swapTotalCount", String.valueOf(total), "swapUserName", personName(w.get("userId")),
                "signUserName", w.getIntValue("state") == 0 ? "--" : personName(w.get("signUserId")));
    }

    private JSONArray swapProducts(JSONObject w) {
        JSONArray out = new JSONArray();
        for (Object o : w.getJSONArray("products")) {
            JSONObject l = (JSONObject) o;
            JSONObject pr = null;
            for (JSONObject e : s.where("products", e -> e.getString("stylecode").equalsIgnoreCase(l.getString("stylecode")) && e.getString("colorcode").equals(l.getString("colorcode")))) pr = e;
            out.add(obj("img", pr == null ? "" : pr.getString("productimage"), "color", pr == null ? l.getString("colorcode") : pr.getString("color"),
                    "size", l.getString("sizecode"), "year", pr == null ? "" : pr.getString("year"), "count", String.valueOf(l.getIntValue("count")),
                    "categories", pr == null ? "" : pr.getString("customtype"), "styleCode", l.getString("stylecode"), "optTypeName", w.getString("opType"),
                    "stockChange", String.valueOf(l.getIntValue("count")), "messageId", w.getString("noticeId"), "crtTime", w.getString("swapDate")));
        }
        return out;
    }

    private void stock() {
        on("admin/api/product_stock/load_company_stock_report_4_app.html", p -> {
            List<JSONObject> skus = skus(p);
            int total = 0;
            double price = 0, cost = 0;
            for (JSONObject pr : skus) {
                total += pr.getIntValue("stock");
                price += pr.getIntValue("stock") * pr.getDoubleValue("price");
                cost += pr.getIntValue("stock") * pr.getDoubleValue("costPrice");
            }
            int unsalable = 0, good = 0;
            for (JSONObject row : sellRates(skus)) {
                if (row.getFloatValue("sellRate") < 30) unsalable++;
                else good++;
            }
            JSONObject c = company(cid(p));
            return ok(obj("companyName", c.getString("shortName"), "totalStock", String.valueOf(total), "totalPrice", money(price), "costPrice", money(cost),
                    "unsalable", String.valueOf(unsalable), "goodMarket", String.valueOf(good), "isboos", !"SHOP".equals(c.getString("type")),
                    "supplierModel", stockPie("供应商", skus, "supplierId"), "seasonModel", stockPie("季节", skus, "season"),
                    "categorieModel", stockPie("品类", skus, "categoryId"), "sizeModel", stockPie("尺码", skus, "size"), "colorModel", stockPie("颜色", skus, "color"),
                    "yearModel", stockPie("年份", skus, "year"), "customTypeModel", stockPie("类型", skus, "customtype")));
        });
        on("admin/api/product_stock/load_color_by_stylecode_4_app.html", p -> {
            JSONArray colors = new JSONArray(), sizes = new JSONArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JSONObject pr : skus(p)) {
                if (!pr.getString("stylecode").equalsIgnoreCase(str(p, "styleCode"))) continue;
                if (seen.add("c" + pr.getString("colorcode"))) colors.add(obj("color", pr.getString("color"), "colorCode", pr.getString("colorcode")));
                if (seen.add("s" + pr.getString("sizecode"))) sizes.add(obj("size", pr.getString("size"), "sizeCode", pr.getString("sizecode")));
            }
            return colors.isEmpty() ? fail("款号不存在") : ok(obj("color", colors, "size", sizes));
        });
        on("admin/api/product_stock/load_product_by_style_and_color_4_app.html", p -> {
            JSONObject d = styleStock(skus(p), str(p, "styleCode"), str(p, "color"), str(p, "size"));
            return d == null ? fail("暂无数据") : ok(d);
        });
        Function<Map<String, String>, Object> stockIn = p -> {
            JSONArray batch = JSON.parseArray(first(p, "updateBtchJson", "x", "[]"));
            int moved = 0;
            for (int i = 0; i < batch.size(); i++) {
                JSONObject b = batch.getJSONObject(i);
                for (Map.Entry<String, Object> e : b.entrySet()) {
                    if (!e.getKey().contains("/")) continue;
                    String[] size = e.getKey().split("/", 2);
                    int n = num(String.valueOf(e.getValue()), 0);
                    carry(cid(p), b.getString("styleCode"), b.getString("colorCode"), size[0]);
                    if (n != 0 && move(cid(p), b.getString("styleCode"), b.getString("colorCode"), size[0], n, "入库", str(p, "remarks")) != null) moved += n;
                }
            }
            if (moved == 0) return fail("没有可入库的商品");
            JSONObject r = ok(obj("stock", new JSONArray()));
            r.put("msg", "入库成功，共" + moved + "件");
            return r;
        };
        on("admin/api/product_stock/save_swap_product_stock_in_4_app.html", stockIn);
        on("admin/api/product_stock/save_swap_product_stock_out_4_app.html", p -> {
            Map<String, String> q = new LinkedHashMap<>(p);
            JSONArray batch = JSON.parseArray(first(p, "updateBtchJson", "x", "[]"));
            for (int i = 0; i < batch.size(); i++) {
                JSONObject b = batch.getJSONObject(i);
                for (Map.Entry<String, Object> e : b.entrySet()) if (e.getKey().contains("/")) e.setValue(-num(String.valueOf(e.getValue()), 0));
            }
            q.put("updateBtchJson", batch.toJSONString());
            return stockIn.apply(q);
        });
        on("admin/product_stock/save_swap_product_stock_new_app.html", p -> {
            int shop = cid(p), target = num(str(p, "targetCompanyId"), -1);
            boolean out = target > 0 || p.containsKey("opMode");
            JSONArray lines = new JSONArray();
            JSONArray list = JSON.parseArray(first(p, "productList", "x", "[]"));
            for (int i = 0; i < list.size(); i++) {
                JSONObject color = list.getJSONObject(i);
                JSONArray sizes = color.getJSONArray("product");
                for (int j = 0; sizes != null && j < sizes.size(); j++) {
                    JSONObject z = sizes.getJSONObject(j);
                    int n = num(z.getString("total"), 0);
                    if (n <= 0) continue;
                    String style = first(toMap(color), "style_code", "styleCode", str(p, "styleCode")), code = first(toMap(color), "color_code", "colorCode", "");
                    if (!out) carry(shop, style, code, z.getString("size"));
                    JSONObject pr = null;
                    for (JSONObject e : s.where("products", e -> e.getIntValue("companyId") == shop && e.getString("stylecode").equalsIgnoreCase(style)
                            && e.getString("colorcode").equals(code) && e.getString("size").equals(z.getString("size")))) pr = e;
                    if (pr == null) return fail("商品不存在：" + style + " " + z.getString("size"));
                    if (out && pr.getIntValue("stock") < n) return fail("库存不足：" + style + " " + pr.getString("color") + " " + pr.getString("size"));
                    lines.add(obj("stylecode", style, "colorcode", code, "sizecode", z.getString("size"), "count", n));
                }
            }
            if (lines.isEmpty()) return fail("请输入调货数量");
            for (Object o : lines) {
                JSONObject l = (JSONObject) o;
                move(shop, l.getString("stylecode"), l.getString("colorcode"), l.getString("sizecode"), out ? -l.getIntValue("count") : l.getIntValue("count"),
                        out ? (target > 0 ? "调出" : "退货") : "入库", str(p, "remarks"));
            }
            JSONObject w = s.insert("swaps", obj("companyId", shop, "targetCompanyId", target, "swapType", num(str(p, "swapType"), -1), "opType", out ? "调出" : "入库",
                    "userId", me(p).getIntValue("id"), "swapDate", now(), "state", target > 0 ? 0 : 1, "signUserId", me(p).getIntValue("id"), "remarks", str(p, "remarks"), "products", lines));
            w.put("swapProductOrderNo", "DB" + today().replace("-", "") + String.format("%04d", w.getIntValue("id")));
            // each document has its notice: a transfer's for the receiving shop to handle, the others' for this shop, with nothing to handle
            String kind = target > 0 ? "TUNE_MANIFEST_IN" : obj("3", "TRANSSHIPMENT_MANIFEST", "4", "PURCHASE_MANIFEST", "5", "SUPPLEMENT_MANIFEST",
                    "14", "TUNE_MANIFEST_OUT_RETURN_GOODS", "15", "TUNE_MANIFEST_OUT_RETURN_DAMAGE").getOrDefault(str(p, "swapType"), "TUNE_MANIFEST_OUT_SWAP_OTHER").toString();
            JSONObject n = s.insert("notices", obj("companyId", target > 0 ? target : shop, "title", target > 0 ? "调货通知" : "库存单据",
                    "content", target > 0 ? shopName(shop) + "调入" + lines.size() + "款商品" : w.getString("opType") + lines.size() + "款商品",
                    "noticeType", kind, "noticeTypes", kind, "billId", w.getString("id"), "modelId", w.getString("id"),
                    "createAt", now(), "handleType", target > 0 ? 0 : 3, "targets", new JSONArray(), "readers", new JSONArray()));
            w.put("noticeId", n.getString("id"));
            JSONObject r = ok(obj("rows", new JSONArray()));
            r.put("msg", out ? "调出成功" : "入库成功");
            return r;
        });
        on("admin/api/product_stock/load_company_stock_list_4_app.html", p -> {
            Map<String, JSONObject> styles = new LinkedHashMap<>();
            for (JSONObject pr : skus(p)) {
                JSONObject cat = s.find("categories", "id", pr.getString("categoryId")), sup = s.find("suppliers", "id", pr.getString("supplierId"));
                if (!str(p, "customType").isEmpty() && !str(p, "customType").equals(pr.getString("customtype"))
                        || !str(p, "season").isEmpty() && !str(p, "season").equals(pr.getString("season"))
                        || !str(p, "size").isEmpty() && !str(p, "size").equals(pr.getString("size"))
                        || !str(p, "year").isEmpty() && !str(p, "year").equals(pr.getString("year"))
                        || !str(p, "color").isEmpty() && !str(p, "color").equals(pr.getString("color"))
                        || !str(p, "supplierName").isEmpty() && (sup == null || !str(p, "supplierName").equals(sup.getString("name")))
                        || !str(p, "categoriesName").isEmpty() && (cat == null || !str(p, "categoriesName").equals(cat.getString("name")))) continue;
                styles.putIfAbsent(pr.getString("stylecode"), obj("year", pr.getString("year"), "price", money(pr.getDoubleValue("price")), "barcode", pr.getString("barcode"),
                        "stylecode", pr.getString("stylecode"), "categoriesname", cat == null ? "" : cat.getString("name"), "season", pr.getString("season"),
                        "categoryname", pr.getString("customtype"), "topimg", pr.getString("productimage")));
            }
            return ok(obj("rows", page(new ArrayList<>(styles.values()), p).getJSONArray("rows")));
        });
        on("admin/api/product_stock/load_product_sale_cycle_list_4_app.html", p -> {
            List<JSONObject> rows = sellRates(skus(p));
            rows.removeIf(r -> r.getFloatValue("sellRate") < 30);
            rows.sort(Comparator.comparingDouble(r -> -r.getFloatValue("sellRate")));
            return ok(page(rows, p));
        });
        on("admin/api/product_stock/load_need_return_product_list_4_app.html", p -> {
            List<JSONObject> rows = sellRates(skus(p));
            rows.removeIf(r -> r.getFloatValue("sellRate") >= 30);
            rows.sort(Comparator.comparingDouble(r -> r.getFloatValue("sellRate")));
            return ok(page(rows, p));
        });
        Function<Map<String, String>, Object> stateDetails = p -> {
            JSONObject bar = skus(p).stream().filter(pr -> pr.getString("barcode").equals(str(p, "barCode"))).findFirst().orElse(null);
            String style = bar != null ? bar.getString("stylecode") : str(p, "styleCode"), color = str(p, "colorCode");
            JSONObject info = styleStock(skus(p), style, color, "");
            if (info == null) return fail("商品不存在");
            int in = 0, outs = 0, sold = 0;
            JSONArray rows = new JSONArray();
            for (JSONObject ch : s.where("stockChanges", ch -> ch.getIntValue("companyId") == cid(p) && ch.getString("stylecode").equalsIgnoreCase(style)
                    && (color.isEmpty() || color.equals(ch.getString("colorcode"))))) {
                if (ch.getIntValue("count") > 0) in += ch.getIntValue("count");
                else outs -= ch.getIntValue("count");
                rows.add(obj("color", ch.getString("colorcode"), "size", ch.getString("size"), "count", String.valueOf(Math.abs(ch.getIntValue("count"))),
                        "styleCode", style, "optTypeName", ch.getString("kind"), "stockChange", String.valueOf(ch.getIntValue("count")), "crtTime", ch.getString("createdate"),
                        "messageId", String.valueOf(ch.getOrDefault("messageId", ""))));
            }
            for (JSONObject o : ordersIn(Collections.singletonList(cid(p)), "", "")) for (JSONObject d : details(o)) {
                JSONObject pr = s.find("products", "id", d.getString("productid"));
                if (pr != null && pr.getString("stylecode").equalsIgnoreCase(style) && (color.isEmpty() || color.equals(pr.getString("colorcode")))) sold += d.getIntValue("count");
            }
            JSONObject d = page(rows, p);
            d.put("productInfo", info);
            d.put("everyTypeStokTotal", obj("saleTotal", String.valueOf(sold), "outTotal", String.valueOf(outs), "inTotal", String.valueOf(in)));
            return ok(d);
        };
        on("admin/api/product_stock/load_product_sale_cycle_detail_4_app.html", stateDetails);
        on("admin/api/product_stock/load_all_stock_change_detail_4_app.html", stateDetails);
        on("admin/api/product_stock/load_swap_way_bill_list_4_app.html", p -> {
            int me = cid(p), type = num(str(p, "type"), 1);
            int wanted = p.containsKey("signStatus") ? num(str(p, "signStatus"), 0) : num(str(p, "swapStatus"), 0);
            List<JSONObject> rows = new ArrayList<>();
            // 2 (调出单（入）) is another shop's transfer to this one; every other type is this shop's documents of that type
            for (JSONObject w : s.where("swaps", w -> type == 2 ? w.getIntValue("targetCompanyId") == me : w.getIntValue("companyId") == me && w.getIntValue("swapType") == type)) {
                int st = w.getIntValue("state");
                if (wanted != 0 && wanted != (st == 0 ? 1 : st == 1 ? 2 : 3)) continue;
                rows.add(swapRow(w));
            }
            Collections.reverse(rows);
            return ok(page(rows, p));
        });
        on("admin/api/notice/notice_load_4_app.html", p -> {
            JSONObject n = s.find("notices", "id", str(p, "noticeId"));
            if (n == null) return fail("通知不存在");
            JSONObject w = s.find("swaps", "noticeId", n.getString("id"));
            if (w == null) return ok(obj("noticeType", n.getString("noticeType"), "remarks", n.getString("content"), "handleType", n.getIntValue("handleType")));
            int total = 0;
            for (Object o : w.getJSONArray("products")) total += ((JSONObject) o).getIntValue("count");
            boolean mine = w.getIntValue("targetCompanyId") == cid(p);
            // the sending shop has nothing to handle (3, as a notice that needs no answer)
            return ok(obj("type", w.getIntValue("swapType"), "signStatus", w.getIntValue("state") == 0 ? 1 : w.getIntValue("state") == 1 ? 2 : 3, "handleType", mine || n.getIntValue("handleType") != 0 ? n.getIntValue("handleType") : 3,
                    "swapStatus", w.getIntValue("state") == 0 ? 1 : w.getIntValue("state") == 1 ? 2 : 3, "operationLabel", w.getIntValue("state") == 0 ? "待签收" : w.getIntValue("state") == 1 ? "已签收" : "已拒收",
                    "initiator", personName(w.get("userId")), "batchno", w.getString("swapProductOrderNo"), "opType", w.getString("opType"),
                    "remarks", w.getString("remarks").isEmpty() ? "无" : w.getString("remarks"), "editor", personName(w.get("userId")), "product", swapProducts(w),
                    "targetCompanyName", shopName(w.getIntValue("targetCompanyId")), "stockIn", mine, "noticeType", n.getString("noticeType"),
                    "stockOperation", mine && w.getIntValue("state") == 0, "swapCompanyName", shopName(w.getIntValue("companyId")),
                    "swapCheckUserName", w.getIntValue("state") == 0 ? "" : personName(w.get("signUserId")), "swapTotalCount", String.valueOf(total),
                    "swapProductOrderNo", w.getString("swapProductOrderNo"), "swapUserName", personName(w.get("userId"))));
        });
        on("admin/api/notice/notice_handle_4_app.html", p -> {
            JSONObject n = s.find("notices", "id", str(p, "noticeId"));
            if (n == null) return fail("通知不存在");
            if (n.getIntValue("handleType") != 0) return fail("该通知已处理");
            int mode = num(str(p, "opMode"), 0);
            JSONObject w = s.find("swaps", "noticeId", n.getString("id"));
            if (w != null && w.getIntValue("targetCompanyId") != cid(p)) return fail("只有收货店铺可以处理该发货单");
            if (w != null) {
                for (Object o : w.getJSONArray("products")) {
                    JSONObject l = (JSONObject) o;
                    int shop = mode == 1 ? w.getIntValue("targetCompanyId") : w.getIntValue("companyId");
                    carry(shop, l.getString("stylecode"), l.getString("colorcode"), l.getString("sizecode"));
                    JSONObject ch = move(shop, l.getString("stylecode"), l.getString("colorcode"), l.getString("sizecode"), l.getIntValue("count"), mode == 1 ? "调入" : "拒收退回", "");
                    if (ch != null) ch.put("messageId", n.getString("id"));
                }
                w.put("state", mode == 1 ? 1 : -1);
                w.put("signUserId", me(p).getIntValue("id"));
            }
            n.put("handleType", mode == 1 ? 1 : -1);
            if (!n.getJSONArray("readers").contains(me(p).getString("id"))) n.getJSONArray("readers").add(me(p).getString("id"));
            return ok(null);
        });
        on("admin/api/hierarchy/load_all_child_company_4_app.html", p -> {
            JSONArray out = new JSONArray();
            for (int id : shops(p)) {
                JSONObject c = company(id);
                out.add(obj("childId", String.valueOf(id), "companyName", c.getString("shortName"), "companyCode", c.getString("companyCode")));
            }
            return ok(out);
        });
        on("admin/company/get_target_company_list.html", p -> {
            JSONObject me = company(cid(p));
            JSONArray out = new JSONArray();
            for (JSONObject c : s.where("companies", c -> "SHOP".equals(c.getString("type")) && c.getIntValue("companyId") != me.getIntValue("companyId")
                    && c.getIntValue("parentId") == me.getIntValue("parentId"))) {
                out.add(obj("id", c.getIntValue("companyId"), "fullname", c.getString("fullname")));
            }
            return ok(out);
        });
        on("admin/supplier/load_list.html", p -> {
            JSONObject r = ok(null);
            r.put("rows", s.col("suppliers"));
            r.put("total", s.col("suppliers").size());
            return r;
        });
    }

    /** ProductStateModel rows per style and colour: stock now, pieces sold and the sell-through rate. */
    private List<JSONObject> sellRates(List<JSONObject> skus) {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (JSONObject pr : skus) {
            JSONObject r = rows.computeIfAbsent(pr.getString("companyId") + pr.getString("stylecode") + pr.getString("colorcode"), k -> obj("styleCode", pr.getString("stylecode"),
                    "color", pr.getString("color"), "colorCode", pr.getString("colorcode"), "crtStock", "0", "saleCount", "0", "startSaleDate", "", "sellRate", 0f));
            r.put("crtStock", String.valueOf(num(r.getString("crtStock"), 0) + pr.getIntValue("stock")));
            for (JSONObject o : s.where("orders", o -> paid(o) && o.getIntValue("companyId") == pr.getIntValue("companyId"))) {
                for (JSONObject d : details(o)) {
                    if (!d.getString("productid").equals(pr.getString("id"))) continue;
                    r.put("saleCount", String.valueOf(num(r.getString("saleCount"), 0) + d.getIntValue("count")));
                    if (r.getString("startSaleDate").isEmpty() || o.getString("createdate").compareTo(r.getString("startSaleDate")) < 0) {
                        r.put("startSaleDate", o.getString("createdate").substring(0, 10));
                    }
                }
            }
        }
        for (JSONObject r : rows.values()) {
            int sold = num(r.getString("saleCount"), 0), left = num(r.getString("crtStock"), 0);
            r.put("sellRate", sold + left == 0 ? 0f : Math.round(sold * 1000f / (sold + left)) / 10f);
        }
        return new ArrayList<>(rows.values());
    }

    // ---- owner (BOSS / AGENT) screens: shop rankings, comparisons, stock across shops ----------

    /** Start of the period a boss screen asks by "type": 1 today, 2 this month, 3 this year. */
    private static String periodStart(int type) {
        return type == 3 ? today().substring(0, 5) + "01-01" : type == 2 ? monthStart() : today();
    }

    private JSONObject merchant(int shop, int type) {
        List<Integer> one = Collections.singletonList(shop);
        JSONObject period = summary(ordersIn(one, periodStart(type), today()), one, periodStart(type), today());
        JSONObject day = summary(ordersIn(one, today(), today()), one, today(), today());
        return obj("companyId", shop, "merchantName", shopName(shop), "salesAmount", period.getString("turnoverAmount"),
                "todaySalesAmount", day.getString("turnoverAmount"), "profit", (float) dbl(period.getString("profit")), "salesOrders", period.getString("orderCount"),
                "todaySalesOrders", day.getString("orderCount"), "salesNum", period.getString("orderProducts"), "todaySalesNum", day.getString("orderProducts"),
                "discount", period.getString("discount"), "profitUp", 0f, "up", 0f);
    }

    private JSONObject agentHead(List<Integer> shops, int type) {
        JSONObject sum = summary(ordersIn(shops, periodStart(type), today()), shops, periodStart(type), today());
        String[] words = {"", "今日", "本月", "本年"};
        return obj("type", type, "labelText", words[type] + "盈利(元）", "saleNumLabel", words[type] + "累积销量", "saleAmountLabel", words[type] + "总销售额(元）",
                "salesAmount", sum.getString("turnoverAmount"), "salesOrders", sum.getString("orderCount"), "salesNum", sum.getString("orderProducts"),
                "profit", sum.getString("profit"));
    }

    /** One period of a comparison: the shops and the dates it sums. */
    private static final class Period {
        final List<Integer> shops;
        final String begin, end;

        Period(List<Integer> shops, String begin, String end) {
            this.shops = shops;
            this.begin = begin;
            this.end = end;
        }
    }

    private List<Period> periods(Map<String, String> p) {
        List<Period> out = new ArrayList<>();
        if (p.containsKey("dates")) {
            for (String d : str(p, "dates").split(",")) {
                String[] be = (d + ";").split(";", -1);
                out.add(new Period(be[0].isEmpty() ? Collections.emptyList() : Collections.singletonList(num(str(p, "companyId"), cid(p))), be[0].replace("/", "-"), be[1].replace("/", "-")));
            }
        } else {
            for (int shop : shops(p)) out.add(new Period(Collections.singletonList(shop), begin(p, monthStart()), end(p, today())));
        }
        return out;
    }

    private JSONArray staffRank(List<Integer> shops, List<JSONObject> orders, String b, String e) {
        JSONArray out = new JSONArray();
        for (JSONObject m : s.where("persons", m -> shops.contains(m.getIntValue("companyId")))) {
            List<JSONObject> mine = byPerson(orders, m.getString("id"));
            JSONObject sum = summary(mine, shops, b, e);
            out.add(obj("name", m.getString("name"), "totalMoney", sum.getString("saleAmount"), "orderNum", sum.getString("orderCount"), "discount", sum.getString("discount"),
                    "totalMoneyRe", sum.getString("returnAmount"), "orderNumRe", sum.get("returnOrders").toString(), "orderNumCurrent", sum.getString("orderCount"),
                    "totalMoneyCurrent", sum.getString("turnoverAmount"), "total", sum.getString("orderProducts"), "money", sum.getString("saleAmount"),
                    "totalCurrent", sum.getString("orderProducts"), "moneyCurrent", sum.getString("saleAmount"), "serialUP", sum.getString("related"),
                    "totalRe", sum.getString("returnProducts"), "moneyRe", sum.getString("returnAmount")));
        }
        out.sort(Comparator.comparingDouble(o -> -dbl(((JSONObject) o).getString("totalMoney"))));
        return out;
    }

    private JSONArray bigOrders(List<JSONObject> orders) {
        List<JSONObject> sales = new ArrayList<>();
        for (JSONObject o : orders) if (o.getIntValue("ordertype") != 2) sales.add(o);
        sales.sort(Comparator.comparingDouble(o -> -total(o, "finalprice")));
        JSONArray out = new JSONArray();
        for (JSONObject o : sales) {
            JSONObject c = s.find("customers", "id", o.getString("customerid"));
            out.add(obj("time", o.getString("createdate"), "pname", c == null ? "散客" : c.getString("name"), "totalprice", money(total(o, "price")),
                    "finalprice", money(total(o, "finalprice")), "position", String.valueOf(out.size() + 1)));
        }
        return out;
    }

    private JSONArray dailySales(List<JSONObject> orders, String b, String e) {
        JSONArray out = new JSONArray();
        for (Object row : daily(orders, b, e, o -> total(o, "finalprice"))) {
            JSONObject r = (JSONObject) row;
            int n = 0;
            for (JSONObject o : orders) if (o.getString("createdate").startsWith(r.getString("name")) && o.getIntValue("ordertype") != 2) n++;
            out.add(obj("count", String.valueOf(n), "amount", money(r.getDoubleValue("count")), "time", r.getString("name"), "createDate", r.getString("name")));
        }
        return out;
    }

    private JSONArray vipRise(List<Integer> shops, String b, String e) {
        JSONArray out = new JSONArray();
        for (Object row : daily(new ArrayList<>(), b, e, o -> 0.0)) {
            String day = ((JSONObject) row).getString("name");
            long n = s.where("customers", c -> shops.contains(c.getIntValue("companyId")) && c.getString("createdate").startsWith(day)).size();
            out.add(obj("count", String.valueOf(n), "time", day, "createDate", day));
        }
        return out;
    }

    private JSONObject custBasic(List<Integer> shops, String b, String e) {
        List<JSONObject> customers = s.where("customers", c -> shops.contains(c.getIntValue("companyId")));
        JSONObject sum = summary(ordersIn(shops, b, e), shops, b, e);
        return obj("thisMonthAmount", sum.getString("saleAmount"), "vipConsumeAmount", sum.getString("vipAmount"),
                "notNameCustomerCount", String.valueOf(customers.stream().filter(c -> c.getString("name").isEmpty()).count()),
                "todayTotalCount", String.valueOf(count(customers, today())), "thisMonthCount", String.valueOf(count(customers, monthStart())),
                "totalCount", String.valueOf(customers.size()), "weekTotalCount", String.valueOf(count(customers, weekStart())));
    }

    private JSONObject costRange(List<Integer> shops, String b, String e) {
        JSONArray rows = new JSONArray();
        for (Object o : frequency(shops, b, e, true)) {
            JSONObject f = (JSONObject) o;
            rows.add(obj("key", f.getString("key"), "val", f.getIntValue("val")));
        }
        return obj("customerConsumeTimeApp", rows);
    }

    /** The category shares of a period, every category in store order: labelList rows (count, finalprice) and data rows, a JSON string for a shop comparison, as the comparison reads them. */
    private JSONObject categoryCompare(List<JSONObject> orders, boolean time) {
        JSONObject pie = pie("品类", orders, "categoryId");
        JSONArray labels = new JSONArray(), data = new JSONArray();
        for (JSONObject c : s.where("categories", c -> true)) {
            JSONObject hit = null;
            for (Object o : pie.getJSONArray("data")) if (c.getString("id").equals(((JSONObject) o).getString("id"))) hit = (JSONObject) o;
            labels.add(obj("name", c.getString("name"), "count", hit == null ? 0 : hit.getIntValue("total"), "finalprice", new java.math.BigDecimal(hit == null ? "0.00" : hit.getString("finalprice"))));
            data.add(obj("name", c.getString("name"), "label", c.getString("name"), "total", hit == null ? "0" : hit.getString("total"), "data", hit == null ? 0 : hit.getDoubleValue("data")));
        }
        pie.put("labelList", labels);
        pie.put("data", time ? data : data.toJSONString());
        return pie;
    }

    private Object bossSale(Map<String, String> p, boolean compare) {
        int type = num(str(p, "reportType"), 0);
        if (compare) {
            JSONArray out = new JSONArray();
            for (Period d : periods(p)) {
                List<JSONObject> orders = ordersIn(d.shops, d.begin, d.end);
                JSONObject name = obj("name", d.shops.isEmpty() ? "" : shopName(d.shops.get(0)), "date", d.begin + "~" + d.end);
                switch (type) {
                    case 0: JSONObject sum = summary(orders, d.shops, d.begin, d.end); sum.putAll(name); out.add(sum); break;
                    case 1: out.add(dailySales(orders, d.begin, d.end)); break;
                    case 2: out.add(categoryCompare(orders, p.containsKey("dates"))); break;
                    case 3: out.add(bigOrders(orders)); break;
                    default: out.add(staffRank(d.shops, orders, d.begin, d.end));
                }
            }
            return ok(out);
        }
        List<Integer> shops = shops(p);
        String b = begin(p, monthStart()), e = end(p, today());
        List<JSONObject> orders = ordersIn(shops, b, e);
        switch (type) {
            case 0: return ok(summary(orders, shops, b, e));
            case 1: return ok(dailySales(orders, b, e));
            case 2: return ok(pie("品类", orders, "categoryId"));
            case 3: return ok(bigOrders(orders));
            case 4: return ok(staffRank(shops, orders, b, e));
            default: return ok(productRank(orders, str(p, "season")));
        }
    }

    private Object bossCustomers(Map<String, String> p, boolean compare) {
        int type = num(str(p, "reportType"), 0);
        if (compare) {
            JSONArray out = new JSONArray();
            for (Period d : periods(p)) {
                List<JSONObject> customers = s.where("customers", c -> d.shops.contains(c.getIntValue("companyId")));
                switch (type) {
                    case 0: out.add(custBasic(d.shops, d.begin, d.end)); break;
                    case 1: out.add(vipRise(d.shops, d.begin, d.end)); break;
                    case 2: out.add(obj("sexModel", sexPie(customers), "ageModel", agePie(customers))); break;
                    default: out.add(costRange(d.shops, d.begin, d.end));
                }
            }
            return ok(out);
        }
        List<Integer> shops = shops(p);
        String b = begin(p, monthStart()), e = end(p, today());
        List<JSONObject> customers = s.where("customers", c -> shops.contains(c.getIntValue("companyId")));
        switch (type) {
            case 0: return ok(custBasic(shops, b, e));
            case 1: return ok(vipRise(shops, b, e));
            case 2: return ok(obj("sexModel", sexPie(customers), "ageModel", agePie(customers)));
            default: return ok(costRange(shops, b, e));
        }
    }

    private void boss() {
        on("admin/agent_report/load_agent_sale_data_report_4_app.html", p -> {
            int type = num(str(p, "type"), 1);
            List<JSONObject> merchants = new ArrayList<>();
            for (int shop : shops(p)) merchants.add(merchant(shop, type));
            merchants.sort(Comparator.comparingDouble(m -> -dbl(m.getString("salesAmount"))));
            for (int i = 0; i < merchants.size(); i++) merchants.get(i).put("rank", i + 1);
            return ok(obj("generalAgents", agentHead(shops(p), type), "merchants", page(merchants, p).getJSONArray("rows")));
        });
        on("admin/agent_report/load_agent_sale_head_report_4_app.html", p -> ok(agentHead(shops(p), num(str(p, "type"), 1))));
        on("admin/company/load_children_id_4_app.html", p -> {
            JSONArray out = new JSONArray();
            if ("1".equals(str(p, "type"))) {
                for (JSONObject h : s.where("compares", h -> h.getIntValue("bossId") == cid(p))) out.add(h);
                Collections.reverse(out);
                return ok(out);
            }
            for (int shop : shops(p)) out.add(obj("id", shop, "name", shopName(shop), "checked", false));
            return ok(out);
        });
        on("admin/company/save_compare_company_id_4_app.html", p -> {
            boolean time = "2".equals(str(p, "type"));
            JSONArray companys = new JSONArray();
            if (!time) for (Object o : JSON.parseArray(first(p, "companyIds", "x", "[]"))) {
                JSONObject c = (JSONObject) o;
                companys.add(obj("id", c.getString("id"), "name", c.getString("name")));
            }
            JSONObject date = time ? JSON.parseObject(first(p, "date", "x", "{}")) : null;
            s.insert("compares", obj("bossId", cid(p), "companyId", date == null ? "" : date.getString("brandId"), "companys", time ? "" : companys.toJSONString(),
                    "date", date == null ? "" : date.toJSONString(), "isTimeCompare", time));
            return ok(null);
        });
        on("admin/company/remove_compare_company_id_4_app.html", p -> s.remove("compares", "id", str(p, "id")) ? ok(null) : fail("记录不存在"));
        on("admin/company/remove_all_compare_company_id_4_app.html", p -> {
            s.col("compares").removeIf(h -> ((JSONObject) h).getIntValue("bossId") == cid(p) && ("".equals(str(p, "type"))
                    || ((JSONObject) h).getBooleanValue("isTimeCompare") == "2".equals(str(p, "type"))));
            return ok(null);
        });
        on("admin/month_report/load_boss_sale_report_4_app.html", p -> bossSale(p, "1".equals(str(p, "type"))));
        on("admin/month_report/load_boss_compare_date_report_4_app.html", p -> {
            Map<String, String> q = new LinkedHashMap<>(p);
            q.put("reportType", str(p, "type"));
            return bossSale(q, true);
        });
        on("admin/api/customer_report/load_boss_customer_report_4_app.html", p -> bossCustomers(p, "1".equals(str(p, "type"))));
        on("admin/api/customer_report/load_boss_customer_compare_date_report_4_app.html", p -> {
            Map<String, String> q = new LinkedHashMap<>(p);
            q.put("reportType", str(p, "type"));
            return bossCustomers(q, true);
        });
        on("admin/api/product_stock/load_boss_companys_stock_4_app.html", p -> {
            JSONArray out = new JSONArray();
            for (int shop : shops(p)) {
                int stock = 0;
                double price = 0;
                for (JSONObject pr : s.where("products", pr -> pr.getIntValue("companyId") == shop)) {
                    stock += pr.getIntValue("stock");
                    price += pr.getIntValue("stock") * pr.getDoubleValue("price");
                }
                out.add(obj("crtStock", String.valueOf(stock), "companyName", shopName(shop), "companyId", shop, "price", (float) price));
            }
            return ok(out);
        });
        on("admin/month_report/load_sales_ranking_report_4_app.html", p -> {
            String year = first(p, "year", "x", today().substring(0, 4));
            boolean byMonth = !str(p, "month").isEmpty();
            String month = byMonth ? (str(p, "month").length() == 1 ? "0" : "") + str(p, "month") : "";
            int days = byMonth ? java.time.YearMonth.of(num(year, 0), num(month, 1)).lengthOfMonth() : 0;
            String b = byMonth ? year + "-" + month + "-01" : year + "-01-01", e = byMonth ? year + "-" + month + "-" + days : year + "-12-31";
            JSONArray out = new JSONArray();
            for (int shop : shops(p)) {
                List<JSONObject> orders = ordersIn(Collections.singletonList(shop), b, e);
                JSONObject all = saleInfo(orders);
                JSONArray rows = new JSONArray();
                int parts = byMonth ? days : 12;
                for (int i = 1; i <= parts; i++) {
                    String key = byMonth ? year + "-" + month + "-" + (i < 10 ? "0" : "") + i : year + "-" + (i < 10 ? "0" : "") + i;
                    List<JSONObject> part = new ArrayList<>();
                    for (JSONObject o : orders) if (o.getString("createdate").startsWith(key)) part.add(o);
                    JSONObject info = saleInfo(part);
                    rows.add(obj("date", key, "price", info.getString("amount"), "salevolunme", info.getString("salevolume"), "ordercount", info.getString("ordercount")));
                }
                out.add(obj("title", obj("name", shopName(shop), "price", all.getString("amount"), "salevolunme", all.getString("salevolume"),
                        "ordercount", all.getString("ordercount")), "datalist", rows));
            }
            out.sort(Comparator.comparingDouble(o -> -dbl(((JSONObject) o).getJSONObject("title").getString("price"))));
            for (int i = 0; i < out.size(); i++) out.getJSONObject(i).getJSONObject("title").put("position", String.valueOf(i + 1));
            if ("1".equals(str(p, "isDown"))) return ok(s.base + "export/sales.csv?companyId=" + cid(p) + "&year=" + year + "&month=" + month);
            return ok(out);
        });
        on("export/sales.csv", p -> {
            StringBuilder csv = new StringBuilder("店铺,销售额,销量,单数\n");
            Map<String, String> q = new LinkedHashMap<>(p);
            q.remove("isDown");
            JSONArray rows = (JSONArray) ((JSONObject) s.routes.get("admin/month_report/load_sales_ranking_report_4_app.html").apply(q)).get("data");
            for (Object o : rows) {
                JSONObject t = ((JSONObject) o).getJSONObject("title");
                csv.append(t.getString("name")).append(',').append(t.getString("price")).append(',').append(t.getString("salevolunme")).append(',').append(t.getString("ordercount")).append('\n');
            }
            return csv.toString();
        });
        // product search across the owner's shops
        on("admin/product_stock/load_style_isnotnull.html", p -> {
            List<Integer> shops = shops(p);
            boolean found = !s.where("products", pr -> shops.contains(pr.getIntValue("companyId")) && pr.getString("stylecode").equalsIgnoreCase(str(p, "styleCode"))).isEmpty();
            return obj("isNull", found, "msg", found ? "" : "未找到该款号");
        });
        on("admin/product_stock/load_product_color_by_styleCode.html", p -> {
            List<Integer> shops = shops(p);
            JSONArray out = new JSONArray();
            for (JSONObject pr : s.where("products", pr -> shops.contains(pr.getIntValue("companyId")) && pr.getString("stylecode").equalsIgnoreCase(first(p, "styleCode", "code", "")))) {
                if (!out.contains(pr.getString("color"))) out.add(pr.getString("color"));
            }
            return ok(out);
        });
        on("admin/product_stock/load_product_style_detail.html", p -> {
            JSONObject pr = null;
            List<Integer> shops = shops(p);
            for (JSONObject e : s.where("products", e -> shops.contains(e.getIntValue("companyId")) && e.getString("stylecode").equalsIgnoreCase(first(p, "styleCode", "code", "")))) pr = e;
            if (pr == null) return fail("款号不存在");
            JSONObject brand = s.find("brands", "id", pr.getString("brandId")), supplier = s.find("suppliers", "id", pr.getString("supplierId"));
            return ok(obj("dateil", obj("stylecode", pr.getString("stylecode"), "price", money(pr.getDoubleValue("price")), "productname", pr.getString("name"),
                    "brandname", brand == null ? "--" : brand.getString("name"), "brandid", pr.getString("brandId"), "year", pr.getString("year"), "season", pr.getString("season"),
                    "suppliername", supplier == null ? "--" : supplier.getString("name"), "unityprice", money(pr.getDoubleValue("costPrice")), "image", pr.getString("productimage"))));
        });
        on("admin/product_stock/load_product_stylelist_by_styleCode.html", p -> {
            String style = first(p, "styleCode", "code", ""), color = str(p, "color");
            JSONArray out = new JSONArray();
            for (int shop : shops(p)) {
                List<JSONObject> skus = s.where("products", pr -> pr.getIntValue("companyId") == shop && pr.getString("stylecode").equalsIgnoreCase(style)
                        && (color.isEmpty() || color.equals(pr.getString("color"))));
                if (skus.isEmpty()) continue;
                JSONArray heads = new JSONArray(), stock = new JSONArray();
                for (JSONObject pr : skus) {
                    int sold = 0;
                    for (JSONObject o : s.where("orders", o -> paid(o) && o.getIntValue("companyId") == shop)) {
                        for (JSONObject d : details(o)) if (d.getString("productid").equals(pr.getString("id"))) sold += d.getIntValue("count");
                    }
                    heads.add(pr.getString("color") + " " + pr.getString("size"));
                    stock.add(obj("normal", String.valueOf(pr.getIntValue("stock")), "sell", String.valueOf(sold), "history", String.valueOf(pr.getIntValue("stock") + sold), "enroute", "0"));
                }
                out.add(obj("size_head", heads, "stock", stock, "datemodel", obj("companyname", shopName(shop), "ruhuodate", "--", "diaorudate", "--",
                        "diaochudate", "--", "xiaoshoudate", "--")));
            }
            return ok(out);
        });
    }

    // ---- filters, goods images, faces, live settings, distribution, printers, feedback --------

    private JSONObject names(List<JSONObject> list, String nameKey, Map<String, String> p) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject e : list) rows.add(obj("id", e.getString("id"), "name", e.getString(nameKey), "nickname", e.getString(nameKey)));
        JSONObject page = page(rows, p);
        page.put("data", page.getJSONArray("rows"));
        return page;
    }

    private JSONObject faceOut(JSONObject f) {
        return obj("id", f.getIntValue("id"), "path", s.base + f.getString("path"), "create_time", f.getString("create_time"));
    }

    /** The bytes of a face snapshot: a plain grey square (the shop camera's photos can't be had). */
    private static byte[] snapshot() {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(java.awt.Color.LIGHT_GRAY);
        g.fillRect(0, 0, 64, 64);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "jpg", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private String printer1(Map<String, String> p, String what) {
        s.insert("printJobs", obj("service", "printer1", "op", what, "fields", new JSONObject(new LinkedHashMap<String, Object>(p)), "createdate", now()));
        return JSON.toJSONString("0");
    }

    private void misc() {
        on("admin/api/product/load_brand_under_company_4_app.html", p -> ok(names(s.where("brands", b -> true), "name", p)));
        on("admin/api/product/load_supplier_list_4_app.html", p -> ok(names(s.where("suppliers", b -> true), "name", p)));
        on("admin/api/product/query_categories_4_app.html", p -> ok(names(s.where("categories", b -> true), "name", p)));
        on("admin/api/cust/load_companyId_isShare_4_app.html", p -> {
            List<JSONObject> shops = new ArrayList<>();
            JSONObject me = company(cid(p));
            for (JSONObject c : s.where("companies", c -> "SHOP".equals(c.getString("type")) && c.getIntValue("parentId") == me.getIntValue("parentId"))) {
                shops.add(obj("id", c.getString("companyId"), "shortName", c.getString("shortName")));
            }
            JSONObject page = names(shops, "shortName", p);
            page.put("isShare", shops.size() > 1);
            return ok(page);
        });
        on("admin/api/product_stock/load_categories_tree_4_app.html", p -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : s.where("categories", c -> true)) out.add(obj("id", c.getIntValue("id"), "text", c.getString("name")));
            return ok(out);
        });
        on("admin/api/product/load_img_style_lib_list_4_app.html", p -> {
            Map<String, JSONObject> styles = new LinkedHashMap<>();
            boolean withImages = !"0".equals(str(p, "model.type"));
            int sc = num(str(p, "season"), 0);
            String season = sc >= 1 && sc <= 4 ? "春夏秋冬".substring(sc - 1, sc) : str(p, "season");
            for (JSONObject pr : s.where("products", pr -> pr.getIntValue("companyId") == cid(p))) {
                JSONObject lib = s.find("styleImages", "stylecode", pr.getString("stylecode"));
                boolean has = lib != null && !lib.getJSONArray("imgs").isEmpty();
                if (has != withImages) continue;
                if (!str(p, "styleCode").isEmpty() && !pr.getString("stylecode").contains(str(p, "styleCode"))) continue;
                if (!str(p, "name").isEmpty() && !pr.getString("name").contains(str(p, "name"))) continue;
                if (!str(p, "year").isEmpty() && !str(p, "year").equals(pr.getString("year"))) continue;
                if (!season.isEmpty() && !season.equals(pr.getString("season"))) continue;
                if (!str(p, "brand").isEmpty() && !str(p, "brand").equals(pr.getString("brandId"))) continue;
                if (!str(p, "supplier").isEmpty() && !str(p, "supplier").equals(pr.getString("supplierId"))) continue;
                if (!str(p, "category").isEmpty() && !str(p, "category").equals(pr.getString("categoryId"))) continue;
                JSONObject g = styles.computeIfAbsent(pr.getString("stylecode"), k -> {
                    JSONObject cat = s.find("categories", "id", pr.getString("categoryId"));
                    return obj("stylecode", pr.getString("stylecode"), "price", pr.getFloatValue("price"), "year", num(pr.getString("year"), 0),
                            "category", obj("id", pr.getString("categoryId"), "name", cat == null ? "" : cat.getString("name")),
                            "season", obj("id", pr.getString("season"), "name", pr.getString("season")), "sizegroup", "", "colorgroup", "",
                            "imgs", lib == null ? "[]" : lib.getJSONArray("imgs").toJSONString(), "brandimgs", "[]", "topimg", lib == null ? "" : lib.getString("topimg"));
                });
                for (String[] f : new String[][]{{"sizegroup", "size"}, {"colorgroup", "color"}}) {
                    if (!("," + g.getString(f[0]) + ",").contains("," + pr.getString(f[1]) + ",")) {
                        g.put(f[0], g.getString(f[0]).isEmpty() ? pr.getString(f[1]) : g.getString(f[0]) + "," + pr.getString(f[1]));
                    }
                }
            }
            return ok(page(new ArrayList<>(styles.values()), p));
        });
        on("admin/api/fileresource/upload4APP.html", p -> {
            String style = str(p, "styleCode");
            JSONObject lib = s.find("styleImages", "stylecode", style);
            if (lib == null) lib = s.insert("styleImages", obj("stylecode", style, "imgs", new JSONArray(), "topimg", ""));
            JSONArray out = new JSONArray();
            for (Map.Entry<String, String> e : p.entrySet()) {
                for (String f : e.getValue().split(",")) {
                    if (!f.startsWith("file:")) continue;
                    String path = "upload/" + style + "/" + f.substring(5);
                    s.files.put(path, s.files.getOrDefault(f.substring(5), new byte[0]));
                    JSONObject img = obj("name", "", "path", path);
                    lib.getJSONArray("imgs").add(img);
                    out.add(obj("path", path, "fullPath", s.base + path, "uri", s.base + path, "parentId", num(lib.getString("id"), -1), "describe", ""));
                }
            }
            return out.isEmpty() ? fail("请选择图片") : ok(out);
        });
        on("admin/api/fileresource/updateFileResource4APP.html", p -> {
            JSONObject lib = s.find("styleImages", "id", str(p, "id"));
            if (lib == null) lib = s.find("styleImages", "stylecode", str(p, "styleCode"));
            if (lib == null) return fail("图片不存在");
            lib.put("imgs", JSON.parseArray(first(p, "json", "x", "[]")));
            return ok(null);
        });
        on("admin/api/product/setting_product_top_img.html", p -> {
            JSONObject lib = s.find("styleImages", "stylecode", str(p, "styleCode"));
            if (lib == null) lib = s.insert("styleImages", obj("stylecode", str(p, "styleCode"), "imgs", new JSONArray(), "topimg", ""));
            lib.put("topimg", str(p, "imgPath"));
            return ok(str(p, "imgPath"));
        });
        // faces seen by the shop camera and customers' head images
        on("face/", p -> snapshot());
        on("admin/api/face/img_list.html", p -> {
            JSONArray out = new JSONArray();
            String day = first(p, "dayTime", "x", today());
            for (JSONObject f : s.where("faces", f -> f.getIntValue("companyId") == cid(p) && f.getString("create_time").startsWith(day))) out.add(faceOut(f));
            return ok(out);
        });
        on("admin/api/face/user_head_list.html", p -> {
            JSONArray headers = new JSONArray(), news = new JSONArray();
            for (JSONObject h : s.where("headImgs", h -> h.getString("uid").equals(str(p, "uid")))) headers.add(faceOut(h));
            for (JSONObject f : s.where("faces", f -> f.getIntValue("companyId") == cid(p) && f.getString("create_time").startsWith(today()))) news.add(faceOut(f));
            return ok(obj("headers", headers, "news", news));
        });
        on("admin/api/face/add_img.html", p -> {
            JSONObject f = s.find("faces", "id", str(p, "imgId"));
            if (f == null) return fail("图片不存在");
            s.insert("headImgs", obj("uid", str(p, "uid"), "path", f.getString("path"), "create_time", now()));
            return ok(tagsOf(str(p, "uid")));
        });
        on("admin/api/face/del_img.html", p -> s.remove("headImgs", "id", str(p, "imgId")) ? ok(tagsOf(str(p, "uid"))) : fail("图片不存在"));
        on("admin/api/face/replace_img.html", p -> {
            JSONObject h = s.find("headImgs", "id", str(p, "oldImgId")), f = s.find("faces", "id", str(p, "newImgId"));
            if (h == null || f == null) return fail("图片不存在");
            h.put("path", f.getString("path"));
            h.put("create_time", now());
            return ok(null);
        });
        on("admin/api/face/user_list.html", p -> {
            JSONArray individual = new JSONArray(), vip = new JSONArray();
            String day = first(p, "dayTime", "x", today());
            for (JSONObject f : s.where("faces", f -> f.getIntValue("companyId") == cid(p) && f.getString("create_time").startsWith(day))) {
                JSONObject c = s.find("customers", "id", f.getString("customerId"));
                if (c == null) {
                    individual.add(obj("id", f.getIntValue("id"), "enterTime", f.getString("create_time"), "snapPath", s.base + f.getString("path")));
                } else {
                    vip.add(obj("customer", customerOut(c), "customerId", c.getString("id"), "libPath", c.getString("headimg"), "snapPath", s.base + f.getString("path"),
                            "customerName", c.getString("name"), "sex", "1".equals(c.getString("sex_cust")) ? "男" : "女", "sexBool", "1".equals(c.getString("sex_cust")),
                            "level", level(c).getString("name"), "phone", c.getString("phone"), "enterTime", f.getString("create_time"), "headImg", c.getString("headimg")));
                }
            }
            return ok(obj("individaul", individual, "vip", vip));
        });
        // festivals and birthdays
        on("admin/api/festival_birthdy_remind/load_festival.html", p -> {
            JSONArray out = new JSONArray();
            Map<String, JSONArray> months = new LinkedHashMap<>();
            int year = Integer.parseInt(today().substring(0, 4));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject f : s.where("festivals", f -> true)) {
                String date = (f.getString("key").compareTo(today().substring(5)) >= 0 ? year : year + 1) + "-" + f.getString("key");
                list.add(obj("key", f.getString("key"), "name", f.getString("name"), "isLunar", f.getString("isLunar"), "solarDate", date, "lunarDate", "",
                        "accurateDate", date, "year", date.substring(0, 4), "month", date.substring(5, 7), "day", date.substring(8), "yearAndMonth", date.substring(0, 7),
                        "diffDay", daysSince(today()) - daysSince(date), "diffTime", ""));
            }
            list.sort(Comparator.comparing(f -> f.getString("accurateDate")));
            for (JSONObject f : list) months.computeIfAbsent(f.getString("yearAndMonth"), k -> new JSONArray()).add(f);
            for (Map.Entry<String, JSONArray> e : months.entrySet()) {
                out.add(obj("yearAndMonth", e.getKey(), "year", e.getKey().substring(0, 4), "month", e.getKey().substring(5), "value", e.getValue()));
            }
            return ok(out);
        });
        on("admin/api/festival_birthdy_remind/load_be_about_to_birthday_customer.html", p -> {
            JSONArray todayList = new JSONArray(), soon = new JSONArray();
            String md = today().substring(5);
            for (JSONObject c : customersOf(p)) {
                String b = c.getString("birthday");
                if (b == null || b.length() < 10) continue;
                int year = Integer.parseInt(today().substring(0, 4));
                String next = (b.substring(5).compareTo(md) >= 0 ? year : year + 1) + b.substring(4);
                int diff = -daysSince(next);
                JSONObject item = obj("header", obj("fullPath", c.getString("headimg")), "sex", "1".equals(c.getString("sex_cust")), "name", c.getString("name"),
                        "id", c.getString("id"), "birthday", b, "level", level(c).getString("name"), "diffday", diff, "headImg", c.getString("headimg"));
                if (diff == 0) todayList.add(item);
                else if (diff <= 30) soon.add(item);
            }
            soon.sort(Comparator.comparingInt(o -> ((JSONObject) o).getIntValue("diffday")));
            return ok(obj("today", todayList, "beGoingTo", soon, "hasData", !todayList.isEmpty() || !soon.isEmpty()));
        });
        // live activities
        on("admin/api/config/load_poster_4_app.html", p -> {
            // the poster of the company's latest promotion: its stored QR picture
            for (JSONObject l : s.where("lives", l -> l.getIntValue("companyId") == cid(p) && s.files.containsKey(l.getString("wximg").replaceAll(".*/", ""))))
                s.files.put("poster/" + cid(p) + ".png", s.files.get(l.getString("wximg").replaceAll(".*/", "")));
            return obj("state", 1, "filePath", s.base + "poster/" + cid(p) + ".png");
        });
        on("admin/api/config/load_live_config_list.html", p -> {
            JSONArray out = new JSONArray();
            for (JSONObject l : s.where("lives", l -> l.getIntValue("companyId") == cid(p))) {
                int type = l.getIntValue("type") == 2 || l.getString("endtime").compareTo(now()) < 0 ? 2 : 1;
                out.add(obj("id", l.getString("id"), "name", l.getString("name"), "endtime", l.getString("endtime"), "coverimg", l.getString("coverimg"),
                        "edit_date", l.getString("edit_date"), "type", type));
            }
            Collections.reverse(out);
            return ok(out);
        });
        on("admin/api/config/load_live_config.html", p -> {
            JSONObject l = s.find("lives", "id", str(p, "id"));
            return ok(l);
        });
        on("admin/api/config/save_live_config.html", p -> {
            if (str(p, "name").isEmpty()) return fail("请填写活动名称");
            JSONObject l = s.find("lives", "id", str(p, "id"));
            if (l == null) l = s.insert("lives", obj("companyId", cid(p), "createtime", now(), "type", 1, "wximg", "", "coverimg", ""));
            l.put("name", str(p, "name"));
            l.put("endtime", str(p, "endtime"));
            l.put("isgift", num(str(p, "isgift"), 0));
            l.put("issms", num(str(p, "issms"), 0));
            l.put("content", first(p, "value", "content", ""));
            l.put("edit_date", now());
            // each picture is served at the address stored, as the goods images are
            for (String f : new String[]{"qrImg", "coverImg"}) {
                String name = str(p, f).replaceAll(".*file:", "");
                if (str(p, f).contains("file:")) s.files.put("upload/" + name, s.files.get(name));
            }
            if (str(p, "qrImg").contains("file:")) l.put("wximg", s.base + "upload/" + str(p, "qrImg").replaceAll(".*file:", ""));
            else if (str(p, "qrCode").startsWith("http")) l.put("wximg", str(p, "qrCode"));
            if (str(p, "coverImg").contains("file:")) l.put("coverimg", s.base + "upload/" + str(p, "coverImg").replaceAll(".*file:", ""));
            else if (str(p, "coverImg").startsWith("http") || "".equals(p.get("coverImg"))) l.put("coverimg", str(p, "coverImg"));
            return ok(null);
        });
        on("admin/api/config/end_live_4_app.html", p -> {
            JSONObject l = s.find("lives", "id", str(p, "activityId"));
            if (l == null) return fail("活动不存在");
            l.put("type", 2);
            l.put("endtime", now());
            return ok(obj("state", 1));
        });
        on("admin/activity/load_activity_report.html", p -> s.find("lives", "id", str(p, "activityId")) == null ? fail("活动不存在")
                : ok(s.base + "export/activity.csv?activityId=" + str(p, "activityId")));
        on("export/activity.csv", p -> {
            JSONObject l = s.find("lives", "id", str(p, "activityId"));
            return "活动,结束时间\n" + (l == null ? "" : l.getString("name") + "," + l.getString("endtime") + "\n");
        });
        on("admin/sms/load_sms_count.html", p -> obj("state", 1, "count", Math.max(0, 500 - s.where("smsCodes", c -> true).size())));
        // distribution: veekers and their commissions
        on("admin/api/distribution/veeker/load_veeker_list_4_app.html", p -> {
            // type: the status filter's index (0 全部, 1 待审核, 2 审核通过, 3 审核失败); stored types are "0", "1", "2"
            int type = num(str(p, "type"), 0);
            String[] date = (str(p, "date") + " - ").split(" - ", -1), examined = (str(p, "examinDate") + " - ").split(" - ", -1);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject v : s.where("veekers", v -> v.getIntValue("companyId") == cid(p) && (type == 0 || num(v.getString("type"), 0) == type - 1)
                    && v.getString("name").contains(str(p, "name")) && v.getString("phone").contains(str(p, "phone")) && v.getString("wechat").contains(str(p, "wxno"))
                    && (date[0].isEmpty() || within(v.getString("apply_date"), date[0], date[1]))
                    && (examined[0].isEmpty() || v.getLongValue("examine_date") > 0 && within(new java.text.SimpleDateFormat("yyyy-MM-dd").format(v.getLongValue("examine_date")), examined[0], examined[1])))) {
                JSONObject row = (JSONObject) v.clone();
                row.put("type", new String[]{"待审核", "审核通过", "审核失败"}[num(v.getString("type"), 0)]);
                // the sheet shows examine_date as 申请时间
                row.put("examine_date", java.sql.Timestamp.valueOf(v.getString("apply_date")).getTime());
                rows.add(row);
            }
            JSONObject r = ok(null);
            r.put("rows", page(rows, p).getJSONArray("rows"));
            r.put("total", rows.size());
            return r;
        });
        on("admin/api/distribution/veeker/examine_veeker_4_app.html", p -> {
            JSONObject v = s.find("veekers", "customerid", str(p, "customerId"));
            if (v == null) return fail("申请不存在");
            v.put("type", "2".equals(str(p, "type")) ? "1" : "2");
            v.put("examine_date", System.currentTimeMillis());
            JSONObject c = s.find("customers", "id", v.getString("customerid"));
            if (c != null) c.put("isdistribution", "2".equals(str(p, "type")));
            return ok(null);
        });
        on("admin/commissionFlow/query_commission_flow_list_by_condition.html", p -> {
            List<JSONObject> rows = s.where("commissionFlows", f -> f.getIntValue("companyId") == cid(p) && "2".equals(f.getString("flow_type")) && f.getIntValue("check_status") == num(str(p, "checkStatus"), 0)
                    && f.getString("customer_name").contains(str(p, "customerName")) && f.getString("customer_phone").contains(str(p, "customerPhone"))
                    && f.getString("we_chat").contains(str(p, "customerWeChat")) && within(f.getString("create_time"), str(p, "beginTime"), str(p, "endTime"))
                    && within(f.getString("edit_time"), str(p, "checkTimeBegin"), str(p, "checkTimeEnd")));
            // the store keeps the times as dates; the app reads milliseconds
            JSONArray out = new JSONArray();
            for (Object o : page(rows, p).getJSONArray("rows")) {
                JSONObject f = (JSONObject) ((JSONObject) o).clone();
                for (String k : new String[]{"create_time", "edit_time"}) f.put(k, java.sql.Timestamp.valueOf(f.getString(k)).getTime());
                out.add(f);
            }
            return ok(out);
        });
        on("admin/commissionFlow/commission_check.html", p -> {
            JSONObject f = s.find("commissionFlows", "id", str(p, "commissionFlowId"));
            if (f == null) return fail("记录不存在");
            double[] sums = commission(f.getString("customer_id"));
            if (num(str(p, "checkStatus"), 0) == 1 && dbl(f.getString("commission_amount")) > sums[0] - sums[1]) return fail("可提佣金不足，不能通过");
            f.put("check_status", num(str(p, "checkStatus"), 0));
            f.put("edit_time", now());
            return ok(null);
        });
        // printers: the shop's devices, and the two cloud printer services (recorded only)
        on("admin/device/save_printer_4_app.html", p -> {
            if (str(p, "deviceCode").isEmpty()) return obj("state", 0, "msg", "请输入设备编号");
            JSONObject d = s.find("printers", "deviceCode", str(p, "deviceCode"));
            if (d == null) d = s.insert("printers", obj("companyId", cid(p), "deviceCode", str(p, "deviceCode"), "name", "打印机" + str(p, "deviceCode"),
                    "isDefault", printersOf(cid(p)).isEmpty(), "printCopies", 2));
            d.put("config", obj("version", str(p, "version"), "printCount", 2, "default", d.getBooleanValue("isDefault") ? "1" : "0").toJSONString());
            d.put("key", str(p, "password"));
            return obj("state", 1, "msg", "绑定成功");
        });
        on("admin/device/add_default_printer_4_app.html", p -> {
            JSONObject d = s.find("printers", "id", str(p, "id"));
            if (d == null) return fail("打印机不存在");
            for (JSONObject e : s.where("printers", e -> e.getIntValue("companyId") == d.getIntValue("companyId"))) e.put("isDefault", e == d);
            return ok(null);
        });
        on("admin/device/remove_printer_4_app.html", p -> s.remove("printers", "id", first(p, "id", "deviceId", "")) ? ok(null) : fail("打印机不存在"));
        on("WS/CealData.ashx", p -> printer1(p, str(p, "op")));
        on("WS/DealData.ashx", p -> printer1(p, "print"));
        on("Api/Open/", p -> {
            s.insert("printJobs", obj("service", "printer2", "op", str(p, "apiname"), "fields", new JSONObject(new LinkedHashMap<String, Object>(p)), "createdate", now()));
            Object data = str(p, "apiname").contains("Addlist") ? obj("ok", Collections.singletonList(str(p, "printerContent")), "no", new JSONArray())
                    : str(p, "apiname").contains("Del") ? obj("ok", Collections.singletonList(str(p, "snlist")), "no", new JSONArray()) : "printed";
            return obj("ret", "0", "msg", "ok", "data", data, "serverExecutedTime", "1");
        });
        // The shop's server keeps its mini program's access token and hands it out
        on("mini-program/get_access_token.html", p -> {
            if (!s.db.containsKey("miniProgramToken")) {
                s.db.put("miniProgramToken", obj("access_token", java.util.UUID.randomUUID().toString().replace("-", ""), "expires_in", 7200));
            }
            return s.db.getJSONObject("miniProgramToken");
        });
        // feedback and the use guide
        on("admin/feedbacks/save_feedbacks_4_app.html", p -> {
            if (str(p, "content").isEmpty()) return ok(obj("state", "0"));
            s.insert("feedbacks", obj("companyId", cid(p), "loginId", me(p).getString("id"), "title", str(p, "title"), "content", str(p, "content"),
                    "type", str(p, "type"), "createdate", now()));
            return ok(obj("state", "1"));
        });
        // the guide's pictures are kept beside the seed (guide/*.png) and named by their address here
        on("admin/guide/load_guide_image.html", p -> ok(JSON.parse(s.db.getJSONObject("intro").toJSONString().replace("\"guide/", "\"" + s.base + "guide/"))));
    }
}
