// Stand-in for a renamed class that merges Firebase encoders' FieldDescriptor.Builder (m adds a
// property, b builds the encoders.FieldDescriptor) with other holders; k is the object it was built with. As Play
// in-app review's ReviewManager it wraps the ReviewManagerImpl k, and s is the main-thread handler.
package com.google.android.gms.internal.cast;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import encoders.FieldDescriptor;

public final class e_2 {
    public final Object k;
    public final Object s = new Handler(Looper.getMainLooper());
    private final Map<Class<?>, Object> properties = new HashMap<>();

    public e_2(Object k) {
        this.k = k;
    }

    public e_2 m(Annotation property) {
        properties.put(property.annotationType(), property);
        return this;
    }

    public FieldDescriptor b() {
        return new FieldDescriptor((String) k, new HashMap<>(properties));
    }
}
