/*
 * Replaces the app's server, which can't be had: a small HTTP server on loopback that answers the POST
 * endpoints of app.network.ApiService. It keeps what the app sends in memory and computes each answer
 * from it. Every reply is a JSON object with errorCode ("000" = success) and errorMessage; a refused call
 * gets another code with the reason in errorMessage (HTTP status stays 200, as the app reads the body).
 *
 * Header scheme (the client's header builders send exactly these):
 *   every call        Content-Type: application/json; charset=utf-8, source: ANDROID, appVersion: <version>
 *   login calls       email: <email address>, password: <password>   (LoginHeaderBuilder; for socialLogin the
 *                     password header carries the social id)
 *   signed-in calls   authToken: <token from login/register/socialLogin/registerSocial>   (AuthHeaderBuilder,
 *                     from the stored key_auth_token); missing or unknown token -> errorCode "105".
 *
 * Error codes: 101 missing or bad field, 102 unknown email/user, 103 wrong password, 104 already taken,
 * 105 no valid session, 106 not found, 107 not allowed, 404 unknown endpoint.
 *
 * E-mail stand-in: the verification and password-reset mails are printed on stdout as links to this server:
 * GET /verifyEmail?code=..   and   GET /resetPassword?code=..&password=..   (or call verifyEmail(email)).
 *
 * Start: Backend.start() (free port) or Backend.start(port); url() gives "http://127.0.0.1:PORT/"; stop().
 * From a shell: java -cp <classes>:gson.jar backend.Backend [port]   (prints the URL).
 * Endpoints are a map endpoint -> handler: accounts here, the other areas in Social, Settings, Geo, Groups, Audio,
 * Moods, Questions, Watch, Upgrade and Surveys (each file's register()).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class Backend {

    /** One endpoint: computes the reply's fields (errorCode/errorMessage are added when absent). */
    public interface Handler {
        JsonObject handle(Call call);
    }

    /** A refused call: answered with this code and message. */
    public static final class Refused extends RuntimeException {
        final String code;

        public Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its headers (names lower-cased), JSON body and, on signed-in calls, the caller. */
    public static final class Call {
        public final String endpoint;
        public final Map<String, String> headers;
        public final JsonObject body;
        public User user;

        Call(String endpoint, Map<String, String> headers, JsonObject body) {
            this.endpoint = endpoint;
            this.headers = headers;
            this.body = body;
        }

        /** The body field as text, or null when absent or JSON null. */
        public String str(String name) {
            JsonElement e = body.get(name);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The body field as trimmed text; refused with 101 when absent or blank. */
        public String need(String name) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) throw new Refused("101", name + " is required.");
            return v.trim();
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        /** A comma-separated id list field ("1,2,3," or a JSON array) as a list of ids. */
        public List<String> ids(String name) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(name);
            if (e == null || e.isJsonNull()) return out;
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString().trim());
            } else {
                for (String s : e.getAsString().split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
            }
            return out;
        }
    }

    /** An account. */
    public static final class User {
        public final String id;
        public String firstName, lastName, email, password, gender;
        public String socialId, socialSource, dateOfBirth;
        public boolean registered;
        public String profilePicture = "", largeProfilePicture = "", coverPicture = "", largeCoverPicture = "";
        public String cityId, stateId, countryId, geoName, refName, userTypeId = "1", languageId = "1";
        public String countryCode, timeZone, linkUserId, deviceId, registrationId, verifyCode, resetCode;
        public boolean deleted;
        public final Set<String> friends = new LinkedHashSet<>();
        public final Set<String> sentRequests = new LinkedHashSet<>();
        public final Set<String> blocked = new LinkedHashSet<>();
        public final Map<String, String> alerts = new LinkedHashMap<>();
        public String preferredNotificationTime = "8:00 PM";
        /** Creators of vocals this user follows. */
        public final Set<String> following = new LinkedHashSet<>();
        /** Watch list (see Watch): users watched both ways, and invitations this user sent that wait. */
        public final Set<String> watching = new LinkedHashSet<>();
        public final Set<String> watchInvites = new LinkedHashSet<>();

        User(String id) {
            this.id = id;
        }

        public String name() {
            return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        }
    }

    static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<String, Handler> endpoints = new LinkedHashMap<>();
    final Set<String> signedIn = new LinkedHashSet<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    public final List<JsonObject> networkErrors = new ArrayList<>();
    /** Abuse reports and contact messages. */
    public final List<JsonObject> reports = new ArrayList<>();
    final List<Social.Note> notes = new ArrayList<>();
    final Map<String, Social.Conversation> chats = new LinkedHashMap<>();
    /** Uploaded files (pictures, media), served at GET /files/<id>. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> shortLinks = new HashMap<>();
    final Map<String, Groups.Privacy> privacyGroups = new LinkedHashMap<>();
    final Map<String, Groups.Play> playGroups = new LinkedHashMap<>();
    final List<Moods.Mood> moods = new ArrayList<>();
    final Map<String, Questions.Question> questions = new LinkedHashMap<>();
    /** The fun cards (file ids) and the games played on the server's own activities (see Activities). */
    final List<String> funCards = new ArrayList<>();
    final Map<String, Activities.Game> games = new LinkedHashMap<>();
    /** Survey answers (see Surveys): the chosen option ids under "surveyId/userId". */
    public final Map<String, List<String>> surveyVotes = new LinkedHashMap<>();
    /** Vocals by id. */
    public final Map<String, Audio.Vocal> vocals = new LinkedHashMap<>();
    /** App data the server hands out (not user data); each can be set with -Dbackend.NAME=value. */
    public final Map<String, String> settings = new LinkedHashMap<>();
    private int nextId = 1;
    private HttpServer server;

    public Backend() {
        settings.put("canAppInstalledDirectly", "Y");
        settings.put("productTourVideo1", "");
        settings.put("productTourVideo2", "");
        settings.put("inviteImages", "");
        settings.put("minimumAge", "13");
        settings.put("deleteTitle", "Why are you leaving?");
        settings.put("deleteSubtitle", "Please tell us why you want to delete your account.");
        settings.put("deleteReasons", "I don't find it useful|I have another account|Privacy concerns|Too many notifications|Other");
        settings.put("userReferences", "A friend|Social media|Search engine|Advertisement|Other");
        // The HTML pages of getTermsConditions / getTermsAndConditionAndPolicy.
        settings.put("termsHtml", "<h1>Terms and Conditions</h1><p>Use the service lawfully and respectfully.</p>");
        settings.put("privacyHtml", "<h1>Privacy Policy</h1><p>Your data is used only to run the service.</p>");
        settings.put("termsAndPolicyHtml", settings.get("termsHtml") + settings.get("privacyHtml"));
        settings.put("communityGuidelinesHtml", "<h1>Community Guidelines</h1><p>Be kind; no harassment or spam.</p>");
        for (String key : settings.keySet()) {
            settings.put(key, System.getProperty("backend." + key, settings.get(key)));
        }
        accounts();
        Social.register(this);
        Groups.register(this);
        Moods.register(this);
        Questions.register(this);
        Activities.register(this);
        Audio.register(this);
        Watch.register(this);
        Upgrade.register(this);
        Surveys.register(this);
    }

    /** Adds an endpoint that needs a valid session token. */
    public void on(String endpoint, Handler handler) {
        endpoints.put(endpoint, handler);
        signedIn.add(endpoint);
    }

    /** Adds an endpoint open to callers without a session (the session is still read when sent). */
    public void open(String endpoint, Handler handler) {
        endpoints.put(endpoint, handler);
        signedIn.remove(endpoint);
    }

    // ---------------------------------------------------------------- start / stop

    public static Backend start() throws IOException {
        return start(0);
    }

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend();
        backend.listen(port);
        return backend;
    }

    void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL, "http://127.0.0.1:PORT/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The base URL while listening, else "/" (links made by answer() without HTTP). */
    String base() {
        return server == null ? "/" : url();
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.url());
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String endpoint = path.substring(path.lastIndexOf('/') + 1);
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] file = path.startsWith("/files/") ? files.get(endpoint) : null;
                if (file != null) {
                    ex.sendResponseHeaders(200, file.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(file);
                    }
                } else {
                    reply(ex, 200, "text/plain", link(endpoint, query(ex.getRequestURI().getRawQuery())));
                }
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                reply(ex, 405, "application/json", refusal("405", "Only POST is served.").toString());
                return;
            }
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = headers.getOrDefault("content-type", "");
            JsonObject body = type.startsWith("multipart/") ? Multipart.parse(type, raw)
                    : parseJson(new String(raw, StandardCharsets.UTF_8));
            JsonObject answer = answer(endpoint, headers, body);
            reply(ex, "404".equals(answer.get("errorCode").getAsString()) ? 404 : 200, "application/json; charset=utf-8",
                    answer.toString());
        } catch (RuntimeException e) {
            reply(ex, 500, "application/json", refusal("500", String.valueOf(e)).toString());
        }
    }

    private static JsonObject parseJson(String text) {
        if (text.trim().isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static void reply(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Answers one call (also usable without HTTP). */
    public synchronized JsonObject answer(String endpoint, Map<String, String> headers, JsonObject body) {
        Handler handler = endpoints.get(endpoint);
        if (handler == null) return refusal("404", "Unknown service " + endpoint + ".");
        Call call = new Call(endpoint, headers, body == null ? new JsonObject() : body);
        try {
            String token = call.header("authToken");
            // changePassword and login send "token:newPw:oldPw" / "token:*****": the token is the part before the first ':'.
            if (token != null && token.indexOf(':') >= 0) token = token.substring(0, token.indexOf(':'));
            User user = token == null ? null : users.get(sessions.get(token));
            if (user != null && user.deleted) user = null;
            if (user == null && signedIn.contains(endpoint)) {
                throw new Refused("105", "Your session has expired. Please log in again.");
            }
            call.user = user;
            JsonObject answer = handler.handle(call);
            if (answer == null) answer = new JsonObject();
            if (!answer.has("errorCode")) answer.addProperty("errorCode", "000");
            if (!answer.has("errorMessage")) answer.addProperty("errorMessage", "Success");
            return answer;
        } catch (Refused r) {
            return refusal(r.code, r.getMessage());
        }
    }

    static JsonObject refusal(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("errorMessage", message);
        return o;
    }

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorMessage", message);
        o.addProperty("message", message);
        return o;
    }

    // ---------------------------------------------------------------- shared helpers

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    static String code() {
        return Long.toString(Math.abs(RANDOM.nextLong()), 36);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    public User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) {
            if (!u.deleted && u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    /** A live user by id; refused with 106 when there is none. */
    public User user(String id) {
        User u = id == null ? null : users.get(id.trim());
        if (u == null || u.deleted) throw new Refused("106", "User not found.");
        return u;
    }

    String openSession(User user) {
        String token = code() + code();
        sessions.put(token, user.id);
        return token;
    }

    /** The account fields shared by LoginResponse (and the same keys of LogoutResponse). */
    JsonObject account(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("emailAddress", u.email);
        o.addProperty("firstName", u.firstName);
        o.addProperty("lastName", u.lastName);
        o.addProperty("gender", u.gender);
        o.addProperty("registrationStaus", u.registered);
        o.addProperty("dateOfBirth", u.dateOfBirth == null ? "" : u.dateOfBirth);
        o.addProperty("cityId", u.cityId);
        o.addProperty("geoName", u.geoName);
        o.addProperty("refName", u.refName);
        o.addProperty("languageId", u.languageId);
        o.addProperty("profilePicture", u.profilePicture);
        o.addProperty("largeProfilePicture", u.largeProfilePicture);
        o.addProperty("coverPicture", u.coverPicture);
        o.addProperty("largeCoverPicture", u.largeCoverPicture);
        o.addProperty("userTypeId", u.userTypeId);
        o.addProperty("socialId", u.socialId);
        return o;
    }

    private JsonObject signedInAnswer(User u, String message) {
        JsonObject o = account(u);
        o.addProperty("token", openSession(u));
        o.addProperty("errorMessage", message);
        return o;
    }

    private void device(User u, Call c) {
        if (c.str("deviceId") != null) u.deviceId = c.str("deviceId");
        if (c.str("registrationId") != null) u.registrationId = c.str("registrationId");
        if (c.str("languageId") != null) u.languageId = c.str("languageId");
    }

    /** The e-mail stand-in: prints the mail with its link to this server. */
    void mail(User u, String subject, String link) {
        System.out.println("[backend mail] to " + u.email + ": " + subject + " " + base() + link);
    }

    /** Marks the account's e-mail as verified (what the mail's link does). */
    public synchronized boolean verifyEmail(String email) {
        User u = userByEmail(email);
        if (u == null) return false;
        u.registered = true;
        u.verifyCode = null;
        return true;
    }

    private synchronized String link(String endpoint, Map<String, String> q) {
        if ("link".equals(endpoint)) {
            User inviter = users.get(String.valueOf(q.get("linkUserId")));
            return inviter == null || inviter.deleted ? "This link is not valid."
                    : inviter.name() + " invites you: open the app with linkUserId=" + inviter.id + ".";
        }
        String code = q.get("code");
        for (User u : users.values()) {
            if (code == null || u.deleted) continue;
            if ("verifyEmail".equals(endpoint) && code.equals(u.verifyCode)) {
                u.registered = true;
                u.verifyCode = null;
                return "Your e-mail address " + u.email + " is verified.";
            }
            if ("resetPassword".equals(endpoint) && code.equals(u.resetCode)) {
                String password = q.get("password");
                if (password == null || password.length() < 5 || password.length() > 20) {
                    return "Add password=<new password> (5-20 characters) to this link.";
                }
                u.password = password;
                u.resetCode = null;
                return "The password of " + u.email + " is changed.";
            }
        }
        return "This link is not valid.";
    }

    static void checkPassword(String password) {
        if (password.length() < 5 || password.length() > 20) {
            throw new Refused("101", "Password must be between 5-20 characters");
        }
    }

    // ---------------------------------------------------------------- start and account endpoints

    private void accounts() {
        open("getAppDemoForUser", c -> {
            // The same endpoint takes the app's network error reports: {serviceName, networkErrorCode, userId?}.
            if (c.body.has("networkErrorCode")) return report(c);
            String link = c.str("linkUserId");
            User linked = link == null || link.isEmpty() ? null : users.get(link);
            JsonObject o = new JsonObject();
            o.addProperty("linkVerified", linked != null && !linked.deleted && linked.registered);
            o.addProperty("canAppInstalledDirectly", settings.get("canAppInstalledDirectly"));
            o.addProperty("productTourVideo1", settings.get("productTourVideo1"));
            o.addProperty("productTourVideo2", settings.get("productTourVideo2"));
            return o;
        });
        open("addNetworkErrorUserInfo", this::report);

        open("register", c -> {
            User u = newAccount(c);
            u.password = c.need("password");
            checkPassword(u.password);
            u.verifyCode = code();
            users.put(u.id, u);
            mail(u, "Verify your e-mail address:", "verifyEmail?code=" + u.verifyCode);
            JsonObject o = new JsonObject();
            o.addProperty("token", openSession(u));
            o.addProperty("userId", u.id);
            o.addProperty("emailAddress", u.email);
            o.addProperty("errorMessage", "A verification mail has been sent to " + u.email + ".");
            return o;
        });

        open("login", c -> {
            String email = c.header("email"), password = c.header("password");
            if (email == null || email.trim().isEmpty()) throw new Refused("101", "Please enter valid email Id.");
            if (password == null || password.isEmpty()) throw new Refused("101", "Please enter valid password.");
            User u = userByEmail(email);
            if (u == null) throw new Refused("102", "This email Id is not registered.");
            if (u.password == null || !u.password.equals(password)) {
                throw new Refused("103", "The password you entered is incorrect.");
            }
            device(u, c);
            return signedInAnswer(u, "Login successful.");
        });

        open("socialLogin", c -> {
            String socialId = c.header("password");
            if (socialId == null || socialId.trim().isEmpty()) throw new Refused("101", "socialId is required.");
            for (User u : users.values()) {
                if (!u.deleted && socialId.equals(u.socialId)) {
                    device(u, c);
                    return signedInAnswer(u, "Login successful.");
                }
            }
            // The app reads this message on a "000" reply as "new user: register".
            return ok("SocialId does not exist");
        });

        open("registerSocial", c -> {
            String socialId = c.need("socialId");
            User u = userByEmail(c.str("emailAddress"));
            if (u != null) {
                // An e-mail account signing in with its social id for the first time: join them.
                if (u.socialId != null && !u.socialId.equals(socialId)) {
                    throw new Refused("104", "This email Id is already registered.");
                }
            } else {
                u = newAccount(c);
                u.password = c.str("password") == null ? socialId : c.str("password");
                users.put(u.id, u);
            }
            u.socialId = socialId;
            u.socialSource = c.str("socialSource");
            u.registered = true; // the social provider has verified the address
            if (c.str("profilePicture") != null) u.profilePicture = c.str("profilePicture");
            if (c.str("largeProfilePicture") != null) u.largeProfilePicture = c.str("largeProfilePicture");
            return signedInAnswer(u, "Registration successful.");
        });

        on("getRegistrationStatus", c -> {
            device(c.user, c);
            JsonObject o = account(c.user);
            if (!c.user.registered) o.addProperty("errorMessage", "Please verify your account, It is not verified yet.");
            return o;
        });

        on("resendEmailVerification", c -> {
            User u = c.user;
            if (u.registered) return ok("Your account is already verified.");
            u.verifyCode = code();
            mail(u, "Verify your e-mail address:", "verifyEmail?code=" + u.verifyCode);
            return ok("A verification mail has been sent again to " + u.email + ".");
        });

        on("updateDateOfBirth", c -> {
            String dob = c.need("dateOfBirth");
            LocalDate date = parseDate(dob);
            int min = Integer.parseInt(settings.get("minimumAge"));
            if (date != null && Period.between(date, LocalDate.now()).getYears() < min) {
                throw new Refused("107", "You must be at least " + min + " years old.");
            }
            c.user.dateOfBirth = dob;
            return ok("Date of birth updated.");
        });

        open("forgetPassword", c -> {
            String email = c.need("email").toLowerCase(Locale.ROOT);
            if (!EMAIL.matcher(email).matches()) throw new Refused("101", "Please enter valid email Id.");
            User u = userByEmail(email);
            if (u == null) throw new Refused("102", "This email Id is not registered.");
            u.resetCode = code();
            mail(u, "Reset your password:", "resetPassword?code=" + u.resetCode + "&password=");
            return ok("A link to reset your password has been sent to " + u.email + ".");
        });

        on("sendPushNotificationToLinkUser", c -> {
            // The app reports after every login and verification, with an empty id when it came without a link.
            String link = c.str("linkUserId");
            if (link == null || link.trim().isEmpty()) return ok("No link to report.");
            User linked = user(link);
            if (linked == c.user) throw new Refused("107", "You can't link to yourself.");
            c.user.linkUserId = linked.id;
            Social.notify(this, linked, c.user, "linkJoined", "", "", c.user.name() + " joined through your link.");
            return ok("Notification sent to " + linked.name() + ".");
        });

        on("logout", c -> {
            sessions.remove(c.header("authToken"));
            return ok("Logged out.");
        });
    }

    private JsonObject report(Call c) {
        JsonObject r = new JsonObject();
        r.addProperty("serviceName", c.need("serviceName"));
        r.addProperty("networkErrorCode", c.need("networkErrorCode"));
        r.addProperty("userId", c.user != null ? c.user.id : c.str("userId"));
        r.addProperty("time", now());
        networkErrors.add(r);
        return ok("Recorded.");
    }

    /** A new account from a SignUpRequest body (not yet stored); checks the fields the sign-up screen asks for. */
    private User newAccount(Call c) {
        String first = c.need("firstName"), last = c.need("lastName");
        if (first.length() > 30) throw new Refused("101", "Please enter valid First Name of minimum 1 and Max 30 Characters");
        String email = c.need("emailAddress").toLowerCase(Locale.ROOT);
        if (!EMAIL.matcher(email).matches()) throw new Refused("101", "Please enter valid email Id.");
        if (userByEmail(email) != null) throw new Refused("104", "This email Id is already registered.");
        User u = new User(newId());
        u.firstName = first;
        u.lastName = last;
        u.email = email;
        u.gender = c.str("gender");
        u.countryCode = c.str("countryCode");
        u.timeZone = c.str("timeZone");
        String link = c.str("linkUserId");
        if (link != null && users.containsKey(link)) u.linkUserId = link;
        device(u, c);
        return u;
    }

    static LocalDate parseDate(String text) {
        for (String p : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd"}) {
            try {
                return LocalDate.parse(text, DateTimeFormatter.ofPattern(p));
            } catch (DateTimeParseException ignored) {
            }
        }
        try {
            String[] parts = text.split("[-/ ]");
            if (parts.length == 2) { // month and year only
                int a = Integer.parseInt(parts[0]), b = Integer.parseInt(parts[1]);
                return a > 12 ? LocalDate.of(a, b, 1) : LocalDate.of(b, a, 1);
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    static JsonArray array(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) {
            if (o instanceof JsonElement) a.add((JsonElement) o);
            else a.add(GSON.toJsonTree(o));
        }
        return a;
    }
}
