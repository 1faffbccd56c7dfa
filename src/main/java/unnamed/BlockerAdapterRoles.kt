package unnamed

import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.appcompat.widget.ActionBarContextView
import androidx.coordinatorlayout.widget.CoordinatorLayout

// The types of BlockerAdapter's roles that no screen of the app builds (menus, insets, fragment
// results, text scale, samples): each has only what BlockerAdapter reads or calls.

interface MenuPresenterCallback {
   fun dispatchClose(menu: MenuModel?, closeAll: Boolean)
   fun dispatchSelected(menu: MenuModel?): Boolean
}

interface MenuHoverCallback {
   fun cancelHover(menu: MenuModel?, item: MenuItem?)
   fun scheduleNext(menu: MenuModel?, item: MenuEntry?)
}

interface WindowInsetsListener {
   fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsData): WindowInsetsData
}

interface ActivityResultReceiver { fun deliverActivityResult(result: Any?) }

interface ScaleListener { fun setScale(value: Float) }

interface EventDispatcher { fun dispatch(callback: Any?) }

interface SampleConsumer { fun onProgress(sessionId: Long, buffer: SampleBuffer?) }

interface StateRefresher { fun refreshState() }

interface ChangeListener { fun onChange(event: ChangeEvent?) }

class ChangeEvent

/** A menu; a submenu's root is the menu it hangs from. */
open class MenuModel {
   open fun root(): MenuModel = this
   open fun close(closeAll: Boolean) {}
}

class SubMenuModel(val parent: MenuModel, val item: MenuEntry?) : MenuModel() {
   override fun root(): MenuModel = parent.root()
}

class MenuEntry

/** A presenter: the next callback of the chain and the menu it shows. */
class ChainHolder(var next: MenuPresenterCallback?, var menu: MenuModel?)

/** A cascading popup: its hover handler and its open menus, outermost first. */
class Scheduler(val handler: Handler, val items: ArrayList<ScheduledItem>)

class ScheduledItem(val owner: MenuModel?)

/** Runs after the hover delay: the menus opened after the hovered one close. */
class HoverTask(val adapter: BlockerAdapter, val next: ScheduledItem?, val item: MenuEntry?, val menu: MenuModel?) :
   Runnable {
   override fun run() {
      next?.owner?.close(false)
   }
}

typealias InsetValues = androidx.core.graphics.Insets

typealias CoordinatorParams = CoordinatorLayout.LayoutParams

/** Window insets as the compat listener sees them. */
data class WindowInsetsData(private val insets: WindowInsets?) {
   val impl = InsetsImpl(insets)

   fun systemWindowInsetBottom(): Int = insets?.systemWindowInsetBottom ?: 0
   fun systemWindowInsetLeft(): Int = insets?.systemWindowInsetLeft ?: 0
   fun systemWindowInsetRight(): Int = insets?.systemWindowInsetRight ?: 0
   fun systemWindowInsetTop(): Int = insets?.systemWindowInsetTop ?: 0
   fun toWindowInsets(): WindowInsets? = insets

   companion object {
      fun toCompat(insets: WindowInsets?, view: View): WindowInsetsData = WindowInsetsData(insets)
   }
}

class InsetsImpl(private val insets: WindowInsets?) {
   fun getInsets(typeMask: Int): InsetValues =
      if (insets == null) InsetValues.NONE else InsetValues.toCompatInsets(insets.getInsets(typeMask))

   fun isConsumed(): Boolean = insets?.isConsumed ?: false
}

open class InsetsBuilderBase(insets: WindowInsetsData) {
   private val builder = insets.toWindowInsets()?.let { WindowInsets.Builder(it) } ?: WindowInsets.Builder()

   fun setSystemWindowInsets(values: InsetValues) {
      builder.setSystemWindowInsets(values.toPlatformInsets())
   }

   fun build(): WindowInsetsData = WindowInsetsData(builder.build())
}

class InsetsBuilderApi34(insets: WindowInsetsData) : InsetsBuilderBase(insets)

class InsetsBuilderApi30(insets: WindowInsetsData) : InsetsBuilderBase(insets)

object ViewInsetsApi {
   fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets? = view.onApplyWindowInsets(insets)
}

/** The activity delegate's action mode bar, its helper view and scratch rects. */
class AppDelegateImpl(val bar: ActionBarContextView?, val helper: View, val overlay: Boolean) {
   var tmpInsets: Rect? = null
   var tmpLocalInsets: Rect? = null
}

class ResultRecord(val resultCode: Int, val data: Intent?)

class LaunchRecord(val who: String?, val requestCode: Int)

open class FragmentNode {
   open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}

class FragmentStore {
   val active = HashMap<String?, FragmentNode>()

   fun findByWho(who: String?): FragmentNode? = active[who]
}

/** Fragments started for a result, oldest first, and the fragments that can take one. */
class FragmentHost {
   val pendingLaunches = java.util.ArrayDeque<LaunchRecord>()
   val fragmentStore = FragmentStore()
}

interface Refreshable { fun refresh() }

class StateHolder(val state: Refreshable)

class TextStyleState {
   var scale = 1f

   fun update(force: Boolean) {}
}

class TextHelper(val view: TextView?) {
   val style = TextStyleState()
}

class ScalableView(val textHelper: TextHelper, val scaleTarget: Any?) {
   fun applyScale(target: Any?) {}
}

class SampleBuffer

interface SampleOutput

class SeiHolder(val outputs: Array<SampleOutput?>)

class ViewOptions(val a: Int, val b: Int, val c: Int, val d: Boolean, val e: Boolean)

object Logger {
   fun setProgress(sessionId: Long, buffer: SampleBuffer?, outputs: Array<SampleOutput?>?) {}

   /** A failed resume carries its Throwable as the result. */
   fun throwOnFailure(result: Any?) {
      if (result is Throwable) throw result
   }
}

object Errors {
   fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
