// Stand-in for the browser page hosting runprog: name=value arguments are its parameters; polls it.
import java.applet.AppletStub;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class page
{
    @SuppressWarnings("removal")
    public static void main(String[] args) throws Exception
    {
        Map<String, String> params = new HashMap<>();
        for(String arg : args)
        {
            String[] pair = arg.split("=", 2);
            params.put(pair[0], pair[1]);
        }
        runprog applet = new runprog();
        applet.setStub((AppletStub) Proxy.newProxyInstance(null, new Class<?>[] {AppletStub.class}, (proxy, method, a) -> params.get(a[0])));
        applet.init();
        applet.start();
        for(int i = 0; i < 20 && !applet.getpercent().equals("100") && applet.getlasterror().isEmpty(); i++)
        {
            Thread.sleep(500L);
            System.out.println("percent " + applet.getpercent() + " lasterror " + applet.getlasterror());
        }
        System.exit(0);
    }
}
