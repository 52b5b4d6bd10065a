// Stand-in for Kotlin's AbstractPlatformRandom (internal there): a kotlin.random.Random that draws from createRandom().
package randomness;

import java.util.Random;

public abstract class RandomSource extends kotlin.random.Random {
    public abstract Random createRandom();

    @Override
    public int nextBits(int bitCount) {
        return (createRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return createRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return createRandom().nextInt(until);
    }

    @Override
    public long nextLong() {
        return createRandom().nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return createRandom().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return createRandom().nextDouble();
    }

    @Override
    public float nextFloat() {
        return createRandom().nextFloat();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        createRandom().nextBytes(array);
        return array;
    }
}
