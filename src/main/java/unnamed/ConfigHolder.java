/*
 * Holds one ConfigStore, fixed at construction, so it can travel as a single object.
 */
package unnamed;

public final class ConfigHolder
{

    public final ConfigStore store;

    public ConfigHolder(ConfigStore store)
    {
        this.store = store;
    }
}
