// Stand-in for the app's backend: the .aspx endpoints on the .example hosts, the IP geolocation
// service (ipgeo.example/json) and the connectivity check (a 200 on "/"). One HTTPS listener on
// 127.0.0.1:443 serves every host; replies are plain UTF-8 text in the format each caller parses, state in memory.
// Ids the app sends through its encryptString are compared with the same forward encoding (enc) of what
// was stored; nothing is decoded. The request line is parsed by hand because the app sends characters
// (spaces, '<', '>') that com.sun.net.httpserver rejects. TLS comes from the JDK's own providers, whatever
// provider a test puts first (Robolectric puts Conscrypt first).
package backend;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {

    static final String STOREPASS = "changeit";
    static SSLServerSocket server;
    /** The request line of the latest request, as a server's access log keeps it. */
    public static volatile String lastRequestLine;
    static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });

    static class Account {
        int id;
        String email, password, name, mobile, dob, regdate, expdate = "", bpush = "no", fencestatus = "", fencefreq = "";
        List<String[]> places = new ArrayList<>();    // name, lat, lon, radius
        List<String[]> history = new ArrayList<>();   // childid, "mobile*lat*lon*time"; newest first
    }

    static class Child {
        int id;
        Account parent;
        String mobile, pin, deviceid = "", status = "Pending", lat = "", lon = "", time = "";
        Map<String, String> alerts = new HashMap<>();   // place name (lower case) -> "in*out"
    }

    static final List<Account> accounts = new ArrayList<>();
    static final List<Child> children = new ArrayList<>();
    static final Map<String, String> clientids = new HashMap<>();
    static int nextId = 1000, nextChildId = 1;
    static final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty("standin.keystore", args[0]);
        start();
        System.out.println("backend stand-in listening on 127.0.0.1:443");
        Thread.currentThread().join();
    }

    public static synchronized void start() throws IOException {
        if (server != null) return;
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "target/standin/keystore.p12"))) {
            KeyStore ks = KeyStore.getInstance("PKCS12", "SUN");
            ks.load(in, STOREPASS.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, STOREPASS.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(kmf.getKeyManagers(), null, null);
            // The JDK's TLS reads its EC curve table once, from the first provider; Conscrypt cannot give it.
            Provider conscrypt = Security.getProvider("Conscrypt");
            Security.removeProvider("Conscrypt");
            try {
                ctx.createSSLEngine();
            } finally {
                if (conscrypt != null) Security.insertProviderAt(conscrypt, 1);
            }
            server = (SSLServerSocket) ctx.getServerSocketFactory().createServerSocket(443, 50, InetAddress.getLoopbackAddress());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        SSLServerSocket s = server;
        pool.execute(() -> {
            while (!s.isClosed()) {
                try {
                    Socket c = s.accept();
                    // An accept under way when stop() closed the socket may still hand out a connection: refuse it.
                    if (s.isClosed()) c.close();
                    else pool.execute(() -> handle(c));
                } catch (IOException e) {
                }
            }
        });
    }

    public static synchronized void stop() throws IOException {
        if (server != null) server.close();
        server = null;
    }

    static void handle(Socket c) {
        try (c) {
            c.setSoTimeout(10000);
            InputStream in = c.getInputStream();
            String line = readLine(in), header;
            lastRequestLine = line;
            int length = 0;
            while (!(header = readLine(in)).isEmpty()) {
                if (header.regionMatches(true, 0, "Content-Length:", 0, 15)) length = Integer.parseInt(header.substring(15).trim());
            }
            int a = line.indexOf(' '), b = line.lastIndexOf(" HTTP/");
            String target = line.substring(a + 1, b > a ? b : line.length());
            int qm = target.indexOf('?');
            String path = qm < 0 ? target : target.substring(0, qm);
            Map<String, String> q = parse(qm < 0 ? "" : target.substring(qm + 1));
            q.putAll(parse(new String(in.readNBytes(length), UTF_8)));   // a POST's form body (the passwords)
            String body = answer(path, q);
            byte[] bytes = (body == null ? "Not found" : body).getBytes(UTF_8);
            OutputStream out = c.getOutputStream();
            out.write(("HTTP/1.1 " + (body == null ? "404 Not Found" : "200 OK")
                    + "\r\nContent-Type: " + (path.equals("/json") ? "application/json" : "text/plain")
                    + "; charset=UTF-8\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(ISO_8859_1));
            out.write(bytes);
            out.flush();
        } catch (IOException | RuntimeException e) {
        }
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int ch;
        while ((ch = in.read()) != -1 && ch != '\n') {
            if (ch != '\r') line.write(ch);
        }
        return line.toString(ISO_8859_1);
    }

    static Map<String, String> parse(String query) {
        Map<String, String> q = new HashMap<>();
        for (String pair : query.split("&")) {
            int e = pair.indexOf('=');
            if (e > 0) {
                String v = pair.substring(e + 1);
                try {
                    v = URLDecoder.decode(v, UTF_8);
                } catch (IllegalArgumentException ex) {
                }
                q.put(pair.substring(0, e), v.trim());
            }
        }
        return q;
    }

    // The app's encryptString, applied forward to what the server stored; never reversed.
    static String enc(String s) {
        StringBuilder sb = new StringBuilder();
        for (char ch : s.toCharArray()) sb.append((char) (ch + 7));
        return sb.toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static Account byEmail(String email) {
        for (Account a : accounts) if (a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    static Account byId(String id) {
        for (Account a : accounts) if (String.valueOf(a.id).equals(id)) return a;
        return null;
    }

    static Account byKey(String key) {
        for (Account a : accounts) if (enc(String.valueOf(a.id)).equals(key)) return a;
        return null;
    }

    static String[] place(Account a, String name) {
        for (String[] p : a.places) if (p[0].equalsIgnoreCase(name)) return p;
        return null;
    }

    static void premium(Account a, String ptype) {
        LocalDate d = LocalDate.now();
        d = ptype.equals("weekly") ? d.plusWeeks(1) : ptype.equals("quarterly") ? d.plusMonths(3) : ptype.equals("yearly") ? d.plusYears(1) : d.plusMonths(1);
        a.expdate = d.toString();
    }

    static synchronized String answer(String path, Map<String, String> q) {
        Account a;
        StringBuilder sb = new StringBuilder();
        switch (path) {
            case "/":
                return "OK";
            case "/json":
                // Callers only ever come from the loopback network; its location is set by -Dstandin.geo.
                String[] g = System.getProperty("standin.geo", "40.7128,-74.0060,Local loopback,US").split(",");
                return "{\"lat\":" + g[0] + ",\"lon\":" + g[1] + ",\"isp\":\"" + g[2] + "\",\"countryCode\":\"" + g[3] + "\"}";
            case "/trackappdetails_lang_freepre.aspx":
                if (byEmail(arg(q, "Email")) != null) return "Email already exist";
                a = new Account();
                a.id = nextId++;
                a.email = arg(q, "Email");
                a.password = arg(q, "password");
                a.name = arg(q, "name");
                a.mobile = arg(q, "pmobnumber");
                a.dob = arg(q, "country");
                a.regdate = LocalDate.now().toString();
                if (arg(q, "prestatus").equalsIgnoreCase("premium")) premium(a, arg(q, "pretype"));
                accounts.add(a);
                return String.valueOf(a.id);
            case "/trackapplogin_withdid.aspx":
                a = byEmail(arg(q, "Email"));
                if (a == null) return "Email not registered";
                return a.password.equals(arg(q, "password")) ? String.valueOf(a.id) : "Invalid password";
            case "/trackappforgotpassword.aspx":
                return byEmail(arg(q, "Email")) != null ? "success" : "Email not registered";
            case "/trackappchangepassword.aspx":
                a = byId(arg(q, "userid"));
                if (a == null || !a.password.equals(arg(q, "oldpassword"))) return "Old password is wrong";
                a.password = arg(q, "newpassword");
                return "success";
            case "/trackappprofile.aspx":
                a = byKey(arg(q, "pid"));
                if (a == null) return "User not found";
                if (arg(q, "action").equals("delete")) {
                    Account gone = a;
                    accounts.remove(gone);
                    children.removeIf(ch -> ch.parent == gone);
                    return "deleted";
                }
                return a.email + "*" + a.mobile + "*" + a.regdate + "*" + a.expdate + "*" + a.bpush;
            case "/trackappupdateBpush.aspx":
                a = byKey(arg(q, "pid"));
                if (a == null) return "User not found";
                a.bpush = arg(q, "bpushstatus");
                return "Updated successfully";
            case "/trackapp_updatepstatus.aspx":
                a = byKey(arg(q, "userid"));
                if (a == null) return "User not found";
                if (arg(q, "pstatus").equals("success")) premium(a, arg(q, "ptype"));
                return "updated";
            case "/Updatefencesetting_new.aspx":
                a = byId(arg(q, "userid"));
                if (a == null) return "User not found";
                a.fencestatus = arg(q, "userfencestatus");
                a.fencefreq = arg(q, "userfencefreq");
                return "success";
            case "/addplaces.aspx":
                a = byKey(arg(q, "userid"));
                if (a == null) return "User not found";
                if (place(a, arg(q, "place_name")) != null) return "This place name already exist.";
                a.places.add(new String[]{arg(q, "place_name"), arg(q, "Lat"), arg(q, "Long"), arg(q, "radius")});
                return "success";
            case "/ilm_retrieveplacesdata.aspx":
                a = byKey(arg(q, "userid"));
                if (a == null) return "";
                for (String[] p : a.places) sb.append(sb.length() > 0 ? "$" : "").append(p[1] + "*" + p[2] + "*" + p[3] + "*" + p[0]);
                return sb.toString();
            case "/ilm_retchildsettingdetailsAndroid_latest.aspx":
                a = byKey(arg(q, "userid"));
                if (a == null || place(a, arg(q, "placename")) == null) return "";
                for (Child c : children) {
                    if (c.parent == a) sb.append(sb.length() > 0 ? "$" : "").append(c.alerts.getOrDefault(arg(q, "placename").toLowerCase(), "yes*yes") + "*" + c.mobile + "*" + c.id + "*" + c.status);
                }
                return sb.toString();
            case "/ilm_insertchildwithplacesAndroid.aspx":
                a = byKey(arg(q, "parentid"));
                if (a != null && arg(q, "action").equals("update") && place(a, arg(q, "placename")) != null) {
                    for (Child c : children) if (c.parent == a && String.valueOf(c.id).equals(arg(q, "childid")))
                        c.alerts.put(arg(q, "placename").toLowerCase(), arg(q, "fencein") + "*" + arg(q, "fenceout"));
                    return "inserted successfully";
                }
                if (a == null || !arg(q, "action").equals("delete") || !a.places.remove(place(a, arg(q, "placename")))) return "Place not found";
                return "inserted successfully";
            case "/trackappaddchild.aspx":
                a = byId(arg(q, "userid"));
                if (a == null) return "User not found";
                for (Child c : children) if (c.parent == a && c.mobile.equals(arg(q, "mobile"))) return c.pin;
                Child c = new Child();
                c.id = nextChildId++;
                c.parent = a;
                c.mobile = arg(q, "mobile");
                c.pin = String.valueOf(1000 + random.nextInt(9000));
                children.add(c);
                return c.pin;
            case "/trackappchildlist.aspx":
                for (Child ch : children) {
                    if (String.valueOf(ch.parent.id).equals(arg(q, "userid")))
                        sb.append(sb.length() > 0 ? "$" : "").append(ch.id + "*" + ch.mobile + "*" + ch.pin + "*" + ch.lat + "*" + ch.lon + "*" + ch.time);
                }
                return sb.toString();
            case "/trackappdeletechild.aspx":
                for (Child ch : children) {
                    if (String.valueOf(ch.parent.id).equals(arg(q, "userid")) && String.valueOf(ch.id).equals(arg(q, "childid"))) {
                        children.remove(ch);
                        ch.parent.history.removeIf(h -> h[0].equals(String.valueOf(ch.id)));
                        return "success";
                    }
                }
                return "failure";
            case "/trackappchkpin_mobile_withdeviceid_Android.aspx":
                for (Child ch : children) {
                    if (enc(ch.mobile.replaceAll("\\D+", "")).equals(arg(q, "childmobile")) && enc(ch.pin).equals(arg(q, "childpin"))) {
                        ch.deviceid = arg(q, "IMEI");
                        if (ch.status.equals("Pending")) ch.status = "Active";
                        return String.valueOf(ch.id);
                    }
                }
                return "Invalid mobile number or PIN";
            case "/trackappcpdetails.aspx":
                for (Child ch : children) {
                    if (ch.deviceid.equals(arg(q, "IMEI")))
                        sb.append(sb.length() > 0 ? "$" : "").append(ch.parent.email + "*" + ch.parent.mobile + "*" + ch.status + "*" + ch.parent.id);
                }
                return sb.toString();
            case "/trackappupdatec.aspx":
                for (Child ch : children) {
                    if (ch.deviceid.equals(arg(q, "IMEI")) && String.valueOf(ch.parent.id).equals(arg(q, "pid"))) {
                        ch.status = arg(q, "Action").equals("Active") ? "Active" : "Stopped";
                        return "success";
                    }
                }
                return "failure";
            case "/trackapplocationupdate.aspx":
                String result = "stopped", time = now();
                for (Child ch : children) {
                    if (ch.deviceid.equals(arg(q, "deviceid")) && ch.status.equals("Active")) {
                        ch.lat = arg(q, "lat");
                        ch.lon = arg(q, "lon");
                        ch.time = time;
                        ch.parent.history.add(0, new String[]{String.valueOf(ch.id), ch.mobile + "*" + ch.lat + "*" + ch.lon + "*" + time});
                        result = "success";
                    }
                }
                return result;
            case "/trackapphistory.aspx":
                a = byId(arg(q, "userid"));
                if (a == null) return "";
                for (String[] h : a.history) sb.append(sb.length() > 0 ? "$" : "").append(h[1]);
                return sb.toString();
            case "/trackappInsertClientid_child.aspx":
                clientids.put(arg(q, "pushid"), arg(q, "clientid"));
                return "success";
        }
        return null;
    }

    static String arg(Map<String, String> q, String key) {
        return q.getOrDefault(key, "");
    }
}
