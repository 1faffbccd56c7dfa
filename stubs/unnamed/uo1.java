// Stand-in for the UMP consent SDK's debug settings builder, also the holder of a form's client.
package unnamed;

import android.content.Context;

public class uo1 {
    public uo1(Context context) {
    }

    public uo1(LazyProvider<Object> webView, int kind, q12 client) {
    }

    public gx0 f() {
        return new gx0();
    }
}
