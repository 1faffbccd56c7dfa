// Stand-in for the Mobile Ads SDK's search-ads flags.
package unnamed;

public class WebSearchFlags {
    public static final Flag searchPath = new Flag("");

    public static class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
