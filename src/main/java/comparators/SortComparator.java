/*
 * Orders FileModel entries for the photos sheet by reusing ListComparator.compare, shifted so that
 * kinds 6 to 10 map to its orders 0 to 4.
 */
package comparators;

import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;

import java.util.Comparator;

/**
 * Sort orders of the photos sheet (R8 group). 6 size ascending, 7 size descending, 8 and 10 date
 * modified ascending, 9 name.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Example: kind 9 gives order 3, name ignoring case; kind 7 gives size descending.
        return ListComparator.compare(kind - 6, (FileModel) a, (FileModel) b);
    }
}
