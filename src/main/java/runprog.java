import java.io.FileWriter;
import java.io.IOException;

public class runprog extends java.applet.Applet
  {

    private volatile String percent = "0";
    private volatile String lasterror = "";

    public void start()
    {
        new AppletStarter(this).start();
    }

    public void startmyapplet()
    {
        try
        {
            Process process = Runtime.getRuntime().exec(getParameter("cmd"));
            if("false".equals(getParameter("progress")))
                new OutputCloser(process).start();
            else
                new OutputReader(process, this).start();
        }
        catch(IOException ioexception)
        {
            setlasterror(ioexception.getMessage());
        }
    }

    public String getpercent()
    {
        return percent;
    }

    public void setpercent(String percent)
    {
        this.percent = percent;
    }

    public String getlasterror()
    {
        return lasterror;
    }

    public void setlasterror(String lasterror)
    {
        this.lasterror = lasterror;
    }

    public void errToFile(String text)
    {
        try(FileWriter writer = new FileWriter(getParameter("log"), true))
        {
            writer.write(text+"\n");
        }
        catch(IOException ioexception) { }
    }
  }
