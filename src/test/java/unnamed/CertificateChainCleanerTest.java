/*
 * Checks that CertificateChainCleaner orders a shuffled chain up to a trusted root, and refuses an
 * untrusted or overlong one. ladder makes fresh EC keys and a leaf-first chain, and it sets root,
 * which the finder trusted reads on every call. So the cleaner can be built in the field
 * initializer, before any root exists, but must only be used after ladder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;

public class CertificateChainCleanerTest {
  private X509Certificate root;
  private final CertificateChainCleaner cleaner = new CertificateChainCleaner(this::trusted);

  /**
   * Trusts a certificate only when its issuer name equals the root's subject and its signature
   * verifies with the root's public key; either failure gives null.
   */
  private X509Certificate trusted(X509Certificate cert) {
    if (!cert.getIssuerX500Principal().equals(root.getSubjectX500Principal())) return null;
    try {
      cert.verify(root.getPublicKey());
      return root;
    } catch (GeneralSecurityException e) {
      return null;
    }
  }

  /**
   * Serial 1, valid from now for 60 seconds, signed with SHA256withECDSA by the given private key.
   */
  private static X509Certificate cert(String subject, String issuer, PublicKey key,
      PrivateKey signer) throws Exception {
    Date now = new Date();
    return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
        new X500Name(issuer), BigInteger.ONE, now, new Date(now.getTime() + 60_000),
        new X500Name(subject), key).build(new JcaContentSignerBuilder("SHA256withECDSA").build(signer)));
  }

  /** Returns {@code n} certificates each signed by the next, then the self-signed root c0. */
  private List<Certificate> ladder(int n) throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
    KeyPair signer = generator.generateKeyPair();
    root = cert("CN=c0", "CN=c0", signer.getPublic(), signer.getPrivate());
    LinkedList<Certificate> chain = new LinkedList<>(List.of(root));
    for (int i = 1; i <= n; i++) {
      KeyPair keys = generator.generateKeyPair();
      // Certificate i names c(i-1) as issuer and is signed with the previous key. addFirst keeps
      // the leaf in front, so ladder(2) is [c2, c1, c0].
      chain.addFirst(cert("CN=c" + i, "CN=c" + (i - 1), keys.getPublic(), signer.getPrivate()));
      signer = keys;
    }
    return chain;
  }

  @Test public void shuffledChainIsOrderedUpToTrustedRoot() throws Exception {
    List<Certificate> ordered = ladder(2);
    // [c2, c0, c1] must come back as [c2, c1, c0].
    List<Certificate> shuffled = List.of(ordered.get(0), ordered.get(2), ordered.get(1));
    assertEquals(ordered, cleaner.cleanChain(shuffled, "example.test"));
  }

  @Test public void untrustedRootIsRefused() throws Exception {
    // A finder that returns null for everything leaves no trusted issuer, even for the self-signed
    // c0.
    List<Certificate> chain = ladder(2);
    assertThrows(SSLPeerUnverifiedException.class,
        () -> new CertificateChainCleaner(cert -> null).cleanChain(chain, "example.test"));
  }

  @Test public void chainOfMoreThanNineSignersIsRefused() throws Exception {
    // ladder(9) is 9 issued certificates plus root, 10 in all, and passes whole; ladder(10), 11 in
    // all, is refused.
    assertEquals(10, cleaner.cleanChain(ladder(9), "example.test").size());
    List<Certificate> tooLong = ladder(10);
    assertThrows(SSLPeerUnverifiedException.class, () -> cleaner.cleanChain(tooLong, "example.test"));
  }
}
