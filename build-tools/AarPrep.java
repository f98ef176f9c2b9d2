/*
 * Prepares Android library archives for a build that runs javac and aapt v1 directly. The classes
 * mode copies every file of each archive's classes.jar and of the jars under libs/ into one class
 * directory. The aapt mode extracts each archive's manifest, R.txt and res/ into a work directory,
 * patches library XML for aapt v1, and links it with the app's resources. It then writes an R
 * class for each library package, with that library's symbol names and the ids of this link, and
 * compiles every R class into the class directory. The static maps are filled and read within one
 * aapt call from main.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by maven-antrun-plugin (java build-tools/AarPrep.java ...), single-file source
 * launch, JDK only.
 *
 *  classes  AARDIR CLASSESDIR            unzip every AARDIR/*.aar's classes.jar + libs/*.jar into CLASSESDIR
 *  aapt     AARDIR WORKDIR MANIFEST RES ASSETS FRAMEWORK GENDIR APK CLASSESDIR
 *           unzip each AAR's AndroidManifest.xml, R.txt, res/ into WORKDIR/<aar>/ (rewriting the few
 *           aapt2-only constructs aapt v1 rejects), then run aapt v1: app res first (wins), every
 *           library res as overlay, resources apk for Robolectric, app R.java + R.txt; then write an
 *           R.java for each library package (its own R.txt symbols, ids of this link) and compile
 *           all R classes into CLASSESDIR.
 */
public class AarPrep {
  public static void main(String[] a) throws Exception {
    // a[0] picks the mode, and each mode reads its arguments by position, so a short argument list
    // fails with an index error before any work starts.
    switch (a[0]) {
      case "classes" -> classes(Path.of(a[1]), Path.of(a[2]));
      case "aapt" -> aapt(Path.of(a[1]), Path.of(a[2]), a[3], Path.of(a[4]), Path.of(a[5]), a[6], Path.of(a[7]), Path.of(a[8]), Path.of(a[9]));
      default -> throw new IllegalArgumentException(a[0]);
    }
  }

  /**
   * Lists only the .aar files directly inside dir, sorted by path so both modes handle the
   * archives in the same order on every run; a missing dir gives an empty list instead of an
   * error.
   */
  static List<Path> aars(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (var s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
    }
  }

  static void classes(Path aarDir, Path out) throws IOException {
    Files.createDirectories(out);
    int n = 0;
    for (Path aar : aars(aarDir)) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (var e : Collections.list(z.entries())) {
          String name = e.getName();
          // Takes the archive's classes.jar and any jar whose path starts with libs/; every other
          // entry, resources included, is ignored in this mode.
          if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
            // unjar replaces existing files, so when two archives hold the same file the later one
            // in sorted order wins.
            try (InputStream in = z.getInputStream(e)) { n += unjar(in, out); }
          }
        }
      }
    }
    // The archive count lists the directory a second time instead of reusing the first listing.
    System.out.println("AarPrep: " + n + " class files from " + aars(aarDir).size() + " AARs -> " + out);
  }

  /**
   * Streams each file entry of a jar into out under its own path and returns how many .class files
   * it wrote; a jar with 3 classes and 1 properties file returns 3.
   */
  static int unjar(InputStream in, Path out) throws IOException {
    int n = 0;
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String name = e.getName();
      // The jar's MANIFEST.MF is skipped so the jars don't overwrite one another's; directories
      // are created on demand from the file paths.
      if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF")) continue;
      Path t = out.resolve(name).normalize();
      // An entry whose normalized path would land outside out, such as ../x.class, is skipped.
      if (!t.startsWith(out)) continue;
      Files.createDirectories(t.getParent());
      // Files.copy reads zin only to the end of the current entry, so the loop can move on to the
      // next one.
      Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
      if (name.endsWith(".class")) n++;
    }
    return n;
  }

  /**
   * Captures the package attribute of the manifest element; [^>]*? keeps the match inside the
   * opening tag, and DOTALL lets that tag span several lines.
   */
  static final Pattern PKG = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

  /**
   * Maps a library package to its set of "class/name" keys from R.txt; the tree types keep
   * packages and symbols sorted, and two archives with the same package merge into one set.
   */
  static final Map<String, Set<String>> libSymbols = new TreeMap<>();
  /**
   * Per library package, the number of its R.txt symbols that the app link did not produce; it is
   * reported after the R classes are written.
   */
  static final Map<String, Integer> unlinked = new TreeMap<>();

  static void aapt(Path aarDir, Path work, String manifest, Path res, Path assets, String framework,
                   Path gen, Path apk, Path classesOut) throws Exception {
    List<String> resDirs = new ArrayList<>();
    for (Path aar : aars(aarDir)) {
      // The archive file name without .aar names its work subdirectory, e.g. foo-1.aar extracts to
      // WORK/foo-1.
      String base = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path d = work.resolve(base);
      // The subdirectory is cleared first, because the Files.copy below has no REPLACE_EXISTING
      // and would fail on a file left from an earlier run.
      deleteTree(d);
      Files.createDirectories(d);
      boolean hasSymbols = false;
      String pkg = null;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (var e : Collections.list(z.entries())) {
          String name = e.getName();
          if (e.isDirectory()) continue;
          if (name.equals("AndroidManifest.xml") || name.equals("R.txt") || name.startsWith("res/")) {
            Path t = d.resolve(name).normalize();
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, t); }
            // An R.txt of size 0 counts as having no symbols; an unknown size of -1 counts as
            // having some.
            if (name.equals("R.txt")) hasSymbols = e.getSize() != 0;
            // Values XML goes through fixValues, and any other XML under res/, such as layouts,
            // goes through fixIdRefs.
            if (name.startsWith("res/values") && name.endsWith(".xml")) fixValues(t, base);
            else if (name.startsWith("res/") && name.endsWith(".xml")) fixIdRefs(t, base);
          }
        }
      }
      Path man = d.resolve("AndroidManifest.xml");
      if (Files.exists(man)) {
        Matcher m = PKG.matcher(Files.readString(man));
        if (m.find()) pkg = m.group(1);
      }
      if (Files.isDirectory(d.resolve("res"))) resDirs.add(d.resolve("res").toString());
      // A library gets an R class only if it has a non-empty R.txt and its manifest names a
      // package.
      if (hasSymbols && pkg != null) {
        Set<String> syms = libSymbols.computeIfAbsent(pkg, k -> new TreeSet<>());
        for (String line : Files.readAllLines(d.resolve("R.txt"))) {
          // R.txt lines read "type class name value"; the limit of 4 keeps a value with spaces
          // whole, so "int[] styleable Foo { 1, 2 }" gives the key styleable/Foo.
          String[] f = line.split(" ", 4);
          if (f.length == 4) syms.add(f[1] + "/" + f[2]);
        }
      }
    }
    // One line per archive, with the number of its XML files that fixIdRefs changed.
    idRefFiles.forEach((k, v) -> System.out.println("AarPrep: @id/ -> @+id/ in " + v + " XML files of " + k));
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(apk.toAbsolutePath().getParent());
    // -f overwrites earlier output, -m writes R.java into package directories under -J, and -I
    // supplies the android: resources that the app and library resources refer to.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest, "-I", framework));
    if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", gen.toString(), "-F", apk.toString()));
    // The framework file is checked only after the command is built, but before aapt starts, so a
    // missing install gives the hint instead of an aapt error.
    if (!Files.isRegularFile(Path.of(framework))) {
      throw new RuntimeException(framework + " missing: apt-get update && apt-get install -y aapt android-framework-res");
    }
    Process p;
    try {
      p = new ProcessBuilder(cmd).inheritIO().start();
    } catch (IOException e) {
      throw new RuntimeException("cannot run aapt (apt-get update && apt-get install -y aapt android-framework-res)", e);
    }
    // inheritIO sends aapt's output to the build log; a nonzero exit stops the step and prints the
    // full command.
    int rc = p.waitFor();
    if (rc != 0) throw new RuntimeException("aapt failed (" + rc + "): " + String.join(" ", cmd));
    // Library R classes: each library's own symbol names (its R.txt), with the ids of this link.
    Map<String, String> all = new HashMap<>();
    // Maps each "class/name" of the whole link to its full R.txt line, so a library symbol takes
    // the id assigned in this link instead of the one in its own R.txt.
    for (String line : Files.readAllLines(gen.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) all.put(f[1] + "/" + f[2], line);
    }
    int written = 0;
    for (var e : libSymbols.entrySet()) {
      String pkg = e.getKey();
      Map<String, List<String>> byClass = new TreeMap<>();
      for (String key : e.getValue()) {
        String line = all.get(key);
        // A library symbol that is missing from the link, e.g. a resource of a dependency that was
        // not packaged, is counted and left out of that library's R class.
        if (line == null) { unlinked.merge(pkg, 1, Integer::sum); continue; }
        // Groups lines by the part of the key before the slash, e.g. string/app_name goes into the
        // nested class string.
        byClass.computeIfAbsent(key.substring(0, key.indexOf('/')), k -> new ArrayList<>()).add(line);
      }
      StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
      for (var c : byClass.entrySet()) {
        sb.append("  public static final class ").append(c.getKey()).append(" {\n    private ")
          .append(c.getKey()).append("() {}\n");
        for (String line : c.getValue()) {
          String[] f = line.split(" ", 4);   // type class name value
          // The replace only adds spaces inside the braces of an int[] initializer, and Java reads
          // it either way; every other value is copied as written.
          String value = f[0].equals("int[]") ? f[3].replace("{", "{ ").replace("}", " }") : f[3];
          sb.append("    public static final ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      // The package gives the output path, e.g. com.example.lib becomes
      // GEN/com/example/lib/R.java.
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      if (Files.exists(out)) continue;   // the app's own package: aapt's R.java has everything
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
      written++;
    }
    unlinked.forEach((k, v) -> System.out.println("AarPrep: " + k + ": " + v
        + " symbols of its R.txt are not in the linked table (resources its compile-time deps had), left out"));
    // Compile all R.java here, into the classes dir (javac and kotlinc then read them from the class path).
    List<String> srcs;
    // Collects aapt's app R.java and every library R.java written above.
    try (var w = Files.walk(gen)) { srcs = w.filter(q -> q.toString().endsWith(".java")).map(Path::toString).toList(); }
    var javac = javax.tools.ToolProvider.getSystemJavaCompiler();
    List<String> args = new ArrayList<>(List.of("-nowarn", "-encoding", "UTF-8", "-d", classesOut.toString()));
    args.addAll(srcs);
    // null streams send javac's messages to the standard streams; a nonzero result stops the
    // build.
    if (javac.run(null, null, null, args.toArray(new String[0])) != 0) throw new RuntimeException("javac of R failed");
    System.out.println("AarPrep: aapt linked app + " + resDirs.size() + " library res dirs -> " + apk
        + "; R classes: app + " + written + " library packages compiled into " + classesOut);
  }

  /**
   * Setting the environment variable AARPREP_RAW to any value turns off both rewrites, so the
   * extracted XML is linked unchanged.
   */
  static final boolean RAW = System.getenv("AARPREP_RAW") != null;
  /**
   * Matches only an id tag whose single attribute is name, e.g. <id name="x"/>.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  /**
   * Matches only an attr that has format before name and a name in the android: namespace; the
   * rewrite drops the format.
   */
  static final Pattern ANDROID_ATTR_FORMAT =
      Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>");

  /** Rewrites what aapt2 accepts and aapt v1 rejects in library values XML. */
  static void fixValues(Path f, String aar) throws IOException {
    if (RAW) return;
    String s = Files.readString(f), o = s;
    // <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
    s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
    // <attr format="float" name="android:alpha"/> inside a styleable: v1 takes it as a redefinition
    s = ANDROID_ATTR_FORMAT.matcher(s).replaceAll("<attr name=\"$1\"/>");
    // The file is written and logged only when a rewrite changed it.
    if (!s.equals(o)) {
      Files.writeString(f, s);
      System.out.println("AarPrep: rewrote for aapt v1: " + aar + "/" + f.getParent().getFileName() + "/" + f.getFileName());
    }
  }

  /** aapt v1 rejects a reference "@id/x" that precedes x's "@+id/x"; "@+id/x" is valid anywhere. */
  static void fixIdRefs(Path f, String aar) throws IOException {
    if (RAW) return;
    String s = Files.readString(f), o = s;
    // Every quoted value starting with @id/ becomes @+id/, e.g. "@id/title" becomes "@+id/title";
    // a value that already reads "@+id/ does not match.
    s = s.replace("\"@id/", "\"@+id/");
    if (!s.equals(o)) {
      Files.writeString(f, s);
      idRefFiles.merge(aar, 1, Integer::sum);
    }
  }
  /**
   * Number of files changed per archive base name, reported once all archives are extracted.
   */
  static final Map<String, Integer> idRefFiles = new TreeMap<>();

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      // Reverse path order puts each child before its parent, so each directory is already empty
      // when it is deleted.
      for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
    }
  }
}
