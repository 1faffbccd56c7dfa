/*
 * Writes collected values into an AdResponse message on the task's writer, using the reflected
 * method held by the base class. Mode 0, built from a View and an Activity, calls that method with
 * the view, the activity and a flag from FlagRegistry. It stores two longs, plus a string when the
 * flag is true. Mode 1, built from a Context, first writes -1 to both context values. It then gets
 * a list, cached in payload so later runs reuse it, and copies its two longs over the defaults.
 * Which constructor is used fixes the mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class SignalCollectTask extends ReflectedCallTask {
    public final int mode;
    public Object payload;
    public final Object context;

    @Override
    public final void performCall() throws IllegalAccessException, InvocationTargetException {
        SignalWriter writer;

        switch (mode) {
            case 0:
                View view = (View) context;
                if (view != null) {
                    // The flag is passed to the reflected call and also decides below whether the
                    // third result is stored; if it has no entry, booleanValue throws
                    // NullPointerException.
                    Boolean extraFlag = (Boolean) FlagRegistry.instance.flags.get(FlagDefinitions.viewTextFlag);
                    boolean extraEnabled = extraFlag.booleanValue();
                    // The method is called with a null receiver, so it is static. The returned
                    // array must hold Longs at index 0 and 1, and a String at index 2 when the
                    // flag is set.
                    Object[] objArr = (Object[]) this.method.invoke(null, new Object[]{view, (Activity) payload, extraFlag});
                    writer = this.writer;
                    // All of the message writes happen under the writer's lock, so other code that
                    // synchronizes on the writer sees them together.
                    synchronized (writer) {
                        long longValue = ((Long) objArr[0]).longValue();
                        writer.ensureMutable();
                        ((AdResponse) writer.message).setViewValueFirst(longValue);
                        long longValue2 = ((Long) objArr[1]).longValue();
                        writer.ensureMutable();
                        ((AdResponse) writer.message).setViewValueSecond(longValue2);
                        // The third result is only recorded when the flag is enabled.
                        if (extraEnabled) {
                            String str = (String) objArr[2];
                            writer.ensureMutable();
                            ((AdResponse) writer.message).setViewText(str);
                        }
                    }
                }
                // A null view writes nothing and leaves the message unchanged.
                return;
            default:
                // The -1 defaults are written outside the lock and stay in place when no list is
                // obtained or it doesn't have exactly two elements.
                writer = this.writer;
                writer.ensureMutable();
                ((AdResponse) writer.message).setContextValueFirst(-1);
                writer.ensureMutable();
                ((AdResponse) writer.message).setContextValueSecond(-1);

                // Falls back to the application context held by AppContextHolder when the task was
                // built without a context.
                Context context = (Context) this.context;
                if (context == null) {
                    context = AppContextHolder.appContext;
                }
                List list = (List) this.payload;
                if (list == null) {
                    // The result is stored in payload, so the reflected call runs at most once per
                    // task, as long as it returns a non-null list.
                    list = (List) this.method.invoke(null, context);
                    this.payload = list;
                }
                // The values are read back through payload, which is the same list as list at this
                // point.
                if (list != null && list.size() == 2) {
                    synchronized (writer) {
                        long longValue3 = ((Long) ((List) this.payload).get(0)).longValue();
                        writer.ensureMutable();
                        ((AdResponse) writer.message).setContextValueFirst(longValue3);
                        long longValue4 = ((Long) ((List) this.payload).get(1)).longValue();
                        writer.ensureMutable();
                        ((AdResponse) writer.message).setContextValueSecond(longValue4);
                    }
                }
        }
    }

    /**
     * Context constructor for mode 1; payload starts null, so the first run fetches the list.
     */
    public SignalCollectTask(SignalRunnable signalRunnable, SignalSink sink, int i, Context context) {
        super(signalRunnable, "OMIkKkze+2oS5rKE0AgnXxEyEgkFs1kR2zAHokfUBSjbvOKi2WmToSQD7cE9iakR", "JlWZq3R71evFvCoApPRiHmYv3OARdN7jQdew17n0tIs=", sink, i, 31);
        this.mode = 1;
        this.payload = null;
        this.context = context;
    }

    /**
     * View constructor for mode 0; it stores the view in context and the activity in payload,
     * which performCall casts back to those types.
     */
    public SignalCollectTask(SignalRunnable signalRunnable, SignalSink sink, int i, View view, Activity activity) {
        super(signalRunnable, "QyYMDi1LgA5BLpFAKlMkwtyQ7ImSzOvajxXj984RYUAaZnlZhFCfUXIG8OVC2W7R", "1gt7CYpLb5fF/e3M4tbHAc6ce0e3PfTsCffFIt0kEuq=", sink, i, 62);
        this.mode = 0;
        this.context = view;
        this.payload = activity;
    }
}
