// The game's handler: a line on standard output for each thing it handles.
public final class HG {
    static volatile boolean busy = false;   // true while the engine loads

    public static void process(int n) {
        System.out.println("process " + n);
    }

    public static void trigger(int n) {
        System.out.println("trigger " + n);
    }

    public static void update() {
        StartupTask task = Engine.activeTask;
        if (task != null) System.out.println("loading " + task.progress + "%");
        else busy = false;   // the task released its slot
    }

    public static void handleKey(int key) {
        System.out.println("key " + key);
    }
}
