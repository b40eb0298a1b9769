/*
 * Stand-in for the catalog's web services, which can't be had here. One HTTP server on this
 * machine answers for every host the app names: the app reaches it through the JVM's
 * http.proxyHost/http.proxyPort, which start() points at it. Each answer is computed from the
 * data file on every request. The voucher check is a purchase check: no code is bought until a
 * test's own call to registerPurchase says so.
 */
package catalogserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class CatalogServer {

	public static final String EXPIRED = "This voucher can be used for only 3 months after purchase.";
	static final String IMAGES = "http://storefront.example/admin/images/CatImages/";

	private final HttpServer server;
	private final Path data;
	private final Set<String> purchases = ConcurrentHashMap.newKeySet();
	/** The category ids of the resend_mail.php requests, in order. */
	public final List<String> resendRequests = new CopyOnWriteArrayList<>();
	/** Each suggestcategory.php request as {category, email}. */
	public final List<String[]> suggestions = new CopyOnWriteArrayList<>();

	private CatalogServer(Path data) throws IOException {
		this.data = data;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
	}

	public static CatalogServer start(Path data) throws IOException {
		CatalogServer s = new CatalogServer(data);
		s.server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(s.server.getAddress().getPort()));
		return s;
	}

	public void stop() {
		server.stop(0);
	}

	/** Marks the voucher code as bought for the category. Only a test calls this. */
	public void registerPurchase(String catid, String code) {
		purchases.add(catid + "|" + code);
	}

	private boolean bought(String catid) {
		for (String p : purchases) {
			if (p.startsWith(catid + "|")) {
				return true;
			}
		}
		return false;
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Map<String, String> q = query(ex.getRequestURI().getRawQuery());
		String catid = q.get("catid");
		byte[] body;
		int status = 200;
		if (path.endsWith("/ws/showcategories.php")) {
			body = categories();
		} else if (path.endsWith("/ws/showapps_inapp.php")) {
			body = apps(catid, bought(catid), EXPIRED);
		} else if (path.endsWith("/ws/showapps.php")) {
			body = apps(catid, purchases.contains(catid + "|" + q.get("code")), "Invalid voucher code.");
		} else if (path.endsWith("/ws/resend_mail.php")) {
			resendRequests.add(catid);
			body = "<success>1</success>".getBytes(StandardCharsets.ISO_8859_1);
		} else if (path.endsWith("/ws/suggestcategory.php")) {
			suggestions.add(new String[] { q.get("c"), q.get("e") });
			body = "<success>1</success>".getBytes(StandardCharsets.ISO_8859_1);
		} else if (path.startsWith("/admin/images/") && path.endsWith(".png")) {
			body = png(path);
		} else {
			body = new byte[0];
			status = 404;
		}
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return q;
	}

	/** The data file's records of one kind, each split into its fields. */
	private List<String[]> records(String kind) throws IOException {
		List<String[]> list = new ArrayList<>();
		for (String line : Files.readAllLines(data)) {
			String[] f = line.split("\\|", -1);
			if (f[0].equals(kind)) {
				list.add(f);
			}
		}
		return list;
	}

	private byte[] categories() throws IOException {
		List<String[]> cats = records("category");
		StringBuilder sb = new StringBuilder("<Categories>\n<count>" + cats.size() + "</count>\n");
		for (String[] c : cats) {
			String img = c[4].isEmpty() ? "" : IMAGES + "Normal/" + c[4];
			String pressed = c[4].isEmpty() ? "" : IMAGES + "Pressed/" + c[4];
			sb.append("<Category>\n<catid>").append(c[1]).append("</catid>\n<catname>").append(c[2])
					.append("</catname>\n<catimg>").append(img).append("</catimg>\n<catpressedimg>").append(pressed)
					.append("</catpressedimg>\n<catorder>").append(c[3]).append("</catorder>\n</Category>\n");
		}
		return sb.append("</Categories>\n").toString().getBytes(StandardCharsets.ISO_8859_1);
	}

	/** The category's apps when allowed, else success 0 with the message. */
	private byte[] apps(String catid, boolean allowed, String refusal) throws IOException {
		StringBuilder sb = new StringBuilder("<Apps>\n");
		if (allowed) {
			StringBuilder apps = new StringBuilder();
			int count = 0;
			for (String[] a : records("app")) {
				if (a[2].equals(catid)) {
					count++;
					apps.append("<app>\n<appid>").append(a[1]).append("</appid>\n<appnm>").append(a[3])
							.append("</appnm>\n<appdesc>").append(a[4]).append("</appdesc>\n<appimg>").append(a[5])
							.append("</appimg>\n<appurl>http://market.example/store/apps/details?id=").append(a[6])
							.append("&feature=catalog</appurl>\n</app>\n");
				}
			}
			sb.append("<success>1</success>\n<count>").append(count).append("</count>\n").append(apps);
		} else {
			sb.append("<success>0</success>\n<message>").append(refusal).append("</message>\n<count>0</count>\n");
		}
		return sb.append("</Apps>\n").toString().getBytes(StandardCharsets.ISO_8859_1);
	}

	/** A solid placeholder: its colour comes from the file name, darker for a pressed image. */
	private static byte[] png(String path) throws IOException {
		String name = path.substring(path.lastIndexOf('/') + 1);
		Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f,
				path.contains("/Pressed/") ? 0.5f : 0.9f);
		BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 48; y++) {
			for (int x = 0; x < 48; x++) {
				img.setRGB(x, y, color.getRGB());
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}
}
