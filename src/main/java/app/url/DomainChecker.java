/*
 * Decides whether a URL's host equals, or is a subdomain of, an entry in a static set of domains.
 * isTrustedHost parses the host and returns false on malformed input, and matchesTrustedDomain
 * then walks up the domain labels recursively.
 */
package app.url;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.util.HashSet;
import java.util.Set;

public class DomainChecker {
    private final static Set<String> trustedDomains = new HashSet<>();

    public static boolean isTrustedHost(String url) {
        try {
            String host = UrlUtils.getHost(url);
            return matchesTrustedDomain(host);
        }
        catch (MalformedURLException ex)
        {
            ex.toString();
        }

        return false;
    }

    // Checks the host, then each parent domain after stripping the leftmost label
    private static boolean matchesTrustedDomain(String domain){
        boolean toplevelForHost = false;
        if(TextUtils.isEmpty(domain))
            return false;

        // Example: a.b.example.com checks itself, then b.example.com, then example.com; com has no
        // dot, so a single-label name is never looked up.
        int firstDotIndex = domain.indexOf(".");
        if(firstDotIndex >=0){
            if(trustedDomains.contains(domain)){
                return true;
            }
            if(firstDotIndex + 1 < domain.length())
            {
                toplevelForHost = matchesTrustedDomain(domain.substring(firstDotIndex + 1));
            }
        }
        return toplevelForHost;
    }
}
