/*
 * Prepares an Android build for a plain Java toolchain. It unpacks the class jars from the AAR
 * archives under BUILDDIR/aars, stages the Java sources, then rewrites the app's and the archives'
 * res folders for aapt1, links them with aapt and generates R classes. main sets the shared static
 * paths base, build and staged before any step runs, and every step reads them. Sources are staged
 * before linking because staging wipes staged-src, and the R.java files from aapt and
 * writeLibraryR then land in that fresh tree. External tools go through run, which fails the build
 * on a nonzero exit code.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build prep, run by exec-maven-plugin at generate-sources:
 * java build/Prep.java BASEDIR WHOLE BUILDDIR
 *  1. unpacks each AAR's classes.jar and libs/*.jar (from BUILDDIR/aars) into BUILDDIR/classes;
 *  2. copies the app's and the AARs' res with aapt1's fix-ups, links them with Debian's aapt into
 *     BUILDDIR/resources.ap_ and writes the app's R and each library's R into BUILDDIR/staged-src;
 *  3. copies src/main/java and stubs/java into BUILDDIR/staged-src, leaving out the files named in
 *     staging.txt unless WHOLE is true.
 */
public class Prep {
  /**
   * Passed to aapt with -I so that framework resources resolve; the file must exist on the build
   * machine.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  /**
   * Set once by main: base is the project root, build the output folder and staged the folder of
   * sources to compile.
   */
  static Path base, build, staged;

  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]).toAbsolutePath();
    // parseBoolean gives true only for "true" in any letter case, so any other value keeps
    // staging.txt in force.
    boolean whole = Boolean.parseBoolean(args[1]);
    build = args.length > 2 ? Paths.get(args[2]).toAbsolutePath() : base.resolve("target");
    staged = build.resolve("staged-src");
    // The order matters: stageSources deletes staged-src, so linking must come after it or the
    // generated R classes would be wiped.
    unpackClasses();
    stageSources(whole);
    linkResources();
  }

  /**
   * Sorted so that unpacking and the -S order of library res are the same on every run; with no
   * aars folder the list is empty and the AAR steps do nothing.
   */
  static List<Path> aars() throws IOException {
    Path dir = build.resolve("aars");
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  static void unpackClasses() throws IOException {
    Path classes = build.resolve("classes");
    Path marks = build.resolve("aar-marks");
    Files.createDirectories(marks);
    for (Path aar : aars()) {
      // The marker is keyed only by the archive's file name, so deleting aar-marks forces every
      // archive to be unpacked again.
      Path mark = marks.resolve(aar.getFileName() + ".done");
      if (Files.exists(mark)) continue;
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(zip.entries())) {
          String n = e.getName();
          // Takes the root classes.jar and any jar under libs/; other entries such as res are
          // handled by linkResources.
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            unzipJar(zip.getInputStream(e), classes);
          }
        }
      }
      // Written only after the whole archive is unpacked, so a failure partway leaves no mark and
      // the next run retries it.
      Files.writeString(mark, "");
    }
  }

  /**
   * Jars are merged into one folder, and a later jar overwrites any file at the same path from an
   * earlier one.
   */
  static void unzipJar(InputStream in, Path to) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      // Signature files and manifests are skipped so that the merged folder holds no stale jar
      // signing data.
      if (e.isDirectory() || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith("MANIFEST.MF")) continue;
      Path out = to.resolve(n);
      Files.createDirectories(out.getParent());
      Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static void stageSources(boolean whole) throws IOException {
    // Cleared first so that sources deleted or newly listed in staging.txt do not linger from an
    // earlier run.
    deleteTree(staged);
    Set<String> left = new HashSet<>();
    Path list = base.resolve("staging.txt");
    if (!whole && Files.exists(list)) {
      for (String l : Files.readAllLines(list)) {
        l = l.trim();
        // Blank lines and # comments are ignored; each entry is a path relative to the project
        // root with forward slashes, such as src/main/java/a/B.java.
        if (!l.isEmpty() && !l.startsWith("#")) left.add(l);
      }
    }
    copySources(base.resolve("src/main/java"), left);
    copySources(base.resolve("stubs/java"), left);
  }

  static void copySources(Path root, Set<String> left) throws IOException {
    if (!Files.isDirectory(root)) return;
    try (Stream<Path> s = Files.walk(root)) {
      for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        // The skip check uses the path from the project root, while the output path is taken from
        // the source root, so both roots merge into one package tree and stubs/java, copied
        // second, overwrites a file at the same path.
        String rel = base.relativize(p).toString().replace('\\', '/');
        if (left.contains(rel)) continue;
        Path out = staged.resolve(root.relativize(p));
        Files.createDirectories(out.getParent());
        Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---- resources ----

  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
  /**
   * Finds a -vN qualifier followed by a dash or the end, e.g. values-night-v31 gives 31.
   */
  static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");

  static void linkResources() throws Exception {
    Path resRoot = build.resolve("res");
    deleteTree(resRoot);
    // -m with -J writes the app's R.java into package folders under staged-src; --auto-add-overlay
    // lets later -S folders add resources the app does not have.
    List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-J", staged.toString(), "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", FRAMEWORK, "-I", androidExt().toString()));
    Map<String, Path> libraries = new LinkedHashMap<>();
    Path app = resRoot.resolve("app");
    copyRes(base.resolve("src/main/res"), app);
    // The app's res is the first -S folder; each library folder is added after it.
    command.addAll(List.of("-S", app.toString()));
    for (Path aar : aars()) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = resRoot.resolve(name);
      String pkg = null;
      String rtxt = "";
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        // Archive res is first extracted raw, then copyRes applies the same fix-ups as for the
        // app.
        Path raw = resRoot.resolve("raw-" + name);
        for (ZipEntry e : Collections.list(zip.entries())) {
          String n = e.getName();
          if (n.startsWith("res/") && !e.isDirectory()) {
            Path out = raw.resolve(n.substring(4));
            Files.createDirectories(out.getParent());
            try (InputStream in = zip.getInputStream(e)) {
              Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
          } else if (n.equals("AndroidManifest.xml")) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, e));
            if (m.find()) pkg = m.group(1);
          } else if (n.equals("R.txt")) {
            rtxt = read(zip, e);
          }
        }
        if (Files.isDirectory(raw)) {
          copyRes(raw, dir);
          command.addAll(List.of("-S", dir.toString()));
        }
      }
      // Only a library with both a manifest package and a non-blank R.txt gets an R class of its
      // own.
      if (pkg != null && !rtxt.isBlank()) {
        Path r = resRoot.resolve("R-" + name + ".txt");
        Files.writeString(r, rtxt);
        libraries.put(pkg, r);
      }
    }
    Path symbols = build.resolve("r-symbols");
    Files.createDirectories(symbols);
    command.addAll(List.of("--output-text-symbols", symbols.toString(), "-F",
        build.resolve("resources.ap_").toString()));
    run(command);
    Map<String, String> values = new HashMap<>();
    // A symbol line such as "int drawable icon 0x7f020001" splits into four fields; the limit of 4
    // keeps an int[] value such as "{ 0x1, 0x2 }" whole in the last field.
    for (String l : Files.readAllLines(symbols.resolve("R.txt"))) {
      String[] f = l.split(" ", 4);
      if (f.length == 4) values.put(f[1] + " " + f[2], l);
    }
    for (Map.Entry<String, Path> lib : libraries.entrySet()) {
      // A library declaring the package compared here gets no R written by writeLibraryR.
      if (!lib.getKey().equals("com.zenrevel.android.activity")) {
        writeLibraryR(lib.getKey(), Files.readAllLines(lib.getValue()), values);
      }
    }
  }

  /**
   * Takes the symbol names from the library's own R.txt but every value from the final link, so
   * the library's ids match resources.ap_; names absent from the link are dropped and repeated
   * names are written once.
   */
  static void writeLibraryR(String pkg, List<String> lines, Map<String, String> values) throws IOException {
    // A TreeMap so the nested classes come out sorted by resource type.
    Map<String, StringBuilder> types = new TreeMap<>();
    Set<String> seen = new HashSet<>();
    for (String l : lines) {
      String[] f = l.split(" ", 4);
      if (f.length < 4) continue;
      String line = values.get(f[1] + " " + f[2]);
      if (line == null || !seen.add(f[1] + " " + f[2])) continue;
      String[] v = line.split(" ", 4);
      StringBuilder sb = types.computeIfAbsent(v[1], k -> new StringBuilder());
      if (v[0].equals("int[]")) {
        sb.append("    public static final int[] ").append(v[2]).append(" = ").append(v[3]).append(";\n");
      } else {
        sb.append("    public static final int ").append(v[2]).append(" = ").append(v[3]).append(";\n");
      }
    }
    StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
      out.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
    }
    out.append("}\n");
    Path file = staged.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(file.getParent());
    Files.writeString(file, out.toString());
  }

  /** An include package named android holding android:lStar (API 31), which framework-res (API 29) lacks. */
  static Path androidExt() throws Exception {
    Path dir = build.resolve("android-ext");
    Path apk = dir.resolve("android-ext.apk");
    // Built once per build folder and reused afterwards.
    if (Files.exists(apk)) return apk;
    Path values = dir.resolve("res/values");
    Files.createDirectories(values);
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Files.writeString(values.resolve("attrs.xml"),
        "<resources>\n  <attr name=\"lStar\" format=\"float\"/>\n</resources>\n");
    // Fixes the attribute's id instead of leaving aapt to assign one.
    Files.writeString(values.resolve("public.xml"),
        "<resources>\n  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
    run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()));
    return apk;
  }

  /** Copies a res folder with the fix-ups that aapt1 needs. */
  static void copyRes(Path from, Path to) throws IOException {
    Files.createDirectories(to);
    if (!Files.isDirectory(from)) return;
    Map<String, String> macros = new HashMap<>();
    List<Path> files;
    try (Stream<Path> s = Files.walk(from)) {
      files = s.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    for (Path p : files) {
      // Macros are collected from every values folder before any file is copied, so a file can use
      // a macro defined in another.
      if (p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")) {
        Matcher m = MACRO.matcher(Files.readString(p));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
    for (Path p : files) {
      String folder = p.getParent().getFileName().toString();
      Matcher v = VERSION.matcher(folder);
      // Folders for API 30 and up are dropped entirely, e.g. values-v31 is skipped while
      // values-v29 is kept.
      if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
      boolean isValues = folder.startsWith("values");
      // Navigation files are copied as xml resources; the alias written below keeps each
      // navigation name resolving to the xml file.
      String outFolder = folder.startsWith("navigation") ? folder.replaceFirst("navigation", "xml") : folder;
      Path out = to.resolve(outFolder).resolve(p.getFileName());
      Files.createDirectories(out.getParent());
      if (!p.toString().endsWith(".xml")) {
        Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
        continue;
      }
      String text = Files.readString(p, StandardCharsets.UTF_8);
      // Two macro uses are replaced: as element text (before a closing tag) and as a whole quoted
      // attribute value.
      for (Map.Entry<String, String> e : macros.entrySet()) {
        text = text.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
            .replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
      }
      if (isValues) {
        // The macro definitions themselves are removed from values files after their values are
        // inlined.
        text = MACRO.matcher(text).replaceAll("");
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        text = stripAndroidAttrFormats(text);
      } else {
        // Outside values, an id reference also declares the id, so a reference seen before its
        // definition still links.
        text = text.replace("\"@id/", "\"@+id/");
      }
      if (folder.startsWith("navigation")) {
        String name = p.getFileName().toString().replaceAll("\\.xml$", "");
        Path alias = to.resolve("values").resolve("navigation-aliases-" + name + ".xml");
        Files.createDirectories(alias.getParent());
        Files.writeString(alias, "<resources>\n  <item type=\"navigation\" name=\"" + name + "\">@xml/" + name
            + "</item>\n</resources>\n");
      }
      Files.writeString(out, text, StandardCharsets.UTF_8);
    }
  }

  /**
   * E.g. <attr name="android:lStar" format="float"/> becomes <attr name="android:lStar"/>; attrs
   * outside the android namespace keep their format.
   */
  static String stripAndroidAttrFormats(String text) {
    Matcher m = Pattern.compile("<attr\\s[^>]*name=\"android:[^\"]+\"[^>]*>").matcher(text);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      // quoteReplacement keeps any $ or backslash in the tag from being read as a group reference.
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static String read(ZipFile zip, ZipEntry e) throws IOException {
    try (InputStream in = zip.getInputStream(e)) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  static void run(List<String> command) throws Exception {
    Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
    // The merged output is read to the end before waitFor, so the tool cannot block on a full
    // output pipe.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    for (String l : out.split("\n")) {
      // Lines holding aapt's resource-type warnings or "Warning: " are hidden; all other output is
      // echoed.
      if (!l.isBlank() && !l.contains("ResourceType W") && !l.contains("Warning: ")) {
        System.out.println(l);
      }
    }
    if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", command));
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order of paths puts children before their parents, so each folder is empty when it
      // is deleted.
      for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
    }
  }
}
