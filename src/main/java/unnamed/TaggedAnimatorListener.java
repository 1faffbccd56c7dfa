/*
 * One animator listener class serving unrelated targets, picked by a type code fixed at
 * construction; each callback casts the target to the class that code implies and updates it.
 * Codes without a case in a callback fall through to the adapter's default handling. Type 5
 * disables a view and its linked view while running and enables both again on end or cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.ArrayList;

public final class TaggedAnimatorListener extends AnimatorListenerAdapter
{
	public final int type;
	public final Object target;
	
	public TaggedAnimatorListener(int type, Object target)
	{
		super();
		this.type = type;
		this.target = target;
	}
	
	@Override
	public final void onAnimationCancel(Animator animator)
	{
		int i = this.type;
		Object object = this.target;
		switch (i) {
		default:
			super.onAnimationCancel(animator);
			return;
		case 0:
			// Type 0 resets B to null and l to false on both cancel and end.
			ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout)object;
			actionBarOverlayLayout.B = null;
			actionBarOverlayLayout.l = false;
			break;
		case 3:
			super.onAnimationCancel(animator);
			// Type 3 sets m back to 1.0 and invalidates to redraw; only the cancel callback has a
			// case for it.
			FocusRingDrawable focusRingDrawable = (FocusRingDrawable)object;
			focusRingDrawable.m = 1.0F;
			focusRingDrawable.invalidateSelf();
			break;
		case 5:
			LinkedToggleView toggleView = (LinkedToggleView)object;
			toggleView.setEnabled(true);
			toggleView.linkedView.setEnabled(true);
			break;
		}
	}

	@Override
	public final void onAnimationEnd(Animator animator)
	{
		int i = this.type;
		int index = 0;
		Object object = this.target;
		switch (i) {
		default:
			super.onAnimationEnd(animator);
			return;
		case 0:
			ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout)object;
			actionBarOverlayLayout.B = null;
			actionBarOverlayLayout.l = false;
			break;
		case 1:
			AnimatedDrawable drawable = (AnimatedDrawable)object;
			// Iterating a copy keeps the loop's indices valid if a callback adds or removes
			// callbacks on the drawable during dispatch.
			ArrayList callbacks = new ArrayList(drawable.animationCallbacks);
			int count = callbacks.size();
	        while (index < count)
	        {
	          ((AnimationCallback)callbacks.get(index)).onAnimationEnd(drawable);
	          index++;
	        }
	        break;
		case 2:
		      LoopingAnimation animation = (LoopingAnimation)object;
		      // Type 2 resets the target and starts its animator again on every end, so the
		      // animation repeats.
		      animation.resetState();
		      animation.animator.start();
		      break;
		case 4:
			AnimatorOwner owner = (AnimatorOwner)object;
			owner.onAnimatorEnd();
			// Type 4 detaches itself after notifying the owner, so later runs of this animator
			// don't call it again.
			animator.removeListener(this);
			break;
		case 5:
			LinkedToggleView toggleView = (LinkedToggleView)object;
			toggleView.setEnabled(true);
			toggleView.linkedView.setEnabled(true);
			break;
		}
	}

	@Override
	public final void onAnimationStart(Animator animator)
	{ 
		int i = this.type;
		Object object = this.target;
		int index = 0;
		switch (i) {
		default:
			super.onAnimationStart(animator);
			return;
		case 1:
		  AnimatedDrawable drawable = (AnimatedDrawable)object; 
		  ArrayList callbacks = new ArrayList(drawable.animationCallbacks);
		  int count = callbacks.size();
		  while (index < count)
		  {
		    ((AnimationCallback)callbacks.get(index)).onAnimationStart(drawable);
		    index++;
		  }
		  break;
		case 5:
			LinkedToggleView toggleView = (LinkedToggleView)object;
			toggleView.setEnabled(false);
			toggleView.linkedView.setEnabled(false);
		}
	}
}
