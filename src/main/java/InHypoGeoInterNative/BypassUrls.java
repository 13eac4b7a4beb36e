/*
 * Derives the hosts to exclude from the tunnel from the configured base URL and returns an empty
 * list when no usable host is set.
 */
package InHypoGeoInterNative;

import com.bribeza.networklibrary.http.librequest.RequestClient;

import java.net.URI;
import java.util.ArrayList;

/** Hosts that the VPN routes around: the backend API host of the base URL setting. */
public final class BypassUrls {
  private BypassUrls() {
  }

  public static ArrayList<String> getBypassApiUrls() {
    ArrayList<String> hosts = new ArrayList<>();
    String base = RequestClient.baseUrl();
    if (base != null) {
      try {
        // URI.create throws IllegalArgumentException on bad syntax, and getHost gives null when
        // there is no authority, as with a bare path.
        String host = URI.create(base).getHost();
        if (host != null) {
          hosts.add(host);
        }
      } catch (IllegalArgumentException ignored) {
        // a malformed setting bypasses nothing
      }
    }
    return hosts;
  }
}
