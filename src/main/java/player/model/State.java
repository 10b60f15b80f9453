/*
 * Eight shared constants wrap state codes 0 to 7; Status.readFrom picks one per decoded integer,
 * leaving other integers as null.
 */
package player.model;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public final class State implements TEnum, Serializable {

  public final int value;

  /**
   * Equality is identity, so only the shared constants match what Status.readFrom produces.
   */
  public State(int value) {
    this.value=value;
  }

  public static final State STATE_0 = new State(0);

  public static final State STATE_1 = new State(1);

  public static final State STATE_2 = new State(2);

  public static final State STATE_3 = new State(3);

  public static final State STATE_4 = new State(4);

  public static final State STATE_5 = new State(5);

  public static final State STATE_6 = new State(6);

  public static final State STATE_7 = new State(7);

  @Override
  public int getValue() {
    return this.value;
  }

}
