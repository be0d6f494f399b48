/*
 * Checks the printed trace of signals, loads and the command loop by pointing System.out at a byte
 * buffer before each test and restoring it after. Static state such as Engine.state and HG.busy is
 * shared across tests.
 */
import static org.junit.Assert.*;

import java.io.*;
import org.junit.*;

public final class PlumbingTest {
    private final PrintStream           console = System.out;
    private final ByteArrayOutputStream out     = new ByteArrayOutputStream();

    /**
     * Autoflush pushes each println into the buffer at once, before the assertions read it.
     */
    @Before public void capture() { System.setOut(new PrintStream(out, true)); }

    @After public void restore() { System.setOut(console); }

    // Printed lines, less the pump's loading lines.
    private String printed() { return out.toString().replaceAll("loading.*\n", ""); }

    @Test public void signal() {
        QueuePump.signal(3);
        // Only "trigger 3" is expected, so signalling -1 must print nothing.
        QueuePump.signal(-1);
        assertEquals("trigger 3\n", printed());
    }

    @Test public void loading() throws Exception {
        new StartupTask(new Engine(), 2, 5).join();
        assertEquals("state 9\nload 2\nkey 5\nstate 0\n", printed());
        assertNull(Engine.activeTask);
        out.reset();
        // With key -1 the expected trace stops after "load 4", with no key or "state 0" line.
        new StartupTask(new Engine(), 4, -1).join();
        assertEquals("state 9\nload 4\n", printed());
        assertEquals(9, Engine.state);
    }

    // The pump: queued values wait while the part loads, then reach HG in order.
    @Test public void start() throws Exception {
        HG.busy = false;   // the loading test leaves it set
        System.setIn(new ByteArrayInputStream("load 2 5\nqueue 7\nqueue 8\n".getBytes()));
        Main.main(new String[0]);
        assertEquals("state 9\nload 2\nkey 5\nstate 0\nprocess 7\nprocess 8\n", printed());
        // Reads the raw buffer, since printed() strips loading lines.
        assertTrue(out.toString().contains("loading 100%"));
    }
}
