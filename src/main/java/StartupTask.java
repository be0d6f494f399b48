/**
 * Thread that starts from its own constructor after setting engine state 9 and claiming
 * Engine.activeTask; it loads the given index, frees the slot, then passes any key to HG.handleKey
 * before finishing.
 */
public final class StartupTask extends Thread {
    private Engine host;
    int index   = -1;
    int key     = -1;
    int progress = 0;

    public StartupTask(Engine host, int index, int key) {
        Engine.setState(9);
        Engine.activeTask = this;
        this.host  = host;
        this.index = index;
        this.key   = key;
        this.start();
    }

    public final void run() {
        synchronized (this) {
            host.load(this.index);
            this.progress = 100;
            // Short pause before the task releases its slot in the engine.
            try { Thread.sleep(500L); } catch (Exception ignored) {}
            Engine.activeTask = null;
            // A key of -1 means none was given, so finishLoading is skipped too.
            if (this.key != -1) {
                HG.handleKey(this.key);
                this.host.finishLoading();
            }
        }
    }
}
