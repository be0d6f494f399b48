import static org.junit.Assert.*;

import java.io.*;
import org.junit.*;

public final class PlumbingTest {
    private final PrintStream           console = System.out;
    private final ByteArrayOutputStream out     = new ByteArrayOutputStream();

    @Before public void capture() { System.setOut(new PrintStream(out, true)); }

    @After public void restore() { System.setOut(console); }

    // What was printed, less the pump's loading lines.
    private String printed() { return out.toString().replaceAll("loading.*\n", ""); }

    @Test public void signal() {
        QueuePump.signal(3);
        QueuePump.signal(-1);
        assertEquals("trigger 3\n", printed());
    }

    @Test public void loading() throws Exception {
        new StartupTask(new Engine(), 2, 5).join();
        assertEquals("state 9\nload 2\nkey 5\nstate 0\n", printed());
        assertNull(Engine.activeTask);
        out.reset();
        new StartupTask(new Engine(), 4, -1).join();
        assertEquals("state 9\nload 4\n", printed());
        assertEquals(9, Engine.state);
    }
}
