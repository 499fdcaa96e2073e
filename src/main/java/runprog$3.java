final class runprog$3 extends Thread
  {

    private final runprog owner;

    /**
     * Runs startmyapplet on this thread rather than the caller's.
     */
    public void run()
    {
       owner.startmyapplet();
    }

    runprog$3(runprog owner)
    {
        this.owner = owner;
    }
  }
