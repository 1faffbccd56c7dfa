/*
 * Build step (run by exec-maven-plugin in generate-sources): unpacks the AARs that Maven resolved,
 * puts their classes on the class path, and runs Debian's aapt over the app's and the AARs'
 * resources to make R and the resource APK that Robolectric loads.
 * Args: <compile AAR list> <test AAR list> <build dir> <project dir> <extra R packages, ':'-separated>
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarPrep {
    /**
     * Takes the AAR lists from two files, unpacks every compile AAR into build/aar and its classes
     * into build/classes, gathers their res folders and manifest packages, and unpacks test-only
     * AARs into build/test-classes. It then makes one aapt call that writes R sources under
     * generated-sources/r and the resource APK build/aapt/resources.ap_.
     */
    public static void main(String[] args) throws Exception {
        List<String> compile = readList(args[0]);
        List<String> test = readList(args[1]);
        // An AAR on both lists stays only in the compile list, so its classes go into classes and
        // not also into test-classes.
        test.removeAll(compile);
        Path build = Paths.get(args[2]);
        Path project = Paths.get(args[3]);
        Path unpacked = build.resolve("aar");
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (String aar : compile) {
            Path dir = unpack(aar, unpacked, build.resolve("classes"));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                // Ids are rewritten before the folder is handed to aapt.
                fixIds(res);
                resDirs.add(res.toString());
            }
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // Packages are kept in first-seen order without duplicates, because each one names an
            // R class for --extra-packages.
            if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
        }
        for (String aar : test) unpack(aar, unpacked, build.resolve("test-classes"));
        packages.addAll(Arrays.asList(args[4].split(":")));

        Path gen = build.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Files.createDirectories(build.resolve("aapt"));
        // With -m, aapt puts R in package folders under -J. With --auto-add-overlay, a later -S
        // folder may add resources that earlier folders lack.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", build.resolve("aapt/resources.ap_").toString(),
                "-S", project.resolve("src/main/res").toString()));
        // aapt lets the leftmost -S folder win, so the app's own res overrides the AARs, which
        // follow in compile-list order.
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        // inheritIO sends aapt's messages into the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static List<String> readList(String file) throws IOException {
        List<String> out = new ArrayList<>();
        // A missing list file gives an empty list.
        if (!Files.exists(Paths.get(file))) return out;
        // trim drops a trailing newline; only .aar entries are kept, so "a.jar:b.aar" yields
        // [b.aar] where the path separator is ':'.
        for (String s : new String(Files.readAllBytes(Paths.get(file))).trim().split(File.pathSeparator)) {
            if (s.endsWith(".aar")) out.add(s);
        }
        return out;
    }

    // Unpacks one AAR and copies the classes of its classes.jar and libs/*.jar into classesDir.
    static Path unpack(String aar, Path unpacked, Path classesDir) throws IOException {
        // For example, "/repo/core-1.0.aar" unpacks to build/aar/core-1.0.
        String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = unpacked.resolve(name);
        // The .done marker is created only after a full extraction, so an interrupted one is
        // redone on the next run. The class copy below runs every time.
        if (!Files.exists(dir.resolve(".done"))) {
            extract(new FileInputStream(aar), dir, null);
            Files.createFile(dir.resolve(".done"));
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
                for (Path j : ds) jars.add(j);
            }
        }
        // Only .class entries outside META-INF are copied.
        for (Path j : jars) extract(new FileInputStream(j.toFile()), classesDir, ".class");
        return dir;
    }

    static void extract(InputStream in, Path to, String suffix) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in))) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                // With a null suffix, every file entry is kept, META-INF included.
                if (e.isDirectory() || (suffix != null && !e.getName().endsWith(suffix))) continue;
                if (suffix != null && e.getName().startsWith("META-INF/")) continue;
                Path out = to.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the target, such as "../x", is skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                // Files.copy reads only the current entry. A class of the same name from a later
                // jar replaces an earlier one.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // aapt v1 rejects <id name="x"/> in values files, which newer libraries use.
    static void fixIds(Path res) throws IOException {
        // This matches values, values-v21 and other qualified folders.
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res, "values*")) {
            for (Path values : ds) {
                try (DirectoryStream<Path> files = Files.newDirectoryStream(values, "*.xml")) {
                    for (Path f : files) {
                        String s = new String(Files.readAllBytes(f), "UTF-8");
                        // For example, <id name="x"/> becomes <item type="id" name="x"/>.
                        String t = s.replaceAll("<id name=", "<item type=\"id\" name=");
                        // Files already rewritten are left untouched on later runs.
                        if (!t.equals(s)) Files.write(f, t.getBytes("UTF-8"));
                    }
                }
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // The first package="…" attribute in the manifest is returned. If there is none, the
        // result is null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
        return m.find() ? m.group(1) : null;
    }
}
