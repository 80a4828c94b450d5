// Stand-in for the DramaKing backend (REST + socket.io chat), for runs and tests here; not the real service.
// REST on com.sun.net.httpserver, chat on netty-socketio; all state is in memory and starts from the initial data in seed().
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final int REWARD_CROWNS = 5, MIN_WITHDRAWAL = 3000;

    // ---- store ----
    static final class User {
        String id, name = "", username, email, mobile, passHash, about = "", image = "", instagram = "", youtube = "";
        String fcmToken, fcmPlatform, createdAt, updatedAt;
        boolean mobileVerified, emailVerified;
        long balance;
        final Set<String> following = new LinkedHashSet<>(), blocked = new LinkedHashSet<>();
        final List<String> languages = new ArrayList<>();
        final Map<String, Boolean> privacy = new LinkedHashMap<>();
        { for (String k : List.of("isProfilePrivate", "postIsPublic", "pushNotification", "silentNotification", "chatNotification"))
            privacy.put(k, !k.equals("isProfilePrivate") && !k.equals("silentNotification")); }
    }
    static final class Video {
        String id, owner, description = "", file, thumb = "", audio, hls, songID, songName, createdAt;
        boolean contest, allowDuet, allowTriplet;
        List<String> tags = List.of(), mentions = List.of();
        final Set<String> likes = new LinkedHashSet<>(), reports = new LinkedHashSet<>();
        long views, shares;
        final List<Comment> comments = new ArrayList<>();
    }
    static final class Comment { String id, video, user, body, createdAt, updatedAt; final Set<String> likes = new LinkedHashSet<>(); }
    static final class Conv {
        String id, a, b, createdAt;
        final List<Msg> msgs = new ArrayList<>();
        final Map<String, Long> clearedAt = new HashMap<>();
        final Set<String> hidden = new HashSet<>();
        String other(String me) { return me.equals(a) ? b : a; }
    }
    static final class Msg { long seq; String id, conv, user, text, createdAt; final Set<String> readBy = new HashSet<>(); }
    static final class Note { String id, to, from, intent, target, title, message, image, createdAt; boolean read; }
    static final class Song { String id, category, name, singer, file, image; }
    static final class Upload { String filename, type; byte[] data; }
    static final class ApiError extends RuntimeException { final int code; ApiError(int c, String m) { super(m); code = c; } }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Set<String> verifiedMobiles = new HashSet<>();
    final List<Video> videos = new ArrayList<>();
    final List<Conv> convs = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();
    final List<Map<String, Object>> languages = new ArrayList<>(), reportCategories = new ArrayList<>(), sliders = new ArrayList<>(),
            crowns = new ArrayList<>(), categories = new ArrayList<>(), products = new ArrayList<>(), favorites = new ArrayList<>(),
            orders = new ArrayList<>(), transactions = new ArrayList<>(), transfers = new ArrayList<>(), withdrawals = new ArrayList<>(),
            rewards = new ArrayList<>(), productOrders = new ArrayList<>(), reports = new ArrayList<>(), documents = new ArrayList<>(),
            appVersions = new ArrayList<>();
    final List<Song> songs = new ArrayList<>();
    Map<String, Object> contest;
    final Map<String, Object[]> files = new HashMap<>(); // name -> {contentType, bytes}
    final SecureRandom random = new SecureRandom();
    long seq;

    /** Test switch: while set, every API call answers 502, as the gateway does when the service is down for maintenance. */
    public volatile boolean maintenance;
    HttpServer http;
    SocketIOServer chat;
    ExecutorService pool;
    int port, chatPort;

    public BackendServer() { seed(); }

    // ---- public API ----
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        this.port = http.getAddress().getPort();
        chatPort = port == 0 ? freePort() : port + 1;
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(chatPort);
        c.getSocketConfig().setReuseAddress(true);
        chat = new SocketIOServer(c);
        chat.addEventListener("login", Map.class, (client, data, ack) -> {
            synchronized (this) {
                User u = users.get(tokens.get(String.valueOf(data.get("token"))));
                Conv cv = conv(String.valueOf(data.get("conversationID")));
                if (u != null && cv != null && (u.id.equals(cv.a) || u.id.equals(cv.b))) client.joinRoom(cv.id);
            }
        });
        chat.addEventListener("message", Map.class, (client, data, ack) -> {
            Map<String, Object> out;
            Conv cv;
            synchronized (this) {
                User u = users.get(tokens.get(String.valueOf(data.get("token"))));
                cv = conv(String.valueOf(data.get("conversationID")));
                String text = data.get("message") == null ? "" : String.valueOf(data.get("message")).trim();
                if (u == null || cv == null || !(u.id.equals(cv.a) || u.id.equals(cv.b)) || text.isEmpty()) return;
                client.joinRoom(cv.id);
                Msg m = new Msg();
                m.seq = ++seq; m.id = hex(m.seq); m.conv = cv.id; m.user = u.id; m.text = text; m.createdAt = now();
                m.readBy.add(u.id);
                cv.msgs.add(m);
                cv.hidden.clear();
                User to = users.get(cv.other(u.id));
                if (to != null && to.privacy.get("chatNotification"))
                    notify(to, u, "chat", cv.id, "New message", u.username + ": " + text, null);
                out = msg(m);
            }
            chat.getRoomOperations(cv.id).sendEvent("message", out);
        });
        chat.start();
        return this.port;
    }

    public int chatPort() { return chatPort; }

    public String baseUrl() { return "http://127.0.0.1:" + port + "/"; }

    public synchronized String lastOtp(String mobileOrEmail) { return otps.get(mobileOrEmail); }

    public void stop() {
        if (chat != null) chat.stop();
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        System.out.println("chat (socket.io): http://127.0.0.1:" + s.chatPort() + "/");
    }

    static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) { return s.getLocalPort(); }
    }

    // ---- initial data: what the app reads but cannot create through its own API ----
    void seed() {
        String t = now();
        for (String l : List.of("English", "Hindi", "Tamil", "Telugu"))
            languages.add(o("id", id(), "language", l, "createdAt", t, "updatedAt", t));
        for (String c : List.of("Spam", "Nudity or sexual content", "Hate speech", "Violence", "False information"))
            reportCategories.add(o("id", id(), "name", c, "createdAt", t, "updatedAt", t));
        sliders.add(o("id", id(), "type", "hashtag", "hashtag", "dance", "image", media("slider-dance.png", png(0xE91E63)), "createdAt", t, "updatedAt", t));
        sliders.add(o("id", id(), "type", "hashtag", "hashtag", "comedy", "image", media("slider-comedy.png", png(0x3F51B5)), "createdAt", t, "updatedAt", t));
        int[][] plans = {{100, 10}, {500, 45}, {1000, 80}};
        for (int[] p : plans) crowns.add(o("id", id(), "crown", p[0], "amount", p[1], "description", p[0] + " crowns for Rs " + p[1], "createdAt", t, "updatedAt", t));
        String[][] cats = {{"Bollywood", "Dil Ki Baat", "Aarav Singh", "Barsaat", "Meera Iyer"}, {"Devotional", "Shanti Dhun", "Pandit Ravi", "Om Namah", "Kavya Rao"}};
        int hz = 330;
        for (String[] c : cats) {
            String cid = id();
            categories.add(o("id", cid, "name", c[0], "image", media(cid + ".png", png(0x009688 + hz)), "createdAt", t, "updatedAt", t));
            for (int i = 1; i < c.length; i += 2) {
                Song s = new Song();
                s.id = id(); s.category = cid; s.name = c[i]; s.singer = c[i + 1];
                s.file = media(s.id + ".wav", wav(hz += 55)); s.image = media(s.id + ".png", png(0xFF9800 + hz));
                songs.add(s);
            }
        }
        contest = o("id", id(), "name", "Drama Queen Contest", "description", "Post your best drama scene; the most liked entries win.",
                "image", media("contest.png", png(0xFFC107)), "prizes", List.of(5000, 3000, 1000), "createdAt", t, "updatedAt", t);
        Object[][] prods = {{"DramaKing T-shirt", "Cotton t-shirt with the DramaKing logo", 399, 299, 499},
                {"Ring light", "10 inch ring light with phone holder", 999, 799, 1299}, {"Phone tripod", "Foldable tripod for mobile shooting", 599, 449, 699}};
        for (Object[] p : prods) {
            String pid = id();
            products.add(o("id", pid, "name", p[0], "description", p[1], "image", media(pid + ".png", png(0x607D8B + pid.hashCode() % 64)),
                    "price", String.valueOf(p[2]), "offerPrice", String.valueOf(p[3]), "mrp", String.valueOf(p[4]), "createdAt", t, "updatedAt", t));
        }
    }

    String media(String name, byte[] data) {
        files.put(name, new Object[]{name.endsWith(".png") ? "image/png" : "audio/wav", data});
        return "files/" + name;
    }

    static byte[] png(int rgb) {
        BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) im.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(im, "png", out); } catch (IOException e) { throw new RuntimeException(e); }
        return out.toByteArray();
    }

    static byte[] wav(int hz) {
        int rate = 8000, n = rate * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * hz * i / rate)));
        return b.array();
    }

    // ---- HTTP ----
    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                Object[] f;
                synchronized (this) { f = files.get(path.substring(7)); }
                if (f == null) send(ex, 404, "text/plain", "Not found".getBytes());
                else send(ex, 200, (String) f[0], (byte[]) f[1]);
                return;
            }
            if (maintenance) {
                send(ex, 502, "application/json; charset=utf-8", GSON.toJson(o("status", 502, "message", "Server under maintenance",
                        "data", o("message", "Server under maintenance"))).getBytes(StandardCharsets.UTF_8));
                return;
            }
            int code = 200;
            Object out;
            try {
                Req r = new Req(ex);
                synchronized (this) { out = route(r); }
            } catch (ApiError e) {
                code = e.code;
                out = o("status", e.code, "statusCode", e.code, "message", e.getMessage(), "data", o("message", e.getMessage()));
            }
            send(ex, code, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            String m = String.valueOf(e.getMessage());
            send(ex, 500, "application/json", GSON.toJson(o("status", 500, "message", m, "data", o("message", m))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    Object route(Req r) {
        // sign-in and sign-up: no token
        if (r.is("POST", "auth/otp")) {
            String m = r.need("mobile");
            issueOtp(m);
            return ok("OTP sent to " + m, "mobile", m);
        }
        if (r.is("POST", "verification/otp")) {
            String m = r.need("mobile");
            if (find(u -> m.equals(u.mobile)) != null) throw new ApiError(409, "This mobile number is already registered");
            issueOtp(m);
            return ok("Verification code sent to " + m);
        }
        if (r.is("POST", "auth/otp/verify")) {
            String m = r.need("mobile");
            checkOtp(m, r.need("otp"));
            User u = find(x -> m.equals(x.mobile));
            if (u == null) {
                String d = m.replaceAll("\\D", "");
                u = newUser("user" + d.substring(Math.max(0, d.length() - 4)));
                u.mobile = m;
            }
            u.mobileVerified = true;
            return ok("Login successful", "token", login(u));
        }
        if (r.is("POST", "verification/otp/verify")) {
            String m = r.need("mobile");
            checkOtp(m, r.need("otp"));
            verifiedMobiles.add(m);
            return ok("Mobile number verified");
        }
        if (r.is("POST", "auth/signup")) {
            String email = r.need("email").trim().toLowerCase(), username = r.need("username").trim(), m = r.need("mobile");
            if (!verifiedMobiles.contains(m)) throw new ApiError(400, "Mobile number is not verified");
            if (find(u -> email.equals(u.email)) != null) throw new ApiError(409, "Email is already registered");
            if (taken(username)) throw new ApiError(409, "Username is already taken");
            if (find(u -> m.equals(u.mobile)) != null) throw new ApiError(409, "This mobile number is already registered");
            User u = newUser(username);
            u.name = r.s("name", ""); u.email = email; u.mobile = m; u.about = r.s("about", ""); u.mobileVerified = true;
            u.passHash = hash(r.need("password"));
            verifiedMobiles.remove(m);
            return ok("Account created successfully");
        }
        if (r.is("POST", "auth/login")) {
            String email = r.need("email").trim().toLowerCase();
            User u = find(x -> email.equals(x.email));
            if (u == null || u.passHash == null || !u.passHash.equals(hash(r.need("password")))) throw new ApiError(401, "Invalid email or password");
            return ok("Login successful", "token", login(u));
        }
        if (r.is("POST", "auth/password/forgot")) {
            String email = r.need("email").trim().toLowerCase();
            if (find(x -> email.equals(x.email)) == null) throw new ApiError(404, "No account with this email");
            issueOtp(email);
            return ok("OTP sent to " + email);
        }
        if (r.is("POST", "auth/password/reset")) {
            String email = r.need("email").trim().toLowerCase();
            User u = find(x -> email.equals(x.email));
            if (u == null) throw new ApiError(404, "No account with this email");
            checkOtp(email, r.need("otp"));
            u.passHash = hash(r.need("password"));
            u.updatedAt = now();
            return ok("Password changed successfully");
        }
        if (r.is("POST", "oauth")) {
            String email = r.need("email").trim().toLowerCase();
            User u = find(x -> email.equals(x.email));
            if (u == null) {
                u = newUser(email.replaceAll("@.*", "").replaceAll("[^A-Za-z0-9_.]", ""));
                u.email = email; u.name = r.s("name", ""); u.emailVerified = true;
                if (!r.s("mobile", "").isEmpty()) u.mobile = r.s("mobile", "");
            }
            String token = login(u);
            return ok("Login successful", "token", token, "user", o("id", u.id, "name", u.name, "username", u.username, "mobile", u.mobile, "email", u.email),
                    "languages", userLanguages(u));
        }
        // guest endpoints
        if (r.is("GET", "video-for-guest")) return videoList(r, null);
        if (r.is("GET", "search-for-guest")) return search(r, null);
        if (r.is("GET", "user-for-guest/*")) return userGet(r, null, user(r.arg(0)));

        User me = users.get(tokens.get(r.token()));
        if (me == null) throw new ApiError(403, "Session expired, please login again");
        String t = now();

        if (r.is("POST", "auth/logout")) {
            tokens.remove(r.token());
            return ok("Logged out successfully");
        }
        // profile, privacy, relations
        if (r.is("GET", "user/me")) return userGet(r, me, me);
        if (r.is("GET", "user/*")) return userGet(r, me, user(r.arg(0)));
        if (r.is("POST", "user/*")) {
            User u = user(r.arg(0));
            String a = r.need("action");
            if (u == me) throw new ApiError(400, "You cannot " + a + " yourself");
            switch (a) {
                case "follow" -> {
                    if (me.following.add(u.id)) notify(u, me, "user", me.id, "New follower", me.username + " started following you", null);
                }
                case "unfollow" -> me.following.remove(u.id);
                case "block" -> { me.blocked.add(u.id); me.following.remove(u.id); u.following.remove(me.id); }
                case "unblock" -> me.blocked.remove(u.id);
                default -> throw new ApiError(400, "Unknown action " + a);
            }
            return ok("User " + a + "ed successfully");
        }
        if (r.is("PUT", "user")) {
            String un = r.s("username", me.username).trim();
            if (!un.equalsIgnoreCase(me.username) && taken(un)) throw new ApiError(409, "Username is already taken");
            me.username = un;
            me.name = r.s("name", me.name); me.about = r.s("about", me.about); me.instagram = r.s("instagram", me.instagram); me.youtube = r.s("youtube", me.youtube);
            String m = r.s("mobile", me.mobile);
            if (m != null && !m.equals(me.mobile)) { me.mobile = m; me.mobileVerified = false; }
            Upload f = r.files.get("file");
            if (f != null) me.image = store(f);
            me.updatedAt = t;
            return ok("Profile updated successfully", "user", userInfo(me, me));
        }
        if (r.is("PUT", "privacy")) {
            for (String k : me.privacy.keySet()) {
                String v = r.s(k, "null");
                if (v.equals("true") || v.equals("false")) me.privacy.put(k, Boolean.parseBoolean(v));
            }
            return ok("Privacy settings updated", "privacy", me.privacy);
        }
        if (r.is("GET", "privacy")) return ok("Privacy settings", "privacy", me.privacy);
        if (r.is("POST", "verification/document")) {
            Upload f = r.files.get("image");
            if (f == null) throw new ApiError(400, "image is required");
            documents.add(o("id", id(), "user", me.id, "type", r.need("type"), "image", store(f), "status", "pending", "createdAt", t));
            return ok("Document submitted for verification");
        }
        if (r.is("GET", "language")) {
            Page<Map<String, Object>> p = page(r, languages);
            return paged(ok("Languages", "languages", p.items.stream().map(l -> with(l, "selected", me.languages.contains(l.get("id")))).toList()), p);
        }
        if (r.is("POST", "language/prefered")) {
            List<String> ids = new ArrayList<>();
            if (r.f.get("languages") instanceof List<?> l) for (Object x : l) ids.add(String.valueOf(x));
            for (String i : ids) if (languages.stream().noneMatch(l -> l.get("id").equals(i))) throw new ApiError(404, "Unknown language " + i);
            me.languages.clear(); me.languages.addAll(ids);
            return ok("Preferred languages saved");
        }
        // videos
        if (r.is("POST", "video/upload")) {
            Upload vf = r.files.get("video"), tf = r.files.get("thumbnail"), af = r.files.get("audio");
            if (vf == null) throw new ApiError(400, "video is required");
            Video v = new Video();
            v.id = id(); v.owner = me.id; v.createdAt = t;
            v.file = store(vf);
            if (tf != null) v.thumb = store(tf);
            if (af != null) v.audio = store(af);
            String pl = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:60\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:60.0,\n" + v.file.substring(6) + "\n#EXT-X-ENDLIST\n";
            files.put(v.id + ".m3u8", new Object[]{"application/vnd.apple.mpegurl", pl.getBytes(StandardCharsets.UTF_8)});
            v.hls = "files/" + v.id + ".m3u8";
            v.description = r.s("description", "");
            v.allowDuet = Boolean.parseBoolean(r.s("allowDuet", "false"));
            v.allowTriplet = Boolean.parseBoolean(r.s("allowTriplet", "false"));
            v.contest = "1".equals(r.s("contest", ""));
            v.songID = r.s("songID", r.s("songId", null));
            Song s = song(v.songID);
            v.songName = r.s("songName", s != null ? s.name : null);
            v.tags = r.multi.getOrDefault("tags", List.of());
            v.mentions = r.multi.getOrDefault("mentions", List.of());
            videos.add(v);
            return ok("Video uploaded successfully", "video", video(v, me));
        }
        if (r.is("GET", "video")) return videoList(r, me);
        if (r.is("GET", "video/report/category")) {
            Page<Map<String, Object>> p = page(r, reportCategories);
            return paged(ok("Report categories", "categories", p.items), p);
        }
        if (r.is("POST", "video/report")) {
            Video v = video(r.need("videoID"));
            String cat = r.need("categoryID");
            if (reportCategories.stream().noneMatch(c -> c.get("id").equals(cat))) throw new ApiError(404, "Unknown report category");
            v.reports.add(me.id);
            reports.add(o("id", id(), "user", me.id, "video", v.id, "category", cat, "createdAt", t));
            return ok("Video reported successfully");
        }
        if (r.is("GET", "video/*/comment")) {
            Video v = video(r.arg(0));
            List<Map<String, Object>> cs = new ArrayList<>();
            for (int i = v.comments.size() - 1; i >= 0; i--) cs.add(comment(v.comments.get(i), me));
            return ok("Comments", "comments", cs, "commentsCounts", cs.size());
        }
        if (r.is("POST", "video/*/comment")) {
            Video v = video(r.arg(0));
            Comment c = new Comment();
            c.id = id(); c.video = v.id; c.user = me.id; c.body = r.need("comment"); c.createdAt = c.updatedAt = t;
            v.comments.add(c);
            notify(users.get(v.owner), me, "video-comment", v.id, "New comment", me.username + " commented: " + c.body, v.thumb);
            return ok("Comment posted", "comment", comment(c, me));
        }
        if (r.is("PUT", "video/*/comment/*")) {
            Comment c = comment(video(r.arg(0)), r.arg(1));
            if (!c.user.equals(me.id)) throw new ApiError(400, "You can only edit your own comment");
            c.body = r.need("comment"); c.updatedAt = t;
            return ok("Comment updated", "comment", comment(c, me));
        }
        if (r.is("DELETE", "video/*/comment/*")) {
            Video v = video(r.arg(0));
            Comment c = comment(v, r.arg(1));
            if (!c.user.equals(me.id) && !v.owner.equals(me.id)) throw new ApiError(400, "You cannot delete this comment");
            v.comments.remove(c);
            return ok("Comment deleted");
        }
        if (r.is("POST", "video/*/comment/*")) {
            Video v = video(r.arg(0));
            Comment c = comment(v, r.arg(1));
            String a = r.need("action");
            if (a.equals("like")) {
                if (c.likes.add(me.id)) notify(users.get(c.user), me, "video-comment-like", v.id, "Comment liked", me.username + " liked your comment", v.thumb);
            } else if (a.equals("dislike")) c.likes.remove(me.id);
            else throw new ApiError(400, "Unknown action " + a);
            return ok("Comment " + a + "d");
        }
        if (r.is("GET", "video/*")) return ok("Video", "video", video(video(r.arg(0)), me));
        if (r.is("POST", "video/*")) {
            Video v = video(r.arg(0));
            String a = r.need("action");
            switch (a) {
                case "like" -> {
                    if (v.likes.add(me.id)) notify(users.get(v.owner), me, "video-liked", v.id, "New like", me.username + " liked your video", v.thumb);
                }
                case "dislike" -> v.likes.remove(me.id);
                case "view+" -> v.views++;
                case "share" -> v.shares++;
                default -> throw new ApiError(400, "Unknown action " + a);
            }
            return ok("Done", "video", video(v, me));
        }
        if (r.is("DELETE", "video/*")) {
            Video v = video(r.arg(0));
            if (!v.owner.equals(me.id)) throw new ApiError(400, "You can only delete your own video");
            videos.remove(v);
            return ok("Video deleted");
        }
        if (r.is("GET", "trending/hashtag")) {
            List<String> tags = hashtagStats(me).entrySet().stream().limit(20).map(e -> "#" + e.getKey()).toList();
            return ok("Trending hashtags", "hashTags", tags);
        }
        if (r.is("GET", "search")) return search(r, me);
        // music
        if (r.is("GET", "editor/category")) return ok("Categories", "categories", categories.stream().map(this::img).toList());
        if (r.is("GET", "editor/song")) {
            String cat = r.need("categoryID");
            Page<Song> p = page(r, songs.stream().filter(s -> s.category.equals(cat)).toList());
            return paged(ok("Songs", "songs", p.items.stream().map(s -> o("id", s.id, "name", s.name, "singer", s.singer, "song", url(s.file), "image", url(s.image))).toList()), p);
        }
        if (r.is("GET", "music/search")) {
            String q = r.s("q", "").toLowerCase();
            Page<Song> p = page(r, songs.stream().filter(s -> (s.name + " " + s.singer).toLowerCase().contains(q)).toList());
            return paged(ok("Music", "music", p.items.stream().map(this::music).toList()), p);
        }
        if (r.is("GET", "music")) {
            String sid = r.need("songID");
            Song s = song(sid);
            if (s == null) throw new ApiError(404, "Song not found");
            Page<Video> p = page(r, visible(me).filter(v -> s == song(v.songID)).toList());
            boolean fav = favorites.stream().anyMatch(f -> f.get("user").equals(me.id) && song((String) f.get("songID")) == s);
            return ok("Music videos", "song", music(s), "count", (long) p.total, "isFavourite", fav,
                    "videos", p.items.stream().map(v -> video(v, me)).toList(), "pagination", p.pagination());
        }
        if (r.is("GET", "favorite")) {
            Page<Map<String, Object>> p = page(r, rev(favorites.stream().filter(f -> f.get("user").equals(me.id)).toList()));
            return paged(ok("Favorites", "favorites", p.items.stream().map(f -> o("favorite", f, "music", song((String) f.get("songID")) == null ? null : music(song((String) f.get("songID"))))).toList()), p);
        }
        if (r.is("POST", "favorite")) {
            String sid = r.need("songID");
            if (song(sid) == null) throw new ApiError(404, "Song not found");
            Map<String, Object> f = favorites.stream().filter(x -> x.get("user").equals(me.id) && x.get("songID").equals(sid)).findFirst().orElse(null);
            if (f == null) favorites.add(f = o("isFavorite", true, "songName", r.s("songName", ""), "songID", sid, "user", me.id, "id", id()));
            return ok("Added to favorites", "favorite", f);
        }
        if (r.is("DELETE", "favorite")) {
            String sid = r.need("songID");
            if (!favorites.removeIf(x -> x.get("user").equals(me.id) && x.get("songID").equals(sid))) throw new ApiError(404, "Not in favorites");
            return ok("Removed from favorites");
        }
        // notifications
        if (r.is("GET", "notification")) {
            List<Note> mine = rev(notes.stream().filter(n -> n.to.equals(me.id)).toList());
            Page<Note> p = page(r, mine);
            return paged(ok("Notifications", "notifications", p.items.stream().map(this::note).toList(), "count", mine.stream().filter(n -> !n.read).count()), p);
        }
        if (r.is("PUT", "notification")) {
            notes.stream().filter(n -> n.to.equals(me.id)).forEach(n -> n.read = true);
            return ok("Notifications marked as read", "count", 0);
        }
        if (r.is("DELETE", "notification")) {
            notes.removeIf(n -> n.to.equals(me.id));
            return ok("Notifications deleted");
        }
        if (r.is("POST", "notification")) {
            me.fcmToken = r.s("token", me.fcmToken); me.fcmPlatform = r.s("plateform", me.fcmPlatform);
            return ok("Device registered");
        }
        if (r.is("POST", "notification/update")) {
            Map<String, Object> v = o("id", id(), "os", r.s("os", ""), "versionCode", r.s("versionCode", ""), "versionName", r.s("versionName", ""), "createdAt", t, "updatedAt", t);
            appVersions.add(with(v, "user", me.id));
            return ok("App version saved", "appVersion", v);
        }
        // chat
        if (r.is("POST", "chat")) {
            User u = user(r.need("userID"));
            if (u == me) throw new ApiError(400, "You cannot chat with yourself");
            Conv c = convs.stream().filter(x -> (x.a.equals(me.id) && x.b.equals(u.id)) || (x.b.equals(me.id) && x.a.equals(u.id))).findFirst().orElse(null);
            if (c == null) {
                c = new Conv();
                c.id = id(); c.a = me.id; c.b = u.id; c.createdAt = t;
                convs.add(c);
            }
            c.hidden.remove(me.id);
            return ok("Conversation started", "conversation", c.id);
        }
        if (r.is("GET", "chat") || r.is("GET", "chat/search")) {
            String q = r.s("q", "").toLowerCase();
            List<Conv> list = convs.stream().filter(c -> (c.a.equals(me.id) || c.b.equals(me.id)) && !c.hidden.contains(me.id) && !seen(c, me).isEmpty())
                    .filter(c -> { User o = users.get(c.other(me.id)); return (o.username + " " + o.name).toLowerCase().contains(q); })
                    .sorted(Comparator.comparingLong((Conv c) -> c.msgs.get(c.msgs.size() - 1).seq).reversed()).toList();
            Page<Conv> p = page(r, list);
            return paged(ok("Chats", "chats", p.items.stream().map(c -> {
                List<Msg> ms = seen(c, me);
                Msg last = ms.get(ms.size() - 1);
                return o("id", c.id, "user", chatUser(users.get(c.other(me.id))), "messages", List.of(msg(last)), "totalchats", ms.size(),
                        "unreadCount", ms.stream().filter(m -> !m.readBy.contains(me.id)).count(), "createdAt", c.createdAt, "updatedAt", last.createdAt);
            }).toList()), p);
        }
        if (r.is("GET", "chat/*")) {
            Conv c = myConv(r.arg(0), me);
            List<Msg> ms = new ArrayList<>(seen(c, me));
            ms.forEach(m -> m.readBy.add(me.id));
            Collections.reverse(ms);
            Page<Msg> p = page(r, ms);
            return paged(ok("Messages", "chats", p.items.stream().map(this::msg).toList()), p);
        }
        if (r.is("DELETE", "chat/*")) {
            Conv c = myConv(r.arg(0), me);
            c.hidden.add(me.id);
            c.clearedAt.put(me.id, seq);
            return ok("Conversation deleted");
        }
        if (r.is("POST", "chat/*/clear")) {
            myConv(r.arg(0), me).clearedAt.put(me.id, seq);
            return ok("Chat cleared");
        }
        // crowns, payments, shop
        if (r.is("GET", "wallet")) return ok("Wallet", "balance", me.balance);
        if (r.is("GET", "crown")) {
            Page<Map<String, Object>> p = page(r, crowns);
            return paged(ok("Crown plans", "crowns", p.items), p);
        }
        if (r.is("POST", "order")) {
            int amount = r.num("amount");
            if (amount <= 0) throw new ApiError(400, "amount must be positive");
            Map<String, Object> ord = o("id", "order_" + Long.toString(random.nextLong() & Long.MAX_VALUE, 36), "currency", r.s("currency", "INR"),
                    "userID", me.id, "amount", amount, "receipt", "rcpt_" + (orders.size() + 1), "status", "created", "createdAt", t, "updatedAt", t);
            orders.add(ord);
            return ok("Order created", "order", ord);
        }
        if (r.is("POST", "transaction") || r.is("POST", "transaction-contest") || r.is("POST", "transaction-product")) {
            String tid = r.need("transactionID");
            if (transactions.stream().anyMatch(x -> x.get("transactionID").equals(tid))) throw new ApiError(409, "Transaction already recorded");
            String type = r.seg.get(0).equals("transaction") ? "crown" : r.seg.get(0).substring(12);
            Map<String, Object> last = orders.stream().filter(x -> x.get("userID").equals(me.id)).reduce((a, b) -> b).orElse(null);
            Map<String, Object> tx = o("id", id(), "type", type, "userID", me.id, "transactionID", tid, "orderID", last == null ? null : last.get("id"),
                    "crown", type.equals("crown") ? r.num("crown") : 0, "amount", r.f.containsKey("amount") ? r.num("amount") : 0, "status", "reported", "createdAt", t);
            if (type.equals("crown")) me.balance += (int) tx.get("crown");
            tx.put("balance", me.balance);
            transactions.add(tx);
            return ok("Transaction recorded", "transaction", tx);
        }
        if (r.is("POST", "product-order")) {
            Object pay = r.f.get("payment");
            String tid = pay instanceof Map<?, ?> pm && pm.get("transactionID") != null ? String.valueOf(pm.get("transactionID")) : null;
            if (transactions.stream().noneMatch(x -> x.get("id").equals(tid) && x.get("userID").equals(me.id) && x.get("type").equals("product")))
                throw new ApiError(400, "No product payment recorded for this order");
            if (!(r.f.get("products") instanceof List<?> items) || items.isEmpty()) throw new ApiError(400, "products are required");
            for (Object it : items) {
                Object pid = it instanceof Map<?, ?> im ? im.get("productId") : null;
                if (products.stream().noneMatch(p -> p.get("id").equals(pid))) throw new ApiError(404, "Unknown product " + pid);
            }
            Map<String, Object> ord = o("id", id(), "user", me.id, "products", items, "shipping", r.f.get("shipping"), "total", r.f.get("total"),
                    "payment", pay, "status", "placed", "createdAt", t, "updatedAt", t);
            productOrders.add(ord);
            Map<String, Object> res = ok("Order placed successfully", "product", ord);
            res.put("statusCode", 200);
            return res;
        }
        if (r.is("GET", "product")) {
            Map<String, Object> res = ok("Products", "product", products.stream().map(this::img).toList());
            res.put("status", "200");
            return res;
        }
        if (r.is("POST", "transfer")) {
            User to = user(r.need("receiverID"));
            int crown = r.num("crown");
            if (to == me || crown <= 0) throw new ApiError(400, "Invalid transfer");
            if (me.balance < crown) throw new ApiError(400, "Insufficient crown balance");
            me.balance -= crown; to.balance += crown;
            Map<String, Object> tr = o("senderID", me.id, "receiverID", to.id, "crown", crown, "orderID", id(), "status", "completed", "balance", me.balance, "createdAt", t);
            transfers.add(tr);
            notify(to, me, "crown", me.id, "Crowns received", me.username + " sent you " + crown + " crowns", null);
            return ok("Crowns sent successfully", "transfer", tr);
        }
        if (r.is("POST", "withdrawal")) {
            if (me.balance < MIN_WITHDRAWAL) throw new ApiError(400, "Minimum withdrawal limit is " + MIN_WITHDRAWAL + " crown.");
            withdrawals.add(o("id", id(), "userID", me.id, "crown", me.balance, "description", r.s("description", ""), "status", "pending", "createdAt", t));
            me.balance = 0;
            return ok("Your withdrawal request has been submitted", "balance", me.balance);
        }
        if (r.is("POST", "reward")) {
            Video v = video(r.need("videoID"));
            me.balance += REWARD_CROWNS;
            rewards.add(o("id", id(), "user", me.id, "video", v.id, "crown", REWARD_CROWNS, "createdAt", t));
            return ok(REWARD_CROWNS + " crowns added to your wallet", "balance", me.balance);
        }
        // contest
        if (r.is("GET", "contest")) {
            Map<String, Object> res = ok("Contest", "contest", img(contest));
            res.put("statusCode", 200);
            return res;
        }
        if (r.is("GET", "contest/winner")) {
            List<Map<String, Object>> winners = new ArrayList<>();
            List<?> prizes = (List<?>) contest.get("prizes");
            Set<String> seen = new HashSet<>();
            for (Video v : videos.stream().filter(v -> v.contest).sorted(Comparator.comparingInt((Video v) -> v.likes.size()).reversed()).toList()) {
                if (winners.size() == prizes.size()) break;
                if (!seen.add(v.owner)) continue;
                User u = users.get(v.owner);
                winners.add(o("uploader", o("id", u.id, "name", u.name, "username", u.username, "image", u.image.isEmpty() ? null : url(u.image)), "video", v.id,
                        "likes", v.likes.size(), "winningAmount", prizes.get(winners.size())));
            }
            Map<String, Object> res = ok("Winners", "contest", contest.get("id"), "winners", winners);
            res.put("statusCode", 200);
            return res;
        }
        throw new ApiError(404, "No route for " + r.method + " /" + String.join("/", r.seg));
    }

    // ---- list endpoints with several shapes ----
    Object videoList(Req r, User me) {
        String q = r.s("q", "none");
        if (q.equals("hashtag")) {
            String tag = key(r.need("hashtag"));
            Page<Video> p = page(r, visible(me).filter(v -> v.tags.stream().anyMatch(x -> key(x).equals(tag))).toList());
            return paged(ok("Hashtag videos", "hashtag", "#" + tag, "videos", p.items.stream().map(v -> video(v, me)).toList(), "totalvideos", String.valueOf(p.total)), p);
        }
        Predicate<Video> f = switch (q) {
            case "following" -> v -> me != null && me.following.contains(v.owner);
            case "contest" -> v -> v.contest;
            default -> v -> true;
        };
        Page<Video> p = page(r, visible(me).filter(f).toList());
        return paged(ok("Videos", "videos", p.items.stream().map(v -> video(v, me)).toList()), p);
    }

    Object search(Req r, User me) {
        String q = r.s("q", null);
        if (q != null) {
            String l = q.toLowerCase();
            Page<User> p = page(r, users.values().stream().filter(u -> u != me && !blockedEither(me, u) && (u.username + " " + u.name).toLowerCase().contains(l)).toList());
            return paged(ok("Search result", "result", p.items.stream().map(u -> userRow(u, me)).toList()), p);
        }
        Map<String, List<Video>> stats = hashtagStats(me);
        Page<Map.Entry<String, List<Video>>> p = page(r, new ArrayList<>(stats.entrySet()));
        List<Map<String, Object>> trending = p.items.stream().map(e -> o("hashtag", e.getKey(), "viewCount", e.getValue().stream().mapToLong(v -> v.views).sum(),
                "videos", e.getValue().stream().limit(10).map(v -> video(v, me)).toList())).toList();
        List<Map<String, Object>> sl = sliders.stream().map(s -> with(img(s), "viewCount",
                stats.getOrDefault(key((String) s.get("hashtag")), List.of()).stream().mapToLong(v -> v.views).sum())).toList();
        return ok("Discover", "result", o("sliders", sl, "trending", trending), "pagination", p.pagination());
    }

    Object userGet(Req r, User me, User u) {
        String q = r.s("q", null);
        if (q == null) return ok("User details", "info", userInfo(u, me), "languages", u == me ? userLanguages(me) : List.of());
        boolean closed = u != me && u.privacy.get("isProfilePrivate") && (me == null || !me.following.contains(u.id));
        List<?> items = switch (q) {
            case "uploaded" -> closed ? List.of() : visible(me).filter(v -> v.owner.equals(u.id)).toList();
            case "liked" -> closed ? List.of() : visible(me).filter(v -> v.likes.contains(u.id)).toList();
            case "followers" -> closed ? List.of() : users.values().stream().filter(x -> x.following.contains(u.id)).toList();
            case "following" -> closed ? List.of() : u.following.stream().map(users::get).toList();
            case "blocked" -> u == me ? me.blocked.stream().map(users::get).toList() : List.of();
            default -> throw new ApiError(400, "Unknown q " + q);
        };
        Page<?> p = page(r, items);
        return paged(ok("User " + q, "info", p.items.stream().map(x -> x instanceof Video v ? video(v, me) : userRow((User) x, me)).toList()), p);
    }

    // ---- renderers ----
    Map<String, Object> userInfo(User u, User me) {
        String[] n = u.name.trim().split("\\s+", 2);
        List<Video> vs = videos.stream().filter(v -> v.owner.equals(u.id)).toList();
        boolean self = u == me;
        return o("id", u.id, "name", u.name, "firstName", n[0], "lastName", n.length > 1 ? n[1] : "", "middleName", "", "username", u.username,
                "email", self ? u.email : null, "mobile", self ? u.mobile : null, "about", u.about, "image", url(u.image),
                "isEmailVerified", String.valueOf(u.emailVerified), "isMobileVerified", String.valueOf(u.mobileVerified), "role", "user",
                "isFollow", me != null && me.following.contains(u.id), "isBlocked", me != null && me.blocked.contains(u.id),
                "followers", users.values().stream().filter(x -> x.following.contains(u.id)).count(), "following", (long) u.following.size(),
                "likes", vs.stream().mapToLong(v -> v.likes.size()).sum(), "video", String.valueOf(vs.size()), "accountStatus", "active",
                "socialProfile", o("instagram", u.instagram, "youtube", u.youtube), "fcm", self ? o("token", u.fcmToken, "plateform", u.fcmPlatform) : null,
                "videoPreference", null, "isUserVerified", false, "createdAt", u.createdAt, "updatedAt", u.updatedAt);
    }

    Map<String, Object> userRow(User u, User me) {
        return o("id", u.id, "username", u.username, "name", u.name, "image", url(u.image), "isUserVerified", false,
                "isFollow", me != null && me.following.contains(u.id), "isBlocked", me != null && me.blocked.contains(u.id),
                "likes", videos.stream().filter(v -> v.owner.equals(u.id)).mapToInt(v -> v.likes.size()).sum(),
                "video", String.valueOf(videos.stream().filter(v -> v.owner.equals(u.id)).count()));
    }

    Map<String, Object> chatUser(User u) {
        return o("id", u.id, "username", u.username, "name", u.name, "image", url(u.image), "isUserVerified", false, "accountStatus", "active");
    }

    List<Map<String, Object>> userLanguages(User u) {
        return u.languages.stream().map(i -> languages.stream().filter(l -> l.get("id").equals(i)).findFirst().orElse(null)).filter(Objects::nonNull)
                .map(l -> o("id", l.get("id"), "selected", true, "user", u.id, "language", l, "createdAt", l.get("createdAt"), "updatedAt", l.get("updatedAt"))).toList();
    }

    Map<String, Object> video(Video v, User me) {
        User u = users.get(v.owner);
        boolean follows = me != null && me.following.contains(v.owner);
        return o("id", v.id, "description", v.description, "tags", v.tags, "mentions", v.mentions, "thumbnails", url(v.thumb),
                "originalVideo", url(v.file), "hlsUrl", url(v.hls), "songID", v.songID, "songName", v.songName, "videoType", v.contest ? "contest" : "video",
                "viewCount", v.views, "likeCount", (long) v.likes.size(), "dislikeCount", 0L, "shareCount", v.shares, "commentCount", (long) v.comments.size(),
                "followCount", users.values().stream().filter(x -> x.following.contains(v.owner)).count(),
                "myLikeStatus", me != null && v.likes.contains(me.id), "myShareStatus", false, "followuser", follows, "myfollwStatus", follows,
                "allowDuet", v.allowDuet, "allowTriplet", v.allowTriplet, "isProcessed", "true", "isFlaged", String.valueOf(!v.reports.isEmpty()),
                "postedById", u.id, "postedByName", u.username, "profileImage", url(u.image), "uploader", u.id, "isUserVerified", false,
                "createdAt", v.createdAt, "updatedAt", v.createdAt);
    }

    Map<String, Object> comment(Comment c, User me) {
        User u = users.get(c.user);
        return o("id", c.id, "video", c.video, "body", c.body, "like", new ArrayList<>(c.likes), "isLiked", me != null && c.likes.contains(me.id),
                "commmentorID", u.id, "commentedByUserName", u.username, "commentedByImage", url(u.image), "isUserVerified", false,
                "createdAt", c.createdAt, "updatedAt", c.updatedAt);
    }

    Map<String, Object> music(Song s) {
        Map<String, Object> artist = o("id", hex(Math.abs(s.singer.hashCode())), "name", s.singer, "type", "artist", "href", "", "uri", "", "external_urls", o("spotify", ""));
        return o("id", s.id, "name", s.name, "preview_url", url(s.file), "uri", "dramaking:song:" + s.id, "artists", List.of(artist),
                "thumbnail", o("height", 64, "width", 64, "url", url(s.image)));
    }

    Map<String, Object> msg(Msg m) {
        User u = users.get(m.user);
        return o("id", m.id, "conversationID", m.conv, "message", m.text, "lastmessage", m.text, "type", "text", "isRead", m.readBy.size() > 1,
                "user", chatUser(u), "createdAt", m.createdAt, "updatedAt", m.createdAt, "last_messaged_at", m.createdAt);
    }

    Map<String, Object> note(Note n) {
        User f = users.get(n.from);
        return o("id", n.id, "intent", n.intent, "targetID", n.target, "title", n.title, "message", n.message, "imageUrl", url(n.image),
                "isRead", n.read, "targetUser", f == null ? null : o("id", f.id, "image", url(f.image), "username", f.username), "createdAt", n.createdAt);
    }

    // ---- helpers ----
    User newUser(String base) {
        String b = base.isEmpty() ? "user" : base, name = b;
        for (int i = 1; taken(name); i++) name = b + i;
        User u = new User();
        u.id = id(); u.username = name; u.createdAt = u.updatedAt = now();
        users.put(u.id, u);
        return u;
    }

    boolean taken(String username) { return find(u -> u.username.equalsIgnoreCase(username)) != null; }

    User find(Predicate<User> p) { return users.values().stream().filter(p).findFirst().orElse(null); }

    User user(String id) {
        User u = users.get(id);
        if (u == null) throw new ApiError(404, "User not found");
        return u;
    }

    Video video(String id) {
        return videos.stream().filter(v -> v.id.equals(id)).findFirst().orElseThrow(() -> new ApiError(404, "Video not found"));
    }

    Comment comment(Video v, String id) {
        return v.comments.stream().filter(c -> c.id.equals(id)).findFirst().orElseThrow(() -> new ApiError(404, "Comment not found"));
    }

    Conv conv(String id) { return convs.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null); }

    Conv myConv(String id, User me) {
        Conv c = conv(id);
        if (c == null || !(c.a.equals(me.id) || c.b.equals(me.id))) throw new ApiError(404, "Conversation not found");
        return c;
    }

    List<Msg> seen(Conv c, User me) {
        long from = c.clearedAt.getOrDefault(me.id, 0L);
        return c.msgs.stream().filter(m -> m.seq > from).toList();
    }

    /** Song ids arrive as "spotify-<id>" (search), "db-<id>" (category) or the bare id (favourites). */
    Song song(String songID) {
        if (songID == null) return null;
        String id = songID.replaceFirst("^(spotify|db)-", "");
        return songs.stream().filter(s -> s.id.equals(id)).findFirst().orElse(null);
    }

    boolean blockedEither(User me, User u) { return me != null && (me.blocked.contains(u.id) || u.blocked.contains(me.id)); }

    /** Videos the viewer may see, newest first. */
    java.util.stream.Stream<Video> visible(User me) {
        return rev(videos).stream().filter(v -> {
            User o = users.get(v.owner);
            return !blockedEither(me, o) && (o == me || o.privacy.get("postIsPublic") || (me != null && me.following.contains(o.id)));
        });
    }

    Map<String, List<Video>> hashtagStats(User me) {
        Map<String, List<Video>> m = new HashMap<>();
        visible(me).forEach(v -> v.tags.stream().map(BackendServer::key).distinct().forEach(k -> m.computeIfAbsent(k, x -> new ArrayList<>()).add(v)));
        return m.entrySet().stream().sorted(Comparator.comparingLong((Map.Entry<String, List<Video>> e) -> e.getValue().stream().mapToLong(v -> v.views + 1).sum()).reversed())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (a, b) -> a, LinkedHashMap::new));
    }

    static String key(String tag) { return tag.trim().replaceFirst("^#", "").toLowerCase(); }

    void notify(User to, User from, String intent, String target, String title, String message, String image) {
        if (to == null || to == from) return;
        Note n = new Note();
        n.id = id(); n.to = to.id; n.from = from.id; n.intent = intent; n.target = target; n.title = title; n.message = message; n.image = image; n.createdAt = now();
        notes.add(n);
    }

    void issueOtp(String key) { otps.put(key, String.format("%06d", random.nextInt(1_000_000))); }

    void checkOtp(String key, String otp) {
        if (otps.get(key) == null || !otps.get(key).equals(otp.trim())) throw new ApiError(400, "Invalid OTP");
        otps.remove(key);
    }

    String login(User u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String t = HexFormat.of().formatHex(b);
        tokens.put(t, u.id);
        return t;
    }

    static String hash(String s) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    String store(Upload f) {
        String ext = f.filename.contains(".") ? f.filename.substring(f.filename.lastIndexOf('.')) : "";
        String name = id() + ext.replaceAll("[^A-Za-z0-9.]", "");
        files.put(name, new Object[]{f.type == null ? "application/octet-stream" : f.type, f.data});
        return "files/" + name;
    }

    Map<String, Object> img(Map<String, Object> m) { return with(m, "image", url((String) m.get("image"))); }

    String url(String rel) { return rel == null || rel.isEmpty() ? "" : baseUrl() + rel; }

    String id() { return hex(++seq); }

    static String hex(long n) { return String.format("%024x", n); }

    static String now() { return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString(); }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T> List<T> rev(List<T> l) {
        List<T> c = new ArrayList<>(l);
        Collections.reverse(c);
        return c;
    }

    static Map<String, Object> with(Map<String, Object> m, String k, Object v) {
        Map<String, Object> c = new LinkedHashMap<>(m);
        c.put(k, v);
        return c;
    }

    /** The app's envelope: {status, message, data{message, ...}}. */
    static Map<String, Object> ok(String message, Object... kv) {
        Map<String, Object> d = o("message", message);
        d.putAll(o(kv));
        return o("status", 200, "message", message, "data", d);
    }

    static Map<String, Object> paged(Map<String, Object> env, Page<?> p) {
        env.put("pagination", p.pagination());
        return env;
    }

    /** One page of a list; pagination.total is the number of pages, as the app reads it. */
    record Page<T>(List<T> items, int total, int page, int limit) {
        Map<String, Object> pagination() {
            int pages = (total + limit - 1) / limit;
            return o("total", pages, "page", page, "next", page < pages ? page + 1 : null, "prev", page > 1 ? page - 1 : null);
        }
    }

    static <T> Page<T> page(Req r, List<T> all) {
        int page = Math.max(1, r.qi("page", 1)), limit = Math.max(1, r.qi("limit", 10));
        int from = Math.min(all.size(), (page - 1) * limit);
        return new Page<>(new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit))), all.size(), page, limit);
    }

    // ---- request parsing: query, JSON, form and multipart bodies ----
    static final class Req {
        final String method;
        final List<String> seg = new ArrayList<>(), args = new ArrayList<>();
        final Map<String, String> q = new HashMap<>();
        final Map<String, Object> f = new HashMap<>();
        final Map<String, List<String>> multi = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        final Headers h;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            h = ex.getRequestHeaders();
            for (String s : ex.getRequestURI().getPath().split("/")) if (!s.isBlank()) seg.add(s.trim());
            form(ex.getRequestURI().getRawQuery(), q, null);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(h.getFirst("Content-Type")).toLowerCase();
            if (ct.contains("json") && body.length > 0) {
                Map<?, ?> m = GSON.fromJson(new String(body, StandardCharsets.UTF_8), Map.class);
                if (m != null) m.forEach((k, v) -> f.put(String.valueOf(k), v));
            } else if (ct.contains("x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8), f, multi);
            } else if (ct.contains("multipart/")) {
                Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(h.getFirst("Content-Type"));
                if (b.find()) multipart(body, b.group(1));
            }
        }

        static void form(String s, Map<String, ? super String> into, Map<String, List<String>> multi) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                into.put(k, v);
                if (multi != null) multi.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1), b = "--" + boundary;
            Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\""), type = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)");
            int pos = all.indexOf(b);
            while (pos >= 0 && !all.startsWith("--", pos + b.length())) {
                int start = all.indexOf("\r\n", pos) + 2, end = all.indexOf("\r\n" + b, start);
                if (end < 0) break;
                String part = all.substring(start, end);
                int he = part.indexOf("\r\n\r\n");
                String head = part.substring(0, he), data = part.substring(he + 4);
                Matcher n = name.matcher(head), fn = file.matcher(head), ty = type.matcher(head);
                if (n.find()) {
                    if (fn.find()) {
                        Upload u = new Upload();
                        u.filename = fn.group(1); u.type = ty.find() ? ty.group(1).trim() : null; u.data = data.getBytes(StandardCharsets.ISO_8859_1);
                        files.put(n.group(1), u);
                    } else {
                        String v = new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                        f.put(n.group(1), v);
                        multi.computeIfAbsent(n.group(1), x -> new ArrayList<>()).add(v);
                    }
                }
                pos = end + 2;
            }
        }

        /** Matches method and path; '*' takes one segment, read back with arg(i). */
        boolean is(String m, String pattern) {
            String[] p = pattern.split("/");
            if (!method.equals(m) || p.length != seg.size()) return false;
            args.clear();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) args.add(seg.get(i));
                else if (!p[i].equals(seg.get(i))) return false;
            }
            return true;
        }

        String arg(int i) { return args.get(i); }

        String token() {
            String a = h.getFirst("Authorization");
            return a != null && a.startsWith("Bearer ") ? a.substring(7).trim() : "";
        }

        String s(String k, String def) {
            Object v = f.containsKey(k) ? f.get(k) : q.get(k);
            if (v instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
            return v == null ? def : String.valueOf(v);
        }

        String need(String k) {
            String v = s(k, null);
            if (v == null || v.isBlank()) throw new ApiError(400, k + " is required");
            return v;
        }

        int num(String k) {
            try { return (int) Double.parseDouble(need(k)); } catch (NumberFormatException e) { throw new ApiError(400, k + " must be a number"); }
        }

        int qi(String k, int def) {
            try { return q.containsKey(k) ? Integer.parseInt(q.get(k)) : def; } catch (NumberFormatException e) { return def; }
        }
    }
}
