// Stand-in for the UMP consent SDK's component: one per application, holding the SDK's parts.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class at0 {
    private static at0 component;

    public o42 b;
    public Object c;
    public m14 d;
    public m14 e;
    public m14 f;
    public m14 g;
    public m14 h;
    public fz0 i;

    public static synchronized at0 a(Context context) {
        if (component == null) {
            Application application = (Application) context.getApplicationContext();
            at0 parts = new at0();
            parts.b = new o42(0, application);
            // Requests leave the caller's stack and answer on the main thread.
            parts.c = m14.a(() -> (Executor) task -> new Handler(Looper.getMainLooper()).post(task));
            parts.d = m14.a(() -> new d01(application));
            parts.e = m14.a(() -> new oi1(parts));
            parts.f = m14.a(() -> new Handler(Looper.getMainLooper()));
            parts.g = m14.a(uw1::new);
            parts.h = m14.a(() -> new is3((d01) parts.d.get(), parts, (oi1) parts.e.get(), (uw1) parts.g.get()));
            parts.i = new fz0();
            component = parts;
        }
        return component;
    }
}
