/*
 * One final adapter serves several unrelated roles, chosen by which constructor built it: it
 * writes protobuf fields over a CodedOutputStream, computes side sheet widths, reports uncaught
 * crashes, logs and times measurement data, and forwards connection and consent callbacks. Each
 * method casts target to the type it needs, so a method called on an adapter holding another kind
 * of object throws ClassCastException. The CodedOutputStream constructor registers the adapter as
 * the stream's wrapper, which lets nested messages and groups route their fields back through the
 * same write methods. recordParams stores a timestamp that hasRecordedUpload and isUploadDue later
 * read.
 */
package cast.session;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.p4_2;

import cast.CastResult;

import com.google.android.gms.internal.measurement.MessageLite;
import com.google.android.gms.internal.measurement.AbstractMessageLite;
import com.google.android.gms.internal.measurement.Schema;
import com.google.android.gms.internal.measurement.ByteString;
import com.google.android.gms.internal.measurement.CodedOutputStream;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Objects;
import java.util.concurrent.TimeoutException;

import consent.ConsentCompletionHandler;

import crash.CrashReporter;
import crash.ReportCallable;
import crash.TaskAwaiter;

import measurement.CharMapper;
import measurement.FlagStore;
import measurement.InitState;
import measurement.MeasurementHost;
import measurement.MeasurementImpl;
import measurement.MeasurementPrefs;
import measurement.MeasurementQueue;
import measurement.SuccessListener;

import reporting.CrashContext;

import events.EventSink;

import connection.ConnectionDelegate;

import uncaught.UncaughtExceptionListener;

import listeners.ListenerInfo;

// One adapter for several roles; kind tells which object target holds.
public final class SessionAdapter implements EventSink, UncaughtExceptionListener, CompletionCallback, ConnectionDelegate, SuccessListener {

	/**
	 * Role code: 5 for a CodedOutputStream, 10 for SideSheetBehavior, 11 for p4_2, 6 from
	 * fromString; within this class only onSuccess branches on it.
	 */
	public final int kind;
	public final Object target;

	public SessionAdapter(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Tag with wire type 0, then the value as an unsigned 64-bit varint, so a negative value takes
	 * ten bytes; writeUInt64 encodes the same way.
	 */
	public final void writeInt64(int fieldNumber, long value) {
		CodedOutputStream output = (CodedOutputStream) this.target;
		output.writeTag(fieldNumber, 0);
		output.writeUInt64NoTag(value);
	}

	public final void writeInt32(int fieldNumber, int value) {
		((CodedOutputStream) target).writeTag(fieldNumber, 0);
		((CodedOutputStream) target).writeUInt32NoTag(value);
	}

	/**
	 * Width left after subtracting the behavior's l and n from m, floored at zero; m=300, l=120,
	 * n=200 gives max(0, -20) = 0.
	 */
	public final int getRemainingSpace() {
		int maxWidth = getMaxWidth();
		SideSheetBehavior behavior = (SideSheetBehavior) target;
		return Math.max(0, maxWidth - behavior.l - behavior.n);
	}

	public final int getMaxWidth() {
		return ((SideSheetBehavior) target).m;
	}

	/**
	 * Holds the reporter's monitor for the whole call, so concurrent uncaught exceptions are
	 * handled one after another; the debug line is written only when level 3 is loggable.
	 */
	public final void handleUncaughtException(CrashContext context, Thread thread, Throwable throwable) {
		CrashReporter crashlytics = (CrashReporter) target;
		synchronized (crashlytics) {
			String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
			if (Log.isLoggable("FirebaseCrashlytics", 3)) {
				Log.d("FirebaseCrashlytics", message, null);
			}

			long currentTimeMillis = System.currentTimeMillis();
			// The capture time, throwable, thread and context go into a ReportCallable handed to
			// crashlytics.e.C, which returns the task awaited below.
			crash.FinishedTask task = crashlytics.e.C(new ReportCallable(crashlytics, currentTimeMillis, throwable, thread, context));

			try {
				// Blocks until the task finishes; a timeout and any other exception are both
				// logged and neither is rethrown to the caller.
				TaskAwaiter.a(task);
			} catch (TimeoutException e) {
				Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
			} catch (Exception e) {
				Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
			}
		}
	}

	/**
	 * Wire type 1 carries eight fixed bytes; raw bits keep NaN payloads unchanged.
	 */
	public final void writeDouble(int fieldNumber, double value) {
		CodedOutputStream output = (CodedOutputStream) this.target;
		long bits = Double.doubleToRawLongBits(value);
		output.writeTag(fieldNumber, 1);
		output.writeFixed64NoTag(bits);
	}

	/**
	 * Wire type 5 carries the raw float bits as four fixed bytes.
	 */
	public final void writeFloat(int fieldNumber, float value) {
		CodedOutputStream output = (CodedOutputStream) this.target;
		int bits = Float.floatToRawIntBits(value);
		output.writeTag(fieldNumber, 5);
		output.writeFixed32NoTag(bits);
	}

	@Override
	public final void logEvent(String origin, String name, Bundle bundle) {
		// A non-empty origin throws; a null or empty origin is logged under origin auto with the
		// current wall-clock time.
		if (!TextUtils.isEmpty(origin)) {
			((MeasurementImpl) ((MeasurementHost) target).k).getClass();
			throw new IllegalStateException("Unexpected call on client side");
		}

		((MeasurementHost) target).g().getClass();
		long now = System.currentTimeMillis();
		((MeasurementHost) target).A0("auto", name, bundle, true, true, now);
	}

	/**
	 * Tag with wire type 0, then the value through writeInt32NoTag; writeEnum uses the same
	 * encoding.
	 */
	public final void writeUInt32(int fieldNumber, int value) {
		CodedOutputStream output = (CodedOutputStream) this.target;
		output.writeTag(fieldNumber, 0);
		output.writeInt32NoTag(value);
	}

	public final void writeFixed64(int fieldNumber, long value) {
		CodedOutputStream output = (CodedOutputStream) this.target;
		output.writeTag(fieldNumber, 1);
		output.writeFixed64NoTag(value);
	}

	/**
	 * Wire type 2 marks a length-delimited field.
	 */
	public final void writeBytes(int fieldNumber, ByteString value) {
		CodedOutputStream output = (CodedOutputStream) this.target;
		output.writeTag(fieldNumber, 2);
		output.writeBytesNoTag(value);
	}

	/**
	 * A varint of 0 or 1 fits in one byte, so the byte is written directly after the tag.
	 */
	public final void writeBool(int fieldNumber, boolean value) {
		CodedOutputStream output = (CodedOutputStream) this.target;
		output.writeTag(fieldNumber, 0);
		output.write((byte) (value ? 1 : 0));
	}

	/**
	 * Runs only when impl.f() is false; an empty bundle produces no string and stores nothing.
	 */
	public final void recordParams(String name, Bundle bundle) {
		MeasurementImpl impl = (MeasurementImpl) this.target;
		MeasurementQueue queue = impl.E;
		MeasurementImpl.e(queue);
		queue.j0();
		if (!impl.f()) {
			String paramsString;
			if (bundle.isEmpty()) {
				paramsString = null;
			} else {
				// A null or empty name becomes auto; the name is the URI path and each bundle key
				// a query parameter, so name screen with {a: "1"} gives screen?a=1.
				if (name == null || name.isEmpty()) {
					name = "auto";
				}
				Uri.Builder builder = new Uri.Builder();
				builder.path(name);
				for (String s : bundle.keySet()) {
					builder.appendQueryParameter(s, bundle.getString(s));
				}
				Uri uri = builder.build();
				paramsString = uri.toString();
			}

			// Stores the string in prefs field T and the current time in U, the value
			// hasRecordedUpload and isUploadDue read later.
			if (!TextUtils.isEmpty(paramsString)) {
				MeasurementPrefs paramsPrefs = impl.C;
				MeasurementImpl.d(paramsPrefs);
				paramsPrefs.T.d(paramsString);
				MeasurementPrefs timePrefs = impl.C;
				MeasurementImpl.d(timePrefs);
				impl.I.getClass();
				long now = System.currentTimeMillis();
				timePrefs.U.d(now);
			}
		}
	}

	@Override
	public final void onSuccess(Object obj) {
		switch (kind) {
			case 0:
				Objects.requireNonNull(target);
				Bundle persistableBundle = (Bundle) obj;
				throw null;
			default:
				com.google.android.gms.internal.cast.CastResultReceiver f = (com.google.android.gms.internal.cast.CastResultReceiver) target;
				CastResult castResult = (CastResult) obj;
				f.getClass();
				f.getClass();
				break;
		}
	}

	public final void writeUInt64(int fieldNumber, long value) {
		CodedOutputStream output = (CodedOutputStream) this.target;
		output.writeTag(fieldNumber, 0);
		output.writeUInt64NoTag(value);
	}

	/**
	 * Four fixed bytes under wire type 5, the same bytes writeFixed32 produces.
	 */
	public final void writeSFixed32(int fieldNumber, int value) {
		CodedOutputStream output = (CodedOutputStream) this.target;
		output.writeTag(fieldNumber, 5);
		output.writeFixed32NoTag(value);
	}

	/**
	 * Needs an adapter built by the CodedOutputStream constructor, which sets output.wrapper; the
	 * size is computed first so the varint length prefix precedes the body.
	 */
	public final void writeMessage(int fieldNumber, Schema provider, Object obj) {
		CodedOutputStream output = (CodedOutputStream) this.target;
		MessageLite message = (MessageLite) obj;
		output.writeTag(fieldNumber, 2);
		output.writeUInt32NoTag(((AbstractMessageLite) message).getSerializedSize(provider));
		// Passing output.wrapper, which is this adapter, lets nested fields come back through these
		// write methods.
		provider.writeTo(message, output.wrapper);
	}

	public final void writeEnum(int fieldNumber, int value) {
		CodedOutputStream output = (CodedOutputStream) this.target;
		output.writeTag(fieldNumber, 0);
		output.writeInt32NoTag(value);
	}

	public final void writeSFixed64(int fieldNumber, long value) {
		CodedOutputStream output = (CodedOutputStream) this.target;
		output.writeTag(fieldNumber, 1);
		output.writeFixed64NoTag(value);
	}

	/**
	 * True only when the time stored in prefs U is positive; a stored value of zero or below gives
	 * false.
	 */
	public final boolean hasRecordedUpload() {
		MeasurementPrefs prefs = ((MeasurementImpl) this.target).C;
		MeasurementImpl.d(prefs);
		long latestUpload = prefs.U.a();
		return latestUpload > 0;
	}

	public final void writeFixed32(int fieldNumber, int value) {
		CodedOutputStream output = (CodedOutputStream) this.target;
		output.writeTag(fieldNumber, 5);
		output.writeFixed32NoTag(value);
	}

	/**
	 * ZigZag keeps small magnitudes short: -1 becomes 1, 1 becomes 2, -2 becomes 3.
	 */
	public final void writeSInt64(int fieldNumber, long value) {
		CodedOutputStream output = (CodedOutputStream) this.target;
		output.writeTag(fieldNumber, 0);
		// ZigZag encoding
		output.writeUInt64NoTag(value >> 63 ^ value << 1);
	}

	/**
	 * Due when a time is recorded and more than the p0 threshold has passed; recorded 1,000, now
	 * 5,000, threshold 3,000 gives 4,000 > 3,000, true.
	 */
	public final boolean isUploadDue() {
		if (!hasRecordedUpload()) {
			return false;
		}

		MeasurementImpl impl = (MeasurementImpl) this.target;
		impl.I.getClass();
		long now = System.currentTimeMillis();
		MeasurementPrefs prefs = impl.C;
		MeasurementImpl.d(prefs);
		long latestUpload = prefs.U.a();
		// If the clock moved back, delay is negative and the check returns false.
		long delay = now - latestUpload;
		return delay > impl.B.p0(null, FlagStore.U);
	}

	/**
	 * The arithmetic shift by 31 yields all ones for negatives, so -3 maps to 5 and 3 maps to 6.
	 */
	public final void writeSInt32(int fieldNumber, int value) {
		CodedOutputStream output = (CodedOutputStream) this.target;
		output.writeTag(fieldNumber, 0);
		// ZigZag encoding
		output.writeUInt32NoTag(value >> 31 ^ value << 1);
	}

	public SessionAdapter(p4_2 adapter) {
		this.kind = 11;
		this.target = adapter;
	}

	/**
	 * Rejects a null stream before registering this adapter as output.wrapper, the route
	 * writeMessage and writeGroup use for nested fields.
	 */
	public SessionAdapter(CodedOutputStream output) {
		this.kind = 5;
		if (output == null) {
			throw new NullPointerException("output");
		} else {
			this.target = output;
			output.wrapper = this;
		}
	}

	/**
	 * Kind 10 backs getMaxWidth and getRemainingSpace.
	 */
	public SessionAdapter(SideSheetBehavior behavior) {
		this.kind = 10;
		this.target = behavior;
	}

	/**
	 * Only a one-character string goes through CharMapper.c; null, empty or longer input gives
	 * UNINITIALIZED, held by a kind-6 adapter.
	 */
	public static SessionAdapter fromString(String c) {
		InitState state;
		if (!TextUtils.isEmpty(c) && c.length() <= 1) {
			state = CharMapper.c(c.charAt(0));
		} else {
			state = InitState.UNINITIALIZED;
		}

		return new SessionAdapter(6, state);
	}

	/**
	 * The listener info is ignored; only the consent handler is told to complete.
	 */
	@Override
	public final void onComplete(ListenerInfo info) {
		((ConsentCompletionHandler) target).complete();
	}

	/**
	 * Groups need no length prefix: a start tag (wire type 3), the fields through the schema, then
	 * an end tag (wire type 4) with the same field number.
	 */
	public final void writeGroup(int fieldNumber, Schema provider, Object obj) {
		CodedOutputStream output = (CodedOutputStream) this.target;
		MessageLite message = (MessageLite) obj;

		output.writeTag(fieldNumber, 3);
		provider.writeTo(message, output.wrapper);
		output.writeTag(fieldNumber, 4);
	}

	/**
	 * Must match an earlier writeStartGroup with the same field number.
	 */
	public final void writeEndGroup(int fieldNumber) {
		((CodedOutputStream) target).writeTag(fieldNumber, 4);
	}

	/**
	 * Both connection callbacks pass straight through to the wrapped ConnectionDelegate.
	 */
	@Override
	public final void onConnected(Bundle bundle) {
		((ConnectionDelegate) target).onConnected(bundle);
	}

	@Override
	public final void onConnectionSuspended(int i) {
		((ConnectionDelegate) target).onConnectionSuspended(i);
	}

	public final void writeStartGroup(int fieldNumber) {
		((CodedOutputStream) target).writeTag(fieldNumber, 3);
	}
}
