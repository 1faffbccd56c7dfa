/*
 * Applies a typeface callback to the holder's current target unless cancelled is set. A load
 * applies the loaded typeface, and a failure applies the typeface given at construction instead.
 * The target is refreshed only when updateTypeface returns true.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceListener extends CallbackBase {
    public final TargetHolder holder;
    public final Typeface typeface;
    public boolean cancelled;

    public TypefaceListener(TargetHolder holder, Typeface typeface) {
        super(12);
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onFailed(int i) {
        if (!this.cancelled) {
            TypefaceTarget target = (TypefaceTarget) this.holder.target;
            if (target.updateTypeface(this.typeface)) {
                target.refresh(false);
            }
        }
    }

    @Override
    public final void onLoaded(Typeface typeface, boolean z) {
        if (!this.cancelled) {
            TypefaceTarget target = (TypefaceTarget) this.holder.target;
            if (target.updateTypeface(typeface)) {
                target.refresh(false);
            }
        }
    }
}
