/*
 * A stand-in for the ERP web API server that the app (Api/ApiService.java) is written for. It serves
 * only the routes the app's screens call, on data from erp-seed.json (read from the class path) held
 * in memory: every answer is worked out from that data and from what the app posted before.
 * Tests start it in-process (ErpServer.start(0)); main() runs it alone on a port (see README.md).
 */
package erpstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ErpServer {

    // ------------------------------------------------------------------------------------------
    // Data model: public fields named like the app's JSON fields (Model/ classes, no @SerializedName).
    // Classes the app posts are parsed straight into these; server-side extras follow the posted ones.
    // ------------------------------------------------------------------------------------------

    public static class User {
        public String UserCode = "", Password = "", UserID = "", FirstName = "", LastName = "", UserName = "",
                UserWorkEmail = "", UserWorkMobile = "", UserWorkExtension = "";
    }

    public static class Period {
        public int PKId;
        public String FinPeriod = "", StartDate = "", EndDate = "";   // dates dd/MM/yyyy
    }

    public static class Site {
        public String CoCode = "", SiteCode = "", SiteName = "";
        public List<Period> Periods = new ArrayList<>();
    }

    public static class Item {
        public String ItemCode = "", PartNo = "", PartName = "";
    }

    /** An assembly line: Value is the line (store) code the app sends back as pStrStoreCode. */
    public static class Line {
        public String Value = "", Text = "";
        public int ParentId;
        public List<Item> Items = new ArrayList<>();

        public Item item(String code) {
            for (Item i : Items) if (i.ItemCode.equalsIgnoreCase(code == null ? "" : code.trim())) return i;
            return null;
        }
    }

    public static class LossReason { public String LossCode = "", LossDesc = ""; }

    public static class RejectionReason { public String ReasonCode = "", ReasonDesc = ""; }

    /** What AppVersionCheck answers (AppUpdateResponse). */
    public static class AppVersion {
        public String AppCode = "", AppName = "";
        public float VersionNo;
        public String VersionDate = "", AppUrl = "";
    }

    public static class Session {
        public String SessionId = "", UserCode = "";
        public String SiteCode = "";                 // bound by SelectDateOk ("" until then)
        public int PKId;                             // 0 until SelectDateOk
    }

    /** A batch; serialized as is for GetBatchDetails (field names of Model/GetBatchDetails). */
    public static class Batch {
        public int BatchId;
        public String BatchNo = "", BatchDate = "";
        public int SchdBatchId;
        public String SchdBatchNo = "", SchdDate = "";          // SchdDate = ScheduleDate as sent
        public int SchdQty;
        public String StoreCode = "", WorkStation = "";        // line code and line name
        public String OPItemCode = "", PartNo = "", RefPartNo = "", PartName = "";
        public String Status = "N", StatusDesc = "New";       // GlVars.BATCH_STATUS_* N/R/C
        public String BatchStartTime = "", BatchEndTime = "";  // as sent ("" = not yet)
        public String BatchEndRemarks = "", AdditionalRemark = ""; // end remark; last loss remark
        public int ActualProdQty;                               // sum of hourly AchievedQty
        public float ItemStock;                                 // raised by hourly AchievedQty too
    }

    /** One hourly entry (Model/SendBodyHoulryEntry) plus where/when the server put it. */
    public static class HourlyEntry {
        public Integer AchievedQty, AddnlInputQty, BatchId, InputRejQty, PlannedQty, RejectionQty, SchdBatchId;
        public String DeviceId, HourProdTime, IPItemCode, OPItemCode;
        public Float NoOfStrokes, Temperature;
        // server side
        public String StoreCode = "", BatchNo = "", PartNo = "", ItemDesc = "";
        public String TrnDate = "", Time = "";   // slot date MM/dd/yyyy, slot label "08:00 - 09:00"
    }

    /** One loss row (Model/SendLossesBodyList) plus server-side extras. */
    public static class LossEntry {
        public Integer BatchId, ItemSrNo;
        public String LossCode, FromTime, ToTime, Remarks, DeviceId;
        public Float Temperature;
        public String StoreCode = "", BatchNo = "", LossDesc = "";
    }

    /** One rejection row (Model/SendRejList). */
    public static class Rejection {
        public String ProdStoreCode, ItemCode, InputOutput, ReasonCode, Remarks, EntUserCode, EntDeviceId;
        public Integer ItemSrNo;
        public Float RejQty;
    }

    public static class SheetItem {
        public String ItemCode;
        public Float ProdPlanQty, ProdActualQty, DispPlanQty, DispActualQty;   // nulls stored as 0
    }

    /** A daily meeting sheet (Model/SendBodyDailyMeeting); one per line and date. */
    public static class DailySheet {
        public String StoreCode, TrnDate, DeviceId;
        public Float ReworkQty, RejectQty, ShiftHours;                          // nulls stored as 0
        public List<SheetItem> ItemsQty;
    }

    /** A chisel test entry (Model/SendBodyChieselTestEntry) plus the session user. */
    public static class ChiselEntry {
        public String LineCode, ItemCode, Remarks, Signature, Image, DeviceId;
        public Integer TotalSpot, OKSpot, NotOKSpot;
        public String UserCode = "";
    }

    /** A device told of by AppVersionCheck (Model/AppUpdateModel/AppUpdateBody). */
    public static class Device {
        public String AppCode, DeviceId, UserCode, Latitude, Longitude, Address, SiteCode, Field1, Serial, Brand,
                Manufacturer, sdk, Model, Version_Release;
    }

    // request bodies that only wrap a list
    private static class PlanPart { String ItemCode, OldItemCode; Integer SchdQty; }
    private static class PlanBody { String ScheduleDate, StationCode; List<PlanPart> PartList; }
    private static class HourlyBody { List<HourlyEntry> BatchHourly; }
    private static class LossBody { List<LossEntry> JobLosses; }
    private static class RejectionBody { List<Rejection> ItemRejections; }
    private static class Seed {
        List<User> users; List<Site> sites; AppVersion appVersion; List<Line> lines;
        List<LossReason> lossReasons; List<RejectionReason> rejectionReasons;
    }

    // ------------------------------------------------------------------------------------------
    // Held data (read it in tests after the app got its answer)
    // ------------------------------------------------------------------------------------------

    public final List<User> users = new ArrayList<>();
    public final List<Site> sites = new ArrayList<>();
    public final List<Line> lines = new ArrayList<>();
    public final List<LossReason> lossReasons = new ArrayList<>();
    public final List<RejectionReason> rejectionReasons = new ArrayList<>();
    public final AppVersion appVersion;
    public final List<Batch> batches = new ArrayList<>();
    public final List<HourlyEntry> hourlyEntries = new ArrayList<>();
    public final List<LossEntry> losses = new ArrayList<>();
    public final List<Rejection> rejections = new ArrayList<>();
    public final List<DailySheet> dailySheets = new ArrayList<>();
    public final List<ChiselEntry> chiselEntries = new ArrayList<>();
    public final List<Device> devices = new ArrayList<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();   // by session id
    /** "Now" for hour slots and entry times; tests may replace it (Clock.fixed...). */
    public volatile Clock clock = Clock.systemDefaultZone();
    /** main() sets this to print one line per request. */
    public volatile boolean log;

    public static final String INVALID_SESSION = "Invalid Session. Please try to login again.";
    private static final Object NO_BODY = new Object();                    // 200 with an empty body
    private static final Map<String, Object> EMPTY_OBJECT = new LinkedHashMap<>();   // 200 "{}"
    private static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final DateTimeFormatter MDY_HM = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm");
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private int batchSeq, schdSeq;

    // ------------------------------------------------------------------------------------------
    // Public API
    // ------------------------------------------------------------------------------------------

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed data from /erp-seed.json. */
    public static ErpServer start(int port) throws IOException {
        ErpServer s = new ErpServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "erp-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int getPort() { return http.getAddress().getPort(); }

    /** What a user types in the app's IP-address field. */
    public String getAddress() { return "127.0.0.1:" + getPort(); }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** What AppVersionCheck answers from now on. */
    public synchronized void setAppVersion(float versionNo, String appUrl) {
        appVersion.VersionNo = versionNo;
        appVersion.AppUrl = appUrl == null ? "" : appUrl;
    }

    /** Every session becomes invalid (the app then gets "Invalid Session..." on every call). */
    public synchronized void clearSessions() { sessions.clear(); }

    public static void main(String[] args) throws IOException {
        ErpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.log = true;
        System.out.println("ERP stand-in listening: type IP address " + s.getAddress()
                + " and any API name (e.g. erpapi) in the app's settings");
        System.out.println("Users: " + String.join(", ", s.users.stream().map(u -> u.UserCode + "/" + u.Password).toList()));
    }

    // ------------------------------------------------------------------------------------------
    // Seed and routes
    // ------------------------------------------------------------------------------------------

    private ErpServer() throws IOException {
        try (InputStream in = ErpServer.class.getResourceAsStream("/erp-seed.json")) {
            if (in == null) throw new IOException("erp-seed.json is not on the class path");
            Seed seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            users.addAll(seed.users);
            sites.addAll(seed.sites);
            lines.addAll(seed.lines);
            lossReasons.addAll(seed.lossReasons);
            rejectionReasons.addAll(seed.rejectionReasons);
            appVersion = seed.appVersion;
        }
        route("/api/LogIn/Login", this::login);
        route("/api/LogIn/AppVersionCheck", this::appVersionCheck);
        route("/api/SelectDate/SelectSiteV1", this::selectSites);
        route("/api/SelectDate/SelectControl", this::selectPeriods);
        route("/api/SelectDate/SelectDateOk", this::selectDateOk);
        route("/api/ChieselTest/GetAssemblyLines", this::getAssemblyLines);
        route("/api/ChieselTest/GetOutputItems", r -> line(r.need("pStrStoreCode")).Items.stream().map(this::itemRow).toList());
        route("/api/ChieselTest/GetOutputItemsV2", this::getOutputItemsV2);
        route("/api/ChieselTest/ChieselTestEntry", this::chiselTestEntry);
        route("/api/AssyProduction/AssyProductionPlanEntry", this::planEntry);
        route("/api/AssyProduction/GetBatchDetails", this::getBatchDetails);
        route("/api/AssyProduction/AssyBatchStart", r -> startOrEnd(r, true));
        route("/api/AssyProduction/AssyBatchEnd", r -> startOrEnd(r, false));
        route("/api/AssyProduction/GetAssyNextHourProductionTime", this::nextHourSlots);
        route("/api/AssyProduction/AssyBatchHourlyProductionEntry", this::hourlyEntry);
        route("/api/AssyProduction/GetLossReasons", r -> lossReasons);
        route("/api/AssyProduction/AssyLossesEntry", this::lossesEntry);
        route("/api/AssyProduction/GetRejectionReasons", r -> rejectionReasons);
        route("/api/AssyProduction/ValidateItem", this::validateItem);
        route("/api/AssyProduction/ItemRejectionsEntry", this::rejectionsEntry);
        route("/api/AssyProduction/AssyDailyProdPlanEntry", this::dailySheetEntry);
        route("/api/AssyProduction/AssyDailyProdPlanView", this::dailySheetView);
        route("/api/AssyProduction/GetAssemblyLinesHourlyTrans", this::hourlyTrans);
    }

    private interface Handler { Object handle(Req r); }

    private void route(String path, Handler h) {
        routes.put(path.toLowerCase(Locale.ROOT), h);
    }

    /** An error answer: status + {"Message": message} (or an HTML page for RemoteLogIn). */
    static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        ApiError(int status, String message) { super(message); this.status = status; }
    }

    private static ApiError bad(String message) { return new ApiError(400, message); }

    /** One request: query parameters, body, session; helpers throw 400 with a message. */
    private final class Req {
        final Map<String, String> query;
        final String body;
        Session session;
        String setCookie;

        Req(Map<String, String> query, String body) { this.query = query; this.body = body; }

        String opt(String name) { return query.getOrDefault(name, ""); }

        String need(String name) {
            String v = opt(name).trim();
            if (v.isEmpty()) throw bad("The parameter " + name + " is required.");
            return v;
        }

        int needInt(String name) {
            try { return Integer.parseInt(need(name)); }
            catch (NumberFormatException e) { throw bad("The parameter " + name + " must be a whole number."); }
        }

        LocalDate needDate(String name) {
            LocalDateTime t = parseDateTime(need(name));
            if (t == null) throw bad("The parameter " + name + " must be a date (MM/dd/yyyy).");
            return t.toLocalDate();
        }

        <T> T body(Class<T> type) {
            T t;
            try { t = gson.fromJson(body, type); }
            catch (JsonParseException e) { throw bad("The request body is not valid JSON."); }
            if (t == null) throw bad("The request body is missing.");
            return t;
        }
    }

    // ------------------------------------------------------------------------------------------
    // HTTP plumbing
    // ------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out = new byte[0];
        String setCookie = null;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.equalsIgnoreCase("/erpmvc/LogIn/LogIn/RemoteLogIn")) {
                type = "text/html; charset=utf-8";
                try {
                    synchronized (this) { out = remoteLogIn(query).getBytes(StandardCharsets.UTF_8); }
                } catch (ApiError e) {
                    status = e.status;
                    out = page("Error", "<h2>Error</h2><p>" + esc(e.getMessage()) + "</p>").getBytes(StandardCharsets.UTF_8);
                }
            } else {
                Object result;
                Req req = new Req(query, body);
                synchronized (this) { result = dispatch(ex, path, req); }
                setCookie = req.setCookie;
                if (result != NO_BODY) out = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = gson.toJson(Map.of("Message", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            type = "application/json; charset=utf-8";
            out = gson.toJson(Map.of("Message", "An error has occurred: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            if (setCookie != null) ex.getResponseHeaders().add("Set-Cookie", setCookie);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) ex.getResponseBody().write(out);
            if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private Object dispatch(HttpExchange ex, String path, Req req) {
        int api = path.toLowerCase(Locale.ROOT).indexOf("/api/");
        String key = api < 0 ? "" : path.substring(api).toLowerCase(Locale.ROOT);
        Handler route = routes.get(key);
        if (route == null)
            throw new ApiError(404, "No HTTP resource was found that matches the request URI '" + path + "'.");
        if (!key.equals("/api/login/login")) req.session = sessionOf(ex.getRequestHeaders().get("Cookie"));
        return route.handle(req);
    }

    /** The Cookie header(s) must hold a live session id as one of its name=value pairs. */
    private Session sessionOf(List<String> cookieHeaders) {
        if (cookieHeaders != null) {
            for (String header : cookieHeaders) {
                for (String part : header.split(";")) {
                    int eq = part.indexOf('=');
                    Session s = sessions.get(part.substring(eq + 1).trim());
                    if (eq > 0 && s != null) return s;
                }
            }
        }
        throw new ApiError(401, INVALID_SESSION);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    // ------------------------------------------------------------------------------------------
    // Log-in, sites, periods, app version
    // ------------------------------------------------------------------------------------------

    private Object login(Req r) {
        String code = r.need("pstrUserCode"), password = r.opt("pstrPassword");
        User u = users.stream().filter(x -> x.UserCode.equalsIgnoreCase(code)).findFirst().orElse(null);
        if (u == null || !u.Password.equals(password)) throw bad("Invalid User Code or Password.");
        Session s = new Session();
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 24; i++) id.append("abcdefghijklmnopqrstuvwxyz012345".charAt(random.nextInt(32)));
        s.SessionId = id.toString();
        s.UserCode = u.UserCode;
        sessions.put(s.SessionId, s);
        r.setCookie = "ASP.NET_SessionId=" + s.SessionId + "; path=/; HttpOnly";
        return obj("Message", "Login Successful.", "UserCode", u.UserCode, "UserID", u.UserID,
                "FirstName", u.FirstName, "LastName", u.LastName, "UserName", u.UserName,
                "UserWorkEmail", u.UserWorkEmail, "UserWorkMobile", u.UserWorkMobile,
                "UserWorkExtension", u.UserWorkExtension);
    }

    private Object selectSites(Req r) {
        return sites.stream().map(s -> obj("CoCode", s.CoCode, "SiteCode", s.SiteCode, "SiteName", s.SiteName)).toList();
    }

    private Object selectPeriods(Req r) { return site(r.need("pstrSiteCode")).Periods; }

    private Object selectDateOk(Req r) {
        Site site = site(r.need("pstrSiteCode"));
        String co = r.need("pstrCoCode");
        if (!site.CoCode.equalsIgnoreCase(co)) throw bad("Site " + site.SiteCode + " does not belong to company " + co + ".");
        Period p = period(site, r.needInt("pintPKId"));
        r.session.SiteCode = site.SiteCode;
        r.session.PKId = p.PKId;
        return NO_BODY;
    }

    private Object appVersionCheck(Req r) {
        devices.add(r.body(Device.class));
        return appVersion;
    }

    // ------------------------------------------------------------------------------------------
    // Lines and items
    // ------------------------------------------------------------------------------------------

    private Object getAssemblyLines(Req r) {
        int parent = r.needInt("pIntParentId");
        return lines.stream().filter(l -> l.ParentId == parent).map(l -> obj("Text", l.Text, "Value", l.Value)).toList();
    }

    private Object getOutputItemsV2(Req r) {
        Line l = line(r.need("pStrStoreCode"));
        String p = r.opt("pStrPrefix").trim().toLowerCase(Locale.ROOT);
        return l.Items.stream().filter(i -> startsWith(p, i.PartNo) || startsWith(p, i.PartName) || startsWith(p, i.ItemCode))
                .map(this::itemRow).toList();
    }

    private static boolean startsWith(String lowerPrefix, String value) {
        return value.toLowerCase(Locale.ROOT).startsWith(lowerPrefix);
    }

    private Map<String, Object> itemRow(Item i) {
        return obj("ItemCode", i.ItemCode, "PartNo", i.PartNo, "PartName", i.PartName);
    }

    private Object chiselTestEntry(Req r) {
        ChiselEntry e = r.body(ChiselEntry.class);
        Line l = line(e.LineCode);
        outputItem(l, e.ItemCode);
        e.LineCode = l.Value;
        e.UserCode = r.session.UserCode;
        chiselEntries.add(e);
        return EMPTY_OBJECT;
    }

    // ------------------------------------------------------------------------------------------
    // Batches: plan, list, start, end
    // ------------------------------------------------------------------------------------------

    private Object planEntry(Req r) {
        PlanBody p = r.body(PlanBody.class);
        Line l = line(p.StationCode);
        if (parseDateTime(p.ScheduleDate) == null) throw bad("The ScheduleDate '" + s(p.ScheduleDate) + "' is not a date (MM/dd/yyyy).");
        if (p.PartList == null || p.PartList.isEmpty()) throw bad("There is no part to plan.");
        List<Map<String, Object>> replies = new ArrayList<>();
        for (PlanPart part : p.PartList) {
            if (n(part.SchdQty) <= 0) continue;                          // nothing to plan for this part
            Item item = l.item(part.ItemCode);
            if (item == null) {
                replies.add(obj("ItemCode", s(part.ItemCode), "Status", "F",
                        "SchdBatchNo", "Item " + s(part.ItemCode) + " is not an output of " + l.Text));
                continue;
            }
            Batch b = new Batch();
            b.BatchId = ++batchSeq;
            b.BatchNo = String.format("B%04d", b.BatchId);
            b.SchdBatchId = ++schdSeq;
            b.SchdBatchNo = String.format("SB%04d", b.SchdBatchId);
            b.BatchDate = b.SchdDate = p.ScheduleDate;
            b.SchdQty = part.SchdQty;
            b.StoreCode = l.Value;
            b.WorkStation = l.Text;
            b.OPItemCode = item.ItemCode;
            b.PartNo = b.RefPartNo = item.PartNo;
            b.PartName = item.PartName;
            batches.add(b);
            replies.add(obj("ItemCode", item.ItemCode, "Status", "S", "SchdBatchNo", b.SchdBatchNo));
        }
        if (replies.isEmpty()) throw bad("There is no part with a quantity above 0 to plan.");
        return replies;
    }

    private static final Pattern STATUS_LIST = Pattern.compile("\\s*'[A-Za-z]'\\s*(,\\s*'[A-Za-z]'\\s*)*");
    private static final Pattern QUOTED = Pattern.compile("'([A-Za-z])'");
    private static final Pattern ADDN_FILTER = Pattern.compile(
            "(?i)\\s*(BatchEndTime\\s+is\\s+null)?\\s*(?:(?:and\\s+)?(?:sb\\.)?BatchId\\s+in\\s*\\(([\\d\\s,]*)\\))?\\s*");

    /** Answers the quoted status list and the "BatchEndTime is null [and sb.BatchId In (..)]" forms. */
    private Object getBatchDetails(Req r) {
        String statusList = r.need("pStrBatchFilter");
        if (!STATUS_LIST.matcher(statusList).matches()) throw bad("Unsupported batch filter: " + statusList);
        Set<String> statuses = new LinkedHashSet<>();
        for (Matcher m = QUOTED.matcher(statusList); m.find(); ) statuses.add(status(m.group(1)));
        Matcher f = ADDN_FILTER.matcher(r.opt("pStrAddnFilter"));
        if (!f.matches()) throw bad("Unsupported additional filter: " + r.opt("pStrAddnFilter"));
        boolean openOnly = f.group(1) != null;
        Set<Integer> ids = f.group(2) == null ? null : ids(f.group(2));
        Line l = line(r.need("pStrStoreCode"));
        return batches.stream().filter(b -> b.StoreCode.equals(l.Value) && statuses.contains(b.Status)
                && (!openOnly || b.BatchEndTime.isEmpty()) && (ids == null || ids.contains(b.BatchId))).toList();
    }

    /** AssyBatchStart (pDtBatchStartDate = start time) and AssyBatchEnd (the same parameter = end time). */
    private Object startOrEnd(Req r, boolean start) {
        List<Batch> list = new ArrayList<>();
        for (int id : ids(r.need("pStrBatchIds"))) {
            list.add(batches.stream().filter(b -> b.BatchId == id).findFirst()
                    .orElseThrow(() -> bad("Batch " + id + " was not found.")));
        }
        String when = r.need("pDtBatchStartDate");
        LocalDateTime t = parseDateTime(when);
        if (t == null) throw bad("The time '" + when + "' is not a date and time (MM/dd/yyyy HH:mm:ss).");
        String status = status(r.need("pStrStatus"));
        for (Batch b : list) {
            if (start && !b.Status.equals("N")) throw bad("Batch " + b.BatchNo + " cannot be started: it is " + b.StatusDesc + ".");
            if (!start && !(b.Status.equals("R") && b.BatchEndTime.isEmpty()))
                throw bad("Batch " + b.BatchNo + " cannot be ended: it is " + b.StatusDesc + ".");
            LocalDateTime started = parseDateTime(b.BatchStartTime);
            if (!start && started != null && t.isBefore(started))
                throw bad("The end time " + when + " is before the start time " + b.BatchStartTime + " of batch " + b.BatchNo + ".");
        }
        for (Batch b : list) {
            b.Status = status;
            b.StatusDesc = statusDesc(status);
            if (start) {
                b.BatchStartTime = when;
            } else {
                b.BatchEndTime = when;
                b.BatchEndRemarks = r.opt("pStrRemark");
            }
        }
        return EMPTY_OBJECT;
    }

    // ------------------------------------------------------------------------------------------
    // Hourly production
    // ------------------------------------------------------------------------------------------

    /** Each whole hour from a running batch's start up to the current hour that has no entry yet. */
    private Object nextHourSlots(Req r) {
        Line l = line(r.need("pStrStoreCode"));
        LocalDateTime current = now().truncatedTo(ChronoUnit.HOURS);
        TreeMap<LocalDateTime, List<Integer>> slots = new TreeMap<>();
        for (Batch b : batches) {
            LocalDateTime started = parseDateTime(b.BatchStartTime);
            if (!b.StoreCode.equals(l.Value) || !b.Status.equals("R") || !b.BatchEndTime.isEmpty() || started == null) continue;
            for (LocalDateTime h = started.truncatedTo(ChronoUnit.HOURS); !h.isAfter(current); h = h.plusHours(1)) {
                if (!hasHourly(b.BatchId, h)) slots.computeIfAbsent(h, k -> new ArrayList<>()).add(b.BatchId);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        slots.forEach((h, ids) -> out.add(obj("HPEntry", slotLabel(h, !h.toLocalDate().equals(current.toLocalDate())),
                "HPEntryTime", h.format(MDY_HM),
                "BatchIds", String.join(",", ids.stream().map(String::valueOf).toList()))));
        return out;
    }

    private boolean hasHourly(int batchId, LocalDateTime hour) {
        for (HourlyEntry e : hourlyEntries) {
            LocalDateTime t = parseDateTime(e.HourProdTime);
            if (n(e.BatchId) == batchId && t != null && t.truncatedTo(ChronoUnit.HOURS).equals(hour)) return true;
        }
        return false;
    }

    private static String slotLabel(LocalDateTime h, boolean withDate) {
        return (withDate ? h.format(DMY) + " " : "") + String.format("%02d:00 - %02d:00", h.getHour(), (h.getHour() + 1) % 24);
    }

    private Object hourlyEntry(Req r) {
        HourlyBody body = r.body(HourlyBody.class);
        if (body.BatchHourly == null || body.BatchHourly.isEmpty()) throw bad("There is no hourly entry to save.");
        LocalDateTime current = now().truncatedTo(ChronoUnit.HOURS);
        List<Map<String, Object>> replies = new ArrayList<>();
        for (HourlyEntry e : body.BatchHourly) {
            Batch b = batches.stream().filter(x -> x.BatchId == n(e.BatchId)).findFirst().orElse(null);
            LocalDateTime t = parseDateTime(e.HourProdTime);
            LocalDateTime hour = t == null ? null : t.truncatedTo(ChronoUnit.HOURS);
            LocalDateTime started = b == null ? null : parseDateTime(b.BatchStartTime);
            String fail = null;
            if (b == null) fail = "Batch " + e.BatchId + " was not found";
            else if (!b.Status.equals("R") || !b.BatchEndTime.isEmpty()) fail = "Batch " + b.BatchNo + " is not running";
            else if (hour == null) fail = "The hour '" + s(e.HourProdTime) + "' is not a date and time";
            else if (hour.isAfter(current) || (started != null && hour.isBefore(started.truncatedTo(ChronoUnit.HOURS))))
                fail = "The hour " + e.HourProdTime + " is outside the running hours of batch " + b.BatchNo;
            else if (hasHourly(b.BatchId, hour)) fail = "The hour " + slotLabel(hour, false) + " is already entered for batch " + b.BatchNo;
            else if (n(e.AchievedQty) < 0) fail = "The achieved quantity cannot be negative";
            if (fail != null) {
                replies.add(obj("ItemCode", b == null ? s(e.OPItemCode) : b.OPItemCode, "Status", "F", "SchdBatchNo", fail));
                continue;
            }
            e.StoreCode = b.StoreCode;
            e.BatchNo = b.BatchNo;
            e.PartNo = b.PartNo;
            e.ItemDesc = b.PartName;
            if (e.OPItemCode == null || e.OPItemCode.isEmpty()) e.OPItemCode = b.OPItemCode;
            e.TrnDate = hour.format(MDY);
            e.Time = slotLabel(hour, false);
            hourlyEntries.add(e);
            b.ActualProdQty += n(e.AchievedQty);
            b.ItemStock += n(e.AchievedQty);
            replies.add(obj("ItemCode", b.OPItemCode, "Status", "S", "SchdBatchNo", b.BatchNo));
        }
        return replies;
    }

    private Object hourlyTrans(Req r) {
        LocalDate date = r.needDate("pDtDate");
        Line l = line(r.need("pStrStoreCode"));
        Item item = outputItem(l, r.need("pStrItemCode"));
        return hourlyOf(l, item, date).stream().sorted(Comparator.comparing(e -> parseDateTime(e.HourProdTime)))
                .map(e -> obj("TrnDate", e.TrnDate, "BatchId", n(e.BatchId), "SchdBatchId", n(e.SchdBatchId),
                        "DocCode", e.BatchNo, "ItemCode", item.ItemCode, "ItemDesc", item.PartName,
                        "Quantity", (float) n(e.AchievedQty), "Time", e.Time, "PartNo", item.PartNo)).toList();
    }

    private List<HourlyEntry> hourlyOf(Line l, Item item, LocalDate date) {
        return hourlyEntries.stream().filter(e -> e.StoreCode.equals(l.Value) && item.ItemCode.equalsIgnoreCase(e.OPItemCode)
                && (date == null || Objects.equals(date, parseDate(e.TrnDate)))).toList();
    }

    // ------------------------------------------------------------------------------------------
    // Losses and rejections
    // ------------------------------------------------------------------------------------------

    private Object lossesEntry(Req r) {
        LossBody body = r.body(LossBody.class);
        if (body.JobLosses == null || body.JobLosses.isEmpty()) throw bad("There is no loss to save.");
        for (LossEntry e : body.JobLosses) {                              // check all, then store all
            Batch b = batches.stream().filter(x -> x.BatchId == n(e.BatchId)).findFirst()
                    .orElseThrow(() -> bad("Batch " + e.BatchId + " was not found."));
            LossReason reason = lossReasons.stream().filter(x -> x.LossCode.equalsIgnoreCase(s(e.LossCode))).findFirst()
                    .orElseThrow(() -> bad("Loss reason '" + s(e.LossCode) + "' was not found."));
            LocalDateTime from = parseDateTime(e.FromTime), to = parseDateTime(e.ToTime);
            if (from == null || to == null) throw bad("From and To times must be dates and times (MM/dd/yyyy HH:mm:ss).");
            if (to.isBefore(from)) throw bad("The To time " + e.ToTime + " is before the From time " + e.FromTime + ".");
            e.StoreCode = b.StoreCode;
            e.BatchNo = b.BatchNo;
            e.LossDesc = reason.LossDesc;
        }
        for (LossEntry e : body.JobLosses) {
            losses.add(e);
            if (e.Remarks != null) batches.stream().filter(b -> b.BatchId == n(e.BatchId)).forEach(b -> b.AdditionalRemark = e.Remarks);
        }
        return EMPTY_OBJECT;
    }

    private Object validateItem(Req r) {
        Line l = line(r.need("pStrStoreCode"));
        Item item = outputItem(l, r.need("pStrItemCode"));
        float qty;
        try { qty = Float.parseFloat(r.need("pDecRejQty")); }
        catch (NumberFormatException e) { throw bad("The rejection quantity must be a number."); }
        if (!(qty > 0)) throw bad("The rejection quantity must be above 0.");
        int produced = hourlyOf(l, item, null).stream().mapToInt(e -> n(e.AchievedQty)).sum();
        if (qty > produced)
            throw bad("Rejection quantity " + num(qty) + " is more than the quantity produced (" + produced + ") of "
                    + item.PartNo + " on " + l.Text + ". Please Confirm.");
        return EMPTY_OBJECT;
    }

    private Object rejectionsEntry(Req r) {
        RejectionBody body = r.body(RejectionBody.class);
        if (body.ItemRejections == null || body.ItemRejections.isEmpty()) throw bad("There is no rejection to save.");
        for (Rejection e : body.ItemRejections) {
            Line l = line(e.ProdStoreCode);
            outputItem(l, e.ItemCode);
            if (rejectionReasons.stream().noneMatch(x -> x.ReasonCode.equalsIgnoreCase(s(e.ReasonCode))))
                throw bad("Rejection reason '" + s(e.ReasonCode) + "' was not found.");
            if (e.RejQty == null || !(e.RejQty > 0)) throw bad("The rejection quantity of " + e.ItemCode + " must be above 0.");
        }
        rejections.addAll(body.ItemRejections);
        return EMPTY_OBJECT;
    }

    // ------------------------------------------------------------------------------------------
    // Daily meeting sheets and the dispatch report page
    // ------------------------------------------------------------------------------------------

    private Object dailySheetEntry(Req r) {
        DailySheet d = r.body(DailySheet.class);
        Line l = line(d.StoreCode);
        LocalDate date = parseDate(d.TrnDate);
        if (date == null) throw bad("The TrnDate '" + s(d.TrnDate) + "' is not a date (MM/dd/yyyy).");
        if (d.ItemsQty == null || d.ItemsQty.isEmpty()) throw bad("There is no item on the sheet.");
        for (SheetItem i : d.ItemsQty) {
            i.ItemCode = outputItem(l, i.ItemCode).ItemCode;
            i.ProdPlanQty = f(i.ProdPlanQty);
            i.ProdActualQty = f(i.ProdActualQty);
            i.DispPlanQty = f(i.DispPlanQty);
            i.DispActualQty = f(i.DispActualQty);
        }
        d.StoreCode = l.Value;
        d.ReworkQty = f(d.ReworkQty);
        d.RejectQty = f(d.RejectQty);
        d.ShiftHours = f(d.ShiftHours);
        dailySheets.removeIf(x -> x.StoreCode.equals(l.Value) && date.equals(parseDate(x.TrnDate)));
        dailySheets.add(d);
        return EMPTY_OBJECT;
    }

    private Object dailySheetView(Req r) {
        LocalDate date = r.needDate("pDtDate");
        Line l = line(r.need("pStrStoreCode"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (DailySheet d : dailySheets) {
            if (!d.StoreCode.equals(l.Value) || !date.equals(parseDate(d.TrnDate))) continue;
            for (SheetItem si : d.ItemsQty) {
                Item item = l.item(si.ItemCode);
                int made = hourlyOf(l, item, date).stream().mapToInt(e -> n(e.AchievedQty)).sum();
                rows.add(obj("PartNo", item.PartNo, "ItemCode", item.ItemCode, "ItemDesc", item.PartName,
                        "ProdPlanQty", si.ProdPlanQty, "ProdActualQty", (float) made, "DispPlanQty", si.DispPlanQty,
                        "DispActualQty", si.DispActualQty, "ReworkQty", d.ReworkQty, "RejectQty", d.RejectQty, "ShiftHours", d.ShiftHours));
            }
        }
        return rows;
    }

    /** The web report DailyDispatchReportActivity shows: dispatch plans of the period's sheets. */
    private String remoteLogIn(Map<String, String> q) {
        Site site = sites.stream().filter(s -> s.SiteCode.equalsIgnoreCase(q.getOrDefault("pstrSiteCode", "").trim()))
                .findFirst().orElseThrow(() -> bad("Unknown site '" + q.getOrDefault("pstrSiteCode", "") + "'."));
        if (!site.CoCode.equalsIgnoreCase(q.getOrDefault("pstrCoCode", "").trim()))
            throw bad("Site " + site.SiteCode + " does not belong to company '" + q.getOrDefault("pstrCoCode", "") + "'.");
        int pkid;
        try { pkid = Integer.parseInt(q.getOrDefault("pintControlId", "").trim()); }
        catch (NumberFormatException e) { throw bad("Unknown accounting period '" + q.getOrDefault("pintControlId", "") + "'."); }
        Period p = period(site, pkid);
        LocalDate from = LocalDate.parse(p.StartDate, DMY), to = LocalDate.parse(p.EndDate, DMY);
        StringBuilder rows = new StringBuilder();
        dailySheets.stream().filter(d -> { LocalDate t = parseDate(d.TrnDate); return !t.isBefore(from) && !t.isAfter(to); })
                .sorted(Comparator.comparing((DailySheet d) -> parseDate(d.TrnDate)).thenComparing(d -> d.StoreCode))
                .forEach(d -> {
                    Line l = line(d.StoreCode);
                    for (SheetItem si : d.ItemsQty) {
                        Item item = l.item(si.ItemCode);
                        rows.append("<tr><td>").append(parseDate(d.TrnDate).format(DMY)).append("</td><td>").append(esc(l.Text))
                                .append("</td><td>").append(esc(item.ItemCode)).append("</td><td>").append(esc(item.PartNo))
                                .append("</td><td>").append(esc(item.PartName)).append("</td><td class=\"n\">").append(num(si.DispPlanQty))
                                .append("</td><td class=\"n\">").append(num(si.DispActualQty)).append("</td></tr>\n");
                    }
                });
        return page("Daily Dispatch Requirement", "<h2>Daily Dispatch Requirement</h2>\n<p>" + esc(site.SiteName) + " ("
                + esc(site.SiteCode) + ", " + esc(site.CoCode) + "), period " + esc(p.FinPeriod) + " (" + esc(p.StartDate)
                + " - " + esc(p.EndDate) + "), user " + esc(q.getOrDefault("pstrUserCode", "")) + "</p>\n"
                + (rows.length() == 0 ? "<p>No dispatch plan in this period.</p>"
                : "<table border=\"1\" cellpadding=\"4\"><tr><th>Date</th><th>Line</th><th>Item Code</th><th>Part No</th>"
                + "<th>Part Name</th><th>Dispatch Plan</th><th>Dispatched</th></tr>\n" + rows + "</table>"));
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif}td.n{text-align:right}</style></head>\n<body>\n" + body + "\n</body></html>\n";
    }

    // ------------------------------------------------------------------------------------------
    // Look-ups and small helpers
    // ------------------------------------------------------------------------------------------

    private Site site(String code) {
        return sites.stream().filter(s -> s.SiteCode.equalsIgnoreCase(code.trim())).findFirst()
                .orElseThrow(() -> bad("Site '" + code + "' was not found."));
    }

    private static Period period(Site site, int pkid) {
        return site.Periods.stream().filter(p -> p.PKId == pkid).findFirst()
                .orElseThrow(() -> bad("Accounting period " + pkid + " was not found for site " + site.SiteCode + "."));
    }

    private Line line(String code) {
        String c = s(code).trim();
        if (c.isEmpty()) throw bad("The assembly line is required.");
        return lines.stream().filter(l -> l.Value.equalsIgnoreCase(c)).findFirst()
                .orElseThrow(() -> bad("Assembly line '" + c + "' was not found."));
    }

    private static Item outputItem(Line l, String code) {
        Item i = l.item(code);
        if (i == null) throw bad("Item '" + s(code) + "' is not an output of " + l.Text + ".");
        return i;
    }

    private static String status(String code) {
        String c = code.trim().toUpperCase(Locale.ROOT);
        if (!c.equals("N") && !c.equals("R") && !c.equals("C")) throw bad("Unknown batch status '" + code + "'.");
        return c;
    }

    private static String statusDesc(String status) {
        return switch (status) { case "R" -> "Running"; case "C" -> "Completed"; default -> "New"; };
    }

    /** "4,9," -> {4, 9}. */
    private static Set<Integer> ids(String list) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (String part : list.split(",")) {
            if (part.isBlank()) continue;
            try { ids.add(Integer.parseInt(part.trim())); }
            catch (NumberFormatException e) { throw bad("'" + part.trim() + "' is not a batch id."); }
        }
        return ids;
    }

    private static final Pattern MDY_TIME = Pattern.compile(
            "\\s*(\\d{1,2})/(\\d{1,2})/(\\d{4})(?:\\s+(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?\\s*");

    /**
     * The app's form: MM/dd/yyyy with an optional time H:m[:s], unpadded or padded ("12/18/2026 9:5:7",
     * "12/18/2026 08:00"). Null when it is not.
     */
    static LocalDateTime parseDateTime(String text) {
        if (text == null) return null;
        Matcher m = MDY_TIME.matcher(text);
        if (!m.matches()) return null;
        int month = Integer.parseInt(m.group(1)), day = Integer.parseInt(m.group(2)), year = Integer.parseInt(m.group(3));
        int h = m.group(4) == null ? 0 : Integer.parseInt(m.group(4));
        int min = m.group(5) == null ? 0 : Integer.parseInt(m.group(5));
        int sec = m.group(6) == null ? 0 : Integer.parseInt(m.group(6));
        try { return LocalDateTime.of(year, month, day, h, min, sec); }
        catch (java.time.DateTimeException e) { return null; }
    }

    static LocalDate parseDate(String text) {
        LocalDateTime t = parseDateTime(text);
        return t == null ? null : t.toLocalDate();
    }

    private LocalDateTime now() { return LocalDateTime.now(clock); }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    private static int n(Integer i) { return i == null ? 0 : i; }

    private static Float f(Float x) { return x == null ? 0f : x; }

    private static String s(String x) { return x == null ? "" : x; }

    private static String num(float x) { return x == Math.rint(x) ? String.valueOf((long) x) : String.valueOf(x); }

    private static String esc(String x) {
        return s(x).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
