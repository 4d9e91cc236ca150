/*
 * Builds a monitor on the Robolectric application, prints its transport code from b() and then
 * calls a(), with no assertions.
 */
package app.network;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// Does the host engine's part.
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        NetworkMonitor monitor = new NetworkMonitor(RuntimeEnvironment.getApplication());
        System.out.println("transport type: " + monitor.b());
        monitor.a();
    }
}
