/*
 * Random source that returns the calling thread's ThreadLocalRandom instead of creating a new
 * generator.
 */
package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import randomness.RandomSource;
import runtime.Intrinsics;

public final class RandomProvider extends RandomSource {
   @Override
   public Random createRandom() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      Intrinsics.checkExpressionNotNull(random, "ThreadLocalRandom.current()");
      return random;
   }
}
