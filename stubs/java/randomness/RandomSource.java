// Stand-in for Kotlin's AbstractPlatformRandom (internal there): a kotlin.random.Random whose bits come from createRandom().
package randomness;

import java.util.Random;

public abstract class RandomSource extends kotlin.random.Random {
    public abstract Random createRandom();

    @Override
    public int nextBits(int bitCount) {
        return (createRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
