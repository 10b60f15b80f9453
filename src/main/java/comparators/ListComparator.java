/*
 * Orders FileModel entries for a list sheet. The comparator's kind, less 11, picks the order, and
 * the static compare does the work for SortComparator too. Size comes from the text in
 * pictureSize, date from the file's lastModified, and name from pictureName.
 */
package comparators;

import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;

import java.util.Comparator;

/**
 * Sort orders of the audio sheet (R8 group). 11 size ascending, 12 size descending, 13 and 15 date
 * modified ascending, 14 name.
 */
public final class ListComparator implements Comparator<Object> {
    /**
     * Read on every comparison. Kinds 11 to 15 give orders 0 to 4, and any other kind falls to the
     * date order.
     */
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Casts both arguments, so a list holding anything but FileModel throws
        // ClassCastException. Example: kind 12 gives order 1, size descending.
        return compare(kind - 11, (FileModel) a, (FileModel) b);
    }

    /** order: 0 size, 1 size descending, 2 and 4 date modified, 3 name (ignoring case). */
    static int compare(int order, FileModel a, FileModel b) {
        switch (order) {
            case 0: return Long.compare(size(a), size(b));
            case 1: return Long.compare(size(b), size(a));
            case 3: return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(a.pictureName), String.valueOf(b.pictureName));
            // A missing file counts as time 0, so such entries come first; File.lastModified also
            // gives 0 for a path that does not exist.
            default: return Long.compare(a.file == null ? 0 : a.file.lastModified(), b.file == null ? 0 : b.file.lastModified());
        }
    }

    private static long size(FileModel m) {
        try {
            // A size that is null or not a whole number counts as 0, so "12.5" sorts with the zero
            // sizes.
            return Long.parseLong(m.pictureSize);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
