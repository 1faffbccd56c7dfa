/*
 * Merges, restores and saves Bundle state for named handles. performRestore does its work once
 * until the next save. It combines state already held with the bundle the owner registry returns
 * for the SavedStateHandlesProvider key, then forces the lazily built model to be created.
 * saveState copies the held state and adds, under each handle's name, the bundle that handle's
 * provider returns when that bundle is not empty. It then clears the restored flag, so the next
 * performRestore merges again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateRegistryImpl implements StateProvider {
    public final LazyValue providers;
    public final StateRegistry owner;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateRegistryImpl(StateRegistry registry, ModelStoreOwner storeOwner) {
        // getClass() throws NullPointerException at construction when registry is null.
        registry.getClass();
        this.owner = registry;
        ProviderFactory factory = new ProviderFactory(2, storeOwner);
        this.providers = new LazyValue(factory);
    }

    public final void performRestore() {
        if (!this.restored) {
            Bundle bundle = this.owner.consumeRestored("androidx.lifecycle.internal.SavedStateHandlesProvider");
            // Held state is added first and the registry's bundle second, so putAll lets the
            // registry's values replace keys with the same name.
            Bundle merged = BundleUtil.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
            Bundle bundle2 = this.restoredState;
            if (bundle2 != null) {
                merged.putAll(bundle2);
            }
            if (bundle != null) {
                merged.putAll(bundle);
            }
            this.restoredState = merged;
            this.restored = true;
            // Touch the lazily created model.
            HandlesModel model = (HandlesModel) this.providers.getValue();
        }
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle;
        String str;

        Bundle result = BundleUtil.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
        Bundle bundle2 = this.restoredState;
        if (bundle2 != null) {
            result.putAll(bundle2);
        }
        HandlesModel model = (HandlesModel) providers.getValue();

        for (Map.Entry entry : (Set<Map.Entry>) model.handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle saved;
            saved = ((BundleSupplier) ((StateHandle) entry.getValue()).impl.provider)
                    .saveState();
            Bundle child = saved;
            // An empty child bundle is skipped, so any value already under that key from restored
            // state is kept.
            if (!child.isEmpty()) {
                bundle = child;
                str = key;
                str.getClass();
                result.putBundle(str, bundle);
            }
        }
        // Clearing the flag lets a later performRestore merge the registry's bundle into
        // restoredState again.
        this.restored = false;
        return result;
    }
}
