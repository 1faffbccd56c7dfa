package unnamed;

/**
 * Answer of CallBlockerApplication.initialize once the ads set-up is done.
 */
public interface InitCallback {
    void onResult(Object status);
}
