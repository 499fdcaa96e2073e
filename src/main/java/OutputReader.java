import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads the child process's output, logging each line until END, an error line, or end of stream.
 */
final class OutputReader extends Thread
  {

    private final runprog owner;
    private final Process process;

    public void run()
    {
        String line = "";
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try
        {
            boolean stopped = false;
            while((line = reader.readLine()) != null) 
            {
                try
                {
                    Thread.sleep(10L);
                }
                catch(Exception exception) { }
                // progress lines carry the value after the "PERCENTAGE " prefix
                if(line.indexOf("PERCENTAGE") > -1)
                {
                    // Percent only rises. "PERCENTAGE 42" gives "42", and substring(11) skips the
                    // 11-character prefix including its space.
                    if(Integer.parseInt(owner.getpercent()) < Integer.parseInt(line.substring(11)))
                        owner.setpercent(line.substring(11));
                    // Blanked so a progress line is logged empty and never matches the END or
                    // error tests.
                    line = "";
                }
                owner.errToFile("runnative: "+line);
                if(line.equalsIgnoreCase("END"))
                {
                    stopped = true;
                    // Closing ends the loop, since the next readLine throws an IOException, which
                    // is swallowed below.
                    reader.close();
                } else
                if(line.indexOf("Exception") > -1 && line.indexOf("Filter problem") < 0)
                {
                    owner.setlasterror(line);
                    owner.setpercent("0");
                    stopped = true;
                    reader.close();
                }
            }
            if(!stopped)
                reader.close();
        }
        catch(IOException ioexception) { }
    }

    OutputReader(Process process, runprog owner)
    {
        this.process = process;
        this.owner = owner;
    }
  }
