// Stand-in backend for the app: one handler per endpoint of the app's API, computed from the Store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import stubserver.Store.Book;
import stubserver.Store.Chapter;
import stubserver.Store.Comment;
import stubserver.Store.Order;
import stubserver.Store.Read;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Routes "hwycclient/..." paths to handlers. JSON field names follow the app's model getters
 * (getBookName -> "bookName"). Lists that page answer {records,total,pages,current,size}.
 */
public class Api {

    /** One request: path after "hwycclient/", JSON (or multipart) body, base URL and identity headers. */
    public static class Req {
        final String path, base, token, device;
        final JsonObject body;

        public Req(String path, JsonObject body, String base, String auth, String deviceId, String androidId) {
            this.path = path;
            this.body = body;
            this.base = base;
            this.token = auth == null ? "" : auth.replaceFirst("^Bearer\\s+", "").trim();
            this.device = deviceId != null && !deviceId.isEmpty() ? deviceId : androidId;
        }

        boolean has(String k) {
            return body.has(k) && !body.get(k).isJsonNull() && !s(k).isEmpty();
        }

        String s(String k) {
            JsonElement e = body.get(k);
            if (e == null || e.isJsonNull()) return "";
            if (e.isJsonPrimitive()) {
                JsonPrimitive p = e.getAsJsonPrimitive();
                if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) return String.valueOf(p.getAsLong());
                return p.getAsString();
            }
            return e.toString();
        }

        long l(String k, long def) {
            try {
                return has(k) ? (long) Double.parseDouble(s(k)) : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int i(String k, int def) {
            return (int) l(k, def);
        }

        boolean b(String k) {
            String v = s(k);
            return v.equals("true") || v.equals("1");
        }

        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(k);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    if (x.isJsonPrimitive() && x.getAsJsonPrimitive().isNumber()) out.add(String.valueOf(x.getAsLong()));
                    else if (x.isJsonPrimitive()) out.add(x.getAsString());
                    else if (x.isJsonObject() && x.getAsJsonObject().has("bookId")) out.add(x.getAsJsonObject().get("bookId").getAsString());
                }
            } else if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                for (String p : e.getAsString().split(",")) out.add(p.trim());
            }
            return out;
        }

        JsonObject obj(String k) {
            JsonElement e = body.get(k);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    /** An error answer: non-zero status, message, optional data. */
    public static class Fail extends RuntimeException {
        final int status;
        final JsonElement data;

        Fail(int status, String msg) {
            this(status, msg, null);
        }

        Fail(int status, String msg, JsonElement data) {
            super(msg);
            this.status = status;
            this.data = data;
        }
    }

    interface H {
        Object run(Req r, User u);
    }

    final Store st;
    final Map<String, H> routes = new HashMap<>();

    public Api(Store store) {
        this.st = store;
        app();
        store();
        book();
        reading();
        shelf();
        comments();
        account();
        wallet();
        writer();
    }

    public Object call(Req r) {
        H h = routes.get(r.path.replaceAll("^/+|/+$", ""));
        if (h == null) throw new Fail(404, "not served by the stand-in server: " + r.path);
        User u = st.user(r.token, r.device);
        synchronized (st) {
            return h.run(r, u);
        }
    }

    void on(String path, H h) {
        routes.put(path, h);
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject page(List<?> all, int pageNo, int pageSize) {
        int size = pageSize <= 0 ? 20 : pageSize;
        int current = Math.max(1, pageNo);
        int from = Math.min(all.size(), (current - 1) * size), to = Math.min(all.size(), from + size);
        int pages = (all.size() + size - 1) / size;
        return o("records", new ArrayList<>(all.subList(from, to)), "total", all.size(), "pages", pages,
                "current", current, "size", size);
    }

    static JsonObject page(List<?> all, Req r) {
        return page(all, r.i("pageNo", 1), r.i("pageSize", 20));
    }

    static String display(long n) {
        return n >= 1000 ? String.format(Locale.US, "%.1fK", n / 1000.0) : String.valueOf(n);
    }

    String cover(Req r, Book b) {
        return r.base + "img/cover/" + b.bookId + ".png";
    }

    String avatar(Req r, String uid) {
        return r.base + "img/avatar/" + uid + ".png";
    }

    /** A book in the shape of the app's Book entity and store items (StoreItemInfo, RecordsBean ...). */
    JsonObject book(Req r, Book b) {
        boolean comic = b.bookType == 2;
        List<Chapter> pub = b.published();
        long words = 0;
        for (Chapter c : pub) words += c.content.length() / 5;
        JsonObject o = o("bookId", b.bookId, "bookName", b.bookName, "cover", cover(r, b), "bookDetailCover", cover(r, b),
                "image", cover(r, b), "pseudonym", st.authorName(b), "authorId", b.authorId, "introduction", b.introduction,
                "bookType", b.bookType, "labels", st.tagNames(b), "typeTwoNames", List.of(st.genreName(b.genreId)),
                "typeOneNames", List.of(st.genreName(b.genreId)), "typeTwoIds", List.of(b.genreId),
                "writeStatus", b.writeStatus, "status", b.status, "bookStatus", "Completed".equals(b.writeStatus) ? 1 : 0,
                "ratings", b.ratings, "viewCount", b.viewCount, "viewCountDisplay", display(b.viewCount),
                "chapterCount", pub.size(), "totalCatalog", pub.size(), "totalWords", words, "language", b.language,
                "latestChapterId", pub.isEmpty() ? 0 : pub.get(pub.size() - 1).id,
                "lastUpdateTimeDisplay", b.writeStatus, "commentCount", countComments(b.bookId), "marketStatus", 1,
                "chapterListVersion", b.chapters.size(), "chapterContentVersion", 1, "contractStatus", "SIGNED",
                "bookGemCountDisplay", "0", "free", b.price() == 0 ? 1 : 0, "ctime", b.ctime,
                "actionType", comic ? "CARTOON_BOOK" : "BOOK", "action", b.bookId, "id", b.bookId, "name", b.bookName,
                "format", 1, "unit", "coins");
        JsonArray labelObjects = new JsonArray();
        for (int t : b.tags) labelObjects.add(o("id", t, "name", st.tagName(t)));
        o.add("labelObjects", labelObjects);
        return o;
    }

    List<JsonElement> books(Req r, List<Book> list) {
        List<JsonElement> out = new ArrayList<>();
        for (Book b : list) out.add(book(r, b));
        return out;
    }

    /** A chapter in the shape of the app's Chapter entity; content only when the user may read it. */
    JsonObject chapter(Req r, User u, Book b, Chapter c, boolean withContent) {
        List<Chapter> pub = b.published();
        int idx = pub.indexOf(c);
        boolean readable = st.readable(u, b, c);
        JsonObject o = o("id", c.id, "bookId", b.bookId, "chapterName", c.name, "index", idx, "price", c.price,
                "charged", readable && c.price > 0, "status", c.status, "wordNum", c.content.length() / 5,
                "prevChapterId", idx > 0 ? pub.get(idx - 1).id : 0,
                "nextChapterId", idx >= 0 && idx < pub.size() - 1 ? pub.get(idx + 1).id : 0,
                "buyWay", readable && c.price > 0 ? "COINS" : "", "payWay", "", "consumeType", c.price > 0 ? 1 : 0,
                "type", b.bookType == 2 || !c.note.isEmpty() ? "2" : "0", "formatType", "NR", "note", c.note,
                "notePraiseCount", 0, "isRead", u.reads.containsKey(b.bookId) && u.reads.get(b.bookId).chapterId == c.id ? "0" : "",
                "ctime", c.ctime, "utime", c.utime);
        if (b.bookType == 2) {
            o.addProperty("cdn", r.base + "img/comic/" + b.bookId + "/" + c.id);
            o.addProperty("previewContent", pages(c, 1));
        } else {
            o.addProperty("previewContent", c.content.length() > 80 ? c.content.substring(0, 80) : c.content);
        }
        if (withContent && readable) o.addProperty("content", pack(b.bookType == 2 ? pages(c, c.pages) : c.content));
        return o;
    }

    /** Chapter bodies of format "NR": Base64 of GZIP of the UTF-8 text, as the app's DecryptUtils reads them. */
    static String pack(String text) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.GZIPOutputStream zip = new java.util.zip.GZIPOutputStream(bytes)) {
            zip.write(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return java.util.Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    /** Comic chapter content: the page list the comic reader parses, images relative to the chapter's cdn. */
    static String pages(Chapter c, int n) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < Math.max(1, n); i++) a.add(o("imgUrl", "p" + (i + 1) + ".png", "w", 120, "h", 160, "i", i));
        return a.toString();
    }

    JsonObject user(Req r, User u) {
        return o("uid", u.uid, "uId", u.uid, "token", u.token, "nickname", u.nickname, "avatar", avatar(r, u.uid), "about", u.about,
                "email", u.email, "role", u.author ? "rw" : "USER", "registerStatus", u.guest ? "UNREGISTERED" : "REGISTERED",
                "member", false, "loginType", u.loginType, "bindLogin", !u.guest);
    }

    JsonObject section(Req r, String columnId, String name, String style, List<Book> list) {
        List<JsonElement> items = new ArrayList<>();
        for (Book b : list) {
            JsonObject i = book(r, b);
            i.addProperty("descTxt", st.genreName(b.genreId) + " · " + b.writeStatus);
            i.addProperty("subTitle", st.authorName(b));
            i.addProperty("subDescTxt", display(b.viewCount) + " views");
            i.addProperty("butContent", b.bookType == 2 ? "Read the comic" : "Read now");
            items.add(i);
        }
        return o("columnId", columnId, "name", name, "columnName", name, "style", style, "items", items, "more", list.size() > 3,
                "actionType", "RESOURCE_SECOND_LIST", "action", columnId, "channelId", "1", "layerId", "L" + columnId,
                "index", columnId, "keyBookRecommend", false, "showPv", 1);
    }

    List<Book> ids(List<String> ids) {
        List<Book> out = new ArrayList<>();
        for (String id : ids) if (st.book(id) != null) out.add(st.book(id));
        return out;
    }

    List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    Book needBook(Req r) {
        Book b = st.book(r.s("bookId"));
        if (b == null) throw new Fail(1001, "book not found");
        return b;
    }

    int countComments(String bookId) {
        int n = 0;
        for (Comment c : st.comments) if (c.bookId.equals(bookId) && c.referId == 0) n++;
        return n;
    }

    List<Book> sorted(String sort) {
        List<Book> all = st.storeBooks();
        if ("ratings".equals(sort)) all.sort(Comparator.comparing((Book b) -> Double.parseDouble(b.ratings)).reversed());
        else if ("bookId".equals(sort)) all.sort(Comparator.comparing((Book b) -> b.ctime).reversed());
        else all.sort(Comparator.comparingLong((Book b) -> b.viewCount).reversed());
        return all;
    }

    // ---------------------------------------------------------------- app start, config, reporting

    void app() {
        H boot = (r, u) -> o("user", user(r, u), "uiStyle", 1, "bindLogin", !u.guest, "cdn", r.base + "files/",
                "innerH5RechargeUrl", st.seed.has("innerH5RechargeUrl") ? r.base + st.seed.get("innerH5RechargeUrl").getAsString() : "", "domainBackup", new JsonArray(),
                "domainBackupExpireMins", 30, "lastNotificationsId", 0, "newNoticeNewsCount", 0,
                "timestamp", System.currentTimeMillis(), "ratePopUp", false, "activities", new JsonArray(), "bookCheckInfo", new JsonObject());
        on("app/bootstrap", boot);
        on("app/device/update", boot);
        on("app/health", (r, u) -> o("host", r.s("host")));
        on("app/notifyAuthorize", (r, u) -> o("pushAuthorization", r.i("pushAuthorization", 0)));
        on("task/center/complete/notifyAuthorize", (r, u) -> null);
        on("task/center/satisfaction/mark", (r, u) -> null);
        on("app/activity", (r, u) -> {
            JsonArray acts = new JsonArray();
            for (JsonElement e : st.seedArray("activities")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("action", r.base + a.get("action").getAsString().substring(1));
                a.addProperty("img", r.base + "img/activity/" + a.get("id").getAsString() + ".png");
                acts.add(a);
            }
            List<JsonObject> notes = notifications(r, u);
            return o("activities", acts, "hasWaitUnlockBook", false,
                    "lastNotificationsId", notes.isEmpty() ? 0 : notes.get(0).get("id").getAsInt(), "newNoticeNewsCount", 0);
        });
        on("app/activity/bonus", (r, u) -> o("bonus", 0));
        on("app/custom/conf", (r, u) -> {
            JsonElement c = st.seed.getAsJsonObject("config").get(r.s("type"));
            return c == null ? "" : c.toString().replace("{base}", r.base);
        });
        on("app/feedback", (r, u) -> null);
        on("app/biz/info", (r, u) -> o());
        on("app/attribution/info", (r, u) -> o());
        on("app/google/referrer", (r, u) -> o());
        on("app/async", (r, u) -> null);
        on("app/pull/single/book", (r, u) -> null);
        on("user/channel/update", (r, u) -> null);
        on("user/update/extend/info", (r, u) -> null);
        on("invite-fans/window", (r, u) -> o("show", false));
        on("profile/checkChapterOptimization", (r, u) -> o("bookId", r.s("bookId"), "status", 0, "splitBookId", volume(u, ownBook(r, u)).bookId));
        on("profile/exitChapterOptimization", (r, u) -> {
            Book b = ownBook(r, u), src = b.splitOf != null && st.book(b.splitOf) != null ? st.book(b.splitOf) : b;
            src.exitTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new java.util.Date());
            return o("bookId", r.s("bookId"), "status", 0, "exitChapterOptimizationTime", src.exitTime);
        });
        on("profile/tag", (r, u) -> {
            String tags = r.s("tags").trim();
            if (tags.matches("[A-Z]*")) u.gender = tags;
            else {
                u.tags.clear();
                for (String t : tags.split(",")) if (!t.isBlank()) u.tags.add(t.trim());
            }
            return o("gender", u.gender, "tags", new ArrayList<>(u.tags));
        });
        on("profile/keybookTasks/click", (r, u) -> null);
        on("reader/init", (r, u) -> o("bookId", r.s("bookId"), "nativeAdConf", st.book(r.s("bookId")) == null ? null : nativeAd(u, st.book(r.s("bookId")))));
        on("app/readerPageFront/downloadList", (r, u) -> {
            JsonObject fonts = new JsonObject();
            for (Map.Entry<String, JsonElement> lang : st.seed.getAsJsonObject("fonts").entrySet()) {
                JsonArray list = new JsonArray();
                for (JsonElement e : lang.getValue().getAsJsonArray()) {
                    JsonObject f = e.getAsJsonObject().deepCopy();
                    f.addProperty("url", r.base + f.get("url").getAsString().substring(1));
                    list.add(f);
                }
                fonts.add(lang.getKey(), list);
            }
            return o("frontList", fonts);
        });
        on("community/user/notifications", (r, u) -> o("notifications", page(notifications(r, u), r)));
    }

    /** The user's notifications, newest first: replies and likes to the user's comments, then followers. */
    List<JsonObject> notifications(Req r, User u) {
        List<JsonObject> out = new ArrayList<>();
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        for (Comment mine : st.comments) {
            if (!mine.uid.equals(u.uid)) continue;
            Book b = st.book(mine.bookId);
            String where = b != null ? b.bookName : "a book";
            for (Comment x : st.comments)
                if (x.referId == mine.id && !x.uid.equals(u.uid)) out.add(note("reply:" + x.id, x.ctime, "New reply",
                        st.users.get(x.uid).nickname + " replied to your comment on " + where + ": " + x.content, day));
            for (String who : mine.likes)
                if (!who.equals(u.uid)) out.add(note("like:" + mine.id + ":" + who, mine.ctime, "New like",
                        st.users.get(who).nickname + " liked your comment on " + where, day));
        }
        out.sort(Comparator.comparingLong((JsonObject n) -> n.get("time").getAsLong()).reversed());
        for (User x : st.users.values())
            if (x.follows.contains(u.uid)) out.add(note("follow:" + x.uid, 0, "New follower", x.nickname + " started following you", day));
        return out;
    }

    static JsonObject note(String key, long time, String title, String content, java.text.SimpleDateFormat day) {
        return o("id", key.hashCode() & 0x7fffffff, "title", title, "content", content, "ctime", time > 0 ? day.format(time) : "", "time", time);
    }

    // ---------------------------------------------------------------- store, genres, rankings, tags, search

    JsonObject channel(String id) {
        for (JsonElement e : st.seedArray("channels"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return st.seedArray("channels").get(0).getAsJsonObject();
    }

    JsonObject column(String columnId) {
        for (JsonElement c : st.seedArray("channels"))
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("sections"))
                if (s.getAsJsonObject().get("columnId").getAsString().equals(columnId)) return s.getAsJsonObject();
        return null;
    }

    JsonObject secondary(Req r, String columnId) {
        JsonObject col = column(columnId);
        List<Book> list = col != null ? ids(strings(col.getAsJsonArray("books"))) : sorted("viewCount");
        String name = col != null ? col.get("name").getAsString() : "More";
        return o("columnVo", section(r, columnId, name, "BOOK3X1", list), "itemPage", page(books(r, list), r));
    }

    /** Non-book entries of a seeded section (tags, genres, navigation icons, resource pages), with their images. */
    JsonArray items(Req r, JsonObject s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            i.addProperty("image", r.base + "img/item/" + i.get("id").getAsString() + ".png");
            i.addProperty("columnId", s.get("columnId").getAsInt());
            out.add(i);
        }
        return out;
    }

    /** Books matching the user's chosen tags first, then those of genres for the given reader gender; otherwise as given. */
    List<Book> prefer(User u, List<Book> list, String gender) {
        List<Book> out = new ArrayList<>(list);
        out.sort(Comparator.comparingInt((Book b) -> {
            int score = 0;
            for (String t : u.tags)
                if (t.equalsIgnoreCase(st.genreName(b.genreId)) || st.tagNames(b).stream().anyMatch(t::equalsIgnoreCase)) score = 2;
            for (JsonElement g : st.seedArray("genres"))
                if (g.getAsJsonObject().get("id").getAsInt() == b.genreId && g.getAsJsonObject().get("gender").getAsString().equals(gender)) score++;
            return -score;
        }));
        return out;
    }

    void store() {
        H nav = (r, u) -> {
            JsonArray navs = new JsonArray();
            for (JsonElement e : st.seedArray("channels")) {
                JsonObject c = e.getAsJsonObject();
                navs.add(o("id", c.get("id").getAsString(), "channelId", c.get("id").getAsString(), "name", c.get("name").getAsString(),
                        "title", c.get("name").getAsString(), "type", "CHANNEL", "index", c.get("id").getAsString()));
            }
            return o("navList", navs, "bookStoreName", "Store");
        };
        on("home/nav/list", nav);
        on("resource/nav/list", nav);
        H index = (r, u) -> {
            JsonObject c = channel(r.s("channelId"));
            List<JsonElement> sections = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("sections")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject sec = section(r, s.get("columnId").getAsString(), s.get("name").getAsString(), s.get("style").getAsString(),
                        prefer(u, ids(strings(s.getAsJsonArray("books"))), u.gender));
                if (s.has("items")) sec.add("items", items(r, s));
                sections.add(sec);
            }
            JsonObject p = page(sections, r.i("pageNo", 1), r.i("pageSize", 12));
            p.addProperty("bookStoreName", c.get("name").getAsString());
            p.addProperty("columnName", c.get("name").getAsString());
            p.addProperty("layerId", "L" + c.get("id").getAsString());
            return p;
        };
        on("home/index/v1", index);
        on("resource/index/v1", index);
        on("home/second/list/v1", (r, u) -> secondary(r, r.s("columnId")));
        on("resource/showmore", (r, u) -> secondary(r, r.s("columnId")));
        on("book/recommend/list", (r, u) -> secondary(r, "14"));
        on("label/book/list", (r, u) -> {
            List<String> want = r.list("labelIds");
            List<Book> list = new ArrayList<>();
            for (Book b : st.storeBooks())
                for (int t : b.tags) if (want.contains(String.valueOf(t)) && !list.contains(b)) list.add(b);
            return o("columnVo", section(r, "91", "Tags", "BOOK3X1", list), "itemPage", page(books(r, list), r));
        });

        on("genres/page/v1", (r, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : st.seedArray("genres")) {
                JsonObject g = e.getAsJsonObject();
                String gender = g.get("gender").getAsString();
                list.add(o("id", g.get("id").getAsInt(), "name", g.get("name").getAsString(), "type", gender.equals("MALE") ? 1 : gender.equals("FEMALE") ? 2 : 0,
                        "color", g.get("color").getAsString(), "shadowColor", g.get("color").getAsString(),
                        "img", r.base + "img/genre/" + g.get("id").getAsInt() + ".png"));
            }
            return o("bookGenresList", list);
        });
        on("genres/page", (r, u) -> {
            JsonArray one = new JsonArray(), two = new JsonArray();
            for (JsonElement e : st.seedArray("genres")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject item = o("id", g.get("id").getAsInt(), "name", g.get("name").getAsString(), "type", "GENRES",
                        "dataId", g.get("id").getAsString(), "img", r.base + "img/genre/" + g.get("id").getAsInt() + ".png");
                one.add(item);
                two.add(item);
            }
            return o("oneLevelList", one, "twoLevelList", two, "bannerList", new JsonArray());
        });
        H genreSearch = (r, u) -> {
            String typeId = r.has("typeId") ? r.s("typeId") : r.s("dataId");
            String status = r.s("bookStatus");
            List<Book> list = new ArrayList<>();
            for (Book b : sorted(r.s("popular").contains("RATE") ? "ratings" : "viewCount")) {
                if (!typeId.isEmpty() && !typeId.equals("0") && !typeId.equals(String.valueOf(b.genreId))) continue;
                if (!status.isEmpty() && !status.equals("ALL") && !status.equalsIgnoreCase(b.writeStatus)) continue;
                list.add(b);
            }
            JsonArray types = new JsonArray();
            types.add(o("id", "0", "name", "All", "value", "0", "select", typeId.isEmpty() || typeId.equals("0")));
            for (JsonElement e : st.seedArray("genres")) {
                JsonObject g = e.getAsJsonObject();
                types.add(o("id", g.get("id").getAsString(), "name", g.get("name").getAsString(), "value", g.get("id").getAsString(),
                        "select", g.get("id").getAsString().equals(typeId)));
            }
            JsonArray statuses = new JsonArray();
            for (String s : new String[]{"ALL", "Ongoing", "Completed"}) statuses.add(o("id", s, "name", s, "value", s, "select", s.equals(status)));
            JsonArray populars = new JsonArray();
            for (String s : new String[]{"POPULAR", "RATE"}) populars.add(o("id", s, "name", s, "value", s, "select", s.equals(r.s("popular"))));
            JsonObject attribute = o("types", types, "bookStatusOptions", statuses, "populars", populars, "bookChapterOptions", new JsonArray());
            return o("attribute", attribute, "content", page(books(r, list), r));
        };
        on("genres/search", genreSearch);
        on("genres/book/search", genreSearch);

        on("rank/search", (r, u) -> {
            JsonArray cats = new JsonArray();
            JsonObject chosen = null;
            for (JsonElement e : st.seedArray("ranks")) {
                JsonObject k = e.getAsJsonObject();
                if (chosen == null || k.get("id").getAsString().equals(r.s("itemId"))) chosen = k;
                cats.add(o("rankId", k.get("id").getAsString(), "id", k.get("id").getAsString(), "name", k.get("name").getAsString(),
                        "title", k.get("name").getAsString(), "type", "RANK", "subTitle", "", "ruleDescr", "Ranked by " + k.get("sort").getAsString(),
                        "hasHistory", true, "selecteFilterId", "", "rankFilterList", new JsonArray()));
            }
            List<Book> list = sorted(chosen.get("sort").getAsString());
            List<JsonElement> items = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                JsonObject b = book(r, list.get(i));
                b.addProperty("rankNum", i + 1);
                b.addProperty("rankWaveCount", 0);
                items.add(b);
            }
            return o("rankCategoryList", cats, "content", page(items, r));
        });
        on("rank/history", (r, u) -> {
            JsonArray months = new JsonArray();
            months.add(o("id", "current", "name", "This month", "value", "current"));
            return o("historyList", months, "content", page(books(r, sorted("viewCount")), r));
        });
        on("label/group", (r, u) -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : st.seedArray("tagGroups")) {
                JsonObject g = e.getAsJsonObject();
                JsonArray labels = new JsonArray();
                for (JsonElement t : g.getAsJsonArray("tags")) {
                    JsonObject tt = t.getAsJsonObject();
                    labels.add(o("id", tt.get("id").getAsLong(), "name", tt.get("name").getAsString(), "hot", tt.get("hot").getAsBoolean(),
                            "labelGroup", g.get("name").getAsString()));
                }
                groups.add(o("name", g.get("name").getAsString(), "labelGroup", g.get("name").getAsString(), "labels", labels));
            }
            return o("groups", groups);
        });
        on("label/search/v1", (r, u) -> {
            long labelId = r.l("labelId", 0);
            String name = r.s("labelName").toLowerCase(Locale.ROOT);
            JsonArray labels = new JsonArray();
            List<Integer> hits = new ArrayList<>();
            for (JsonElement g : st.seedArray("tagGroups"))
                for (JsonElement t : g.getAsJsonObject().getAsJsonArray("tags")) {
                    JsonObject tt = t.getAsJsonObject();
                    boolean sel = tt.get("id").getAsLong() == labelId
                            || (!name.isEmpty() && tt.get("name").getAsString().toLowerCase(Locale.ROOT).contains(name));
                    if (sel) hits.add(tt.get("id").getAsInt());
                    labels.add(o("id", tt.get("id").getAsLong(), "name", tt.get("name").getAsString(), "hot", tt.get("hot").getAsBoolean(), "select", sel));
                }
            List<Book> list = new ArrayList<>();
            for (Book b : st.storeBooks())
                for (int t : b.tags) if (hits.contains(t) && !list.contains(b)) list.add(b);
            return o("labels", labels, "page", page(books(r, list), r));
        });

        on("book/search/recommend/v1", (r, u) -> {
            JsonArray words = new JsonArray();
            for (JsonElement w : st.seedArray("hotWords"))
                words.add(o("tags", w.getAsString(), "actionType", "SEARCH", "action", w.getAsString(), "hotStatus", 1, "bookType", 0));
            return o("hotWordsInfo", o("searchWordsVos", words, "layerId", "search"),
                    "recommendInfo", section(r, "92", "Recommended", "BOOK3X1", sorted("ratings")));
        });
        on("book/suggest", (r, u) -> {
            List<JsonElement> out = new ArrayList<>();
            for (Book b : search(r.s("keyword"))) out.add(book(r, b));
            return o("suggest", out);
        });
        on("book/search1", (r, u) -> {
            List<Book> hits = search(r.s("keyword"));
            JsonArray hot = new JsonArray();
            for (JsonElement w : st.seedArray("hotWords")) hot.add(o("tags", w.getAsString(), "actionType", "SEARCH", "action", w.getAsString()));
            JsonObject rec = section(r, "92", "Recommended", "BOOK3X1", hits.isEmpty() ? sorted("viewCount") : new ArrayList<>());
            rec.addProperty("containsData", hits.isEmpty());
            return o("resultInfo", page(books(r, hits), r), "hotWords", hot, "recommendInfo", rec);
        });
    }

    /** Store books whose title, author, introduction or tags contain the keyword, ignoring case. */
    List<Book> search(String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        List<Book> out = new ArrayList<>();
        if (k.isEmpty()) return out;
        for (Book b : st.storeBooks()) {
            String hay = (b.bookName + " " + st.authorName(b) + " " + b.introduction + " " + String.join(" ", st.tagNames(b))
                    + " " + st.genreName(b.genreId)).toLowerCase(Locale.ROOT);
            if (hay.contains(k)) out.add(b);
        }
        return out;
    }

    // ---------------------------------------------------------------- book detail, authors, fans

    JsonObject comments(Req r, User u, String bookId, long chapterId, String paragraphId, long referId) {
        List<JsonElement> list = new ArrayList<>();
        Book b = st.book(bookId);
        for (Comment c : st.comments) {
            if (!c.bookId.equals(bookId) || c.referId != referId) continue;
            if (referId == 0 && chapterId > 0 && c.chapterId != chapterId) continue;
            if (referId == 0 && chapterId <= 0 && c.chapterId > 0) continue;
            if (!paragraphId.isEmpty() && !paragraphId.equals("0") && !paragraphId.equals(c.paragraphId)) continue;
            if (u.hiddenComments.contains(c.id) || u.blocked.contains(c.uid)) continue;
            list.add(0, comment(r, u, b, c));
        }
        JsonObject p = page(list, r.i("pageNo", 1), r.i("pageSize", 20));
        p.addProperty("commentCounts", list.size());
        return p;
    }

    JsonObject comment(Req r, User u, Book b, Comment c) {
        User w = st.users.get(c.uid);
        int replies = 0;
        for (Comment x : st.comments) if (x.referId == c.id) replies++;
        return o("id", c.id, "bookId", c.bookId, "bookName", b != null ? b.bookName : "", "chapterId", c.chapterId,
                "paragraphId", c.paragraphId, "userId", c.uid, "userNickname", w != null ? w.nickname : "Reader",
                "userAvatar", avatar(r, c.uid), "content", c.content, "rate", c.rate, "likeNum", c.likes.size(),
                "praise", c.likes.contains(u.uid), "replyNum", replies, "ctime", c.ctime, "author", b != null && c.uid.equals(b.authorId),
                "top", false, "hide", false, "pullBlack", u.blocked.contains(c.uid), "fansRanking", 0, "referId", c.referId);
    }

    JsonObject authorInfo(Req r, User u, String authorId) {
        JsonObject a = st.authors.get(authorId);
        User w = st.users.get(authorId);
        int fans = 0;
        for (User x : st.users.values()) if (x.follows.contains(authorId)) fans++;
        return o("id", authorId, "authorId", authorId, "userId", authorId, "pseudonym", a != null ? a.get("name").getAsString() : w != null ? w.nickname : "",
                "nickname", a != null ? a.get("name").getAsString() : w != null ? w.nickname : "", "avatar", avatar(r, authorId),
                "about", a != null ? a.get("about").getAsString() : w != null ? w.about : "", "follow", u.follows.contains(authorId),
                "followers", fans, "fansCount", fans, "pullBlack", u.blocked.contains(authorId), "bookCount", booksBy(authorId).size(),
                "avatarPicStatus", false, "role", a != null || w != null && w.author ? "rw" : "USER");
    }

    List<Book> booksBy(String authorId) {
        List<Book> out = new ArrayList<>();
        for (Book b : st.storeBooks()) if (b.authorId.equals(authorId)) out.add(b);
        return out;
    }

    void book() {
        on("book/detail", (r, u) -> {
            Book b = needBook(r);
            JsonObject bo = book(r, b);
            bo.addProperty("inLibrary", u.shelf.containsKey(b.bookId));
            bo.addProperty("shareUrl", r.base + "share/book/" + b.bookId);
            List<Chapter> pub = b.published();
            JsonObject first = pub.isEmpty() ? null : chapter(r, u, b, pub.get(0), true);
            if (first != null) first.addProperty("needDecrypt", true);
            List<Book> others = sorted("viewCount");
            others.remove(b);
            return o("book", bo, "author", authorInfo(r, u, b.authorId), "comments", comments(r, u, b.bookId, 0, "", 0),
                    "bookOrderInfo", o("chargeFlag", b.published().stream().anyMatch(c -> u.unlocked.contains(c.id)), "coins", u.coins, "bonus", u.bonus, "style", 0, "sumAll", b.price()),
                    "recommendColumn", section(r, "93", "You may also like", "BOOK3X1", others),
                    "firstChapter", first, "list", chapters(r, u, b, false), "waitTime", 0, "waitModel", 0,
                    "gemFansCountDisplay", "0", "gemFansAvatarList", new JsonArray(), "joinChristmas", false);
        });
        on("book/share/url", (r, u) -> o("shareUrl", r.base + "share/book/" + r.s("bookId")));
        on("user/author/detail", (r, u) -> {
            String id = r.s("authorId");
            List<Book> list = booksBy(id);
            long words = 0;
            for (Book b : list) for (Chapter c : b.published()) words += c.content.length() / 5;
            JsonObject a = authorInfo(r, u, id);
            return o("author", a, "authorInfo", a, "books", r.b("queryBook") || true ? books(r, list) : new ArrayList<>(),
                    "totalWords", words, "shareUrl", r.base + "share/author/" + id);
        });
        on("profile/works", (r, u) -> {
            String id = r.s("userId");
            JsonObject p = page(books(r, booksBy(id)), r);
            p.add("books", p.get("records"));
            return o("authorInfo", authorInfo(r, u, id), "bookListBean", p);
        });
        on("author/fans/attention", (r, u) -> {
            String id = r.s("userId");
            if (r.i("type", 1) == 1) u.follows.add(id);
            else u.follows.remove(id);
            return o("follow", u.follows.contains(id));
        });
        on("author/fans/pullblack", (r, u) -> {
            String id = r.s("userId");
            if (r.i("type", 1) == 0) u.blocked.remove(id);
            else u.blocked.add(id);
            return o("pullBlack", u.blocked.contains(id));
        });
        on("author/fans/list", (r, u) -> {
            String id = r.has("userId") ? r.s("userId") : u.uid;
            User who = st.users.get(id);
            List<JsonElement> list = new ArrayList<>();
            if (r.i("type", 1) == 2 && who != null) {
                for (String f : who.follows) list.add(authorInfo(r, u, f));
            } else {
                for (User x : st.users.values()) if (x.follows.contains(id)) list.add(o("id", x.uid, "userId", x.uid,
                        "nickname", x.nickname, "avatar", avatar(r, x.uid), "follow", u.follows.contains(x.uid)));
            }
            return o("followers", page(list, r));
        });
        on("gem/vote", (r, u) -> {
            Book b = needBook(r);
            if (u.gems <= 0) throw new Fail(3002, "no gems left");
            u.gems--;
            u.gemHistory.add(0, o("bookId", b.bookId, "bookName", b.bookName, "count", 1, "ctime", System.currentTimeMillis()));
            return o("bookId", b.bookId, "gemCount", u.gems, "userGemCount", u.gems, "bookGemCount", "1", "bookGemCountDisplay", "1",
                    "gemFansCount", 1, "gemFansCountDisplay", "1", "gemFansAvatarList", List.of(avatar(r, u.uid)));
        });
        on("gem/fans/rank", (r, u) -> o("gemRank", page(new ArrayList<>(), r), "userRanking", o("rankNum", 0), "userVoteCount", 0));
        on("profile/gem/history", (r, u) -> o("gemHistorys", page(new ArrayList<>(u.gemHistory), r), "grantList", new JsonArray(), "gemCount", u.gems));
        on("book/wait", (r, u) -> o("list", new JsonArray(), "popular", books(r, sorted("viewCount")), "tips", ""));
        on("chapter/list/wait", (r, u) -> o("list", new JsonArray()));
        on("chapter/end/recommend", (r, u) -> {
            Book b = needBook(r);
            return o("book", book(r, b), "author", authorInfo(r, u, b.authorId), "cid", r.l("chapterId", 0), "nativeAdConf", nativeAd(u, b),
                    "notePraiseCount", 0, "praise", false, "bookGemCountDisplay", "0", "chapterListVersion", b.chapters.size());
        });
        on("chapter/recommend/scheme", (r, u) -> {
            Book b = needBook(r);
            List<Book> others = sorted("viewCount");
            others.remove(b);
            Book next = others.isEmpty() ? b : others.get(0);
            List<Chapter> pub = next.published();
            return o("book", book(r, next), "schemeType", "Completed".equals(b.writeStatus) ? "B" : "A", "recommendBooks", books(r, others),
                    "firstChapter", pub.isEmpty() ? null : chapter(r, u, next, pub.get(0), true));
        });
    }

    // ---------------------------------------------------------------- chapters, reading, unlocking

    List<JsonElement> chapters(Req r, User u, Book b, boolean withContent) {
        List<JsonElement> out = new ArrayList<>();
        for (Chapter c : b.published()) out.add(chapter(r, u, b, c, withContent));
        return out;
    }

    /** The catalogue's ad settings of a book (adBooks), or null when it has none. */
    JsonObject ads(Book b) {
        JsonObject all = st.seed.getAsJsonObject("adBooks");
        return all.has(b.bookId) ? all.getAsJsonObject(b.bookId) : null;
    }

    /** A single locked chapter of a book with ad settings may also be unlocked by watching its number of ads. */
    JsonObject orderInfo(User u, Book b, List<Chapter> locked) {
        int total = 0;
        for (Chapter c : locked) total += c.price;
        JsonObject ad = ads(b);
        boolean adUnlock = ad != null && locked.size() == 1;
        JsonObject o = o("amountTotal", total, "originalAmountTotal", total, "coins", u.coins, "bonus", u.bonus,
                "reductionRatio", 0, "promotionType", 0, "adUnlock", adUnlock, "orderNum", locked.size(),
                "enough", u.coins + u.bonus >= total);
        if (adUnlock) o.add("adConfResponse", o("adUnitId", ad.get("unlockAdUnitId").getAsString(), "adNumUnlock",
                ad.get("adNumUnlock").getAsInt(), "viewedAdNum", u.adViews.getOrDefault(locked.get(0).id, 0)));
        return o;
    }

    /** The reader's native ad settings of a book (adBooks); chapters the user bought, by position, show none. */
    JsonObject nativeAd(User u, Book b) {
        JsonObject ad = ads(b);
        if (ad == null) return null;
        List<String> paid = new ArrayList<>();
        List<Chapter> pub = b.published();
        for (int i = 0; i < pub.size(); i++) if (u.unlocked.contains(pub.get(i).id)) paid.add(String.valueOf(i + 1));
        return o("adUnitId", ad.get("nativeAdUnitId").getAsString(), "adPageIndex", ad.get("adPageIndex").getAsInt(),
                "chapterIndexNotShowAd", String.join(",", paid));
    }

    /**
     * Chapters asked for: those the user may read come with content; a locked one is bought when the
     * request confirms or auto-pays and the balance covers it, otherwise the answer says needOrder.
     */
    JsonObject load(Req r, User u, Book b, List<Chapter> asked, boolean pay) {
        List<Chapter> locked = new ArrayList<>();
        for (Chapter c : asked) if (!st.readable(u, b, c)) locked.add(c);
        boolean needOrder = false;
        if (r.b("viewAd") && ads(b) != null && locked.size() == 1
                && u.adViews.merge(locked.get(0).id, 1, Integer::sum) >= ads(b).get("adNumUnlock").getAsInt()) {
            u.unlocked.add(locked.get(0).id);
            u.adViews.remove(locked.get(0).id);
            locked.clear();
        }
        if (!locked.isEmpty()) {
            if (pay && st.spend(u, b, locked)) locked.clear();
            else needOrder = true;
        }
        List<JsonElement> list = new ArrayList<>();
        for (Chapter c : asked) list.add(chapter(r, u, b, c, true));
        JsonObject o = o("list", list, "needOrder", needOrder, "needLogin", false, "orderInfo", orderInfo(u, b, locked),
                "bookOrderInfo", o("chargeFlag", b.published().stream().anyMatch(c -> u.unlocked.contains(c.id)), "coins", u.coins, "bonus", u.bonus, "sumAll", b.price()),
                "indexChapter", list.isEmpty() ? null : list.get(0), "bookType", b.bookType, "preloadCount", 3,
                "status", needOrder ? 1 : 0, "unit", "CHAPTER", "style", 0, "waitStatus", 0, "waitModel", 0,
                "book", book(r, b), "chapterListVersion", b.chapters.size(), "chapterContentVersion", 1);
        return o;
    }

    List<Chapter> asked(Req r, Book b) {
        List<Chapter> out = new ArrayList<>();
        List<String> ids = r.list("chapterIds");
        if (ids.isEmpty() && r.has("chapterId")) ids.add(r.s("chapterId"));
        for (String id : ids) {
            Chapter c = b.chapter((long) Double.parseDouble(id));
            if (c != null && c.status == Chapter.PUBLISHED) out.add(c);
        }
        if (out.isEmpty() && !b.published().isEmpty() && ids.isEmpty()) out.add(b.published().get(0));
        return out;
    }

    void reading() {
        on("chapter/list", (r, u) -> {
            Book b = needBook(r);
            return o("list", chapters(r, u, b, false), "book", book(r, b), "chapterListVersion", b.chapters.size(),
                    "chapterContentVersion", 1, "userGemCount", u.gems, "bookGemCountDisplay", "0", "bookConsumeFlag", false);
        });
        on("chapter/load/v2", (r, u) -> {
            Book b = needBook(r);
            return load(r, u, b, asked(r, b), r.b("confirmPay") || r.b("autoPay"));
        });
        on("chapter/download/batch", (r, u) -> {
            Book b = needBook(r);
            List<Chapter> pub = b.published();
            List<Chapter> asked = new ArrayList<>();
            long start = r.l("startChapterId", pub.isEmpty() ? 0 : pub.get(0).id);
            int count = r.i("offset", pub.size());
            boolean started = false;
            for (Chapter c : pub) {
                if (c.id == start) started = true;
                if (started && asked.size() < count) asked.add(c);
            }
            return load(r, u, b, asked, true);
        });
        on("chapter/download/orders", (r, u) -> {
            Book b = needBook(r);
            long from = r.l("chapterId", 0);
            List<Chapter> rest = new ArrayList<>(), fee = new ArrayList<>();
            boolean started = from == 0;
            for (Chapter c : b.published()) {
                if (c.id == from) started = true;
                if (started) rest.add(c);
                if (started && (!fee.isEmpty() || !st.readable(u, b, c))) fee.add(c);
            }
            // the order starts at the first chapter still to buy, when there is one
            if (!fee.isEmpty()) rest = fee;
            JsonArray items = new JsonArray();
            for (int n : new int[]{1, 3, 10}) {
                if (n >= rest.size()) break;
                int coins = 0;
                for (Chapter c : rest.subList(0, n)) if (!st.readable(u, b, c)) coins += c.price;
                items.add(o("chapterCount", n, "coins", coins, "all", false, "select", n == 1));
            }
            int all = 0;
            for (Chapter c : rest) if (!st.readable(u, b, c)) all += c.price;
            items.add(o("chapterCount", rest.size(), "coins", all, "all", true, "select", false));
            return o("list", items, "balance", o("coins", u.coins, "bonus", u.bonus, "sumAll", u.coins + u.bonus), "coins", u.coins, "bonus", u.bonus,
                    "firstFeeChapterId", rest.isEmpty() ? 0 : rest.get(0).id, "book", book(r, b), "unit", "CHAPTER");
        });
        on("book/buy/single/book", (r, u) -> {
            Book b = needBook(r);
            List<Chapter> locked = new ArrayList<>();
            for (Chapter c : b.published()) if (!st.readable(u, b, c)) locked.add(c);
            if (!st.spend(u, b, locked)) throw new Fail(3001, "not enough coins", orderInfo(u, b, locked));
            return null;
        });
        on("book/quick/open", (r, u) -> {
            Book b = needBook(r);
            List<Chapter> pub = b.published();
            long want = r.l("chapterId", 0);
            // 0 or below: the chapter the user last read, else the first
            if (want <= 0 && u.reads.containsKey(b.bookId) && b.chapter(u.reads.get(b.bookId).chapterId) != null) want = u.reads.get(b.bookId).chapterId;
            List<JsonElement> list = new ArrayList<>();
            for (Chapter c : pub) list.add(chapter(r, u, b, c, c.id == want || (want <= 0 && c == pub.get(0))));
            return o("book", book(r, b), "list", list, "chapterListVersion", b.chapters.size(), "chapterContentVersion", 1);
        });
        on("book/read/status/update", (r, u) -> {
            Book b = needBook(r);
            Read rd = new Read();
            rd.bookId = b.bookId;
            rd.chapterId = r.l("chapterId", 0);
            rd.chapterIndex = r.i("chapterIndex", 0);
            rd.duration = r.l("readDuration", 0);
            rd.time = System.currentTimeMillis();
            u.reads.remove(b.bookId);
            u.reads.put(b.bookId, rd);
            return null;
        });
        on("chapter/bonus/add", (r, u) -> null);
    }

    // ---------------------------------------------------------------- shelf and history

    JsonObject shelfBook(Req r, User u, Book b) {
        JsonObject o = book(r, b);
        Read rd = u.reads.get(b.bookId);
        o.addProperty("inLibrary", u.shelf.containsKey(b.bookId));
        o.addProperty("currentCatalogId", rd != null ? rd.chapterId : 0);
        o.addProperty("chapterIndex", rd != null ? rd.chapterIndex + 1 : 0);
        o.addProperty("lastReadTime", rd != null ? String.valueOf(rd.time) : "");
        o.addProperty("hasRead", rd != null ? 1 : 0);
        o.addProperty("read", rd != null);
        o.addProperty("recentlyProgress", rd != null ? (rd.chapterIndex + 1) + "/" + b.published().size() : "");
        return o;
    }

    void shelf() {
        on("shelf/add", (r, u) -> {
            Book b = needBook(r);
            u.shelf.put(b.bookId, System.currentTimeMillis());
            return o("bookId", b.bookId);
        });
        H delete = (r, u) -> {
            for (String id : r.list("bookIds")) u.shelf.remove(id);
            return null;
        };
        on("shelf/delete/batch", delete);
        on("shelf/delete/batch/recently", (r, u) -> {
            for (String id : r.list("bookIds")) u.reads.remove(id);
            return null;
        });
        on("shelf/sync", (r, u) -> {
            JsonElement shelfs = r.body.get("shelfs");
            if (shelfs != null && shelfs.isJsonArray())
                for (JsonElement e : shelfs.getAsJsonArray()) {
                    if (!e.isJsonObject() || !e.getAsJsonObject().has("bookId")) continue;
                    String id = e.getAsJsonObject().get("bookId").getAsString();
                    if (st.book(id) != null && !u.shelf.containsKey(id)) u.shelf.put(id, System.currentTimeMillis());
                }
            List<JsonElement> list = new ArrayList<>();
            for (String id : u.shelf.keySet()) if (st.book(id) != null) list.add(shelfBook(r, u, st.book(id)));
            return o("list", list, "bonusExpireTips", "");
        });
        on("shelf/status", (r, u) -> {
            List<JsonElement> list = new ArrayList<>();
            JsonElement e = r.body.get("bookChapters");
            if (e != null && e.isJsonArray())
                for (JsonElement x : e.getAsJsonArray()) {
                    if (!x.isJsonObject() || !x.getAsJsonObject().has("bookId")) continue;
                    Book b = st.book(x.getAsJsonObject().get("bookId").getAsString());
                    if (b != null) list.add(shelfBook(r, u, b));
                }
            return o("list", list);
        });
        on("shelf/list/recently", (r, u) -> {
            List<JsonElement> list = new ArrayList<>();
            List<Read> reads = new ArrayList<>(u.reads.values());
            reads.sort(Comparator.comparingLong((Read x) -> x.time).reversed());
            for (Read rd : reads) if (st.book(rd.bookId) != null) list.add(shelfBook(r, u, st.book(rd.bookId)));
            return page(list, r);
        });
        on("shelf/operation/v2", (r, u) -> o("list", new JsonArray()));
        on("shelf/inner", (r, u) -> o("male", books(r, prefer(u, sorted("viewCount"), "MALE")), "female", books(r, prefer(u, sorted("ratings"), "FEMALE")),
                "unknown", books(r, prefer(u, sorted("viewCount"), u.gender))));
    }

    // ---------------------------------------------------------------- comments

    void comments() {
        on("comment/add", (r, u) -> {
            Book b = needBook(r);
            String text = r.s("content").trim();
            if (text.isEmpty()) throw new Fail(2001, "comment is empty");
            Comment c = new Comment();
            c.id = st.nextCommentId++;
            c.bookId = b.bookId;
            c.chapterId = r.l("chapterId", 0);
            c.paragraphId = r.s("paragraphId");
            c.referId = r.l("referId", 0);
            c.type = r.i("type", 1);
            c.rate = r.i("rate", 0);
            c.uid = u.uid;
            c.content = text;
            st.comments.add(c);
            return comment(r, u, b, c);
        });
        on("comment/book/comments", (r, u) -> comments(r, u, r.s("bookId"), r.l("chapterId", 0), r.s("paragraphId"), r.l("referId", 0)));
        on("comment/book/paragraph/comments", (r, u) -> {
            Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            long chapterId = r.l("chapterId", 0);
            for (Comment c : st.comments)
                if (c.bookId.equals(r.s("bookId")) && c.chapterId == chapterId && !c.paragraphId.isEmpty() && c.referId == 0)
                    counts.merge(c.paragraphId, 1, Integer::sum);
            JsonArray a = new JsonArray();
            counts.forEach((p, n) -> a.add(o("paragraphId", p, "commentCount", n)));
            return a;
        });
        H praise = (r, u) -> {
            long id = r.has("commentId") ? r.l("commentId", 0) : r.l("referId", 0);
            for (Comment c : st.comments)
                if (c.id == id) {
                    boolean on = r.has("praise") ? r.b("praise") : !c.likes.contains(u.uid);
                    if (on) c.likes.add(u.uid);
                    else c.likes.remove(u.uid);
                    return o("id", c.id, "likeNum", c.likes.size(), "praise", on);
                }
            return null;
        };
        on("comment/praise", praise);
        on("comment/chapter/praise", praise);
        on("comment/note/praise", praise);
        on("comment/hideUserComment", (r, u) -> {
            long id = r.l("commentId", 0);
            if (r.i("type", 1) == 1) u.hiddenComments.add(id);
            else u.hiddenComments.remove(id);
            return o("commentId", id, "hide", u.hiddenComments.contains(id));
        });
    }

    // ---------------------------------------------------------------- login and account

    User loginAs(Req r, User guest) {
        String type = r.s("loginType");
        if (type.equals("email")) {
            String email = r.s("email").trim().toLowerCase(Locale.ROOT);
            User a = st.byAccount.get("email:" + email);
            if (a == null) throw new Fail(1101, "this email is not registered");
            if (!a.password.equals(r.s("password"))) throw new Fail(1102, "wrong password");
            return a;
        }
        if (!r.has("bindId")) throw new Fail(1103, "missing account id");
        User a = st.account(type + ":" + r.s("bindId"), guest);
        a.loginType = type;
        a.bindId = r.s("bindId");
        if (r.has("name")) a.nickname = r.s("name");
        if (r.has("email")) a.email = r.s("email");
        return a;
    }

    void account() {
        on("user/login", (r, u) -> user(r, loginAs(r, u)));
        on("user/logout", (r, u) -> {
            User g = st.user("", u.deviceId != null ? u.deviceId : r.device);
            return user(r, g);
        });
        on("user/unregister", (r, u) -> {
            st.byAccount.values().remove(u);
            st.byToken.remove(u.token);
            return null;
        });
        on("user/email/register/verify", (r, u) -> o("registerStatus",
                st.byAccount.containsKey("email:" + r.s("email").trim().toLowerCase(Locale.ROOT)) ? "REGISTERED" : "UNREGISTERED"));
        on("user/email/register", (r, u) -> {
            String email = r.s("email").trim().toLowerCase(Locale.ROOT);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(1104, "invalid email");
            if (r.s("password").length() < 6) throw new Fail(1105, "password too short");
            if (st.byAccount.containsKey("email:" + email)) throw new Fail(1106, "email already registered");
            User a = st.account("email:" + email, u);
            a.loginType = "email";
            a.email = email;
            a.password = r.s("password");
            return o("email", email, "registerStatus", "REGISTERED");
        });
        on("user/email/password/reset", (r, u) -> {
            String email = r.s("email").trim().toLowerCase(Locale.ROOT);
            if (!st.byAccount.containsKey("email:" + email)) throw new Fail(1101, "this email is not registered");
            return o("email", email, "registerStatus", "REGISTERED");
        });
        on("user/bind/email", (r, u) -> {
            String email = r.s("email").trim().toLowerCase(Locale.ROOT);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(1104, "invalid email");
            u.email = email;
            return o("email", email, "registerStatus", u.guest ? "UNREGISTERED" : "REGISTERED");
        });
        on("profile/user/info", (r, u) -> {
            int following = u.follows.size(), followers = 0;
            for (User x : st.users.values()) if (x.follows.contains(u.uid)) followers++;
            JsonObject o = user(r, u);
            o.addProperty("coins", u.coins);
            o.addProperty("bonus", u.bonus);
            o.addProperty("gemCount", u.gems);
            o.addProperty("pseudonym", u.nickname);
            o.addProperty("author", u.author);
            o.addProperty("followers", followers);
            o.addProperty("following", following);
            o.addProperty("lastNotificationsId", 0);
            o.addProperty("newNoticeNewsCount", 0);
            o.addProperty("showDestroyAccount", !u.guest);
            o.addProperty("showCoinsV2", false);
            o.addProperty("avatarPicStatus", false);
            return o;
        });
        on("profile/user/edit", (r, u) -> {
            if (r.has("nickname")) {
                if (r.s("nickname").length() > 40) throw new Fail(1201, "nickname too long");
                u.nickname = r.s("nickname");
            }
            if (r.body.has("about")) u.about = r.s("about");
            if (r.has("email")) u.email = r.s("email");
            return user(r, u);
        });
        on("profile/user/avatar", (r, u) -> user(r, u));
    }

    // ---------------------------------------------------------------- recharge and wallet

    /** Pay ways (catalogue payWays) that sell a product: those that list it, or list no products. */
    List<String> payTypes(String productId) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : st.seedArray("payWays")) {
            JsonObject w = e.getAsJsonObject();
            if (!w.has("products") || strings(w.getAsJsonArray("products")).contains(productId)) out.add(w.get("id").getAsString());
        }
        return out;
    }

    void wallet() {
        H payList = (r, u) -> {
            JsonArray money = new JsonArray();
            for (JsonElement e : st.seedArray("products")) {
                JsonObject p = e.getAsJsonObject();
                money.add(o("id", p.get("id").getAsInt(), "productId", p.get("productId").getAsString(), "coins", p.get("coins").getAsInt(),
                        "buyCoins", p.get("coins").getAsInt(), "bonus", p.get("bonus").getAsInt(), "price", p.get("price").getAsString(),
                        "discountPrice", p.get("price").getAsString(), "moneyName", p.get("name").getAsString(), "name", p.get("name").getAsString(),
                        "currencyCode", "USD", "select", p.get("id").getAsInt() == 1, "supportPayTypeIds", payTypes(p.get("productId").getAsString())));
            }
            JsonArray payWays = new JsonArray();
            for (JsonElement e : st.seedArray("payWays")) {
                JsonObject w = e.getAsJsonObject();
                payWays.add(o("id", w.get("id").getAsString(), "payType", w.get("id").getAsString(), "name", w.get("name").getAsString(),
                        "img", r.base + "img/pay/" + w.get("id").getAsString() + ".png", "addition", w.has("addition") ? w.get("addition").getAsInt() : 0,
                        "select", payWays.size() == 0, "support", true));
            }
            return o("rechargeMoneyList", money, "rechargeList", new JsonObject(), "subscribeList", new JsonArray(), "payWayList", payWays,
                    "showType", 1, "rechargeStyle", o("defaultSelectedEnable", 1, "displayStyle", 0, "paymentButtonDisplay", 0), "coins", u.coins, "bonus", u.bonus, "identical", false, "subTitle", "");
        };
        on("pay/list/v1", payList);
        on("pay/sku/list", (r, u) -> {
            JsonArray ids = new JsonArray();
            for (JsonElement e : st.seedArray("products")) ids.add(e.getAsJsonObject().get("productId").getAsString());
            return o("rechargeList", ids, "subscribeList", st.seedArray("subscriptions"));
        });
        on("pay/open/pay/list", (r, u) -> new JsonArray());
        on("pay/email/guide/summit", (r, u) -> null);
        on("pay/order/create", (r, u) -> {
            JsonObject product = null;
            String wanted = r.s("productId").isEmpty() ? r.s("moneyId") : r.s("productId");
            for (JsonElement e : st.seedArray("products"))
                if (e.getAsJsonObject().get("productId").getAsString().equals(wanted)
                        || e.getAsJsonObject().get("id").getAsString().equals(wanted)) product = e.getAsJsonObject();
            if (product == null) throw new Fail(3101, "unknown product");
            Order ord = new Order();
            ord.orderId = "ORD" + (st.nextOrder++);
            ord.uid = u.uid;
            ord.productId = product.get("productId").getAsString();
            ord.coins = product.get("coins").getAsInt();
            ord.bonus = product.get("bonus").getAsInt();
            ord.price = product.get("price").getAsString();
            st.orders.put(ord.orderId, ord);
            return o("orderId", ord.orderId, "orderNum", ord.orderId, "sku", ord.productId, "productId", ord.productId,
                    "redirectUrl", r.base + "other/pay/index.m.html?orderId=" + ord.orderId, "state", "PAID".equals(ord.state) ? 1 : 0);
        });
        // No payment provider stands behind this server, so no purchase can be verified.
        on("pay/order/notify", (r, u) -> {
            Order ord = st.orders.get(r.s("orderId"));
            if (ord == null) throw new Fail(3102, "order not found");
            throw new Fail(3315, "payment not received", o("orderId", ord.orderId, "state", ord.state));
        });
        on("pay/order/detail", (r, u) -> {
            Order ord = st.orders.get(r.s("orderId"));
            if (ord == null) throw new Fail(3102, "order not found");
            if (!"PAID".equals(ord.state)) throw new Fail(3314, "payment not confirmed", o("orderId", ord.orderId, "state", ord.state));
            return o("orderId", ord.orderId, "state", ord.state, "coins", 0, "bonus", 0, "allCoins", u.coins, "allBonus", u.bonus,
                    "discountPrice", ord.price);
        });
        on("profile/redemption", (r, u) -> {
            for (JsonElement e : st.seedArray("exchangeCodes")) {
                JsonObject x = e.getAsJsonObject();
                if (!x.get("code").getAsString().equalsIgnoreCase(r.s("code").trim())) continue;
                if (!u.redeemed.add(x.get("code").getAsString())) throw new Fail(3202, "code already used");
                if (x.has("bonus")) st.grant(u, x.get("bonus").getAsInt(), "Code " + x.get("code").getAsString());
                if (x.has("gems")) u.gems += x.get("gems").getAsInt();
                return x.get("code").getAsString();
            }
            throw new Fail(3201, "invalid redemption code");
        });
        on("profile/consume/history/list", (r, u) -> page(new ArrayList<>(u.expenses), r));
        H records = (r, u) -> {
            List<JsonElement> list = new ArrayList<>();
            if (r.path.endsWith("recharges"))
                for (Order ord : st.orders.values())
                    if (ord.uid.equals(u.uid) && ord.state.equals("PAID"))
                        list.add(o("id", ord.orderId, "coins", ord.coins, "bonus", ord.bonus, "money", ord.price, "time", ord.ctime, "des", ord.productId));
            if (r.path.endsWith("purchase/history/list"))
                for (JsonElement e : u.expenses) {
                    JsonObject x = e.getAsJsonObject();
                    list.add(o("bookId", x.get("bookId").getAsString(), "bookName", x.get("bookName").getAsString(),
                            "coins", x.get("coins").getAsInt(), "bonus", x.get("bonus").getAsInt(), "time", x.get("ctime").getAsLong(),
                            "des", x.get("chapterName").getAsString(), "cover", r.base + "img/cover/" + x.get("bookId").getAsString() + ".png"));
                }
            // bonus is spent oldest grant first, so what is left belongs to the newest grants
            int left = u.bonus;
            if (r.path.endsWith("reward/list"))
                for (JsonObject g : u.bonusGrants) {
                    int remain = Math.min(left, g.get("bonus").getAsInt());
                    left -= remain;
                    JsonObject x = g.deepCopy();
                    x.addProperty("remain", remain);
                    x.addProperty("consume", g.get("bonus").getAsInt() - remain);
                    x.addProperty("expired", g.get("expriedTime").getAsLong() < System.currentTimeMillis());
                    list.add(x);
                }
            return page(list, r);
        };
        on("profile/recharges", records);
        on("profile/reward/list", records);
        on("profile/purchase/history/list", records);
    }

    // ---------------------------------------------------------------- writer centre

    Book ownBook(Req r, User u) {
        Book b = needBook(r);
        if (!b.authorId.equals(u.uid)) throw new Fail(7001, "not your book");
        return b;
    }

    JsonObject writerBook(Req r, Book b) {
        JsonObject o = book(r, b);
        List<Chapter> all = new ArrayList<>();
        for (Chapter c : b.chapters) if (c.status != Chapter.DELETED) all.add(c);
        o.addProperty("chapterCount", String.valueOf(all.size()));
        o.addProperty("writeStatusDisplay", b.writeStatus);
        o.addProperty("novelType", b.novelType);
        o.addProperty("protagonistGender", b.protagonistGender);
        o.addProperty("mature", b.mature);
        o.addProperty("lastChapterId", all.isEmpty() ? 0 : all.get(all.size() - 1).id);
        o.addProperty("totalWordsFromat", String.valueOf(o.get("totalWords").getAsLong()));
        // split button: 2 opens the book's volumes once it has published chapters, 3 after leaving optimization
        o.addProperty("chapterOptimizationButtonType", b.exitTime != null ? 3 : b.splitOf == null && !b.published().isEmpty() ? 2 : 0);
        o.addProperty("exitChapterOptimizationTime", b.exitTime);
        o.addProperty("sourceBookId", b.splitOf);
        o.addProperty("exitOptimizationButton", b.splitOf != null ? 1 : 0);
        return o;
    }

    /** The book's volume for chapter optimization: made once, holding the book's published chapters as drafts. */
    Book volume(User u, Book src) {
        for (Book v : st.books.values()) if (src.bookId.equals(v.splitOf)) return v;
        Book v = new Book();
        v.bookId = String.valueOf(st.nextBookId++);
        v.bookName = src.bookName;
        v.authorId = u.uid;
        v.genreId = src.genreId;
        v.introduction = src.introduction;
        v.tags.addAll(src.tags);
        v.inStore = false;
        v.status = "DRAFT";
        v.splitOf = src.bookId;
        for (Chapter c : src.published()) {
            Chapter d = st.newChapter(v, c.name);
            d.content = c.content;
            d.note = c.note;
            d.status = Chapter.DRAFT;
        }
        st.books.put(v.bookId, v);
        return v;
    }

    /** A catalogue book in a contest, with its award when it has one. */
    JsonObject contestBook(Req r, Book b, JsonObject contest) {
        JsonObject o = book(r, b);
        JsonObject awards = contest.getAsJsonObject("awards");
        o.addProperty("awardName", awards.has(b.bookId) ? awards.get(b.bookId).getAsString() : "");
        o.add("voices", new JsonArray());
        return o;
    }

    JsonObject contest(String id) {
        for (JsonElement e : st.seedArray("contests")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new Fail(7004, "contest not found");
    }

    /** Which genres a book type offers: those of the catalogue's books of that type; novels take the rest. */
    int genreType(int genreId) {
        for (Book b : st.storeBooks()) if (b.genreId == genreId) return b.bookType;
        return 0;
    }

    JsonObject writerChapter(Book b, Chapter c) {
        int idx = b.chapters.indexOf(c);
        return o("id", String.valueOf(c.id), "bookId", b.bookId, "chapterName", c.name, "content", c.content, "note", c.note,
                "status", c.status, "index", idx + 1, "sequence", idx + 1, "ctime", c.ctime, "utime", c.utime,
                "publishTime", c.status == Chapter.PUBLISHED ? c.utime : 0, "wordNum", c.content.trim().isEmpty() ? 0 : c.content.trim().split("\\s+").length,
                "price", c.price, "previewContent", c.content.length() > 80 ? c.content.substring(0, 80) : c.content, "type", 0);
    }

    /** Chapter id sent as a number, a decimal or with the app's "draft_" prefix; 0 when none. */
    static long chapterId(String s) {
        String digits = s.replace("draft_", "").trim();
        try {
            return digits.isEmpty() ? 0 : (long) Double.parseDouble(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    void applyBookForm(Req r, Book b) {
        if (r.has("bookName")) b.bookName = r.s("bookName");
        if (r.has("introduction")) b.introduction = r.s("introduction");
        if (r.has("bookTypeTwo")) b.genreId = r.i("bookTypeTwo", b.genreId);
        else if (r.has("bookTypeOne")) b.genreId = r.i("bookTypeOne", b.genreId);
        if (r.has("language")) b.language = r.s("language");
        if (r.has("novelType")) b.novelType = r.s("novelType");
        if (r.has("protagonistGender")) b.protagonistGender = r.s("protagonistGender");
        if (r.has("writeStatus")) b.writeStatus = r.s("writeStatus");
        b.mature = r.i("mature", b.mature);
        if (r.has("tagIds")) {
            b.tags.clear();
            for (String t : r.s("tagIds").split(",")) {
                try {
                    b.tags.add(Integer.parseInt(t.trim()));
                } catch (NumberFormatException ignored) {
                    // tag names without ids are not kept
                }
            }
        }
    }

    void writer() {
        on("book/create", (r, u) -> {
            if (!r.has("bookName")) throw new Fail(7002, "book name is required");
            Book b = new Book();
            b.bookId = String.valueOf(st.nextBookId++);
            b.authorId = u.uid;
            b.bookType = 0;
            b.genreId = 1;
            b.introduction = "";
            b.inStore = false;
            b.status = "DRAFT";
            applyBookForm(r, b);
            st.books.put(b.bookId, b);
            u.writerBooks.add(b.bookId);
            u.author = true;
            return o("bookId", b.bookId);
        });
        on("book/update", (r, u) -> {
            Book b = ownBook(r, u);
            applyBookForm(r, b);
            return o("bookId", b.bookId);
        });
        on("book/delete", (r, u) -> {
            Book b = ownBook(r, u);
            st.books.remove(b.bookId);
            u.writerBooks.remove(b.bookId);
            return o("bookId", b.bookId);
        });
        on("book/edit/detail", (r, u) -> {
            Book b = ownBook(r, u);
            JsonObject o = writerBook(r, b);
            o.add("typeOneIds", el(List.of(b.genreId)));
            o.addProperty("tagIds", b.tags.toString().replaceAll("[\\[\\] ]", ""));
            return o("book", o, "activityIds", "", "activityInfo", null);
        });
        on("book/edit/restore", (r, u) -> o("bookId", ownBook(r, u).bookId, "restore", false));
        on("profile/my/books", (r, u) -> {
            List<JsonElement> list = new ArrayList<>();
            for (String id : u.writerBooks) if (st.book(id) != null) list.add(writerBook(r, st.book(id)));
            int followers = 0;
            for (User x : st.users.values()) if (x.follows.contains(u.uid)) followers++;
            return o("bookList", page(list, r), "contractWordsLimit", 30000, "contractWordsLimitTips", "", "followCount", String.valueOf(followers),
                    "startFreeBook", false);
        });
        on("profile/my/splitBooks", (r, u) -> {
            Book b = ownBook(r, u);
            String src = b.splitOf != null ? b.splitOf : b.bookId;
            JsonObject pinned = null;
            List<JsonElement> others = new ArrayList<>();
            for (Book v : st.books.values()) {
                if (!src.equals(v.splitOf)) continue;
                if (pinned == null && (v == b || b.splitOf == null)) pinned = writerBook(r, v);
                else others.add(writerBook(r, v));
            }
            return o("bookList", page(others, r), "pinnedBooks", pinned, "splitBookWordDesc", "words", "contractWordsLimit", 30000);
        });
        on("book/getBookTypes", (r, u) -> {
            // the app offers the sub-types of the first type: the genres of the book's type (a new book is a novel)
            int kind = st.book(r.s("bookId")) != null ? st.book(r.s("bookId")).bookType : 0;
            JsonArray types = new JsonArray(), sub = new JsonArray();
            for (JsonElement e : st.seedArray("genres")) {
                JsonObject g = e.getAsJsonObject();
                if (genreType(g.get("id").getAsInt()) == kind) sub.add(o("id", g.get("id").getAsInt(), "name", g.get("name").getAsString()));
            }
            types.add(o("id", kind + 1, "name", kind == 2 ? "Comics" : "Novels", "language", r.s("language"), "subTypes", sub));
            return o("bookType", types);
        });
        on("book/getBookLabels", (r, u) -> {
            JsonObject labels = new JsonObject();
            for (JsonElement g : st.seedArray("tagGroups")) {
                JsonArray a = new JsonArray();
                for (JsonElement t : g.getAsJsonObject().getAsJsonArray("tags"))
                    a.add(o("id", t.getAsJsonObject().get("id").getAsInt(), "name", t.getAsJsonObject().get("name").getAsString()));
                String name = g.getAsJsonObject().get("name").getAsString();
                JsonObject keys = st.seed.getAsJsonObject("writerTagGroups");
                labels.add(keys.has(name) ? keys.get(name).getAsString() : name, a);
            }
            return o("labels", labels);
        });
        on("book/bookElements", (r, u) -> {
            JsonObject o = new JsonObject();
            String[][] lists = {{"languages", "ENGLISH"}, {"novelTypes", "ORIGINAL", "FANFICTION"}, {"protagonistGender", "FEMALE", "MALE"},
                    {"targetAudiences", "FEMALE", "MALE"}, {"genderType", "FEMALE", "MALE"}, {"contentRating", "ALL", "MATURE"},
                    {"writeStatus", "Ongoing", "Completed", "On-hold"}};
            for (String[] l : lists) {
                JsonArray a = new JsonArray();
                for (int i = 1; i < l.length; i++) a.add(o("key", l[i], "value", l[i], "name", l[i]));
                o.add(l[0], a);
            }
            o.add("activities", new JsonArray());
            return o;
        });
        on("book/create/skip", (r, u) -> o("skip", false));
        on("book/type/cover/v1", (r, u) -> {
            // one cover group per genre, four templates each (id: group * 100 + n); the group asked for, else the chosen cover's
            JsonArray groups = new JsonArray();
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : st.seedArray("genres")) {
                ids.add(e.getAsJsonObject().get("id").getAsInt());
                groups.add(o("id", ids.get(ids.size() - 1), "name", e.getAsJsonObject().get("name").getAsString()));
            }
            int group = ids.contains(r.i("groupId", -1)) ? r.i("groupId", -1) : ids.contains(r.i("bookCoverId", 0) / 100) ? r.i("bookCoverId", 0) / 100 : ids.get(0);
            List<JsonElement> covers = new ArrayList<>();
            for (int i = 1; i <= 4; i++)
                covers.add(o("id", group * 100 + i, "groupId", group, "bookCover", r.base + "img/template/" + (group * 100 + i) + ".png", "language", r.s("language")));
            return o("bookCovers", page(covers, r), "groups", groups, "currentGroupId", group);
        });
        on("activity/essay/findListByOneTypeIds", (r, u) -> o("list", new JsonArray()));
        on("contest/activities", (r, u) -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : st.seedArray("contests")) {
                JsonObject c = e.getAsJsonObject();
                List<JsonElement> joined = new ArrayList<>(), awarded = new ArrayList<>();
                List<String> avatars = new ArrayList<>();
                for (Book b : ids(strings(c.getAsJsonArray("books")))) {
                    joined.add(contestBook(r, b, c));
                    if (c.getAsJsonObject("awards").has(b.bookId)) awarded.add(contestBook(r, b, c));
                    if (!avatars.contains(avatar(r, b.authorId))) avatars.add(avatar(r, b.authorId));
                }
                String id = c.get("id").getAsString();
                JsonObject info = o("id", id, "activityName", c.get("name").getAsString(), "activityDesc", c.get("desc").getAsString(),
                        "activityStatus", c.get("status").getAsString(), "bgImg", r.base + "img/contest/" + id + ".png",
                        "maxAwardAmountDisplay", c.get("award").getAsString(), "mlink", r.base + "contest/" + id, "userAvatars", avatars);
                list.add(o("activityInfo", info, "participateBooks", joined, "awardBooks", awarded, "userAvatars", avatars, "more", joined.size() > 3));
            }
            return o("webContestActivities", page(list, r));
        });
        H contestBooks = (r, u) -> {
            JsonObject c = contest(r.s("activityId"));
            List<JsonElement> list = new ArrayList<>();
            for (Book b : ids(strings(c.getAsJsonArray("books"))))
                if (!r.path.contains("award") || c.getAsJsonObject("awards").has(b.bookId)) list.add(contestBook(r, b, c));
            return o("webContestBooksBean", o("itemData", page(list, r).get("records")));
        };
        on("contest/books", contestBooks);
        on("contest/award/books", contestBooks);
        on("profile/update/calendar", (r, u) -> {
            long words = 0;
            List<JsonElement> mine = new ArrayList<>();
            for (String id : u.writerBooks) {
                Book b = st.book(id);
                if (b == null) continue;
                mine.add(o("bookId", b.bookId, "bookName", b.bookName));
                for (Chapter c : b.chapters) if (c.status == Chapter.PUBLISHED) words += c.content.length() / 5;
            }
            return o("bookList", mine, "currentBook", r.s("bookId"), "currentDay", "", "totalWords", words, "updateList", new JsonArray(),
                    "calendarTips", "", "totalWordsTips", "", "fullTimeRewardsTips", "");
        });
        on("chapter/numLimit", (r, u) -> o("saveNote", 1, "saveNoteMsg", "Write at least 1 word", "publishNote", 10,
                "publishNoteMsg", "Write at least 10 words", "saveNormalAndNoteEnd", 1, "saveNormalAndNoteEndMsg", "Write at least 1 word",
                "publishNormalAndNoteEnd", 10, "publishNormalAndNoteEndMsg", "Write at least 10 words"));

        H save = (r, u) -> {
            Book b = ownBook(r, u);
            JsonObject vo = r.obj("chapterVo");
            String name = vo.has("chapterName") && !vo.get("chapterName").isJsonNull() ? vo.get("chapterName").getAsString().trim() : "";
            String content = vo.has("content") && !vo.get("content").isJsonNull() ? vo.get("content").getAsString() : "";
            if (name.isEmpty()) throw new Fail(7000, "chapter title is required");
            Chapter c = null;
            if (vo.has("id") && !vo.get("id").isJsonNull() && !vo.get("id").getAsString().isEmpty())
                c = b.chapter(chapterId(vo.get("id").getAsString()));
            if (c == null) c = st.newChapter(b, name);
            c.name = name;
            c.content = content;
            if (vo.has("note") && !vo.get("note").isJsonNull()) c.note = vo.get("note").getAsString();
            c.status = vo.has("status") && !vo.get("status").isJsonNull() && vo.get("status").getAsInt() == 1 ? Chapter.PUBLISHED : Chapter.DRAFT;
            c.utime = System.currentTimeMillis();
            return writerChapter(b, c);
        };
        on("chapter/save", save);
        on("chapter/checkSourcesChapter", save);
        on("chapter/edit/content", (r, u) -> {
            Book b = ownBook(r, u);
            Chapter c = b.chapter(chapterId(r.s("chapterId")));
            if (c == null) throw new Fail(7003, "chapter not found");
            return writerChapter(b, c);
        });
        H status = (r, u) -> {
            Book b = ownBook(r, u);
            Chapter c = b.chapter(chapterId(r.s("chapterId")));
            if (c == null) throw new Fail(7003, "chapter not found");
            String s = r.s("status");
            c.status = s.equals("1") || s.equalsIgnoreCase("PUBLISH") || s.equalsIgnoreCase("PUBLISHED") ? Chapter.PUBLISHED
                    : s.equalsIgnoreCase("DELETE") ? Chapter.DELETED : Chapter.DRAFT;
            c.utime = System.currentTimeMillis();
            return writerChapter(b, c);
        };
        on("chapter/updateChapterStatus", status);
        on("chapter/edit/restore", status);
        on("chapter/delete", (r, u) -> {
            Book b = ownBook(r, u);
            List<String> ids = r.list("chapterIds");
            if (r.has("chapterId")) ids.add(r.s("chapterId"));
            for (String id : ids) {
                Chapter c = b.chapter(chapterId(id));
                if (c != null) c.status = Chapter.DELETED;
            }
            return null;
        });
        on("chapter/updateChapterDraftStatus", (r, u) -> {
            Book b = ownBook(r, u);
            String s = r.s("chapterDraftStatusEnum");
            for (String id : r.list("chapterIds")) {
                Chapter c = b.chapter(chapterId(id));
                if (c == null) continue;
                c.status = s.equalsIgnoreCase("DELETE") ? Chapter.DELETED
                        : s.equalsIgnoreCase("PUBLISH") || s.equalsIgnoreCase("PUBLISHED") ? Chapter.PUBLISHED : Chapter.DRAFT;
                c.utime = System.currentTimeMillis();
            }
            return null;
        });
        on("book/source/report", (r, u) -> null);
        on("profile/filter/init", (r, u) -> null);
        on("app/privacy/switch", (r, u) -> new JsonObject());
        on("chapter/edit/list", (r, u) -> {
            Book b = ownBook(r, u);
            int type = r.i("chapterType", -1);
            List<JsonElement> list = new ArrayList<>();
            for (Chapter c : b.chapters) {
                // chapterType 0: drafts, 1: published, 2: deleted ones that can be restored
                if (type == 0 && c.status != Chapter.DRAFT || type == 1 && c.status != Chapter.PUBLISHED
                        || type == 2 && c.status != Chapter.DELETED || type != 2 && c.status == Chapter.DELETED) continue;
                list.add(writerChapter(b, c));
            }
            return o("book", writerBook(r, b), "chapters", page(list, r), "idealWordCountMsg", "", "currentTime", System.currentTimeMillis());
        });
    }
}
