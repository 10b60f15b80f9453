// Stand-in for a measurement SDK flag (Play services, not served).
package com.google.android.gms.internal.measurement;

public class MeasurementFlag {
}
