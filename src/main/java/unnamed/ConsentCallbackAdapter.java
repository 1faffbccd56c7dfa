package unnamed;

import android.content.ContextWrapper;

import com.fennero.callblocker.CallBlockerApplication;

/**
 * Once the ads SDK has started, finishes the set-up as initialize does without a callback (which
 * also marks the application initialised), then answers the caller.
 */
public final class ConsentCallbackAdapter implements InitCallback {
    private final InitCallback cb;
    private final ContextWrapper cw;

    public ConsentCallbackAdapter(InitCallback cb, ContextWrapper cw) {
        this.cb = cb;
        this.cw = cw;
    }

    @Override
    public void onResult(Object status) {
        CallBlockerApplication.initialize(cw, null);
        cb.onResult(status);
    }
}
