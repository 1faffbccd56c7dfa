// Stand-ins for the Mobile Ads SDK internals (Volley, futures, binder callbacks) that BlockerAdapter's ad roles name.
package unnamed

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.IInterface
import android.os.Looper
import android.util.Log
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.Executors

interface InstanceProvider { fun create(): Any }

interface SuccessListener { fun onSuccess(success: Any?) }

interface FailureListener { fun onFailure(t: Throwable?) }

interface ResultSink { fun setResult(returnState: ResultValue?) }

class ResultValue

interface AdCallbackListener {
   fun onError(bundle: Bundle?)
   fun onShown(bundle: Bundle?)
   fun onDismissed(bundle: Bundle?)
}

/** The remote end of an ad callback. */
interface AdCallback : AdCallbackListener, IInterface

interface RemoteClient

object AdLogger {
   @JvmStatic
   fun error(message: String, e: Throwable) {
      Log.e("Ads", message, e)
   }
}

typealias CompletionTask = Runnable

class ResponseData

class QueuedRequest {
   val lock = Any()
   var finished = false

   fun addMarker(tag: String) {}
}

/** Delivers a response on the handler's thread, then runs the completion task. */
class DeliveryTask(
   val request: QueuedRequest, val response: ResponseData?, val task: CompletionTask?, val kind: Int, val flag: Boolean
) : Runnable {
   /**
    * Only the completion task runs here. Volley's delivery runnable first hands the response or
    * error to the request.
    */
   override fun run() {
      task?.run()
   }
}

class HandlerWrapper(val adapter: BlockerAdapter, handler: Handler?) {
   val handler: Handler = handler ?: Handler(Looper.getMainLooper())
}

typealias ExecutorRef = Executor

object SharedExecutors {
   val background: ExecutorRef = Executors.newCachedThreadPool()
}

object Require {
   fun notNull(value: Any?) {
      Objects.requireNonNull(value)
   }
}

interface FactorySource

class ResultFactory(val source: FactorySource?, val executor: ExecutorRef)

class NetworkFactory(val application: Application)

class Holder(val application: Any?)

interface StatusTarget { fun setStatus(ok: Boolean) }

class StatusHolder(val target: StatusTarget)

interface NativeAdDelegate { fun setMediaViewImageScaleType(scaleType: WrappedObject) }

class WrappedObject(val value: Any?)
