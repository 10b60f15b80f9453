// Stand-in for a renamed class that R8 merged from several libraries: Google Mobile Ads'
// FullScreenContentCallback (F = the ad was dismissed), Play services' Tasks (n = a failed task,
// o = a finished one) and the billing sample's purchase check (U). The check verifies the signature
// with the app's licence key; the first commit holds no key, so no purchase passes it. z and x are
// kotlinx.coroutines helpers of the channel receive (intercept a continuation, report an exception).
package com.google.android.gms.internal.play_billing;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import tasks.Task;

public class e3_2 {
    static final String LICENSE_KEY = "";

    public void F() {
    }

    public static Task n(Exception exception) {
        Task task = new Task();
        task.setException(exception);
        return task;
    }

    public static Task o(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    public static boolean U(String signedData, String signature) throws Exception {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(LICENSE_KEY) || TextUtils.isEmpty(signature)) {
            Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
            return false;
        }
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(LICENSE_KEY, Base64.DEFAULT)));
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(key);
        verifier.update(signedData.getBytes());
        return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
    }

    /** The continuation as its context's interceptor (dispatcher) resumes it. */
    public static Continuation<Object> z(Continuation<Object> continuation) {
        ContinuationInterceptor interceptor = continuation.getContext().get(ContinuationInterceptor.Key);
        return interceptor == null ? continuation : interceptor.interceptContinuation(continuation);
    }

    /** Hands an exception to the context's coroutine exception handler. */
    public static void x(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
