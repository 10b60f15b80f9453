// Stand-in for Play services' AbstractSafeParcelable under the name the ads parcels use.
package parcel;

import safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
