/*
 * Two shared constants, OFF for 0 and ON for 1, expose their integer through getValue as a Thrift
 * enum.
 */
package player.model;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public final class Toggle implements TEnum, Serializable {
  public static final Toggle OFF = new Toggle(0);

  public static final Toggle ON = new Toggle(1);

  public final int value;

  public Toggle(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return this.value;
  }
}
