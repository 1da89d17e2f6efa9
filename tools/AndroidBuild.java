/*
 * Runs one of three build commands picked by the first argument; the folders unpack writes under
 * RES_DIR, one per library, are what resources later lists from each LIB_RES_DIR. unpack and
 * resources each skip their work when a stamp file, written as their very last step, still holds
 * the same key, so a run that fails partway is redone in full. sources instead reconciles in
 * place: it deletes links no longer wanted and adds missing ones. resources links the app and all
 * library res in a single aapt call, then builds each library's R class from that one link's ids.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build steps that Maven has no plugin for, run by exec-maven-plugin (JDK and aapt only).
 *
 * unpack AAR_LIST CLASSES_DIR RES_DIR: puts each AAR (AAR_LIST holds their paths, as a class path)
 * classes.jar and libs/*.jar into CLASSES_DIR
 * and its res/, AndroidManifest.xml and R.txt into RES_DIR/NAME.
 *
 * sources ROOT OUT_DIR: mirrors ROOT/src/main/java into OUT_DIR as symbolic links, leaving out the
 * files that README.md names under "Left out of the build".
 *
 * resources ROOT TARGET_DIR LIB_RES_DIR...: links src/main/res with every library's res through aapt
 * (ids not constant, so no compiled class keeps a stale one)
 * into TARGET_DIR/resources.ap_, writes the app's and each library's R.java into
 * TARGET_DIR/generated-sources/r and the Robolectric test_config.properties into
 * TARGET_DIR/test-config.
 */
public class AndroidBuild {
    /**
     * Each command reads its further arguments by position; for resources, every argument from the
     * fourth onward is a library res root.
     */
    public static void main(String[] args) throws Exception {
        switch (args[0]) {
            case "unpack" -> unpack(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
            case "sources" -> sources(Path.of(args[1]), Path.of(args[2]));
            case "resources" -> resources(Path.of(args[1]), Path.of(args[2]),
                    Arrays.stream(args).skip(3).map(Path::of).toList());
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    // ---- unpack ----

    static void unpack(Path aars, Path classes, Path res) throws IOException {
        // The key is the trimmed list text as read, not the sorted list, so the same AARs listed
        // in another order still count as a change.
        Path stamp = classes.resolve(".unpacked");
        String key = Files.readString(aars).trim();
        // An empty list gives no AARs, so the run only clears both trees and writes the stamp. The
        // sorted order decides which jar wins when two hold the same entry, because later copies
        // replace earlier ones.
        List<Path> files = key.isEmpty() ? List.of()
                : Arrays.stream(key.split(File.pathSeparator)).map(Path::of).sorted().toList();
        if (Files.exists(stamp) && Files.readString(stamp).equals(key)) return;
        // Wiping both trees first keeps files from an AAR that left the list from lingering; it
        // also removes the old stamp, which sits inside CLASSES_DIR.
        deleteTree(classes);
        deleteTree(res);
        Files.createDirectories(classes);
        // Service files from every jar are collected here and written once at the end, since
        // copying them like other entries would keep only the last jar's list; TreeMap keeps the
        // write order stable.
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        for (Path aar : files) {
            // For example, core-1.2.aar gives core-1.2, which names both its res folder and the
            // prefix for a clashing .kotlin_module.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // Nested jars are read as streams straight out of the AAR, never written
                        // to disk.
                        try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                            extractJar(in, classes, services, name);
                        }
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path out = res.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
        for (var s : services.entrySet()) {
            Path out = classes.resolve(s.getKey());
            Files.createDirectories(out.getParent());
            Files.write(out, s.getValue().toByteArray());
        }
        Files.writeString(stamp, key);
    }

    /**
     * Copies one jar's entries into classes, skipping the jar manifest and signature files, which
     * belong to the single jar they came from.
     */
    static void extractJar(ZipInputStream in, Path classes, Map<String, ByteArrayOutputStream> services,
            String lib) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)"))
                continue;
            if (n.startsWith("META-INF/services/")) {
                ByteArrayOutputStream b = services.computeIfAbsent(n, k -> new ByteArrayOutputStream());
                // A newline follows each jar's part so the last line of one list cannot run into
                // the first line of the next.
                in.transferTo(b);
                b.write('\n');
                continue;
            }
            Path out = classes.resolve(n);
            // A second .kotlin_module at the same path is kept beside the first rather than
            // replacing it, e.g. META-INF/main.kotlin_module from core-1.2 becomes
            // META-INF/core-1.2_main.kotlin_module.
            if (n.endsWith(".kotlin_module") && Files.exists(out))
                out = out.resolveSibling(lib + "_" + out.getFileName());
            Files.createDirectories(out.getParent());
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---- sources ----

    /** The paths and patterns listed as "- `path`" under README's "Left out of the build". */
    static List<PathMatcher> leftOut(Path root) throws IOException {
        List<PathMatcher> out = new ArrayList<>();
        boolean in = false;
        Pattern item = Pattern.compile("^- `([^`]+)`");
        for (String line : Files.readAllLines(root.resolve("README.md"))) {
            // Every "## " heading resets the flag, so the next section ends the list; "### "
            // subheadings do not start with "## " and keep it open.
            if (line.startsWith("## ")) in = line.startsWith("## Left out of the build");
            Matcher m = item.matcher(line);
            if (in && m.find()) {
                String p = m.group(1);
                if (p.endsWith("/")) p = p + "**";
                out.add(FileSystems.getDefault().getPathMatcher("glob:" + p));
            }
        }
        return out;
    }

    static void sources(Path root, Path outDir) throws IOException {
        List<PathMatcher> excluded = leftOut(root);
        Path src = root.resolve("src/main/java");
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                // Globs are matched against paths relative to ROOT, as README writes them, while
                // links are keyed relative to src/main/java.
                Path rel = root.relativize(p);
                if (excluded.stream().anyMatch(m -> m.matches(rel))) continue;
                wanted.add(src.relativize(p));
            }
        }
        Files.createDirectories(outDir);
        // Only symbolic links are removed, for files now left out or gone; other files in OUT_DIR
        // are never touched, and emptied folders stay.
        try (Stream<Path> s = Files.walk(outDir)) {
            for (Path p : s.filter(Files::isSymbolicLink).toList())
                if (!wanted.contains(outDir.relativize(p))) Files.delete(p);
        }
        for (Path rel : wanted) {
            Path link = outDir.resolve(rel);
            // An existing link is kept without checking its target.
            if (Files.isSymbolicLink(link)) continue;
            Files.createDirectories(link.getParent());
            // Absolute targets keep the links valid wherever OUT_DIR sits.
            Files.createSymbolicLink(link, src.resolve(rel).toAbsolutePath());
        }
    }

    // ---- resources ----

    static void resources(Path root, Path target, List<Path> libResDirs) throws Exception {
        Path manifest = root.resolve("src/main/AndroidManifest.xml");
        Path appRes = root.resolve("src/main/res");
        Path assets = root.resolve("src/main/assets");
        List<Path> libs = new ArrayList<>();
        // Each LIB_RES_DIR holds one folder per library; missing roots are skipped, and the sorted
        // order sets the -S order and which library's R.txt is kept for a shared package.
        for (Path d : libResDirs) {
            if (!Files.isDirectory(d)) continue;
            try (Stream<Path> s = Files.list(d)) {
                libs.addAll(s.sorted().toList());
            }
        }
        Path gen = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_");
        Path stamp = target.resolve("resources.stamp");
        // Library folders enter the key by name only, not content; a missing input path adds
        // nothing to the time.
        String key = newest(List.of(manifest, appRes, assets, root.resolve("tools/AndroidBuild.java"))) + " "
                + libs.stream().map(Path::toString).collect(Collectors.joining(","));
        // The apk must exist too, so deleting resources.ap_ alone forces a rerun.
        if (Files.exists(stamp) && Files.readString(stamp).equals(key) && Files.exists(apk)) return;

        // Copies of the libraries' res that Debian's aapt (API 29 era) can link.
        Path libCopies = target.resolve("lib-res");
        deleteTree(libCopies);
        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        Map<String, Path> packages = new LinkedHashMap<>();
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            Path rtxt = lib.resolve("R.txt");
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            // A library gets symbols only when its manifest names a package and its R.txt is
            // non-empty, even without a res folder; putIfAbsent keeps the first library when two
            // share a package.
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) packages.putIfAbsent(pkg, rtxt);
            if (!Files.isDirectory(res)) continue;
            Path copy = libCopies.resolve(lib.getFileName());
            // The copy tree was deleted above, so plain copies into it cannot collide with old
            // files.
            copyForAapt(res, copy);
            resDirs.add(copy);
        }
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("r-txt");
        Files.createDirectories(symbols);
        // --auto-add-overlay lets a later -S folder add resources the earlier ones lack; -J writes
        // the app's own R.java, and --output-text-symbols writes the R.txt read below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "--no-version-vectors", "--non-constant-id", "-M", manifest.toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", apk.toString(), "-J", gen.toString(), "--output-text-symbols", symbols.toString()));
        for (Path d : resDirs) {
            cmd.add("-S");
            cmd.add(d.toString());
        }
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Any non-zero exit stops the run before the stamp is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // For example, the line "int string app_name 0x7f0b0001" gives key "string app_name" and
        // value 0x7f0b0001; a split limit of 4 keeps an int[] value like "{ 0x1, 0x2 }" in one
        // piece.
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            ids.put(f[1] + " " + f[2], f[3]);
        }
        String appPkg = manifestPackage(manifest);
        for (var e : packages.entrySet()) {
            // The app's own package is skipped because aapt already wrote its R.java.
            if (e.getKey().equals(appPkg)) continue;
            writeR(gen, e.getKey(), Files.readAllLines(e.getValue()), ids);
        }

        Path config = target.resolve("test-config/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Robolectric reads these keys to find the linked resources, manifest and assets; the
        // assets path is written even when that folder does not exist.
        Files.writeString(config, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPkg + "\n");
        Files.writeString(stamp, key);
    }

    /** A library's R class: its own symbols, with the ids the app's link gave them. */
    static void writeR(Path gen, String pkg, List<String> lines, Map<String, String> ids) throws IOException {
        // Groups declarations by type, with TreeMap sorting the nested classes; lines with fewer
        // than four fields, or symbols the app link lacks, are dropped, so every field has an id
        // from the linked apk.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String value = ids.get(f[1] + " " + f[2]);
            if (value == null) continue;
            String decl = f[0].equals("int[]")
                    ? "    public static final int[] " + f[2] + " = " + value.replace("{ ", "{ ").trim() + ";\n"
                    : "    public static final int " + f[2] + " = " + value + ";\n";
            // Declarations are built at four spaces and reindented to eight to sit inside the
            // nested type class.
            types.computeIfAbsent(f[1], k -> new StringBuilder()).append(decl.replace("    ", "        "));
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (var t : types.entrySet())
            java.append("    public static final class ").append(t.getKey()).append(" {\n")
                    .append(t.getValue()).append("    }\n");
        java.append("}\n");
        // For example, com.example.lib gives generated-sources/r/com/example/lib/R.java.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, java);
    }

    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    /**
     * Takes the first package attribute found by regex, without parsing the XML; no manifest or no
     * match gives null.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = PACKAGE.matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * Copies res for aapt 1: leaves out folders for API levels past 29 (their attributes are
     * unknown to Debian's framework-res), drops android:lStar, and writes aapt2-only forms (id
     * items, formats given to android: attributes) in aapt 1's.
     */
    static void copyForAapt(Path res, Path copy) throws IOException {
        // Tested against the first path segment, the resource folder, so values-v31 is skipped
        // while values-v29 is kept.
        Pattern newApi = Pattern.compile(".*-v(\\d+)$");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).toList();
        }
        for (Path p : files) {
            Path rel = res.relativize(p);
            Matcher m = newApi.matcher(rel.getName(0).toString());
            if (m.matches() && Integer.parseInt(m.group(1)) > 29) continue;
            Path out = copy.resolve(rel);
            Files.createDirectories(out.getParent());
            // Only .xml files are rewritten, as text; other files are copied byte for byte.
            if (p.toString().endsWith(".xml")) {
                // For example, <id name="toolbar"/> becomes <item type="id" name="toolbar"/>, and
                // <attr format="color" name="android:textColor" becomes <attr
                // name="android:textColor"; format must come before name to match.
                String xml = Files.readString(p, StandardCharsets.UTF_8)
                        .replaceAll("\\s+android:lStar=\"[^\"]*\"", "")
                        .replaceAll("<item\\s+name=\"android:lStar\"[^<]*</item>", "")
                        .replaceAll("<attr name=\"android:lStar\"\\s*/>", "")
                        .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                Files.writeString(out, xml, StandardCharsets.UTF_8);
            } else {
                Files.copy(p, out);
            }
        }
    }

    /**
     * Returns the latest modification time in milliseconds over every file and folder below the
     * roots, or 0 when none exist; folders count, so deleting a file also raises the time.
     */
    static long newest(List<Path> paths) throws IOException {
        long t = 0;
        for (Path root : paths) {
            if (!Files.exists(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path p : s.toList()) t = Math.max(t, Files.getLastModifiedTime(p).toMillis());
            }
        }
        return t;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parents, so each folder is already
            // empty when deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
