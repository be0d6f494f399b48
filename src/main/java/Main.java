import java.util.Scanner;

// The start: reads a command a line from standard input.
public final class Main {
    public static void main(String[] args) throws Exception {
        Engine engine = new Engine();
        QueuePump pump = new QueuePump();
        pump.setDaemon(true);
        pump.start();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                String[] words = in.nextLine().trim().split("\\s+");
                int n = Integer.parseInt(words[1]);
                if (words[0].equals("load")) new StartupTask(engine, n, Integer.parseInt(words[2]));
                if (words[0].equals("queue")) QueuePump.enqueue(n);
                if (words[0].equals("signal")) QueuePump.signal(n);
            } catch (Exception ignored) {}
        }
        // Wait out the load, then one more pump cycle so the queued values are drained.
        while (HG.busy) Thread.sleep(100L);
        Thread.sleep(200L);
    }
}
