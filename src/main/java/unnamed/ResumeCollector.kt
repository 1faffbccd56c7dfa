/*
 * Runs a suspend block in one of two variants. In variant 0, a blocked event may start
 * owner.readAndInit and an update event goes to owner.handleUpdate. In variant 1, a blocked event
 * is emitted when the current state holds no data, and then owner.state is collected into a chain
 * that feeds the given emitter. invoke builds a fresh copy through create, with the argument
 * stored in value, and runs it. The state field records where a suspended run resumes.
 */
package unnamed

/**
 * Suspend block used in two variants: variant 0 handles one store message,
 * variant 1 requests a read when needed and then collects the store state.
 */
class ResumeCollector(
   val owner: BlockerScope,
   completion: CoroutineContinuation?,
   val variant: Int
) : SuspendBlock(2, completion), TwoArgFunction {

   /**
    * 0 before the first step; 1 or 2 after a possibly suspending call, so a resume only checks the
    * result for failure.
    */
   var state = 0
   var value: Any? = null

   /**
    * A copy keeps owner and variant and stores the argument for invokeSuspend to read.
    */
   override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
      return when (variant) {
         0 -> {
            ResumeCollector(owner, completion, 0).also { it.value = value }
         }
         else -> {
            ResumeCollector(owner, completion, 1).also { it.value = value }
         }
      }
   }

   override fun invoke(value: Any?, completion: Any?): Any? {
      val unit = UnitValue.INSTANCE
      return when (variant) {
         0 -> {
            (create(completion as CoroutineContinuation?, value as BlockEvent?) as ResumeCollector).invokeSuspend(unit)
         }
         else -> {
            (create(completion as CoroutineContinuation?, value as Emitter?) as ResumeCollector).invokeSuspend(unit)
         }
      }
   }

   override fun invokeSuspend(result: Any?): Any? {
      val suspended = CoroutineState.COROUTINE_SUSPENDED
      val unit = UnitValue.INSTANCE
      return when (variant) {
         0 -> {
            when (state) {
               0 -> {
                  Logger.throwOnFailure(result)
                  val event = value as BlockEvent?
                  if (event is BlockedEvent) {
                     state = 1
                     val current = owner.state.value as StoreState?
                     // A read is only triggered for a failed read of the same state or an uninitialized store
                     val outcome: Any? = if (current !is DataState) {
                        if (current is ReadExceptionState) {
                           // The exception state is compared by identity. Example: if
                           // event.previous is the same object as current, the read is retried; a
                           // newer exception object is left alone.
                           if (current !== event.previous) {
                              unit
                           } else {
                              val read = owner.readAndInit(this)
                              if (read !== suspended) unit else read
                           }
                        } else if (Checks.areEqual(current, UninitializedState.INSTANCE)) {
                           val read = owner.readAndInit(this)
                           if (read !== suspended) unit else read
                        } else {
                           // Reading in a final state ends with an illegal-state error; any other
                           // state without data needs no read.
                           if (current is FinalState) {
                              Errors.illegalState("Can't read in final state.")
                              return null
                           }
                           unit
                        }
                     } else {
                        unit
                     }
                     if (outcome === suspended) {
                        return suspended
                     }
                  } else if (event is UpdateEvent) {
                     state = 2
                     if (owner.handleUpdate(event, this) === suspended) {
                        return suspended
                     }
                  }
               }
               // Resumed after readAndInit or handleUpdate; a failure result is rethrown here.
               1, 2 -> {
                  Logger.throwOnFailure(result)
               }
               else -> {
                  Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }
            unit
         }
         else -> {
            val cell = owner.state
            when (state) {
               0 -> {
                  Logger.throwOnFailure(result)
                  val source = value as Emitter?
                  val current = cell.value as StoreState?
                  if (current !is DataState) {
                     // A state without data is announced through a BlockedEvent that carries that
                     // state.
                     owner.events.tryEmit(BlockedEvent(current))
                  }
                  val transform = StateTransform(current, null, 0)
                  state = 1
                  val callback = FlowCallback(1, source)
                  val ref = ValueRef()
                  // This branch returns suspended whatever collect returns, and a later resume
                  // lands in state 1.
                  cell.collect(CollectorChain(ref, callback, transform), this)
                  suspended
               }
               1 -> {
                  Logger.throwOnFailure(result)
                  unit
               }
               else -> {
                  Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                  null
               }
            }
         }
      }
   }
}
