/*
 * Builds one object per type code by fetching a value from the wrapped provider, casting it to the
 * listener type that code expects and, in every code but 14, pairing it with an executor in an
 * ExecutorBinding. Codes 4, 15, 18, 25 and 28 return that binding inside a one-element set, and 14
 * returns a settings identifier string instead. Any code outside 0 to 28 takes the default branch.
 * A provider value of the wrong type fails the cast with ClassCastException.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ProviderFactory
    implements DependencyFactory
{

    /**
     * Fixed at construction, so each instance always takes the same branch of get and yields the
     * same kind of object.
     */
    public final int type;
    public final DependencyProvider provider;

    public ProviderFactory(DependencyProvider provider, int type)
    {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        // provider.get runs anew on every call to get; whether the same object comes back each
        // time is up to the provider.
        int i = type;
        ExecutorHandle executor;
        switch (i)
        {
        // Branches using PRIMARY first pass it through StringUtils.checkNotNull; DIRECT and
        // BACKGROUND go straight into the binding.
        case 0:
        {
            ClickEventListener listener = (ClickEventListener)provider.get();
            executor = ExecutorRegistry.PRIMARY;
            StringUtils.checkNotNull(executor);
            return new ExecutorBinding(listener, executor);
        }

        // Codes 1, 3, 5, 6 and 7 are identical, each binding a LoadEventListener to PRIMARY.
        case 1:
        {
            LoadEventListener listener = (LoadEventListener)provider.get();
            executor = ExecutorRegistry.PRIMARY;
            StringUtils.checkNotNull(executor);
            return new ExecutorBinding(listener, executor);
        }

        // Impression listeners run on DIRECT, not PRIMARY.
        case 2:
        {
            ImpressionListener listener = (ImpressionListener)provider.get();
            return new ExecutorBinding(listener, ExecutorRegistry.DIRECT);
        }

        case 3:
        {
            LoadEventListener listener = (LoadEventListener)provider.get();
            executor = ExecutorRegistry.PRIMARY;
            StringUtils.checkNotNull(executor);
            return new ExecutorBinding(listener, executor);
        }

        case 4:
        {
            AppEventListener listener = (AppEventListener)provider.get();
            executor = ExecutorRegistry.PRIMARY;
            StringUtils.checkNotNull(executor);
            ExecutorBinding binding = new ExecutorBinding(listener, executor);
            int seed = ImmutableCollectionBase.SEED;
            // The only branch wrapping its binding in a SingleElementSet; the other set-returning
            // codes use Collections.singleton.
            return new SingleElementSet(binding);
        }

        case 5:
        {
            LoadEventListener listener = (LoadEventListener)provider.get();
            executor = ExecutorRegistry.PRIMARY;
            StringUtils.checkNotNull(executor);
            return new ExecutorBinding(listener, executor);
        }

        case 6:
        {
            LoadEventListener listener = (LoadEventListener)provider.get();
            executor = ExecutorRegistry.PRIMARY;
            StringUtils.checkNotNull(executor);
            return new ExecutorBinding(listener, executor);
        }

        case 7:
        {
            LoadEventListener listener = (LoadEventListener)provider.get();
            executor = ExecutorRegistry.PRIMARY;
            StringUtils.checkNotNull(executor);
            return new ExecutorBinding(listener, executor);
        }

        // Codes 8 to 10 bind a VideoEventListener to DIRECT the same way; 11 and 12 do likewise
        // for RewardListener.
        case 8:
        {
            VideoEventListener listener = (VideoEventListener)provider.get();
            return new ExecutorBinding(listener, ExecutorRegistry.DIRECT);
        }

        case 9:
        {
            VideoEventListener listener = (VideoEventListener)provider.get();
            return new ExecutorBinding(listener, ExecutorRegistry.DIRECT);
        }

        case 10:
        {
            VideoEventListener listener = (VideoEventListener)provider.get();
            return new ExecutorBinding(listener, ExecutorRegistry.DIRECT);
        }

        case 11:
        {
            RewardListener listener = (RewardListener)provider.get();
            return new ExecutorBinding(listener, ExecutorRegistry.DIRECT);
        }

        case 12:
        {
            RewardListener listener = (RewardListener)provider.get();
            return new ExecutorBinding(listener, ExecutorRegistry.DIRECT);
        }

        // AdClosedListener joins the click and load listeners on PRIMARY.
        case 13:
        {
            AdClosedListener listener = (AdClosedListener)provider.get();
            executor = ExecutorRegistry.PRIMARY;
            StringUtils.checkNotNull(executor);
            return new ExecutorBinding(listener, executor);
        }

        case 14:
        {
            // The only branch returning a String: the identifier from the config source's
            // settings, passed through checkNotNull first.
            String identifier = ((AdConfigSource)provider.get()).settings.identifier;
            StringUtils.checkNotNull(identifier);
            return identifier;
        }

        case 15:
        {
            AdOpenedListener listener = (AdOpenedListener)provider.get();
            executor = ExecutorRegistry.DIRECT;
            // Collections.singleton gives an immutable one-element set; 15, 18 and 25 hold an
            // AdOpenedListener DIRECT binding, 28 a PaidEventListener one.
            Set set = Collections.singleton(new ExecutorBinding(listener, executor));
            StringUtils.checkNotNull(set);
            return set;
        }

        // Codes 16 and 17 bind a ViewabilityListener to DIRECT.
        case 16:
        {
            ViewabilityListener listener = (ViewabilityListener)provider.get();
            return new ExecutorBinding(listener, ExecutorRegistry.DIRECT);
        }

        case 17:
        {
            ViewabilityListener listener = (ViewabilityListener)provider.get();
            return new ExecutorBinding(listener, ExecutorRegistry.DIRECT);
        }

        case 18:
        {
            AdOpenedListener listener = (AdOpenedListener)provider.get();
            executor = ExecutorRegistry.DIRECT;
            Set set = Collections.singleton(new ExecutorBinding(listener, executor));
            StringUtils.checkNotNull(set);
            return set;
        }

        case 19:
        {
            // Codes 19 to 23 and 26 are the BACKGROUND branches, for exposure, manual tracking and
            // overlay listeners.
            ExposureListener listener = (ExposureListener)provider.get();
            return new ExecutorBinding(listener, ExecutorRegistry.BACKGROUND);
        }

        case 20:
        {
            ExposureListener listener = (ExposureListener)provider.get();
            return new ExecutorBinding(listener, ExecutorRegistry.BACKGROUND);
        }

        case 21:
        {
            ManualTrackingListener listener = (ManualTrackingListener)provider.get();
            return new ExecutorBinding(listener, ExecutorRegistry.BACKGROUND);
        }

        case 22:
        {
            ManualTrackingListener listener = (ManualTrackingListener)provider.get();
            return new ExecutorBinding(listener, ExecutorRegistry.BACKGROUND);
        }

        case 23:
        {
            ManualTrackingListener listener = (ManualTrackingListener)provider.get();
            return new ExecutorBinding(listener, ExecutorRegistry.BACKGROUND);
        }

        case 24:
        {
            // AdMetadataListener runs on DIRECT.
            AdMetadataListener listener = (AdMetadataListener)provider.get();
            return new ExecutorBinding(listener, ExecutorRegistry.DIRECT);
        }

        case 25:
        {
            AdOpenedListener listener = (AdOpenedListener)provider.get();
            Set set = Collections.singleton(new ExecutorBinding(listener, ExecutorRegistry.DIRECT));
            StringUtils.checkNotNull(set);
            return set;
        }

        case 26:
        {
            OverlayListener listener = (OverlayListener)provider.get();
            return new ExecutorBinding(listener, ExecutorRegistry.BACKGROUND);
        }

        case 27:
        {
            // ContentListener is the last PRIMARY branch.
            ContentListener listener = (ContentListener)provider.get();
            executor = ExecutorRegistry.PRIMARY;
            StringUtils.checkNotNull(executor);
            return new ExecutorBinding(listener, executor);
        }

        case 28:
        {
            PaidEventListener listener = (PaidEventListener)provider.get();
            executor = ExecutorRegistry.DIRECT;
            Set set = Collections.singleton(new ExecutorBinding(listener, executor));
            StringUtils.checkNotNull(set);
            return set;
        }

        default:
        {
            // Any other code, negative or above 28, treats the provider value as a ClickReporter
            // bound to DIRECT.
            ClickReporter listener = (ClickReporter)provider.get();
            return new ExecutorBinding(listener, ExecutorRegistry.DIRECT);
        }
        }
    }
}
