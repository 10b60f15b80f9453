// Stand-in for Play services' AbstractSafeParcelable under the renamed name w7.a_2.
package w7;

import safeparcel.AbstractSafeParcelable;

public abstract class a_2 extends AbstractSafeParcelable {
}
