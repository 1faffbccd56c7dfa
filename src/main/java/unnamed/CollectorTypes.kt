/*
 * Declares the minimal store, state and coroutine types that ResumeCollector and
 * BlockerAdapter.runCollector use. StateCell starts out uninitialised, and its collect returns
 * COROUTINE_SUSPENDED at once, so a collector suspends and nothing here resumes it. readAndInit
 * and handleUpdate return Unit straight away, and EventQueue only appends to a list.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// The store and coroutine types that ResumeCollector and BlockerAdapter.runCollector work on;
// nothing in the app starts that flow, so each has only what those two read or call.

interface CoroutineContinuation

interface Emitter

interface TwoArgFunction { fun invoke(value: Any?, completion: Any?): Any? }

abstract class BaseContinuation : CoroutineContinuation {
   open fun releaseIntercepted() {}
}

/**
 * Arity and completion are fixed at construction, and create throws unless a subclass overrides
 * it.
 */
abstract class SuspendBlock(val arity: Int, val completion: CoroutineContinuation?) : BaseContinuation() {
   open fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation =
      throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

   abstract fun invokeSuspend(result: Any?): Any?
}

/** The saved state of one runCollector call: label, result and the emitter. */
class CollectFrame(val owner: BlockerAdapter, val completion: BaseContinuation?) : BaseContinuation() {
   var label = 0
   var result: Any? = null
   var saved: Any? = null
   val context: CoroutineContext = EmptyCoroutineContext
}

class SafeEmitter(val collector: Emitter?, val collectContext: CoroutineContext) : BaseContinuation()

object CoroutineState {
   /**
    * This is the standard library's marker, so callers read it as a suspension rather than a
    * result.
    */
   val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

class UnitValue {
   companion object {
      @JvmField
      val INSTANCE: Any = Unit
   }
}

abstract class StoreState

class DataState : StoreState()

class ReadExceptionState : StoreState()

class FinalState : StoreState()

class UninitializedState : StoreState() {
   companion object {
      @JvmField
      val INSTANCE = UninitializedState()
   }
}

abstract class BlockEvent

class BlockedEvent(val previous: StoreState?) : BlockEvent()

class UpdateEvent : BlockEvent()

/** The store's current state; collecting it never completes. */
class StateCell {
   /**
    * It starts at the UninitializedState singleton, so comparing it with INSTANCE tells whether a
    * state was ever stored.
    */
   var value: Any? = UninitializedState.INSTANCE

   fun collect(chain: CollectorChain, cont: CoroutineContinuation): Any? = CoroutineState.COROUTINE_SUSPENDED
}

class EventQueue {
   val pending = ArrayList<BlockEvent>()

   /**
    * This always returns true because ArrayList.add does, and nothing here removes events.
    */
   fun tryEmit(event: BlockEvent): Boolean = pending.add(event)
}

class BlockerScope {
   val state = StateCell()
   val events = EventQueue()

   fun readAndInit(cont: CoroutineContinuation): Any? = UnitValue.INSTANCE

   fun handleUpdate(event: UpdateEvent, cont: CoroutineContinuation): Any? = UnitValue.INSTANCE
}

object Checks {
   /**
    * Kotlin's == is null-safe here: two nulls are equal, and null never equals a non-null value.
    */
   fun areEqual(a: Any?, b: Any?): Boolean = a == b
}

class StateTransform(val last: StoreState?, val completion: CoroutineContinuation?, val kind: Int)

class FlowCallback(val kind: Int, val collector: Emitter?)

class ValueRef {
   var value = false
}

class CollectorChain(val ref: ValueRef, val callback: FlowCallback, val transform: StateTransform)
