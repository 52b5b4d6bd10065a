/*
 * Returns the owner's certificate source entries cast to X509Certificate.
 */
package app.certs

import java.security.cert.X509Certificate

class CertificateListSupplier(val owner: CertificateOwner) : () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        // Throws on a null source or a non-X509 entry.
        val certificates = owner.certificateSource!!.c().map { it as X509Certificate }
        return certificates
    }
}
