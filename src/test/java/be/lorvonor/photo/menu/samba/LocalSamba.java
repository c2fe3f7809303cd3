/*
 * Runs a real Samba server for the tests as a JUnit rule. before() builds a temp folder of
 * solid-colour JPEGs and an smb.conf whose paths all point inside it, registers USER with
 * PASSWORD, starts smbd in the foreground and waits until port 445 on loopback accepts
 * connections. after() stops smbd and its children, then deletes the folder. Tests use dir to
 * change files under the shares and COLOURS to recognise the photos they get back.
 */
package be.lorvonor.photo.menu.samba;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.rules.ExternalResource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * Debian's smbd on 127.0.0.1 only, from an smb.conf in a temp dir: share "photos" (guest, three
 * JPEGs and a sub folder) and share "secret" (one JPEG, only for USER / PASSWORD).
 */
public class LocalSamba extends ExternalResource {
    /**
     * smbpasswd -a only adds an account that already exists on the system, so the share's user is
     * the one running the tests.
     */
    public static final String USER = System.getProperty("user.name");
    public static final String PASSWORD = "frame-pass1";
    /** Colours of photos/a.jpg, b.jpg, c.jpg, sub/d.jpg. */
    public static final int[] COLOURS = {0xff0000, 0x00ff00, 0x0000ff, 0xffff00};

    public File dir;
    public final int port = 445;
    private Process smbd;

    /** The FIXED_IP setting that points the app at this server. */
    public String address() {
        return "127.0.0.1";
    }

    @Override
    protected void before() throws Exception {
        dir = Files.createTempDirectory("samba").toFile();
        // Temp directories are made owner-only on POSIX systems; read and traverse rights for all
        // let smbd's processes reach the shares below when they run as another account.
        dir.setReadable(true, false);
        dir.setExecutable(true, false);
        // Every directory the smb.conf below points smbd's own files at, so its state stays inside
        // dir and is removed with it.
        for (String d : new String[] {"photos/sub", "secret", "private", "lock", "state", "cache", "pid", "ncalrpc"}) {
            new File(dir, d).mkdirs();
        }
        // Solid 64x48 images; JPEG is lossy, so tests compare these colours with a tolerance.
        jpeg("photos/a.jpg", COLOURS[0]);
        jpeg("photos/b.jpg", COLOURS[1]);
        jpeg("photos/c.jpg", COLOURS[2]);
        jpeg("photos/sub/d.jpg", COLOURS[3]);
        jpeg("secret/e.jpg", 0x00ffff);
        // jcifs-ng lists a server's shares over port 445 whatever port the URL names
        try (ServerSocket s = new ServerSocket(port, 1, java.net.InetAddress.getLoopbackAddress())) {
            s.setReuseAddress(true);
        } catch (IOException e) {
            // Binding the port here first, and closing it at once so smbd can take it, gives a
            // clear failure when it is taken or needs privileges, rather than a later timeout in
            // assertAnswers.
            fail("127.0.0.1:445 can't be bound here (root is needed, and no other server on it): " + e);
        }
        String d = dir.getAbsolutePath();
        File conf = new File(dir, "smb.conf");
        Files.write(conf.toPath(), String.join("\n",
                "[global]",
                "interfaces = 127.0.0.1", "bind interfaces only = yes", "smb ports = " + port,
                "disable netbios = yes", "map to guest = Bad User", "load printers = no",
                "printcap name = /dev/null", "disable spoolss = yes",
                "private dir = " + d + "/private", "lock directory = " + d + "/lock",
                "state directory = " + d + "/state", "cache directory = " + d + "/cache",
                "pid directory = " + d + "/pid", "ncalrpc dir = " + d + "/ncalrpc",
                "passdb backend = tdbsam:" + d + "/private/passdb.tdb", "log file = " + d + "/smbd.log",
                "[photos]", "path = " + d + "/photos", "guest ok = yes", "read only = yes",
                "[secret]", "path = " + d + "/secret", "valid users = " + USER, "read only = yes", "")
                .getBytes(StandardCharsets.UTF_8));
        // -s reads the new password from standard input, given twice as a confirmation, and -a
        // adds USER to the tdbsam file the conf names.
        Process add = new ProcessBuilder("smbpasswd", "-c", conf.getPath(), "-s", "-a", USER)
                .redirectErrorStream(true).start();
        add.getOutputStream().write((PASSWORD + "\n" + PASSWORD + "\n").getBytes(StandardCharsets.UTF_8));
        add.getOutputStream().close();
        // The message is built before the condition runs, so readAllBytes waits until smbpasswd
        // closes its output; waitFor then bounds the exit to 10 seconds.
        assertTrue("smbpasswd failed: " + new String(add.getInputStream().readAllBytes()),
                add.waitFor(10, TimeUnit.SECONDS) && add.exitValue() == 0);
        // -F keeps smbd in the foreground, so this Process is the server itself and destroy() in
        // after() stops it; its output goes to smbd.out in dir.
        smbd = new ProcessBuilder("smbd", "-F", "-s", conf.getPath())
                .redirectErrorStream(true).redirectOutput(new File(dir, "smbd.out")).start();
        assertAnswers();
    }

    /** Fails unless the server answers on the loopback port: no test searches the network instead. */
    public void assertAnswers() throws InterruptedException {
        // Polls every 100 ms for up to 10 s, each attempt allowed 500 ms to connect; it stops
        // early once smbd has exited, since it will then never answer.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress("127.0.0.1", port), 500);
                return;
            } catch (IOException notYet) {
                if (smbd != null && !smbd.isAlive()) break;
            }
        }
        fail("local smbd does not answer on 127.0.0.1:" + port);
    }

    private void jpeg(String name, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
        ImageIO.write(image, "jpg", new File(dir, name));
    }

    @Override
    protected void after() {
        if (smbd != null) {
            // the connections' smbd children end with it; wait for them before removing the folder
            java.util.List<ProcessHandle> children = smbd.descendants().collect(java.util.stream.Collectors.toList());
            smbd.destroy();
            try {
                smbd.waitFor(5, TimeUnit.SECONDS);
                // Each wait is bounded and any failure is ignored, so the folder is still deleted
                // below.
                for (ProcessHandle child : children) child.onExit().get(5, TimeUnit.SECONDS);
            } catch (Exception ignored) {
            }
        }
        try (java.util.stream.Stream<java.nio.file.Path> all = Files.walk(dir.toPath())) {
            // Reverse path order puts each entry before its parent, e.g. photos/sub/d.jpg, then
            // photos/sub, then photos, so every folder is empty by the time it is deleted.
            all.sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        } catch (IOException ignored) {
        }
    }
}
