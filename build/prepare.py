#!/usr/bin/env python3
"""Build step run by Maven (maven-antrun-plugin, phase generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aar-files: classes.jar and libs/*.jar go into
   target/classes (on the class path of kotlinc, javac and surefire), res/ into target/aars/NAME/res, rewritten
   where Debian's aapt (v1) cannot read it.
2. Links the app's resources with the AARs' ones through aapt: R for com.prirovik.obnoren and the project's other
   packages, an R for each AAR from its R.txt, target/resources.ap_ and Robolectric's test_config.properties.
3. Lays the sources to compile into target/built-src: src/main/java and stubs/, less the files named in
   build/not-built.txt (what does not compile yet) and build/stay-out.txt (what stays out, see README) and the
   R classes that aapt generates.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.prirovik.obnoren'
OWN_PACKAGES = ['com.dalriza.common', 'com.belretra.facesdk', 'com.obnoren.carmall', 'com.example.unimpdemo',
                'com.ctc.flutter.module.flutter_ctc']
# The first commit's R classes: aapt generates them from src/main/res (ids pinned in values/public.xml).
GENERATED = {'com/prirovik/obnoren/R.java', 'com/dalriza/common/R.java', 'com/belretra/facesdk/R.java',
             'com/obnoren/carmall/R.java', 'com/example/unimpdemo/R.java', 'com/ctc/flutter/module/flutter_ctc/R.java'}
# framework attributes that API 29 (Debian's framework-res.apk) lacks
NEW_ATTRS = ['lStar', 'fontVariationSettings', 'ttcIndex', 'fontProviderSystemFontFamily', 'dialogCornerRadius',
             'windowLayoutInDisplayCutoutMode', 'textFontWeight', 'fontWeight']


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return r.stdout


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    for name, value in macros.items():
        text = text.replace('"@macro/%s"' % name, '"%s"' % value).replace('>@macro/%s<' % name, '>%s<' % value)
    for a in NEW_ATTRS:
        text = text.replace('<attr name="android:%s"/>' % a, '<attr name="android_%s" format="float"/>' % a)
        text = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % a, '', text)
    return text


def fix_xml(text):
    text = re.sub(r'"@id/', '"@+id/', text)
    for a in NEW_ATTRS:
        text = re.sub(r'\s+android:%s="[^"]*"' % a, '', text)
    return text


def unpack_aars():
    names = []
    for aar in sorted(glob.glob(os.path.join(T, 'aar-files', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        names.append(name)
        out = os.path.join(T, 'aars', name)
        stamp = os.path.join(out, '.done')
        mark = '%d %d' % (os.path.getsize(aar), os.path.getmtime(aar))
        if os.path.exists(stamp) and open(stamp).read() == mark:
            continue
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for e in z.namelist():
                        if e.endswith('/') or e == 'META-INF/MANIFEST.MF' or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA)$', e):
                            continue
                        z.extract(e, os.path.join(T, 'classes'))
        res = os.path.join(out, 'res')
        for d in glob.glob(os.path.join(res, '*')):
            m = re.search(r'-v(\d+)', os.path.basename(d))
            if m and int(m.group(1)) >= 30:
                shutil.rmtree(d)
        for f in glob.glob(os.path.join(res, '*', '*.xml')):
            text = open(f, encoding='utf-8').read()
            new = fix_values(text) if os.path.basename(os.path.dirname(f)).startswith('values') else fix_xml(text)
            if new != text:
                open(f, 'w', encoding='utf-8').write(new)
        open(stamp, 'w').write(mark)
    return names


def defined_resources(res_dirs):
    """type -> names defined in the given res folders"""
    found = {}
    add = lambda t, n: found.setdefault(t, set()).add(n)
    for res in res_dirs:
        for d in glob.glob(os.path.join(res, '*')):
            kind = os.path.basename(d).split('-')[0]
            for f in glob.glob(os.path.join(d, '*')):
                base = os.path.basename(f)
                if kind == 'values':
                    if not base.endswith('.xml') or base == 'public.xml':
                        continue
                    text = open(f, encoding='utf-8').read()
                    for tag, n in re.findall(r'<(string|color|dimen|style|attr|bool|integer|array|string-array|'
                                             r'integer-array|plurals|declare-styleable|drawable|fraction)\s+name="([^"]+)"', text):
                        t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                        add(t, n.replace('.', '_'))
                    for t, n in re.findall(r'<item[^>]*type="(\w+)"[^>]*name="([^"]+)"', text) + \
                            [(t, n) for n, t in re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="(\w+)"', text)]:
                        add(t, n)
                else:
                    add(kind, base.split('.')[0])
                    if base.endswith('.xml'):
                        for n in re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8').read()):
                            add('id', n)
    return found


def link_resources(aars):
    aar_res = [os.path.join(T, 'aars', a, 'res') for a in aars if os.path.isdir(os.path.join(T, 'aars', a, 'res'))]
    app_res = os.path.join(BASE, 'src', 'main', 'res')
    res = os.path.join(T, 'res')
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree(app_res, res)
    # public.xml pins the first commit's ids; a pin whose resource no file defines yet is left out of this run
    public = os.path.join(res, 'values', 'public.xml')
    if os.path.exists(public):
        have = defined_resources([res] + aar_res)
        lines = open(public, encoding='utf-8').read().splitlines()
        kept = [l for l in lines if not re.search(r'<public type="(\w+)" name="([^"]+)"', l)
                or re.search(r'name="([^"]+)"', l).group(1) in have.get(re.search(r'type="(\w+)"', l).group(1), ())]
        print('public.xml: %d of %d pins defined' % (len([l for l in kept if '<public ' in l]),
                                                   len([l for l in lines if '<public ' in l])))
        # aapt v1 requires attr to be type 0x01 ("First type is not attr!"), while the pins give anim 0x01 and attr
        # 0x04: pins of both types are left out, so aapt places them itself
        first = [l for l in kept if 'type="attr"' in l or 'type="anim"' in l]
        if first:
            print('public.xml: %d attr and anim pins left unpinned (aapt v1 needs attr as type 0x01)' % len(first))
            kept = [l for l in kept if l not in first]
        open(public, 'w', encoding='utf-8').write('\n'.join(kept) + '\n')
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), '-S', res]
    for r in aar_res:
        cmd += ['-S', r]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--output-text-symbols', T, '-F', os.path.join(T, 'resources.ap_'),
            '--extra-packages', ':'.join(OWN_PACKAGES)]
    run(cmd)
    write_aar_r_classes(aars, gen)
    props = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), os.path.join(T, 'resources.ap_'), APP_PACKAGE))


def write_aar_r_classes(aars, gen):
    """An R class for each AAR package, from the AAR's R.txt, with the ids of this link (as Gradle does)."""
    ids = {}
    for line in open(os.path.join(T, 'R.txt'), encoding='utf-8'):
        p = line.rstrip('\n').split(' ', 3)
        if len(p) == 4:
            ids[(p[1], p[2])] = (p[0], p[3])
    by_package = {}
    for a in aars:
        rtxt = os.path.join(T, 'aars', a, 'R.txt')
        manifest = os.path.join(T, 'aars', a, 'AndroidManifest.xml')
        if not os.path.exists(rtxt) or not os.path.exists(manifest):
            continue
        pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        if pkg == APP_PACKAGE or pkg in OWN_PACKAGES:
            continue
        entries = by_package.setdefault(pkg, {})
        for line in open(rtxt, encoding='utf-8'):
            p = line.split(' ', 3)
            if len(p) == 4 and (p[1], p[2]) in ids:
                entries.setdefault(p[1], {})[p[2]] = ids[(p[1], p[2])]
    for pkg, entries in by_package.items():
        out = ['package %s;' % pkg, '', 'public final class R {']
        for t in sorted(entries):
            out.append('  public static final class %s {' % t)
            for n, (jt, v) in sorted(entries[t].items()):
                out.append('    public static final %s %s = %s;' % (jt, n, v))
            out.append('  }')
        out.append('}')
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(out) + '\n')


def lay_sources():
    skip = set(GENERATED)
    for listed in ('not-built.txt', 'stay-out.txt'):
        path = os.path.join(BASE, 'build', listed)
        for line in open(path, encoding='utf-8') if os.path.exists(path) else ():
            line = line.split('#')[0].strip()
            if line:
                skip.add(line)
    out = os.path.join(T, 'built-src')
    wanted = set()
    for root in ('src/main/java', 'stubs'):
        top = os.path.join(BASE, root)
        for d, _, files in os.walk(top):
            for f in files:
                if not f.endswith(('.java', '.kt')):
                    continue
                rel = os.path.relpath(os.path.join(d, f), top)
                if rel in skip or f.count('.') > 1:
                    continue
                wanted.add(rel)
                src, dst = os.path.join(d, f), os.path.join(out, rel)
                if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src):
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    shutil.copy2(src, dst)
    for d, _, files in os.walk(out):
        for f in files:
            if os.path.relpath(os.path.join(d, f), out) not in wanted:
                os.remove(os.path.join(d, f))
    print('sources: %d laid out, %d left out' % (len(wanted), len(skip)))


if __name__ == '__main__':
    link_resources(unpack_aars())
    lay_sources()
