/*
 * Tests the preference store round trip and the key-switching flow under Robolectric, with the
 * test application as the context. The first test writes synchronously and reads the flow's first
 * value. It then lets StateCollector fill the holder's current slot, polling every 10 ms before
 * cancelling the collector.
 */
package app.cast.support

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStoreTest {

    @Test
    fun writtenValueIsReadBackAndCollectedIntoTheState() = runBlocking {
        val store = PreferenceStore(RuntimeEnvironment.getApplication())
        StoreWriteTask(store, "abc").run()
        val holder = StateHolder(store)
        assertEquals("abc", holder.flow.first().value)
        val collecting = launch { StateCollector(holder)(this) }
        while (holder.current.get() == null) delay(10)
        collecting.cancel()
        assertEquals("abc", holder.current.get()!!.value)
    }

    @Test
    fun otherRoundsPassOnlyValuesWhoseKeyChanged() = runBlocking {
        val parity: (Any?) -> Any? = { (it as Int) % 2 }
        // The parities are 1, 1, 0, 0, 1. 1 passes as the first value, 3 repeats key 1, 2 switches
        // to key 0, 4 repeats it and 5 switches back, which leaves 1, 2, 5.
        val passed = SwitchingFlow(flowOf(1, 3, 2, 4, 5), parity, 1).toList()
        assertEquals(listOf(1, 2, 5), passed)
    }
}
