// Stand-in backend for the app: the seeded catalogue and the per-user state, all in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Catalogue read from catalogue.json plus users, comments and orders made while the server runs. */
public class Store {

    static class Book {
        String bookId, bookName, authorId, introduction, writeStatus = "Ongoing", ratings = "0", language = "ENGLISH";
        String novelType = "ORIGINAL", protagonistGender = "FEMALE", status = "PUBLISHED";
        /** A volume of chapter optimization names its source book; the source keeps the time it left optimization. */
        String splitOf, exitTime;
        int bookType, genreId, mature;
        long viewCount, ctime = System.currentTimeMillis();
        List<Integer> tags = new ArrayList<>();
        List<Chapter> chapters = new ArrayList<>();
        /** Books a writer creates stay out of the store, search and rankings. */
        boolean inStore = true;

        int price() {
            int sum = 0;
            for (Chapter c : chapters) sum += c.price;
            return sum;
        }

        List<Chapter> published() {
            List<Chapter> out = new ArrayList<>();
            for (Chapter c : chapters) if (c.status == Chapter.PUBLISHED) out.add(c);
            return out;
        }

        Chapter chapter(long id) {
            for (Chapter c : chapters) if (c.id == id) return c;
            return null;
        }
    }

    static class Chapter {
        static final int DRAFT = 0, PUBLISHED = 1, DELETED = 2;
        long id, ctime = System.currentTimeMillis(), utime = ctime;
        String bookId, name, content = "", note = "";
        int price, pages, status = PUBLISHED;
    }

    static class Read {
        String bookId;
        long chapterId, time;
        int chapterIndex;
        long duration;
    }

    static class User {
        String uid, token, deviceId, loginType = "device", bindId, email, password, nickname, avatar, about = "";
        boolean guest = true, author;
        int coins, bonus, gems = 5;
        final LinkedHashMap<String, Long> shelf = new LinkedHashMap<>();
        final LinkedHashMap<String, Read> reads = new LinkedHashMap<>();
        final Set<Long> unlocked = new HashSet<>();
        final Set<String> follows = new HashSet<>();
        final Set<String> blocked = new HashSet<>();
        final Set<Long> hiddenComments = new HashSet<>();
        final List<JsonObject> expenses = new ArrayList<>();
        final List<JsonObject> gemHistory = new ArrayList<>();
        final Set<String> writerBooks = new HashSet<>();
        /** Reading preference ("MALE", "FEMALE") and tag names chosen in the guide and the tag picker. */
        String gender = "";
        final List<String> tags = new ArrayList<>();
        final Set<String> redeemed = new HashSet<>();
        final List<JsonObject> bonusGrants = new ArrayList<>();
        final Map<Long, Integer> adViews = new HashMap<>();
    }

    static class Comment {
        long id, chapterId, referId, ctime = System.currentTimeMillis();
        String bookId, paragraphId = "", uid, content;
        int rate, type;
        final Set<String> likes = new HashSet<>();
    }

    static class Order {
        String orderId, uid, productId;
        int coins, bonus;
        String price, state = "UNPAID";
        long ctime = System.currentTimeMillis();
    }

    final JsonObject seed;
    final LinkedHashMap<String, Book> books = new LinkedHashMap<>();
    final Map<String, JsonObject> authors = new LinkedHashMap<>();
    final Map<String, User> users = new HashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    final Map<String, User> byDevice = new HashMap<>();
    final Map<String, User> byAccount = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    long nextChapterId = 500001, nextCommentId = 1, nextUid = 10001, nextBookId = 33000001, nextOrder = 1;

    static Store load() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/catalogue.json")) {
            if (in == null) throw new IOException("catalogue.json missing from the class path");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("authors")) {
            JsonObject a = e.getAsJsonObject();
            authors.put(a.get("id").getAsString(), a);
        }
        for (JsonElement e : seed.getAsJsonArray("books")) {
            JsonObject o = e.getAsJsonObject();
            Book b = new Book();
            b.bookId = o.get("bookId").getAsString();
            b.bookName = o.get("bookName").getAsString();
            b.authorId = o.get("authorId").getAsString();
            b.bookType = o.get("bookType").getAsInt();
            b.genreId = o.get("genreId").getAsInt();
            b.writeStatus = o.get("writeStatus").getAsString();
            b.ratings = o.get("ratings").getAsString();
            b.viewCount = o.get("viewCount").getAsLong();
            b.introduction = o.get("introduction").getAsString();
            if (o.has("language")) b.language = o.get("language").getAsString();
            b.ctime = System.currentTimeMillis() - 86400000L * (40 - books.size());
            for (JsonElement t : o.getAsJsonArray("tags")) b.tags.add(t.getAsInt());
            for (JsonElement ce : o.getAsJsonArray("chapters")) {
                JsonObject co = ce.getAsJsonObject();
                Chapter c = newChapter(b, co.get("name").getAsString());
                c.price = co.get("price").getAsInt();
                if (co.has("content")) c.content = co.get("content").getAsString();
                if (co.has("pages")) c.pages = co.get("pages").getAsInt();
            }
            books.put(b.bookId, b);
        }
        for (JsonElement e : seed.getAsJsonArray("authorNotes")) {
            JsonObject n = e.getAsJsonObject();
            books.get(n.get("bookId").getAsString()).chapters.get(n.get("chapter").getAsInt() - 1).note = n.get("note").getAsString();
        }
    }

    Chapter newChapter(Book b, String name) {
        Chapter c = new Chapter();
        c.id = nextChapterId++;
        c.bookId = b.bookId;
        c.name = name;
        b.chapters.add(c);
        return c;
    }

    /** The user a request belongs to: by token, else the device's guest account (made on first sight). */
    synchronized User user(String token, String deviceId) {
        if (token != null && !token.isEmpty() && byToken.containsKey(token)) return byToken.get(token);
        String dev = deviceId == null || deviceId.isEmpty() ? "unknown-device" : deviceId;
        User u = byDevice.get(dev);
        if (u == null) {
            u = newUser();
            u.deviceId = dev;
            byDevice.put(dev, u);
        }
        return u;
    }

    synchronized User newUser() {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.nickname = "Reader" + u.uid;
        grant(u, seed.get("newUserBonus").getAsInt(), "Welcome bonus");
        users.put(u.uid, u);
        byToken.put(u.token, u);
        return u;
    }

    /** Account for an email or third-party login; a new one starts with the guest's shelf and records. */
    synchronized User account(String key, User from) {
        User u = byAccount.get(key);
        if (u == null) {
            u = newUser();
            u.guest = false;
            u.shelf.putAll(from.shelf);
            u.reads.putAll(from.reads);
            byAccount.put(key, u);
        }
        return u;
    }

    /** Adds bonus that expires after the catalogue's bonusValidDays, and keeps the grant for the bonus records. */
    void grant(User u, int bonus, String des) {
        long now = System.currentTimeMillis();
        u.bonus += bonus;
        JsonObject g = new JsonObject();
        g.addProperty("id", u.bonusGrants.size() + 1);
        g.addProperty("bonus", bonus);
        g.addProperty("des", des);
        g.addProperty("time", now);
        g.addProperty("expriedTime", now + 86400000L * seed.get("bonusValidDays").getAsInt());
        u.bonusGrants.add(0, g);
    }

    Book book(String id) {
        return id == null ? null : books.get(id);
    }

    List<Book> storeBooks() {
        List<Book> out = new ArrayList<>();
        for (Book b : books.values()) if (b.inStore) out.add(b);
        return out;
    }

    String authorName(Book b) {
        JsonObject a = authors.get(b.authorId);
        if (a != null) return a.get("name").getAsString();
        User u = users.get(b.authorId);
        return u != null ? u.nickname : "Unknown";
    }

    String genreName(int id) {
        for (JsonElement e : seed.getAsJsonArray("genres"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("name").getAsString();
        return "";
    }

    String tagName(int id) {
        for (JsonElement g : seed.getAsJsonArray("tagGroups"))
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("tags"))
                if (t.getAsJsonObject().get("id").getAsInt() == id) return t.getAsJsonObject().get("name").getAsString();
        return "";
    }

    List<String> tagNames(Book b) {
        List<String> out = new ArrayList<>();
        for (int t : b.tags) out.add(tagName(t));
        return out;
    }

    /** Whether the user may read the chapter: free, bought, or the user wrote the book. */
    boolean readable(User u, Book b, Chapter c) {
        return c.price <= 0 || u.unlocked.contains(c.id) || u.uid.equals(b.authorId);
    }

    /** Spends bonus first, then coins; false and nothing spent when the balance does not cover the price. */
    synchronized boolean spend(User u, Book b, List<Chapter> list) {
        int total = 0;
        for (Chapter c : list) total += c.price;
        if (u.bonus + u.coins < total) return false;
        for (Chapter c : list) {
            int fromBonus = Math.min(u.bonus, c.price);
            u.bonus -= fromBonus;
            u.coins -= c.price - fromBonus;
            u.unlocked.add(c.id);
            JsonObject e = new JsonObject();
            e.addProperty("bookId", b.bookId);
            e.addProperty("bookName", b.bookName);
            e.addProperty("chapterName", c.name);
            e.addProperty("coins", c.price - fromBonus);
            e.addProperty("bonus", fromBonus);
            e.addProperty("ctime", System.currentTimeMillis());
            e.addProperty("unit", "coins");
            e.addProperty("waitUnlock", false);
            e.addProperty("expenseDes", "Unlocked " + c.name);
            u.expenses.add(0, e);
        }
        return true;
    }

    JsonArray seedArray(String key) {
        return seed.getAsJsonArray(key);
    }
}
