/*
 * Gathers unrelated helpers in one class that also serves as a view-model factory, a value
 * converter and the setup step for an encoder builder. The static helpers check index ranges,
 * build a detail dialog and reduce a 64-byte integer to 32 bytes in 21-bit limbs; they keep no
 * state and can be called in any order. The instance methods read no fields of their own, so each
 * of the four shared instances behaves the same. Most results come from elsewhere: view models
 * from ViewModelImpl, conversion from ValueCodec, card padding from CardMath, and encoding from
 * the codec singletons that configure registers.
 */
package app.listeners;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.MeasurementFlag;
import com.google.android.gms.internal.measurement.FlagSupplier;
import com.google.android.gms.internal.measurement.LongFlag;
import com.google.android.gms.internal.measurement.v4_2;
import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.OpenDetailDialog;

import app.cast.support.ModelFactory;

import java.io.File;
import java.util.List;

import shared.ByteReader;
import shared.Encoder;

import reports.AppEncoder;
import reports.AppEncoderHolder;
import reports.AppHolder;
import reports.AppHolderAlias;
import reports.AppHolderCodec;
import reports.AppRecord;
import reports.AppRecordCodec;
import reports.BinaryRecord;
import reports.BinaryRecordAlias;
import reports.BinaryRecordCodec;
import reports.CrashEvent;
import reports.CrashEventAlias;
import reports.CrashEventCodec;
import reports.DeviceRecord;
import reports.DeviceRecordAlias;
import reports.DeviceRecordCodec;
import reports.EventEncoder;
import reports.EventEncoderAlias;
import reports.EventEncoderCodec;
import reports.EventHolder;
import reports.EventRecord;
import reports.EventRecordCodec;
import reports.ExceptionRecord;
import reports.FrameEncoder;
import reports.FrameEncoder2;
import reports.FrameEncoder2Codec;
import reports.FrameEncoderAlias;
import reports.FrameEncoderCodec;
import reports.FrameHolder;
import reports.FrameRecord;
import reports.FrameRecordAlias;
import reports.FrameRecordCodec;
import reports.LogRecord;
import reports.LogRecordCodec;
import reports.PlatformEncoder;
import reports.PlatformEncoderCodec;
import reports.PlatformHolder;
import reports.PlatformRecord;
import reports.PlatformRecordAlias;
import reports.PlatformRecordCodec;
import reports.ProcessEncoder;
import reports.ProcessEncoderCodec;
import reports.ProcessHolder;
import reports.ProcessInfo;
import reports.ProcessInfoCodec;
import reports.ProcessRecord;
import reports.ProcessRecordAlias;
import reports.ProcessRecordCodec;
import reports.ProcessRecordEncoder;
import reports.ProcessRecordEncoderCodec;
import reports.ProcessRecordHolder;
import reports.RecordEncoder;
import reports.RecordEncoderAlias;
import reports.RecordEncoderCodec;
import reports.RecordHolder;
import reports.RecordHolderAlias;
import reports.RecordHolderCodec;
import reports.RequestPayload;
import reports.RequestPayloadAlias;
import reports.RequestPayloadCodec;
import reports.SessionEncoder;
import reports.SessionEncoderAlias;
import reports.SessionEncoderCodec;
import reports.SessionRecord;
import reports.SessionRecordCodec;
import reports.SignalHolder;
import reports.SignalHolderAlias;
import reports.SignalHolderCodec;
import reports.SignalRecord;
import reports.SignalRecordAlias;
import reports.SignalRecordCodec;
import reports.ThreadEncoder;
import reports.ThreadHolder;
import reports.ThreadRecord;
import reports.ThreadRecord2;
import reports.ThreadRecord2Codec;
import reports.ThreadRecordAlias;
import reports.ThreadRecordCodec;

/**
 * Implements several unrelated interfaces at once, so the same object can be handed wherever any
 * one of them is expected.
 */
public final class AppBridge implements ModelFactory, ViewModelFactory, parser.ValueConverter, disposables.Disposable, Encoder {
    /**
     * Four distinct objects with no state of their own; they behave alike and differ only by
     * reference, so an identity comparison can tell them apart.
     */
    public static final AppBridge INSTANCE = new AppBridge();
    public static final AppBridge FALLBACK = new AppBridge();
    public static final AppBridge DEFAULT = new AppBridge();
    public static final AppBridge EMPTY = new AppBridge();

    /**
     * Valid element indexes run from 0 to size − 1: with size 3, both 3 and −1 throw, and with
     * size 0 every index throws.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException(text.StringFormatter.format("index: ", index, ", size: ", size));
    }

    /**
     * Unlike checkElementIndex, index == size is accepted, so a position just past the last
     * element passes: with size 3, indexes 0 to 3 pass and 4 throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) throw new IndexOutOfBoundsException(text.StringFormatter.format("index: ", index, ", size: ", size));
    }

    /**
     * Builds the dialog and fills its file and fileType fields directly, storing null arguments as
     * given; the dialog is returned without being shown.
     */
    public static OpenDetailDialog createDetailDialog(File file, String fileType) {
        OpenDetailDialog dialog = new OpenDetailDialog();
        dialog.file = file;
        dialog.fileType = fileType;
        return dialog;
    }

    /**
     * The supplied value must be a MeasurementFlag that is also a LongFlag and must yield a Long. Any other
     * type makes a cast throw ClassCastException, and a null Long throws NullPointerException on
     * unboxing.
     */
    @Override
    public Object getLongFlag() {
        List flagList = shared.FlagStore.flags;
        MeasurementFlag flag = (MeasurementFlag) FlagSupplier.LONG_FLAG.get();
        LongFlag longFlag = (LongFlag)flag;
        // The long is boxed again because the method returns Object, so callers receive a Long.
        return ((Long)longFlag.value.get()).longValue();
    }

    /**
     * Copies the elevation and the card's current compat-padding and corner-overlap settings into
     * its CardDrawable, then sets the card's content padding to match.
     */
    public void setCardElevation(v4_2 card, float elevation) {
        cards.CardDrawable drawable = (cards.CardDrawable)card.k;
        boolean useCompatPadding = ((cards.CardHost)(Object)card.s).getUseCompatPadding();
        boolean preventCornerOverlap = card.s();
        // Insets are recomputed and the drawable redrawn only when at least one of the three
        // values differs, so a repeat call with unchanged settings skips that work.
        if (elevation != drawable.elevation || drawable.compatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.elevation = elevation;
            drawable.compatPadding = useCompatPadding;
            drawable.preventCornerOverlap = preventCornerOverlap;
            drawable.updateInsets(null);
            drawable.invalidateSelf();
        }
        // Without compat padding all four paddings are zero; otherwise the elevation read back
        // below is the one stored just above.
        if (!((cards.CardHost)(Object)card.s).getUseCompatPadding()) card.D(0, 0, 0, 0);
        else {
            cards.CardDrawable cardDrawable = (cards.CardDrawable)card.k;
            float elevation2 = cardDrawable.elevation;
            float radius = cardDrawable.radius;
            // Math.ceil rounds the fractional padding up to whole units, so 3.2 becomes 4. The
            // horizontal value goes to both sides and the vertical value to top and bottom.
            int padding = (int)Math.ceil(cards.CardMath.calculateHorizontalPadding(elevation2, radius, card.s()));
            int padding2 = (int)Math.ceil(cards.CardMath.calculateVerticalPadding(elevation2, radius, card.s()));
            card.D(padding, padding2, padding, padding2);
        }
    }

    // Reduces a 64-byte little-endian integer to 32 bytes, working in 21-bit limbs.
    public static byte[] reduceScalar(byte[] bytes) {
        // Limb sN holds the 21 bits that start at bit 21·N. The read begins at byte floor(21N/8),
        // the shift drops the remaining 21N mod 8 bits and the mask keeps 21. For s3, bit 63 is
        // byte 7 plus 7 bits, hence readLongLe(bytes, 7) >> 7.
        long s0 = ByteReader.readIntLe(bytes, 0) & 0x1fffff;
        long s1 = ByteReader.readLongLe(bytes, 2) >> 5 & 0x1fffffL;
        long s2 = ByteReader.readIntLe(bytes, 5) >> 2 & 0x1fffff;
        long s3 = ByteReader.readLongLe(bytes, 7) >> 7 & 0x1fffffL;
        long s4 = ByteReader.readLongLe(bytes, 10) >> 4 & 0x1fffffL;
        long s5 = ByteReader.readIntLe(bytes, 13) >> 1 & 0x1fffff;
        long s6 = ByteReader.readLongLe(bytes, 15) >> 6 & 0x1fffffL;
        long s7 = ByteReader.readIntLe(bytes, 18) >> 3 & 0x1fffff;
        long s8 = ByteReader.readIntLe(bytes, 21) & 0x1fffff;
        long s9 = ByteReader.readLongLe(bytes, 23) >> 5 & 0x1fffffL;
        long s10 = ByteReader.readIntLe(bytes, 26) >> 2 & 0x1fffff;
        long s11 = ByteReader.readLongLe(bytes, 28) >> 7 & 0x1fffffL;
        long s12 = ByteReader.readLongLe(bytes, 31) >> 4 & 0x1fffffL;
        long s13 = ByteReader.readIntLe(bytes, 34) >> 1 & 0x1fffff;
        long s14 = ByteReader.readLongLe(bytes, 36) >> 6 & 0x1fffffL;
        long s15 = ByteReader.readIntLe(bytes, 39) >> 3 & 0x1fffff;
        // s16, s18 and s21 are read as int. The masks keep them non-negative, and each is widened
        // to long before it is multiplied.
        int s16 = ByteReader.readIntLe(bytes, 42) & 0x1fffff;
        long s17 = ByteReader.readLongLe(bytes, 44) >> 5 & 0x1fffffL;
        int s18Int = ByteReader.readIntLe(bytes, 47) >> 2 & 0x1fffff;
        long s19 = ByteReader.readLongLe(bytes, 49) >> 7 & 0x1fffffL;
        long s20 = ByteReader.readLongLe(bytes, 52) >> 4 & 0x1fffffL;
        int s21Int = ByteReader.readIntLe(bytes, 55) >> 1 & 0x1fffff;
        long s18 = s18Int;
        long s21 = s21Int;
        long s22 = ByteReader.readLongLe(bytes, 57) >> 6 & 0x1fffffL;
        // The top limb starts at bit 483 and is not masked, so it keeps every bit the read returns
        // from there upward.
        long s23 = ByteReader.readLongLe(bytes, 60) >> 3;
        // First fold: limbs 18 to 23 are removed. Each high limb k is multiplied by six fixed
        // constants and added to or subtracted from limbs k−12 to k−7, so s23 lands in limbs 11 to
        // 16 and s18 in limbs 6 to 11.
        long a16 = s16 - s23 * 683901L;
        long a15 = s23 * 136657L + s15 - s22 * 683901L;
        long a14 = s22 * 136657L + (s14 - s23 * 997805L) - s21 * 683901L;
        long a13 = s21 * 136657L + (s23 * 654183L + s13 - s22 * 997805L) - s20 * 683901L;
        long a12 = s20 * 136657L + (s22 * 654183L + (s23 * 470296L + s12) - s21 * 997805L) - s19 * 683901L;
        long a6 = s18 * 666643L + s6;
        long a8 = s18 * 654183L + (s19 * 470296L + (s20 * 666643L + s8));
        long a10 = s18 * 136657L + (s20 * 654183L + (s21 * 470296L + (s22 * 666643L + s10)) - s19 * 997805L);
        // Rounding carry: adding 2^20 before the arithmetic shift by 21 leaves the limb in [−2^20,
        // 2^20). For a6 = 3,000,000 the carry is (3,000,000 + 1,048,576) >> 21 = 1 and b6 =
        // 3,000,000 − 2,097,152 = 902,848; a6 = 1,500,000 also carries 1 and leaves −597,152.
        long carryA6 = a6 + 1048576L >> 21;
        long a7 = s18 * 470296L + (s19 * 666643L + s7) + carryA6;
        long b6 = a6 - (carryA6 << 21);
        long carryA8 = a8 + 1048576L >> 21;
        long a9 = s19 * 654183L + (s20 * 470296L + (s21 * 666643L + s9)) - s18 * 997805L + carryA8;
        long carryA10 = a10 + 1048576L >> 21;
        long a11 = s19 * 136657L + (s21 * 654183L + (s22 * 470296L + (s23 * 666643L + s11)) - s20 * 997805L)
                - s18 * 683901L + carryA10;
        long b10 = a10 - (carryA10 << 21);
        // Carries run in interleaved rounds, and each carry is added to the next limb up before
        // that limb is itself carried. This keeps every limb near 21 bits before the next fold
        // multiplies it, so the products stay well inside a long.
        long carryA12 = a12 + 1048576L >> 21;
        long b13 = a13 + carryA12;
        long carryA14 = a14 + 1048576L >> 21;
        long b15 = a15 + carryA14;
        long carryA16 = a16 + 1048576L >> 21;
        long a17 = s17 + carryA16;
        long carryA7 = a7 + 1048576L >> 21;
        long b8 = a8 - (carryA8 << 21) + carryA7;
        long b7 = a7 - (carryA7 << 21);
        long carryA9 = a9 + 1048576L >> 21;
        long carryA11 = a11 + 1048576L >> 21;
        long b12 = a12 - (carryA12 << 21) + carryA11;
        long b11 = a11 - (carryA11 << 21);
        long carryB13 = b13 + 1048576L >> 21;
        long b14 = a14 - (carryA14 << 21) + carryB13;
        long c13 = b13 - (carryB13 << 21);
        long carryB15 = b15 + 1048576L >> 21;
        long b16 = a16 - (carryA16 << 21) + carryB15;
        long c15 = b15 - (carryB15 << 21);
        // Second fold: limbs 12 to 17 (a17, b16, c15, b14, c13, b12) go into limbs 0 to 10 with
        // the same six constants, again at positions k−12 to k−7, so a17 goes into limbs 5 to 10.
        long c10 = b10 + carryA9 - a17 * 683901L;
        long b9 = a17 * 136657L + (a9 - (carryA9 << 21)) - b16 * 683901L;
        long c8 = b16 * 136657L + (b8 - a17 * 997805L) - c15 * 683901L;
        long c7 = c15 * 136657L + (a17 * 654183L + b7 - b16 * 997805L) - b14 * 683901L;
        long c6 = b14 * 136657L + (b16 * 654183L + (a17 * 470296L + b6) - c15 * 997805L) - c13 * 683901L;
        long a0 = b12 * 666643L + s0;
        long a2 = b12 * 654183L + (c13 * 470296L + (b14 * 666643L + s2));
        long a4 = b12 * 136657L + (b14 * 654183L + (c15 * 470296L + (b16 * 666643L + s4)) - c13 * 997805L);
        long carryA0 = a0 + 1048576L >> 21;
        long a1 = b12 * 470296L + (c13 * 666643L + s1) + carryA0;
        long b0 = a0 - (carryA0 << 21);
        long carryA2 = a2 + 1048576L >> 21;
        long a3 = c13 * 654183L + (b14 * 470296L + (c15 * 666643L + s3)) - b12 * 997805L + carryA2;
        long b2 = a2 - (carryA2 << 21);
        long carryA4 = a4 + 1048576L >> 21;
        long a5 = c13 * 136657L + (c15 * 654183L + (b16 * 470296L + (a17 * 666643L + s5)) - b14 * 997805L)
                - b12 * 683901L + carryA4;
        long b4 = a4 - (carryA4 << 21);
        // A further rounding pass brings limbs 0 to 11 back near 21 bits. The carry out of limb 11
        // is kept in carryC11 rather than dropped.
        long carryC6 = c6 + 1048576L >> 21;
        long d7 = c7 + carryC6;
        long d6 = c6 - (carryC6 << 21);
        long carryC8 = c8 + 1048576L >> 21;
        long c9 = b9 + carryC8;
        long d8 = c8 - (carryC8 << 21);
        long carryC10 = c10 + 1048576L >> 21;
        long c11 = b11 + carryC10;
        long d10 = c10 - (carryC10 << 21);
        long carryA1 = a1 + 1048576L >> 21;
        long c2 = b2 + carryA1;
        long b1 = a1 - (carryA1 << 21);
        long carryA3 = a3 + 1048576L >> 21;
        long c4 = b4 + carryA3;
        long b3 = a3 - (carryA3 << 21);
        long carryA5 = a5 + 1048576L >> 21;
        long e6 = d6 + carryA5;
        long carryD7 = d7 + 1048576L >> 21;
        long e8 = d8 + carryD7;
        long e7 = d7 - (carryD7 << 21);
        long carryC9 = c9 + 1048576L >> 21;
        long e10 = d10 + carryC9;
        long d9 = c9 - (carryC9 << 21);
        long carryC11 = c11 + 1048576L >> 21;
        long d11 = c11 - (carryC11 << 21);
        // carryC11 acts as a new limb 12, so it is folded back into limbs 0 to 5 with the six
        // constants before the final carries.
        long c0 = carryC11 * 666643L + b0;
        long b5 = a5 - (carryA5 << 21) - carryC11 * 683901L;
        // From here carries use a plain shift without the 2^20 bias, which floors, so each
        // remainder ends in [0, 2^21). For c0 = −5 the carry is −5 >> 21 = −1 and d0 = −5 +
        // 2,097,152 = 2,097,147.
        long carryC0 = c0 >> 21;
        long c1 = carryC11 * 470296L + b1 + carryC0;
        long d0 = c0 - (carryC0 << 21);
        long carryC1 = c1 >> 21;
        long d2 = carryC11 * 654183L + c2 + carryC1;
        long d1 = c1 - (carryC1 << 21);
        long carryD2 = d2 >> 21;
        long c3 = b3 - carryC11 * 997805L + carryD2;
        long e2 = d2 - (carryD2 << 21);
        long carryC3 = c3 >> 21;
        long d4 = carryC11 * 136657L + c4 + carryC3;
        long d3 = c3 - (carryC3 << 21);
        long carryD4 = d4 >> 21;
        long c5 = b5 + carryD4;
        long e4 = d4 - (carryD4 << 21);
        long carryC5 = c5 >> 21;
        long f6 = e6 + carryC5;
        long d5 = c5 - (carryC5 << 21);
        long carryF6 = f6 >> 21;
        long f7 = e7 + carryF6;
        long g6 = f6 - (carryF6 << 21);
        long carryF7 = f7 >> 21;
        long f8 = e8 + carryF7;
        long g7 = f7 - (carryF7 << 21);
        long carryF8 = f8 >> 21;
        long e9 = d9 + carryF8;
        long g8 = f8 - (carryF8 << 21);
        long carryE9 = e9 >> 21;
        long f10 = e10 + carryE9;
        long f9 = e9 - (carryE9 << 21);
        long carryF10 = f10 >> 21;
        long e11 = d11 + carryF10;
        long g10 = f10 - (carryF10 << 21);
        // The carry out of limb 11 is folded into limbs 0 to 5 once more, then one last floor
        // carry chain runs from limb 0 to limb 11. No carry is taken from the top limb g11
        // afterwards.
        long carryE11 = e11 >> 21;
        long f11 = e11 - (carryE11 << 21);
        long e0 = 666643L * carryE11 + d0;
        long e5 = d5 - carryE11 * 683901L;
        long carryE0 = e0 >> 21;
        long e1 = 470296L * carryE11 + d1 + carryE0;
        long f0 = e0 - (carryE0 << 21);
        long carryE1 = e1 >> 21;
        long f2 = 654183L * carryE11 + e2 + carryE1;
        long f1 = e1 - (carryE1 << 21);
        long carryF2 = f2 >> 21;
        long e3 = d3 - 997805L * carryE11 + carryF2;
        long g2 = f2 - (carryF2 << 21);
        long carryE3 = e3 >> 21;
        long f4 = 136657L * carryE11 + e4 + carryE3;
        long f3 = e3 - (carryE3 << 21);
        long carryF4 = f4 >> 21;
        long f5 = e5 + carryF4;
        long g4 = f4 - (carryF4 << 21);
        long carryF5 = f5 >> 21;
        long h6 = g6 + carryF5;
        long g5 = f5 - (carryF5 << 21);
        long carryH6 = h6 >> 21;
        long h7 = g7 + carryH6;
        long i6 = h6 - (carryH6 << 21);
        long carryH7 = h7 >> 21;
        long h8 = g8 + carryH7;
        long i7 = h7 - (carryH7 << 21);
        long carryH8 = h8 >> 21;
        long g9 = f9 + carryH8;
        long i8 = h8 - (carryH8 << 21);
        long carryG9 = g9 >> 21;
        long h10 = g10 + carryG9;
        long h9 = g9 - (carryG9 << 21);
        long carryH10 = h10 >> 21;
        long g11 = f11 + carryH10;
        long i10 = h10 - (carryH10 << 21);

        // Packs the twelve 21-bit limbs, 252 bits, little-endian into 32 bytes. Limb i starts at
        // bit 21·i, so a byte that straddles two limbs ORs the high bits of one with the low bits
        // of the next; the byte cast drops everything above bit 7. Byte 2 takes bits 16 to 20 of
        // f0 and the low 3 bits of f1 shifted up by 5.
        byte[] result = new byte[32];
        result[0] = (byte)f0;
        result[1] = (byte)(f0 >> 8);
        result[2] = (byte)(f0 >> 16 | f1 << 5);
        result[3] = (byte)(f1 >> 3);
        result[4] = (byte)(f1 >> 11);
        result[5] = (byte)(f1 >> 19 | g2 << 2);
        result[6] = (byte)(g2 >> 6);
        result[7] = (byte)(g2 >> 14 | f3 << 7);
        result[8] = (byte)(f3 >> 1);
        result[9] = (byte)(f3 >> 9);
        result[10] = (byte)(f3 >> 17 | g4 << 4);
        result[11] = (byte)(g4 >> 4);
        result[12] = (byte)(g4 >> 12);
        result[13] = (byte)(g4 >> 20 | g5 << 1);
        result[14] = (byte)(g5 >> 7);
        result[15] = (byte)(g5 >> 15 | i6 << 6);
        result[16] = (byte)(i6 >> 2);
        result[17] = (byte)(i6 >> 10);
        result[18] = (byte)(i6 >> 18 | i7 << 3);
        result[19] = (byte)(i7 >> 5);
        result[20] = (byte)(i7 >> 13);
        // Limb 8 starts at bit 168, exactly byte 21, so this byte needs no shift and no OR.
        result[21] = (byte)i8;
        result[22] = (byte)(i8 >> 8);
        result[23] = (byte)(i8 >> 16 | h9 << 5);
        result[24] = (byte)(h9 >> 3);
        result[25] = (byte)(h9 >> 11);
        result[26] = (byte)(h9 >> 19 | i10 << 2);
        result[27] = (byte)(i10 >> 6);
        result[28] = (byte)(i10 >> 14 | g11 << 7);
        result[29] = (byte)(g11 >> 1);
        result[30] = (byte)(g11 >> 9);
        result[31] = (byte)(g11 >> 17);
        return result;
    }

    /**
     * Ignores modelClass and returns a new ViewModelImpl on every call, whatever class is asked
     * for.
     */
    @Override
    public ViewModel b(Class modelClass) {
        return new viewmodels.ViewModelImpl();
    }

    /**
     * The extras are ignored and creation is delegated to b, so both entry points yield the same
     * kind of view model.
     */
    @Override
    public ViewModel c(Class modelClass, creation.ModelExtras extras) {
        return b(modelClass);
    }

    /**
     * Delegates to ValueCodec.decode with the same input and strength; any ValueException it
     * throws propagates to the caller.
     */
    @Override
    public Object convert(reader.ValueInput input, float strength) throws reader.ValueException {
        return parser.ValueCodec.decode(input, strength);
    }

    /**
     * Casts config to EncoderBuilder, so any other EncoderConfig implementation throws
     * ClassCastException. Each codec singleton is then registered under two classes, so objects of
     * either class are encoded by the same codec.
     */
    public void configure(encoders.EncoderConfig config) {
        builders.EncoderBuilder builder = (builders.EncoderBuilder)config;

        RequestPayloadCodec requestPayloadCodec = RequestPayloadCodec.INSTANCE;
        builder.register(RequestPayload.class, requestPayloadCodec);
        builder.register(RequestPayloadAlias.class, requestPayloadCodec);
        SessionEncoderCodec sessionEncoderCodec = SessionEncoderCodec.INSTANCE;
        builder.register(SessionEncoder.class, sessionEncoderCodec);
        builder.register(SessionEncoderAlias.class, sessionEncoderCodec);
        BinaryRecordCodec binaryRecordCodec = BinaryRecordCodec.INSTANCE;
        builder.register(BinaryRecord.class, binaryRecordCodec);
        builder.register(BinaryRecordAlias.class, binaryRecordCodec);
        FrameEncoderCodec frameEncoderCodec = FrameEncoderCodec.INSTANCE;
        builder.register(FrameEncoder.class, frameEncoderCodec);
        builder.register(FrameEncoderAlias.class, frameEncoderCodec);
        SessionRecordCodec sessionRecordCodec = SessionRecordCodec.INSTANCE;
        builder.register(SessionRecord.class, sessionRecordCodec);
        // The pairs are not always alias-named: ExceptionRecord shares the SessionRecord codec,
        // and further down EventHolder, PlatformHolder, ThreadEncoder and others likewise share a
        // codec with a differently named class.
        builder.register(ExceptionRecord.class, sessionRecordCodec);
        AppRecordCodec appRecordCodec = AppRecordCodec.INSTANCE;
        builder.register(AppRecord.class, appRecordCodec);
        builder.register(EventHolder.class, appRecordCodec);
        SignalHolderCodec signalHolderCodec = SignalHolderCodec.INSTANCE;
        builder.register(SignalHolder.class, signalHolderCodec);
        builder.register(SignalHolderAlias.class, signalHolderCodec);
        CrashEventCodec crashEventCodec = CrashEventCodec.INSTANCE;
        builder.register(CrashEvent.class, crashEventCodec);
        builder.register(CrashEventAlias.class, crashEventCodec);
        ProcessRecordCodec processRecordCodec = ProcessRecordCodec.INSTANCE;
        builder.register(ProcessRecord.class, processRecordCodec);
        builder.register(ProcessRecordAlias.class, processRecordCodec);
        RecordHolderCodec recordHolderCodec = RecordHolderCodec.INSTANCE;
        builder.register(RecordHolder.class, recordHolderCodec);
        builder.register(RecordHolderAlias.class, recordHolderCodec);
        RecordEncoderCodec recordEncoderCodec = RecordEncoderCodec.INSTANCE;
        builder.register(RecordEncoder.class, recordEncoderCodec);
        builder.register(RecordEncoderAlias.class, recordEncoderCodec);
        PlatformEncoderCodec platformEncoderCodec = PlatformEncoderCodec.INSTANCE;
        builder.register(PlatformEncoder.class, platformEncoderCodec);
        builder.register(PlatformHolder.class, platformEncoderCodec);
        FrameEncoder2Codec frameEncoder2Codec = FrameEncoder2Codec.INSTANCE;
        builder.register(FrameEncoder2.class, frameEncoder2Codec);
        builder.register(FrameHolder.class, frameEncoder2Codec);
        SignalRecordCodec signalRecordCodec = SignalRecordCodec.INSTANCE;
        builder.register(SignalRecord.class, signalRecordCodec);
        builder.register(SignalRecordAlias.class, signalRecordCodec);
        DeviceRecordCodec deviceRecordCodec = DeviceRecordCodec.INSTANCE;
        builder.register(DeviceRecord.class, deviceRecordCodec);
        builder.register(DeviceRecordAlias.class, deviceRecordCodec);
        ThreadRecord2Codec threadRecord2Codec = ThreadRecord2Codec.INSTANCE;
        builder.register(ThreadRecord2.class, threadRecord2Codec);
        builder.register(ThreadHolder.class, threadRecord2Codec);
        LogRecordCodec logRecordCodec = LogRecordCodec.INSTANCE;
        builder.register(LogRecord.class, logRecordCodec);
        builder.register(ThreadEncoder.class, logRecordCodec);
        PlatformRecordCodec platformRecordCodec = PlatformRecordCodec.INSTANCE;
        builder.register(PlatformRecord.class, platformRecordCodec);
        builder.register(PlatformRecordAlias.class, platformRecordCodec);
        AppHolderCodec appHolderCodec = AppHolderCodec.INSTANCE;
        builder.register(AppHolder.class, appHolderCodec);
        builder.register(AppHolderAlias.class, appHolderCodec);
        ProcessEncoderCodec processEncoderCodec = ProcessEncoderCodec.INSTANCE;
        builder.register(ProcessEncoder.class, processEncoderCodec);
        builder.register(AppEncoder.class, processEncoderCodec);
        ProcessRecordEncoderCodec processRecordEncoderCodec = ProcessRecordEncoderCodec.INSTANCE;
        builder.register(ProcessRecordEncoder.class, processRecordEncoderCodec);
        builder.register(AppEncoderHolder.class, processRecordEncoderCodec);
        EventEncoderCodec eventEncoderCodec = EventEncoderCodec.INSTANCE;
        builder.register(EventEncoder.class, eventEncoderCodec);
        builder.register(EventEncoderAlias.class, eventEncoderCodec);
        EventRecordCodec eventRecordCodec = EventRecordCodec.INSTANCE;
        builder.register(EventRecord.class, eventRecordCodec);
        builder.register(ProcessHolder.class, eventRecordCodec);
        ProcessInfoCodec processInfoCodec = ProcessInfoCodec.INSTANCE;
        builder.register(ProcessInfo.class, processInfoCodec);
        builder.register(ProcessRecordHolder.class, processInfoCodec);
        FrameRecordCodec frameRecordCodec = FrameRecordCodec.INSTANCE;
        builder.register(FrameRecord.class, frameRecordCodec);
        builder.register(FrameRecordAlias.class, frameRecordCodec);
        ThreadRecordCodec threadRecordCodec = ThreadRecordCodec.INSTANCE;
        builder.register(ThreadRecord.class, threadRecordCodec);
        builder.register(ThreadRecordAlias.class, threadRecordCodec);
    }
}
