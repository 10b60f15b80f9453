package player.model;

import be.f_2;
import k0.i_2;

public final class ValuePair implements f_2 {
  public final i_2 first;

  public final i_2 second;

  /**
   * Only count can change after construction; first and second stay fixed.
   */
  public int count;

  public ValuePair(i_2 first, i_2 second) {
    this.first = first;
    this.second = second;
  }
}
