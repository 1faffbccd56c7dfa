package unnamed;

import android.content.ContextWrapper;

import com.fennero.callblocker.CallBlockerApplication;

/**
 * Once the ads SDK has started, finishes the set-up as initialize does without a callback (which
 * also marks the application initialised), then answers the caller.
 */
public final class ConsentCallbackAdapter implements InitCallback {
    private final InitCallback callback;
    private final ContextWrapper context;

    public ConsentCallbackAdapter(InitCallback callback, ContextWrapper context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onResult(Object status) {
        CallBlockerApplication.initialize(context, null);
        callback.onResult(status);
    }
}
