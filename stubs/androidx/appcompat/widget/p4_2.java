// Stand-in for a renamed class that a SessionAdapter wraps (kind 11); used as a type only.
package androidx.appcompat.widget;

public class p4_2 {
}
