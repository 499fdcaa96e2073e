import static org.junit.Assert.*;

import java.applet.AppletStub;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class runprogTest
{
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    private File log;

    private runprog start(String script, String... params) throws Exception
    {
        File job = dir.newFile();
        log = dir.newFile();
        Files.writeString(job.toPath(), script);
        Map<String, String> map = new HashMap<>(Map.of("cmd", "sh " + job, "log", log.getPath()));
        for(int i = 0; i < params.length; i += 2)
            map.put(params[i], params[i + 1]);
        runprog applet = new runprog();
        applet.setStub((AppletStub) Proxy.newProxyInstance(null, new Class<?>[] {AppletStub.class}, (proxy, method, args) -> map.get(args[0])));
        applet.start();
        return applet;
    }

    private static void waitFor(Callable<Boolean> done) throws Exception
    {
        for(long end = System.currentTimeMillis() + 5000; !done.call(); Thread.sleep(20L))
            assertTrue(System.currentTimeMillis() < end);
    }

    @Test
    public void followsProgressUntilEnd() throws Exception
    {
        runprog applet = start("printf 'PERCENTAGE 40\\nPERCENTAGE 20\\nEND\\nPERCENTAGE 90\\n'");
        waitFor(() -> Files.readString(log.toPath()).contains("END"));
        Thread.sleep(300L);
        assertEquals("40", applet.getpercent());
        assertEquals("runnative: \nrunnative: \nrunnative: END\n", Files.readString(log.toPath()));
    }

    @Test
    public void reportsErrors() throws Exception
    {
        runprog applet = start("printf 'PERCENTAGE 30\\nFilter problem: Exception\\nIOException: disk full\\n'");
        waitFor(() -> !applet.getlasterror().isEmpty() && applet.getpercent().equals("0"));
        assertEquals("IOException: disk full", applet.getlasterror());
        runprog missing = start("", "cmd", "no-such-program");
        waitFor(() -> !missing.getlasterror().isEmpty());
        assertTrue(missing.getlasterror().contains("no-such-program"));
    }

    @Test
    public void launchesWithoutFollowing() throws Exception
    {
        File made = new File(dir.getRoot(), "made");
        runprog applet = start("touch " + made + "; echo PERCENTAGE 50", "progress", "false");
        waitFor(made::exists);
        Thread.sleep(300L);
        assertEquals(0, log.length());
        assertEquals("0", applet.getpercent());
    }
}
