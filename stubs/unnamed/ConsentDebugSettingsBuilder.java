// Stand-in for the UMP consent SDK's debug settings builder, also the holder of a form's client.
package unnamed;

import android.content.Context;

public class ConsentDebugSettingsBuilder {
    public ConsentDebugSettingsBuilder(Context context) {
    }

    public ConsentDebugSettingsBuilder(LazyProvider<Object> webView, int kind, ConsentFormClient client) {
    }

    public ConsentDebugSettings build() {
        return new ConsentDebugSettings();
    }
}
