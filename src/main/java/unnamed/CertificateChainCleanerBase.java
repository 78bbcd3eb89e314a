package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/** Turns the chain a peer sent into a clean chain ending at a trusted certificate. */
public abstract class CertificateChainCleanerBase {
  /** Returns the chain ordered from leaf to trusted certificate, or throws if none is trusted. */
  public abstract List<Certificate> cleanChain(List<Certificate> chain, String hostname)
      throws SSLPeerUnverifiedException;
}
