#!/usr/bin/env python3
"""Android steps of the Maven build (run by maven-antrun-plugin in generate-sources):
1. unpacks each library AAR that maven-dependency-plugin copied to target/aars: its classes.jar
   and libs/*.jar into target/classes (so kotlinc, javac and surefire all see them), its res/,
   R.txt and manifest into target/aar/<name>/;
2. rewrites the library resources mechanically for Debian's aapt (v10), which predates them;
3. runs aapt: R.java for the app package and each library package, and the resource apk;
4. writes com/android/tools/test_config.properties for Robolectric.
usage: android_build.py <target dir> <framework-res.apk>"""
import glob, os, re, shutil, subprocess, sys, zipfile

target, framework = sys.argv[1], sys.argv[2]
root = os.path.dirname(target)
classes = os.path.join(target, 'classes')
aar_dir = os.path.join(target, 'aar')
stamp = os.path.join(aar_dir, '.unpacked')
APP_PACKAGE = 'com.seldavan.enecoapp'
# packages that the app's own code imports R from, all served by the app's one res tree
APP_R_PACKAGES = ['com.seldavan.enecolib', 'com.talvolin.seldavan.myeneco', 'com.seldavan.enecoapp.ui',
                  'com.lorrovia.sdk.ubform']
NEWEST_QUALIFIER = 29   # framework-res.apk of Debian is API 29


def unpack():
    if os.path.exists(stamp):
        return
    shutil.rmtree(aar_dir, ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        unpack_one(aar, os.path.join(aar_dir, os.path.basename(aar)[:-4]), classes)
    # test-only AARs (androidx.test): their classes for the tests alone
    for aar in sorted(glob.glob(os.path.join(target, 'aars-test', '*.aar'))):
        unpack_one(aar, os.path.join(target, 'aar-test', os.path.basename(aar)[:-4]),
                   os.path.join(target, 'test-classes'))
    open(stamp, 'w').close()


def unpack_one(aar, out, classes):
    os.makedirs(out, exist_ok=True)
    os.makedirs(classes, exist_ok=True)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                z.extract(entry, out)
            elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                z.extract(entry, out)
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as j:
                for entry in j.namelist():
                    if entry.endswith('/') or entry == 'module-info.class' or \
                            re.match(r'META-INF/.*\.(SF|RSA|DSA|MF)$', entry) or \
                            re.match(r'META-INF/versions/', entry):
                        continue
                    j.extract(entry, classes)
            os.remove(jar)


def qualifier_api(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def fix_library_res(src, dst):
    """copy res, leaving out folders for APIs newer than framework-res and rewriting what aapt v10
    can't read."""
    for folder in os.listdir(src):
        if qualifier_api(folder) > NEWEST_QUALIFIER:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            s = os.path.join(src, folder, f)
            d = os.path.join(dst, folder, f)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            if folder.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
                text = re.sub(r'<attr name="android:([a-zA-Z]+)"\s*/>',
                              lambda m: '' if m.group(1) in NEW_FRAMEWORK_ATTRS else m.group(0), text)
                text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                              lambda m: '' if m.group(1) in NEW_FRAMEWORK_ATTRS else m.group(0), text)
                text = re.sub(r'<dimen name="(\w+)">(\d+(?:\.\d+)?%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
            for _ in range(5):
                text = re.sub(r'@macro/(\w+)', lambda m: MACROS.get(m.group(1), m.group(0)), text)
            text = re.sub(r'\s+android:(lStar)="[^"]*"', '', text)
            text = re.sub(r'@android:color/system_\w+', '#FF808080', text)
            open(d, 'w', encoding='utf-8').write(text)


def library_r_classes(gen, libraries):
    """each library's R, as Gradle makes it: the names of its R.txt, with the app's values"""
    fields, kind = {}, None
    lines = open(os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java'), encoding='utf-8').read().split('\n')
    i = 0
    while i < len(lines):
        line = lines[i]
        m = re.match(r'\s*public static final class (\w+) \{', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static final (int(?:\[\])?) (\w+)\s*=(.*)', line)
        if m:
            body = m.group(3)
            while not body.rstrip().endswith(';'):
                i += 1
                body += '\n' + lines[i]
            fields[(kind, m.group(2))] = (m.group(1), body.strip())
        i += 1
    packages = {}
    for package, rtxt in libraries:
        if package == APP_PACKAGE or package in APP_R_PACKAGES:
            continue
        by_kind = packages.setdefault(package, {})
        for line in open(rtxt):
            parts = line.split(' ', 3)
            if len(parts) >= 3 and (parts[0], parts[2]) not in by_kind.get(parts[1], []):
                by_kind.setdefault(parts[1], []).append((parts[0], parts[2]))
    for package, by_kind in packages.items():
        out = ['package %s;' % package, '', 'public final class R {']
        for k in sorted(by_kind):
            out.append('    public static final class %s {' % k)
            for jtype, name in by_kind[k]:
                jt, body = fields.get((k, name), (jtype, '{ };' if jtype == 'int[]' else '0;'))
                out.append('        public static final %s %s = %s' % (jt, name, body))
            out.append('    }')
        out.append('}')
        d = os.path.join(gen, *package.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write('\n'.join(out) + '\n')


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', out))


def main():
    unpack()
    global NEW_FRAMEWORK_ATTRS
    known = framework_attrs()
    used = set()
    lib_res, libraries, extra_ids = [], [], []
    fixed = os.path.join(target, 'aar-res')
    shutil.rmtree(fixed, ignore_errors=True)
    for lib in sorted(os.listdir(aar_dir)):
        d = os.path.join(aar_dir, lib)
        if not os.path.isdir(d):
            continue
        rtxt = os.path.join(d, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
            libraries.append((re.search(r'package="([^"]+)"', manifest).group(1), rtxt))
            extra_ids += re.findall(r'^int id (\w+) ', open(rtxt).read(), re.M)
        if os.path.isdir(os.path.join(d, 'res')):
            for f in glob.glob(os.path.join(d, 'res', '**', '*.xml'), recursive=True):
                used |= set(re.findall(r'android:(\w+)', open(f, encoding='utf-8').read()))
            lib_res.append((lib, os.path.join(d, 'res')))
    NEW_FRAMEWORK_ATTRS = used - known
    # aapt2's <macro> values, put in place of their references
    global MACROS
    MACROS = {}
    for _, res in lib_res:
        for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
            MACROS.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    for lib, res in lib_res:
        fix_library_res(res, os.path.join(fixed, lib))
    ids = os.path.join(target, 'aar-ids', 'values')
    os.makedirs(ids, exist_ok=True)
    with open(os.path.join(ids, 'ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(set(extra_ids))) + '</resources>\n')
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), '-I', framework]
    own = os.path.join(root, 'src', 'main', 'res')
    if os.path.isdir(own):
        cmd += ['-S', own]
    for lib, _ in lib_res:
        if os.path.isdir(os.path.join(fixed, lib)):
            cmd += ['-S', os.path.join(fixed, lib)]
    cmd += ['-S', os.path.dirname(ids)]
    cmd += ['--extra-packages', ':'.join(APP_R_PACKAGES), '-J', gen, '-F', apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    library_r_classes(gen, libraries)
    cfg = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(root, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
