package hashing

import org.bouncycastle.crypto.digests.KeccakDigest

/**
 * Digests of text, as raw bytes; callers turn them into hex with bytesToHex. The text is read as
 * UTF-8.
 */
object Hashing {
    @JvmStatic
    fun hash(text: String, algorithm: HashAlgorithm): ByteArray {
        val digest = KeccakDigest(algorithm.bits)
        val bytes = text.toByteArray(Charsets.UTF_8)
        digest.update(bytes, 0, bytes.size)
        val result = ByteArray(digest.digestSize)
        digest.doFinal(result, 0)
        return result
    }
}
