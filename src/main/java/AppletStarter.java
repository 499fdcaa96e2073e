final class AppletStarter extends Thread
  {

    private final runprog owner;

    /**
     * Runs startmyapplet on this thread rather than the caller's.
     */
    public void run()
    {
       owner.startmyapplet();
    }

    AppletStarter(runprog owner)
    {
        this.owner = owner;
    }
  }
