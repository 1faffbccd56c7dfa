package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts an action when a request begins and finishes the pending action at
 * most once, on whichever terminal callback arrives first.
 */
public final class RequestDispatcher implements LifecycleListener, RequestListener {

  /**
   * The shared action state: the sender and its gates.
   */
  public final ActionState state;

  /**
   * The request whose id is sent when an action starts.
   */
  public final Request request;

  /**
   * Set once the pending action has been finished; later terminal callbacks
   * do nothing until the next action starts.
   */
  public final AtomicBoolean dispatched = new AtomicBoolean(false);

  /**
   * @param state the shared action state
   * @param request the request being tracked
   */
  public RequestDispatcher(ActionState state, Request request) {
    // The sender, scope and context are read from state on every callback, so the state object is
    // shared and not copied here.
    this.state = state;
    this.request = request;
  }

  /**
   * Sends an update while an action is active.
   */
  @Override
  public void onRefresh() {
    if (this.state.active.get()) {
      ActionSender sender = this.state.sender;
      FontResultCallback.launch(sender.scope, sender.context, new ActionTask(sender, null, 1));
    }
  }

  /**
   * Starts an action for the request id, unless the id is empty, the state is
   * disabled or an action is already active.
   */
  @Override
  public void onRequest() {
    String id = this.request.id;
    if (StringUtils.isEmpty(id)) {
      return;
    }
    // getAndSet lets only one caller start an action while one is active; enabled is checked first
    // so a disabled state never marks itself active.
    if (this.state.enabled.get() && !this.state.active.getAndSet(true)) {
      this.dispatched.set(false);
      ActionSender sender = this.state.sender;
      FontResultCallback.launch(sender.scope, sender.context, new RequestTask(sender, id, null, 5));
    }
  }

  /**
   * Skip and error both end the pending action; whichever arrives first wins.
   */
  @Override
  public void onSkip() {
    dispatchPending();
  }

  @Override
  public void onError(int error) {
    dispatchPending();
  }

  /**
   * Other ad callbacks deliberately do nothing here.
   */
  @Override
  public void onAdImpression() {
  }

  @Override
  public void onAdOpened() {
  }

  @Override
  public void onAdLeftApp() {
  }

  @Override
  public void onAdClosed() {
  }

  @Override
  public void onAdLoaded() {
  }

  @Override
  public void onReward() {
  }

  @Override
  public void onVideoStart() {
  }

  @Override
  public void onVideoEnd() {
  }

  /**
   * Finishes the active action once; only sends if an action was active.
   */
  public void dispatchPending() {
    // onRequest clears dispatched when it starts an action, so each action is finished at most once.
    if (!this.dispatched.getAndSet(true)) {
      // Clearing active here lets onRequest start a new action afterwards.
      if (this.state.active.getAndSet(false)) {
        ActionSender sender = this.state.sender;
        FontResultCallback.launch(sender.scope, sender.context, new ActionTask(sender, null, 2));
      }
    }
  }

}
