/*
 * Three shared constants wrap error codes 0 to 2; PlayerException.readFrom maps a decoded integer
 * to one of them and any other value to null.
 */
package player.model;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public final class ErrorCode implements TEnum, Serializable {
  public static final ErrorCode CODE_0 = new ErrorCode(0);

  public static final ErrorCode CODE_1 = new ErrorCode(1);

  public static final ErrorCode CODE_2 = new ErrorCode(2);

  public final int value;

  public ErrorCode(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return this.value;
  }
}
