/*
 * Random helpers; nextLong scales Math.random() into [begin, end), so 10 and 20 give 10 to 19.
 */
package app.infra;

import java.util.Random;

public class RandomUtils {
  public static final Random random = new Random();

  public static long nextLong(long begin, long end) {
    return begin + (long) (Math.random() * (end - begin));
  }
}
