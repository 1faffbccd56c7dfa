package unnamed;

/**
 * Adds nothing to DelegateWrapper; all calls go to the wrapped context.
 */
public final class ForwardingWrapper extends DelegateWrapper {

  /**
   * @param context The wrapped context to delegate to.
   */
  public ForwardingWrapper(final WrappedContext context) {
    super(context);
  }

}
