// Stand-in for the part of Compose's Recomposer that waits for state read in composition to change.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun watchFlow(scope: CoroutineScope, flow: Flow<*>, onEmit: Runnable): Job =
    scope.launch { flow.collect { onEmit.run() } }
