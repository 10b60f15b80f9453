/*
 * Adapts one object to four callback interfaces. The state and request callbacks only null-check
 * their argument and do nothing else. JSON reading and payload encoding both go through JsonCodec:
 * readJson hands the reader straight to JsonCodec.parse, and apply turns a RequestPayload into
 * UTF-8 bytes with JsonCodec.ENCODER.
 */
package app.listeners;

import android.util.JsonReader;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.DashBoardActivity;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import codec.JsonCodec;
import codec.PayloadTransformer;
import config.CodecConfig;
import events.RequestEvent;
import events.RequestEventListener;
import parsing.JsonObjectParser;
import payload.RequestPayload;
import billing.ListenerInfo;
import state.StateListener;

public final class ConverterAdapter implements RequestEventListener, PayloadTransformer, JsonObjectParser, StateListener {

    @Override
    public void onStateChanged(ListenerInfo listenerInfo, List list) {
        int state = DashBoardActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(listenerInfo, "<anonymous parameter 0>");
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        return JsonCodec.parse(jsonReader);
    }

    @Override
    public void onRequestEvent(RequestEvent requestEvent) {
        int state = DashBoardActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(requestEvent, "<anonymous parameter 0>");
    }

    @Override
    public Object apply(Object obj) {
        // The cast throws ClassCastException if apply is given anything other than a
        // RequestPayload, and the value returned is a byte array rather than a String.
        RequestPayload requestPayload = (RequestPayload) obj;
        CodecConfig.instance.getClass();
        return JsonCodec.ENCODER.encode(requestPayload).getBytes(Charset.forName("UTF-8"));
    }
}
