#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources (see pom.xml).

1. Copies src/main/java and stubs/*/src/main/java (but the stand-in server) to target/build-src, leaving out the files that
   build-excludes.txt lists (glob patterns relative to the source roots).
2. Unpacks the AARs that Maven copied to target/aar-files and merges their classes into target/classes, where the Kotlin and
   Java compilers and Surefire find them.
3. Copies the libraries' res/ to target/aar-res, rewritten where Debian's aapt 1 (API 29) cannot
   read them, then runs aapt over src/main/res and them: R for the app package and for every library
   package (compiled straight into target/classes), and target/resources.ap_ for Robolectric, whose
   test_config.properties is written to target/test-classes.
"""
import fnmatch
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE, TARGET = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.taltavel.androidnativeclient"
# The second app R package that the bindings and InspectionFragment import; it carries the same ids.
EXTRA_APP_PACKAGES = ["com.lumiformapp.android"]
MAX_API = 29


def newer(sources, stamp):
    if not os.path.exists(stamp):
        return True
    t = os.path.getmtime(stamp)
    return any(os.path.getmtime(s) > t for s in sources)


def touch(path):
    with open(path, "w"):
        pass


def all_files(root):
    for d, _, files in os.walk(root):
        for f in files:
            yield os.path.join(d, f)


def copy_sources():
    with open(os.path.join(BASE, "build-excludes.txt")) as f:
        patterns = [l.strip() for l in f if l.strip() and not l.startswith("#")]
    out = os.path.join(TARGET, "build-src")
    shutil.rmtree(out, ignore_errors=True)
    # stubs/server is the stand-in server, built with the tests (see pom.xml).
    roots = [os.path.join(BASE, "src/main/java")] + sorted(
        r for r in glob.glob(os.path.join(BASE, "stubs/*/src/main/java")) if not r.startswith(os.path.join(BASE, "stubs/server/")))
    for root in roots:
        for path in all_files(root):
            rel = os.path.relpath(path, root)
            if any(fnmatch.fnmatch(rel, p) for p in patterns):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(path, dst)


def unpack_aars():
    for aar in glob.glob(os.path.join(TARGET, "aar-files", "*.aar")):
        out = os.path.join(TARGET, "aars", os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)


def aar_dirs():
    return sorted(os.path.join(TARGET, "aars", os.path.basename(aar)[:-4])
                  for aar in glob.glob(os.path.join(TARGET, "aar-files", "*.aar")))


def merge_classes():
    classes = os.path.join(TARGET, "classes")
    stamp = os.path.join(TARGET, "aars.merged")
    jars = []
    for d in aar_dirs():
        jars += [j for j in [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar"))
                 if os.path.exists(j)]
    if not newer(jars, stamp) and os.path.isdir(classes):
        return
    os.makedirs(classes, exist_ok=True)
    for jar in jars:
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith("/") or name.endswith("module-info.class") or name.startswith("META-INF/MANIFEST"):
                    continue
                z.extract(name, classes)
    touch(stamp)


def public_framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+): flags=0x40000000", dump))


def folder_api(name):
    m = re.search(r"-v(\d+)$", name)
    return int(m.group(1)) if m else 0


# (styleable, attr) pairs whose android:attr aapt 1 cannot read but whose own attr of that name exists:
# the R field of the android one is written as an alias of the own one (e.g. ColorStateListItem lStar).
ALIASED_STYLEABLE_ATTRS = set()


def note_aliases(text, attrs):
    for name, body in re.findall(r"<declare-styleable name=\"(\w+)\">(.*?)</declare-styleable>", text, re.S):
        for attr in re.findall(r"<attr\s[^>]*name=\"android:(\w+)\"", body):
            if attr not in attrs and re.search(r"<attr\s[^>]*name=\"%s\"" % attr, body):
                ALIASED_STYLEABLE_ATTRS.add((name, attr))


def rewrite_values(text, attrs):
    note_aliases(text, attrs)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", r'<item type="dimen" name="\1">\2</item>', text)
    # attrs of the android namespace inside declare-styleable: no format, and only public ones
    text = re.sub(r"<attr\s[^>]*name=\"android:(\w+)\"[^>]*/>",
                  lambda m: '<attr name="android:%s"/>' % m.group(1) if m.group(1) in attrs else "", text)
    text = re.sub(r"<item name=\"android:(\w+)\"[^>]*>[^<]*</item>",
                  lambda m: m.group(0) if m.group(1) in attrs else "", text)
    return text


def inline_macros(res_dir):
    macros = {}
    for path in glob.glob(os.path.join(res_dir, "values*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        for name, value in re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", text):
            macros[name] = value.strip()
        if "<macro" in text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text))
    return macros


def sanitize_res(src, dst, attrs):
    shutil.rmtree(dst, ignore_errors=True)
    for folder in os.listdir(src):
        if folder_api(folder) > MAX_API:
            continue
        shutil.copytree(os.path.join(src, folder), os.path.join(dst, folder))
    macros = inline_macros(dst)
    for path in all_files(dst):
        if not path.endswith(".xml"):
            continue
        with open(path, encoding="utf-8") as f:
            text = f.read()
        original = text
        for name, value in macros.items():
            text = text.replace("@macro/" + name, value)
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            text = rewrite_values(text, attrs)
        else:
            text = re.sub(r"@id/", "@+id/", text)
            text = re.sub(r"\s+android:(\w+)=\"[^\"]*\"",
                          lambda m: m.group(0) if m.group(1) in attrs else "", text)
        if text != original:
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def aar_package(d):
    with open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r"package=\"([^\"]+)\"", f.read()).group(1)


def build_resources():
    app_res = os.path.join(BASE, "src/main/res")
    manifest = os.path.join(BASE, "src/main/AndroidManifest.xml")
    stamp = os.path.join(TARGET, "resources.ap_")
    inputs = list(all_files(app_res)) + [manifest, __file__] + [os.path.join(d, "AndroidManifest.xml") for d in aar_dirs()]
    if not newer(inputs, stamp):
        return
    attrs = public_framework_attrs()
    packages, res_dirs = [], []
    for d in aar_dirs():
        r_txt = os.path.join(d, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            packages.append(aar_package(d))
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            out = os.path.join(TARGET, "aar-res", os.path.basename(d))
            sanitize_res(os.path.join(d, "res"), out, attrs)
            res_dirs.append(out)
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-J", gen, "-M", manifest, "-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["--extra-packages", ":".join(sorted(set(packages + EXTRA_APP_PACKAGES))),
            "-I", FRAMEWORK, "-F", stamp + ".tmp"]
    subprocess.run(cmd, check=True)
    classes = os.path.join(TARGET, "classes")
    r_files = list(glob.glob(os.path.join(gen, "**", "*.java"), recursive=True))
    for r_file in r_files:
        with open(r_file) as f:
            text = f.read()
        for styleable, attr in ALIASED_STYLEABLE_ATTRS:
            text = re.sub(r"(public static final int %s_%s\s*=\s*(\d+);)" % (styleable, attr),
                          r"\1 public static final int %s_android_%s = \2;" % (styleable, attr), text)
        with open(r_file, "w") as f:
            f.write(text)
    # The app's classes inline R values: they are compiled again against the new R.
    shutil.rmtree(os.path.join(classes, "com", "taltavel"), ignore_errors=True)
    argfile = os.path.join(TARGET, "r-sources.txt")
    with open(argfile, "w") as f:
        f.write("\n".join(r_files))
    subprocess.run(["javac", "-nowarn", "-proc:none", "--release", "17", "-d", classes, "@" + argfile], check=True)
    os.replace(stamp + ".tmp", stamp)


def write_test_config():
    folder = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(BASE, "src/main/assets"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


copy_sources()
unpack_aars()
merge_classes()
build_resources()
write_test_config()
