#!/usr/bin/env python3
"""Works out the whole set of libraries (with their AAR/JAR type) that the direct ones in
tools/libraries.txt need, reading Gradle module metadata where it is published (KMP and
Android libraries), and writes it into pom.xml between the LIBRARIES markers, each one
non-transitive. Run it by hand after changing tools/libraries.txt; Maven then needs no
version-range resolution."""
import json, os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.path.expanduser('~/.m2/repository')
HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)


def path(g, a, v, ext):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"


def fetch(g, a, v, ext):
    p = path(g, a, v, ext)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:{ext}',
                        '-Dtransitive=false'], capture_output=True)
    return p if os.path.exists(p) else None


def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r'[.\-]', v)]


def newer(a, b):
    try:
        return vkey(a) > vkey(b)
    except TypeError:
        return a > b


def pick_variant(mod):
    vs = mod.get('variants', [])
    def attrs(v):
        return v.get('attributes', {})
    def runtime(v):
        return attrs(v).get('org.gradle.usage') == 'java-runtime' and attrs(v).get('org.gradle.category', 'library') == 'library'
    for plat in ('androidJvm', 'jvm', None):
        for v in vs:
            if not runtime(v):
                continue
            p = attrs(v).get('org.jetbrains.kotlin.platform.type')
            if plat is None or p == plat:
                if plat is None and p not in (None, 'androidJvm', 'jvm'):
                    continue
                if 'java-api' in attrs(v).get('org.gradle.usage', ''):
                    continue
                return v
    return None


def describe(g, a, v):
    """-> (g, a, v, type or None, [(g, a, v)]) of the real artifact."""
    pom = fetch(g, a, v, 'pom')
    if not pom:
        return (g, a, v, None, [])
    text = open(pom, encoding='utf-8', errors='replace').read()
    if 'published-with-gradle-metadata' in text:
        modp = fetch(g, a, v, 'module')
        if modp:
            mod = json.load(open(modp))
            var = pick_variant(mod)
            if var:
                if 'available-at' in var:
                    at = var['available-at']
                    return describe(at['group'], at['module'], at['version'])
                files = var.get('files', [])
                typ = None
                for f in files:
                    if f['name'].endswith('.aar'):
                        typ = 'aar'
                    elif f['name'].endswith('.jar') and typ is None:
                        typ = 'jar'
                deps = []
                for d in var.get('dependencies', []):
                    ver = d.get('version', {})
                    dv = ver.get('strictly') or ver.get('requires') or ver.get('prefers')
                    if dv:
                        deps.append((d['group'], d['module'], dv.strip('[]')))
                return (g, a, v, typ, deps)
    root = ET.fromstring(re.sub(r'xmlns="[^"]+"', '', text, count=1))
    props = {p.tag: (p.text or '') for p in (root.find('properties') or [])}
    props['project.version'] = v
    def sub(s):
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    packaging = sub(root.findtext('packaging') or 'jar')
    typ = 'aar' if packaging == 'aar' else ('jar' if packaging in ('jar', 'bundle') else None)
    deps = []
    for d in root.findall('./dependencies/dependency'):
        scope = d.findtext('scope') or 'compile'
        if scope in ('test', 'provided', 'system') or (d.findtext('optional') or '') == 'true':
            continue
        dv = sub(d.findtext('version'))
        if not dv or '$' in dv:
            continue
        dv = re.sub(r'[\[\]()]', '', dv).split(',')[0]
        deps.append((sub(d.findtext('groupId')), sub(d.findtext('artifactId')), dv))
    return (g, a, v, typ, deps)


def main():
    direct = []
    for line in open(os.path.join(HERE, 'libraries.txt')):
        line = line.split('#')[0].strip()
        if line:
            g, a, v = line.split(':')[:3]
            direct.append((g, a, v))
    pinned = {(g, a): v for g, a, v in direct}
    chosen = {}      # (g, a) -> (v, type)
    seen = set()
    frontier = direct
    with ThreadPoolExecutor(8) as pool:
        while frontier:
            todo = []
            for g, a, v in frontier:
                if (g, a) in pinned:
                    v = pinned[(g, a)]
                if (g, a, v) in seen:
                    continue
                seen.add((g, a, v))
                todo.append((g, a, v))
            frontier = []
            for (g, a, v), res in zip(todo, pool.map(lambda t: describe(*t), todo)):
                rg, ra, rv, typ, deps = res
                if (rg, ra) in pinned:
                    rv = pinned[(rg, ra)]
                    if (rg, ra, rv) != (res[0], res[1], res[2]):
                        frontier.append((rg, ra, rv))
                        continue
                old = chosen.get((rg, ra))
                if typ and (old is None or newer(rv, old[0])):
                    chosen[(rg, ra)] = (rv, typ)
                frontier.extend(deps)
    # one artifact per library: a KMP library stands as X, X-android and X-jvm; keep the newest,
    # the Android one where versions tie
    best = {}
    rank = {'-android': 2, '-jvm': 1, '': 0}
    for (g, a), (v, t) in chosen.items():
        suffix = next((s for s in ('-android', '-jvm') if a.endswith(s)), '')
        base = (g, a[:len(a) - len(suffix)] if suffix else a)
        cur = best.get(base)
        if cur is None or newer(v, cur[1]) or (v == cur[1] and rank[suffix] > rank[cur[3]]):
            best[base] = (a, v, t, suffix)
    chosen = {(g, a): (v, t) for (g, _), (a, v, t, _) in best.items()}
    lines = []
    for (g, a), (v, t) in sorted(chosen.items()):
        if a.endswith('-debug'):
            continue
        if a.endswith(('-lint', '-jvmstubs', '-desktop', '-linuxx64stubs')) or a == 'kotlin-stdlib-common':
            continue
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                     + (f'<type>{t}</type>' if t != 'jar' else '')
                     + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    pom = open(os.path.join(ROOT, 'pom.xml')).read()
    pom = re.sub(r'(<!-- LIBRARIES -->\n).*?(\s*<!-- /LIBRARIES -->)', lambda m: m.group(1) + '\n'.join(lines) + m.group(2), pom, flags=re.S)
    open(os.path.join(ROOT, 'pom.xml'), 'w').write(pom)
    print(len(lines), 'libraries')


if __name__ == '__main__':
    main()
