package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Orders a certificate chain from the leaf certificate up to a trusted certificate, following
 * issuer signatures.
 */
public final class CertificateChainCleaner extends CertificateChainCleanerBase {
  public final TrustRootFinder rootFinder;

  public CertificateChainCleaner(TrustRootFinder rootFinder) {
    this.rootFinder = rootFinder;
  }

  @Override public List<Certificate> cleanChain(
          List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
    // The first element is taken as the leaf. An empty chain throws NoSuchElementException.
    Deque<Certificate> queue = new ArrayDeque<>(chain); // Intermediate certificates.
    List<Certificate> result = new ArrayList<>();
    result.add(queue.removeFirst());
    boolean foundTrustedCertificate = false;

    followIssuerChain:
    for (int c = 0; c < 9; c++) {
      X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
      X509Certificate trustedCert = rootFinder.findIssuer(toVerify);
      if (trustedCert != null) {
        // Skips appending when the leaf alone is itself the trusted cert, so it is not listed
        // twice.
        if (result.size() > 1 || !toVerify.equals(trustedCert)) {
          result.add(trustedCert); // Append trusted certificate to the end of the chain.
        }
        // A trusted cert that is not self-signed lets the loop keep looking for its issuer.
        if (verifySignature(trustedCert, trustedCert)) {
          return result; // The self-signed cert is a root CA. We're done.
        }
        foundTrustedCertificate = true;
        continue;
      }

      // Attempt to find an issuer certificate in the queue.
      Iterator<Certificate> i = queue.iterator();
      while (i.hasNext()) {
        X509Certificate signingCert = (X509Certificate) i.next();
        if (verifySignature(toVerify, signingCert)) {
          // A cert is removed once used, so it cannot be appended twice.
          i.remove();
          result.add(signingCert); // Append the new certificate to the end of the chain.
          continue followIssuerChain;
        }
      }

      if (foundTrustedCertificate) {
        return result; // We've encountered a trusted signing cert. We're done.
      }

      // We've reached the end of the chain. Give up.
      throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
    }

    // Certificate chain is too long.
    throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
  }

  /**
   * Returns true if {@code signingCert} was used to digitally sign {@code toVerify}.
   */
  public final boolean verifySignature(X509Certificate toVerify, X509Certificate signingCert) {
    // The DN comparison runs before the signature check. Any GeneralSecurityException counts as
    // not signed.
    if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) return false;
    try {
      toVerify.verify(signingCert.getPublicKey());
      return true;
    } catch (GeneralSecurityException verifyFailed) {
      return false;
    }
  }

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    return other instanceof CertificateChainCleaner
            && ((CertificateChainCleaner) other).rootFinder.equals(this.rootFinder);
  }

  @Override public int hashCode() {
    return rootFinder.hashCode();
  }
}
