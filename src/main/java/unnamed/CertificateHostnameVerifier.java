/*
 * Checks whether a TLS peer's certificate covers a requested host name. verify takes the first
 * peer certificate and passes it to matchesCertificate. That method sends IP literals and DNS
 * names down separate branches and gets the matching subject alternative names from
 * getSubjectAltNames. isAsciiOnly decides whether verify goes on at all, and whether the host and
 * each pattern are lowercased with Locale.US. Only alternative names are compared; the subject's
 * common name is never read.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.internal.HostnamesKt;
import okhttp3.internal.Util;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    /**
     * The class holds no state, so this one shared instance can serve every caller.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * Collects the value strings of subject alternative names whose type matches; in X.509, type 2
     * is a DNS name and type 7 an IP address. Entries shorter than two elements or with a null
     * value are skipped. When the extension is absent or fails to parse, the result is CollectionsKt.emptyList.
     */
    public static List getSubjectAltNames(X509Certificate certificate, int type) {
        try {
            // getSubjectAltNames returns null when the certificate has no alternative-name
            // extension, which leads to the empty list at the end.
            Collection subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames != null) {
                ArrayList names = new ArrayList();
                for (Iterator entries = subjectAlternativeNames.iterator(); entries.hasNext(); ) {
                    List entry = (List) entries.next();
                    if (entry != null && entry.size() >= 2 && Intrinsics.areEqual(entry.get(0), type)) {
                        Object value = entry.get(1);
                        if (value != null) {
                            names.add((String) value);
                        }
                    }
                }
                return names;
            }
        } catch (CertificateParsingException e) {
        }
        return CollectionsKt.emptyList();
    }

    // True when the UTF-8 encoded size equals the character count
    public static boolean isAsciiOnly(String text) {
        // The char count is taken here and compared at the end with the UTF-8 byte count summed by
        // the loop.
        int length = text.length();
        int endIndex = text.length();
        if (endIndex < 0) {
            Throws.illegalArgument(Strings.concat("endIndex < beginIndex: ", endIndex, " < 0"));
            return false;
        } else if (endIndex > text.length()) {
            Throws.illegalArgument(endIndex, text.length(), " > ", "endIndex > string.length: ");
            return false;
        } else {
            // Sums UTF-8 bytes over text[0, endIndex): 1 below 0x80, 2 below 0x800, 4 for a valid
            // surrogate pair and 3 otherwise. Example: "héllo" has length 5 but 6 bytes, so the
            // result is false.
            long byteCount = 0;
            int i = 0;
            while (i < endIndex) {
                char ch = text.charAt(i);
                if (ch < 128) {
                    byteCount += 1;
                } else {
                    long charBytes;
                    if (ch < 2048) {
                        charBytes = 2;
                    } else if (Character.MIN_SURROGATE <= ch && ch <= Character.MAX_SURROGATE) {
                        int nextIndex = i + 1;
                        // At the last index there is no following char, so 0 is used and the
                        // surrogate cannot form a pair.
                        char nextChar = nextIndex < endIndex ? text.charAt(nextIndex) : 0;
                        if (ch <= Character.MAX_HIGH_SURROGATE && nextChar >= Character.MIN_LOW_SURROGATE && nextChar <= Character.MAX_LOW_SURROGATE) {
                            byteCount += 4;
                            i += 2;
                        } else {
                            // An unpaired surrogate adds one byte for its one char, so on its own
                            // it does not make the two totals differ.
                            byteCount += 1;
                            i = nextIndex;
                        }
                        // continue skips the i++ at the bottom, because i has already moved past
                        // one or two chars.
                        continue;
                    } else {
                        charBytes = 3;
                    }
                    byteCount += charBytes;
                }
                i++;
            }
            // Any char from 0x80 up adds at least two bytes for one char, and a pair adds four for
            // two chars, so one such char breaks the equality. For example, "é" gives length 1
            // against 2 bytes.
            return length == (int) byteCount;
        }
    }

    /**
     * Hosts accepted by Util.canParseAsIpAddress are compared through HostnamesKt.toCanonicalHost against type 7 names. All other hosts
     * are compared against type 2 names.
     */
    public static boolean matchesCertificate(String hostname, X509Certificate certificate) {
        // getClass throws NullPointerException for a null hostname before any work is done.
        hostname.getClass();
        if (Util.canParseAsIpAddress(hostname)) {
            String canonicalHost = HostnamesKt.toCanonicalHost(hostname);
            // If HostnamesKt.toCanonicalHost yields null for the host, it cannot match anything.
            if (canonicalHost == null) {
                return false;
            }
            List subjectAltNames = getSubjectAltNames(certificate, 7);
            if (subjectAltNames.isEmpty()) {
                return false;
            }
            for (Iterator names = subjectAltNames.iterator(); names.hasNext(); ) {
                // Each candidate goes through the same canonicalization as the host before equals,
                // so two spellings of one address can still match. A candidate that canonicalizes
                // to null never equals the non-null host.
                if (canonicalHost.equals(HostnamesKt.toCanonicalHost((String) names.next()))) {
                    return true;
                }
            }
            return false;
        }
        // A non-ASCII host keeps its case. verify never passes such a host, because it rejects
        // them first.
        if (isAsciiOnly(hostname)) {
            Locale locale = Locale.US;
            locale.getClass();
            hostname = hostname.toLowerCase(locale);
            hostname.getClass();
        }
        List subjectAltNames = getSubjectAltNames(certificate, 2);
        if (subjectAltNames.isEmpty()) {
            return false;
        }
        for (Iterator names = subjectAltNames.iterator(); names.hasNext(); ) {
            String pattern = (String) names.next();
            boolean matches = false;
            // An empty host or pattern never matches, nor does either one ending in "..". The same
            // holds when StringsKt.startsWith flags either with ".".
            if (hostname.length() != 0 && !StringsKt.startsWith(hostname, ".", false) && !hostname.endsWith("..") && pattern != null && pattern.length() != 0
                    && !StringsKt.startsWith(pattern, ".", false) && !pattern.endsWith("..")) {
                // Both sides get a trailing dot, so an absolute name such as "example.com."
                // matches a pattern "example.com".
                String host = !hostname.endsWith(".") ? hostname.concat(".") : hostname;
                if (!pattern.endsWith(".")) {
                    pattern = pattern.concat(".");
                }
                if (isAsciiOnly(pattern)) {
                    Locale locale = Locale.US;
                    locale.getClass();
                    pattern = pattern.toLowerCase(locale);
                    pattern.getClass();
                }
                // A star pattern is accepted only as "*.rest" with no further "*", never as bare
                // "*.", and only against a host at least as long as the pattern. Any other star
                // pattern leaves matches false.
                if (!StringsKt.contains(pattern, "*", false)) {
                    matches = host.equals(pattern);
                } else if (StringsKt.startsWith(pattern, "*.", false) && StringsKt.indexOf(pattern, '*', 1, false) == -1 && host.length() >= pattern.length()
                        && !"*.".equals(pattern)) {
                    // A wildcard only covers the single leftmost label
                    String suffix = pattern.substring(1);
                    if (host.endsWith(suffix)) {
                        int prefixLength = host.length() - suffix.length();
                        if (prefixLength <= 0) {
                            matches = true;
                        } else if (StringsKt.lastIndexOf(host, '.', prefixLength - 1, false) == -1) {
                            // The prefix "www" has no dot, so it matches. "a.b.example.com."
                            // leaves the prefix "a.b", which has a dot at index 1, so it is
                            // rejected.
                            matches = true;
                        }
                    }
                }
            }
            // The first matching name ends the search, and if no name matches the result is false.
            if (matches) {
                return true;
            }
        }
        return false;
    }

    /**
     * Non-ASCII host names are rejected at once. Index 0 of getPeerCertificates is the peer's own
     * certificate, which is cast to X509Certificate and checked.
     */
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        hostname.getClass();
        session.getClass();
        if (isAsciiOnly(hostname)) {
            try {
                Certificate certificate = session.getPeerCertificates()[0];
                certificate.getClass();
                return matchesCertificate(hostname, (X509Certificate) certificate);
            } catch (SSLException e) {
                // An SSLException, including an unverified peer, counts as no match.
                return false;
            }
        }
        return false;
    }
}
