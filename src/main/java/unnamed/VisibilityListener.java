/*
 * On a visible ad event, marks this ad unit visible in the owner's map and reports the presenter's
 * view, bounds and state as visible. Events that are not visible, or arrive while there is no
 * presenter, do nothing. A global flag chooses whether this work runs under synchronized(this),
 * which only serialises events for this listener instance.
 */
package unnamed;

public final class VisibilityListener implements AdEventListener {

  public final String adUnitId;

  public final AdManager owner;

  public VisibilityListener(AdManager me, String unitId) {
    this.adUnitId = unitId;
    this.owner = me;
  }

  @Override
  public void onAdEvent(AdEvent event) {
    AdFlag flag = AdFlags.synchronizeVisibility;
    if ((Boolean) MobileAdsSettings.instance.flags.get(flag)) {
      synchronized (this) {
        if (event.visible) {
          if (owner.presenter != null) {
            owner.visibilityByUnit.put(this.adUnitId, Boolean.TRUE);
            // The presenter is read again into a local and checked, so the call uses one non-null
            // snapshot even if the field changes after the first check.
            AdPresenter presenter = owner.presenter;
            if (presenter == null) {
              return;
            }

            owner.onVisibilityChanged(
                    presenter.getView(), presenter.getBounds(), presenter.getState(), true);
          }
        }
      }
      return;
    }

    if (event.visible) {
      if (owner.presenter != null) {
        owner.visibilityByUnit.put(this.adUnitId, Boolean.TRUE);
        AdPresenter presenter = owner.presenter;
        if (presenter != null) {
          owner.onVisibilityChanged(
                  presenter.getView(), presenter.getBounds(), presenter.getState(), true);
        }
      }
    }
  }
}
