// Stand-in for the app's native download engine: a small loopback HTTP service, as the app drives it,
// that really downloads what it is asked (an HLS playlist with its segments, or a plain file) into the
// app's download folder on one worker thread, reports each download's status, percent, rate and size,
// and serves the local copies to the player (the HLS proxy).
//   GET /download_control?resource=R&type=3[&ck=..][&url=..]   start (url given) or resume (known R)
//   GET /download_control?resource=R&type=4                    pause
//   GET /download_control?resource=R&type=5                    delete, with its files
//   GET /control?msg=download_info                              [{resource, download_status 1 waiting /
//                                                                 2 running / 3 paused / 4 done / 5 error,
//                                                                 download_percent, download_rate (bytes/s),
//                                                                 download_size (bytes fetched)}]
//   GET /control?msg=net_info&nettype=N                         the network type, noted
//   GET /resource.m3u8?src=<urlencoded url>                     the local copy of a finished download
// Switch for tests: setHold(true) keeps a download from going past its first segment until released.
package standin.engine;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DownloadEngine {

    private static DownloadEngine current;
    private static volatile boolean hold;

    private final File root;
    private final ServerSocket server;
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private volatile boolean closed;
    private volatile int netType;

    private static final class Task {
        final String resource;
        String url;
        String ck = "";
        int status = 1;
        int percent;
        long size;
        long rate;
        boolean deleted;

        Task(String resource, String url) {
            this.resource = resource;
            this.url = url;
        }
    }

    /** Starts the engine on a free loopback port, storing downloads under dir; returns the port. */
    public static synchronized int start(File dir) throws IOException {
        if (current != null) current.close();
        current = new DownloadEngine(dir);
        return current.server.getLocalPort();
    }

    /** Test switch: while on, a download stops after its first segment (or chunk) until released. */
    public static void setHold(boolean on) {
        hold = on;
        DownloadEngine e = current;
        if (e != null) synchronized (e.tasks) { e.tasks.notifyAll(); }
    }

    private DownloadEngine(File dir) throws IOException {
        root = dir;
        root.mkdirs();
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::acceptLoop, "download-engine-http");
        accept.setDaemon(true);
        accept.start();
        Thread worker = new Thread(this::workLoop, "download-engine-worker");
        worker.setDaemon(true);
        worker.start();
    }

    private void close() {
        closed = true;
        try { server.close(); } catch (IOException ignored) { }
        synchronized (tasks) { tasks.notifyAll(); }
    }

    // ------------------------------------------------------------------ HTTP side

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "download-engine-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (closed) return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String line = in.readLine();
            if (line == null) return;
            String header;
            while ((header = in.readLine()) != null && !header.isEmpty()) { }
            String[] parts = line.split(" ");
            boolean head = "HEAD".equals(parts[0]);
            String target = parts.length > 1 ? parts[1] : "/";
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            Map<String, String> params = query(q < 0 ? "" : target.substring(q + 1));
            OutputStream out = s.getOutputStream();
            if (path.equals("/download_control")) {
                control(out, params);
            } else if (path.equals("/control") && "download_info".equals(params.get("msg"))) {
                send(out, 200, "application/json", infoJson().getBytes(StandardCharsets.UTF_8), head);
            } else if (path.equals("/control") && "net_info".equals(params.get("msg"))) {
                netType = toInt(params.get("nettype"));
                send(out, 200, "application/json", ("{\"code\":200,\"nettype\":" + netType + "}").getBytes(StandardCharsets.UTF_8), head);
            } else if (path.equals("/resource.m3u8")) {
                proxy(out, params.get("src"), head);
            } else if (path.startsWith("/local/")) {
                local(out, path.substring("/local/".length()), head);
            } else {
                send(out, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), head);
            }
        } catch (IOException ignored) {
        }
    }

    private void control(OutputStream out, Map<String, String> p) throws IOException {
        String resource = p.get("resource");
        int type = toInt(p.get("type"));
        if (resource == null || resource.isEmpty()) {
            send(out, 400, "application/json", json(400, "no resource"), false);
            return;
        }
        synchronized (tasks) {
            Task t = tasks.get(resource);
            if (type == 3) {
                String url = p.get("url");
                if (t == null) {
                    if (url == null || url.isEmpty()) {
                        send(out, 404, "application/json", json(404, "unknown resource"), false);
                        return;
                    }
                    t = new Task(resource, url);
                    tasks.put(resource, t);
                } else if (url != null && !url.isEmpty()) {
                    t.url = url;
                }
                if (p.get("ck") != null) t.ck = p.get("ck");
                if (t.status != 2 && t.status != 4) t.status = 1;
            } else if (type == 4) {
                if (t != null && (t.status == 1 || t.status == 2)) { t.status = 3; t.rate = 0; }
            } else if (type == 5) {
                if (t != null) {
                    t.deleted = true;
                    tasks.remove(resource);
                    deleteTree(dirOf(resource));
                }
            } else {
                send(out, 400, "application/json", json(400, "unknown type"), false);
                return;
            }
            tasks.notifyAll();
            if (t == null) {
                send(out, 404, "application/json", json(404, "unknown resource"), false);
                return;
            }
            send(out, 200, "application/json", ("[" + entryJson(t) + "]").getBytes(StandardCharsets.UTF_8), false);
        }
    }

    private void proxy(OutputStream out, String src, boolean head) throws IOException {
        Task t = null;
        synchronized (tasks) {
            for (Task each : tasks.values()) if (each.url.equals(src) && each.status == 4) t = each;
        }
        if (t == null) {
            send(out, 404, "text/plain", "not downloaded".getBytes(StandardCharsets.UTF_8), head);
            return;
        }
        File dir = dirOf(t.resource);
        File playlist = new File(dir, "index.m3u8");
        if (playlist.isFile()) {
            StringBuilder body = new StringBuilder();
            for (String line : Files.readAllLines(playlist.toPath(), StandardCharsets.UTF_8)) {
                body.append(line.isEmpty() || line.startsWith("#") ? line : "/local/" + t.resource + "/" + line).append('\n');
            }
            send(out, 200, "application/vnd.apple.mpegurl", body.toString().getBytes(StandardCharsets.UTF_8), head);
        } else {
            send(out, 200, "video/mp4", Files.readAllBytes(new File(dir, "file").toPath()), head);
        }
    }

    private void local(OutputStream out, String rest, boolean head) throws IOException {
        File f = new File(root, rest);
        if (rest.contains("..") || !f.isFile()) {
            send(out, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), head);
            return;
        }
        send(out, 200, rest.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp2t", Files.readAllBytes(f.toPath()), head);
    }

    private static void send(OutputStream out, int status, String type, byte[] body, boolean head) throws IOException {
        String reason = status == 200 ? "OK" : status == 404 ? "Not Found" : "Bad Request";
        String headers = "HTTP/1.1 " + status + " " + reason + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(headers.getBytes(StandardCharsets.ISO_8859_1));
        if (!head) out.write(body);
        out.flush();
    }

    private String infoJson() {
        StringBuilder b = new StringBuilder("[");
        synchronized (tasks) {
            for (Task t : tasks.values()) {
                if (b.length() > 1) b.append(',');
                b.append(entryJson(t));
            }
        }
        return b.append(']').toString();
    }

    private static String entryJson(Task t) {
        return "{\"resource\":\"" + t.resource.replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"download_status\":" + t.status
                + ",\"download_percent\":" + t.percent + ",\"download_rate\":" + t.rate + ",\"download_size\":" + t.size + "}";
    }

    private static byte[] json(int code, String message) {
        return ("{\"code\":" + code + ",\"message\":\"" + message + "\"}").getBytes(StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ worker

    private void workLoop() {
        while (!closed) {
            Task task = null;
            synchronized (tasks) {
                for (Task t : tasks.values()) {
                    if (t.status == 1) { task = t; break; }
                }
                if (task == null) {
                    try { tasks.wait(); } catch (InterruptedException e) { return; }
                    continue;
                }
                task.status = 2;
            }
            int result;
            try {
                result = download(task);
            } catch (IOException | RuntimeException e) {
                result = 5;
            }
            synchronized (tasks) {
                task.rate = 0;
                if (task.status == 2 && !task.deleted) {
                    task.status = result;
                    if (result == 4) task.percent = 100;
                }
                if (task.deleted) deleteTree(dirOf(task.resource));
            }
        }
    }

    /** Returns 4 when the whole download is on disk, 3 when it stopped early (paused or deleted). */
    private int download(Task task) throws IOException {
        File dir = dirOf(task.resource);
        dir.mkdirs();
        long started = System.currentTimeMillis();
        long fetched = 0;
        String first = fetchText(task.url, 1 << 20);
        if (first != null && first.startsWith("#EXTM3U")) {
            String playlistUrl = task.url;
            String text = first;
            List<String> segments = uris(text);
            StringBuilder local = new StringBuilder();
            int n = 0;
            for (String line : text.split("\r?\n")) {
                local.append(line.isEmpty() || line.startsWith("#") ? line : "seg" + (n++) + ".ts").append('\n');
            }
            long onDisk = 0;
            for (int i = 0; i < segments.size(); i++) {
                File seg = new File(dir, "seg" + i + ".ts");
                if (!seg.isFile()) {
                    if (!waitWhileHeld(task, i)) return 3;
                    fetched += fetchFile(resolve(playlistUrl, segments.get(i)), seg);
                }
                onDisk += seg.length();
                synchronized (tasks) {
                    task.size = onDisk;
                    task.percent = (i + 1) * 100 / segments.size();
                    long ms = Math.max(1, System.currentTimeMillis() - started);
                    task.rate = fetched * 1000 / ms;
                }
            }
            try (FileOutputStream out = new FileOutputStream(new File(dir, "index.m3u8"))) {
                out.write(local.toString().getBytes(StandardCharsets.UTF_8));
            }
        } else {
            File file = new File(dir, "file");
            if (!file.isFile()) {
                if (!waitWhileHeld(task, 1)) return 3;
                fetchFile(task.url, file);
            }
            synchronized (tasks) {
                task.size = file.length();
                task.percent = 100;
            }
        }
        return 4;
    }

    /** Before a segment other than the first, waits while held; false when the task was paused or deleted. */
    private boolean waitWhileHeld(Task task, int index) {
        synchronized (tasks) {
            while (hold && index > 0 && task.status == 2 && !task.deleted && !closed) {
                try { tasks.wait(); } catch (InterruptedException e) { return false; }
            }
            return task.status == 2 && !task.deleted && !closed;
        }
    }

    private static List<String> uris(String playlist) {
        List<String> out = new ArrayList<>();
        for (String line : playlist.split("\r?\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) out.add(line);
        }
        return out;
    }

    private static String resolve(String base, String ref) {
        return URI.create(base).resolve(ref).toString();
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(10000);
        if (c.getResponseCode() >= 400) {
            c.disconnect();
            throw new IOException("HTTP " + c.getResponseCode() + " for " + url);
        }
        return c;
    }

    /** The body when it is a playlist (text starting with #EXTM3U), else null (a plain file). */
    private static String fetchText(String url, int max) throws IOException {
        HttpURLConnection c = open(url);
        try (InputStream in = c.getInputStream()) {
            java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while (body.size() < max && (n = in.read(buf)) > 0) {
                body.write(buf, 0, n);
                if (body.size() >= 7 && !new String(body.toByteArray(), 0, 7, StandardCharsets.ISO_8859_1).equals("#EXTM3U")) return null;
            }
            String text = new String(body.toByteArray(), StandardCharsets.UTF_8);
            return text.startsWith("#EXTM3U") ? text : null;
        } finally {
            c.disconnect();
        }
    }

    private static long fetchFile(String url, File target) throws IOException {
        File part = new File(target.getPath() + ".part");
        HttpURLConnection c = open(url);
        long total = 0;
        try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                total += n;
            }
        } finally {
            c.disconnect();
        }
        if (!part.renameTo(target)) throw new IOException("cannot store " + target);
        return total;
    }

    private File dirOf(String resource) {
        return new File(root, resource.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        f.delete();
    }

    private static Map<String, String> query(String q) {
        Map<String, String> out = new HashMap<>();
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                out.put(k, v);
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException ignored) {
            }
        }
        return out;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
