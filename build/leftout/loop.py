#!/usr/bin/env python3
"""Moves files that don't compile (and what depends on them) from MODULE/src/main/java to
MODULE/src/leftout/java with git mv, until kotlinc and javac pass on what is left.
usage: loop.py MODULE [--dry]"""
import os, re, subprocess, sys, collections, shutil
M = sys.argv[1]; ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
WORK = os.path.join(ROOT, 'build', 'leftout', 'work'); os.chdir(ROOT)
SRC = f'{M}/src/main/java'; OUT = f'{M}/src/leftout/java'

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from common import kotlin_setup, app_base, hilt_first, dagger_javac
KC, PLUG, CP, OPTS, STUBS = kotlin_setup(M)
extra = os.environ.get('EXTRA_CP')
if extra: CP += ':' + extra
KOUT = os.path.join(WORK, f'kout-{M}'); JOUT = os.path.join(WORK, f'jout-{M}')
GEN = f'{M}/target/generated-sources/r'
WHY = {}
removed_log = open(os.path.join(WORK, f'removed-{M}.txt'), 'a')

def files():
    out = []
    for r, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.kt', '.java')): out.append(os.path.join(r, f))
    return out

DECL = re.compile(r'^(?:@\S+\s+)*(?:(?:public|internal|private|protected|data|sealed|abstract|open|enum|annotation|inline|value|final|static|inner|suspend|operator|infix|tailrec|const|lateinit|expect|actual|external|fun(?= interface))\s+)*(?:class|interface|object|typealias|fun|val|var|@interface|record)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(`?\w+`?)', re.M)
def index(fs):
    info = {}
    for f in fs:
        t = open(f, errors='replace').read()
        m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
        pkg = m.group(1) if m else ''
        names = set(n.strip('`') for n in DECL.findall(t))
        imports = set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)', t, re.M))
        info[f] = (pkg, names, imports, t)
    return info

def dependents(bad, fs):
    """files that use a name declared only in bad files"""
    info = index(fs)
    keep = [f for f in fs if f not in bad]
    have = collections.defaultdict(set)   # pkg -> names declared in kept files
    for f in keep:
        have[info[f][0]].update(info[f][1])
    lost = collections.defaultdict(set)
    for f in bad:
        if f in info:
            pkg, names, _, _ = info[f]
            lost[pkg].update(n for n in names if n not in have[pkg])
    cap = {p: {n for n in ns if n[:1].isupper()} for p, ns in lost.items()}
    if not any(lost.values()): return set()
    # also nested access: pkg.Class.Member imports
    out = set()
    for f in keep:
        pkg, _, imports, t = info[f]
        hit = False
        for imp in imports:
            parts = imp.split('.')
            for i in range(1, len(parts)):
                p, n = '.'.join(parts[:i]), parts[i]
                if n in lost.get(p, ()): hit = True; break
            if hit: break
        if not hit and cap.get(pkg):
            words = set(re.findall(r'\b\w+\b', t))
            if words & cap[pkg]: hit = True
        if not hit:
            for imp in imports:
                pass
            for wp in re.findall(r'^\s*import\s+([\w.]+)\.\*', t, re.M):
                if cap.get(wp) and set(re.findall(r'\b\w+\b', t)) & cap[wp]: hit = True; break
        if hit: out.add(f)
    return out

def move(bad, why):
    for f in sorted(bad):
        dst = OUT + f[len(SRC):]
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if '--dry' in sys.argv: continue
        r = subprocess.run(['git', 'mv', f, dst], capture_output=True, text=True)
        if r.returncode != 0: shutil.move(f, dst)
        removed_log.write(f'{f}\t{WHY.get(f, "uses a left-out file")}\n')
    removed_log.flush()

def closure(bad):
    fs = files(); total = set(bad)
    while True:
        d = dependents(total, fs) - total
        if not d: return total
        total |= d

def kotlinc():
    shutil.rmtree(KOUT, ignore_errors=True)
    cmd = ['java', os.environ.get('KXMX','-Xmx10g'), '-Xss8m', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-d', KOUT, '-cp', CP,
           '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-Xjvm-default=all', '-nowarn', '-Xskip-prerelease-check',
           '-Xskip-metadata-version-check'] + OPTS + [f'-Xplugin={p}' for p in PLUG] + [SRC, GEN] + STUBS
    r = subprocess.run(cmd, capture_output=True, text=True)
    open(os.path.join(WORK, f'kotlinc-{M}.log'), 'w').write(r.stdout + r.stderr)
    bad = set()
    for m in re.finditer(r'^(?:e: file://)?(\S+?\.(?:kt|java)):\d+:\d+:? error: (.*)$', r.stdout + r.stderr, re.M):
        p = os.path.relpath(os.path.join(ROOT, m.group(1)), ROOT)
        if p.startswith(SRC):
            bad.add(p); WHY.setdefault(p, m.group(2)[:160])
    return r.returncode, bad

def javac():
    shutil.rmtree(JOUT, ignore_errors=True); os.makedirs(JOUT)
    # as in Maven: the dagger pass first once an Application extends its Hilt base (see common.hilt_first)
    first = hilt_first(M, [f for f in files() if f.endswith('.java')])
    r = None
    if first:
        open(os.path.join(WORK, 'javac-first-args'), 'w').write('\n'.join(first))
        r = subprocess.run(dagger_javac(M, KOUT + ':' + CP, JOUT, os.path.join(WORK, f'jgen-{M}'), SRC + ':' + GEN) + ['@' + os.path.join(WORK, 'javac-first-args')], capture_output=True, text=True)
    if r is None or r.returncode == 0:
        js = [f for f in files() if f.endswith('.java') and f not in first and not f.endswith('_HiltComponents.java') and not app_base(f)]
        gen = [os.path.join(r_, f) for r_, _, fs in os.walk(GEN) for f in fs if f.endswith('.java')]
        open(os.path.join(WORK, 'javac-args'), 'w').write('\n'.join(js + gen))
        cmd = ['javac', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '--release', '17', '-encoding', 'UTF-8', '-d', JOUT, '-cp', JOUT + ':' + KOUT + ':' + CP, '@' + os.path.join(WORK, 'javac-args')]
        r = subprocess.run(cmd, capture_output=True, text=True)
    open(os.path.join(WORK, f'javac-{M}.log'), 'w').write(r.stdout + r.stderr)
    bad = set()
    for m in re.finditer(r'^(\S+?\.java):\d+: error: (.*)$', r.stdout + r.stderr, re.M):
        p = os.path.relpath(os.path.join(ROOT, m.group(1)), ROOT) if not m.group(1).startswith('/') else os.path.relpath(m.group(1), ROOT)
        if p.startswith(SRC):
            bad.add(p); WHY.setdefault(p, m.group(2)[:160])
    return r.returncode, bad

rnd = 0
while True:
    rnd += 1
    rc, bad = kotlinc()
    print(f'round {rnd}: kotlinc rc={rc} bad={len(bad)} files={len(files())}', flush=True)
    if rc != 0 and not bad:
        print(open(os.path.join(WORK, f'kotlinc-{M}.log')).read()[-3000:]); sys.exit(1)
    if bad:
        allbad = closure(bad); print(f'  moving {len(allbad)}', flush=True); move(allbad, 'kotlinc'); continue
    rc, bad = javac()
    print(f'round {rnd}: javac rc={rc} bad={len(bad)}', flush=True)
    if rc != 0 and not bad:
        print(open(os.path.join(WORK, f'javac-{M}.log')).read()[-3000:]); sys.exit(1)
    if not bad: break
    allbad = closure(bad); print(f'  moving {len(allbad)}', flush=True); move(allbad, 'javac')
print('done', len(files()), 'files compile')
