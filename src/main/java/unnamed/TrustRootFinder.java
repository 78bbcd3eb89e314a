package unnamed;

import java.security.cert.X509Certificate;

/** Looks up trusted CA certificates. */
public interface TrustRootFinder {
  /** Returns the trusted CA certificate that issued {@code cert}, or null if there is none. */
  X509Certificate findIssuer(X509Certificate cert);
}
