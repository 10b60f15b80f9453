/*
 * Six shared constants wrap the integer codes 0 to 5 and expose them through getValue for Thrift
 * enum handling.
 */
package player.model;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public final class Condition implements TEnum, Serializable {
  public static final Condition LEVEL_0 = new Condition(0);

  public static final Condition LEVEL_1 = new Condition(1);

  public static final Condition LEVEL_2 = new Condition(2);

  public static final Condition LEVEL_3 = new Condition(3);

  public static final Condition LEVEL_4 = new Condition(4);

  public static final Condition LEVEL_5 = new Condition(5);

  public final int value;

  /**
   * A new instance never equals the shared constant with the same number, since equals is
   * identity.
   */
  public Condition(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return this.value;
  }
}
