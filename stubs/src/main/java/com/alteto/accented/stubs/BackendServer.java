/*
 * Stands in for the app's backend: the API under accented/public/ (every method of
 * service/repo/Api.java plus the new-post and edit-profile uploads) and the legacy PHP endpoints
 * of the older screens. It is not the real server: a small in-memory server on the JDK's
 * com.sun.net.httpserver for tests and local runs, with real JWTs (java-jwt, HMAC256).
 */
package com.alteto.accented.stubs;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One port serves both bases: the API under /accented/public/, the legacy endpoints at the root
 * (e.g. /post_fetch2.php) and stored uploads under /files/. Lists page by the begin_from cursor
 * (the items after the one with that id) in pages of PAGE; an empty list leaves out "data".
 * Every API call except login, signup, forgot/reset password and refreshtoken needs a bearer access
 * JWT; the legacy endpoints take no token, as the older screens send none.
 */
public class BackendServer {

    static final String API = "/accented/public/";
    static final int PAGE = 5;
    /** Profile posts fill a grid three to a row, so their page is larger, enough to fill a phone's screen. */
    static final int GRID_PAGE = 15;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Object LOCK = new Object();
    static final SecureRandom RANDOM = new SecureRandom();

    static HttpServer server;
    static ExecutorService executor;
    static String baseUrl;
    static Algorithm algorithm;
    static Path filesDir;

    static final Map<String, User> users = new LinkedHashMap<>();
    static final Map<String, Post> posts = new LinkedHashMap<>();
    /** Follow edges {follower, followee}, oldest first. */
    static final List<String[]> follows = new ArrayList<>();
    static final Map<String, Set<String>> blocks = new HashMap<>();
    /** Reports {reporter, content id, content type}. */
    static final List<String[]> reports = new ArrayList<>();
    static final Map<String, String> otps = new HashMap<>();
    static int seq;

    static class User {
        String id, username, fullname, email, password, dp = "", about = "", phone = "", device = "";
    }

    static class Post {
        String id, userId, description, tag, timestamp, image, category = "", target = "0";
        boolean petition;
        final Set<String> likes = new LinkedHashSet<>(), signs = new LinkedHashSet<>(), bookmarks = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
        final List<Map<String, Object>> updates = new ArrayList<>();
    }

    static class Comment {
        String id, postId, userId, text, timestamp;
    }

    static class Part {
        String filename;
        byte[] data;
    }

    /** Thrown by the handlers to answer with this status and an ApiResponse body. */
    static class Reply extends RuntimeException {
        final int status;

        Reply(int status, String message) {
            super(message, null, false, false);
            this.status = status;
        }
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free one) and returns its base URL. */
    public static synchronized String start(int port) {
        stop();
        try {
            byte[] secret = new byte[32];
            RANDOM.nextBytes(secret);
            algorithm = Algorithm.HMAC256(secret);
            if (filesDir == null) filesDir = Files.createTempDirectory("accented-stub");
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.createContext("/", BackendServer::handle);
        server.setExecutor(executor);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Clears every user, post, follow, block, report and code. */
    public static void reset() {
        synchronized (LOCK) {
            users.clear();
            posts.clear();
            follows.clear();
            blocks.clear();
            reports.clear();
            otps.clear();
            seq = 0;
        }
    }

    /** The one-time code last made for this e-mail by user/forgotpassword, or null. */
    public static String lastOtp(String email) {
        synchronized (LOCK) {
            return otps.get(email.trim().toLowerCase());
        }
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    static void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
        int cut = path.indexOf("/refreshtoken/");
        System.out.println("BackendServer " + method + " " + (cut < 0 ? path : path.substring(0, cut + 14) + "..."));
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                String name = path.substring(7);
                Path file = filesDir.resolve(name);
                if (!name.matches("[A-Za-z0-9_-]+\\.[A-Za-z0-9]+") || !Files.isRegularFile(file)) throw new Reply(404, "Not found");
                out = Files.readAllBytes(file);
                String guess = URLConnection.guessContentTypeFromName(name);
                type = guess != null ? guess : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            } else {
                Object result;
                synchronized (LOCK) {
                    result = path.startsWith(API)
                            ? api(method, segments(path.substring(API.length())), ex.getRequestHeaders(), body)
                            : legacy(path.substring(1), ex, body);
                }
                out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Reply r) {
            status = r.status;
            out = GSON.toJson(msg(status, r.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (JsonParseException | IllegalStateException | IllegalArgumentException | UnsupportedOperationException e) {
            status = 400;
            out = GSON.toJson(msg(status, "Bad request")).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(msg(status, "Server error")).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    static String[] segments(String rest) {
        String[] p = rest.split("/", -1);
        for (int i = 0; i < p.length; i++) p[i] = URLDecoder.decode(p[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        return p;
    }

    static String arg(String[] p, int i) {
        return p.length > i ? p[i] : "";
    }

    static String cursor(String[] p, int i) {
        return p.length > i && !p[i].isEmpty() ? p[i] : null;
    }

    // ---------------------------------------------------------------- API

    static Object api(String method, String[] p, Headers headers, byte[] body) {
        String route = method + " " + p[0] + "/" + arg(p, 1);
        switch (route) {
            case "POST user/signup": return signup(json(body));
            case "POST user/login": return login(json(body));
            case "POST user/forgotpassword": return forgotPassword(json(body));
            case "POST user/resetpassword": return resetPassword(json(body));
            case "GET user/refreshtoken": return tokens(verify(arg(p, 2), "refresh"));
            default: break;
        }
        User me = caller(headers);
        switch (route) {
            case "GET user/updateDeviceId":
                me.device = arg(p, 2);
                return ok("Device id updated");
            case "GET feed/search":
                return p.length > 3 && p[2].equals("tag") ? search(p[3], false) : search(arg(p, 2), true);
            case "GET feed/home":
                return feed(me, x -> true, cursor(p, 2));
            case "GET feed/recent":
                if (!arg(p, 2).equals("petitions")) break;
                return feed(me, x -> x.petition, null);
            case "GET feed/tag":
                return feed(me, x -> x.tag.equalsIgnoreCase(arg(p, 2)), cursor(p, 3));
            case "GET feed/trending":
                return trending();
            case "GET post/report":
                return report(me, arg(p, 2), arg(p, 3));
            case "GET post/comments": {
                List<Comment> list = new ArrayList<>(post(arg(p, 2)).comments);
                Collections.reverse(list);
                return page(list, c -> c.id, cursor(p, 3), BackendServer::commentJson);
            }
            case "GET post/likes":
                return userList(newestFirst(post(arg(p, 2)).likes), cursor(p, 3));
            case "GET post/signs":
                return userList(newestFirst(post(arg(p, 2)).signs), cursor(p, 3));
            case "GET post/petition": {
                if (!arg(p, 2).equals("get-update")) break;
                Post post = post(arg(p, 3));
                return map("supporters", String.valueOf(post.signs.size()),
                        "data", post.updates.isEmpty() ? null : post.updates);
            }
            case "POST post/petition":
                if (!arg(p, 2).equals("add-update")) break;
                return addPetitionUpdate(me, json(body));
            case "POST post/like": {
                Post post = post(need(json(body), "post_id"));
                return ok(toggle(post.likes, me.id) ? "Liked" : "Like removed");
            }
            case "POST post/sign": {
                Post post = post(need(json(body), "post_id"));
                if (!post.petition) throw new Reply(400, "Not a petition");
                return ok(toggle(post.signs, me.id) ? "Petition signed" : "Signature removed");
            }
            case "POST post/bookmark": {
                Post post = post(need(json(body), "post_id"));
                return ok(toggle(post.bookmarks, me.id) ? "Bookmarked" : "Bookmark removed");
            }
            case "POST post/delete": {
                Post post = post(need(json(body), "post_id"));
                if (!post.userId.equals(me.id)) throw new Reply(403, "Not your post");
                posts.remove(post.id);
                return ok("Post deleted");
            }
            case "POST post/add-comment":
                return addComment(me, json(body));
            case "POST post/delete-comment":
                return deleteComment(me, need(json(body), "comment_id"));
            case "POST post/new": {
                Map<String, Part> m = multipart(headers, body);
                addPost(me, field(m, "description"), field(m, "tag"),
                        field(m, "is_petition").equals("1") || field(m, "is_petition").equalsIgnoreCase("true"),
                        field(m, "category"), field(m, "target"), m.get("image"), now());
                return ok("Post created");
            }
            case "GET profile/info":
                return map("data", profileJson(me, profile(me, arg(p, 2))));
            case "GET profile/posts": {
                User u = profile(me, arg(p, 2));
                return feed(me, x -> x.userId.equals(u.id), cursor(p, 3), GRID_PAGE);
            }
            case "GET profile/followers":
                return userList(edges(profile(me, arg(p, 2)).id, 1, 0), cursor(p, 3));
            case "GET profile/followings":
                return userList(edges(profile(me, arg(p, 2)).id, 0, 1), cursor(p, 3));
            case "POST profile/follow": {
                User u = user(need(json(body), "user_id"));
                if (u == me) throw new Reply(400, "You cannot follow yourself");
                return ok(follow(me, u, !isFollowing(me, u)) ? "Followed" : "Unfollowed");
            }
            case "GET profile/block":
                return block(me, arg(p, 2));
            case "POST profile/update":
                return updateProfile(me, multipart(headers, body));
            default:
                if (method.equals("GET") && p[0].equals("post") && p.length == 2) {
                    return map("data", Collections.singletonList(postJson(post(p[1]), me.id)));
                }
        }
        throw new Reply(404, "Not found");
    }

    static Object signup(JsonObject b) {
        String username = need(b, "username"), fullname = need(b, "fullname");
        String email = need(b, "email").toLowerCase(), password = need(b, "password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Reply(400, "Invalid email");
        if (!username.matches("[A-Za-z0-9._]+")) throw new Reply(400, "Invalid username");
        for (User u : users.values()) {
            if (u.username.equalsIgnoreCase(username) || u.email.equals(email)) {
                throw new Reply(409, "Username/Email already exist");
            }
        }
        User u = new User();
        u.id = nextId();
        u.username = username;
        u.fullname = fullname;
        u.email = email;
        u.password = password;
        users.put(u.id, u);
        return ok("Signup successful");
    }

    static Object login(JsonObject b) {
        User u = find(str(b, "username"));
        if (u == null || !u.password.equals(str(b, "password"))) throw new Reply(401, "Invalid username or password");
        Map<String, Object> r = tokens(u.id);
        r.put("user", map("user_id", u.id, "username", u.username, "fullname", u.fullname, "email", u.email, "dp", u.dp));
        return r;
    }

    static Object forgotPassword(JsonObject b) {
        String email = need(b, "email").toLowerCase();
        if (byEmail(email) == null) throw new Reply(404, "No account with this email");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        otps.put(email, code);
        System.out.println("OTP for " + email + ": " + code);
        return ok("OTP sent");
    }

    static Object resetPassword(JsonObject b) {
        String email = need(b, "email").toLowerCase(), otp = str(b, "otp"), password = need(b, "password");
        User u = byEmail(email);
        if (u == null || otp.isEmpty() || !otp.equals(otps.get(email))) throw new Reply(400, "Invalid OTP");
        otps.remove(email);
        u.password = password;
        return ok("Password updated");
    }

    static Map<String, Object> tokens(String userId) {
        return map("access_token", token(userId, "access", Long.getLong("accented.stub.accessSeconds", 900L)),
                "refresh_token", token(userId, "refresh", 30L * 24 * 3600));
    }

    static String token(String userId, String type, long seconds) {
        long now = System.currentTimeMillis();
        return JWT.create().withSubject(userId).withClaim("type", type).withJWTId(UUID.randomUUID().toString())
                .withIssuedAt(new Date(now)).withExpiresAt(new Date(now + seconds * 1000)).sign(algorithm);
    }

    /** The user id the token names; 401 unless it is a valid, unexpired token of this type (any if null). */
    static String verify(String token, String type) {
        try {
            DecodedJWT jwt = JWT.require(algorithm).build().verify(token);
            if ((type == null || type.equals(jwt.getClaim("type").asString())) && users.containsKey(jwt.getSubject())) {
                return jwt.getSubject();
            }
        } catch (JWTVerificationException e) {
            // falls through to 401
        }
        throw new Reply(401, "Unauthorized");
    }

    static User caller(Headers headers) {
        String auth = headers.getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) throw new Reply(401, "Unauthorized");
        return users.get(verify(auth.substring(7).trim(), "access"));
    }

    static Object feed(User me, Predicate<Post> filter, String cursor) {
        return feed(me, filter, cursor, PAGE);
    }

    static Object feed(User me, Predicate<Post> filter, String cursor, int size) {
        Set<String> blocked = blocks.getOrDefault(me.id, Collections.emptySet());
        return page(newest(x -> !blocked.contains(x.userId) && filter.test(x)), x -> x.id, cursor, x -> postJson(x, me.id), size);
    }

    static Object trending() {
        List<Object> data = new ArrayList<>();
        for (List<Post> group : tagGroups()) {
            if (data.size() == 10) break;
            Post latest = group.get(0);
            data.add(map("thumbnail", latest.image, "tag_1", latest.tag, "rate", String.valueOf(group.size())));
        }
        return map("data", data.isEmpty() ? null : data);
    }

    /** Type 0 profiles whose username holds the keyword (unless tagsOnly), then type 1 tags. */
    static List<Object> search(String keyword, boolean withUsers) {
        String k = keyword.trim().toLowerCase();
        List<Object> r = new ArrayList<>();
        if (k.isEmpty()) return r;
        if (withUsers) {
            for (User u : users.values()) {
                if (u.username.toLowerCase().contains(k)) r.add(map("type", 0, "id", u.id, "name", u.username, "image", u.dp));
            }
        }
        for (List<Post> group : tagGroups()) {
            String tag = group.get(0).tag;
            if (tag.toLowerCase().contains(k)) r.add(map("type", 1, "id", tag, "name", tag, "image", ""));
        }
        return r.size() > 20 ? r.subList(0, 20) : r;
    }

    static Object report(User me, String id, String type) {
        if (type.equals("post")) post(id);
        else if (type.equals("profile")) user(id);
        else throw new Reply(400, "Unknown content type");
        reports.add(new String[] {me.id, id, type});
        return ok("Reported");
    }

    static Object block(User me, String id) {
        User u = user(id);
        if (u == me) throw new Reply(400, "You cannot block yourself");
        blocks.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(u.id);
        follows.removeIf(f -> f[0].equals(me.id) && f[1].equals(u.id) || f[0].equals(u.id) && f[1].equals(me.id));
        return ok("User blocked");
    }

    static Object addComment(User me, JsonObject b) {
        Post post = post(need(b, "post_id"));
        Comment c = new Comment();
        c.id = nextId();
        c.postId = post.id;
        c.userId = me.id;
        c.text = need(b, "comment");
        c.timestamp = now();
        post.comments.add(c);
        return ok("Comment added");
    }

    static Object deleteComment(User me, String id) {
        for (Post post : posts.values()) {
            for (Comment c : post.comments) {
                if (!c.id.equals(id)) continue;
                if (!c.userId.equals(me.id) && !post.userId.equals(me.id)) throw new Reply(403, "Not your comment");
                post.comments.remove(c);
                return ok("Comment deleted");
            }
        }
        throw new Reply(404, "Comment not found");
    }

    static Object addPetitionUpdate(User me, JsonObject b) {
        Post post = post(need(b, "post_id"));
        if (!post.userId.equals(me.id)) throw new Reply(403, "Not your petition");
        if (!post.petition) throw new Reply(400, "Not a petition");
        post.updates.add(map("id", nextId(), "post_id", post.id, "update_message", need(b, "update"), "timestamp", now()));
        return ok("Update added");
    }

    static Post addPost(User me, String description, String tag, boolean petition, String category, String target,
                        Part image, String timestamp) {
        if (description.isEmpty() || tag.isEmpty()) throw new Reply(400, "Description and tag are required");
        if (image == null || image.data.length == 0) throw new Reply(400, "Image is required");
        Post post = new Post();
        if (petition) {
            if (!target.matches("\\d{1,9}") || Integer.parseInt(target) <= 0) throw new Reply(400, "Invalid target");
            post.category = category;
            post.target = target;
        }
        post.id = nextId();
        post.userId = me.id;
        post.description = description;
        post.tag = tag;
        post.petition = petition;
        post.timestamp = timestamp.isEmpty() ? now() : timestamp;
        post.image = store(image);
        posts.put(post.id, post);
        return post;
    }

    static Object updateProfile(User me, Map<String, Part> m) {
        if (field(m, "fullname").isEmpty()) throw new Reply(400, "Full name is required");
        me.fullname = field(m, "fullname");
        me.phone = field(m, "phone");
        me.about = field(m, "about");
        Part image = m.get("image");
        if (image != null && image.data.length > 0) me.dp = store(image);
        return ok("Profile updated");
    }

    // ---------------------------------------------------------------- legacy endpoints

    static Object legacy(String name, HttpExchange ex, byte[] body) {
        if (name.equals("post_upload.php")) {
            Map<String, Part> m = multipart(ex.getRequestHeaders(), body);
            User u = find(field(m, "email"));
            if (u == null) throw new Reply(404, "Unknown user");
            addPost(u, field(m, "name"), field(m, "tag1"), field(m, "check").equals("true"),
                    field(m, "category"), field(m, "target"), m.get("image"), field(m, "tstamp"));
            return ok("Post uploaded");
        }
        if (name.equals("notification_follow.php")) {
            String query = ex.getRequestURI().getQuery(), from = "";
            Matcher q = Pattern.compile("(?:^|&)name=([^&]*)").matcher(query == null ? "" : query);
            if (q.find()) from = q.group(1);
            System.out.println("BackendServer follow notification from " + from + " (no push service here)");
            return ok("Notification sent");
        }
        JsonObject b = json(body);
        switch (name) {
            case "login.php": {
                User u = named(b, "email");
                return map("password", aes(u.password), "status", "verified");
            }
            case "myaccountdetail_fetch.php": {
                User u = named(b, "user", "email", "people");
                return map("username", u.username, "dp", u.dp, "bio", u.about);
            }
            case "accountdetail_fetch.php": {
                User u = named(b, "people", "user", "email");
                return map("username", u.username, "dp", u.dp, "Following", find(str(b, "user")) != null && isFollowing(find(str(b, "user")), u) ? "1" : "0",
                        "bio", u.about);
            }
            case "post_count.php": {
                User u = named(b, "people", "user", "email");
                return map("posts", String.valueOf(newest(x -> x.userId.equals(u.id)).size()));
            }
            case "following_count.php":
                return map("posts", String.valueOf(edges(named(b, "people", "user", "email").id, 0, 1).size()));
            case "followers_count.php":
                return map("posts", String.valueOf(edges(named(b, "people", "user", "email").id, 1, 0).size()));
            case "people_follow.php":
            case "people_unfollow.php": {
                User me = named(b, "user", "email"), u = named(b, "people");
                if (me == u) throw new Reply(400, "You cannot follow yourself");
                follow(me, u, name.equals("people_follow.php"));
                return ok(name.equals("people_follow.php") ? "Followed" : "Unfollowed");
            }
            case "tag_token_fetch.php":
                return map("android_token", named(b, "email", "people", "user").device);
            case "bites_fetch_profile.php": {
                User u = named(b, "email", "people", "user");
                return map("bites", String.valueOf(newest(x -> x.userId.equals(u.id)).size()));
            }
            case "tag_fetch.php": {
                List<Object> tags = new ArrayList<>();
                for (List<Post> group : tagGroups()) tags.add(map("tag", group.get(0).tag));
                return tags;
            }
            case "post_fetch2.php":
            case "post_fetch_acc.php": {
                User u = named(b, "people", "user", "email");
                User viewer = b.has("people") ? find(str(b, b.has("user") ? "user" : "email")) : u;
                String viewerId = viewer == null ? "" : viewer.id;
                List<Object> data = new ArrayList<>();
                for (Post x : newest(x -> x.userId.equals(u.id))) data.add(postJson(x, viewerId));
                return map("data", data.isEmpty() ? null : data);
            }
            default:
                throw new Reply(404, "Not found");
        }
    }

    /** The user named (by e-mail, user id or username) under the first of these keys the body has. */
    static User named(JsonObject b, String... keys) {
        for (String key : keys) {
            if (str(b, key).isEmpty()) continue;
            User u = find(str(b, key));
            if (u == null) throw new Reply(404, "Unknown user");
            return u;
        }
        throw new Reply(400, keys[0] + " is required");
    }

    /** The stored password in the app's own Aes form (com.alteto.accented.Aes.encrypt). */
    static String aes(String plain) {
        try {
            Method encrypt = Class.forName("com.alteto.accented.Aes").getDeclaredMethod("encrypt", String.class);
            encrypt.setAccessible(true);
            return (String) encrypt.invoke(null, plain);
        } catch (ReflectiveOperationException | LinkageError e) {
            throw new RuntimeException("Aes is not available", e);
        }
    }

    // ---------------------------------------------------------------- state helpers

    static String nextId() {
        return String.valueOf(++seq);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static User find(String key) {
        for (User u : users.values()) {
            if (u.id.equals(key) || u.email.equalsIgnoreCase(key) || u.username.equalsIgnoreCase(key)) return u;
        }
        return null;
    }

    static User byEmail(String email) {
        for (User u : users.values()) if (u.email.equals(email)) return u;
        return null;
    }

    static User user(String id) {
        User u = users.get(id);
        if (u == null) throw new Reply(404, "User not found");
        return u;
    }

    /** An empty profile id means the caller. */
    static User profile(User me, String id) {
        return id.isEmpty() ? me : user(id);
    }

    static Post post(String id) {
        Post p = posts.get(id);
        if (p == null) throw new Reply(404, "Post not found");
        return p;
    }

    static List<Post> newest(Predicate<Post> filter) {
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) if (filter.test(p)) list.add(p);
        Collections.reverse(list);
        return list;
    }

    /** Posts grouped by tag (case-insensitive), each group newest first, groups by size then recency. */
    static List<List<Post>> tagGroups() {
        Map<String, List<Post>> byTag = new LinkedHashMap<>();
        for (Post p : newest(x -> true)) byTag.computeIfAbsent(p.tag.toLowerCase(), k -> new ArrayList<>()).add(p);
        List<List<Post>> groups = new ArrayList<>(byTag.values());
        groups.sort((a, b) -> b.size() - a.size());
        return groups;
    }

    /** Ids at column `out` of the follow edges whose column `in` is this user, newest first. */
    static List<String> edges(String userId, int in, int out) {
        List<String> ids = new ArrayList<>();
        for (String[] f : follows) if (f[in].equals(userId) && users.containsKey(f[out])) ids.add(f[out]);
        Collections.reverse(ids);
        return ids;
    }

    static boolean isFollowing(User me, User u) {
        for (String[] f : follows) if (f[0].equals(me.id) && f[1].equals(u.id)) return true;
        return false;
    }

    /** Makes me follow (or not) u; returns the new state. */
    static boolean follow(User me, User u, boolean on) {
        if (!on) follows.removeIf(f -> f[0].equals(me.id) && f[1].equals(u.id));
        else if (!isFollowing(me, u)) follows.add(new String[] {me.id, u.id});
        return on;
    }

    /** Adds the id if absent, removes it if present; true when it is now in the set. */
    static boolean toggle(Set<String> set, String id) {
        if (set.remove(id)) return false;
        set.add(id);
        return true;
    }

    static List<String> newestFirst(Set<String> ids) {
        List<String> list = new ArrayList<>();
        for (String id : ids) if (users.containsKey(id)) list.add(id);
        Collections.reverse(list);
        return list;
    }

    static String store(Part part) {
        Matcher m = Pattern.compile("\\.([A-Za-z0-9]{1,5})$").matcher(part.filename == null ? "" : part.filename);
        String name = UUID.randomUUID() + "." + (m.find() ? m.group(1).toLowerCase() : "jpg");
        try {
            Files.write(filesDir.resolve(name), part.data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return baseUrl + "files/" + name;
    }

    // ---------------------------------------------------------------- JSON

    static <T> Map<String, Object> page(List<T> items, Function<T, String> idOf, String cursor, Function<T, Object> view) {
        return page(items, idOf, cursor, view, PAGE);
    }

    static <T> Map<String, Object> page(List<T> items, Function<T, String> idOf, String cursor, Function<T, Object> view, int size) {
        int from = 0;
        if (cursor != null) {
            from = items.size();
            for (int i = 0; i < items.size(); i++) {
                if (idOf.apply(items.get(i)).equals(cursor)) {
                    from = i + 1;
                    break;
                }
            }
        }
        List<Object> data = new ArrayList<>();
        for (int i = from; i < items.size() && data.size() < size; i++) data.add(view.apply(items.get(i)));
        return map("data", data.isEmpty() ? null : data);
    }

    static Object userList(List<String> ids, String cursor) {
        return page(ids, id -> id, cursor, id -> {
            User u = users.get(id);
            return map("user_id", u.id, "username", u.username, "dp", u.dp);
        });
    }

    static Map<String, Object> postJson(Post p, String viewerId) {
        User a = users.get(p.userId);
        Map<String, Object> m = map("id", p.id, "user_id", p.userId, "username", a == null ? "" : a.username,
                "dp", a == null ? "" : a.dp, "image", p.image, "description", p.description, "tag_1", p.tag,
                "timestamp", p.timestamp, "likes", String.valueOf(p.likes.size()), "liked", p.likes.contains(viewerId),
                "is_petition", p.petition ? "1" : "0");
        if (p.petition) {
            m.put("petition", map("count", String.valueOf(p.signs.size()), "target", p.target,
                    "signed", p.signs.contains(viewerId), "category", p.category));
        }
        return m;
    }

    static Object commentJson(Comment c) {
        User a = users.get(c.userId);
        return map("id", c.id, "post_id", c.postId, "user_id", c.userId, "username", a == null ? "" : a.username,
                "dp", a == null ? "" : a.dp, "comment", c.text, "timestamp", c.timestamp);
    }

    static Object profileJson(User me, User u) {
        return map("user_id", u.id, "username", u.username, "fullname", u.fullname, "dp", u.dp, "about", u.about,
                "posts", String.valueOf(newest(x -> x.userId.equals(u.id)).size()),
                "following", String.valueOf(edges(u.id, 0, 1).size()),
                "followers", String.valueOf(edges(u.id, 1, 0).size()),
                "is_following", isFollowing(me, u));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(String message) {
        return msg(200, message);
    }

    static Map<String, Object> msg(int code, String message) {
        return map("code", String.valueOf(code), "message", message);
    }

    static JsonObject json(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    static String need(JsonObject o, String key) {
        String v = str(o, key);
        if (v.isEmpty()) throw new Reply(400, key + " is required");
        return v;
    }

    // ---------------------------------------------------------------- multipart/form-data

    static Map<String, Part> multipart(Headers headers, byte[] body) {
        String type = headers.getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!b.find()) throw new Reply(400, "multipart/form-data expected");
        byte[] delimiter = ("--" + b.group(1).trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = attribute(head, "name");
            if (name != null) {
                Part part = new Part();
                part.filename = attribute(head, "filename");
                part.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                parts.put(name, part);
            }
            pos = next;
        }
        return parts;
    }

    static String attribute(String head, String key) {
        Matcher m = Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static String field(Map<String, Part> parts, String name) {
        Part p = parts.get(name);
        return p == null ? "" : new String(p.data, StandardCharsets.UTF_8).trim();
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
