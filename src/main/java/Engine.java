// The host a StartupTask loads its part into.
public final class Engine {
    static StartupTask activeTask = null;
    static int         state      = 0;

    public static void setState(int s) {
        state = s;
        System.out.println("state " + s);
        if (s == 9) HG.busy = true;   // state 9 is loading
    }

    public void load(int index) {
        System.out.println("load " + index);
    }

    public void finishLoading() {
        setState(0);
    }
}
