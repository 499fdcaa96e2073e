import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

final class OutputCloser extends Thread
  {

    private final Process process;

    public void run()
    {
        // Closes the child process's output stream right away without reading any of it.
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try
        {
            reader.close();
        }
        catch(IOException ioexception) { }
    }

 
    OutputCloser(Process process)
    {
        this.process = process;
    }
  }
