"""Android steps of the Maven build (generate-sources): unpack the aars, put their classes on the
classpath, stage the sources not listed in not-built.txt, run Debian's aapt for R and the resource apk,
write an R class per library package, and tell Robolectric where the resources are."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
AARS, CLASSES, STAGED = f'{T}/aars', f'{T}/classes', f'{T}/staged-src'
RSRC, RTXT = f'{T}/generated-sources/r', f'{T}/r-txt'
APP_PKG = 'com.velreno.dramaking'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_aars():
    for aar in sorted(os.listdir(f'{T}/aar-deps')):
        dest = f'{AARS}/{aar[:-4]}'
        if os.path.isdir(dest):
            continue
        with zipfile.ZipFile(f'{T}/aar-deps/{aar}') as z:
            z.extractall(dest)
        jars = [f'{dest}/classes.jar'] + [f'{dest}/libs/{j}' for j in sorted(os.listdir(f'{dest}/libs'))] \
            if os.path.isdir(f'{dest}/libs') else [f'{dest}/classes.jar']
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith('module-info.class') or n.startswith('META-INF/versions/'):
                            continue
                        z.extract(n, CLASSES)
        if os.path.isdir(f'{dest}/res'):
            fix_res(f'{dest}/res')


def fix_res(res):
    """Rewrite what Debian's aapt (v1) rejects in newer aar resources."""
    for d in os.listdir(res):
        for f in os.listdir(f'{res}/{d}'):
            p = f'{res}/{d}/{f}'
            if not f.endswith('.xml'):
                continue
            s = open(p, encoding='utf-8').read()
            o = s
            if d.startswith('values'):
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
                s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item name="\1" type="id"/>', s)
                s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
                s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
                s = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r'<attr \1', s)
            elif d.startswith('layout'):
                s = re.sub(r'"@id/', '"@+id/', s)
            if s != o:
                open(p, 'w', encoding='utf-8').write(s)


def stage_sources():
    skip = set()
    for line in open(f'{ROOT}/not-built.txt', encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            skip.add(line)
    src = f'{ROOT}/src/main/java'
    wanted = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel not in skip:
                wanted.add(rel)
    for d, _, files in os.walk(STAGED):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), STAGED)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel in wanted:
        a, b = f'{src}/{rel}', f'{STAGED}/{rel}'
        if not os.path.exists(b) or os.path.getmtime(a) > os.path.getmtime(b):
            os.makedirs(os.path.dirname(b), exist_ok=True)
            shutil.copy2(a, b)


def aapt():
    libs = [f'{AARS}/{a}' for a in sorted(os.listdir(AARS)) if os.path.isdir(f'{AARS}/{a}/res')]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', f'{ROOT}/src/main/AndroidManifest.xml', '-S', f'{ROOT}/src/main/res']
    if os.path.isdir(f'{ROOT}/stubs/res'):
        cmd += ['-S', f'{ROOT}/stubs/res', '--extra-packages', 'com.tencent.qcloud.ugckit']
    for lib in libs:
        cmd += ['-S', f'{lib}/res']
    if os.path.isdir(f'{ROOT}/src/main/assets'):
        cmd += ['-A', f'{ROOT}/src/main/assets']
    shutil.rmtree(RSRC, ignore_errors=True)
    os.makedirs(RSRC)
    os.makedirs(RTXT, exist_ok=True)
    cmd += ['-I', FRAMEWORK, '-J', RSRC, '--output-text-symbols', RTXT, '-F', f'{T}/resources.ap_']
    r = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in r.stderr.splitlines() if 'warning' not in l.lower()]
    if r.returncode:
        sys.exit('aapt failed:\n' + '\n'.join(errors))
    return libs


def library_r(libs):
    """One R per aar package, with only that aar's symbols and the ids aapt gave them."""
    app = {}
    for line in open(f'{RTXT}/R.txt'):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        app[(typ, name)] = (kind, value)
    for lib in libs:
        if not os.path.exists(f'{lib}/R.txt'):
            continue
        pkg = re.search(r'package="([^"]+)"', open(f'{lib}/AndroidManifest.xml').read()).group(1)
        if pkg == APP_PKG:
            continue
        types = {}
        for line in open(f'{lib}/R.txt'):
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in app:
                kind, value = app[(parts[1], parts[2])]
                types.setdefault(parts[1], []).append(f'    public static {kind} {parts[2]} = {value};')
        out = [f'package {pkg};', '', 'public final class R {']
        for typ, fields in sorted(types.items()):
            out += [f'  public static final class {typ} {{'] + fields + ['  }']
        out.append('}')
        path = f'{RSRC}/{pkg.replace(".", "/")}/R.java'
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('\n'.join(out) + '\n')


def robolectric_config():
    d = f'{T}/test-classes/com/android/tools'
    os.makedirs(d, exist_ok=True)
    open(f'{d}/test_config.properties', 'w').write(
        f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
        f'android_resource_apk={T}/resources.ap_\n'
        f'android_custom_package={APP_PKG}\n')


unpack_aars()
stage_sources()
library_r(aapt())
robolectric_config()
