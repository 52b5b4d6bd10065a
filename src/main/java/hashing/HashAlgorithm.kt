package hashing

/**
 * The digests Hashing computes. KECCAK_512 is the original Keccak with 512-bit output (the one
 * before the SHA-3 standard changed its padding), not SHA3-512.
 */
enum class HashAlgorithm(val bits: Int) {
    KECCAK_512(512)
}
