/*
 * Background thread that feeds a shared static queue of ints to HG.process in cycles about 100 ms
 * apart, while HG.busy is false; while busy it calls HG.update instead. Static flags report
 * progress to other code.
 */
import java.util.Vector;

public final class QueuePump extends Thread {
    private static Vector queue;
    static  boolean active  = false;
    private static boolean pending = false;
    private static boolean idle    = false;
    private static int     cycles  = 0;

    public static void enqueue(int n) {
        // The queue is created lazily on the first enqueue, so run treats a null queue as empty.
        if (queue == null) queue = new Vector(1, 1);
        if (idle) pending = false;
        queue.addElement(new Integer(n));
    }

    public static void signal(int n) {
        if (n >= 0) HG.trigger(n);
    }

    public final void run() {
        while (true) {
            try {
                ++cycles;
                idle   = false;
                active = true;
                // Size is read once, so values added mid-drain wait for the next cycle.
                int size = (queue != null) ? queue.size() : 0;
                // Drain the queued values only while the receiver is not busy.
                if (size > 0 && !HG.busy) {
                    int i = 0;
                    while (i < size) {
                        Integer next = (Integer) queue.elementAt(0);
                        // Removal comes first, so a value whose processing throws can't block the rest.
                        queue.removeElementAt(0);
                        HG.process(next.intValue());
                        ++i;
                    }
                }
                if (HG.busy) HG.update();
                idle = true;
                // An exception skips this sleep and the idle flag, then the loop restarts.
                Thread.sleep(100L);
            } catch (Exception ignored) {}
        }
    }
}
