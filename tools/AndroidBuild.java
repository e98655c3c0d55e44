/*
 * Turns the class path lists into inputs for aapt and then runs it. For each listed AAR, unpackAll
 * unpacks it into a folder per artifact under target/aars and copies the class files of its jars
 * into the given output folder. For the main list only, it also collects each library's res folder
 * and, when that library's own classes reference its R class, its manifest package. main must run
 * the main list before aapt, because aapt reads the folders and packages the main list fills in.
 * Marker files and timestamp checks let reruns skip work that is already done.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android steps that Maven has no plug-in for, run as a JDK single-file program in
 * generate-sources:
 * 1. unpacks the AARs listed in TARGET/aar-main.txt and TARGET/aar-test.txt, copying their classes
 *    into TARGET/classes and TARGET/test-classes;
 * 2. runs Debian's aapt for the R classes (TARGET/generated-sources/r) and TARGET/resources.ap_.
 * Usage: java tools/AndroidBuild.java BASEDIR TARGET
 */
public class AndroidBuild {

  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]);
    Path target = Paths.get(args[1]);
    List<Path> resDirs = new ArrayList<>();
    // Insertion order with no duplicates keeps the colon-joined package list stable, with the seed
    // package always first.
    Set<String> packages = new LinkedHashSet<>();
    packages.add("com.jaldevio.sdk.core");
    unpackAll(target, "aar-main.txt", target.resolve("classes"), resDirs, packages);
    unpackAll(target, "aar-test.txt", target.resolve("test-classes"), null, null);
    aapt(base, target, resDirs, packages);
  }

  /** Unpacks each AAR of the class path file once; keeps res/ of main ones for aapt. */
  static void unpackAll(Path target, String listFile, Path classes, List<Path> resDirs,
      Set<String> packages) throws IOException {
    Path list = target.resolve(listFile);
    if (!Files.exists(list)) {
      return;
    }
    String text = new String(Files.readAllBytes(list), StandardCharsets.UTF_8).trim();
    for (String entry : text.split(java.io.File.pathSeparator)) {
      // Plain jars and class folders on the same path are skipped.
      if (entry.isEmpty() || !entry.endsWith(".aar")) {
        continue;
      }
      Path aar = Paths.get(entry);
      // …/repository/<group>/<artifact>/<version>/<file>.aar: one folder per group and artifact
      Path artifact = aar.getParent().getParent();
      String name = artifact.getParent().getFileName() + "-" + artifact.getFileName();
      Path out = target.resolve("aars").resolve(name);
      // The marker takes the output folder's last name, such as ".unpacked-classes" or
      // ".unpacked-test-classes", so an AAR on both lists is copied into both outputs. The marker
      // is created only after every copy succeeds, so a run that fails is repeated next time.
      Path done = out.resolve(".unpacked-" + classes.getFileName());
      if (!Files.exists(done)) {
        unzip(Files.newInputStream(aar), out);
        List<Path> jars = new ArrayList<>();
        jars.add(out.resolve("classes.jar"));
        if (Files.isDirectory(out.resolve("libs"))) {
          try (Stream<Path> libs = Files.list(out.resolve("libs"))) {
            libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
          }
        }
        for (Path jar : jars) {
          if (Files.exists(jar)) {
            unzipClasses(jar, classes);
          }
        }
        Files.createFile(done);
      }
      // This runs even when unpacking was skipped, so each run rebuilds the full resource and
      // package lists.
      if (resDirs != null && Files.isDirectory(out.resolve("res"))) {
        resDirs.add(out.resolve("res"));
        String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
        if (pkg != null && usesR(out.resolve("classes.jar"), pkg)) {
          packages.add(pkg);
        }
      }
    }
  }

  static void unzip(InputStream in, Path out) throws IOException {
    try (ZipInputStream zip = new ZipInputStream(in)) {
      for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
        Path p = out.resolve(e.getName()).normalize();
        // Entries whose normalized path leaves out, for example through "..", are dropped.
        if (e.isDirectory() || !p.startsWith(out)) {
          continue;
        }
        Files.createDirectories(p.getParent());
        // The copy reads only the current entry, because the zip stream ends at each entry's
        // boundary.
        Files.copy(zip, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzipClasses(Path jar, Path classes) throws IOException {
    try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
        // META-INF is left out so that manifests and signatures from different jars don't collide.
        // When names clash, a later jar overwrites an earlier one.
        if (!e.isDirectory() && !e.getName().startsWith("META-INF/")) {
          Path p = classes.resolve(e.getName());
          Files.createDirectories(p.getParent());
          Files.copy(zip, p, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) {
      return null;
    }
    // A text regex takes the first package attribute anywhere in the file, with no XML parsing,
    // and gives null when there is none.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"")
        .matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
    return m.find() ? m.group(1) : null;
  }

  /** True when the library's own classes refer to its R class, so aapt must write one. */
  static boolean usesR(Path jar, String pkg) throws IOException {
    if (!Files.exists(jar)) {
      return false;
    }
    // For package "a.b" the needle is "a/b/R$", which matches class-file references to nested
    // classes such as a/b/R$string.
    byte[] needle = (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
    try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
        // readAll consumes only the current entry, and the scan stops at the first class that
        // matches.
        if (e.getName().endsWith(".class") && contains(readAll(zip), needle)) {
          return true;
        }
      }
    }
    return false;
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) {
      out.write(buf, 0, n);
    }
    return out.toByteArray();
  }

  static boolean contains(byte[] hay, byte[] needle) {
    // This is a naive scan: a needle longer than hay never enters the loop and gives false, and an
    // empty needle gives true at i = 0.
    outer:
    for (int i = 0; i <= hay.length - needle.length; i++) {
      for (int j = 0; j < needle.length; j++) {
        if (hay[i + j] != needle[j]) {
          continue outer;
        }
      }
      return true;
    }
    return false;
  }

  static void aapt(Path base, Path target, List<Path> resDirs, Set<String> packages)
      throws Exception {
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path res = base.resolve("src/main/res");
    Path apk = target.resolve("resources.ap_");
    Path gen = target.resolve("generated-sources/r");
    // Only the project's manifest and res timestamps are compared with the apk; the library res
    // folders and the package list are not.
    if (Files.exists(apk) && Files.exists(gen) && newest(manifest) < Files.getLastModifiedTime(apk).toMillis()
        && newest(res) < Files.getLastModifiedTime(apk).toMillis()) {
      return;
    }
    Files.createDirectories(gen);
    // Project res comes first, then the library folders in list order.
    List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m",
        "--auto-add-overlay", "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(),
        "-F", apk.toString(), "-S", res.toString()));
    for (Path dir : resDirs) {
      cmd.add("-S");
      cmd.add(dir.toString());
    }
    cmd.add("--extra-packages");
    cmd.add(String.join(":", packages));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) {
      // Deleting the apk makes the next run's timestamp check fail, so aapt runs again.
      Files.deleteIfExists(apk);
      throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    }
  }

  static long newest(Path path) throws IOException {
    try (Stream<Path> files = Files.walk(path)) {
      // The walk includes path itself; a missing path makes Files.walk throw, and a file whose
      // time can't be read counts as 0.
      return files.mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
    }
  }
}
