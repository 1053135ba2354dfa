/*
 * Wraps the Topics API manager behind a class that returns a Guava ListenableFuture, so callers
 * that can't use suspend functions can still request topics. The factory returns null when no
 * TopicsManager can be obtained for the context.
 */
package topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

abstract class TopicsProvider {

    abstract fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse>

    private class TopicsManagerImpl(private val mTopicsManager: TopicsManager) : TopicsProvider() {
        override fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // The suspending getTopics call runs in a new coroutine on the main dispatcher, and
            // its Deferred is exposed as a future that completes with the response or its
            // exception.
            return CoroutineScope(Dispatchers.Main).async {
                mTopicsManager.getTopics(request)
            }.asListenableFuture()
        }
    }

    companion object Factory {
        @JvmStatic
        fun getInstance(context: Context): TopicsProvider? {
            return TopicsManager.obtain(context)?.let { TopicsManagerImpl(it) }
        }
    }
}
