package com.google.android.gms.internal.play_billing;

import java.util.List;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's runtime checks, which R8 moved into this package under this name: each member hands on to
 * kotlin.jvm.internal.Intrinsics or the standard library, with the arguments in the order the callers
 * give them.
 */
public final class b3_2 {
    /** The key of the string that app.cast.support keeps in its DataStore. */
    public static final Preferences.Key<String> e = PreferencesKeys.stringKey("value");

    private b3_2() {
    }

    /** checkNotNullExpressionValue: a platform call returned null where the code needs a value. */
    public static void g(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter: a non-null parameter was handed null. */
    public static void h(String parameter, Object value) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    /** checkNotNull of a `!!`. */
    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** areEqual: null-safe equals. */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A lateinit property read before it was set. */
    public static void K(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    /** forEachIndexed's index went past Integer.MAX_VALUE. */
    public static void J() {
        CollectionsKt.throwIndexOverflow();
    }

    /** compare of two ints (chars widen to their code). */
    public static int j(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** listOf(vararg). */
    public static List s(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
