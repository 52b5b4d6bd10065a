// Stand-in for OkHttp's RealConnection as CertificateListSupplier reads it: certificateSource is its TLS handshake, c() the peer's certificates.
package app.certs;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.Handshake;

public final class CertificateOwner {
    private final Source certificateSource;

    public CertificateOwner(Handshake handshake) {
        this.certificateSource = handshake == null ? null : new Source(handshake);
    }

    public Source getCertificateSource() {
        return certificateSource;
    }

    public static final class Source {
        private final Handshake handshake;

        Source(Handshake handshake) {
            this.handshake = handshake;
        }

        public List<Certificate> c() {
            return handshake.peerCertificates();
        }
    }
}
