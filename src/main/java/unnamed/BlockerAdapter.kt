/*
 * Wraps many unrelated roles in one class. The constructor's kind picks the branch in methods that
 * switch on it, and the untyped delegate holds the object a role forwards to, such as a handler
 * wrapper, an ad callback, a CoordinatorLayout, a RecyclerView or an SQLiteDatabase. Most methods
 * cast delegate to the type their role expects, so calling a method on an instance built for
 * another role throws ClassCastException. The database role comes from getDatabase, which opens
 * block_log.db once and keeps the instance in a static. Its block-list and log methods all
 * synchronize on the companion lock.
 */
package unnamed

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Insets
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IInterface
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.ActionBarContextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.fennero.callblocker.MainActivity
import com.fennero.callblocker.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

/**
 * kind selects the branch in create, dispatch and onApplyWindowInsets. The secondary constructors
 * fix it at 19, 23 or 6 for their roles, getInstance uses 0 and getDatabase uses 1.
 */
public class BlockerAdapter(val kind: Int) : MenuPresenterCallback, WindowInsetsListener, MenuHoverCallback,
   ActivityResultReceiver, ScaleListener, InstanceProvider, SuccessListener, AdCallbackListener, EventDispatcher,
   FailureListener, SampleConsumer, StateRefresher, ConsentFailureListener, ResultSink {
   /**
    * Target of the forwarding methods, set by a constructor or, for the database instance, by
    * getDatabase. Its runtime type must match the role whose methods are called.
    */
   @JvmField
   var delegate: Any? = null

   /**
    * The wrapper keeps a back-reference to this adapter and holds the handler that deliverResponse
    * posts to.
    */
   public constructor(handler: Handler?) : this(19) {
      delegate = HandlerWrapper(this, handler)
   }

   public constructor(kind: Int, delegate: Any?) : this(kind) {
      this.delegate = delegate
   }

   /**
    * Only the binder is kept as delegate.
    */
   public constructor(client: RemoteClient?, binder: IInterface?, kind: Int) : this(kind) {
      delegate = binder
   }

   public constructor(holder: StateHolder) : this(23) {
      delegate = holder
   }

   public constructor(view: TextView?) : this(6) {
      delegate = TextHelper(view)
   }

   /**
    * The request is marked finished under its own lock, so code synchronizing on request.lock sees
    * the flag before the DeliveryTask runs. The task then runs on the wrapped handler's thread,
    * not the caller's.
    */
   public fun deliverResponse(request: QueuedRequest, response: ResponseData?, task: CompletionTask?) {
      synchronized(request.lock) { request.finished = true }
      request.addMarker("post-response")
      val deliveryTask = DeliveryTask(request, response, task, 4, false)
      (delegate as HandlerWrapper).handler.post(deliveryTask)
   }

   /**
    * A null delegate makes this a no-op. A RemoteException from the remote callback is logged and
    * not rethrown; onShown and onDismissed follow the same pattern.
    */
   public override fun onError(bundle: Bundle?) {
      val delegate: AdCallback? = delegate as AdCallback?
      if (delegate == null) return
      try {
         delegate.onError(bundle)
      } catch (e: RemoteException) {
         AdLogger.error("RemoteException in onError", e)
      }
   }

   public override fun onShown(bundle: Bundle?) {
      val delegate: AdCallback? = delegate as AdCallback?
      if (delegate == null) return
      try {
         delegate.onShown(bundle)
      } catch (e: RemoteException) {
         AdLogger.error("RemoteException in onShown", e)
      }
   }

   public override fun refreshState() {
      (delegate as StateHolder).state.refresh()
   }

   /**
    * Closing a submenu first closes its parent's root menu without closing all. The event then
    * passes to the next callback in the chain, if there is one.
    */
   public override fun dispatchClose(menu: MenuModel?, closeAll: Boolean) {
      if (menu is SubMenuModel) menu.parent.root().close(false)
      val delegate: ChainHolder = delegate as ChainHolder
      val next: MenuPresenterCallback? = delegate.next
      next?.dispatchClose(menu, closeAll)
   }

   public override fun onProgress(sessionId: Long, buffer: SampleBuffer?) {
      @Suppress("UNCHECKED_CAST")
      Logger.setProgress(sessionId, buffer, (delegate as SeiHolder).outputs as Array<SampleOutput?>?)
   }

   /**
    * Kind 22 builds a ResultFactory from the delegate and the shared background executor, which
    * Require.notNull checks first. Any other kind treats delegate as a Holder and builds a
    * NetworkFactory from its application.
    */
   override fun create(): Any {
      when (kind) {
         22 -> {
            val executor: ExecutorRef = SharedExecutors.background
            Require.notNull(executor)
            return ResultFactory(delegate as FactorySource?, executor)
         }
         else -> {
            return NetworkFactory((delegate as Holder).application as Application)
         }
      }
   }

   /**
    * Only callbacks posted with this menu as token are removed; scheduleNext posts its HoverTask
    * with that token.
    */
   public override fun cancelHover(menu: MenuModel?, item: MenuItem?) {
      (delegate as Scheduler).handler.removeCallbacksAndMessages(menu)
   }

   /**
    * Kind 27 hands the delegate to a ChangeListener as a change event; every other kind hands it
    * to a ResultCallback as event data.
    */
   override fun dispatch(callback: Any?) {
      when (kind) {
         27 -> (callback as ChangeListener).onChange(delegate as ChangeEvent?)
         else -> (callback as ResultCallback)
            .onResult(delegate as EventData?)
      }
   }

   /**
    * Results are matched to launches in first-in, first-out order: the oldest pending launch
    * supplies the fragment's who and the request code. If no launch is pending, or no fragment has
    * that who, a warning is logged and the result is dropped. pollFirst has already removed the
    * record in the second case.
    */
   public override fun deliverActivityResult(result: Any?) {
      val activityResult = result as ResultRecord
      val delegate: FragmentHost = delegate as FragmentHost
      val firstRecord: LaunchRecord? = delegate.pendingLaunches.pollFirst()
      if (firstRecord == null) {
         Log.w("FragmentManager", "No Activities were started for result for $this")
         return
      }
      val who: String? = firstRecord.who
      val requestCode: Int = firstRecord.requestCode
      val fragment: FragmentNode? = delegate.fragmentStore.findByWho(who)
      if (fragment == null) {
         Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
         return
      }
      fragment.onActivityResult(
         requestCode,
         activityResult.resultCode,
         activityResult.data
      )
   }

   /**
    * Clears every pending message on the handler, including earlier hover tasks, then finds the
    * first scheduled item whose owner is menu. If no item matches, nothing is posted. Otherwise a
    * HoverTask is posted 200 ms from now with menu as its token, so cancelHover can remove it.
    * Example: items owned by A, B and C with menu B give index 1 and next C; with menu C, next is
    * null.
    */
   public override fun scheduleNext(menu: MenuModel?, item: MenuEntry?) {
      val scheduler = delegate as Scheduler
      val handler: Handler = scheduler.handler
      handler.removeCallbacksAndMessages(null)
      val items: ArrayList<ScheduledItem> = scheduler.items
      val size = items.size
      var index = 0
      // Linear search by identity; the index becomes -1 when no owner matches.
      while (true) {
         if (index >= size) {
            index = -1
            break
         }
         if (menu === items.get(index).owner) {
            break
         }
         index++
      }
      if (index == -1) {
         return
      }
      index++
      // The entry after the hovered menu, if any, is handed to the delayed task
      val next: ScheduledItem? = if (index < items.size) items.get(index) else null
      handler.postAtTime(
         HoverTask(this, next, item, menu),
         menu,
         SystemClock.uptimeMillis() + 200L
      )
   }

   /**
    * The entry writes its own column values. insert returns the new row id or -1, and any
    * exception also maps to -1.
    */
   public fun insertEntry(entry: ContactEntry): Long {
      synchronized(lock) {
         val values = ContentValues()
         entry.fill(values)
         try {
            return (delegate as SQLiteDatabase).insert("t_block_list", null, values)
         } catch (e: Exception) {
            return -1L
         }
      }
   }

   /**
    * The text style is updated only when the scale actually changes, but applyScale runs on every
    * call.
    */
   override fun setScale(value: Float) {
      val delegate: ScalableView = delegate as ScalableView
      val style: TextStyleState = delegate.textHelper.style
      if (style.scale != value) {
         style.scale = value
         style.update(false)
      }
      delegate.applyScale(delegate.scaleTarget)
   }

   public override fun setResult(returnState: ResultValue?) {
      @Suppress("UNCHECKED_CAST")
      (delegate as AtomicReference<ResultValue?>).set(returnState)
   }

   /**
    * onSuccess sets the target's status to true; onFailure below sets it to false.
    */
   public override fun onSuccess(success: Any?) {
      val result = success as Void?
      (delegate as StatusHolder).target
         .setStatus(true)
   }

   /**
    * The delegate must be the MainActivity that hosts the dialog. The DialogAction of kind 2 is
    * bound to this adapter.
    */
   public override fun onConsentInfoFailed(formError: ConsentError?) {
      CommonUtils.showConfirmDialog(
         delegate as MainActivity,
         R.string.failed_to_get_consent_info,
         R.string.common_dialog_ok,
         -1,
         DialogAction(2, this),
         null
      )
   }

   /**
    * Kind 3 fits an action bar context view to the system insets and may drop the top inset before
    * passing the insets to the view. Any other kind spreads insets over a CoordinatorLayout's
    * children.
    */
   public override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsData): WindowInsetsData {
      var insets: WindowInsetsData = windowInsets
      return when (kind) {
         3 -> {
            // The original top inset is kept so the code below can tell whether the bar took the
            // top inset.
            val originalTop: Int = insets.systemWindowInsetTop()
            val delegate: AppDelegateImpl = delegate as AppDelegateImpl
            var top: Int = insets.systemWindowInsetTop()
            val bar: View? = delegate.bar
            if (bar != null && bar.layoutParams is ViewGroup.MarginLayoutParams) {
               val layoutParams: ViewGroup.MarginLayoutParams =
                  delegate.bar!!.layoutParams as ViewGroup.MarginLayoutParams
               var marginsChanged: Boolean = false
               // Only a visible bar is fitted. Both Rects are created on first use and reused on
               // later calls.
               if (delegate.bar!!.isShown) {
                  if (delegate.tmpInsets == null) {
                     delegate.tmpInsets = Rect()
                     delegate.tmpLocalInsets = Rect()
                  }
                  val insetRect: Rect = delegate.tmpInsets!!
                  val localInsets: Rect = delegate.tmpLocalInsets!!
                  insetRect.set(
                     insets.systemWindowInsetLeft(),
                     insets.systemWindowInsetTop(),
                     insets.systemWindowInsetRight(),
                     insets.systemWindowInsetBottom()
                  )
                  val navigationBars: InsetValues = insets.impl.getInsets(WindowInsets.Type.navigationBars())
                  // The helper splits the insets: the part the view applies itself is written into
                  // localInsets, and the remainder replaces insetRect below.
                  val systemWindowInsets: Insets = delegate.helper.computeSystemWindowInsets(
                     WindowInsets.Builder().setSystemWindowInsets(Insets.of(insetRect)).build(),
                     localInsets
                  ).systemWindowInsets
                  insetRect.set(
                     systemWindowInsets.left,
                     systemWindowInsets.top,
                     systemWindowInsets.right,
                     systemWindowInsets.bottom
                  )
                  // Margins keep the bar clear of the navigation bar, minus what local insets
                  // already cover, and never go below zero. Example: navigation bar left 48 with
                  // local left 0 gives a left margin of 48; local left 60 gives 0.
                  val margins: InsetValues = InsetValues.of(
                     Math.max(0, navigationBars.left - localInsets.left),
                     Math.max(0, navigationBars.top - localInsets.top),
                     Math.max(0, navigationBars.right - localInsets.right),
                     Math.max(0, navigationBars.bottom - localInsets.bottom)
                  )
                  val rightMargin: Int = margins.right
                  val leftMargin: Int = margins.left
                  // Layout params are reapplied only when a horizontal margin changed, which
                  // avoids an extra layout request.
                  if (layoutParams.leftMargin != leftMargin || layoutParams.rightMargin != rightMargin) {
                     layoutParams.leftMargin = leftMargin
                     layoutParams.rightMargin = rightMargin
                     marginsChanged = true
                  }
                  val contextView: ActionBarContextView = delegate.bar!!
                  // Side padding subtracts the margin, so margin plus padding equals the inset.
                  // Example: an inset of 48 with a margin of 48 leaves padding 0.
                  contextView.setPadding(insetRect.left - leftMargin, insetRect.top, insetRect.right - rightMargin, contextView.paddingBottom)
                  // If the bar is not in overlay mode and takes a positive top inset, the content
                  // no longer sees that top inset.
                  if (!delegate.overlay && insetRect.top > 0) {
                     top = 0
                  }
               }
               if (marginsChanged) {
                  delegate.bar!!.setLayoutParams(layoutParams)
               }
            }

            // Insets are rebuilt only when top changed. The builder matches the SDK level: API 34
            // and up, API 30 and up, or the base builder.
            if (originalTop != top) {
               val sdk = Build.VERSION.SDK_INT
               val builder: InsetsBuilderBase = if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                  InsetsBuilderApi34(insets)
               } else if (sdk >= Build.VERSION_CODES.R) {
                  InsetsBuilderApi30(insets)
               } else {
                  InsetsBuilderBase(insets)
               }
               builder.setSystemWindowInsets(InsetValues.of(
                  insets.systemWindowInsetLeft(), top, insets.systemWindowInsetRight(), insets.systemWindowInsetBottom()
               ))
               insets = builder.build()
            }

            // The platform insets go to the view's own handler. A different result replaces insets
            // after conversion back against view.
            val platformInsets: WindowInsets? = insets.toWindowInsets()
            if (platformInsets != null) {
               val applied: WindowInsets? = ViewInsetsApi.onApplyWindowInsets(view, platformInsets)
               if (applied != platformInsets) {
                  insets = WindowInsetsData.toCompat(applied, view)
               }
            }

            insets
         }
         else -> {
            // The last insets are stored in the coordinator's tag, so equal insets skip both the
            // dispatch and the relayout.
            val impl: InsetsImpl = insets.impl
            val coordinator: CoordinatorLayout = delegate as CoordinatorLayout
            if (!Objects.equals(coordinator.tag, insets)) {
               coordinator.tag = insets
               val hasTopInset: Boolean = insets.systemWindowInsetTop() > 0
               // The coordinator draws only when it has a top inset or a background.
               coordinator.setWillNotDraw(!hasTopInset && coordinator.background == null)
               if (!impl.isConsumed()) {
                  val count: Int = coordinator.childCount
                  var index: Int = 0
                  while (index < count) {
                     val child: View = coordinator.getChildAt(index)
                     // Only children that fit system windows and have a behavior receive the
                     // insets.
                     if (child.fitsSystemWindows && (child.layoutParams as CoordinatorParams).behavior != null) {
                        // Each such child's behavior gets the insets in turn, until one consumes them.
                        @Suppress("UNCHECKED_CAST")
                        val behavior = (child.layoutParams as CoordinatorParams).behavior as CoordinatorLayout.Behavior<View>
                        // If the insets cannot be turned into platform insets, dispatch to the
                        // remaining children stops.
                        val platform: WindowInsets = insets.toWindowInsets() ?: break
                        insets = WindowInsetsData(behavior.onApplyWindowInsets(coordinator, child,
                           WindowInsetsCompat.toWindowInsetsCompat(platform)).toWindowInsets())
                        if (insets.impl.isConsumed()) {
                           break
                        }
                     }
                     index++
                  }
               }
               // A new layout is requested whenever the insets changed, even if no child consumed
               // them.
               coordinator.requestLayout()
            }
            insets
         }
      }
   }

   /**
    * Hand-written continuation state machine. Label 0 wraps source in a SafeEmitter, saves it in
    * the frame, sets label 1 and invokes the delegate collector. If that suspends,
    * COROUTINE_SUSPENDED is returned, and a later resume comes back with label 1 and the saved
    * emitter. Both paths release the emitter's intercepted continuation before returning Unit, and
    * also when an error is thrown.
    */
   public fun runCollector(source: Emitter?, continuation: CoroutineContinuation?): Any? {
      val frame: CollectFrame
      // A CollectFrame with the sign bit set in label is being resumed. Clearing the bit reuses
      // it, so no new frame is allocated.
      if (continuation is CollectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
         continuation.label -= Int.MIN_VALUE
         frame = continuation
      } else {
         frame = CollectFrame(this, continuation as BaseContinuation?)
      }
      val result = frame.result
      val session: BaseContinuation
      when (frame.label) {
         0 -> {
            Logger.throwOnFailure(result)
            val emitter = SafeEmitter(source, frame.context)
            val outcome: Any? = try {
               frame.saved = emitter
               frame.label = 1
               (delegate as ResumeCollector).invoke(emitter, frame)
            } catch (e: Throwable) {
               emitter.releaseIntercepted()
               throw e
            }
            if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
               return CoroutineState.COROUTINE_SUSPENDED
            }
            session = emitter
         }
         1 -> {
            session = frame.saved as BaseContinuation
            try {
               Logger.throwOnFailure(result)
            } catch (e: Throwable) {
               session.releaseIntercepted()
               throw e
            }
         }
         else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
         }
      }
      session.releaseIntercepted()
      return UnitValue.INSTANCE
   }

   public override fun onDismissed(bundle: Bundle?) {
      val delegate: AdCallback? = delegate as AdCallback?
      if (delegate == null) return
      try {
         delegate.onDismissed(bundle)
      } catch (e: RemoteException) {
         AdLogger.error("RemoteException in onDismissed", e)
      }
   }

   /**
    * The chain's own menu is not forwarded and returns false. Other menus go to the next callback,
    * and false is returned when there is none.
    */
   public override fun dispatchSelected(menu: MenuModel?): Boolean {
      val delegate: ChainHolder = delegate as ChainHolder
      if (menu !== delegate.menu) {
         val item: MenuEntry? = (menu as SubMenuModel?)?.item
         val next: MenuPresenterCallback? = delegate.next
         if (next != null) {
            return next.dispatchSelected(menu)
         }
      }
      return false
   }

   /**
    * Exceptions are swallowed, so a failed delete leaves no trace.
    */
   public fun deleteById(id: Int) {
      synchronized(lock) {
         val args = arrayOf(id.toString())
         try {
            (delegate as SQLiteDatabase).delete("t_block_list", "_id= ?", args)
         } catch (ignored: Exception) {
         }
      }
   }

   /**
    * The LIKE pattern wraps the number in %, so every row whose number contains it is deleted; for
    * example, 123 also removes 01234. A null or empty number deletes nothing.
    */
   public fun deleteByNumber(number: String?) {
      synchronized(lock) {
         if (!TextUtils.isEmpty(number)) {
            val args = arrayOf("%$number%")
            try {
               (delegate as SQLiteDatabase).delete("t_block_list", "contact_number LIKE ?", args)
            } catch (e: Exception) {
               println(e)
            }
         }
      }
   }

   /**
    * Ids come newest first, ordered by the stored time text. On an error the exception is printed,
    * and the ids read before the failure are returned.
    */
   fun getLogIds(): ArrayList<Long> {
      val ids: ArrayList<Long> = ArrayList<Long>()
      synchronized(lock) {
         var cursor: Cursor? = null
         try {
            cursor = (delegate as SQLiteDatabase).rawQuery(
               "SELECT _id, time from t_block_logs ORDER BY time DESC", null
            )
            while (cursor.moveToNext()) {
               ids.add(cursor.getLong(cursor.getColumnIndex("_id")))
            }
         } catch (e: Exception) {
            print(e)
         } finally {
            cursor?.close()
         }
      }
      return ids
   }

   /**
    * Only the first matching row is read, and no row gives null. The time text must match the
    * pattern addLog writes, or the parse exception returns the placeholder entry.
    */
   fun getLogById(logID: Long): BlockLog? {
      val sql = "select * from t_block_logs where _id=$logID"
      synchronized(lock) {
         var cursor: Cursor? = null
         try {
            cursor = (delegate as SQLiteDatabase).rawQuery(sql, null)
            if (cursor.moveToNext()) {
               val time: String? = cursor.getString(cursor.getColumnIndex("time"))
               val date: Date? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(time)
               val blockLog: BlockLog? = BlockLog(
                  cursor.getString(cursor.getColumnIndex("contact_name")),
                  cursor.getString(cursor.getColumnIndex("contact_number")),
                  date
               )
               cursor.getInt(cursor.getColumnIndex("_id"))
               java.lang.Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("readed")))
               return blockLog
            }
            return null
         } catch (e: Exception) {
            // Query or parse failures yield a placeholder entry
            return BlockLog("unknow", "unknown", Date())
         } finally {
            cursor?.close()
         }
      }
   }

   /**
    * LIKE narrows the candidates by substring, then PhoneUtils.matches decides, and the first
    * matching row's type is returned. A result of -1 means an empty number, no match, a null
    * cursor or a read error before any match.
    */
   fun getBlockType(phoneNumber: String?): Int {
      if (phoneNumber == null || phoneNumber.length == 0) {
         return -1
      }
      synchronized(lock) {
         var type = -1
         val columns = arrayOf("type", "contact_number")
         val args = arrayOf("%$phoneNumber%")
         val cursor: Cursor? = (delegate as SQLiteDatabase)
            .query("t_block_list", columns, "contact_number LIKE ?", args, null, null, null)
         if (cursor != null) {
            try {
               while (cursor.moveToNext()) {
                  if (PhoneUtils.matches(
                        cursor.getString(cursor.getColumnIndexOrThrow("contact_number")),
                        phoneNumber
                     )
                  ) {
                     type = cursor.getInt(cursor.getColumnIndexOrThrow("type"))
                     break
                  }
               }
            } catch (e: Exception) {
            }
            cursor.close()
            return type
         }
      }
      return -1
   }

   /**
    * Records one blocked call as unread. The time is stored in the pattern getLogById parses,
    * which also sorts as text. Returns the new row id, or -1 on failure.
    */
   fun addLog(log: BlockLog): Long {
      synchronized(lock) {
         try {
            val values = ContentValues()
            values.put("contact_name", log.name)
            values.put("contact_number", log.number)
            values.put("time", SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(log.date))
            // The read flag is stored as the text false, the form getLogById passes to
            // parseBoolean.
            values.put("readed", "false")
            return (delegate as SQLiteDatabase).insert("t_block_logs", null, values)
         } catch (e: Exception) {
            return -1L
         }
      }
   }

   /**
    * The rows of one list (1 black, 0 white) for the list loaders. A non-empty filter keeps the
    * rows whose name or number contains it.
    */
   fun queryList(type: Int, filter: String?): Cursor {
      // The arguments follow the selection: one for type, plus two copies of the filter pattern
      // when a filter is given.
      var selection = "type = ?"
      var args = arrayOf(type.toString())
      if (!TextUtils.isEmpty(filter)) {
         selection += " AND (contact_name LIKE ? OR contact_number LIKE ?)"
         args = arrayOf(type.toString(), "%$filter%", "%$filter%")
      }
      synchronized(lock) {
         val cursor: Cursor = (delegate as SQLiteDatabase).query(
            "t_block_list", arrayOf("_id", "type", "contact_name", "contact_number"),
            selection, args, null, null, null
         )
         // Counting fills the cursor window here, so the rows are read under the lock.
         cursor.count
         return cursor
      }
   }

   /**
    * Any running animation on the child is cleared before the view at index is removed.
    */
   fun removeItemView(index: Int) {
      val delegate: RecyclerView = delegate as RecyclerView
      val child: View? = delegate.getChildAt(index)
      if (child != null) {
         delegate.getChildViewHolder(child)
         val adapter = delegate.adapter
         child.clearAnimation()
      }
      delegate.removeViewAt(index)
   }

   /**
    * A null delegate or scale type makes this a no-op. The scale type is wrapped before it reaches
    * the remote delegate, and a RemoteException is logged.
    */
   fun setImageScaleType(imageScaleType: ImageView.ScaleType?) {
      val adDelegate: NativeAdDelegate? = delegate as NativeAdDelegate?
      if (adDelegate == null || imageScaleType == null) {
         return
      }
      try {
         adDelegate
            .setMediaViewImageScaleType(WrappedObject(imageScaleType))
      } catch (e: RemoteException) {
         AdLogger.error("Unable to call setMediaViewImageScaleType on delegate", e)
      }
   }

   override fun onFailure(t: Throwable?) {
      (delegate as StatusHolder).target
         .setStatus(false)
   }

   companion object {
      @JvmField
      var sInstance: BlockerAdapter? = null

      @JvmField
      var sDatabaseInstance: BlockerAdapter? = null

      @JvmField
      val DEFAULT_OPTIONS = ViewOptions(0, 0, 0, false, false)

      /**
       * The lock is shared by every instance, so all database work across instances, and the
       * creation in getDatabase, runs one at a time.
       */
      @JvmField
      val lock = Any()

      @JvmStatic
      @Synchronized
      fun getInstance(): BlockerAdapter {
         var instance: BlockerAdapter? = sInstance
         if (instance == null) {
            instance = BlockerAdapter(0)
            sInstance = instance
         }
         return instance
      }

      @JvmStatic
      fun getDatabase(context: Context): BlockerAdapter {
         synchronized(lock) {
            var instance: BlockerAdapter? = sDatabaseInstance
            if (instance == null) {
               instance = BlockerAdapter(1)
               instance.delegate = null
               instance.delegate = BlockDatabaseHelper(context, "block_log.db", null, 15).writableDatabase
               sDatabaseInstance = instance
            }
            return instance
         }
      }
   }
}
