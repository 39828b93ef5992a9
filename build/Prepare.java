/*
 * Turns the AAR files under the build dir into inputs a plain Java test build can use. main walks
 * target/aars in sorted order. For each archive it unpacks the jars into classes, copies the res
 * entries (through rewrite, minus -v3x folders) and R.txt into aar-res/<name>, and notes the
 * manifest package. One aapt run then compiles the app's res together with every library res
 * folder. Only after that run succeeds are the app's R.txt values read and copied by writeR into
 * one R per library package; test AARs add only classes, and the Robolectric config is written
 * last.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step run by maven-antrun-plugin in generate-sources, doing what the Android build does:
 * unpacks the classes of every AAR into target/classes (test AARs into target/test-classes),
 * compiles the app's and the libraries' resources with Debian's aapt into R and the resource apk
 * that Robolectric reads, writes each library's R from its R.txt with the app's values, and writes
 * Robolectric's test_config.properties.
 * Arguments: project dir, build dir, framework-res.apk.
 */
public class Prepare {

    /**
     * Takes the first package attribute in the manifest text; group 1 is its value.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Matches -v followed by two digits from 30 to 39 and then a word boundary. So
     * res/values-v31/values.xml is dropped, while values-v21 and drawable-v300 pass; dropped
     * entries never reach aapt.
     */
    static final Pattern NEW_QUALIFIER = Pattern.compile("-v(3\\d)\\b");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = Paths.get(args[1]);
        Path classes = target.resolve("classes");
        Path resRoot = target.resolve("aar-res");
        Path gen = target.resolve("generated-sources/r");
        Path symbols = target.resolve("r-txt");
        Files.createDirectories(classes);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);

        // The app's manifest and res go first. Each library's res folder is appended below as
        // another -S, and --auto-add-overlay lets those folders add resources the app's res does
        // not define.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", args[2], "-S", base.resolve("src/main/res").toString()));
        // Keyed by package and sorted, so two AARs sharing a package feed one R that lists both
        // R.txt files, and the R classes come out in a fixed order.
        Map<String, List<Path>> libraries = new TreeMap<>();
        for (Path aar : list(target.resolve("aars"))) {
            // lib-1.0.aar gives lib-1.0, the folder under aar-res that holds this archive's res
            // and R.txt.
            String name = aar.getFileName().toString().replace(".aar", "");
            Path res = resRoot.resolve(name);
            // Stays null when the AAR has no manifest or no package attribute; such a library
            // still adds classes and resources but gets no R.
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) {
                        continue;
                    }
                    // classes.jar and every jar under libs/ go into the same classes tree, so a
                    // later file with the same path replaces an earlier one.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/") && !NEW_QUALIFIER.matcher(n).find()) {
                        write(res.resolve(n), rewrite(n, zip.getInputStream(e).readAllBytes()));
                    } else if (n.equals("R.txt")) {
                        write(res.resolve(n), zip.getInputStream(e).readAllBytes());
                    } else if (n.equals("AndroidManifest.xml")) {
                        Matcher m = PACKAGE.matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        pkg = m.find() ? m.group(1) : null;
                    }
                }
            }
            if (Files.isDirectory(res.resolve("res"))) {
                aapt.add("-S");
                aapt.add(res.resolve("res").toString());
            }
            if (pkg != null && Files.exists(res.resolve("R.txt"))) {
                libraries.computeIfAbsent(pkg, k -> new ArrayList<>()).add(res.resolve("R.txt"));
            }
        }
        // Test AARs give only their classes.jar; their resources and libs jars are not read.
        for (Path aar : list(target.resolve("test-aars"))) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry jar = zip.getEntry("classes.jar");
                if (jar != null) {
                    unjar(zip.getInputStream(jar), target.resolve("test-classes"));
                }
            }
        }

        // -J receives the app's R.java, --output-text-symbols the R.txt read below, and -F the
        // resource apk named in the test config.
        aapt.addAll(List.of("-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log. A nonzero exit stops here, before R.txt
        // would be read.
        Process p = new ProcessBuilder(aapt).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        Map<String, String> values = new TreeMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // A line like int string app_name 0x7f0b0001 becomes key string app_name and value int
            // 0x7f0b0001. The limit of 4 keeps a styleable array's braces and commas whole in
            // f[3].
            String[] f = line.split(" ", 4);
            values.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        for (Map.Entry<String, List<Path>> lib : libraries.entrySet()) {
            writeR(lib.getKey(), lib.getValue(), values, gen);
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        write(config, ("android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath()
                + "\nandroid_custom_package=com.alteto.accented\n").getBytes(StandardCharsets.UTF_8));
    }

    /** A library's R: every symbol its R.txt names, with the value the app's R gives it. */
    static void writeR(String pkg, List<Path> txts, Map<String, String> values, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (Path txt : txts) {
            for (String line : Files.readAllLines(txt)) {
                String[] f = line.split(" ", 4);
                // Lines with fewer than three fields, such as blank ones, carry no symbol.
                if (f.length < 3) {
                    continue;
                }
                String value = values.get(f[1] + " " + f[2]);
                // The type's builder is made before the value check, so a type whose symbols all
                // miss the app's values still yields an empty nested class.
                StringBuilder b = types.computeIfAbsent(f[1], k -> new StringBuilder());
                // Skips symbols the app's R lacks, and names already written from an earlier R.txt
                // of the same package. The leading space keeps title from matching subtitle.
                if (value == null || b.indexOf(" " + f[2] + " = ") >= 0) {
                    continue;
                }
                // int 0x7f0b0001 splits at its first space into the Java type int and the text
                // 0x7f0b0001, written as public static final int app_name = 0x7f0b0001;
                int space = value.indexOf(' ');
                b.append("    public static final ").append(value, 0, space).append(' ').append(f[2])
                        .append(" = ").append(value.substring(space + 1)).append(";\n");
            }
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            out.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        out.append("}\n");
        // The path follows the package, so a.b.c lands in gen/a/b/c/R.java.
        write(gen.resolve(pkg.replace('.', '/')).resolve("R.java"), out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The rewrites that let aapt v1 read the libraries' resources. */
    static byte[] rewrite(String name, byte[] data) {
        // Only XML is rewritten; images and other files pass through as the same bytes.
        if (!name.endsWith(".xml")) {
            return data;
        }
        String s = new String(data, StandardCharsets.UTF_8);
        if (name.startsWith("res/values")) {
            // In values files, id tags become items of type id, and format is removed from attrs
            // named android:..., whichever attribute comes first. A dimen whose value ends in %
            // becomes a fraction item.
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                    .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"")
                    .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                            "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        } else {
            // In the other folders, such as layouts, every @id/ reference becomes @+id/, so the
            // reference itself declares the id.
            s = s.replace("\"@id/", "\"@+id/");
        }
        return s.getBytes(StandardCharsets.UTF_8);
    }

    static void unjar(InputStream in, Path dir) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                // Each jar's own manifest is skipped; readAllBytes reads only the current entry.
                if (!e.isDirectory() && !e.getName().equals("META-INF/MANIFEST.MF")) {
                    write(dir.resolve(e.getName()), jar.readAllBytes());
                }
            }
        }
    }

    static void write(Path file, byte[] data) throws IOException {
        Files.createDirectories(file.getParent());
        Files.write(file, data);
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder means no AARs of that kind rather than an error.
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> s = Files.list(dir)) {
            // Only .aar files, sorted by path, so the unpacking order and its overwrites are the
            // same on every run.
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().toList();
        }
    }
}
