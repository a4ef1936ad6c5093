/*
 * For the main scope and then the test scope, main walks the AARs in sorted order; each is
 * unpacked once into aar/x/<name>, guarded by a .done marker, while its jars are copied into the
 * scope's class output on every run. Main-scope AARs also feed two shared collections, the
 * rewritten resource directories and the manifest packages, which runAapt consumes in one call
 * after the loop. The test configuration is written last because it names the resources.ap_ that
 * aapt has just produced.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Build step run by Maven (antrun, generate-sources): turns the AARs that maven-dependency-plugin
 * copied to target/aar into what a plain Java build can use.
 * <ul>
 * <li>SmartRefreshLayout and uCrop are rewritten from the support library to AndroidX (Jetifier);</li>
 * <li>each AAR's classes.jar (and libs/*.jar) is unpacked into target/classes, or target/test-classes
 * for test AARs;</li>
 * <li>each AAR's resources are copied with three rewrites that Debian's aapt (v1) needs, and aapt
 * makes R.java for the app, com.common.library and every AAR package, plus the resource APK;</li>
 * <li>Robolectric's test_config.properties points at the manifest and that APK.</li>
 * </ul>
 * Arguments: project base dir, build dir, framework-res.apk.
 */
public class PrepareAndroid {

    /**
     * Compared with the AAR name after its version suffix is stripped; only these AARs go through
     * Jetifier before unpacking.
     */
    private static final Set<String> JETIFY = Set.of("refresh-layout-kernel", "refresh-header-classics",
            "refresh-footer-classics", "refresh-drawable-paint", "ucrop");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        String frameworkRes = args[2];
        Path aarDir = target.resolve("aar");
        List<Path> resDirs = new ArrayList<>();
        // The sorted set drops duplicate packages and keeps --extra-packages in the same order on
        // every run; com.common.library is added up front, whatever the AARs declare.
        Set<String> packages = new TreeSet<>();
        packages.add("com.common.library");
        for (String scope : new String[]{"main", "test"}) {
            Path classesOut = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            File[] aars = aarDir.resolve(scope).toFile().listFiles((d, n) -> n.endsWith(".aar"));
            if (aars == null) continue;
            // Sorting fixes the order in which classes are copied and resource directories reach
            // aapt, so a clash between AARs resolves the same way on each run.
            java.util.Arrays.sort(aars);
            for (File aar : aars) {
                // Strips a trailing version and the extension: ucrop-2.2.8.aar and foo-v1.0.aar
                // become ucrop and foo, which then name the unpack and resource directories.
                String name = aar.getName().replaceAll("-v?[0-9][0-9.]*\\.aar$", "");
                Path out = aarDir.resolve("x").resolve(name);
                // When the marker exists, the jetify, unzip and rewrite steps are skipped; the
                // class copying below still runs.
                if (!Files.exists(out.resolve(".done"))) {
                    File source = aar;
                    if (JETIFY.contains(name)) {
                        File jetified = aarDir.resolve("jetified").resolve(aar.getName()).toFile();
                        jetified.getParentFile().mkdirs();
                        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                                false, false, false, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
                        processor.transform2(Set.of(new FileMapping(aar, jetified)), true, false);
                        source = jetified;
                    }
                    // Clears whatever an earlier run left behind without its marker, so no stale
                    // files survive into the new unpack.
                    deleteTree(out);
                    unzip(source, out);
                    // Test AARs contribute classes only; their resources are neither rewritten nor
                    // given to aapt.
                    if (scope.equals("main") && Files.isDirectory(out.resolve("res"))) {
                        rewriteResources(out.resolve("res"), aarDir.resolve("res").resolve(name));
                    }
                    // Written last, so a failure in any step above leaves the marker missing and
                    // the next run redoes the whole AAR.
                    Files.writeString(out.resolve(".done"), "");
                }
                List<File> jars = new ArrayList<>();
                jars.add(out.resolve("classes.jar").toFile());
                File[] libs = out.resolve("libs").toFile().listFiles((d, n) -> n.endsWith(".jar"));
                if (libs != null) jars.addAll(List.of(libs));
                for (File jar : jars) {
                    if (jar.isFile()) unzipClasses(jar, classesOut);
                }
                if (scope.equals("main")) {
                    Path res = aarDir.resolve("res").resolve(name);
                    if (Files.isDirectory(res)) resDirs.add(res);
                    Path manifest = out.resolve("AndroidManifest.xml");
                    if (Files.exists(manifest)) {
                        // Takes the first package attribute in the raw manifest text; a manifest
                        // without one adds nothing.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                        if (m.find()) packages.add(m.group(1));
                    }
                }
            }
        }
        // The app's own package comes from the manifest passed with -M, so it is kept out of
        // --extra-packages.
        packages.remove("com.ixrevel.wanyexing");
        runAapt(base, target, frameworkRes, resDirs, packages);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.ixrevel.wanyexing\n");
    }

    /**
     * Builds one aapt package command: -m with -J writes R.java into package directories under
     * generated-sources/r, -F writes the resource APK, and -I resolves android: references against
     * the framework-res.apk argument.
     */
    private static void runAapt(Path base, Path target, String frameworkRes, List<Path> resDirs, Set<String> packages)
            throws IOException, InterruptedException {
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        Path appRes = base.resolve("src/main/res");
        // aapt gives precedence to the first -S directory that defines a resource, so the app's
        // resources go first and override same-named ones from AARs; --auto-add-overlay lets the
        // later directories still add resources the app lacks.
        if (Files.isDirectory(appRes)) {
            cmd.add("-S");
            cmd.add(appRes.toString());
        }
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // Packages are joined with colons, e.g. com.a:com.b, and aapt writes an R class with the
        // same ids into each of them as well.
        cmd.addAll(List.of("-I", frameworkRes, "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        Process process = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's output to the build log; a non-zero exit stops the build step
        // with an exception.
        if (process.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    private static void rewriteResources(Path from, Path to) throws Exception {
        deleteTree(to);
        try (var walk = Files.walk(from)) {
            for (Path file : (Iterable<Path>) walk::iterator) {
                Path dest = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(dest);
                    continue;
                }
                String dir = file.getParent().getFileName().toString();
                if (file.toString().endsWith(".xml") && dir.startsWith("values")) {
                    rewriteValues(file, dest);
                } else if (file.toString().endsWith(".xml") && dir.startsWith("layout")) {
                    // A plain text replace: android:layout_below="@id/title" becomes "@+id/title",
                    // so the layout itself declares every id it references.
                    Files.writeString(dest, Files.readString(file).replace("\"@id/", "\"@+id/"));
                } else {
                    Files.copy(file, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * aapt v1 knows no &lt;id&gt; element, rejects a format on an android: attribute and an attribute
     * named twice in one styleable.
     */
    private static void rewriteValues(Path file, Path dest) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        Document doc = factory.newDocumentBuilder().parse(file.toFile());
        NodeList ids = doc.getElementsByTagName("id");
        // getElementsByTagName returns a live list that shrinks as each id is replaced, so the
        // loop walks backwards to avoid skipping elements; e.g. <id name="x"/> becomes <item
        // type="id" name="x"/>.
        for (int i = ids.getLength() - 1; i >= 0; i--) {
            Element id = (Element) ids.item(i);
            Element item = doc.createElement("item");
            item.setAttribute("type", "id");
            item.setAttribute("name", id.getAttribute("name"));
            id.getParentNode().replaceChild(item, id);
        }
        NodeList attrs = doc.getElementsByTagName("attr");
        for (int i = 0; i < attrs.getLength(); i++) {
            Element attr = (Element) attrs.item(i);
            if (attr.getAttribute("name").startsWith("android:")) attr.removeAttribute("format");
        }
        NodeList styleables = doc.getElementsByTagName("declare-styleable");
        for (int i = 0; i < styleables.getLength(); i++) {
            Set<String> seen = new HashSet<>();
            NodeList children = styleables.item(i).getChildNodes();
            // Duplicates are collected first and removed afterwards, because getChildNodes is live
            // and removing inside the loop would shift the indices.
            List<Node> remove = new ArrayList<>();
            for (int j = 0; j < children.getLength(); j++) {
                Node child = children.item(j);
                if (child instanceof Element && ((Element) child).getTagName().equals("attr")
                        && !seen.add(((Element) child).getAttribute("name"))) {
                    remove.add(child);
                }
            }
            for (Node node : remove) node.getParentNode().removeChild(node);
        }
        var transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.transform(new DOMSource(doc), new StreamResult(dest.toFile()));
    }

    private static void unzip(File zip, Path out) throws IOException {
        try (ZipFile file = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = file.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                Path dest = out.resolve(entry.getName()).normalize();
                // Entries whose normalized path would fall outside out, such as ../x, are skipped.
                if (!dest.startsWith(out)) continue;
                if (entry.isDirectory()) {
                    Files.createDirectories(dest);
                } else {
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = file.getInputStream(entry)) {
                        Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    private static void unzipClasses(File jar, Path out) throws IOException {
        try (ZipFile file = new ZipFile(jar)) {
            Enumeration<? extends ZipEntry> entries = file.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                // All jars unpack into one shared directory, so module descriptors, multi-release
                // variants and signature files are left out; each jar's module-info.class would
                // otherwise land on the same path.
                if (entry.isDirectory() || name.equals("module-info.class") || name.startsWith("META-INF/versions/")
                        || name.endsWith(".SF") || name.endsWith(".RSA")) {
                    continue;
                }
                Path dest = out.resolve(name).normalize();
                if (!dest.startsWith(out)) continue;
                // Copied files carry the copy time, so a file from an earlier run or an earlier
                // jar is usually newer than this jar and is kept; a file is rewritten only when it
                // is missing or older than the jar.
                if (Files.exists(dest) && Files.getLastModifiedTime(dest).toMillis() >= jar.lastModified()) continue;
                Files.createDirectories(dest.getParent());
                try (InputStream in = file.getInputStream(entry)) {
                    Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void deleteTree(Path path) throws IOException {
        if (!Files.exists(path)) return;
        try (var walk = Files.walk(path)) {
            // Reverse path order lists children before their parents, so each directory is already
            // empty when its turn comes; failed deletes are ignored.
            walk.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
